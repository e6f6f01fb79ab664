/*
 * Wraps a ratio node record as a node in a graph of save points, keeping a list of children and a
 * count of how many parents reference this point.
 */
package com.quadetro.aris.server.bl.logic.bo.synchronize;

import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;

import java.util.ArrayList;

public class ABOSavePoint implements IBOSavePoint{

	private int m_ParentCounter;
	private INormalRatioNodeRec m_RatioNode;
	private ArrayList m_Childs;
	
	public ABOSavePoint(INormalRatioNodeRec ratioNode) {
		resetParentCounter();
		setRatioNode(ratioNode);
		m_Childs = new ArrayList();
	}

	public void decParentCounter() {
		m_ParentCounter--;
	}

	public ArrayList getChilds() {
		return m_Childs;
	}

	public int getParentCount() {
		return m_ParentCounter;
	}

	public INormalRatioNodeRec getRatioNode() {
		return m_RatioNode;
	}

	public void incParentCounter() {
		m_ParentCounter++;
	}

	public void resetParentCounter() {
		m_ParentCounter = 0;
	}

	public void setParentCount(int i) {
		m_ParentCounter = i;
	}

	public void setRatioNode(INormalRatioNodeRec node) {
		m_RatioNode = node;
	}
	
	/**
	 * Each call appends the child and raises that child's parent count. Adding the same child
	 * twice stores it twice and counts two parents.
	 */
	public void addChild(IBOSavePoint child) {
		m_Childs.add(child);
		child.incParentCounter();
	}
}
