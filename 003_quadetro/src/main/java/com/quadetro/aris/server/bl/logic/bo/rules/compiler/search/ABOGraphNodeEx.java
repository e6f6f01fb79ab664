/*
 * Wraps a search-graph node with its own parent and child links, a mode, a view-subject flag, a
 * context manager and an id taken from the session compiler's counter. Visited state, priority,
 * data, IDs and the BO object are all read from and written to the wrapped node. Links are
 * collected in two hash sets, and then createNextNodes flattens them into one array with the
 * parents first. isDirection uses the position where the children begin to tell parents from
 * children. Equality and hashing depend on the mode, so the mode must be set before a node is put
 * into any hash set.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.search;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesCompilerManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABOContextManager;
import com.quadetro.aris.server.bl.logic.bo.utils.ABOCounter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class ABOGraphNodeEx implements IBOGraphNodeEx {

	/**
	 * Sentinel with no wrapped node: its mode is 0 and its hash is 0. It heads every path so the
	 * first real node gets it as a parent, and createNextNodes strips it again.
	 */
	public static final ABOGraphNodeEx DUMMY_START_OBJECT = new ABOGraphNodeEx();
	private IBOGraphNode m_Node;

	private HashSet m_Childs = new HashSet();
	private HashSet m_Parents = new HashSet();
	private boolean m_IsViewSubject;
	private int m_Mode;
	private IBOGraphNodeEx[] m_NextNodes; // includes parents and childs
	/**
	 * Index in m_NextNodes where the children begin; it equals the number of real parents.
	 */
	private int m_ChildIndexBegin;
	private int m_Id; 
	private ABOContextManager m_ContextManager;

	private ABOGraphNodeEx() {
		m_Node = null;
	}

	public ABOGraphNodeEx(IBOGraphNode node, Long sessionId) {
		this.initialize(node, sessionId);
	}

	public ABOGraphNodeEx(Long sessionId) {
		this.initialize(null, sessionId);
	}

	private void initialize(IBOGraphNode node, Long sessionId) {
		// The counter is advanced before it is read, so the id is the counter's value after the
		// increment.
		ABOCounter counter = ABORulesCompilerManager.instance().getCompiler(sessionId).getIdCounter();
		ABORulesCompilerManager.instance().getCompiler(sessionId).getIdCounter().inc();
		this.m_Id = counter.get();
		this.m_Node = node;
	}
	
	/**
	 * Must run after all links are added and before getNextNodes or isDirection by index. Example:
	 * with parents {DUMMY, P1, P2} and children {C1, C2, C3}, the array is [P1, P2, C1, C2, C3]
	 * and m_ChildIndexBegin is 2.
	 */
	public void createNextNodes() {
		m_Parents.remove(DUMMY_START_OBJECT);
		ArrayList array = new ArrayList();
		array.addAll(m_Parents);
		m_ChildIndexBegin = m_Parents.size();
		array.addAll(m_Childs);
		m_NextNodes = (IBOGraphNodeEx[]) array.toArray(new IBOGraphNodeEx[array.size()]);
	}
	
	public IBOGraphNode[] getNextNodes() {
		return m_NextNodes;
	}

	public boolean isVisited() {
		return m_Node.isVisited();
	}
	public void setVisited(boolean visit) {
		m_Node.setVisited(visit);
	}
		
	/**
	 * direction is a bit mask, and 3 accepts both sides. With m_ChildIndexBegin 2, index 1 with
	 * direction 1 is true, and index 3 with direction 1 is false.
	 */
	public boolean isDirection(int index, int direction) {
		if (index >= m_NextNodes.length) {
			return false;
		}
		// bit 1: towards parents, bit 2: towards childs
		if ((direction & 1) == 1 && index < m_ChildIndexBegin) {
			return true;
		} else if ((direction & 2) == 2 && index >= m_ChildIndexBegin) {
			return true;
		}  
		return false;
	}
	
	/**
	 * Checks membership in the link sets rather than the flattened array, so it also works before
	 * createNextNodes.
	 */
	public boolean isDirection(IBOGraphNodeEx node, int direction) {
		if ( (direction & 1) == 1 && hasParentTreeSubject(node)) { 
			return true;
		} else if ( (direction & 2) == 2 && hasChildTreeSubject(node) ) {
			return true;
		}
		return false;
	}

	public int getPriority() {
		return m_Node.getPriority();
	}

	public void setPriority(int prio) {
		m_Node.setPriority(prio);
	}

	public boolean setData(Object data) {
		return m_Node.setData(data);
	}

	public String getID() {
		return m_Node.getID();
	}

	public String getDefID() {
		return m_Node.getDefID();
	}

	public IBOAttrDefObject getBOObject() {
		return m_Node.getBOObject();
	}

	public boolean isViewSubject() {
		return m_IsViewSubject;
	}

	public void setViewSubject(boolean isViewSubject) {
		m_IsViewSubject = isViewSubject;
	}

	public Iterator childrenIterator() {
		return m_Childs.iterator();
	}

	public Iterator parentIterator(){
		return m_Parents.iterator();
	}

	public void addParentTreeSubject(IBOGraphNodeEx sbj) {
		m_Parents.add(sbj);
	}

	public boolean hasParentTreeSubject(IBOGraphNodeEx sbj) {
		return m_Parents.contains(sbj);
	}

	public void addChildTreeSubject(IBOGraphNodeEx sbj) {
		m_Childs.add(sbj);
	}

	public boolean hasChildTreeSubject(IBOGraphNodeEx sbj) {
		return m_Childs.contains(sbj);
	}

	/**
	 * Two nodes without a wrapped node are equal. Otherwise their modes must match, and then the
	 * key that hashCode uses for that mode is compared.
	 */
	public boolean equals(Object obj) {
		if (getClass() != obj.getClass()) {
			return false;
		}
		ABOGraphNodeEx that = (ABOGraphNodeEx) obj;
		if (m_Node == null && that.m_Node == null) {
			return true;
		}
		if (that.getMode() == this.getMode()) {
		    if (isModelMode()) {
		    	return this.m_Node.getDefID().equals(that.getDefID());
		    } else if (isDefMode()) {
		    	return this.m_Node.getBOObject().getGUID().equals(that.getBOObject().getGUID());
		    } else {
		    	return this.m_Node.getID().equals(that.m_Node.getID());
		    }
		}
		return false;
	}

	/**
	 * Mode 3 hashes the definition ID, mode 2 the BO object's GUID, and any other mode the node
	 * ID, or 0 when there is no wrapped node.
	 */
	public int hashCode() {
		if (isModelMode()) {
			return this.getDefID().hashCode();
	    } else if (isDefMode()) {
	    	return this.getBOObject().getGUID().hashCode();
	    } else {
	    	return (m_Node == null) ? 0 : m_Node.getID().hashCode();
	    }
	}

	/**
	 * Copies the mode, and copies the type name only when this node has none yet.
	 */
	public void setFlags(IBOGraphNodeEx node2Copy) {
		this.setMode(node2Copy.getMode());
		if (this.getBOObject().getTypeName() == null) {
			this.getBOObject().setTypeName(node2Copy.getBOObject().getTypeName());
		}
	}
	
	public int getId() {
		return m_Id;
	}

	public int getMode() {
		return m_Mode;
	}
	/**
	 * Mode 1 is occurrence, 2 is definition and 3 is model; the unset mode 0 is keyed like
	 * occurrence.
	 */
	public boolean isDefMode() {
		return (this.getMode() == 2);
	}

	public boolean isModelMode() {
		return (this.getMode() == 3);
	}
	public boolean isOccMode() {
		return (this.getMode() == 1);
	}
	
	public void setMode(int mode) {
		m_Mode = mode;
	}
	
	public ABOContextManager getContextManager() {
		return m_ContextManager;
	}
	
	/**
	 * Replaces any existing context manager, dropping its references.
	 */
	public void newContextManager() {
		m_ContextManager = new ABOContextManager();
	}

	public Object getData() {
		return m_Node.getData();
	}

	public IBOGraphNode getNode() {
		return m_Node;
	}

	/**
	 * After this call, createNextNodes must run again before isDirection by index or getNextNodes
	 * is used.
	 */
	public void removeNextNodes() {
		for (int i=0; i< m_NextNodes.length; i++) {
			m_NextNodes[i] = null;
		}
		m_NextNodes = null;
	}

	public void setId(int id) {
		m_Id = id;
	}
	
	public boolean isDummy() {
		return this == DUMMY_START_OBJECT;
	}
	
}
