/*
 * Client component that plugs the semantic check into the explorer. Its constructor registers
 * itself and three handlers that share one resource provider, then installs the component profile.
 * As the explorer access handler it answers per profile. ADMIN and SCRIPTEDITOR each get a single
 * expand handler, created on the first request and reused after that, and any other profile type
 * gets an empty array. Only ADMIN gets a table definition handler, and every profile gets null for
 * the toolbars, the custom delete handler and the configuration bar.
 */
package com.quadetro.aris.client.components.semanticcheck.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ASemCheckEventHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ASemCheckExpandHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ASemCheckGuiAccessHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ASemCheckMacroHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.ASemCheckTableDefHandler;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;

public class ASemanticCheckComponent extends AClientComponent implements IExplorerAccessHandler
{
	/**
	 * Created in the field initializer with this as its component, so it already exists when the
	 * constructor body passes it to the handlers.
	 */
	private AResourceProvider m_resourceProvider = new AResourceProvider(this);
	/**
	 * One cached array per profile type, each null until that type is first requested.
	 */
	private INodeProviderHandler[] m_explorerNodeProviderAdmin;
	private INodeProviderHandler[] m_explorerNodeProviderScriptEditor;

	public ASemanticCheckComponent(IClientContainer container)
	{
		super(container);

		// The component registers itself as well, because it implements the explorer access
		// handler whose methods follow.
		registerHandler(this);
		registerHandler(new ASemCheckGuiAccessHandler(m_resourceProvider));
		registerHandler(new ASemCheckEventHandler(m_resourceProvider));
		registerHandler(new ASemCheckMacroHandler(m_resourceProvider));

		setProfile(new ASemanticCheckProfile());
	}

	@Override
	public int getComponentId()
	{
		return 85;
	}

	@Override
	public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile)
	{
		if (profile.getProfileType() == AExplorerProfileType.ADMIN)
		{
			if (m_explorerNodeProviderAdmin == null)
			{
				// Lazy creation: the first ADMIN request builds the array, and every later ADMIN
				// request returns that same instance.
				m_explorerNodeProviderAdmin = new INodeProviderHandler[] { new ASemCheckExpandHandler(m_resourceProvider, profile.getProfileType())};
			}
			return m_explorerNodeProviderAdmin;
		}
		else if (profile.getProfileType() == AExplorerProfileType.SCRIPTEDITOR)
		{
			if (m_explorerNodeProviderScriptEditor == null)
			{
				m_explorerNodeProviderScriptEditor = new INodeProviderHandler[] { new ASemCheckExpandHandler(m_resourceProvider, profile.getProfileType())};
			}
			return m_explorerNodeProviderScriptEditor;
		}
		else
		{
			// Any other profile type gets a new empty array on each call, never null.
			return new INodeProviderHandler[] {};
		}
	}

	@Override
	public IToolBarHandler getTreeToolBar(IExplorerProfile profile)
	{
		return null;
	}

	@Override
	public ITableToolBarHandler getTableToolBar(IExplorerProfile profile)
	{
		return null;
	}

	@Override
	public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile)
	{
		return null;
	}

	@Override
	public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile)
	{
		return null;
	}

	@Override
	public ITableDefHandler getTableDefHandler(IExplorerProfile profile)
	{
		if (profile.getProfileType() == AExplorerProfileType.ADMIN)
		{
			// A new table definition handler is built on every ADMIN call, unlike the cached node
			// provider arrays.
			return new ASemCheckTableDefHandler(m_resourceProvider);
		}
		else
		{
			return null;
		}
	}
}
