/*
 * Kotlin function reference to the dialog's initResultMap that renders a request result in the
 * dialog. It hides the progress panel first, then fills the dialog's adapter when the result is a
 * MapModel or toasts the error message when it is a Throwable; any other type only hides the
 * panel. The dialog's binding and adapter must be set before the first result arrives.
 */
package app.province.picker;

import android.widget.LinearLayout;
import android.widget.Toast;

import app.binding.SearchBinding;
import app.core.common.ui.list.recycler.adapter.province.ProvinceAdapter;

import com.talvato.tarabari.remote.model.map.MapModel;
import com.talvato.tarabari.remote.model.map.Value;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;

public final class ResultMapFunction extends FunctionReferenceImpl implements Function1 {
    public ResultMapFunction(ProvinceDialog provinceDialog) {
        super(1, provinceDialog, ProvinceDialog.class, "initResultMap", "initResultMap(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p1");
        ProvinceDialog provinceDialog = (ProvinceDialog) this.receiver;
        SearchBinding binding = provinceDialog.binding;
        if (binding == null) {
            // A binding not yet set raises Kotlin's uninitialized-property exception; that call
            // always throws, so the throw null after it only ends the path.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout lnProgressBar = binding.lnProgressBar;
        Intrinsics.checkNotNullExpressionValue(lnProgressBar, "binding.lnProgressBar");
        // The spinner hides for success and failure alike.
        lnProgressBar.setVisibility(View.GONE);
        if (obj instanceof MapModel) {
            ArrayList<Value> value = ((MapModel) obj).getValue();
            ProvinceAdapter provinceAdapter = provinceDialog.adapter;
            if (provinceAdapter != null) {
                Intrinsics.checkNotNullParameter(value, "listTurnYou");
                // The list is replaced, not appended: clearing first means a repeated search shows
                // only the latest values, e.g. eight old rows and three new ones leave three.
                provinceAdapter.items.clear();
                provinceAdapter.items.addAll(value);
                provinceAdapter.notifyDataSetChanged();
            } else {
                throw null;
            }
        } else if (obj instanceof Throwable) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            Toast.makeText(provinceDialog.requireContext(), String.valueOf(((Throwable) obj).getMessage()), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
