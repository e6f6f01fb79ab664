/*
 * Dispatches incoming remote requests for the report interface to abstract operations that a
 * subclass implements. Each request reaches _invoke with an operation name. A binary search over a
 * sorted name table turns that name into an index, and a switch sends the request to one private
 * handler per operation. Each handler reads its arguments from the request stream in wire order
 * and calls the matching IReportOperations method. It then writes the result into a normal reply,
 * or, when the operation throws its caught exception type, writes that exception into an exception
 * reply. The class keeps no per-request state; its only field is a static list of interface ids.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.ABreakpointInformation;
import com.quadetro.aris.cltech.common.corba.webreportbase.ABreakpointInformationListHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryListHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper;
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
 * Abstract servant: a concrete subclass supplies the IReportOperations methods. Through
 * InvokeHandler, the ORB calls _invoke for each request on an object this servant incarnates.
 */
public abstract class IReportPOA
    extends Servant
    implements InvokeHandler, IReportOperations {

  /**
   * Repository ids this servant answers for, the report interface first and then two base
   * interfaces. _all_interfaces returns this very array instance, so changing an element changes
   * the answer for every caller.
   */
  static final String[] _ob_ids_ = new String[] {
      "IDL:webreport/IReport:1.0",
      "IDL:web/IArisWebComponent:1.0",
      "IDL:aris/IArisComponent:1.0" };

  /**
   * Gets the reference through the inherited _this_object and narrows it to the IReport type with
   * the helper.
   */
  public IReport _this() {
    return IReportHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but passes an explicit ORB to the base class, so a servant that has no ORB
   * context yet can still obtain its reference.
   */
  public IReport _this(ORB orb) {
    return IReportHelper.narrow(super._this_object(orb));
  }

  /**
   * Ignores both the POA and the object id, so every object this servant incarnates reports the
   * same three ids.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  /**
   * Entry point for every request: it maps opName to a handler and returns that handler's reply
   * stream. A name that matches nothing ends in BAD_OPERATION.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in,
      ResponseHandler handler) {

    // The table must stay in ascending String.compareTo order for the binary search to work. The
    // position of each name must also equal its case label in the switch below, so inserting a
    // name means renumbering every later case.
    final String[] _ob_names = { "addFonts", "callDialogFunc", "cancelReport", "checkFonts", "clearAllBreakpoints",
        "contextSwitch", "continueScript", "createFileTransfer", "debugCallDialogFunc", "debugContinueScript",
        "doBreak", "eval", "exit", "getAllOutputFormats", "getArisComponent", "getCategoriesAndScripts",
        "getHelpInfo", "getLargeResult", "getScriptEditorSyntax", "getVersionNr", "go", "isAvailable", "runToCursor",
        "setBreakOnEnter", "setBreakOnExceptions", "setBreakOnReturn", "setBreakpointList", "setBreakpoints",
        "startDebugSession", "startReportExec", "stepInto", "stepOut", "stepOver", "syntaxCheck" };

    // Half-open binary search over [left, right). Trace for "go": m=17 gives "getLargeResult",
    // which sorts before "go", so left=18; m=26 gives "setBreakpointList", which sorts after, so
    // right=26; m=22 gives "runToCursor", so right=22; m=20 hits "go", so the index is 20.
    int _ob_left = 0;
    int _ob_right = _ob_names.length;
    int _ob_index = -1;
    while (_ob_left < _ob_right) {
      int _ob_m = (_ob_left + _ob_right) / 2;
      int _ob_res = _ob_names[_ob_m].compareTo(opName);
      if (_ob_res == 0) {
        _ob_index = _ob_m;
        break;
      } else if (_ob_res > 0) {
        _ob_right = _ob_m;
      } else {
        _ob_left = _ob_m + 1;
      }
    }
    // Second try for names that start with an underscore: the underscore is dropped and the search
    // runs again, so "_eval" reaches eval at index 11 just as "eval" does. A name with no match
    // either way keeps index -1 and falls to default.
    if (_ob_index == -1) {
      if (opName.charAt(0) == '_') {
        _ob_left = 0;
        _ob_right = _ob_names.length;
        String _ob_searchName = opName.substring(1);
        while (_ob_left < _ob_right) {
          int _ob_m = (_ob_left + _ob_right) / 2;
          int _ob_res = _ob_names[_ob_m].compareTo(_ob_searchName);
          if (_ob_res == 0) {
            _ob_index = _ob_m;
            break;
          } else if (_ob_res > 0) {
            _ob_right = _ob_m;
          } else {
            _ob_left = _ob_m + 1;
          }
        }
      }
    }
    // The case numbers are positions in _ob_names, not constants tied to the names; the trailing
    // comments are the only visible link between the two.
    switch (_ob_index) {

    case 0: // addFonts
      return _OB_op_addFonts(in, handler);

    case 1: // callDialogFunc
      return _OB_op_callDialogFunc(in, handler);

    case 2: // cancelReport
      return _OB_op_cancelReport(in, handler);

    case 3: // checkFonts
      return _OB_op_checkFonts(in, handler);

    case 4: // clearAllBreakpoints
      return _OB_op_clearAllBreakpoints(in, handler);

    case 5: // contextSwitch
      return _OB_op_contextSwitch(in, handler);

    case 6: // continueScript
      return _OB_op_continueScript(in, handler);

    case 7: // createFileTransfer
      return _OB_op_createFileTransfer(in, handler);

    case 8: // debugCallDialogFunc
      return _OB_op_debugCallDialogFunc(in, handler);

    case 9: // debugContinueScript
      return _OB_op_debugContinueScript(in, handler);

    case 10: // doBreak
      return _OB_op_doBreak(in, handler);

    case 11: // eval
      return _OB_op_eval(in, handler);

    case 12: // exit
      return _OB_op_exit(in, handler);

    case 13: // getAllOutputFormats
      return _OB_op_getAllOutputFormats(in, handler);

    case 14: // getArisComponent
      return _OB_op_getArisComponent(in, handler);

    case 15: // getCategoriesAndScripts
      return _OB_op_getCategoriesAndScripts(in, handler);

    case 16: // getHelpInfo
      return _OB_op_getHelpInfo(in, handler);

    case 17: // getLargeResult
      return _OB_op_getLargeResult(in, handler);

    case 18: // getScriptEditorSyntax
      return _OB_op_getScriptEditorSyntax(in, handler);

    case 19: // getVersionNr
      return _OB_op_getVersionNr(in, handler);

    case 20: // go
      return _OB_op_go(in, handler);

    case 21: // isAvailable
      return _OB_op_isAvailable(in, handler);

    case 22: // runToCursor
      return _OB_op_runToCursor(in, handler);

    case 23: // setBreakOnEnter
      return _OB_op_setBreakOnEnter(in, handler);

    case 24: // setBreakOnExceptions
      return _OB_op_setBreakOnExceptions(in, handler);

    case 25: // setBreakOnReturn
      return _OB_op_setBreakOnReturn(in, handler);

    case 26: // setBreakpointList
      return _OB_op_setBreakpointList(in, handler);

    case 27: // setBreakpoints
      return _OB_op_setBreakpoints(in, handler);

    case 28: // startDebugSession
      return _OB_op_startDebugSession(in, handler);

    case 29: // startReportExec
      return _OB_op_startReportExec(in, handler);

    case 30: // stepInto
      return _OB_op_stepInto(in, handler);

    case 31: // stepOut
      return _OB_op_stepOut(in, handler);

    case 32: // stepOver
      return _OB_op_stepOver(in, handler);

    case 33: // syntaxCheck
      return _OB_op_syntaxCheck(in, handler);

    default:
      // BAD_OPERATION is an unchecked CORBA system exception, so no handler runs and the ORB
      // reports the failure to the caller.
      throw new BAD_OPERATION();
    }
  }

  /**
   * The session id and file-transfer reference are read inside the argument list; Java evaluates
   * arguments left to right, so the read order still matches the wire order. The normal reply has
   * no body because nothing is returned, and a ServerException becomes an exception reply.
   */
  private OutputStream _OB_op_addFonts(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      addFonts(SessionIdHelper.read(in), IFileTransferHelper.read(in));
      // The reply is created only after the operation returns, so a thrown exception never leaves
      // a half-written normal reply behind.
      out = handler.createReply();
    } catch (ServerException ex) {
      out = handler.createExceptionReply();
      ServerExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Reads five arguments in a fixed order: a 64-bit session id, the dialog state, a 64-bit dialog
   * id, then two 32-bit ids. CORBA long maps to Java int and longlong to Java long. Reading them
   * in any other order would misalign every later field.
   */
  private OutputStream _OB_op_callDialogFunc(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    ADialogStateData state;
    state = ADialogStateDataHelper.read(in);
    long dialogId;
    dialogId = in.read_longlong();
    int eventId;
    eventId = in.read_long();
    int controlId;
    controlId = in.read_long();
    // The reads above sit outside the try, so the ReportException catch covers only the operation
    // call and the writing of the reply.
    try {
      CoReportResult _ob_result = callDialogFunc(sessionId, state, dialogId, eventId, controlId);
      out = handler.createReply();
      CoReportResultHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * The boolean result is written straight into the reply with write_boolean; a primitive needs no
   * helper.
   */
  private OutputStream _OB_op_cancelReport(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    try {
      boolean _ob_result = cancelReport(sessionId);
      out = handler.createReply();
      out.write_boolean(_ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Both the incoming font names and the returned array are marshalled as wide-string sequences
   * through wstringlistHelper.
   */
  private OutputStream _OB_op_checkFonts(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    String requiredFonts[];
    requiredFonts = wstringlistHelper.read(in);
    try {
      String missingFonts[] = checkFonts(requiredFonts);
      out = handler.createReply();
      wstringlistHelper.write(out, missingFonts);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Takes only the session id; on success the reply is empty, and a ReportException goes back as
   * an exception reply.
   */
  private OutputStream _OB_op_clearAllBreakpoints(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    try {
      clearAllBreakpoints(sessionId);
      out = handler.createReply();
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Reads a 64-bit session id and then a 32-bit context id; the CoContextData result is written
   * through its helper.
   */
  private OutputStream _OB_op_contextSwitch(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    int contextId;
    contextId = in.read_long();
    try {
      CoContextData _ob_result = contextSwitch(sessionId, contextId);
      out = handler.createReply();
      CoContextDataHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Same layout as callDialogFunc without the dialog, event and control ids, so only the session
   * id and the dialog state are read.
   */
  private OutputStream _OB_op_continueScript(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    ADialogStateData state;
    state = ADialogStateDataHelper.read(in);
    try {
      CoReportResult _ob_result = continueScript(sessionId, state);
      out = handler.createReply();
      CoReportResultHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * The session id is read inline; the returned IFileTransfer is marshalled through
   * IFileTransferHelper, and failures surface as ServerException rather than ReportException.
   */
  private OutputStream _OB_op_createFileTransfer(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      IFileTransfer _ob_result = createFileTransfer(SessionIdHelper.read(in));
      out = handler.createReply();
      IFileTransferHelper.write(out, _ob_result);
    } catch (ServerException ex) {
      out = handler.createExceptionReply();
      ServerExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Same wire layout as callDialogFunc, but it returns a CoDebugStepResult; on the wire the two
   * differ only by operation name.
   */
  private OutputStream _OB_op_debugCallDialogFunc(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    ADialogStateData state;
    state = ADialogStateDataHelper.read(in);
    long dialogId;
    dialogId = in.read_longlong();
    int eventId;
    eventId = in.read_long();
    int controlId;
    controlId = in.read_long();
    try {
      CoDebugStepResult _ob_result = debugCallDialogFunc(sessionId, state, dialogId, eventId, controlId);
      out = handler.createReply();
      CoDebugStepResultHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Mirrors continueScript, with a CoDebugStepResult in the reply instead of a CoReportResult.
   */
  private OutputStream _OB_op_debugContinueScript(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    ADialogStateData state;
    state = ADialogStateDataHelper.read(in);
    try {
      CoDebugStepResult _ob_result = debugContinueScript(sessionId, state);
      out = handler.createReply();
      CoDebugStepResultHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Session id in, CoContextData out; contextSwitch and startDebugSession return the same result
   * type.
   */
  private OutputStream _OB_op_doBreak(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    try {
      CoContextData _ob_result = doBreak(sessionId);
      out = handler.createReply();
      CoContextDataHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * The expression is read as a wide string after the session id, and the string result goes back
   * with write_wstring.
   */
  private OutputStream _OB_op_eval(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    String expression;
    expression = in.read_wstring();
    try {
      String _ob_result = eval(sessionId, expression);
      out = handler.createReply();
      out.write_wstring(_ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Takes only the session id; on success the reply is empty, otherwise it carries a
   * ReportException.
   */
  private OutputStream _OB_op_exit(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    try {
      exit(sessionId);
      out = handler.createReply();
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * No exception is caught here, so the reply is always a normal one written right after the call.
   * The int array goes out as a list of 32-bit CORBA longs.
   */
  private OutputStream _OB_op_getAllOutputFormats(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    int reportTypeId;
    reportTypeId = in.read_long();
    int _ob_result[];
    _ob_result = getAllOutputFormats(reportTypeId);
    out = handler.createReply();
    LongListHelper.write(out, _ob_result);
    return out;
  }

  /**
   * The repository id is read as a narrow string with read_string, unlike the wide strings the
   * other handlers read. Failures are reported as ServerException.
   */
  private OutputStream _OB_op_getArisComponent(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    String repositoryId;
    repositoryId = in.read_string();
    try {
      IArisComponent _ob_result = getArisComponent(repositoryId);
      out = handler.createReply();
      IArisComponentHelper.write(out, _ob_result);
    } catch (ServerException ex) {
      out = handler.createExceptionReply();
      ServerExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * All seven arguments are read inline, so left-to-right evaluation fixes the wire order: a
   * 32-bit int, two database session ids, a wide string, a 32-bit int, a long list, then VASNInfo.
   * Reordering the arguments in this call would also reorder what is read from the stream.
   */
  private OutputStream _OB_op_getCategoriesAndScripts(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      CoScriptCategory _ob_result[] = getCategoriesAndScripts(in.read_long(), DbSessionIdHelper.read(in),
          DbSessionIdHelper.read(in), in.read_wstring(), in.read_long(), longlistHelper.read(in),
          VASNInfoHelper.read(in));
      out = handler.createReply();
      CoScriptCategoryListHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Reads the session id, a 32-bit int and a wide string inline, in that order; the resulting
   * array is written as a help-info list.
   */
  private OutputStream _OB_op_getHelpInfo(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      CoScriptLangHelpInfo _ob_result[] = getHelpInfo(SessionIdHelper.read(in), in.read_long(), in.read_wstring());
      out = handler.createReply();
      CoScriptLangHelpInfolistHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Returns an IFileTransfer reference, not the result data itself; like createFileTransfer and
   * addFonts, it reports failures as ServerException.
   */
  private OutputStream _OB_op_getLargeResult(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      IFileTransfer _ob_result = getLargeResult(SessionIdHelper.read(in), in.read_wstring());
      out = handler.createReply();
      IFileTransferHelper.write(out, _ob_result);
    } catch (ServerException ex) {
      out = handler.createExceptionReply();
      ServerExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Reads the session id and a 32-bit int inline; one wide string goes back.
   */
  private OutputStream _OB_op_getScriptEditorSyntax(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      String _ob_result = getScriptEditorSyntax(SessionIdHelper.read(in), in.read_long());
      out = handler.createReply();
      out.write_wstring(_ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Reads nothing from the request stream, and no exception is caught; the int result is written
   * with write_long, the 32-bit CORBA type.
   */
  private OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    int _ob_result;
    _ob_result = getVersionNr();
    out = handler.createReply();
    out.write_long(_ob_result);
    return out;
  }

  /**
   * Takes only the session id and returns a CoDebugStepResult, the same type the step handlers
   * below return.
   */
  private OutputStream _OB_op_go(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    try {
      CoDebugStepResult _ob_result = go(sessionId);
      out = handler.createReply();
      CoDebugStepResultHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Reads one 32-bit count and replies with a boolean; like getVersionNr, it has no
   * exception-reply path.
   */
  private OutputStream _OB_op_isAvailable(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    int checkCount;
    checkCount = in.read_long();
    boolean _ob_result;
    _ob_result = isAvailable(checkCount);
    out = handler.createReply();
    out.write_boolean(_ob_result);
    return out;
  }

  /**
   * Reads a 64-bit session id, a wide-string file name and a 32-bit line number, in that order.
   */
  private OutputStream _OB_op_runToCursor(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    String fileName;
    fileName = in.read_wstring();
    int lineNr;
    lineNr = in.read_long();
    try {
      CoDebugStepResult _ob_result = runToCursor(sessionId, fileName, lineNr);
      out = handler.createReply();
      CoDebugStepResultHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Reads the session id and one boolean, and sends an empty reply; setBreakOnExceptions and
   * setBreakOnReturn below use exactly the same layout.
   */
  private OutputStream _OB_op_setBreakOnEnter(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    boolean value;
    value = in.read_boolean();
    try {
      setBreakOnEnter(sessionId, value);
      out = handler.createReply();
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Same layout as setBreakOnEnter: session id, one boolean, empty reply.
   */
  private OutputStream _OB_op_setBreakOnExceptions(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    boolean value;
    value = in.read_boolean();
    try {
      setBreakOnExceptions(sessionId, value);
      out = handler.createReply();
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Same layout as setBreakOnEnter: session id, one boolean, empty reply.
   */
  private OutputStream _OB_op_setBreakOnReturn(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    boolean value;
    value = in.read_boolean();
    try {
      setBreakOnReturn(sessionId, value);
      out = handler.createReply();
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * The whole ABreakpointInformation sequence is read before the call; the boolean result is
   * written directly.
   */
  private OutputStream _OB_op_setBreakpointList(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    ABreakpointInformation breakpointList[];
    breakpointList = ABreakpointInformationListHelper.read(in);
    try {
      boolean _ob_result = setBreakpointList(sessionId, breakpointList);
      out = handler.createReply();
      out.write_boolean(_ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Reads a wide-string file name and a list of 32-bit line numbers through LongListHelper after
   * the session id; the result is a boolean.
   */
  private OutputStream _OB_op_setBreakpoints(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    String fileName;
    fileName = in.read_wstring();
    int breakpointLines[];
    breakpointLines = LongListHelper.read(in);
    try {
      boolean _ob_result = setBreakpoints(sessionId, fileName, breakpointLines);
      out = handler.createReply();
      out.write_boolean(_ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Reads a CoReportInfo and then a VASNInfo, with no session id first; the reply carries
   * CoContextData.
   */
  private OutputStream _OB_op_startDebugSession(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    CoReportInfo reportInfo;
    reportInfo = CoReportInfoHelper.read(in);
    VASNInfo vasNInfo;
    vasNInfo = VASNInfoHelper.read(in);
    try {
      CoContextData _ob_result = startDebugSession(reportInfo, vasNInfo);
      out = handler.createReply();
      CoContextDataHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Takes the same two inputs as startDebugSession, but the reply carries an IReportProgress
   * through its helper instead of context data.
   */
  private OutputStream _OB_op_startReportExec(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    CoReportInfo reportInfo;
    reportInfo = CoReportInfoHelper.read(in);
    VASNInfo vasNInfo;
    vasNInfo = VASNInfoHelper.read(in);
    try {
      IReportProgress _ob_result = startReportExec(reportInfo, vasNInfo);
      out = handler.createReply();
      IReportProgressHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Takes only the session id; the CoDebugStepResult result or a ReportException goes back.
   */
  private OutputStream _OB_op_stepInto(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    try {
      CoDebugStepResult _ob_result = stepInto(sessionId);
      out = handler.createReply();
      CoDebugStepResultHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Same layout as stepInto: session id in, CoDebugStepResult out.
   */
  private OutputStream _OB_op_stepOut(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    try {
      CoDebugStepResult _ob_result = stepOut(sessionId);
      out = handler.createReply();
      CoDebugStepResultHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Same layout as stepInto: session id in, CoDebugStepResult out.
   */
  private OutputStream _OB_op_stepOver(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    long sessionId;
    sessionId = in.read_longlong();
    try {
      CoDebugStepResult _ob_result = stepOver(sessionId);
      out = handler.createReply();
      CoDebugStepResultHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }

  /**
   * Reads a database session id, a 32-bit int and a wide string inline, in that order; the
   * CoErrorEntry array is written as a list.
   */
  private OutputStream _OB_op_syntaxCheck(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      CoErrorEntry _ob_result[] = syntaxCheck(DbSessionIdHelper.read(in), in.read_long(), in.read_wstring());
      out = handler.createReply();
      CoErrorEntryListHelper.write(out, _ob_result);
    } catch (ReportException ex) {
      out = handler.createExceptionReply();
      ReportExceptionHelper.write(out, ex);
    }
    return out;
  }
}
