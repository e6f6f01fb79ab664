/*
 * Builds the action buttons for an ADFEditorTreeTable and keeps their enabled state in step with
 * the table selection. Buttons are created in a fixed order (add/remove, copy/paste, undo/redo,
 * applied, result), each group only if its Config flag is on, and all go onto one toolbar. Row and
 * column selection listeners re-evaluate every action against the selected row's node. The popup
 * adapter selects the clicked row, re-evaluates the actions against its node and shows a popup
 * built from the same actions. Config is read only during construction, so later changes do not
 * affect an existing manager.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.agebase.common.APopupAdapter;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action.AAbstractAction;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action.AAdd;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action.AAppliedXml;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action.ACopy;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action.APaste;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action.ARedo;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action.ARemove;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action.AResultXml;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action.AUndo;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.AToolBarPanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.lang.ArrayUtils;

public class AActionManager {

    private final ADFEditorTreeTable m_table;
    private final Config m_config;
    private final AToolBar m_toolBar;

    private final PopupDelegator m_delegator;

    /**
     * Buttons in toolbar order; the enable pass and the popup walk this same list.
     */
    private final List<AbstractButton> m_actionList = new ArrayList<AbstractButton>();

    /**
     * Added to both the row and the column selection model, so a selection change of either kind
     * re-evaluates the actions for the node of the selected row.
     */
    private final ListSelectionListener m_tableSelectionListener = new ListSelectionListener() {

        public void valueChanged(ListSelectionEvent p_evt) {
            INode selectedNode = m_table.getINodeByRow(m_table.getSelectedRow());
            fireActionStateChanged(selectedNode);
        }
    };

    /**
     * Order matters: the buttons must exist before the listeners are added, and before the final
     * fireActionStateChanged(null) sets each action's state as if nothing were selected.
     */
    AActionManager(ADFEditorTreeTable p_table, Config p_config) {
        if (p_table == null) {
            throw new IllegalArgumentException();
        }
        m_table = p_table;
        m_config = p_config;

        m_delegator = new PopupDelegator(this);

        m_toolBar = createToolBar();

        m_table.getSelectionModel().addListSelectionListener(m_tableSelectionListener);
        m_table.getColumnModel().getSelectionModel().addListSelectionListener(m_tableSelectionListener);

        fireActionStateChanged(null);
    }

    private AToolBar createToolBar() {
        // add buttons
        if (m_config.isShowAddRemoveBtns()) {
            m_actionList.add(new AToolBarButton(new AAdd(this)));
            m_actionList.add(new AToolBarButton(new ARemove(this)));
        }

        if (m_config.isShowCopyPasteBtns()) {
            m_actionList.add(new AToolBarButton(new ACopy(this)));
            m_actionList.add(new AToolBarButton(new APaste(this)));
        }

        if (m_config.isShowUndoRedoBtns()) {
            m_actionList.add(new AToolBarButton(new AUndo(this)));
            m_actionList.add(new AToolBarButton(new ARedo(this)));
        }

        if (m_config.isShowAppliedBtn()) {
            m_actionList.add(new AToolBarButton(new AAppliedXml(this)));
        }

        if (m_config.isShowResultBtn()) {
            m_actionList.add(new AToolBarButton(new AResultXml(this)));
        }

        AToolBar toolBar = new AToolBar(true);
        for (AbstractButton btn : m_actionList) {
            // Without names the toolbar shows icons only; popup items are built from the Action,
            // not the button, so they keep their text.
            if (!m_config.isShowNamesOnToolBarButtons()) {
                btn.setText("");
            }
            toolBar.add(btn);
        }

        return toolBar;
    }

    public AToolBarPanel createToolBarPanel() {
        AToolBarPanel panel = new AToolBarPanel(m_toolBar, AIconType.CUSTOMIZE.getIcon());
        panel.setBorder(new LineBorder(ALookAndFeel.getControlShadow()));
        return panel;
    }

    public APopupAdapter createPopupAdapter() {
        return m_delegator;
    }

    public ADFEditorTreeTable getTable() {
        return m_table;
    }

    /**
     * Lets code outside the listeners refresh every action against the node at the currently
     * selected row.
     */
    public void fireActionStateChanged() {
        fireActionStateChanged(m_table.getINodeByRow(m_table.getSelectedRow()));
    }

    /**
     * The cast requires every button's Action to be an AAbstractAction, which decides enablement
     * from the node, null meaning no selection. Both button and action are updated so that popup
     * items built from the same Action follow the state too.
     */
    private void fireActionStateChanged(INode p_selectedNode) {
        for (AbstractButton btn : m_actionList) {
            AAbstractAction action = (AAbstractAction) btn.getAction();
            boolean enable = action.isEnabled(p_selectedNode);

            btn.setEnabled(enable);
            action.setEnabled(enable);
        }
    }

    private void showPopup(MouseEvent p_evt) {
        // No popup is shown when the selected row yields no node.
        if (m_table.getINodeByRow(m_table.getSelectedRow()) == null) {
            return;
        }

        // A new menu is built on each call, so it reflects the enable state set just before.
        APopupMenu popup = new APopupMenu();

        for (AbstractButton btn : m_actionList) {
            popup.add(btn.getAction());
        }
        popup.show(m_table, p_evt.getX(), p_evt.getY());
    }

    /**
     * Flags read once by createToolBar; every button group is shown by default and button names
     * are hidden by default.
     */
    public static class Config {
        private boolean m_showAddRemoveBtns = true;
        private boolean m_showUndoRedoBtns = true;
        private boolean m_showAppliedBtn = true;
        private boolean m_showResultBtn = true;
        private boolean m_showCopyPasteBtns = true;

        private boolean m_showNamesOnToolBarButtons = false;

        public boolean isShowAddRemoveBtns() {
            return m_showAddRemoveBtns;
        }

        public void setShowAddRemoveBtns(boolean p_showAddRemoveBtns) {
            m_showAddRemoveBtns = p_showAddRemoveBtns;
        }

        public boolean isShowNamesOnToolBarButtons() {
            return m_showNamesOnToolBarButtons;
        }

        public void setShowNamesOnToolBarButtons(boolean p_showNamesOnToolBarButtons) {
            m_showNamesOnToolBarButtons = p_showNamesOnToolBarButtons;
        }

        public boolean isShowAppliedBtn() {
            return m_showAppliedBtn;
        }

        public void setShowAppliedBtn(boolean p_showAppliedBtn) {
            m_showAppliedBtn = p_showAppliedBtn;
        }

        public boolean isShowResultBtn() {
            return m_showResultBtn;
        }

        public void setShowResultBtn(boolean p_showResultBtn) {
            m_showResultBtn = p_showResultBtn;
        }

        public boolean isShowUndoRedoBtns() {
            return m_showUndoRedoBtns;
        }

        public void setShowUndoRedoBtns(boolean p_showUndoRedoBtns) {
            m_showUndoRedoBtns = p_showUndoRedoBtns;
        }

        public boolean isShowCopyPasteBtns() {
            return m_showCopyPasteBtns;
        }

        public void setShowCopyPasteBtns(boolean p_showCopyPasteBtns) {
            m_showCopyPasteBtns = p_showCopyPasteBtns;
        }
    }

    private static class PopupDelegator extends APopupAdapter {

        private final AActionManager m_mainManager;

        public PopupDelegator(AActionManager p_mainManager) {
            m_mainManager = p_mainManager;
        }

        @Override
        public void showPopup(MouseEvent p_evt) {
            // Acts only on the platform's popup trigger; a click outside any row, where rowAtPoint
            // gives -1, does nothing.
            if (p_evt.isPopupTrigger()) {

                int selectedRow = m_mainManager.m_table.rowAtPoint(p_evt.getPoint());

                // A click inside the current selection keeps a multi-row selection, and a click
                // elsewhere replaces it with that row alone. Example: with rows 2 and 5 selected,
                // a right-click on 5 keeps both, and a right-click on 7 selects only 7.
                if (selectedRow != -1) {
                    // select the row under the mouse if it is not selected yet
                    if (!Arrays.asList(ArrayUtils.toObject(m_mainManager.m_table.getSelectedRows())).contains(
                        selectedRow)) {
                        m_mainManager.m_table.setRowSelectionInterval(selectedRow, selectedRow);
                    }

                    // Actions are judged by the clicked row's node, while showPopup checks
                    // getSelectedRow, which returns the first selected row; with rows 2 and 5
                    // selected and row 5 clicked these are different rows.
                    INode selectedNode = m_mainManager.m_table.getINodeByRow(selectedRow);
                    m_mainManager.fireActionStateChanged(selectedNode);
                    m_mainManager.showPopup(p_evt);
                }
            }
        }
    }
}
