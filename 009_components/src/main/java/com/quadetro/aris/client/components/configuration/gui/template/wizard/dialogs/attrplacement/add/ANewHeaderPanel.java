/*
 * Header panel that adds a sorted combo box of attribute types to the base header and keeps an
 * attribute access and a second view in step with its choice. Once setAttributeUpdate gives both
 * targets, the selected type number is pushed at once and again on each SELECTED item event: first
 * the access gets the number, then update is called. The item listener is attached in the
 * constructor, so a selection made before setAttributeUpdate throws IllegalArgumentException.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.add;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AHeaderPanel;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.IUpdate;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.IAttributeAccess;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Header with an attribute chooser, used in the wizard.
 * 
 * Both combobox contain the same attributes, so it is necessary 
 * that this combobox update the other (same) combobox.
 * Use {@link IUpdate} for this.
 * {@link IUpdate} is set over {@link #setAttributeUpdate(IAttributeAccess, IUpdate)}.
 */
public class ANewHeaderPanel extends AHeaderPanel implements ItemListener {

    /**
     * Both targets stay null until setAttributeUpdate is called.
     */
    private IUpdate m_update = null;
    private IAttributeAccess m_attrAccess = null;
    
    private AComboBox m_attributeChooser = null;
    
    public ANewHeaderPanel(IResourceBundle res,
            String bundleIDControl,
            ArrayList typeNames,
            int[] attributeTypeNums,
            IMethod method) {
        
        super(res, bundleIDControl, typeNames);
        addAttrControl(method, attributeTypeNums);
    }

    /**
     * return the current selected attribute-type
     */
    protected int getSelectedAttrTypeNum() {
        // Gives 0 when nothing is selected, e.g. when attributeTypeNums was empty and the combo
        // box has no items.
        AListBoxItemType attrType = (AListBoxItemType)m_attributeChooser.getSelectedItem();
        if (null == attrType) {
            return 0;
        } else {
            return attrType.getTypeNum();
        }
    }

    private void addAttrControl(IMethod method, int[] attributeTypeNums) {
        // The request label is added before the combo box, so it appears above or before it in the
        // header.
        add(createLabelFromText("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.Request.DBI"));
        m_attributeChooser = createAttributeComboBox(method, attributeTypeNums);
        // The listener is added only after the items are filled in, so filling the box fires no
        // events to this panel.
        m_attributeChooser.addItemListener(this);
        // Gives the combo box a fixed component name taken from the element id, so it can be found
        // by that name.
        m_attributeChooser.setName(AConfigurationDialogElementID.COMBOBOX_CHOOSE_ATTRIBUTE.toString());
        add(
            "ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.Attributes.DBI",
            ALabelPosition.LEFT,
            m_attributeChooser);
    }

    private AComboBox createAttributeComboBox(
            IMethod method,
            int[] attributeTypeNums) {
        AComboBox result = new AComboBox();
        // One item per attribute type number; duplicate numbers give duplicate items.
        AListBoxItemType[] attrItems = new AListBoxItemType[attributeTypeNums.length];
        for (int i = 0; i < attributeTypeNums.length; i++) {
            int tmpAttrTypeNum = attributeTypeNums[i];
            attrItems[i] = getAttributeItem(method, tmpAttrTypeNum);
        }
        // Sorting uses the natural order of the items, so the box shows the attribute types in
        // that order, not in input order.
        Arrays.sort(attrItems);
        for (int i = 0; i < attrItems.length; i++) {
            result.addItem(attrItems[i]);
        }
        return result;
    }

    /**
     * Each item carries the method's attribute type name for display and the type number for
     * getSelectedAttrTypeNum.
     */
    private AListBoxItemType getAttributeItem(IMethod method, int attrTypeNum) {
        return new AListBoxItemType(
            method.getAttrTypeName(attrTypeNum),
            attrTypeNum,
            null,
            "");
    }
    
    /**
     * if something changes take the new attribute-type, and pass this type to
     * the {@link IAttributeAccess attrAccess}.
     * The {@link IUpdate update} intend to update a combobox which uses the
     * same attribut-typs as this combobox.
     */
    public void setAttributeUpdate(IAttributeAccess attrAccess, IUpdate update) {
        m_attrAccess = attrAccess;
        m_update = update;
        // Pushing at once makes the access and the other view match the item already shown.
        setSelectedTypeNum();
    }
    
    private void setSelectedTypeNum() {
        if (null == m_attrAccess
                || null == m_update) {
            // Throws if either target is null, so setAttributeUpdate with a null argument fails
            // here.
            throw new IllegalArgumentException();
        } else {
            int typeNum = getSelectedAttrTypeNum();
            // The access is set before update, so the update sees the new type number.
            m_attrAccess.setAttributeTypeNum(typeNum);
            m_update.update();
        }
    }

    public void itemStateChanged(ItemEvent e) {
        // A change fires DESELECTED for the old item and SELECTED for the new one; reacting only
        // to SELECTED pushes each change once.
        if (ItemEvent.SELECTED == e.getStateChange()) {
            setSelectedTypeNum();
        }
    }
    
}
