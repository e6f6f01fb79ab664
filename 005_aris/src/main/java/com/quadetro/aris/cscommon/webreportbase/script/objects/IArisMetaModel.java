package com.quadetro.aris.cscommon.webreportbase.script.objects;

import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.OMDefaultValue;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.annotations.scripthelp.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.script.IArisViewType;
import com.quadetro.report.execution.exceptions.ArisObjectException;

/**
 * The methods of this interface allow you to query the metamodel information.
 */
@Arishelp
public interface IArisMetaModel {

    /**
     * Retrieves the name of the model type NUM
     * 
     * @param modelType model type
     * @return name
     * 
     * @aris.excpt If NUM is not a model type
     * @aris.excpt Wenn der Modelltyp nicht korrekt ist.
     */
    @ReportBusinessPublisher
    String ModelTypeName(@ArisType(ArisType.Type.MTN) int modelType) throws ArisObjectException;

    /**
     * Retrieves the name of the object type NUM
     * 
     * @param objType Objekt-Typ
     * @return name
     * 
     * @aris.excpt If NUM is not an object type
     */
    @ReportBusinessPublisher
    String ObjTypeName(@ArisType(ArisType.Type.OTN) int objType) throws ArisObjectException;

    /**
     * Retrieves a list of all object types
     * 
     * @return Liste von Objekt-Typen
     */
    @ReportDesigner
    @ReportBusinessPublisher
    @ArisType(ArisType.Type.OTN)
    int[] ObjTypes() throws ArisObjectException;

    /**
     * Retrieves a list of the model types the object type OBJTYPE is assigned to
     * 
     * @param objType Objekttyp
     * @return list of model types
     * 
     * @aris.excpt If OBJTYPE is not an object type
     * @aris.excpt If there is an error in method call.
     */
    @ReportDesigner
    @ReportBusinessPublisher
    @ArisType(ArisType.Type.MTN)
    int[] Assignments(@ArisType(ArisType.Type.OTN) int objType) throws ArisObjectException;

    /**
     * Retrieves a list of the assigned object types for modeling type MODTYPE
     * 
     * @param modType Modelltyp
     * @param isPublic true: Berücksichtigen der Typen nur der öffentlichen Shapes, falls diese Unterscheidung für das Modell gilt.
     * @return 
     * 
     * @aris.excpt If MODTYPE is not a model type
     * @aris.excpt If there is an error in method call.
     */
    @ReportBusinessPublisher
    int[] Assignments(int modType, int isPublic) throws ArisObjectException;

    /**
     * This method returns the attribute type IDs of MODEL assigned to object type OBJTYPE, occurrence type
     * is available for user data, manual or induced DB reports. For transaction reports the type and occurrence
     * type can have the value 0 (all types and occurrence types).
     * 
     * @param type 
     * @param occurrence 
     * @return attribute type ids
     * @aris.excpt Wenn Attributtyp ungültig ist.
     */
    @ReportBusinessPublisher
    int[] AttrTypes(int type, int occurrence) throws ArisObjectException;

    /**
     * This method returns the name of the attribute type ATTRTYPE.
     *
     * @param attrType attribute type
     * @return the specified attribute type name
     * @aris.excpt Wenn Attributtyp ungültig ist.
     */
    @ReportBusinessPublisher
    String AttrTypeName(@ArisType(ArisType.Type.ATN) int attrType) throws ArisObjectException;

    /**
     * This method provides the type of the attribute ATTRTYPE as string, with the following coding:<p>
     * illegal: TP_ILLEGAL <br>
     * density class: TP_DENSITY <br>
     * objective class: TP_OBJECTIVE <br>
     * condition class: TP_BOOLEAN <br>
     * date class: TP_DATE <br>
     * enumeration range: TP_ENUM <br>
     * long string: TP_MULTILINE <br>
     * direct hyperlink: TP_URL <br>
     * multi-line hyperlink: TP_URL_MC <br>
     * dynamic link: TP_DYNLINK <br>
     * OrgDrl export connection: TP_DRL_COEXPORT <br>
     * OrgDrl export command: TP_DRL_EXPORT <br>
     * OrgDrl import connection: TP_DRL_COIMPORT <br>
     * OrgDrl import command: TP_DRL_IMPORT <br>
     * changer class: TP_MATRIX <br>
     * hierarchical changer class: TP_TREE <br>
     * connection pattern: TP_CNN_ASSIGNMENT <br>
     * 
     * @param attrType attribute type
     * @return type name
     * @aris.excpt Wenn Attributtyp ungültig ist.
     * @aris.excpt Wenn der Attributtyp nicht existiert.
     */
    @ReportBusinessPublisher
    String AttrValueType(int attrType) throws ArisObjectException;

    /**
     * This method provides the type of the attribute ATTRTYPE as string, with the following coding:<p>
     * illegal: TP_ILLEGAL <br>
     * density class: TP_DENSITY <br>
     * objective class: TP_OBJECTIVE <br>
     * condition class: TP_BOOLEAN <br>
     * date class: TP_DATE <br>
     * enumeration range: TP_ENUM <br>
     * long string: TP_MULTILINE <br>
     * direct hyperlink: TP_URL <br>
     * multi-line hyperlink: TP_URL_MC <br>
     * dynamic link: TP_DYNLINK <br>
     * OrgDrl export connection: TP_DRL_COEXPORT <br>
     * OrgDrl export command: TP_DRL_EXPORT <br>
     * OrgDrl import connection: TP_DRL_COIMPORT <br>
     * OrgDrl import command: TP_DRL_IMPORT <br>
     * changer class: TP_MATRIX <br>
     * hierarchical changer class: TP_TREE <br>
     * connection pattern: TP_CNN_ASSIGNMENT <br>
     * 
     * @param attrType attribute type
     * @param objType 
     * @return type name
     * @aris.excpt Wenn Attributtyp ungültig ist.
     * @aris.excpt Wenn der Attributtyp nicht existiert.
     */
    @ReportBusinessPublisher
    String AttrValueType(int attrType, int objType) throws ArisObjectException;

    /**
     * This method returns all attribute value type ids which are supported by the attribute type.
     * 
     * <p>Keep in mind that this might be an empty list (e.g. for URL attributes).
     * 
     * @param attrType attribute type
     * @return attribute value type ids
     * 
     * @aris.excpt Wenn der Attributtyp nicht existiert.
     * @aris.excpt Wenn der Attributtpye ist ungültig.
     */
    @ReportBusinessPublisher
    int[] AttrValueTypeNums(@ArisType(ArisType.Type.ATN) int attrType) throws ArisObjectException;
    
    /**
     * This method takes a list of attributes and returns an equal (not deep) copy of the list order primarily by occurrence.
     * 
     * @param type type number
     * @param occurrence occurrence number
     * @param attrTypes array containing the identifiers of the given attribute types
     * @return Returns a copy of the set of attributes, sorted by occurrence
     */
    @ReportBusinessPublisher
    int[] sortAttributes(int type, int occurrence, int[] attrTypes) throws ArisObjectException;
    
    /**
     * This method returns a special bit quantity of the attribute value type properties APROPS.
     * 
     * @param apNum Attribut
     * @return quantity, possible values:<p>
     * 1 = TP_WRITE <br>
     * 2 = TP_UNIQUE <br>
     * 4 = TP_TRANS<br>
     * 8 = TP_EXPORT<br>
     * 16 = TP_NOEXPORT<br>
     * 32 = TP_MODELVERSION<br>
     * 64 = TP_VALIDATION<br>
     * 1024 = TP_MUSTEXP<br>
     * 2048 = TP_CALCMETHOD<br>
     * 4096 = TP_HIDEATTR <br>
     * 8192 = TP_ENUMRESTRICTED <br>
     * 16384 = TP_ALLOWSVC <br>
     * 32768 = TP_GENERATOR <br>
     * 65536 = TP_ASSIGNSYNCER <br>
     * 131072 = TP_HIDEATTR_SVC <br>
     * 262144 = TP_ARIS <br>
     * 524288 = TP_REPLICATE <br>
     * 
     * @aris.excpt Wenn der Attributtyp nicht existiert.
     */
    @ReportBusinessPublisher
    int AttrProperties(int apNum) throws ArisObjectException;

    /**
     * This method returns the value APROP of a attribute value type. The query is done based on the base of the
     * attribute value type (see TP_XXX constants in Announcements about attribute value types).
     * 
     * @param apNum Attribut
     * @return Base value about attribute value type
     * @aris.excpt Wenn der Attributtyp nicht existiert, oder
     *                   nicht unterstützt wird 
     */
    @ReportBusinessPublisher
    int AttrBaseType(int apNum) throws ArisObjectException;

    /**
     * Returns true if the object type defined by MODTYPE and OBJTYPE has the attribute ATTRTYPE
     * assigned with the respective occurrence; otherwise false.
     *
     * @param modType Modellart
     * @param objType Objekttyp
     * @param attrType Attribut
     * @return false, if MODTYPE is a logic function, and OBJTYPE is an object function or object type
     *                   or OBJTYPE is an object definition and not a knowledge- or markup definition.
     *                   In other cases true will be returned.
     * @aris.excpt If MODTYPE or OBJTYPE is no valid or attribute type
     * @aris.excpt If an error occurs during execution
     */
    @ReportBusinessPublisher
    boolean IsValidAttrType(int modType, int objType, int attrType) throws ArisObjectException;

    /**
     * Checks whether a type with the specified number exists as model type in the
     * basis data or the execution context. It is then returned true, if model type
     * is valid.
     *
     * @param modNum 
     * @return 
     * @aris.excpt If an error occurs during execution.
     */
    @ReportBusinessPublisher
    boolean IsValidModelType(int modNum) throws ArisObjectException;

    /**
     * Checks whether a type with the specified number exists as object type in the
     * basis data or the execution context. It is then returned true, if object type
     * is valid.
     *
     * @param objType Objekttyp
     * @return 
     * @aris.excpt If an error occurs during execution.
     */
    @ReportBusinessPublisher
    boolean IsValidObjType(int objType) throws ArisObjectException;

    /**
     * Checks whether a symbol with the specified number exists in the
     * basis data or the execution context.
     * @param modType Modelltyp
     * @param symType Symboltyp
     * @return 
     * @aris.excpt If an error occurs during execution.
     */
    @ReportBusinessPublisher
    boolean IsValidSymbol(int modType, int symType) throws ArisObjectException;

    /**
     * @return 
     * @param symType Symboltyp
     * @param modType Modelltyp
     * @param isHorizontal 
     * @aris.excpt If an error occurs during execution.
     */
    // checks whether the given symbol SYMTYPE in the given model MODTYPE is the header lane for a matrix lane (isHorizontal = true ) or
    // for a matrix group (isHorizontal = false)
    @ReportBusinessPublisher
    boolean IsHeaderLane(int modType, int symType, boolean isHorizontal) throws ArisObjectException;

    /**
     * Checks whether the model type MODTYPE is a lane model.
     *
     * @param modType Modelltyp
     * @return true, if it is a lane model
     */
    @ReportBusinessPublisher
    boolean isLaneModel(int modType) throws ArisObjectException;

    /**
     * Checks whether the model type MODTYPE is a matrix model.
     *
     * @param modType Modelltyp
     * @return true, if it is a matrix model
     */
    @ReportBusinessPublisher
    boolean isMatrixModel(int modType) throws ArisObjectException;

    /**
     * This method returns the name of item type relative item TYPE. ATRIBUT
     *
     * @param itemKind 
     * @param itemType 
     * @return name
     * @aris.excpt Wenn der Elementtyp nicht existiert.
     */
    @ReportBusinessPublisher
    String ItemTypeName(int itemKind, int itemType) throws ArisObjectException;

    /**
     * Returns the name of the item kind.
     *
     * @param itemKind 
     * @return name
     * @aris.excpt If NUM is not a valid item kind number.
     */
    @ReportBusinessPublisher
    String ItemKindName(@ArisType(ArisType.Type.IKN) int itemKind) throws ArisObjectException;
    
    /**
     * Returns the attribute types of the item kind.
     *
     * @param itemKind 
     * @return attribute types
     */
    @ReportDesigner
    @ReportBusinessPublisher
    @ArisType(ArisType.Type.ATN)
    int[] AttrTypes(@ArisType(ArisType.Type.IKN) int itemKind);
    
    /**
     * Returns a list of all available model types.
     * @return this list
     */
    @ReportDesigner
    @ReportBusinessPublisher
    @ArisType(ArisType.Type.MTN)
    int[] ModelTypes(@UserConstant(IArisViewType.class)  @OMDefaultValue(31) int viewType) throws ArisObjectException;

    /**
     * This method returns the symbol types which are assigned to the model type MODTYPE.
     *
     * @param modType Modelltyp
     * @return symbol types
     * 
     * @aris.excpt if MODTYPE is no model type
     * @aris.excpt If a error occurs.
     */
    @ReportDesigner
    @ReportBusinessPublisher
    @ArisType(ArisType.Type.STN)
    int[] Symbols(@ArisType(ArisType.Type.MTN) int modType) throws ArisObjectException;
    
    /**
     * This method returns the symbol types which are assigned to the model type MODTYPE and
     * the object type OBJTYPE.
     *
     * @param modType Modelltyp
     * @param objType Objekttyp
     * @return Liste mit den Symboltypen
     * @aris.excpt if MODTYPE is no model type
     * @aris.excpt if OBJTYPE is no object type
     * @aris.excpt If a error occurs.
     */
    @ReportBusinessPublisher
    @ArisType(ArisType.Type.STN)
    int[] Symbols(@ArisType(ArisType.Type.MTN) int modType, @ArisType(ArisType.Type.OTN) int objType) throws ArisObjectException;

    /**
     * This method returns name of symbol with symbol type SYMNAME.
     *
     * @param symType Symboltyp
     * @return name
     * @aris.excpt If SYMNAME is no symbol type
     * @aris.excpt If a error occurs.
     *             
     */
    @ReportBusinessPublisher
    String SymbolName(@ArisType(ArisType.Type.STN) int symType) throws ArisObjectException;

    /**
     * This method returns the assigned object type to a symbol with type code SYMNUM.
     *
     * @param symType Symboltyp
     * @return object type
     * 
     * @aris.excpt If SYMNUM is no symbol type
     * @aris.excpt If a error occurs.
     */
    @ReportBusinessPublisher
    int SymbolObjType(int symType) throws ArisObjectException;

    /**
     * This mehtod returns a list of all model types containing the valid symbol type SYMTYPE.
     * 
     * @param symType Symboltyp
     * @return List of model type
     * @aris.excpt if SYMTYPE is no symbol type
     * @aris.excpt If a error occurs.
     */
    @ReportBusinessPublisher
    int[] GetTypes(int symType) throws ArisObjectException;

    /**
     * This method returns a list of all symbol types, which are assigned to the model type MODTYPE
     * as direct target symbol types.
     * 
     * @param modType Modelltyp
     * @param symType Symboltyp
     * @return list of symbol types
     * @aris.excpt If MODTYPE is no model type
     * @aris.excpt If SOURCESYMTYPE is no symbol type
     * @aris.excpt If a error happened.
     */
    @ReportBusinessPublisher
    int[] ToSymbols(int modType, int symType) throws ArisObjectException;

    /**
     * This mehtod returns a list of all symbol types, which are assigned to the model type MODTYPE as direct source symbol types.
     * 
     * @param modType Modelltyp
     * @param symType Symboltyp
     * @return Liste von Symboltypen
     * 
     * @aris.excpt if MODTYPE is no model type
     * @aris.excpt if TARGETSYMTYPE is no symbol type
     * @aris.excpt If an error occurds.
     */
    @ReportBusinessPublisher
    int[] FromSymbols(int modType, int symType) throws ArisObjectException;

    /**
     * This mehtod returns a list of all symbol types, which are assigned to the model type MODTYPE and 
     * support source symbol connection types.
     * 
     * @param modType Modelltyp
     * @return List of symbol types
     * @aris.excpt If MODTYPE is not a model type
     * @aris.excpt If error in method call
     */
    @ReportBusinessPublisher
    int[] LaneSymbols(int modType, int objType) throws ArisObjectException;

    /**
     * This method returns a list of all symbol types which are assigned to the model type MODTYPE
     * and support the source symbol connection types SYMTYPE as source-symbol connection type
     * @param modType Modelltyp
     * @param symType Symboltyp
     * @return List of symbol types
     * @aris.excpt If MODTYPE is not a model type
     * @aris.excpt If SYMTYPE is not a symbol type
     * @aris.excpt If error in method call
     */
    @ReportBusinessPublisher
    int[] LaneSymbols(int modType, int objType, int symType) throws ArisObjectException;

    /**
     * Returns the name of the active connection type.
     *
     * @param cxnType Verbindungstyp
     * @return name
     */
    @ReportBusinessPublisher
    String ActiveCxnTypeName(@ArisType(ArisType.Type.CTN) int cxnType) throws ArisObjectException;

    /**
     * Returns the name of the passive connection type.
     *
     * @param operType Individuelle Verbindungsart
     * @return name
     */
    @ReportBusinessPublisher
    String PassiveCxnTypeName(int operType) throws ArisObjectException;

    /**
     * This method returns the number of the graph type of groups. Currently only the
     * group types GT_HOMOGENEOUS and GT_INHOMOGENEOUS are available.
     *
     * @param modNum Modellart
     * @return kind of graph type.
     */
    @ReportBusinessPublisher
    int GraphType(int modNum) throws ArisObjectException;

    /**
     * Returns the view of the given type.
     *
     * @param type 
     * @return view
     */
    @ReportBusinessPublisher
    int View(int type) throws ArisObjectException;
    
    /**
     * This method returns a list of lane types assigned to a given layout type.
     *
     * @param modNum Modelldes Modelltypen
     * @param layType Layout-Typ des Layoutbereiches
     * @return list of lane types
     */
    @ReportBusinessPublisher
    int[] LaneTypes(int modNum, int layType) throws ArisObjectException;

    /**
     * Returns a list of all connection types, which are contained in the basis
     * data or the execution context and supports the connection types of the symbol type SYMTYPE as source-symbol connection type.
     *
     * @param objType 
     * @param cxnType 
     * @return List of x connection type ids
     */
    @ReportBusinessPublisher
    int[] CxnTypesFromObj(int objType, int cxnType) throws ArisObjectException;
    
    
    /**
     * This method returns all connection types which are assigned to a symbol in a special model. Attaching
     * type ATTACHMENT is AT_LIMITED, then it will be ignored.
     * 
     * @param modType 
     * @param symType 
     * @param attachment 
     * @return Liste von Verbindungstypen
     */
    @ReportBusinessPublisher
    int[] CxnTypes(int modType, int symType, int attachment) throws ArisObjectException;

    /**
     * This method returns a list of all connection types, which are assigned to the model type MODNUM.
     * @param modType Modelltyp
     * @return List of connection types
     */
    @ReportDesigner
    @ReportBusinessPublisher
    @ArisType(ArisType.Type.CTN)
    int[] CxnTypes(@ArisType(ArisType.Type.MTN) int modType) throws ArisObjectException;

    /**
     * Returns true if the connection type is unique, otherwise false
     *
     * @param cxnType Verbindungstyp
     * @return 
     */
    @ReportBusinessPublisher
    boolean isUniqueCxn(@ArisType(ArisType.Type.CTN) int cxnType) throws ArisObjectException;


    /**
     * Returns the GUID of object
     *
     * @return GUID
     */
    @ReportBusinessPublisher
    String GUID() throws ArisObjectException;

    /**
     * Get the filter key of spot
     * 
     * @return The filter key
     */
    @ReportDesigner
    @ReportBusinessPublisher
    String FilterKey() throws ArisObjectException;

    /**
     * Checks if an object is a valid object.
     *
     * @return 
     */
    @ReportBusinessPublisher
    boolean IsValid();
    
    /**
     * returns the name of the object in specific language
     *
     * @param languageCode Sprachcode
     * @return the name of the current object
     * @aris.excpt If INT_LANGUAGECODE is no valid language code
     * 
     */
    @ReportDesigner
    @ReportBusinessPublisher
    String Name(@ArisType(ArisType.Type.LOC) int languageCode) throws ArisObjectException;


    /**
     * returns the description of the object in specific language
     *
     * @param languageCode Sprachcode
     * @return the description
     * @aris.excpt If INT_LANGUAGECODE is no valid language code
     */
    @ReportDesigner
    @ReportBusinessPublisher
    String Description(@ArisType(ArisType.Type.LOC) int languageCode) throws ArisObjectException;


    /**
     * returns the server name of the current object
     *
     * @return server name
     * @aris.excpt If an error occurs during execution. 
     */
    @ReportDesigner
    String ServerName() throws ArisObjectException;
    
    /**
     * @return groupnumber far filtering
     */
    @ReportDesigner
    @ReportBusinessPublisher
    int FilterGroup() throws ArisObjectException;
    
    /**
     * @return if the current method is full
     * @aris.excpt if a server error occurs
     */
    @ReportDesigner
    @ReportBusinessPublisher
    boolean IsFullMethod() throws ArisObjectException;
    
    /**
     * This is a user defined model type.
     *
     * @param userModType Modelltyp
     * @return Die Methode liefert die Nummer des gegebenen Modelltyps zurück, falls dieser existiert.
     * @aris.excpt Wenn der modelltyp existiert nicht, oder existiert nicht in der Ausführungszeit.
     */
    @ReportBusinessPublisher
    int UserDefinedModelTypeNum(String userModType) throws ArisObjectException;

    /**
     * This is a user defined model type.
     *
     * @param userModNum 
     * @return Die Methode liefert die Guid des gegebenen Modelltyps zurück, falls dieser existiert.
     * @aris.excpt Wenn der Modelltyp existiert nicht, oder existiert nicht in der Ausführungszeit.
     */
    @ReportBusinessPublisher
    String UserDefinedModelTypeGUID(int userModNum) throws ArisObjectException;

    /**
     * This is a user defined symbol type.
     *
     * @param userSymType Symbol-Typ
     * @return Die Methode liefert die Nummer des gegebenen Symboltyps zurück, falls dieser existiert.
     * @aris.excpt Wenn der Symbolyp im Modell existiert nicht, oder existiert nicht in der Ausführungszeit.
     */
    @ReportBusinessPublisher
    int UserDefinedSymbolTypeNum(String userSymType) throws ArisObjectException;

    /**
     * This is a user defined symbol type.
     *
     * @param userSymNum Symbol-Typ
     * @return Die Methode liefert die Guid des gegebenen Symboltyps zurück, falls dieser existiert.
     * @aris.excpt Wenn der Symboltyp im Modell existiert nicht, oder existiert nicht in der Ausführungszeit.
     */
    @ReportBusinessPublisher
    String UserDefinedSymbolTypeGUID(int userSymNum) throws ArisObjectException;

    /**
     * This is a user defined attribute type.
     *
     * @param userAtt 
     * @return Die Methode liefert die Nummer des gegebenen Attributtyps zurück, falls dieser existiert.
     * @aris.excpt Wenn der Attributtyp existiert nicht, oder existiert nicht in der Ausführungszeit.
     */
    @ReportBusinessPublisher
    int UserDefinedAttributeTypeNum(String userAtt) throws ArisObjectException;

    /**
     * This is a user defined attribute type.
     *
     * @param userAtt 
     * @return Die Methode liefert die Guid des gegebenen Attributtyps zurück, falls dieser existiert.
     * @aris.excpt Wenn der Attributtyp existiert nicht, oder existiert nicht in der Ausführungszeit.
     */
    @ReportBusinessPublisher
    String UserDefinedAttributeTypeGUID(int userAtt) throws ArisObjectException;

    /**
     * This is a user defined attribute type value.
     *
     * @param userAttType 
     * @param userAtt 
     * @return Die Methode liefert die Nummer des gegebenen Attributwerttyps zurück, falls dieser existiert.
     * @aris.excpt Wenn der Attributwerttyp existiert nicht, oder existiert nicht in der Ausführungszeit.
     */
    @ReportBusinessPublisher
    int UserDefinedAttributeValueTypeNum(String userAttType, String userAtt) throws ArisObjectException;

    /**
     * This is a user defined attribute type value.
     *
     * @param userAttType Attribut-Type
     * @param userAttVal 
     * @return Die Methode liefert die Guid des gegebenen Attributwerttyps zurück, falls dieser existiert.
     * @aris.excpt Wenn der Attributwerttyp existiert nicht, oder existiert nicht in der Ausführungszeit.
     */
    @ReportBusinessPublisher
    String UserDefinedAttributeValueTypeGUID(String userAttType, int userAttVal) throws ArisObjectException;

    /**
     * Checks whether the attribute type is user defined.
     *
     * @param userAtt 
     * @return true, if the attribute type is user defined
     */
    @ReportBusinessPublisher
    boolean isUserDefinedAttrType(int userAtt) throws ArisObjectException;

    /**
     * Checks whether the symbol type is user defined.
     *
     * @param userSym Symbol-Typ
     * @return true, if the symbol type is user defined
     */
    @ReportBusinessPublisher
    boolean isUserDefinedSymbol(int userSym) throws ArisObjectException;

    /**
     * Checks whether the model type is user defined.
     *
     * @param userModType Modelltyp
     * @return true, if the model type is user defined
     */
    @ReportBusinessPublisher
    boolean isUserDefinedModelType(int userModType) throws ArisObjectException;

    /**
     * @param userAtt 
     * @return Die Methode liefert den Namen des Attributtyps zurück, falls dieses existiert.
     * @aris.excpt Wenn der Attributtyp existiert nicht, oder existiert nicht in der Ausführungszeit.
     */
    @ReportBusinessPublisher
    String getOriginalAttrTypeName(int userAtt) throws ArisObjectException;

    /**
     * @param userValt Wert
     * @return Die Methode liefert den Namen des Attributwerttyps zurück, falls dieser existiert.
     * @aris.excpt Wenn der Attributwerttyp existiert nicht, oder existiert nicht in der Ausführungszeit.
     */
    @ReportBusinessPublisher
    String getOriginalAttrValueTypeName(int userValt) throws ArisObjectException;

    /**
     * Returns the numbers of the user defined model types.
     *
     * @param userModType Modelltyp
     * @return user defined model type numbers
     */
    @ReportBusinessPublisher
    int[] getUserDefinedModelTypes(int userModType) throws ArisObjectException;

    /**
     * Returns the numbers of the user defined symbol types.
     *
     * @param uDrs 
     * @return user defined symbol type numbers
     */
    @ReportBusinessPublisher
    int[] getUserDefinedSymbols(int uDrs) throws ArisObjectException;
}
