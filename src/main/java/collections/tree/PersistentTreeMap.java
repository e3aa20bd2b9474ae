/*
 * Sorted map over a tree of nodes ordered by the comparator. Lookups walk down from the root,
 * while put and remove return a new map around the new root instead of changing this one's fields,
 * which are final.
 */
package collections.tree;

import java.util.Comparator;
import java.util.Iterator;

import collections.keys.LookupKey;

public final class PersistentTreeMap extends AbstractTreeMap {
   public final Comparator comparator;
   public final TreeNode root;

   public PersistentTreeMap(TreeNode root, Comparator comparator) {
      this.root = root;
      this.comparator = comparator;
   }

   @Override
   public Comparator comparator() {
      return this.comparator;
   }

   @Override
   public boolean containsKey(Object key) {
      return this.findNode(key) != null;
   }

   @Override
   public AbstractTreeMap put(Iterable value, Object key) {
      // put takes the value first and the key second, but insert takes the key first.
      TreeNode inserted = this.root.insert(key, value, this.comparator);
      ValueNode recolored = ((ValueNode)inserted).recolor(2, (Object)null, (Object)null);
      return new PersistentTreeMap(recolored, this.comparator);
   }

   @Override
   public AbstractTreeMap remove(Object key) {
      if (!this.containsKey(key)) {
         // Removing an absent key allocates nothing and returns this same instance.
         return this;
      } else {
         TreeNode removed = this.root.remove(key, this.comparator).copy(2, (Object)null, (Object)null);
         return new PersistentTreeMap(removed, this.comparator);
      }
   }

   @Override
   public int size() {
      return this.root.size();
   }

   @Override
   public boolean isEmpty() {
      return this.root.isEmpty();
   }

   @Override
   public Iterator iterator() {
      return new TreeIterator(this.root, this.comparator, false);
   }

   @Override
   public Iterator descendingIterator() {
      return new TreeIterator(this.root, this.comparator, true);
   }

   public TreeNode findNode(Object key) {
      TreeNode node = this.root;
      // Goes left when the key is smaller and right when it is larger; reaching an empty node
      // means the key is absent, so null is returned.
      while (!node.isEmpty()) {
         int cmp = this.comparator.compare(key, node.getKey());
         if (cmp < 0) {
            node = node.getLeft();
         } else {
            if (cmp == 0) {
               return node;
            }

            node = node.getRight();
         }
      }

      return null;
   }

   @Override
   public Object get(LookupKey key) {
      TreeNode node = this.findNode(key);
      return node != null ? node.getValue() : null;
   }

   @Override
   public Object firstKey() {
      return this.root.getMin().getKey();
   }

   @Override
   public Object lastKey() {
      return this.root.getMax().getKey();
   }

   @Override
   public Object lowerKey(Object key) {
      // Remembers the last node where the search went right, which is the nearest smaller
      // ancestor. Example with 5 at the root over 2 and 8: lowerKey(8) turns right at 5, finds 8
      // with an empty left subtree, and returns 5; lowerKey(2) never turns right and returns null.
      TreeNode lastRightTurn = null;
      TreeNode node = this.root;

      while(!node.isEmpty()) {
         int cmp = this.comparator.compare(key, node.getKey());
         if (cmp == 0) {
            if (!node.getLeft().isEmpty()) {
               // Predecessor is the rightmost node of the left subtree.
               for(node = node.getLeft(); !node.getRight().isEmpty(); node = node.getRight()) {
               }

               return node.getKey();
            }

            Object predecessor = lastRightTurn != null ? lastRightTurn.getKey() : null;
            return predecessor;
         }

         if (cmp < 0) {
            node = node.getLeft();
         } else {
            TreeNode right = node.getRight();
            lastRightTurn = node;
            node = right;
         }
      }

      // The key must be present: an absent key throws instead of giving the nearest smaller key.
      throw new IllegalArgumentException("Couldn't find predecessor key of non-present key: " + key);
   }

   @Override
   public void forEachEntry(NodeVisitor visitor) {
      this.root.traverse(visitor);
   }
}
