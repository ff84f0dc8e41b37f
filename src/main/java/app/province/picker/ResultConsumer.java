/*
 * Passes a chosen value to the province dialog's selectProvince; a null value fails the not-null
 * check before the dialog is reached.
 */
package app.province.picker;

import app.callback.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements ValueCallback {
    public final ProvinceDialog fragment;

    public ResultConsumer(ProvinceDialog provinceDialog) {
        this.fragment = provinceDialog;
    }

    @Override
    public void onResult(Object any) {
        Intrinsics.checkNotNullParameter(any, "any");
        ProvinceDialog.selectProvince(this.fragment, any);
    }
}
