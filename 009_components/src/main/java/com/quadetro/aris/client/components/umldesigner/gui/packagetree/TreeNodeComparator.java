/*
 * Orders package tree nodes first by their class name, ignoring case, so nodes of one kind stay
 * together, and then by sort key, also ignoring case.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import java.util.Comparator;

public class TreeNodeComparator implements Comparator {
   public int compare(Object o1, Object o2) {
      UmlPackageTreeNode node1 = (UmlPackageTreeNode) o1;
      UmlPackageTreeNode node2 = (UmlPackageTreeNode) o2;

      // class names have priority
      int res = node1.getClass().toString()
            .compareToIgnoreCase(node2.getClass().toString());
      if (res != 0)
         return res;

      return node1.getSortKey().compareToIgnoreCase(node2.getSortKey());
   }

   /**
    * All instances order nodes alike, so any two are equal.
    */
   public boolean equals(Object obj) {
    return obj instanceof TreeNodeComparator;
}

}
