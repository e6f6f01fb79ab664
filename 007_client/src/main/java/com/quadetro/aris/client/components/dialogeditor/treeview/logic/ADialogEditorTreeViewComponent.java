/*
 * Wraps an EditorTreeview in a client-framework component so the container can show it as a pane
 * and pass events to it. The container supplies the locale and drives the lifecycle. initApp
 * builds the tree view and adds it to the single BorderLayout panel that getPanel returns, so that
 * panel stays empty until initApp has run. Title and tooltip come from a resource bundle that is
 * loaded on first use and then kept. processEvent turns four event IDs into refresh or reset calls
 * on the tree view, while the profile methods declare a fixed setup: one help set, the standard
 * server mode, no server proxies and no system filters.
 */
package com.quadetro.aris.client.components.dialogeditor.treeview.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.dialogeditor.treeview.gui.EditorTreeview;
import com.quadetro.aris.client.components.dialogeditor.treeview.properties.ATreeViewBundle;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * One instance serves both as the profile the framework reads for static configuration and as the
 * handler it calls at runtime for panel, events and update notifications.
 */
public class ADialogEditorTreeViewComponent extends AClientComponent implements IGuiAccessHandler,
		IComponentPaneHandler, IComponentHandler, IEventHandler, IComponentProfile, IUpdateHandler
{
	/**
	 * Created with the component and never replaced, so getPanel can hand it to the container
	 * before initApp has put the tree view into it.
	 */
	private final APanel m_panel = new APanel( new BorderLayout() );
	/**
	 * Null until ensureBundleLoaded first runs; after that the same bundle is reused, so a later
	 * change of the interface locale does not reload it.
	 */
	private IResourceBundle m_bundle;
	/**
	 * Assigned only in createTreeviewPanel, yet processEvent dereferences it, so initApp must have
	 * run before any event is delivered.
	 */
	private EditorTreeview treeview;	

	/**
	 * Only passes the container to the superclass; building the GUI is left to initApp.
	 */
	public ADialogEditorTreeViewComponent( IClientContainer container )
	{
		super( container );
	
	}
	
	public int getComponentId()
	{
		return 191;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess, com.quadetro.aris.client.common.IGuiBarAccess)
	 */
	@Override
	public void createGuiBarAccess( IGuiBarAccess barAccess, IGuiBarAccess barAccessImportant )
	{
		// do nothing
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess, com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	@Override
	public void createPopupAccess( IPopupAccess popupAccess, IClientEvent clientevent )
	{
		// do nothing
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getPackageIdentifiers()
	 */
	public String[] getPackageIdentifiers()
	{
		// Returns the shared package list constant from APackagePool rather than an array of its
		// own.
		return APackagePool.PACKAGES_ARCHITECT_DESIGNER;	
		
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
	 */
	@Override
	public AHelpSetType[] getUsedHelpSets()
	{
		
		// A new array is built on each call, so a caller that changes it does not affect later
		// calls.
		return new AHelpSetType[] {AHelpSetType.DIALOGEDITOR };
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
	 */
	@Override
	public AServerProxyType[] getUsedServerProxys()
	{	//accesselements 
		// An empty array rather than null signals that the component uses no server proxies.
		return new AServerProxyType[] {};
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
	 */
	@Override
	public INodeId[] getSystemFilters()
	{
		//systemfilter
		return new INodeId[0];
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getBundle()
	 */
	public IResourceBundle getBundle() 
	{
		// getTitle and getTooltip both come through here, so whichever the container calls first
		// triggers the bundle load.
		ensureBundleLoaded();
		
		return m_bundle;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
	 */
	@Override
	public AServerMode[] getServerModes()
	{
		// STANDARD is the only server mode this component declares.
		return new AServerMode[] { AServerMode.STANDARD };
	}

	private void ensureBundleLoaded()
	{
		// The locale is read only on the first call; for example, if the interface locale is
		// German when getTitle is first called, the bundle stays German afterwards.
		if( m_bundle == null )
			m_bundle = ATreeViewBundle.getBundle( getContainer().getLocaleController().getInterfaceLocale() );
		
	}
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getPanel()
	 */
	@Override
	public JComponent getPanel()
	{
		return m_panel;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getTitle()
	 */
	@Override
	public String getTitle() 
	{
		// Looks up the title key in the bundle loaded from the "treeview" resource file for the
		// interface locale.
		return getBundle().getString( "TreeView.Title.DBI" );
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getTooltip()
	 */
	@Override
	public String getTooltip()
	{
		// Same lookup path as getTitle, but with the tooltip key.
		return getBundle().getString( "TreeView.Title.TTP" );
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getIcon(boolean)
	 */
	@Override
	public Icon getIcon( boolean bGetLarge)
	{
		// true selects MODULE_SCREEN_DESIGNER and false selects its _SMALL variant, so both sizes
		// come from one icon pair.
		return (bGetLarge ? AIconType.MODULE_SCREEN_DESIGNER : AIconType.MODULE_SCREEN_DESIGNER_SMALL).getIcon();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#isModuleMainComponent()
	 */
	@Override
	public boolean isModuleMainComponent()
	{
		return false;
	}
	
	/**
	 * The only lifecycle method that does work here; nothing in the shown body throws
	 * AUserCancelException.
	 */
	public void initApp() throws AUserCancelException
	{
	
		createTreeviewPanel();

		
	}
	private void createTreeviewPanel()
	{	//empty Panel on opening of Programm
		// The view is created here and not in the constructor, so it is built only when the
		// framework initialises the component.
		treeview = new EditorTreeview();
		//panel wont be on focus
		treeview.setFocusable(false);
		// add without a constraint puts the view in BorderLayout's CENTER region, so it fills the
		// whole panel.
		m_panel.add(treeview);
		
	}

	/**
	 * startApp, stopApp and destroyApp leave the tree view and the panel untouched, so the panel
	 * keeps its content across these calls.
	 */
	@Override
	public void startApp()
	{	
	
	}

	@Override
	public void stopApp()
	{
		
	}

	@Override
	public void destroyApp()
	{
		
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	@Override
	public void processEvent( IClientEvent ievent )
	{
		// Each ID is tested in its own if rather than a switch; 8408, 8400 and 8401 all lead to
		// the same treeview.update() call.
		if(ievent.getID() == 8408)
		{	//when an Distibution is fulfilled treeview gets notified			
			treeview.update();
			
		}
		if(ievent.getID() == 8409)
		{	//when an distribution is deleted Treeview updates
			// Clearing comes before setStartData so the view returns to its initial content
			// instead of mixing it with the deleted distribution's data.
			treeview.deleteData();
			treeview.setStartData();
		}
		//when the user opens an model Treeview gets notified 		
		if(ievent.getID() == 8400)
		{
			treeview.update();
		}
		//when user opens the Dataoverview(Database) the Treeview is 
		//updated with the id when the Databes is activ
		if(ievent.getID()	== 8401)
		{
			treeview.update();
		}
		
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#getRelevantNodeKinds()
	 */
	@Override
	public ANodeKind[] getRelevantNodeKinds()
	{
		// Declares databases, models and model shortcuts as the node kinds this update handler is
		// interested in.
		return new ANodeKind[] { ANodeKind.DATABASE, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT };
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyInstanceDestroyed(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner, com.quadetro.aris.client.framework.identification.INodeId, java.lang.Object)
	 */
	@Override
	public void notifyInstanceDestroyed( IOwner owner, INodeId nodeid, Object object )
	{
		// TODO On Model Destroyed!		
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyNodeRenamed(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner, com.quadetro.aris.client.framework.identification.INodeId, java.lang.String, com.quadetro.aris.client.framework.identification.INodeId)
	 */
	@Override
	public void notifyNodeRenamed( IOwner owner, INodeId nodeid, String newname, INodeId newNodeId )
	{
		// TODO On Model Renamed!
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyNodesChanged(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner, com.quadetro.aris.client.framework.identification.INodeId[])
	 */
	@Override
	public void notifyNodesChanged( IOwner owner, INodeId[] nodes )
	{

	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyNodesChanged(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner, com.quadetro.aris.client.framework.identification.INodeId[], com.quadetro.aris.client.framework.identification.INodeId)
	 */
	@Override
	public void notifyNodesChanged( IOwner owner, INodeId[] nodes, INodeId id )
	{

	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyNodesCreated(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner, com.quadetro.aris.client.framework.identification.INodeId, com.quadetro.aris.client.framework.identification.INodeId[])
	 */
	@Override
	public void notifyNodesCreated( IOwner owner, INodeId parentNodeId, INodeId[] childNodeIds )
	{
		// TODO On Model Created!
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyNodesDeleted(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner, com.quadetro.aris.client.framework.identification.INodeId[])
	 */
	@Override
	public void notifyNodesDeleted( IOwner owner, INodeId[] nodes )
	{

	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyParentNodesChanged(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner, com.quadetro.aris.client.framework.identification.INodeId[], com.quadetro.aris.client.framework.identification.INodeId)
	 */
	@Override
	public void notifyParentNodesChanged( IOwner owner, INodeId[] childNodes, INodeId parentNode )
	{

	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyAttributesChanged(int[], int[][], int[])
	 */
	@Override
	public void notifyAttributesChanged( int[] modelIds, int[][] includedTypes, int[] attrTypList )
	{

	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyAttributesDeleted(int[], int[][], int[])
	 */
	@Override
	public void notifyAttributesDeleted( int[] expandedModelIds, int[][] includedAttrs, int[] inheritedAtts )
	{

	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#refreshNodes(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner, com.quadetro.aris.client.framework.identification.INodeId[])
	 */
	@Override
	public void refreshNodes( IOwner _rfrowner, INodeId[] _rfrnodes )
	{

	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyUpdate(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner, com.quadetro.aris.client.container.controller.AUpdateEvent)
	 */
	@Override
	public void notifyUpdate( IOwner owner, AUpdateEvent updateevent )
	{
		
		
	}

	/**
	 * @return module interface Locale
	 */
	public Locale getInterfaceLocale()
	{
		// Reads the locale again on every call, unlike the bundle, which keeps the locale from its
		// first load.
		return getContainer().getLocaleController().getInterfaceLocale();
	}

}
