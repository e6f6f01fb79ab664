package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

/**
 * Roundness is read per axis but can only be set as a pair. To change one axis, pass the current
 * value of the other. For example, setRoundness(getRoundnessX(), 200) keeps x and sets y to 200,
 * which is 0.2 inch.
 */
@Arishelp
/**
 * Implements methods for manipulation of properties	
 * of a rounded rectangle
 * <p><h4>Container Functions</h4>Methods that are members of the object container of the model are not allowed to be used inside user script methods. 
 * Function overview: {@link IContainer}
 * */
public interface IRoundedRectangle extends IGfxObj {

	@ReportBusinessPublisher
	public boolean isShaded() throws AArisReportObjectException;

	public void setShaded( boolean shaded ) throws AArisReportObjectException;

	/**
	* Gets the x-roundness of the corners of a rounded rectangle in 1/1000 of an inch.
	* @return x-roundness
	* @throws AArisReportObjectException
	*/
	public int getRoundnessX() throws AArisReportObjectException;

	/**
	* Gets the y-roundness of the corners of a rounded rectangle in 1/1000 of an inch.
	* @return y-roundness
	* @throws AArisReportObjectException
	*/
	public int getRoundnessY() throws AArisReportObjectException;

	/**
	* Sets the roundness of the corners of a rounded rectangle in 1/1000 of an inch.
	* @param x_roundness x-roundness
	* @param y_roundness y-roundness
	* @throws AArisReportObjectException
	*/
	public void setRoundness( int x_roundness, int y_roundness ) throws AArisReportObjectException;

}
