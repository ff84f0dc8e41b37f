/*
 * Dexter listener that sets up the map's my-location controls on MainActivity once every requested
 * permission is granted. It turns on the map's location layer when a map is present, hides the
 * view with id 2 under the map's root, shows the btn_my_location card with a click handler, then
 * calls enableMyLocation once.
 */
package app.main;

import android.annotation.SuppressLint;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;

import app.resources.ViewIds;

import com.talvato.tarabari.view.main.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class LocationPermissionListener implements MultiplePermissionsListener {
   public final MainActivity activity;

   /**
    * MissingPermission is suppressed because the location calls sit inside the all-granted branch.
    */
   @Override
   @SuppressLint({"MissingPermission", "ResourceType"})
   public void onPermissionsChecked(MultiplePermissionsReport report) {
      // If any permission is denied, nothing on screen is changed.
      if (report.areAllPermissionsGranted()) {
         GoogleMap googleMap = this.activity.googleMap;
         // With a null map the layer is not enabled, but the views and click handler below are
         // still set up.
         if (googleMap != null) {
            try {
               if (false) {
                  throw (RemoteException) null;
               }
               // A RemoteException from the map call is rethrown wrapped in RuntimeRemoteException, not
               // swallowed.
               googleMap.setMyLocationEnabled(true);
            } catch (RemoteException e) {
               throw new RuntimeRemoteException(e);
            }
         }

         FrameLayout mapView = (FragmentContainerView) this.activity.findView(ViewIds.map);
         // getRootView climbs to the top of the view tree, so the search for id 2 covers the whole
         // window rather than only the map container.
         View rootView = mapView.getRootView();
         View locationView;
         if (rootView != null) {
            locationView = rootView.findViewById(2);
         } else {
            locationView = null;
         }

         // the view with id 2 under the map's root is hidden, btn_my_location is shown instead
         if (locationView != null) {
            locationView.setVisibility(View.GONE);
         }

         FrameLayout myLocationButton = (CardView) this.activity.findView(ViewIds.btn_my_location);
         myLocationButton.setVisibility(View.VISIBLE);
         // A final copy lets the anonymous listener capture the view found now; later clicks never
         // search again.
         final View finalLocationView = locationView;
         ((CardView) this.activity.findView(ViewIds.btn_my_location)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // Clicks centre on the found view when there was one, otherwise they fall back to
               // enableMyLocation.
               if (finalLocationView != null) {
                  MainActivity.centerOnView(LocationPermissionListener.this.activity, finalLocationView);
               } else {
                  LocationPermissionListener.this.activity.enableMyLocation();
               }
            }
         });
         this.activity.enableMyLocation();
      }
   }

   public LocationPermissionListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
      // Continuing at once resumes the request without any rationale UI; a null token leaves the
      // request unresumed.
      if (token != null) {
         token.continuePermissionRequest();
      }
   }
}
