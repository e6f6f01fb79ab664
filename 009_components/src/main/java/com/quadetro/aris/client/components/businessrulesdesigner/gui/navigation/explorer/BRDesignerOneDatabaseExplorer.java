/*
 * One-database explorer tree for the business rules designer module, also acting as its own
 * explorer access handler. When its parent is the BRDesignerNavigationComponent, it registers
 * itself there under component id 204. After the base initialization, it adds
 * BRDExplorerVisibilityController to filter tree nodes. For its own profile type it supplies a
 * single BRDOneDatabaseNodeProviderHandler, which adds no children. Table toolbar, table
 * definition, configuration bar, custom delete handler and tree toolbar are all returned as null.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.BRDesignerNavigationComponent;
import com.quadetro.aris.client.components.explorerpool.onedatabase.AOneDatabaseBaseTreeComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.testframework.TreeID;

/**
 * the one database explorer of the business rules designer
 * 
 * 
 */
public class BRDesignerOneDatabaseExplorer extends AOneDatabaseBaseTreeComponent implements IExplorerAccessHandler {

	public BRDesignerOneDatabaseExplorer(IClientContainer container, IClientComponent parentComponent) {
		super(container, parentComponent);
		// Registration happens in the constructor, so the explorer can be looked up as soon as it
		// is created with this parent.
		if (parentComponent instanceof BRDesignerNavigationComponent) {
			((BRDesignerNavigationComponent) parentComponent).registerOneDatabaseExplorer(getComponentId(), this);
		}

	}

	@Override
	public void initApp() throws AUserCancelException {
		super.initApp();
		// Added after super.initApp, in the same way as the multi-server explorer, so both trees
		// use the same filter.
		m_explorerComp.getDocument().registerController(new BRDExplorerVisibilityController(this.getContainer()));

	}
	
    @Override
    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile) {
        // Any profile other than BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER gets an empty array,
        // not null.
        if (profile.getProfileType() == getProfileType()) {
            return new INodeProviderHandler[] { new BRDOneDatabaseNodeProviderHandler(getContainer()) };
        } else {
            return new INodeProviderHandler[0];
        }
    }
	

	/**
	 * AllowedNodeKindsForCommandController
	 */
	@Override
	protected ANodeKind[] getNodeKindsForCommandController() {
		// DATABASE is left out here, while the multi-server explorer includes it.
		return new ANodeKind[] { ANodeKind.GROUP, ANodeKind.MODEL, ANodeKind.OBJDEF };
	}

	@Override
	protected AModuleType getModuleType() {
		return AModuleType.BRDESIGNER;
	}

	@Override
	protected AExplorerProfileType getProfileType() {
		return AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER;
	}

	@Override
	public int getComponentId() {
		// Must match the 204 that BRDesignerExplorerAccessHandler uses to look up this explorer.
		return 204;
	}

	@Override
	public TreeID getTestID() {
		return TreeID.OPTION_TREE_ID;
	}

    @Override
    public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {
        // Returns null for every profile, so no table toolbar is supplied.
        return null;
    }

    @Override
    public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
        return null;
    }

    @Override
    public IConfigurationBarHandler getTreeConfigurationBarHandler(
            IExplorerProfile profile) {
        return null;
    }

    @Override
    public IDeleteControllerICustomHandler getCustomDeleteHandler(
            IExplorerProfile profile) {
        // Null for every profile, so no custom delete handling is supplied.
        return null;
    }

    @Override
    public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {

        // Null here means BRDesignerExplorerAccessHandler.getTreeToolBar also returns null for the
        // one-database profile.
        return null;

    }

}
