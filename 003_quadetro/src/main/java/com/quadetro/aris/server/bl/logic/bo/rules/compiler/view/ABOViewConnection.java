/*
 * A directed link from a source node to a target node, carrying a numeric id. Equality and hashing
 * use only the two endpoints.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.view;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;

public class ABOViewConnection {
	
	private IBOGraphNodeEx m_Source;
	private IBOGraphNodeEx m_Target;
	
	private int m_Id;
	
	public ABOViewConnection(IBOGraphNodeEx source, IBOGraphNodeEx target, int id) {
	   m_Source = source;
	   m_Target = target;
	   m_Id = id;
	}

	public IBOGraphNodeEx getSource() {
		return m_Source;
	}
	
	public IBOGraphNodeEx getTarget() {
		return m_Target;
	}
	
	/**
	 * The id is ignored, so two connections between the same ordered pair are equal even when
	 * their ids differ.
	 */
	public boolean equals(Object obj){
		
		if (this == obj){
			return true;
		}
		
		if (obj instanceof ABOViewConnection){
			ABOViewConnection cxn = (ABOViewConnection)obj;
			return m_Source.equals(cxn.m_Source) && m_Target.equals(cxn.m_Target);
		} else {
			return false;
		}
	}	
	
	/**
	 * The sum is symmetric, so A→B and B→A share a hash code, although equals still tells them
	 * apart.
	 */
	public int hashCode() {
		return m_Source.hashCode() + m_Target.hashCode(); 
	}

	public int getIntId() {
		return m_Id;
	}
	
	public String getId() {
		return String.valueOf(m_Id);
	}
}
