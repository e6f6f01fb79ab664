/*
 * Receives remote calls for the modelling component and routes each one to the abstract operation
 * a subclass supplies. _invoke finds the name in a three-entry sorted table, with a retry that
 * drops a leading underscore. startUmlDefCopy and synchronize read their arguments from the
 * request stream in declared order and call the operation. They reply with an object reference, or
 * with an exception reply when a ServerException is thrown. getVersionNr reads nothing and replies
 * with an int.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

/**
 * The CORBA skeleton for the {@link IUmlAdvModellingComponent} interface. <br>
 */
public abstract class IUmlAdvModellingComponentPOA
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, IUmlAdvModellingComponentOperations
{
  /**
   * Component id first, then the base component id; _all_interfaces returns this array for every
   * object.
   */
  static final String[] _ob_ids_ =
    {"IDL:umladvmodelling/IUmlAdvModellingComponent:1.0", "IDL:aris/IArisComponent:1.0"};

  /**
   * Returns the CORBA object for this servant
   */
  public IUmlAdvModellingComponent _this() {
    // Narrows the inherited object reference to the typed component interface.
    return IUmlAdvModellingComponentHelper.narrow(super._this_object());
  }

  /**
   * Returns the CORBA object for this servant
   */
  public IUmlAdvModellingComponent _this(org.omg.CORBA.ORB orb) {
    // Same, but the reference is obtained through the ORB passed in.
    return IUmlAdvModellingComponentHelper.narrow(super._this_object(orb));
  }

  /**
   * The POA interface implementation.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  /**
   * The operation invocation method.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                     org.omg.CORBA.portable.InputStream in,
                                                     org.omg.CORBA.portable.ResponseHandler handler) {
    // Same binary search over [i, q) as in the progress skeleton. For synchronize, the probe n = 1
    // finds startUmlDefCopy, which is smaller, so i = 2; the next probe, n = 2, matches.
    int i = 0;
    int p = -1;
    int q = 3;
    // Must stay sorted, and each position must equal its case number in the switch below.
    String[] names = {"getVersionNr", "startUmlDefCopy", "synchronize"};

    while (i < q) {
      int n = (i + q) / 2;
      int d = names[n].compareTo(method);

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

    // Retries with a leading underscore removed; if there is still no match, p stays -1 and
    // BAD_OPERATION is thrown.
    if ((p == -1) && (method.charAt(0) == '_')) {
      i = 0;
      q = 3;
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

    switch (p) {
    case 0:
      return _OB_op_getVersionNr(in, handler);
    case 1:
      return _OB_op_startUmlDefCopy(in, handler);
    case 2:
      return _OB_op_synchronize(in, handler);
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  // Operation getVersionNr
  private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream in,
                                                                  org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Object __result = null;

    int _ob_r = getVersionNr();
    out = handler.createReply();
    // Sent as an IDL long, the 32-bit type matching a Java int.
    out.write_long(_ob_r);

    return out;
  }

  // Operation startUmlDefCopy
  private org.omg.CORBA.portable.OutputStream _OB_op_startUmlDefCopy(org.omg.CORBA.portable.InputStream in,
                                                                     org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Object __result = null;
    try {

      // The argument is read before the call, so a failure while reading escapes this method
      // rather than becoming a ServerException reply.
      com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyJob umsg = com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyJobHelper.read(in);

      com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvCopyProgress _ob_r = startUmlDefCopy(umsg);
      out = handler.createReply();
      // The result is an interface type, so its helper writes an object reference and the client
      // gets a remote handle to the progress object.
      com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvCopyProgressHelper.write(out, _ob_r);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      // A ServerException from the operation replaces the normal reply with an exception reply.
      out = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
    }

    return out;
  }

  // Operation synchronize
  private org.omg.CORBA.portable.OutputStream _OB_op_synchronize(org.omg.CORBA.portable.InputStream in,
                                                                 org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Object __result = null;
    try {

      // Session id first, then VSOID: this read order must match the order in which the client
      // writes the arguments.
      long sessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);

      com.quadetro.aris.cltech.common.corba.ariscommon.VSOID vsoid = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);

      com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvSynchronize _ob_r = synchronize(sessionId,
                                                                                                    vsoid);
      out = handler.createReply();
      com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvSynchronizeHelper.write(out, _ob_r);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      out = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
    }

    return out;
  }
}
