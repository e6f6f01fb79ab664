/*
 * A wizard page where the user picks the attribute types to maintain and decides whether existing
 * attribute values may be overwritten. The constructor builds an info pane, the attribute table,
 * Add/Delete buttons and an overwrite checkbox. init() then drops table rows whose types are no
 * longer available, reinitialises the table when the model's stored definitions no longer fit, and
 * records the available attribute count. Button actions and table value changes both end in
 * setEnabledStates. setDataToModel writes the table's definitions and the overwrite choice back
 * into the model.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.ASelectAttrDlg;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table.AAttrMaintainInputTable;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table.IMainInputTableObserver;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;
import com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel;
import com.quadetro.aris.client.components.attrmaintain.logic.AAttrMaintainBaseModel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModel;
import com.quadetro.aris.client.components.attrmaintain.testid.AAttrDialogElementID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.attrmaintain.AAttributeHandling;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * Wizard panel to choose attributes to maintain.
 */
public class AChooseAttributesToMaintainPanel extends AChooseElementsPanel implements IAttrMaintainWizardConstants,
        IHasDebugId, IMainInputTableObserver {

    private AButton m_AddButton;
    private AButton m_DeleteButton;
    private ACheckBox m_OverwriteCheckBox;
    /**
     * Upper bound for the table's row count, set only by init(). While it is 0, rowCount < 0 can
     * never hold, so Add stays disabled until init() finds attributes.
     */
    private int m_iAttrsCount = 0;
    /**
     * The same helper serves addAttrs, which asks it for the offered type tables, and init, which
     * asks it for the available attribute set and count.
     */
    private AAttrMaintainAttrsHelper m_AttrsHelper;
    private AAttrMaintainInput m_Input;
    private AAttrMaintainInputTable m_AttrMaintainInputTable;


    /**
     * Creates a new <code>AChooseAttributesToMaintainPanel</code>.
     * 
     * @param input
     *            AAttrMaintainInput
     */
    public AChooseAttributesToMaintainPanel(AAttrMaintainInput input) {
        super(input);

        m_AttrsHelper = new AAttrMaintainAttrsHelper(input);
        m_Input = input;

        add(new ARow(new AInfoPane(getString("ChooseElementsInfo", ".DBI")), AResizing.HORIZONTAL)); //$NON-NLS-1$//$NON-NLS-2$
        // createPanel assigns the table, button and checkbox fields as a side effect. Every other
        // method dereferences them, so they rely on this constructor step having run.
        add(new ARow(createPanel(input), AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE,
                ASpace.NONE);
    }

    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // Both buttons register this panel as their listener, so the event source tells which
        // button fired.
        if (source == m_AddButton) {
            addAttrs();
        }
        else if (source == m_DeleteButton) {
            m_AttrMaintainInputTable.deleteSelectedRows();
        }

        // Runs after every action, from any source, because adding or deleting rows changes the
        // row count that both buttons depend on.
        setEnabledStates();
        super.actionPerformed(e);
    }
    
    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table.IMainInputTableObserver#emptyValueIgnored()
     */
    public boolean emptyValueIgnored()
    {
        // Delegates to the table, which owns the cell values. illegalValueContained below does the
        // same.
        return m_AttrMaintainInputTable.emptyValueIgnored();
    }

    /**
     * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
     */
    public String getDebugId() {
        return "choose attributes to maintain panel"; //$NON-NLS-1$
    }

    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table.IMainInputTableObserver#illegalValueContained()
     */
    public boolean illegalValueContained()
    {
        return m_AttrMaintainInputTable.illegalValueContained();
    }

    /**
     * Called after value changed in AAttrMaintainInputTable.
     */
    public void valueChanged() {
        // Callback from the input table. Edits there can change rows, so the button states are
        // refreshed.
        setEnabledStates();
    }
    
    /**
     * Shows the add attributes dialog.
     */
    private void addAttrs() {
        IClientContainer iClientContainer = m_Input.getIClientContainer();
        // The wait cursor covers building the type list and the dialog. It is turned off before
        // doModal, so the modal dialog shows the normal cursor.
        AGuiHelper.setWaitCursor(this, true);

        // The helper derives the offered tables from the types already in the table. The same
        // array is used below to map the dialog's selection back to tables.
        AttrTypeTbl[] attrTypeTbls = m_AttrsHelper.getAttrTypeTables(m_AttrMaintainInputTable.getAttrTypeTbls());
        AAttrTreeModel model = new AAttrTreeModel(m_Input.getMethod(), attrTypeTbls, getString(
                "Attributes", ".TRI"), m_Input.getInterfaceLocale(), true);//$NON-NLS-1$//$NON-NLS-2$
        ASelectAttrDlg selectAttrDlg = new ASelectAttrDlg(iClientContainer, m_Input.getBundle(), model);
        AGuiHelper.setWaitCursor(this, false);
        // Rows are added only when doModal returns true; otherwise the table is left as it was.
        if (selectAttrDlg.doModal()) {
            int[] selection = selectAttrDlg.getSelection();
            for (int i = 0; i < selection.length; i++) {
                // The selection holds attribute type numbers. A number with no matching table in
                // attrTypeTbls is skipped instead of causing a failure.
                AttrTypeTbl attrTypeTbl = getAttrTypeTblByTypeNum(attrTypeTbls, selection[i]);
                if (attrTypeTbl != null) {
                    m_AttrMaintainInputTable.addRow(attrTypeTbl, false);
                }
            }
            // Rows are added one by one, and the table data is refreshed once after the loop.
            m_AttrMaintainInputTable.updateData();
        }
    }

    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel#setDataToModel()
     */
    @Override
    public void setDataToModel() {
        AAttrMaintainModel model = getMaintainModel();
        // When the model is not an AAttrMaintainModel, nothing is written.
        if (model != null) {
            model.setAttributeDefinitions(m_AttrMaintainInputTable.getAttributeDefinitions());
            // Checked maps to CREATE_AND_MODIFY_ATTRIBUTES and unchecked to CREATE_NEW_ATTRIBUTES,
            // so existing attributes change only when the box is ticked.
            AAttributeHandling handling = m_OverwriteCheckBox.isSelected() ? AAttributeHandling.CREATE_AND_MODIFY_ATTRIBUTES
                    : AAttributeHandling.CREATE_NEW_ATTRIBUTES;
            model.setAttributeHandling(handling);
        }
    }

    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel#init()
     */
    @Override
    public void init() {
        Set attrs = m_AttrsHelper.determineAttributes();
        // With no attributes, only the message is shown; the table and m_iAttrsCount keep their
        // previous values.
        if (attrs.size() == 0) {
            showNoAttrsMsg();
        }
        else {
            // Rows with unavailable types are removed first. Then the model's stored definitions
            // are checked against the same set.
            removeInvalidTableAttrs(attrs);
            if (!areStoredAttrsValid(attrs)) {
                // Reinitialises the table when the model has no definitions, is not a maintain
                // model, or holds any definition whose type is outside the set.
                m_AttrMaintainInputTable.reinit();
            }
            m_iAttrsCount = m_AttrsHelper.getAttrsCount();
        }
        setEnabledStates();
    }

    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel#isElementChosen()
     */
    @Override
    public boolean isElementChosen() {
        // At least one table row counts as a chosen element. This also gates the Delete button in
        // setEnabledStates.
        return m_AttrMaintainInputTable.getRowCount() > 0;
    }

    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel#getResKeyPrefix()
     */
    @Override
    protected String getResKeyPrefix() {
        return "ID_ATTRMAINTAIN_WIZARD.ChooseAttributesToMaintainPanel"; //$NON-NLS-1$
    }

    /**
     * Determines if the the attributes stored in the model are contained in the given attribute type
     * num set.
     * 
     * @param attrTypeNums
     *            Set of AttrTypeNums as Integer instances
     * @return boolean
     */
    private boolean areStoredAttrsValid(Set attrTypeNums) {
        AAttrMaintainModel model = getMaintainModel();
        // A null or non-maintain model makes the stored attributes count as invalid, which makes
        // init reinitialise the table.
        if (model == null) {
            return false;
        }
        IAttributeDefinition[] modelAttrDefs = model.getAttributeDefinitions();
        // An empty or null definition array also yields false. Validity therefore needs at least
        // one stored definition.
        if ((modelAttrDefs == null) || (modelAttrDefs.length == 0)) {
            return false;
        }

        for (int i = 0; i < modelAttrDefs.length; i++) {
            // The set holds Integer instances, so the int type number is boxed before contains.
            // Example: set {3, 5} with definitions of types 3 and 7 returns false when it reaches
            // 7.
            if (!attrTypeNums.contains(new Integer(modelAttrDefs[i].getAttrTypeNum()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates the add/delete panel.
     * 
     * @return ALayoutablePanel
     */
    private ALayoutablePanel createButtonsPanel() {
        // ADD
        m_AddButton = new AButton(getString("Add"));//$NON-NLS-1$
        m_AddButton.setMnemonic(getMnemonic("Add"));//$NON-NLS-1$
        m_AddButton.setName(AAttrDialogElementID.BUTTON_ADD_ATTRIBUTE.toString());
        // Clicks go to actionPerformed, which compares the event source with this field.
        m_AddButton.addActionListener(this);
        // REMOVE
        m_DeleteButton = new AButton(getString("Delete"));//$NON-NLS-1$
        m_DeleteButton.setMnemonic(getMnemonic("Delete"));//$NON-NLS-1$
        m_DeleteButton.setName(AAttrDialogElementID.BUTTON_DELETE_ATTRIBUTE.toString());
        // Delete is routed the same way and removes the table's selected rows.
        m_DeleteButton.addActionListener(this);
        // ADD-DELETE
        ARow addDeleteRow = new ARow();
        addDeleteRow.add(m_AddButton, AResizing.NONE);
        addDeleteRow.add(m_DeleteButton, AResizing.NONE);
        ALayoutablePanel panel = new ALayoutablePanel();
        panel.add(addDeleteRow);
        return panel;
    }

    /**
     * Creates the overwrite existing attributes checkbox.
     * 
     * @return ACheckBox
     */
    private ACheckBox createCheckBox() {
        // This checkbox has no action listener. Its state is read only in setDataToModel.
        m_OverwriteCheckBox = new ACheckBox(getString("OverwriteExistingAttributes", ".DBI"));//$NON-NLS-1$ //$NON-NLS-2$
        m_OverwriteCheckBox.setMnemonic(getMnemonic("OverwriteExistingAttributes", ".DBI"));//$NON-NLS-1$ //$NON-NLS-2$
        m_OverwriteCheckBox.setName(AAttrDialogElementID.CHECKBOX_OVERWRITE_EXISTING_ATTRS.toString());
        return m_OverwriteCheckBox;
    }

    /**
     * Creates the panel.
     * 
     * @param input
     *            AAttrMaintainInput
     * @return ALayoutablePanel
     */
    private ALayoutablePanel createPanel(AAttrMaintainInput input) {
        // Rows are stacked as table, buttons, then checkbox. Only the table row resizes in both
        // directions.
        ALayoutablePanel panel = new ALayoutablePanel();

        // scroll pane panel
        panel.add(new ARow(createTable(input), AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE,
                ASpace.NONE);

        // add & remove panel
        panel.add(new ARow(createButtonsPanel()), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

        // overwrite attributes
        panel.add(new ARow(createCheckBox()), ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE);

        return panel;
    }

    /**
     * Creates the attribute table.
     * 
     * @param input
     *            AAttrMaintainInput
     * @return AAttrMaintainInputTable
     */
    private AAttrMaintainInputTable createTable(AAttrMaintainInput input) {
        m_AttrMaintainInputTable = new AAttrMaintainInputTable(input);
        // Registers this panel for selection changes in the table, whose selected row count feeds
        // the Delete button's state.
        m_AttrMaintainInputTable.addListSelectionListener(this);
        m_AttrMaintainInputTable.setName(AAttrDialogElementID.TABLE_ATTRS.toString());
        return m_AttrMaintainInputTable;
    }

    /**
     * Returns the attribute type table with the given attribute type num.
     * 
     * @param attrTypeTbls
     *            Attribute Type tables
     * @param attrTypeNum
     *            Attribute type num
     * @return AttrTypeTbl <code>null</code> if table not found
     */
    private AttrTypeTbl getAttrTypeTblByTypeNum(AttrTypeTbl[] attrTypeTbls, int attrTypeNum) {
        // Linear search that returns the first table with a matching type number. When duplicates
        // exist, later ones are never returned.
        for (int i = 0; i < attrTypeTbls.length; i++) {
            AttrTypeTbl attrTypeTbl = attrTypeTbls[i];
            if (attrTypeTbl.AttrTypeNum == attrTypeNum) {
                return attrTypeTbl;
            }
        }
        // The caller skips null results, so a type number missing from the array is ignored
        // silently.
        return null;
    }

    /**
     * Returns the model casted to the AAttrMaintainModel.
     * 
     * @return AAttrMaintainModel <code>null</code> if the model is of another type
     */
    private AAttrMaintainModel getMaintainModel() {
        AAttrMaintainBaseModel model = getModel();
        // instanceof is false for null too, so a missing model also yields null.
        if (model instanceof AAttrMaintainModel) {
            return (AAttrMaintainModel) model;
        }
        return null;
    }

    /**
     * Determines if the a row is selected in the input table.
     * @return boolean
     */
    private boolean isElementSelected() {
        // Counts selected rows, not total rows. Delete needs both a row present and a row
        // selected.
        return m_AttrMaintainInputTable.getSelectedRowCount() > 0;
    }

    /**
     * Deletes all attributes from the table that are not contained in the given attribute type set.
     * 
     * @param attrTypeNums
     *            Set of AttrTypeNums as Integer instances
     */
    private void removeInvalidTableAttrs(Set attrTypeNums) {
        // Assumes list index i matches table row i, since rows are deleted by index.
        List list = m_AttrMaintainInputTable.getAttrTypeTbls();

        // iterate backwards so deleting a row does not shift the rows still to be checked
        for (int i = list.size() - 1; i >= 0; i--) {
            AttrTypeTbl attrTypeTbl = (AttrTypeTbl) list.get(i);
            // Example: types [3, 7, 5] with set {3, 5}. At i=2 type 5 is kept, at i=1 row 1 (type
            // 7) is deleted, and at i=0 type 3 is kept.
            if (!attrTypeNums.contains(new Integer(attrTypeTbl.AttrTypeNum))) {
                m_AttrMaintainInputTable.deleteRow(i);
            }
        }
    }

    /**
     * Sets enabled states based on MainInputTable and selected row count.
     */
    private void setEnabledStates() {
        int rowCount = m_AttrMaintainInputTable.getRowCount();
        // Example: with 4 available attributes, Add is enabled at 3 rows and disabled at 4, so the
        // table cannot hold more rows than there are attributes.
        m_AddButton.setEnabled(rowCount < m_iAttrsCount);
        // Delete needs a non-empty table with at least one selected row.
        m_DeleteButton.setEnabled(isElementChosen() && isElementSelected());
    }

    /**
     * Shows an info box with info about not having any attributes of the queried type.
     */
    private void showNoAttrsMsg() {
        // The message dialog is parented on the client component's AWT component, not on this
        // panel, and uses information styling.
        AOptionPane.showMessageDialog(AArisGuiHelper.getAWTComponent(m_Input.getClientComponent()),
                getString("NoAttributesMessage", ".INF"), //$NON-NLS-1$//$NON-NLS-2$
                getString("NoAttributesTitle", ".DBT"), JOptionPane.INFORMATION_MESSAGE);//$NON-NLS-1$//$NON-NLS-2$
    }
}
