/*
 * Multi-server explorer tree for the business rules designer module. When its parent is the
 * BRDesignerNavigationComponent, it registers itself there under its component id 202 so
 * BRDesignerExplorerAccessHandler can find it. After the base initialization, it adds
 * BRDExplorerVisibilityController to the explorer document so tree nodes are filtered for this
 * module. Module type, profile type, command node kinds and test id are supplied to the base class
 * through overrides.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.BRDesignerNavigationComponent;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.testframework.TreeID;

/**
 * the multi server explorer of the business rules designer, which implements multiple server support
 * 
 * 
 */
public class BRDesignerMultiServerExplorer extends AMultiServerBaseTreeComponent {

	public BRDesignerMultiServerExplorer(IClientContainer container, IClientComponent parentComponent) {
		super(container, parentComponent);
		// With any other parent the explorer is not registered, so the access handler finds
		// nothing for the multi-server profile.
		if (parentComponent instanceof BRDesignerNavigationComponent) {
			((BRDesignerNavigationComponent) parentComponent).registerMultiServerExplorer(getComponentId(), this);
		}

	}

    @Override
    public void initApp() throws AUserCancelException {
        super.initApp();
        // Registered only after super.initApp, so filtering applies to the document set up by the
        // base initialization.
        m_explorerComp.getDocument().registerController(new BRDExplorerVisibilityController(getContainer()));

    }

    @Override
    protected AModuleType getModuleType() {
        return AModuleType.BRDESIGNER;
    }

    /**
     * AllowedNodeKindsForCommandController
     */
    @Override
    protected ANodeKind[] getNodeKindsForCommandController() {
        // Unlike the one-database explorer, DATABASE nodes are included here.
        return new ANodeKind[] { ANodeKind.DATABASE, ANodeKind.GROUP, ANodeKind.MODEL, ANodeKind.OBJDEF };
    }

    @Override
    protected AExplorerProfileType getProfileType() {
        return AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER;
    }

    @Override
    public int getComponentId() {
        // Must stay equal to the 202 the access handler passes to getMultiServerExplorer;
        // otherwise that lookup returns null.
        return 202;
    }

    @Override
    protected TreeID getTestID() {
        return TreeID.OPTION_TREE_ID;
    }
}
