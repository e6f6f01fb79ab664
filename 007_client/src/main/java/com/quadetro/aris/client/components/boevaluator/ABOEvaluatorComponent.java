/*
 * Acts as the evaluation module's main table component, and its handler tracks which subject was
 * last selected in the tree. Table creation and selection are not done directly: they are sent as
 * client events built from node ids. Its event handler first lets the base handler run. It then
 * refreshes the GUI access state and remembers the last node selected in the tree (component 62).
 * That remembered node is later used to pair with a table on selection and to reload templates on
 * event 5010. Cockpit export asks the user for a target file, fetches the cockpit's files from the
 * explorer proxy and writes them next to the chosen file. Cockpit visibility is read from and
 * written to the cached BO objects through the same proxy.
 */
package com.quadetro.aris.client.components.boevaluator;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.bo.identification.IHasContext;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.boevaluator.handler.ABOEvalTableDefHandler;
import com.quadetro.aris.client.components.boevaluator.handler.tabledefs.ABOEvalGuiAccessHandler;
import com.quadetro.aris.client.components.boevaluator.resources.AResourceFactory;
import com.quadetro.aris.client.components.boexplorer.common.ABOTableComponent;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOFile;
import com.quadetro.aris.common.AException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.filechooser.FileFilter;

/**
 * Table component for the evaluations module.
 */
public class ABOEvaluatorComponent extends ABOTableComponent {
	
	/**
	 * Set only in createExplorerComponentHandler; createGuiBarAccess and the event handler
	 * dereference it, so that factory must have run before either is used.
	 */
	private ABOEvalGuiAccessHandler m_guiAccessHandler; 
	/**
	 * The last node selected in the tree component, or null after a tree selection with no nodes
	 * or before any tree selection.
	 */
	private INodeId m_LastTreeSubject;
	/**
	 * Checked case-insensitively by the save dialog's filter; it is not appended to the chosen
	 * name automatically.
	 */
	private static String COCPIT_FILE_SUFFIX = ".xml";
	
	public ABOEvaluatorComponent(IClientContainer container)  {
		super(container);
	}

	public void initApp() throws AUserCancelException {
		super.initApp();
		registerHandler(new ABOEvalEventHandler(getEventHandler()));
	}
	
	protected AExplorerComponentHandler createExplorerComponentHandler() {
		m_guiAccessHandler = new ABOEvalGuiAccessHandler(this);
		return m_guiAccessHandler;
	}
	protected IExplorerProfile getProfile() {
		return m_container.getExplorerAccessController().getProfile(
					AExplorerProfileType.BO_EVALUATION);
	}

	public String getTitle() {
		return getBundle().getString("Title.TAB");
	}

	public String getTooltip() {
		return getBundle().getString("Title.TTP");
	}

	protected String getHelpResKey() {
		return "HID_ELEMENT_SELECTED.HLP";
	}
	
	public int getComponentId() {
		return 42;
	}
	
	protected int getTreeComponentId() {
		return 62;
	}

	protected AExplorerProfileType getProfileType() {
		return AExplorerProfileType.BO_EVALUATION;
	}
	
	/**
	 * Returns null, not a default handler, for any profile other than the evaluation one.
	 */
	public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
		if (profile.getProfileType().equals(AExplorerProfileType.BO_EVALUATION)) {
			return new ABOEvalTableDefHandler(this);
		} else {
			return null;
		}
	}

	public Icon getIcon(boolean large) {
		return large ? 
			AIconType.BO_MODUL_EVALUATION.getIcon() : AIconType.BO_MODUL_EVALUATION_SMALL.getIcon();
	}
	
	public boolean isModuleMainComponent() {
		return true;
	}

	protected IResourceBundle createBundle() 
			throws AException {
		return AResourceFactory.getBundle(
		getContainer().getLocaleController().getInterfaceLocale());			
	}
	
	private void sendCreateTableEvent(INodeId[] nodes) {
		// Creation goes through the event controller instead of a direct call, so every listener
		// for event 5008 sees the request, and this component is the sender.
		IClientEvent e = AClientEventFactory.createEvent(5008, 
			getComponentId(), nodes);
		getContainer().getEventController().sendEvent(e);	
	}

	private void sendSelectTableEvent(INodeId[] nodes) {
		IClientEvent e = AClientEventFactory.createEvent(5009, 
			getComponentId(), nodes);
		getContainer().getEventController().sendEvent(e);
	}
	
	public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuBarAccess) {
		m_guiAccessHandler.createGuiBarAccess(toolBarAccess, menuBarAccess);
	}
	
	public IResourceBundle getBundle() {
		return AResourceFactory.getBundle(
			getContainer().getLocaleController().getInterfaceLocale());
	}	

	/**
	 * The result has the same length and order as the input; an entry stays null when a node's
	 * identifier is not an INodeId.
	 */
	private static INodeId[] extractINodeIds(AExplorerNode[] nodes) {
		INodeId[] ids = new INodeId[nodes.length];
		for (int i = 0; i < nodes.length; i++) {
			IIdentifier id = nodes[i]
				.getNodeHandler()
				.getID();
			INodeId nodeId = null;
			if (id instanceof INodeId) {
				nodeId = (INodeId)id;
			}
			ids[i] = nodeId;
		}
		return ids;
	}
	
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] {
			AServerProxyType.BOEXPLORER,
			AServerProxyType.BOANALYSIS
			};
	}
	public void createInstance(AExplorerNode[] nodes) {

		sendCreateTableEvent(extractINodeIds(nodes));
		
	}
	
	public void createInstance(INodeId[] nodes) {

		sendCreateTableEvent(nodes);
		
	}

	public void createCockpit(INodeId[] nodes) {
		
		// Only the first node is exported, and only when it is a cockpit folder; empty arrays and
		// other kinds return without showing a dialog.
		if(nodes.length == 0){
			return;
		}
		if(nodes[0].getKind() != ANodeKind.BO_COCKPIT_FOLDER){
			return;
		}
		
			AFileChooser saveFileChooser = new AFileChooser();
			saveFileChooser.setDialogTitle(
				getString("Cockpit.FileDialog.Title.DBT")
				);
	
			saveFileChooser.setFileFilter(
				new FileFilter() {
					public boolean accept(File pathname) {
						return pathname.isDirectory() 
							|| pathname.getPath().toLowerCase().endsWith(COCPIT_FILE_SUFFIX);
					}
	
					public String getDescription() {
						return ABOEvaluatorComponent.this
							.getString("Cockpit.FileDialog.CockpitFileDescription.DBI");
					}
				}
			);
			// Spaces become underscores, so a user "user" and a cockpit named "Q1 Sales" give the
			// proposed name "user_Q1_Sales".
			String initialFileNAme = getInitialFileName(nodes[0]).replace(' ','_');
			if(initialFileNAme.length() > 0)
				saveFileChooser.setSelectedFile(new File(initialFileNAme));
			// 0 = approve option
			if(saveFileChooser.showSaveDialog(getParentFrame()) != 0)
				return;
	
			File selectedFile = saveFileChooser.getSelectedFile();
	
			saveCockpitToFile(nodes[0], selectedFile);
			
	}

	private String getInitialFileName(INodeId node){
		
		// Built as user name, '_' and then the cached display name; when the object is not cached,
		// only the user name and underscore remain.
		StringBuffer buf = new StringBuffer();
		
		buf.append(node.getDatabaseContext().getLoginInfo().getUserName());
		buf.append('_');
		
		ABOCachedObject boObject =
			getExplorerProxy(node).getCachedObject(node);
		if (boObject != null) {
			buf.append(boObject.getDisplayableName());
		} 
		
		return buf.toString();
	}

	private void saveCockpitToFile(INodeId cockpitNode, File file){
		
		// Each exit path below resets the wait cursor before it shows its message dialog.
		AGuiHelper.setWaitCursor(getContainer().getParentFrame(), true);
		
		String fileName = file.getAbsolutePath();
		// The absolute path of the chosen file is passed to the server, which returns the files to
		// write, each with a name and text content.
		VBOFile[] files = getExplorerProxy(cockpitNode).getCockpitFiles(cockpitNode,fileName);
		for(int i = 0; i < files.length; i++){
			VBOFile vbofile = files[i];
			try{
				FileOutputStream fos = new FileOutputStream(
					resolveCockpitFile(file, files[i].m_Name));
				try{
					// Content is written as UTF-8; the finally block closes the stream even when
					// the write throws.
					fos.write(vbofile.m_Content.getBytes("UTF-8"));
				}finally{
					fos.close();
				}
			}catch(IOException ex){
				
				AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
				AOptionPane.showMessageDialog(
					getParentFrame(),
					getString("Cockpit.Error.File.Create.ERR"),
					getString("Cockpit.Error.Title.DBT"),
					0);
				// The first failed file ends the export; files written before it stay on disk, and
				// later files are not attempted.
				return;
			}
			
			
		}
		// An empty result is reported as a server-side failure rather than as success.
		if(files.length == 0){
			
				AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
				AOptionPane.showMessageDialog(
					getParentFrame(),
					getString("Cockpit.Error.Sever.Create.ERR"),
					getString("Cockpit.Error.Title.DBT"),
					0);
		
		}else{
			
			AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
			AOptionPane.showMessageDialog(
				getParentFrame(),
				getString("Cockpit.Succseccful.Create.STR"),
				getString("Cockpit.Succseccful.Title.DBT"),
				1
				);
		}
	}
	/**
	 * Throws IOException for a null name, for a chosen file with no parent directory, or for a
	 * name whose canonical path is outside that directory. The separator is added so that the base
	 * "/data/out" becomes "/data/out/": "/data/out/a.xml" is accepted, and "/data/outside/a.xml"
	 * is rejected.
	 */
	private static File resolveCockpitFile(File selectedFile, String name) throws IOException {
		if (name == null) {
			throw new IOException();
		}
		File baseDir = selectedFile.getAbsoluteFile().getParentFile();
		if (baseDir == null) {
			throw new IOException(name);
		}
		String basePath = baseDir.getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		File target = new File(name);
		if (!target.getCanonicalPath().startsWith(basePath)) {
			throw new IOException(name);
		}
		return target;
	}

	public void selectAndCreateInstance(AExplorerNode[] nodes, INodeId selectedTab) {

		INodeId[] ids = extractINodeIds(nodes);
		// Needs at least one node; only the first node's id is sent, paired with the given tab.
		sendSelectTableEvent(new INodeId[] { ids[0], selectedTab });

	}
	

	public void selectAndCreateInstance(INodeId[] nodes) {

		// The first node is paired with the last tree subject, which is null if the tree has not
		// sent a selection yet.
		sendSelectTableEvent(new INodeId[] { nodes[0], m_LastTreeSubject});
	}
		
	public void delete(AExplorerNode[] nodes) {
	
		INodeId[] ids = new INodeId[nodes.length];
		for (int i = 0; i < nodes.length; i++) {
			// The cast requires every node's identifier to be an INodeId; all nodes are deleted
			// first, and removal is then announced once for the whole batch.
			ids[i] = (INodeId)nodes[i].getNodeHandler().getID();
			AExplorerNode node = nodes[i];
			node.getDeleteHandler().delete();
		}
		AExplorerHelper.notifyNodesRemoved(this, ids);
	}

	public void setCockpitVisibility(AExplorerNode[] nodes, boolean isVisible){
		
		// Does nothing when the array is empty or its first entry is null.
		if(nodes.length > 0 && nodes[0] != null){
			
			INodeId[] nodeIds = new INodeId[nodes.length];
			for(int i = 0; i < nodes.length; i++){
				nodeIds[i] = (INodeId) nodes[i].getNodeHandler().getID();
			}
			setCockpitVisibility(nodeIds,isVisible);
		}
	}
	
	
	
	public void setCockpitVisibility(INodeId[] nodeIds, boolean isVisible) {
		
		if(nodeIds.length > 0 && nodeIds[0] != null){
	
			// One proxy, taken from the first node's server context, serves every node in the
			// array.
			IBOExplorerProxy proxy = getExplorerProxy(nodeIds[0]);
					
			for(int i = 0; i < nodeIds.length; i++){
				// Only plain BO nodes are changed, but every id passed in is refreshed and the
				// panel is repainted.
				if(nodeIds[i].getKind() == ANodeKind.BO_NODE)
					proxy.setSubjectCockpitVisible(nodeIds[i], isVisible);
			}
			
			AExplorerHelper.refreshNodes(this, nodeIds);
			getComponentPaneHandler().getPanel().repaint();
		}
	}
	
	public static boolean isCockpitVisible(INodeId node){
		
		// BO nodes and KPI groups are the only kinds checked; any other kind, or an object missing
		// from the cache, counts as not visible.
		if(node.getKind() == ANodeKind.BO_NODE || node.getKind() == ANodeKind.BO_KPI_GROUP){
			ABOCachedObject cachedObject = getExplorerProxy(node).getCachedObject(node);
			if (cachedObject != null) {
				// bit 0x20 of the access rights marks cockpit visibility
				return (cachedObject.getAccessRights() & 0x20) 
					== 32;
			}
		}
		return false;
	}
	
	private static IBOExplorerProxy getExplorerProxy(INodeId node){
		
		return AServerProxyFactory.getBOExplorerProxy(node.getServerContext());
	}
	
	public static boolean isCockpitNode(INodeId node){
		
		// A node counts as a cockpit node when it is a cockpit folder itself, or a BO node whose
		// context node is a cockpit folder.
		if(node.getKind() == ANodeKind.BO_COCKPIT_FOLDER){
			
			return true;
			
		}else if(node.getKind() == ANodeKind.BO_NODE){
			
			if(node instanceof IHasContext){
			
				INodeId contextNode = ((IHasContext)node).getContextId();
				
				return (contextNode.getKind() == ANodeKind.BO_COCKPIT_FOLDER);
			}
		}
		
		return false;
		
	}
	public static boolean isVisibleCockpitObjectSelected(ISelectionController sc){
		
		AExplorerNode[] selectedNodes = sc.getSelectedNodes();
		boolean isAVisibleCokcpitObjectSelected = false;
		
		for(int i = 0; i < selectedNodes.length; i++){
			
			IIdentifier selectedNode = selectedNodes[i].getNodeHandler().getID();
			
			// Only selected BO nodes are counted; the loop does not stop at the first match, and
			// the result says whether any node matched.
			if(((INodeId)selectedNode).getKind() == ANodeKind.BO_NODE
				&& isCockpitVisible((INodeId)selectedNode))
				isAVisibleCokcpitObjectSelected = true; 
			
		}
		
		return isAVisibleCokcpitObjectSelected;
	}
	
	public static boolean isInvisibleCockpitObjectSelected(ISelectionController sc){
		
		AExplorerNode[] selectedNodes = sc.getSelectedNodes();
		boolean isAnInvisibleCokcpitObjectSelected = false;
		
		for(int i = 0; i < selectedNodes.length; i++){
			
			IIdentifier selectedNode = selectedNodes[i].getNodeHandler().getID();
			
			if(((INodeId)selectedNode).getKind() == ANodeKind.BO_NODE
				&& !isCockpitVisible((INodeId)selectedNode))
				isAnInvisibleCokcpitObjectSelected = true; 
		}
		
		return isAnInvisibleCokcpitObjectSelected;
	}
	
	public static boolean isVisibleCockpitObjectSelected(INodeId[] nodes){
		
		boolean isAVisibleCokcpitObjectSelected = false;
		
		for(int i = 0; i < nodes.length; i++){
			
			// Unlike the selection-based variant, node kinds are not filtered here, so a folder
			// node adds nothing in this method but counts as invisible in
			// isInvisibleCockpitObjectSelected.
			if(isCockpitVisible(nodes[i]))
				isAVisibleCokcpitObjectSelected = true; 
		}
		
		return isAVisibleCokcpitObjectSelected;
	}
	
	public static boolean isInvisibleCockpitObjectSelected(INodeId[] nodes){
		
		boolean isAnInvisibleCokcpitObjectSelected = false;
		
		for(int i = 0; i < nodes.length; i++){
			
			// Every kind other than BO node or KPI group makes isCockpitVisible return false, so
			// one such node makes this method return true.
			if(!isCockpitVisible(nodes[i]))
				isAnInvisibleCokcpitObjectSelected = true; 
		}
		
		return isAnInvisibleCokcpitObjectSelected;
	}
	
	private class ABOEvalEventHandler implements IEventHandler {
		final IEventHandler m_delegateHandler;

		private ABOEvalEventHandler(IEventHandler delegateHandler) {
			m_delegateHandler = delegateHandler;
		}

		public void processEvent(IClientEvent evt) {
			// The base handler always runs first, so the cases below see state it has already
			// updated.
			if (m_delegateHandler != null) {
				m_delegateHandler.processEvent(evt);
			}

			switch (evt.getID()) {
				case 3000 :
					// Event 3000 updates the GUI access state only when the event did not come
					// from the tree component; event 6411 below updates it from any source.
					if (evt.getSourceCompId() != getTreeComponentId()) {
						m_guiAccessHandler.updateGuiAccess(evt.getSelectedNodes());
					}
					break;

				case 6411 :				
					m_guiAccessHandler.updateGuiAccess(evt.getSelectedNodes());
					// Only selections from the tree component (id 62) update the remembered
					// subject.
					if (evt.getSourceCompId() == getTreeComponentId()) {
						if (evt.getSelectedNodes().length > 0) {
							m_LastTreeSubject = evt.getSelectedNodes()[0];
						} else {
							m_LastTreeSubject = null;
						}
					}
					break;

				case 5007 :
				case 5018 :
					getExplorerComp().refresh();
					break;
					
				case 5010 :					
					// Nothing happens when no tree subject has been remembered. Otherwise its
					// templates are reloaded and the explorer is refreshed before a table is
					// activated, and a table is activated only when the subject is an instances
					// folder.
					if (m_LastTreeSubject != null) {
						AServerProxyFactory.getBOExplorerProxy(m_LastTreeSubject.getServerContext())
							.reloadAnalysisTemplatesAndTables(m_LastTreeSubject);
						
						getExplorerComp().refresh();
						if (m_LastTreeSubject.getKind() == ANodeKind.BO_INSTANCES_FOLDER) {
							activateTable(m_LastTreeSubject);
						}
					}
					break;
					
				default :
					break;
			}
		}
	}
	
	

}
