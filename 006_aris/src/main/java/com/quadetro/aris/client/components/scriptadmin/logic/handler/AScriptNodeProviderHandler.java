/*
 * Builds the script-administration explorer tree on demand. Each expansion request arrives at
 * getTreeChildren or getTableChildren, which pick one expand method from the node kind of the
 * INodeId. Those methods query the AScriptAdminProxy of the node's server context, sort the
 * results by name, and wrap each item in an AExplorerNode whose AScriptAdminNodeHandler is linked
 * to its id in both directions. The parent's handler is looked up through m_mapNodeHandler, so a
 * parent must have been created and mapped by an earlier expansion before its children are built.
 * In most expand methods a proxy failure is shown in a dialog and yields an empty child list, and
 * the wait cursor is switched on and off around the server call.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.login.AScriptAdminLogin;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.tree.ExpandVetoException;

/**
 * Abstract base for the script explorer's node provider: the shared expansion logic lives here,
 * and subclasses supply mustAuthenticate.
 */
public abstract class AScriptNodeProviderHandler implements INodeProviderHandler {

	/**
	 * Supplies the container, parent frame, resource bundle and interface locale used for labels,
	 * dialogs, cursors and server queries.
	 */
	protected IResourceProvider m_resourceProvider;
	/**
	 * Holds the ids created by expandServer, expandEvaluationRoot, expandReport and expandZipNode,
	 * each keyed to its handler; getNodeHandler reads it to find the parent handler of an id being
	 * expanded. Script nodes built by the other expand methods are not put here, so looking them
	 * up returns null. Lookups depend on the equals and hashCode of the INodeId implementation,
	 * and entries are not removed within this class.
	 */
	protected HashMap<INodeId, INodeHandler> m_mapNodeHandler = new HashMap<INodeId, INodeHandler>();
	
	/**
	 * Keeps the resource provider and the login; m_Login is consulted by expandEvaluationRoot
	 * before the top-level groups are listed.
	 */
	protected AScriptNodeProviderHandler(IResourceProvider provider, AScriptAdminLogin login) {
		m_resourceProvider = provider;
		m_Login = login;
	}
	
	/**
	 * Assigned in the constructor above and read only in expandEvaluationRoot.
	 */
	protected AScriptAdminLogin m_Login;


	/**
	 * Returns the children shown in the table view. HTML layouts are listed with bTableView set,
	 * which also admits non-zip scripts. Other kinds first take their tree children, and only when
	 * those are empty, or the id is a CATEGORY, are common files or category scripts fetched
	 * instead. Any identifier that is not an INodeId gets an empty array.
	 */
	public AExplorerNode[] getTableChildren(IIdentifier identifier) throws ExpandVetoException {
		
		if ( !(identifier instanceof INodeId))
			return new AExplorerNode[0];
	
		INodeId nodeId = (INodeId)identifier;

		// special treatment for HTML Layouts
		if (nodeId.getKind() == ANodeKind.WEBPUBLISHER_LAYOUT)
			return expandHTMLLayout(nodeId, true);
		
		// get zip file entries for other nodes in table view
		AExplorerNode[] nodes= getTreeChildren(nodeId);
		// Example: a META_EVALUATIONCOMMON id has no tree children, so it reaches expandCommon. A
		// kind that matches none of the cases below ends at the final return with the empty array
		// from getTreeChildren.
		if ((nodes.length == 0) || (nodeId.getKind() == ANodeKind.CATEGORY))
		{
			if (nodeId == null )
				return new AExplorerNode[0];
			
			// get common files
			if (nodeId.getKind() == ANodeKind.META_EVALUATIONCOMMON)
				return expandCommon(nodeId);
			
//		 get categories

			if (nodeId.getKind() == ANodeKind.CATEGORY)
			{
				// When tree children exist, the result gets one extra slot at the end, filled with
				// the first node that expandCategory returns for this category.
				if (nodes.length > 0)
				{

					AExplorerNode[] node= new AExplorerNode[nodes.length +1];

					System.arraycopy(nodes, 0, node, 0, nodes.length);
					
					AExplorerNode[] n = expandCategory(nodeId, ANodeIdHelper.getNodeType(nodeId), ANodeIdHelper.getNodeName(nodeId));
					node[nodes.length]= n[0];
					return node;
				}

					// Categories of node type 10 are queried by a qualified name: the parent
					// handler's name, a backslash, then the node's name. For example, parent
					// Layout1 and node html give Layout1\html. The cast requires the id to be an
					// AScriptAdminNodeId.
					if (ANodeIdHelper.getNodeType(nodeId)==10)
					{
						String parentString = ((AScriptAdminNodeId)nodeId).getParentNodeHandler().getName();

						return expandCategory(nodeId, ANodeIdHelper.getNodeType(nodeId), parentString +"\\"+ ANodeIdHelper.getNodeName(nodeId));
					}
					else
					{
						
						return expandCategory(nodeId, ANodeIdHelper.getNodeType(nodeId), ANodeIdHelper.getNodeName(nodeId));
					}
				
			}
		}
		return nodes;

	}
	
	/**
	 * Returns the children shown in the tree, choosing the expand method and script option id from
	 * the node kind. Kinds not listed here, CATEGORY among them, get an empty array. The
	 * identifier is cast without a check, so callers must pass an INodeId.
	 */
	public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException {
		
		INodeId nodeId = (INodeId)identifier;
		
		// get report folders and reports
		if (nodeId.getKind() == ANodeKind.META_REPORT) {
		// BO is supported only for Cockpits and Reports.
			if (AContainerHelper.isBO(m_resourceProvider.getIContainer()))
				return expandReport(nodeId, 6);
			else
				return expandReport(nodeId, 1);
		}
		
		// get client script folders and client scripts
		if (nodeId.getKind() == ANodeKind.META_CLIENTSCRIPT)			
			return expandReport(nodeId, 7);
		
		// get transformation filter folders and transformation filters
		if (nodeId.getKind() == ANodeKind.META_TRANSFORMATION)			
			return expandReport(nodeId, 8);
		
		// get report template folders and report templates
		if (nodeId.getKind() == ANodeKind.META_REPORTTEMPLATE)			
			return expandReportTemplates(nodeId);
		
		// get web publisher scripts
		if (nodeId.getKind() == ANodeKind.META_WEBPUBLISHER_SCRIPT)			
			return expandReport(nodeId, 10);
		
		// get web publisher folders and layouts
		if (nodeId.getKind() == ANodeKind.WEBPUBLISHER_LAYOUT)			
			return expandHTMLLayout(nodeId, false);
		
		// get zip file contents
		if (nodeId.getKind() == ANodeKind.WEBPUBLISHER_HTML || nodeId.getKind() == ANodeKind.WEBPUBLISHER_IMAGES || nodeId.getKind() == ANodeKind.WEBPUBLISHER_TREE_VIEW)
		{
			// Each of the three web publisher zip kinds is expanded into its entry names.
			return expandZipNode(nodeId);
			
		}

		return new AExplorerNode[0];
	
	}

	
	/**
	 * Records the handler for later getNodeHandler lookups; a later put with an equal id replaces
	 * the earlier handler.
	 */
	private void addNodeMapping(INodeId nodeId, AScriptAdminNodeHandler nodeHandler) {
		m_mapNodeHandler.put(nodeId, nodeHandler);
	}
	
	/**
	 * Returns null for ids never passed to addNodeMapping. Callers that cast the result to
	 * AScriptAdminNodeHandler and call setDependedNodes need the parent to be mapped.
	 */
	public INodeHandler getNodeHandler(INodeId nodeId) {
		return m_mapNodeHandler.get(nodeId);
	}
	
	
	/**
	 * Lists the entries of a web publisher zip file as child nodes. Only AScriptAdminScriptNodeId
	 * ids are handled; for any other id the method returns null rather than an array. Each entry
	 * becomes a CLIENT_SCRIPT node whose string id is the zip's folder plus the entry path, and
	 * whose handler is given the zip path.
	 */
	private AExplorerNode[] expandZipNode(INodeId nodeId)
	{
		AScriptAdminProxy proxy = getServerProxy(nodeId.getServerContext());
		AExplorerNode[] nodes = null;
		// get contents of zip file
		if (nodeId instanceof AScriptAdminScriptNodeId)
		{
			((AScriptAdminScriptNodeId)nodeId).getParentNodeHandler();
			// The zip node's own handler is mapped first, so that getNodeHandler(nodeId) below
			// finds it as the parent of every entry.
			if (((AScriptAdminScriptNodeId)nodeId).getNodeHandler() instanceof AScriptAdminNodeHandler)
				addNodeMapping(nodeId, (AScriptAdminNodeHandler)((AScriptAdminScriptNodeId)nodeId).getNodeHandler());

			// workaround to set string ID for zip file names
			String zipFile = ((IStringObjectId)nodeId.getObjectId()).getStringID();
			// The folder part ends at the last forward slash, unless the first backslash lies
			// further right. Example: Layout1\html.zip has no slash (-1) and its backslash at
			// index 7, so the folder is Layout1 and the path is rebuilt from the node name as
			// Layout1\html.zip.
			int nLastIndex = zipFile.lastIndexOf("/");
			if (nLastIndex < zipFile.indexOf("\\"))
			{
				nLastIndex = zipFile.indexOf("\\");
			}
			String zipID = zipFile.substring(0, nLastIndex);
			zipFile = zipID  + "\\"+ ANodeIdHelper.getNodeName(nodeId) + ".zip";
		
			try {
				// The proxy is asked, with option id 10, for the entry names inside this zip path.
				String[] zipFileContents = proxy.getZipFileContentNames(10, zipFile);
				nodes = new AExplorerNode[zipFileContents.length];
				for (int i = 0; i < zipFileContents.length; ++i)
				{	
					int nIndex = zipFileContents[i].lastIndexOf("/");
					if (nIndex < zipFileContents[i].indexOf("\\"))
					{
						nIndex = zipFileContents[i].indexOf("\\");
					}
					String shortName = zipFileContents[i].substring(nIndex +1);
					zipFileContents[i] = zipID+"\\" + zipFileContents[i];
					 
					 // Entry ids report themselves as permanent.
					 IStringObjectId stringID = new AStringObjectId(zipFileContents[i]) {
						 public boolean isPermanent() { return true; }
					 };
					
					AScriptAdminNodeId subScriptNodeID = new AScriptAdminNodeId(stringID, ANodeKind.CLIENT_SCRIPT, ANodeIdHelper.getNodeType(nodeId), shortName, nodeId.getServerContext());
					AScriptAdminNodeHandler subScriptAdminNodeHandler = new AScriptAdminNodeHandler(subScriptNodeID, AIconType.SCRIPT.getIcon(),
							AIconType.SCRIPT.getIcon(), true, zipFile);
					AExplorerNode subScriptNode = new AExplorerNode();
					subScriptNode.registerHandler(subScriptAdminNodeHandler);
					addNodeMapping(subScriptNodeID, subScriptAdminNodeHandler);
					subScriptNodeID.setNodeHandler(subScriptAdminNodeHandler);
				 	subScriptNodeID.setParentNodeHandler(getNodeHandler(nodeId));

				 	nodes[i] = subScriptNode;				
				}
			} catch (AReportProxyException e) {
				// A proxy failure is printed and yields no children, without the error dialog the
				// other expand methods show.
				e.printStackTrace();
				return new AExplorerNode[0];
			} 
		}
		return nodes;


	}
	

	/**
	 * Creates the single evaluation-root child of a server node. Its label and its string object
	 * id both come from the bundle key ID_META_EVALUATIONROOT_NODE.TRI, and it is mapped so that
	 * its own expansion can find it as a parent.
	 */
	protected AExplorerNode[] expandServer(INodeId nodeId) {
		AExplorerNode rootNode = new AExplorerNode();
		String rootNodeTRI = m_resourceProvider.getBundle().getString("ID_META_EVALUATIONROOT_NODE.TRI");
		AScriptAdminNodeId rootNodeId = new AScriptAdminNodeId(new AStringObjectId(rootNodeTRI),
				ANodeKind.META_EVALUATIONROOT, 0, rootNodeTRI, nodeId.getServerContext());
		rootNodeId.setParentNodeHandler(getNodeHandler(nodeId));
		AScriptAdminNodeHandler nodeHandlerRoot = new AScriptAdminNodeHandler(rootNodeId, AIconType.ANALYSIS.getIcon());
		rootNode.registerHandler(nodeHandlerRoot);
		addNodeMapping(rootNodeId, nodeHandlerRoot);
		rootNodeId.setNodeHandler(nodeHandlerRoot);
		return new AExplorerNode[] {rootNode};
	}
	

	
	/**
	 * Builds the fixed group nodes under the evaluation root after checking the login; an
	 * unauthenticated id throws ExpandVetoException, which stops the tree from expanding. Each
	 * group follows the same steps: an id with NULL_OBJECTID and a fixed option id, a handler with
	 * closed and open icons, registration, mapping, and links to its own and its parent's handler.
	 * When AContainerHelper.isBO reports true only the common-files and report nodes are returned;
	 * otherwise six groups are returned in display order.
	 */
	protected AExplorerNode[] expandEvaluationRoot(INodeId nodeId) throws ExpandVetoException {
		// ein Expand Veto können wir hier brauchen, um den User zu zwingen sich -nochmal- einzuloggen.
		if (!m_Login.isAuthenticated(nodeId))
			throw new ExpandVetoException(null);
		AExplorerNode commonModelFilesNode = new AExplorerNode();
		String commonModelFilesTRI = m_resourceProvider.getBundle().getString("ID_META_EVALUATIONCOMMON_NODE.TRI");
		AScriptAdminNodeId commonModelFilesNodeId = new AScriptAdminNodeId(ANodeIdFactory.NULL_OBJECTID, 
				ANodeKind.META_EVALUATIONCOMMON, 0, commonModelFilesTRI, nodeId.getServerContext());
		AScriptAdminNodeHandler nodeHandlerCommonModels = new AScriptAdminNodeHandler(commonModelFilesNodeId, AIconType.COMMON_FILES.getIcon(), 
				AIconType.COMMON_FILES_OPEN.getIcon());
		commonModelFilesNode.registerHandler(nodeHandlerCommonModels);
		addNodeMapping(commonModelFilesNodeId, nodeHandlerCommonModels);
		commonModelFilesNodeId.setNodeHandler(nodeHandlerCommonModels);
		commonModelFilesNodeId.setParentNodeHandler(getNodeHandler(nodeId));
		
		// For BO connections, the script category for reports and cockpits is 6;
		int optionID = 1;
		if (AContainerHelper.isBO(m_resourceProvider.getIContainer()))
			optionID = 6;
		
		
		// Reports
		AExplorerNode reportNode = new AExplorerNode();
		String reportTRI = m_resourceProvider.getBundle().getString("ID_META_REPORT_NODE.TRI");
		AScriptAdminNodeId reportNodeId = new AScriptAdminNodeId(ANodeIdFactory.NULL_OBJECTID, 
				ANodeKind.META_REPORT, optionID, reportTRI, nodeId.getServerContext());
		AScriptAdminNodeHandler reportCheckHandler = new AScriptAdminNodeHandler(reportNodeId, AIconType.REPORTS.getIcon(), 
				AIconType.REPORTS_OPEN.getIcon());
		reportNode.registerHandler(reportCheckHandler);
		addNodeMapping(reportNodeId, reportCheckHandler);
		reportNodeId.setNodeHandler(reportCheckHandler);
		reportNodeId.setParentNodeHandler(getNodeHandler(nodeId));
		
		// Client-Scripts
		AExplorerNode clientScriptNode = new AExplorerNode();
		String clientScriptTRI = m_resourceProvider.getBundle().getString("ID_META_CLIENTSCRIPT_NODE.TRI");
		AScriptAdminNodeId clientScriptNodeId = new AScriptAdminNodeId(ANodeIdFactory.NULL_OBJECTID, 
				ANodeKind.META_CLIENTSCRIPT, 7, clientScriptTRI, nodeId.getServerContext());
		AScriptAdminNodeHandler clientScriptHandler = new AScriptAdminNodeHandler(clientScriptNodeId, AIconType.MACROS.getIcon(), 
				AIconType.MACROS_OPEN.getIcon());
		clientScriptNode.registerHandler(clientScriptHandler);
		addNodeMapping(clientScriptNodeId, clientScriptHandler);
		clientScriptNodeId.setNodeHandler(clientScriptHandler);
		clientScriptNodeId.setParentNodeHandler(getNodeHandler(nodeId));
		
		// return ARIS BO nodes
		if (AContainerHelper.isBO(m_resourceProvider.getIContainer()))
			return new AExplorerNode[] {commonModelFilesNode, reportNode};
		
		// Transformation-Filter
		AExplorerNode transformationNode = new AExplorerNode();
		String transformationNodeTRI = m_resourceProvider.getBundle().getString("ID_META_TRANSFORMATION_NODE.TRI");
		AScriptAdminNodeId transformationNodeId = new AScriptAdminNodeId(ANodeIdFactory.NULL_OBJECTID,
				ANodeKind.META_TRANSFORMATION, 8, transformationNodeTRI, nodeId.getServerContext());
		AScriptAdminNodeHandler transfiltersNodeHandler = new AScriptAdminNodeHandler(transformationNodeId, AIconType.TRAFOCOMPS.getIcon(), 
				AIconType.TRAFOCOMPS_OPEN.getIcon());
		transformationNode.registerHandler(transfiltersNodeHandler);
		addNodeMapping(transformationNodeId, transfiltersNodeHandler);
		transformationNodeId.setNodeHandler(transfiltersNodeHandler);
		transformationNodeId.setParentNodeHandler(getNodeHandler(nodeId));
		
		// Semantic-Checks
		AExplorerNode semanticCheckNode = new AExplorerNode();
		AScriptAdminNodeId semanticCheckNodeId = new AScriptAdminNodeId(ANodeIdFactory.NULL_OBJECTID,
				ANodeKind.META_SEMANTICCHECK, 3, m_resourceProvider.getBundle().getString("ID_META_SEMANTICCHECK_NODE.TRI"), 
				nodeId.getServerContext());
		AScriptAdminNodeHandler semanticCheckFiltersNodeHandler = new AScriptAdminNodeHandler(semanticCheckNodeId, AIconType.SEMANTICCHECKS.getIcon(), 
				AIconType.SEMANTICCHECKS_OPEN.getIcon());
		semanticCheckNode.registerHandler(semanticCheckFiltersNodeHandler);
		addNodeMapping(semanticCheckNodeId, semanticCheckFiltersNodeHandler);
		semanticCheckNodeId.setNodeHandler(semanticCheckFiltersNodeHandler);
		semanticCheckNodeId.setParentNodeHandler(getNodeHandler(nodeId));
		
		// Report-Templates
		AExplorerNode reportTemplatesNode = new AExplorerNode();
		// The templates group takes its id from AScriptAdminNodeId.getScriptTemplatesRootNodeId
		// for the interface locale, rather than from NULL_OBJECTID.
		AScriptAdminNodeId rootNodeId = AScriptAdminNodeId.getScriptTemplatesRootNodeId(m_resourceProvider.getInterfaceLocale(), nodeId.getServerContext());
		AScriptAdminNodeHandler reportTemplatesNodeHandler = new AScriptAdminNodeHandler(rootNodeId, AIconType.REPORTTEMPLATES.getIcon(), 
				AIconType.REPORTTEMPLATES_OPEN.getIcon());
		
		reportTemplatesNode.registerHandler(reportTemplatesNodeHandler);
		addNodeMapping(rootNodeId, reportTemplatesNodeHandler);
		rootNodeId.setNodeHandler(reportTemplatesNodeHandler);
		rootNodeId.setParentNodeHandler(getNodeHandler(nodeId));
		
		return new AExplorerNode[] {commonModelFilesNode, reportNode, clientScriptNode, 
				transformationNode, semanticCheckNode, reportTemplatesNode};
		
	}
	
	protected abstract boolean mustAuthenticate();

	/**
	 * Casts the proxy registered under AServerProxyType.SCRIPTADMIN in the given context; every
	 * server query of this class goes through here.
	 */
	protected AScriptAdminProxy getServerProxy(IServerContext context) {
		return (AScriptAdminProxy) context.getProxy(AServerProxyType.SCRIPTADMIN);
	}
	
	/**
	 * Shows a dialog whose text is the bundle string for strKey, formatted with the localized
	 * exception message, and whose title comes from ID_EXPAND_ERROR_DIALOG.DBT. It also clears the
	 * wait cursor that the expand methods switch on, and it returns an empty array so a catch
	 * block can return its result directly.
	 */
	private AExplorerNode[] displayError(IResourceProvider provider, String strKey, AReportProxyException e) {
		AOptionPane.showMessageDialog(provider.getIContainer().getParentFrame(), 
				ATextHelper.FormatString(
						provider.getBundle().getString(strKey), 
						e.getMessage(provider.getBundle())), 
				provider.getBundle().getString("ID_EXPAND_ERROR_DIALOG.DBT"),
				0
			);
		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), false);
		return new AExplorerNode[0];
	}
	
	/**
	 * Lists the contents of one web publisher layout. Only scripts lying directly in the layout
	 * folder are kept. Zip files whose names begin with html, treeview or images become folder
	 * nodes. In table view, scripts whose id has no dot also become REPORT nodes labelled with
	 * their category string. Every kept node gets a read-only script handler plus a table handler.
	 */
	private AExplorerNode[] expandHTMLLayout(INodeId nodeId, boolean bTableView) {
		
		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), true);
		AScriptAdminProxy proxy = getServerProxy(nodeId.getServerContext());
		
		AMinimalScriptInfo[] scrInfos = new AMinimalScriptInfo[0];
		
		try {
			// category is always 10 for scripts
			scrInfos = proxy.getScriptInfosByCategory(
					10, m_resourceProvider.getInterfaceLocale(), 
					ANodeIdHelper.getNodeName(nodeId), nodeId);
		} catch (AReportProxyException e) {
			return displayError(m_resourceProvider, "ID_EXPAND_ERROR_DIALOG_SCR.STR", e);
		}
		
		Icon scriptIcon = AIconType.SCRIPT.getIcon();
		
		Arrays.sort(scrInfos, new AMinimalScriptInfoComparator());
		
		int length = scrInfos.length;
		
		ArrayList nodeCont = new ArrayList();
		int nCount = 0;
		
		for (int i = 0; i < length; ++i) {
			Icon icon = scriptIcon;
			AScriptAdminScriptNodeId scriptNodeId = null;

			// The split point is the last backslash, or the last slash when no backslash lies past
			// index 0. Example: Layout1\html.zip gives root Layout1 and is kept, while
			// Layout1\sub\x.zip gives Layout1\sub, which still holds a separator, so that entry is
			// skipped.
			int nLastIndex = scrInfos[i].getScriptID().lastIndexOf("\\");
			if (nLastIndex < 1)
				nLastIndex = scrInfos[i].getScriptID().lastIndexOf("/");
			
			String rootString = scrInfos[i].getScriptID().substring(0, nLastIndex);
						
			if (rootString.contains("\\") || rootString.contains("/"))
			{
				continue;
			}
			
			if(scrInfos[i].getFileType() == 0)
			{
				String sName =  scrInfos[i].getName();
				if (!sName.endsWith(".zip"))
					continue;
				// The .zip suffix is cut from the info's own name, so html.zip becomes html. The
				// prefix tests and the handlers then use the shortened name.
				scrInfos[i].setName(sName.substring(0, sName.length()-4));
				
				
				if (scrInfos[i].getName().startsWith("html"))
				{
					scriptNodeId = new AScriptAdminScriptNodeId(
							scrInfos[i], ANodeKind.WEBPUBLISHER_HTML, "html", nodeId.getServerContext());
					icon = AIconType.FOLDER_CLOSED.getIcon();
					nodeCont.add(new AExplorerNode());

				}
				else if (scrInfos[i].getName().startsWith("treeview"))
				{
					scriptNodeId = new AScriptAdminScriptNodeId(
							scrInfos[i], ANodeKind.WEBPUBLISHER_TREE_VIEW, "treeview", nodeId.getServerContext());
					icon = AIconType.FOLDER_CLOSED.getIcon();
					nodeCont.add(new AExplorerNode());

				}
				else if (scrInfos[i].getName().startsWith("images"))
				{
					scriptNodeId = new AScriptAdminScriptNodeId(
							scrInfos[i], ANodeKind.WEBPUBLISHER_IMAGES, "images", nodeId.getServerContext());
					icon = AIconType.FOLDER_CLOSED.getIcon();
					nodeCont.add(new AExplorerNode());
				}
			}
			else
			{
				if (bTableView && !scrInfos[i].getScriptID().contains("."))
				{
					// The name is replaced by the category string before the id and the handler
					// are built from it.
					scrInfos[i].setName(scrInfos[i].getCategoryAsString());
					scriptNodeId = new AScriptAdminScriptNodeId(
							scrInfos[i], ANodeKind.REPORT, scrInfos[i].getName(), nodeId.getServerContext());
					icon = AIconType.WEBPUBLISHER_SCRIPT.getIcon();
					nodeCont.add(new AExplorerNode());
				}
				else continue;
			}
			
			// zip files of an unknown kind get no node
			if (scriptNodeId == null) continue;
			
			// Each branch that sets scriptNodeId also adds exactly one node, so
			// nodeCont.get(nCount) below is always the node made in this pass.
			AScriptAdminNodeHandler handler = 
				new AScriptAdminNodeHandler(scriptNodeId, icon, m_resourceProvider, scrInfos[i]);
			handler.setEditable(false);
			((AExplorerNode)nodeCont.get(nCount)).registerHandler(handler);
			((AExplorerNode)nodeCont.get(nCount)).registerHandler(
					new AScriptTableNodeHandler(scrInfos[i], icon, m_resourceProvider, handler));
			scriptNodeId.setNodeHandler(handler);
			INodeHandler nodeHandler = getNodeHandler(nodeId);
			scriptNodeId.setParentNodeHandler(nodeHandler);
			
			// The parent handler is given a fresh array of all nodes so far on every pass, so
			// after the loop it holds the full list. The cast needs the parent to be mapped as an
			// AScriptAdminNodeHandler.
			AExplorerNode[] childNode = (AExplorerNode[]) nodeCont.toArray(new AExplorerNode[nodeCont.size()]);
			((AScriptAdminNodeHandler)nodeHandler).setDependedNodes(childNode);
			++nCount;
		}
		
		AExplorerNode[] nodes = (AExplorerNode[]) nodeCont.toArray(new AExplorerNode[nodeCont.size()]);
						
		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), false);
		return nodes;
	}
	
	/**
	 * Analysen 
	 */
	private AExplorerNode[] expandReport(INodeId nodeId, int optionId) {
		
		// Lists the script categories for optionId as child nodes. They are read with the
		// developer locale when the proxy reports the developer language active, and with the
		// interface locale otherwise.
		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), true);
		AScriptAdminProxy proxy = getServerProxy(nodeId.getServerContext());
		Locale locale;
		if (proxy.isDeveloperLanguageActive())
			locale = ADeveloperLanguage.DEVELOPER_LOCALE;
		else
			locale = m_resourceProvider.getInterfaceLocale();

		AScriptCategory[] cat = null;
		
		try {
			cat = proxy.getCategories(optionId, locale, nodeId);
		} catch (AReportProxyException e) {
			return displayError(m_resourceProvider, "ID_EXPAND_ERROR_DIALOG_CAT.STR", e);
		}
		
		// Sorting by name before the nodes are built makes array order the display order.
		Arrays.sort(cat, new ACategoryComparator());
		AExplorerNode[] nodes = new AExplorerNode[cat.length];

		for (int i = 0; i < cat.length; ++i) {
			
			nodes[i] = new AExplorerNode();
			final AScriptCategory category = cat[i];
			
			String name = category.getName();
			AScriptAdminNodeId catNodeId;
			// Option id 10 makes WEBPUBLISHER_LAYOUT nodes, so their expansion goes to
			// expandHTMLLayout; any other value makes CATEGORY nodes.
			if (optionId == 10) {
				catNodeId =	new AScriptAdminNodeId(
						new AStringObjectId(name){
							// Evaluated on each call against the captured category: a category
							// counts as permanent while its deletion is not allowed.
							public boolean isPermanent() {
								return !category.isDeleteAllowed();
							}
						}, 
						ANodeKind.WEBPUBLISHER_LAYOUT,
						category.getComponentID(), category.getName(), nodeId.getServerContext());
			}
			else {
				catNodeId =	new AScriptAdminNodeId(
						new AStringObjectId(name){
							public boolean isPermanent() {
								return !category.isDeleteAllowed();
							}
							}, 
						ANodeKind.CATEGORY,
						category.getComponentID(), category.getName(), nodeId.getServerContext());
			}
			
			catNodeId.setParentNodeHandler(getNodeHandler(nodeId));
			AScriptAdminNodeHandler catHandler = 
					new AScriptAdminNodeHandler(catNodeId, m_resourceProvider, category);
			nodes[i].registerHandler(catHandler);
			addNodeMapping(catNodeId, catHandler);
			catNodeId.setNodeHandler(catHandler);
			catNodeId.setParentNodeHandler(getNodeHandler(nodeId));
		}
		
		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), false);
		return nodes;
	}
	
	/**
	 * Bekommt eine Liste von Scripten und erzeugt die Scriptknoten.
	 * @param nodeId 
	 * @param bRefresh 
	 * @param files - Array vom Typ AMinimalScriptInfo
	 */
	public AExplorerNode[] getNewScriptNodes(INodeId nodeId, AMinimalScriptInfo[] files, boolean bRefresh) {

		// The caller's array is sorted in place, since scrInfos is the same array as files.
		AMinimalScriptInfo[] scrInfos = files;
		Icon scriptIcon = AIconType.SCRIPT.getIcon();
		
		Arrays.sort(scrInfos, new AMinimalScriptInfoComparator());
		AExplorerNode[] nodes;
		// There are at least slots for the three zip kinds (html, treeview, images), plus one
		// REPORT node when refreshing, and never fewer than the entries. Slots that no entry
		// fills stay null.
		if (bRefresh)
			nodes = new AExplorerNode[Math.max(4, scrInfos.length)];
		else
			nodes = new AExplorerNode[Math.max(3, scrInfos.length)];
		int nNodeCount = 0;
		for (int i = 0; i < scrInfos.length; i++) {
			Icon icon = scriptIcon;
			AScriptAdminScriptNodeId scriptNodeId = null;
			// A zip node needs file type 0 and a .zip name, and its kind comes from the html,
			// treeview or images prefix; a zip with another prefix gets no node. Other entries
			// become REPORT nodes only when bRefresh is set. Example: html.zip of file type 0 plus
			// main.js, with bRefresh false, give an array of three with the html node in slot 0
			// and slots 1 and 2 null.
			if(scrInfos[i].getFileType() == 0 && scrInfos[i].getName().endsWith(".zip"))
			{
				if (scrInfos[i].getName().startsWith("html"))
				{
					scriptNodeId = new AScriptAdminScriptNodeId(
							scrInfos[i], ANodeKind.WEBPUBLISHER_HTML, "html", nodeId.getServerContext());
					icon = AIconType.FOLDER_CLOSED.getIcon();
				}
				else if (scrInfos[i].getName().startsWith("treeview"))
				{
					scriptNodeId = new AScriptAdminScriptNodeId(
							scrInfos[i], ANodeKind.WEBPUBLISHER_TREE_VIEW, "treeview", nodeId.getServerContext());
					icon = AIconType.FOLDER_CLOSED.getIcon();
				}
				else if (scrInfos[i].getName().startsWith("images"))
				{
					scriptNodeId = new AScriptAdminScriptNodeId(
							scrInfos[i], ANodeKind.WEBPUBLISHER_IMAGES, "images", nodeId.getServerContext());
					icon = AIconType.FOLDER_CLOSED.getIcon();
				}
			}
			else
			{
				if (bRefresh)
				{
					scriptNodeId = new AScriptAdminScriptNodeId(
							scrInfos[i], ANodeKind.REPORT, scrInfos[i].getName(), nodeId.getServerContext());
					icon = AIconType.WEBPUBLISHER_SCRIPT.getIcon();
				}
				else {continue;}
			}
			

			if (scriptNodeId == null) continue;
			// Nodes are packed from slot 0 by nNodeCount, so skipped entries leave no gaps before
			// the filled slots.
			nodes[nNodeCount] = new AExplorerNode();
			AScriptAdminNodeHandler handler = 
				new AScriptAdminNodeHandler(scriptNodeId, icon, m_resourceProvider, scrInfos[i]);
			
			// web publisher scripts are not editable
			if (scriptNodeId.getKind().equals(ANodeKind.WEBPUBLISHER_SCRIPT))
				handler.setEditable(false);
			nodes[nNodeCount].registerHandler(handler);
			
			
			nodes[nNodeCount].registerHandler(
					new AScriptTableNodeHandler(scrInfos[i], icon, m_resourceProvider, handler));
			scriptNodeId.setNodeHandler(handler);
			scriptNodeId.setParentNodeHandler(getNodeHandler(nodeId));
			++nNodeCount;
		}

		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), false);
		return nodes;
	}
	
	/**
	 * Lists the scripts of one category, sorted by name, each with a script handler and a table
	 * handler. With optionId 1 and AContainerHelper.isBO true, the query uses option id 6 instead.
	 * Errors for option id 1 use the PCASCR message key and all other option ids the SCR key.
	 */
	public AExplorerNode[] expandCategory(INodeId nodeId, int optionId, String category) {
		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), true);
		AScriptAdminProxy proxy = getServerProxy(nodeId.getServerContext());
		
		Locale scriptLocale;
		
		if (proxy.isDeveloperLanguageActive())
			scriptLocale = ADeveloperLanguage.DEVELOPER_LOCALE;
		else
			scriptLocale = m_resourceProvider.getInterfaceLocale();

		
		AMinimalScriptInfo[] scrInfos;
		if (optionId == 1)
		{
			if (AContainerHelper.isBO(m_resourceProvider.getIContainer()))
			{
				// included cockpits (value 6)
				try {
					scrInfos = proxy.getScriptInfosByCategory(
													6, scriptLocale, category, nodeId);
				} catch (AReportProxyException e) {
					return displayError(m_resourceProvider, "ID_EXPAND_ERROR_DIALOG_PCASCR.STR", e);
				}
			}
			else
			{
				try {
					scrInfos = proxy.getScriptInfosByCategory(
													optionId, scriptLocale, category, nodeId);
				} catch (AReportProxyException e) {
					return displayError(m_resourceProvider, "ID_EXPAND_ERROR_DIALOG_PCASCR.STR", e);
				}
			}
		}
		else
		{
			try {
				scrInfos = proxy.getScriptInfosByCategory(
						optionId, scriptLocale, category, nodeId);
			} catch (AReportProxyException e) {
				return displayError(m_resourceProvider, "ID_EXPAND_ERROR_DIALOG_SCR.STR", e);
			}
		}
		
		Icon scriptIcon = AIconType.SCRIPT.getIcon();
		
		Arrays.sort(scrInfos, new AMinimalScriptInfoComparator());
		
		AExplorerNode[] nodes = new AExplorerNode[scrInfos.length];

		for (int i = 0; i < scrInfos.length; ++i) {
			nodes[i] = new AExplorerNode();
			Icon icon = scriptIcon;
			// File type 0 always gets the file icon. Otherwise the icon follows the script's
			// component id: for example, 7 gives the MACROCOMP icon, and an unlisted id falls back
			// to the report icon.
			if(scrInfos[i].getFileType() == 0)
				icon = AIconType.FILE.getIcon();
			else
				switch (scrInfos[i].getComponentID()) {
					case 1:
					case 2:
					case 6:
						icon = AIconType.REPORT.getIcon();
						break;
					case 7:
						icon = AIconType.MACROCOMP.getIcon();
						break;
					case 8:
						icon = AIconType.TRAFOCOMP.getIcon();
						break;
					case 10:
						icon = AIconType.WEBPUBLISHER_SCRIPT.getIcon();
						break;
					default:
						icon = AIconType.REPORT.getIcon();
						break;
				}
			
			// This constructor takes the parent id instead of an explicit kind and label.
			AScriptAdminScriptNodeId scriptNodeId = new AScriptAdminScriptNodeId(
					scrInfos[i], nodeId.getServerContext(), nodeId);
			AScriptAdminNodeHandler handler = 
				new AScriptAdminNodeHandler(scriptNodeId, icon, m_resourceProvider, scrInfos[i]);
			
			// web publisher scripts are not editable
			if (scriptNodeId.getKind().equals(ANodeKind.WEBPUBLISHER_SCRIPT))
					handler.setEditable(false);
			
			nodes[i].registerHandler(handler);
			nodes[i].registerHandler(
					new AScriptTableNodeHandler(scrInfos[i], icon, m_resourceProvider, handler));
			scriptNodeId.setNodeHandler(handler);
			// The same nodes array is passed to the parent on each pass, so once the loop ends the
			// parent's handler sees every slot filled. The cast needs the parent to be mapped as
			// an AScriptAdminNodeHandler.
			INodeHandler nodeHandler = getNodeHandler(nodeId);
			scriptNodeId.setParentNodeHandler(nodeHandler);
			((AScriptAdminNodeHandler)nodeHandler).setDependedNodes(nodes);
		}
		
		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), false);
		return nodes;
	}
	
	
	/**
	 * Copies every script of a category into the category newOutputType: each script is exported
	 * by its id and imported again under newOutputType. A script whose id has no dot first has its
	 * info's name set to newOutputType. A failing export or import is printed and the loop goes on
	 * with the next script. The method always returns an empty array, so it builds no nodes.
	 */
	public AExplorerNode[] expandNewWPCategory(INodeId nodeId, int optionId, String category, String newOutputType) {
		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), true);
		AScriptAdminProxy proxy = getServerProxy(nodeId.getServerContext());
		
		AMinimalScriptInfo[] scrInfos;
		
		try {
			scrInfos = proxy.getScriptInfosByCategory(
					optionId, m_resourceProvider.getInterfaceLocale(), category, nodeId);
		} catch (AReportProxyException e) {
			return displayError(m_resourceProvider, "ID_EXPAND_ERROR_DIALOG_SCR.STR", e);
		}
		
		Arrays.sort(scrInfos, new AMinimalScriptInfoComparator());
		byte[] content;
		
		for (int i = 0; i < scrInfos.length; ++i) {
			
			
			if (!scrInfos[i].getScriptID().contains("."))
				scrInfos[i].setName(newOutputType);
			
			try {
				content = proxy.exportScript(optionId, scrInfos[i].getScriptID(), new String[0]);
				proxy.importScript(optionId, m_resourceProvider.getInterfaceLocale(), newOutputType, 2, content, true, nodeId);
			} catch (AReportProxyException e) {
				e.printStackTrace();
			} catch (AReportProxyLockException e) {
				e.printStackTrace();
			}
						
		}
		
		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), false);
		return new AExplorerNode[0];
		
	}

	/**
	 * Lists the common files. Those from getCommonFiles(2, ...) are always included, plus those
	 * from getCommonFiles(0, ...) unless AContainerHelper.isBO reports true. Each node carries
	 * only a script handler with the file icon and no table handler.
	 */
	protected AExplorerNode[] expandCommon(INodeId nodeId) {
		
		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), true);
		AScriptAdminProxy proxy = getServerProxy(nodeId.getServerContext());
		
		AMinimalScriptInfo[] pcaFiles = new AMinimalScriptInfo[0];
		AMinimalScriptInfo[] javaFiles; 
		
		try {
			javaFiles = proxy.getCommonFiles(2, nodeId);
			if (!AContainerHelper.isBO(m_resourceProvider.getIContainer()))
				pcaFiles = proxy.getCommonFiles(0, nodeId);
		} catch (AReportProxyException e) {
			return displayError(m_resourceProvider, "ID_EXPAND_ERROR_DIALOG_COMMON.STR", e);
		}
		
		// The TreeSet merges both lists in name order. When two files have names that compare
		// equal, only the first one added is kept, so a file from the second list is dropped when
		// the first list already has one of that name.
		TreeSet set = new TreeSet(new AMinimalScriptInfoComparator());
		for (int i = 0; i < javaFiles.length; ++i)
			set.add(javaFiles[i]);
		for (int i = 0; i < pcaFiles.length; ++i)
			set.add(pcaFiles[i]);
		
		AMinimalScriptInfo[] commonFiles = (AMinimalScriptInfo[]) set.toArray(new AMinimalScriptInfo[set.size()]);
		
		
		AExplorerNode[] nodes = new AExplorerNode[commonFiles.length];
		
		for (int i = 0; i < commonFiles.length; ++i) {
			
			nodes[i] = new AExplorerNode();
			
			AScriptAdminScriptNodeId fileNodeId =
					new AScriptAdminScriptNodeId(commonFiles[i], nodeId.getServerContext(), nodeId);
			
			AScriptAdminNodeHandler handler = 
					new AScriptAdminNodeHandler(fileNodeId, AIconType.FILE.getIcon(), m_resourceProvider, commonFiles[i]);
			
			nodes[i].registerHandler(handler);
			fileNodeId.setNodeHandler(handler);
			fileNodeId.setParentNodeHandler(getNodeHandler(nodeId));
		}
		
		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), false);
		return nodes;
	}
	
	/**
	 * Bindet die Reporttemplates in die GUI ein.
	 */
	private AExplorerNode[] expandReportTemplates(INodeId nodeId) {
		
		// Lists the report templates, using the developer locale when it is active and the
		// interface locale otherwise. Each template gets the template icon, a script handler and a
		// table handler. As in expandCategory, the parent's handler receives the shared nodes
		// array.
		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), true);
		AScriptAdminProxy proxy = getServerProxy(nodeId.getServerContext());
		
		Locale locale;
		
		if (proxy.isDeveloperLanguageActive())
			locale = ADeveloperLanguage.DEVELOPER_LOCALE;
		else
			locale = m_resourceProvider.getInterfaceLocale();

		AMinimalScriptInfo[] files; 
		
		try {
			files = proxy.getReportTemplates(locale, nodeId);
			Arrays.sort(files, new AMinimalScriptInfoComparator());
		} catch (AReportProxyException e) {
			return displayError(m_resourceProvider, "ID_EXPAND_ERROR_DIALOG_COMMON.STR", e);
		}
		
		Icon scriptIcon = AIconType.REPORTTEMPLATE.getIcon();
		AExplorerNode[] nodes = new AExplorerNode[files.length];
		
		for (int i = 0; i < files.length; ++i) {
			
			nodes[i] = new AExplorerNode();
			Icon icon = scriptIcon;
			
			AScriptAdminScriptNodeId scriptNodeId = new AScriptAdminScriptNodeId(
					files[i], nodeId.getServerContext(), nodeId);
			AScriptAdminNodeHandler handler = 
				new AScriptAdminNodeHandler(scriptNodeId, icon, m_resourceProvider, files[i]);
			nodes[i].registerHandler(handler);
			nodes[i].registerHandler(
					new AScriptTableNodeHandler(files[i], icon, m_resourceProvider, handler));
			scriptNodeId.setNodeHandler(handler);
			INodeHandler nodeHandler = getNodeHandler(nodeId);
			scriptNodeId.setParentNodeHandler(nodeHandler);
			((AScriptAdminNodeHandler)nodeHandler).setDependedNodes(nodes);
		}

		AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), false);
		return nodes;
	}

	//	 helper class to sort arrays of AMinimalScriptInfo objects
	private static class AMinimalScriptInfoComparator implements Comparator {
		/**
		 * Orders infos by name with ATextHelper's string comparator. It is used by Arrays.sort and
		 * by the TreeSet in expandCommon, where a result of 0 counts as a duplicate. Arguments
		 * that are not AMinimalScriptInfo fail the cast.
		 */
		public int compare(Object o1, Object o2) {
			String name1 = ((AMinimalScriptInfo) o1).getName();
			String name2 = ((AMinimalScriptInfo) o2).getName();
			return ATextHelper.getStringComparator().compare(name1, name2);
		}
	}
	
	//	helper class to sort arrays of AScriptCategory objects
	private static class ACategoryComparator implements Comparator {
		/**
		 * Applies the same name ordering to AScriptCategory objects; it sorts the category list in
		 * expandReport.
		 */
		public int compare(Object o1, Object o2) {
			String name1 = ((AScriptCategory) o1).getName();
			String name2 = ((AScriptCategory) o2).getName();
			return ATextHelper.getStringComparator().compare(name1, name2);
		}
	}
	
	/**
	 * Reports AExplorerSection.SECTION_SCRIPT as the explorer section this provider serves.
	 */
	public AExplorerSection getSection() {
		return AExplorerSection.SECTION_SCRIPT;
	}
}
