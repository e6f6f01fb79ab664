package com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainObjectElementsModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.attrmaintain.AAttrObjectOptions;
import com.quadetro.aris.common.attrmaintain.AAttributeOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeHandling;

/**
 * Aktion zur Änderung des Attributwertes für die Objekte <p>
 */
public class AAttrMaintainActionForObjectElements extends AAttrMaintainAction {
	
	/**
	 * Konstruktor
	 * @param actionInput act. Resourcen und Klassen
	 * @param selectedNodes nodes
	 */
    public AAttrMaintainActionForObjectElements(IActionInput actionInput, INodeId[] selectedNodes) {
        // isActive is inherited, so the action is always active.
        super(actionInput, selectedNodes);
    }
    
    /**
     * Erstellt das Model für die objekte
     */
    @Override
    protected AAttrMaintainModel createModel() {
        // maintainAttributes casts getModel() to AAttrMaintainObjectElementsModel, so the type
        // here must match. The variants and connections flags come from this single-node model but
        // are applied to all selected nodes. AAttrObjectOptions takes them as two positional
        // booleans, so their order matters.
        return new AAttrMaintainObjectElementsModel(AAttrMaintainActionForObjectElements.class,
                getActionHelper().getSelectedNode(), getPrefixAccessHandler());
    }

    /**
     * Führt die Änderung des Attributwertes durch 
     */
    @Override
    protected boolean maintainAttributes() {
      // Aktionsmodell für die Objekte
      AAttrMaintainObjectElementsModel attrMaintainModelObjectElements = (AAttrMaintainObjectElementsModel) getModel();
     
      // DTO für die Objektoptionen
      AAttrObjectOptions objectOptions = new AAttrObjectOptions(   attrMaintainModelObjectElements.isVariants(),
                                                                   attrMaintainModelObjectElements.isCxnsAtObjects());
                 
      
      // Attributverwaltungsoptionen holen
      IAttributeHandling aMaintenance = attrMaintainModelObjectElements.getAttributeHandling();
      // DTO für die zu ändernden Attribute und Datentypen
      AAttributeOptions attributeOptions = new AAttributeOptions(attrMaintainModelObjectElements.getAttributeDefinitions(), aMaintenance);

      // Zum Logik Server (Logic) senden und Statusfenster aufrufen
      return getAttrMaintainAccessHandler().attrMaintainForObjects(
                                                                    getActionHelper().getSelectedNodes(), 
                                                                    objectOptions, 
                                                                    attributeOptions, 
                                                                    getProgressDialog());
    }
}
