/*
 * Supplies shared logic for building explorer child nodes in the Business Rules Designer. It
 * fetches the parent's explorer object from the server proxy and loads it to a requested level. It
 * then creates a node for each child, keeping models, object definitions and object occurrences
 * only when they are mappable. Proxy failures become ExpandVetoException, which vetoes the tree
 * expansion. getModelObjectToLoad derives the load level from the network's visibility flags for
 * this handler's profile.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.explorer.handler.ANodeProviderHandler;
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

public class BRDesignerExplorerBaseNodeProviderHandler extends ANodeProviderHandler {

	protected final AExplorerProviderComponent mExplorerProviderComponent;
	protected final AExplorerProfileType mExplorerProfileType;

	public BRDesignerExplorerBaseNodeProviderHandler( IClientContainer container, AExplorerProviderComponent explorerProviderComponent, AExplorerProfileType explorerProfileType ) {
		super(container);
		mExplorerProviderComponent = explorerProviderComponent;
		mExplorerProfileType = explorerProfileType;
	}
	
	/**
	 * The result array always has one slot per child. A filtered-out child leaves its slot null,
	 * so callers must tolerate null elements. A null explorer object yields an empty array.
	 */
	protected AExplorerNode[] createChildNodes(INodeId parent, int modelObjectToLoad) throws ExpandVetoException {
		IExplorerObject explorerObject = getExplorerObject(parent);
		if (null == explorerObject) {
			return new AExplorerNode[0];
		}
		// Loading happens before getChildren so that the children reflect the requested level.
		explorerObject.ensureLoaded(modelObjectToLoad);
		IExplorerObject[] children = explorerObject.getChildren();
		AExplorerNode[] childNodes = new AExplorerNode[children.length];
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof IModel || children[i] instanceof IModelShortcut) {
				// Check if model is mappable to a Business Rules Designer
				// If so, the model is to be displayed in the explorer navigation either
				if (BRDesignerMappableObjects.isBusinessRulesModelMappable(children[i].getNodeId())) {
					// Both mappability branches create the same node; a model is shown if either
					// check passes.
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
				// Any child that is not a model, object definition or object occurrence is always
				// added.
				childNodes[i] = AExplorerNodeFactory.createNode(mExplorerProviderComponent, children[i], mExplorerProfileType);
			}
		}
		return childNodes;
	}

	private IExplorerObject getExplorerObject(INodeId nodeId) throws ExpandVetoException {
		try {
			return AServerProxyFactory.getExplorerProxy(nodeId.getServerContext()).getExplorerObject(nodeId);
		} catch (AExplorerProxyException e) {
			ADebug.printStackTrace(e);
			// The veto carries no tree event; initCause keeps the proxy exception as the cause so
			// callers can inspect it.
			ExpandVetoException ex = new ExpandVetoException(null);
			ex.initCause(e);
			throw ex;
		}
	}
	
	/**
	 * True for group, model, model shortcut, object definition and object definition shortcut
	 * kinds. Network, server and database kinds are excluded.
	 */
	protected static boolean isExplorerObject(INodeId nodeId) {
		return nodeId.getKind() == ANodeKind.GROUP || 
				nodeId.getKind() == ANodeKind.MODEL || 
				nodeId.getKind() == ANodeKind.MODELSHORTCUT ||
				nodeId.getKind() == ANodeKind.OBJDEF ||	
				nodeId.getKind() == ANodeKind.OBJDEFSHORTCUT;
	}
	
	/**
	 * Models and objects visible gives 3, only models gives 2, only objects gives 1, and neither
	 * gives 2, the same level as models only.
	 */
	protected int getModelObjectToLoad() {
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
