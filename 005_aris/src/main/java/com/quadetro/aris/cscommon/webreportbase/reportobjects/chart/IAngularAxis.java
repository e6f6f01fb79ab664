/*
 * Script-facing settings for the angular axis of a radar chart, which IRadarChart hands out:
 * category labels and their font. The setLabelFont overloads add font details step by step.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp(tocpath="CHART")
public interface IAngularAxis {
	@ReportBusinessPublisher
	public void setLabels(String[] labels);
	
	@ReportBusinessPublisher
	public void setLabelFont(String name);
	@ReportBusinessPublisher
	public void setLabelFont(String name, int size);
	@ReportBusinessPublisher
	public void setLabelFont(String name, int size, java.awt.Color color);
	/**
	 * The argument order changes here. Type comes second and size moves to the end, so it is not
	 * the three-argument form with one value added.
	 */
	@ReportBusinessPublisher
	public void setLabelFont(String name , int type, java.awt.Color color , int size);
	@ReportBusinessPublisher
	public void setLabelFont(String name , int type, java.awt.Color color , int size, int variant);
}
