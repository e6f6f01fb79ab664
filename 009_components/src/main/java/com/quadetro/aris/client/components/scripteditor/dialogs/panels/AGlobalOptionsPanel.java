/*
 * Labelled panel for global options, built with the resource bundle taken from the script action
 * handler; it adds no components.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.framework.gui.layout.ALabelPanel;

/**
 * Panel for global options in Report Definition generator
 * 
 */
public class AGlobalOptionsPanel extends ALabelPanel
{
  public AGlobalOptionsPanel(final IScriptActionHandler handler)
  {
    super(handler.getBundle());
  }
}
