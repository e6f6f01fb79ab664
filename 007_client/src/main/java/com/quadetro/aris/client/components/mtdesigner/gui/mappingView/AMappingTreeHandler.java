/*
 * Holds the selected node ids as a set. setSelectedNodes replaces the whole set, keeping only
 * positive ids once each, and geSelectedNodes copies them into an array in the set's iteration
 * order, not the input order.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView;

import java.util.HashSet;
import java.util.Iterator;

public class AMappingTreeHandler
{
   private HashSet<Integer> m_selectedAttributes;

   public AMappingTreeHandler()
   {
      m_selectedAttributes = new HashSet<Integer>();
   }

   public void setSelectedNodes(int[] ids)
   {
      m_selectedAttributes = new HashSet<Integer>();
      for (int i : ids)
      {
         // Zero and negative ids are dropped, so {3, 0, 3, -1} keeps only 3.
         if (i > 0)
            m_selectedAttributes.add(i);
      }
   }

   public int[] geSelectedNodes()
   {
      int[] ids = new int[m_selectedAttributes.size()];

      int i = 0;
      Iterator<Integer> iter = m_selectedAttributes.iterator();
      while (iter.hasNext())
      {
         ids[i] = iter.next();
         i++;
      }

      return ids;
   }

}
