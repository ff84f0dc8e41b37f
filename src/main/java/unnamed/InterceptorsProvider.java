/*
 * Builds the HTTP client for Koin as a definition lambda that takes a scope and parameters. The
 * lambda resolves two Interceptor beans by their string qualifiers from the scope and passes them,
 * in that order, to NetworkConfig.createHttpClient. The two shared instances differ only in kind,
 * and both branches produce the same client setup. The parameters argument is never used.
 */
package unnamed;

import app.di.NetworkConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class InterceptorsProvider extends Lambda implements Function2 {
	/**
	 * Kind 0 and kind 1 instances are created once and shared, and each invoke builds a new
	 * client.
	 */
	public static final InterceptorsProvider defaultInstance = new InterceptorsProvider(0);
	public static final InterceptorsProvider altInstance = new InterceptorsProvider(1);
	public final int kind;

	@Override
	public final Object invoke(Object scope, Object parameters) {
		switch (this.kind) {
		case 0: {
			Scope receiver = (Scope) scope;
			// Both named interceptors are resolved from the Koin scope
			return NetworkConfig.createHttpClient(new Interceptor[] {
					(Interceptor) receiver.get(Reflection.getOrCreateKotlinClass(Interceptor.class), new StringQualifier("tarabariInterceptor"), null),
					(Interceptor) receiver.get(Reflection.getOrCreateKotlinClass(Interceptor.class), new StringQualifier("authInterceptor"), null) });
		}
		case 1: {
			Scope receiver = (Scope) scope;
			return NetworkConfig.createHttpClient(new Interceptor[] {
					(Interceptor) receiver.get(Reflection.getOrCreateKotlinClass(Interceptor.class), new StringQualifier("tarabariInterceptor"), null),
					(Interceptor) receiver.get(Reflection.getOrCreateKotlinClass(Interceptor.class), new StringQualifier("authInterceptor"), null) });
		}
		default:
			// An unknown kind throws NullPointerException.
			throw null;
		}
	}

	public InterceptorsProvider(int kind) {
		super(2);
		this.kind = kind;
	}
}
