package com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainDatabaseElementsModel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.attrmaintain.AAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.AAttributeOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeHandling;

/**
 * Aktion zur Änderung des Attributwertes für die Datenbankobjekte <p>
 * 
 * Hinweis:<br>
 * Eine Änderung des Attributwertes ist nur möglich, wenn die Datenbank verbunden ist
 * 
 *
 */
public class AAttrMaintainActionForDatabaseElements extends AAttrMaintainAction {
    
    /**
     * Konstruktor
     * @param actionInput Aktions-Resourcen
     * @param selectedNodes die ausgewählten Elemente
     */
    public AAttrMaintainActionForDatabaseElements(IActionInput actionInput, INodeId[] selectedNodes) {
        // The selection and the resources pass unchanged to the base action. This class keeps no
        // state of its own.
        super(actionInput, selectedNodes);
    }
    
    
    /**
     * Prüft, ob die Aktion für das ausgewählte Datenbankelement aktiv ist.
     * D.H. eine Änderung des Attributwertes dieser Datenbank ist nur möglich, wenn diese verbunden ist.
     */
    @Override
    public boolean isActive() {
        // The base actionPerformed runs handleAction only while this returns true. While the
        // database of the node from getSelectedNode() is not connected, triggering the action does
        // nothing.
        return getActionHelper().getSelectedNode().getDatabaseContext().isConnected();
    }

    /**
     * Erzeugt das Aktionsmodell.
     */
    @Override
    protected AAttrMaintainModel createModel() {
        // The model is built from the single node from getSelectedNode(). maintainAttributes casts
        // getModel() to AAttrMaintainDatabaseElementsModel, so the class created here and that
        // cast must change together.
        return new AAttrMaintainDatabaseElementsModel(AAttrMaintainActionForDatabaseElements.class,
                getActionHelper().getSelectedNode(), getPrefixAccessHandler());
    }

    /**
     * Führt   eine Änderung des Attributwertes aus. 
     */
    @Override
    protected boolean maintainAttributes() {
        // Aktionsmodell holen
        AAttrMaintainDatabaseElementsModel attrMaintainModelObjectElements = (AAttrMaintainDatabaseElementsModel) getModel();
        
        // DTO für die zu bearbeatenden Datenbanken
        AAttrDatabaseOptions databaseOptions = new AAttrDatabaseOptions(attrMaintainModelObjectElements);
        
        // holt die Attributverwaltungs-Optionen
        IAttributeHandling aMaintenance = attrMaintainModelObjectElements.getAttributeHandling();

        // DTO für die zu ändernden Attribute und Datentypen
        AAttributeOptions attributeOptions = new AAttributeOptions(attrMaintainModelObjectElements.getAttributeDefinitions(), aMaintenance);

        // Zum Logik Server (Logic) senden und Statusfenster aufrufen
        return getAttrMaintainAccessHandler().attrMaintainForDatabase(
                                                                        getActionHelper().getSelectedNode(), 
                                                                        databaseOptions, 
                                                                        attributeOptions, 
                                                                        getProgressDialog());
    }
}
