/*
 * Connects the deletion of one edge drawn in the designer to a data-flow edge in the object model.
 * canDelete allows deletion only while the edge's model is editable. deleted removes the edge from
 * that model and returns undo data that carries the edge. undoDeleted first lets the base handler
 * restore the presentation, then puts the model elements back.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.IEditCapableDataflowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFCombinedFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;

public class ADMEdgeDeleteHandler extends DefaultEdgeDeleteHandler {
    /**
     * element in object model
     */
    private ADFlowEdge m_edge;

    public ADMEdgeDeleteHandler(EdgePresentation edgePresentation, ADFlowEdge edge) {
        super(edgePresentation);
        m_edge = edge;
    }

    /**
     * Both checks must pass: the base handler's rule and a model that is not read-only. The model
     * is reached through the edge, so the edge must belong to an editable data-flow model.
     */
    public boolean canDelete() {
        IEditCapableDataflowModel model = (IEditCapableDataflowModel) m_edge.getModel();
        return super.canDelete() && !model.isReadOnly();
    }

    public IHandlerUndoData deleted() {
        ((IEditCapableDataflowModel) m_edge.getModel()).deleteEdge(m_edge);
        return new IHandlerUndoData() {

            @Override
            public Object getUndoData() {
                return m_edge;
            }
        };
    }

    public void undoDeleted(IHandlerUndoData undoData) {
        // The undoData argument is only passed to the base class; the model elements are restored
        // from the edge held in this handler.
        super.undoDeleted(undoData);

        IEditCapableDataflowModel model = (IEditCapableDataflowModel) m_edge.getModel();
        // A combined edge is restored with its hidden operator and its first and second parts, and
        // these parts go back before the combined edge itself; a plain edge is restored alone.
        if (m_edge instanceof ADFCombinedFlowEdge) {
            ADFCombinedFlowEdge combinedEdge = (ADFCombinedFlowEdge) m_edge;
            model.undeleteElement(combinedEdge.getHiddenOperator());
            model.undeleteElement(combinedEdge.getFirst());
            model.undeleteElement(combinedEdge.getSecond());
            model.undeleteElement(combinedEdge);
        } else {
            model.undeleteElement(m_edge);
        }
    }
}
