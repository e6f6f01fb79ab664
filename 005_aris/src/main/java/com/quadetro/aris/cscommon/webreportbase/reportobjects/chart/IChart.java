/*
 * The common base of every chart type in this package. It sets number format, background, title,
 * labels and data, returns the legend to configure, and gives the result as an AWT image or an
 * IPictureBase picture.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;

@Arishelp(tocpath="CHART")
public interface IChart {
	@ReportBusinessPublisher
	public void setNumberFormat(int style);
	@ReportBusinessPublisher
	public void setBackground(java.awt.Color color);
	@ReportBusinessPublisher
	public void setTitle(String title);
	@ReportBusinessPublisher
	public void setTitleBackground(java.awt.Color color);
	@ReportBusinessPublisher
	public void setTitleFont(String name);
	public void setTitleFont(String name , int size);
	@ReportBusinessPublisher
	public void setTitleFont(String name , int size, java.awt.Color color);
	@ReportBusinessPublisher
	public void setTitleFont(String name , int type, java.awt.Color color , int size);
	
	/**
	 * Returns the chart's legend as an ILegend, whose own setters then configure font, position
	 * and layout.
	 */
	@ReportBusinessPublisher
	public ILegend setLegend();
	
	/**
	 * Both output getters return the drawn chart, one as a java.awt.Image and one as an
	 * IPictureBase. Callers set the data and styling first.
	 */
	@ReportBusinessPublisher
	public java.awt.Image getImage();
	@ReportBusinessPublisher
	public IPictureBase getPicture();
	
	/**
	 * One series as a flat array. setMultiData takes a two-dimensional array, one row per series,
	 * with optional labels.
	 */
	@ReportBusinessPublisher
	public void setData(double[] data);
	@ReportBusinessPublisher
	public void setMultiData(double[][] data);
	@ReportBusinessPublisher
	public void setMultiData(double[][] data, String[] labels);
	@ReportBusinessPublisher
	public void setLabels(String[] labels);
	
	@ReportBusinessPublisher
	public void setLabelFont(String name);
	@ReportBusinessPublisher
	public void setLabelFont(String name , int size);
	@ReportBusinessPublisher
	public void setLabelFont(String name , int size, java.awt.Color color);
	/**
	 * Type comes before color and size is the last argument.
	 */
	@ReportBusinessPublisher
	public void setLabelFont(String name , int type, java.awt.Color color , int size);
	
}
