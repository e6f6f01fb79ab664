/*
 * Provides an editable combo box for rulesheet table cells whose popup list can select several
 * values at once and write them into the editor as one set, keeping a leading logical-not
 * operator. Every constructor installs DesignerComboBoxUI, which creates a
 * DesignerBasicComboPopup, and turns multi-select on. Inside the popup, the mouse, item and
 * list-selection handlers share the ibMultiSelect and mControlDown flags. Holding control on a
 * press or a mouse move switches to multi-select, after which releasing the mouse neither commits
 * a single index nor closes the popup. List selection changes end in setTextWithNot, which
 * rebuilds the editor text from the selected rows, while opening the popup goes the other way and
 * parses the editor text back into a list selection.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table;

import com.corticon.i18n.util.CcMasterBundle;
import com.corticon.util.optimizer.OptimizerUtil;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetEditorCopyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetEditorCutHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetEditorDeleteHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetEditorPasteHandler;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import javax.swing.plaf.basic.BasicComboBoxUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

public class BRDesignerComboBox extends AComboBox {

    BRDesignerComboBox mPparent = this;

    /**
     * Gates every switch into multi-select mode in the popup; init sets it to true, so it must be
     * cleared after construction to keep ibMultiSelect false and the combo single-select.
     */
    protected boolean mEnableMultiSelect;

    /**
     * Set only by the BRDesignerComponent constructor; setTextWithNot needs it, together with
     * mLocale, before it attaches the cut/copy/paste/delete menu, so combos built by the other
     * constructors get no editor menu.
     */
    private BRDesignerComponent mComponent = null;

    private Locale mLocale;

    public BRDesignerComboBox() {
        super();

        init();
    }

    public BRDesignerComboBox(ComboBoxModel aModel) {
        super(aModel);

        init();
    }

    public BRDesignerComboBox(Object[] items) {
        super(items);

        init();
    }

    public BRDesignerComboBox(Vector items) {
        super(items);

        init();
    }


    public BRDesignerComboBox(BRDesignerComponent pComponent) {
        super();

        mComponent = pComponent;

        // Read once here and later passed to each popup-menu action that setTextWithNot creates.
        mLocale = pComponent.getInterfaceLocale();

        init();
    }

    /**
     * Shared by every constructor: it replaces the look-and-feel UI so that the custom popup is
     * used, then enables multi-select.
     */
    private void init() {
        this.setUI(new DesignerComboBoxUI());

        setEnableMultiSelect(true);
    }

    public void setEnableMultiSelect(boolean pEnableMultiSelect) {
        mEnableMultiSelect = pEnableMultiSelect;
    }

    public boolean getEnableMultiSelect() {
        return mEnableMultiSelect;
    }

    /**
     * UI delegate that supplies the multi-select popup and makes arrow-key stepping always leave
     * multi-select mode.
     */
    private class DesignerComboBoxUI extends BasicComboBoxUI {

        protected ComboPopup createPopup() {
            BasicComboPopup popup = new DesignerBasicComboPopup(comboBox);
            popup.getAccessibleContext().setAccessibleParent(comboBox);
            return popup;
        }

        /**
         * Switches multi-select off first, so arrow keys always act on one item. With lightweight
         * keyboard navigation only the popup list selection moves and is scrolled into view;
         * otherwise the combo's selected index changes directly. At the last item nothing moves:
         * with 5 items and index 4 the test 4 < 4 fails. With no selection (-1), the first item is
         * chosen.
         */
        protected void selectNextPossibleValue() {
            boolean temp = getNav();
            ((DesignerBasicComboPopup) popup).setMultiSelect(false);
            int si;
            if (temp) {
                si = listBox.getSelectedIndex();
            } else {
                si = comboBox.getSelectedIndex();
            }

            if (si < comboBox.getModel().getSize() - 1) {

                if (temp) {
                    listBox.setSelectedIndex(si + 1);
                    listBox.ensureIndexIsVisible(si + 1);
                } else {
                    comboBox.setSelectedIndex(si + 1);
                }
                comboBox.repaint();
            }

        }

        /**
         * Mirrors selectNextPossibleValue upwards; at index 0 or with no selection (-1) the test
         * si > 0 fails and nothing moves.
         */
        protected void selectPreviousPossibleValue() {
            boolean temp = getNav();
            ((DesignerBasicComboPopup) popup).setMultiSelect(false);
            int si;
            if (temp) {
                si = listBox.getSelectedIndex();
            } else {
                si = comboBox.getSelectedIndex();
            }
            if (si > 0) {
                if (temp) {
                    listBox.setSelectedIndex(si - 1);
                    listBox.ensureIndexIsVisible(si - 1);
                } else {
                    comboBox.setSelectedIndex(si - 1);
                }

                comboBox.repaint();
            }
        }

        /**
         * True only when the combo's client property JComboBox.lightweightKeyboardNavigation
         * equals Lightweight; a missing property means ordinary navigation.
         */
        private boolean getNav() {
            Object temp = comboBox.getClientProperty("JComboBox.lightweightKeyboardNavigation"); //NOI18N
            if (null != temp && temp.equals("Lightweight")) {
                return true;
            } else {
                return false;
            }
        }

    }

    /**
     * Popup whose list allows multiple interval selection. ibMultiSelect decides whether a mouse
     * release or an item change commits a single index and closes the popup (false) or leaves it
     * open to build a set (true). The inherited valueIsAdjusting flag is exposed through accessors
     * so the inner handlers can mark changes they make themselves.
     */
    public class DesignerBasicComboPopup extends BasicComboPopup {

        /**
         * Localized logical-not operator, looked up when the popup is created; editor text that
         * starts with it is treated as a negated value.
         */
        private String mIstrLogicalNot = CcMasterBundle.getString("OCL_OPERATOR_BOOLEAN_NOT");

        /**
         * Set by pressHandler when control is held on a press with multi-select enabled, read by
         * show to open in multi-select mode, and cleared by hide.
         */
        private boolean mControlDown;

        private boolean ibMultiSelect;

        /**
         * Last editor that received the edit menu; it stops a second listener and menu from being
         * added to the same editor.
         */
        private JTextField mMenuEditor;

        public DesignerBasicComboPopup(JComboBox cb) {
            super(cb);

            // Lets the list hold several rows; whether that is used is governed by ibMultiSelect
            // in the handlers.
            list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }

        protected MouseListener createMouseListener() {
            return new DesignerInvocationMouseHandler();
        }

        protected MouseListener createListMouseListener() {
            return new DesignerListMouseHandler();
        }

        protected MouseMotionListener createListMouseMotionListener() {
            return new DesignerListMouseMotionHandler();
        }

        protected ListSelectionListener createListSelectionListener() {
            return new DesignerListSelectionHandler();
        }

        protected ItemListener createItemListener() {
            return new DesignerItemHandler();
        }

        protected JComboBox getComboBox() {
            return comboBox;
        }

        /**
         * Exposes the inherited flag so the handler classes and selectSet can mark programmatic
         * list changes.
         */
        protected boolean getValueIsAdjusting() {
            return valueIsAdjusting;
        }

        protected void setValueIsAdjusting(boolean pValueIsAdjusting) {
            valueIsAdjusting = pValueIsAdjusting;
        }

        public void updateListBoxSelectionForEvent(MouseEvent anEvent, boolean shouldScroll) {
            super.updateListBoxSelectionForEvent(anEvent, shouldScroll);

        }

        public boolean isMultiSelect() {
            return ibMultiSelect;
        }

        public void setMultiSelect(boolean abIsMultiSelect) {
            ibMultiSelect = abIsMultiSelect;
        }

        /**
         * Makes the list match the editor. If the editor text, after dropping a leading
         * logical-not and one following character, parses through OptimizerUtil.getSetArray into
         * more than one element, those elements are selected as a set; otherwise the list mirrors
         * the combo's selected index, or is cleared when that index is -1.
         */
        public void syncListSelectionWithComboBoxSelection() {

            JTextField editor = (JTextField) getComboBox().getEditor().getEditorComponent();

            if (null != editor) {
                String value = editor.getText().trim();
                Object item = null;

                String[] valueList = null;

                // The length check keeps a bare operator from being sliced; the +1 skips the
                // single space that setTextWithNot puts after the operator.
                if (value.startsWith(mIstrLogicalNot) && value.length() > mIstrLogicalNot.length()) {
                    valueList = OptimizerUtil.getSetArray(value.substring(mIstrLogicalNot.length() + 1), null);
                } else {
                    valueList = OptimizerUtil.getSetArray(value, null);
                }

                // a set of several values is selected as a whole in the list
                if (valueList.length > 1) {
                    // Returning here skips the single-index sync below, which would replace the
                    // set selection with one row.
                    selectSet(valueList);
                    return;
                }

            }

            // If ComboBox has selection make sure to select it in list
            int selectedIndex = comboBox.getSelectedIndex();
            if (selectedIndex == -1) {
                // clear selection,
                list.clearSelection();
            } else {
                list.setSelectedIndex(selectedIndex);
            }
        }

        /**
         * Selects every list row whose string equals one of the set values; values with no
         * matching row are ignored, and equal rows in the model are all selected. Each model
         * element is cast to String. Every change is wrapped in valueIsAdjusting so
         * DesignerListSelectionHandler returns early instead of rewriting the editor in the middle
         * of the loop.
         */
        private void selectSet(String[] setValues) {
            if (mEnableMultiSelect) {
                ibMultiSelect = true;
            }

            JList list = getList();
            ListModel model = list.getModel();
            setValueIsAdjusting(true);
            list.clearSelection();
            setValueIsAdjusting(false);
            for (int i = 0; i < setValues.length; i++) {
                for (int j = 0; j < model.getSize(); j++) {
                    String value = (String) model.getElementAt(j);
                    if (setValues[i].equals(value)) {
                        setValueIsAdjusting(true);
                        list.addSelectionInterval(j, j);
                        setValueIsAdjusting(false);
                    }
                }
            }
        }

       /**
        * Opens the popup at the combo's width and a height for its maximum row count, in
        * multi-select mode only when control was down on the press. pressHandler records
        * mControlDown before togglePopup reaches this method, and that order decides the mode.
        */
       public void show()
        {
            if (mControlDown) {
                ibMultiSelect = true;
            } else {
                ibMultiSelect = false;
            }

            Dimension popupSize = comboBox.getSize();
            popupSize.setSize(popupSize.width,
                              getPopupHeightForRowCount(comboBox.getMaximumRowCount()) * 1);
            Rectangle popupBounds = computePopupBounds(0,
                                                       comboBox.getBounds().height,
                                                       popupSize.width, popupSize.height);
            scroller.setMaximumSize(popupBounds.getSize());
            scroller.setPreferredSize(popupBounds.getSize());
            scroller.setMinimumSize(popupBounds.getSize());
            list.invalidate();
            // Must come before ensureIndexIsVisible, which scrolls to the first selected row that
            // this call sets, so a set shown in the editor reappears as a multi-row selection.
            syncListSelectionWithComboBoxSelection();

            list.ensureIndexIsVisible(list.getSelectedIndex());
            setLightWeightPopupEnabled(comboBox.isLightWeightPopupEnabled());

            show(comboBox, popupBounds.x, popupBounds.y);
        }

        public void hide() {
            super.hide();

            // Clearing the flag here means the next opening starts in single-select mode unless
            // control is held again.
            mControlDown = false;
        }

        /**
         * Records control before the button and enabled checks, so any press with control held
         * marks the next opening; only a left press on an enabled combo takes focus and toggles
         * the popup.
         */
        private void pressHandler(MouseEvent e) {

            if (mEnableMultiSelect && e.isControlDown()) {
                mControlDown = true;
            }

            if (!SwingUtilities.isLeftMouseButton(e)) {
                return;
            }

            if (!comboBox.isEnabled()) {
                return;
            }

            delegateFocus(e);
            togglePopup();
        }

        /**
         * Handles a release that ends a drag from the combo into the popup. If the point lies
         * outside the combo's own bounds, it is converted to list coordinates; a point on the
         * visible list makes that row the combo's selection, and the popup then closes. A release
         * inside the combo leaves the popup open. The entered flag and auto-scrolling are reset in
         * both cases.
         */
        private void releaseHandler(MouseEvent e) {
            Dimension size = ((Component) e.getSource()).getSize();
            Rectangle bounds = new Rectangle(0, 0, size.width - 1, size.height - 1);
            if (!bounds.contains(e.getPoint())) {
                MouseEvent m = convertMouseEvent(e);
                Point location = m.getPoint();
                Rectangle r = new Rectangle();
                list.computeVisibleRect(r);
                if (r.contains(location)) {
                    updateListBoxSelectionForEvent(m, false);
                    comboBox.setSelectedIndex(list.getSelectedIndex());
                }
                hide();
            }
            hasEntered = false;
            stopAutoScrolling();
        }

        /**
         * Writes the selected set into the editor, keeping a leading logical not,
         * and attaches the cut/copy/paste/delete popup menu to the editor.
         */
        private void setTextWithNot() {

            // The cast requires the combo to use a JTextField editor.
            JTextField editor = (JTextField) this.getComboBox().getEditor().getEditorComponent();

            String value = editor.getText().trim();

            // If the editor text starts with the not operator, the result is that operator, one
            // space, then the set from getSelectedSet.
            String newValue = getSelectedSet();

            if (value.startsWith(mIstrLogicalNot)) {
                newValue = mIstrLogicalNot + " " + newValue;
            }
            // Skips the write when the text is unchanged.
            if (!value.equals(newValue)) {
                editor.setText(newValue);
            }

            // Attaches the edit menu once per editor component, and only when a component and a
            // locale were supplied.
            if (null != mComponent && null != mLocale && editor != mMenuEditor) {

                mMenuEditor = editor;

                // The array order fixes the menu order, and updateMenu relies on the i-th menu
                // element belonging to the i-th action.
                AGuiAction[] actions = {
                    AGuiActionType.CUT.createPopupMenuAction(
                        new BRDesignerRulesheetEditorCutHandler(mComponent, editor), mLocale),
                    AGuiActionType.COPY.createPopupMenuAction(
                        new BRDesignerRulesheetEditorCopyHandler(mComponent, editor), mLocale),
                    AGuiActionType.PASTE.createPopupMenuAction(
                        new BRDesignerRulesheetEditorPasteHandler(mComponent, editor), mLocale),
                    AGuiActionType.DELETE.createPopupMenuAction(
                        new BRDesignerRulesheetEditorDeleteHandler(mComponent, editor), mLocale) };

                final APopupMenu menu = new APopupMenu();

                for (AGuiAction action : actions) {
                    menu.add(new AMenuItem(action.getName(), action.getIcon(), action.getMnemonic(), action.getAccelerator(), action));
                }

                editor.addMouseListener(new MouseAdapter() {
                    public void mouseReleased(final MouseEvent anEvent) {
                        if (anEvent.isPopupTrigger()) {
                            updateMenu(actions);
                            menu.show(anEvent.getComponent(), anEvent.getX(), anEvent.getY());
                        }
                    }

                    // Refreshes every item just before the menu shows: enabled only when its
                    // handler state is ACTIVE, hidden only when it is INVISIBLE; getState is
                    // called with null.
                    private void updateMenu(AGuiAction[] actions) {
                        int i = 0;
                        for (MenuElement element : menu.getSubElements()) {
                            ((JMenuItem) element).setEnabled(AGuiActionState.ACTIVE == actions[i].getHandler().getState(null));
                            ((JMenuItem) element).setVisible(AGuiActionState.INVISIBLE != actions[i].getHandler().getState(null));
                            i++;
                        }
                    }
                });
            }

        }

        /**
         * Converts the location of the mouse event to a list index.
         *
         * @param e the mouse event
         * @return the translated index
         */
        protected int getIndexForEvent(MouseEvent e) {
            Point location = e.getPoint();

            // When this gives -1, a point above the list (negative y) maps to row 0 and any other
            // point maps to the last model row.
            int index = getList().locationToIndex(location);

            // adjust selection to be either the top or bottom row
            if (index == -1) {
                if (location.y < 0) {
                    index = 0;
                } else {
                    index = getComboBox().getModel().getSize() - 1;
                }
            }
            return index;
        }

        /**
         * Joins the selected values as "a , b , " and then strips the trailing " , " (three
         * characters) before OptimizerUtil.addBraces wraps the text. For values X and Y, "X , Y ,
         * " becomes "X , Y". No selection yields the empty string without braces. Each value is
         * cast to String.
         */
        protected String getSelectedSet() {
            Object[] selectedItems = this.getList().getSelectedValues();

            String setItems = "";

            for (int i = 0; i < selectedItems.length; i++) {
                String text = (String) selectedItems[i];

                setItems = setItems + text + " " + "," + " ";
            }

            if (setItems.length() > 0) {
                setItems = OptimizerUtil.addBraces(setItems.substring(0, setItems.length() - 3), null, false);
            }
            return setItems;

        }

        /**
         * Builds the list over the combo's own model, so list indices and combo indices refer to
         * the same items.
         */
        protected JList createList() {
            return new JList(comboBox.getModel());
        }

        /**
         * Installed on the combo to route presses and releases to pressHandler and releaseHandler.
         */
        protected class DesignerInvocationMouseHandler extends MouseAdapter {
            public void mousePressed(MouseEvent e) {
                pressHandler(e);
            }

            public void mouseReleased(MouseEvent anEvent) {
                releaseHandler(anEvent);
            };
        }

        /**
         * Ignores combo item changes in multi-select, so selecting an item does not collapse the
         * set. Otherwise a newly selected item resyncs the list under valueIsAdjusting, which
         * stops the list selection handler from acting on it, then scrolls it into view.
         */
        protected class DesignerItemHandler implements ItemListener {
            public void itemStateChanged(ItemEvent e) {

                if (ibMultiSelect) {
                    return;
                }

                if (e.getStateChange() == ItemEvent.SELECTED) {
                    if (!getValueIsAdjusting()) {
                        setValueIsAdjusting(true);
                        syncListSelectionWithComboBoxSelection();
                        setValueIsAdjusting(false);

                        // make sure to scroll the selection visible
                        getList().ensureIndexIsVisible(getComboBox().getSelectedIndex());
                    }
                }
            }
        }

        /**
         * This listener hides the popup when the mouse is released in the list
         */
        protected class DesignerListMouseHandler extends MouseAdapter {

            public void mousePressed(MouseEvent anEvent) {

            }

            public void mouseReleased(MouseEvent anEvent) {
                // if multi select has not been enabled yet, but control was pressed,
                // select only the item under the mouse and switch to multi select

                if (mEnableMultiSelect && anEvent.isControlDown() && !ibMultiSelect) {
                    getList().clearSelection();
                    int index = getIndexForEvent(anEvent);
                    getList().addSelectionInterval(index, index);
                    ibMultiSelect = true;
                }

                // In multi-select the popup stays open and the editor is left to the selection
                // handler.
                if (ibMultiSelect) {
                    return;
                }

                // keep the logical not in the editor if the value is negated
                JTextField editor = (JTextField) getComboBox().getEditor().getEditorComponent();
                String value = editor.getText().trim();

                // A negated value is rebuilt from the list selection with its operator kept;
                // setting the combo index would put the bare item into the editor.
                if (value.startsWith(mIstrLogicalNot)) {
                    setTextWithNot();
                } else {
                    getComboBox().setSelectedIndex(getList().getSelectedIndex());
                }

                hide();
                // Reset after hide, because hide clears only mControlDown.
                ibMultiSelect = false;
            }
        }

        /**
         * As the user moves the mouse the elements are highlighted.
         */
        protected class DesignerListMouseMotionHandler extends MouseMotionAdapter {

            /**
             * Hovering tracks the row under the pointer only in single-select mode; moving with
             * control held switches to multi-select, after which hovering stops changing the
             * selection.
             */
            public void mouseMoved(MouseEvent anEvent) {

                //if mouse moved on list and the control is down
                if (mEnableMultiSelect && anEvent.isControlDown()) {
                    ibMultiSelect = true;
                }

                if (ibMultiSelect) {
                    return;
                }

                Point location = anEvent.getPoint();
                Rectangle r = new Rectangle();
                getList().computeVisibleRect(r);
                if (r.contains(location)) {
                    // The adjusting flag makes the selection handler return, so hovering changes
                    // neither the combo nor the editor.
                    setValueIsAdjusting(true);
                    updateListBoxSelectionForEvent(anEvent, false);
                    setValueIsAdjusting(false);
                }
            }
        }

        /**
         * Listens to selection changes in the list and updates the editor text.
         */
        protected class DesignerListSelectionHandler implements ListSelectionListener {

            /**
             * Returns without side effects while either this popup or the list marks the change as
             * adjusting; this is how selectSet, hovering and item syncs avoid rewriting the
             * editor.
             */
            public void valueChanged(ListSelectionEvent e) {

                if (getValueIsAdjusting() || e.getValueIsAdjusting()) {
                    if (!getValueIsAdjusting() && !e.getValueIsAdjusting()) {
                        if (getList().getSelectedIndex() != getComboBox().getSelectedIndex()) {
                            if (getList().getSelectedIndex() < getComboBox().getItemCount()
                                    && getList().getSelectedIndex() >= -1) {

                                setValueIsAdjusting(true);
                                getComboBox().setSelectedIndex(getList().getSelectedIndex());
                                // make sure to scroll the selection visible
                                getList().ensureIndexIsVisible(getList().getSelectedIndex());
                                setValueIsAdjusting(false);
                            }
                        }
                    }
                    return;
                }

                // For example, selecting rows "", A and B deselects the blank row. A lone blank or
                // "-" row is kept, because the check needs more than one selected index.
                if (ibMultiSelect) {

                    // prevent empty selection values from becoming part of the set
                    int[] selectedIndex = getList().getSelectedIndices();

                    Object[] selectedItems = getList().getSelectedValues();

                    //if size > 1 deselect empty and "-" items
                    if (selectedIndex.length > 1) {
                        // The index and value arrays are captured before any removal, so they stay
                        // aligned while rows are deselected.
                        for (int i = 0; i < selectedIndex.length; i++) {
                            String text = (String) selectedItems[i];
                            if (text.length() == 0 || text.equals("-")) {
                                getList().removeSelectionInterval(selectedIndex[i], selectedIndex[i]);
                            }
                        }

                    } // end if selectIndex.length>1
                } //end if ibMultiSelect

                setTextWithNot();  // set text happens regardless of isMultiselect
            }
        }

    }

}
