package com.quadetro.aris.client.common.gui.controls.aris.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class AVersioningBrowserControl extends ABrowserControl {

	/**
	 * Set inside the super constructor through createBrowserNodeProvider. Because the field has no
	 * initializer, that value is still present when init runs.
	 */
	private AVersioningBrowserNodeProviderHandler m_nodeProvider;


	/**
	 * normal sets no provider flag. switchToWorkspace turns on forced workspace contexts, and
	 * hideArchiveSessions hides nodes outside the workspace. Each control takes exactly one
	 * option.
	 */
	public enum VIEW_OPTION {
		normal, switchToWorkspace, hideArchiveSessions
	}


	public AVersioningBrowserControl(IClientComponent component, IBrowserControlHandler handler, VIEW_OPTION option) {
		super(component, handler, ANodeIdFactory.createNodeId(ANodeKind.NET, ANodeIdFactory.NULL_SERVER));
		init(option);
	}

	public AVersioningBrowserControl(IClientComponent component, IBrowserControlHandler handler, IServerContext serverContext, VIEW_OPTION option) {
		super(component, handler, ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext));
		init(option);
	}

	public AVersioningBrowserControl(IClientComponent component, IBrowserControlHandler handler, IServerContext serverContext, boolean expandTopNode,
			VIEW_OPTION option) {
		super(component, handler, ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext), expandTopNode);
		init(option);
	}

	public AVersioningBrowserControl(IClientComponent component, IBrowserControlHandler handler, IDatabaseContext databaseContext, VIEW_OPTION option) {
		super(component, handler, ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext));
		init(option);
	}

	/**
	 * The super constructor calls this while registering providers, which is how the versioning
	 * provider is kept for init.
	 */
	protected INodeProviderHandler[] createBrowserNodeProvider(IClientComponent component, INodeId startNode) {
		m_nodeProvider = new AVersioningBrowserNodeProviderHandler(component.getContainer(), startNode, m_handler, m_component);
		return new INodeProviderHandler[] { m_nodeProvider };
	}

	private void init(VIEW_OPTION option) {
		// Sets the provider flags only if a provider was created. The flags affect later child
		// loading and newly built node handlers.
		if (m_nodeProvider != null) {
			if (option == VIEW_OPTION.switchToWorkspace) {
				m_nodeProvider.setForceWorkspace(true);
			}
			if (option == VIEW_OPTION.hideArchiveSessions) {
				m_nodeProvider.setHideVersionData(true);
			}
		}
	}
}
