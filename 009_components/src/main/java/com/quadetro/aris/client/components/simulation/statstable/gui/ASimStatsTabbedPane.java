/*
 * Tabbed pane whose tabs all show a close button, with a lookup that returns a tab's content only
 * when it is an ASimStatsTable. Closing the selected tab first marks its table as closed, so
 * controllers that ask isClosed stop handing out their statistic once the user has closed that
 * tab.
 */
package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.framework.gui.ATabbedPane;

import java.awt.Component;

public class ASimStatsTabbedPane extends ATabbedPane{
    
    public ASimStatsTabbedPane(int tabPlacement) {
        super(tabPlacement);
        setShowCloseButton(true);
        setShowCloseButtonOnTab(true);
    }
    
    public ASimStatsTabbedPane(int tabPlacement, int tabLayoutPolicy) {
        super(tabPlacement, tabLayoutPolicy);
        setShowCloseButton(true);
        setShowCloseButtonOnTab(true);
    }
    
    public ASimStatsTabbedPane() {
        super();
        setShowCloseButton(true);
        setShowCloseButtonOnTab(true);
    }

    /**
     * returns table component if the tab at given index is a table, otherwise null.
     *
     * @param index
     * @return
     */
    public ASimStatsTable getTabComponentAt_2(final int index) {
        // Only an index below the tab count reaches getComponentAt; any higher index yields null.
        if (getTabCount() > index) {
            final Component cmp = getComponentAt(index);
            if (cmp != null && cmp instanceof ASimStatsTable) {
                return (ASimStatsTable)cmp;
            }
        }
        return null;
    }

    /**
     * closes active tab
     */
    @Override
    public void closeTab() {
        // The table is flagged before super.closeTab removes the tab, while the selected index
        // still points at it.
        final ASimStatsTable table = getTabComponentAt_2(getSelectedIndex());
        if (table != null) {
            table.setAsClosed();
        }
        super.closeTab();
    }
}
