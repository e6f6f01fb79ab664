/*
 * Writes a BPEL flow as one container node of symbol type 1034 and hangs each child activity under
 * it. Every child writer's first node gets a type 598 edge from the container, and all nodes the
 * child reports are embedded in it. The container stands for the whole flow, so it is the first,
 * last and only node handed to the parent.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BpelFlowWriter extends WriterBase {

	private IArisBpelNode flowNode = null;

	public BpelFlowWriter(IBpelGraphNavigation bpelGraphNavigation, WriterData writerData, BpelFlow bpelFlow) {
		super(bpelGraphNavigation, writerData, bpelFlow);
	}

	private BpelFlow getBpelFlow() {
		return (BpelFlow) super.getBpelElement();
	}

	public void write() throws ArisBpelExcpetion, ProcessMalformedException {
		flowNode = createNode(1034);
		List activities = getBpelFlow().getActivity();
		for (Iterator iterator = activities.iterator(); iterator.hasNext();) {
			BpelActivity activity = (BpelActivity) iterator.next();
			writeActivity(activity);
		}
	}

	/**
	 * Lets a caller add one more child under an existing node instead of a freshly created
	 * container. The target node replaces flowNode, so the getters return it afterwards.
	 */
	public void writeActivity(IArisBpelNode targetNode, BpelActivity activity)
			throws ArisBpelExcpetion, ProcessMalformedException {
		flowNode = targetNode;
		writeActivity(activity);
	}

	private void writeActivity(BpelActivity activity) throws ArisBpelExcpetion, ProcessMalformedException {
		WriterBase writerBase = writeBpelElement(activity);
		// An element for which the factory has no writer is skipped without an edge or embedding.
		if (writerBase == null)
			return;
		IArisBpelGraph graph = getArisBpelGraph();

		IArisBpelNode activityNode = writerBase.getFirstNode();
		graph.createEdge(598, flowNode, activityNode);

		List nodes = writerBase.getArisNodes();
		ArisBpelUtils.embedActivities(graph, flowNode, nodes);
	}

	public IArisBpelNode getFirstNode() {
		return flowNode;
	}

	public IArisBpelNode getLastNode() {
		return flowNode;
	}

	public IArisBpelNode getArisNode() {
		return flowNode;
	}

	public List getArisNodes() {
		ArrayList activities = new ArrayList();
		if (flowNode != null)
			activities.add(flowNode);
		return activities;
	}
}
