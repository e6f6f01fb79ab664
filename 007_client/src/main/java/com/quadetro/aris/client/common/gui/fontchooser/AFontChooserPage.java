/*
 * Supplies a dialog page that shows a given font chooser panel at the normal page size, with a
 * help ID looked up in a resource bundle.
 */
package com.quadetro.aris.client.common.gui.fontchooser;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

public class AFontChooserPage extends ADefaultPage
{
   private final String       m_helpID;
   private APanel             m_mainPanel;
   private IResourceBundle    m_bundle;

   public AFontChooserPage(ALayoutablePanel mainPanel, IResourceBundle bundle, String helpId)
   {
      // Passes the same panel to the superclass and keeps it, so getGuiPanel returns the panel the
      // page was built with.
      super(mainPanel);
      m_mainPanel = mainPanel;
      m_bundle = bundle;
   
      m_helpID = helpId;
   }

   /**
    * Treats the constructor's helpId as a bundle key, so the returned help ID is the bundle text
    * for that key rather than the string passed in.
    */
   public String getHelpId()
   {
      return getResourceText(m_helpID);
   }

   public APanel getGuiPanel()
   {
      return m_mainPanel;
   }

   public ADialogPageSize getPreferredSize()
   {
      return ADialogPageSize.NORM;
   }

   private String getResourceText(String resId)
   {
      return m_bundle.getString(resId);
   }
}
