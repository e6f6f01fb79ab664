/*
 * Builds the explorer tree for model transformations one level at a time, choosing children from
 * the kind of the parent node id. getTreeChildren dispatches on ANodeKind. A database gets one
 * meta transformation node, which lists the server's transformations. Each transformation gets a
 * mapping table node, a default connections node, a meta profile node and two meta pattern nodes,
 * and the meta pattern and category nodes list categories and patterns. Every node is an
 * AExplorerNode carrying an ATransformationNodeHandler whose ATransformationNodeId holds the
 * database context and owning transformation GUID, which deeper levels use to query the MT admin
 * proxy. A ServerException from a query is logged and leaves that level's list empty.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTNameHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.properties.AMTAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.admin.AMTCategoryInfo;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.tree.ExpandVetoException;

/**
 * Node Provider Handler für MT Explorer
 */
public class ATransformationNodeProviderHandler implements INodeProviderHandler {
    /**
     * Chosen once in the constructor for the interface locale; it supplies the labels of the fixed
     * nodes and is handed to every node handler.
     */
    private IResourceBundle m_ResBundle = null;
    /**
     * Passed unchanged to every ATransformationNodeHandler created here.
     */
    private IClientContainer m_container = null;

    public ATransformationNodeProviderHandler(IClientContainer container) {
        // The locale is read only at construction, so a later change of interface locale does not
        // relabel nodes built by this instance.
        m_ResBundle = AMTAdminBundle.getBundle(container.getLocaleController().getInterfaceLocale());
        m_container = container;
    }

    /**
     * The table view shows exactly the same children as the tree for any parent.
     */
    public AExplorerNode[] getTableChildren(IIdentifier parentId) throws ExpandVetoException {
        return getTreeChildren(parentId);
    }

    /**
     * Only INodeId parents are handled; the branches test the parent kind in order, and any kind
     * not listed here gets no children.
     */
    public AExplorerNode[] getTreeChildren(IIdentifier parentId) throws ExpandVetoException {
        if (parentId instanceof INodeId) {
            INodeId parentNodeId = (INodeId) parentId;
            ANodeKind parentKind = parentNodeId.getKind();

            // A database always has exactly one child, the meta transformation node.
            if (parentKind == ANodeKind.DATABASE) {
                AExplorerNode metaTransformationNode = getMetaTransformationNode(parentNodeId);
                return new AExplorerNode[] { metaTransformationNode };
            } else if (parentKind == ANodeKind.MT_META_TRANSFORMATION) {
                ArrayList<AExplorerNode> children = new ArrayList<AExplorerNode>();
                children.addAll(getTransformationNodes(parentNodeId));

                return children.toArray(new AExplorerNode[children.size()]);
            } else if (parentKind == ANodeKind.MT_META_PATTERN_SEMCHECK
                    || parentKind == ANodeKind.MT_META_PATTERN_TRANSFORM) {
                // The cast relies on meta pattern ids being ATransformationNodeId instances, which
                // getMetaPatternNodes always creates.
                ArrayList<AExplorerNode> innerNodes = getCategoryAndPatternNodes((ATransformationNodeId) parentNodeId);
                return innerNodes.toArray(new AExplorerNode[innerNodes.size()]);
            } else if (parentKind == ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK
                    || parentKind == ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM) {
                // Only category kinds reach getPatternNodes from here, so it takes its
                // category-GUID query branch.
                ArrayList<AExplorerNode> patterns = getPatternNodes(parentNodeId);
                return patterns.toArray(new AExplorerNode[patterns.size()]);
            } else if (parentKind == ANodeKind.MT_META_PROFILE) {
                ArrayList<AExplorerNode> children = new ArrayList<AExplorerNode>();
                children.addAll(getProfileNodes(parentNodeId));

                return children.toArray(new AExplorerNode[children.size()]);
            } else if (parentNodeId.getKind() == ANodeKind.MT_TRANSFORMATION) {
                ArrayList<AExplorerNode> children = new ArrayList<AExplorerNode>();

                // mappingTable Node and default connections table node
                children.add(getMappingTableNode(parentNodeId));
                children.add(getDefaultConnectionsNode(parentNodeId));

                // metaProfile Node
                children.add(getMetaProfileNode(parentNodeId));

                // metaPattern Nodes
                children.addAll(getMetaPatternNodes(parentNodeId));
                return children.toArray(new AExplorerNode[children.size()]);
            }
        }
        // Reached for a non-INodeId parent or an unhandled kind, such as a pattern or profile
        // leaf.
        return new AExplorerNode[0];
    }

    /**
     * The transform meta node is added before the semcheck meta node, which fixes their display
     * order.
     */
    private ArrayList<AExplorerNode> getMetaPatternNodes(INodeId parentNodeId) {
        ArrayList<AExplorerNode> children = new ArrayList<AExplorerNode>();
        children.add(getMetaTransformPatternNode(parentNodeId));
        children.add(getMetaSemCheckPatternNode(parentNodeId));

        return children;
    }

    /**
     * get meta Node for transformations
     */
    private AExplorerNode getMetaTransformationNode(INodeId id) {
        // No transformation is selected yet at this level, so the id uses the localized label as
        // its object id and the NULL GUID as its transformation GUID.
        AExplorerNode metaTransformationNode = new AExplorerNode();

        ATransformationNodeHandler metaTransformationNodeHandler = new ATransformationNodeHandler(
                m_ResBundle.getString("MTADMIN.Explorer.Node.Meta.Transformation.DBI"), "",
                new ATransformationNodeId(
                        new AStringObjectId(m_ResBundle.getString("MTADMIN.Explorer.Node.Meta.Transformation.DBI")),
                        ANodeKind.MT_META_TRANSFORMATION, id.getDatabaseContext(),
                        AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()),
                AIconType.MT_META_TRANSFORMATION.getIcon(), AIconType.MT_META_TRANSFORMATION_OPEN.getIcon(),
                m_ResBundle, m_container);

        metaTransformationNode.registerHandler(metaTransformationNodeHandler);

        return metaTransformationNode;
    }

    /**
     * get meta Node for profiles
     */
    private AExplorerNode getMetaProfileNode(INodeId parentId) {
        AExplorerNode metaProfileNode = new AExplorerNode();

        // The transformation GUID is used both as object id and as transformation GUID;
        // getProfileNodes later reads the object id's GUID to fetch this transformation's
        // profiles.
        ATransformationNodeHandler metaProfileNodeHandler = new ATransformationNodeHandler(
                m_ResBundle.getString("MTADMIN.Explorer.Node.Meta.Profile.DBI"), "",
                new ATransformationNodeId(
                        new AGlobalObjectId(((ATransformationNodeId) parentId).getTransformationGUID()),
                        ANodeKind.MT_META_PROFILE, parentId.getDatabaseContext(),
                        ((ATransformationNodeId) parentId).getTransformationGUID()),
                AIconType.MT_META_PROFILE.getIcon(), AIconType.MT_META_PROFILE_OPEN.getIcon(), m_ResBundle, m_container);
        metaProfileNode.registerHandler(metaProfileNodeHandler);

        return metaProfileNode;
    }

    /**
     * get Nodes for transformations of the database
     */
    private ArrayList<AExplorerNode> getTransformationNodes(INodeId parentId) {
        ArrayList<AMTInfo> transformationInfos = new ArrayList<AMTInfo>();

        try {
            // The proxy is bound to the parent's server context, so transformations come from the
            // server the database belongs to.
            IMTAdminProxy mtAdminProxy = AServerProxyFactory.getMTAdminProxy(parentId.getServerContext());
            transformationInfos = mtAdminProxy.getTransformations(parentId.getDatabaseContext());
        } catch (ServerException e) {
            IClientLogger.Logger.severe(e, "");
        }

        ArrayList<AExplorerNode> transformationNodes = new ArrayList<AExplorerNode>();

        // Sorted by AMTInfo's natural ordering; if the query failed, the empty list passes through
        // and no nodes are produced.
        Collections.sort(transformationInfos);

        for (AMTInfo transformationInfo : transformationInfos) {
            transformationNodes.add(getTransformationNode(transformationInfo, parentId));
        }

        return transformationNodes;
    }

    /**
     * create a transformation node
     */
    private AExplorerNode getTransformationNode(AMTInfo transformationInfo, INodeId parentNode) {
        AExplorerNode transformationNodeRoot = new AExplorerNode();

        // The label comes from AMTNameHelper with a resource bundle fallback. The same icon is
        // given for closed and open state. The transformation's own GUID becomes both object id
        // and transformation GUID, which every child built from this node inherits.
        ATransformationNodeHandler transformationNodeHandler = new ATransformationNodeHandler(
                AMTNameHelper.getNameWithFallback(transformationInfo, parentNode.getDatabaseContext(), m_ResBundle),
                transformationInfo.getDescription(),
                new ATransformationNodeId(new AGlobalObjectId(transformationInfo.getGuid()),
                        ANodeKind.MT_TRANSFORMATION, parentNode.getDatabaseContext(), transformationInfo.getGuid()),
                AIconType.MT_TRANSFORMATION.getIcon(), AIconType.MT_TRANSFORMATION.getIcon(), m_ResBundle, m_container);

        transformationNodeRoot.registerHandler(transformationNodeHandler);

        return transformationNodeRoot;
    }

    /**
     * create the mapping table node. Identified by the transformation guid
     */
    private AExplorerNode getMappingTableNode(INodeId parentNode) {
        AExplorerNode mappingTableNode = new AExplorerNode();

        // The object id is the NULL GUID, so the node is identified by its kind plus the
        // transformation GUID copied from the parent id.
        ATransformationNodeHandler mappingTableNodeHandler = new ATransformationNodeHandler(
                m_ResBundle.getString("MTADMIN.Explorer.Node.MappingTable.DBI"), "",
                new ATransformationNodeId(
                        new AGlobalObjectId(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()),
                        ANodeKind.MT_MAPPING_TABLE, parentNode.getDatabaseContext(),
                        ((ATransformationNodeId) parentNode).getTransformationGUID()),
                AIconType.MT_MAPPING_TABLE.getIcon(), AIconType.MT_MAPPING_TABLE.getIcon(), m_ResBundle, m_container);

        mappingTableNode.registerHandler(mappingTableNodeHandler);

        return mappingTableNode;
    }

    /**
     * create the default connections table node. Identified by the
     * transformation guid
     */
    private AExplorerNode getDefaultConnectionsNode(INodeId parentNode) {
        AExplorerNode defaultConnectionsNode = new AExplorerNode();

        // Like the mapping table node, it is identified by kind and transformation GUID, with the
        // NULL GUID as object id.
        ATransformationNodeHandler defaultConnectionsNodeHandler = new ATransformationNodeHandler(
                m_ResBundle.getString("MTADMIN.Explorer.Node.DefaultConnections.DBI"), "",
                new ATransformationNodeId(
                        new AGlobalObjectId(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()),
                        ANodeKind.MT_DEFAULT_CONNECTIONS_TABLE, parentNode.getDatabaseContext(),
                        ((ATransformationNodeId) parentNode).getTransformationGUID()),
                AIconType.MT_DEFAULT_CONNECTONS_TABLE.getIcon(), AIconType.MT_DEFAULT_CONNECTONS_TABLE.getIcon(),
                m_ResBundle, m_container);

        defaultConnectionsNode.registerHandler(defaultConnectionsNodeHandler);

        return defaultConnectionsNode;
    }

    /**
     * create the leaf Node for pattern category nodes
     */
    private ArrayList<AExplorerNode> getPatternNodes(INodeId parentNode) {
        // Fetches patterns for one meta pattern node or one category node and turns them into leaf
        // nodes sorted by AMTPatternInfo's natural ordering.
        ArrayList<AExplorerNode> patternNodes = new ArrayList<AExplorerNode>();
        ArrayList<AMTPatternInfo> patternInfos = new ArrayList<AMTPatternInfo>();

        try {
            IMTAdminProxy mtAdminProxy = (AServerProxyFactory
                    .getMTAdminProxy(parentNode.getServerContext()));

            // Meta pattern nodes query with the NULL category, category nodes
            // with their own guid
            if (parentNode.getKind().equals(ANodeKind.MT_META_PATTERN_SEMCHECK)
                    || parentNode.getKind().equals(ANodeKind.MT_META_PATTERN_TRANSFORM)) {
                // Meta pattern parents pass the NULL GUID as category, selecting the patterns that
                // belong to no category.
                patternInfos = mtAdminProxy.getAllPatterns(parentNode.getDatabaseContext(),
                        ((ATransformationNodeId) parentNode).getTransformationGUID(),
                        AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), getPatternType(parentNode));
            } else {

                // For category parents the object id is the AGlobalObjectId built from the
                // category GUID in getCategoryNode, so the cast holds for ids made there.
                patternInfos = mtAdminProxy.getAllPatterns(parentNode.getDatabaseContext(),
                        ((ATransformationNodeId) parentNode).getTransformationGUID(),
                        ((AGlobalObjectId) ((ATransformationNodeId) parentNode).getObjectId()).getGUID(),
                        getPatternType(parentNode));
            }
        } catch (ServerException e) {
            // The error is logged and patternInfos stays the empty list created above, so the
            // category expands to nothing.
            IClientLogger.Logger.severe(e, "");
        }

        Collections.sort(patternInfos);

        for (AMTPatternInfo patternInfo : patternInfos) {
            patternNodes.add(getPatternNode(patternInfo, parentNode));
        }

        return patternNodes;
    }

    /**
     * Lists a meta pattern node's children. Categories are sorted; each category with a real GUID
     * becomes a category node whose patterns load when it is expanded, and patterns under a null
     * or NULL-GUID category are shown directly after all category nodes. Example: categories B and
     * A plus an uncategorized group holding p2 and p1 give A, B, p1, p2.
     */
    private ArrayList<AExplorerNode> getCategoryAndPatternNodes(ATransformationNodeId parentNode) {
        ArrayList<AExplorerNode> innerNodes = new ArrayList<AExplorerNode>();
        IMTAdminProxy mtAdminProxy = AServerProxyFactory.getMTAdminProxy(parentNode.getServerContext());

        HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>> categoriesAndPatterns = new HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>>();
        // Semcheck or transformation type is derived from the parent kind, so the server returns
        // only patterns of that type.
        int patternType = getPatternType(parentNode);
        try {
            // Categories and patterns come back together in one call, keyed by category.
            categoriesAndPatterns = mtAdminProxy.getAllCategoriesAndPatterns(parentNode.getDatabaseContext(),
                    parentNode.getTransformationGUID(), patternType);
        } catch (ServerException e) {
            IClientLogger.Logger.severe(e, "");
        }

        ArrayList<AMTCategoryInfo> categories = new ArrayList<AMTCategoryInfo>();
        categories.addAll(categoriesAndPatterns.keySet());

        // HashMap key order is unspecified, so sorting is what makes the category order stable
        // between expansions.
        Collections.sort(categories);

        ArrayList<AExplorerNode> independentPatterns = new ArrayList<AExplorerNode>();

        // iterate over categories and build needed nodes
        for (AMTCategoryInfo category : categories) {
            ArrayList<AMTPatternInfo> patterns = categoriesAndPatterns.get(category);
            // Sorted in place so the uncategorized patterns appear in their natural order.
            Collections.sort(patterns);

            // No Category Given
            if (category.getGuid() == null
                    || category.getGuid().equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
                for (AMTPatternInfo pattern : patterns) {
                    independentPatterns.add(getPatternNode(pattern, parentNode));
                }
            } else {
                // Normal Category given
                innerNodes.add(getCategoryNode(category, parentNode));
            }
        }

        // finally append independent patterns, sub nodes will be appended as
        // first nodes
        innerNodes.addAll(independentPatterns);

        return innerNodes;
    }

    private AExplorerNode getCategoryNode(AMTCategoryInfo categoryInfo, ATransformationNodeId parentNode) {
        // Only an MT_META_PATTERN_TRANSFORM parent yields transform categories; any other parent
        // kind yields semcheck categories.
        boolean isTransformationCategory = parentNode.getKind().equals(ANodeKind.MT_META_PATTERN_TRANSFORM) ? true
                : false;

        AExplorerNode node = new AExplorerNode();
        // The category GUID becomes the object id, which getPatternNodes later reads to query this
        // category's patterns; closed and open icons differ so the tree shows expansion state.
        ATransformationNodeHandler nodeHandler = new ATransformationNodeHandler(
                AMTNameHelper.getNameWithFallback(categoryInfo, parentNode.getDatabaseContext(), m_ResBundle),
                categoryInfo.getDescription(),
                new ATransformationNodeId(new AGlobalObjectId(categoryInfo.getGuid()),
                        isTransformationCategory ? ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM : ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK,
                        parentNode
                                .getDatabaseContext(),
                        parentNode.getTransformationGUID()),
                isTransformationCategory ? AIconType.MT_PATTERN_CATEGORY_TRANSFORM.getIcon()
                        : AIconType.MT_PATTERN_CATEGORY_SEMCHECK.getIcon(),
                isTransformationCategory ? AIconType.MT_PATTERN_CATEGORY_TRANSFORM_OPEN.getIcon()
                        : AIconType.MT_PATTERN_CATEGORY_SEMCHECK_OPEN.getIcon(),
                m_ResBundle, m_container);

        node.registerHandler(nodeHandler);

        return node;
    }

    /**
     * create the leaf Node for profiles
     */
    private ArrayList<AExplorerNode> getProfileNodes(INodeId parentNode) {
        // Queries the profiles for the transformation named by the meta profile node's object id
        // and returns them as sorted MT_PROFILE leaves.
        ArrayList<AExplorerNode> profileNdes = new ArrayList<AExplorerNode>();
        ArrayList<AMTProfileInfo> profileInfos = new ArrayList<AMTProfileInfo>();

        try {
            IMTAdminProxy mtAdminProxy = AServerProxyFactory.getMTAdminProxy(parentNode.getServerContext());
            // For a meta profile node the object id GUID equals the transformation GUID, as set in
            // getMetaProfileNode.
            profileInfos = mtAdminProxy.getAvailableProfiles(parentNode.getDatabaseContext(),
                    ((AGlobalObjectId) ((ATransformationNodeId) parentNode).getObjectId()).getGUID());
        } catch (ServerException e) {
            // On failure the empty list remains and the meta profile node shows no children.
            IClientLogger.Logger.severe(e, "");
        }

        Collections.sort(profileInfos);

        for (AMTProfileInfo profileInfo : profileInfos) {
            profileNdes.add(getProfileNode(profileInfo, parentNode));
        }

        return profileNdes;
    }

    /**
     * create a leaf node for Patterns
     */
    private AExplorerNode getPatternNode(AMTPatternInfo patternInfo, INodeId parentNode) {
        // Icon and node kind follow the pattern's own type, not the parent's kind, so a pattern
        // under any parent is shown by what it is.
        AIconType icon = getPatternIconType(patternInfo);
        // The transformation GUID is carried from the parent so the pattern node stays tied to its
        // transformation.
        IGUID transformationGUID = ((ATransformationNodeId) parentNode).getTransformationGUID();

        ATransformationNodeHandler patternNodeHandler = new ATransformationNodeHandler(
                AMTNameHelper.getNameWithFallback(patternInfo, parentNode.getDatabaseContext(), m_ResBundle),
                patternInfo.getDescription(),
                new ATransformationNodeId(new AGlobalObjectId(patternInfo.getGuid()),
                        getPatternNodeKind(patternInfo), parentNode.getDatabaseContext(),
                        transformationGUID),
                icon.getIcon(), icon.getIcon(), m_ResBundle, m_container);

        AExplorerNode patternNode = new AExplorerNode();
        patternNode.registerHandler(patternNodeHandler);

        return patternNode;
    }

    /**
     * Builds an MT_PROFILE leaf; getTreeChildren has no branch for that kind, so it never has
     * children.
     */
    private AExplorerNode getProfileNode(AMTProfileInfo profileInfo, INodeId parentNode) {
        ATransformationNodeHandler profileNodeHandler = new ATransformationNodeHandler(
                AMTNameHelper.getNameWithFallback(profileInfo, parentNode.getDatabaseContext(), m_ResBundle),
                profileInfo.getDescription(),
                new ATransformationNodeId(new AGlobalObjectId(profileInfo.getGuid()), ANodeKind.MT_PROFILE,
                        parentNode.getDatabaseContext(), ((ATransformationNodeId) parentNode).getTransformationGUID()),
                AIconType.MT_PROFILE.getIcon(), AIconType.MT_PROFILE.getIcon(), m_ResBundle, m_container);

        AExplorerNode profileNode = new AExplorerNode();
        profileNode.registerHandler(profileNodeHandler);

        return profileNode;
    }

    /**
     * create Meta node for validation patterns
     */
    private AExplorerNode getMetaSemCheckPatternNode(INodeId parentNode) {

        AExplorerNode semCheckMetaPatternNode = new AExplorerNode();

        // Uses the transformation GUID as object id, the same fields getMetaPatternNodeId builds
        // with validationPattern true.
        ATransformationNodeHandler semCheckMetaPatternNodeHandler = new ATransformationNodeHandler(
                m_ResBundle.getString("MTADMIN.Explorer.Node.Meta.SemCheckPattern.DBI"), "",
                new ATransformationNodeId(
                        new AGlobalObjectId(((ATransformationNodeId) parentNode).getTransformationGUID()),
                        ANodeKind.MT_META_PATTERN_SEMCHECK, parentNode.getDatabaseContext(),
                        ((ATransformationNodeId) parentNode).getTransformationGUID()),
                AIconType.MT_META_PATTERN_SEMCHECK.getIcon(), AIconType.MT_META_PATTERN_SEMCHECK_OPEN.getIcon(),
                m_ResBundle, m_container);

        semCheckMetaPatternNode.registerHandler(semCheckMetaPatternNodeHandler);

        return semCheckMetaPatternNode;
    }

    /**
     * Create meta node for transformation patterns
     */
    private AExplorerNode getMetaTransformPatternNode(INodeId parentNode) {
        AExplorerNode transformMetaPatternNode = new AExplorerNode();

        // Uses the transformation GUID as object id, the same fields getMetaPatternNodeId builds
        // with validationPattern false.
        ATransformationNodeHandler transformMetaTransformationNodeHandler = new ATransformationNodeHandler(
                m_ResBundle.getString("MTADMIN.Explorer.Node.Meta.TransformationPattern.DBI"), "",
                new ATransformationNodeId(
                        new AGlobalObjectId(((ATransformationNodeId) parentNode).getTransformationGUID()),
                        ANodeKind.MT_META_PATTERN_TRANSFORM, parentNode.getDatabaseContext(),
                        ((ATransformationNodeId) parentNode).getTransformationGUID()),
                AIconType.MT_META_PATTERN_TRANSFORM.getIcon(), AIconType.MT_META_PATTERN_TRANSFORM_OPEN.getIcon(),
                m_ResBundle, m_container);

        transformMetaPatternNode.registerHandler(transformMetaTransformationNodeHandler);

        return transformMetaPatternNode;
    }

    /**
     * Detects the Type of the pattern node
     */
    private int getPatternType(INodeId node) {
        // Maps both semcheck kinds to PATTERNTYPE_SEMCHECK and both transform kinds to
        // PATTERNTYPE_TRANSFORMATION.
        if (node.getKind() == ANodeKind.MT_META_PATTERN_SEMCHECK
                || node.getKind() == ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK) {
            return AMTPatternInfo.PATTERNTYPE_SEMCHECK;
        } else if (node.getKind() == ANodeKind.MT_META_PATTERN_TRANSFORM
                || node.getKind() == ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM) {
            return AMTPatternInfo.PATTERNTYPE_TRANSFORMATION;
        } else {
            // Any other kind is logged as a warning and treated as a transformation pattern type.
            IClientLogger.Logger.warning("unknown pattern type");
            return AMTPatternInfo.PATTERNTYPE_TRANSFORMATION;
        }
    }

    private ANodeKind getPatternNodeKind(AMTPatternInfo patternInfo) {
        ANodeKind nodeKind = null;

        // Only PATTERNTYPE_SEMCHECK gives a semcheck node; every other pattern type becomes a
        // transform pattern node.
        if (patternInfo.getPatternType() == AMTPatternInfo.PATTERNTYPE_SEMCHECK) {
            nodeKind = ANodeKind.MT_PATTERN_SEMCHECK;
        } else {
            nodeKind = ANodeKind.MT_PATTERN_TRANSFORM;
        }

        return nodeKind;
    }

    private AIconType getPatternIconType(AMTPatternInfo patternInfo) {
        // Same split as getPatternNodeKind, so a pattern's icon always matches its node kind.
        if (patternInfo.getPatternType() == AMTPatternInfo.PATTERNTYPE_SEMCHECK) {
            return AIconType.MT_PATTERN_SEMCHECK;
        } else {
            return AIconType.MT_PATTERN_TRANSFORM;
        }
    }

    /**
     * Every node from this provider is placed in the data section of the explorer.
     */
    public AExplorerSection getSection() {
        return AExplorerSection.SECTION_DATA;
    }

    /**
     * Builds, for external callers, the same id fields that getMetaSemCheckPatternNode (true) or
     * getMetaTransformPatternNode (false) give a meta pattern node under the parent's
     * transformation.
     */
    public static ATransformationNodeId getMetaPatternNodeId(ATransformationNodeId parent, boolean validationPattern) {
        return new ATransformationNodeId(new AGlobalObjectId(parent.getTransformationGUID()),
                validationPattern ? ANodeKind.MT_META_PATTERN_SEMCHECK : ANodeKind.MT_META_PATTERN_TRANSFORM,
                parent.getDatabaseContext(),
                parent.getTransformationGUID());
    }

}
