/*
 * A package-private callback interface whose single modelChanged method signals model changes.
 */
package com.quadetro.aris.client.components.boanalyser.gui.chart;

interface IModelListener {

    void modelChanged();
}
