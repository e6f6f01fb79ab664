/*
 * Connects an end event in one simulated process to the process built from a linked ARIS model.
 * linkTargetProcess looks up the linked model ID in the containing model's model-to-process map.
 * If a process is found, it warns about ambiguous occurrences and marks every start event sharing
 * the end event's object definition as linked from this end event. It then registers this
 * interface as a link source of the target. The map must already be filled when linkTargetProcess
 * is called, otherwise linkedProcess stays null.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.utils.text.ATextHelper;

public class ASimProcessInterface {

	private ASimEndEvent interfaceEvent;
	private IArisAccess arisAccess;
	private IOID linkedModelID;
	/**
	 * Package-visible; remains null until linkTargetProcess finds the target process.
	 */
	ASimProcess linkedProcess = null;
	private long dbSessionId;

	public ASimProcessInterface(ASimEndEvent interfaceEvent, IArisAccess accessReference, IOID linkedModelID, long dbSessionId) {
		super();
		this.interfaceEvent = interfaceEvent;
		this.arisAccess = accessReference;
		this.linkedModelID = linkedModelID;
		this.dbSessionId = dbSessionId;
	}

	public IOID getLinkedModelID() {
		return linkedModelID;
	}

	public void linkTargetProcess() {

		Object linkedProcObject = interfaceEvent.getContainingProcess().getContainingModel().getArisModsToSimPocsMap().get(linkedModelID);
		// A missing entry leaves linkedProcess null and skips linking entirely.
		linkedProcess = linkedProcObject == null ? null : (ASimProcess) linkedProcObject;
		if(linkedProcess!=null) {
			connectLinkedModel();
		}
	}

	public ASimEndEvent getInterfaceEvent() {
		return interfaceEvent;
	}

	public ASimProcess getLinkedProcess() {
		return linkedProcess;
	}

	private void connectLinkedModel() {

		// true selects the start-event warning text, since the end event's flow enters the linked
		// process.
		checkForAmbiguity(interfaceEvent,true);

		// Start events are matched by the end event's object definition ID; each match is cast to
		// ASimStartEvent.
		ABaseSimObject[] ses = linkedProcess.getSimObjectsForDef(interfaceEvent.getArisObjDefId());
		for(int i=0; i<ses.length; i++) {
			((ASimStartEvent) ses[i]).markAsLinkedExternally(interfaceEvent);
		}
		linkedProcess.addLinkSource(this);
	}

	private void checkForAmbiguity(ABaseSimObject b, boolean incomingFlow) {

		// Warnings are raised when that definition has several occurrences in the linked model, in
		// the own model, or in both.
		boolean warningInLinkedPoc = linkedProcess.hasSeveralOccsInModel(b.getArisObjDefId());
		boolean warningInPoc = b.getContainingProcess().hasSeveralOccsInModel(b.getArisObjDefId());
		if(warningInLinkedPoc) {
			if(incomingFlow) {
				linkedProcess.addWarning(ATextHelper.FormatString(ASimBundelHelper.getBundle(dbSessionId).getString("MINI_SIM.Warning.StartEvent.WRG"),b.toString(),b.getContainingProcess().toString()));
			}
			else{
				linkedProcess.addWarning(ATextHelper.FormatString(ASimBundelHelper.getBundle(dbSessionId).getString("MINI_SIM.Warning.EndEvent.WRG"),b.toString(),b.getContainingProcess().toString()));
			}
		}
		if(warningInPoc) {
			// This warning goes to the end event's own process and names the linked process.
			b.getContainingProcess().addWarning(ATextHelper.FormatString(ASimBundelHelper.getBundle(dbSessionId).getString("MINI_SIM.Warning.Event.WRG"),b.toString(),linkedProcess.toString()));

		}
	}
}
