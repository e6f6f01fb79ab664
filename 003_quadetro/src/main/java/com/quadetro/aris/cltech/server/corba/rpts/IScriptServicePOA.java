/*
 * Server-side CORBA skeleton for the script service: the ORB hands each incoming request to
 * _invoke by operation name, which finds the name in a sorted table by binary search and routes to
 * one private handler per operation. Each handler unmarshals the arguments from the request stream
 * in a fixed order, calls the matching abstract operation that a concrete subclass implements
 * through IScriptServiceOperations, and marshals either the result into a normal reply or a
 * declared user exception into an exception reply. The only shared state is the static
 * repository-id array that _all_interfaces returns. Handlers keep no state between requests.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListSHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoListHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoListSHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryListSHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoListSHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoSHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract because it contains only dispatch and marshalling code; a subclass must implement every
 * operation of IScriptServiceOperations, and those implementations are what the handlers below
 * call after decoding each request.
 */
public abstract class IScriptServicePOA extends Servant implements InvokeHandler, IScriptServiceOperations
{
  /**
   * Repository ids this servant reports as supported: the script service interface first, then the
   * base service interface it also answers for. _all_interfaces returns this array directly,
   * without copying it.
   */
  static final String _ob_ids_[] = { "IDL:rpts/IScriptService:1.0", "IDL:baseservice/IBaseService:1.0" };
  
  /**
   * Narrows the object reference the POA machinery produces for this servant to the typed
   * IScriptService interface. The no-argument form depends on the servant already being tied to a
   * POA, for example while it is serving a request.
   */
  public IScriptService _this()
  {
    return IScriptServiceHelper.narrow(super._this_object());
  }
  
  /**
   * ORB-taking variant of _this: passing the ORB lets the ORB implicitly activate the servant in
   * its default POA when it is not yet active, and the resulting reference is then narrowed the
   * same way.
   */
  public IScriptService _this(ORB orb)
  {
    return IScriptServiceHelper.narrow(super._this_object(orb));
  }
  
  /**
   * Both parameters are ignored, so every POA and object id gets the same list of repository ids.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }
  
  /**
   * Entry point the ORB calls for each request: it resolves the operation name to an index, runs
   * the handler for that index and returns that handler's reply stream. Any name that resolves to
   * no index ends in BAD_OPERATION.
   */
  public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler)
  {
    // The binary search below only works if these names stay in ascending String.compareTo order
    // (UTF-16 code units, so uppercase sorts before lowercase and a prefix sorts before its longer
    // forms, as getCategories precedes getCategoriesAndScripts). Each name's position must also
    // equal its case number in the switch, so inserting a name means renumbering every later case.
    String[] operations = {
      "addCommonFiles",  
      "addNewScript",  
      "addVBScript",  
      "changeScriptAdminPassword",  
      "checkScriptAdminPasswd",  
      "createCategory",  
      "deleteCategory",  
      "deleteCommonFiles",  
      "deleteFile",  
      "deleteScript",  
      "exportScript",  
      "getAllScriptInfosForExecList",  
      "getAllScripts",  
      "getCategories",  
      "getCategoriesAndScripts",  
      "getCommonFile",  
      "getCommonFiles",  
      "getEventScripts",  
      "getFile",  
      "getRelativePath",  
      "getReportDefinition",  
      "getReportDir",  
      "getScript",  
      "getScriptComponents",  
      "getScriptInfo",  
      "getScriptInfosByCategory",  
      "getScriptInfosByContext",  
      "getState",  
      "getVersionID",  
      "importScript",  
      "isAlive",  
      "killServer",  
      "lock",  
      "renameCategory",  
      "renameCommonFile",  
      "restart",
      "setReportDefinition",  
      "setScript",  
      "setScriptInfo",  
      "shutdown",
      "unLock",  
      "unLockAll",  
      "unLockExclude",  
      "writeFile"
    };
    
    // -1 means not found; it falls through the switch to the BAD_OPERATION throw.
    int operation = -1;
    // Half-open binary search over [i, j): m is the midpoint, a positive comparison moves the
    // upper bound down to m, a negative one moves the lower bound past m. Tracing "getFile" over
    // the 44 names: m=22 getScript is greater, j=22; m=11 getAllScriptInfosForExecList is less,
    // i=12; m=17 getEventScripts is less, i=18; m=20 getReportDefinition is greater, j=20; m=19
    // getRelativePath is greater, j=19; m=18 matches, giving case 18.
    for (int i = 0, j = operations.length, m = 0; i < j;) {
      m = (i + j) / 2;
      int k = operations[m].compareTo(opName);
      if (k == 0)
      {
        operation = m;
        break;
      }
      // A positive compareTo means the table entry sorts after the requested name, so the match
      // can only lie below m.
      if (k > 0) {
        j = m;
      }
      else {
        i = m + 1;
      }
    }
    // Second chance for names that carry a leading underscore: an underscore sorts before every
    // lowercase letter, so a name such as "_isAlive" fails the first search. The same search is
    // then repeated on the name without its first character, which finds "isAlive" at index 30.
    if ((operation == -1) && (opName.charAt(0) == '_')) {
      String opName2 = opName.substring(1);
      for (int i = 0, j = operations.length, m = 0; i < j;) {
        m = (i + j) / 2;
        int k = operations[m].compareTo(opName2);
        if (k == 0)
        {
          operation = m;
          break;
        }
        if (k > 0) {
          j = m;
        }
        else {
          i = m + 1;
        }
      }
    }
    // Each case number is the position of the operation's name in the table above, and each case
    // hands the request stream and reply handler to that operation's handler.
    switch (operation) {
    case 0: 
      return _OB_op_addCommonFiles(in, handler);
    case 1: 
      return _OB_op_addNewScript(in, handler);
    case 2: 
      return _OB_op_addVBScript(in, handler);
    case 3: 
      return _OB_op_changeScriptAdminPassword(in, handler);
    case 4: 
      return _OB_op_checkScriptAdminPasswd(in, handler);
    case 5: 
      return _OB_op_createCategory(in, handler);
    case 6: 
      return _OB_op_deleteCategory(in, handler);
    case 7: 
      return _OB_op_deleteCommonFiles(in, handler);
    case 8: 
      return _OB_op_deleteFile(in, handler);
    case 9: 
      return _OB_op_deleteScript(in, handler);
    case 10: 
      return _OB_op_exportScript(in, handler);
    case 11: 
      return _OB_op_getAllScriptInfosForExecList(in, handler);
    case 12: 
      return _OB_op_getAllScripts(in, handler);
    case 13: 
      return _OB_op_getCategories(in, handler);
    case 14: 
      return _OB_op_getCategoriesAndScripts(in, handler);
    case 15: 
      return _OB_op_getCommonFile(in, handler);
    case 16: 
      return _OB_op_getCommonFiles(in, handler);
    case 17: 
      return _OB_op_getEventScripts(in, handler);
    case 18: 
      return _OB_op_getFile(in, handler);
    case 19: 
      return _OB_op_getRelativePath(in, handler);
    case 20: 
      return _OB_op_getReportDefinition(in, handler);
    case 21: 
      return _OB_op_getReportDir(in, handler);
    case 22: 
      return _OB_op_getScript(in, handler);
    case 23: 
      return _OB_op_getScriptComponents(in, handler);
    case 24: 
      return _OB_op_getScriptInfo(in, handler);
    case 25: 
      return _OB_op_getScriptInfosByCategory(in, handler);
    case 26: 
      return _OB_op_getScriptInfosByContext(in, handler);
    case 27: 
      return _OB_op_getState(in, handler);
    case 28: 
      return _OB_op_getVersionID(in, handler);
    case 29: 
      return _OB_op_importScript(in, handler);
    case 30: 
      return _OB_op_isAlive(in, handler);
    case 31: 
      return _OB_op_killServer(in, handler);
    case 32: 
      return _OB_op_lock(in, handler);
    case 33: 
      return _OB_op_renameCategory(in, handler);
    case 34: 
      return _OB_op_renameCommonFile(in, handler);
    case 35: 
      return _OB_op_restart(in, handler);
    case 36: 
      return _OB_op_setReportDefinition(in, handler);
    case 37: 
      return _OB_op_setScript(in, handler);
    case 38: 
      return _OB_op_setScriptInfo(in, handler);
    case 39: 
      return _OB_op_shutdown(in, handler);
    case 40: 
      return _OB_op_unLock(in, handler);
    case 41: 
      return _OB_op_unLockAll(in, handler);
    case 42: 
      return _OB_op_unLockExclude(in, handler);
    case 43: 
      return _OB_op_writeFile(in, handler);
    }
    // Reached only when neither search matched; this CORBA system exception is unchecked and
    // leaves _invoke for the ORB to report to the caller.
    throw new BAD_OPERATION();
  }
  

  /**
   * Decodes a long, an octet list and the lock and VASN structures, calls addCommonFiles and
   * returns its long result. Like the other handlers that declare both user exceptions, it catches
   * ScriptServiceException and ScriptServiceLockException separately, so the caller receives the
   * exact exception type.
   */
  private OutputStream _OB_op_addCommonFiles(InputStream in, ResponseHandler handler)
  {
    // Stays null only on paths where neither the reply nor an exception reply gets created, that
    // is, when some other exception escapes this method.
    OutputStream _out = null;
    try
    {
      // Arguments must be read in exactly the order and with exactly the types the client wrote
      // them; reading one out of place would misalign every later value in the stream.
      int _arg0 = in.read_long();
      byte[] _arg1 = octetlistHelper.read(in);
      CoLockInfo _arg2 = CoLockInfoHelper.read(in);
      VASNInfo _arg3 = VASNInfoHelper.read(in);
      int _result = addCommonFiles(_arg0, _arg1, _arg2, _arg3);
      // The normal reply is created only after the operation returns, so a thrown user exception
      // leaves no half-written normal reply behind.
      _out = handler.createReply();
      _out.write_long(_result);
    }
    catch (ScriptServiceException _ex)
    {
      // An exception reply replaces the normal reply, and the helper marshals the exception's
      // fields so the client can rebuild it.
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      // Lock failures travel as their own exception type, separate from general service errors.
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Decodes a long, two wide strings, a CoScriptInfoS, an octet list and a VASNInfo, then returns
   * the string addNewScript produces. This operation declares only ScriptServiceException, so no
   * lock exception handler is needed here.
   */
  private OutputStream _OB_op_addNewScript(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String _arg2 = in.read_wstring();
      CoScriptInfoS _arg3 = CoScriptInfoSHelper.read(in);
      byte[] _arg4 = octetlistHelper.read(in);
      VASNInfo _arg5 = VASNInfoHelper.read(in);
      String _result = addNewScript(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
      _out = handler.createReply();
      _out.write_wstring(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Eight arguments, with a second long read between the first two wide strings and a third wide
   * string; the octet list and the lock structure come last before the VASNInfo. Returns the wide
   * string produced by addVBScript.
   */
  private OutputStream _OB_op_addVBScript(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String _arg2 = in.read_wstring();
      int _arg3 = in.read_long();
      String _arg4 = in.read_wstring();
      byte[] _arg5 = octetlistHelper.read(in);
      CoLockInfo _arg6 = CoLockInfoHelper.read(in);
      VASNInfo _arg7 = VASNInfoHelper.read(in);
      String _result = addVBScript(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
      _out = handler.createReply();
      _out.write_wstring(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Takes a single wide string and returns the boolean from changeScriptAdminPassword; no lock or
   * VASN data takes part in this operation.
   */
  private OutputStream _OB_op_changeScriptAdminPassword(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      String _arg0 = in.read_wstring();
      boolean _result = changeScriptAdminPassword(_arg0);
      _out = handler.createReply();
      _out.write_boolean(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Same wire shape as the password change: one wide string in, one boolean out. Only
   * ScriptServiceException is mapped to an exception reply.
   */
  private OutputStream _OB_op_checkScriptAdminPasswd(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      String _arg0 = in.read_wstring();
      boolean _result = checkScriptAdminPasswd(_arg0);
      _out = handler.createReply();
      _out.write_boolean(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Reads a long, a wide string, a list of wide strings and a VASNInfo. Unlike the delete and
   * rename-file operations there is no CoLockInfo, and only ScriptServiceException is mapped.
   */
  private OutputStream _OB_op_createCategory(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String[] _arg2 = wstringlistHelper.read(in);
      VASNInfo _arg3 = VASNInfoHelper.read(in);
      boolean _result = createCategory(_arg0, _arg1, _arg2, _arg3);
      _out = handler.createReply();
      _out.write_boolean(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Same leading arguments as createCategory, plus a CoLockInfo before the VASNInfo, which matches
   * this handler also mapping ScriptServiceLockException.
   */
  private OutputStream _OB_op_deleteCategory(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String[] _arg2 = wstringlistHelper.read(in);
      CoLockInfo _arg3 = CoLockInfoHelper.read(in);
      VASNInfo _arg4 = VASNInfoHelper.read(in);
      boolean _result = deleteCategory(_arg0, _arg1, _arg2, _arg3, _arg4);
      _out = handler.createReply();
      _out.write_boolean(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Takes a list of wide strings rather than a single name and returns a long from
   * deleteCommonFiles, written with write_long.
   */
  private OutputStream _OB_op_deleteCommonFiles(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String[] _arg1 = wstringlistHelper.read(in);
      CoLockInfo _arg2 = CoLockInfoHelper.read(in);
      VASNInfo _arg3 = VASNInfoHelper.read(in);
      int _result = deleteCommonFiles(_arg0, _arg1, _arg2, _arg3);
      _out = handler.createReply();
      _out.write_long(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Reads a long, one wide string, the lock and VASN structures, and answers with the boolean from
   * deleteFile.
   */
  private OutputStream _OB_op_deleteFile(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      CoLockInfo _arg2 = CoLockInfoHelper.read(in);
      VASNInfo _arg3 = VASNInfoHelper.read(in);
      boolean _result = deleteFile(_arg0, _arg1, _arg2, _arg3);
      _out = handler.createReply();
      _out.write_boolean(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Two wide strings follow the leading long, then CoLockInfo and VASNInfo; the boolean result
   * goes back through write_boolean.
   */
  private OutputStream _OB_op_deleteScript(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String _arg2 = in.read_wstring();
      CoLockInfo _arg3 = CoLockInfoHelper.read(in);
      VASNInfo _arg4 = VASNInfoHelper.read(in);
      boolean _result = deleteScript(_arg0, _arg1, _arg2, _arg3, _arg4);
      _out = handler.createReply();
      _out.write_boolean(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Returns the byte array from exportScript marshalled as an octet list; no lock structure is
   * read.
   */
  private OutputStream _OB_op_exportScript(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      VASNInfo _arg2 = VASNInfoHelper.read(in);
      byte[] _result = exportScript(_arg0, _arg1, _arg2);
      _out = handler.createReply();
      octetlistHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Answers with a CoReportDefinitionInfoS sequence, written through the list helper so that its
   * length precedes its elements.
   */
  private OutputStream _OB_op_getAllScriptInfosForExecList(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      VASNInfo _arg2 = VASNInfoHelper.read(in);
      CoReportDefinitionInfoS[] _result = getAllScriptInfosForExecList(_arg0, _arg1, _arg2);
      _out = handler.createReply();
      CoReportDefinitionInfoListSHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * The request carries no arguments, so nothing is read from the stream, and there is no try
   * block because no user exception is mapped. The bytes from getAllScripts go back as an octet
   * list.
   */
  private OutputStream _OB_op_getAllScripts(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    byte[] _result = getAllScripts();
    _out = handler.createReply();
    octetlistHelper.write(_out, _result);
    return _out;
  }
  
  /**
   * Reads a long, a wide string and a VASNInfo, then replies with the category sequence from
   * getCategories.
   */
  private OutputStream _OB_op_getCategories(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      VASNInfo _arg2 = VASNInfoHelper.read(in);
      CoScriptCategoryS[] _result = getCategories(_arg0, _arg1, _arg2);
      _out = handler.createReply();
      CoScriptCategoryListSHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Seven arguments: two longs, a wide string, a third long, a list of longs, a list of wide
   * strings and the VASNInfo. Their order must match the client exactly because several of them
   * have the same wire type.
   */
  private OutputStream _OB_op_getCategoriesAndScripts(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      int _arg1 = in.read_long();
      String _arg2 = in.read_wstring();
      int _arg3 = in.read_long();
      int[] _arg4 = longlistHelper.read(in);
      String[] _arg5 = wstringlistHelper.read(in);
      VASNInfo _arg6 = VASNInfoHelper.read(in);
      CoScriptCategoryS[] _result = getCategoriesAndScripts(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
      _out = handler.createReply();
      CoScriptCategoryListSHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Unlike most handlers it starts with a wide string instead of a long, followed by CoLockInfo
   * and VASNInfo. Either declared exception becomes an exception reply.
   */
  private OutputStream _OB_op_getCommonFile(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      String _arg0 = in.read_wstring();
      CoLockInfo _arg1 = CoLockInfoHelper.read(in);
      VASNInfo _arg2 = VASNInfoHelper.read(in);
      byte[] _result = getCommonFile(_arg0, _arg1, _arg2);
      _out = handler.createReply();
      octetlistHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Only a long and a VASNInfo are read. The result uses the non-S CoReportDefinitionInfo list
   * helper, not the S variant used by other listing operations.
   */
  private OutputStream _OB_op_getCommonFiles(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      VASNInfo _arg1 = VASNInfoHelper.read(in);
      CoReportDefinitionInfo[] _result = getCommonFiles(_arg0, _arg1);
      _out = handler.createReply();
      CoReportDefinitionInfoListHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Reads a long, a wide string, a list of longs and a VASNInfo, and replies with the
   * CoEventMacroS sequence from getEventScripts.
   */
  private OutputStream _OB_op_getEventScripts(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      int[] _arg2 = longlistHelper.read(in);
      VASNInfo _arg3 = VASNInfoHelper.read(in);
      CoEventMacroS[] _result = getEventScripts(_arg0, _arg1, _arg2, _arg3);
      _out = handler.createReply();
      CoEventMacroListSHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Same argument layout as deleteFile, but the reply carries the file's bytes as an octet list.
   */
  private OutputStream _OB_op_getFile(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      CoLockInfo _arg2 = CoLockInfoHelper.read(in);
      VASNInfo _arg3 = VASNInfoHelper.read(in);
      byte[] _result = getFile(_arg0, _arg1, _arg2, _arg3);
      _out = handler.createReply();
      octetlistHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Three plain values in (a long and two wide strings) and a wide string out; there is no
   * VASNInfo or lock structure here.
   */
  private OutputStream _OB_op_getRelativePath(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String _arg2 = in.read_wstring();
      String _result = getRelativePath(_arg0, _arg1, _arg2);
      _out = handler.createReply();
      _out.write_wstring(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Replies with a CoReportScriptAndDefinition structure through its helper. This is the same type
   * that setReportDefinition reads as its argument.
   */
  private OutputStream _OB_op_getReportDefinition(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      CoLockInfo _arg2 = CoLockInfoHelper.read(in);
      VASNInfo _arg3 = VASNInfoHelper.read(in);
      CoReportScriptAndDefinition _result = getReportDefinition(_arg0, _arg1, _arg2, _arg3);
      _out = handler.createReply();
      CoReportScriptAndDefinitionHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * One long in, one wide string out, and no try block. Anything getReportDir throws leaves this
   * handler without a reply stream being created.
   */
  private OutputStream _OB_op_getReportDir(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    int _arg0 = in.read_long();
    String _result = getReportDir(_arg0);
    _out = handler.createReply();
    _out.write_wstring(_result);
    return _out;
  }
  
  /**
   * Reads a long, two wide strings, CoLockInfo and VASNInfo, and returns the script bytes as an
   * octet list. A lock conflict is reported as ScriptServiceLockException.
   */
  private OutputStream _OB_op_getScript(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String _arg2 = in.read_wstring();
      CoLockInfo _arg3 = CoLockInfoHelper.read(in);
      VASNInfo _arg4 = VASNInfoHelper.read(in);
      byte[] _result = getScript(_arg0, _arg1, _arg2, _arg3, _arg4);
      _out = handler.createReply();
      octetlistHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Takes no arguments and maps no user exception; the AScriptComponentInfo array is written with
   * scriptcomponentlistHelper.
   */
  private OutputStream _OB_op_getScriptComponents(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    AScriptComponentInfo[] _result = getScriptComponents();
    _out = handler.createReply();
    scriptcomponentlistHelper.write(_out, _result);
    return _out;
  }
  
  /**
   * Same argument layout as getScript, but the reply is a single CoScriptInfoS structure instead
   * of raw bytes.
   */
  private OutputStream _OB_op_getScriptInfo(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String _arg2 = in.read_wstring();
      CoLockInfo _arg3 = CoLockInfoHelper.read(in);
      VASNInfo _arg4 = VASNInfoHelper.read(in);
      CoScriptInfoS _result = getScriptInfo(_arg0, _arg1, _arg2, _arg3, _arg4);
      _out = handler.createReply();
      CoScriptInfoSHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Reads a long, two wide strings and a VASNInfo, and returns CoReportDefinitionInfoS entries in
   * the same list form that getAllScriptInfosForExecList uses.
   */
  private OutputStream _OB_op_getScriptInfosByCategory(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String _arg2 = in.read_wstring();
      VASNInfo _arg3 = VASNInfoHelper.read(in);
      CoReportDefinitionInfoS[] _result = getScriptInfosByCategory(_arg0, _arg1, _arg2, _arg3);
      _out = handler.createReply();
      CoReportDefinitionInfoListSHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Reads a long, a wide string, a second long, a list of longs, a list of wide strings and a
   * VASNInfo, and returns a CoScriptInfoS sequence.
   */
  private OutputStream _OB_op_getScriptInfosByContext(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      int _arg2 = in.read_long();
      int[] _arg3 = longlistHelper.read(in);
      String[] _arg4 = wstringlistHelper.read(in);
      VASNInfo _arg5 = VASNInfoHelper.read(in);
      CoScriptInfoS[] _result = getScriptInfosByContext(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
      _out = handler.createReply();
      CoScriptInfoListSHelper.write(_out, _result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Takes no arguments and returns the ValuePair list from getState. No exception is mapped.
   */
  private OutputStream _OB_op_getState(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    ValuePair[] _result = getState();
    _out = handler.createReply();
    ValuePairListHelper.write(_out, _result);
    return _out;
  }
  
  /**
   * Takes no arguments and returns the string from getVersionID as a wide string.
   */
  private OutputStream _OB_op_getVersionID(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    String _result = getVersionID();
    _out = handler.createReply();
    _out.write_wstring(_result);
    return _out;
  }
  
  /**
   * The argument order is long, two wide strings, long, octet list, CoLockInfo, VASNInfo, so the
   * byte payload comes after the second long. Returns the wide string from importScript.
   */
  private OutputStream _OB_op_importScript(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String _arg2 = in.read_wstring();
      int _arg3 = in.read_long();
      byte[] _arg4 = octetlistHelper.read(in);
      CoLockInfo _arg5 = CoLockInfoHelper.read(in);
      VASNInfo _arg6 = VASNInfoHelper.read(in);
      String _result = importScript(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
      _out = handler.createReply();
      _out.write_wstring(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Has no arguments and no result: the empty reply alone tells the caller that isAlive returned.
   */
  private OutputStream _OB_op_isAlive(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    isAlive();
    _out = handler.createReply();
    return _out;
  }
  
  /**
   * The reply is created only after killServer returns, so the caller receives an answer only if
   * that call comes back.
   */
  private OutputStream _OB_op_killServer(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    killServer();
    _out = handler.createReply();
    return _out;
  }
  
  /**
   * Reads a long, a wide string and a CoLockInfo; there is no VASNInfo and no result. Only
   * ScriptServiceLockException is mapped, because this operation declares nothing else.
   */
  private OutputStream _OB_op_lock(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      CoLockInfo _arg2 = CoLockInfoHelper.read(in);
      lock(_arg0, _arg1, _arg2);
      _out = handler.createReply();
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Reads the wide-string list before the single wide string, the reverse of the order in
   * getCategoriesAndScripts, then a VASNInfo, and returns a boolean.
   */
  private OutputStream _OB_op_renameCategory(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String[] _arg2 = wstringlistHelper.read(in);
      String _arg3 = in.read_wstring();
      VASNInfo _arg4 = VASNInfoHelper.read(in);
      boolean _result = renameCategory(_arg0, _arg1, _arg2, _arg3, _arg4);
      _out = handler.createReply();
      _out.write_boolean(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Reads a long, two wide strings, CoLockInfo and VASNInfo, maps both declared exceptions and
   * returns the boolean from renameCommonFile.
   */
  private OutputStream _OB_op_renameCommonFile(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String _arg2 = in.read_wstring();
      CoLockInfo _arg3 = CoLockInfoHelper.read(in);
      VASNInfo _arg4 = VASNInfoHelper.read(in);
      boolean _result = renameCommonFile(_arg0, _arg1, _arg2, _arg3, _arg4);
      _out = handler.createReply();
      _out.write_boolean(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Takes no arguments, has no try block and writes the boolean from restart into the reply.
   */
  private OutputStream _OB_op_restart(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    boolean _result = restart();
    _out = handler.createReply();
    _out.write_boolean(_result);
    return _out;
  }
  
  /**
   * The CoReportScriptAndDefinition structure arrives between the leading long and the CoLockInfo;
   * the wide string returned by setReportDefinition goes back to the caller.
   */
  private OutputStream _OB_op_setReportDefinition(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      CoReportScriptAndDefinition _arg1 = CoReportScriptAndDefinitionHelper.read(in);
      CoLockInfo _arg2 = CoLockInfoHelper.read(in);
      VASNInfo _arg3 = VASNInfoHelper.read(in);
      String _result = setReportDefinition(_arg0, _arg1, _arg2, _arg3);
      _out = handler.createReply();
      _out.write_wstring(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Reads a long, two wide strings and the new script bytes, then CoLockInfo and VASNInfo, and
   * returns the boolean from setScript.
   */
  private OutputStream _OB_op_setScript(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String _arg2 = in.read_wstring();
      byte[] _arg3 = octetlistHelper.read(in);
      CoLockInfo _arg4 = CoLockInfoHelper.read(in);
      VASNInfo _arg5 = VASNInfoHelper.read(in);
      boolean _result = setScript(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
      _out = handler.createReply();
      _out.write_boolean(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Same shape as setScript, except that a CoScriptInfoS structure takes the place of the byte
   * payload.
   */
  private OutputStream _OB_op_setScriptInfo(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      String _arg2 = in.read_wstring();
      CoScriptInfoS _arg3 = CoScriptInfoSHelper.read(in);
      CoLockInfo _arg4 = CoLockInfoHelper.read(in);
      VASNInfo _arg5 = VASNInfoHelper.read(in);
      boolean _result = setScriptInfo(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
      _out = handler.createReply();
      _out.write_boolean(_result);
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
  
  /**
   * Like killServer, this takes no arguments and the empty reply is created only after shutdown
   * returns.
   */
  private OutputStream _OB_op_shutdown(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    shutdown();
    _out = handler.createReply();
    return _out;
  }
  
  /**
   * Mirrors lock's arguments (long, wide string, CoLockInfo) but has no try block, since unLock
   * declares no user exception.
   */
  private OutputStream _OB_op_unLock(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    int _arg0 = in.read_long();
    String _arg1 = in.read_wstring();
    CoLockInfo _arg2 = CoLockInfoHelper.read(in);
    unLock(_arg0, _arg1, _arg2);
    _out = handler.createReply();
    return _out;
  }
  
  /**
   * The CoLockInfo is the only argument; the reply carries no body.
   */
  private OutputStream _OB_op_unLockAll(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    CoLockInfo _arg0 = CoLockInfoHelper.read(in);
    unLockAll(_arg0);
    _out = handler.createReply();
    return _out;
  }
  
  /**
   * Reads a CoLockInfo and then a list of wide strings; the order matters because the client
   * writes them in that sequence.
   */
  private OutputStream _OB_op_unLockExclude(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    CoLockInfo _arg0 = CoLockInfoHelper.read(in);
    String[] _arg1 = wstringlistHelper.read(in);
    unLockExclude(_arg0, _arg1);
    _out = handler.createReply();
    return _out;
  }
  
  /**
   * Reads a long, a wide string, the byte payload, CoLockInfo and VASNInfo. writeFile returns
   * nothing, so a successful reply is empty, while either declared exception becomes an exception
   * reply.
   */
  private OutputStream _OB_op_writeFile(InputStream in, ResponseHandler handler)
  {
    OutputStream _out = null;
    try
    {
      int _arg0 = in.read_long();
      String _arg1 = in.read_wstring();
      byte[] _arg2 = octetlistHelper.read(in);
      CoLockInfo _arg3 = CoLockInfoHelper.read(in);
      VASNInfo _arg4 = VASNInfoHelper.read(in);
      writeFile(_arg0, _arg1, _arg2, _arg3, _arg4);
      _out = handler.createReply();
    }
    catch (ScriptServiceException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceExceptionHelper.write(_out, _ex);
    }
    catch (ScriptServiceLockException _ex)
    {
      _out = handler.createExceptionReply();
      ScriptServiceLockExceptionHelper.write(_out, _ex);
    }
    return _out;
  }
}
