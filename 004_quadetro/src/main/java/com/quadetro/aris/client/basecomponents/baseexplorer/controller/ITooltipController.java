package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import javax.swing.JToolTip;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;

import java.awt.event.MouseEvent;

/**
 * This controller defines how tooltips are created/displayed and if they are enabled.
 */
public interface ITooltipController extends IExplorerController
{
  /**
   * Enables/disables the tooltips for the given control.
   *
   * @param control
   * @param enable
   */
  void enableToolTips(IExplorerControl control, boolean enable);

  /**
   * Gets the tool tip for the given identifier.
   *
   * @param control The control to get tooltip for.
   * @param event mouse event on the control
   * @return The tooltip for the given identifier or null is no tooltip exist.
   */
  String getToolTipText(IExplorerControl control, MouseEvent event);

  JToolTip createToolTip(IExplorerControl control);
}
