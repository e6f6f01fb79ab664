/*
 * Declares what a pane presents: its Swing panel, title, tooltip, and a small or large icon.
 */
package com.quadetro.aris.client.framework.handler;

import javax.swing.Icon;
import javax.swing.JComponent;

public interface IComponentPaneHandler extends IFrameworkHandler
{
    public JComponent getPanel();

    public String getTitle();

    public String getTooltip();

    public Icon getIcon(boolean largeIcon);

    public boolean isModuleMainComponent();

}
