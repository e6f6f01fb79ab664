package com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModelElementsModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.attrmaintain.AAttrModelOptions;
import com.quadetro.aris.common.attrmaintain.AAttributeOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeHandling;

/**
 * Aktion zur Änderung des Attributwertes für Modelele <p>
 */
public class AAttrMaintainActionForModelElements extends AAttrMaintainAction {
    
    /**
     * Konstruktor
     * @param actionInput Resourcen für Aktion
     * @param selectedNodes die selektierten Elemente
     */
    public AAttrMaintainActionForModelElements(IActionInput actionInput, INodeId[] selectedNodes) {
        // isActive is inherited from the base class and always true.
        super(actionInput, selectedNodes);
    }

    /**
     * Erstellt das Aktionsmodell für Modelelemente
     */
    @Override
    protected AAttrMaintainModel createModel() {
        // The model is built from getSelectedNode() alone, but its four flags go to
        // attrMaintainForModels together with all selected nodes. AAttrModelOptions takes
        // variants, objects, connections and external connections as positional booleans, so
        // swapping two of them still compiles. The cast in maintainAttributes must name the type
        // created here.
        return new AAttrMaintainModelElementsModel(AAttrMaintainActionForModelElements.class,
                getActionHelper().getSelectedNode(), getPrefixAccessHandler());
    }

    /**
     * Verpackt die gewählten Optionen und sendet diese zum entsprechendne Logik Server 
     */
    @Override
    protected boolean maintainAttributes() {
        // Aktionsmodell
        AAttrMaintainModelElementsModel attrMaintainModelModelElements = (AAttrMaintainModelElementsModel) getModel();
       
        // DTO für Modeloptionen
        AAttrModelOptions modelOptions = new AAttrModelOptions(attrMaintainModelModelElements.isVariants(),
                                                               attrMaintainModelModelElements.isObjectsInModel(),
                                                               attrMaintainModelModelElements.isCxnsInModel(),
                                                               attrMaintainModelModelElements.isExtCxnsInModel()); 
                       
        // Attributverwaltungsoptionen
        IAttributeHandling aMaintenance = attrMaintainModelModelElements.getAttributeHandling();
        
        // DTO für die zu ändernden Attribute und Datentypen
        AAttributeOptions attributeOptions = new AAttributeOptions(attrMaintainModelModelElements.getAttributeDefinitions(), aMaintenance);

        // Zum Logik Server (Logic) senden und Statusfenster aufrufen
        return getAttrMaintainAccessHandler().attrMaintainForModels(
                                                                        getActionHelper().getSelectedNodes(), 
                                                                        modelOptions, 
                                                                        attributeOptions, 
                                                                        getProgressDialog());
    }

}
