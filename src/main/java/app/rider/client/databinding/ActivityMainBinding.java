/*
 * Builds the drawer screen's view tree from one layout and gives each sheet's views to their own
 * binding object, so activity code can reach them as typed fields. inflate inflates the layout and
 * finds each sheet's root under the drawer. It then looks up each child of that sheet under that
 * root through find, which throws on a missing id. The finished bindings go to the constructor,
 * which only stores them. Each inflate call builds a fresh tree, and nothing is shared between
 * calls.
 */
package app.rider.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.tarabari724.charter.R;

import app.binding.CartBinding;
import app.binding.CartListBinding;
import app.binding.FormBinding;
import app.binding.ListBinding;
import app.binding.LoginBinding;
import app.binding.PlaceSearchSheetBinding;
import app.binding.ProductBinding;
import app.binding.RegisterBinding;

/**
 * Groups the drawer screen's nested bindings.
 */
public final class ActivityMainBinding {
    /**
     * drawerRoot and navDrawer both receive the same DrawerLayout from inflate, which is the
     * inflated root.
     */
    public final DrawerLayout drawerRoot;
    public final RegisterBinding addAddressSheet;
    public final ProductBinding content;
    public final PlaceSearchSheetBinding deatilTripsheet;
    public final DrawerLayout navDrawer;
    public final LoginBinding forOthersSheet;
    public final ImageView imgMarker;
    public final ProgressBar loading;
    public final ListBinding navigationItem;
    public final FormBinding noMarkerSheet;
    /**
     * As inflate builds them, cartBinding holds the trip_start_sheet views and checkoutBinding
     * holds the typeServiceSheet views.
     */
    public final CartListBinding cartBinding;
    public final CartBinding checkoutBinding;

    /**
     * The NavigationView is not kept.
     */
    public ActivityMainBinding(DrawerLayout drawerRoot, RegisterBinding addAddressSheet,
            ProductBinding content, PlaceSearchSheetBinding deatilTripsheet,
            DrawerLayout navDrawer, LoginBinding forOthersSheet,
            ImageView imgMarker, ProgressBar loading,
            ListBinding navigationItem, NavigationView navigationView,
            FormBinding noMarkerSheet, CartListBinding cartBinding,
            CartBinding checkoutBinding) {
        // Only stores references and checks nothing for null; the find calls in inflate are what
        // ensure each view exists.
        this.drawerRoot = drawerRoot;
        this.addAddressSheet = addAddressSheet;
        this.content = content;
        this.deatilTripsheet = deatilTripsheet;
        this.navDrawer = navDrawer;
        this.forOthersSheet = forOthersSheet;
        this.imgMarker = imgMarker;
        this.loading = loading;
        this.navigationItem = navigationItem;
        this.noMarkerSheet = noMarkerSheet;
        this.cartBinding = cartBinding;
        this.checkoutBinding = checkoutBinding;
    }

    /**
     * Inflates R.layout.activity_main with no parent and binds the main screen and every sheet it
     * includes: content (the map and its cards), noMarkerSheet (origin form), deatilTripsheet (trip
     * details and services), for_others_sheet, addAddressSheet, typeServiceSheet (car types with
     * prices), trip_start_sheet (the current trip card) and the drawer's navigationItem header. A
     * missing view throws a NullPointerException naming its id.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not resolved against any parent
        // here; the caller attaches the root itself, for example through setContentView.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // The layout's root must be a DrawerLayout, or this cast throws ClassCastException.
        DrawerLayout drawerLayout = (DrawerLayout) view;

        // content: actionCard card_menu, nameText/priceText txt_forMe/txt_forOther,
        // imageBottomSpacing/detailsTopSpacing view_forMe/view_forOther; the others by their ids.
        ConstraintLayout content = find(view, R.id.content);
        // Every lookup here is scoped to content, so these ids must sit inside it; content itself
        // fills both the root slot and a later slot of ProductBinding.
        ProductBinding productBinding = new ProductBinding(content, find(content, R.id.btn_my_location),
                find(content, R.id.card_menu), find(content, R.id.card_option), find(content, R.id.card_search),
                find(content, R.id.constraint_navigation), (FragmentContainerView) find(content, R.id.map),
                content, find(content, R.id.txt_forMe), find(content, R.id.txt_forOther),
                find(content, R.id.txtSearchState), find(content, R.id.view_forMe), find(content, R.id.view_forOther));

        // addAddressSheet: formCard btn_submit_address_detail; the fields by their ids.
        LinearLayout addAddressSheet = find(view, R.id.addAddressSheet);
        CardView submitAddress = find(addAddressSheet, R.id.btn_submit_address_detail);
        // The one submit card is passed into two constructor slots.
        RegisterBinding registerBinding = new RegisterBinding(addAddressSheet, submitAddress, submitAddress,
                (EditText) find(addAddressSheet, R.id.et_address), (EditText) find(addAddressSheet, R.id.et_description),
                (EditText) find(addAddressSheet, R.id.et_plaque), (EditText) find(addAddressSheet, R.id.et_title),
                (EditText) find(addAddressSheet, R.id.et_unit));

        // deatilTripsheet: cardConfirm card_confirm, cardSearch cardDate, cardClear cardTime, cardBack
        // cardPrice; the others by their ids.
        ScrollView detailSheet = find(view, R.id.deatilTripsheet);
        // The date, time and price cards and the service recycler are searched only inside the
        // scroll sheet, so ids of the same name elsewhere in the tree are not picked up.
        PlaceSearchSheetBinding detailBinding = new PlaceSearchSheetBinding(detailSheet,
                (CardView) find(detailSheet, R.id.card_confirm), (CardView) find(detailSheet, R.id.cardDate),
                (CardView) find(detailSheet, R.id.cardTime), (CardView) find(detailSheet, R.id.cardPrice),
                (EditText) find(detailSheet, R.id.etDestDescription), (ProgressBar) find(detailSheet, R.id.progressServiceType),
                (RecyclerView) find(detailSheet, R.id.recycler), (TextView) find(detailSheet, R.id.tvMainDate),
                (TextView) find(detailSheet, R.id.tvTime));

        // for_others_sheet: buttonCard card_confirm_others; the fields by their ids.
        ScrollView forOthersSheet = find(view, R.id.for_others_sheet);
        // forOthersSheet fills both the first and the last slot of LoginBinding.
        LoginBinding loginBinding = new LoginBinding(forOthersSheet, (CardView) find(forOthersSheet, R.id.card_confirm_others),
                (EditText) find(forOthersSheet, R.id.et_mobile_other), (EditText) find(forOthersSheet, R.id.et_name_other),
                forOthersSheet);

        // noMarkerSheet: inputCard card_submit; the fields by their ids.
        LinearLayout noMarkerSheet = find(view, R.id.noMarkerSheet);
        // et_description, et_plaque and et_unit also exist in addAddressSheet. findViewById
        // returns the first match in a subtree, so searching from each sheet's own root keeps the
        // two forms' fields apart. Searching from the drawer root instead could hand this form the
        // other sheet's inputs.
        FormBinding formBinding = new FormBinding(noMarkerSheet, (CardView) find(noMarkerSheet, R.id.card_submit),
                (EditText) find(noMarkerSheet, R.id.et_description), (EditText) find(noMarkerSheet, R.id.et_passenger_count),
                (EditText) find(noMarkerSheet, R.id.et_plaque), (EditText) find(noMarkerSheet, R.id.et_unit));

        // typeServiceSheet: continueCard btnConfirmService, completedIcon img, orderList
        // rv_type_car_child, summaryText txtTitle.
        ScrollView typeServiceSheet = find(view, R.id.typeServiceSheet);
        // getChildAt(0) takes the ScrollView's single direct child without going through find, so
        // its presence is not checked the way the other views are.
        CartBinding checkoutBinding = new CartBinding(typeServiceSheet, (CardView) find(typeServiceSheet, R.id.btnConfirmService),
                (ImageView) find(typeServiceSheet, R.id.img), (LinearLayout) typeServiceSheet.getChildAt(0),
                (RecyclerView) find(typeServiceSheet, R.id.rv_type_car_child), typeServiceSheet,
                (TextView) find(typeServiceSheet, R.id.txtTitle));

        LinearLayout tripCard = find(view, R.id.trip_start_sheet);
        // Every trip-card lookup stays under tripCard, covering the status, driver name and
        // mobile, and the call, OK and detail cards.
        CartListBinding cartBinding = new CartListBinding(tripCard, (TextView) find(tripCard, R.id.tvTripStatus),
                (LinearLayout) find(tripCard, R.id.lnParent), (TextView) find(tripCard, R.id.tvDriverName),
                (TextView) find(tripCard, R.id.tvDriverMobile), (CardView) find(tripCard, R.id.fabCall),
                (CardView) find(tripCard, R.id.cardOk), (CardView) find(tripCard, R.id.card_trip_detail));

        // The NavigationView is looked up only so that a missing one fails here; the constructor
        // discards it.
        NavigationView navigationView = find(view, R.id.navigationView);
        // The header is searched from the drawer root, not from navigationView, so it is found
        // wherever it sits in the tree.
        LinearLayout header = find(view, R.id.navigationItem);
        ListBinding navigationItem = new ListBinding(header, (ImageView) find(header, R.id.ivProfile),
                (TextView) find(header, R.id.tvUserName), (LinearLayout) find(header, R.id.container_transactions),
                (LinearLayout) find(header, R.id.container_tripHistory), (LinearLayout) find(header, R.id.container_profile),
                (LinearLayout) find(header, R.id.container_selectedAddresses),
                (LinearLayout) find(header, R.id.container_friendIntrodaction),
                (LinearLayout) find(header, R.id.container_discount), (LinearLayout) find(header, R.id.container_massege),
                (LinearLayout) find(header, R.id.container_support), (LinearLayout) find(header, R.id.container_logout));

        // drawerLayout is passed twice, filling both drawerRoot and navDrawer; img_marker and
        // loading are searched from the root.
        return new ActivityMainBinding(drawerLayout, registerBinding, productBinding, detailBinding, drawerLayout,
                loginBinding, (ImageView) find(view, R.id.img_marker), (ProgressBar) find(view, R.id.loading),
                navigationItem, navigationView, formBinding, cartBinding, checkoutBinding);
    }

    // Looks a required view up under parent; a missing one throws, naming its id.
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View parent, int id) {
        // findViewById checks parent itself first and then its descendants.
        View found = parent.findViewById(id);
        if (found == null) {
            // getResourceName turns the int id into its package:type/entry name, so the message
            // says which view is missing.
            String missingId = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast is unchecked because of erasure. A view of the wrong type fails with
        // ClassCastException where the caller assigns or casts the result, not here.
        return (T) found;
    }
}
