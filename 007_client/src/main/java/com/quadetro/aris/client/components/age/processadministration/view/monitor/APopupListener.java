/*
 * Mouse listener that opens a context menu on a row of the monitor table. On a popup trigger over
 * a row, it selects that row, passes the mouse event to both go-to handlers, and shows a new menu
 * at the click point holding the go-to-instance action followed by the go-to-version action. The
 * handlers and their actions are created once in the constructor and reused for every menu, so the
 * event set on a handler before show is the per-click state it sees. Clicks outside any row open
 * no menu.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.APopupAdapter;
import com.quadetro.aris.client.components.agebase.common.testid.APAPopupMenuTestID;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.MouseEvent;

class APopupListener extends APopupAdapter {

    private final ATable m_table;

    private final AGoToVersionInTreeHandler m_gotoVersionHandler;

    private final AGoToInstanceInTreeHandler m_gotoInstanceHandler;

    private final AGuiAction m_gotoVersionAction;

    private final AGuiAction m_gotoInstanceAction;

    APopupListener(AProcessViewComponent view, ATable table) {
        m_table = table;
        m_gotoVersionHandler = new AGoToVersionInTreeHandler(view, table);
        m_gotoInstanceHandler = new AGoToInstanceInTreeHandler(view, table);
        // Both actions take their text from the view's PA UI bundle and carry test ids for their
        // menu entries.
        IResourceBundle bundle = view.getPaUIBundle();
        m_gotoVersionAction = AGuiActionType.GOVERNANCE_PA_MONITOR_GOTO_VERSION_OF_INSTANCE.createPopupMenuAction(
                bundle, m_gotoVersionHandler, APAPopupMenuTestID.MONITOR_GOTO_VERSION_IN_TREE);
        m_gotoInstanceAction = AGuiActionType.GOVERNANCE_PA_MONITOR_GOTO_INSTANCE.createPopupMenuAction(bundle,
                m_gotoInstanceHandler, APAPopupMenuTestID.MONITOR_GOTO_INSTANCE_IN_TREE);
    }

    @Override
    public void showPopup(MouseEvent event) {
        if (event.isPopupTrigger()) {
            int r = m_table.rowAtPoint(event.getPoint());
            if (r != -1) {
                m_table.setRowSelectionInterval(r, r);

                m_gotoVersionHandler.setMouseEvent(event);
                m_gotoInstanceHandler.setMouseEvent(event);
                APopupMenu popup = new APopupMenu();

                popup.add(m_gotoInstanceAction);
                popup.add(m_gotoVersionAction);

                popup.show(event.getComponent(), event.getX(), event.getY());
            }
        }
    }

}
