/*
 * Builds an absolutely positioned Swing panel for one page of a script dialog, creating one
 * control per element of an IDialogData and filling it from IDialogStateData. Each control is
 * stored in m_lstControls, sorted by dialog control ID, with its pixel rectangle; paint reapplies
 * those bounds. Control listeners record changed control IDs in m_setModified and, when the dialog
 * has a dialog function, call fireDlgFuncEvent, which sends the changed values through the parent
 * and either applies the returned state or marks the panel dead so the caller hides the parent.
 * m_bConstructing suppresses change tracking and events while init builds controls. init must run
 * before paint, collectDialogFuncChanges or applyDialogFuncChanges, because it creates
 * m_lstControls.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.gui.dialogs.ADialogThreadHelper;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.buttons.AArrowButton;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AReportResultEventNotHandled;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDialogPage;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.AResizeListener;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.ATableModel;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors.ABoolEditor;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors.AFileEditor;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors.AMultiLineEditor;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors.ASingleLineEditor;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.renderers.ABoolRenderer;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.renderers.AMultiLineRenderer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogControlValue;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.ATriStateCheckbox;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.IDialogControlValue;
import com.quadetro.report.execution.result.IDialogData;
import com.quadetro.report.execution.result.IDialogElement;
import com.quadetro.report.execution.result.IDialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.JTextComponent;

/**
 * The parent dialog is both the channel for dialog-function events and the target of hide,
 * notifyStateChanged and setTitle calls; IDs 1 and 2 stand for its OK and Cancel buttons, which
 * get no control on this panel.
 */
public class AAbsPositionPanel extends ALabelPanel {
    private IDialogData m_dialogdata;
    private IDialogStateData m_dlgStateData;
    /**
     * Page index stamped on outgoing state data and passed to notifyStateChanged, and used to pick
     * this page's part of a returned result.
     */
    private int m_nPage;
    /**
     * One entry per radio group, per radio button and per other created control, sorted by control
     * ID once init has filled it.
     */
    private LinkedList<ACtrlAndRect> m_lstControls;
    private IAbsPositionPanelDialog m_parent;
    private boolean m_bHasOKButton = false;
    private boolean m_bHasCancelButton = false;
    /**
     * IDs of controls whose values must go out with the next dialog-function event;
     * collectDialogFuncChanges drains it.
     */
    private HashSet<Long> m_setModified = null;
    /**
     * True while init builds and fills controls, so document, table and action listeners ignore
     * the events that programmatic setup raises.
     */
    private boolean m_bConstructing = true;
    /**
     * Set while DefaultActionListener.process runs, so selection or action events raised by the
     * code it calls are dropped instead of re-entering it.
     */
    private boolean m_bProcessing = false;

    /**
     * Only stores its inputs and creates the modified set; no controls exist until init runs.
     */
    public AAbsPositionPanel(IResourceBundle aBundle, IDialogData initial, IDialogStateData dlgStateData, int nPage, IAbsPositionPanelDialog parent) {
        super(aBundle);
        updateLocale(aBundle.getLocale());
        this.m_dialogdata = initial;
        this.m_dlgStateData = dlgStateData;
        this.m_parent = parent;
        this.m_nPage = nPage;
        this.m_setModified = new HashSet<>();
    }

    /**
     * Builds every control, registers names and focus listeners, sorts the control list and
     * applies the initial state data, clearing m_bConstructing only at the end.
     */
    public void init() {
        this.m_bConstructing = true;
        // With a null layout, nothing positions children, so each control's size and position come
        // from its own pixel rectangle, applied in paint.
        setLayout(null);
        Rectangle sizeUnits = this.m_dialogdata.getRect();
        setSize(sizeUnits.width, sizeUnits.height);
        this.m_lstControls = new LinkedList<>();
        IDialogElement[] elements = this.m_dialogdata.getDialogElements();
        for (IDialogElement element : elements) {
            // Control type 0 is a radio group: the group gets an entry without a component or
            // rectangle, and createRadioButtonGroup adds a separate entry for each of its buttons.
            if (element.getControlType() == 0) {
                IDialogControlValue value = getStateData(this.m_dlgStateData.getControlValues(), element.getDlgControlID());
                ButtonGroup theButtonGroup = createRadioButtonGroup(element, value, this, this.m_lstControls);
                this.m_lstControls.add(new ACtrlAndRect(theButtonGroup, element));
                setControlValue(theButtonGroup, value);
            } else {
                // getDlgControl returns null for elements that get no Swing control, such as the
                // buttons with IDs 1 to 3 or unknown types; those elements get no entry at all.
                JComponent comp = getDlgControl(element);
                if (comp != null) {
                    // Element rectangles are in dialog units; the converted pixel rectangle is
                    // kept in the entry for paint to apply.
                    Rectangle controlRect = ADialogUnitsHelper.dlgUnits2Pixel(element.getRect());
                    if (comp instanceof AComboBox) {
                        // A combo box's height is replaced by the preferred height of a one-line
                        // text field holding "X", whatever height the element rectangle gives.
                        controlRect.height = new ATextField("X").getPreferredSize().height;
                    }
                    comp.setPreferredSize(new Dimension(controlRect.width, controlRect.height));
                    Component forFocusListener = comp;
                    // For scroll panes, the name goes on both the pane and the view inside it, and
                    // the focus listener goes on the view, because the view is what receives
                    // focus. The name is the decimal control ID, which focus listeners parse back.
                    if (forFocusListener instanceof JScrollPane) {
                        forFocusListener.setName(String.valueOf(element.getDlgControlID()));
                        forFocusListener = ((JScrollPane) forFocusListener).getViewport().getComponent(0);
                    }
                    forFocusListener.setName(String.valueOf(element.getDlgControlID()));
                    // Focus-gained events are only wired when the parent says it is a new-style
                    // dialog that needs them.
                    if (this.m_parent.isNewStyleDialog() && this.m_parent.isFocusEventNeeded()) {
                        forFocusListener.addFocusListener(getFocusListener(element.getDlgControlID()));
                    }
                    this.m_lstControls.add(new ACtrlAndRect(comp, element, controlRect));
                    add(comp);
                }
            }
        }
        // A page with no created controls returns here without applying state data.
        if (this.m_lstControls.isEmpty()) {
            return;
        }
        // Sorting by control ID fixes the order in which collectDialogFuncChanges sends values and
        // applyDialogFuncChanges applies them.
        Collections.sort(this.m_lstControls);
        Vector<Component> components = new Vector<>();
        Iterator<ACtrlAndRect> it = this.m_lstControls.iterator();
        while (it.hasNext()) {
            ACtrlAndRect ctrl = it.next();
            if (ctrl.m_comp != null && ctrl.m_comp.isFocusable()) {
                components.add(ctrl.m_comp);
            }
        }
        // Applied while m_bConstructing is still true, so the values set here do not mark controls
        // as modified; willModify true makes page listeners hear of the change.
        applyDialogFuncChanges(this.m_dlgStateData, true);
        this.m_bConstructing = false;
    }

    /**
     * On focus gain, reports event type 4 for this control with the ID of the component that lost
     * focus as the index. For example, moving from a text field named "12" into control 5 fires
     * (5, 4, 12). Unparsable or missing names give -1.
     */
    private FocusListener getFocusListener(final int nDialogControlId) {
        return new FocusListener() {
            @Override
            public void focusGained(FocusEvent evt) {
                int nIndex = -1;
                // The opposite component is null when focus comes from outside the window, which
                // leaves the index at -1.
                if (evt.getOppositeComponent() != null) {
                    String sName = evt.getOppositeComponent().getName();
                    // Unnamed components are resolved through a scroll pane's viewport name or,
                    // for an AButton, its grandparent's name.
                    if (sName == null && evt.getOppositeComponent() != null) {
                        if (evt.getOppositeComponent() instanceof JScrollPane) {
                            sName = ((JScrollPane) evt.getOppositeComponent()).getViewport().getName();
                        } else if ((evt.getOppositeComponent() instanceof AButton) && evt.getOppositeComponent().getParent() != null && evt.getOppositeComponent().getParent().getParent() != null) {
                            sName = evt.getOppositeComponent().getParent().getParent().getName();
                        }
                    }
                    // A name that is not a number leaves the index at -1 rather than failing the
                    // focus event.
                    try {
                        if (sName != null && sName.length() > 0) {
                            nIndex = Integer.parseInt(sName);
                        }
                    } catch (NumberFormatException e) {
                    }
                }
                // A true result means the dialog is to be destroyed, so the parent is hidden;
                // otherwise the parent is told the page state changed.
                boolean bFired = AAbsPositionPanel.this.fireDlgFuncEvent(nDialogControlId, 4, nIndex);
                if (!bFired && AAbsPositionPanel.this.m_parent != null) {
                    AAbsPositionPanel.this.m_parent.notifyStateChanged(AAbsPositionPanel.this.m_nPage);
                }
                if (bFired) {
                    AAbsPositionPanel.this.m_parent.hide();
                }
            }

            @Override
            public void focusLost(FocusEvent evt) {
            }
        };
    }

    /**
     * Cycles focus through a fixed copy of a component list in its given order, wrapping at both
     * ends. The list must be non-empty: an empty list makes the modulo and index lookups throw.
     */
    private static class ReportDialogFocusTraversalPolicy extends FocusTraversalPolicy {
        private Vector<Component> order;

        public ReportDialogFocusTraversalPolicy(Vector<Component> list) {
            this.order = new Vector<>(list.size());
            this.order.addAll(list);
        }

        @Override
        public Component getComponentAfter(Container container, Component component) {
            // Example with three components: after index 2 comes (2 + 1) % 3 = 0. A component not
            // in the list has index -1, so the one after it is the first.
            int index = (this.order.indexOf(component) + 1) % this.order.size();
            return this.order.get(index);
        }

        @Override
        public Component getComponentBefore(Container container, Component component) {
            // Before the first component, or before one not in the list, the last component is
            // returned.
            int index = this.order.indexOf(component) - 1;
            if (index < 0) {
                index = this.order.size() - 1;
            }
            return this.order.get(index);
        }

        @Override
        public Component getDefaultComponent(Container container) {
            return this.order.get(0);
        }

        @Override
        public Component getLastComponent(Container container) {
            return this.order.lastElement();
        }

        @Override
        public Component getFirstComponent(Container container) {
            return this.order.get(0);
        }
    }

    public IDialogStateData getDialogStateData() {
        return this.m_dlgStateData;
    }

    public IDialogData getDialogData() {
        return this.m_dialogdata;
    }

    /**
     * Builds a ButtonGroup from the element's buttons, selecting the button whose position equals
     * the initial value, or the first one when there is no value. For example, value "2" selects
     * the third button. A non-numeric value throws NumberFormatException. Each element returned by
     * getButtons must produce an ARadioButton, given the cast.
     */
    protected ButtonGroup createRadioButtonGroup(IDialogElement dleParent, IDialogControlValue initialValue, APanel theParentPanel, LinkedList<ACtrlAndRect> ctrList) {
        int nInitValue;
        ButtonGroup theButtonGroup = new ButtonGroup();
        if (initialValue != null) {
            nInitValue = Integer.parseInt(initialValue.getStringValue());
        } else {
            nInitValue = 0;
        }
        IDialogElement[] buttons = dleParent.getButtons();
        for (int i = 0; i < buttons.length; i++) {
            ARadioButton button = (ARadioButton) getDlgControl(buttons[i]);
            Rectangle rect = ADialogUnitsHelper.dlgUnits2Pixel(buttons[i].getRect());
            button.setEnabled(true);
            if (nInitValue == i) {
                button.setSelected(true);
            } else {
                button.setSelected(false);
            }
            // Buttons are added straight to the parent panel and to the control list, so they are
            // positioned and painted like other controls even though the group entry has no
            // component.
            theButtonGroup.add(button);
            theParentPanel.add(button);
            button.invalidate();
            button.setName(String.valueOf(buttons[i].getDlgControlID()));
            if (this.m_parent.isNewStyleDialog() && this.m_parent.isFocusEventNeeded()) {
                button.addFocusListener(getFocusListener(buttons[i].getDlgControlID()));
            }
            ACtrlAndRect ctr = new ACtrlAndRect(button, buttons[i], rect);
            // RadioListener finds the group through this field when one of its buttons fires.
            ctr.m_buttonGroup = theButtonGroup;
            ctrList.add(ctr);
        }
        return theButtonGroup;
    }

    /**
     * Hooks one listener to the editor's text document and focus, so typing into an editable combo
     * box marks it modified and fires event type 3 when the editor loses focus.
     */
    protected static class ANotifyComboBoxEditor extends BasicComboBoxEditor {
        public ANotifyComboBoxEditor(MyDocumentListener listener) {
            this.editor.getDocument().addDocumentListener(listener);
            this.editor.addFocusListener(listener);
        }
    }

    /**
     * Only the six style values tested here get focus enabled and a DefaultActionListener; two of
     * them also become editable with a notifying editor. Any other style gets only the renderer
     * and no listener.
     */
    protected void setComboBoxCtrlStyle(AComboBox ctrl, long ui32Flags, long nDialogControlId) {
        ctrl.setRenderer(new AComboBoxRenderer());
        if (ui32Flags == 1344471362) {
            ctrl.setRequestFocusEnabled(true);
            ctrl.setEditable(true);
            // The editor is replaced here, before init names the box and adds focus listeners, so
            // AFocusSendingComboBox passes those to this editor component.
            ctrl.setEditor(new ANotifyComboBoxEditor(new MyDocumentListener(nDialogControlId)));
            ctrl.addActionListener(new DefaultActionListener(nDialogControlId));
        }
        if (ui32Flags == 1344471106) {
            ctrl.setRequestFocusEnabled(true);
            ctrl.setEditable(true);
            ctrl.setEditor(new ANotifyComboBoxEditor(new MyDocumentListener(nDialogControlId)));
            ctrl.addActionListener(new DefaultActionListener(nDialogControlId));
        }
        if (ui32Flags == 1344471361) {
            ctrl.setRequestFocusEnabled(true);
            ctrl.setEditable(false);
            ctrl.addActionListener(new DefaultActionListener(nDialogControlId));
        }
        if (ui32Flags == 1344471105) {
            ctrl.setRequestFocusEnabled(true);
            ctrl.setEditable(false);
            ctrl.addActionListener(new DefaultActionListener(nDialogControlId));
        }
        if (ui32Flags == 1344471363) {
            ctrl.setRequestFocusEnabled(true);
            ctrl.setEditable(false);
            ctrl.addActionListener(new DefaultActionListener(nDialogControlId));
        }
        if (ui32Flags == 1344471107) {
            ctrl.setRequestFocusEnabled(true);
            ctrl.setEditable(false);
            ctrl.addActionListener(new DefaultActionListener(nDialogControlId));
        }
    }

    /**
     * Selection mode 0 is ListSelectionModel.SINGLE_SELECTION and 2 is
     * MULTIPLE_INTERVAL_SELECTION; style values not listed keep the list's default mode.
     */
    protected void setListBoxCtrlStyle(ASelectListBox ctrl, long ui32Flags) {
        ctrl.setRequestFocusEnabled(true);
        if (ui32Flags == 1352859651) {
            ctrl.setSelectionMode(0);
        }
        if (ui32Flags == 1352859649) {
            ctrl.setSelectionMode(0);
        }
        if (ui32Flags == 1352861707) {
            ctrl.setSelectionMode(2);
        }
        if (ui32Flags == 1352861705) {
            ctrl.setSelectionMode(2);
        }
    }

    /**
     * Derives selection mode, row height and resize behaviour from bits of the style value.
     */
    protected void setTableCtrlStyle(ATable ctrl, long ui32Flags) {
        ctrl.setRequestFocusEnabled(true);
        // Bit 1 clear gives single selection (mode 0); bit 1 set gives multiple interval selection
        // (mode 2).
        if ((ui32Flags & 1) == 0) {
            ctrl.getSelectionModel().setSelectionMode(0);
        } else {
            ctrl.getSelectionModel().setSelectionMode(2);
        }
        // Bits 4 and 8 together choose the row height: 0 keeps it, 4 doubles it, 8 triples it and
        // 12 quadruples it. For example, a base height of 16 with (flags & 12) == 8 gives 48.
        long ui32RowCount = ui32Flags & 12;
        if (ui32RowCount == 4) {
            ctrl.setRowHeight(2 * ctrl.getRowHeight());
        } else if (ui32RowCount == 8) {
            ctrl.setRowHeight(3 * ctrl.getRowHeight());
        } else if (ui32RowCount == 12) {
            ctrl.setRowHeight(4 * ctrl.getRowHeight());
        }
        AResizeListener listener = null;
        // The resize listener's flag follows bit 8 alone, so both the tripled and the quadrupled
        // row heights pass true.
        if ((ui32Flags & 8) == 0) {
            listener = new AResizeListener(ctrl, false);
        } else {
            listener = new AResizeListener(ctrl, true);
        }
        ctrl.addMouseListener(listener);
        ctrl.addMouseMotionListener(listener);
    }

    // The cell is encoded as row + 10000 * column.
    private static int getSelTableRowAndColumn(ATable table, int nPositionX, int nPositionY) {
        int nColumnSel = table.getColumnModel().getColumnIndexAtX(nPositionX);
        int nRow = 0;
        int nOldBottom = 0;
        // Adds row heights until the y coordinate falls inside (top, top + height] of the current
        // row. With 16-pixel rows, y = 20 passes row 0 (bottom 16) and stops at row 1; in column 2
        // this yields 1 + 20000 = 20001. A y below the last row yields the row count, and an x
        // outside all columns gives column -1.
        while (nRow < table.getRowCount() && (nPositionY <= nOldBottom || nPositionY > nOldBottom + table.getRowHeight(nRow))) {
            nOldBottom += table.getRowHeight(nRow);
            nRow++;
        }
        return nRow + (10000 * nColumnSel);
    }

    /**
     * Takes the first selected row and column when several are selected. With nothing selected
     * both are -1, giving -1 + 10000 * -1 = -10001.
     */
    private static int getSelTableRowAndColumn(ATable table) {
        int nColumnSel = -1;
        if (table.getSelectedColumnCount() > 1) {
            nColumnSel = table.getSelectedColumns()[0];
        } else {
            nColumnSel = table.getSelectedColumn();
        }
        int nRow = -1;
        if (table.getSelectedRowCount() > 1) {
            nRow = table.getSelectedRows()[0];
        } else {
            nRow = table.getSelectedRow();
        }
        return nRow + (10000 * nColumnSel);
    }

    /**
     * Handles double clicks on lists and tables, reporting event type 7 with the clicked item's
     * index.
     */
    protected class DoubleClickListener extends MouseAdapter {
        protected long m_nDlgControlID;

        public DoubleClickListener(long nDlgControlId) {
            this.m_nDlgControlID = nDlgControlId;
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            // Only a click count of exactly 2 counts; a triple click does nothing.
            if (e.getClickCount() != 2) {
                return;
            }
            int nIndex = 0;
            boolean bEnabled = false;
            boolean bFired = false;
            // The control is marked modified even when the dialog has no dialog function, so its
            // value goes out with the next event.
            AAbsPositionPanel.this.m_setModified.add(Long.valueOf(this.m_nDlgControlID));
            if (AAbsPositionPanel.this.m_dialogdata.hasDialogFunc()) {
                JComponent theControl = (JComponent) e.getSource();
                // The listener is detached while the event is sent and reattached afterwards, so
                // clicks delivered in between do not reach it.
                theControl.removeMouseListener(this);
                if (theControl instanceof ASelectListBox) {
                    nIndex = ((ASelectListBox) theControl).getSelectedIndex();
                    bEnabled = theControl.isEnabled();
                }
                if (theControl instanceof ATable) {
                    // For tables the cell under the mouse is used, not the current selection,
                    // encoded as row + 10000 * column.
                    nIndex = AAbsPositionPanel.getSelTableRowAndColumn((ATable) theControl, e.getX(), e.getY());
                    bEnabled = theControl.isEnabled();
                }
                // A disabled control sends nothing and does not notify the parent.
                if (bEnabled) {
                    bFired = AAbsPositionPanel.this.fireDlgFuncEvent(this.m_nDlgControlID, 7, nIndex);
                    if (!bFired && AAbsPositionPanel.this.m_parent != null) {
                        AAbsPositionPanel.this.m_parent.notifyStateChanged(AAbsPositionPanel.this.m_nPage);
                    }
                }
                theControl.addMouseListener(this);
            }
            if (bFired) {
                AAbsPositionPanel.this.m_parent.hide();
            }
        }
    }

    public boolean hasDialogFunc() {
        return this.m_dialogdata.hasDialogFunc();
    }

    public boolean hasOKButton() {
        return this.m_bHasOKButton;
    }

    public boolean hasCancelButton() {
        return this.m_bHasCancelButton;
    }

    /**
     * Lets other code mark a control so its value is included in the next dialog-function event.
     */
    public void notifyDlgElementChanged(long nDialogControlId) {
        this.m_setModified.add(Long.valueOf(nDialogControlId));
    }

    /**
     * Shared listener for buttons, check boxes, combo boxes, list selections and table selection
     * models; both entry points funnel into process with the source object.
     */
    protected class DefaultActionListener implements ActionListener, ListSelectionListener {
        protected long m_nDlgControlID;

        public DefaultActionListener(long nDlgControlId) {
            this.m_nDlgControlID = nDlgControlId;
        }

        @Override
        public void valueChanged(ListSelectionEvent e) {
            // Adjusting selection events are skipped so a drag sends one event, and the
            // construction and processing flags stop setup and nested changes from firing.
            if (e.getValueIsAdjusting() || AAbsPositionPanel.this.m_bConstructing || AAbsPositionPanel.this.m_bProcessing) {
                return;
            }
            // The flag is set around process so that selection or action events triggered by what
            // process calls return immediately.
            AAbsPositionPanel.this.m_bProcessing = true;
            process(e.getSource(), e.getFirstIndex(), e.getLastIndex());
            AAbsPositionPanel.this.m_bProcessing = false;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (AAbsPositionPanel.this.m_bConstructing || AAbsPositionPanel.this.m_bProcessing) {
                return;
            }
            AAbsPositionPanel.this.m_bProcessing = true;
            process(e.getSource(), e.getModifiers(), 0);
            AAbsPositionPanel.this.m_bProcessing = false;
        }

        /**
         * Computes the value to report from the source type, sends event type 2, then hides the
         * parent when the result asks for destruction; p1 and p2 are not used here.
         */
        protected void process(Object source, int p1, int p2) {
            boolean bFired = false;
            int nValue = 0;
            AAbsPositionPanel.this.m_setModified.add(Long.valueOf(this.m_nDlgControlID));
            if (AAbsPositionPanel.this.m_dialogdata.hasDialogFunc()) {
                // Tri-state boxes are tested before plain check boxes and report 2 for undefined,
                // 1 for selected and 0 otherwise.
                if (source instanceof ATriStateCheckbox) {
                    if (((ATriStateCheckbox) source).isUndefined()) {
                        nValue = 2;
                    } else {
                        nValue = ((ATriStateCheckbox) source).getModel().isSelected() ? 1 : 0;
                    }
                } else if (source instanceof ACheckBox) {
                    nValue = ((ACheckBox) source).getModel().isSelected() ? 1 : 0;
                }
                if (source instanceof ARadioButton) {
                    nValue = ((ARadioButton) source).getModel().isSelected() ? 1 : 0;
                }
                if (source instanceof ASelectListBox) {
                    nValue = ((ASelectListBox) source).getSelectedIndex();
                }
                if (source instanceof JScrollPane) {
                    Component comp = ((JScrollPane) source).getViewport().getComponent(0);
                    if (comp instanceof ASelectListBox) {
                        nValue = ((ASelectListBox) comp).getSelectedIndex();
                    } else if (comp instanceof ATable) {
                        nValue = AAbsPositionPanel.getSelTableRowAndColumn((ATable) comp);
                    }
                }
                // For a table's selection model the value is the lowest selected row, or -1 with
                // no selection.
                if (source instanceof ListSelectionModel) {
                    nValue = ((ListSelectionModel) source).getMinSelectionIndex();
                }
                if (source instanceof AComboBox) {
                    nValue = ((AComboBox) source).getSelectedIndex();
                }
                // A false result means the dialog stays, so the parent is told the page changed; a
                // true result means destroy.
                bFired = AAbsPositionPanel.this.fireDlgFuncEvent(this.m_nDlgControlID, 2, nValue);
                if (!bFired && AAbsPositionPanel.this.m_parent != null) {
                    AAbsPositionPanel.this.m_parent.notifyStateChanged(AAbsPositionPanel.this.m_nPage);
                }
            } else if (source instanceof AButton) {
                bFired = true;
            }
            if (bFired) {
                AAbsPositionPanel.this.m_parent.hide();
            }
        }
    }

    /**
     * Radio buttons report for their whole group: the event is sent with the group's control ID
     * and the selected button's position in the group.
     */
    protected class RadioListener extends DefaultActionListener {
        public RadioListener(long nDlgControlId) {
            super(nDlgControlId);
        }

        @Override
        protected void process(Object source, int p1, int p2) {
            boolean bFired = false;
            ButtonGroup theButtonGroup = null;
            long nControlID = 0;
            // Searches every group entry for the one whose buttons include this button's ID, and
            // marks that group's ID as modified.
            Iterator it = AAbsPositionPanel.this.m_lstControls.iterator();
            while (it.hasNext()) {
                ACtrlAndRect ctrl = (ACtrlAndRect) it.next();
                if (ctrl.m_buttonGroup != null) {
                    IDialogElement[] buttons = ctrl.m_element.getButtons();
                    for (int i = 0; i < buttons.length; i++) {
                        if (buttons[i].getDlgControlID() == this.m_nDlgControlID) {
                            theButtonGroup = ctrl.m_buttonGroup;
                            nControlID = ctrl.m_element.getDlgControlID();
                            AAbsPositionPanel.this.m_setModified.add(Long.valueOf(nControlID));
                            break;
                        }
                    }
                }
            }
            if (AAbsPositionPanel.this.m_dialogdata.hasDialogFunc()) {
                int nPos = 0;
                if (theButtonGroup != null) {
                    int nValue = 0;
                    // Counts unselected buttons before the selected one; for example, a selected
                    // third button gives 2. With none selected the value stays 0.
                    Enumeration buttons2 = theButtonGroup.getElements();
                    while (true) {
                        if (!buttons2.hasMoreElements()) {
                            break;
                        }
                        ARadioButton btn = (ARadioButton) buttons2.nextElement();
                        if (!btn.isSelected()) {
                            nPos++;
                        } else {
                            nValue = nPos;
                            break;
                        }
                    }
                    // Nothing is sent if no group contains this button.
                    bFired = AAbsPositionPanel.this.fireDlgFuncEvent(nControlID, 2, nValue);
                    if (!bFired && AAbsPositionPanel.this.m_parent != null) {
                        AAbsPositionPanel.this.m_parent.notifyStateChanged(AAbsPositionPanel.this.m_nPage);
                    }
                }
            }
            if (bFired) {
                AAbsPositionPanel.this.m_parent.hide();
            }
        }
    }
    /**
     * Error log taken from the last result whose state had bit 512 set; null until such a result
     * arrives.
     */
    private AErrorEntry[] m_aErrors = null;

    AErrorEntry[] getErrors() {
        return this.m_aErrors;
    }
    /**
     * Cleared once a result asks for destruction; afterwards fireDlgFuncEvent returns true at once
     * without sending anything.
     */
    private boolean m_bIsAlive = true;

    /**
     * Sends one dialog-function event and returns whether the dialog is to be destroyed. Event
     * types used in this panel are 2 for actions and selections, 3 for text changed on focus loss,
     * 4 for focus gained, 7 for double click and 8 for a finished table cell edit.
     */
    public boolean fireDlgFuncEvent(long nDialogControlId, int nEventType, int nIndex) {
        boolean bDestroy = false;
        if (!this.m_bIsAlive) {
            return true;
        }
        // Collecting the changes empties m_setModified, so each changed value is sent once unless
        // the event goes unhandled.
        ADialogStateData sd = new ADialogStateData(collectDialogFuncChanges(), false);
        sd.setPage(this.m_nPage);
        AReportResult res = this.m_parent.sendDlgFuncEvent(sd, nDialogControlId, nEventType, nIndex);
        // When the event is not handled, the IDs just sent are put back into the modified set so
        // they go out again with the next event, and the dialog stays.
        if (res instanceof AReportResultEventNotHandled) {
            for (IDialogControlValue value : sd.getControlValues()) {
                this.m_setModified.add(Long.valueOf(value.getDlgControlID()));
            }
            return false;
        }
        // A null result is treated as a request to destroy the dialog.
        if (res == null) {
            bDestroy = true;
        } else if ((res.getState() & 512) == 512) {
            this.m_aErrors = res.getErrorLog();
            if (this.m_aErrors.length > 0) {
                ADialogThreadHelper.showMessageDialog(this, this.m_aErrors[0].sErrorText, getBundle().getString("WAITDIALOG.Title.DBT"), 0);
            }
            bDestroy = true;
        } else if (res.getDialogStateData(this.m_nPage) != null) {
            bDestroy = res.getDialogStateData(this.m_nPage).isDestroyDialog();
        }
        if (!bDestroy) {
            // The parent applies the returned state; willModify is true for event types below 50,
            // which covers every type sent from this panel.
            this.m_parent.applyDialogFuncChanges(res, nEventType < 50);
        } else {
            this.m_bIsAlive = false;
        }
        return bDestroy;
    }

    /**
     * Tracks edits in text fields, text areas, password fields and editable combo editors, sending
     * event type 3 only once the edited component loses focus.
     */
    class MyDocumentListener implements DocumentListener, FocusListener {
        private boolean m_bChanged;
        private long m_nDialogControlID;

        public MyDocumentListener(long nDialogControlID) {
            this.m_nDialogControlID = nDialogControlID;
            this.m_bChanged = false;
        }

        @Override
        public void insertUpdate(DocumentEvent evt) {
            // Text set while init runs does not count as an edit.
            if (!AAbsPositionPanel.this.m_bConstructing) {
                this.m_bChanged = true;
                AAbsPositionPanel.this.m_setModified.add(Long.valueOf(this.m_nDialogControlID));
            }
        }

        @Override
        public void removeUpdate(DocumentEvent evt) {
            if (!AAbsPositionPanel.this.m_bConstructing) {
                this.m_bChanged = true;
                AAbsPositionPanel.this.m_setModified.add(Long.valueOf(this.m_nDialogControlID));
            }
        }

        @Override
        public void changedUpdate(DocumentEvent evt) {
            if (!AAbsPositionPanel.this.m_bConstructing) {
                this.m_bChanged = true;
                AAbsPositionPanel.this.m_setModified.add(Long.valueOf(this.m_nDialogControlID));
            }
        }

        @Override
        public void focusGained(FocusEvent evt) {
        }

        @Override
        public void focusLost(FocusEvent evt) {
            // The changed flag is cleared before sending, so a focus loss raised while the event
            // is handled does not send it again.
            if (this.m_bChanged) {
                this.m_bChanged = false;
                boolean bFired = false;
                if (AAbsPositionPanel.this.m_dialogdata.hasDialogFunc()) {
                    // The index sent is the length of the current text, e.g. 3 for "abc".
                    int nIndex = ((JTextComponent) evt.getComponent()).getText().length();
                    bFired = AAbsPositionPanel.this.fireDlgFuncEvent(this.m_nDialogControlID, 3, nIndex);
                    if (!bFired && AAbsPositionPanel.this.m_parent != null) {
                        AAbsPositionPanel.this.m_parent.notifyStateChanged(AAbsPositionPanel.this.m_nPage);
                    }
                }
                if (bFired) {
                    AAbsPositionPanel.this.m_parent.hide();
                }
            }
        }
    }

    /**
     * Table that reports finished cell edits as event type 8 and marks itself modified on any
     * model change after construction.
     */
    protected class ANotifyTable extends ATable {
        long m_nDlgControlID;
        String m_sName;

        public ANotifyTable(long nDlgControlID, Object[][] resultdata, Object[] columnNames) {
            super(resultdata, columnNames);
            this.m_nDlgControlID = -1L;
            this.m_sName = "";
            this.m_nDlgControlID = nDlgControlID;
        }

        @Override
        public void editingStopped(ChangeEvent e) {
            // Row and column are read before super.editingStopped, because JTable's editingStopped
            // removes the editor and resets both to -1.
            int col = getEditingColumn();
            int row = getEditingRow();
            super.editingStopped(e);
            AAbsPositionPanel.this.m_setModified.add(Long.valueOf(this.m_nDlgControlID));
            boolean bFired = false;
            if (AAbsPositionPanel.this.m_dialogdata.hasDialogFunc()) {
                int nIndex = row + (10000 * col);
                bFired = AAbsPositionPanel.this.fireDlgFuncEvent(this.m_nDlgControlID, 8, nIndex);
            }
            // Unlike the other listeners, the parent is also notified when the dialog has no
            // dialog function.
            if (!bFired && AAbsPositionPanel.this.m_parent != null) {
                AAbsPositionPanel.this.m_parent.notifyStateChanged(AAbsPositionPanel.this.m_nPage);
            }
            if (bFired) {
                AAbsPositionPanel.this.m_parent.hide();
            }
        }

        /**
         * Model changes from user edits or state updates after init mark the table so its data
         * goes out with the next event.
         */
        @Override
        public void tableChanged(TableModelEvent e) {
            super.tableChanged(e);
            if (AAbsPositionPanel.this == null || AAbsPositionPanel.this.m_bConstructing) {
                return;
            }
            AAbsPositionPanel.this.m_setModified.add(Long.valueOf(this.m_nDlgControlID));
        }

        /**
         * When the renderer or editor object is itself a Component, it gets the table's name, the
         * decimal control ID, so name-based focus lookups resolve to this table.
         */
        @Override
        public TableCellRenderer getCellRenderer(int row, int column) {
            TableCellRenderer res = super.getCellRenderer(row, column);
            if (res instanceof Component) {
                ((Component) res).setName(this.m_sName);
            }
            return res;
        }

        @Override
        public TableCellEditor getCellEditor(int row, int column) {
            TableCellEditor res = super.getCellEditor(row, column);
            if (res instanceof Component) {
                ((Component) res).setName(this.m_sName);
            }
            return res;
        }

        @Override
        public synchronized void addFocusListener(FocusListener aListener) {
            super.addFocusListener(aListener);
        }

        /**
         * Keeps m_sName in step with the component name used for renderers and editors.
         */
        @Override
        public void setName(String sName) {
            super.setName(sName);
            this.m_sName = sName;
        }
    }

    /**
     * Pairs a dialog element with its control. Group entries hold only the ButtonGroup, while
     * radio button entries hold the button, its rectangle and its group.
     */
    private static class ACtrlAndRect implements Comparable {
        public IDialogElement m_element;
        public JComponent m_comp;
        public Rectangle m_rect;
        public ButtonGroup m_buttonGroup;

        public ACtrlAndRect(JComponent comp, IDialogElement element, Rectangle rect) {
            this.m_element = element;
            this.m_comp = comp;
            this.m_rect = rect;
        }

        public ACtrlAndRect(ButtonGroup buttonGroup, IDialogElement element) {
            this.m_element = element;
            this.m_buttonGroup = buttonGroup;
            this.m_rect = null;
            this.m_comp = null;
        }

        /**
         * Only entries with both a rectangle and a component are positioned by paint, which
         * excludes radio group entries.
         */
        public boolean isDrawable() {
            return (this.m_rect == null || this.m_comp == null) ? false : true;
        }

        /**
         * Orders entries by dialog control ID; equal IDs compare as 0, and Collections.sort keeps
         * their original order.
         */
        @Override
        public int compareTo(Object other) {
            ACtrlAndRect otherCtrl = (ACtrlAndRect) other;
            if (this.m_element.getDlgControlID() == otherCtrl.m_element.getDlgControlID()) {
                return 0;
            }
            return this.m_element.getDlgControlID() < otherCtrl.m_element.getDlgControlID() ? -1 : 1;
        }
    }

    /**
     * Character code 38 is '&'; the character after the first '&' is the mnemonic. For example,
     * "&Save" gives 'S'. A missing '&' or a trailing one gives 0, which callers skip.
     */
    protected char getMnemonic(String text) {
        char ch = 0;
        int index = text.indexOf(38);
        if (index >= 0 && index < text.length() - 1) {
            ch = text.charAt(index + 1);
        }
        return ch;
    }

    /**
     * Removes only the first '&', so "&Save" becomes "Save" and "R&&D" becomes "R&D".
     */
    protected String removeMnemonic(String text) {
        int index = text.indexOf(38);
        if (index >= 0) {
            if (index > 0) {
                text = text.substring(0, index) + text.substring(index + 1);
            } else {
                text = text.substring(index + 1);
            }
        }
        return text;
    }

    /**
     * Combo box that passes focus listeners and its name on to the current editor component, so an
     * editable combo reports focus and carries the control ID. An editor set after these calls
     * would not get them.
     */
    private static class AFocusSendingComboBox extends AComboBox {
        public AFocusSendingComboBox(ComboBoxModel model) {
            super(model);
        }

        /**
         * The listener goes on both the combo box and its editor component, so focus events from
         * either one reach it.
         */
        @Override
        public synchronized void addFocusListener(FocusListener aListener) {
            super.addFocusListener(aListener);
            this.editor.getEditorComponent().addFocusListener(aListener);
        }

        @Override
        public void setName(String sName) {
            super.setName(sName);
            this.editor.getEditorComponent().setName(sName);
        }
    }

    /**
     * Marks a combo box built with a sorted model; setControlValue checks this type to decide
     * whether new value lists are sorted too.
     */
    private static class ASortedComboBox extends AFocusSendingComboBox {
        public ASortedComboBox(ComboBoxModel theModel) {
            super(theModel);
        }
    }

    /**
     * Marks a list whose values were sorted; setListData checks this type when replacing items.
     * The sorting itself happens in AListModel.
     */
    private static class ASortedList extends ASelectListBox {
        public ASortedList(Locale aLoc, AListModel values) {
            super(aLoc);
            setItems(values.getValues());
        }
    }

    private static class AUnSortedList extends ASelectListBox {
        public AUnSortedList(Locale aLoc, AListModel values) {
            super(aLoc);
            setItems(values.getValues());
        }
    }

    /**
     * Sorts the given array in place with the locale's collator and returns the same array, so the
     * caller's array is reordered.
     */
    private static String[] sort(String[] array, Locale theLoc) {
        Arrays.sort(array, ATextHelper.getCollator(theLoc));
        return array;
    }

    /**
     * Combo model whose modified flag is set only when the values were sorted, so getControlValue
     * sends the displayed list along with the selected index it refers to.
     */
    private class AComboBoxModel extends DefaultComboBoxModel {
        private boolean m_bModified;

        public AComboBoxModel(String[] values, boolean bSort) {
            super(bSort ? AAbsPositionPanel.sort(values, AAbsPositionPanel.this.getBundle().getLocale()) : values);
            this.m_bModified = false;
            if (bSort) {
                this.m_bModified = true;
            }
        }

        public boolean isModified() {
            return this.m_bModified;
        }

        public String[] getValues() {
            String[] ret = new String[getSize()];
            for (int i = 0; i < ret.length; i++) {
                ret[i] = (String) getElementAt(i);
            }
            return ret;
        }
    }

    /**
     * List model wrapping each string in an AListBoxItem; when sorting is requested the caller's
     * array is sorted in place and the model counts as modified.
     */
    private class AListModel extends AbstractListModel {
        private AListBoxItem[] m_items;
        private boolean m_bModified = false;

        public AListModel(String[] values, boolean bSort) {
            // Sorting marks the model as modified so getListValue sends back the strings in
            // displayed order.
            if (bSort) {
                Arrays.sort(values, ATextHelper.getCollator(AAbsPositionPanel.this.getBundle().getLocale()));
                this.m_bModified = true;
            }
            this.m_items = new AListBoxItem[values.length];
            for (int i = 0; i < this.m_items.length; i++) {
                this.m_items[i] = new AListBoxItem(values[i]);
            }
        }

        @Override
        public Object getElementAt(int index) {
            return this.m_items[index];
        }

        @Override
        public int getSize() {
            return this.m_items.length;
        }

        public boolean isModified() {
            return this.m_bModified;
        }

        public AListBoxItem[] getValues() {
            return this.m_items;
        }

        public String[] getStringValues() {
            String[] ret = new String[this.m_items.length];
            for (int i = 0; i < ret.length; i++) {
                ret[i] = this.m_items[i].toString();
            }
            return ret;
        }
    }

    /**
     * Creates the Swing control for one element from its control type and style, wiring listeners
     * as it goes. Some elements produce no control and return null, such as buttons with IDs 1 to
     * 3, unknown types, or edit styles that match none of the text styles.
     */
    protected JComponent getDlgControl(IDialogElement theControlPrototype) {
        JScrollPane pRet;
        int nControlType = 0;
        JComponent ret = null;
        nControlType = theControlPrototype.getControlType();
        int uiStyle = theControlPrototype.getStyle();
        String strCaption = theControlPrototype.getTitle();
        long nDialogControlID = theControlPrototype.getDlgControlID();
        switch (nControlType) {
            case 128:
                // Buttons with IDs 1 and 2 only set the OK and Cancel flags, and ID 3 is skipped
                // too; none of them gets a control on this panel.
                if (uiStyle == 1342242816) {
                    if (nDialogControlID == 1) {
                        this.m_bHasOKButton = true;
                        ret = null;
                        return ret;
                    } else if (nDialogControlID == 2) {
                        this.m_bHasCancelButton = true;
                        ret = null;
                        return ret;
                    } else if (nDialogControlID == 3) {
                        ret = null;
                        return ret;
                    } else {
                        AButton theButton = null;
                        // Captions naming one of four arrow symbols, compared case-insensitively,
                        // become arrow buttons; any other caption starting with "<SYMBOL_" falls
                        // back to a plain text button.
                        if (strCaption.startsWith("<SYMBOL_")) {
                            if (strCaption.compareToIgnoreCase("<SYMBOL_ARROWUP>") == 0) {
                                theButton = new AArrowButton(1);
                            }
                            if (strCaption.compareToIgnoreCase("<SYMBOL_ARROWDN>") == 0) {
                                theButton = new AArrowButton(5);
                            }
                            if (strCaption.compareToIgnoreCase("<SYMBOL_ARROWLEFT>") == 0) {
                                theButton = new AArrowButton(7);
                            }
                            if (strCaption.compareToIgnoreCase("<SYMBOL_ARROWRIGHT>") == 0) {
                                theButton = new AArrowButton(3);
                            }
                        }
                        // The mnemonic is taken from the caption before the '&' is removed from
                        // the displayed text.
                        if (theButton == null) {
                            char ch = getMnemonic(strCaption);
                            String strCaption2 = removeMnemonic(strCaption);
                            theButton = new AButton(strCaption2);
                            if (ch > 0) {
                                theButton.setMnemonic(ch);
                            }
                        }
                        theButton.setRequestFocusEnabled(true);
                        theButton.addActionListener(new DefaultActionListener(nDialogControlID));
                        theButton.setMargin(new Insets(0, 0, 0, 0));
                        ret = theButton;
                        return ret;
                    }
                } else if ((uiStyle & 1342373891) == 1342373891 || (uiStyle & 1342373894) == 1342373894) {
                    char ch2 = getMnemonic(strCaption);
                    String strCaption3 = removeMnemonic(strCaption);
                    AbstractButton btn = null;
                    if ((uiStyle & 1342373894) == 1342373894) {
                        btn = new ATriStateCheckbox(strCaption3, 2);
                    } else {
                        btn = new ACheckBox(strCaption3);
                    }
                    if (ch2 > 0) {
                        ((ACheckBox) btn).setMnemonic(ch2);
                    }
                    ((ACheckBox) btn).setRequestFocusEnabled(true);
                    ((ACheckBox) btn).addActionListener(new DefaultActionListener(nDialogControlID));
                    ret = btn;
                } else if (uiStyle == 1342177289 || uiStyle == 1342373897) {
                    char ch3 = getMnemonic(strCaption);
                    String strCaption5 = removeMnemonic(strCaption);
                    ARadioButton theButton2 = new ARadioButton(strCaption5);
                    if (ch3 > 0) {
                        theButton2.setMnemonic(ch3);
                    }
                    theButton2.addActionListener(new RadioListener(nDialogControlID));
                    ret = theButton2;
                } else if (uiStyle == 1342177287) {
                    APanel pan = new APanel();
                    String strCaption4 = removeMnemonic(strCaption);
                    pan.setOpaque(false);
                    pan.setBorder(BorderFactory.createTitledBorder(strCaption4));
                    ret = pan;
                } else {
                    // Button types with an unmatched style leave the switch, like type 129, and
                    // continue to the text control creation below.
                    break;
                }
                return ret;
            case 129:
                break;
            // Any type not handled here yields no control.
            default:
                ret = null;
                return ret;
            case 130:
                // Picture elements become an empty label that setControlValue fills with image
                // data; other static text becomes an AInfoPane with the caption minus its '&'.
                if (theControlPrototype.isPicture()) {
                    ret = new ALabel();
                } else {
                    String str = removeMnemonic(strCaption);
                    ret = new AInfoPane(str);
                }
                return ret;
            case 131:
                String[] toCreate = theControlPrototype.getValues();
                ASelectListBox resList = null;
                // Only the two style values listed keep the given item order; every other list
                // style sorts its items.
                if (uiStyle == 1352859649 || uiStyle == 1352861705) {
                    AUnSortedList resList2 = new AUnSortedList(this.m_locale, new AListModel(toCreate, false));
                    resList = resList2;
                } else {
                    ASortedList resList3 = new ASortedList(this.m_locale, new AListModel(toCreate, true));
                    resList = resList3;
                }
                // A non-empty list starts with its first item selected and is marked modified, so
                // that selection goes out with the first event.
                if (toCreate.length > 0) {
                    resList.setSelectedIndex(0);
                    this.m_setModified.add(Long.valueOf(nDialogControlID));
                }
                setListBoxCtrlStyle(resList, uiStyle);
                resList.addListSelectionListener(new DefaultActionListener(nDialogControlID));
                resList.addMouseListener(new DoubleClickListener(nDialogControlID));
                pRet = new JScrollPane(resList);
                return pRet;
            case 133:
                String[] toCreate2 = theControlPrototype.getValues();
                AComboBox resBox;
                // The three listed styles keep the given order; every other combo style sorts its
                // values and uses ASortedComboBox.
                if (uiStyle == 1344471106 || uiStyle == 1344471105 || uiStyle == 1344471107) {
                    AComboBoxModel theModel = new AComboBoxModel(toCreate2, false);
                    resBox = new AFocusSendingComboBox(theModel);
                } else {
                    AComboBoxModel theModel2 = new AComboBoxModel(toCreate2, true);
                    resBox = new ASortedComboBox(theModel2);
                }
                setComboBoxCtrlStyle(resBox, uiStyle, nDialogControlID);
                // As with lists, a non-empty combo box starts on its first value and is marked
                // modified.
                if (toCreate2.length > 0) {
                    resBox.setSelectedIndex(0);
                    this.m_setModified.add(Long.valueOf(nDialogControlID));
                }
                ret = resBox;
                return ret;
            case 134:
                // Column headings may carry a numeric type before a tab character, as in
                // "3\tDone", which gives type 3 and heading "Done"; headings without a tab get
                // type 0. A non-numeric prefix throws NumberFormatException.
                String[] strCaptions = new String[theControlPrototype.getValues().length];
                int[] types = new int[theControlPrototype.getValues().length];
                for (int i = 0; i < theControlPrototype.getValues().length; i++) {
                    String strTitle = theControlPrototype.getValues()[i];
                    int index = strTitle.indexOf(9);
                    if (index != -1) {
                        types[i] = Integer.parseInt(strTitle.substring(0, index));
                        strTitle = strTitle.substring(index + 1);
                    } else {
                        types[i] = 0;
                    }
                    strCaptions[i] = strTitle;
                }
                Object[][] rowData = new String[0][0];
                final ANotifyTable table = new ANotifyTable(nDialogControlID, rowData, strCaptions);
                // With auto-creation turned off, setting the ATableModel keeps the columns built
                // from the headings instead of rebuilding them from the new model.
                table.setAutoCreateColumnsFromModel(false);
                table.setModel(new ATableModel(theControlPrototype, types));
                setTableCtrlStyle(table, uiStyle);
                // Column types pick the cell renderer and editor: 2 gets a multi-line renderer, 3
                // and 103 boolean ones, 101 a single-line editor, 102 multi-line renderer and
                // editor, 104 a file editor; other types keep the table defaults.
                for (int iCol = 0; iCol < types.length; iCol++) {
                    switch (types[iCol]) {
                        case 2:
                            table.getColumnModel().getColumn(iCol).setCellRenderer(new AMultiLineRenderer());
                            break;
                        case 3:
                        case 103:
                            table.getColumnModel().getColumn(iCol).setCellRenderer(new ABoolRenderer());
                            table.getColumnModel().getColumn(iCol).setCellEditor(new ABoolEditor(false));
                            break;
                        case 101:
                            table.getColumnModel().getColumn(iCol).setCellEditor(new ASingleLineEditor());
                            break;
                        case 102:
                            table.getColumnModel().getColumn(iCol).setCellRenderer(new AMultiLineRenderer());
                            table.getColumnModel().getColumn(iCol).setCellEditor(new AMultiLineEditor());
                            break;
                        case 104:
                            table.getColumnModel().getColumn(iCol).setCellEditor(new AFileEditor());
                            break;
                    }
                }
                table.getSelectionModel().addListSelectionListener(new DefaultActionListener(nDialogControlID));
                table.addMouseListener(new DoubleClickListener(nDialogControlID));
                table.addKeyListener(new KeyListener() {
                    @Override
                    public void keyTyped(KeyEvent evt) {
                    }

                    @Override
                    public void keyReleased(KeyEvent evt) {
                    }

                    @Override
                    public void keyPressed(KeyEvent evt) {
                        // Key code 9 is Tab: it moves focus out of the table, backward when the
                        // Shift bit (modifier 1) is set.
                        if (9 == evt.getKeyCode()) {
                            if ((evt.getModifiers() & 1) == 1) {
                                table.transferFocusBackward();
                            } else {
                                table.transferFocus();
                            }
                        }
                    }
                });
                pRet = new AScrollPane(table);
                return pRet;
        }
        // Edit controls are chosen by style alone: a text field, a wrapping text area or a
        // password field, each starting with the caption as its text and wired to a
        // MyDocumentListener.
        JComponent textCtrl = null;
        if (uiStyle == 1342242816) {
            textCtrl = new ATextField(strCaption);
        } else if (uiStyle == 1344344132) {
            ATextArea area = new ATextArea(strCaption);
            area.setLineWrap(true);
            area.setWrapStyleWord(ALocaleConverter.getWrapStyleWord(getBundle().getLocale()));
            textCtrl = area;
        } else if (uiStyle == 1342242848) {
            textCtrl = new APasswordField(strCaption);
        }
        if (textCtrl != null) {
            ((JTextComponent) textCtrl).setRequestFocusEnabled(true);
            MyDocumentListener listener = new MyDocumentListener(nDialogControlID);
            ((JTextComponent) textCtrl).getDocument().addDocumentListener(listener);
            ((JTextComponent) textCtrl).addFocusListener(listener);
        }
        // Only the text area is wrapped in a scroll pane; init and setControlValue then reach the
        // area through the viewport.
        if (uiStyle == 1344344132) {
            return new JScrollPane(textCtrl);
        }
        return textCtrl;
    }

    /**
     * Because the layout is null, every paint reapplies each drawable control's stored pixel
     * rectangle. Exceptions are printed per control, so one failing control does not stop the
     * rest.
     */
    @Override
    public void paint(Graphics g) {
        try {
            super.paint(g);
        } catch (Exception x) {
            x.printStackTrace();
        }
        Iterator it = this.m_lstControls.iterator();
        while (it.hasNext()) {
            ACtrlAndRect ctrl = (ACtrlAndRect) it.next();
            if (ctrl.isDrawable()) {
                try {
                    ctrl.m_comp.setBounds(ctrl.m_rect.x, ctrl.m_rect.y, ctrl.m_rect.width, ctrl.m_rect.height);
                    ctrl.m_comp.revalidate();
                } catch (Exception x2) {
                    x2.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the first value whose control ID matches, or null when there is none.
     */
    protected IDialogControlValue getStateData(IDialogControlValue[] theStates, int nControlID) {
        for (int i = 0; i < theStates.length; i++) {
            if (theStates[i].getDlgControlID() == nControlID) {
                return theStates[i];
            }
        }
        return null;
    }

    /**
     * Single-selection lists send the selected index, -1 with none. Other lists send all selected
     * indices, with the first as the value. Sorted lists also send their displayed strings. The
     * method always returns true.
     */
    private boolean getListValue(ASelectListBox list, ADialogControlValue scv) {
        if (list.getSelectionMode() == 0) {
            scv.setValue(String.valueOf(list.getSelectedIndex()));
        } else {
            int[] values = list.getSelectedIndices();
            scv.setValues(values);
            if (values.length > 0) {
                scv.setValue(String.valueOf(values[0]));
            }
        }
        if ((list.getModel() instanceof AListModel) && ((AListModel) list.getModel()).isModified()) {
            scv.setValues(((AListModel) list.getModel()).getStringValues());
        }
        return true;
    }

    /**
     * Builds the outgoing value for one entry, always tagged with the entry's control ID.
     */
    protected ADialogControlValue getControlValue(ACtrlAndRect ctrAndRect) {
        ADialogControlValue ret = new ADialogControlValue(ctrAndRect.m_element.getDlgControlID());
        // For a radio group the value is the selected button's position; with no button selected,
        // no value is set.
        if (ctrAndRect.m_element.getControlType() == 0) {
            Enumeration buttons = ctrAndRect.m_buttonGroup.getElements();
            int i = 0;
            while (true) {
                if (!buttons.hasMoreElements()) {
                    break;
                }
                ARadioButton btn = (ARadioButton) buttons.nextElement();
                if (!btn.isSelected()) {
                    i++;
                } else {
                    ret.setValue(String.valueOf(i));
                    break;
                }
            }
        } else {
            // Every component entry reports whether it currently has focus.
            ret.setFocus(ctrAndRect.m_comp.hasFocus());
            if (ctrAndRect.m_comp instanceof ATriStateCheckbox) {
                if (((ATriStateCheckbox) ctrAndRect.m_comp).isUndefined()) {
                    ret.setValue("2");
                } else if (((ATriStateCheckbox) ctrAndRect.m_comp).isSelected()) {
                    ret.setValue("1");
                } else {
                    ret.setValue("0");
                }
            } else if (ctrAndRect.m_comp instanceof ACheckBox) {
                if (((ACheckBox) ctrAndRect.m_comp).isSelected()) {
                    ret.setValue("1");
                } else {
                    ret.setValue("0");
                }
            } else if (ctrAndRect.m_comp instanceof JTextComponent) {
                String strContent = ((JTextComponent) ctrAndRect.m_comp).getText();
                ret.setValue(strContent);
            } else if (ctrAndRect.m_comp instanceof ASelectListBox) {
                getListValue((ASelectListBox) ctrAndRect.m_comp, ret);
            } else if (ctrAndRect.m_comp instanceof JScrollPane) {
                JComponent comp = (JComponent) ((JScrollPane) ctrAndRect.m_comp).getViewport().getComponent(0);
                if (comp instanceof JTextComponent) {
                    String strContent2 = ((JTextComponent) comp).getText();
                    ret.setValue(strContent2);
                } else if (comp instanceof ASelectListBox) {
                    getListValue((ASelectListBox) comp, ret);
                } else if (comp instanceof ATable) {
                    ATable table = (ATable) comp;
                    // With several columns selected, the selected column indices are sent and the
                    // first becomes the value. Otherwise the value is the encoded cell from
                    // getSelTableRowAndColumn.
                    if (table.getSelectedColumnCount() > 1) {
                        int[] values = table.getSelectedColumns();
                        ret.setValues(values);
                        ret.setValue(String.valueOf(values[0]));
                    } else {
                        ret.setValue(String.valueOf(getSelTableRowAndColumn(table)));
                    }
                    // Once the table model reports changes, its full contents are sent in
                    // row-major order at index col + row * columnCount. For example, in a 2-column
                    // table, row 1, column 0 lands at index 2.
                    ATableModel mod = (ATableModel) table.getModel();
                    if (mod.isModified()) {
                        String[] data = new String[mod.getColumnCount() * mod.getRowCount()];
                        for (int iCol = 0; iCol < mod.getColumnCount(); iCol++) {
                            for (int iRow = 0; iRow < mod.getRowCount(); iRow++) {
                                data[iCol + (iRow * mod.getColumnCount())] = mod.getValueAt(iRow, iCol).toString();
                            }
                        }
                        ret.setValues(data);
                    }
                }
            } else if (ctrAndRect.m_comp instanceof AComboBox) {
                AComboBox box = (AComboBox) ctrAndRect.m_comp;
                ret.setValue(String.valueOf(box.getSelectedIndex()));
                // The cast relies on every combo box here having been built with an
                // AComboBoxModel.
                if (((AComboBoxModel) box.getModel()).isModified()) {
                    ret.setValues(((AComboBoxModel) box.getModel()).getValues());
                }
            }
        }
        return ret;
    }

    /**
     * Applies enabled, visible, focus and selection state to each button in group order; a null
     * value changes nothing.
     */
    protected void setControlValue(ButtonGroup theBtnGrp, IDialogControlValue scv) {
        if (scv == null) {
            return;
        }
        Enumeration buttons = theBtnGrp.getElements();
        int i = 0;
        while (buttons.hasMoreElements()) {
            ARadioButton btn = (ARadioButton) buttons.nextElement();
            if (scv.isEnabledValueAvailable()) {
                btn.setEnabled(scv.isEnabled());
            }
            // Focus is only requested for the selected button, and only when the state asks for
            // focus.
            if (scv.isFocusValueAvailable() && btn.isSelected() && scv.hasFocus()) {
                btn.requestFocusInWindow();
            }
            if (scv.isVisibleValueAvailable()) {
                btn.setVisible(scv.isVisible());
            }
            // The string value is the index of the button to select, e.g. "1" selects the second
            // and deselects the rest.
            if (scv.isStringValueAvailable()) {
                if (i == Integer.parseInt(scv.getStringValue())) {
                    btn.setSelected(true);
                } else {
                    btn.setSelected(false);
                }
            }
            i++;
        }
    }

    /**
     * Strips one trailing '&', '%', '#' or '@' so that values such as "1&" or "-1%" parse as
     * numbers; only one character is removed.
     */
    private String removeBASICTypetag(String str) {
        if (str.endsWith("&")) {
            return str.substring(0, str.length() - 1);
        }
        if (str.endsWith("%")) {
            return str.substring(0, str.length() - 1);
        }
        if (str.endsWith("#")) {
            return str.substring(0, str.length() - 1);
        }
        if (str.endsWith("@")) {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * First applies enabled, focus and visibility, then the content that fits the component type;
     * a null value changes nothing.
     */
    private void setControlValue(JComponent comp, IDialogControlValue scv) {
        if (scv == null) {
            return;
        }
        // For scroll panes, enabled and focus go to the inner view, while visibility goes to both
        // the pane and the view.
        if (comp instanceof JScrollPane) {
            JComponent contained = (JComponent) ((JScrollPane) comp).getViewport().getComponent(0);
            if (scv.isEnabledValueAvailable()) {
                contained.setEnabled(scv.isEnabled());
            }
            if (scv.isFocusValueAvailable() && scv.hasFocus()) {
                contained.requestFocusInWindow();
            }
            if (scv.isVisibleValueAvailable()) {
                comp.setVisible(scv.isVisible());
                contained.setVisible(scv.isVisible());
            }
        } else {
            if (scv.isEnabledValueAvailable()) {
                comp.setEnabled(scv.isEnabled());
            }
            if (scv.isFocusValueAvailable() && scv.hasFocus()) {
                comp.requestFocusInWindow();
            }
            if (scv.isVisibleValueAvailable()) {
                comp.setVisible(scv.isVisible());
            }
        }
        // For a radio button the string value is its label; the group's entry handles selection.
        if (comp instanceof ARadioButton) {
            if (scv.isStringValueAvailable()) {
                ((ARadioButton) comp).setText(scv.getStringValue());
            }
        } else if (comp instanceof ACheckBox) {
            ACheckBox btn = (ACheckBox) comp;
            if (scv.isStringValueAvailable()) {
                try {
                    int value = Integer.parseInt(removeBASICTypetag(scv.getStringValue()));
                    if (value == 0) {
                        btn.setState(0);
                    } else if (value == 1 || value == -1) {
                        btn.setState(1);
                    } else if (comp instanceof ATriStateCheckbox) {
                        ((ATriStateCheckbox) comp).setState(2);
                    }
                } catch (Exception x) {
                    ADebug.println("Set control: bad number format.");
                }
            }
        } else if (comp instanceof AButton) {
            if (scv.isStringValueAvailable()) {
                ((AButton) comp).setText(scv.getStringValue());
            }
        } else if (comp instanceof APanel) {
            if (scv.isStringValueAvailable()) {
                ((TitledBorder) comp.getBorder()).setTitle(scv.getStringValue());
            }
        } else if (comp instanceof JTextComponent) {
            if (scv.isStringValueAvailable()) {
                ((JTextComponent) comp).setText(scv.getStringValue());
            }
        } else if (comp instanceof AInfoPane) {
            if (scv.isStringValueAvailable()) {
                ((AInfoPane) comp).setText(scv.getStringValue());
            }
        } else if (comp instanceof ALabel) {
            // Picture labels take their icon from the value's binary image data; failures are
            // logged and the label keeps its old icon.
            if (scv.isImageValueAvailable()) {
                try {
                    byte[] data = scv.getBinaryData();
                    ((ALabel) comp).setIcon(new ImageIcon(data));
                } catch (Throwable t) {
                    ADebug.printStackTrace(t);
                }
            }
        } else if (comp instanceof ASelectListBox) {
            setListData(scv, comp);
        } else if (comp instanceof JScrollPane) {
            JComponent contained2 = (JComponent) ((JScrollPane) comp).getViewport().getComponent(0);
            if (contained2 instanceof JTextComponent) {
                if (scv.isStringValueAvailable()) {
                    ((JTextComponent) contained2).setText(scv.getStringValue());
                }
            }
            if (contained2 instanceof ASelectListBox) {
                setListData(scv, contained2);
            }
            if (contained2 instanceof ATable) {
                ATable table = (ATable) contained2;
                // A string array replaces the table's contents through ATableModel.update.
                if (scv.isStringArrayValueAvailable()) {
                    ATableModel me = (ATableModel) table.getModel();
                    me.update(scv.getValueList());
                    table.setModel(me);
                }
                // Integer lists add each index as a selected row without clearing earlier
                // selection; otherwise a single string value is decoded as a cell.
                if (scv.isIntArrayValueAvailable()) {
                    int[] indices = scv.getIntList();
                    for (int i = 0; i < indices.length; i++) {
                        table.getSelectionModel().addSelectionInterval(indices[i], indices[i]);
                    }
                } else if (scv.isStringValueAvailable()) {
                    try {
                        int value2 = Integer.parseInt(removeBASICTypetag(scv.getStringValue()));
                        // Keeps only the row part of row + 10000 * column, e.g. 20003 gives row 3.
                        // A negative result, as for -1 or -10001, leaves the selection unchanged.
                        int nRow = value2 - ((value2 / 10000) * 10000);
                        if (nRow >= 0) {
                            table.getSelectionModel().setSelectionInterval(nRow, nRow);
                        }
                    } catch (Exception x2) {
                        ADebug.println("Set control: bad number format.");
                    }
                }
            }
        } else if (comp instanceof AComboBox) {
            // A new value list rebuilds the model, sorted again when the box was created sorted,
            // so indices refer to the displayed order.
            if (scv.isStringArrayValueAvailable()) {
                boolean bSort = comp instanceof ASortedComboBox;
                AComboBoxModel theModel = new AComboBoxModel(scv.getValueList(), bSort);
                ((AComboBox) comp).setModel(theModel);
            }
            if (scv.isStringValueAvailable()) {
                try {
                    int rowsToSelect = Integer.parseInt(removeBASICTypetag(scv.getStringValue()));
                    // A negative index clears the selection with -1 instead of passing the
                    // negative number through.
                    if (rowsToSelect >= 0) {
                        ((AComboBox) comp).setSelectedIndex(rowsToSelect);
                    } else {
                        ((AComboBox) comp).setSelectedIndex(-1);
                    }
                } catch (Exception x3) {
                    ADebug.println("Set control: bad number format.");
                }
            }
        }
    }

    /**
     * Replaces the items, then applies a single selected index and finally a list of selected
     * indices; when both are present the index list runs last and sets the final selection.
     */
    private void setListData(IDialogControlValue scv, JComponent lst) {
        if (scv.isStringArrayValueAvailable()) {
            boolean bSort = lst instanceof ASortedList;
            AListModel model = new AListModel(scv.getValueList(), bSort);
            ((ASelectListBox) lst).setItems(model.getValues());
        }
        if (scv.isStringValueAvailable()) {
            try {
                int rowsToSelect = Integer.parseInt(removeBASICTypetag(scv.getStringValue()));
                if (rowsToSelect >= 0) {
                    ((ASelectListBox) lst).setSelectedIndex(rowsToSelect);
                    ((ASelectListBox) lst).ensureIndexIsVisible(rowsToSelect);
                } else {
                    ((ASelectListBox) lst).clearSelection();
                }
            } catch (Exception x) {
                ADebug.println("Set control: bad number format: " + x.getLocalizedMessage());
            }
        }
        // The list scrolls to the first of the selected indices.
        if (scv.isIntArrayValueAvailable()) {
            int[] rowsToSelect2 = scv.getIntList();
            ((ASelectListBox) lst).setSelectedIndices(rowsToSelect2);
            if (rowsToSelect2.length > 0) {
                ((ASelectListBox) lst).ensureIndexIsVisible(rowsToSelect2[0]);
            }
        }
    }

    /**
     * Gathers the values of all marked controls, in control ID order, and clears the mark set. IDs
     * 1 and 2 have no control entries, so they are sent as empty values whenever marked.
     */
    protected ADialogControlValue[] collectDialogFuncChanges() {
        LinkedList<ADialogControlValue> retList = new LinkedList<>();
        if (this.m_setModified.contains(1L)) {
            retList.add(new ADialogControlValue(1L));
        }
        if (this.m_setModified.contains(2L)) {
            retList.add(new ADialogControlValue(2L));
        }
        Iterator<ACtrlAndRect> it = this.m_lstControls.iterator();
        while (it.hasNext()) {
            ACtrlAndRect ctrl = it.next();
            if (this.m_setModified.contains(Long.valueOf(ctrl.m_element.getDlgControlID()))) {
                ADialogControlValue temp = getControlValue(ctrl);
                if (temp != null) {
                    retList.add(temp);
                }
            }
        }
        // Clearing makes each change go out once; fireDlgFuncEvent re-marks the IDs when the event
        // goes unhandled.
        this.m_setModified.clear();
        return (ADialogControlValue[]) retList.toArray(new ADialogControlValue[retList.size()]);
    }
    private LinkedList<IPageListener> m_llPageListeners = new LinkedList<>();

    /**
     * Page listeners are told of changes when applyDialogFuncChanges runs with willModify set.
     */
    public void addPageListener(IPageListener listener) {
        this.m_llPageListeners.add(listener);
    }

    public void removePageListener(IPageListener listener) {
        this.m_llPageListeners.remove(listener);
    }
    /**
     * State bits of the default buttons, indexed by IDs 1 to 3 (index 0 is not used): 1 enabled, 2
     * focused, 4 visible. ID 1 starts at 7 (all three bits) and IDs 2 and 3 at 5 (enabled and
     * visible).
     */
    private int[] m_defaultBtnStates = {0, 7, 5, 5};

    /**
     * An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    public boolean getButtonEnabled(int btn) {
        return (this.m_defaultBtnStates[btn] & 1) != 0;
    }

    public boolean getButtonVisible(int btn) {
        return (this.m_defaultBtnStates[btn] & 4) != 0;
    }

    public boolean getButtonFocus(int btn) {
        return (this.m_defaultBtnStates[btn] & 2) != 0;
    }

    /**
     * Makes the given state data current, updates the default button bits, pushes every matching
     * value into its control, notifies page listeners if willModify, and updates the title. A null
     * state is ignored.
     */
    public void applyDialogFuncChanges(IDialogStateData dlgStateData, boolean willModify) {
        if (dlgStateData == null) {
            return;
        }
        this.m_dlgStateData = dlgStateData;
        IDialogControlValue[] states = dlgStateData.getControlValues();
        for (int i = 0; i < states.length; i++) {
            long dialogControlID = states[i].getDlgControlID();
            // Each available flag sets or clears one bit and keeps the others. For example,
            // disabling ID 1 turns 7 into 7 & 6 = 6.
            if (dialogControlID == 1 || dialogControlID == 2 || dialogControlID == 3) {
                if (states[i].isEnabledValueAvailable()) {
                    if (states[i].isEnabled()) {
                        this.m_defaultBtnStates[(int) dialogControlID] = this.m_defaultBtnStates[(int) dialogControlID] | 1;
                    } else {
                        this.m_defaultBtnStates[(int) dialogControlID] = this.m_defaultBtnStates[(int) dialogControlID] & 6;
                    }
                }
                if (states[i].isFocusValueAvailable()) {
                    if (states[i].hasFocus()) {
                        this.m_defaultBtnStates[(int) dialogControlID] = this.m_defaultBtnStates[(int) dialogControlID] | 2;
                    } else {
                        this.m_defaultBtnStates[(int) dialogControlID] = this.m_defaultBtnStates[(int) dialogControlID] & 5;
                    }
                }
                if (states[i].isVisibleValueAvailable()) {
                    if (states[i].isVisible()) {
                        this.m_defaultBtnStates[(int) dialogControlID] = this.m_defaultBtnStates[(int) dialogControlID] | 4;
                    } else {
                        this.m_defaultBtnStates[(int) dialogControlID] = this.m_defaultBtnStates[(int) dialogControlID] & 3;
                    }
                }
            }
        }
        // Each entry is matched against the new state by control ID; radio groups go through the
        // ButtonGroup overload and all other entries through the component overload.
        Iterator<ACtrlAndRect> it = this.m_lstControls.iterator();
        while (it.hasNext()) {
            ACtrlAndRect ctrl = it.next();
            int nDialogControlID = ctrl.m_element.getDlgControlID();
            IDialogControlValue value = getStateData(this.m_dlgStateData.getControlValues(), nDialogControlID);
            if (value != null) {
                if (ctrl.m_element.getControlType() == 0) {
                    setControlValue(ctrl.m_buttonGroup, value);
                } else {
                    setControlValue(ctrl.m_comp, value);
                }
            }
        }
        if (willModify) {
            Iterator<IPageListener> it2 = this.m_llPageListeners.iterator();
            while (it2.hasNext()) {
                ((IPageListener) it2.next()).pageStateHasChanged();
            }
        }
        // The parent's title is changed only when the state marks it as changed and the new title
        // is not empty.
        if (this.m_dlgStateData.isTitleChanged() && this.m_dlgStateData.getDialogTitle().length() > 0) {
            this.m_parent.setTitle(this.m_dlgStateData.getDialogTitle());
        }
    }

    /**
     * Each call wraps this panel in a new AScriptDialogPage.
     */
    public IPage getPage() {
        return new AScriptDialogPage(this);
    }
}
