/*
 * Supplies tree children for the Business Rules Designer explorers, with behaviour that depends on
 * the profile type and the node kind. A root identifier that is not a node id yields one network
 * node in the multi-server profile and nothing otherwise. Network and server nodes expand only in
 * the multi-server profile, while databases and explorer-object kinds expand in both profiles.
 * Table views always get no children. The class does not extend the base node provider handler; it
 * keeps private copies of the same node building, lookup and load-level logic, so a change to that
 * logic must be made in both classes.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.explorer.handler.ANodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNodeFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModel;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModelShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjDef;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjDefShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjOcc;
import com.quadetro.aris.common.ADebug;

import javax.swing.tree.ExpandVetoException;

public class BRDesignerExplorerNodeProviderHandler extends ANodeProviderHandler {
	
	private final AExplorerProviderComponent mExplorerProviderComponent;
	private final AExplorerProfileType mExplorerProfileType;
	
	public BRDesignerExplorerNodeProviderHandler(IClientContainer container, AExplorerProviderComponent explorerProviderComponent, AExplorerProfileType explorerProfileType) {
		super(container);
		mExplorerProviderComponent = explorerProviderComponent;
		mExplorerProfileType = explorerProfileType;
	}
	
	@Override
	public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException {
		// A non-node identifier is treated as the tree root.
		if (!(identifier instanceof INodeId)) {
			if (AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER == mExplorerProfileType) {
				return new AExplorerNode[] {createNetworkNode()};
			} else {
				return new AExplorerNode[0];
			}
		}
		INodeId parent = (INodeId)identifier;
		ANodeKind nodeKind = parent.getKind(); 
		// In the one-database profile a network node falls through to the empty result.
		if( ANodeKind.NET == nodeKind ) {
			if (AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER == mExplorerProfileType) {
				return super.getTreeChildren(parent);
			}
		} else if (ANodeKind.SERVER == nodeKind) {
			if (AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER == mExplorerProfileType) {
				// A connected server is expanded from its explorer object at level 0. A
				// disconnected server is left to the superclass.
				if (parent.getServerContext().isConnected()) {
					return createChildNodes(parent, 0);
				} else {
					return super.getTreeChildren(identifier);
				}
			}
		} else if( ANodeKind.DATABASE == nodeKind ) {
			// For a disconnected database the superclass call runs first and its returned array is
			// not used; the children always come from createChildNodes.
			if (!parent.getDatabaseContext().isConnected()) {
				super.getTreeChildren(parent);
			}
			return createChildNodes(parent, 0);
		} else if (isExplorerObject(parent)) {
			// Only groups use the visibility-derived load level; models and object definitions
			// load at level 0.
			if (ANodeKind.GROUP == nodeKind) {
				return createChildNodes(parent, getModelObjectToLoad());
			} else {
				return createChildNodes(parent, 0);
			}
		}
		// Reached for any kind not handled above, and for network or server nodes in the
		// one-database profile.
		return new AExplorerNode[0];
	}

	@Override
	public AExplorerNode[] getTableChildren(IIdentifier identifier) throws ExpandVetoException {
		// Table views of this explorer never list children.
		return new AExplorerNode[0];
	}
	
	/**
	 * Returns one slot per child, with null where a model, object definition or occurrence is not
	 * mappable. Any other child kind is always added. A null explorer object yields an empty
	 * array.
	 */
	private AExplorerNode[] createChildNodes(INodeId parent, int modelObjectToLoad) throws ExpandVetoException {
		IExplorerObject explorerObject = getExplorerObject(parent);
		if (null == explorerObject) {
			return new AExplorerNode[0];
		}
		explorerObject.ensureLoaded(modelObjectToLoad);
		IExplorerObject[] children = explorerObject.getChildren();
		AExplorerNode[] childNodes = new AExplorerNode[children.length];
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof IModel || children[i] instanceof IModelShortcut) {
				// Check if model is mappable to a Business Rules Designer
				// If so, the model is to be displayed in the explorer navigation either
				if (BRDesignerMappableObjects.isBusinessRulesModelMappable(children[i].getNodeId())) {
					childNodes[i] = AExplorerNodeFactory.createNode(mExplorerProviderComponent, children[i], mExplorerProfileType);
				} else if (BRDesignerMappableObjects.isModelMappable(children[i].getNodeId())) {
					childNodes[i] = AExplorerNodeFactory.createNode(mExplorerProviderComponent, children[i], mExplorerProfileType);
				}
			} else if (children[i] instanceof IObjDef || children[i] instanceof IObjDefShortcut) { 
				// only display mappable object definitions
				if (BRDesignerMappableObjects.isObjDefMappable(children[i].getNodeId(), getContainer())) {
					childNodes[i] = AExplorerNodeFactory.createNode(mExplorerProviderComponent, children[i], mExplorerProfileType);
				}
			} else if (children[i] instanceof IObjOcc) {
				// display the "Business Rules" ObjOcc
				if (BRDesignerMappableObjects.isBusinessRulesObjOccMappable(children[i].getNodeId())) {
					childNodes[i] = AExplorerNodeFactory.createNode(mExplorerProviderComponent, children[i], mExplorerProfileType);
				} else if (BRDesignerMappableObjects.isObjOccMappable(children[i].getNodeId())) {
					// display all other mappable object occurrences
					childNodes[i] = AExplorerNodeFactory.createNode(mExplorerProviderComponent, children[i], mExplorerProfileType);
				}
			} else {
				childNodes[i] = AExplorerNodeFactory.createNode(mExplorerProviderComponent, children[i], mExplorerProfileType);
			}
		}
		return childNodes;
	}

	/**
	 * Proxy failures are logged and rethrown as a tree-expansion veto with the original exception
	 * as its cause.
	 */
	private IExplorerObject getExplorerObject(INodeId nodeId) throws ExpandVetoException {
		try {
			return AServerProxyFactory.getExplorerProxy(nodeId.getServerContext()).getExplorerObject(nodeId);
		} catch (AExplorerProxyException e) {
			ADebug.printStackTrace(e);
			ExpandVetoException ex = new ExpandVetoException(null);
			ex.initCause(e);
			throw ex;
		}
	}
	
	/**
	 * Group, model, model shortcut, object definition and object definition shortcut kinds are
	 * expanded through explorer objects.
	 */
	private static boolean isExplorerObject(INodeId nodeId) {
		return nodeId.getKind() == ANodeKind.GROUP || 
				nodeId.getKind() == ANodeKind.MODEL || 
				nodeId.getKind() == ANodeKind.MODELSHORTCUT ||
				nodeId.getKind() == ANodeKind.OBJDEF ||	
				nodeId.getKind() == ANodeKind.OBJDEFSHORTCUT;
	}
	
	/**
	 * The network's visibility flags for this profile set the level: models and objects gives 3,
	 * only models gives 2, only objects gives 1, and neither gives 2.
	 */
	private int getModelObjectToLoad() {
		if (mExplorerProviderComponent.getNetwork().isModelVisible( mExplorerProfileType )) {
			if (mExplorerProviderComponent.getNetwork().isObjectVisible( mExplorerProfileType )) {
				return 3;
			} else {
				return 2;
			}
		} else if (mExplorerProviderComponent.getNetwork().isObjectVisible( mExplorerProfileType )) {
			return 1;
		} else {
			return 2;
		}
	}

}
