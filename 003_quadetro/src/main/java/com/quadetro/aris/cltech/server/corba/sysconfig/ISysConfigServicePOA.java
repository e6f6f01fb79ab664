/*
 * Server-side CORBA skeleton for the system configuration service. The ORB hands each incoming
 * request to _invoke, which looks the operation name up in a sorted name table by binary search
 * and uses the found position to choose a private per-operation handler. Each handler unmarshals
 * the in and inout arguments from the request stream in declaration order and calls the matching
 * abstract operation, which a concrete subclass supplies from ISysConfigServiceOperations. It then
 * writes the return value, followed by any out or inout values, into a normal reply. The handlers
 * turn only the user exceptions they catch by name into exception replies; anything else the
 * operation throws propagates to the ORB. Apart from the constant repository-id list, the skeleton
 * keeps no state, so handlers share nothing between requests.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper;

/**
 * Abstract POA servant base. A concrete subclass implements every operation declared in
 * ISysConfigServiceOperations and is activated in a POA. Through the InvokeHandler interface the
 * ORB then calls _invoke for each request aimed at that object. This class only translates between
 * the wire format and plain Java calls; all behaviour of the service lives in the subclass.
 */
public abstract class ISysConfigServicePOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, ISysConfigServiceOperations{

  /** 
   * Reference to instance of interface class.
   */
  public ISysConfigService _this()
  {
    // The untyped reference comes from the Servant base class's _this_object(). The generated
    // helper's narrow then converts it to ISysConfigService, so callers get a typed reference they
    // can pass to clients or to other servers.
    return ISysConfigServiceHelper.narrow(_this_object());
  }
  
  /**
   * Reference to instance of interface class.
   */
  public ISysConfigService _this(org.omg.CORBA.ORB orb)
  {
    // Works like the no-argument form, but the ORB is passed explicitly to _this_object. This is
    // the variant to use when the servant has not yet been tied to an ORB by other means.
    return ISysConfigServiceHelper.narrow(_this_object(orb));
  }

  /**
   * Internal contants.
   */
  static final String _ob_ids_[] =
  {
      "IDL:sysconfig/ISysConfigService:1.0", 
      "IDL:baseservice/IBaseService:1.0"
      };

  /**
   * Implementation of _all_interfaces CORBA method.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    // Ignores both the POA and the object id and always returns the same static array itself, not
    // a copy. Entry 0 is this interface's repository id and entry 1 is its base interface
    // IBaseService, so the servant reports support for both.
    return _ob_ids_;
  }

  /**
   * Main method, which is invoked when corba call arrives.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    
    // Stays -1 unless one of the two searches below finds opName; a value of -1 then drives the
    // switch to its default branch.
    int pos = -1;
    // The table must stay in ascending String.compareTo order, which compares UTF-16 code units.
    // Under that order uppercase letters sort before lowercase, a name sorts before any longer
    // name it prefixes (deleteUserAttribute before deleteUserAttributes), and getMethodExtension
    // precedes getMethodExtentionCheckSum because 's' < 't'. Each name's index is also its case
    // label in the switch below. Adding an operation therefore means inserting it at its sorted
    // place and renumbering every later case; otherwise requests reach the wrong handler. The
    // array is rebuilt on every call.
    String[] opArr = new String[]
    {
        "addLanguage", 
        "addUserDefSymbol", 
        "addUserModel", 
        "alwaysReloadMethodExtention", 
        "backup", 
        "checkConfigDBAdminPasswd", 
        "createFileTransfer", 
        "deleteChartDef", 
        "deleteFilter", 
        "deleteFont", 
        "deleteLanguage", 
        "deleteQuery", 
        "deleteTemplate", 
        "deleteUserAttribute", 
        "deleteUserAttributes", 
        "deleteUserModel", 
        "deleteUserModels", 
        "deleteUserSymbol", 
        "deleteUserSymbols", 
        "duplicate", 
        "getChartDef", 
        "getChartDefInfos", 
        "getChartDefInfosFromType", 
        "getEvaluationFilterInfos", 
        "getExecutableQueryInfos", 
        "getFilter", 
        "getFilterByGUID", 
        "getFilterInfos", 
        "getFont", 
        "getFontInfos", 
        "getIntersectFilter", 
        "getIntersectMergeFilter", 
        "getLanguages", 
        "getMethodExtAttrGroups", 
        "getMethodExtIconAttrAssigns", 
        "getMethodExtIcons", 
        "getMethodExtModels", 
        "getMethodExtNames", 
        "getMethodExtSymbols", 
        "getMethodExtension", 
        "getMethodExtentionCheckSum", 
        "getMethodExtentionVersion", 
        "getQuery", 
        "getQueryAttribute", 
        "getQueryInfos", 
        "getState", 
        "getSystemFilterInfos", 
        "getTemplate", 
        "getTemplateByGUID", 
        "getTemplateInfos", 
        "getUniteFilter", 
        "getUserAttrGUID", 
        "getUserAttributeByGUID", 
        "getUserAttributeGroupByGUID", 
        "getUserDefAttrTypeNum", 
        "getUserDefSymbol", 
        "getUserIconAttrAssignment", 
        "getUserModel", 
        "getUserModelByGUID", 
        "getUserModelGUID", 
        "getUserModelTypeNum", 
        "getUserModels", 
        "getUserSymbolByGUID", 
        "getUserSymbolGUID", 
        "getUserSymbolNum", 
        "getUserSymbols", 
        "getVersion", 
        "isAlive", 
        "isPartOfNestedQuery", 
        "killServer", 
        "mergeContentToFilter", 
        "mergeFilter", 
        "rename", 
        "resetMethodExtension", 
        "restart", 
        "restore", 
        "restoreMerge", 
        "setChartDef", 
        "setConfigDBAdminPasswd", 
        "setFilter", 
        "setFont", 
        "setLanguages", 
        "setMethodExtAttrGroups", 
        "setMethodExtNames", 
        "setMethodExtention", 
        "setQuery", 
        "setTemplate", 
        "setUserAttribute", 
        "setUserDefSymbol", 
        "setUserIconAttrAssignment", 
        "setUserModel", 
        "shutdown", 
        "xmlExport", 
        "xmlImport"  
    };
    
    // binary search
    for ( int first = 0, last = opArr.length, compareResult; first < last; )
    {
      // The search keeps the half-open range [first, last). With the 94 names in the table, first
      // + last is at most 188, far below int overflow, and the loop runs at most seven times.
      int middle = ( first + last ) / 2;
      // Worked example for opName "getFont", starting with range [0, 94). middle 47 is
      // "getTemplate", which is greater, so last becomes 47. middle 23 is
      // "getEvaluationFilterInfos", which is smaller, so first becomes 24. middle 35 is
      // "getMethodExtIcons", which is greater, so last becomes 35. middle 29 is "getFontInfos",
      // greater because "getFont" is a prefix of it, so last becomes 29. middle 26 is
      // "getFilterByGUID", which is smaller, so first becomes 27. middle 28 is "getFont", an exact
      // match.
      compareResult = opArr[middle].compareTo( opName );
      // A positive result means the table entry sorts after opName, so the upper bound drops to
      // middle, which is excluded. A negative result moves first past middle. The loop stops when
      // the range is empty, with pos left at -1.
      if (compareResult == 0)
      {
        pos = middle;
        break;
      }
      else if (compareResult > 0)
        last = middle;
      else
        first = middle + 1;
    }

    // not found: retry without a leading _
    if ((-1 == pos) && opName.charAt( 0 ) == '_')
    {
    	// binary search
    	for ( int first = 0, last = opArr.length, compareResult; first < last; )
    	{
    		// This second search runs only when the exact name was not found and the name starts
    		// with '_'. It repeats the same half-open binary search on the name with that first
    		// character removed.
    		int middle = ( first + last ) / 2;
    		// substring(1) removes exactly one character, so "_getState" is matched as "getState"
    		// at position 45. A name with two leading underscores still keeps one and is not
    		// found. The name with its leading underscore removed is compared as is, so the
    		// remaining text must match a table entry exactly.
    		compareResult = opArr[middle].compareTo( opName.substring(1) );
    		if (compareResult == 0)
    		{
    			pos = middle;
    			break;
    		}
    		else if (compareResult > 0)
    			last = middle;
    		else
    			first = middle + 1;
    	}
    }

    // Each case returns the reply stream its handler built. Any exception a handler does not catch
    // passes out of _invoke to the ORB.
    switch ( pos )
    {
      // Cases 0 to 18 cover the add, backup, check, create and delete operations, in the same
      // alphabetical order as the table above.
      case  0: return _OB_op_addLanguage( in, reply );
      case  1: return _OB_op_addUserDefSymbol( in, reply );
      case  2: return _OB_op_addUserModel( in, reply );
      case  3: return _OB_op_alwaysReloadMethodExtention( in, reply );
      case  4: return _OB_op_backup( in, reply );
      case  5: return _OB_op_checkConfigDBAdminPasswd( in, reply );
      case  6: return _OB_op_createFileTransfer( in, reply );
      case  7: return _OB_op_deleteChartDef( in, reply );
      case  8: return _OB_op_deleteFilter( in, reply );
      case  9: return _OB_op_deleteFont( in, reply );
      case 10: return _OB_op_deleteLanguage( in, reply );
      case 11: return _OB_op_deleteQuery( in, reply );
      case 12: return _OB_op_deleteTemplate( in, reply );
      case 13: return _OB_op_deleteUserAttribute( in, reply );
      case 14: return _OB_op_deleteUserAttributes( in, reply );
      case 15: return _OB_op_deleteUserModel( in, reply );
      case 16: return _OB_op_deleteUserModels( in, reply );
      case 17: return _OB_op_deleteUserSymbol( in, reply );
      case 18: return _OB_op_deleteUserSymbols( in, reply );
      case 19: return _OB_op_duplicate( in, reply );
      // Cases 20 to 66 are the get operations. Their order follows compareTo, so groups such as
      // getMethodExt... and getUser... stay together.
      case 20: return _OB_op_getChartDef( in, reply );
      case 21: return _OB_op_getChartDefInfos( in, reply );
      case 22: return _OB_op_getChartDefInfosFromType( in, reply );
      case 23: return _OB_op_getEvaluationFilterInfos( in, reply );
      case 24: return _OB_op_getExecutableQueryInfos( in, reply );
      case 25: return _OB_op_getFilter( in, reply );
      case 26: return _OB_op_getFilterByGUID( in, reply );
      case 27: return _OB_op_getFilterInfos( in, reply );
      case 28: return _OB_op_getFont( in, reply );
      case 29: return _OB_op_getFontInfos( in, reply );
      case 30: return _OB_op_getIntersectFilter( in, reply );
      case 31: return _OB_op_getIntersectMergeFilter( in, reply );
      case 32: return _OB_op_getLanguages( in, reply );
      case 33: return _OB_op_getMethodExtAttrGroups( in, reply );
      case 34: return _OB_op_getMethodExtIconAttrAssigns( in, reply );
      case 35: return _OB_op_getMethodExtIcons( in, reply );
      case 36: return _OB_op_getMethodExtModels( in, reply );
      case 37: return _OB_op_getMethodExtNames( in, reply );
      case 38: return _OB_op_getMethodExtSymbols( in, reply );
      case 39: return _OB_op_getMethodExtension( in, reply );
      case 40: return _OB_op_getMethodExtentionCheckSum( in, reply );
      case 41: return _OB_op_getMethodExtentionVersion( in, reply );
      case 42: return _OB_op_getQuery( in, reply );
      case 43: return _OB_op_getQueryAttribute( in, reply );
      case 44: return _OB_op_getQueryInfos( in, reply );
      case 45: return _OB_op_getState( in, reply );
      case 46: return _OB_op_getSystemFilterInfos( in, reply );
      case 47: return _OB_op_getTemplate( in, reply );
      case 48: return _OB_op_getTemplateByGUID( in, reply );
      case 49: return _OB_op_getTemplateInfos( in, reply );
      case 50: return _OB_op_getUniteFilter( in, reply );
      case 51: return _OB_op_getUserAttrGUID( in, reply );
      case 52: return _OB_op_getUserAttributeByGUID( in, reply );
      case 53: return _OB_op_getUserAttributeGroupByGUID( in, reply );
      case 54: return _OB_op_getUserDefAttrTypeNum( in, reply );
      case 55: return _OB_op_getUserDefSymbol( in, reply );
      case 56: return _OB_op_getUserIconAttrAssignment( in, reply );
      case 57: return _OB_op_getUserModel( in, reply );
      case 58: return _OB_op_getUserModelByGUID( in, reply );
      case 59: return _OB_op_getUserModelGUID( in, reply );
      case 60: return _OB_op_getUserModelTypeNum( in, reply );
      case 61: return _OB_op_getUserModels( in, reply );
      case 62: return _OB_op_getUserSymbolByGUID( in, reply );
      case 63: return _OB_op_getUserSymbolGUID( in, reply );
      case 64: return _OB_op_getUserSymbolNum( in, reply );
      case 65: return _OB_op_getUserSymbols( in, reply );
      case 66: return _OB_op_getVersion( in, reply );
      case 67: return _OB_op_isAlive( in, reply );
      case 68: return _OB_op_isPartOfNestedQuery( in, reply );
      case 69: return _OB_op_killServer( in, reply );
      case 70: return _OB_op_mergeContentToFilter( in, reply );
      case 71: return _OB_op_mergeFilter( in, reply );
      // Cases 67 to 93 hold the remaining status, merge, restore, set, shutdown and XML
      // operations, again in table order.
      case 72: return _OB_op_rename( in, reply );
      case 73: return _OB_op_resetMethodExtension( in, reply );
      case 74: return _OB_op_restart( in, reply );
      case 75: return _OB_op_restore( in, reply );
      case 76: return _OB_op_restoreMerge( in, reply );
      case 77: return _OB_op_setChartDef( in, reply );
      case 78: return _OB_op_setConfigDBAdminPasswd( in, reply );
      case 79: return _OB_op_setFilter( in, reply );
      case 80: return _OB_op_setFont( in, reply );
      case 81: return _OB_op_setLanguages( in, reply );
      case 82: return _OB_op_setMethodExtAttrGroups( in, reply );
      case 83: return _OB_op_setMethodExtNames( in, reply );
      case 84: return _OB_op_setMethodExtention( in, reply );
      case 85: return _OB_op_setQuery( in, reply );
      case 86: return _OB_op_setTemplate( in, reply );
      case 87: return _OB_op_setUserAttribute( in, reply );
      case 88: return _OB_op_setUserDefSymbol( in, reply );
      case 89: return _OB_op_setUserIconAttrAssignment( in, reply );
      case 90: return _OB_op_setUserModel( in, reply );
      case 91: return _OB_op_shutdown( in, reply );
      case 92: return _OB_op_xmlExport( in, reply );
      case 93: return _OB_op_xmlImport( in, reply );
      // Reached only when pos is still -1, meaning no table entry matched even after dropping a
      // leading underscore. The BAD_OPERATION system exception goes to the ORB for reporting to
      // the client, and no argument has been read from the request.
      default: throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Implements addLanguage CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_addLanguage(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Reads one locale id through LocaleId_tHelper, has the operation add it, and answers with an
    // empty normal reply. No exception is caught here, so anything addLanguage throws reaches the
    // ORB before any reply is created.
    org.omg.CORBA.portable.OutputStream _out = null;
    
    // read in parameter values
    int localeId = LocaleId_tHelper.read(in);
    
    // call servant
    addLanguage(localeId);
    // The reply is created only after the operation returns. A failure thrown before this point
    // therefore never leaves a half-written normal reply behind.
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements addUserDefSymbol CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_addUserDefSymbol(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The whole VCompleteUserDefSymbol is unmarshalled before the try block, so a malformed
    // request fails before the operation runs. Only CouldNotAddUserDefSymbolException is turned
    // into an exception reply.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VCompleteUserDefSymbol symbol = VCompleteUserDefSymbolHelper.read(in);
    try {
    // call servant
    addUserDefSymbol(symbol);
    _out = reply.createReply();
    }

    // handle exceptions
    catch (CouldNotAddUserDefSymbolException _ex) {
    // createExceptionReply takes the place of the normal reply stream. The helper then writes the
    // exception's repository id and members, so the client stub can rethrow it as the same
    // declared type.
    _out = reply.createExceptionReply();
    CouldNotAddUserDefSymbolExceptionHelper.write(_out, _ex);
    }


    return _out;
  }

  /**
   * Implements addUserModel CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_addUserModel(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Works like addUserDefSymbol but for a complete user-defined model.
    // CouldNotAddUserDefModelException is the only failure sent back as a typed user exception.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VCompleteUserDefModel model = VCompleteUserDefModelHelper.read(in);
    try {
    // call servant
    addUserModel(model);
    _out = reply.createReply();
    }

    // handle exceptions
    catch (CouldNotAddUserDefModelException _ex) {
    _out = reply.createExceptionReply();
    CouldNotAddUserDefModelExceptionHelper.write(_out, _ex);
    }


    return _out;
  }

  /**
   * Implements alwaysReloadMethodExtention CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_alwaysReloadMethodExtention(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The operation takes no arguments, so the input stream is never read. The boolean result is
    // written as a single CORBA boolean right after the normal reply is created.
    org.omg.CORBA.portable.OutputStream _out = null;
    
    // call servant
    boolean _result = alwaysReloadMethodExtention();
    _out = reply.createReply();
    // write return value
    _out.write_boolean(_result);
    
    return _out;
  }

  /**
   * Implements backup CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_backup(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // backup returns an IFileTransfer object reference, not file contents. The helper marshals
    // that reference, and the client then talks to the returned transfer object in separate calls.
    org.omg.CORBA.portable.OutputStream _out = null;
    
    // call servant
    IFileTransfer _result = backup();
    _out = reply.createReply();
    // write return value
    IFileTransferHelper.write(_out, _result);
    
    return _out;
  }

  /**
   * Implements checkConfigDBAdminPasswd CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_checkConfigDBAdminPasswd(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The password arrives as a narrow CORBA string read with read_string, while rename reads its
    // name with read_wstring. The boolean result is marshalled as is, and no exception is mapped
    // to a user-exception reply here.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    String passwd = in.read_string();

    boolean _result = checkConfigDBAdminPasswd(passwd);
    _out = reply.createReply();
    // write return value
    _out.write_boolean(_result);


    return _out;
  }

  /**
   * Implements createFileTransfer CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_createFileTransfer(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Same shape as backup with no inputs: the reply carries only the object reference of a newly
    // obtained IFileTransfer.
    org.omg.CORBA.portable.OutputStream _out = null;
    
    // call servant
    IFileTransfer _result = createFileTransfer();
    _out = reply.createReply();
    // write return value
    IFileTransferHelper.write(_out, _result);
    
    return _out;
  }

  /**
   * Implements deleteChartDef CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_deleteChartDef(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The chart GUID travels as the GuidData byte sequence. After deleteChartDef returns, the
    // reply is empty, and no user exception is declared or caught for this call.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte chartGuid[] = GuidDataHelper.read(in);
    
    // call servant
    deleteChartDef(chartGuid);
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements deleteFilter CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_deleteFilter(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Reads one filter GUID. Two declared failures are handled separately, and each is written
    // with its own helper so the client sees the exact exception type:
    // FullMethodNotDeletableException or SystemfilterNotDeletableException.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte fltGuid[] = GuidDataHelper.read(in);
    try {
    // call servant
    deleteFilter(fltGuid);
    _out = reply.createReply();
    }

    // handle exceptions
    catch (FullMethodNotDeletableException _ex) {
    _out = reply.createExceptionReply();
    FullMethodNotDeletableExceptionHelper.write(_out, _ex);
    }
    catch (SystemfilterNotDeletableException _ex) {
    _out = reply.createExceptionReply();
    SystemfilterNotDeletableExceptionHelper.write(_out, _ex);
    }


    return _out;
  }

  /**
   * Implements deleteFont CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_deleteFont(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The font GUID is read first and then a boolean flag. The read order must match the order in
    // which the client wrote them, or the boolean would be taken from GUID bytes.
    // FontExistsInTemplateException becomes an exception reply.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte fontGuid[] = GuidDataHelper.read(in);
    boolean fixedFontField = in.read_boolean();
    try {
    // call servant
    deleteFont(fontGuid, fixedFontField);
    _out = reply.createReply();
    }

    // handle exceptions
    catch (FontExistsInTemplateException _ex) {
    _out = reply.createExceptionReply();
    FontExistsInTemplateExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements deleteLanguage CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_deleteLanguage(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Mirror of addLanguage: one locale id in, empty reply out, and nothing caught.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int localeId = LocaleId_tHelper.read(in);
    
    // call servant
    deleteLanguage(localeId);
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements deleteQuery CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_deleteQuery(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Deletes by query GUID. No user exception is mapped, so deleteQuery either completes with an
    // empty reply or its exception reaches the ORB.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte queryGuid[] = GuidDataHelper.read(in);
    
    // call servant
    deleteQuery(queryGuid);
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements deleteTemplate CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_deleteTemplate(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The local named template holds only the GUID bytes of the template to delete, not template
    // content.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte template[] = GuidDataHelper.read(in);
    
    // call servant
    deleteTemplate(template);
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements deleteUserAttribute CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_deleteUserAttribute(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The attribute type number is read with read_long, which carries a 32-bit Java int, and is
    // followed by a boolean flag. Only UserAttributeExistsInFilterException becomes a typed user
    // exception.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int userDefAttrTypeNumField = in.read_long();
    boolean fixedDelField = in.read_boolean();
    try {
    // call servant
    deleteUserAttribute(userDefAttrTypeNumField, fixedDelField);
    _out = reply.createReply();
    }

    // handle exceptions
    catch (UserAttributeExistsInFilterException _ex) {
    _out = reply.createExceptionReply();
    UserAttributeExistsInFilterExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements deleteUserAttributes CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_deleteUserAttributes(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Batch form of deleteUserAttribute. It takes the whole list of type numbers and no flag, and
    // unlike the single form it maps no user exception.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int userDefAttrTypeNumFields[] = UserDefAttributeTypeNumList_tHelper.read(in);
    
    // call servant
    deleteUserAttributes(userDefAttrTypeNumFields);
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements deleteUserModel CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_deleteUserModel(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Same layout as deleteUserAttribute: an int type number, then a boolean flag.
    // UserModelExistsInFilterException is the one mapped failure.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int userDefModelTypeNumField = in.read_long();
    boolean fixedDelField = in.read_boolean();
    try {
    // call servant
    deleteUserModel(userDefModelTypeNumField, fixedDelField);
    _out = reply.createReply();
    }

    // handle exceptions
    catch (UserModelExistsInFilterException _ex) {
    _out = reply.createExceptionReply();
    UserModelExistsInFilterExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements deleteUserModels CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_deleteUserModels(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // List form of deleteUserModel: a sequence of model type numbers, an empty reply, and no
    // mapped exceptions.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int userDefModelTypeNumFields[] = UserDefModelTypeNumList_tHelper.read(in);
    
    // call servant
    deleteUserModels(userDefModelTypeNumFields);
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements deleteUserSymbol CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_deleteUserSymbol(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Reads an int symbol number followed by a boolean flag.
    // UserSymbolExistsInTemplateOrFilterException is sent back as a user exception.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int userDefSymbolNumField = in.read_long();
    boolean fixedDelField = in.read_boolean();
    try {
    // call servant
    deleteUserSymbol(userDefSymbolNumField, fixedDelField);
    _out = reply.createReply();
    }

    // handle exceptions
    catch (UserSymbolExistsInTemplateOrFilterException _ex) {
    _out = reply.createExceptionReply();
    UserSymbolExistsInTemplateOrFilterExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements deleteUserSymbols CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_deleteUserSymbols(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // List form of deleteUserSymbol, reading the numbers through UserDefSymbolNumList_tHelper and
    // mapping no exceptions.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int userDefSymbolNumFields[] = UserDefSymbolNumList_tHelper.read(in);
    
    // call servant
    deleteUserSymbols(userDefSymbolNumFields);
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements duplicate CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_duplicate(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Two GUIDs are read one after the other. The first is passed as the source and the second as
    // the new GUID, so a client that swaps them on the wire swaps their roles here.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte vGUIDField[] = GuidDataHelper.read(in);
    byte newVGUIDField[] = GuidDataHelper.read(in);
    
    // call servant
    duplicate(vGUIDField, newVGUIDField);
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements getChartDef CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getChartDef(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // chartDefField is an out parameter: its holder starts empty and the operation fills its
    // value. On success the int result is written before the chart definition, and the client
    // unmarshals them in that order. On StorageNotFoundException neither value is written.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte chartGuid[] = GuidDataHelper.read(in);
    VChartDefHolder chartDefField= new VChartDefHolder();
    try {
    // call servant
    int _result = getChartDef(chartGuid, chartDefField);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    // write out parameter values
    VChartDefHelper.write(_out, chartDefField.value);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getChartDefInfos CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getChartDefInfos(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Reads the locale first and then the VASNInfo scope; the info list comes back through an out
    // holder. No exception is mapped.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int localeId = LocaleId_tHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    InfoList_tHolder infos= new InfoList_tHolder();
    // call servant
    getChartDefInfos(localeId, scope, infos);
    _out = reply.createReply();
    // write out parameter values
    InfoList_tHelper.write(_out, infos.value);
    
    return _out;
  }

  /**
   * Implements getChartDefInfosFromType CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getChartDefInfosFromType(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Like getChartDefInfos, but a plain int type read with read_long takes the place of the scope
    // structure.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int localeId = LocaleId_tHelper.read(in);
    int type = in.read_long();
    InfoList_tHolder infos= new InfoList_tHolder();
    // call servant
    getChartDefInfosFromType(localeId, type, infos);
    _out = reply.createReply();
    // write out parameter values
    InfoList_tHelper.write(_out, infos.value);

    return _out;
  }

  /**
   * Implements getEvaluationFilterInfos CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getEvaluationFilterInfos(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Same request and reply layout as getChartDefInfos and getFilterInfos: locale, scope, and an
    // out info list.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int localeId = LocaleId_tHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    InfoList_tHolder infos= new InfoList_tHolder();
    // call servant
    getEvaluationFilterInfos(localeId, scope, infos);
    _out = reply.createReply();
    // write out parameter values
    InfoList_tHelper.write(_out, infos.value);

    return _out;
  }

  /**
   * Implements getExecutableQueryInfos CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getExecutableQueryInfos(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The argument order differs from the other info calls: model type, then the list of object
    // type numbers, then the locale last.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int modelType = in.read_long();
    int objTypes[] = TypeNumList_tHelper.read(in);
    int localeId = LocaleId_tHelper.read(in);
    InfoList_tHolder infos= new InfoList_tHolder();
    // call servant
    getExecutableQueryInfos(modelType, objTypes, localeId, infos);
    _out = reply.createReply();
    // write out parameter values
    InfoList_tHelper.write(_out, infos.value);

    return _out;
  }

  /**
   * Implements getFilter CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getFilter(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Same pattern as getChartDef: an int result followed by the out VFilter, or only a
    // StorageNotFoundException reply.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte filterGuid[] = GuidDataHelper.read(in);
    VFilterHolder filterField= new VFilterHolder();
    try {
    // call servant
    int _result = getFilter(filterGuid, filterField);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    // write out parameter values
    VFilterHelper.write(_out, filterField.value);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getFilterByGUID CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getFilterByGUID(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Looks the filter up by the structured VGUID type rather than raw GUID bytes. There is no
    // return value; the reply carries only the filled filter.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VGUID vGUID = VGUIDHelper.read(in);
    VFilterHolder filter= new VFilterHolder();
    try {
    // call servant
    getFilterByGUID(vGUID, filter);
    _out = reply.createReply();
    // write out parameter values
    VFilterHelper.write(_out, filter.value);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getFilterInfos CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getFilterInfos(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Locale and scope in, out info list back, and no mapped exceptions.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int localeId = LocaleId_tHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    InfoList_tHolder infos= new InfoList_tHolder();
    // call servant
    getFilterInfos(localeId, scope, infos);
    _out = reply.createReply();
    // write out parameter values
    InfoList_tHelper.write(_out, infos.value);

    return _out;
  }

  /**
   * Implements getFont CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getFont(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Same pattern as getChartDef and getFilter, for a VFont looked up by GUID bytes.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte fontGuid[] = GuidDataHelper.read(in);
    VFontHolder fontField= new VFontHolder();
    try {
    // call servant
    int _result = getFont(fontGuid, fontField);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    // write out parameter values
    VFontHelper.write(_out, fontField.value);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getFontInfos CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getFontInfos(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Same layout as the other info queries, returning font infos for the given locale and scope.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int localeId = LocaleId_tHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    InfoList_tHolder infos= new InfoList_tHolder();
    // call servant
    getFontInfos(localeId, scope, infos);
    _out = reply.createReply();
    // write out parameter values
    InfoList_tHelper.write(_out, infos.value);

    return _out;
  }

  /**
   * Implements getIntersectFilter CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getIntersectFilter(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Reads a sequence of filter GUIDs, each a byte array, so the local is byte[][]. The combined
    // filter comes back only as an out value, without an int result.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte fltArray[][] = GuidDataList_tHelper.read(in);
    VFilterHolder result= new VFilterHolder();
    // call servant
    getIntersectFilter(fltArray, result);
    _out = reply.createReply();
    // write out parameter values
    VFilterHelper.write(_out, result.value);

    return _out;
  }

  /**
   * Implements getIntersectMergeFilter CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getIntersectMergeFilter(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Two GUID lists are read in order and passed in that order. The reply holds only the out
    // filter.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte fltArray0[][] = GuidDataList_tHelper.read(in);
    byte fltArray1[][] = GuidDataList_tHelper.read(in);
    VFilterHolder result= new VFilterHolder();
    // call servant
    getIntersectMergeFilter(fltArray0, fltArray1, result);
    _out = reply.createReply();
    // write out parameter values
    VFilterHelper.write(_out, result.value);

    return _out;
  }

  /**
   * Implements getLanguages CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getLanguages(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // There are no inputs. The locale id list filled by the operation is the whole reply body.
    org.omg.CORBA.portable.OutputStream _out = null;

    LocaleIdList_tHolder localeList= new LocaleIdList_tHolder();
    // call servant
    getLanguages(localeList);
    _out = reply.createReply();
    // write out parameter values
    LocaleIdList_tHelper.write(_out, localeList.value);

    return _out;
  }

  /**
   * Implements getMethodExtAttrGroups CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getMethodExtAttrGroups(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Every getMethodExt... handler reads only a VASNInfo scope and returns one out list. This one
    // returns the attribute groups as a UserAttrList_t.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VASNInfo scope = VASNInfoHelper.read(in);
    UserAttrList_tHolder attrGroups= new UserAttrList_tHolder();
    // call servant
    getMethodExtAttrGroups(scope, attrGroups);
    _out = reply.createReply();
    // write out parameter values
    UserAttrList_tHelper.write(_out, attrGroups.value);

    return _out;
  }

  /**
   * Implements getMethodExtIconAttrAssigns CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getMethodExtIconAttrAssigns(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Scope in; out list of icon-to-attribute assignments marshalled with
    // ConfIconAttrList_tHelper.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VASNInfo scope = VASNInfoHelper.read(in);
    ConfIconAttrList_tHolder iconAttrAssignments= new ConfIconAttrList_tHolder();
    // call servant
    getMethodExtIconAttrAssigns(scope, iconAttrAssignments);
    _out = reply.createReply();
    // write out parameter values
    ConfIconAttrList_tHelper.write(_out, iconAttrAssignments.value);

    return _out;
  }

  /**
   * Implements getMethodExtIcons CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getMethodExtIcons(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Returns a UserDefSymbolList_t, the same list type that getMethodExtSymbols uses, so both
    // replies share one wire layout.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VASNInfo scope = VASNInfoHelper.read(in);
    UserDefSymbolList_tHolder userDefSymbolList= new UserDefSymbolList_tHolder();
    // call servant
    getMethodExtIcons(scope, userDefSymbolList);
    _out = reply.createReply();
    // write out parameter values
    UserDefSymbolList_tHelper.write(_out, userDefSymbolList.value);

    return _out;
  }

  /**
   * Implements getMethodExtModels CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getMethodExtModels(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Scope in; out list of user-defined models in the UserDefModelList_t layout.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VASNInfo scope = VASNInfoHelper.read(in);
    UserDefModelList_tHolder userDefModelList= new UserDefModelList_tHolder();
    // call servant
    getMethodExtModels(scope, userDefModelList);
    _out = reply.createReply();
    // write out parameter values
    UserDefModelList_tHelper.write(_out, userDefModelList.value);

    return _out;
  }

  /**
   * Implements getMethodExtNames CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getMethodExtNames(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The out NameList_t is filled by the operation and written back unchanged.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VASNInfo scope = VASNInfoHelper.read(in);
    NameList_tHolder userAttrNames= new NameList_tHolder();
    // call servant
    getMethodExtNames(scope, userAttrNames);
    _out = reply.createReply();
    // write out parameter values
    NameList_tHelper.write(_out, userAttrNames.value);

    return _out;
  }

  /**
   * Implements getMethodExtSymbols CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getMethodExtSymbols(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Same wire layout as getMethodExtIcons, dispatched to a different operation.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VASNInfo scope = VASNInfoHelper.read(in);
    UserDefSymbolList_tHolder userDefSymbolList= new UserDefSymbolList_tHolder();
    // call servant
    getMethodExtSymbols(scope, userDefSymbolList);
    _out = reply.createReply();
    // write out parameter values
    UserDefSymbolList_tHelper.write(_out, userDefSymbolList.value);

    return _out;
  }

  /**
   * Implements getMethodExtension CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getMethodExtension(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The int result is written before the out VMethodExtension, matching the order the client
    // stub reads them.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VASNInfo scope = VASNInfoHelper.read(in);
    VMethodExtensionHolder userDefMethodExt= new VMethodExtensionHolder();
    // call servant
    int _result = getMethodExtension(scope, userDefMethodExt);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    // write out parameter values
    VMethodExtensionHelper.write(_out, userDefMethodExt.value);

    return _out;
  }

  /**
   * Implements getMethodExtentionCheckSum CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getMethodExtentionCheckSum(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The checksum is returned as a byte sequence and written with CheckSum_tHelper rather than as
    // a GUID.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VASNInfo scope = VASNInfoHelper.read(in);
    
    // call servant
    byte _result[] = getMethodExtentionCheckSum(scope);
    _out = reply.createReply();
    // write return value
    CheckSum_tHelper.write(_out, _result);

    return _out;
  }

  /**
   * Implements getMethodExtentionVersion CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getMethodExtentionVersion(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // No arguments; the int version is written with write_long as a 32-bit value.
    org.omg.CORBA.portable.OutputStream _out = null;
    
    // call servant
    int _result = getMethodExtentionVersion();
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    
    return _out;
  }

  /**
   * Implements getQuery CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getQuery(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Same pattern as getChartDef: query GUID in; int result plus out VQuery, or a
    // StorageNotFoundException reply.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte queryGuid[] = GuidDataHelper.read(in);
    VQueryHolder queryField= new VQueryHolder();
    try {
    // call servant
    int _result = getQuery(queryGuid, queryField);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    // write out parameter values
    VQueryHelper.write(_out, queryField.value);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getQueryAttribute CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getQueryAttribute(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The result is an int array written as an AttrTypeNumList_t. The reply stream is created
    // inside the try, so a storage failure produces only the exception reply.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte queryGuid[] = GuidDataHelper.read(in);
    
    try {
    // call servant
    int _result[] = getQueryAttribute(queryGuid);
    _out = reply.createReply();
    // write return value
    AttrTypeNumList_tHelper.write(_out, _result);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getQueryInfos CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getQueryInfos(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Takes only a locale, with no scope, and returns the query infos through an out holder.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int localeId = LocaleId_tHelper.read(in);
    InfoList_tHolder infos= new InfoList_tHolder();
    // call servant
    getQueryInfos(localeId, infos);
    _out = reply.createReply();
    // write out parameter values
    InfoList_tHelper.write(_out, infos.value);

    return _out;
  }

  /**
   * Implements getState CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getState(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // ValuePair and its list helper come from the baseservice package, which is the inherited
    // IBaseService part of the interface.
    org.omg.CORBA.portable.OutputStream _out = null;
    
    // call servant
    ValuePair _result[] = getState();
    _out = reply.createReply();
    // write return value
    ValuePairListHelper.write(_out, _result);
    
    return _out;
  }

  /**
   * Implements getSystemFilterInfos CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getSystemFilterInfos(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Locale and scope in; out info list of system filters.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int localeId = LocaleId_tHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    InfoList_tHolder infos= new InfoList_tHolder();
    // call servant
    getSystemFilterInfos(localeId, scope, infos);
    _out = reply.createReply();
    // write out parameter values
    InfoList_tHelper.write(_out, infos.value);

    return _out;
  }

  /**
   * Implements getTemplate CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getTemplate(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Template GUID in; int result and out VTemplate, or a StorageNotFoundException reply.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte templateGuid[] = GuidDataHelper.read(in);
    VTemplateHolder templateField= new VTemplateHolder();
    try {
    // call servant
    int _result = getTemplate(templateGuid, templateField);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    // write out parameter values
    VTemplateHelper.write(_out, templateField.value);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getTemplateByGUID CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getTemplateByGUID(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Structured VGUID lookup of a template, with no return value; the out template is the only
    // reply content.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VGUID vGUID = VGUIDHelper.read(in);
    VTemplateHolder templateField= new VTemplateHolder();
    try {
    // call servant
    getTemplateByGUID(vGUID, templateField);
    _out = reply.createReply();
    // write out parameter values
    VTemplateHelper.write(_out, templateField.value);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getTemplateInfos CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getTemplateInfos(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Locale and scope in; out info list of templates.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int localeId = LocaleId_tHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    InfoList_tHolder infos= new InfoList_tHolder();
    // call servant
    getTemplateInfos(localeId, scope, infos);
    _out = reply.createReply();
    // write out parameter values
    InfoList_tHelper.write(_out, infos.value);

    return _out;
  }

  /**
   * Implements getUniteFilter CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUniteFilter(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Unlike getIntersectFilter, this call also returns an int, which is written before the out
    // filter.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte fltArray[][] = GuidDataList_tHelper.read(in);
    VFilterHolder result= new VFilterHolder();
    // call servant
    int _result = getUniteFilter(fltArray, result);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    // write out parameter values
    VFilterHelper.write(_out, result.value);
    
    return _out;
  }

  /**
   * Implements getUserAttrGUID CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserAttrGUID(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Converts an int attribute type number within a scope into GUID bytes.
    // UserDefAttributeDoesNotExistException is the only mapped failure.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int userDefAttrTypeNum = in.read_long();
    VASNInfo scope = VASNInfoHelper.read(in);
    try {
    // call servant
    byte _result[] = getUserAttrGUID(userDefAttrTypeNum, scope);
    _out = reply.createReply();
    // write return value
    GuidDataHelper.write(_out, _result);
    }

    // handle exceptions
    catch (UserDefAttributeDoesNotExistException _ex) {
    _out = reply.createExceptionReply();
    UserDefAttributeDoesNotExistExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserAttributeByGUID CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserAttributeByGUID(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Fills a VUserDefAttr holder from a structured VGUID. A missing entry produces
    // StorageNotFoundException.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VGUID vGUID = VGUIDHelper.read(in);
    VUserDefAttrHolder userDefAttr= new VUserDefAttrHolder();
    try {
    // call servant
    getUserAttributeByGUID(vGUID, userDefAttr);
    _out = reply.createReply();
    // write out parameter values
    VUserDefAttrHelper.write(_out, userDefAttr.value);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserAttributeGroupByGUID CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserAttributeGroupByGUID(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Same wire layout as getUserAttributeByGUID, including the VUserDefAttr out type, but
    // dispatched to the group lookup.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VGUID vGUID = VGUIDHelper.read(in);
    VUserDefAttrHolder userDefAttr= new VUserDefAttrHolder();
    try {
    // call servant
    getUserAttributeGroupByGUID(vGUID, userDefAttr);
    _out = reply.createReply();
    // write out parameter values
    VUserDefAttrHelper.write(_out, userDefAttr.value);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserDefAttrTypeNum CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserDefAttrTypeNum(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The reverse of getUserAttrGUID: GUID bytes and a scope in, int type number out, with the
    // same exception.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte vGUID[] = GuidDataHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    try {
    // call servant
    int _result = getUserDefAttrTypeNum(vGUID, scope);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    }

    // handle exceptions
    catch (UserDefAttributeDoesNotExistException _ex) {
    _out = reply.createExceptionReply();
    UserDefAttributeDoesNotExistExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserDefSymbol CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserDefSymbol(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Symbol GUID and scope in; complete symbol out. UserDefSymbolDoesNotExistException is mapped.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte symGuid[] = GuidDataHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    VCompleteUserDefSymbolHolder userDefSymbol= new VCompleteUserDefSymbolHolder();
    try {
    // call servant
    getUserDefSymbol(symGuid, scope, userDefSymbol);
    _out = reply.createReply();
    // write out parameter values
    VCompleteUserDefSymbolHelper.write(_out, userDefSymbol.value);
    }

    // handle exceptions
    catch (UserDefSymbolDoesNotExistException _ex) {
    _out = reply.createExceptionReply();
    UserDefSymbolDoesNotExistExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserIconAttrAssignment CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserIconAttrAssignment(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // iconAttrAssignment is an inout parameter. Its value is read from the request after the
    // scope, the operation may replace or change it, and whatever the holder holds afterwards is
    // written back. If the operation leaves it alone, the client's own list is echoed back.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VASNInfo scope = VASNInfoHelper.read(in);
    ConfIconAttrList_tHolder iconAttrAssignment= new ConfIconAttrList_tHolder();
    // This read must come after the scope read, because the client marshals the scope first.
    iconAttrAssignment.value = ConfIconAttrList_tHelper.read(in);
    try {
    // call servant
    getUserIconAttrAssignment(scope, iconAttrAssignment);
    _out = reply.createReply();
    // write out parameter values
    ConfIconAttrList_tHelper.write(_out, iconAttrAssignment.value);
    }

    // handle exceptions
    catch (UserDefIconAttrAssignmentDoesNotExistException _ex) {
    _out = reply.createExceptionReply();
    UserDefIconAttrAssignmentDoesNotExistExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserModel CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserModel(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Model GUID and scope in; complete model out. UserDefModelDoesNotExistException is mapped.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte modelGuid[] = GuidDataHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    VCompleteUserDefModelHolder userDefModel= new VCompleteUserDefModelHolder();
    try {
    // call servant
    getUserModel(modelGuid, scope, userDefModel);
    _out = reply.createReply();
    // write out parameter values
    VCompleteUserDefModelHelper.write(_out, userDefModel.value);
    }

    // handle exceptions
    catch (UserDefModelDoesNotExistException _ex) {
    _out = reply.createExceptionReply();
    UserDefModelDoesNotExistExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserModelByGUID CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserModelByGUID(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Structured VGUID lookup of a complete model; absence becomes StorageNotFoundException.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VGUID vGUID = VGUIDHelper.read(in);
    VCompleteUserDefModelHolder userDefModel= new VCompleteUserDefModelHolder();
    try {
    // call servant
    getUserModelByGUID(vGUID, userDefModel);
    _out = reply.createReply();
    // write out parameter values
    VCompleteUserDefModelHelper.write(_out, userDefModel.value);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserModelGUID CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserModelGUID(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Converts an int model type number within a scope into GUID bytes, or sends
    // UserDefModelDoesNotExistException.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int userDefModelTypeNum = in.read_long();
    VASNInfo scope = VASNInfoHelper.read(in);
    try {
    // call servant
    byte _result[] = getUserModelGUID(userDefModelTypeNum, scope);
    _out = reply.createReply();
    // write return value
    GuidDataHelper.write(_out, _result);
    }

    // handle exceptions
    catch (UserDefModelDoesNotExistException _ex) {
    _out = reply.createExceptionReply();
    UserDefModelDoesNotExistExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserModelTypeNum CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserModelTypeNum(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Reverse of getUserModelGUID: GUID bytes and scope in, int type number out.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte vGUID[] = GuidDataHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    try {
    // call servant
    int _result = getUserModelTypeNum(vGUID, scope);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    }

    // handle exceptions
    catch (UserDefModelDoesNotExistException _ex) {
    _out = reply.createExceptionReply();
    UserDefModelDoesNotExistExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserModels CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserModels(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Reads a GUID list and then a scope, and returns the model list through an out holder. No
    // exception is mapped.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte userDefModelGuids[][] = GuidDataList_tHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    UserDefModelList_tHolder userDefModels= new UserDefModelList_tHolder();
    // call servant
    getUserModels(userDefModelGuids, scope, userDefModels);
    _out = reply.createReply();
    // write out parameter values
    UserDefModelList_tHelper.write(_out, userDefModels.value);

    return _out;
  }

  /**
   * Implements getUserSymbolByGUID CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserSymbolByGUID(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Structured VGUID lookup of a complete symbol; absence becomes StorageNotFoundException.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VGUID vGUID = VGUIDHelper.read(in);
    VCompleteUserDefSymbolHolder userDefSymbol= new VCompleteUserDefSymbolHolder();
    try {
    // call servant
    getUserSymbolByGUID(vGUID, userDefSymbol);
    _out = reply.createReply();
    // write out parameter values
    VCompleteUserDefSymbolHelper.write(_out, userDefSymbol.value);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserSymbolGUID CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserSymbolGUID(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Converts an int symbol type number within a scope into GUID bytes, or sends
    // UserDefSymbolDoesNotExistException.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int userDefSymbolTypeNum = in.read_long();
    VASNInfo scope = VASNInfoHelper.read(in);
    try {
    // call servant
    byte _result[] = getUserSymbolGUID(userDefSymbolTypeNum, scope);
    _out = reply.createReply();
    // write return value
    GuidDataHelper.write(_out, _result);
    }

    // handle exceptions
    catch (UserDefSymbolDoesNotExistException _ex) {
    _out = reply.createExceptionReply();
    UserDefSymbolDoesNotExistExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserSymbolNum CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserSymbolNum(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Symbol GUID and scope in, int symbol number out. It maps the same exception as
    // getUserSymbolGUID.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte symGuid[] = GuidDataHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    try {
    // call servant
    int _result = getUserSymbolNum(symGuid, scope);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    }

    // handle exceptions
    catch (UserDefSymbolDoesNotExistException _ex) {
    _out = reply.createExceptionReply();
    UserDefSymbolDoesNotExistExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements getUserSymbols CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getUserSymbols(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // List counterpart of getUserDefSymbol: a GUID list and a scope in, an out symbol list back,
    // and no mapped exception.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte userDefSymbolGuids[][] = GuidDataList_tHelper.read(in);
    VASNInfo scope = VASNInfoHelper.read(in);
    UserDefSymbolList_tHolder userDefSymbols= new UserDefSymbolList_tHolder();
    // call servant
    getUserSymbols(userDefSymbolGuids, scope, userDefSymbols);
    _out = reply.createReply();
    // write out parameter values
    UserDefSymbolList_tHelper.write(_out, userDefSymbols.value);

    return _out;
  }

  /**
   * Implements getVersion CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getVersion(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Inside this method the local byte array named VGUID hides the imported VGUID type. The int
    // version is written only when the operation returns normally.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte VGUID[] = GuidDataHelper.read(in);
    try {
    // call servant
    int _result = getVersion(VGUID);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements isAlive CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_isAlive(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // There is nothing to read or write. A normal empty reply tells the client only that the call
    // reached the servant and returned.
    org.omg.CORBA.portable.OutputStream _out = null;
    
    // call servant
    isAlive();
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements isPartOfNestedQuery CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_isPartOfNestedQuery(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Filter GUID in; the boolean answer is written as the only reply content.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte filterGuid[] = GuidDataHelper.read(in);
    
    // call servant
    boolean _result = isPartOfNestedQuery(filterGuid);
    _out = reply.createReply();
    // write return value
    _out.write_boolean(_result);
    
    return _out;
  }

  /**
   * Implements killServer CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_killServer(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The empty reply is created only after killServer returns, so the client receives a reply
    // only if the operation comes back.
    org.omg.CORBA.portable.OutputStream _out = null;
    
    // call servant
    killServer();
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements mergeContentToFilter CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_mergeContentToFilter(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Reads a target GUID and then a full VFilter. Two failures are mapped:
    // StorageNotFoundException and SystemfilterNotEditableException, each written with its own
    // helper.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte vGUIDField[] = GuidDataHelper.read(in);
    VFilter filterField = VFilterHelper.read(in);
    try {
    // call servant
    int _result = mergeContentToFilter(vGUIDField, filterField);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }
    catch (SystemfilterNotEditableException _ex) {
    _out = reply.createExceptionReply();
    SystemfilterNotEditableExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements mergeFilter CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_mergeFilter(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Four inputs are read in this fixed order: source filter GUID list, target GUID, base info
    // list, and int model type number. SystemfilterNotEditableException is the only mapped
    // failure.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte fromFltGuids[][] = GuidDataList_tHelper.read(in);
    byte toFltGuid[] = GuidDataHelper.read(in);
    VBaseInfo filterInfo[] = BaseInfoList_tHelper.read(in);
    int modelTypeNum = in.read_long();
    try {
    // call servant
    mergeFilter(fromFltGuids, toFltGuid, filterInfo, modelTypeNum);
    _out = reply.createReply();
    }

    // handle exceptions
    catch (SystemfilterNotEditableException _ex) {
    _out = reply.createExceptionReply();
    SystemfilterNotEditableExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements rename CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_rename(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The new name is read with read_wstring, so it travels as a wide string, unlike the narrow
    // password strings. The locale id is read between the GUID and the name.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte objectGuid[] = GuidDataHelper.read(in);
    int localeId = LocaleId_tHelper.read(in);
    String newName = in.read_wstring();
    try {
    // call servant
    rename(objectGuid, localeId, newName);
    _out = reply.createReply();
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements resetMethodExtension CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_resetMethodExtension(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // No inputs and an empty reply; nothing is caught.
    org.omg.CORBA.portable.OutputStream _out = null;
    
    // call servant
    resetMethodExtension();
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements restart CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_restart(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // No inputs. The boolean from restart is the whole reply body.
    org.omg.CORBA.portable.OutputStream _out = null;
    
    // call servant
    boolean _result = restart();
    _out = reply.createReply();
    // write return value
    _out.write_boolean(_result);
    
    return _out;
  }

  /**
   * Implements restore CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_restore(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The backup source arrives as an IFileTransfer object reference supplied by the client.
    // NoValidSysConfigAchiveException is sent back when the operation throws it.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    IFileTransfer backupField = IFileTransferHelper.read(in);
    try {
    // call servant
    restore(backupField);
    _out = reply.createReply();
    }

    // handle exceptions
    catch (NoValidSysConfigAchiveException _ex) {
    _out = reply.createExceptionReply();
    NoValidSysConfigAchiveExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements restoreMerge CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_restoreMerge(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Reads the transfer reference and then an int. On success the IntPair list result is written;
    // otherwise the same archive exception as restore is sent.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    IFileTransfer backupField = IFileTransferHelper.read(in);
    int vASNNum = in.read_long();
    try {
    // call servant
    IntPair _result[] = restoreMerge(backupField, vASNNum);
    _out = reply.createReply();
    // write return value
    IntPairList_tHelper.write(_out, _result);
    }

    // handle exceptions
    catch (NoValidSysConfigAchiveException _ex) {
    _out = reply.createExceptionReply();
    NoValidSysConfigAchiveExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements setChartDef CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setChartDef(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Chart GUID and full VChartDef in; the int result is the only reply content, and no exception
    // is mapped.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte chartGuid[] = GuidDataHelper.read(in);
    VChartDef chartDefField = VChartDefHelper.read(in);
    
    // call servant
    int _result = setChartDef(chartGuid, chartDefField);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    
    return _out;
  }

  /**
   * Implements setConfigDBAdminPasswd CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setConfigDBAdminPasswd(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The password is read as a narrow string, as in checkConfigDBAdminPasswd. The reply is empty.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    String passwd = in.read_string();
    
    // call servant
    setConfigDBAdminPasswd(passwd);
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements setFilter CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setFilter(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // GUID and VFilter in; int result out. SystemfilterNotEditableException becomes an exception
    // reply.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte filterGuid[] = GuidDataHelper.read(in);
    VFilter filterField = VFilterHelper.read(in);
    try {
    // call servant
    int _result = setFilter(filterGuid, filterField);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    }

    // handle exceptions
    catch (SystemfilterNotEditableException _ex) {
    _out = reply.createExceptionReply();
    SystemfilterNotEditableExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements setFont CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setFont(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // GUID and VFont in; int result out, with nothing mapped.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte vGUIDField[] = GuidDataHelper.read(in);
    VFont fontField = VFontHelper.read(in);
    
    // call servant
    int _result = setFont(vGUIDField, fontField);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    
    return _out;
  }

  /**
   * Implements setLanguages CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setLanguages(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The whole locale id list is passed in one call, and the reply is empty.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    int localeIdList[] = LocaleIdList_tHelper.read(in);
    
    // call servant
    setLanguages(localeIdList);
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements setMethodExtAttrGroups CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setMethodExtAttrGroups(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The list of VUserAttr groups is read in full before the operation runs, and the reply is
    // empty.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VUserAttr userAttrGroups[] = UserAttrList_tHelper.read(in);
    
    // call servant
    setMethodExtAttrGroups(userAttrGroups);
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements setMethodExtNames CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setMethodExtNames(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Reads a NameList_t of VNameStruct entries and sends an empty reply.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VNameStruct userAttrNames[] = NameList_tHelper.read(in);
    
    // call servant
    setMethodExtNames(userAttrNames);
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements setMethodExtention CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setMethodExtention(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The complete VMethodExtension is read, and the int result is the only reply content.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VMethodExtension userDefMethodExt = VMethodExtensionHelper.read(in);
    
    // call servant
    int _result = setMethodExtention(userDefMethodExt);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    
    return _out;
  }

  /**
   * Implements setQuery CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setQuery(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Query GUID and VQuery in; int result out.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte queryGuid[] = GuidDataHelper.read(in);
    VQuery queryField = VQueryHelper.read(in);
    
    // call servant
    int _result = setQuery(queryGuid, queryField);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    
    return _out;
  }

  /**
   * Implements setTemplate CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setTemplate(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // GUID and VTemplate in; int result out.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte vGUIDField[] = GuidDataHelper.read(in);
    VTemplate templateField = VTemplateHelper.read(in);
    
    // call servant
    int _result = setTemplate(vGUIDField, templateField);
    _out = reply.createReply();
    // write return value
    _out.write_long(_result);
    
    return _out;
  }

  /**
   * Implements setUserAttribute CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setUserAttribute(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Inout parameter: the holder is loaded from the request, the operation may change its value,
    // and that value is written back. No exception is caught here.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VUserDefAttrHolder userDefAttr= new VUserDefAttrHolder();
    userDefAttr.value = VUserDefAttrHelper.read(in);
    setUserAttribute(userDefAttr);
    _out = reply.createReply();
    VUserDefAttrHelper.write(_out, userDefAttr.value);

    return _out;
  }

  /**
   * Implements setUserDefSymbol CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setUserDefSymbol(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Same inout round trip as setUserAttribute, for a complete user-defined symbol.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VCompleteUserDefSymbolHolder userDefSymbol= new VCompleteUserDefSymbolHolder();
    userDefSymbol.value = VCompleteUserDefSymbolHelper.read(in);
    setUserDefSymbol(userDefSymbol);
    _out = reply.createReply();
    VCompleteUserDefSymbolHelper.write(_out, userDefSymbol.value);

    return _out;
  }

  /**
   * Implements setUserIconAttrAssignment CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setUserIconAttrAssignment(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Inout list of icon-to-attribute assignments. Unlike getUserIconAttrAssignment, no scope is
    // read before it.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    ConfIconAttrList_tHolder iconAttrAssignment= new ConfIconAttrList_tHolder();
    iconAttrAssignment.value = ConfIconAttrList_tHelper.read(in);
    setUserIconAttrAssignment(iconAttrAssignment);
    _out = reply.createReply();
    ConfIconAttrList_tHelper.write(_out, iconAttrAssignment.value);

    return _out;
  }

  /**
   * Implements setUserModel CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setUserModel(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Same inout round trip, for a complete user-defined model.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    VCompleteUserDefModelHolder userDefModel= new VCompleteUserDefModelHolder();
    userDefModel.value = VCompleteUserDefModelHelper.read(in);
    setUserModel(userDefModel);
    _out = reply.createReply();
    VCompleteUserDefModelHelper.write(_out, userDefModel.value);

    return _out;
  }

  /**
   * Implements shutdown CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_shutdown(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // The empty reply is created only after shutdown returns.
    org.omg.CORBA.portable.OutputStream _out = null;
    
    // call servant
    shutdown();
    _out = reply.createReply();
    
    return _out;
  }

  /**
   * Implements xmlExport CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_xmlExport(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Object GUID in. On success the reply carries an IFileTransfer reference, not file data; a
    // missing object becomes StorageNotFoundException.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    byte objectGuid[] = GuidDataHelper.read(in);
    try {
    // call servant
    IFileTransfer _result = xmlExport(objectGuid);
    _out = reply.createReply();
    // write return value
    IFileTransferHelper.write(_out, _result);
    }

    // handle exceptions
    catch (StorageNotFoundException _ex) {
    _out = reply.createExceptionReply();
    StorageNotFoundExceptionHelper.write(_out, _ex);
    }

    return _out;
  }

  /**
   * Implements xmlImport CORBA method.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_xmlImport(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler reply) {
    // Reads the transfer reference, the import options and the target scope in that order. The
    // reply carries an IProgressResultsFileTransfer reference, or an XMLImportErrorException
    // reply.
    org.omg.CORBA.portable.OutputStream _out = null;

    // read in parameter values
    IFileTransfer fileTransfer = IFileTransferHelper.read(in);
    VImportOptions options = VImportOptionsHelper.read(in);
    VASNInfo newImportsObjectsTo = VASNInfoHelper.read(in);
    try {
    // call servant
    IProgressResultsFileTransfer _result = xmlImport(fileTransfer, options, newImportsObjectsTo);
    _out = reply.createReply();
    // write return value
    IProgressResultsFileTransferHelper.write(_out, _result);
    }

    // handle exceptions
    catch (XMLImportErrorException _ex) {
    _out = reply.createExceptionReply();
    XMLImportErrorExceptionHelper.write(_out, _ex);
    }

    return _out;
  }


}
