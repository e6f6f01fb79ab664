package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.LinkedList;

/**
 * Applies node and edge changes to a graph and records how to revert them; only changes made
 * through this recorder are recorded.
 */
public class AGraphModificationRecorder {
    private IGraph m_graph;
    private LinkedList stackUndoOperations;

    /**
     * Constructor for the instance of AGraphModificationRecorder
     *
     * @param graph the reference to a graph
     */
    public AGraphModificationRecorder(IGraph graph) {
        m_graph = graph;
        stackUndoOperations = new LinkedList();
    }

    /**
     * Reverts the recorded graph modifications, the most recent one first.
     */
    public void undo() {
        // Runs operations in reverse order of recording, so an edge created on a new node is
        // deleted before that node. The stack ends empty, so a second undo does nothing.
        while (!stackUndoOperations.isEmpty()) {
            IUndoOperation undoOperation = (IUndoOperation) stackUndoOperations.removeFirst();
            undoOperation.undo();
        }
    }

    /**
     * Adds a new node to the associated graph. If undo() is called the node is removed from the graph.
     *
     * @return the new node.
     */
    public INode createNode() {
        INode node = m_graph.newNode();
        pushUndoOperation(new AUndoCreateNode(node));
        return node;
    }

    /**
     * Removes an existing node from the associated graph. If undo() is called the node is inserted into the graph.
     *
     * @param node the node to be removed.
     */
    public void removeNode(INode node) {
        // The record is pushed before the deletion, and undo reinserts the same node object.
        pushUndoOperation(new AUndoRemoveNode(node));
        m_graph.deleteNode(node);
    }

    /**
     * Adds a new edge to the associated graph. If undo() is called the edge is removed from the graph.
     *
     * @param source     the source node of the new edge.
     * @param target     the target node of the new edge.
     * @param isDirected decides if the new edge is directed or not.
     * @return the new edge.
     */
    public IEdge createEdge(INode source, INode target, boolean isDirected) {
        IEdge edge = m_graph.newEdge(source, target, isDirected);
        pushUndoOperation(new AUndoCreateEdge(edge));
        return edge;
    }

    /**
     * Removes an existing edge from the associated graph. If undo() is called the edge is inserted into the graph.
     *
     * @param edge the edge to be removed.
     */
    public void removeEdge(IEdge edge) {
        pushUndoOperation(new AUndoRemoveEdge(edge));
        m_graph.deleteEdge(edge);
    }

    private void pushUndoOperation(IUndoOperation undoOperation) {
        // addFirst here with removeFirst in undo makes the list a stack.
        stackUndoOperations.addFirst(undoOperation);
    }

    private interface IUndoOperation {
        void undo();
    }

    private class AUndoCreateNode implements IUndoOperation {
        private INode m_node;

        public AUndoCreateNode(INode node) {
            m_node = node;
        }

        public void undo() {
            m_graph.deleteNode(m_node);
        }
    }


    private class AUndoRemoveNode implements IUndoOperation {
        private INode m_node;

        public AUndoRemoveNode(INode node) {
            m_node = node;
        }

        public void undo() {
            m_graph.reinsertNode(m_node);
        }
    }

    private class AUndoCreateEdge implements IUndoOperation {
        private IEdge m_edge;

        public AUndoCreateEdge(IEdge edge) {
            m_edge = edge;
        }

        public void undo() {
            m_graph.deleteEdge(m_edge);
        }
    }

    private class AUndoRemoveEdge implements IUndoOperation {
        private IEdge m_edge;

        public AUndoRemoveEdge(IEdge edge) {
            m_edge = edge;
        }

        public void undo() {
            m_graph.reinsertEdge(m_edge);
        }
    }
}
