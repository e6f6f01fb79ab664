/*
 * Maps one plain BPEL activity to a single graph node and exposes it as the first, last and only
 * node, so a containing writer can link and embed it. The node is created by write, so the getters
 * return null or an empty list before write has run.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.aris.update.TypeMapping;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.ExtensionData;

import java.util.ArrayList;
import java.util.List;

public class ActivityWriter extends WriterBase {

	private IArisBpelNode activityNode = null;

	public ActivityWriter(IBpelGraphNavigation bpelGraphNavigation, WriterData writerData, BpelActivity bpelActivity) {
		super(bpelGraphNavigation, writerData, bpelActivity);
	}

	private BpelActivity getBpelActivity() {
		return (BpelActivity) super.getBpelElement();
	}

	/**
	 * The symbol type is resolved in priority order. A type stored in the activity's extension
	 * data comes first, then the type mapping entry for the activity's type, then a fixed default.
	 * Each later step runs only while the value still equals UNDEFINED_SYM_TYPE.
	 */
	public void write() throws ArisBpelExcpetion, ProcessMalformedException {
		int symType = TypeMapping.UNDEFINED_SYM_TYPE;
		BpelActivity activity = getBpelActivity();
		ExtensionData extensionData = activity.__getExtensionData();
		if (extensionData != null) {
			symType = extensionData.getSymbolType();
		}
		if (TypeMapping.UNDEFINED_SYM_TYPE == symType) {
			TypeMapping.Entry entry = TypeMapping.getArisType(activity.__getType());
			if (entry != null) {
				symType = entry.getArisTypenum();
			}
		}
		if (TypeMapping.UNDEFINED_SYM_TYPE == symType) {
			// fallback symbol type when neither extension data nor type mapping provide one
			symType = 1035;
		}

		activityNode = createNode(symType);
	}

	public IArisBpelNode getFirstNode() {
		return activityNode;
	}

	public IArisBpelNode getLastNode() {
		return activityNode;
	}

	/**
	 * Returns a new list on each call, holding the single node after write and empty before it.
	 */
	public List getArisNodes() {
		ArrayList activities = new ArrayList();
		if (activityNode != null)
			activities.add(activityNode);
		return activities;
	}
}
