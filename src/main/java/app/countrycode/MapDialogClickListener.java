/*
 * Handles every control of a MapTypeDialog, chosen by action. 0 dismisses, 1 to 3 select the
 * normal, hybrid or satellite map type, 4 toggles traffic, and any other value toggles buildings.
 * Choosing the type that is already set does nothing and skips updateMapType.
 */
package app.countrycode;

import android.view.View;

import com.elnetra.base.data.MapType;


public final class MapDialogClickListener implements View.OnClickListener {
   
   public final int action;
   public final MapTypeDialog dialog;
   
   public MapDialogClickListener(MapTypeDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View view) {
      MapTypeDialog dialog = this.dialog;
      switch(this.action) {
         default:
            // Traffic and buildings are kept exclusive: clicking either one clears the other
            // before toggling it. Example: with traffic on and buildings off, a buildings click
            // sets traffic false and buildings true, then refreshes.
            if (dialog.showTraffic) {
               dialog.showTraffic = false;
            }
   
            dialog.showBuildings = true ^ dialog.showBuildings;
            dialog.refreshOptions();
            return;
         case 4:
            if (dialog.showBuildings) {
               dialog.showBuildings = false;
            }
   
            dialog.showTraffic = true ^ dialog.showTraffic;
            dialog.refreshOptions();
            return;
         case 3:
            if (dialog.mapType != MapType.SATELLITE) {
               dialog.mapType = MapType.SATELLITE;
               dialog.updateMapType();
               return;
            }
            break;
         case 2:
            if (dialog.mapType != MapType.HYBRID) {
               dialog.mapType = MapType.HYBRID;
               dialog.updateMapType();
               return;
            }
            break;
         case 1:
            if (dialog.mapType != MapType.NORMAL) {
               dialog.mapType = MapType.NORMAL;
               dialog.updateMapType();
               return;
            }
            break;
         case 0:
            dialog.dismiss();
      }
   }
}
