/*
 * Client-side proxy for a remote report service. Each interface operation either marshals its
 * arguments into a CORBA request, sends it and unmarshals the reply, or, when the target object is
 * served inside this same ORB, calls the servant directly. Both paths sit inside a retry loop. A
 * remarshal signal from the ORB, or a servant that is no longer available for direct calls,
 * restarts the attempt from the locality check. Declared user exceptions found in a reply are
 * rebuilt through their helpers and rethrown; any other user exception id becomes a CORBA UNKNOWN
 * system exception. The stub keeps no state beyond what ObjectImpl holds for the object reference.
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

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Transport is delegated to the ObjectImpl delegate. The operation name strings passed to _request
 * and _servant_preinvoke must match the remote interface's operation names exactly, since they are
 * what the receiving side dispatches on.
 */
public class _IReportStub extends ObjectImpl implements IReport {

  /**
   * The ORB uses these ids for type checks such as narrowing. It returns the shared static array
   * itself rather than a new one.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * The three ids are ordered from the most derived interface to the root, as the ORB expects.
   */
  private static final String[] __ids = {
      "IDL:webreport/IReport:1.0"
      , "IDL:web/IArisWebComponent:1.0"
      , "IDL:aris/IArisComponent:1.0"
  };

  /**
   * Passed to _servant_preinvoke so the ORB can check that a collocated servant implements the
   * operations interface before the stub casts it.
   */
  public static final Class _ob_opsClass = IReportOperations.class;

  /**
   * Sends the feature code as a 32-bit CORBA long and returns the boolean in the reply. The loop,
   * locality check, exception mapping and release pattern shown here repeats in every operation
   * below.
   */
  public boolean isAvailable(int feature) {
    // The loop exits only by returning or throwing. Continue is used solely to retry after a
    // remarshal request or a failed servant lookup.
    while (true) {
      // True only when the target is served in this process by this ORB. In that case the direct
      // servant call further down is used instead of the wire.
      if (!_is_local()) {
        // Starts null so the finally block can run even when the request fails before any reply
        // stream exists.
        InputStream $in = null;
        try {
          // The second argument asks for a response, making this a two-way call that blocks in
          // _invoke until the server answers.
          OutputStream $out = _request("isAvailable", true);
          // Arguments must be written in exactly the order and types the remote operation reads
          // them. A mismatch makes the server decode the wrong values or fail with a marshalling
          // error.
          $out.write_long(feature);
          // On a normal reply the returned stream is positioned at the result. A user exception
          // arrives as ApplicationException, and a forward or retry request arrives as
          // RemarshalException.
          $in = _invoke($out);
          // The result is read before the finally block releases the stream; reading after release
          // is not possible.
          boolean $result = $in.read_boolean();
          return $result;
        } catch (ApplicationException $ex) {
          // Keeping the exception's stream in $in lets the finally block release that buffer too.
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          // This operation declares no user exceptions, so any id received is wrapped as
          // unexpected inside a system exception.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          // The ORB asks for the request to be built again, for example after being forwarded. The
          // whole attempt restarts, including the locality check, because the target may now be
          // local or remote.
          continue;
        } finally {
          // Runs on return, throw and continue alike, handing the reply buffer back to the ORB. It
          // is reached with null when _invoke threw before a reply existed.
          _releaseReply($in);
        }
      }
      // Fetches the collocated servant for this operation, checked against the operations class.
      ServantObject $so = _servant_preinvoke("isAvailable", _ob_opsClass);
      // A null result means direct dispatch is not possible right now. The loop retries, and
      // _is_local may then send the call down the remote path.
      if ($so == null) {
        continue;
      }
      // The cast relies on the class check made during _servant_preinvoke.
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        // A plain Java call: arguments and result pass by reference without marshalling, and
        // exceptions thrown by the servant reach the caller unchanged.
        return $self.isAvailable(feature);
      } finally {
        // Every successful preinvoke must be paired with this call so the ORB can end the local
        // dispatch. Placing it in finally makes it run even when the servant throws.
        _servant_postinvoke($so);
      }
    }
  } // isAvailable

  /**
   * Sends the kind as a 32-bit long and decodes the reply as a list of longs into an int array. No
   * user exceptions are declared, so every one maps to UNKNOWN.
   */
  public int[] getAllOutputFormats(int kind) {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("getAllOutputFormats", true);
          // Kind is the only argument, so the request body holds just this one 32-bit value.
          $out.write_long(kind);
          $in = _invoke($out);
          int[] $result = LongListHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          // Retry after a remarshal works as in isAvailable: a fresh request is built from the
          // same arguments.
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("getAllOutputFormats", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        // In the collocated case the servant's array is returned to the caller as the same
        // instance, not a decoded copy.
        return $self.getAllOutputFormats(kind);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // getAllOutputFormats

  /**
   * Returns a wide string for a session and kind. A ReportException raised on the server is
   * unmarshalled and rethrown to the caller as that same checked type.
   */
  public String getScriptEditorSyntax(long sessionID, int kind) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("getScriptEditorSyntax", true);
          // The session id goes through SessionIdHelper, so its wire type follows that shared
          // alias. The kind is written after it, matching the remote parameter order.
          SessionIdHelper.write($out, sessionID);
          $out.write_long(kind);
          $in = _invoke($out);
          // Read as a wide string, so the result may hold characters outside the narrow code set.
          String $result = $in.read_wstring();
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          // The repository id says which declared exception the reply carries. Only the
          // ReportException id is decoded; every other id falls through to UNKNOWN.
          if (_id.equals(ReportExceptionHelper.id())) {
            // The helper reads the exception body from the reply stream, which has to happen
            // before finally releases that stream.
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("getScriptEditorSyntax", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.getScriptEditorSyntax(sessionID, kind);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // getScriptEditorSyntax

  /**
   * Sends session, kind and a language name, and receives an array of help entries decoded by its
   * list helper. Declared exception handling matches getScriptEditorSyntax.
   */
  public CoScriptLangHelpInfo[] getHelpInfo(long sessionID, int kind, String language)
      throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("getHelpInfo", true);
          SessionIdHelper.write($out, sessionID);
          $out.write_long(kind);
          // Written as a wide string, after the session id and the kind.
          $out.write_wstring(language);
          $in = _invoke($out);
          // The array length is whatever the server sent.
          CoScriptLangHelpInfo[] $result = CoScriptLangHelpInfolistHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("getHelpInfo", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.getHelpInfo(sessionID, kind, language);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // getHelpInfo

  /**
   * Marshals seven arguments in parameter order: kind first, then both ids, the start category,
   * the include value, the item type list and the VASN structure. Returns the decoded category
   * list.
   */
  public CoScriptCategory[] getCategoriesAndScripts(int kind, long sessionID, long dbSessionID,
      String startCategory, int include, int[] itemTypes, VASNInfo vasnInfo)
      throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("getCategoriesAndScripts", true);
          $out.write_long(kind);
          // Both ids here are written with DbSessionIdHelper, one after the other, so their order
          // on the wire decides which one the server takes as which.
          DbSessionIdHelper.write($out, sessionID);
          DbSessionIdHelper.write($out, dbSessionID);
          $out.write_wstring(startCategory);
          $out.write_long(include);
          // The int array goes out as a list of 32-bit longs via its helper.
          longlistHelper.write($out, itemTypes);
          // The structured VASN info is written last by its helper. In the local path below it is
          // passed through as the caller's own object.
          VASNInfoHelper.write($out, vasnInfo);
          $in = _invoke($out);
          CoScriptCategory[] $result = CoScriptCategoryListHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("getCategoriesAndScripts", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        // In the collocated case the arrays and the VASN object reach the servant as the caller's
        // instances, so any changes the servant makes to them are visible to the caller
        // afterwards.
        return $self.getCategoriesAndScripts(kind, sessionID, dbSessionID,
            startCategory, include, itemTypes, vasnInfo);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // getCategoriesAndScripts

  /**
   * Sends the report id and returns the server's boolean answer. A ReportException is rebuilt and
   * rethrown.
   */
  public boolean cancelReport(long reportID) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("cancelReport", true);
          // Written as a 64-bit longlong, so the full range of the Java long is carried.
          $out.write_longlong(reportID);
          $in = _invoke($out);
          boolean $result = $in.read_boolean();
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("cancelReport", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.cancelReport(reportID);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // cancelReport

  /**
   * Resumes a script run by sending the session id and the dialog state structure. The reply is
   * decoded as a report result.
   */
  public CoReportResult continueScript(long sessionID, ADialogStateData stateData)
      throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("continueScript", true);
          // Unlike the earlier operations, the session id is written directly as a 64-bit longlong
          // here rather than through a session helper.
          $out.write_longlong(sessionID);
          // The dialog state structure is written by its helper after the session id.
          ADialogStateDataHelper.write($out, stateData);
          $in = _invoke($out);
          CoReportResult $result = CoReportResultHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("continueScript", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.continueScript(sessionID, stateData);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // continueScript

  /**
   * Forwards a dialog event. After the session and state it writes the dialog id as 64 bits, then
   * the event type and event id as 32 bits each, in that order.
   */
  public CoReportResult callDialogFunc(long sessionID, ADialogStateData stateData, long dialogID,
      int eventType, int eventID) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("callDialogFunc", true);
          $out.write_longlong(sessionID);
          ADialogStateDataHelper.write($out, stateData);
          // Dialog id must stay between the state structure and the two event values; swapping
          // them would shift every later field on the wire.
          $out.write_longlong(dialogID);
          $out.write_long(eventType);
          $out.write_long(eventID);
          $in = _invoke($out);
          CoReportResult $result = CoReportResultHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("callDialogFunc", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.callDialogFunc(sessionID, stateData, dialogID, eventType, eventID);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // callDialogFunc

  /**
   * Sends script text for checking and returns the list of error entries the server reports.
   */
  public CoErrorEntry[] syntaxCheck(long sessionID, int kind, String script)
      throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("syntaxCheck", true);
          // The session id is written with DbSessionIdHelper in this operation.
          DbSessionIdHelper.write($out, sessionID);
          $out.write_long(kind);
          // The whole script travels as one wide string, so the request size grows with the script
          // length.
          $out.write_wstring(script);
          $in = _invoke($out);
          CoErrorEntry[] $result = CoErrorEntryListHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("syntaxCheck", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.syntaxCheck(sessionID, kind, script);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // syntaxCheck

  /**
   * Opens a debug session from report info and VASN info and returns the initial context data. A
   * ReportException is rebuilt as elsewhere.
   */
  public CoContextData startDebugSession(CoReportInfo reportInfo, VASNInfo vasnInfo)
      throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("startDebugSession", true);
          // Report info is written first, then VASN info; the server reads them in that order.
          CoReportInfoHelper.write($out, reportInfo);
          VASNInfoHelper.write($out, vasnInfo);
          $in = _invoke($out);
          CoContextData $result = CoContextDataHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("startDebugSession", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        // the local servant gets a copy of the report info
        OutputStream $copy = _orb().create_output_stream();
        // The report info is written into a scratch ORB stream and read back as a new object
        // graph. The servant therefore cannot alter the caller's object, while vasnInfo is handed
        // over as the same reference.
        CoReportInfoHelper.write($copy, reportInfo);
        return $self.startDebugSession(CoReportInfoHelper.read($copy.create_input_stream()),
            vasnInfo);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // startDebugSession

  /**
   * Runs the debugged script up to a position given by a path name and a line number. The line
   * number is sent as a 32-bit long after the wide-string path.
   */
  public CoDebugStepResult runToCursor(long sessionID, String pathName, int line)
      throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("runToCursor", true);
          $out.write_longlong(sessionID);
          $out.write_wstring(pathName);
          $out.write_long(line);
          $in = _invoke($out);
          // The step result is decoded with its helper, and the same helper is used by the other
          // stepping operations.
          CoDebugStepResult $result = CoDebugStepResultHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("runToCursor", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.runToCursor(sessionID, pathName, line);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // runToCursor

  /**
   * Resumes execution in the debug session. Being two-way, the call does not return until the
   * server sends its step result.
   */
  public CoDebugStepResult go(long sessionID) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("go", true);
          // The only argument is the 64-bit session id.
          $out.write_longlong(sessionID);
          $in = _invoke($out);
          CoDebugStepResult $result = CoDebugStepResultHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("go", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.go(sessionID);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // go

  /**
   * Same request shape as go. Only the operation name differs, and that name is what selects the
   * server-side behaviour.
   */
  public CoDebugStepResult stepOver(long sessionID) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("stepOver", true);
          $out.write_longlong(sessionID);
          $in = _invoke($out);
          CoDebugStepResult $result = CoDebugStepResultHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("stepOver", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.stepOver(sessionID);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // stepOver

  /**
   * Same shape as stepOver and stepOut: one 64-bit session id out and one step result back.
   */
  public CoDebugStepResult stepInto(long sessionID) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("stepInto", true);
          $out.write_longlong(sessionID);
          $in = _invoke($out);
          CoDebugStepResult $result = CoDebugStepResultHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("stepInto", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.stepInto(sessionID);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // stepInto

  /**
   * Same shape as the other stepping calls; the operation name alone distinguishes it on the wire.
   */
  public CoDebugStepResult stepOut(long sessionID) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("stepOut", true);
          $out.write_longlong(sessionID);
          $in = _invoke($out);
          CoDebugStepResult $result = CoDebugStepResultHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("stepOut", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.stepOut(sessionID);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // stepOut

  /**
   * Requests a break in the session. The reply is decoded as context data, not as a step result
   * like the stepping calls.
   */
  public CoContextData doBreak(long sessionID) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("doBreak", true);
          $out.write_longlong(sessionID);
          $in = _invoke($out);
          CoContextData $result = CoContextDataHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("doBreak", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.doBreak(sessionID);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // doBreak

  /**
   * A void operation. The remote path still waits for the reply so that a ReportException can be
   * reported, but nothing is read from it.
   */
  public void exit(long sessionID) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("exit", true);
          $out.write_longlong(sessionID);
          $in = _invoke($out);
          // Returning here still runs finally, which releases the empty reply.
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("exit", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        // Local dispatch returns nothing, so the method returns straight after the servant call,
        // with postinvoke still run by finally.
        $self.exit(sessionID);
        return;
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // exit

  /**
   * Sends a file name and an array of line numbers and returns the server's boolean answer.
   */
  public boolean setBreakpoints(long sessionID, String fileName, int[] breakpoints)
      throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("setBreakpoints", true);
          $out.write_longlong(sessionID);
          $out.write_wstring(fileName);
          // Written after the session id and file name, as a list of 32-bit longs.
          LongListHelper.write($out, breakpoints);
          $in = _invoke($out);
          boolean $result = $in.read_boolean();
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("setBreakpoints", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.setBreakpoints(sessionID, fileName, breakpoints);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // setBreakpoints

  /**
   * Sends a whole list of structured breakpoint entries in one request, written by its sequence
   * helper after the session id.
   */
  public boolean setBreakpointList(long sessionID, ABreakpointInformation[] bpList)
      throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("setBreakpointList", true);
          $out.write_longlong(sessionID);
          ABreakpointInformationListHelper.write($out, bpList);
          $in = _invoke($out);
          boolean $result = $in.read_boolean();
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("setBreakpointList", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.setBreakpointList(sessionID, bpList);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // setBreakpointList

  /**
   * A void operation carrying only the session id. The reply is awaited just to learn whether a
   * ReportException occurred.
   */
  public void clearAllBreakpoints(long sessionID) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("clearAllBreakpoints", true);
          $out.write_longlong(sessionID);
          $in = _invoke($out);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("clearAllBreakpoints", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        $self.clearAllBreakpoints(sessionID);
        return;
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // clearAllBreakpoints

  /**
   * Writes the flag as one boolean after the 64-bit session id. The three setBreakOn operations
   * share this exact layout and differ only in operation name.
   */
  public void setBreakOnExceptions(long sessionID, boolean enable) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("setBreakOnExceptions", true);
          $out.write_longlong(sessionID);
          // The boolean must follow the session id, because the server reads the arguments in that
          // order.
          $out.write_boolean(enable);
          $in = _invoke($out);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("setBreakOnExceptions", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        $self.setBreakOnExceptions(sessionID, enable);
        return;
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // setBreakOnExceptions

  /**
   * Same layout as setBreakOnExceptions: session id, then the enable flag, and no result.
   */
  public void setBreakOnEnter(long sessionID, boolean enable) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("setBreakOnEnter", true);
          $out.write_longlong(sessionID);
          $out.write_boolean(enable);
          $in = _invoke($out);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("setBreakOnEnter", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        $self.setBreakOnEnter(sessionID, enable);
        return;
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // setBreakOnEnter

  /**
   * Same layout as the other two setBreakOn operations.
   */
  public void setBreakOnReturn(long sessionID, boolean enable) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("setBreakOnReturn", true);
          $out.write_longlong(sessionID);
          $out.write_boolean(enable);
          $in = _invoke($out);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("setBreakOnReturn", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        $self.setBreakOnReturn(sessionID, enable);
        return;
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // setBreakOnReturn

  /**
   * Sends an expression as a wide string and returns the server's answer as a wide string. A
   * ReportException is rebuilt and rethrown.
   */
  public String eval(long sessionID, String expression) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("eval", true);
          $out.write_longlong(sessionID);
          $out.write_wstring(expression);
          $in = _invoke($out);
          String $result = $in.read_wstring();
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("eval", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.eval(sessionID, expression);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // eval

  /**
   * Sends the context level as a 32-bit long after the session id and returns the context data for
   * that level.
   */
  public CoContextData contextSwitch(long sessionID, int contextLevel) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("contextSwitch", true);
          $out.write_longlong(sessionID);
          $out.write_long(contextLevel);
          $in = _invoke($out);
          CoContextData $result = CoContextDataHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("contextSwitch", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.contextSwitch(sessionID, contextLevel);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // contextSwitch

  /**
   * Same arguments as continueScript, but the reply is decoded as a debug step result instead of a
   * report result.
   */
  public CoDebugStepResult debugContinueScript(long sessionID, ADialogStateData stateData)
      throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("debugContinueScript", true);
          $out.write_longlong(sessionID);
          ADialogStateDataHelper.write($out, stateData);
          $in = _invoke($out);
          CoDebugStepResult $result = CoDebugStepResultHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("debugContinueScript", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.debugContinueScript(sessionID, stateData);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // debugContinueScript

  /**
   * Same argument layout as callDialogFunc, in the same order, with the reply decoded as a step
   * result.
   */
  public CoDebugStepResult debugCallDialogFunc(long sessionID, ADialogStateData stateData,
      long dialogID, int eventType, int eventID) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("debugCallDialogFunc", true);
          $out.write_longlong(sessionID);
          ADialogStateDataHelper.write($out, stateData);
          $out.write_longlong(dialogID);
          $out.write_long(eventType);
          $out.write_long(eventID);
          $in = _invoke($out);
          CoDebugStepResult $result = CoDebugStepResultHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("debugCallDialogFunc", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.debugCallDialogFunc(sessionID, stateData, dialogID, eventType, eventID);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // debugCallDialogFunc

  /**
   * Starts report execution and returns an object reference to a progress interface. In the remote
   * case the helper reads the reference from the reply and gives the caller a proxy for it.
   */
  public IReportProgress startReportExec(CoReportInfo reportInfo, VASNInfo vasnInfo)
      throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("startReportExec", true);
          CoReportInfoHelper.write($out, reportInfo);
          // As in startDebugSession, report info comes first and VASN info second.
          VASNInfoHelper.write($out, vasnInfo);
          $in = _invoke($out);
          IReportProgress $result = IReportProgressHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("startReportExec", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        // the local servant gets a copy of the report info
        OutputStream $copy = _orb().create_output_stream();
        // As in startDebugSession, the report info is copied through a scratch stream before the
        // servant sees it, while vasnInfo is passed as the caller's reference.
        CoReportInfoHelper.write($copy, reportInfo);
        return $self.startReportExec(CoReportInfoHelper.read($copy.create_input_stream()),
            vasnInfo);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // startReportExec

  /**
   * Sends font family names as a list of wide strings and receives a list of wide strings. Unlike
   * most operations here, no session id is sent.
   */
  public String[] checkFonts(String[] fontFamilies) throws ReportException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("checkFonts", true);
          wstringlistHelper.write($out, fontFamilies);
          $in = _invoke($out);
          // The same helper encodes the argument and decodes the result, so both sides use one
          // list format.
          String[] $result = wstringlistHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ReportExceptionHelper.id())) {
            throw ReportExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("checkFonts", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.checkFonts(fontFamilies);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // checkFonts

  /**
   * Asks for a file transfer object for the session. The operations from here on declare
   * ServerException rather than ReportException, so only that exception id is rebuilt.
   */
  public IFileTransfer createFileTransfer(long sessionID) throws ServerException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("createFileTransfer", true);
          SessionIdHelper.write($out, sessionID);
          $in = _invoke($out);
          IFileTransfer $result = IFileTransferHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          // Only ServerException's id is matched here. Any other user exception id, including
          // ReportException's, becomes UNKNOWN.
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("createFileTransfer", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.createFileTransfer(sessionID);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // createFileTransfer

  /**
   * Sends the session id and a file transfer object reference. Only the reference is marshalled,
   * not any file content.
   */
  public void addFonts(long sessionID, IFileTransfer fileTransfer) throws ServerException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("addFonts", true);
          SessionIdHelper.write($out, sessionID);
          // The helper writes the object reference so the receiving side can reach that object.
          IFileTransferHelper.write($out, fileTransfer);
          $in = _invoke($out);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("addFonts", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        $self.addFonts(sessionID, fileTransfer);
        return;
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // addFonts

  /**
   * Sends the session id and a wide string, and returns a file transfer reference read by its
   * helper.
   */
  public IFileTransfer getLargeResult(long sessionID, String ticket) throws ServerException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("getLargeResult", true);
          SessionIdHelper.write($out, sessionID);
          $out.write_wstring(ticket);
          $in = _invoke($out);
          IFileTransfer $result = IFileTransferHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("getLargeResult", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.getLargeResult(sessionID, ticket);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // getLargeResult

  /**
   * Looks up a component by name and returns an object reference to it, with a ServerException
   * rebuilt when the server raises one.
   */
  public IArisComponent getArisComponent(String name) throws ServerException {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("getArisComponent", true);
          // Written with write_string, a narrow string, unlike the wide strings used by the other
          // operations. The name is therefore limited to the ORB's narrow character set.
          $out.write_string(name);
          $in = _invoke($out);
          IArisComponent $result = IArisComponentHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read($in);
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("getArisComponent", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.getArisComponent(name);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // getArisComponent

  /**
   * Takes no arguments, so the request body is empty and carries only the operation name. The
   * 32-bit result is returned as an int.
   */
  public int getVersionNr() {
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("getVersionNr", true);
          $in = _invoke($out);
          int $result = $in.read_long();
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          // No user exceptions are declared, so any id received is wrapped in UNKNOWN, as in
          // isAvailable.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke("getVersionNr", _ob_opsClass);
      if ($so == null) {
        continue;
      }
      IReportOperations $self = (IReportOperations) $so.servant;
      try {
        return $self.getVersionNr();
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // getVersionNr
}
