package com.quadetro.aris.client.components.variants.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.variants.logic.AVariantModel;
import com.quadetro.aris.client.components.variants.logic.IVariantModel;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.client.serverproxy.merge.AUseVariantModel;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.text.ATextHelper;

/**
 * The external variant input information. 
 */
public class AVariantInput extends AVariantActionInput implements IHasDebugId {

	// Constants
	/** The delimiter between the group path and the node name. */
	private static final String NAME_DELIM = "\\"; //$NON-NLS-1$

	/** Last absolute name. */
	private String m_sLastAbsoluteName;

	/** The component controller. */
	private IComponentController m_ComponentController;

	/** The method. */
	private IMethod m_Method;

	/** Last node that was used to obtain the absolute name. */
	private INodeId m_LastNodeID;

	/** Holds the selected nodes of the action.*/
	private INodeId[] m_SelectedNodes;

	/** Holds the variant model.*/
	private IVariantModel m_VariantModel;

	/**
	 * Constructor.
	 * @param actionInput the action input
	 * @param selectedNodes the selected nodes
	 * @param method the method
	 */
	public AVariantInput(IActionInput actionInput, final INodeId[] selectedNodes, IMethod method) {
		// The selected nodes array is held by reference, so later changes made by the caller show
		// up here.
		super(actionInput);
		
		m_ComponentController = actionInput.getIClientContainer().getComponentController();
		m_SelectedNodes = selectedNodes;
		m_Method = method;
	}

	/**
	 * Returns the absolute name of the passed node, built from the group path
	 * and, for objects and models, the node name.
	 * @param nodeID Node ID of an AML object or an AML group.
	 * @return The absolute name of the node.
	 */
	public String getAbsoluteName(INodeId nodeID) {
		String sAbsoluteName = ""; //$NON-NLS-1$
		// One-entry cache: repeating the same node returns the stored name without touching the
		// macro handlers. nodeID must not be null because equals is called on it. The handler is
		// fetched after this check, so a cache hit needs no destroy.
		if (nodeID.equals(m_LastNodeID)) {
			// Query node is equal to last node, just get the buffered absolute name.
			return m_sLastAbsoluteName;
		}

		// Get AML Designer macro handler.
		IDesigner designerMacroHandler = getDesignerMacroHandler();

		// The designer handler is destroyed in finally on every path after this point, including
		// failures.
		try {

			// Only AMacroException is caught below. A node whose macro object is not an
			// IAttrDefObject ends this method with a ClassCastException.
			IAttrDefObject attrDefObj = (IAttrDefObject) AMacroObjectFactory.createObject(nodeID);
			
			IMacroExplorer explorerMacroHandler = getExplorerMacroHandler();

			// Check if we have an AML group or an attribute definition param.
			AMacroGroup group;
			if (attrDefObj instanceof AMacroGroup) {
				group = (AMacroGroup) attrDefObj;
			} else {
				// We have a attribute definition param, so get parent group of the param.
				group = (AMacroGroup) designerMacroHandler.getParentGroup(attrDefObj);
			}
			
			// Groups give only their path. For an object or a model the node name is appended
			// after a backslash. For example, path "A\B" and object "Order" give "A\B\Order".
			String translatedPathName = explorerMacroHandler.getGroupPathWithLanguageFallback(group);
			
			String sGroupGuid = translatedPathName;
			sAbsoluteName = sGroupGuid;
			
			// Append name of object or model to the absolute name.
			if (attrDefObj instanceof IObjDef) {
				// The node name is passed through removeCrLf, so a multi-line name still yields a
				// single-line absolute name.
				sAbsoluteName += (NAME_DELIM + ATextHelper.removeCrLf(ANodeIdHelper.getNodeName(AObjectAccessor.getNodeId(attrDefObj))));
			} else if (attrDefObj instanceof IModel) {
				sAbsoluteName += (NAME_DELIM + ATextHelper.removeCrLf(ANodeIdHelper.getNodeName(AObjectAccessor.getNodeId(attrDefObj))));
			}

			// Remember NodeID as last ID.
			m_LastNodeID = nodeID;
			// Remember absolute name as last absolute name.
			m_sLastAbsoluteName = sAbsoluteName;
		} catch (AMacroException e) {
			// On failure the name built so far is returned. It is empty if the failure came before
			// the group path was read.
			AClientDebug.println(this, "Could not get absolute name"); //$NON-NLS-1$
		} finally {
			AMacroDesignerHelper.destroy(designerMacroHandler);
		}

		return sAbsoluteName;
	}

	/**
	 * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
	 */
	public String getDebugId() {
		return "variant input"; //$NON-NLS-1$
	}

	/**
	 * Returns the method currently calling the variant interface.
	 * @return the method
	 */
	public IMethod getMethod() {
		return m_Method;
	}

	/**
	 * Returns the parent group of the passed node (in AML Designer).
	 * @param nodeID Node ID of an AML object or an AML group.
	 * @return The node ID of the parent group.
	 */
	public INodeId getParentGroup(INodeId nodeID) {
		// Stays null if the macro object cannot be created or resolved. For a group node the
		// result is the group itself, not its parent.
		INodeId resultParentGroupID = null;
		
		// Get AML Designer macro handler.
		IDesigner designerMacroHandler = getDesignerMacroHandler();

		try {
			IAttrDefObject attrDefObj = (IAttrDefObject) AMacroObjectFactory.createObject(nodeID);
			// Check if we have an AML group or an attribute definition param.

			AMacroGroup group;
			if (attrDefObj instanceof AMacroGroup) {
				group = (AMacroGroup) attrDefObj;
			} else {
				// We have a attribute definition param, so get parent group of the param.
				group = (AMacroGroup) designerMacroHandler.getParentGroup(attrDefObj);
			}
			resultParentGroupID = AObjectAccessor.getNodeId(group);
		} catch (AMacroException e) {
			AClientDebug.println(this, "Could not get parent group"); //$NON-NLS-1$
		}finally {
			AMacroDesignerHelper.destroy(designerMacroHandler);
		}

		return resultParentGroupID;
	}

	/**
	 * Returns the first selected node.
	 * @return A node ID.
	 */
	public INodeId getSelectedNode() {
		// Throws if no nodes were selected, since index 0 is read without a length check.
		return m_SelectedNodes[0];
	}

	/**
	 * Returns all selected nodes.
	 * @return The selected node IDs.
	 */
	public INodeId[] getSelectedNodes() {
		return m_SelectedNodes;
	}

	/**
	 * Resolves the variants information for the selected nodes.
	 * 
	 * @return the variants information, or null on failure
	 */
	public AUseVariantModel getUseVariantModel() {
		return getUseVariantModel(getSelectedNodes());
	}
	
	/**
	 * Returns the variant model, creating it on first use.
	 */
	public IVariantModel getVariantModel() {
		// Created on the first request and then reused for the lifetime of this input.
		if (m_VariantModel == null)
			m_VariantModel = new AVariantModel();
		return m_VariantModel;
	}

	/**
	 * Returns the AML Designer macro handler.
	 * @return AML Designer macro handler object.
	 */
	private IDesigner getDesignerMacroHandler() {
		return AMacroDesignerHelper.getMacroDesigner(m_ComponentController);
	}

	/**
	 * Returns the AML Explorer macro handler.
	 * @return AML Explorer macro handler object.
	 */
	private IMacroExplorer getExplorerMacroHandler() {
		Object obj = AMacroBase.getMacroComponent(m_ComponentController, AMacroInterfaceId.EXPLORER).getInterface();
		return (IMacroExplorer) obj;
	}

	/**
	 * Returns the corresponding service proxy.
	 * @param nodeID the object ID
	 * @return the corresponding service proxy
	 */
	private IMergeProxy getServerProxy(INodeId nodeID) {
		// The merge proxy is chosen by the server context of the given node.
		return AServerProxyFactory.getMergeProxy(nodeID.getServerContext());
	}

	/**
	 * Resolves the variants information for the given nodes.
	 * 
	 * @param attribIds the nodes to resolve
	 * @return the variants information, or null on failure
	 */
	private AUseVariantModel getUseVariantModel(INodeId[] attribIds) {
		try {
			// All nodes are sent through the proxy of the first node's server context. An empty
			// array throws here instead of returning null. An AMergeException ends in a null
			// result.
			AUseVariantModel useVariants = getServerProxy(attribIds[0]).getVariantInfo(attribIds);
			return useVariants;
		} catch (AMergeException e) {
			AClientDebug.println(this, "Could not get variant info: " + e.getMessage()); //$NON-NLS-1$
		}
		
		return null;
	}

}
