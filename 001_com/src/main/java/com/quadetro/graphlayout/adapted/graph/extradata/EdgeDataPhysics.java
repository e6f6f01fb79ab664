package com.quadetro.graphlayout.adapted.graph.extradata;

/**
 * Daten, die die Physik einer Edge betreffen
 * 
 * (aktuell nur spring_constant) 
 * 
 */

public class EdgeDataPhysics {
	
	/**
	 * This default applies until setSpringConstant is called.
	 */
	private float m_spring_constant = 0.175f;
	
	public EdgeDataPhysics() {
	}

	public float getSpringConstant() {
		return m_spring_constant;
	}

	public void setSpringConstant(float f) {
		m_spring_constant = f;
	}

}
