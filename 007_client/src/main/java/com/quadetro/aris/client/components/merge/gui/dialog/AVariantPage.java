/*
 * Wraps an AVariantPanel as a wizard page. The constructor builds the panel with a merge bundle
 * for the caller's locale, getGuiPanel exposes the panel, and getResult and getHelpId delegate to
 * the panel and to that bundle.
 */
package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.components.merge.properties.AMergeBundle;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.merge.AUseVariantModel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;

/**
 * Wizard-Seite, die das Varianten-Panel anzeigt.
 */
public class AVariantPage extends ADefaultPage
{

   private AVariantPanel m_panel;
   private IResourceBundle m_Bundle;

   public AVariantPage( IResourceBundle bundle, String title, AUseVariantModel model, IMethod externalCondition,
         IServerContext serverContext, IDatabaseContext databaseContext )
   {
      super( title );
      
      Object unused = null;
      // Only the locale of the passed bundle is used; texts come from the merge bundle, which the
      // panel and getHelpId share.
      IResourceBundle mergeBundle = AMergeBundle.getBundle( bundle.getLocale() );
      // The page passes itself to the panel along with the model, the condition and both contexts.
      this.m_panel = new AVariantPanel( mergeBundle, model, externalCondition, this,
                     serverContext, databaseContext );
      m_Bundle = mergeBundle;
   }

   @Override
   public APanel getGuiPanel()
   {
      return this.m_panel;
   }

   public HashMap getResult()
   {
      return this.m_panel.getResult();
   }
   
   

   public String getHelpId()
   {
      return m_Bundle.getString( "HID_MERGE_VARIANT_PAGE.HLP" );  
   }

   

}
