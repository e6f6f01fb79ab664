package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;

/**
*
* This class gives access to a graphic occurrence (bitmap or object).
* 
* <br><br>Note: With the STROCCGetAllComObjs ()
* Function one receives all graphic 
* occurrences according to the level ordering starting from the background to the foreground.
* 
*/
@Context(30003)
@ArisSortable({ -6, -7, -9, -10, 0 })
@Arishelp
public interface IComObjOcc extends IOcc, IGroupingMember
{
/**
* Returns whether the bitmap occurrence is a picture (<tt>IPictureBase</tt>).
*
* @see IPictureBase
*
*/
@ReportBusinessPublisher
public boolean IsLink() throws AArisReportObjectException;

/**
* Returns the full file name without path.
*
*/
@ReportBusinessPublisher
public String LinkedFile() throws AArisReportObjectException;

/**
* Returns the type of object occurrence.<br>
*
* ARIS supports the following object occurrence types:<br>
*
* <br>[Returns a value, Returns the type of occurrence]
*
* <br>"bitmap", links a normal graphics file (image, clip art),
* <br>"OLE object", links the graphic of an OLE object from
* another Windows application.
*
*/
@ReportBusinessPublisher
public String Type() throws AArisReportObjectException;

/**
*
* Returns an attribute of the object occurrence or objectde finition.<br>
*
* Possible values are:<br>
*
* [0, returns the bitmap width in pixels].<br>
*
* [1, returns the bitmap height in pixels].<br>
*
* [2, returns the data of an OLE object].<br>
*
* [3, returns the linked file with full path].<br>
*
*/
@ReportBusinessPublisher
public String ObjectData(int property) throws AArisReportObjectException;

/**
*
* Returns the width of the object occurrence
*
*/
@ReportBusinessPublisher
public int Width() throws AArisReportObjectException;

/**
*
* Returns the height of the object occurrence
*
*/
@ReportBusinessPublisher
public int Height() throws AArisReportObjectException;

/**
*
* Returns the x coordinate of the object occurrence
*
*/
@ReportBusinessPublisher
public int X() throws AArisReportObjectException;

/**
*
* Returns the y coordinate of the object occurrence
*
*/
@ReportBusinessPublisher
public int Y() throws AArisReportObjectException;

/**
* Sets the size of the graphic occurrence.
*
*/
public boolean SetSize(int width, int height) throws AArisReportObjectException;

/**
* Sets the position of the graphic occurrence.
*
*/
public boolean SetPosition(int x, int y) throws AArisReportObjectException;

/**
*
* Returns the bitmap enclosed as a bitmap object.
*
*/
@ReportBusinessPublisher
public IPictureBase Image() throws AArisReportObjectException;

/**
*
* Returns the bitmap enclosed as a bitmap object.<br>
*
* <br>[Value, Types of bitmap with display level]
*
* <br>= 0, the icon (or the smallest icon) of the bitmap,
* <br>= 1, the standard display
*
*/
@ReportBusinessPublisher
public IPictureBase Image(int type) throws AArisReportObjectException;

/**
* Returns the data of the content including file name and the visualized
* byte array.<br>
*
* For OLE objects, the content is the byte code of the document and the type
* is the OLE class name.<br>
* For an OLE object, the visualized byte array is the content of the
* document.<br>
* For a picture, the visualized byte array is the content of the picture,
* the file name is the file name of the picture and the type is the file
* name extension.<br>
*
*/
@ReportBusinessPublisher
public byte[] getContentBytes() throws AArisReportObjectException;

/**
* Returns a byte array of the visualized object occurrence.<br>
*
* This is the byte code of the picture or of the visualized part of an OLE
* object.<br>
*
*/
@ReportBusinessPublisher
public byte[] getVisualizationBytes() throws AArisReportObjectException;

/**
* Sets the object occurrence content by the content (byte arrays) of another object occurrence.<br>
*
*/
@Hidden
public boolean setContent( byte[] content, String type, byte[] visualization );

/**
* Sets the copy of another object occurrence.<br>
*
*/
public boolean setCopyOf( IComObjOcc other );

/**
* Compares data of two object occurrences (content and visualized copy must be equal).<br>
*
*/
@ReportBusinessPublisher
public boolean equalsData( IComObjOcc other );
}
