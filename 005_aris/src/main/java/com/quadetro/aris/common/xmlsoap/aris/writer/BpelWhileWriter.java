/*
 * Writes a BPEL while as a container node of symbol type 1034. It links the container with a type
 * 598 edge to the first node of the body and embeds all body nodes in it, exposing only the
 * container to the parent.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelWhile;

import java.util.ArrayList;
import java.util.List;

public class BpelWhileWriter extends WriterBase {

	private IArisBpelNode whileNode = null;

	protected BpelWhileWriter(IBpelGraphNavigation bpelGraphNavigation, WriterData writerData, BpelWhile bpelWhile) {
		super(bpelGraphNavigation, writerData, bpelWhile);
	}

	private BpelWhile getBpelWhile() {
		return (BpelWhile) super.getBpelElement();
	}

	public void write() throws ArisBpelExcpetion, ProcessMalformedException {
		IArisBpelGraph graph = getArisBpelGraph();

		whileNode = createNode(1034);

		WriterBase activityWriter = writeBpelElement(getBpelWhile().getActivity());
		// If the body has no writer, the loop node is still created, just without an edge or
		// children.
		if (activityWriter != null) {
			graph.createEdge(598, whileNode, activityWriter.getFirstNode());
			List nodes = activityWriter.getArisNodes();
			ArisBpelUtils.embedActivities(graph, whileNode, nodes);
		}
	}

	public IArisBpelNode getFirstNode() {
		return whileNode;
	}

	public IArisBpelNode getLastNode() {
		return whileNode;
	}

	/**
	 * Returns a new list on each call, empty until write has created the node.
	 */
	public List getArisNodes() {
		ArrayList activities = new ArrayList();
		if (whileNode != null)
			activities.add(whileNode);
		return activities;
	}
}
