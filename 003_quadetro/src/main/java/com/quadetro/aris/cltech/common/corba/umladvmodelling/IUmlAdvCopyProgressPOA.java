/*
 * Receives remote calls for the copy-progress object and turns each one into a call on the
 * abstract operations that a subclass supplies. _invoke looks up the operation name in a sorted
 * table by binary search. If that fails, it searches again with a leading underscore removed. It
 * then hands the request to a per-operation method, which calls the operation, asks the handler
 * for a reply stream and writes the result in its wire type. _all_interfaces returns the shared
 * _ob_ids_ array, so every servant of this class reports the same three repository ids.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.progress.Message;

/**
 * The CORBA skeleton for the {@link IUmlAdvCopyProgress} interface. <br>
 */
public abstract class IUmlAdvCopyProgressPOA
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, IUmlAdvCopyProgressOperations
{
  /**
   * Repository ids this servant reports, with the copy-progress id first. The array itself is
   * returned by _all_interfaces, so changing an element changes what every instance reports.
   */
  static final String[] _ob_ids_ =
    {"IDL:umladvmodelling/IUmlAdvCopyProgress:1.0",
     "IDL:progress/IProgress:1.0",
     "IDL:progress/IActionResult:1.0"};

  /**
   * Returns the CORBA object for this servant
   */
  public IUmlAdvCopyProgress _this() {
    // Gets the object reference through the inherited servant machinery and narrows it with the
    // helper to the typed interface.
    return IUmlAdvCopyProgressHelper.narrow(super._this_object());
  }

  /**
   * Returns the CORBA object for this servant
   */
  public IUmlAdvCopyProgress _this(org.omg.CORBA.ORB orb) {
    // Same as the no-argument form, but the reference is obtained through the ORB passed in.
    return IUmlAdvCopyProgressHelper.narrow(super._this_object(orb));
  }

  /**
   * The POA interface implementation.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    // The POA and object id are not consulted: every object served by this class reports the same
    // ids.
    return _ob_ids_;
  }

  /**
   * The operation invocation method.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                     org.omg.CORBA.portable.InputStream in,
                                                     org.omg.CORBA.portable.ResponseHandler handler) {
    // Binary search state: i is the inclusive low end and q the exclusive high end of the range
    // still to search. p is the index found, or -1 if there is none.
    int i = 0;
    int p = -1;
    int q = 8;
    // Must stay in ascending String.compareTo order for the binary search, and each position must
    // match its case number in the switch below. Adding an operation means updating this array,
    // both settings of q and the switch together.
    String[] names =
      {"abort",
       "getCopyJobStatus",
       "getDuration",
       "getMessages",
       "getProgress",
       "getShortMessage",
       "hasFinished",
       "isActionSuccessful"};

    while (i < q) {
      // Midpoint of [i, q); for getProgress the first probe is n = 4, which matches at once.
      int n = (i + q) / 2;
      int d = names[n].compareTo(method);

      if (d == 0) {
        p = n;
        break;
      }
      else {
        // A table name greater than the request means the target lies below n, so the high end
        // drops to n; otherwise the low end moves past n. For abort the probes are 4, 2, 1 and
        // then 0, which matches.
        if (d > 0)
          q = n;
        else
          i = n + 1;
      }
    }

    // Second pass for names sent with a leading underscore, searching again with it stripped; if
    // neither pass matches, p stays -1.
    if ((p == -1) && (method.charAt(0) == '_')) {
      i = 0;
      q = 8;
      String m = method.substring(1);

      while (i < q) {
        int n = (i + q) / 2;
        int d = names[n].compareTo(m);

        if (d == 0) {
          p = n;
          break;
        }
        else {
          if (d > 0)
            q = n;
          else
            i = n + 1;
        }
      }
    }

    // The case numbers are the positions in names; an unmatched name reaches default and raises
    // BAD_OPERATION.
    switch (p) {
    case 0:
      return _OB_op_abort(in, handler);
    case 1:
      return _OB_op_getCopyJobStatus(in, handler);
    case 2:
      return _OB_op_getDuration(in, handler);
    case 3:
      return _OB_op_getMessages(in, handler);
    case 4:
      return _OB_op_getProgress(in, handler);
    case 5:
      return _OB_op_getShortMessage(in, handler);
    case 6:
      return _OB_op_hasFinished(in, handler);
    case 7:
      return _OB_op_isActionSuccessful(in, handler);
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  // Operation abort
  private org.omg.CORBA.portable.OutputStream _OB_op_abort(org.omg.CORBA.portable.InputStream in,
                                                           org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Object __result = null;
    abort();
    // No arguments are read and nothing is written, so the reply is the bare success reply created
    // after the call returns.
    out = handler.createReply();

    return out;
  }

  // Operation getCopyJobStatus
  private org.omg.CORBA.portable.OutputStream _OB_op_getCopyJobStatus(org.omg.CORBA.portable.InputStream in,
                                                                      org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Object __result = null;

    VCopyReturnCode _ob_r = getCopyJobStatus();
    out = handler.createReply();
    // The status is marshalled by its helper rather than by a primitive write.
    VCopyReturnCodeHelper.write(out, _ob_r);

    return out;
  }

  // Operation getDuration
  private org.omg.CORBA.portable.OutputStream _OB_op_getDuration(org.omg.CORBA.portable.InputStream in,
                                                                 org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Object __result = null;

    long _ob_r = getDuration();
    out = handler.createReply();
    // Sent as an IDL long long, the 64-bit type matching a Java long.
    out.write_longlong(_ob_r);

    return out;
  }

  // Operation getMessages
  private org.omg.CORBA.portable.OutputStream _OB_op_getMessages(org.omg.CORBA.portable.InputStream in,
                                                                 org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Object __result = null;

    Message[] _ob_r = getMessages();
    out = handler.createReply();
    // Marshals the whole array with the progress package's message-list helper.
    com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.write(out, _ob_r);

    return out;
  }

  // Operation getProgress
  private org.omg.CORBA.portable.OutputStream _OB_op_getProgress(org.omg.CORBA.portable.InputStream in,
                                                                 org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Object __result = null;
    // Holder for the out parameter: the operation fills sMessage.value, and that value is written
    // after the return value, matching the reply order.
    org.omg.CORBA.StringHolder sMessage = new org.omg.CORBA.StringHolder();

    byte _ob_r = getProgress(sMessage);
    out = handler.createReply();
    // The byte result travels as an IDL octet, so its raw 8 bits are sent.
    out.write_octet(_ob_r);
    out.write_wstring(sMessage.value);

    return out;
  }

  // Operation getShortMessage
  private org.omg.CORBA.portable.OutputStream _OB_op_getShortMessage(org.omg.CORBA.portable.InputStream in,
                                                                     org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Object __result = null;

    String _ob_r = getShortMessage();
    out = handler.createReply();
    // Sent as a wide string, like the out message of getProgress.
    out.write_wstring(_ob_r);

    return out;
  }

  // Operation hasFinished
  private org.omg.CORBA.portable.OutputStream _OB_op_hasFinished(org.omg.CORBA.portable.InputStream in,
                                                                 org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Object __result = null;
    // Only hasFinished declares a user exception. If the operation throws eProcessingError, no
    // normal reply is made and the marshalled exception goes back in an exception reply. Other
    // exceptions propagate out of this method.
    try {
      boolean _ob_r = hasFinished();
      out = handler.createReply();
      out.write_boolean(_ob_r);
    }
    catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError ex) {
      out = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.write(out, ex);
    }

    return out;
  }

  // Operation isActionSuccessful
  private org.omg.CORBA.portable.OutputStream _OB_op_isActionSuccessful(org.omg.CORBA.portable.InputStream in,
                                                                         org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Object __result = null;

    boolean _ob_r = isActionSuccessful();
    out = handler.createReply();
    // Boolean result; unlike hasFinished there is no exception-reply path.
    out.write_boolean(_ob_r);

    return out;
  }
}
