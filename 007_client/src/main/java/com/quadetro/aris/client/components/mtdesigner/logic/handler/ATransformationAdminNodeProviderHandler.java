/*
 * Supplies explorer nodes for released model transformations on a server, arranged in three
 * levels. A server node gets a single meta node; expanding that node asks the transformation admin
 * server proxy for the released category names and builds one category node per name. A category's
 * table children are the released transformations in that category, fetched from the proxy,
 * sorted, and labelled with model type names resolved through the full method loaded from the
 * method proxy. Server and method failures are logged, so the node gets fewer or no children
 * instead of the expansion failing. The bundle and container passed in at construction go into
 * every node handler this class creates.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.AReleasedTransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.properties.AMTAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AAPINameHelper;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mt.common.AMTLocalizableElement;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

/**
 * Provider for transformation admin explorer nodes.
 */
public class ATransformationAdminNodeProviderHandler implements INodeProviderHandler {
	/**
	 * Bundle for the interface locale, fixed at construction; it supplies the meta node label and
	 * the fallback name for transformations that have no name.
	 */
	private IResourceBundle m_ResBundle = null;
	private IClientContainer m_ClientContainer = null;
	
	public ATransformationAdminNodeProviderHandler(IClientContainer clientContainer)
	{
		m_ResBundle = AMTAdminBundle.getBundle( clientContainer.getLocaleController().getInterfaceLocale() );
		m_ClientContainer = clientContainer;
	}
	
	/**
	 * Get child nodes of a table node.
	 * @param parentId The id of the parent.
	 * @return The child nodes.
	 * @throws  <code>javax.swing.tree.ExpandVetoException</code> [Expand veto].
	 */
	public AExplorerNode[] getTableChildren(IIdentifier parentId)
		throws ExpandVetoException
	{
		// The cast assumes parentId is an INodeId; only category ids are answered here, and every
		// other kind falls back to the tree children.
		INodeId id = (INodeId)parentId;
		if (id.getKind() == ANodeKind.MT_RELEASED_TRANSFORMATION_CATEGORY)
		{
			ArrayList<AExplorerNode>  transformationAdminNodes = new ArrayList<AExplorerNode>();
			transformationAdminNodes.addAll(getReleasedTransformationNodes(id));
			return transformationAdminNodes.toArray(new AExplorerNode[ transformationAdminNodes.size() ]);
		}
		else
			return getTreeChildren(parentId);
	}
	
	/**
	 * Get child nodes of a tree node.
	 * @param parentId The id of the parent.
	 * @return The child nodes.
	 * @throws  <code>javax.swing.tree.ExpandVetoException</code> [Expand veto].
	 */
	public AExplorerNode[] getTreeChildren( IIdentifier parentId )
		throws ExpandVetoException
	{
		// Any identifier that is not an INodeId, or whose kind is neither server nor meta node,
		// gets an empty array.
		if (parentId instanceof INodeId) 
		{
			INodeId parentINodeId = (INodeId)parentId;
			ANodeKind kind = parentINodeId.getKind();
			if (kind == ANodeKind.SERVER)
			{
				// A server node always has exactly one child, the meta node.
				AExplorerNode transformationAdminNode = getMetaReleasedTransformationNode(parentINodeId);
				return new AExplorerNode[]{transformationAdminNode};
			} 
			else if (kind == ANodeKind.MT_META_RELEASED_TRANSFORMATION)
			{
				ArrayList<AExplorerNode>  transformationAdminNodes = new ArrayList<AExplorerNode>();
				transformationAdminNodes.addAll(getReleasedTransformationCategoryNodes(parentINodeId));
				return transformationAdminNodes.toArray(new AExplorerNode[ transformationAdminNodes.size() ]);
			}
		}
		return new AExplorerNode[0];
	}
	
	/**
	 * Return the section (table or tree) this provider provides nodes for.
	 * @return The data section.
	 */
	public AExplorerSection getSection() {    
		return AExplorerSection.SECTION_DATA;
	}
	
	/**
	 * Public and static so the same meta node id can be rebuilt from a server id elsewhere; the
	 * localized label doubles as the object id, the database and server contexts come from the
	 * server node, and the GUID is the null GUID.
	 */
	public static ATransformationNodeId getMetRelTransNodeId(INodeId serverNodeId, IResourceBundle resourceBundle)
	{
		return new ATransformationNodeId( 
			new AStringObjectId( resourceBundle.getString("MTADMIN.Explorer.Node.Meta.ReleaseTransformation.DBI")),
			ANodeKind.MT_META_RELEASED_TRANSFORMATION, 
			serverNodeId.getDatabaseContext(),
			serverNodeId.getServerContext(),
			AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
	}
	
	private AExplorerNode getMetaReleasedTransformationNode(INodeId parentId)
	{
		AExplorerNode node = new AExplorerNode();
		node.registerHandler(
			new ATransformationNodeHandler( m_ResBundle.getString("MTADMIN.Explorer.Node.Meta.ReleaseTransformation.DBI"),
											"", 
											getMetRelTransNodeId(parentId, m_ResBundle), 
											AIconType.MT_META_RELEASED_TRANSFORMATION.getIcon(), 
											AIconType.MT_META_RELEASED_TRANSFORMATION_OPEN.getIcon(), 
											m_ResBundle, m_ClientContainer ));   
		return node;
	}
	
	/**
	 * The category name serves as the label, the object id and the transformation id (paired with
	 * the null GUID); the description and model type string are empty, and the same icon is used
	 * open and closed.
	 */
	private AExplorerNode getReleasedCategoryNode(String categoryName, INodeId parentId)
	{
		AExplorerNode node = new AExplorerNode();
		node.registerHandler(
			new ATransformationNodeHandler( categoryName,
											"", 
											new AReleasedTransformationNodeId(
												new AStringObjectId(categoryName),
												ANodeKind.MT_RELEASED_TRANSFORMATION_CATEGORY,
												parentId.getServerContext(),
												new AMTTransformationID(categoryName, AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()),
												""), 
											AIconType.MT_RELEASED_TRANSFORMATION_CATEGORY.getIcon(), 
											AIconType.MT_RELEASED_TRANSFORMATION_CATEGORY.getIcon(), 
											m_ResBundle, m_ClientContainer ));   
		return node;
	}
	
	/**
	 * The object id is the transformation's GUID; when method is null because loading it failed,
	 * the model type string is left empty.
	 */
	private AExplorerNode getReleasedTransformationNode(AMTTransformationInfo transformationInfo, INodeId parentId, IMethod method)
	{
		AExplorerNode node = new AExplorerNode();
		node.registerHandler(
			new ATransformationNodeHandler( getName(transformationInfo),
											transformationInfo.getDescription(), 
											new AReleasedTransformationNodeId(
												new AGlobalObjectId(transformationInfo.getTransformationID().getTransformationGUID()),
												ANodeKind.MT_RELEASED_TRANSFORMATION,
												parentId.getServerContext(),
												transformationInfo.getTransformationID(),
												method != null ? getModelTypeNames(transformationInfo.getContextModelTypes(), method) : ""
											),
											AIconType.MT_RELEASED_TRANSFORMATION.getIcon(), 
											AIconType.MT_RELEASED_TRANSFORMATION.getIcon(), 
											m_ResBundle, m_ClientContainer )
		);   
		return node;
	}
	
	/**
	 * Takes a comma-separated list and resolves each entry first as an API name and otherwise as
	 * the GUID of a user-defined model type; entries that resolve to neither are shown unchanged.
	 * Entries are not trimmed, so a space after a comma stays part of the next entry.
	 */
	private String getModelTypeNames (String contextModelTypes, IMethod method) {
		String modelTypeNames = "";
		String mstringModelTypeNums[] = contextModelTypes.split(",");
		for (String modelTypeNums : mstringModelTypeNums) {
			// The separator goes before every entry except the first, so "a,b" becomes "NameA,
			// NameB" with no trailing comma.
			if (modelTypeNames.length() != 0)
				modelTypeNames = modelTypeNames + ", ";
			Integer mtm_Itemtypenum = AAPINameHelper.getMT_ItemTypeNum(modelTypeNums);
			if (mtm_Itemtypenum == null) {
				// If this lookup throws AMethodException, the exception is logged and the
				// raw entry is shown instead of a model type name.
				try {
					mtm_Itemtypenum = method.getUserDefinedModelTypeNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(modelTypeNums));
				} catch (AMethodException e) {
					IClientLogger.Logger.severe(e, "");
				}
			}
			// With no number resolved, the raw entry text is used as the name.
			String combinedModelTypeNames = mtm_Itemtypenum != null ? method.getModelTypeName(mtm_Itemtypenum) : modelTypeNums;
			modelTypeNames = modelTypeNames + combinedModelTypeNames;
		}
		return modelTypeNames;
	}

	private ArrayList<AExplorerNode> getReleasedTransformationCategoryNodes(INodeId parentId)
	{
		ArrayList<AExplorerNode>  result = new ArrayList<AExplorerNode>();
		try 
		{
			// Each call asks the server again; nothing is cached between expansions.
			List<String> categoryNames = 
				Arrays.asList(AServerProxyFactory.getMTAdminProxy(parentId.getServerContext()).getReleasedTransformationCategories());
			for (String categoryName : categoryNames)
			{
				result.add( getReleasedCategoryNode(categoryName, parentId));
			}
		} 
		catch (ServerException e) {
			// The list is still empty when the fetch fails, so the meta node expands with no
			// children.
			IClientLogger.Logger.severe(e, "");
		}
		return result;
	}
	
	private ArrayList<AExplorerNode> getReleasedTransformationNodes(INodeId parentId)
	{
		ArrayList<AExplorerNode>  result = new ArrayList<AExplorerNode>();
		// The cast assumes the parent id is an ATransformationNodeId; its node name is the
		// category name that getReleasedCategoryNode put into the id.
		String categoryName = ((ATransformationNodeId)parentId).getNodeName();
		// Starts as an empty array so that a failed fetch still reaches the loop below and yields
		// an empty result.
		AMTTransformationInfo[] transformations = new AMTTransformationInfo[0];
		try 
		{
			transformations = AServerProxyFactory.getMTAdminProxy(parentId.getServerContext()).getReleasedTransformations(categoryName);
		} 
		catch (ServerException e) {
			IClientLogger.Logger.severe(e, "");
		}
		
		// Stays null if loading fails for any reason; the transformation nodes are then still
		// built, only without model type names.
		IMethod method = null;
		try {
			method = AServerProxyFactory.getMethodProxy(
					(IMethodProxy) parentId.getServerContext().getProxy(
							AServerProxyType.METHOD)).getFullMethod(
					m_ClientContainer.getLocaleController().getMethodLocale(),
					m_ClientContainer.getLicenseController().getLicenseKey());
		} catch (Exception e) {
			IClientLogger.Logger.severe(e, "");
		}
		
		List<AMTTransformationInfo> transInfoList = Arrays.asList(transformations);
		// Arrays.asList is backed by the array, so this sorts the fetched array in place using the
		// natural ordering of AMTTransformationInfo.
		Collections.sort(transInfoList);
		for (AMTTransformationInfo transformationInfo : transInfoList)
			result.add( getReleasedTransformationNode(transformationInfo, parentId, method));
		
		return result;
	}
	
	/**
	 * A null or empty name is replaced with the localized untitled text, so no node gets a blank
	 * label.
	 */
	private String getName(AMTLocalizableElement element) {
		String name = element.getName();
		if (name == null || name.length() <= 0) {
			return m_ResBundle.getString("MTADMIN_NODE_UNTITLED.STR");
		}
		return name;

	}
}
