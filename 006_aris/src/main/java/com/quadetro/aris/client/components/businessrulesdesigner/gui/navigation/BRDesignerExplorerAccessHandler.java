/*
 * Answers the explorer framework's requests for node providers and a tree toolbar by forwarding
 * them to the explorer registered on the navigation component for the profile's type. A
 * multi-server profile looks up id 202, and a one-database profile looks up id 204. Any other
 * profile type, or a missing registration, gets an empty provider array or a null toolbar.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer.BRDesignerMultiServerExplorer;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer.BRDesignerOneDatabaseExplorer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.implementation.AExplorerAccessHandler;

public class BRDesignerExplorerAccessHandler extends AExplorerAccessHandler {

	private final BRDesignerNavigationComponent mNavigationContainer;
	
	public BRDesignerExplorerAccessHandler(BRDesignerNavigationComponent navigationComponent) {
		super(navigationComponent);
		mNavigationContainer = navigationComponent;
	}
	
	public INodeProviderHandler[] getNodeProviderHandlers( IExplorerProfile profile ) {
		AExplorerProfileType profileType = profile.getProfileType();

		if (AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER == profileType) {
            // The fixed id must match the one passed to registerMultiServerExplorer. If it does
            // not, the lookup returns null and the method falls through to the empty result.
            BRDesignerMultiServerExplorer explorer = mNavigationContainer.getMultiServerExplorer(202);
            if (null != explorer) {
            	return explorer.getNodeProviderHandlers(profile);
            }
        } else if (AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER == profileType) {
            BRDesignerOneDatabaseExplorer explorer = mNavigationContainer.getOneDatabaseExplorer(204);
            if (null != explorer) {
            	return explorer.getNodeProviderHandlers(profile);
            }
        }
		// An empty array rather than null is returned, so callers can iterate without a null
		// check.
		return new INodeProviderHandler[0];
	}

	
	public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {
		AExplorerProfileType profileType = profile.getProfileType();
		if (AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER == profileType) {
            BRDesignerMultiServerExplorer explorer = mNavigationContainer.getMultiServerExplorer(202);
            if (null != explorer) {
            	return explorer.getTreeToolBar(profile);
            }
        } else if (AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER == profileType) {
            BRDesignerOneDatabaseExplorer explorer = mNavigationContainer.getOneDatabaseExplorer(204);
            if (null != explorer) {
            	return explorer.getTreeToolBar(profile);
            }
        }
		// Null means no toolbar for an unknown profile type or an explorer that is not registered.
		return null;
	}
}
