/*
 * Runs the attribute change for a selection through a dedicated model and one server call, without
 * the extra scope options that the other actions build. createModel builds an
 * AAttrMaintainMiscElementsModel from the selected node and the prefix access handler.
 * maintainAttributes reads that model back through getModel, which the cast expects to be of this
 * type. It then packs the attribute definitions and the attribute handling into an
 * AAttributeOptions object. Finally it passes every selected node, those options and the progress
 * dialog to attrMaintainForElements and returns that call's boolean result.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainMiscElementsModel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.attrmaintain.AAttributeOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeHandling;

public class AAttrMaintainActionForMiscElements extends AAttrMaintainAction {
    
    public AAttrMaintainActionForMiscElements(IActionInput actionInput, INodeId[] selectedNodes) {
        super(actionInput, selectedNodes);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain.AAttrMaintainAction#createModel()
     */
    @Override
    protected AAttrMaintainModel createModel() {
        // The model is built around a single node from getSelectedNode, whereas maintainAttributes
        // later sends all nodes from getSelectedNodes.
        return new AAttrMaintainMiscElementsModel(AAttrMaintainActionForMiscElements.class,
                                                  getActionHelper().getSelectedNode(),
                                                  getPrefixAccessHandler());
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain.AAttrMaintainAction#maintainAttributes()
     */
    @Override
    protected boolean maintainAttributes() {
        // Aktionsmodell
        AAttrMaintainMiscElementsModel attrMaintainModelMiscElements = (AAttrMaintainMiscElementsModel) getModel();

        // holt die Attributverwaltungs-Optionen
        IAttributeHandling aMaintenance = attrMaintainModelMiscElements.getAttributeHandling();
        
        // DTO für die zu ändernden Attribute und Datentypen
        AAttributeOptions attributeOptions = new AAttributeOptions(attrMaintainModelMiscElements.getAttributeDefinitions(), aMaintenance);

        // Zum Logik Server (Logic) senden und Statusfenster aufrufen
        return getAttrMaintainAccessHandler().attrMaintainForElements(
                                                                        getActionHelper().getSelectedNodes(), 
                                                                        attributeOptions, 
                                                                        getProgressDialog());
    }

}
