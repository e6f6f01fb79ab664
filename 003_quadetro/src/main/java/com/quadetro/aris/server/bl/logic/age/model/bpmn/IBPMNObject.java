package com.quadetro.aris.server.bl.logic.age.model.bpmn;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;
import com.quadetro.age.process.ActivityDataFlowModel;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.aris.server.bl.logic.age.model.ADiagram;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * An element of a BPMN process as the engine runs it: the occurrence it was read from, its
 * kind, its connections and the models linked to its definition.
 */
public interface IBPMNObject extends Serializable
{
    /** The occurrence's object ID. */
    IARISOIDRef getId();

    IARISGUIDRef getDefGUID();

    /** The occurrence's external GUID; null when the occurrence has none. */
    IARISGUIDRef getOccGUID();

    String getName();

    int getTypeNum();

    int getSymbolNum();

    AAGEActivityType getActivityType();

    ADiagram getDiagram();

    Collection<IBPMNConnection> getIncomingConnections();

    Collection<IBPMNConnection> getOutgoingConnections();

    /** The value of the attribute with the API name, or null. */
    String getAttribute(String apiName);

    /** Drops the attributes once nothing more is read from them. */
    void clearAttributes();

    /** GUID and type number of each model linked to the definition. */
    Map<IARISGUIDRef, Integer> getLinkedObjectsTypes();

    /** The GUIDs of the linked models of the type. */
    Collection<IARISGUIDRef> getLinkedObjects(int modelType);

    ActivityDataFlowModel getDFPureNode();

    void setDFPureNode(ActivityDataFlowModel dfPureNode);
}
