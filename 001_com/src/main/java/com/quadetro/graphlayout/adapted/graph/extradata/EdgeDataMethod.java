package com.quadetro.graphlayout.adapted.graph.extradata;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

/**
 * Daten, die die Methode einer Edge betreffen
 *
 */
public class EdgeDataMethod {
	
	private int m_typeNumber;
	private boolean m_isPrimary;
	private int m_prioOrder;
	private int m_layoutRule;

	private boolean m_isVisible;
	
	private boolean m_isKeyFied = false;
	/**
	 * Once setIsPrimary has been called, the explicit value always wins. No method switches back
	 * to the derived value.
	 */
	private boolean m_wasSet = false;
	
	private Edge m_owner;
	private double m_weight = 0;
	
	public EdgeDataMethod(Edge e){
		m_owner = e;
	}
	
	public void setTypeNumber(int tn){
		m_typeNumber = tn;
	}
	
	public int getTypeNumber(){
		return m_typeNumber;
	}
	
	/**
	 * an edge is primary when its source and target nodes are primary nodes
	 */
	public boolean isPrimary(){
		// The derived value is recomputed on every call, so it follows later changes to either
		// node.
		if (m_wasSet) {
			return m_isPrimary;
		} else {
			//return this when noone explicitly set the 'isPrimary'-flag;
			//derived the logical result from source and target node
			return m_owner.source().method().isPrimary() && m_owner.target().method().isPrimary();
		}
	}
	
	public void setIsPrimary(boolean isPrimary) {
		m_wasSet = true;
		m_isPrimary = isPrimary;
	}
	
	public void setLayoutRule(int l){
		m_layoutRule = l;
	}
	
	public int getLayoutRule(){
		return m_layoutRule;
	}
	
	public void setPrioOrder(int p){
		m_prioOrder = p;
	}
	
	public int getPrioOrder(){
		return m_prioOrder;
	}
	
	public void setIsVisible(boolean i){
		m_isVisible = i;
	}
	
	public boolean isVisible(){
		return m_isVisible;
	}
	
	public void setIsKeyFied(boolean i){
		m_isKeyFied = i;
	}
	
	public boolean isKeyFied(){
		return m_isKeyFied;
	}
	
	public void setWeight(double df) {
		m_weight = df;
	}
	
	public double getWeight() {
		return m_weight;
	}

}
