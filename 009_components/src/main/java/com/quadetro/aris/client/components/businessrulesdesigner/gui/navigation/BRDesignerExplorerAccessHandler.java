/*
 * Routes the framework's explorer requests to the business rules designer explorers by profile
 * type. A multi-server profile goes to the explorer registered in BRDesignerNavigationComponent
 * under 202, and a one-database profile goes to the one registered under 204. Those keys are the
 * component ids each explorer returns and registers itself under in its constructor. If the
 * profile matches neither type, or no explorer has registered yet, a neutral result is returned.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer.BRDesignerMultiServerExplorer;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer.BRDesignerOneDatabaseExplorer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.implementation.AExplorerAccessHandler;

/**
 * this class provides the handler for an explorer
 */
public class BRDesignerExplorerAccessHandler extends AExplorerAccessHandler {
	
	/**
	 * Kept as the concrete type because the lookup methods by id exist only on
	 * BRDesignerNavigationComponent.
	 */
	private final BRDesignerNavigationComponent mNavigationContainer;
	
	public BRDesignerExplorerAccessHandler(final BRDesignerNavigationComponent navigationContainer) {
		super(navigationContainer);
		mNavigationContainer = navigationContainer;
	}

	@Override
	public INodeProviderHandler[] getNodeProviderHandlers(final IExplorerProfile profile) {
		final AExplorerProfileType profileType = profile.getProfileType();
		if (AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER == profileType) {
			// 202 is the value BRDesignerMultiServerExplorer.getComponentId returns, so this
			// lookup finds the explorer that registered itself in its constructor; if the ids ever
			// differ, the result is null and the empty array below is returned.
			final BRDesignerMultiServerExplorer multiServerExplorer = mNavigationContainer.getMultiServerExplorer(202);
			if (null != multiServerExplorer) {
				return multiServerExplorer.getNodeProviderHandlers(profile);
			}
		}
		else if (AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER == profileType) {
			// 204 matches BRDesignerOneDatabaseExplorer.getComponentId, the key that explorer
			// registers under.
			final BRDesignerOneDatabaseExplorer oneDatabaseExplorer = mNavigationContainer.getOneDatabaseExplorer(204);
			if (null != oneDatabaseExplorer) {
				return oneDatabaseExplorer.getNodeProviderHandlers(profile);
			}
		}
		// Callers get an empty array, not null, for an unknown profile type or an explorer that is
		// not yet registered.
		return new INodeProviderHandler[0];
	}
	
	public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {
		final AExplorerProfileType profileType = profile.getProfileType();
		if (AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER == profileType) {
			final BRDesignerMultiServerExplorer multiServerExplorer = mNavigationContainer.getMultiServerExplorer(202);
			if (null != multiServerExplorer) {
				return multiServerExplorer.getTreeToolBar(profile);
			}
		}
		else if (AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER == profileType) {
			final BRDesignerOneDatabaseExplorer oneDatabaseExplorer = mNavigationContainer.getOneDatabaseExplorer(204);
			if (null != oneDatabaseExplorer) {
				return oneDatabaseExplorer.getTreeToolBar(profile);
			}
		}
		// Unlike the handler array above, a missing toolbar is reported as null; for the
		// one-database profile the explorer itself also returns null.
		return null;
	}

}
