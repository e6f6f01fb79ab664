package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AExtensionPanel;

/**
 * Interface for creating extension panels
 */
public interface IExtensionPanelCreator
{
   /**
    * method to create the panel
    * @param input
    * @param handler
    */
   public AExtensionPanel createPanel(IExtensionDialogInput input, IExtensionDataHandler handler);
}
