/*
 * Fills in the two Koin modules that NetworkConfig declares. Each instance is a one-argument
 * function that Koin calls with the Module being built, and variant picks which definitions it
 * saves. Variant 0 registers two qualified Interceptor beans, two qualified OkHttpClient beans,
 * TarabariApi and MapApi, all as singletons. Variant 1 registers four singleton services and then
 * a run of factories flagged as view models. Every bean goes into the module's root scope with no
 * secondary types, so it is found only by its class plus any string qualifier.
 */
package app.di;

import app.resources.PlaceSearchClient;
import app.ui.address.AddressViewModel;
import app.api.MapApi;
import app.api.TarabariApi;
import app.mqtt.MqttClientHolder;
import app.mqtt.TripMqttManager;
import app.galrodor.GalroDorViewModel;
import app.chat.ChatViewModel;
import app.discount.DiscountViewModel;
import app.home.HomeViewModel;
import app.ui.invite.InviteViewModel;
import app.main.MainViewModel;
import app.ui.messages.MessagesViewModel;
import app.prefs.PrefsHelper;
import app.prefs.SessionStore;
import app.ui.profile.ProfileViewModel;
import app.searchcar.handler.SearchForCarViewModel;
import app.splash.handler.SplashViewModel;
import app.support.SupportListViewModel;
import app.support.SupportSubmitViewModel;
import app.transactions.TransactionsViewModel;
import app.tripdetail.TripDetailViewModel;
import app.quararex.QuaraRexViewModel;
import app.dalneren.DalneRenViewModel;
import app.verification.FirstVerificationViewModel;
import app.verification.SecondVerificationViewModel;
import app.verification.VerificationViewModel;

import unnamed.KoinDefinitions;
import unnamed.InterceptorsProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.ScopeDefinition;

/**
 * Extends Kotlin's Lambda and implements Function1 so that Koin's module builder, which takes a
 * Kotlin function with the Module as receiver, can call invoke on an instance directly.
 */
public final class ModuleBuilder extends Lambda implements Function1 {
    /**
     * Shared instance for variant 0; NetworkConfig passes it to ModuleKt.module to build
     * networkModule.
     */
    public static final ModuleBuilder networkDefinition = new ModuleBuilder(0);
    /**
     * Shared instance for variant 1; NetworkConfig passes it to ModuleKt.module to build
     * featureModule.
     */
    public static final ModuleBuilder featureDefinition = new ModuleBuilder(1);

    // 0 registers the network definitions, 1 the feature definitions
    public final int variant;

    /**
     * The 1 passed to super is the function's arity, matching the single receiver argument of
     * Function1. The variant is fixed at construction, and only the values 0 and 1 reach a
     * registration path in invoke.
     */
    public ModuleBuilder(int variant) {
        super(1);
        this.variant = variant;
    }

    /**
     * Koin calls this once while building the module and expects Unit back. Any variant other than
     * 0 or 1 reaches throw null, which raises a NullPointerException before anything is saved.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Single is read before branching because both variants register singletons. A Single bean
        // is created on its first lookup and that one instance is reused for later lookups in the
        // same container.
        Kind single = Kind.Single;
        // Variant 0 skips this whole block and falls through to the network registrations below
        // it.
        if (this.variant != 0) {
            if (this.variant == 1) {
                // The receiver arrives as Object because Function1 is generic. A null receiver
                // passes the cast and is then rejected by the null check before any definition is
                // built.
                Module module = (Module) receiver;
                // A Factory definition builds a new instance on every lookup. Every entry from
                // TransactionsViewModel onward uses it, while the four services before it use
                // Single.
                Kind factory = Kind.Factory;
                Intrinsics.checkNotNullParameter(module, "$receiver");
                // One shared empty list serves as the secondary-types argument of each
                // BeanDefinition in this branch, so no bean can also be looked up under a
                // supertype or interface.
                List emptyList = CollectionsKt.emptyList();

                // PrefsHelper singleton with no qualifier. The same five steps repeat for every
                // entry: take the definition function, take the root scope, make the options,
                // create the BeanDefinition, then save it.
                PrefsHelperDefinition prefsHelperDefinition = PrefsHelperDefinition.INSTANCE;
                ScopeDefinition prefsHelperScope = module.getRootScope();
                // makeOptions(false, false) requests neither override nor eager creation. The
                // module's own flags, both false in NetworkConfig, are combined in, so every bean
                // here is created lazily on its first lookup.
                Options prefsHelperOptions = module.makeOptions(false, false);
                // The arguments are, in order: the owning scope, the primary type, the qualifier
                // (null gives the unqualified entry), the definition function, the kind, the
                // secondary types, the options, an empty property set and empty callbacks.
                BeanDefinition prefsHelperBean = new BeanDefinition<>(prefsHelperScope, Reflection.getOrCreateKotlinClass(PrefsHelper.class), null, prefsHelperDefinition, single, emptyList, prefsHelperOptions, new Properties(), new Callbacks<>());
                // Passing false does not force an override. A second unqualified PrefsHelper saved
                // into this root scope would therefore be rejected with a
                // DefinitionOverrideException, because its options do not allow override either.
                prefsHelperScope.save(prefsHelperBean, false);

                // SessionStore singleton. VerificationViewModelDefinition and
                // SecondVerificationViewModelDefinition resolve it without a qualifier, so this
                // entry has to stay unqualified for their lookups to match.
                SessionStoreDefinition sessionStoreDefinition = SessionStoreDefinition.INSTANCE;
                ScopeDefinition sessionStoreScope = module.getRootScope();
                Options sessionStoreOptions = module.makeOptions(false, false);
                BeanDefinition sessionStoreBean = new BeanDefinition<>(sessionStoreScope, Reflection.getOrCreateKotlinClass(SessionStore.class), null, sessionStoreDefinition, single, emptyList, sessionStoreOptions, new Properties(), new Callbacks<>());
                sessionStoreScope.save(sessionStoreBean, false);

                // MqttClientHolder is saved before TripMqttManager, but that order does not affect
                // resolution, since lazy singletons are only instantiated when first requested.
                MqttClientHolderDefinition mqttClientHolderDefinition = MqttClientHolderDefinition.INSTANCE;
                ScopeDefinition mqttClientHolderScope = module.getRootScope();
                Options mqttClientHolderOptions = module.makeOptions(false, false);
                BeanDefinition mqttClientHolderBean = new BeanDefinition<>(mqttClientHolderScope, Reflection.getOrCreateKotlinClass(MqttClientHolder.class), null, mqttClientHolderDefinition, single, emptyList, mqttClientHolderOptions, new Properties(), new Callbacks<>());
                mqttClientHolderScope.save(mqttClientHolderBean, false);

                // TripMqttManager singleton; the first lookup creates it and every later caller in
                // the container shares that instance.
                TripMqttManagerDefinition tripMqttManagerDefinition = TripMqttManagerDefinition.INSTANCE;
                ScopeDefinition tripMqttManagerScope = module.getRootScope();
                Options tripMqttManagerOptions = module.makeOptions(false, false);
                BeanDefinition tripMqttManagerBean = new BeanDefinition<>(tripMqttManagerScope, Reflection.getOrCreateKotlinClass(TripMqttManager.class), null, tripMqttManagerDefinition, single, emptyList, tripMqttManagerOptions, new Properties(), new Callbacks<>());
                tripMqttManagerScope.save(tripMqttManagerBean, false);

                // First of the view-model entries. It is saved the same way as the singletons but
                // with Factory kind, and then flagged with setIsViewModel.
                TransactionsViewModelDefinition transactionsDefinition = TransactionsViewModelDefinition.INSTANCE;
                ScopeDefinition transactionsScope = module.getRootScope();
                Options transactionsOptions = module.makeOptions(false, false);
                BeanDefinition transactionsBean = new BeanDefinition<>(transactionsScope, Reflection.getOrCreateKotlinClass(TransactionsViewModel.class), null, transactionsDefinition, factory, emptyList, transactionsOptions, new Properties(), new Callbacks<>());
                transactionsScope.save(transactionsBean, false);
                // Records in the definition's properties that it is a view model. Because this
                // changes the same BeanDefinition object that was already stored, calling it after
                // save still takes effect.
                ModuleExtKt.setIsViewModel(transactionsBean);

                // Each lookup of SplashViewModel runs SplashViewModelDefinition again, so two
                // lookups return two distinct instances.
                SplashViewModelDefinition splashDefinition = SplashViewModelDefinition.INSTANCE;
                ScopeDefinition splashScope = module.getRootScope();
                Options splashOptions = module.makeOptions(false, false);
                BeanDefinition splashBean = new BeanDefinition<>(splashScope, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, splashDefinition, factory, emptyList, splashOptions, new Properties(), new Callbacks<>());
                splashScope.save(splashBean, false);
                ModuleExtKt.setIsViewModel(splashBean);

                // FirstVerificationViewModel factory, registered under its own class with no
                // qualifier.
                FirstVerificationViewModelDefinition firstVerificationDefinition = FirstVerificationViewModelDefinition.INSTANCE;
                ScopeDefinition firstVerificationScope = module.getRootScope();
                Options firstVerificationOptions = module.makeOptions(false, false);
                BeanDefinition firstVerificationBean = new BeanDefinition<>(firstVerificationScope, Reflection.getOrCreateKotlinClass(FirstVerificationViewModel.class), null, firstVerificationDefinition, factory, emptyList, firstVerificationOptions, new Properties(), new Callbacks<>());
                firstVerificationScope.save(firstVerificationBean, false);
                ModuleExtKt.setIsViewModel(firstVerificationBean);

                // This definition object is exposed as instance rather than INSTANCE. The view
                // model it builds takes TarabariApi from the network variant and SessionStore from
                // the singleton above.
                SecondVerificationViewModelDefinition secondVerificationDefinition = SecondVerificationViewModelDefinition.instance;
                ScopeDefinition secondVerificationScope = module.getRootScope();
                Options secondVerificationOptions = module.makeOptions(false, false);
                BeanDefinition secondVerificationBean = new BeanDefinition<>(secondVerificationScope, Reflection.getOrCreateKotlinClass(SecondVerificationViewModel.class), null, secondVerificationDefinition, factory, emptyList, secondVerificationOptions, new Properties(), new Callbacks<>());
                secondVerificationScope.save(secondVerificationBean, false);
                ModuleExtKt.setIsViewModel(secondVerificationBean);

                // Building a VerificationViewModel resolves TarabariApi and SessionStore, and its
                // constructor starts a terms-of-use request. Because this is a factory, each new
                // instance sends its own request.
                VerificationViewModelDefinition verificationViewModelDefinition = VerificationViewModelDefinition.instance;
                ScopeDefinition verificationScope = module.getRootScope();
                Options verificationOptions = module.makeOptions(false, false);
                BeanDefinition verificationBean = new BeanDefinition<>(verificationScope, Reflection.getOrCreateKotlinClass(VerificationViewModel.class), null, verificationViewModelDefinition, factory, emptyList, verificationOptions, new Properties(), new Callbacks<>());
                verificationScope.save(verificationBean, false);
                ModuleExtKt.setIsViewModel(verificationBean);

                // SupportListViewModel and SupportSubmitViewModel have separate definitions and
                // types, so each is resolved independently.
                SupportListViewModelDefinition supportListDefinition = SupportListViewModelDefinition.INSTANCE;
                ScopeDefinition supportListScope = module.getRootScope();
                Options supportListOptions = module.makeOptions(false, false);
                BeanDefinition supportListBean = new BeanDefinition<>(supportListScope, Reflection.getOrCreateKotlinClass(SupportListViewModel.class), null, supportListDefinition, factory, emptyList, supportListOptions, new Properties(), new Callbacks<>());
                supportListScope.save(supportListBean, false);
                ModuleExtKt.setIsViewModel(supportListBean);

                SupportSubmitViewModelDefinition supportSubmitDefinition = SupportSubmitViewModelDefinition.INSTANCE;
                ScopeDefinition supportSubmitScope = module.getRootScope();
                Options supportSubmitOptions = module.makeOptions(false, false);
                BeanDefinition supportSubmitBean = new BeanDefinition<>(supportSubmitScope, Reflection.getOrCreateKotlinClass(SupportSubmitViewModel.class), null, supportSubmitDefinition, factory, emptyList, supportSubmitOptions, new Properties(), new Callbacks<>());
                supportSubmitScope.save(supportSubmitBean, false);
                ModuleExtKt.setIsViewModel(supportSubmitBean);

                // AddressViewModel factory, looked up by the AddressViewModel class.
                AddressViewModelDefinition addressDefinition = AddressViewModelDefinition.INSTANCE;
                ScopeDefinition addressScope = module.getRootScope();
                Options addressOptions = module.makeOptions(false, false);
                BeanDefinition addressBean = new BeanDefinition<>(addressScope, Reflection.getOrCreateKotlinClass(AddressViewModel.class), null, addressDefinition, factory, emptyList, addressOptions, new Properties(), new Callbacks<>());
                addressScope.save(addressBean, false);
                ModuleExtKt.setIsViewModel(addressBean);

                // The lookup key is the class passed to getOrCreateKotlinClass, here
                // SearchForCarViewModel, not the name of the definition object.
                SearchForCarViewModelDefinition searchForCarDefinition = SearchForCarViewModelDefinition.INSTANCE;
                ScopeDefinition searchForCarScope = module.getRootScope();
                Options searchForCarOptions = module.makeOptions(false, false);
                BeanDefinition searchForCarBean = new BeanDefinition<>(searchForCarScope, Reflection.getOrCreateKotlinClass(SearchForCarViewModel.class), null, searchForCarDefinition, factory, emptyList, searchForCarOptions, new Properties(), new Callbacks<>());
                searchForCarScope.save(searchForCarBean, false);
                ModuleExtKt.setIsViewModel(searchForCarBean);

                // GalroDorViewModel factory, registered with the same unqualified pattern.
                GalroDorViewModelDefinition galroDorDefinition = GalroDorViewModelDefinition.INSTANCE;
                ScopeDefinition galroDorScope = module.getRootScope();
                Options galroDorOptions = module.makeOptions(false, false);
                BeanDefinition galroDorBean = new BeanDefinition<>(galroDorScope, Reflection.getOrCreateKotlinClass(GalroDorViewModel.class), null, galroDorDefinition, factory, emptyList, galroDorOptions, new Properties(), new Callbacks<>());
                galroDorScope.save(galroDorBean, false);
                ModuleExtKt.setIsViewModel(galroDorBean);

                // The local names say trip request, but the type registered is
                // app.main.MainViewModel, and lookups go by that class.
                TripRequestViewModelDefinition tripRequestDefinition = TripRequestViewModelDefinition.INSTANCE;
                ScopeDefinition tripRequestScope = module.getRootScope();
                Options tripRequestOptions = module.makeOptions(false, false);
                BeanDefinition tripRequestBean = new BeanDefinition<>(tripRequestScope, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, tripRequestDefinition, factory, emptyList, tripRequestOptions, new Properties(), new Callbacks<>());
                tripRequestScope.save(tripRequestBean, false);
                ModuleExtKt.setIsViewModel(tripRequestBean);

                // PlaceSearchClient is registered with Factory kind and the view-model flag, like
                // the entries around it, so each lookup builds a new client.
                PlaceSearchClientDefinition placeSearchClientDefinition = PlaceSearchClientDefinition.INSTANCE;
                ScopeDefinition placeSearchClientScope = module.getRootScope();
                Options placeSearchClientOptions = module.makeOptions(false, false);
                BeanDefinition placeSearchClientBean = new BeanDefinition<>(placeSearchClientScope, Reflection.getOrCreateKotlinClass(PlaceSearchClient.class), null, placeSearchClientDefinition, factory, emptyList, placeSearchClientOptions, new Properties(), new Callbacks<>());
                placeSearchClientScope.save(placeSearchClientBean, false);
                ModuleExtKt.setIsViewModel(placeSearchClientBean);

                // DiscountViewModel factory.
                DiscountViewModelDefinition discountDefinition = DiscountViewModelDefinition.INSTANCE;
                ScopeDefinition discountScope = module.getRootScope();
                Options discountOptions = module.makeOptions(false, false);
                BeanDefinition discountBean = new BeanDefinition<>(discountScope, Reflection.getOrCreateKotlinClass(DiscountViewModel.class), null, discountDefinition, factory, emptyList, discountOptions, new Properties(), new Callbacks<>());
                discountScope.save(discountBean, false);
                ModuleExtKt.setIsViewModel(discountBean);

                // QuaraRexViewModel factory.
                QuaraRexViewModelDefinition quaraRexDefinition = QuaraRexViewModelDefinition.INSTANCE;
                ScopeDefinition quaraRexScope = module.getRootScope();
                Options quaraRexOptions = module.makeOptions(false, false);
                BeanDefinition quaraRexBean = new BeanDefinition<>(quaraRexScope, Reflection.getOrCreateKotlinClass(QuaraRexViewModel.class), null, quaraRexDefinition, factory, emptyList, quaraRexOptions, new Properties(), new Callbacks<>());
                quaraRexScope.save(quaraRexBean, false);
                ModuleExtKt.setIsViewModel(quaraRexBean);

                // HomeViewModel factory.
                HomeViewModelDefinition homeDefinition = HomeViewModelDefinition.INSTANCE;
                ScopeDefinition homeScope = module.getRootScope();
                Options homeOptions = module.makeOptions(false, false);
                BeanDefinition homeBean = new BeanDefinition<>(homeScope, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeDefinition, factory, emptyList, homeOptions, new Properties(), new Callbacks<>());
                homeScope.save(homeBean, false);
                ModuleExtKt.setIsViewModel(homeBean);

                // ProfileViewModel factory.
                ProfileViewModelDefinition profileDefinition = ProfileViewModelDefinition.INSTANCE;
                ScopeDefinition profileScope = module.getRootScope();
                Options profileOptions = module.makeOptions(false, false);
                BeanDefinition profileBean = new BeanDefinition<>(profileScope, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, profileDefinition, factory, emptyList, profileOptions, new Properties(), new Callbacks<>());
                profileScope.save(profileBean, false);
                ModuleExtKt.setIsViewModel(profileBean);

                // TripDetailViewModel factory.
                TripDetailViewModelDefinition tripDetailDefinition = TripDetailViewModelDefinition.INSTANCE;
                ScopeDefinition tripDetailScope = module.getRootScope();
                Options tripDetailOptions = module.makeOptions(false, false);
                BeanDefinition tripDetailBean = new BeanDefinition<>(tripDetailScope, Reflection.getOrCreateKotlinClass(TripDetailViewModel.class), null, tripDetailDefinition, factory, emptyList, tripDetailOptions, new Properties(), new Callbacks<>());
                tripDetailScope.save(tripDetailBean, false);
                ModuleExtKt.setIsViewModel(tripDetailBean);

                // DalneRenViewModel factory.
                DalneRenViewModelDefinition dalneRenDefinition = DalneRenViewModelDefinition.INSTANCE;
                ScopeDefinition dalneRenScope = module.getRootScope();
                Options dalneRenOptions = module.makeOptions(false, false);
                BeanDefinition dalneRenBean = new BeanDefinition<>(dalneRenScope, Reflection.getOrCreateKotlinClass(DalneRenViewModel.class), null, dalneRenDefinition, factory, emptyList, dalneRenOptions, new Properties(), new Callbacks<>());
                dalneRenScope.save(dalneRenBean, false);
                ModuleExtKt.setIsViewModel(dalneRenBean);

                // MessagesViewModel factory.
                MessagesViewModelDefinition messagesDefinition = MessagesViewModelDefinition.INSTANCE;
                ScopeDefinition messagesScope = module.getRootScope();
                Options messagesOptions = module.makeOptions(false, false);
                BeanDefinition messagesBean = new BeanDefinition<>(messagesScope, Reflection.getOrCreateKotlinClass(MessagesViewModel.class), null, messagesDefinition, factory, emptyList, messagesOptions, new Properties(), new Callbacks<>());
                messagesScope.save(messagesBean, false);
                ModuleExtKt.setIsViewModel(messagesBean);

                // InviteViewModel factory.
                InviteViewModelDefinition inviteDefinition = InviteViewModelDefinition.INSTANCE;
                ScopeDefinition inviteScope = module.getRootScope();
                Options inviteOptions = module.makeOptions(false, false);
                BeanDefinition inviteBean = new BeanDefinition<>(inviteScope, Reflection.getOrCreateKotlinClass(InviteViewModel.class), null, inviteDefinition, factory, emptyList, inviteOptions, new Properties(), new Callbacks<>());
                inviteScope.save(inviteBean, false);
                ModuleExtKt.setIsViewModel(inviteBean);

                // ChatViewModel factory.
                ChatViewModelDefinition chatDefinition = ChatViewModelDefinition.INSTANCE;
                ScopeDefinition chatScope = module.getRootScope();
                Options chatOptions = module.makeOptions(false, false);
                BeanDefinition chatBean = new BeanDefinition<>(chatScope, Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, chatDefinition, factory, emptyList, chatOptions, new Properties(), new Callbacks<>());
                chatScope.save(chatBean, false);
                ModuleExtKt.setIsViewModel(chatBean);

                // This MainViewModel is app.core.base.ui.main.MainViewModel. Its primary type is a
                // different class from app.main.MainViewModel above, so the two unqualified
                // entries do not collide when saved.
                PlaceSearchViewModelDefinition placeSearchDefinition = PlaceSearchViewModelDefinition.INSTANCE;
                ScopeDefinition placeSearchScope = module.getRootScope();
                Options placeSearchOptions = module.makeOptions(false, false);
                BeanDefinition placeSearchBean = new BeanDefinition<>(placeSearchScope, Reflection.getOrCreateKotlinClass(app.core.base.ui.main.MainViewModel.class), null, placeSearchDefinition, factory, emptyList, placeSearchOptions, new Properties(), new Callbacks<>());
                placeSearchScope.save(placeSearchBean, false);
                ModuleExtKt.setIsViewModel(placeSearchBean);
                // Return Unit, which a Kotlin function declared to return nothing must give back.
                return Unit.INSTANCE;
            }
            // Reached only for a variant other than 0 or 1.
            throw null;
        }
        // Network branch (variant 0): the same cast and null check as the feature branch, applied
        // to the Module receiver.
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // Each of the two Interceptor beans and the two OkHttpClient beans shares its type with
        // another, so only the string qualifier tells them apart. A lookup must use exactly the
        // same string, as TarabariApiDefinition does with tarabariClient.
        Intrinsics.checkParameterIsNotNull("tarabariInterceptor", "name");
        StringQualifier tarabariInterceptorName = new StringQualifier("tarabariInterceptor");
        // tarabariInterceptor is built by KoinDefinitions.simpleDefinition. It uses the same
        // Single kind and empty secondary-types list as every other network entry.
        KoinDefinitions tarabariInterceptorDefinition = KoinDefinitions.simpleDefinition;
        ScopeDefinition tarabariInterceptorScope = module.getRootScope();
        Options tarabariInterceptorOptions = module.makeOptions(false, false);
        List emptyList = CollectionsKt.emptyList();
        BeanDefinition tarabariInterceptorBean = new BeanDefinition<>(tarabariInterceptorScope, Reflection.getOrCreateKotlinClass(Interceptor.class), tarabariInterceptorName, tarabariInterceptorDefinition, single, emptyList, tarabariInterceptorOptions, new Properties(), new Callbacks<>());
        tarabariInterceptorScope.save(tarabariInterceptorBean, false);
        Intrinsics.checkParameterIsNotNull("authInterceptor", "name");
        StringQualifier authInterceptorName = new StringQualifier("authInterceptor");
        // authInterceptor uses KoinDefinitions.contextDefinition, a different member of the class
        // that supplied the tarabariInterceptor definition.
        KoinDefinitions authInterceptorDefinition = KoinDefinitions.contextDefinition;
        ScopeDefinition authInterceptorScope = module.getRootScope();
        Options authInterceptorOptions = module.makeOptions(false, false);
        BeanDefinition authInterceptorBean = new BeanDefinition<>(authInterceptorScope, Reflection.getOrCreateKotlinClass(Interceptor.class), authInterceptorName, authInterceptorDefinition, single, emptyList, authInterceptorOptions, new Properties(), new Callbacks<>());
        authInterceptorScope.save(authInterceptorBean, false);
        Intrinsics.checkParameterIsNotNull("tarabariClient", "name");
        StringQualifier tarabariClientName = new StringQualifier("tarabariClient");
        // OkHttpClient qualified as tarabariClient and built by
        // InterceptorsProvider.defaultInstance. TarabariApiDefinition resolves this exact
        // qualifier.
        InterceptorsProvider tarabariClientDefinition = InterceptorsProvider.defaultInstance;
        ScopeDefinition tarabariClientScope = module.getRootScope();
        Options tarabariClientOptions = module.makeOptions(false, false);
        BeanDefinition tarabariClientBean = new BeanDefinition<>(tarabariClientScope, Reflection.getOrCreateKotlinClass(OkHttpClient.class), tarabariClientName, tarabariClientDefinition, single, emptyList, tarabariClientOptions, new Properties(), new Callbacks<>());
        tarabariClientScope.save(tarabariClientBean, false);
        Intrinsics.checkParameterIsNotNull("mapClient", "name");
        StringQualifier mapClientName = new StringQualifier("mapClient");
        // mapClient comes from InterceptorsProvider.altInstance. It has the same type as
        // tarabariClient, so saving both without qualifiers would make the second save clash with
        // the first.
        InterceptorsProvider mapClientDefinition = InterceptorsProvider.altInstance;
        ScopeDefinition mapClientScope = module.getRootScope();
        Options mapClientOptions = module.makeOptions(false, false);
        BeanDefinition mapClientBean = new BeanDefinition<>(mapClientScope, Reflection.getOrCreateKotlinClass(OkHttpClient.class), mapClientName, mapClientDefinition, single, emptyList, mapClientOptions, new Properties(), new Callbacks<>());
        mapClientScope.save(mapClientBean, false);
        // Unqualified TarabariApi singleton. TarabariApiDefinition builds its Retrofit service
        // once, on the first lookup, from the tarabariClient OkHttpClient.
        TarabariApiDefinition tarabariApiDefinition = TarabariApiDefinition.instance;
        ScopeDefinition tarabariApiScope = module.getRootScope();
        Options tarabariApiOptions = module.makeOptions(false, false);
        BeanDefinition tarabariApiBean = new BeanDefinition<>(tarabariApiScope, Reflection.getOrCreateKotlinClass(TarabariApi.class), null, tarabariApiDefinition, single, emptyList, tarabariApiOptions, new Properties(), new Callbacks<>());
        tarabariApiScope.save(tarabariApiBean, false);
        // MapApi singleton built by MapApiDefinition; it is the last network entry saved.
        MapApiDefinition mapApiDefinition = MapApiDefinition.INSTANCE;
        ScopeDefinition mapApiScope = module.getRootScope();
        Options mapApiOptions = module.makeOptions(false, false);
        BeanDefinition mapApiBean = new BeanDefinition<>(mapApiScope, Reflection.getOrCreateKotlinClass(MapApi.class), null, mapApiDefinition, single, emptyList, mapApiOptions, new Properties(), new Callbacks<>());
        mapApiScope.save(mapApiBean, false);
        return Unit.INSTANCE;
    }
}
