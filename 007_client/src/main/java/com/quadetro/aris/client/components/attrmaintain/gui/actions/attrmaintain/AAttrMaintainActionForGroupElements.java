package com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainGroupElementsModel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.attrmaintain.AAttrGroupOptions;
import com.quadetro.aris.common.attrmaintain.AAttributeOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeHandling;

/**
 * Aktion zur Änderung des Attributwertes für die Gruppen <p>
 * 
 */
public class AAttrMaintainActionForGroupElements extends AAttrMaintainAction {

    /**
     * Konstrukter
     * @param actionInput Resourcen für Aktion
     * @param selectedNodes die selektierten Elemente
     */
    public AAttrMaintainActionForGroupElements(IActionInput actionInput, INodeId[] selectedNodes) {
        // isActive is not overridden, so the base class keeps this action always active, whatever
        // the group's state.
        super(actionInput, selectedNodes);
    }


    /**
     * Erzeugt das Aktionsmodell für Gruppen
     */
    @Override
    protected AAttrMaintainModel createModel() {
        // Only the node from getSelectedNode() feeds the model. maintainAttributes still sends all
        // of getSelectedNodes() to attrMaintainForGroups, so the include-selection and recursive
        // flags read from this one model apply to every selected group. The cast there expects
        // exactly AAttrMaintainGroupElementsModel.
        return new AAttrMaintainGroupElementsModel(AAttrMaintainActionForGroupElements.class,
                getActionHelper().getSelectedNode(), getPrefixAccessHandler());
    }

    /**
     * Führt die aktion aus indem Sie das Optionen in ein Dto verpackt und zum 
     * entsprechenen Logikserver sendet.
     */
    @Override
    protected boolean maintainAttributes() {
        // Aktionsmodell für Gruppen
        AAttrMaintainGroupElementsModel aGroupModel = (AAttrMaintainGroupElementsModel) getModel();
        
        // Optionen für die Gruppen
        AAttrGroupOptions groupOptions = new AAttrGroupOptions(       
                                                                    aGroupModel.includeSelection(),
                                                                    aGroupModel.isRecursive(),
                                                                    aGroupModel
                                                                );

        // Optinen für Attributverwaltung
        IAttributeHandling aMaintenance = aGroupModel.getAttributeHandling();
        
        // Dto für ausgewählte Datentypen und Werte
        AAttributeOptions attributeOptions = new AAttributeOptions(aGroupModel.getAttributeDefinitions(), aMaintenance);

        // Holt zugriffshandler und lässt das maintatinattributes ausfhren
        return getAttrMaintainAccessHandler().attrMaintainForGroups(
                                                getActionHelper().getSelectedNodes(),
                                                groupOptions,
                                                attributeOptions,
                                                getProgressDialog());
    }
}
