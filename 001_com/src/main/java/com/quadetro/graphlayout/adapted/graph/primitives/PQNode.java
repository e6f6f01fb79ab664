/*
 * Wraps a graph Node with a list of numeric metrics, a weighted sum of them and an interval.
 * initMetric folds the metrics into the total using caller-supplied weights, so metrics must be
 * added before it is called. getReferenceInterval builds a separate vertical interval from the
 * node's geometry.
 */
package com.quadetro.graphlayout.adapted.graph.primitives;

import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataGeometry;
import com.quadetro.graphlayout.adapted.math.Interval;

import java.util.ArrayList;

public class PQNode {
	
	private ArrayList<Double> m_metrics = new ArrayList<Double>();
	private Interval m_interval = new Interval(0);

	private Node m_referenceNode;

	private Double m_metricTotal = new Double(0.0);

	public PQNode(final Node referenceNode) {
		m_referenceNode = referenceNode;
	}
	
	public double getMetric(final int num) {
		// Indexes past the end read as 0, so weights beyond the metric count add nothing.
		if (num>=m_metrics.size()) return 0.0;
		return m_metrics.get(num).doubleValue();
	}
	
	public void setMetric(final int num, final double value) {
		// Only replaces an existing entry; the list grows only through addMetric.
		m_metrics.set(num, value);
	}
	
	public void addMetric(double value) {
		m_metrics.add(Double.valueOf(value));
	}
	
	public void initMetric(final ArrayList<Double> weights) {
		for (int pos=0; pos<weights.size(); pos++) {
			// Adds to the current total instead of replacing it, e.g. weights (2,1) on metrics
			// (3,4) add 10.
			m_metricTotal += weights.get(pos) * getMetric(pos);
		}
	}
	
	public Interval getInterval () {
		return m_interval;
	}

	public void setInterval(final Interval interval) {
		this.m_interval = interval;
	}

	public Node getReference() {
		return m_referenceNode;
	}

	public Interval getReferenceInterval() {
		NodeDataGeometry geometry = m_referenceNode.geometry();
		return new Interval(
				geometry.getY(),
				geometry.getBottom());
	}

	public double getMetricTotal() {
		return m_metricTotal;
	}
	
	@Override
	public String toString() {
		String out = "PQNode <"+m_metricTotal+"> (";
		if (m_metrics.size()>0)
			out += m_metrics.get(0);
		for (int i=1; i<m_metrics.size(); i++) {
			out += ","+m_metrics.get(i);
		}
		out += ") "+m_interval+" ";
		out += m_referenceNode;
		return out;
	}
}
