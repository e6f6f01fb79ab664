package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
*
* This class provides access to a connection occurrence<br>
*
* <br><br>Note: With the STROCCGetAllConnections () Function
* a complete list of all object occurrences (of a document, a model or a module group)
* is sorted by z-order, i.e. from the background to the foreground.
* The z-order specifies how overlapping graphic objects (ComObjOcc)
* or objects (ObjOcc) are represented on the Web.
*
*/
@Context( 30001 )
@ReportDesigner
@Arishelp
@ArisSortable( {-7, 0} )
public interface ICxnOcc extends IConnectableOcc
{

    /**
     * 
     * Returns connection seam of the connection occurrence.<br>
     *
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public ICxnDef CxnDef() throws AArisReportObjectException;

    
    /**
     * 
     * @deprecated Returns connection seam of the connection occurrence.<br> 
     *
     */
    @Deprecated
    public ICxnDef Cxn() throws AArisReportObjectException;


    /**
    *
    * Returns the source object occurrence at the beginning of the connection occurrence.<br>
    * See the formats below:<br>
    * - If the object occurrences of the connection occurrences are automatically updated,<br>
    *if the object occurrences are moved on the graphics, returns the actual object occurrence.<br>
    * - If the object occurrences of the connection occurrences are not automatically updated,<br>
    *if the object occurrences are moved on the graphics,<br> 
    *returns the saved object occurrence in the connection occurrence.<br>
    * 
    * Note: Always be sure to check whether the object is NULL after calling this method.
    *
    */      
    @ReportDesigner
    @ReportBusinessPublisher
    public IObjOcc SourceObjOcc() throws AArisReportObjectException;

    /**
    *
    *  Returns the target object occurrence at the end of the connection occurrence.<br>
    * See the formats below:<br>
    * - If the object occurrences of the connection occurrences are automatically updated,<br>
    *if the object occurrences are moved on the graphics, returns the actual object occurrence.<br>
    * - If the object occurrences of the connection occurrences are not automatically updated,<br>
    *if the object occurrences are moved on the graphics,<br>
    *returns the saved object occurrence in the connection occurrence.<br>
    * 
    * Note: Always be sure to check whether the object is NULL after calling this method.
    *
    */      
    @ReportDesigner
    @ReportBusinessPublisher
    public IObjOcc TargetObjOcc() throws AArisReportObjectException;

    /**
    *
    * Returns a list of the node coordinates of the connection occurrence.<br>
    *
    */
    @ReportBusinessPublisher
    public Point[] PointList() throws AArisReportObjectException;

    /**
    *
    *  Sets the list of the node coordinates of the connection occurrence.<br>
    *
    */
    public boolean SetPointList(java.awt.Point[] Points) throws AArisReportObjectException;

    /**
    *
    * Sets the display format of the connection user occurrence type 3 on the modeling window.
    * The values are specified using the individual constants of the class Arishelp.com.quadetro.aris.common.rml.BasicDef.
    *
    */
    public boolean SetLine(int Line, int SourcePort, int TargetPort) throws AArisReportObjectException;

    /**
    *
    * Returns the representation format of connection occurrence type 3.<br>
    * For connection occurrence types 0 and 1, zero is returned.<br>
    * The values returned are described in detail in the BasicDef class.<br>
    *
    */
    @ReportBusinessPublisher
    public int[] GetLine() throws AArisReportObjectException;

    /**
     * Removes the line format from the connection occurrence, if an
     * independent format was set, and sets the format in Adapt Settings >
     * Presentation.
     */
    public boolean ResetLine() throws AArisReportObjectException;

    /**
    * Returns whether this connection is displayed in the ARIS client.
    * Currently, only connection occurrences (CxnOcc) have this property.
    */
    @ReportDesigner
    @ReportBusinessPublisher
    boolean getVisible() throws AArisReportObjectException;

    /**
    * Gives the flag for displaying the method symbol (filled/empty arrow) at the beginning of connection occurrence in Visio.
    * true: method symbol is filled.
    * false: method symbol is not filled.
    * Only with support of Visio Add-In.
    */
    @ReportBusinessPublisher
    public int getSourceArrow() throws AArisReportObjectException;

    /**
     * Gives the flag for displaying the method symbol (filled/empty arrow) at the end of connection occurrence in Visio.
     * true: method symbol is filled.
     * false: method symbol is not filled.
     * Only with support of Visio Add-In.
     */
    @ReportBusinessPublisher
    public int getTargetArrow() throws AArisReportObjectException;

    /**
     * Sets the flag to display the method symbol (filled/empty arrow) at the beginning of connection occurrence in Visio.
     * true: method symbol is filled.
     * false: method symbol is not filled.
     * Only with support of Visio Add-In.
     */
    public boolean setSourceArrow( int arrowFlag ) throws AArisReportObjectException;

    /**
     * Sets the flag to display the method symbol (filled/empty arrow) at the end of connection occurrence in Visio.
     * true: method symbol is filled.
     * false: method symbol is not filled.
     * Only with support of Visio Add-In.
     */
    public boolean setTargetArrow( int arrowFlag ) throws AArisReportObjectException;

    /**
    * If the style sheet of the connection occurrence is the same as the style sheet of the corresponding connection type, 
    * the style sheet of the connection type is applied.
    * This functionality is only relevant for Visio.
    */
    public void applyTemplate() throws AArisReportObjectException;

}
