package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.annotations.scripthelp.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.script.IArisAttrOccConstants;

import java.awt.Dimension;

/**
*
* This class provides access to an attribute occurrence.
* An attribute occurrence refers to the attribute of an object occurrence.
* An attribute object occurrence is on an object occurrence.
* This object does not exist independently.
*
* <br><br>
*
* Note:<br>
* Attributes are sorted according to the attribute type number.<br>
*
*/
@Context( 60001 )
@ReportDesigner
@Arishelp
public interface IAttrOcc extends IArisObject
{

/**
*
* Deletes this attribute occurrence.
*
* @return True if the attribute occurrence could successfully be deleted.
*
*/
public boolean Delete() throws AArisReportObjectException;

/**
*
* Checks whether this attribute occurrence exists.
*
*/
@ReportBusinessPublisher
@ReportDesigner
public boolean Exist() throws AArisReportObjectException;

/**
*
* @return The object occurrence to which this attribute occurrence refers.
*
*/
public IOcc getOcc() throws AArisReportObjectException;

/**
*
* Returns the attribute definition on which this attribute occurrence is based.
*
*/
@ReportBusinessPublisher
@ReportDesigner
public IAttr AttrDef( @ArisType( ArisType.Type.LOC ) int Locale ) throws AArisReportObjectException;

/**
*
* Returns the attribute type of this attribute occurrence.
*
*/
@ReportBusinessPublisher
@ReportDesigner
public String AttrType() throws AArisReportObjectException;


/**
*
* Returns the attribute type definition number of this attribute occurrence.
*
*/
@ReportBusinessPublisher
public int AttrTypeNum() throws AArisReportObjectException;

/**
*
* Returns the attribute occurrence offset in the modeling document.<br>
* The X and Y offset describes the position of the attribute occurrence relative to the upper left edge of the object occurrence.<br>
* If the X and Y offset is -1, then the position is unknown.<br>
*
* @return Value of the X-offset.
*
*/
@ReportBusinessPublisher
public int OffsetX() throws AArisReportObjectException;

/**
*
* Returns the attribute occurrence offset in the modeling document.<br>
* The X and Y offset describes the position of the attribute occurrence relative to the upper left edge of the object occurrence.<br>
* If the X and Y offset is -1, then the position is unknown.<br>
*
* @return Value of the Y-offset.
*
*/
@ReportBusinessPublisher
public int OffsetY() throws AArisReportObjectException;

/**
*
* Sets the offset of the attribute occurrence.<br>
* A value of -1 sets the position to unknown.<br>
*
* @param Xoffset X offset
* @param Yoffset Y offset
*
*/
public boolean SetOffset( int Xoffset, int Yoffset ) throws AArisReportObjectException;

/**
*
* Returns the alignment of the attribute occurrence.<br>
*
* Possible values:<br>
* IArisAttrOccConstants.LEFT (Position on the left)<br>
* IArisAttrOccConstants.HIDDEN (Hidden)<br>
* IArisAttrOccConstants.RIGHT (Position on the right)<br>
*
*/
@ReportBusinessPublisher
public short Alignment() throws AArisReportObjectException;

/**
*
* Returns the alignment of the attribute occurrence.<br>
*
* Possible values:<br>
* IArisAttrOccConstants.LEFT (Position on the left)<br>
* IArisAttrOccConstants.HIDDEN (Hidden)<br>
* IArisAttrOccConstants.RIGHT (Position on the right)<br>
*
* @return Alignment
*
*/
@ReportDesigner
@ReportBusinessPublisher
@UserConstant( IArisAttrOccConstants.class )
public short getAlignment() throws AArisReportObjectException;

/**
*
* Sets the alignment of the attribute occurrence.<br>
*
* Possible values:<br>
* IArisAttrOccConstants.LEFT (Position on the left)<br>
* IArisAttrOccConstants.HIDDEN (Hidden)<br>
* IArisAttrOccConstants.RIGHT (Position on the right)<br>
*
* @param alignment Alignment<br>
*
*/
public boolean setAlignment( @UserConstant( IArisAttrOccConstants.class ) short alignment ) throws AArisReportObjectException;

/**
*
* Returns the font style of the attribute occurrence.
*
* @return Font style
*
*/
@Deprecated
public IFontStyle FontStyleSheet() throws AArisReportObjectException;

/**
*
* Sets the font style of the attribute occurrence.
*
* @param fontStyle Font style
*
*/
public boolean setFontStyleSheet( IFontStyle fontStyle ) throws AArisReportObjectException;

/**
*
* Returns the font style of the attribute occurrence.
*
* @return Font style
*
*/
@ReportDesigner
@ReportBusinessPublisher
public IFontStyle getFontStyleSheet() throws AArisReportObjectException;

/**
*
* Sets the rotation for text attribute occurrences.<br>
*
* @param rotation The rotation for a text attribute.<br>
* Possible values:<br>
* IArisAttrOccConstants.ROTATION0 (0 degrees rotated),<br>
* IArisAttrOccConstants. ROTATION90 (90 degrees rotated),<br>
* IArisAttrOccConstants.ROTATION180 (180 degrees are rotated),<br>
* IArisAttrOccConstants.ROTATION270 (270 degrees are rotated)<br>
*
*/
public boolean setRotation( short rotation ) throws AArisReportObjectException;

/**
*
* Creates a new attribute occurrence.<br>
*
* Valid values for the "type" parameter: <br>
* IArisAttrOccConstants.BITMAP (Displays oles and embedded objects as pictures.)<br>
* IArisAttrOccConstants.RICHTEXT (Type attribute occurrence) <br>
* IArisAttrOccConstants.TEXT (Type attribute occurrence, long text) <br>
*
* @param type An attribute type<br>
* @param fontStyle For specifying the font<br>
*
* @see com.quadetro.aris.cscommon.webreportbase.script.IArisAttrOccConstants
*
*/
public boolean Create( @UserConstant( IArisAttrOccConstants.class ) int type, IFontStyle fontStyle ) throws AArisReportObjectException;

/**
*
* Returns the text box size of an attribute occurrence.<br>
*
* @param space The existing space in pixels (unzoomed).<br>
*
* @return Text box size required in pixels of an unzoomed display.
*
*/
public Dimension getTextSize( int space );

/**
*
* Returns the text box size of an attribute occurrence.<br>
*
*/
@ReportBusinessPublisher
public Dimension getTextBoxSize() throws AArisReportObjectException;

/**
*
* Defines the text box size of an attribute occurrence.<br>
*
* @param width Width of the text box.
* @param height Height of the text box.
*
* @return Is the text box resized successfully?<br>
*
*/
public boolean setTextBoxSize( int width, int height) throws AArisReportObjectException;

/**
*
* Set the port options in which the Visio connecting lines
* will run for this group.<br>
*
* <br>The port options are specified through the constant port value INCONSTANTS.<br>
*
* <br>Example: INCONST.TOP_PORT, or OUTCONST.BOTTOM_PORT<br>
*
*/
public boolean SetPortOptions( int InPortOptions, int OutPortOptions ) throws AArisReportObjectException;

/**
*
* Return an array of port options for Input and Output<br>
*
* <br>The array [0] contains the Input's port definition<br>
* and [1] contains the corresponding out port defintion.<br>
*
* The port options are<br>
*
* <br> [Constant, Description]
* <br>[ 0 , TOP_PORT ]
* <br>[ 1 , RIGHT_PORT ]
* <br>[ 2 , BOTTOM_PORT ]
* <br>[ 3 , LEFT_PORT ]
*
* <br> ie. Input-TOP, Output-BOTTOM.
*
*/
@ReportBusinessPublisher
public int[] GetPortOptions() throws AArisReportObjectException;
}
