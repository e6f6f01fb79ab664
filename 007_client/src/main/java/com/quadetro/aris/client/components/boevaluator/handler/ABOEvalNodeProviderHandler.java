/*
 * Supplies the tree and table children shown by the business-object evaluation explorer. Tree
 * expansion stops at network nodes, template and instance folders, and databases that fail the
 * logged-in user's privilege check; all other nodes go to the inherited createChildNodes. Table
 * content depends on the node. Cockpit nodes list their server children with type and inclusion
 * columns, BO nodes list the templates allowed for their node type, and sheets list every template
 * of the database. Each listed object is wrapped in one of the two nested handlers, which build
 * their extra column cells lazily and cache them per column index.
 */
package com.quadetro.aris.client.components.boevaluator.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.boevaluator.ABOEvaluatorComponent;
import com.quadetro.aris.client.components.boevaluator.resources.AResourceFactory;
import com.quadetro.aris.client.components.boexplorer.handler.ABOExplorerObjectHandler;
import com.quadetro.aris.client.components.boexplorer.handler.ABONodeProviderHandler;
import com.quadetro.aris.client.components.boexplorer.nodes.ABOExplorerNodeFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.boanalyser.IBOAnalyserProxy;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ATemplateInfo;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.tree.ExpandVetoException;

public class ABOEvalNodeProviderHandler extends ABONodeProviderHandler
{

    /**
     * One shared zero-length array is returned for every case that yields no children, so callers
     * get an empty array and never null.
     */
    private static final AExplorerNode[] EMPTY_EXPLORER_NODES = new AExplorerNode[0];

    /**
     * Creates the handler for the given component.
     */
    public ABOEvalNodeProviderHandler(IClientComponent component) {
        // Besides the component, the base handler receives the evaluation function privilege
        // constant.
        super(component, AFunctionPrivilegeHelper.BO_EVALUATION);
    }

    /**
     * Returns the tree child nodes for the given node.
     */
    @Override
    public AExplorerNode[] getTreeChildren(IIdentifier identifierNode)
            throws ExpandVetoException {

        // An identifier that is not a node id has no kind to classify, so it gets no children.
        if (!(identifierNode instanceof INodeId)) {
            return EMPTY_EXPLORER_NODES;
        }

        INodeId nodeId = (INodeId) identifierNode;
        if (nodeId.getKind() == ANodeKind.NET) {
            return EMPTY_EXPLORER_NODES;
        }

        else if (nodeId.getKind() == ANodeKind.DATABASE) {
            // Databases expand only when the privilege check passes. An AAdminException is logged
            // and treated like a denial, so a failing check hides the database content instead of
            // breaking the expansion.
            try {
                if (!hasLoggedInUserPrivilege(nodeId)) {
                    return EMPTY_EXPLORER_NODES;
                }
            } catch (AAdminException e) {
                ADebug.printStackTrace(e);
                return EMPTY_EXPLORER_NODES;
            }
        }

        else if (nodeId.getKind() == ANodeKind.BO_TEMPLATES_FOLDER) {
            // Template and instance folders are leaves in the tree. Their contents appear only
            // through the table, whose columns come from the table definition handler.
            return EMPTY_EXPLORER_NODES;
        }

        else if (nodeId.getKind() == ANodeKind.BO_INSTANCES_FOLDER) {
            return EMPTY_EXPLORER_NODES;
        }

        // Reached by every other kind and by databases whose privilege check passed.
        return createChildNodes(nodeId);
    }

    /**
     * Returns the table child nodes for the given node.
     */
    @Override
    public AExplorerNode[] getTableChildren(IIdentifier identifier)
            throws ExpandVetoException {

        if (!(identifier instanceof INodeId)) {
            return EMPTY_EXPLORER_NODES;
        }

        INodeId nodeId = (INodeId) identifier;

        // The cockpit test runs before the kind tests. A cockpit node whose kind is also BO_NODE
        // or BO_SHEET therefore gets the cockpit listing and not a template listing.
        if (ABOEvaluatorComponent.isCockpitNode(nodeId)) {
            return getNodeNamesAndTypes(nodeId);
        }

        if (nodeId.getKind() == ANodeKind.BO_NODE) {
            return getAllowedTemplatesForAnalysisObject(nodeId);
        } else if (nodeId.getKind() == ANodeKind.BO_SHEET) {
            return getAllTemplatesAsExplorerNodes(nodeId);
        }

        // Kinds not handled here fall back to the base handler's table listing.
        return super.getTableChildren(identifier);
    }

    @Override
    protected boolean isVisible(IBOExplorerObject child) {
        // No filter applied on evaluation tree. All nodes visible
        return true;
    }

    /**
     * Loads every template info of the node's database through the analyser proxy. A server access
     * failure is logged and gives an empty listing.
     */
    private AExplorerNode[] getAllTemplatesAsExplorerNodes(INodeId nodeId) {
        try {
            IBOAnalyserProxy boAnalyserProxy = AServerProxyFactory
                    .getBOAnalyserProxy(nodeId.getServerContext());
            ATemplateInfo[] templateInfos = boAnalyserProxy
                    .getAllTemplateInfos(nodeId.getDatabaseContext());
            return createTemplateExplorerNodes(templateInfos);

        } catch (AServerAccessException e) {
            ADebug.printStackTrace(e);
            return EMPTY_EXPLORER_NODES;
        }
    }

    /**
     * The proxy is fetched before the type check, but only ids that also implement IHasNodeType
     * are queried. Their node type id selects which templates are returned. Ids without a node
     * type, and server failures (after logging), give an empty array.
     */
    private AExplorerNode[] getAllowedTemplatesForAnalysisObject(INodeId nodeId) {
        IBOAnalyserProxy boAnalyserProxy = AServerProxyFactory
                .getBOAnalyserProxy(nodeId.getServerContext());
        if (nodeId instanceof IHasNodeType) {
            int modelNodeTypesId = ((IHasNodeType) nodeId).getNodeType();
            try {
                ATemplateInfo[] templateInfos = boAnalyserProxy
                        .getTemplateInfos(nodeId.getDatabaseContext(), modelNodeTypesId);
                return createTemplateExplorerNodes(templateInfos);

            } catch (AServerAccessException e) {
                ADebug.printStackTrace(e);
            }
        }
        return EMPTY_EXPLORER_NODES;
    }

    /**
     * Catches any Exception, not only server access errors, so any failure while fetching or
     * wrapping the children becomes an empty listing.
     */
    private AExplorerNode[] getNodeNamesAndTypes(INodeId nodeId) {
        try {
            IBOExplorerProxy boExplorerProxy = AServerProxyFactory
                    .getBOExplorerProxy(nodeId.getServerContext());

            IBOExplorerObject[] children = boExplorerProxy.getChildren(nodeId);

            return createCockpitExplorerNodes(children);

        } catch (Exception e) {
            ADebug.printStackTrace(e);
            return EMPTY_EXPLORER_NODES;
        }
    }

    /**
     * Works in two passes. Each template info's node id is resolved to an explorer object, and
     * each object is then wrapped through createNode. For example, three template infos give three
     * objects and three nodes, sorted before return. Empty input yields an empty array.
     */
    private AExplorerNode[] createTemplateExplorerNodes(ATemplateInfo[] templateInfos) {
        IBOExplorerObject[] children = new IBOExplorerObject[templateInfos.length];
        for (int i = 0; i < templateInfos.length; i++) {
            children[i] = getExplorerObject(templateInfos[i].getNodeId());
        }

        AExplorerNode[] nodes = new AExplorerNode[children.length];
        for (int i = 0; i < children.length; i++) {
            nodes[i] = createNode(children[i]);
        }
        sortExplorerNodes(nodes);
        return nodes;
    }

    /**
     * Wraps each child with the cockpit handler, so these rows get the type and inclusion columns.
     * The nodes are then sorted the same way as template nodes.
     */
    private AExplorerNode[] createCockpitExplorerNodes(IBOExplorerObject[] children) {
        AExplorerNode[] nodes = new AExplorerNode[children.length];
        for (int i = 0; i < children.length; i++) {
            nodes[i] = createCockpitNode(children[i]);
        }
        sortExplorerNodes(nodes);
        return nodes;
    }

    @Override
    protected AExplorerNode createNode(IBOExplorerObject child) {
        // Overrides the base factory so nodes built through it carry the evaluation handler with
        // its extra column 1.
        return ABOExplorerNodeFactory.createNode(new ABOEvalObjectHandler(getComponent(), child));
    }

    protected AExplorerNode createCockpitNode(IBOExplorerObject child) {
        return ABOExplorerNodeFactory.createNode(new ABOCockpitObjectHandler(getComponent(), child));
    }

    /**
     * For instance nodes, column 1 shows the template name. For template nodes it shows the
     * template description. Every other column is left to the base handler.
     */
    private static class ABOEvalObjectHandler extends ABOExplorerObjectHandler {
        private final IBOAnalyserProxy m_boAnalyserProxy;
        private final IResourceBundle m_bundle;

        private ABOEvalObjectHandler(IClientComponent component, IBOExplorerObject child) {
            super(child, component);
            // The proxy and the resource bundle are resolved once, at construction, from the
            // child's server context and the interface locale.
            m_boAnalyserProxy = AServerProxyFactory.getBOAnalyserProxy(child.getID()
                    .getServerContext());
            m_bundle = AResourceFactory.getBundle(component.getContainer().getLocaleController()
                    .getInterfaceLocale());
        }

        /**
         * Caches column cells by Integer column index. Only key 1 is ever stored, and the map is
         * only touched inside the synchronized getTableCellImpl.
         */
        private final HashMap m_map = new HashMap();

        @Override
        public ITableCell getTableCell(int columnIndex) {
            // Delegating to the synchronized method makes the cache lookup and the insert happen
            // as one step. Concurrent requests for column 1 therefore share a single cell object.
            return getTableCellImpl(columnIndex);
        }

        private synchronized ITableCell getTableCellImpl(final int columnIndex) {
            switch (columnIndex) {
                case 1:
                    Integer value = new Integer(columnIndex);
                    ITableCell cell = (ITableCell) m_map.get(value);
                    if (cell == null) {
                        // Only the cell object is cached, not its text. Each getText call queries
                        // the server again, so the shown value follows the current server state.
                        cell = new ITableCell() {

                            @Override
                            public String getText() {
                                return getTableCellContent();
                            }

                            @Override
                            public String getToolTipText() {
                                // The tooltip fills the bundle pattern with the node name and the
                                // cell text. This triggers another server lookup through getText.
                                return ATextHelper.FormatString(
                                        m_bundle.getString("Instance.Table.Column.Template.TTP"),
                                        getName(), getText());
                            }

                            @Override
                            public Icon getIcon() {
                                return null;
                            }

                            @Override
                            public boolean canEdit() {
                                return false;
                            }

                            @Override
                            public boolean setText(String text) {
                                return false;
                            }

                            @Override
                            public int compareTo(Object obj) {
                                // Orders cells by collator comparison of their texts. A non-cell
                                // argument compares as equal.
                                if (obj instanceof ITableCell) {
                                    ITableCell tableCell = (ITableCell) obj;
                                    return ATextHelper.getCollator().compare(getText(),
                                            tableCell.getText());
                                }
                                return 0;
                            }
                        };
                        m_map.put(value, cell);
                    }
                    return cell;
                default:
                    // Other columns come straight from the base handler and bypass this cache.
                    return super.getTableCell(columnIndex);
            }
        }

        private String getTableCellContent() {
            // The id is cast to INodeId without a type check. A null id gives empty text.
            INodeId nodeId = (INodeId) getID();
            if (nodeId == null) {
                return "";
            }

            if (nodeId.getKind() == ANodeKind.BO_INSTANCE) {
                return getInstanceName();
            }

            if (nodeId.getKind() == ANodeKind.BO_TEMPLATE) {
                return getTemplateDescription();
            }

            // Kinds other than instance and template show an empty column.
            return "";
        }

        private String getInstanceName() {
            try {
                // Asks the analyser which template the instance belongs to. A server access
                // failure is logged and gives an empty string.
                return m_boAnalyserProxy.getTemplateNameForInstance((INodeId) getID());
            } catch (AServerAccessException e) {
                ADebug.printStackTrace(e);
            }
            return "";
        }

        private String getTemplateDescription() {
            // Looks up the explorer proxy on every call, and catches nothing here.
            IBOExplorerProxy boExplorerProxy = AServerProxyFactory.getBOExplorerProxy(getNodeID()
                    .getServerContext());
            return boExplorerProxy.getDescription(getNodeID());
        }

    }

    /**
     * In cockpit listings, column 1 shows the object's user type name. Column 2 shows a localized
     * yes or no for whether the node is currently included in the cockpit.
     */
    private static class ABOCockpitObjectHandler extends ABOExplorerObjectHandler {
        private final IBOExplorerProxy explorerProxy;
        private final IResourceBundle m_bundle;

        private ABOCockpitObjectHandler(IClientComponent component, IBOExplorerObject child) {
            super(child, component);
            this.explorerProxy = AServerProxyFactory.getBOExplorerProxy(child.getID()
                    .getServerContext());
            this.m_bundle = AResourceFactory.getBundle(component.getContainer().getLocaleController()
                    .getInterfaceLocale());
        }

        /**
         * Holds at most the cells for keys 1 and 2. Like the evaluation handler's cache, it is
         * read and written only under the synchronized getTableCellImpl.
         */
        private final HashMap m_map = new HashMap();

        @Override
        public ITableCell getTableCell(int columnIndex) {
            return getTableCellImpl(columnIndex);
        }

        /**
         * The helper methods below touch m_map without their own locking. They are reached only
         * through this synchronized method.
         */
        private synchronized ITableCell getTableCellImpl(final int columnIndex) {
            switch (columnIndex) {
                case 1:
                    return getTypeCell(columnIndex);
                case 2:
                    return getCockpitVisibilityCell(columnIndex);
                default:
                    return super.getTableCell(columnIndex);
            }
        }

        private ITableCell getTypeCell(final int columnIndex) {
            Integer value = new Integer(columnIndex);
            ITableCell cell = (ITableCell) m_map.get(value);
            if (cell == null) {
                cell = new ITableCell() {

                    @Override
                    public String getText() {
                        return getNodeType();
                    }

                    @Override
                    public String getToolTipText() {
                        return ATextHelper
                                .FormatString(
                                        m_bundle.getString("Cockpit.Columns.Type.TTP"),
                                        getNodeType());
                    }

                    @Override
                    public Icon getIcon() {
                        return null;
                    }

                    @Override
                    public boolean canEdit() {
                        return false;
                    }

                    @Override
                    public boolean setText(String text) {
                        return false;
                    }

                    @Override
                    public int compareTo(Object obj) {
                        if (obj instanceof ITableCell) {
                            ITableCell tableCell = (ITableCell) obj;
                            return ATextHelper.getCollator().compare(getText(),
                                    tableCell.getText());
                        }
                        return 0;
                    }
                };
                m_map.put(value, cell);
            }
            return cell;
        }

        private ITableCell getCockpitVisibilityCell(final int columnIndex) {
            Integer value = new Integer(columnIndex);
            ITableCell cell = (ITableCell) m_map.get(value);
            if (cell == null) {
                cell = new ITableCell() {

                    @Override
                    public String getText() {
                        return getCockpitVisibilityState();
                    }

                    @Override
                    public String getToolTipText() {
                        String strToFormat;
                        // Picks the included or excluded tooltip pattern from the node's current
                        // cockpit visibility, then fills in the node's display name.
                        if (ABOEvaluatorComponent.isCockpitVisible(getNodeID())) {
                            strToFormat = m_bundle
                                    .getString("Cockpit.Columns.Included.IsIncluded.TTP");
                        } else {
                            strToFormat = m_bundle
                                    .getString("Cockpit.Columns.Included.IsExcluded.TTP");
                        }
                        return ATextHelper.FormatString(strToFormat, getNodeName());
                    }

                    @Override
                    public Icon getIcon() {
                        return null;
                    }

                    @Override
                    public boolean canEdit() {
                        return false;
                    }

                    @Override
                    public boolean setText(String text) {
                        return false;
                    }

                    @Override
                    public int compareTo(Object obj) {
                        if (obj instanceof ITableCell) {
                            ITableCell tableCell = (ITableCell) obj;
                            return ATextHelper.getCollator().compare(getText(),
                                    tableCell.getText());
                        }
                        return 0;
                    }
                };
                m_map.put(value, cell);
            }
            return cell;
        }

        private String getNodeType() {
            return this.explorerProxy.getUserTypeName(getNodeID());
        }

        private String getNodeName() {
            // Reads the display name from the object returned by the proxy's getCachedObject.
            return this.explorerProxy.getCachedObject(getNodeID()).getDisplayableName();
        }

        private String getCockpitVisibilityState() {
            // Recomputed on every call, so a change in cockpit visibility shows on the next read
            // of the cell text.
            return ABOEvaluatorComponent.isCockpitVisible(getNodeID()) ? m_bundle
                    .getString("Cockpit.Columns.Included.Yes.TBI") : m_bundle
                    .getString("Cockpit.Columns.Included.No.TBI");
        }
    }

}
