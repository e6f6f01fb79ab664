/*
 * Bundles what the converter wizard pages share: the wizard handler, one server access manager and
 * one data model built on that manager and the converter configuration. Pages reach all three
 * through the IConverterActionInput view, so every page reads and writes the same model.
 */
package com.quadetro.aris.client.components.converter.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.converter.AConverterConfigManager;
import com.quadetro.aris.client.components.converter.AConverterDataModel;
import com.quadetro.aris.client.components.converter.IConverterConfig;
import com.quadetro.aris.client.components.converter.IConverterDataModel;
import com.quadetro.aris.client.components.converter.dma.AServerAccessManager;
import com.quadetro.aris.client.components.converter.dma.IServerAccessManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.resource.IResourceBundle;

public class AConverterActionInput extends AActionInput implements IConverterActionInput {

  private final IConverterDataModel m_dataModel;
  private final IConverterWizardHandler m_wizardHandler;
  private final IServerAccessManager m_serverManager;
  
  public AConverterActionInput(IConverterWizardHandler wizardHandler, IClientComponent component, IResourceBundle resourceBundle) {
    super(component, resourceBundle);
    
    m_wizardHandler = wizardHandler;
    m_serverManager = new AServerAccessManager(resourceBundle);
    // The server manager is created first because the data model is built on it; the configuration
    // passed here is null when loading it failed.
    m_dataModel = new AConverterDataModel(m_serverManager, getConverterConfig());
  }

  /**
   * Loads the configuration again on each call; on an AConfigFileException it shows an error
   * dialog over the parent frame and returns null instead of throwing.
   */
  public IConverterConfig getConverterConfig() {
    try {
      return AConverterConfigManager.getConverterConfig();
    } catch(AConfigFileException ex) {
      AMessageDialog.showErrorDialog(getParentFrame(), getString("EXCEPTION.MESSAGE.BOX.ACONFIGFILEEXCEPTION.ERR"));
    }
    
    return null;
  }

  public IConverterDataModel getDataModel() {
    return m_dataModel;
  }

  public IConverterWizardHandler getWizardHandler() {
    return m_wizardHandler;
  }

  public IServerAccessManager getServerManager() {
    return m_serverManager;
  }
}
