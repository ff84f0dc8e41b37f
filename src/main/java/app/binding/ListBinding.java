/*
 * Keeps references to the drawer header's views so the screen can reach them by field. The caller
 * finds each view and passes it in, since nothing here inflates a layout or looks up an id. No
 * argument is checked, so a null passed in is stored as it is and only fails later, when that
 * field is used.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the main screen's drawer header (navigationItem): the user's photo and name, then one
 * container per drawer item, logout last.
 */
public final class ListBinding {
    /**
     * rootLayout is stored as given; whether it really is the parent of the other views is left to
     * the caller.
     */
    public final LinearLayout rootLayout;
    public final ImageView ivProfile;
    public final TextView tvUserName;
    public final LinearLayout containerTransactions;
    public final LinearLayout containerTripHistory;
    public final LinearLayout containerProfile;
    public final LinearLayout containerSelectedAddresses;
    public final LinearLayout containerFriendIntrodaction;
    public final LinearLayout containerDiscount;
    public final LinearLayout containerMassege;
    public final LinearLayout containerSupport;
    public final LinearLayout containerLogout;

    /**
     * The nine containers share one type, so their order is not checked by the compiler.
     */
    public ListBinding(LinearLayout rootLayout, ImageView ivProfile, TextView tvUserName,
            LinearLayout containerTransactions, LinearLayout containerTripHistory,
            LinearLayout containerProfile, LinearLayout containerSelectedAddresses,
            LinearLayout containerFriendIntrodaction, LinearLayout containerDiscount,
            LinearLayout containerMassege, LinearLayout containerSupport,
            LinearLayout containerLogout) {
        // Each argument goes to the field of the same name, so a caller that passes the trip
        // history container where containerTransactions belongs still compiles and wires that
        // drawer row to the wrong action.
        this.rootLayout = rootLayout;
        this.ivProfile = ivProfile;
        this.tvUserName = tvUserName;
        this.containerTransactions = containerTransactions;
        this.containerTripHistory = containerTripHistory;
        this.containerProfile = containerProfile;
        this.containerSelectedAddresses = containerSelectedAddresses;
        this.containerFriendIntrodaction = containerFriendIntrodaction;
        this.containerDiscount = containerDiscount;
        this.containerMassege = containerMassege;
        this.containerSupport = containerSupport;
        this.containerLogout = containerLogout;
    }

}
