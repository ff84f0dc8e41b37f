/*
 * Turns the chat layout into a holder of typed views. inflate first confirms that each of eleven
 * child ids exists, then looks each one up again, casts it to its field's type and hands all of
 * them, with the root, to the constructor. The holder only stores references and adds no listeners
 * or state of its own.
 */
package app.client.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.tarabari724.charter.R;

/**
 * Holds the chat screen: the driver's photo, name, car and plate parts at the top, the message
 * list or the no-result panel, and the message field with its send button.
 */
public final class ActivityChatBinding {
  public final LinearLayout rootView;

  public final EditText edtWriteYourMessage;

  public final CircularImageView image;

  public final ImageButton imgBtnSend;

  public final LinearLayout lnNoResult;

  public final RecyclerView rcChat;

  public final TextView txtCharacterPlates;

  public final TextView txtMobile;

  public final TextView txtName;

  public final TextView txtThreeNumberPlates;

  public final TextView txtTwoNumberPlates;

  public final TextView txtTypePlates;

  /**
   * Stores arguments by name without any checks. The six TextView parameters in a row can be
   * swapped without a compile error.
   */
  public ActivityChatBinding(@NonNull final LinearLayout rootView,
      @NonNull final EditText edtWriteYourMessage, @NonNull final CircularImageView image,
      @NonNull final ImageButton imgBtnSend, @NonNull final LinearLayout lnNoResult,
      @NonNull final RecyclerView rcChat, @NonNull final TextView txtCharacterPlates,
      @NonNull final TextView txtMobile, @NonNull final TextView txtName,
      @NonNull final TextView txtThreeNumberPlates, @NonNull final TextView txtTwoNumberPlates,
      @NonNull final TextView txtTypePlates) {
    this.rootView = rootView;
    this.edtWriteYourMessage = edtWriteYourMessage;
    this.image = image;
    this.imgBtnSend = imgBtnSend;
    this.lnNoResult = lnNoResult;
    this.rcChat = rcChat;
    this.txtCharacterPlates = txtCharacterPlates;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtThreeNumberPlates = txtThreeNumberPlates;
    this.txtTwoNumberPlates = txtTwoNumberPlates;
    this.txtTypePlates = txtTypePlates;
  }

  // Inflates R.layout.activity_chat detached from any parent; a missing view throws, naming it.
  @NonNull
  public static ActivityChatBinding inflate(@NonNull final LayoutInflater inflater) {
    final View view = inflater.inflate(R.layout.activity_chat, null, false);
    // The array lists the ids in the constructor's parameter order. A view added to the
    // constructor needs its id here as well. Otherwise its absence goes unchecked and it reaches
    // the constructor as null.
    final int[] ids = {R.id.edtWriteYourMessage, R.id.image, R.id.imgBtnSend, R.id.ln_no_result,
        R.id.rcChat, R.id.txtCharacterPlates, R.id.txtMobile, R.id.txtName,
        R.id.txtThreeNumberPlates, R.id.txtTwoNumberPlates, R.id.txtTypePlates};
    // The loop stops at the first missing id in array order, so a layout missing both image and
    // rcChat reports image.
    for (int id : ids) {
      if (view.findViewById(id) == null) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each view is found a second time here. A wrong type, such as a plain ImageView under
    // R.id.imgBtnSend, throws ClassCastException, and the root must be a LinearLayout. The field
    // lnNoResult maps to the id ln_no_result.
    return new ActivityChatBinding((LinearLayout) view,
        (EditText) view.findViewById(R.id.edtWriteYourMessage),
        (CircularImageView) view.findViewById(R.id.image),
        (ImageButton) view.findViewById(R.id.imgBtnSend),
        (LinearLayout) view.findViewById(R.id.ln_no_result),
        (RecyclerView) view.findViewById(R.id.rcChat),
        (TextView) view.findViewById(R.id.txtCharacterPlates),
        (TextView) view.findViewById(R.id.txtMobile),
        (TextView) view.findViewById(R.id.txtName),
        (TextView) view.findViewById(R.id.txtThreeNumberPlates),
        (TextView) view.findViewById(R.id.txtTwoNumberPlates),
        (TextView) view.findViewById(R.id.txtTypePlates));
  }
}
