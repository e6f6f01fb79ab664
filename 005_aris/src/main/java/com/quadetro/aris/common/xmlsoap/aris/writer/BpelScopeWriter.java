package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BpelScopeWriter extends WriterBase {

	private IArisBpelNode scopeStart;
	private IArisBpelNode scopeEnd;

	private final ArrayList nodesInScope = new ArrayList();

	/**
	 * Constructor to use when this writer should create the scope start and end nodes itself.
	 * 
	 * @param bpelGraphNavigation
	 * @param writerData
	 * @param bpelScope
	 */
	protected BpelScopeWriter(IBpelGraphNavigation bpelGraphNavigation, WriterData writerData, BpelScope bpelScope) {
		this(bpelGraphNavigation, writerData, null, null, bpelScope);
	}

	/**
	 * Constructor to use when the parents wants to wire the bpel activity group himself.
	 * 
	 * @param bpelGraphNavigation
	 * @param writerData
	 * @param scopeStart
	 *            pre-existing "start of scope" node, or <code>null</code>
	 * @param scopeEnd
	 *            pre-existing "end of scope" node
	 * @param bpelScope
	 */
	public BpelScopeWriter(IBpelGraphNavigation bpelGraphNavigation, WriterData writerData, IArisBpelNode scopeStart,
			IArisBpelNode scopeEnd, BpelScope bpelScope) {
		super(bpelGraphNavigation, writerData, bpelScope);
		this.scopeStart = scopeStart;
		this.scopeEnd = scopeEnd;
	}

	protected final BpelScope getBpelScope() {
		return (BpelScope) super.getBpelElement();
	}

	/**
	 * Without a passed-in start node, this writer creates its own start and end nodes, and
	 * children see scopeStart as their current scope through a ScopeNavigator. Otherwise the
	 * caller's nodes and navigation are used unchanged.
	 */
	public void write() throws ArisBpelExcpetion, ProcessMalformedException {
		IBpelGraphNavigation bpelGraphNavigation;
		if (scopeStart == null) {
			scopeStart = createNode(1025);
			scopeEnd = createNode(1026);
			bpelGraphNavigation = new ScopeNavigator(getBpelGraphNavigation(), scopeStart);
		} else {
			bpelGraphNavigation = getBpelGraphNavigation();
		}
		// Cleared so a repeated write keeps no nodes from an earlier call; the resulting order is
		// start, child nodes, end.
		nodesInScope.clear();
		nodesInScope.add(scopeStart);

		BpelScope bpelScope = getBpelScope();

		IArisBpelGraph graph = getArisBpelGraph();
		// The child is written with the chosen navigation so the nodes it creates belong to this
		// scope.
		WriterBase activityParentWriter = writeBpelElement(bpelGraphNavigation, bpelScope.getActivity());
		if (activityParentWriter != null) {
			graph.createEdge(477, scopeStart, activityParentWriter.getFirstNode());
			graph.createEdge(477, activityParentWriter.getLastNode(), scopeEnd);
			nodesInScope.addAll(activityParentWriter.getArisNodes());
		} else {
			throwArisBpelException("INVALID_BPEL_ELEMENT.STR", bpelScope.getName());
		}
		nodesInScope.add(scopeEnd);
	}

	public final IArisBpelNode getFirstNode() {
		return scopeStart;
	}

	public final IArisBpelNode getLastNode() {
		return scopeEnd;
	}

	public List getArisNodes() {
		return Collections.unmodifiableList(nodesInScope);
	}
}
