package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.OMDefaultValue;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.annotations.scripthelp.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.script.ICxnKindConstants;
import com.quadetro.aris.cscommon.webreportbase.script.ICxnOccDirectionConstants;
import com.quadetro.aris.cscommon.webreportbase.script.IFillType;

/**
 * Occurrence of an object definition inside a model. The style getters for color, fill and line
 * are published for scripts, while their setters carry no script-help annotation. Most setters
 * return a boolean success flag in addition to declaring AArisReportObjectException, so callers
 * need to check both the result and the exception. The setDefaultProperties overloads are the
 * exception: they return void and can report failure only by throwing. The symbol can be read in
 * three ways: by number through getSymbol or SymbolNum, or by GUID through getSymbolGUID.
 */
@Arishelp
@ReportDesigner
@Context(30002)
@ArisSortable({-15, -4, -5, -2, -6, -7, -8, -9, -10, -11, -12, 0})
/**
 * <h4>Definition</h4> Object occurrences represent instances of object definitions in a model.
 */
public interface IObjOcc extends IConnectableOcc, IGroupingMember {

	/**
     * Returns the font color of the caption of the object occurrence.
     * 
     * @return Font color.
     */
	@ReportBusinessPublisher
	public int getColor(  ) throws AArisReportObjectException;

	/**
     * Returns the fill color of the object occurrence.
     * 
     * @return Fill color.
     */

	@ReportBusinessPublisher
	public int getFillColor(  ) throws AArisReportObjectException;

	/**
     * Returns the background fill color of a gradient type of the object occurrence.
     * 
     * @return Background fill color of a gradient type.
     */

	@ReportBusinessPublisher
	public int getFillColor2(  ) throws AArisReportObjectException;

    /**
     * Returns the fill type of the object occurrence.
     * 
     * @return Fill type.
     * 
     * @see IFillType#ALPHAGRADIENT
     * @see IFillType#RADIALGRADIENT
     * @see IFillType#SOLIDFILL
     * @see IFillType#TRANSPARENT
     * 
     */
	@ReportBusinessPublisher
	@UserConstant(IFillType.class)
	public int getFillType(  ) throws AArisReportObjectException;

    /**
     * Returns the line color of the object occurrence.
     * 
     * @return Line color.
     */

	@ReportBusinessPublisher
	public int getLineColor(  ) throws AArisReportObjectException;

	/**
     * Returns the line style of the object occurrence.
     * 
     * @return Line style.
     */

	@ReportBusinessPublisher
	public int getLineStyle(  ) throws AArisReportObjectException;
    
	/**
     * Returns the line width of the object occurrence.
     * 
     * @return Line width.
     */

	@ReportBusinessPublisher
	public int getLineWidth(  ) throws AArisReportObjectException;

	/**
     * Sets the font color of the caption of the object occurrence.
     * 
     * @param color Font color.
     */

	public boolean setColor( int color ) throws AArisReportObjectException;

    /**
     * Sets the fill color of the object occurrence.
     * 
     * @param color Fill color.
     */

	public boolean setFillColor( int color ) throws AArisReportObjectException;

    /**
     * Sets the fill colors and the fill type of the object occurrence.
     * 
     * @param color1 Fill color.
     * @param color2 Starting color of a gradient.
     * @param fillType Fill type.
     * 
     * @see IFillType#ALPHAGRADIENT
     * @see IFillType#RADIALGRADIENT
     * @see IFillType#SOLIDFILL
     * @see IFillType#TRANSPARENT
     * 
     */

	public boolean setFillColor( int color1, int color2, int fillType ) throws AArisReportObjectException;

	/**
     * Set line style for the object occurrence.
     * 
     * @param kind Line style.
     */

	public boolean setLine( int kind ) throws AArisReportObjectException;

	/**
     * Set line style and the line width for the object occurrence.
     * 
     * @param kind Line style.
     * @param width Line width.
     */

	public boolean setLine( int kind, int width ) throws AArisReportObjectException;

	/**
     * Set line style, the line width, and the line color for the object occurrence.
     * 
     * @param kind Line style.
     * @param width Line width.
     * @param color Line color.
     */

	public boolean setLine( int kind, int width, int color ) throws AArisReportObjectException;

	/**
     * Default values are used, Position remains unchanged
     * 
     * @param keepPosition If <code>false</code> position of the object occurrence is set to <code>0,0</code>.
     * @throws AArisReportObjectException if this old method will be used with obsolete ARIS version.
     * @see #setDefaultProperties(boolean, boolean, boolean)
     */

	public void setDefaultProperties( boolean keepPosition) throws AArisReportObjectException;

	/**
     * Default values are used.
     * 
     * @param aKeepPos If <code>true</code>, both position coordinates of the object occurrence remain unchanged.
     * @param aKeepSize If <code>true</code>, the original size of the object occurrence remains unchanged.
     * @param aKeepText If <code>true</code>, the text associated with the object occurrence will remain unchanged.
     * @throws AArisReportObjectException if this method will be used with obsolete ARIS version.
     */

	public void setDefaultProperties( boolean aKeepPos, boolean aKeepSize, boolean aKeepText) throws AArisReportObjectException;

    /**
     * Returns the symbol number of the object occurrence.
     * 
     * @return Number of the symbol.
     */
    @ReportDesigner
    @ReportBusinessPublisher
    @ArisType(ArisType.Type.STN)
    public int getSymbol() throws AArisReportObjectException;

    /**
     * Sets the object occurrence symbol by the symbol number.
     * @param symbolNum
     * @return true if symbol successfully changed, otherwise false.
     * @throws AArisReportObjectException
     */
	public boolean setSymbol( int symbolNum ) throws AArisReportObjectException;

    /**
     * Returns the name of the symbol of the object occurrence.
     * 
     * @return Name of the symbol.
     */
	@ReportDesigner
	@ReportBusinessPublisher
	public String SymbolName(  ) throws AArisReportObjectException;

    /**
     * Returns the number of the symbol.
     * @return Number of the symbol.
     * @throws AArisReportObjectException if an error occurred.
     */
    
    @ReportBusinessPublisher
	public int SymbolNum(  ) throws AArisReportObjectException;

    // Reads the symbol by GUID rather than by number. Unlike SymbolNum, this getter is also
    // offered to the report designer.
    @ReportDesigner
    @ReportBusinessPublisher
    public String getSymbolGUID() throws AArisReportObjectException;
    
    /**
	 * set the symbolGUID of the object occurrence: the appropriate symbolnum is set too.
	 * @param symbolGUID the new symbolguid
	 * @throws AArisReportObjectException
	 */
	public boolean setSymbolGUID(final String symbolGUID) throws AArisReportObjectException;

    /**
     * Returns the original symbol number the occurrence originates from.
     * 
     * @return Symbol number.
     */
    @ReportDesigner
    @ReportBusinessPublisher
	public int OrgSymbolNum(  ) throws AArisReportObjectException;

    /**
     * Adds with this method a business occurrence.
	 * @param obj the business object occurrence.
	 * @return true if business occurrence successfully added, otherwise false.
	 * @throws AArisReportObjectException
     */

	public boolean AddBusinessOcc(  IObjOcc obj) throws AArisReportObjectException;

	/**
     * Returns the business occurrences.
     */
	public IObjOcc[] BusinessOccs() throws AArisReportObjectException;

	/**
     * Returns an array containing all occurrences of connections that a linked to the object occurrence.
     * 
     * @return An array of connection occurrences or <i>Nil</i>.
     * @throws AArisReportObjectException
     */
    @ReportDesigner
    @ReportBusinessPublisher
	public ICxnOcc[] CxnOccList(  ) throws AArisReportObjectException;

    /**
     * Returns an array containing all occurrences of connections that a linked to this object occurrence.
     * 
     * @param direction Connection direction
     * @param kind Connection filter.
     * @return Connection occurrences or <i>Nil</i>.
     * @throws AArisReportObjectException
     * @see #Cxns()
     * @see #Cxns(int)
     */
    @ReportDesigner
    @ReportBusinessPublisher
	public ICxnOcc[] Cxns( @UserConstant(ICxnOccDirectionConstants.class) @OMDefaultValue(6)int direction
            , @UserConstant (ICxnKindConstants.class) @OMDefaultValue(0)int kind ) throws AArisReportObjectException;
    
    // Direction-only form of Cxns, without a kind argument. The two-argument form declares
    // @OMDefaultValue(0) for kind, but this overload declares nothing for the kind it leaves out.
    @ReportBusinessPublisher
    public ICxnOcc[] Cxns( @UserConstant(ICxnOccDirectionConstants.class) @OMDefaultValue(6)int direction )  throws AArisReportObjectException;
    
    // Unfiltered overload. This form and the direction-only form are published but not marked for
    // the report designer; only the two-argument Cxns is.
    @ReportBusinessPublisher
    public ICxnOcc[] Cxns()  throws AArisReportObjectException;

    /**
     * Returns the height of the object occurrence in 1/1000 of an inch.
     * 
     * @return Height.
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	@ReportBusinessPublisher
	public int Height(  ) throws AArisReportObjectException;

    /**
     * Returns the number of connection occurrences arriving at this object occurrence. The number of arriving connections can be restricted further using the kind filter <p>Kind<p>.
     * 
     * @param kind Connection filter.
     * @return Number of arriving connection occurrences.
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	@ReportBusinessPublisher
	public int InDegree( @UserConstant(ICxnKindConstants.class) @OMDefaultValue(0)int kind ) throws AArisReportObjectException;

    /**
     * Returns the connection arriving at this object occurrence, restricted by the kind filter <p>Kind</p>.
     * 
     * @param kind Connection filter.
     * @return List of arriving connection occurrences.
     * @throws AArisReportObjectException
     */

	@ReportDesigner
	@ReportBusinessPublisher
	public ICxnOcc[] InEdges( @UserConstant(ICxnKindConstants.class) @OMDefaultValue(0)int kind ) throws AArisReportObjectException;

    /**
     * Returns the object definition the object occurrence is generated from.
     * 
     * @return The object definition.
     * @throws AArisReportObjectException
     */

	@ReportDesigner
	@ReportBusinessPublisher
	public IObjDef ObjDef(  ) throws AArisReportObjectException;

    // Returns another occurrence, not a definition. Unlike ObjDef, it carries no @ReportDesigner
    // or @ReportBusinessPublisher annotation.
    public IObjOcc OriginalOcc() throws AArisReportObjectException;

    /**
     * Returns the number of connections that issue from the object occurrence.
     * @param kind Filter for issuing connections.
     * @return Number of issuing connections.
     * @throws AArisReportObjectException
     */
    @ReportDesigner
    @ReportBusinessPublisher
	public int OutDegree( @UserConstant(ICxnKindConstants.class) @OMDefaultValue(0)int kind ) throws AArisReportObjectException;

    /**
     * Returns the connections issuing from the object occurrence.
     * 
     * @param kind Filter for issuing connections.
     * 
     * @return List of issuing connections.
     * @throws AArisReportObjectException
     */

	@ReportDesigner
	@ReportBusinessPublisher
	public ICxnOcc[] OutEdges( @UserConstant(ICxnKindConstants.class) @OMDefaultValue(0)int kind ) throws AArisReportObjectException;

	/**
     * Replaces the definition of a specific object occurrence with another object definition.
     * 
     * @param newObjDef New object definition.
     * @return The changed object occurrence.
     * @throws AArisReportObjectException
     */

	public IObjOcc ReplaceObjDef( IObjDef newObjDef ) throws AArisReportObjectException;

    /**
     * Assigns new position coordinates to the object occurrence, i. e., it is moved to a new position.
     * 
     * @param x New x-coordinate of the left end point.
     * @param y New y-coordinate of the left end point.
     * @throws AArisReportObjectException
     */

	public boolean SetPosition( int x, int y ) throws AArisReportObjectException;

    /**
     * Assigns a new size to the object occurrence.
     * 
     * @param width New width of the object occurrence.
     * @param height New height of the object occurrence.
     * @throws AArisReportObjectException
     */
	public boolean SetSize( int width, int height ) throws AArisReportObjectException;

	/**
     * Returns the width of the object occurrence.
     * @return Width in 1/1000 inch.
     * @throws AArisReportObjectException
     */
    @ReportDesigner
    @ReportBusinessPublisher
	public int Width(  ) throws AArisReportObjectException;

	/**
     * Returns the x-coordinate of the left end point of the object occurrence.
     * @return x-coordinate.
     * @throws AArisReportObjectException
     */
    @ReportDesigner
    @ReportBusinessPublisher
	public int X(  ) throws AArisReportObjectException;

	/**
     * Returns the y-coordinate of the left end point of the object occurrence.
     * @return y-coordinate.
     * @throws AArisReportObjectException
     */
    @ReportDesigner
    @ReportBusinessPublisher
	public int Y(  ) throws AArisReportObjectException;

    /**
     * Returns the parent object occurrence in which this object occurrence is embedded.
     * @return The parent object occurrence.
     * @throws AArisReportObjectException
     */
    @ReportDesigner
	public IObjOcc getParentObjOcc() throws AArisReportObjectException;

    /**
     * Returns the object occurrences embedded in this object occurrence.
     * @throws AArisReportObjectException
     */
    @ReportDesigner
	public IObjOcc[] getEmbeddedObjOccs() throws AArisReportObjectException;

    /**
     * Adds a symbol occurrence to a group occurrence according to the position where it was placed in the model.
     * The coordinates of the top left corner of the symbol determine the position where the symbol is added.
     * When adding a group occurrence, the position must be completely enclosed in the embedded symbol. 
     * @param symbol Symbol object occurrence to be added.
     * @param position Array of set position coordinates of the symbol occurrence
     * (<code>position[0]</code>= x-coordinate, <code>position[1]</code> = y-coordinate)
     * @return <code>true</code> if symbol occurrence was added successfully, otherwise <code>false</code>.
     * @throws AArisReportObjectException 
     */
	public boolean addEmbeddedObjOcc( IObjOcc symbol, int[] position ) throws AArisReportObjectException;

    /**
     * Adds a symbol occurrence to a group occurrence according to the position where it was placed in the model.
     * The coordinates of the top left corner of the symbol determine the position where the symbol is added.
     * When adding a group occurrence, the position must be completely enclosed in the embedded symbol.
     * @param symbol Symbol occurrence to be added
     * @param position position of symbol occurrence
     * @return <code>true</code> if symbol occurrence was added successfully, otherwise <code>false</code>
     * @throws AArisReportObjectException on failure
     */
	public boolean addEmbeddedObjOcc( IObjOcc symbol, int position ) throws AArisReportObjectException;

    /**
	 * adds a symbol occurrence to a group occurrence according to the position where it was placed in the model
	 * @param symbol symbol occurrence to be added
	 * @param position position (x,y) of symbol occurrence in array
	 * @param keepPosition If TRUE, the new occurrence keeps the current absolut position in   the model. FALSE means that the absolute position result from the parent object (ai. e., the position can change).
	 * @return true if symbol occurrence was added successfully, otherwise false
	 * @throws AArisReportObjectException on error
	 */
	public boolean addEmbeddedObjOcc( IObjOcc symbol, int[] position, boolean keepPosition) throws AArisReportObjectException;

    /**
     * Removes symbol occurrence from group symbol occurrence
     * @param symbol symbol occurrence to be removed
     * @return true if symbol was removed successfully, otherwise false
     * @throws AArisReportObjectException on failure
     */
	public boolean removeEmbeddedObjOcc( IObjOcc symbol ) throws AArisReportObjectException;

    // Reads the flag written by set3DEffect. Only the getter is published, and unlike getShaded it
    // is not marked for the report designer.
    @ReportBusinessPublisher
    public boolean get3DEffect() throws AArisReportObjectException;
    
	/**
	 * set 3D-effect for symbol occurrence
	 * @param value true if 3D effect
	 * @return true for success
	 * @throws AArisReportObjectException
	 */
    public boolean set3DEffect(boolean value) throws AArisReportObjectException;

    /**
     * get property for shaded or not
     * @return shaded for symbol occurrence
     * @throws AArisReportObjectException
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public boolean getShaded() throws AArisReportObjectException;
    
    /**
     * set shaded or not for symbol occurrence
     * @param value true for shaded
     * @return true for success
     * @throws AArisReportObjectException
     */
    public boolean setShaded(boolean value) throws AArisReportObjectException;

	// Connected occurrences filtered by a single symbol number. All three getConnectedObjOccs
	// overloads mark their symbol arguments with the STN type hint.
	@ReportBusinessPublisher
	public IObjOcc[] getConnectedObjOccs( @ArisType(ArisType.Type.STN) int symbolNum ) throws AArisReportObjectException;

    // Takes several symbol numbers at once instead of one.
    @ReportBusinessPublisher
	public IObjOcc[] getConnectedObjOccs( @ArisType(ArisType.Type.STN) int[] symbolNums ) throws AArisReportObjectException;

    // Adds a direction that uses ICxnOccDirectionConstants, not the ICxnDirectionConstants used by
    // IObjDef. Occurrence and definition directions come from different constant classes, so their
    // values should not be mixed.
    @ReportDesigner
	@ReportBusinessPublisher
	public IObjOcc[] getConnectedObjOccs( @ArisType(ArisType.Type.STN) int[] symbolNums, @UserConstant(ICxnOccDirectionConstants.class) @OMDefaultValue(6) int direction ) throws AArisReportObjectException;

    // The external GUID and sequence number accessors declare no checked exception, unlike most
    // members here. Callers need no try block, and the two setters can report failure only through
    // their boolean result or an unchecked exception.
    @ReportBusinessPublisher
    public String getExternalGUID();
    
    // Unlike its getter, this setter is not published.
    public boolean setExternalGUID(String GUID);
    
    @ReportBusinessPublisher
    public int getSequenceNumber();
    
    // Published alongside its getter, whereas setExternalGUID is not.
    @ReportBusinessPublisher
    public boolean setSequenceNumber(int num);

    /**
	 * Returns the name of the object occurrence even if an object definition is not available.
	 * @param iLang language code
	 * @return object name
	 */
	@ReportDesigner
	@ReportBusinessPublisher
	public String getObjDefName(@ArisType(ArisType.Type.LOC) int iLang);
}
