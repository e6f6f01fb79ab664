/*
 * Builds and maintains the explorer frame's tool bar and configuration panel from handlers that
 * callers register. Every frame lookup goes through the explorer component, so changes go to
 * whatever frame it returns at call time. Registering a tool bar handler turns each of its items
 * into a Swing control, lets that control update itself from the component's selection controller,
 * appends it and shows the tool bar. refreshToolBarItems repeats that update for every control
 * already on the bar. Configuration rows from all handlers are merged, sorted by their natural
 * order and appended to the configuration panel, while removeAll clears and hides only the tool
 * bar.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IToolBarController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerFrame;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IConfigurationBarRow;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarCheckBox;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItemControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.implementation.AToolBarButtonImpl;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.implementation.AToolBarCheckBox;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class DefaultToolBarController implements IToolBarController {

    /**
     * Source of the frame and the selection controller; nothing is cached, so each helper asks it
     * again.
     */
    private final IExplorerComponent m_explorerComp;

    public DefaultToolBarController(IExplorerComponent explorerComp) {
        m_explorerComp = explorerComp;
    }

    @Override
    public void registerToolBarHandler(IToolBarHandler toolBarHandler) {
        // A null handler is ignored and leaves the tool bar's visibility unchanged.
        if (toolBarHandler != null) {

            createToolBarItems(toolBarHandler);
            // The frame creates the tool bar pane hidden, so the pane appears only once a handler
            // has been registered here.
            getFrame().setToolBarVisible(true);
        }
    }

    @Override
    public void registerConfigurationBarHandlers(List<IConfigurationBarHandler> configurationHandlers) {
        if (configurationHandlers != null) {
            // Rows from every handler are pooled first so that the sort below orders them across
            // handlers, not just within each one.
            ArrayList<IConfigurationBarRow> rows = new ArrayList<IConfigurationBarRow>();

            for (IConfigurationBarHandler handler : configurationHandlers) {
                // Null handlers and handlers with no row list are skipped; getConfigurationBarRows
                // is read twice, once for the check and once to add.
                if (handler != null && handler.getConfigurationBarRows() != null) {
                    rows.addAll(handler.getConfigurationBarRows());
                }
            }

            // The rows are ordered by their own compareTo, so rows from two handlers are
            // interleaved by that order rather than grouped by handler.
            Collections.sort(rows);
            for (IConfigurationBarRow row : rows) {
                // Nothing is removed from the panel first, so a second call adds its rows after
                // any rows already there.
                getConfigurationPanel().add(row.getRow());
            }

        }
    }

    @Override
    public void unregisterToolBarHandler(IToolBarHandler handler) {
        // Handlers cannot be removed one at a time; removeAll is the only way here to empty the
        // tool bar.
        throw new UnsupportedOperationException("unsupported for ARIS 7.0");
    }

    @Override
    public void removeAll() {
        // Only the tool bar is emptied; configuration rows stay on their panel.
        getToolBar().removeAll();
        getFrame().setToolBarVisible(false);
    }

    private AToolBar getToolBar() {
        return getFrame().getToolBar();
    }

    private ALayoutablePanel getConfigurationPanel() {
        return getFrame().getConfigurationPanel();
    }

    private AExplorerFrame getFrame() {
        return m_explorerComp.getFrame();
    }

    /**
     * Items are added in the handler's array order, after an optional title label.
     */
    private void createToolBarItems(IToolBarHandler toolBarHandler) {
        if (toolBarHandler.getName() != null) {
            // The label is the handler name plus a trailing space, e.g. "Filter" becomes "Filter
            // ", which separates it from the first item.
            getToolBar().add(createToolBarTilte(toolBarHandler));
        }
        IToolBarItem[] toolBarItems = toolBarHandler.getToolBarItems();
        for (int i = 0; i < toolBarItems.length; i++) {
            JComponent item = createToolBarItem(toolBarItems[i]);
            // When an item has a test ID, its toString value becomes the control's Swing component
            // name.
            if (toolBarItems[i].getTestID() != null) {
                item.setName(toolBarItems[i].getTestID().toString());
            }
            // The state is updated before the control is added, so it joins the bar already
            // matching the current selection.
            checkState(item);

            getToolBar().add(item);
        }
    }

    private static JLabel createToolBarTilte(IToolBarHandler toolBarHandler) {
        return new JLabel(toolBarHandler.getName() + " ");
    }

    private JComponent createToolBarItem(IToolBarItem item) {
        // The check box test comes first, so an item that implements both interfaces becomes a
        // check box; an item of neither kind gives null.
        if (item instanceof IToolBarCheckBox) {
            return new AToolBarCheckBox((IToolBarCheckBox) item);
        } else if (item instanceof IToolBarButton) {
            // Buttons also receive the explorer component; check boxes get only their item.
            return new AToolBarButtonImpl(m_explorerComp, (IToolBarButton) item);
        }
        return null;
    }

    @Override
    public void refreshToolBarItems() {
        // Every child of the tool bar is visited, including the title label, which checkState
        // passes over because a JLabel is not an IToolBarItemControl.
        Component[] components = getToolBar().getComponents();
        for (int i = 0; i < components.length; i++) {
            checkState(components[i]);
        }
    }

    private void checkState(Component item) {
        // Each link in the chain to the selection controller is null-checked, so a missing
        // component, control or selection controller leaves the item unchanged.
        if (item instanceof IToolBarItemControl && m_explorerComp != null && m_explorerComp.getControl() != null
                && m_explorerComp.getControl().getSelectionController() != null) {
            ((IToolBarItemControl) item).checkState(m_explorerComp.getControl().getSelectionController());
        }
    }

}
