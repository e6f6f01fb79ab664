package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.add;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AHeaderPanel;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.IUpdate;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.IAttributeAccess;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Header panel for a attribute placement panel of the new template wizard
 */
public class ANewHeaderPanel extends AHeaderPanel implements ItemListener {
    private IUpdate m_update = null;
    private IAttributeAccess m_attrAccess = null;
    private AComboBox m_attributeChooser = null;

    /**
     * Constructor
     *
     * @param resourceBundle IResourceBundle
     * @param itemTypeKind     String
     * @param itemTypeNames    ArrayList
     * @param itemTypeNumbers  int[]
     * @param method           IMethod
     */
    public ANewHeaderPanel(IResourceBundle resourceBundle,
                               String itemTypeKind, ArrayList itemTypeNames,
                               int[] itemTypeNumbers, IMethod method) {
        super(resourceBundle, itemTypeKind, itemTypeNames);
        addAttrControl(method, itemTypeNumbers);
    }

    /**
     * Returns the attribute type number of the attribute, which is currently selected.
     *
     * @return int
     */
    protected int getSelectedAttrTypeNum() {
        // Yields 0 when the chooser has no selection, which is the case when no attribute type
        // numbers were given; that 0 is then passed on to setAttributeTypeNum.
        AListBoxItemType selectedItem = (AListBoxItemType) m_attributeChooser.
                getSelectedItem();
        if (null == selectedItem) {
            return 0;
        } else {
            return selectedItem.getTypeNum();
        }
    }

    private void addAttrControl(IMethod method, int[] attrNums) {
        add(createLabelFromText("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.Request.DBI"));

        m_attributeChooser = createAttributeComboBox(method, attrNums);
        // The listener is attached only after the items are added, so filling the chooser cannot
        // call setSelectedTypeNum. At that point m_attrAccess and m_update are still null and it
        // would throw.
        m_attributeChooser.addItemListener(this);
        add("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.Attributes.DBI",
            ALabelPosition.LEFT, m_attributeChooser);
    }

    private AComboBox createAttributeComboBox(IMethod method, int[] attrNums) {
        AComboBox attributeChooser = new AComboBox();
        AListBoxItemType[] attributes = new AListBoxItemType[attrNums.length];

// Creation of an array of listbox items, so they can be sorted
        for (int i = 0; i < attrNums.length; i++) {
            attributes[i] = getAttributeItem(method, attrNums[i]);
        }
        // Arrays.sort on objects needs AListBoxItemType to be Comparable; the items appear in its
        // natural order, not in the order of attrNums.
        Arrays.sort(attributes);

        for (int i = 0; i < attributes.length; i++) {
            attributeChooser.addItem(attributes[i]);
        }

        return attributeChooser;
    }

    private AListBoxItemType getAttributeItem(IMethod method, int attrNum) {
        return new AListBoxItemType(method.getAttrTypeName(attrNum), attrNum,
                                    null, "");
    }

    /**
     * Reference to the {@link IAttributeAccess} and {@link IUpdate} controller of the dialog. Must be called
     *      before the panel is displayed.
     *
     * @param attrAccess IAttributeAccess
     * @param update       IUpdate
     */
    public void setAttributeUpdate(IAttributeAccess attrAccess,
                                       IUpdate update) {
        m_attrAccess = attrAccess;
        m_update = update;
        // Pushes the current selection right away, so the attribute access gets a value without
        // waiting for the user to change the chooser.
        setSelectedTypeNum();
    }

    private void setSelectedTypeNum() {
        // Both references are required; this also throws if the selection changes before
        // setAttributeUpdate has been called.
        if ((null == m_attrAccess) || (null == m_update)) {
            throw new IllegalArgumentException();
        }

        int selectedTypeNum = getSelectedAttrTypeNum();
        m_attrAccess.setAttributeTypeNum(selectedTypeNum);
        m_update.update();
    }

    public void itemStateChanged(ItemEvent e) {
        // A change fires DESELECTED for the old item and SELECTED for the new one; reacting only
        // to SELECTED updates once per change.
        if (ItemEvent.SELECTED == e.getStateChange()) {
            setSelectedTypeNum();
        }
    }
}
