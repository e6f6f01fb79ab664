package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;
import com.quadetro.aris.client.components.attrmaintain.logic.AAttrMaintainBaseModel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainGroupElementsModel;
import com.quadetro.framework.gui.AOptionPane;

import javax.swing.JOptionPane;

/**
 * Wizard page panel for choosing connection types to process.
 */
public class AChooseCxnTypesPanel extends AChooseMethTypesPanel implements IAttrMaintainWizardConstants {

    /**
     * Creates the <code>AChooseCxnTypesPanel</code>.
     * 
     * @param input
     *            the underlying maintain wizard input
     */
    public AChooseCxnTypesPanel(AAttrMaintainInput input) {
        super(input);
    }

    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseMethTypesPanel#init()
     */
    @Override
    public void init() {
        ATypeCheckListBox list = getTypeCheckListBox();

        // If object types were chosen in the group elements model, show the connection types
        // between these object types.
        AAttrMaintainBaseModel model = getModel();

        // The list is replaced only for a group elements model with objects chosen and at least
        // one object type. Otherwise the list keeps the items it already has.
        if (model instanceof AAttrMaintainGroupElementsModel) {
            AAttrMaintainGroupElementsModel groupElementsModel = (AAttrMaintainGroupElementsModel) model;

            if (groupElementsModel.isObjects()) {
                int[] objectTypes = groupElementsModel.getObjectTyps();

                if (objectTypes.length > 0) {
                    // The same object type array is passed for both parameters, so the list holds
                    // connection types between the chosen object types.
                    list.setItems(getListBoxItemFactory().createCxnCheckableItemTypes(objectTypes, objectTypes));
                    // Sorting follows the interface locale and is done after the items are
                    // replaced.
                    list.sort(getInput().getInterfaceLocale());
                }
            }
        }

        // Show info box if we do not have any connections available.
        if (list.getItems().length == 0) {
            AOptionPane.showMessageDialog(AArisGuiHelper.getAWTComponent(getInput().getClientComponent()),
                    getString("NoConnectionsMessage", ".INF"), // $NON-NLS-1$//$NON-NLS-2$
                    getString("NoConnectionsTitle", ".DBT"), // $NON-NLS-1$//$NON-NLS-2$
                    JOptionPane.INFORMATION_MESSAGE);
        }
    }
    
    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel#setDataToModel()
     */
    @Override
    public void setDataToModel() {
        // The checked connection types are written to the types model as they stand.
        getTypesModel().setCxnTypes(getTypeCheckListBox().getCheckedTypes());
    }

    /**
     * @see com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseMethTypesPanel#getResKeyPrefix()
     */
    @Override
    protected String getResKeyPrefix() {
        return "ID_ATTRMAINTAIN_WIZARD.ChooseCxnTypesPanel"; //$NON-NLS-1$
    }

    /**
     * Creates the type check list box for connection types.
     * @return ATypeCheckListBox New instance.
     */
    @Override
    protected ATypeCheckListBox createTypeCheckListBox() {
        return getListBoxFactory().createCxnTypeCheckListBox();
    }
}
