package com.quadetro.aris.cscommon.webreportbase.script.objects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType.Type;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.OMDefaultValue;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.annotations.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.script.IArisViewType;
import com.quadetro.report.execution.exceptions.ArisObjectException;

/**
 * This object provides technical information about the ARIS database.
 *
 * - access via database-features
 * - It is possible to query informations about models, object-types, symbol-types (symbols), attribute-types, connections and graphics
 * - Classes: ArisModel, Object, Connection, Connector, Object.Decomposition, Object.Occurrence, XObject(Object),
 *            ArisObjDef, aProfileDef, ArisTypeDef, Database
 */

@Arishelp
public interface IArisMetaModel
{
    /**
     * Find the name of a logical active connection type
     * @param cxnType the connection type number
     * @return the connection type name
     * @exception ObjectException
     */
    public String ActiveCxnTypeName (@ArisType(Type.CTN) int cxnType) throws ArisObjectException;

    /**
     * Obtain a list of model types supporting a given model type embedded
     * @param mType the model type number to get the types from which it is assigned
     * @return an array of the {@code digits} ARISModelTypes constants
     * @exception  ObjectException
     */
    @ReportDesigner
    public @ArisType(Type.MTN) int[] Assignments (@ArisType(Type.OTN) int mType) throws ArisObjectException;

    /**
     * Obtain list of model types for which a model type can be embedded
     * @param mType the model type number to get the supported types information from
     * @param starttype
     * @return an array of the {@code digits} ARISModelTypes constants
     * @exception  ObjectException
     */
    public int[] Assignments (int mType, int starttype) throws ArisObjectException;

    /**
     * Find the type number of the belonging basic type to a given one
     * @param attrType attribute type number
     * @return the basic attribute type number
     * @exception ObjectException
     */
    public int AttrBaseType (int attrType) throws ArisObjectException;

    /**
     * Find the properties of an attribute type
     * @param attrType
     * @return the properties of the attribute type as 32-bit binary combination of the following constants
     *          AT_PROP_DIRTOREP
     *          AT_PROP_LIST
     *          AT_PROP_MANDATORY
     *          AT_PROP_READONLY
     *          AT_PROP_REPTODIR
     *          AT_PROP_SINGLE
     *          AT_PROP_SPELLCHECK
     * @exception ObjectException
     */
    public int AttrProperties (int attrType) throws ArisObjectException;

    /**
     * Find the name of an attribute type
     * @param attrType the attribute type number
     * @return the attribute type name
     * @exception ObjectException
     */
    public String AttrTypeName (@ArisType(Type.ATN) int attrType) throws ArisObjectException;

    /**
     * Find the attribute type numbers of an object type within a graphic type
     * @param graphicType
     * @param nObjType
     * @return an array of attribute type numbers
     * @exception ObjectException
     */
    public int[] AttrTypes (int graphicType, int nObjType) throws ArisObjectException;

    /**
     * Find the attribute type numbers for a itemKind
     * @param itemKind
     * @return an array of attribute type numbers
     */
    @ReportDesigner
    public @ArisType(Type.ATN) int[] AttrTypes (@ArisType(Type.IKN) int itemKind);

    /**
     * Find the value type of an attribute type
     * @param attrTypeNum the attribute type number
     * @return the value type of the attribute type
     * @exception ObjectException
     */
    public String AttrValueType (int attrTypeNum) throws ArisObjectException;

    /**
     * Get the name of a value type by specifying a value type number and an attribute type number
     * @param attrType the attribute type number
     * @param valueType the value type number
     * @return the name of the value type
     * @exception ObjectException
     */
    public String AttrValueType (int attrType, int valueType) throws ArisObjectException;

    /**
     * Get all value type numbers of an attribute
     * @param attrType the attribute type number
     * @return the array of all possible value type numbers
     * @exception ObjectException
     */
    public int[] AttrValueTypeNums (@ArisType(Type.ATN) int attrType) throws ArisObjectException;

    /**
     * Obtain the connection types for a model type and specific objecttypes
     * @param modelType
     * @param fromObjType
     * @param toObjType
     * @return an array of all signing connection types
     * @exception ObjectException
     */
    public int[] CxnTypes (int modelType, int fromObjType, int toObjType) throws ArisObjectException;

    /**
     * Obtain the connection types for a model type
     * @param mType the model type number
     * @return the array of all signing connection types
     * @exception ObjectException
     */
    @ReportDesigner
    public @ArisType(Type.CTN) int[] CxnTypes (@ArisType(Type.MTN) int mType) throws ArisObjectException;

    /**
     * Obtain the connection types for a model type and an objecttype
     * @param mType the model type number
     * @param fromObjType the objecttype number which begin the connection
     * @return the array of all connectiontypes which begin with this object type and this model type
     * @exception ObjectException
     */
    public int[] CxnTypesFromObj (int mType, int fromObjType) throws ArisObjectException;

    /**
     * Search for the Description of an database element by GUID or ExternalID
     * @param externalID database-element by which the Description is searched
     * @return the Description of the object supplied in the parameter
     */
    @ReportDesigner
    public String Description (@ArisType(Type.LOC) int externalID) throws ArisObjectException;

    /**
     * creates a new filter group and activates it
     * @return returns the BIT the group represents
     * @exception  ObjectException
     */
    @ReportDesigner
    public int FilterGroup () throws ArisObjectException;
    
    /**
     * returns the search key of the filter group for use in a query
     * @return String with the search key
     * @exception ObjectException 
     */
    @ReportDesigner
    public String FilterKey () throws ArisObjectException;

    /**
     * Show all symbol types which can be connected with a specific symbol type within a model type
     * @param nSymbolType
     * @param modelType
     * @return the STN of the symbol types
     * @exception ObjectException
     */
    public int[] FromSymbols (int nSymbolType, int modelType) throws ArisObjectException;

    /**
     * Get symbol, objectdef oder connectiontype
     * @param stn
     * @return an array of ObjectDef, SymbolType or CxnDef
     * @exception ObjectException
     */
    public int[] GetTypes (int stn) throws ArisObjectException;

    /**
     * @param modelType the model type number
     * @return The ITEM_<type>_GRAPH to which a model type belongs to
     * @exception ObjectException
     */
    public int GraphType (int modelType) throws ArisObjectException;

    /**
     * returns {@code true} if current DB is a Full-Method DB
     * @return {@code true} if current DB is a Full-Method DB
     * @exception  ObjectException
     */
    @ReportDesigner
    public boolean IsFullMethod () throws ArisObjectException;

    /**
     * check if this meta model is valid
     * @return if the meta model is valid
     */
    public boolean IsValid ();

    /**
     * check if a given attribute is allowed for a given object type
     * @param attrType the attribute type number
     * @param modelType the model type number which is containing the object where the attribute belong to
     * @param objType the object type number
     * @return {@code true} if its allowed
     * @exception ObjectException
     */
    public boolean IsValidAttrType (int attrType, int modelType, int objType) throws ArisObjectException;

    /**
     * check, if a given model type number is valid
     * @param aModelType modelType number
     * @return {@code true} if its an existing model type
     * @exception ObjectException
     */
    public boolean IsValidModelType (int aModelType) throws ArisObjectException;

    /**
     * check, if a given object type number is valid
     * @param aObjType objType number
     * @return {@code true} if its a valid object type
     * @exception ObjectException
     */
    public boolean IsValidObjType (int aObjType) throws ArisObjectException;

    /**
     * check if a given symbol type number is a valid symbol type in the given model type (from server)
     * @param aSymbolType
     * @param aModelType
     * @return {@code true} if its valid
     * @exception ObjectException
     */
    public boolean IsValidSymbol (int aSymbolType, int aModelType) throws ArisObjectException;

    /**
     * @param aGraphic Graphic (ITEM_<type>_Graph)
     * @param aNode Node (Header)
     * @param aLane Lane (Row or Column)
     * @return {@code true} if it is a header lane for all types of the specified model type.
     * @see ArisServer.ASPrimitives#IsHeaderLane(int, int, int, int, int)
     * @see ASPrimitiveWrapper.ASServerInfo#IsHeaderLane(int, int, int, int, int)
     * @exception ObjectException
     */
    public boolean IsHeaderLane (int aGraphic, int aNode, boolean aLane) throws ArisObjectException;

    /**
     * @param aGraphic Graphic (ITEM_<type>_Graph)
     * @return {@code true} if it is a lane model for all symbol types of the specified model type.
     * @see ArisServer.ASPrimitives#isLaneModel(int, int)
     * @see ASPrimitiveWrapper.ASServerInfo#isLaneModel(int, int)
     * @exception ObjectException
     */
    public boolean isLaneModel (int aGraphic) throws ArisObjectException;

    /**
     * Get or set the name of a graphic type
     * @param graphicOrItemKind
     * @return the name of a graphic type
     * @exception ObjectException
     */
    public String ItemKindName (@ArisType(Type.IKN) int graphicOrItemKind) throws ArisObjectException;

    /**
     * Find the name of a given type
     * @param graphicOrItemKind
     * @param itemType object, model, attribute, connection using constants ITEM_TYPE_<xy>_<gr>
     * @return the name of a given type
     * @exception ObjectException
     */
    public String ItemTypeName (int graphicOrItemKind, int itemType) throws ArisObjectException;

    /**
     * Find the name of a model type
     * @param nKindNum model type number
     * @return the name of the model type
     * @exception ObjectException
     */
    public String ModelTypeName (@ArisType(Type.MTN) int nKindNum) throws ArisObjectException;

    /**
     * Get a list of all model types
     * @param viewType from enum {@link IArisViewType}, specified in this interface
     * @return an array of the {@code digits} ARISModelTypes constants
     * @exception ObjectException
     */
    @ReportDesigner
    public @ArisType(Type.MTN) int[] ModelTypes (@UserConstant(IArisViewType.class)@OMDefaultValue(31)int viewType) throws ArisObjectException;

    /**
     * Search for the Name of an database element by GUID or ExternalID
     * @param externalID database element by which the Name is searched
     * @return the Name of the object supplied in the parameter
     */
    @ReportDesigner
    public String Name (@ArisType(Type.LOC) int externalID) throws ArisObjectException;

    /**
     * Return the servername of the database
     * @return the server name
     * @exception ObjectException
     */
    @ReportDesigner
    public String ServerName () throws ArisObjectException;

    /**
     * Find the type name of an object type number
     * @param objType ObjectTypeNumber
     * @return ObjectTypeName
     * @exception ObjectException
     */
    public String ObjTypeName (@ArisType(Type.OTN) int objType) throws ArisObjectException;

    /**
     * Get a list of all object types
     * @return an array of all ObjectTypeNumbers
     * @exception ObjectException
     */
    @ReportDesigner
    public @ArisType(Type.OTN) int[] ObjTypes () throws ArisObjectException;

    /**
     * Find the lanes of an object or model
     * @param nModelType
     * @param nSymbolType
     * @return an array of all lane item types
     * @exception ObjectException
     */
    public int[] LaneTypes (int nModelType, int nSymbolType) throws ArisObjectException;

    /**
     * Find the name of a logical passive connection type
     * @param nCxnType
     * @return the connection type name
     * @exception ObjectException
     */
    public String PassiveCxnTypeName (int nCxnType) throws ArisObjectException;

    /**
     * Find the name of a symbol type number
     * @param symType symbol type number
     * @return symbol type name
     * @exception ObjectException
     */
    public String SymbolName (@ArisType(Type.STN) int symType) throws ArisObjectException;

    /**
     * Get the objecttype for a symbol type
     * @param symType symbol type number
     * @return the objecttype (OTN)
     * @exception ObjectException
     */
    public int SymbolObjType (int symType) throws ArisObjectException;

    /**
     * Get all symbol types for an object type
     * @param mType
     * @param objType
     * @return an array of STN for a given modeltype and objecttype
     * @exception ObjectException
     */
    public @ArisType(Type.STN) int[] Symbols (@ArisType(Type.MTN) int mType, @ArisType(Type.OTN) int objType) throws ArisObjectException;

    /**
     * Get all symbol types for a model type
     * @param mType
     * @return an array of all symbol types of the model type
     * @exception ObjectException
     */
    @ReportDesigner
    public @ArisType(Type.STN) int[] Symbols (@ArisType(Type.MTN) int mType) throws ArisObjectException;

    /**
     * Get all types which can be within a lane type
     * @param modelType
     * @param laneType is either 1 for Row or 2 for Column
     * @return an array of all symbol types in all assignments of a lane type
     * @exception ObjectException
     */
    public int[] LaneSymbols (int modelType, int laneType) throws ArisObjectException;

    /**
     * Get all allowed types which can be within a lane type by an object in another model type
     * @param modelType
     * @param laneType is either 1 for Row or 2 for Column
     * @param objTypeInModelType the object type in the specified model type
     * @return an array of all symbol types in all assignments of a lane type
     * @throws ArisObjectException
     */
    public int[] LaneSymbols (int modelType, int laneType, int objTypeInModelType) throws ArisObjectException;

    /**
     * Get all symbol types that can be connected to a symbol type within a model type
     * @param nSymbolType the symbol type number to find the possible successors
     * @param modelType
     * @return an array of all next possible STN which might be the next symbol with the specific connection between nSymbolType and modelType
     * @exception ObjectException
     */
    public int[] ToSymbols (int nSymbolType, int modelType) throws ArisObjectException;

    /**
     * Find the associated ARIS Graphic of a model type
     * @param mType the model type number to find the graphic from
     * @return one of the ITiER_<type>GRAPH_<gr> constants {@link ItiERarisViews}
     *          <br>{@link ItiERarisViews#TIER_CUSTOM_GRAPH} if it is a user defined model type.
     * @exception ObjectException
     */
    public int View (int mType) throws ArisObjectException;


    // User defined types

    /**
     * get the type number for a given unique name (if the parameter is not a name, it should be handled like an already computed type number)
     * @param guidOrTypeNum name of the user defined model type
     * @return the type number for a given unique name
     * @throws ArisObjectException
     */
    int UserDefinedModelTypeNum (String guidOrTypeNum) throws ArisObjectException;

    /**
     * get the unique type name for a given type number (if the parameter is not a number, it should be handled like an already computed unique name)
     * @param nGUIDOrTypeNum user defined model type number
     * @return the unique name of the user defined model type
     * @throws ArisObjectException
     */
    String UserDefinedModelTypeGUID (int nGUIDOrTypeNum) throws ArisObjectException;

    /**
     * get the symbol type number for a given unique name (if the parameter is not a name, it should be handled like an already computed type number).
     * @param guidOrTypeNum
     * @return the type number for a given unique name
     * @throws ArisObjectException
     */
    int UserDefinedSymbolTypeNum (String guidOrTypeNum) throws ArisObjectException;

    /**
     * get the unique symbol type name for a given type number (if the parameter is not a number, it should be handled like an already computed unique name)
     * @param nGUIDOrTypeNum
     * @return the unique name for a given user defined symbol type name
     * @throws ArisObjectException
     */
    String UserDefinedSymbolTypeGUID (int nGUIDOrTypeNum) throws ArisObjectException;

    /**
     * get the attribute type number for a given unique name (if the parameter is not a name, it should be handled like an already computed type number).
     * @param guidOrTypeNum
     * @return the type number for a given unique name
     * @throws ArisObjectException
     */
    int UserDefinedAttributeTypeNum (String guidOrTypeNum) throws ArisObjectException;

    /**
     * get the unique attribute type name for a given type number (if the parameter is not a number, it should be handled like an already computed unique name)
     * @param nGUIDOrTypeNum
     * @return the unique name for a given type number
     * @throws ArisObjectException
     */
    String UserDefinedAttributeTypeGUID (int nGUIDOrTypeNum) throws ArisObjectException;

    /**
     * get the attribute value type number for a given unique name (if the parameter is not a name, it should be handled like an already computed type number).
     * @param attrTypeGuid
     * @param guidOrTypeNum
     * @return the type number for a given unique name
     * @throws ArisObjectException
     */
    int UserDefinedAttributeValueTypeNum (String attrTypeGuid, String guidOrTypeNum) throws ArisObjectException;

    /**
     * get the unique attribute value type name for a given type number (if the parameter is not a number, it should be handled like an already computed unique name)
     * @param attrTypeName
     * @param nGUIDOrTypeNum
     * @return the unique name for a user defined attribute value type
     * @throws ArisObjectException
     */
    String UserDefinedAttributeValueTypeGUID (String attrTypeName, int nGUIDOrTypeNum) throws ArisObjectException;

    /**
     * check if a given attribute is an user defined
     * @param nAttrType attribute type
     * @return {@code true} if its an user defined attribute type
     * @throws ArisObjectException
     */
    boolean isUserDefinedAttrType (int nAttrType) throws ArisObjectException;

    /**
     * check if a given symbol type is an user defined
     * @param symType symbol type
     * @return {@code true} if its an user defined symbol type, {@code false} for a default symbol type
     * @throws ArisObjectException
     */
    boolean isUserDefinedSymbol (int symType) throws ArisObjectException;

    /**
     * gets the original (remote) attribute type name for the portal-layer independent name (if the parameter is not a name, it should be handled like an already
     * computed remote name)
     * @param nAttrType
     * @return the original attribute type name
     * @throws ArisObjectException
     */
    String getOriginalAttrTypeName (int nAttrType) throws ArisObjectException;
    
    /**
     * gets the original (remote) value type name for the portal-layer independent name (if the parameter is not a name, it should be handled like an already
     * computed remote name)
     * @param nValueType
     * @return the original attribute value type name
     * @throws ArisObjectException
     */
    String getOriginalAttrValueTypeName (int nValueType) throws ArisObjectException;
    
    /**
     * this method returns the ArisModelTypes of user defined ModelType
     * @param type ArisObjectType
     * @return An array of the {@code digits} numbers
     * @throws ArisObjectException
     */
    int[] getUserDefinedModelTypes(int type) throws ArisObjectException;
}
