/*
 * Lets the user drag a node of kind MT_PATTERN_TRANSFORM or MT_PATTERN_SEMCHECK in the explorer
 * tree onto a matching category or meta node, and asks the server to change that pattern's
 * category. The drag source and drop target handlers each turn the tree node under the pointer
 * into a transfer context that carries its node id. The broker's canDrop then decides whether the
 * pair qualifies. Its single drop action makes the server call and refreshes both nodes. All three
 * helpers read the explorer control given to the constructor, and the drop action also uses the
 * action input to reach the client component.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.framework.testframework.ActionID;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class AMTExplorerDragAndDropHandler implements IDragDropHandler {

    /**
     * Used only after a successful drop, to get the client component whose nodes are refreshed.
     */
    private IActionInput m_actionInput;

    /**
     * Used by every inner handler to find the tree node at a drag or drop location.
     */
    IExplorerControl m_ExplorerControl;

    public AMTExplorerDragAndDropHandler(IActionInput ai, IExplorerControl explorerControl) {
        m_actionInput = ai;
        m_ExplorerControl = explorerControl;
    }
    
    /**
     * Each call returns a new handler that keeps no state of its own; everything it needs comes
     * from the outer fields.
     */
    @Override
    public IDragSourceHandler getDragSourceHandler() {
        return new DragSourceHandler();
    }

    @Override
    public IDropTargetHandler getDropTargetHandler() {
        return new DropTargetHandler();
    }

    @Override
    public IDragDropBroker[] getDragDropBrokers() {
        return new IDragDropBroker[]{new DragDropBroker()};
    }

    private class DragSourceHandler implements IDragSourceHandler {

        @Override
        public ITransferSourceContext getSourceContext(ADragDropOptions options) {
            // The node under the drag start point becomes the only source node, and its handler's
            // id must be an INodeId for the cast to succeed.
            AExplorerNode explorerNode = m_ExplorerControl.getNodeFor(options.getLocation());
            if (null != explorerNode && null != explorerNode.getNodeHandler()) {
                IIdentifier id = explorerNode.getNodeHandler().getID();
                return new ATransferSourceContext(183, new INodeId[]{(INodeId)id}, null);
            }
            // With no node or no handler at the location, nothing is offered for dragging.
            return null;
        }

        @Override
        public boolean isDragEnabled(ADragDropOptions opt) {
            return true;
        }

        @Override
        public void startDrag(ITransferSourceContext source, ADragDropOptions opt) {
            // Stops any in-place editing of a tree node before the drag goes on.
            m_ExplorerControl.cancelEditing();
        }

        @Override
        public void dropComplete(ITransferSourceContext source, boolean move) {
        }
    }

    private class DropTargetHandler implements IDropTargetHandler {

        @Override
        public ITransferTargetContext getTargetContext(ADragDropOptions options) {
            // Returns no target context when the pointer is over empty space in the tree.
            if (null == m_ExplorerControl.getNodeFor(options.getLocation())) {
                    return null;
            }
            
            IIdentifier id = m_ExplorerControl.getNodeFor(options.getLocation()).getNodeHandler().getID();
            
            INodeId[] nodeIds = new INodeId[]{(INodeId)id};
            
            // The target context holds just the one id built above.
            return new ATransferTargetContext(183, nodeIds[0]);
        }

        @Override
        public void drag(ADragState dstate, ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options) {
        }

        @Override
        public boolean isDropEnabled(ADragDropOptions options) {
            return true;
        }

        @Override
        public void dropComplete(ITransferTargetContext target, boolean move) {
        }

        @Override
        public void drop() {
        }
    }

    private class DragDropBroker implements IDragDropBroker {

        @Override
        public boolean canDrop(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options) {

            // The target node is looked up again from the pointer location instead of being read
            // from the target context.
            AExplorerNode explorerNode = m_ExplorerControl.getNodeFor(options.getLocation());

            // Only the first source node is checked, and the source must have at least one node.
            // Both the source node id and the target node id must be ATransformationNodeId before
            // the kinds are compared.
            if (null != explorerNode && null != source &&
                null != source.getSourceNodes() &&
                source.getSourceNodes().length > 0 &&
                source.getSourceNodes()[0] instanceof ATransformationNodeId &&
                explorerNode.getNodeHandler().getID() instanceof ATransformationNodeId) {

                ATransformationNodeId from = (ATransformationNodeId) source.getSourceNodes()[0];
                ATransformationNodeId to =  (ATransformationNodeId) explorerNode.getNodeHandler().getID();

                // allow drag&drop only inside transform or checks nodes
                if (((from.getKind().equals(ANodeKind.MT_PATTERN_TRANSFORM) && (to.getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM) || to.getKind().equals(ANodeKind.MT_META_PATTERN_TRANSFORM))) ||
                    (from.getKind().equals(ANodeKind.MT_PATTERN_SEMCHECK) && (to.getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK) || to.getKind().equals(ANodeKind.MT_META_PATTERN_SEMCHECK))))
                    // allow drag&drop only on the same database
                    && from.getDatabaseContext().equals(to.getDatabaseContext())
                    // allow drag&drop only within the same transformation
                    && ((Object) from.getTransformationGUID()).equals(to.getTransformationGUID())
                    // do not allow drag&drop to the same node
                    && !from.equals(to)) {
                    // For example, an MT_PATTERN_TRANSFORM dropped on an MT_META_PATTERN_TRANSFORM
                    // with the same database context and transformation GUID passes. The same node
                    // dropped on an MT_PATTERN_CATEGORY_SEMCHECK fails the kind test.
                    return true;
                }
            }

            // Reached when any test fails, including when either id is not a transformation node
            // id.
            return false;
        }

        @Override
        public IDropAction[] createDropActions(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options) {
            // Exactly one action is offered, with no name, icon, mnemonic or accelerator, and it
            // is not marked as the default.
            return new IDropAction[]{new IDropAction() {

                @Override
                public String getName() {
                    return null;
                }

                @Override
                public Icon getIcon() {
                    return null;
                }

                @Override
                public char getMnemonic() {
                    return '\0';
                }

                @Override
                public KeyStroke getAccelerator() {
                    return null;
                }

                @Override
                public boolean isDefault() {
                    return false;
                }

                @Override
                public boolean drop(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options) {
                    // Uses the same unchecked lookups and casts that canDrop tested, so it depends
                    // on canDrop having accepted this location.
                    AExplorerNode explorerNode = m_ExplorerControl.getNodeFor(options.getLocation());
                    ATransformationNodeId from = (ATransformationNodeId) source.getSourceNodes()[0];
                    ATransformationNodeId to = (ATransformationNodeId) explorerNode.getNodeHandler().getID();
                    // The proxy is chosen by the source node's server context.
                    IMTAdminProxy adminProxy = AServerProxyFactory.getMTAdminProxy(from.getServerContext());
                    try {
                        // The pattern and the target category are both identified by GUIDs taken
                        // from object ids that are cast to IGlobalObjectId. A category-kind target
                        // supplies its own GUID, and any other target gets the NULL GUID.
                        if (to.getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM) || to.getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK)) {
                            // moving to category node, category exists
                            adminProxy.changeCategory(from.getDatabaseContext(), from.getTransformationGUID(), 
                                    ((IGlobalObjectId) from.getObjectId()).getGUID(), ((IGlobalObjectId) to.getObjectId()).getGUID());
                        } else {
                            // moving to meta node, category is null
                            adminProxy.changeCategory(from.getDatabaseContext(), from.getTransformationGUID(),
                                ((IGlobalObjectId) from.getObjectId()).getGUID(), AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
                        }
                        // Both the moved node and the target node are refreshed so that the tree
                        // shows the new category.
                        AExplorerHelper.refreshNodes(m_actionInput.getClientComponent(), new INodeId[]{from, to});
                        return true;
                    } catch (ServerException ex) {
                        // A server failure is logged and the drop returns false, so no refresh
                        // takes place.
                        IClientLogger.Logger.severe(ex, ex.getLocalizedMessage());
                    }
                    return false;
                }

                // The action id is neither stored nor returned, so getActionID always yields null.
                @Override
                public void setActionID(ActionID id) {
                }

                @Override
                public ActionID getActionID() {
                    return null;
                }

                // Ranks this action as equal to any other action it is compared with.
                @Override
                public int compareTo(Object o) {
                    return 0;
                }
            }};
        }
    }
    
}
