/*
 * Pairs a copied list with an index. Equality, hashing and the text form use only the items, so
 * two values with equal items but different indexes are equal.
 */
package model;

import java.util.ArrayList;

public final class IndexedList
{
    public final ArrayList items;
    public final int index;
    
    public IndexedList(final ArrayList list, final int index) {
        // A shallow copy, so later changes to the caller's list leave these items unchanged.
        this.items = new ArrayList<>(list);
        this.index = index;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof IndexedList) || !this.items.equals(((IndexedList)o).items)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.FALSE.hashCode();
    }
    
    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
