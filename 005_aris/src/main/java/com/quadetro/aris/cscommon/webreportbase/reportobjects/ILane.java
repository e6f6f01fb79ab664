package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.annotations.scripthelp.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.script.IFillType;
import com.quadetro.aris.cscommon.webreportbase.script.ILaneOrientationType;

/**
 * This interface encapsulates a swimlane as reportable.
 */
@Arishelp
@ReportDesigner
@ArisSortable(value = { 0 })
@Context(value=10020)
public interface ILane extends IItem
{
    /**
     * Returns the colour of the swimlane.
     * @return the lane colour
     */
    @ReportBusinessPublisher
    public int Color()throws AArisReportObjectException;

    /**
     * Defines the colour of the swimlane.
     * @param nColor Colour index of the RGB colour
     * @return true on success
     */
    public boolean SetColor(int nColor)throws AArisReportObjectException;

    /**
     * Defines the colour of the swimlane.
     * @param nColor Colour index of the RGB colour
     * @param nGradientMode New gradient mode 
     * @return true on success
     */
    public boolean SetColor(int nColor, int nGradientMode)throws AArisReportObjectException;

    /**
     * Returns the first fill colour of the swimlane.
     * @return the main fill colour of the swimlane
     */
    @ReportBusinessPublisher
    public int getFillColor()throws AArisReportObjectException;
    
    /**
     * Returns the second fill colour of the swimlane.
     * @return the secondary fill colour (for gradient) of the swimlane
     */
    @ReportBusinessPublisher
    public int getFillColor2()throws AArisReportObjectException;

    /**
     * Returns the fill type of the swimlane.
     * @return the fill type of the swimlane
     */
    @ReportBusinessPublisher
    public @UserConstant(IFillType.class) int getFillType()throws AArisReportObjectException;

    /**
     * Defines the fill colour of the swimlane.
     * @param nFillColor fill colour
     * @return true on success
     */
    public boolean setFillColor(int nFillColor)throws AArisReportObjectException;

    /**
     * @param nColorFill1 the 1st fill colour in RGB
     * @param nColorFill2 the 2nd fill colour in RGB
     * @param nFillStyle fill style
     * @return true on success
     */
    public boolean setFillColor(int nColorFill1, int nColorFill2, int nFillStyle)throws AArisReportObjectException;

    /**
     * Returns the end position of the swimlane.
     * @return the end position of the swimlane
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public int End()throws AArisReportObjectException;

    /**
     * Determines whether the given object occurrence is assigned to this swimlane.
     * @param objOcc Object occurrence to be tested
     * @return true if the object occurrence is part of this swimlane, otherwise false
     */
    @ReportBusinessPublisher
    boolean IsObjOccOfLane(IObjOcc objOcc)throws AArisReportObjectException;

    /**
     * Returns the object occurrences of this swimlane which are also contained in the given swimlane.
     * @param other Second swimlane
     * @return Object occurrences of this swimlane and the second
     */
    @ReportBusinessPublisher
    public IObjOcc[] ObjOccs(ILane other)throws AArisReportObjectException;

    /**
     * Returns the object occurrences of this swimlane.
     * @return Object occurrences of this swimlane
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public IObjOcc[] ObjOccs()throws AArisReportObjectException;

    /**
     * Returns the orientation of the swimlane.
     * @return the orientation of the swimlane
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public @UserConstant(ILaneOrientationType.class) int Orientation()throws AArisReportObjectException;

    /**
     * Returns the starting position of the swimlane.
     * @return the starting position of the swimlane
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public int Start()throws AArisReportObjectException;

    /**
     * Returns the type of the swimlane.
     * @return the type of the swimlane.
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public String Type()throws AArisReportObjectException;

    /**
     * Returns the type number of the swimlane.
     * @return the type number of the swimlane.
     */
    @ReportBusinessPublisher
    public int TypeNum()throws AArisReportObjectException;

    /**
     * Moves the swimlane.
     * @param nDistanceForY Movement distance
     * @return the position after the move
     */
    public int MoveTo(int nDistanceForY)throws AArisReportObjectException;

    /**
     * Sets the swimlane size.
     * @param nSizeY New size
     */
    public int Resize(int nSizeY)throws AArisReportObjectException;
    
    /**
     * Method to get the attribute modelling properties for a lane on a model.
     * @return 
     * @throws AArisReportObjectException
     */    
    public ILaneAttributeModellingProperties getLaneAttributeModellingProperties()throws AArisReportObjectException;

    /**
     * Method to set the attribute modelling properties for a lane on a model.
     * @throws AArisReportObjectException
     */    
    public void setLaneAttributeModellingProperties(ILaneAttributeModellingProperties props)throws AArisReportObjectException;

    /**
     * Sets the attribute modelling properties; the flag tells whether this
     * is a semantic change of the model the lane belongs to.
     * @throws AArisReportObjectException
     */    
    public void setLaneAttributeModellingProperties(ILaneAttributeModellingProperties props, boolean semanticChange)throws AArisReportObjectException;

}
