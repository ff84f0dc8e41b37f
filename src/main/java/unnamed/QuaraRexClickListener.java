/*
 * Handles two buttons of an AlertDialog shown over QuaraRexActivity. Kind 0 clears the activity's
 * return date. Kind 1 opens the activity's sheet with the argument 1. The click argument is
 * ignored, and any kind other than 0 or 1 throws NullPointerException.
 */
package unnamed;

import com.talvato.tarabari.view.quararex.QuaraRexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuaraRexClickListener extends Lambda implements Function1 {
	public final int kind;
	public final Object activity;
	/**
	 * The dialog is cast to AlertDialog only when a click arrives.
	 */
	public final Object dialog;

	@Override
	public final Object invoke(Object view) {
		// Each click closes the dialog before acting on the activity
		switch (this.kind) {
			case 0:
				((androidx.appcompat.app.AlertDialog) this.dialog).dismiss();
				QuaraRexActivity.resetReturnDate((QuaraRexActivity) this.activity);
				return Unit.INSTANCE;
			case 1:
				((androidx.appcompat.app.AlertDialog) this.dialog).dismiss();
				QuaraRexActivity.showSheet((QuaraRexActivity) this.activity, 1);
				return Unit.INSTANCE;
			default:
				throw null;
		}
	}

	public QuaraRexClickListener(int kind, Object activity, Object dialog) {
		super(1);
		this.kind = kind;
		this.activity = activity;
		this.dialog = dialog;
	}
}
