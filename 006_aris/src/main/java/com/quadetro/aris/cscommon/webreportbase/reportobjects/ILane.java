package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.annotations.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.script.IFillType;
import com.quadetro.aris.cscommon.webreportbase.script.ILaneOrientationType;

/**
 * This is a lane item with sort key 0 and context 10020. It declares two colour APIs:
 * Color/SetColor and the fill-colour calls documented below.
 */
@Arishelp
@ReportDesigner
@ArisSortable(0)
@Context(10020)
public interface ILane extends IItem {

	/**
	 * This is separate from getFillColor, which belongs to the fill-colour family.
	 */
	int Color() throws AArisReportObjectException;
	
	/**
        Returns the color of the Lane front attribute.
        @return                         color of the Lane front attribute.
        @see                            #setFillColor
	*/
	public int getFillColor() throws AArisReportObjectException;
	
	/**
		Returns the second color of the Lane front attribute, if a gradient is defined as fill type.
		@return					second color of the Lane front attribute.
		@see							#setFillColor
	*/
	public int getFillColor2() throws AArisReportObjectException;
	
	/**
		Returns the fill type of the Lane front attribute.
		@return						fill type of the Lane front attribute.
		@see							IFillType
		@see							#setFillColor
	*/
	@UserConstant(IFillType.class)
	public int getFillType() throws AArisReportObjectException;
	
	/**
		Sets the color, the second color and the fill type of the Lane front attribute.
		@param			color					color of the Lane front attribute.
		@param			color2				second color of the Lane front attribute.
		@param			fillType			fill type of the Lane front attribute.
		@return							<b>true</b> if operation successful; <b>false</b> otherwise
		@see								IFillType
		@see								#setFillColor(int)
	*/
	boolean setFillColor(int color, int color2, int fillType) throws AArisReportObjectException;
	
	/**
		Sets the color of the Lane front attribute.
		@param			color					color of the Lane front attribute.
		@return							<b>true</b> if operation successful; <b>false</b> otherwise
		@see								#setFillColor(int,int,int)
		@see								#getFillColor
	*/
	boolean setFillColor(int color) throws AArisReportObjectException;
	
	/**
	 * Each SetColor reports success as a boolean.
	 */
	boolean SetColor(int color) throws AArisReportObjectException;
	/**
	 * The gradient colour comes first here, whereas setFillColor(color, color2, fillType) puts the
	 * main colour first. Swapping the arguments still compiles.
	 */
	boolean SetColor(int gradientColor, int color) throws AArisReportObjectException;
	
	/**
	 * End() and Start() are both plain ints.
	 */
	@ReportDesigner
	int End() throws AArisReportObjectException;
	
	boolean IsObjOccOfLane(IObjOcc parObjOcc) throws AArisReportObjectException;

	/**
	 * This takes another lane as an argument, whereas ObjOccs() takes none.
	 */
	IObjOcc[] ObjOccs(ILane parLaneObj) throws AArisReportObjectException;
	@ReportDesigner
	IObjOcc[] ObjOccs() throws AArisReportObjectException;

	/**
	 * The result is one of the ILaneOrientationType constants.
	 */
	@ReportDesigner
	@UserConstant(ILaneOrientationType.class)
	int Orientation() throws AArisReportObjectException;

	@ReportDesigner
	int Start() throws AArisReportObjectException;

	@ReportDesigner
	String Type() throws AArisReportObjectException;

	int TypeNum() throws AArisReportObjectException;

	/**
	 * MoveTo and Resize both return an int rather than a boolean.
	 */
	int MoveTo(int parPosition) throws AArisReportObjectException;

	int Resize(int parSize) throws AArisReportObjectException;

	ILaneAttributeModellingProperties getLaneAttributeModellingProperties() throws AArisReportObjectException;

	void setLaneAttributeModellingProperties(ILaneAttributeModellingProperties parLaneAttributeModellingProperties) throws AArisReportObjectException;
	
}
