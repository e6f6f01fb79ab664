/*
 * Panel for editing a user-defined attribute type, adding a read-only attribute group field and a
 * browse button to the base method-object panel. At construction it wraps the input's attribute
 * type model and collects the user-defined attribute group types from the method's allowed
 * attribute types. The browse button opens a group selection tree built from those entries. The
 * chosen group number is held in a field and written to the model, together with the information
 * map, when setDataToModelFromLocale runs. Changes to the name field and the group field both
 * reach registered document listeners.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype.panels;

import com.quadetro.aris.client.common.gui.ADocumentListenerHelper;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.ASelectAttrDlg;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ABaseMethodObjectPanel;
import com.quadetro.aris.client.components.configuration.logic.attrtype.AUserDefinedAttrTypeModel;
import com.quadetro.aris.client.components.configuration.logic.attrtype.IUserDefinedAttrTypeModel;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AGroupSelector;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;

public class AAttrTypePanel extends ABaseMethodObjectPanel {
    // The table ATTRTYPETBL contains the entries for the retained user defined
    // attribute groups.
    protected AttrTypeTbl[] m_retainedUserAttrGrpTypeTblEntries;

    /**
     * Supplies the method, bundle, locale and client container; the constructor casts it to
     * AAttrTypeInput.
     */
    protected AUserTypeInput m_attrTypeInput;

    private IConfigMethod m_configMethod;

    private ATextField m_attrTypeGroupField = new ATextField();

    /**
     * Created in createAttrTypeGroupRow, so it is null until that row has been built, also in
     * getReadOnlyComponents.
     */
    private AButton m_browseButton;

    /**
     * Group number written to the model on apply; its default 0 stands for the main group.
     */
    private int m_selectedGroup;

    private static final int MAINGROUP = 0;

    /**
     * Wrapper around the input's attribute type model; all group reads and writes go through it.
     */
    private IUserDefinedAttrTypeModel m_model;

    public AAttrTypePanel(AUserTypeInput inputAttrTypeModel, IConfigMethod configMethod) {
        super(inputAttrTypeModel);
        m_attrTypeInput = inputAttrTypeModel;
        m_model = new AUserDefinedAttrTypeModel(((AAttrTypeInput) m_attrTypeInput).getAttrTypeModel());
        m_configMethod = configMethod;
        // Runs last because it reads the method through m_attrTypeInput, which must already be
        // set.
        initRetainedAttributeTypeGroupTblEntries();
    }

    private void initRetainedAttributeTypeGroupTblEntries() {
        // A set drops duplicates as judged by AttrTypeTbl's equals, and the array order then
        // follows the set rather than the method.
        Set<AttrTypeTbl> tblEntries = new HashSet<AttrTypeTbl>();
        for (Integer attrTypeNum : getMethod().getAllowedAttrTypeNums()) {
            try {
                AttrTypeTbl tblEntry = getMethod().getAttrTypeTblEntry(attrTypeNum);
                if (isUserDefinedAttributeGroupType(getMethod(), attrTypeNum, tblEntry)) {
                    tblEntries.add(tblEntry);
                }
            } catch (AMethodException e) {
                // A type whose entry cannot be read is logged as a warning and skipped, so the
                // scan continues with the remaining types.
                Logger.getLogger(AAttrTypePanel.class.getName()).log(Level.WARNING, e.getMessage());
            }
        }
        m_retainedUserAttrGrpTypeTblEntries = new AttrTypeTbl[tblEntries.size()];
        tblEntries.toArray(m_retainedUserAttrGrpTypeTblEntries);
    }

    /**
     * Returns true, if and only if the attrTypeTblEntry refers to a user defined
     * attribute group type.
     */
    private boolean isUserDefinedAttributeGroupType(IMethod method, Integer attrTypeNum, AttrTypeTbl attrTypeTblEntry) {
        // A built-in type never qualifies; a user-defined one does if its original number equals
        // the method's group attribute type number or its base type number is 0.
        return method.isUserDefinedAttrType(attrTypeNum)
                && (method.getAttrTypeNumForUserDefinedAttributeGroup() == method.getOrgAttrNum(attrTypeNum)
                        || attrTypeTblEntry.AttrBaseTypeNum == 0);
    }

    @Override
    public JComponent getBaseElementControl() {
        return null;
    }

    @Override
    public String getBaseElementControlLabel() {
        return null;
    }

    @Override
    protected String getBaseElementControlLabelMnemonic() {
        return "";
    }

    @Override
    public String getPanelLabel() {
        return null;
    }

    @Override
    protected String getGUIDString() {
        return null;
    }

    protected IUserDefinedAttrTypeModel getAttrTypeModel() {
        return m_model;
    }

    private boolean isMainGroupSelected(int currentGroup) {
        return currentGroup == MAINGROUP;
    }

    private String getAttrMainGroupName() {
        return getResourceString("ID_CHOOSE_ATTRS_PANEL.AttrRootGroup.DBI");
    }

    /**
     * Returns the name of an attribute group.
     * 
     * @param aCurrentGroup
     *            contains the attribute type table number for which the group name
     *            should be returned.
     */
    private String getGroupName(int aCurrentGroup) {
        String groupName;
        try {
            // Example: group 0 yields the localized root group name; group 42 yields the name
            // stored in method table entry 42.
            if (isMainGroupSelected(aCurrentGroup)) {
                groupName = getAttrMainGroupName();
            } else {
                AttrTypeTbl attrTypeTblEntry = getMethod().getAttrTypeTblEntry(aCurrentGroup);
                groupName = attrTypeTblEntry.AttrTypeName;
            }
        } catch (AMethodException amex) {
            // If the method cannot resolve the number, the name is looked up among the retained
            // user-defined group entries instead.
            groupName = getRetainedAttributeGroupTypeName(aCurrentGroup);
        }
        return groupName;
    }

    /**
     * Looks up the name of the given attribute group among the retained user
     * defined attribute group types.
     */
    private String getRetainedAttributeGroupTypeName(int aCurrentGroup) {
        if (m_retainedUserAttrGrpTypeTblEntries != null) {
            for (AttrTypeTbl attrGrpTableEntry : m_retainedUserAttrGrpTypeTblEntries) {
                if (attrGrpTableEntry.AttrTypeNum == aCurrentGroup) {
                    return attrGrpTableEntry.AttrTypeName;
                }
            }
        }
        // Returned when no retained entry has the number, so the group field then shows this fixed
        // text.
        return "Should never be visible: name for unknown attr type requested";
    }

    protected IMethod getMethod() {
        return m_attrTypeInput.getMethod();
    }

    /**
     * Creates the GUI dialog for selecting an attribute group.
     */
    private ASelectAttrDlg createAttributeGroupSelectionDialog() {
        // A fresh dialog is built on each browse click from the retained entries, the config
        // method's method and the interface locale.
        AGroupSelector groupSelector = new AGroupSelector(getMethod(), m_retainedUserAttrGrpTypeTblEntries);
        AttrTypeTbl[] attrTypes = groupSelector.getAttrTypeTables(m_configMethod.getMethod(),
                m_attrTypeInput.getInterfaceLocale(), false, mustAddUserDefinedAttributeTypeGroups());
        AAttrTreeModel attrTreeModel = new AAttrTreeModel(getMethod(), attrTypes,
                getResourceString("ID_CHOOSE_ATTRS_PANEL.AttrRootGroup.DBI"));
        ASelectAttrDlg selectAttrDlg = new ASelectAttrDlg(m_attrTypeInput.getIClientContainer(), getBundle(),
                attrTreeModel, true, 1);
        selectAttrDlg.setPossibleNewChildGroup(m_attrTypeInput.getUserTypeInfo().getUserTypeNum());
        return selectAttrDlg;
    }

    private boolean mustAddUserDefinedAttributeTypeGroups() {
        // the retained user defined attribute groups are added whenever they have
        // been collected
        return m_retainedUserAttrGrpTypeTblEntries != null;
    }

    protected ARow createAttrTypeGroupRow(String label) {
        ALabel aLabel = new ALabel(getResourceString(label));
        // The group changes only through the browse dialog, so the field is read-only and starts
        // from the model's group number.
        m_attrTypeGroupField.setEditable(false);
        m_attrTypeGroupField.setText(getGroupName(getAttrTypeModel().getAttrGroupTypeNum()));
        m_attrTypeGroupField.setName(AConfigurationDialogElementID.TEXTFIELD_ATTRIB_GROUP_NAME_FOR_NEW_ATTRIBUTE
                .toString());
        m_browseButton = new AButton(getResourceString("ID_METHODEXTENSION.BROWSE.BTN"));
        // Takes the first character of the mnemonic resource, which must therefore be non-empty.
        m_browseButton.setMnemonic(getResourceString("ID_METHODEXTENSION.BROWSE.BTN.MNE").charAt(0));
        m_browseButton.setName(AConfigurationDialogElementID.BTN_ATTRIB_GROUP_FOR_NEW_ATTRIBUTE.toString());

        ARow newRow = new ARow();
        aLabel.setLabelFor(m_attrTypeGroupField);
        newRow.add(aLabel, AResizing.NONE);
        newRow.add(m_attrTypeGroupField, AResizing.HORIZONTAL);
        newRow.add(m_browseButton, AResizing.NONE);

        // Only a positive model group is taken over; 0 or a negative value leaves m_selectedGroup
        // at 0, so the main group is written on apply.
        if (getAttrTypeModel().getAttrGroupTypeNum() > 0) {
            m_selectedGroup = getAttrTypeModel().getAttrGroupTypeNum();
        }
        m_browseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                ASelectAttrDlg selectAttrDlg = createAttributeGroupSelectionDialog();
                // Cancel changes nothing; on confirm the first selected entry becomes the group,
                // and the new field text notifies the document listeners.
                if (selectAttrDlg.doModal()) {
                    int[] selectedAttributes = selectAttrDlg.getSelection();
                    m_selectedGroup = selectedAttributes[0];
                    m_attrTypeGroupField.setText(getGroupName(m_selectedGroup));
                }
            }
        });
        return newRow;
    }

    @Override
    public void setDataToModelFromLocale() {
        if (m_attrTypeInput == null)
            return;
        // Base data is written first, then the information map and the selected group are stored
        // in the wrapped model.
        super.setDataToModelFromLocale();
        getAttrTypeModel().setUserTypeInformationMap(getInformationMap());
        getAttrTypeModel().setAttrGroupTypeNum(m_selectedGroup);
    }

    @Override
    public void addDocumentNameListener(IDocumentChanged source) {
        // One helper, kept in the inherited listener set, is attached to both fields, so choosing
        // a group also reports a change to the source.
        ADocumentListenerHelper adutlh = new ADocumentListenerHelper(source);
        m_documentNameListenerSet.add(adutlh);
        getTextNameField().getDocument().addDocumentListener(adutlh);
        m_attrTypeGroupField.getDocument().addDocumentListener(adutlh);
    }

    @Override
    public IHasReadOnlyState[] getReadOnlyComponents() {
        // The group field is left out because it is never editable; the browse button controls the
        // group instead.
        return new IHasReadOnlyState[] { getTextNameField(), m_browseButton };
    }

    /**
     * Returns the attribute type input of this panel.
     * 
     * @return com.quadetro.aris.client.components.configuration.gui.AUserTypeInput
     */
    public AUserTypeInput getInput() {
        return m_attrTypeInput;
    }
}
