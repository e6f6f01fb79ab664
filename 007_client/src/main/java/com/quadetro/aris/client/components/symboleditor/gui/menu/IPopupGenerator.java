/*
 * Contract for filling a popup menu with plain items, radio items that can carry a selection icon
 * and a manual mnemonic, and separators, each driven by an action and a popup configuration.
 */
package com.quadetro.aris.client.components.symboleditor.gui.menu;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;

public interface IPopupGenerator
  {
    void addPopupRadioItem( StandardActionBase action, APopupActionConfig configuration, boolean addSelectionIcon, String manualMnemonic );

    void addPopupItem( StandardActionBase action, APopupActionConfig configuration );



    void addPopupSeparator();

  }
