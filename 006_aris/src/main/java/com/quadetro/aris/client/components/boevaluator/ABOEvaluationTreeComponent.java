/*
 * Tree component for the evaluation catalog, built on ABOTreeComponent. startApp registers two
 * wrappers around the base event and update handlers. Each wrapper forwards every call to the
 * wrapped handler first. It then may have the BO explorer server proxy load analysis templates and
 * tables: after event 6202 when the first selected node's database is of type BO, and after node
 * creation when the first new node is a BO_TEMPLATE. Node provider handlers are only supplied for
 * a profile whose type matches this component's profile.
 */
package com.quadetro.aris.client.components.boevaluator;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.boevaluator.handler.ABOEvalNodeProviderHandler;
import com.quadetro.aris.client.components.boexplorer.common.ABOTreeComponent;
import com.quadetro.aris.client.components.boexplorer.nodes.ABOExplorerNodeFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.framework.testframework.TreeID;

public class ABOEvaluationTreeComponent extends ABOTreeComponent
{
	public ABOEvaluationTreeComponent( IClientContainer aContainer )
	{
		super( aContainer );
	}

	public void startApp()
	{
		super.startApp();
		// Registered after the base start-up, so each wrapper captures the handler that
		// getEventHandler and getUpdateHandler return at this point. Standard handling keeps
		// running through that delegate.
		registerHandler( new ABOEvalTreeEventHandler( getEventHandler() ) );
		registerHandler( new ABOEvalTreeUpdateHandler( getUpdateHandler() ) );
	}

	/**
	 * @return Explorerprofil für den Auswertungskatalog
	 */
	protected IExplorerProfile getProfile()
	{
		// Looks up the BO_EVALUATION profile from the container's explorer access controller, the
		// same type that getProfileType reports.
		return m_container.getExplorerAccessController().getProfile( AExplorerProfileType.BO_EVALUATION );
	}

	/**
	 * @return Modultyp
	 */	
	protected AModuleType getModuleType()
	{
		return AModuleType.BO_EVALUATION;
	}

	/**
	 * @return Komponenten ID
	 */
	public int getComponentId()
	{
		return 62;
	}

	/**
	 * @return Test ID
	 */
	public TreeID getTestID()
	{
		return null;
	}

	protected AExplorerProfileType getProfileType()
	{
		return AExplorerProfileType.BO_EVALUATION;
	}

	protected String getHelpResKey()
	{
		return "HID_ELEMENT_SELECTED.HLP";
	}

	/**
	 * Provides a ABOEvalNodeProviderHandler to the tree navigator depending on the profile that is passed
	 * to this method. Returns an empty list, if profile does not match the component profile.
	 * 
	 * @param aProfile Explorer profile
	 */
	public INodeProviderHandler[] getNodeProviderHandlers( IExplorerProfile aProfile )
	{
		INodeProviderHandler[] handlers;

		// Compares profile types rather than profile instances, so any profile of the same type as
		// getProfile() receives a handler.
		if( aProfile.getProfileType().equals( getProfile().getProfileType() ) )
		{
			handlers = new INodeProviderHandler[] { new ABOEvalNodeProviderHandler( this ) };
		}
		else
		{
			// Returns an empty array rather than null, so callers can iterate the result without a
			// null check.
			handlers = new INodeProviderHandler[0];
		}
		return handlers;
	}

	/**
	 * Laedt Vorlagen und Tabellen der Datenbank, von der das uebergebene Objekt stammt
	 * 
	 * @param aNodeId ID des Objekts, fuer das die Vorlagen geladen werden sollen 
	 */
	private static void loadAnalysisTemplates( INodeId aNodeId )
	{
		// The proxy is chosen by the node's server context, so the templates come from the server
		// that the node belongs to.
		AServerProxyFactory.getBOExplorerProxy( aNodeId.getServerContext() ).loadAnalysisTemplatesAndTables( aNodeId );
	}

	/**
	 * Laedt Vorlagen und Tabellen der Datenbank, in der ein neues Analysis-Template erzeugt wurde, neu.
	 * 
	 * @param aNodeId ID des neuen Vorlage
	 */
	private static void reloadAnalysisTemplates( INodeId aNodeId )
	{
		// Unlike loadAnalysisTemplates, this calls the reload variant so the new template shows up
		// in the already loaded data.
		AServerProxyFactory
			.getBOExplorerProxy( aNodeId.getServerContext() ).reloadAnalysisTemplatesAndTables( aNodeId );
	}

	protected AExplorerNode createNode( IBOExplorerObject aObject )
	{
		return ABOExplorerNodeFactory.createNode( aObject, this );
	}

	/**
	 * ABOEvalTreeEventHandler
	 */
	private static class ABOEvalTreeEventHandler implements IEventHandler
	{
		private final IEventHandler m_delegateHandler;

		/**
		 * Konstruktor
		 */
		private ABOEvalTreeEventHandler( IEventHandler aDelegateHandler )
		{
			m_delegateHandler = aDelegateHandler;
		}

		public void processEvent( IClientEvent aEvent )
		{
			// The delegate runs first, so standard event handling finishes before any templates
			// are loaded.
			m_delegateHandler.processEvent( aEvent );

			switch( aEvent.getID() )
			{
				case 6202 :
					// Only the first selected node is inspected, so event 6202 needs at least one
					// selected node. A node from a BO database triggers loading; any other
					// database type is skipped.
					if( aEvent.getSelectedNodes()[0].getDatabaseContext().getDatabaseType().compareTo( ADatabaseType.BO ) == 0 )
					{
						// Vorlagen der Datenbank des ausgewaehlten Knotens laden
						loadAnalysisTemplates( aEvent.getSelectedNodes()[0] );
					}
					// Every other event ID gets only the delegate's handling.
					break;
			}
		}
	}

	/**
	 * ABOEvalTreeUpdateHandler
	 */
	private static class ABOEvalTreeUpdateHandler implements IUpdateHandler
	{
		private final IUpdateHandler m_delegateHandler;

		private ABOEvalTreeUpdateHandler( IUpdateHandler aUpdateHandler )
		{
			m_delegateHandler = aUpdateHandler;
		}

		public AOwnerType getOwnerType()
		{
			// The owner type is fixed here, while every other method passes through to the
			// delegate.
			return AOwnerType.PRESENTATION;
		}

		public ANodeKind[] getRelevantNodeKinds()
		{
			// Takes the node kinds from the delegate, so the wrapper listens to exactly the same
			// kinds.
			return m_delegateHandler.getRelevantNodeKinds();
		}

		public void notifyAttributesChanged( int[] aObjDbIds, int[][] aAttrTypes, int[] aLangugageIds )
		{
			m_delegateHandler.notifyAttributesChanged( aObjDbIds, aAttrTypes, aLangugageIds );
		}

		public void notifyAttributesDeleted( int[] aObjDbIds, int[][] aAttrTypes, int[] aLanguageIds )
		{
			m_delegateHandler.notifyAttributesDeleted( aObjDbIds, aAttrTypes, aLanguageIds );
		}

		public void notifyInstanceDestroyed( IOwner aOwner, INodeId aNodeId, Object aSrc )
		{
			m_delegateHandler.notifyInstanceDestroyed( aOwner, aNodeId, aSrc );
		}

		public void notifyNodeRenamed( IOwner aOwner, INodeId aNode, String aNewName, INodeId aNewParent )
		{
			m_delegateHandler.notifyNodeRenamed( aOwner, aNode, aNewName, aNewParent );
		}

		public void notifyNodesChanged( IOwner aOwner, INodeId[] aNodes )
		{
			m_delegateHandler.notifyNodesChanged( aOwner, aNodes );
		}

		public void notifyNodesChanged( IOwner aOwner, INodeId[] aNodes, INodeId aParentNodeId )
		{
			m_delegateHandler.notifyNodesChanged( aOwner, aNodes, aParentNodeId );
		}

		public void notifyNodesCreated( IOwner aOwner, INodeId aParent, INodeId[] aNodes )
		{
			m_delegateHandler.notifyNodesCreated( aOwner, aParent, aNodes );

			// The length check guards against an empty array, and only the first node decides. For
			// example, [template, other] causes one reload from the template's database, while
			// [other, template] causes none.
			if( aNodes.length > 0 && aNodes[0].getKind() == ANodeKind.BO_TEMPLATE )
			{
				reloadAnalysisTemplates( aNodes[0] );
			}
		}

		public void notifyNodesDeleted( IOwner aOwner, INodeId[] aNodes )
		{
			m_delegateHandler.notifyNodesDeleted( aOwner, aNodes );
		}

		public void notifyParentNodesChanged( IOwner aOwner, INodeId[] aNodes, INodeId aParent )
		{
			m_delegateHandler.notifyParentNodesChanged( aOwner, aNodes, aParent );
		}

		public void refreshNodes( IOwner aOwner, INodeId[] aNodes )
		{
			this.m_delegateHandler.refreshNodes( aOwner, aNodes );
		}		
	}
}
