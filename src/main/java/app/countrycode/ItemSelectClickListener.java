/*
 * Passes a list row click to the owning adapter's callback along with the row's item and position,
 * and does nothing when no callback is set. Action 0 expects a CountryInfoAdapter with a
 * CountryInfo item. Any other action expects a FriendsVerticalAdapter with a User item. A mismatch
 * fails its cast.
 */
package app.countrycode;

import android.os.Parcelable;
import android.view.View;

import app.map2.FriendsVerticalAdapter;
import app.map2.MapStateHandler;
import adapters.BaseListAdapter;

import com.elnetra.base.data.CountryInfo;
import com.elnetra.base.data.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemSelectClickListener implements View.OnClickListener {
   
   public final Parcelable item;
   public final int action;
   public final int position;
   public final BaseListAdapter adapter;
   
   public ItemSelectClickListener(BaseListAdapter adapter, Parcelable item, int position, int action) {
      this.action = action;
      this.adapter = adapter;
      this.item = item;
      this.position = position;
   }
   
   @Override
   public final void onClick(View view) {
      if (this.action != 0) {
         MapStateHandler handler = ((FriendsVerticalAdapter)this.adapter).getUserActions();
         if (handler != null) {
            // This is the position captured when the listener was built, boxed for the callback,
            // not looked up again at click time.
            Integer position = this.position;
            handler.invoke((User)this.item, position);
         }
      } else {
         Function2<CountryInfo, Integer, Unit> handler = ((CountryInfoAdapter)this.adapter).getOnCountryClick();
         if (handler != null) {
            Integer position = this.position;
            handler.invoke((CountryInfo)this.item, position);
         }
      }
   }
}
