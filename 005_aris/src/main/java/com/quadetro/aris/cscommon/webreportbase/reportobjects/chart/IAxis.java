/*
 * Script-facing settings for one axis of an XY chart, which IXYChart returns for x and y. It
 * covers labels, an axis title with its own font overloads, and a margin given by offsets.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp(tocpath="CHART")
public interface IAxis {
	
	@ReportBusinessPublisher
	public void setLabels(String[] labels);
	
	@ReportBusinessPublisher
	public void setLabelFont(String name);
	@ReportBusinessPublisher
	public void setLabelFont(String name , int size);
	@ReportBusinessPublisher
	public void setLabelFont(String name , int size, java.awt.Color color);
	/**
	 * The argument order differs from the three-argument overload. Type sits before the color and
	 * size goes last, so a caller that adds a type must move size to the end.
	 */
	@ReportBusinessPublisher
	public void setLabelFont(String name , int type, java.awt.Color color , int size);
	@ReportBusinessPublisher
	public void setLabelFont(String name , int type, java.awt.Color color , int size, int variant);

	@ReportBusinessPublisher
	public void setTitle(String title);
	
	
	/**
	 * Title fonts have no five-argument variant overload, unlike label fonts.
	 */
	@ReportBusinessPublisher
	public void setTitleFont(String name);
	@ReportBusinessPublisher
	public void setTitleFont(String name , int size);
	@ReportBusinessPublisher
	public void setTitleFont(String name , int size, java.awt.Color color);
	@ReportBusinessPublisher
	public void setTitleFont(String name , int type, java.awt.Color color , int size);
	
	
	/**
	 * With one argument only yoffset is passed. The two-argument form takes yoffset first, then
	 * xoffset.
	 */
	@ReportBusinessPublisher
	public void setMargin(int yoffset);
	@ReportBusinessPublisher
	public void setMargin(int yoffset, int xoffset);
}
