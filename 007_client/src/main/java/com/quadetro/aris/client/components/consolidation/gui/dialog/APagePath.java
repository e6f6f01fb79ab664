package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.ArrayList;

/**
 * Class to hold a sequence of wizard pages.
 */
public final class APagePath
{

   ArrayList m_Pages = new ArrayList();

   /**
    * Adds a new page to the end of the page list.
    *
    * @param newPage
    */
   public void add(IPage newPage)
   {
      // Null pages are ignored. getPagePath returns a new array in insertion order on each call.
      if (newPage == null)
      {
         return;
      }
      m_Pages.add(newPage);
   }

   /**
    * Returns the page path
    */
   public IPage[] getPagePath()
   {
      return (IPage[]) m_Pages.toArray(new IPage[m_Pages.size()]);
   }
}
