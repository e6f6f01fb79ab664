package com.quadetro.aris.server.ul;

import com.quadetro.aris.common.IExceptionBaseConstants;

/**
 * Every field here is a compile-time constant, so the Java compiler copies the number into each
 * class that reads it. A changed value reaches other classes only once they are recompiled. Codes
 * in this file run from 30001 (0x7531) to 32453, and the ULX_BO_ names start at 32000. Two names
 * given the same number are the same int to any code that receives them. A class implementing this
 * interface also sees the names of IExceptionBaseConstants, and a field declared here with the
 * same name hides the one there.
 */
public interface IExceptionIDs extends IExceptionBaseConstants {

/*//// SERVER /////////////////////////////////////////////////////////*/  

  public static final int ULX_USERLAYERMANAGER_STARTUP                         = 0x7544;  //user layer startup
  /**
   * These server codes are written in hex but share the decimal range of the rest: 0x7544 above is
   * 30020 and 0x7545 is 30021.
   */
  public static final int ULX_USERLAYERMANAGER_SHUTDOWN                        = 0x7545;  //shutdown user layer
  public static final int ULX_USERLAYERMANAGER_STARTUP_SERVEROUTPOUT           = 0x7546;
  public static final int ULX_USERLAYERMANAGER_INVALID_SCHEMA                  = 0x7547;
  /**
   * 0x7548 is 30024. The server run is the unbroken sequence 30020 to 30026.
   */
  public static final int ULX_USERLAYERMANAGER_OL_NOT_INITIALIZED              = 0x7548;
  public static final int ULX_USERLAYERMANAGER_CREATEBOOBJECTMANAGER           = 0x7549;
  /**
   * 0x754A is 30026, the last server code. No constant in this file takes 30027 through 30049.
   */
  public static final int ULX_USERLAYERMANAGER_CREATEBOOBJECTMANAGER_INVALID_SCHEMA = 0x754A;

/*//// USEROBJECTLOGIN ////////////////////////////////////////////////*/

  public static final int ULX_USEROBJECTLOGIN_INIT_NOT_COMPLETED          = 0x756C;  //user login not initialized completed
  /**
   * 0x756D is 30061. The login codes are 30060 (0x756C) to 30062 (0x756E).
   */
  public static final int ULX_USEROBJECTLOGIN_INVALID_LANGUAGE            = 0x756D;  //invalid language
  /**
   * 0x756E is 30062. No constant in this file takes 30063 through 30098.
   */
  public static final int ULX_USEROBJECTLOGIN_INVALID_OEMPROFILE          = 0x756E;  //invalid OEM profile


/*//// ACCESSDENIALEXCEPTION //////////////////////////////////////////*/  
  
  public static final int ULX_OBJECT_NOT_IN_NET                           = 0x7531;  //object not in net
  /**
   * 0x7594 is 30100, and the delete permission code 0x7596 is 30102. The object-not-in-net code
   * above, 0x7531, is 30001, the lowest value in this file. ULX_FACTORY at decimal 30099 sits
   * directly below this run.
   */
  public static final int ULX_NO_READ_PERMISSION                          = 0x7594;  //DE: 'Keine Lese-Berechtigung fÃ¼r das Objekt.'<br>EN: 'No read permission for this object'
  public static final int ULX_NO_WRITE_PERMISSION                         = 0x7595;  //DE: 'Schreibzugriff fÃ¼r das Objekt nicht erlaubt!'<br>EN: 'Write access is not allowed!' 
  /**
   * 0x7596 is 30102. The hex run goes on under other headings as 0x7597 (30103) to 0x7599 (30105).
   */
  public static final int ULX_NO_DELETE_PERMISSION                        = 0x7596;  //DE: 'Keine Loesch-Berechtigung fÃ¼r das Objekt.'<br>EN: 'No delete permissions for the object'

/*//// ARISBASECLASS //////////////////////////////////////////////////*/

  public static final int ULX_NOT_ENOUGH_PERMISSIONS                      = 0x7562;  //DE: 'Nicht ausreichende Berechtigungen!'<br>EN: 'Not enough permissions'

  /**
   * 0x7563 is 30051. With 0x7562 (30050) and 0x7564 (30052) the permission codes form the sequence
   * 30050 to 30052.
   */
  public static final int ULX_NOT_ALLOWED_BY_METHOD                       = 0x7563;  //DE: 'Nicht erlaubt durch Methode!'<br>EN: 'Not allowed by method'
  
/*//// ARISBASECLASSHELPER ///////////////////////////////////////////*/

  public static final int ULX_NOT_ENOUGH_FUNCTION_PRIVILEGES              = 0x7564;  //DE: 'Nicht ausreichende Berechtigungen fÃ¼r Funktion %s.'<br>EN: 'Not enough privileges for function %s.'=

/*//// NAMEDOBJECT ///////////////////////////////////////////// */  
  
  
  public static final int ULX_CHANGE_PARENT_GROUP                         = 0x7597;  //change parent group
  
/*//// OBJECTDEFINITION ////////////////////////////////////////// */ 
  
  public static final int ULX_GET_PARENT                                  = 0x7598;  //get parent
  /**
   * 0x7599 is 30105. The next code, ULX_RECORD_ERROR, is decimal 30106, so hex and decimal
   * together make the unbroken sequence 30099 to 30115.
   */
  public static final int ULX_NAME_NOT_UNIQUE                             = 0x7599;  //Bei der Umbennenung: 'Name nicht eindeutig; es existiert groá¹•eine Definition mit diesem Namen!'.<br>Bei der Neuanlage: 'ObjektDefinition mÃ¼ssen fÃ¼r gleichen Dateityp (10?11?) durch Namen eindeutig sein (es existiert schon ein Objekt mit dem Namen)!'
  
/*//// ATTRIBUTE //////////////////////////////////////////////////// */  
  
  public static final int ULX_RECORD_ERROR                                = 30106;  //record error
  /**
   * 30107 continues the sequence that began in hex at 0x7594 (30100).
   */
  public static final int ULX_ATTRIBUTE_ALREADY_EXIST                     = 30107;  //DE: 'Das Attribut ist schon vorhanden.'<br>EN: 'Attribute already existing.'=
  public static final int ULX_INVALID_PARAMETER                           = 30108;  //DE: 'Sprache ungÃ¼ltig'<br>EN: 'Invalid language'=
  public static final int ULX_GET_DEFINITION                              = 30109;  //get definition

/*//// FACTORYSUPPORT ///////////////////////////////////////////////// */    

  public static final int ULX_FACTORY                                      = 30099;  //DE: 'Send form MTOIR::FACT'<br>EN: 'Send form MTOIR::FACT'=

/*//// GROUP ///////////////////////////////////////////// */ 
  
  public static final int ULX_GROUP_CREATE_GROUP                           = 30110;  //create group
  /**
   * The group codes are 30110 to 30120, continuing straight on from ULX_GET_DEFINITION at 30109.
   */
  public static final int ULX_GROUP_CREATE_MODEL                           = 30111;  //create model
  public static final int ULX_GROUP_CREATE_OBJDEF                          = 30112;  //create object definition
  public static final int ULX_GROUP_GET_CHILDGROUPS                        = 30113;  //get child groups
  public static final int ULX_GROUP_GET_MODELS                             = 30114;  //get models
  public static final int ULX_GROUP_GET_OBJDEFS                            = 30115;  //get object definitions
  /**
   * 30116 is skipped. No constant in this file has that value.
   */
  public static final int ULX_GROUP_ACCESS_PERMISSION                      = 30117;  //DE: 'Benoetigte Berechtigung, um ein neues Kind-Model anzulegen:<p>*	LÃ¶sch-Berechtigung auf der Gruppe (&quot;Muster&quot;), unter der es gelÃ¶scht werden soll<p>*	Schreib-Berechtigung auf der Gruppe (&quot;Muster&quot;),<br/>unter der es angelegt werden soll'
  public static final int ULX_GROUP_CREATEATTRTEXTDEF_NAME                 = 30118;  //DE: 'Der Name mu,s zwischen AttrType.MIN_NAME_LENGTH und 31 Zeichen lang sein!'<br>EN: 'The name cannot be shorter than AttrType.MIN_NAME_LENGTH and not longer than 31 chars!'=
  public static final int ULX_GROUP_CREATE_MODELSHORTCUT                   = 30119;  //create link to model
  /**
   * 30120 is the last group code. The model codes start again at 30130.
   */
  public static final int ULX_GROUP_CREATE_OBJDEFSHORTCUT                  = 30120;  //create link to object definition
  


/*//// MODEL ////////////////////////////////////////// */ 
  
  public static final int ULX_MODEL_CREATE_COMOCC                          = 30130;  //create comment occurrence
  /**
   * The model codes run without gaps from 30130 to 30140.
   */
  public static final int ULX_MODEL_CREATE_OBJOCC                          = 30131;  //create object occurrence
  public static final int ULX_MODEL_CREATE_GFXOBJ                          = 30132;  //create graphical object
  public static final int ULX_MODEL_CREATE_TEXTOCC                         = 30133;  //create text occurrence
  public static final int ULX_MODEL_CREATE_UNION                           = 30134;
  public static final int ULX_MODEL_GET_UNIONS                             = 30135;
  public static final int ULX_MODEL_GET_ASSIGNED_OBJDEFS                   = 30136;
  /**
   * This is a separate number from ULX_GROUP_CREATEATTRTEXTDEF_NAME (30118), so the receiver can
   * tell whether the name check came from a model or a group.
   */
  public static final int ULX_MODEL_CREATEATTRTEXTDEF_NAME                 = 30137;  //DE: 'Der Name muss zwischen AttrType.MIN_NAME_LENGTH und 31 Zeichen lang sein!'<br>EN: 'The name cannot be shorter than AttrType.MIN_NAME_LENGTH and not longer than 31 chars!'
  public static final int ULX_MODEL_CREATE_DEFAULTLANES                    = 30138;
  /**
   * 30139, like the other UNEQUAL_TYPES names in this file, has its own value. Each value
   * identifies which kind of object had the mismatched type.
   */
  public static final int ULX_MODEL_UNEQUAL_TYPES                          = 30139;
  public static final int ULX_MODEL_CREATE_LANE                            = 30140;
  
/*//// OBJECTDEFINITION //////////////////////////////////////////// */ 
  
  public static final int ULX_OBJDEF_CREATE_CXNDEF                         = 30150;  //create connectionDefinition
  public static final int ULX_OBJDEF_LINK_MODEL                            = 30151;  //link model
  public static final int ULX_OBJDEF_UNLINK_MODEL                          = 30152;  //unlink model
  public static final int ULX_OBJDEF_UNIQUE_ASSIGNMENT                     = 30153;  //unique assignment
  public static final int ULX_OBJDEF_LINK_MODEL_METHOD                     = 30154;  //link model method
  /**
   * 30156 follows the skipped 30155. No constant in this file has 30155.
   */
  public static final int ULX_OBJDEF_CREATE_RELATION_DEF                   = 30156;  //DE:/*create*/ 'Keine Berechtigung zum Verbinden'<br>EN: 'No permission for linking'

  /**
   * The variant cycle codes 30157 to 30159 continue the object definition range.
   */
  public static final int ULX_VARIANT_CYCLE                                = 30157;
  public static final int ULX_CHECK_VARIANT_CYCLE                          = 30158;
  /**
   * 30159 is the top of the object definition range. The object occurrence code is 30160.
   */
  public static final int ULX_CHECK_VARIANT_CYCLE_ALREADY_EXISTS           = 30159;



/*//// ATTRIBUTEDOBJECTOCCURRENCE /////////////////////////////////////*/

  public static final int ULX_OCCS_CREATE_ATTR_OCC                         = 30180;  //create attribute occurrence
  /**
   * The numeric order does not follow the file order. The object occurrence code 30160 and the
   * connection occurrence codes 30170 to 30172 are declared further down, below these 30180s.
   */
  public static final int ULX_OCCS_GET_ATTR_OCCS                           = 30181;  //get attribute occurrences
  
  /**
   * These two codes, 30182 and 30183, are declared with attributed occurrences. The other HASMODEL
   * codes are 30380 to 30382.
   */
  public static final int ULX_HASMODEL_UNIONS_NOT_ALLOWED_SET              = 30182; 
  public static final int ULX_HASMODEL_UNIONS_NOT_ALLOWED_GET              = 30183;
  
/*//// OBJECTOCCURRENCE ///////////////////////////////////////////////*/

  public static final int ULX_OBJOCC_CREATE_CXNOCC                         = 30160;  //create connection occurrence
  
/*//// CONNECTIONOCCURRENCE ///////////////////////////////////////////////*/  

  public static final int ULX_CXNOCC_UNION_NOT_ALLOWED                      = 30170;
  /**
   * The connection occurrence codes are 30170 to 30172.
   */
  public static final int ULX_CXNOCC_GET_SOURCE                             = 30171; //get source
  public static final int ULX_CXNOCC_GET_TARGET                             = 30172; //get target
  
/*//// RELATIONCOLLECTOR //////////////////////////////////////////////*/ 

  public static final int ULX_GETRELATION                                  = 30200;  //get relation
  /**
   * The relation collector codes are 30200 and 30201.
   */
  public static final int ULX_GETRELATION_COLLECTION                       = 30201;
  
/*//// ARISOBJECT //////////////////////////////////////////////////*/
  
  public static final int ULX_ARISOBJECT_GETOBJECTNET                      = 30300;  //get object net
  /**
   * The ARISOBJECT codes run without gaps from 30300 to 30304.
   */
  public static final int ULX_ARISOBJECT_GETITEMKIND                       = 30301;  //get item kind
  public static final int ULX_ARISOBJECT_DELETE                            = 30302;  //delete
  public static final int ULX_ARISOBJECT_GETOID                            = 30303;  //get oid
  public static final int ULX_ARISOBJECT_ISFAKE                            = 30304;  //isFake
  
/*//// ARISROOT ////////////////////////////////////////////////*/
  
  public static final int ULX_ARISROOT_CREATE_FSS                          = 30310;  //create fss
  public static final int ULX_ARISROOT_CREATE_LANGUAGE                     = 30311;  //create language
  public static final int ULX_ARISROOT_CREATE_TEXTDEF                      = 30312;  //create text definition
  public static final int ULX_ARISROOT_CREATE_USER                         = 30313;  //create user
  public static final int ULX_ARISROOT_CREATE_USERGROUP                    = 30314;  //create usergroup
  public static final int ULX_ARISROOT_CREATE_COMDEF                       = 30315;  //create comment definition
  public static final int ULX_ARISROOT_GET_ALL_LANGUAGES                   = 30316;  //get all languages
  public static final int ULX_ARISROOT_GET_LANGUAGES                       = 30318;  //get languages
  public static final int ULX_ARISROOT_GET_DEFAULTFILTER                   = 30319;  //get default filter
  public static final int ULX_ARISROOT_GET_FSS                             = 30320;  //get free search scope
  /**
   * 30317 is declared out of numeric order. Counting it, the ARISROOT codes 30310 to 30329 have no
   * gaps.
   */
  public static final int ULX_ARISROOT_GET_USERGROUPS                      = 30317;  //get usergroups
  public static final int ULX_ARISROOT_GET_USERS                           = 30321;  //get user
  public static final int ULX_ARISROOT_SET_DEFAULTFILTER                   = 30322;  //set default filter
  public static final int ULX_ARISROOT_GET_COMDEFS                         = 30323;  //get comment defintions
  public static final int ULX_ARISROOT_GET_TEXTDEFS                        = 30324;  //get text definitions
  public static final int ULX_ARISROOT_CREATE_FSN                          = 30325;  //create free search node
  public static final int ULX_ARISROOT_CREATE_LANGFAMILY                   = 30326;
  public static final int ULX_ARISROOT_AUTO_ID                             = 30327;
  public static final int ULX_ARISROOT_SIZE                                = 30328;
  public static final int ULX_ARISROOT_GET_IDNUM                           = 30329;
  /**
   * 30700 lies outside the ARISROOT run of 30310 to 30329. It is distinct from
   * ULX_OBJECT_NOT_IN_NET (30001) and ULX_BO_BOOBJECTNET_OBJECTNOTINNET (32057), so each
   * not-in-net case has its own number.
   */
  public static final int ULX_ARISROOT_NOT_IN_NET                          = 30700;
  
  /**
   * 31000 also lies apart from the other ARISROOT codes, just below the IDHELPER codes at 31100.
   */
  public static final int ULX_ARISROOT_GET_PREFIX_OIDS                     = 31000;
  
/*//// ATTRDEF ///////////////////////////////////////////////////*/   
  
  public static final int ULX_ATTRDEF_GETATTRDEFOBJECT                     = 30330;  //get attribute definition object  
  /**
   * The attribute definition codes are 30330 to 30333.
   */
  public static final int ULX_ATTRDEF_GETATTRTYPENUM                       = 30331;  //get attribute typennumber
  public static final int ULX_ATTRDEF_GETLANGUAGE                          = 30332;  //get language 
  /**
   * 30333 is separate from the general ULX_NAME_NOT_UNIQUE (30105) and
   * ULX_NAMEDOBJECT_RENAME_NAME_NOT_UNIQUE (30521).
   */
  public static final int ULX_ATTRTEXTDEF_NAME_NOT_UNIQUE                  = 30333;
  
/*//// ATTRIBUTEDEFINITIONOBJECT //////////////////////////////////////////*/  
  
public static final int ULX_ATTRDEFOBJECT_CREATE_DATEDEF                  = 30340;  //create Date-Definition
/**
 * The attribute definition object codes run from 30340 (the date definition) to 30356 without
 * gaps.
 */
public static final int ULX_ATTRDEFOBJECT_CREATE_DOUBLEANDLONGDEF         = 30341;  //create double/long definition 
public static final int ULX_ATTRDEFOBJECT_CREATE_DOUBLEDEF                = 30342;  //create double definition 
public static final int ULX_ATTRDEFOBJECT_CREATE_LONGDEF                  = 30343;  //create long definition 
public static final int ULX_ATTRDEFOBJECT_CREATE_PERIODDEF                = 30344;  //create period definition 
public static final int ULX_ATTRDEFOBJECT_CREATE_TEXTANDLONGDEF           = 30345;  //create text/long definition 
public static final int ULX_ATTRDEFOBJECT_CREATE_TEXTDEF                  = 30346;  //create text definition 
public static final int ULX_ATTRDEFOBJECT_CREATE_TIMEDEF                  = 30347;  //create time definition
public static final int ULX_ATTRDEFOBJECT_CREATE_TIMESTAMPDEF             = 30348;  //create timestamp definition
public static final int ULX_ATTRDEFOBJECT_GET_ATTRDEFS                    = 30349;  //get attribute definitions
public static final int ULX_ATTRDEFOBJECT_CHANGEPARENTGROUP_ROOTGROUP     = 30350;  //DE: 'Attribut-Definitionen duerfen nicht in der Root-Gruppe liegen'<br>EN: 'Attributdefinitions cannot be stored in the root group'
public static final int ULX_ATTRDEFOBJECT_CHANGEPARENTGROUP_SUBGROUP      = 30351;  //DE: 'Attribut-Definitionen duerfen nicht in Untergruppen liegen'<br>EN: 'Attributdefinitions cannot be stored in subgroups'
/**
 * 30352 to 30354 carry the same description as 30349 but are separate numbers. Each one identifies
 * its own call site.
 */
public static final int ULX_ATTRDEFOBJECT_GET_ATTRDEFS_2                  = 30352;  //get attribute definitions
public static final int ULX_ATTRDEFOBJECT_GET_ATTRDEFS_3                  = 30353;  //get attribute definitions
public static final int ULX_ATTRDEFOBJECT_GET_ATTRDEFS_4                  = 30354;  //get attribute definitions
/**
 * 30355 and ULX_ATTRDEFOBJECT_UNEQUAL_KINDS (30356) are distinct, so a type mismatch and a kind
 * mismatch arrive as different codes.
 */
public static final int ULX_ATTRDEFOBJECT_UNEQUAL_TYPES                   = 30355;  //illegal attribute type 
public static final int ULX_ATTRDEFOBJECT_UNEQUAL_KINDS                   = 30356;   

/*//// ATTRIBUTEALLOCATION ////////////////////////////////////////////*/  

  public static final int ULX_ATTROCC_GET_FSS                              = 30360;  //get free search scope
  /**
   * The attribute allocation codes are 30360 to 30362.
   */
  public static final int ULX_ATTROCC_GET_OCC                              = 30361;  //get occurrence
  public static final int ULX_ATTROCC_SET_FSS                              = 30362;  //set free search scope

/*//// FREESEARCHSCOPE /////////////////////////////////////////////////*/

  public static final int ULX_FSS_CREATE_FSN                               = 30370;  //create free search node
  
/*//// HASMODEL //////////////////////////////////////////////////////*/
  
  public static final int ULX_HASMODEL_GETMODEL                            = 30380;  //get model
  /**
   * 30381 and 30382 sit with ULX_HASMODEL_GETMODEL (30380). They are distinct from the HASMODEL
   * union codes 30182 and 30183.
   */
  public static final int ULX_HASMODEL_GETPARENTUNION                      = 30381;
  public static final int ULX_HASMODEL_SETPARENTUNION                      = 30382;


/*//// UNION /////////////////////////////////////////////////////////*/

  public static final int ULX_UNION_EXCLUDE_OCC                            = 30390;
  /**
   * The union codes run from 30390 to 30394. The include-occurrences code is spelled
   * ULX_UNION_INCLUD_OCCS.
   */
  public static final int ULX_UNION_EXCLUDE_UNION                          = 30391;
  public static final int ULX_UNION_GET_PARENT_UNION                       = 30392;
  public static final int ULX_UNION_INCLUDE_UNIONS                         = 30393;
  public static final int ULX_UNION_INCLUD_OCCS                            = 30394;

/*//// USER //////////////////////////////////////////////////////////*/
  
  public static final int ULX_USER_INVALIDPW                               = 30400;  //invalid password
  /**
   * The user codes are 30400 to 30402.
   */
  public static final int ULX_USER_COPYDATAMEMBER                          = 30401;
  public static final int ULX_USER_CHECKPW                                 = 30402;
  
/*//// USERMEMBER /////////////////////////////////////////////////////*/ 
  
  public static final int ULX_USERBASE_ASSIGNFILTER                        = 30410;  //DE:/*exe*/ 'Benutzer hat keine Schreibberechtigung auf Filter.'<br>EN: /*exe*/ 'The user has no write access rights on filter.'
  /**
   * The filter codes are 30410 to 30412.
   */
  public static final int ULX_USERBASE_UNASSIGNFILTER                      = 30411;  //User hat keine Schreibberechtigung auf Filter!
  public static final int ULX_USERBASE_GETFILTERS                          = 30412;  //get filter

/*//// USERGROUP ///////////////////////////////////////////////*/
  
  public static final int ULX_USERGROUP_ASSIGNUSER                         = 30420;  //DE: 'Kein Lese-Zugriff auf Einzelbenutzer. Es kann kein Zugriff auf Objekte der Hierarchie gekennzeichnet werden!'<br>EN: 'No read access rights on a single user. A user can't get access to groups and objects of the hierarchy!'
  public static final int ULX_USERGROUP_UNASSIGNUSER                       = 30421;  //kein Lese-Zugriff auf Einzelbenutzer. Es kann kein Zugriff auf Objekte der Hierarchie gekennzeichnet werden!
  /**
   * This USERBASE code, 30422, is declared with the user group codes 30420 and 30421 and numbered
   * after them. It is not in the 30410 filter range.
   */
  public static final int ULX_USERBASE_GETPREFIX                           = 30422; 
  
/////////////////////////////////////////////////////////////////CLIENT
  
/*//// USEROBJECT /////////////////////////////////////////////// */ 
  
  public static final int ULX_USEROBJECTNET_GETITEMKIND                    = 30440; //DE: 'USO wurde nicht in der Net von ARISROOT gefunden!'<br>EN: 'USO was not found in the needed Net of the ARISROOT'
  /**
   * The codes from here on belong to the client section. They start at 30440 and run to 30443.
   */
  public static final int ULX_USEROBJECTNET_GETARISOBJECT                  = 30441;  //unknown arisobject for oid<&nbsp;oid, %d>
  public static final int ULX_USEROBJECTNET_SAVE                           = 30442;  //commit error on systemNotifyCommit
  public static final int ULX_USEROBJECTNET_LOCKED_RECORD                  = 30443;  //Datensatz ist schom gelockt. ValueNodes dÃ¼rfen nicht geÃ¤ndert oder gelÃ¶scht werden!


/*//// USEROBJECTMANAGER /////////////////////////////////////////*/
  
  public static final int ULX_USEROBJECTMANAGER_CTOR                       = 30450;  //user object manager constructor
  /**
   * The user object manager codes start at 30450 and run to 30467.
   */
  public static final int ULX_USEROBJECTMANAGER_NODBFOUND                  = 30451;  //user object manager not found database<&nbsp;oid, %s>
  public static final int ULX_USEROBJECTMANAGER_CREATEOBJECTMANAGER        = 30452;  //create object manager
  public static final int ULX_USEROBJECTMANAGER_DOLOGIN                    = 30453;  //DE: 'Fehler bei der Anmeldung. Loginmanager fuer Datenbank-Id <oid> ist noch nicht initialisiert!'<br>EN: 'Can not login. LoginManager for dbId <oid> is not initialized yet!'
  public static final int ULX_USEROBJECTMANAGER_GETCURRENTLANGUAGEOID      = 30454;  //get current language oid
  public static final int ULX_USEROBJECTMANAGER_GETCURRENTUSER             = 30455;  //get current user
  public static final int ULX_USEROBJECTMANAGER_GETOBJECTMANAGER           = 30456;  //get object manager
  public static final int ULX_USEROBJECTMANAGER_INITFILTERS                = 30457;  //init filters
  public static final int ULX_USEROBJECTMANAGER_INITLANGUAGES1             = 30458;  //init lamguages
  public static final int ULX_USEROBJECTMANAGER_INITLANGUAGES2             = 30459;  //init language
  public static final int ULX_USEROBJECTMANAGER_INITUSER                   = 30460;  //init user
  public static final int ULX_USEROBJECTMANAGER_COMMITTRANSACTION          = 30461;  //commit transaction
  public static final int ULX_USEROBJECTMANAGER_CREATETRANSACTION          = 30462;  //create transaction
  public static final int ULX_USEROBJECTMANAGER_RELEASETRANSACTION         = 30463;  //release transaction
  public static final int ULX_USEROBJECTMANAGER_GETFILTERS                 = 30464;  //get filter 
  public static final int ULX_USEROBJECTMANAGER_LOADARISOBJECTS            = 30465;  //load arisObject
  /**
   * 30466 is the code for creating an object id.
   */
  public static final int ULX_USEROBJECTMANAGER_CREATEOID                  = 30466;  //oid is 0
  public static final int ULX_USEROBJECTMANAGER_GETCURRENTFILTER           = 30467;  //get current filter
  
  /**
   * No constant in this file takes 30468 through 30476. The run resumes here at 30477 and goes on
   * to 30494.
   */
  public static final int ULX_USEROBJECTMANAGER_USERNOTFOUND               = 30477;  //user not found
  public static final int ULX_USEROBJECTMANAGER_NOLANGUAGES                = 30478;  //DE: 'Der Benutzer %  hat keine Sprachen -- er kann sich deshalb nicht einloggen!'<br>EN: 'User % has no languages -- he can't login.'
  public static final int ULX_USEROBJECTMANAGER_GETMETHOD                  = 30479;  //get login to server-db<&nbsp;dbname,&nbsp;%>
  public static final int ULX_USEROBJECTMANAGER_GETLANGUAGES               = 30480;  //get languages
  public static final int ULX_USEROBJECTMANAGER_GETCURRENTLANGUAGE         = 30481;  //DE: 'aktuelle Sprache nicht gefunden (oid <oid>)!'<br>EN: 'current language on server side not found (oid <oid>)!'
  public static final int ULX_USEROBJECTMANAGER_GETLANGUAGE                = 30482;  //get language for<&nbsp;oid,&nbsp;%d>
  public static final int ULX_USEROBJECTMANAGER_GETINDEPENDANTLANGUAGE     = 30483;  //get independant language
  public static final int ULX_USEROBJECTMANAGER_GETLANGUAGEFAMILY          = 30484;
  public static final int ULX_USEROBJECTMANAGER_GETDATABASENAME            = 30485;  //get database name
  public static final int ULX_USEROBJECTMANAGER_GETSERVERNAME              = 30486;  //get server name
  public static final int ULX_USEROBJECTMANAGER_GETUSERNAME                = 30487;  //get user name
  public static final int ULX_USEROBJECTMANAGER_GETLICENSEKEY              = 30488;  //get license key
  public static final int ULX_USEROBJECTMANAGER_GETALLOWEDFILTERGUIDS      = 30489;  //get allowed filter guids
  public static final int ULX_USEROBJECTMANAGER_INITFILTERLIST             = 30490;
  public static final int ULX_USEROBJECTMANAGER_R3DB_NOTALLOWED            = 30491;
  public static final int ULX_USEROBJECTMANAGER_INVALID_USECASE_ID         = 30492;
  public static final int ULX_USEROBJECTMANAGER_GETCLIENTNAME              = 30493;
  /**
   * 30494 is the last user object manager code.
   */
  public static final int ULX_USEROBJECTMANAGER_UNLOCK                     = 30494;


/*//// USERDBCOMPONENT ////////////////////////////////////////////*/

  public static final int ULX_USERDBCOMP_GETDBS                            = 30500;  //get database<&nbsp;oid, %d>
  /**
   * The database component codes are 30500 to 30506.
   */
  public static final int ULX_USERDBCOMP_LISTDBS                           = 30501;  //list databases
  /**
   * This constant and ULX_USERDBCOMP_CREATEDB_DBNAMEEXISTS below are both 30502. Code that
   * receives the number cannot tell which of the two names was used.
   */
  public static final int ULX_USERDBCOMP_CREATEDB                          = 30502;  //database name already exists
  /**
   * This constant has the same value as ULX_USERDBCOMP_CREATEDB on the line above.
   */
  public static final int ULX_USERDBCOMP_CREATEDB_DBNAMEEXISTS             = 30502;  //database name already exists
  /**
   * The numbering resumes at 30503, so no other constant in the database component range shares a
   * value.
   */
  public static final int ULX_USERDBCOMP_DELETEDB                          = 30503;
  public static final int ULX_USERDBCOMP_RENAMEB                           = 30504;
  public static final int ULX_USERDBCOMP_DB_NOT_FOUND                      = 30505;
  public static final int ULX_USERDBCOMP_OLM_NOT_INIT                      = 30506;
  
/*//// NAMEDOBJECT /////////////////////////////////////////////////////*/
  
  public static final int ULX_NAMEDOBJECT_RENAME_ACCESS_PERMISSIONS        = 30520;  //DE: 'Schreib-Zugriff auf Objekt nicht erlaubt!'<br>EN: 'Write access denied for object!'
  /**
   * 30521 is separate from ULX_NAME_NOT_UNIQUE (30105), which has the same kind of description.
   */
  public static final int ULX_NAMEDOBJECT_RENAME_NAME_NOT_UNIQUE           = 30521;  //DE:/* renname*/ 'Name nicht eindeutig; es existiert groÃ¸?ÃŒ???ÃŒ???rale Definition mit diesem Namen!'<br>EN: 'name not unique; object with the same name or a variant with the same name exists'/*'name not unique'*/
                                                                                     //When changing name: 'Name not unique; there is a definition with the same name!'
                                                                                     //Bei der Neuanlage: 'ObjektDefinition muessen fuer gleichen Dateityp (10?11?) durch Namen eindeutig sein (es existiert schon ein Objekt mit dem Namen)!'  
  public static final int ULX_NAMEDOBJECT_RENAME_NAME_TO_LONG              = 30522;  //name too long
  
  
/*//// MODELSHORTCUT /////////////////////////////////////////////////// */
  
  public static final int ULX_MODELSHORTCUT_CHANGETARGET                   = 30600;  //change target
 

/*//// OBJDEFSHORTCUT /////////////////////////////////////////////////// */
  
  public static final int ULX_OBJDEFSHORTCUT_CHANGETARGET                  = 30601;
  
/*//// MODELSHORTCUT /////////////////////////////////////////////////// */  
  
  public static final int ULX_MODELSHORTCUT_GETTARGET                      = 30602;
  
/*//// OBJDEFSHORTCUT /////////////////////////////////////////////////// */  
  
  public static final int ULX_OBJDEFSHORTCUT_GETTARGET                     = 30603;
  
  /**
   * The shortcut codes 30600 to 30605 have no gaps, although their headings alternate between
   * model and object definition shortcuts.
   */
  public static final int ULX_MODEL_SHORTCUT_UNEQUAL_TYPES                 = 30604;
  /**
   * 30605 is the last shortcut code.
   */
  public static final int ULX_OBJDEF_SHORTCUT_UNEQUAL_TYPES                = 30605;
  
/*//// IDHELPER ////////////////////////////////////////////////////////////////////////// */

  public static final int ULX_IDHELPER_GETIDNUM = 31100;
  /**
   * The IDHELPER codes are 31100 and 31101.
   */
  public static final int ULX_IDHELPER_GETIDNUM_OTHER_EX = 31101;

  /**
   * 31130 is the lane type-mismatch code.
   */
  public static final int ULX_LANE_UNEQUAL_TYPES = 31130;
  
  /**
   * The LDAP codes are 31200 to 31202.
   */
  public static final int ULX_LDAP_ERROR            = 31200;
  public static final int ULX_LDAP_NO_SERVER_URL    = 31201;
  public static final int ULX_LDAP_NO_SERVER_CONNECT= 31202;
  
  /**
   * The relation definition codes are 31210 to 31214.
   */
  public static final int ULX_RELATION_DEF_GETSOURCE = 31210;
  public static final int ULX_RELATION_DEF_GETTARGET = 31211;
  public static final int ULX_RELATION_DEF_GETGUID = 31212;
  public static final int ULX_RELATION_DEF_SETGUID = 31213;
  public static final int ULX_RELATION_DEF_GETTYPENUM = 31214;
 
  /**
   * The relation occurrence codes run from 31220 to 31228 without gaps.
   */
  public static final int ULX_RELATION_OCC_GETSOURCE = 31220;
  public static final int ULX_RELATION_OCC_GETTARGET = 31221;
  public static final int ULX_RELATION_OCC_GETDEFINITION = 31222;
  public static final int ULX_RELATION_OCC_GETPEN = 31223;
  public static final int ULX_RELATION_OCC_SETPEN = 31224;
  public static final int ULX_RELATION_OCC_GETFLAGS = 31225;
  public static final int ULX_RELATION_OCC_SETFLAGS = 31226;
  public static final int ULX_RELATION_OCC_GETPOINTS = 31227;
  public static final int ULX_RELATION_OCC_SETPOINTS = 31228;

  /**
   * The connectable codes are one per group, at 31240 and 31250.
   */
  public static final int ULX_CONNECTABLE_DEF_CREATERELATIONDEF = 31240;

  public static final int ULX_CONNECTABLE_OCC_CREATERELATIONOCC = 31250;
  
  /**
   * The ULX_BO_ range starts here at 32000. 32000 and ULX_BO_OBJECTMANAGER_INVALID (32008) are
   * separate numbers, though their descriptions are alike.
   */
  public static final int ULX_BO_OBJECTLAYERMANAGER_INVALID                = 32000;  //the database schema is not matching

  /**
   * 32001 is the record-locked code. No constant in this file takes 32002 through 32004.
   */
  public static final int ULX_BO_RECORDLOCKED = 32001;
  
  /**
   * The object manager transaction and initialisation codes are 32005 to 32012.
   */
  public static final int ULX_BO_OBJECTMANAGER_COMMITTRANSACTION           = 32005;  //unknown error on committing transaction
  public static final int ULX_BO_OBJECTMANAGER_RELEASETRANSACTION          = 32006;  //unknown error on releasing transaction
  public static final int ULX_BO_OBJECTMANAGER_CREATETRANSACTION           = 32007;  //unknown error on creating transaction
  public static final int ULX_BO_OBJECTMANAGER_INVALID                     = 32008;  //database schema is not matching
  public static final int ULX_BO_OBJECTMANAGER_INIT                        = 32009;  //initialisation of ObjectManager
  public static final int ULX_BO_OBJECTMANAGER_LOADDBOBJECTS               = 32010;  //load of BOObjects by oid
  public static final int ULX_BO_OBJECTMANAGER_CHECKUSER                   = 32011;  //failed to check User
  public static final int ULX_BO_OBJECTMANAGER_UPDATEPERMISSIONCACHE       = 32012;  //failed to update Permission cache
  
  /**
   * The analysis instance codes run from 32020 to 32031 without gaps.
   */
  public static final int ULX_BO_ANALYSISINSTANCE_GETDESC                  = 32020;  //get description
  public static final int ULX_BO_ANALYSISINSTANCE_SETDESC                  = 32021;  //set description
  public static final int ULX_BO_ANALYSISINSTANCE_GETFOLDER                = 32022;  //get folder
  public static final int ULX_BO_ANALYSISINSTANCE_GETTEMPLATE              = 32023;  //get template
  public static final int ULX_BO_ANALYSISINSTANCE_ADDSUBJECT               = 32024;  //add subject
  public static final int ULX_BO_ANALYSISINSTANCE_REMOVESUBJECT            = 32025;  //remove subject
  public static final int ULX_BO_ANALYSISINSTANCE_ADDKPI                   = 32026;  //add kpi 
  public static final int ULX_BO_ANALYSISINSTANCE_REMOVEKPI                = 32027;  //remove kpi
  public static final int ULX_BO_ANALYSISINSTANCE_ADDDIMENSIONELEMENT      = 32028;  //add dimensionElement
  public static final int ULX_BO_ANALYSISINSTANCE_REMOVEDIMENSIONELEMENT   = 32029;  //remove dimensionElement
  public static final int ULX_BO_ANALYSISINSTANCE_ADDSUBCATEGORY           = 32030;  //add subcategory
  public static final int ULX_BO_ANALYSISINSTANCE_REMOVESUBCATEGORY        = 32031;  //remove subcategory
  
  /**
   * The analysis template codes are 32035 to 32040.
   */
  public static final int ULX_BO_ANALYSISTEMPLATE_GETXMLDEF                = 32035;  //get xml definition
  public static final int ULX_BO_ANALYSISTEMPLATE_SETXMLDEF                = 32036;  //set xml definition
  public static final int ULX_BO_ANALYSISTEMPLATE_GETDESC                  = 32037;  //get description
  public static final int ULX_BO_ANALYSISTEMPLATE_SETDESC                  = 32038;  //set description
  public static final int ULX_BO_ANALYSISTEMPLATE_GETFOLDER                = 32039;  //get folder
  public static final int ULX_BO_ANALYSISTEMPLATE_CREATEANALYSISINSTANCE   = 32040;  //create analysisinstance
  
  /**
   * The BOObject codes are 32045 to 32050.
   */
  public static final int ULX_BO_BOOBJECT_GETNET                           = 32045;  //get net
  public static final int ULX_BO_BOOBJECT_DELETE                           = 32046;  //delete
  public static final int ULX_BO_BOOBJECT_GETOID                           = 32047;  //get oid
  public static final int ULX_BO_BOOBJECT_GETITEMKIND                      = 32048;  //get itemkind
  public static final int ULX_BO_BOOBJECT_EQUALS                           = 32049;  //not valid BoObject<&nbsp;bo1en, %1, bo2, %2>
  public static final int ULX_BO_BOOBJECT_GETRELATION                      = 32050;  //not valid BOObject<&nbsp;bogtype, %1, projekt, %2>
  
  /**
   * The BOObject net codes are 32055 to 32059.
   */
  public static final int ULX_BO_BOOBJECTNET_GETBOITEMKIND                 = 32055;
  public static final int ULX_BO_BOOBJECTNET_GETBOOBJECT                   = 32056;
  public static final int ULX_BO_BOOBJECTNET_OBJECTNOTINNET                = 32057;
  public static final int ULX_BO_BOOBJECTNET_SAVE                          = 32058;
  public static final int ULX_BO_BOOBJECTNET_GETOBJECTNET                  = 32059;
  
  /**
   * The boolean value node codes are 32070 and 32071.
   */
  public static final int ULX_BO_BOOLEANVALUENODE_GETBOOLEANVALUE          = 32070;  //get boolean value
  public static final int ULX_BO_BOOLEANVALUENODE_SETBOOLEANVALUE          = 32071;  //set boolean value

  /**
   * The rules codes are 32080 to 32085.
   */
  public static final int ULX_BO_BORULES_GETXMLDOC                         = 32080;
  public static final int ULX_BO_BORULES_SETXMLDOC                         = 32081;
  public static final int ULX_BO_BORULES_GETDESC                            = 32082;
  public static final int ULX_BO_BORULES_SETDESC                            = 32083;
  public static final int ULX_BO_BORULES_SETACTIVE                          = 32084;
  public static final int ULX_BO_BORULES_GETACTIVE                          = 32085;

  /**
   * The folder codes are 32140 and 32141.
   */
  public static final int ULX_BO_FOLDER_GETPARENT                          = 32140; 
  public static final int ULX_BO_FOLDER_CREATECHILDFOLDER                  = 32141; 
  
  /**
   * The graph object codes run from 32150 to 32161 without gaps.
   */
  public static final int ULX_BO_GRAPHOBJECT_GETBOTYPENUM                  = 32150; 
  public static final int ULX_BO_GRAPHOBJECT_SETBOTYPENUM                  = 32151;
  public static final int ULX_BO_GRAPHOBJECT_GETUSERTYPENUM                = 32152;
  public static final int ULX_BO_GRAPHOBJECT_SETUSERTYPENUM                = 32153;
  public static final int ULX_BO_GRAPHOBJECT_GETFID                        = 32154;
  public static final int ULX_BO_GRAPHOBJECT_SETFID                        = 32155;
  public static final int ULX_BO_GRAPHOBJECT_ADDPREDECESSOR                = 32156;
  public static final int ULX_BO_GRAPHOBJECT_REMOVEPREDECESSOR             = 32157;
  public static final int ULX_BO_GRAPHOBJECT_ADDSUCCESSOR                  = 32158;
  public static final int ULX_BO_GRAPHOBJECT_REMOVESUCCESSOR               = 32159;
  public static final int ULX_BO_GRAPHOBJECT_ADDSETINSTANCE                = 32160;
  public static final int ULX_BO_GRAPHOBJECT_REMOVEINSTANCE                = 32161;
  
  /**
   * The hedge codes are 32180 to 32185.
   */
  public static final int ULX_BO_HEDGE_GETNAVIGATIONFLAG                   = 32180;
  public static final int ULX_BO_HEDGE_SETNAVIGATIONFLAG                   = 32181;
  public static final int ULX_BO_HEDGE_GETPARENTTREESUBJECT                = 32182;
  public static final int ULX_BO_HEDGE_GETCHILDTREESUBJECT                 = 32183;
  public static final int ULX_BO_HEDGE_GETCONTEXTNUM                       = 32184;
  public static final int ULX_BO_HEDGE_SETCONTEXTNUM                       = 32185;
  
  public static final int ULX_BO_INSTANCEFOLDER_CREATEANALYSISINSTANCE     = 32190;
  
  /**
   * The KPI codes are 32200 to 32206.
   */
  public static final int ULX_BO_KPI_GETTYPENUM                            = 32200;
  public static final int ULX_BO_KPI_SETTYPENUM                            = 32201;
  public static final int ULX_BO_KPI_GETSHEET                              = 32202;
  public static final int ULX_BO_KPI_GETKPIDEF                             = 32203;
  public static final int ULX_BO_KPI_CREATERATIONODE                       = 32204;
  public static final int ULX_BO_KPI_ADDANALYSISINSTANCE                   = 32205;
  public static final int ULX_BO_KPI_REMOVEANALYSISINSTANCE                = 32206;
  
  /**
   * The KPI definition codes run from 32210 to 32226 without gaps.
   */
  public static final int ULX_BO_KPIDEF_GETTYPENUM                         = 32210;
  public static final int ULX_BO_KPIDEF_SETTYPENUM                         = 32211;
  public static final int ULX_BO_KPIDEF_GETFID                             = 32212;
  public static final int ULX_BO_KPIDEF_SETFID                             = 32213;
  public static final int ULX_BO_KPIDEF_GETDEFAULTVISIBLEFLAG              = 32214;
  public static final int ULX_BO_KPIDEF_SETDEFAULTVISIBLEFLAG              = 32215;
  public static final int ULX_BO_KPIDEF_GETTYPECODE                        = 32216;
  public static final int ULX_BO_KPIDEF_SETTYPECODE                        = 32217;
  public static final int ULX_BO_KPIDEF_GETOPCODE                          = 32218;
  public static final int ULX_BO_KPIDEF_SETOPCODE                          = 32219;
  public static final int ULX_BO_KPIDEF_ADDTREESUBJECT                     = 32220;
  public static final int ULX_BO_KPIDEF_REMOVETREESUBJECT                  = 32221;
  public static final int ULX_BO_KPIDEF_CREATEKPI                          = 32222;
  public static final int ULX_BO_KPIDEF_GETTYPENAME                        = 32223;
  public static final int ULX_BO_KPIDEF_SETTYPENAME                        = 32224;
  public static final int ULX_BO_KPIDEF_ADDKPIGROUP                        = 32225;
  public static final int ULX_BO_KPIDEF_REMOVEKPIGROUP                     = 32226;
  
  public static final int ULX_BO_NAMEDOBJ_GETNAME                          = 32230;
  public static final int ULX_BO_NAMEDOBJ_SETNAME                          = 32231;
  
  /**
   * The project codes run from 32235 to 32253 without gaps.
   */
  public static final int ULX_BO_PROJECT_GETTEMPLATEFOLDER                 = 32235;  
  public static final int ULX_BO_PROJECT_GETINSTANCEFOLDER                 = 32236;  
  public static final int ULX_BO_PROJECT_GETVALUETYPES                     = 32237;  
  public static final int ULX_BO_PROJECT_SETVALUETYPES                     = 32238;  
  public static final int ULX_BO_PROJECT_CREATESTRUCTURALCATEGORY          = 32239;  
  public static final int ULX_BO_PROJECT_CREATEBORULES                     = 32240;  
  public static final int ULX_BO_PROJECT_CREATESETDEF                      = 32241;  
  public static final int ULX_BO_PROJECT_CREATENAVIGATIONOBJECT            = 32242;  
  public static final int ULX_BO_PROJECT_CREATETREESUBJECT                 = 32243;  
  public static final int ULX_BO_PROJECT_CREATESTRINGVALUENODE             = 32244;  
  public static final int ULX_BO_PROJECT_CREATEBOOLEANVALUENODE            = 32245;  
  public static final int ULX_BO_PROJECT_CREATEKPIDEF                      = 32246;  
  public static final int ULX_BO_PROJECT_CREATEUSER                        = 32247;  
  public static final int ULX_BO_PROJECT_SETNAME                           = 32248;
  public static final int ULX_BO_PROJECT_GETNAME                           = 32249;
  public static final int ULX_BO_PROJECT_GETNET                            = 32250;
  public static final int ULX_BO_PROJECT_ADDTOPLEVELTREESUBJECT            = 32251;
  public static final int ULX_BO_PROJECT_GETDBOBJECT_INVALID_COUNT         = 32252;
  public static final int ULX_BO_PROJECT_CREATEKPIGROUP                    = 32253;
  
  /**
   * The ratio node codes are 32257 to 32266.
   */
  public static final int ULX_BO_RATIONODE_GETSHEET                        = 32257;
  public static final int ULX_BO_RATIONODE_GETSUBJECT                      = 32258;
  public static final int ULX_BO_RATIONODE_GETKPI                          = 32259;
  public static final int ULX_BO_RATIONODE_GETVALUENODE                    = 32260;
  public static final int ULX_BO_RATIONODE_GETPARENT                       = 32261;
  public static final int ULX_BO_RATIONODE_CREATECHILDNODE                 = 32262;
  public static final int ULX_BO_RATIONODE_SETVALUENODE                    = 32263;
  public static final int ULX_BO_RATIONODE_ADDDESCENDANT                   = 32264;
  public static final int ULX_BO_RATIONODE_REMOVEDESCENDANT                = 32265;
  public static final int ULX_BO_RATIONODE_CREATECHILDCXN                  = 32266;
  
  /**
   * The set definition codes are 32270 to 32275.
   */
  public static final int ULX_BO_SETDEF_CREATESETDEF                       = 32270;
  public static final int ULX_BO_SETDEF_CREATESETINSTANCE                  = 32271;
  public static final int ULX_BO_SETDEF_GETSETMEMBERS                      = 32272;
  public static final int ULX_BO_SETDEF_CREATESETMEMBER                    = 32273;
  public static final int ULX_BO_SETDEF_GETRULES                           = 32274;
  public static final int ULX_BO_SETDEF_SETRULES                           = 32275;
  
  /**
   * The set instance codes are 32280 to 32282.
   */
  public static final int ULX_BO_SETINSTANCE_GETSETDEF                     = 32280;
  public static final int ULX_BO_SETINSTANCE_ADDGRAPHOBJECT                = 32281;
  public static final int ULX_BO_SETINSTANCE_REMOVEGRAPHOBJECT             = 32282;
  
  public static final int ULX_BO_SETMEMBER_GETFID                          = 32290;
  public static final int ULX_BO_SETMEMBER_SETFID                          = 32291;
  public static final int ULX_BO_SETMEMBER_GETSETDEF                       = 32292;

  /**
   * The sheet codes are 32300 to 32307.
   */
  public static final int ULX_BO_SHEET_GETCUBE                             = 32300;
  public static final int ULX_BO_SHEET_GETSUBCATEGORY                      = 32301;
  public static final int ULX_BO_SHEET_CREATEDIMENSIONELEMENT              = 32302;
  public static final int ULX_BO_SHEET_CREATEKPI                           = 32303;
  public static final int ULX_BO_SHEET_CREATERATIONODE                     = 32304;
  public static final int ULX_BO_SHEET_CREATESUBJECT                       = 32305;
  public static final int ULX_BO_SHEET_GETRULES                            = 32306;
  public static final int ULX_BO_SHEET_SETRULES                            = 32307;
  
  public static final int ULX_BO_STRINGVALUENODE_GETSTRINGVALUE            = 32310; 
  public static final int ULX_BO_STRINGVALUENODE_SETSTRINGVALUE            = 32311;

  /**
   * The structural category codes are 32320 to 32323.
   */
  public static final int ULX_BO_STRUCTURALCATEGORY_GETORDERNUM            = 32320;
  public static final int ULX_BO_STRUCTURALCATEGORY_SETORDERNUM            = 32321;
  public static final int ULX_BO_STRUCTURALCATEGORY_GETSUBCATEGORIES       = 32322;
  public static final int ULX_BO_STRUCTURALCATEGORY_CREATESUBCATEGORY      = 32323;
  
  /**
   * The subcategory codes are 32330 to 32335.
   */
  public static final int ULX_BO_SUBCATEGORY_GETORDERNUM                   = 32330;
  public static final int ULX_BO_SUBCATEGORY_SETORDERNUM                   = 32331;
  public static final int ULX_BO_SUBCATEGORY_GETSTRUCTURALCATEGORY         = 32332;
  public static final int ULX_BO_SUBCATEGORY_GETSHEETS                     = 32333;
  public static final int ULX_BO_SUBCATEGORY_CREATESHEET                   = 32334;
  public static final int ULX_BO_SUBCATEGORY_GETINTERSECTARRAY             = 32335;
  
  /**
   * The subject codes are 32340 to 32346.
   */
  public static final int ULX_BO_SUBJECT_GETTYPENUM                        = 32340;
  public static final int ULX_BO_SUBJECT_SETTYPENUM                        = 32341;
  public static final int ULX_BO_SUBJECT_GETSHEET                          = 32342;
  public static final int ULX_BO_SUBJECT_GETTREESUBJECT                    = 32343;
  public static final int ULX_BO_SUBJECT_CREATERATIONODE                   = 32344;
  public static final int ULX_BO_SUBJECT_ADDANALYSISINSTANCE               = 32345;
  public static final int ULX_BO_SUBJECT_REMOVEANALYSISINSTANCE            = 32346;

  public static final int ULX_BO_TEMPLATEFOLDER_CREATEANALYSISTEMPLATE     = 32350;
  
  /**
   * The tree subject codes run from 32360 to 32369 without gaps.
   */
  public static final int ULX_BO_TREESUBJECT_GETHEDGES                     = 32360;
  public static final int ULX_BO_TREESUBJECT_ADDHEDGE                      = 32361;
  public static final int ULX_BO_TREESUBJECT_REMOVEHEDGE                   = 32362;
  public static final int ULX_BO_TREESUBJECT_GETKPIDEFS                    = 32363;
  public static final int ULX_BO_TREESUBJECT_ADDKPIDEF                     = 32364;
  public static final int ULX_BO_TREESUBJECT_REMOVEKPIDEF                  = 32365;
  public static final int ULX_BO_TREESUBJECT_CREATECHILDHEDGE              = 32366;  
  public static final int ULX_BO_TREESUBJECT_CREATEPARENTHEDGE             = 32367;  
  public static final int ULX_BO_TREESUBJECT_GETDESCRIPTION                = 32368;
  public static final int ULX_BO_TREESUBJECT_SETDESCRIPTION                = 32369;
  
  /**
   * The user and user group codes are 32400 to 32408. 32404 is skipped.
   */
  public static final int ULX_BO_USER_GETPASSWORD                          = 32400;
  public static final int ULX_BO_USER_SETPASSWORD                          = 32401;
  public static final int ULX_BO_USERBASE_GETFUNCTIONRIGHT                 = 32402;
  public static final int ULX_BO_USERBASE_SETFUNCTIONRIGHT                 = 32403;
  public static final int ULX_BO_USERGROUP_ASSIGNUSER                      = 32405;
  public static final int ULX_BO_USERGROUP_UNASSIGNUSER                    = 32406;
  public static final int ULX_BO_USER_GETISSYSTEM                          = 32407;
  public static final int ULX_BO_USER_SETISSYSTEM                          = 32408;
  
  /**
   * The value node codes are 32410 and 32411.
   */
  public static final int ULX_BO_VALUENODE_GETVISIBLEFLAG                  = 32410;
  public static final int ULX_BO_VALUENODE_SETVISIBLEFLAG                  = 32411;
  
  public static final int ULX_BO_OBJECTFACTORY_CREATE                      = 32420;  

  /**
   * The ratio node connection codes are 32430 to 32433.
   */
  public static final int ULX_BO_RATIONODECXN_GETORDERNUM                  = 32430;
  public static final int ULX_BO_RATIONODECXN_SETORDERNUM                  = 32431;
  public static final int ULX_BO_RATIONODECXN_GETCHILDRATIONODE            = 32432;
  public static final int ULX_BO_RATIONODECXN_GETPARENTRATIONODE           = 32433;
  
  /**
   * The permission cache codes are 32440 and 32441.
   */
  public static final int ULX_BO_PERMISSIONCACHE_SETPERMISSION             = 32440;
  public static final int ULX_BO_PERMISSIONCACHE_COMPUTEACCESSRIGHTS       = 32441;  
  
  /**
   * The KPI group codes start at 32450. They are the highest values in this file.
   */
  public static final int ULX_BO_KPIGROUP_GETFID                           = 32450;
  public static final int ULX_BO_KPIGROUP_SETFID                           = 32451;
  public static final int ULX_BO_KPIGROUP_GETORDERNUM                      = 32452;
  public static final int ULX_BO_KPIGROUP_SETORDERNUM                      = 32453;
  
}
