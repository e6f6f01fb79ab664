/*
 * Shared base for the multi-server explorer trees. Subclasses provide the profile type, module
 * type and node kinds, and this class supplies the common resource keys, help set, node provider
 * and initial navigation path. getNodeProviderHandlers calls the subclass's getProfileType, so
 * each subclass decides which profile it answers to. The tree toolbar, table toolbar, table
 * definition, delete and configuration bar handlers all return null. createInitialPath builds the
 * network, server and database prefix toward a given node id.
 */
package com.quadetro.aris.client.components.explorerpool.multiserver;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.explorer.handler.ANetNodeHandler;
import com.quadetro.aris.client.common.explorer.handler.ANodeProviderHandler;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.help.AHelpSetType;

import java.util.LinkedList;

public abstract class  AMultiServerBaseTreeComponent extends AClientExplorerTreeComponent
		implements IExplorerAccessHandler
{

	/**
	 * Constructor
	 */
	public AMultiServerBaseTreeComponent( IClientContainer container, IClientComponent parent )
	{
		super( container, parent );
	}

	
	public int getComponentId()
	{
		// Fixed identifier shared by every subclass. AMultiServerTableComponent.getTreeComponentId
		// returns the same 68, so keep the two equal if either changes.
		return 68;
	}

	public AHelpSetType[] getUsedHelpSets()
	{
		// In BO gui pattern mode no help sets are reported; in every other mode the single
		// multi-server explorer help set is reported.
		if ( getContainer().getEnvironmentController().getGuiPatternMode() == AGuiPatternType.BO )
		{
			return new AHelpSetType[ 0 ];
		}
		else
		{
			return new AHelpSetType[] { AHelpSetType.EXPLORER_MULTISRV };
		}
	}


	public IConfigurationBarHandler getTreeConfigurationBarHandler( IExplorerProfile profile )
	{
		return null;
	}

	@Override
	protected String getTitleResKey()
	{
		return "MULTISERVER_EXPLORERTREE.Title.TAB";
	}

	@Override
	protected String getTooltipResKey()
	{
		return "MULTISERVER_EXPLORERTREE.Title.TTP";
	}

	@Override
	protected String getHelpResKey()
	{
		return "HID_MULTISERVER_EXPLORERTREE.HLP";
	}
	
	@Override
	protected AHelpSetType getHelpType()
	{
		return AHelpSetType.EXPLORER_MULTISRV;
	}

	
	public IToolBarHandler getTreeToolBar( IExplorerProfile profile )
	{
		return null;
	}


	public ITableToolBarHandler getTableToolBar( IExplorerProfile profile )
	{
		return null;
	}


	public ITableDefHandler getTableDefHandler( IExplorerProfile profile )
	{
		return null;
	}


	public IDeleteControllerICustomHandler getCustomDeleteHandler( IExplorerProfile profile )
	{
		return null;
	}

	
	/**
	 * returns a handler for treeproviders
	 */

	public INodeProviderHandler[] getNodeProviderHandlers( IExplorerProfile profile )
	{
		// Identity comparison on the profile type: a profile of any other type gets an empty
		// array, so this tree gives it no node provider.
		if ( profile.getProfileType() == getProfileType() )
		{
			// The boolean is true only for EXPLORER_MULTISRV and DESIGNER_MULTISRV. For example,
			// the matrix tree with a MATRIX_MULTISRV profile gets one provider built with false.
			return new INodeProviderHandler[] {
					new ANodeProviderHandler(
							getContainer(),
							profile.getProfileType() == AExplorerProfileType.EXPLORER_MULTISRV
									|| profile.getProfileType() == AExplorerProfileType.DESIGNER_MULTISRV ) };
		}
		else
		{
			return new INodeProviderHandler[ 0 ];
		}
	}


	
	/**
	 * create a path with the server and database node to which is to be navigated
	 * 
	 * {@inheritDoc}
	 * 
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTree#createInitialPath(com.quadetro.aris.client.framework.identification.INodeId)
	 */
	@Override

	protected LinkedList createInitialPath( INodeId id )
	{
		// create a path with the network node
		LinkedList path = new LinkedList();
		// The path holds parents only: the network, then the server and database nodes built from
		// the id's own contexts. The id itself is not appended.
		path.add( ANetNodeHandler.NETWORK_ID );
		// add server node to path
		path.add( ANodeIdFactory.createNodeId( ANodeKind.SERVER, id.getServerContext() ) );
		// add database node to path
		path.add( ANodeIdFactory.createNodeId( ANodeKind.DATABASE, id.getDatabaseContext() ) );

		return path;
	}


}
