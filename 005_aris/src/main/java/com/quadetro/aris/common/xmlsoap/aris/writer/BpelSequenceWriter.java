/*
 * Turns a BPEL sequence into graph nodes in one of two shapes. When the sequence has links or the
 * caller forces it, a container node of symbol type 1028 is created, the children are chained
 * inside it and only the container is exposed. Otherwise the children are chained directly, and
 * the sequence exposes the first child's first node, the last child's last node and every child
 * node. writeActivities does the chaining for both shapes.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BpelSequenceWriter extends WriterBase {

	private IArisBpelNode firstNode = null;
	private IArisBpelNode lastNode = null;

	private final ArrayList allNodes = new ArrayList();

	/**
	 * Set through setSequenceKind, and it must be set before write to change the shape chosen.
	 */
	private boolean createExplicitSequence = false;

	protected BpelSequenceWriter(IBpelGraphNavigation bpelGraphNavigation, WriterData writerData, BpelSequence bpelSequence) {
		super(bpelGraphNavigation, writerData, bpelSequence);
	}

	private BpelSequence getBpelSequence() {
		return (BpelSequence) super.getBpelElement();
	}

	public void write() throws ArisBpelExcpetion, ProcessMalformedException {
		// allNodes is cleared so a repeated write does not accumulate nodes, while firstNode and
		// lastNode are simply overwritten.
		allNodes.clear();
		if (isExplicitSequenceRequired()) {
			IArisBpelNode seqNode = createNode(1028);
			firstNode = seqNode;
			lastNode = seqNode;
			List childNodes = writeActivities(getBpelSequence().getActivity());
			// Without children the container stays empty and gets no start edge.
			if (childNodes.size() > 0) {
				IArisBpelGraph graph = getArisBpelGraph();
				IArisBpelNode startNode = (IArisBpelNode) childNodes.get(0);
				graph.createEdge(601, seqNode, startNode);
				ArisBpelUtils.embedActivities(graph, seqNode, childNodes);
			}
			allNodes.add(seqNode);
		} else {
			List activityNodes = writeActivities(getBpelSequence().getActivity());
			int count = activityNodes.size();
			if (count > 0) {
				firstNode = (IArisBpelNode) activityNodes.get(0);
				lastNode = (IArisBpelNode) activityNodes.get(count - 1);
				allNodes.addAll(activityNodes);
			} else {
				// empty sequences are just single nodes
				IArisBpelNode node = createNode(1028);
				firstNode = node;
				lastNode = node;
				allNodes.add(node);
			}
		}
	}

	/**
	 * Writes each activity in order and links the previous activity's last node to the current
	 * one's first node with a type 477 edge, so children A, B, C give edges A to B and B to C. An
	 * activity without a writer is skipped and the chain closes over the gap. Returns every node
	 * the child writers report, in order.
	 */
	private List writeActivities(List activities) throws ArisBpelExcpetion, ProcessMalformedException {
		IArisBpelGraph graph = getArisBpelGraph();
		List resultNodes = new ArrayList();
		IArisBpelNode prevActivityEndNode = null;
		IArisBpelNode seqStartNode = null;
		for (Iterator iterator = activities.iterator(); iterator.hasNext();) {
			BpelActivity currentActivity = (BpelActivity) iterator.next();
			WriterBase currentParentWriter = writeBpelElement(currentActivity);
			if (currentParentWriter != null) {
				IArisBpelNode currStartNode = currentParentWriter.getFirstNode();
				if (seqStartNode == null)
					seqStartNode = currStartNode;
				if (prevActivityEndNode != null) {
					graph.createEdge(477, prevActivityEndNode, currStartNode);
				}
				resultNodes.addAll(currentParentWriter.getArisNodes());
				prevActivityEndNode = currentParentWriter.getLastNode();
			}
		}
		return resultNodes;
	}

	public final IArisBpelNode getFirstNode() {
		return firstNode;
	}

	public IArisBpelNode getLastNode() {
		return lastNode;
	}

	public List getArisNodes() {
		return Collections.unmodifiableList(allNodes);
	}

	/**
	 * A sequence needs its own node when it is forced or when its source or target list is
	 * non-empty; a null list counts as empty.
	 */
	private boolean isExplicitSequenceRequired() {
		if (createExplicitSequence)
			return true;

		BpelSequence bpelSequence = getBpelSequence();
		List sources = bpelSequence.getSource();
		if (sources != null && sources.size() > 0)
			return true;
		List targets = bpelSequence.getTarget();
		if (targets != null && targets.size() > 0)
			return true;

		return false;
	}

	public final void setSequenceKind(boolean forceExplicitSeq) {
		this.createExplicitSequence = forceExplicitSeq;
	}

}
