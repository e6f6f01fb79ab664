package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels;

import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;
import com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainDatabaseElementsModel;
import com.quadetro.aris.client.components.attrmaintain.testid.AAttrDialogElementID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.container.AArrayConverter;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;

/**
 * A panel that allows the user to choose database elements to maintain.
 */
public class AChooseDatabaseElementsPanel extends AChooseElementsPanel implements IAttrMaintainWizardConstants {

    /**
     * The method captured at construction supplies the allowed model, object and connection type
     * nums in setDataToModel().
     */
    private IMethod m_Method;
    private ACheckBox m_UsersCheckBox;
    private ACheckBox m_UserGroupsCheckBox;
    private ACheckBox m_GroupsCheckBox;
    private ACheckBox m_ModelsCheckBox;
    private ACheckBox m_ObjectsCheckBox;
    private ACheckBox m_CxnTypesCheckBox;
    private ACheckBox m_FontsCheckBox;
    private ACheckBox m_RestrictMethTypesCheckBox;

    /**
     * Creates the <code>AChooseDatabaseElementsPanel</code>.
     * 
     * @param input
     *            the underlying maintain wizard input
     */
    public AChooseDatabaseElementsPanel(AAttrMaintainInput input) {
        super(input);

        m_Method = input.getMethod();

        add(new ARow(new AInfoPane(getString("ChooseElementsInfo", ".DBI")), //$NON-NLS-1$ //$NON-NLS-2$
                AResizing.HORIZONTAL));
        addElementsGroupPanel();
        addOptionsPanel();
        fillGap();
    }

    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Every element check box reports here, so the restrict option is recomputed on each
        // click. It is enabled only while connections, models or objects are selected.
        m_RestrictMethTypesCheckBox.setEnabled(m_CxnTypesCheckBox.isSelected()
                || m_ModelsCheckBox.isSelected() || m_ObjectsCheckBox.isSelected());
        super.actionPerformed(e);
    }
    
    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel#init()
     */
    @Override
    public void init() {
        // getModel() must return an AAttrMaintainDatabaseElementsModel here, because the cast is
        // unchecked and there is no null check.
        AAttrMaintainDatabaseElementsModel model = getDatabaseModel();

        m_UsersCheckBox.setSelected(model.isUsers());
        m_UserGroupsCheckBox.setSelected(model.isUserGroups());
        m_CxnTypesCheckBox.setSelected(model.isCxns());
        m_GroupsCheckBox.setSelected(model.isGroups());
        m_ModelsCheckBox.setSelected(model.isModels());
        m_ObjectsCheckBox.setSelected(model.isObjects());
        m_FontsCheckBox.setSelected(model.isFontStyleSheets());

        // Only the enabled state of the restrict check box is set from the model. Its selected
        // state is kept as it was.
        m_RestrictMethTypesCheckBox.setEnabled(
            model.isCxns() || model.isModels() || model.isObjects());
    }

    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel#isElementChosen()
     */
    @Override
    public boolean isElementChosen() {
        // At least one element kind must be selected before the page counts as chosen.
        return m_CxnTypesCheckBox.isSelected() || m_FontsCheckBox.isSelected()
                || m_GroupsCheckBox.isSelected() || m_ModelsCheckBox.isSelected()
                || m_ObjectsCheckBox.isSelected() || m_UserGroupsCheckBox.isSelected()
                || m_UsersCheckBox.isSelected();
    }

    /**
     * Determines whether connection types should be chosen or not.
     * 
     * @return <code>true</code> to choose types, <code>false</code> to process all allowed types
     *         of the specified method.
     */
    public boolean shouldChooseCxnTypes() {
        // The type page is needed only when restricting types and connections are selected.
        return restrictMethTypes() && m_CxnTypesCheckBox.isSelected();
    }

    /**
     * Determines whether model types should be chosen or not.
     * 
     * @return <code>true</code> to choose types, <code>false</code> to process all allowed types
     *         of the specified method.
     */
    public boolean shouldChooseModelTypes() {
        return restrictMethTypes() && m_ModelsCheckBox.isSelected();
    }

    /**
     * Determines whether object types should be chosen or not.
     * 
     * @return <code>true</code> to choose types, <code>false</code> to process all allowed types
     *         of the specified method.
     */
    public boolean shouldChooseObjectTypes() {
        return restrictMethTypes() && m_ObjectsCheckBox.isSelected();
    }

    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel#setDataToModel()
     */
    @Override
    public void setDataToModel() {
        AAttrMaintainDatabaseElementsModel model = getDatabaseModel();

        // The flags must be written first, because the block below reads isModels(), isObjects()
        // and isCxns() back from the model.
        model.setCxns(m_CxnTypesCheckBox.isSelected());
        model.setFontStyleSheets(m_FontsCheckBox.isSelected());
        model.setGroups(m_GroupsCheckBox.isSelected());
        model.setModels(m_ModelsCheckBox.isSelected());
        model.setObjects(m_ObjectsCheckBox.isSelected());
        model.setUserGroups(m_UserGroupsCheckBox.isSelected());
        model.setUsers(m_UsersCheckBox.isSelected());

        // Check if allowed model/object/cxn types from method must be set or not.
        if (!m_RestrictMethTypesCheckBox.isSelected()) {

            if (model.isModels()) {
                model.setModelTypes(AArrayConverter.convertIntegerCollection(m_Method
                        .getAllowedModelTypeNums()));
            }

            if (model.isObjects()) {
                model.setObjectTypes(AArrayConverter.convertIntegerCollection(m_Method
                        .getAllowedObjTypeNums()));
            }

            if (model.isCxns()) {
                // Connections use the method's allowed connection base type nums.
                model.setCxnTypes(AArrayConverter.convertIntegerCollection(m_Method
                        .getAllowedCxnBaseTypeNums()));
            }
        }
    }

    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel#getResKeyPrefix()
     */
    @Override
    protected String getResKeyPrefix() {
        return "ID_ATTRMAINTAIN_WIZARD.ChooseDatabaseElementsPanel"; //$NON-NLS-1$
    }

    /**
     * Adds the elements group panel.
     */
    private void addElementsGroupPanel() {
        ALayoutablePanel panel = new ALayoutablePanel();
        panel.setBorder(BorderFactory.createTitledBorder(getString("Elements", ".STR"))); //$NON-NLS-1$//$NON-NLS-2$
        // Add groups checkbox
        m_GroupsCheckBox = createCheckBox("Groups", this);//$NON-NLS-1$
        m_GroupsCheckBox.setName(AAttrDialogElementID.CHECKBOX_GROUPS.toString());
       	panel.add(new ARow(m_GroupsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
        // Add the check box for models
       	m_ModelsCheckBox = createCheckBox("Models", this);//$NON-NLS-1$
       	m_ModelsCheckBox.setName(AAttrDialogElementID.CHECKBOX_MODELS.toString());
       	panel.add(new ARow(m_ModelsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
        // Add the check box for objects.
       	m_ObjectsCheckBox = createCheckBox("Objects", this);//$NON-NLS-1$
       	m_ObjectsCheckBox.setName(AAttrDialogElementID.CHECKBOX_OBJECTS.toString());
       	panel.add(new ARow(m_ObjectsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
        // Add the check box for connections (types).
        m_CxnTypesCheckBox = createCheckBox("ConnectionTypes", this);//$NON-NLS-1$
        m_CxnTypesCheckBox.setName(AAttrDialogElementID.CHECKBOX_CONNECTION_TYPES.toString());
        panel.add(new ARow(m_CxnTypesCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
        // Add the check box for users
        m_UsersCheckBox = createCheckBox("Users", this);//$NON-NLS-1$
        m_UsersCheckBox.setName(AAttrDialogElementID.CHECKBOX_USERS.toString());
        panel.add(new ARow(m_UsersCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
        // Add the check box for user groups
        m_UserGroupsCheckBox = createCheckBox("UserGroups", this);//$NON-NLS-1$
        m_UserGroupsCheckBox.setName(AAttrDialogElementID.CHECKBOX_USER_GROUPS.toString());
        panel.add(new ARow(m_UserGroupsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
        // Add the check box for fonts
        m_FontsCheckBox = createCheckBox("Fonts", this);//$NON-NLS-1$
        m_FontsCheckBox.setName(AAttrDialogElementID.CHECKBOX_FONTS.toString());
        panel.add(new ARow(m_FontsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
        addPanel(panel, AResizing.HORIZONTAL);
    }

    /**
     * Adds the options panel.
     */
    private void addOptionsPanel() {
        // Add the check box for restricting the model/object/cxn types.
        m_RestrictMethTypesCheckBox = createCheckBox("RestrictMethTypes", this);//$NON-NLS-1$
        add(new ARow(m_RestrictMethTypesCheckBox, AResizing.HORIZONTAL),
                ASpace.NONE, ASpace.NONE);
    }

    /**
     * Returns the model as AAttrMaintainDatabaseElementsModel.
     *
     * @return AAttrMaintainDatabaseElementsModel
     */
    private AAttrMaintainDatabaseElementsModel getDatabaseModel() {
        return (AAttrMaintainDatabaseElementsModel) getModel();
    }

    /**
     * Determines if the user wants to restrict the processed model/object/cxn types to chosen ones.
     * 
     * @return <code>true</code> to choose types, <code>false</code> to process all allowed types
     *         of the specified method.
     */
    private boolean restrictMethTypes() {
        // A selected but disabled check box does not count as restricting.
        return m_RestrictMethTypesCheckBox.isEnabled()
                && m_RestrictMethTypesCheckBox.isSelected();
    }
}
