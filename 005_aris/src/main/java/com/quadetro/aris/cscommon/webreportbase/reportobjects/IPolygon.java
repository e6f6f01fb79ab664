package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp
/**
 * Implements methods for manipulation of properties	
 * common to geometric objects like polygon or polyline
 * <p><h4>Container Functions</h4>Methods that are members of the object container of the model are not allowed to be used inside user script methods. 
 * Function overview: {@link IContainer}
 * */
public interface IPolygon extends IGfxObj {

	/**
	 * setPoints takes java.awt.Point, while getPoints returns the Point type from this package,
	 * since no import is present. The setter and the getter therefore use two different Point
	 * types.
	 */
	public void setPoints( java.awt.Point[] points ) throws AArisReportObjectException;

	@ReportBusinessPublisher
	public Point[] getPoints() throws AArisReportObjectException;

	@ReportBusinessPublisher
	public boolean isFilled() throws AArisReportObjectException;

	public void setFilled( boolean filled ) throws AArisReportObjectException;

}
