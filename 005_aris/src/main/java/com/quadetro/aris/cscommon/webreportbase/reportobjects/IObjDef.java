package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.OMDefaultValue;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.annotations.scripthelp.UserConstant;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.script.ICxnDirectionConstants;

import java.util.Date;

/**
 * Object definition as exposed to report scripts. Some members differ only in the case of their
 * first letter, and Java treats these as distinct methods: GetDefaultSymbolNum and
 * getDefaultSymbolNum, SetDefaultSymbolNum and setDefaultSymbolNum. The two setters both take a
 * boolean second argument, but it is named changeAll in one and dontPropagate in the other.
 * Choosing the wrong case therefore flips what that flag does.
 */
@Arishelp
@ReportDesigner
@Context(10009)
@ArisSortable({-4, -5, -2, 0})
/** <h4>Definition</h4> <p>An Object Definition is referred to as an object that can be drawn as a symbol into a	
  * graphic model. 
  * <p>See also "Layout Rules" in the online help reference
  * <p><h4>Container Functions</h4>Methods that are members of the object container of the model are not allowed to be used inside user script methods. 
  * Function overview: {@link IContainer}
  * */
public interface IObjDef extends IItem, IConnectableDef {

	/**
     * Moves the object definition from its current object definition group to the object definition group <p>Grp<p> if the current user has write permission at <p>Grp<p>.
     * @param newGroup
     * @return True if the object definition has been moved into the object definition group <p>Grp</p>, otherwise false.
     * @throws AArisReportObjectException
     */
	public boolean ChangeGroup( IGroup newGroup ) throws AArisReportObjectException;

	/**
     * Consolidates the object definition with other object definitions. The calling object definition is preferred, i. e., for matching attributes its attribute values are preferred. The assignments are replaced accordingly.
     * @param objDefs Objects to replace calling object definition.
     * @param keepAttributes If TRUE, attributes in objects <b>Obj</b> are retained                    (only valid for   specific methods for connection objects only, otherwise step <b>not permitted</b>)
     * @param keepConnections If TRUE, the connections in the list of objects <b>Obj</b> are retained (only valid for   specific methods for connection objects only, otherwise step <b>not permitted</b>)
     * @param keepOccurrences If TRUE, all object occurrences are retained
     * @throws AArisReportObjectException on failure
     */
	public boolean Consolidate( IObjDef[] objDefs, boolean keepAttributes, boolean keepConnections, boolean keepOccurrences) throws AArisReportObjectException;

	// Consolidate overloads shorten the argument list from the right. The full order is objDefs,
	// keepAttributes, keepConnections, keepOccurrences. The shorter forms declare no defaults for
	// the flags they omit, so those values are left to the implementation.
	public boolean Consolidate( IObjDef[] objDefs ) throws AArisReportObjectException;

	// Adds only keepAttributes; keepConnections and keepOccurrences are omitted.
	public boolean Consolidate( IObjDef[] objDefs, boolean keepAttributes) throws AArisReportObjectException;

	// Adds keepConnections; only keepOccurrences is still omitted.
	public boolean Consolidate( IObjDef[] objDefs, boolean keepAttributes, boolean keepConnections) throws AArisReportObjectException;

	/**
     * Creates a new empty connection definition between the start object definition and the destination object definition.
     * @param toObjDef Destination object definition
     * @param cxnType Type of the connection
     * @return The new connection definition.
     * @throws AArisReportObjectException on failure
     */
	public ICxnDef CreateCxnDef( IObjDef toObjDef, int cxnType) throws AArisReportObjectException;
	
	// Combines a direction with a model filter. Unlike the direction-only form, cxnDirection here
	// carries no @UserConstant or @OMDefaultValue hint for script callers.
	@ReportBusinessPublisher
	public ICxnDef[] CxnList( int cxnDirection, IModel[] filterModels ) throws AArisReportObjectException;

	/** Returns the connection definitions of this object definition in the given direction as an array.
	 * in case of an invalid object definition or error in reading the function returns {@code null} and stores the error for later evaluation inside the error object
	 * @param cxnDirection Connection direction @link ICxnDirectionConstants 
	 * @return DataType: {@link ICxnDef}[]		
	 * @see #CxnListFilter(int, int)
	 */
	@ReportDesigner
	@ReportBusinessPublisher
	public ICxnDef[] CxnList( @UserConstant(ICxnDirectionConstants.class) @OMDefaultValue(14) int cxnDirection ) throws AArisReportObjectException;

	/**
     * Returns array of connection definitions in which this object definition is defined.
     * @param mdlList An array of models
     * @return The connection definitions or an empty array.
     * @throws AArisReportObjectException
     */
	@ReportBusinessPublisher
	public ICxnDef[] CxnList( IModel[] mdlList ) throws AArisReportObjectException;

	/**
     * Returns array of connection definitions in which this object definition is defined. Method for standard user.
     * @return The connection definitions or an empty array.
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	@ReportBusinessPublisher
	public ICxnDef[] CxnList(  ) throws AArisReportObjectException;

	// The single int is called kind and has no @UserConstant hint, so scripts get no constant list
	// for it. The two-int and int-array overloads name their first argument cxnDirection instead.
	@ReportBusinessPublisher
	public ICxnDef[] CxnListFilter( int kind ) throws AArisReportObjectException;

	// Direction plus a single cxnNum, which carries the CTN type hint.
	@ReportBusinessPublisher
	public ICxnDef[] CxnListFilter( @UserConstant(ICxnDirectionConstants.class) @OMDefaultValue(14) int cxnDirection
			                      , @ArisType(ArisType.Type.CTN) int cxnNum ) throws AArisReportObjectException;

	// Array form of the previous overload, taking several values in cxnNumList instead of one. It
	// is the only CxnListFilter overload marked for the report designer.
	@ReportDesigner
	@ReportBusinessPublisher
	public ICxnDef[] CxnListFilter( @UserConstant(ICxnDirectionConstants.class) @OMDefaultValue(14) int cxnDirection
			                      , @ArisType(ArisType.Type.CTN) int[] cxnNumList ) throws AArisReportObjectException;

	// First of three name-based filters: kind and name followed by one filter value. The two forms
	// below only append filter2 and then filter3.
	@ReportBusinessPublisher
	public ICxnDef[] CxnListFilter( int kind, String name, int filter1 ) throws AArisReportObjectException;

	// Same as the one-filter form with filter2 appended after filter1.
	@ReportBusinessPublisher
	public ICxnDef[] CxnListFilter( int kind, String name, int filter1, int filter2 ) throws AArisReportObjectException;

	// Widest name-based form. filter1 to filter3 keep the same positions across all three
	// overloads.
	@ReportBusinessPublisher
	public ICxnDef[] CxnListFilter( int kind, String name, int filter1, int filter2, int filter3 ) throws AArisReportObjectException;

	/**
     * Returns the number of the defined default symbol.
     * @return Number of the defined default symbol.
     * @throws AArisReportObjectException  If an error occurred while reading.
     */
    
    @ReportBusinessPublisher
    public int GetDefaultSymbolNum() throws AArisReportObjectException;
	
	/** returns the number of the defined default symbol.
	 * Default symbols are used for creating occurrences in diagram and in any report (e.g. BSH) or API that uses CAddOcc.
	 * @return DataType: int
	 * @throws {AArisReportObjectException} on failure
	 * @see #SetDefaultSymbolNum(int, boolean)
	 */	
    @ReportDesigner
    @ReportBusinessPublisher
	public int getDefaultSymbolNum() throws AArisReportObjectException;

    /**
     * returns the guid of the defined default symbol
     * @return the guid of the defaultsymbol
     * @throws AArisReportObjectException
     */
    @ReportBusinessPublisher
    public String getDefaultSymbolGUID() throws AArisReportObjectException;
	
	/** set the number of the default symbol associated for this object definition.
	 * Default symbols are used for creating occurrences in diagram.
	 * @param newSymbolNum Number of the new symbol.
	 * @param changeAll a symbol change will also be propagated to the occurrences within all existing models
	 * @throws {AArisReportObjectException} on failure
	 */
	public boolean SetDefaultSymbolNum(int newSymbolNum, boolean changeAll) throws AArisReportObjectException;
    
    /** set the number of the default symbol associated for this object definition.
	 * Default symbols are used for creating occurrences in diagram.
	 * @param newSymbolNum Number of the new symbol.
	 * @param dontPropagate flag indicates whether symbol change to model occurrences should be suppressed for migration case
	 * @throws {AArisReportObjectException} on failure
	 */
	public boolean setDefaultSymbolNum(int newSymbolNum, boolean dontPropagate) throws AArisReportObjectException;	

    /**
     * Sets the GUID of the default symbol associated for this object definition. The default symbol is used for creating occurrences in diagram.
     * @param guid GUID of the new symbol
     * @param dont_propagate_flag <code>true</code>: If the symbol is changed in existing models, it will not changed automatically.
     * @return <code>true</code> if symbol for this object occurence was successfully set; otherwise, <code>false</code>.
     */
    public boolean setDefaultSymbolGUID(String guid, boolean dont_propagate_flag) throws AArisReportObjectException;

	/**
     * Returns the object definition group containing the object definition.
     * @return The object definition group.
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	@ReportBusinessPublisher
	public IGroup Group(  ) throws AArisReportObjectException;

	/**
     * Determines whether the object definition has variants.
     * @return True if there are variants assigned to the object definition.
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	@ReportBusinessPublisher
	public boolean HasVariants(  ) throws AArisReportObjectException;

	// No overload without a locale exists, so callers must always pass one. The argument carries
	// the LOC type hint for script help.
	@ReportDesigner
	@ReportBusinessPublisher
	public String Identifier( @ArisType(ArisType.Type.LOC) int locale ) throws AArisReportObjectException;

	/**
     * Determines whether the object definition is a variant of a master object definition.
     * 
     * @return True if the object definition is the variant of a master object definition.
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	@ReportBusinessPublisher
	public boolean IsVariant(  ) throws AArisReportObjectException;

	/**
     * Links the object definition with a variant
     * @param variant new variant
     * @return true if variant has been added, otherwise false
     */
	public boolean LinkVariant( IObjDef variant ) throws AArisReportObjectException;

	/**
     * Returns the master object definition of the selected object.
     * 
     * @return The master object definition or <i>Nil</i>.
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	@ReportBusinessPublisher
	public IObjDef Master(  ) throws AArisReportObjectException;

	/**
     * Returns an array with all object occurrences where the object definition is used in a model.
     * @param model
     * @return The occurrences of the model or an empty array.
     * @throws AArisReportObjectException
     */

	@ReportBusinessPublisher
	public IOcc[] OccListInModel( IModel model ) throws AArisReportObjectException;

	/**
     * Returns the type of the object definition.
     * @param withSubType True if the result should have the s&&d format, otherwise false.
     * <ul><li> <code>s</code> = Subtype (language-dependent)</li>
     * <li> <code>d</code> = Type (language-dependent)</li></ul>
     * @return The name of the object type.
     * @throws AArisReportObjectException
     */

	@ReportBusinessPublisher
	public String Type( @OMDefaultValue(0) boolean withSubType ) throws AArisReportObjectException;

    /**
     * return type name
     * @return type name in default language
     * @throws AArisReportObjectException on failure
     */
    @ReportDesigner
	@ReportBusinessPublisher
	public String Type() throws AArisReportObjectException;

	/**
     * Unlinks the object definition from a variant
     * @param variant pointer to a variant of object definition
     * @return true if unlink operation successful, otherwise false
     */
	public boolean UnlinkVariant( IObjDef variant ) throws AArisReportObjectException;

	/**
     * Returns an array with the variants of the object definition.
     * 
     * @return An array of variant object definitions or <i>Nil</i>.
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	@ReportBusinessPublisher
	public IObjDef[] Variants(  ) throws AArisReportObjectException;

	/**
     * Returns an array with the variants of the object definition.
     * 
     * @param groups
     * @return An array of variant object definitions or <i>Nil</i>.
     * @throws AArisReportObjectException
     */

	@ReportBusinessPublisher
	public IObjDef[] Variants( IGroup[] groups ) throws AArisReportObjectException;

    /**
     * Returns an array with the shortcuts of the object definition.
     * 
     * @return An array of object definitions shortcuts or <i>Nil</i>.
     * @throws AArisReportObjectException
     */
	public IObjDefShortcut[] Shortcuts() throws AArisReportObjectException;

	/**
	 * Returns an array of object definitions which are connected to this object def whose type matches to the given one.
	 * @param destType a valid Object Type Number; 0 for any type
	 * @return DataType: IObjDef[]
	 * @throws AArisReportObjectException
	 */	
	@ReportBusinessPublisher
	public IObjDef[] getConnectedObjs(  @ArisType(ArisType.Type.OTN) int DestType ) throws AArisReportObjectException;
	
	/**
	 * Returns an array of object definitions which are connected to this object def whose type matches to one in destTypes.
	 * @param destTypes an array of valid Object Type Number; null for all types
	 * @return DataType: IObjDef[]
	 * @throws AArisReportObjectException
	 */	
	@ReportBusinessPublisher
	public IObjDef[] getConnectedObjs(  @ArisType(ArisType.Type.OTN) int[] DestTypes ) throws AArisReportObjectException;
	
	/**
	 * Returns an array of object definitions which are connected to this object def whose type matches to one in destTypes.
	 * @param destTypes an array of valid Object Type Number; null for all types; direction of the connections is considered
	 * @param direction Connection direction
	 * @return DataType: IObjDef[]
	 * @throws AArisReportObjectException
	 */	
	@ReportBusinessPublisher
	public IObjDef[] getConnectedObjs(  @ArisType(ArisType.Type.OTN) int[] DestTypes, 
			                            @UserConstant(ICxnDirectionConstants.class) @OMDefaultValue(14) int direction ) 
	throws AArisReportObjectException;
	
	/**
	 * Returns an array of object definitions which are connected to this object def whose type matches to one in destTypes.
	 * Direction of connection must match direction<p>orDirectionCxnType<p> and connection has <p>cxnTypes<p>
	 * @param destTypes an array of valid Object Type Number; null for all types; direction of the connections is considered
	 * @param orDirectionCxnType Connection direction
	 * @param cxnTypes list of cxn type numbers
	 * @return DataType: IObjDef[]
	 * @throws AArisReportObjectException
	 */	
	@ReportDesigner
	@ReportBusinessPublisher
	public IObjDef[] getConnectedObjs( @ArisType(ArisType.Type.OTN) int[] destTypes, 
			                           @UserConstant(ICxnDirectionConstants.class) @OMDefaultValue(14) int orDirectionCxnType, 
			                           @ArisType(ArisType.Type.CTN) int[] cxnTypes) throws AArisReportObjectException;
	
	/**
     * Returns an array containing all occurrences of the object definition from all models.
     * 
     * @return An array of object occurrence.
     * @throws AArisReportObjectException if an error occurred
     */
	@ReportDesigner
	@ReportBusinessPublisher
	public IObjOcc[] OccList(  ) throws AArisReportObjectException;

    /**
     * Returns an array containing all occurrences of the object definition from the specified model list.
     * @param mdlList List of models to use in search (or nil for all).
     * @return Object occurrences of all matching models.
     * @throws AArisReportObjectException on error.
     */
    @ReportBusinessPublisher
    public IObjOcc[] OccList( IModel[] mdlList) throws AArisReportObjectException;

    /**
     * Returns the sub type number of the object definition.
     * 
     * @return Sub type number.
     * @throws AArisReportObjectException
     */
    @ReportBusinessPublisher
    public int getSubTypeNum() throws AArisReportObjectException;
    
    /**
     * Assigns by sub type number to an object definition.
     * 
     * @param subType Sub type number.
     * @return True if no error occurred.
     * @throws AArisReportObjectException
     */
    public boolean setSubTypeNum( int subType) throws AArisReportObjectException;

    // These three calendar methods declare AMethodException, whereas every other method here
    // declares AArisReportObjectException. A handler written only for the latter may not cover
    // them. Their parameter names start with a capital letter and are kept as given.
    @ReportBusinessPublisher
    public Date getEndDate(int CalID, int StartDay, int StartMonth) throws AMethodException;
	
    // Takes a day value only, with no month, unlike getEndDate, which takes StartDay and
    // StartMonth.
    @ReportBusinessPublisher
    public Date getNextWorkingDate(int CalID, int InitialDay) throws AMethodException;
	
    // Returns a java.util.Date, which is an instant and not a length, even though the method is
    // named getDuration. Duration is passed as an int alongside StartDate.
    @ReportBusinessPublisher
    public Date getDuration(int CalID, Date StartDate, int Duration) throws AMethodException;

    /**
     * Sets the GUID of the master object definition. 
     * Note: Errors are stored in the error object of r2script.
     * 
     * @param GUID The master object definition GUID.
     * @return <code>true</code> if the master object definition is set; otherwise <code>false</code>.
     * 
     */
    @Hidden
    public boolean ModifyMasterGUID(  String GUID ) throws AArisReportObjectException;

    /**
     * Sets the GUID of the reference object definition. 
     * Note: Errors are stored in the error object of r2script.
     * 
     * @param GUID The reference object definition GUID.
     * @return <code>true</code> if the reference object definition is set; otherwise <code>false</code>.
     * 
     */
    @Hidden
	public boolean ModifyRefGUID(  String GUID ) throws AArisReportObjectException;
}
