/*
 * Kotlin function reference to the dialog's initValdation. Invoking it runs validation on the
 * dialog it was built with, then returns Unit so it fits Function0.
 */
package app.province.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InitValidationFunction extends FunctionReferenceImpl implements Function0 {
    public InitValidationFunction(ProvinceDialog provinceDialog) {
        super(0, provinceDialog, ProvinceDialog.class, "initValdation", "initValdation()V", 0);
    }

    @Override
    public Object invoke() {
        ProvinceDialog.initValdation((ProvinceDialog) this.receiver);
        return Unit.INSTANCE;
    }
}
