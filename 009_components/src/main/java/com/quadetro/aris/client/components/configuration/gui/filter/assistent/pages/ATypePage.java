/*
 * Base for wizard pages built on a type check panel. Subclasses create m_methodTypePanel and
 * register the page as its listener. After that, each check change refires the page state, and the
 * page counts as valid only while at least one type is checked.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ATypePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

abstract class ATypePage extends AFilterBasePage implements ActionListener{

  protected ATypePanel m_methodTypePanel = null;

  public ATypePage(AFilterInput aAssistentInfo, String infoPaneBundleKey, INodeId[] instanceNodeId)
  {
    super(aAssistentInfo, infoPaneBundleKey, instanceNodeId);
  }

  /**
   * Called when the Checker has changed
   */
  public void actionPerformed(ActionEvent aActionEvent) {
    fireStateHasChanged();
  }

  public boolean isInValidState() {
    return m_methodTypePanel.hasCheckedTypes();
  }
}
