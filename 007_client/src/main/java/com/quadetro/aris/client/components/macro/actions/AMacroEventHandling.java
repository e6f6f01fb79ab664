/*
 * Rewrites the node-ID context handed to an event macro. processEventMacroContextSwitch matches
 * the triggering event against the configured events by ID and by the kind of the first context
 * node. It then records the original node types and uses changeContext to add the designer
 * occurrences behind attribute occurrences of the expected item kind. getOrgContextItemTypes
 * reports those recorded types and only means something after the switch call.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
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

import java.util.Collection;
import java.util.HashSet;

public class AMacroEventHandling {

	private IResourceProvider m_resourceProvider;
	private AEventScriptInfo m_eventScriptInfo;
	private IClientEvent m_event;
	/**
	 * Empty until a context switch happens, so a caller sees length zero when no switch took
	 * place.
	 */
	private int[] m_aOrgContextContextItemTypes = new int[0];

	public AMacroEventHandling(IResourceProvider resourceProvider, AEventScriptInfo eventScriptInfo, IClientEvent event) {
		m_resourceProvider = resourceProvider;
		m_eventScriptInfo = eventScriptInfo;
		m_event = event;
	}

	/**
	 * Because of the break, only the first event matching both the ID and the kind of
	 * aTargetContext[0] is applied. An empty aTargetContext fails at index 0, and without a match
	 * the input array is returned unchanged.
	 */
	public INodeId[] processEventMacroContextSwitch(INodeId[] aTargetContext) {
		INodeId[] aNewTargetContext = aTargetContext;
		AMacroEventBase[] aEvents = m_eventScriptInfo.getEvents();
		for (AMacroEventBase aCurrentEvent : aEvents) {
			if (aCurrentEvent.getID() == m_event.getID()) { // same event id
				if (aCurrentEvent.getEventNodeKind() == aNewTargetContext[0].getKind()) { // has right context node kind
					if (aCurrentEvent.getEventItemKind() == 30001) { // switch context to item kind 30002
						// Captured before switching because the returned array comes from a set
						// and no longer matches the input's order or length.
						m_aOrgContextContextItemTypes = new int[aNewTargetContext.length];
						for (int i = 0; i < aNewTargetContext.length; i++) {
							m_aOrgContextContextItemTypes[i] = ANodeIdHelper.getNodeType(aNewTargetContext[i]);
						}
						aNewTargetContext = changeContext(m_resourceProvider, aNewTargetContext, 30002, true);
					} else if (aNewTargetContext[0].getKind() == ANodeKind.ATTROCC) { // switch context to the mapped
																						// script item kinds
						m_aOrgContextContextItemTypes = new int[aNewTargetContext.length];
						for (int i = 0; i < aNewTargetContext.length; i++) {
							m_aOrgContextContextItemTypes[i] = ANodeIdHelper.getNodeType(aNewTargetContext[i]);
						}
						int[] aNewTargetContextItemTypes = aCurrentEvent.getMappedScriptItemKinds();

						// Each mapped kind works on the previous result, so the context
						// accumulates across kinds.
						for (int nExpectedItemType : aNewTargetContextItemTypes) {
							aNewTargetContext = changeContext(m_resourceProvider, aNewTargetContext, nExpectedItemType, true);
						}
					}
					break;
				}
			}
		}
		return aNewTargetContext;
	}

	public int[] getOrgContextItemTypes() {
		return m_aOrgContextContextItemTypes;
	}

	/**
	 * The HashSet collapses duplicates and loses input order. Example: for [A, B], where attribute
	 * occurrence A has occurrence O of nExpectedItemType in the selected model, the result is {A,
	 * B, O} in some order, or {O} when bAddTargetContext is false.
	 */
	private INodeId[] changeContext(IResourceProvider resourceProvider, INodeId[] aTargetContext, int nExpectedItemType, boolean bAddTargetContext) {
		Collection<INodeId> targetContextList = new HashSet<INodeId>();

		IMacroHandler macroHandler = AMacroBase.getMacroComponent(resourceProvider.getIContainer().getComponentController(),
				AMacroInterfaceId.DESIGNER);
		// The designer interface is obtained once per call and released by destroy after the loop.
		macroHandler.init();
		IDesigner designer = (IDesigner) macroHandler.getInterface();

		for (INodeId targetContext : aTargetContext) {
			if (bAddTargetContext) {
				targetContextList.add(AObjectAccessor.getNodeId(AMacroObjectFactory.createObject(targetContext)));
			}
			if (targetContext.getKind() == ANodeKind.ATTROCC) {
				IAttrOcc attrOcc = (IAttrOcc) AMacroObjectFactory.createObject(targetContext);
				// Lookup failures are printed and skipped, so one bad element does not drop the
				// rest of the context.
				try {
					IOcc occ = designer.getOcc(designer.getSelectedModel(), attrOcc);
					if (occ != null && occ.getItemKind() == nExpectedItemType) {
						targetContextList.add(AObjectAccessor.getNodeId(occ));
					}
				} catch (AMacroException e) {
					AClientDebug.printStackTrace(e);
				} catch (Throwable e) {
					AClientDebug.printStackTrace(e);
				}
			}
		}
		macroHandler.destroy(designer);

		return targetContextList.toArray(new INodeId[targetContextList.size()]);
	}


}
