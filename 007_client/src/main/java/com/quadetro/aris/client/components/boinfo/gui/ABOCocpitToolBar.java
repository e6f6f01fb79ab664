/*
 * Toolbar with two buttons that show or hide the cockpit through the given ICockpitAccess, which
 * also supplies the button labels and tooltips. setActionEnabled switches each button on or off by
 * operation code.
 */
package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.components.boevaluator.ICockpitAccess;
import com.quadetro.framework.gui.AToolBar;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ABOCocpitToolBar extends AToolBar
{
    /**
     * Operation codes for setActionEnabled; any other value has no effect.
     */
    public final static int OP_INCLUDE = 0;
    public final static int OP_EXCLUDE = 1;

    private ICockpitAccess cockpitAccess;

    private AToolBarActionInclude toolBarActionInclude;
    private AToolBarActionExclude toolBarActionExclude;

    public ABOCocpitToolBar(ICockpitAccess cockpitAccess)
    {
        // Must be assigned before createToolbar, because the action constructors read their texts
        // from it.
        this.cockpitAccess = cockpitAccess;
        this.createToolbar();
    }

    private void createToolbar()
    {
        this.toolBarActionInclude = new AToolBarActionInclude();
        // Added first, so Include comes before Exclude on the bar.
        this.add(toolBarActionInclude);

        this.toolBarActionExclude = new AToolBarActionExclude();
        this.add(toolBarActionExclude);
    }

    /**
     * Values other than OP_INCLUDE and OP_EXCLUDE are silently ignored.
     */
    public void setActionEnabled(int op, boolean enabled)
    {
        if (op == OP_INCLUDE)
        {
            this.toolBarActionInclude.setEnabled(enabled);
        } else if (op == OP_EXCLUDE)
        {
            this.toolBarActionExclude.setEnabled(enabled);
        }
    }

    private class AToolBarActionInclude extends AbstractAction
    {
        private AToolBarActionInclude()
        {
            // Button text comes from the .BTN key and the tooltip from the .TTP key; no icon is
            // set.
            super(cockpitAccess.getString("BO_INFO_COCKPIT.Toolbar.Include.BTN"), null);
            putValue(SHORT_DESCRIPTION, cockpitAccess.getString("BO_INFO_COCKPIT.Toolbar.Include.TTP"));
        }

        public void actionPerformed(ActionEvent e)
        {
            // Include shows the cockpit, while Exclude passes false to hide it.
            cockpitAccess.setCockpitVisibility(true);
        }
    }

    private class AToolBarActionExclude extends AbstractAction
    {
        private AToolBarActionExclude()
        {
            super(cockpitAccess.getString("BO_INFO_COCKPIT.Toolbar.Exclude.BTN"), null);
            putValue(SHORT_DESCRIPTION, cockpitAccess.getString("BO_INFO_COCKPIT.Toolbar.Exclude.TTP"));
        }

        public void actionPerformed(ActionEvent e)
        {
            cockpitAccess.setCockpitVisibility(false);
        }
    }
}
