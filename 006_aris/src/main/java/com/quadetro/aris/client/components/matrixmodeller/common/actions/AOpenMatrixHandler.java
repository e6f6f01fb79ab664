package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixFrame;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens matrix models, both as a menu action for the nodes given at construction and as a command
 * handler for open requests.
 */
public class AOpenMatrixHandler extends AMatrixOperationHandler implements ICommandHandler {

    /**
     * The single-argument constructor passes null here.
     */
    private final INodeId[] m_nodes;

    private boolean m_writeable = true;

    /**
     * Öffnet für die angegebenen Elemente (<code>nodeIds</code>)
     * die Matrix oder nutzt fallsnoetig die bereits geöffnete Matrix.
     *
     * @param matrixComponent 
     * @param nodeIds Elemente, die geöffnet werden sollen.
     */
    public AOpenMatrixHandler(AMatrixModellerComponent matrixComponent, INodeId[] nodeIds, boolean writable) {
        super(matrixComponent);
        m_nodes = nodeIds;
        m_writeable = writable;
    }

    /**
     * Öffnet sobald eine oder mehrere Matrixen im Navigator selektiert
     * worden sind diese.
     *
     * @param matrixComponent die Matrixmodeller
     */
    public AOpenMatrixHandler(AMatrixModellerComponent matrixComponent) {
        this(matrixComponent, null, true);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.matrixmodeller.common.actions.AMatrixOperationHandler#execute()
     */
    public void execute() {
        // Each node is opened so that the view switches to it and it becomes the active model.
        // Write access follows m_writeable, and no matrix is built when no target model exists.
        boolean navigateToMatrix = true;
        boolean navigate = true;

        INodeId[] nodes = m_nodes;
        for (INodeId element : nodes) {
            openMatrix(element, navigateToMatrix, m_writeable, false, navigate);
        }
    }

    /**
     * Öffnet die Matrix für das angegebene Matrixmodell oder selektiert
     * fallsnoetig die bereits geöffnete Matrix.
     *
     * @param nodeId Das Matrix-Matrixmodell, das geöffnet werden soll
     * @param jump ob zur Matrix gewechselt werden soll
     * @param writeable ob die Matrix geöffnet werden soll mit Schreibrechten
     * @param buildIfNoTargetmodelExists ob die Matrix erzeugt werden soll, wenn es für die Quelle kein
     *        Zielmodelle gibt
     * @param setActiveModel ob die Matrix als aktives Element gesetzt werden soll
     * @return die geöffnete Matrix oder <code>null</code>, wenn nicht erfolgreich geöffnet
     */
    public AMatrix openMatrix(INodeId nodeId, boolean jump, boolean writeable, boolean buildIfNoTargetmodelExists,
                              boolean setActiveModel) {
        try {
            // Returns before the wait cursor is set; the finally block still runs and resets it.
            if (!AMatrixModellerComponent.isMatrixModel(nodeId)) {
                return null;
            }
            setWaitCursor(true);

            // An already open frame for the same model is reused, so opening twice does not create
            // a second frame. In that case writeable and buildIfNoTargetmodelExists have no
            // effect.
            AMatrixFrame frame = findOpenedMatrix(nodeId);
            if (frame == null) {
                AMatrix matrix = AMatrix.getInstance(nodeId, writeable, buildIfNoTargetmodelExists, getMatrixComponent());
                frame = getMatrixComponent().addMatrix(matrix);
            }
            getMatrixComponent().setVisible(frame, jump);

            if (setActiveModel) {
                getMatrixComponent().selectMatrixAndMatrixModule(frame.getMatrix());
            }

            // The command controller is asked to go to the node only when no matrix is to be built
            // for a missing target model.
            if (!buildIfNoTargetmodelExists) {
                getMatrixComponent().getContainer().getCommandController().gotoNode(nodeId, true);
            }
            frame.getMatrix().getMatrixModel().sendOpenModelEvent();
            return frame.getMatrix();
        } catch (Exception exc) {
            // that's bad - NEVER SHOULD HAPPEN HERE
            ADebug.printStackTrace(exc);
            // Any failure yields null, which openNode reports as false. The finally block resets
            // the cursor on every path.
            return null;
        } finally {
            setWaitCursor(false);
        }

    }

    /**
     * Liefert den Matrixrahmen, der zu der angegebenen Matrix gehört, wenn
     * dieser offen ist.
     *
     * @param nodeId Matrix, zu der der Rahmen gesucht wird
     * @return der gefundene Matrixrahmen oder <code>null</code>
     */
    private AMatrixFrame findOpenedMatrix(INodeId nodeId) {
        // Frames are matched by the node id of their matrix model, so there is at most one match
        // per model.
        for (AMatrixFrame frame : getMatrixComponent().getAllFrames()) {
            if (frame.getMatrix().getMatrixModel().getNodeId().equals(nodeId)) {
                return frame;
            }
        }
        return null;
    }

    /**
     * Setzt den Cursor auf den Warte-Cursor.
     *
     * @param waiting <code>true</code> um den Warte-Cursor zu setzen, sonst <code>false</code>
     */
    private void setWaitCursor(boolean waiting) {
        AGuiHelper.setWaitCursor(getMatrixComponent().getContainer().getParentFrame(), waiting);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getState(com.quadetro.aris.client.framework.events.IClientEvent)
     */
    public AGuiActionState getState(IClientEvent event) {
        // Uses the nodes carried by the event, not m_nodes.
        List nodes = getMatrices(event.getSelectedNodes());
        return nodes.isEmpty() ? AGuiActionState.INVISIBLE : AGuiActionState.ACTIVE;
    }

    /**
     * Befüllt eine Liste mit Matrixen - wenn in den Knoten andere Elemente
     * enthalten sind, wird alternativ eine leere Liste zurückgeliefert.
     *
     * @param nodeIds Knoten
     * @return gefundene Matrixen
     */
    private List<INodeId> getMatrices(INodeId[] nodeIds) {
        // Any node that is not a model empties the whole result, while models that are not matrix
        // models are just skipped. Example: a matrix model plus an object gives an empty list, and
        // a matrix model plus another model gives one entry.
        List ids = new ArrayList();
        for (int i = 0; i < nodeIds.length; i++) {
            INodeId id = nodeIds[i];
            if (!ANodeIdHelper.getResolvedKind(id).equals(ANodeKind.MODEL)) {
                return Collections.emptyList();
            }
            if (AMatrixModellerComponent.isMatrixModel(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * @see com.quadetro.aris.client.framework.handler.ICommandHandler#getEventsForUpdate()
     */
    public int[] getEventsForUpdate() {
        // Overrides the base event list with an empty one.
        return new int[0];
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.handler.ICommandHandler#openNode(com.quadetro.aris.client.framework.identification.INodeId, boolean, boolean, boolean, com.quadetro.aris.client.framework.controller.AOpenNodeReason)
     */
    public boolean openNode(INodeId nodeId, boolean jump, boolean writeable, boolean buildIfNoTargetmodelExists,
                            AOpenNodeReason reason) {
        return openMatrix(nodeId, jump, writeable, buildIfNoTargetmodelExists, true) != null;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.handler.ICommandHandler#gotoNode(com.quadetro.aris.client.framework.identification.INodeId, boolean)
     */
    public boolean gotoNode(INodeId nodeId, boolean focus) {
        // Always false: this handler does not navigate to nodes.
        return false;
    }

}
