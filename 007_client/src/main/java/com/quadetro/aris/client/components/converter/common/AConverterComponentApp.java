/*
 * Starts the database converter wizard when the component is initialised. The wizard handler and
 * the wizard are linked both ways, the parent frame is hidden, and the dialog runs. initApp then
 * always ends by throwing AUserCancelException.
 */
package com.quadetro.aris.client.components.converter.common;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.converter.gui.AConverterWizardHandler;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.resource.IResourceBundle;

public class AConverterComponentApp extends AConverterBaseComponent  {
  
  public AConverterComponentApp(IClientContainer container) {
    super(container);
  }

  public void initApp() throws AUserCancelException {
    IResourceBundle bundle = getBundle();
    String bigTitle = getBundle().getString(DB_CONVERTER);
    AConverterWizardHandler wizRootHandler = 
      new AConverterWizardHandler(bigTitle,"","", bundle ,this);
    AWizard wizard = new AWizard(getParentFrame(),wizRootHandler);
    // Links the handler back to the wizard before the dialog starts.
    wizRootHandler.setWizard(wizard);
    
    getParentFrame().setVisible(false);
    wizard.startDialog();
    // Reached only after startDialog returns, so initApp never completes normally.
    throw new AUserCancelException();
  }

  public AServerMode[] getServerModes() {
    return new AServerMode[] { AServerMode.STANDARD};
  }

  private final static String DB_CONVERTER = "ALL.DIALOGS.BIG.TITLE.DBT";
}
