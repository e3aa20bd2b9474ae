/*
 * Reports every pair as the same item with equal contents, so DiffUtil emits no content-change
 * updates.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      return true;
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return true;
   }
}
