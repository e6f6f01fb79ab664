/*
 * Holds one state of the compiled search automaton: its id comes from the State.Id attribute, its
 * outgoing transitions are kept in the order they were added, and its final flag stays false until
 * setFinalState is called.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.search;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOSearchState;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

public class ABOCmpState extends ABOCmpSearchElement  implements IBOSearchState{

	private String m_Id;

	private boolean m_IsFinalState;

	private ArrayList m_NextTransitions;

	public ABOCmpState(Node node) throws ABOException {
		super(node);
		m_NextTransitions = new ArrayList();
		m_IsFinalState = false;

		m_Id = ABODom.getAttrValue(node, "State.Id");
	}

	public Iterator nextTransitionsIterator() {
		return m_NextTransitions.iterator();
	}

	public void addTransitions(ABOCmpStateTransition t){
		m_NextTransitions.add(t);
	}

	public String getId() {
		return m_Id;
	}

	public boolean isFinalState(){
		return m_IsFinalState;
	}

	public void setFinalState(boolean value){
		m_IsFinalState= value;
	}

	/**
	 * Always false, so the visited flag of a node is never ignored for this state.
	 */
	public boolean isVisitedIgnored() {
		return false;
	}

	public String getStateId() {
		return getId();
	}


}
