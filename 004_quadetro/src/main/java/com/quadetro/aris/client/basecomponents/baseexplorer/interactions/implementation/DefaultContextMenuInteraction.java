/*
 * Opens the explorer's context menu by sending an APopupEvent through the environment controller,
 * either from the keyboard (Shift+F10 or the context-menu key) or from a mouse popup trigger. When
 * the clicked node is not in the current selection, it records the selection's IDs and selects the
 * clicked node instead. Where the selection controller supports temporary selections, it also
 * listens to the default MenuSelectionManager. Once the menu path's root element changes after the
 * menu opened, the listener removes itself and later restores the stored selection, unless that
 * has since changed or an edit is running.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.APopupEvent;
import com.quadetro.aris.client.common.logic.IIdentifier;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DefaultContextMenuInteraction extends DefaultBaseInteraction implements ChangeListener {

    /**
     * Root element of the menu path seen by the first stateChanged call; null before that and
     * again once the root changes.
     */
    private MenuElement m_currentMenu = null;
    /**
     * IDs of the nodes selected before a popup, captured on every isSelected call and restored
     * when a temporary selection ends.
     */
    private IIdentifier[] m_permanentSelectedNodes = null;
    /**
     * One-element ID array of the node selected only for the popup, compared by
     * isTemporarySelection against the live selection.
     */
    private IIdentifier[] m_temporarySelectedNodes = null;

    /** {@inheritDoc} */
    public boolean keyReleased(KeyEvent e) {
        if (isContextMenu(e)) {
            Point selectionPoint = getControl().getLocationForSelection();
            // A synthetic MOUSE_RELEASED with popupTrigger true, located at the control's
            // selection point, so the keyboard popup carries a position as a right-click would.
            MouseEvent mouseEvent = new MouseEvent(e.getComponent(), MouseEvent.MOUSE_RELEASED, 0, e.getModifiers(), selectionPoint.x, selectionPoint.y, 1, true);
            APopupEvent resEvent = new APopupEvent(getSelectionController(), mouseEvent);
            getDocument().getEnvironmentController().sendEvent(resEvent);
            return true;
        }
        return false;
    }

    private static boolean isContextMenu(KeyEvent e) {
        return (e.getKeyCode() == KeyEvent.VK_F10 && KeyboardHelper.isShiftDown(e)) || e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU;
    }

    /** {@inheritDoc} */
    public boolean popupTriggered(MouseEvent e) {
        if (e.isPopupTrigger()) {
            showPopup(e);
            return true;
        }

        return false;
    }

    private void showPopup(MouseEvent e) {
        AExplorerNode selectedNode = getExplorerNode(e);
        if (selectedNode == null)
            return;

        APopupEvent resEvent;
        ISelectionController control = getSelectionController();
        // isSelected also stores the current selection's IDs, so it must run before the selection
        // is replaced below.
        if (!isSelected(selectedNode)) {
            m_temporarySelectedNodes = new IIdentifier[]{selectedNode.getNodeHandler().getID()};
            if (control.isTemporarySelectionSupported()) {
                // Only this branch registers the listener that later restores the earlier
                // selection; without temporary support the new selection stays.
                control.selectNodes(m_temporarySelectedNodes, true);
                getMenuManager().addChangeListener(this);
            } else {
                control.selectNodes(m_temporarySelectedNodes, false);
            }
            // Built from the clicked node alone, whereas an already selected node opens the menu
            // for the whole selection controller.
            resEvent = new APopupEvent(selectedNode, e);
        } else {
            resEvent = new APopupEvent(getSelectionController(), e);
        }

        getDocument().getEnvironmentController().sendEvent(resEvent);
    }

    private AExplorerNode[] getSelectedNodes() {
        return getSelectionController().getSelectedNodes();
    }

    private boolean isSelected(final AExplorerNode node) {
        AExplorerNode[] nodes = getSelectedNodes();

        storePermanentSelectedNodes(nodes);

        // Matches with equals, so the result depends on AExplorerNode's equality rather than
        // identity.
        for (int i = 0; i < nodes.length; i++) {
            AExplorerNode selected = nodes[i];
            if (selected.equals(node))
                return true;
        }
        return false;
    }

    private void storePermanentSelectedNodes(final AExplorerNode[] nodes) {
        m_permanentSelectedNodes = new IIdentifier[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            AExplorerNode explorerNode = nodes[i];
            m_permanentSelectedNodes[i] = explorerNode.getNodeHandler().getID();
        }
    }

    public synchronized void stateChanged(ChangeEvent e) {

        // The first call records the menu root; a later different root ends the temporary
        // selection. For example, menu root M is stored, then closing the menu gives an empty path
        // and thus null, and M != null triggers the restore.
        MenuElement menuElement = getCurrentMenu();

        if (m_currentMenu == null)
            m_currentMenu = menuElement;
        else if (m_currentMenu != menuElement) {
            m_currentMenu = null;
            MenuSelectionManager.defaultManager().removeChangeListener(this);
            // The restore runs later on the event thread and is skipped when the selection no
            // longer equals the temporary one or an edit is in progress, so a selection made
            // meanwhile is kept.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (isTemporarySelection() && !getControl().isEditing())
                        getSelectionController().selectNodes(m_permanentSelectedNodes, true);
                }
            });
        }
    }

    private boolean isTemporarySelection() {
        AExplorerNode[] nodes = getSelectedNodes();
        // True only with the same length and the same IDs in the same order; for example one
        // selected node with the stored ID gives true, while two selected nodes give false.
        boolean sel = nodes.length == m_temporarySelectedNodes.length;
        if (nodes.length == m_temporarySelectedNodes.length) {
            for (int i = 0; i < m_temporarySelectedNodes.length; i++) {
                if (!nodes[i].getNodeHandler().getID().equals(m_temporarySelectedNodes[i]))
                    return false;
            }
        }
        return sel;
    }

    private static MenuSelectionManager getMenuManager() {
        return MenuSelectionManager.defaultManager();
    }

    private MenuElement getCurrentMenu() {
        MenuElement res = null;
        // An empty selected path, as when no menu is open, yields null.
        MenuElement[] elements = getMenuManager().getSelectedPath();
        if (elements.length != 0)
            res = elements[0];
        return res;
    }
}
