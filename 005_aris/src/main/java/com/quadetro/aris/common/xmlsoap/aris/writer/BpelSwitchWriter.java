/*
 * Writes a BPEL switch as one node of symbol type 1031 with a type 603 edge to the first node of
 * each branch. Cases are written first, then the otherwise branch. Each branch edge records in
 * attribute 2406 whether it is the otherwise branch, and case edges also carry the condition in
 * 2395 and an order number in 2405. All branch nodes are embedded in the switch node, which is the
 * only node exposed to the parent.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.aris.update.AttributeMapping;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCase;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSwitch;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BpelSwitchWriter extends WriterBase {

	private IArisBpelNode switchNode = null;

	public BpelSwitchWriter(IBpelGraphNavigation bpelGraphNavigation, WriterData writerData, BpelSwitch bpelSwitch) {
		super(bpelGraphNavigation, writerData, bpelSwitch);
	}

	private BpelSwitch getBpelSwitch() {
		return (BpelSwitch) super.getBpelElement();
	}

	public void write() throws ArisBpelExcpetion, ProcessMalformedException {
		switchNode = createNode(1031);

		writeCases();
		writeOtherwise();
	}

	private boolean writeOtherwise() throws ArisBpelExcpetion, ProcessMalformedException {
		BpelActivityContainer otherwise = getBpelSwitch().getOtherwise();
		if (otherwise == null)
			return false;

		IArisBpelGraph graph = getArisBpelGraph();

		WriterBase otherwiseParentWriter = writeBpelElement(otherwise.getActivity());
		if (otherwiseParentWriter == null)
			return false;
		IArisBpelEdge edge = graph.createEdge(603, switchNode, otherwiseParentWriter
				.getFirstNode());
		// The otherwise edge gets no order number, unlike the case edges.
		edge.getDefinition().setAttribute(2406,
				AttributeMapping.toArisValue(TBoolean.YES));

		List nodes = otherwiseParentWriter.getArisNodes();
		ArisBpelUtils.embedActivities(graph, switchNode, nodes);
		return true;
	}

	/**
	 * Only cases that produced a writer use up an order number. For cases c0, c1 without a writer
	 * and c2, the order numbers are 0 and 1, with no gap. Returns how many cases were written.
	 */
	private int writeCases() throws ArisBpelExcpetion, ProcessMalformedException {
		IArisBpelGraph graph = getArisBpelGraph();
		List cases = getBpelSwitch().getCase();
		int counter = 0;
		for (Iterator iter = cases.iterator(); iter.hasNext();) {
			BpelCase caze = (BpelCase) iter.next();
			if (writeCase(graph, caze, counter))
				counter++;
		}
		return counter;
	}

	/**
	 * Adds one case under an existing switch node, numbered after the highest order number already
	 * on that node's type 603 edges.
	 */
	public void writeCase(IArisBpelNode targetNode, BpelCase bpelCase) throws ArisBpelExcpetion, ProcessMalformedException {
		switchNode = targetNode;
		int newOrderNum = calcNewOrderNum();
		writeCase(getArisBpelGraph(), bpelCase, newOrderNum);
	}

	/**
	 * Takes the highest existing order number plus one, so edges numbered 0 and 2 give 3. The
	 * otherwise edge and any edge whose 2405 value is missing or not an integer count as -1, so
	 * with no numbered edges the result is 0.
	 */
	private int calcNewOrderNum() {
		int result = 0;
		List alreadyWrittenCases = ArisBpelUtils.getOutgoingEdges(switchNode, 603);
		for (Iterator it = alreadyWrittenCases.iterator(); it.hasNext();) {
			IArisBpelEdge block = (IArisBpelEdge) it.next();
			int orderNum = getOrderNum(block);
			if (orderNum >= result) {
				result = orderNum + 1;
			}
		}
		return result;
	}

	private int getOrderNum(IArisBpelEdge edge) {
		String orderNum = edge.getDefinition().getAttribute(2405);
		if (orderNum == null)
			return -1;
		try {
			return Integer.parseInt(orderNum);
		} catch (Exception e) {
			;// ignore
		}
		return -1;
	}

	private boolean writeCase(IArisBpelGraph graph, BpelCase bpelCase, int orderNum) throws ArisBpelExcpetion,
			ProcessMalformedException {
		WriterBase caseActivityWriter = writeBpelElement(bpelCase.getActivity());
		// A case without a writer creates no edge and returns false, so writeCases does not
		// advance its counter.
		if (caseActivityWriter == null)
			return false;
		IArisBpelNode endNode = caseActivityWriter.getFirstNode();
		IArisBpelEdge edge = graph.createEdge(603, switchNode, endNode);
		IArisBpelDefinition arclDefinition = edge.getDefinition();
		arclDefinition.setAttribute(2406,
				AttributeMapping.toArisValue(TBoolean.NO));
		arclDefinition.setAttribute(2395, bpelCase.getCondition());
		arclDefinition.setAttribute(2405, Integer.toString(orderNum));

		List nodes = caseActivityWriter.getArisNodes();
		ArisBpelUtils.embedActivities(graph, switchNode, nodes);

		return true;
	}

	public IArisBpelNode getFirstNode() {
		return switchNode;
	}

	public IArisBpelNode getLastNode() {
		return switchNode;
	}

	public List getArisNodes() {
		ArrayList children = new ArrayList();
		if (switchNode != null)
			children.add(switchNode);
		return children;
	}
}
