/*
 * Settings page where the user edits, for one object type at a time, the search attribute, the
 * unique-value attribute and the attribute mapping table. A combo box switches between the user
 * type and the group type. Each switch first writes the edits of the type being left into the
 * action input, then loads the stored values of the new type into the same controls. Because only
 * the type being left is saved on a switch, applyChanges must write back the type still selected.
 */
package com.quadetro.aris.client.components.oracle.gui.ois.settings;

import com.quadetro.aris.client.common.externalidentityservice.AAttributeMappingTable;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfigImpl;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringWithHiddenObjectValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITitledPanel;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Attribute mapping page
 *
 *
 */
class AOISAttributeMappingPage extends AOISSettingsBasePage implements IAttrTypeTblNum {

    /**
     * Holds AStringWithHiddenObjectValue entries whose hidden value is an OBJECT_TYPES constant;
     * both the listener and getSelectedObjType cast on that basis.
     */
    private IComboBox       m_objectCombobox;

    private ITextField      m_searchTextField;      /**< search attribute */
    private ITextField      m_uniqueTextField;      /**< unique value attribute */

    /**
     * Shared by every object type; its rows are replaced on each type switch.
     */
    private AAttributeMappingTable m_attributeMappings;        /**< attribute mapping table*/

    /**
     * Constructor
     *
     * @param pActionInput action input
     */
    public AOISAttributeMappingPage(ISettingsActionInput pActionInput) {
        super ("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.TITLE.DBT", pActionInput);
    }

    @Override
    protected void createControls() {

        // Created empty; initializeData adds the entries.
        m_objectCombobox    = AGuiFramework.createComboBox(new Object[0]);

        m_searchTextField = AGuiFramework.createTextField();
        m_uniqueTextField = AGuiFramework.createTextField();

        ADefaultColumnHeader[] colHeader = new ADefaultColumnHeader[]{
                new ADefaultColumnHeader(  "ID.ATTRIBUTE_MAPPING.BPA_ATTR"
                                         , getString("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.BPA_ATTRIBUTE.DBI")
                                         , 1
                                         , APossibleSortOrder.ALPHABETICALLY_SORTABLE
                                         , true)
                ,new ADefaultColumnHeader( "ID.ATTRIBUTE_MAPPING.OIS_ATTRS"
                                         , getString("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.OIS_ATTRIBUTES.DBI")
                                         , 1
                                         , APossibleSortOrder.ALPHABETICALLY_SORTABLE
                                         , true)
        };
        // Starts with zero rows and two columns, matching the two headers; updateAttributeSettings
        // fills it for the selected type.
        m_attributeMappings = AAttributeMappingTable.createTable(getActionInput(),
                                                                 getActionInput().getSelectedNode(),
                                                                 new ITableValue[0][2],
                                                                 colHeader);
    }

    @Override
    protected void initializeData() {

        m_objectCombobox.addItem(new AStringWithHiddenObjectValue(getString("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.USER_COMBOBOX_ENTRY.DBI"), OBJECT_TYPES.USER_TYPE_ID));
        m_objectCombobox.addItem(new AStringWithHiddenObjectValue(getString("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.ROLE_COMBOBOX_ENTRY.DBI"), OBJECT_TYPES.GROUP_TYPE_ID));

        // Registered after the items are added, so adding the items does not trigger a save or
        // load.
        m_objectCombobox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent pEvent) {
                OBJECT_TYPES objType = (OBJECT_TYPES) ((AStringWithHiddenObjectValue) pEvent.getItem()).getValue();

                // When switching from user to group, the listener first gets DESELECTED for the
                // user entry, which saves the current fields under the user type. It then gets
                // SELECTED for the group entry, which loads the group values into the same fields.
                // Reversing these steps would lose the edits.
                if (ItemEvent.DESELECTED == pEvent.getStateChange()) {
                    setDataForTypeToModel(objType);
                }
                else {
                    updateAttributeSettings(objType);
                }
            }
        });

        // The explicit load below fills the fields for the user type, whether or not selecting
        // index 0 fires a change event.
        m_objectCombobox.setSelectedIndex(0);
        updateAttributeSettings(OBJECT_TYPES.USER_TYPE_ID);
    }

    /**
     * Get current selected object type from combo box.
     *
     * @return current selected object combo box
     */
    private OBJECT_TYPES getSelectedObjType() {
        // Falls back to the user type when nothing is selected.
        OBJECT_TYPES objType = OBJECT_TYPES.USER_TYPE_ID;
        Object currentSelection = m_objectCombobox.getSelectedItem();

        if (null != currentSelection) {
            objType = (OBJECT_TYPES) ((AStringWithHiddenObjectValue) currentSelection).getValue();
        }
        return objType;
    }

    /**
     * Writes current ui data to model.
     *
     * @param pObjType : object type
     */
    protected void setDataForTypeToModel(OBJECT_TYPES pObjType) {
        // Replaces the stored configuration for the type with a new object built from the current
        // text, so any earlier values for that type are overwritten.
        getActionInput().setAttributeConfig(pObjType, new IAttributeConfigImpl(m_searchTextField.getText(), m_uniqueTextField.getText()));
        getActionInput().setAttributeMapping(pObjType, m_attributeMappings.getAttrMappingFromTable());
    }


    /**
     * Update attribute settings.
     *
     * @param pObjType : object type
     */
    protected void updateAttributeSettings(OBJECT_TYPES pObjType) {
        // Both fields are cleared before the stored values are read, so no text from the
        // previously shown type is left in them.
        m_searchTextField.setText("");
        m_uniqueTextField.setText("");

        IAttributeConfiguration attributeConfig = getActionInput().getAttributeConfig(pObjType);
        m_searchTextField.setText(attributeConfig.getSearchAttribute());
        m_uniqueTextField.setText(attributeConfig.getUniqueValueAttribute());

        IAttributeMapping attributeMapping = getActionInput().getAttributeMapping(pObjType);
        // The table shows the attributes allowed for this type, together with whatever mapping the
        // action input holds for it.
        m_attributeMappings.setAttrMappingToTable(pObjType.getAttrInfos().getAllowedAttrs(), attributeMapping);
    }

    @Override
    protected ALayoutablePanel createPanel() {
        ILabel objectComboboxLabel = AGuiFramework.createLabel(getString("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.OBJECT_COMBOBOX.DBI")
                , getMnemonic("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.OBJECT_COMBOBOX.DBI")
                , null);
        objectComboboxLabel.setLabelFor(m_objectCombobox.getJComponent());

        ILabel searchAttributeLabel = AGuiFramework.createLabel(getString("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.SEARCH_ATTRIBUTE.DBI")
                , getMnemonic("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.SEARCH_ATTRIBUTE.DBI")
                , null);
        searchAttributeLabel.setLabelFor(m_searchTextField.getJComponent());

        ILabel uniqueAttributeLabel = AGuiFramework.createLabel(getString("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.UNIQUE_ATTRIBUTE.DBI")
                , getMnemonic("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.UNIQUE_ATTRIBUTE.DBI")
                , null);
        uniqueAttributeLabel.setLabelFor(m_uniqueTextField.getJComponent());


        ILabel attributeMappingLabel = AGuiFramework.createLabel(getString("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.ATTRIBUTE_MAPPINGS.DBI")
                , getMnemonic("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_MAPPING.ATTRIBUTE_MAPPINGS.DBI")
                , null);
        attributeMappingLabel.setLabelFor(m_attributeMappings.getJComponent());


        // Gives the table a fixed preferred size of 400 by 600.
        m_attributeMappings.setPreferredSize(new Dimension(400, 600));

        //Fields for search and unique attribute as well as all attribute mappings of the selected object
        ITitledPanel attributeSettingsPanel = AGuiFramework.createTitledPanel(getString("DLG.PROPERTIES.PAGE.OIS_ATTRIBUTE_ALL_ATTRIBUTE_SETTINGS.DBI"));

        IGuiFrameworkRow objectComboboxRow = AGuiFramework.createRow();
        objectComboboxRow.add(0, objectComboboxLabel, 0);
        objectComboboxRow.add(1, m_objectCombobox, 2);
        objectComboboxRow.add(2, new ALayoutablePanel(), 2);

        IGuiFrameworkRow searchAttributeRow = AGuiFramework.createRow();
        searchAttributeRow.add(0, searchAttributeLabel, 0);
        searchAttributeRow.add(1, m_searchTextField, 2);
        searchAttributeRow.add(2, new ALayoutablePanel(), 2);

        IGuiFrameworkRow uniqueAttributeRow = AGuiFramework.createRow();
        uniqueAttributeRow.add(uniqueAttributeLabel, 0);
        uniqueAttributeRow.add(m_uniqueTextField, 2);
        uniqueAttributeRow.add(2, new ALayoutablePanel(), 2);

        IGuiFrameworkRow attributeMappingLabelRow = AGuiFramework.createRow();
        attributeMappingLabelRow.add(attributeMappingLabel, 0);

        IGuiFrameworkRow attributeMappingRow = AGuiFramework.createRow();
        attributeMappingRow.add(m_attributeMappings, 1);

        attributeSettingsPanel.add(searchAttributeRow);
        attributeSettingsPanel.add(uniqueAttributeRow);
        attributeSettingsPanel.add(attributeMappingLabelRow);
        attributeSettingsPanel.add(attributeMappingRow);

        IGuiFrameworkRow settingsPanelRow = AGuiFramework.createRow();
        settingsPanelRow.add(attributeSettingsPanel, 1);

        ALayoutablePanel content = new ALayoutablePanel();
        content.add(objectComboboxRow);
        content.add(settingsPanelRow);

        return content;
    }

    public String getHelpId() {
        return getString("HID.OIS_ATTRIBUTE_SETTINGS.HLP");
    }

    @Override
    public void applyChanges() {
        // The superclass runs first; the flush below only happens if the panel was built, because
        // before that the controls hold no user edits.
        super.applyChanges();
        if(null != m_Panel) {
            // Saves the type that is still selected, since its edits have not yet been saved by a
            // DESELECTED event.
            setDataForTypeToModel(getSelectedObjType());
        }
    }
}
