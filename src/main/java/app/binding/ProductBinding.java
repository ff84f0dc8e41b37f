/*
 * Holds final references into a product layout: three cards, a constraint section, name, price and
 * description texts, and two plain View fields, each set once from the constructor's thirteen
 * arguments.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class ProductBinding {
    public final CardView actionCard;
    public final CardView cardOption;
    public final CardView cardSearch;
    public final ConstraintLayout constraintNavigation;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView txtSearchState;
    public final View imageBottomSpacing;
    public final View detailsTopSpacing;
    /**
     * CardView and ConstraintLayout arguments repeat, so only position decides which card or
     * section each field receives.
     */
    public ProductBinding(ConstraintLayout rootLayout, CardView productImage,
            CardView actionCard, CardView quantityBadge, CardView detailsSection,
            ConstraintLayout brandSection, FragmentContainerView fragmentContainer,
            ConstraintLayout priceSection, TextView nameText, TextView priceText,
            TextView descText, View imageBottomSpacing, View detailsTopSpacing) {
        this.actionCard = actionCard;
        // quantityBadge becomes cardOption, detailsSection becomes cardSearch, brandSection
        // becomes constraintNavigation and descText becomes txtSearchState.
        this.cardOption = quantityBadge;
        this.cardSearch = detailsSection;
        this.constraintNavigation = brandSection;
        this.nameText = nameText;
        this.priceText = priceText;
        this.txtSearchState = descText;
        this.imageBottomSpacing = imageBottomSpacing;
        this.detailsTopSpacing = detailsTopSpacing;
    }

}
