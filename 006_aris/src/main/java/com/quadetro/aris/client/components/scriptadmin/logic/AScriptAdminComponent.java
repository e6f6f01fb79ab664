/*
 * Plugs script administration into the client framework. The constructor wires a resource provider
 * and login, registers itself and three handlers, and sets its profile. Explorers ask it for node
 * providers and a table definition by profile type; ADMIN and SCRIPTEDITOR are the only types that
 * get them. It is also clipboard source, target and broker at once: selection comes from the
 * container's selection controller, and paste only accepts a layout node dropped onto a
 * META_WEBPUBLISHER_SCRIPT node, copying it on the server under a "Copy_of_" name.
 */
package com.quadetro.aris.client.components.scriptadmin.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.components.scriptadmin.actions.ANewWPLayoutAction;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminCommonDialogsHandler;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminEventHandler;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminExpandHandler;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminGuiAccessHandler;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminNodeId;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptEditorExpandHandler;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptTableDefHandler;
import com.quadetro.aris.client.components.scriptadmin.login.AScriptAdminLogin;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;

public class AScriptAdminComponent extends AClientComponent implements IExplorerAccessHandler, IClipboardHandler, IClipboardSourceHandler, IClipboardTargetHandler,IClipboardBroker
{

  /**
   * Passed to every handler, the login and the paste action created here, so they all reach the
   * framework through this component.
   */
  private AResourceProvider             m_resourceProvider;
  /**
   * Created on the first ADMIN request and then reused, so every later ADMIN request gets the same
   * array.
   */
  private INodeProviderHandler[]      m_explorerNodeProviderAdmin;
  /**
   * Created on the first SCRIPTEDITOR request and then reused in the same way.
   */
  private INodeProviderHandler[]      m_explorerNodeProviderScriptEditor;
  /**
   * Kept to reach the selection controller, which supplies the nodes for every clipboard decision
   * below.
   */
  private IClientContainer           m_container;
  /**
   * One login object shared by both expand handlers.
   */
  private AScriptAdminLogin           m_scriptAdminLogin;
  
  /**
   * Create a new ScriptAdminComponent instance.
   * 
   * @param iContainer
   */
  public AScriptAdminComponent(IClientContainer iContainer)
  {
    super(iContainer);
    m_container=iContainer;
    // The provider wraps this component, and the login and handlers below take the provider, so it
    // must exist before any of them.
    m_resourceProvider = new AResourceProvider(this);
    m_scriptAdminLogin = new AScriptAdminLogin(m_resourceProvider);
    // Register Explorer Access Handler
    registerHandler(this);
    
    // Register Gui Access Handler
    AScriptAdminGuiAccessHandler guiAccessHandler = new AScriptAdminGuiAccessHandler(m_resourceProvider);
    registerHandler(guiAccessHandler);
    
    // Register report event handler
    AScriptAdminEventHandler eventHandler = new AScriptAdminEventHandler(m_resourceProvider);
    registerHandler(eventHandler);
    
    // Register common dlg handler
    AScriptAdminCommonDialogsHandler scriptAdminCommonDialogHandler = new AScriptAdminCommonDialogsHandler(this, m_resourceProvider);
    registerHandler(scriptAdminCommonDialogHandler);
    
    // The profile declares the package identifiers, server proxies and server mode this component
    // runs with.
    IComponentProfile profile = new AScriptAdminProfile(); 
    setProfile(profile);
    
  }
  
  public int getComponentId()
  {
	  // The same id tags both the source and the target transfer contexts built below.
	  return 82;
  }

  /* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getNodeProviderHandlers(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
	 */
	public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile)
	{
		// For an ADMIN profile the first call builds a one-element array holding an
		// AScriptAdminExpandHandler and later calls return that array; SCRIPTEDITOR works alike
		// with AScriptEditorExpandHandler, and any other type gets a fresh empty array.
		if(profile.getProfileType() == AExplorerProfileType.ADMIN)
    {
      if(m_explorerNodeProviderAdmin == null)
        m_explorerNodeProviderAdmin = new INodeProviderHandler[] { new AScriptAdminExpandHandler(m_resourceProvider, m_scriptAdminLogin) };
  
      return m_explorerNodeProviderAdmin;
    }
		else if (profile.getProfileType() == AExplorerProfileType.SCRIPTEDITOR)
		{
      if(m_explorerNodeProviderScriptEditor == null)
        m_explorerNodeProviderScriptEditor = new INodeProviderHandler[] { new AScriptEditorExpandHandler(m_resourceProvider, m_scriptAdminLogin) };

		  return m_explorerNodeProviderScriptEditor;
		}
    
    return new INodeProviderHandler[0];
	}
  
	/**
	 * No tree toolbar is supplied; the table toolbar, custom delete handler and configuration bar
	 * getters below likewise return null for every profile.
	 */
	public IToolBarHandler getTreeToolBar(IExplorerProfile profile)
  {
    return null;
  }
  
  public ITableToolBarHandler getTableToolBar(IExplorerProfile profile)
  {
    return null;
  }
  
  public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile)
  {
    return null;
  }
  
  public ITableDefHandler getTableDefHandler(IExplorerProfile profile)
	{
		// Unlike the node providers, a new table definition handler is built on each call;
		// profiles other than ADMIN and SCRIPTEDITOR get null.
		if((profile.getProfileType() == AExplorerProfileType.ADMIN) || (profile.getProfileType() == AExplorerProfileType.SCRIPTEDITOR))
    {
      return new AScriptTableDefHandler(m_resourceProvider);
    }
    return null;
	}
  
	public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile)
  {
    return null;
  }

  
  
  // Clipboard Handling
  
  /* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IClipboardHandler#getClipboardSourceHandler()
	 */
	public IClipboardSourceHandler getClipboardSourceHandler()
  {
    // This component is its own source, target and broker, so all framework clipboard calls land
    // in the methods below.
    return this;
  }
  
  /* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IClipboardHandler#getClipboardTargetHandler()
	 */
	public IClipboardTargetHandler getClipboardTargetHandler()
  {
    return this;
  }
  
  /* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IClipboardHandler#getClipboardBrokers()
	 */
	public IClipboardBroker[] getClipboardBrokers()
  {
    return new IClipboardBroker[] {this};
  }
  
  /* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler#getSourceContext()
	 */
	public ITransferSourceContext getSourceContext()
  {
    // All nodes selected at the time of the copy or cut become the transfer source.
    return new ATransferSourceContext(getComponentId(), getSelectedNodes(), null);
  }
  
  /* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler#isCopyEnable()
	 */
	public boolean isCopyEnable()
  {
	  //Copy is always allowed.
    return true;
  }
  
  /* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler#isCutEnable()
	 */
	public boolean isCutEnable()
  {
    // Cut is offered like copy; the source-side pasteComplete does nothing, so a cut does not
    // remove anything here.
    return true;
  }
  
  /* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler#getTargetContext()
	 */
	public ITransferTargetContext getTargetContext()
  {
	  // Only the first selected node becomes the paste target; if it is null no target context is
	  // returned.
	  INodeId nodeId = this.getSelectedNodes()[0];
	  ITransferTargetContext returnVal = null;
	  
	  if(nodeId != null)
	  {
		  returnVal = new ATransferTargetContext(AScriptAdminComponent.this.getComponentId(), nodeId);
	  }
	  
	  return returnVal;
  }
  
  /* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler#isPasteEnable()
	 */
	public boolean isPasteEnable()
  {
    INodeId[] selectedNodes = this.getSelectedNodes();
    
    // Paste is offered whenever at least one node is selected; whether the drop is acceptable is
    // decided later by canPaste.
    return (selectedNodes != null) && (selectedNodes.length != 0);
  }
  
  /**
	 * @see com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler#pasteComplete(com.quadetro.aris.client.framework.transfer.ITransferSourceContext, boolean)
	 */
	public void pasteComplete(ITransferSourceContext sourceContext,
			boolean cutFlag) 
	{
		//Nothing here for the moment
	}
	
	/**
	 * @see com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler#pasteComplete(com.quadetro.aris.client.framework.transfer.ITransferTargetContext, boolean)
	 */
    public void pasteComplete(ITransferTargetContext targetContext,
		boolean cutFlag) 
    {
		// Once the target side finishes a paste, the explorer tree is revalidated.
		AExplorerHelper.validateTree(this);
	}

  
    private INodeId[] getSelectedNodes()
    {
    	return m_container.getSelectionController().getSelectedNodes();
    }
    
    private static ANodeKind getKind(final AExplorerNode node)
    {
    	final INodeId nodeId = AExplorerNodeHelper.getNodeId(node);
    	return nodeId != null ? nodeId.getKind() : ANodeKind.UNKNOWN;
    }
  
	private static boolean hasNodeIds(final INodeId[] nodeIds)
	{
		return nodeIds != null  &&  nodeIds.length > 0;
	}

	/**
	 * @see com.quadetro.aris.client.framework.transfer.IClipboardBroker#canPaste(com.quadetro.aris.client.framework.transfer.ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ITransferTargetContext, boolean)
	 *
	 */
	public boolean canPaste(ITransferSourceContext p_sourceContext,
			ITransferTargetContext p_targetContext, boolean p_isMove) 
	{
		// Only the target is checked; the source and move flag are ignored, so canPaste is true
		// for any source whenever the target is a META_WEBPUBLISHER_SCRIPT node.
		return isTargetOK(p_targetContext.getTargetNode());
	}

	/**
	 * @see com.quadetro.aris.client.framework.transfer.IClipboardBroker#paste(com.quadetro.aris.client.framework.transfer.ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ITransferTargetContext)
	 *
	 */
	public boolean paste(ITransferSourceContext p_sourceContext,
			ITransferTargetContext p_targetContext) 
	{
		//check the contexts
		if (null==p_sourceContext)
		  return false;
		// paste checks the target itself too, returning false for a missing or wrong-kind target.
		if (!isTargetOK(p_targetContext.getTargetNode()))
		  return false;
		  
		//source node must be a layout
		if(isLayout(p_sourceContext.getSourceNodes()[0]))
		{	
			AScriptAdminProxy _proxy = getProxy(p_targetContext.getTargetNode());
			String _oldName = ((AScriptAdminNodeId) p_sourceContext.getSourceNodes()[0]).getNodeName();
			// For example, a layout named Report is copied as Copy_of_Report.
			String _newName = "Copy_of_" + _oldName;
            try
            {
	            // Categories come from the target node's server in the interface locale and are
	            // handed to the action that performs the copy.
	            AScriptCategory[] scriptCategories = _proxy.getCategories(10, m_resourceProvider.getInterfaceLocale(), p_targetContext.getTargetNode());
	            ANewWPLayoutAction newWPLayoutAction = new ANewWPLayoutAction(m_resourceProvider, new INodeId[] { p_targetContext.getTargetNode() });
	            // The copy runs against the target node's server context, so the layout is created
	            // where it was dropped.
	            newWPLayoutAction.copyLayout(_newName, m_resourceProvider, _proxy, p_targetContext.getTargetNode().getServerContext(), _oldName, scriptCategories);
            }
            catch(AReportProxyException e)
            {
                // A proxy failure is printed and the paste is reported as failed.
                e.printStackTrace();
                return false;
            }
			
			return true;
		}	
		return false;
	}

	private static boolean isTargetOK(INodeId p_targetId)
	{
		if(   p_targetId != null
          && p_targetId.getKind() == ANodeKind.META_WEBPUBLISHER_SCRIPT)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
  
  private AScriptAdminProxy getProxy(INodeId p_nodeId)
  {
  	// The cast requires the server context to return an AScriptAdminProxy for the SCRIPTADMIN
  	// type.
  	return (AScriptAdminProxy) p_nodeId.getServerContext().getProxy(AServerProxyType.SCRIPTADMIN);
  }
  
  private boolean isLayout(INodeId nodeId)
  {
  	if ((nodeId instanceof AScriptAdminNodeId) && (((AScriptAdminNodeId) nodeId).getParentNodeHandler() == null))
  		return true;
  	else
  		return false;
  }
}
