/*
 * Supplies the run-process dialog tree. A top-level request whose identifier is not an INodeId
 * returns one root node for the server context, only once, and expanding the process
 * administration node returns the selectable versions. Those versions come from the subclass's
 * getLatestProcessVersionList, are filtered by AExecutionContextHelper against m_nodes, are sorted
 * by process, and each becomes a non-expandable leaf. The first leaf is remembered as the default
 * node to select. NodeHandler wraps an IProcessNode in a node id of kind UNKNOWN whose object id
 * points to its parent's id.
 */
package com.quadetro.aris.client.components.agebase.common.process.rundialog;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContextHelper;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessRoot;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessRootNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessVersionNode;
import com.quadetro.aris.client.components.agebase.common.tree.IProcessNode;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.ExpandVetoException;

/**
 * Abstract implementation of {@link IProcessProviderHandler} interface, creates tree using given nodes (<code>m_nodes</code>)
 * m_ageCommonUIBundle - needed for node naming
 *
 */
public abstract class AbstractProcessProviderHandler implements IProcessProviderHandler {

    /**
     * Returned whenever a request yields no children, including every table request.
     */
    public static final AExplorerNode[] EMPTY = new AExplorerNode[]{};
    protected final IClientComponent m_component;
    protected final IClientContainer m_container;
    protected final IServerContext m_serverContext;
    protected final IResourceBundle m_ageCommonUIBundle;
    protected final INodeId[] m_nodes;
    /**
     * Set by initNodeToSelect when the administration node is expanded; it stays null until then.
     */
    private INodeId m_nodeToSelect;
    /**
     * Caches the root so that only the first top-level request returns it; later ones get EMPTY.
     */
    private AExplorerNode m_root;

    /**
     * Builds a fresh root node each call; its name is localized through the given bundle, and it
     * has no parent id.
     */
    public static AExplorerNode getRoot(final IResourceBundle bundle, final IServerContext serverContext) {
        final AProcessRoot root = new AProcessRoot(serverContext);
        final AProcessRootNode node = new AProcessRootNode(root);
        final NodeHandler nodeHandler = new NodeHandler(node.getNodeName(bundle), node, null);
        return AGEUtil.UI.explorerNode(nodeHandler, AProcessUtils.NodeUtils.g_deleteHandler);
    }

    public static AExplorerNode getExplorerNode(final AProcessVersion version, final AProcessObjectId objectId) {
        // Label is the process name followed by the version in parentheses, e.g. process "Order"
        // with version 3 gives "Order (3)".
        final String processName = version.getProcess().getName() + " (" + version.getVersion() + ")";
        final AProcessObjectId id = objectId;

        // Versions are leaves: canExpand is false, and the object id records the administration
        // node's id as parent.
        final NodeHandler nodeHandler = new NodeHandler(processName, new AProcessVersionNode(version), id) {
            @Override
            public boolean canExpand() {
                return false;
            }
        };

        return AGEUtil.UI.explorerNode(nodeHandler, AProcessUtils.NodeUtils.g_deleteHandler);
    }

    @Override
    public AExplorerNode[] getTableChildren(final IIdentifier identifier) throws ExpandVetoException {
        return EMPTY;
    }

    protected AbstractProcessProviderHandler(final IClientComponent component, final IServerContext
            serverContext, final INodeId[] nodes) {
        m_component = component;
        m_container = m_component.getContainer();
        m_ageCommonUIBundle = AGEBundleProvider.getCommonUIBundle(m_container.getLocaleController().getInterfaceLocale());
        m_serverContext = serverContext;
        m_nodes = nodes;
    }

    @Override
    public AExplorerSection getSection() {
        return AExplorerSection.SECTION_ROOT;
    }

    @Override
    public AExplorerNode[] getTreeChildren(final IIdentifier identifier) throws ExpandVetoException {
        // The identifier is either a tree node being expanded or a top-level request, which is not
        // an INodeId.
        if (identifier instanceof INodeId) {
            final INodeId nodeId = ((INodeId) identifier);
            final IObjectId objectId = ((INodeId) identifier).getObjectId();
            if (objectId instanceof AProcessObjectId) {
                final AProcessObjectId ageObjectId = (AProcessObjectId) objectId;
                // Only the process administration node has children here; expanding any other node
                // yields EMPTY.
                if (ageObjectId.getType() == AProcessNodeType.PROCESS_ADMINISTRATION) {
                    final List<AExplorerNode> rootChildrens = getRootChildrens(nodeId.getServerContext(), ageObjectId);
                    // Refreshed on each expansion; an empty result leaves the previous value in
                    // place.
                    initNodeToSelect(rootChildrens);
                    return rootChildrens.toArray(new AExplorerNode[rootChildrens.size()]);
                }
            }
        } else if (m_root == null && m_serverContext != null) {
            m_root = getRoot(m_ageCommonUIBundle, m_serverContext);
            return new AExplorerNode[]{m_root};
        }

        return EMPTY;
    }

    protected List<AExplorerNode> getRootChildrens(final IServerContext defaultContext, final AProcessObjectId id) {

        final List<AExplorerNode> result = new ArrayList<AExplorerNode>();

        final List<AProcessVersion> latestFromAllVersions = getLatestProcessVersionList(defaultContext);

        // Only the versions returned here, checked against the nodes given at construction, are
        // offered for running.
        final List<AProcessVersion> added = AExecutionContextHelper.applyExecutionContext(m_nodes, latestFromAllVersions);

        if (!added.isEmpty()) {
            // Ordering relies on the process objects' compareTo, so the first leaf and thus the
            // default selection follow that order.
            Collections.sort(added, new Comparator<AProcessVersion>() {
                @Override
                public int compare(final AProcessVersion o1, final AProcessVersion o2) {
                    return o1.getProcess().compareTo(o2.getProcess());
                }
            });

            for (final AProcessVersion next : added) {
                final AExplorerNode explorerNode = getExplorerNode(next, id);
                result.add(explorerNode);
            }
        }

        return result;
    }

    /**
     * Subclasses supply the versions for the administration node's own server context, which is
     * passed in rather than m_serverContext.
     */
    protected abstract List<AProcessVersion> getLatestProcessVersionList(IServerContext defaultContext);


    private void initNodeToSelect(final List<AExplorerNode> res) {
        if (res != null && !res.isEmpty()) {
            // The first sorted leaf becomes the default; its id is always an INodeId when created
            // by NodeHandler.
            final IIdentifier identifier = res.get(0).getNodeHandler().getID();
            if (identifier instanceof INodeId){
                m_nodeToSelect = (INodeId) identifier;
            }
        }
    }

    public INodeId getNodeToSelect() {
        return m_nodeToSelect;
    }

    /**
     * Nodes are named at construction, are non-editable and expand by default; the icon is chosen
     * by the open state.
     */
    public static class NodeHandler extends DefaultNodeHandler {
        private final IProcessNode m_processNode;
        protected final INodeId m_id;

        public NodeHandler(final String name, final IProcessNode node, final AProcessObjectId parentId) {
            // The parentId is null for the root; the node id's server context comes from the
            // wrapped process node.
            final AProcessObjectId id = new AProcessObjectId(node, null, parentId);
            m_processNode = node;
            m_id = ANodeIdFactory.createNodeId(id, ANodeKind.UNKNOWN, m_processNode.getServerContext());
            setName(name);
            setEditable(false);
        }

        @Override
        public boolean canExpand() {
            return true;
        }

        @Override
        public IIdentifier getID() {
            return m_id;
        }

        @Override
        public Icon getIcon(final boolean open) {
            return open ? m_processNode.getOpenIcon() : m_processNode.getCloseIcon();
        }

        public IServerContext getServerContext() {
            return m_processNode.getServerContext();
        }
    }
}
