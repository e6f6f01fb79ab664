/*
 * Prepares the context nodes for a macro started by an event. The first macro event in the script
 * info whose ID matches the triggering event and whose node kind matches the first node decides
 * whether the context is widened. Connection occurrences gain their source and target, and
 * attribute occurrences gain the occurrence they belong to. Before widening, the node types of the
 * original selection are recorded for getOrgContextItemTypes. Each changeContext call initialises
 * a designer interface from the macro component and destroys it at the end.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AMacroEventBase;
import com.quadetro.aris.common.ADebug;

import java.util.LinkedList;

/**
 * Special macro preparations for macro events.
 * 
 */
public class AMacroEventHandling {
	private IResourceProvider m_resourceProvider;
	private AEventScriptInfo m_eventScriptInfo;
	private IClientEvent m_event;
	
	/**
	 * Node types of the original context, one per node in selection order; stays empty when no
	 * switch happened.
	 */
	private int[] m_aOrgContextContextItemTypes = new int[0];

	public AMacroEventHandling(IResourceProvider resourceProvider, AEventScriptInfo eventScriptInfo, IClientEvent event) {
		m_resourceProvider = resourceProvider;
		m_eventScriptInfo = eventScriptInfo;
		m_event=event;
	}

	/**
	 * Switches to another context if the first macro event matching the triggering event requires it.
	 * @param nodeIds the current context nodes
	 * @return the nodes of the new context
	 */
	public INodeId[] processEventMacroContextSwitch(INodeId[] nodeIds) {
		// nodeIds[0] is read while matching, so the array must hold at least one node whenever the
		// script declares events.
		AMacroEventBase[] aMacroEvents = m_eventScriptInfo.getEvents();
		for (AMacroEventBase macroEvent : aMacroEvents) {
			if (macroEvent.getID() == m_event.getID() && macroEvent.getEventNodeKind() == nodeIds[0].getKind()) {
				// Item kind 30001 leads to a switch with item kind 30002, which makes
				// changeContext add the source and target of each connection occurrence.
				if (macroEvent.getEventItemKind() == 30001) {
					m_aOrgContextContextItemTypes = new int[nodeIds.length];
					for (int k = 0; k < nodeIds.length; k++) {
						m_aOrgContextContextItemTypes[k]=ANodeIdHelper.getNodeType(nodeIds[k]);
					}
					nodeIds = changeContext(m_resourceProvider, nodeIds, //
							30002, true);
				} else if (nodeIds[0].getKind() == ANodeKind.ATTROCC) {
					m_aOrgContextContextItemTypes = new int[nodeIds.length];
					for (int k = 0; k < nodeIds.length; k++) {
						m_aOrgContextContextItemTypes[k]=ANodeIdHelper.getNodeType(nodeIds[k]);
					}
					int[] aItemKinds = macroEvent.getMappedScriptItemKinds();
					for (int itemKind : aItemKinds) {
						// Each pass keeps its input and feeds the next, so nodes add up. For
						// example, one attribute occurrence whose occurrence matches only the
						// first of two mapped kinds gives two nodes after the first pass and still
						// two after the second.
						nodeIds = changeContext(m_resourceProvider, nodeIds, itemKind, true);
					}
				}
				// Only the first matching event is used, even when it caused no switch.
				break;
			}
		}
		return nodeIds;
	}


	/**
	 * @return the node types of the original context nodes
	 */
	public int[] getOrgContextItemTypes() {
		// Returns the field itself, so callers share the array.
		return m_aOrgContextContextItemTypes;
	}

	/**
	 * Switch to another context.
	 * 
	 * @param resourceProvider
	 * @param nodeIds
	 * @param itemKindOfContextSwitch
	 * @param bKeepOriginalContext	if true the original context is kept
	 * @return array with old selected nodes and new ones
	 */
	private INodeId[] changeContext(IResourceProvider resourceProvider, INodeId[] nodeIds, //
			int itemKindOfContextSwitch, boolean bKeepOriginalContext) {
		// Result order: each input node, when kept, followed by the nodes it adds.
		LinkedList<INodeId> targetNodes = new LinkedList<INodeId>();
		IMacroHandler macroHandler = AMacroBase.getMacroComponent(resourceProvider.getIContainer()
				.getComponentController(), AMacroInterfaceId.DESIGNER);

		// The designer handler is initialised here and destroyed after the loop, so it lives only
		// for this call.
		macroHandler.init();
		IDesigner designer = (IDesigner) macroHandler.getInterface();
		for (INodeId nid : nodeIds) {
			if (bKeepOriginalContext) {
				// The kept node is rebuilt through its macro object rather than added as given.
				targetNodes.add(AObjectAccessor.getNodeId(AMacroObjectFactory.createObject(nid)));
			}
			// check for additional context nodes depending on the item kind of the context switch
			if (nid.getKind() == ANodeKind.CXNOCC //
					&& itemKindOfContextSwitch == 30002) {
				try {
					// create ICxnOcc interface and retrieve the target and source of that connection
					ICxnOcc cxnOcc = (ICxnOcc) AMacroObjectFactory.createObject(nid);
					IModel sourceModel = designer.getSelectedModel();
					IConnectableOcc sourceOcc = designer.getSource(sourceModel, cxnOcc);
					IConnectableOcc targetOcc = designer.getTarget(sourceModel, cxnOcc);

					// Source and target are resolved in the designer's selected model and added
					// only as a pair; any failure is logged and the node adds nothing beyond
					// itself.
					if (sourceOcc != null && targetOcc != null) {
						targetNodes.add(AObjectAccessor.getNodeId(sourceOcc));
						targetNodes.add(AObjectAccessor.getNodeId(targetOcc));
					}
				} catch (AMacroException e) {
					ADebug.printStackTrace(e);
				} catch (Throwable t) {
					ADebug.printStackTrace(t);
				}
			} else if (nid.getKind() == ANodeKind.ATTROCC) {
				IAttrOcc attrOcc = (IAttrOcc) AMacroObjectFactory.createObject(nid);
				try {
					IOcc occ = designer.getOcc(designer.getSelectedModel(), attrOcc);
					// The owning occurrence is added only when its item kind equals the requested
					// one; otherwise it is skipped without a message.
					if (occ != null && occ.getItemKind() == itemKindOfContextSwitch) {
						targetNodes.add(AObjectAccessor.getNodeId(occ));
					}
				} catch (AMacroException e) {
					AClientDebug.printStackTrace(e);
				} catch (Throwable t) {
					AClientDebug.printStackTrace(t);
				}
			}
		}
		macroHandler.destroy(designer);
		return (INodeId[]) targetNodes.toArray(new INodeId[targetNodes.size()]);
	}
}
