package com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.ASelectAttrDlg;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionAttrModelBase;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.BorderFactory;

/**
 * Specialized version of the type information panel for attribute types
 */
public class AAttributeTypePanel extends ATypeInformationBasePanel {
    /** The attribute group textfield */
    private ATextField m_newAttrGroupField;

    /** Constructor */
    public AAttributeTypePanel(AMethodExtensionAttrModelBase mExtModel) {
        super(mExtModel);
    }

    /**
     * Constructs the panel and returns it
     * 
     * @return ALabelPanel the panel
     */
    @Override
    public ALabelPanel createPanel() {
        // Fills this panel itself and returns it, so calling it twice adds every component again
        // and replaces m_newAttrGroupField.
        this.fillPanel(this);
        return this;
    }

    /**
     * Does the work of filling the panel
     * 
     * @param panel the panel
     */
    @Override
    public void fillPanel(ALabelPanel panel) {
        // Base class fields go into their own sub panel so the bordered attribute group block is
        // laid out below them as a unit.
        ALabelPanel subPanel = new ALabelPanel(getModel().getResBundle());
        super.fillPanel(subPanel);     

        // attribute group panel
        ALabelPanel attrGroupPanel = new ALabelPanel(getModel().getResBundle());
        // Read-only display of the original group, resolved in the interface locale, while the new
        // group name below uses the method locale.
        ATextField originalAttrGroupField = new ATextField(getOriginalAttributeGroup());
        originalAttrGroupField.setEditable(false);
        attrGroupPanel.add("ID_ATTRIBUTE_PROPERTY.OriginalAttributeGroupName.DBI", ALabelPosition.LEFT, originalAttrGroupField, AResizing.HORIZONTAL);

        // Assigned here and written by resetAttrGroup and openAddGroupDialog, so both buttons rely
        // on fillPanel having run. Not editable: the value changes only through the buttons.
        m_newAttrGroupField = new ATextField(getNewAttrGroupName());
        m_newAttrGroupField.setEditable(false);
        attrGroupPanel.add("ID_ATTRIBUTE_PROPERTY.NewAttributeGroupName.DBI", ALabelPosition.LEFT, m_newAttrGroupField, AResizing.HORIZONTAL);

        // button panel (select new attr group, reset new attr group) holds all buttons
        // add select button for new attribute group
        AButton addGroupButton = AControlFactory.createButton(getResourceString("ID_ATTRIBUTE_PROPERTY.ChangeAttributeGroup.BTN"),
                                                                       getMnemonicString("ID_ATTRIBUTE_PROPERTY.ChangeAttributeGroup.BTN"));
        addGroupButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                openAddGroupDialog();
            }
        });

        // reset button for new attribute group
        AButton resetButton = AControlFactory.createButton(getResourceString("ID_ATTRIBUTE_PROPERTY.ResetAttributeGroup.BTN"),
                                                                       getMnemonicString("ID_ATTRIBUTE_PROPERTY.ResetAttributeGroup.BTN"));
        resetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                resetAttrGroup();
            }
        });

        // build the button row
        ARow buttonRow = new ARow();
        buttonRow.add(addGroupButton, AResizing.NONE, AAnchor.WEST);        
        buttonRow.add(resetButton, AResizing.NONE, AAnchor.WEST);        
        
        // fill the panel with buttons 
        ALayoutablePanel buttonPanel = new ALayoutablePanel();
        buttonPanel.add(buttonRow);
        buttonPanel.fillGap();
        attrGroupPanel.add(buttonPanel, ASpace.LINESPACE, ASpace.LINESPACE);

        attrGroupPanel.setBorder(BorderFactory.createTitledBorder(getResourceString("ID_METHODEXTENSION.PropertyPage.AttrGroupGroupTitle.DBI")));

        // fill the outer panel
        panel.add(subPanel);
        panel.add(attrGroupPanel);
        panel.fillGap();
    }

    /**
     * Sets the new group back to the original group of the selected attribute type
     */
    private void resetAttrGroup() {
        // Stores the original group type number in the model, then refreshes the field so it shows
        // the stored value.
        int defaultAttrGroup = getModel().getMethodHelper().getOriginalGroupTypeNum(getModel().getSelectedItemTypeNum());
        getAttrModelBase().setNewAttrGroup(defaultAttrGroup);
        setNewAttrGroupName();            
    }
    
    /**
     * Returns the model
     */
    private AMethodExtensionAttrModelBase getAttrModelBase() {
        return (AMethodExtensionAttrModelBase) getModel();
    }

    /**
     * Opens an ASelectAttrDlg to allow for selecting a new attribute group
     */
    private void openAddGroupDialog() {
        IActionInput actionInput = getModel().getActionInput();
        
        ASelectAttrDlg selectAttrDlg = 
                new ASelectAttrDlg(actionInput.getIClientContainer(),
                                   actionInput.getBundle(),
                                   getAttrModelBase().getAttrTreeModel(),
                                   true,
                                   1);               
        // A cancelled dialog leaves the model and field unchanged.
        if (false == selectAttrDlg.doModal())
            return;
        
        int[] selectedItemTypes = selectAttrDlg.getSelection();
        // Exactly one selection is required; an empty or multiple selection leaves the group
        // unchanged.
        if (1 != selectedItemTypes.length)
            return;

        getAttrModelBase().setNewAttrGroup(selectedItemTypes[0]);
        setNewAttrGroupName();
    }
    
    /**
     * Sets the new attribute group name
     */
    private void setNewAttrGroupName() {
        m_newAttrGroupField.setText(getNewAttrGroupName());
    }
    
    /**
     * Returns the name of the newly set attribute group
     * 
     * @return String the name of the new attribute group
     */
    private String getNewAttrGroupName() { 
        // The new group value is read as follows: -1 means the configured group name of the
        // selected type, falling back to its original group name; a positive value is a chosen
        // group, falling back to its original name; 0 or values below -1 yield an empty string.
        String attrGroupName = "";
        Locale methodLocale = getModel().getActionInput().getIClientContainer().getLocaleController().getMethodLocale();
        if (-1 == getAttrModelBase().getNewAttrGroup()) {
            // get path for configured attribute group name
            attrGroupName = getModel().getMethodHelper().getConfiguredAttrGroupName(methodLocale,
                            getModel().getSelectedItemTypeNum());
            // A null or empty configured name counts as not configured.
            if (attrGroupName == null || 0 == attrGroupName.length())
                // no configured attribute group name
                attrGroupName = getModel().getMethodHelper().getOriginalAttrGroupName(
                    methodLocale, getModel().getSelectedItemTypeNum());
        } else if (getAttrModelBase().getNewAttrGroup() > 0) {
            // get path for configured attribute group name
            attrGroupName = getAttrModelBase().getMethodHelper().getConfiguredName(getModel().getSelectedItemKindNum(),
                        getAttrModelBase().getNewAttrGroup(), methodLocale);
            // A null or empty configured name for the chosen group falls back to its original
            // name.
            if (attrGroupName == null || 0 == attrGroupName.length())
                // no configured group name
                attrGroupName = getModel().getMethodHelper().getOriginalAttrName(getAttrModelBase().getNewAttrGroup());
        }
        
        return attrGroupName;
    }

    /**
     * Returns the original attribute group
     * 
     * @return String the original attribute group
     */
    private String getOriginalAttributeGroup() {
        // Uses the interface locale, unlike getNewAttrGroupName, which uses the method locale.
        return getModel().getMethodHelper().getOriginalAttrGroupName(getModel().getActionInput().getInterfaceLocale(),
                getModel().getSelectedItemTypeNum());
    }

} // end class
