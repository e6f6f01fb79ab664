/*
 * Builds a node identifier that carries a dataflow element and its modeler alongside the usual id
 * data, so code holding only the identifier can reach both. The object id and kind come from the
 * given node id, while the database and server contexts always come from the node id of the
 * model's macro model.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.utils;

import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.IEditCapableDataflowModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;

public class ADMNodeId extends ANodeId {

    private final ADFElement m_element;
    private final ADFlowModeler m_modeler;

    /**
     * constructor
     * @param nodeId id of node
     * @param element representing element
     * @param model
     * @param modeler
     */
    public ADMNodeId(INodeId nodeId, ADFElement element, IEditCapableDataflowModel model, ADFlowModeler modeler) {

        // A null nodeId falls back to the null object id and the unknown kind, but model must not
        // be null because both contexts are read through model.getMacroModel().
        super(
                (nodeId != null) ? nodeId.getObjectId() : ANodeIdFactory.NULL_OBJECTID,
                (nodeId != null) ? nodeId.getKind() : ANodeKind.UNKNOWN,
                AObjectAccessor.getNodeId(model.getMacroModel()).getDatabaseContext(),
                AObjectAccessor.getNodeId(model.getMacroModel()).getServerContext()
        );
        
        m_element = element;
        m_modeler = modeler;
    }

    /**
     * @return the ADFElement
     */
    public ADFElement getElement() {
        return m_element;
    }

    /**
     * @return the ADFlowModeler
     */
    public ADFlowModeler getModeler() {
        return m_modeler;
    }

}
