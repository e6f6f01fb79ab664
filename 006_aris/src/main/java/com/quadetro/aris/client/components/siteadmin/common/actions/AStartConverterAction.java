/*
 * Action that opens the converter wizard: execute builds a wizard handler from the stored bundle
 * and component, wraps it in a wizard owned by the component's parent frame, links the two and
 * starts the dialog.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.converter.gui.AConverterWizardHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class AStartConverterAction extends AGuiAction
{
 private final IClientComponent m_comp;
 private final IResourceBundle m_bundle;


  /**
  *  Instantiates this action
  * @param sName the name
  * @param icon the icon
  */
  public AStartConverterAction (IClientComponent comp, 
          IResourceBundle res, String sName, Icon icon, String sToolTip, char mnemonic )
  {
    super (sName, icon, sToolTip, mnemonic );
    m_comp = comp;
    m_bundle = res;
  }
  
  public void execute ()
  {
     AConverterWizardHandler wizHdl = new AConverterWizardHandler(
             m_bundle.getString("ALL.DIALOGS.BIG.TITLE.DBT"), "", "",
             m_bundle, m_comp);
     AWizard wiz = new AWizard(m_comp.getParentFrame(), wizHdl);
     // The handler gets its wizard only after the wizard has been built from it, so this back-link
     // has to be set before startDialog.
     wizHdl.setWizard(wiz);
     wiz.startDialog();
  }

}
