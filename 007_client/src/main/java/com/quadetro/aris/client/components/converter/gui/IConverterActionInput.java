/*
 * Shared context handed to every converter page, giving access to the data model, the wizard
 * handler and the server access manager.
 */
package com.quadetro.aris.client.components.converter.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.converter.IConverterDataModel;
import com.quadetro.aris.client.components.converter.dma.IServerAccessManager;

public interface IConverterActionInput extends IActionInput {

  IConverterDataModel getDataModel();

  IConverterWizardHandler getWizardHandler();

  IServerAccessManager getServerManager();

}
