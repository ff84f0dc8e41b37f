package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Groups the drawer screen's nested bindings. Names differ from the parameters: contentRoot
 * becomes productBinding, paneContent becomes settingsBinding and paneContent2 becomes
 * loginBinding.
 */
public final class DrawerBinding {
    public final DrawerLayout drawerRoot;
    public final RegisterBinding registerBinding;
    public final ProductBinding productBinding;
    public final PlaceSearchSheetBinding settingsBinding;
    public final DrawerLayout navDrawer;
    public final LoginBinding loginBinding;
    public final ImageView backButton;
    public final ProgressBar orderProgress;
    public final ListBinding orderListBinding;
    public final FormBinding formBinding;
    public final CartListBinding cartBinding;
    public final CartBinding checkoutBinding;

    /**
     * Two DrawerLayout arguments are kept. rootView becomes drawerRoot and drawerRoot becomes
     * navDrawer. The NavigationView is not kept.
     */
    public DrawerBinding(DrawerLayout rootView, RegisterBinding contentLayout,
            ProductBinding contentRoot, PlaceSearchSheetBinding paneContent,
            DrawerLayout drawerRoot, LoginBinding paneContent2,
            ImageView backButton, ProgressBar orderProgress,
            ListBinding orderListBinding, NavigationView navView,
            FormBinding formBinding, CartListBinding cartBinding,
            CartBinding checkoutBinding) {
        // The swap is deliberate in effect: the field drawerRoot holds the first argument, not the
        // parameter named drawerRoot.
        this.drawerRoot = rootView;
        this.registerBinding = contentLayout;
        this.productBinding = contentRoot;
        this.settingsBinding = paneContent;
        this.navDrawer = drawerRoot;
        this.loginBinding = paneContent2;
        this.backButton = backButton;
        this.orderProgress = orderProgress;
        this.orderListBinding = orderListBinding;
        this.formBinding = formBinding;
        this.cartBinding = cartBinding;
        this.checkoutBinding = checkoutBinding;
    }

}
