/*
 * Multi-server explorer table component that reports the multi-server profile type, help set, icon
 * and localized title, tooltip and help text, and supplies a table definition and a paste toolbar.
 * The table definition is given only for EXPLORER_MULTISRV or ADMIN profiles. The toolbar handler
 * is an anonymous object that checks, on each request, whether the table's item kind supports
 * paste and, if it does, builds a new toolbar holding a fresh APasteButton bound to this
 * component.
 */
package com.quadetro.aris.client.components.explorerpool.multiserver;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTableComponent;
import com.quadetro.aris.client.components.explorerpool.common.actions.APasteOperationHandler;
import com.quadetro.aris.client.components.explorerpool.common.table.AMultiServerTableDefHandler;
import com.quadetro.aris.client.components.explorerpool.common.toolbar.APasteButton;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.framework.help.AHelpSetType;

import javax.swing.Icon;

public class AMultiServerTableComponent extends AClientExplorerTableComponent 
{

	/**
	 * Constructor
	 */

	public AMultiServerTableComponent( IClientContainer container )
	{
		super( container );
	}

	
	public int getComponentId()
	{
		return 16;
	}
	
	
	protected AExplorerProfileType getProfileType()
	{
		return AExplorerProfileType.EXPLORER_MULTISRV;
	}

	
	protected int getTreeComponentId()
	{
		// Equals the getComponentId value of AMultiServerBaseTreeComponent, so keep both numbers
		// equal.
		return 68;
	}

	
	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[] { AHelpSetType.EXPLORER_MULTISRV };
	}

	protected String getHelpResKey()
	{
		// Looks the key up through getString before returning it.
		return getString("HID_MULTISERVER_EXPLORERTABLE.HLP");
	}

	public Icon getIcon( boolean bigICon )
	{
		// True selects the large explorer module icon and false the small one.
		return bigICon ? 
				AIconType.MODULE_EXPLORER.getIcon()
				: AIconType.MODULE_EXPLORER_SMALL.getIcon();
	}

	public String getTitle()
	{
		return getString("MULTISERVER_EXPLORERTABLE.Title.TAB");
	}

	public String getTooltip()
	{
		return getString("MULTISERVER_EXPLORERTABLE.Title.TTP");
	}

	/**
	 * return table definition
	 */

	public ITableDefHandler getTableDefHandler( IExplorerProfile profile )
	{
		// Any other profile type yields null, so no table definition is supplied for it.
		if ( profile.getProfileType() == AExplorerProfileType.EXPLORER_MULTISRV
				|| profile.getProfileType() == AExplorerProfileType.ADMIN )
		{
			return new AMultiServerTableDefHandler( this );
		}
		return null;
	}

	public ITableToolBarHandler getTableToolBar( IExplorerProfile profile )
	{
		return new ITableToolBarHandler()
		{
			public IToolBarHandler getToolBarHandler( IIdentifier parentId, IItemKind kind )
			{
				// Kinds that do not support paste get null instead of a toolbar. Supported kinds
				// get a new handler and new buttons on every call, so nothing is reused between
				// requests.
				return APasteOperationHandler.isTableKindSupportsPaste( kind ) ?
					new DefaultToolBarHandler("",createToolBarButtons()) : null;
			}
		};
	}


	public IConfigurationBarHandler getTreeConfigurationBarHandler( IExplorerProfile profile )
	{
		return null;
	}

	private IToolBarButton[] createToolBarButtons()
	{
		// Exactly one button, created with this table and its explorer component.
		return new IToolBarButton[] 
			{
				new APasteButton(this, getExplorerComp()), 
			};
	}

}
