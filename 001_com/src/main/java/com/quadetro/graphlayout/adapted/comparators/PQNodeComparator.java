/*
 * Orders PQNode objects ascending by total metric and holds a list of metric weights that callers
 * can read back.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.PQNode;

import java.util.ArrayList;
import java.util.Comparator;

public class PQNodeComparator implements Comparator<PQNode> {
	
	ArrayList<Double> m_metricFactors = new ArrayList<Double>();

	/**
	 * Konstruktor
	 * 
	 * @param factors Liste mit Metrikgewichten
	 */
	public PQNodeComparator(ArrayList<Double> factors) {
		m_metricFactors = factors;
	}

	/**
	 * Gibt die Metrikgewichte zurueck
	 * 
	 * @return the metricFactors
	 */
	public ArrayList<Double> getMetricFactors() {
		return m_metricFactors;
	}

	public int compare(PQNode node1, PQNode node2) {
		// Taking the sign keeps small gaps: a difference of 0.3 gives 1, where casting the raw
		// difference would give 0.
		return (int) Math.signum(node1.getMetricTotal() - node2.getMetricTotal());
	}

}
