/*
 * Adds line layers to the chart returned by getChart() and records the data maximum in m_maxData.
 * Every setter creates a new layer with addLineLayer or addLineLayer2 and stores it in
 * m_LineLayerDelegate, replacing any earlier reference, so getLayer only reaches the latest layer.
 * The multi-data setters add one data set per row to that layer. The named variants also keep the
 * names in m_names, which AChart.calculateBorders measures to size the legend.
 */
package com.quadetro.aris.server.bl.common.chart.logic;

import ChartDirector.Chart;
import ChartDirector.LineLayer;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.ILineChart;

import java.awt.Color;

/**
 * ALineChart represents a standard line chart.
 * Child class of AChart.
 *
 */
public class ALineChart extends AXYChart implements ILineChart
{

	//***************************************** Variables *******************************************

	/** Delegates */
	
	protected LineLayer m_LineLayerDelegate;
	
	//*************************************** Constructor **********************************************

	public ALineChart(int width, int height)
	{
		super(width, height);			
	}
	
	//********************************* Public methods from IChart *************************************
		
	public void setData(double[] data){
		//get Linelayer
		m_LineLayerDelegate = getChart().addLineLayer(data);	
		// getMaxData floors at zero: {-3, 5, 2} gives 5, while all-negative data gives 0.
		m_maxData = getMaxData(data);
	}

	public void setData(double[] data, Color color){
		//get Linelayer
		m_LineLayerDelegate = getChart().addLineLayer(data, Chart.CColor(color));
		m_maxData = getMaxData(data);
	}

	public void setMultiData(double[][] data){
		//get Linelayer
		m_LineLayerDelegate = getChart().addLineLayer2();	
		// For rows the maximum is the largest row sum: rows {1, 2} and {4} give 4, not 2.
		m_maxData = getMaxData(data);
		
		// Rows go onto the layer just stored, so the layer must be created before this loop.
		for(int i = 0 ; i < data.length; i++){
			getLayer().addDataSet(data[i]);		
		}
	}

	public void setMultiData(double[][] data, String[] names){
		
		// Checked before any layer is added, so a mismatch leaves the chart unchanged.
		if(data.length != names.length)
		{
			throw new IllegalArgumentException("Difference in length of parameter arrays: data(" + Integer.toString(data.length) + "), name(" + Integer.toString(names.length) + ")");			
		}
		
		//get Linelayer
		m_LineLayerDelegate = getChart().addLineLayer2();		
		// Its longest entry sets m_legendWidth when a legend is drawn.
		m_names = names;
		m_maxData = getMaxData(data);
		
		for(int i = 0 ; i < data.length; i++){
			getLayer().addDataSet(data[i], -1, names[i]);		
		}
	}
	
	public void setMultiData(double[][] data, String[] names, java.awt.Color[] colors){
		
		if(data.length != names.length || data.length != colors.length)
		{
			throw new IllegalArgumentException("Difference in length of parameter arrays: data(" + Integer.toString(data.length) + "), name(" + Integer.toString(names.length) + "), color(" + Integer.toString(colors.length) + ")");			
		}
		
		//get Linelayer
		m_LineLayerDelegate = getChart().addLineLayer2();			
		m_names = names;
		m_maxData = getMaxData(data);

		for(int i = 0 ; i < data.length; i++){
			getLayer().addDataSet(data[i], Chart.CColor(colors[i]), names[i]);		
		}
	}

	//***************************************** Child access functions *******************************

	protected LineLayer getLayer() {
		// Null until a setData or setMultiData call has run.
		return m_LineLayerDelegate;
	}
}
