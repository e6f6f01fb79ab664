/*
 * Shows one localized info text, looked up in the resource bundle by the given key, in an info
 * pane added to resize in both directions.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Shows an info text taken from the resource bundle.
 */
public class AInfoOptionsPanel extends ALabelPanel
{
  public AInfoOptionsPanel(IResourceBundle bundle, String infoTextID)
  {
    super(bundle);
    final AInfoPane infoPane = new AInfoPane(bundle.getString(infoTextID));
    add(infoPane,AResizing.BOTH);
    fillGap();
  }
}
