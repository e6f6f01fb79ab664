/*
 * Receives remote calls for the progress-result interface and turns them into Java calls. A static
 * table maps each of the fourteen operation names to an index, _invoke looks the name up, and a
 * switch sends the request to one private helper per operation. Each helper calls the matching
 * abstract operation, which a subclass must implement. It then asks the ResponseHandler for a
 * reply stream and writes the return value and any out parameter into it. Unknown names are
 * rejected with BAD_OPERATION, and _all_interfaces reports the four repository ids this servant
 * supports.
 */
package com.quadetro.aris.cltech.common.corba.merge;

/**
 * Abstract because the operations themselves are left to subclasses; only request dispatch and
 * reply marshalling live here.
 */
public abstract class IMergeProgressResultPOA extends org.omg.PortableServer.Servant
 implements com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResultOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Shared by all instances, filled once in the static block and only read afterwards. Keys are
   * case-sensitive, so "GetMapping" and "getMapping" differ, and each index must match a case in
   * the switch of _invoke.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("GetFileTransfer", new java.lang.Integer (0));
    _methods.put ("GetMapping", new java.lang.Integer (1));
    _methods.put ("abort", new java.lang.Integer (2));
    _methods.put ("forgetMapping", new java.lang.Integer (3));
    _methods.put ("getErrorCode", new java.lang.Integer (4));
    _methods.put ("getErrorMessage", new java.lang.Integer (5));
    _methods.put ("getProgress", new java.lang.Integer (6));
    _methods.put ("getShortMessage", new java.lang.Integer (7));
    _methods.put ("hasFinished", new java.lang.Integer (8));
    _methods.put ("hasWarnings", new java.lang.Integer (9));
    _methods.put ("Successful", new java.lang.Integer (10));
    _methods.put ("getDuration", new java.lang.Integer (11));
    _methods.put ("isActionSuccessful", new java.lang.Integer (12));
    _methods.put ("getMessages", new java.lang.Integer (13));
  }

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult _this()
  {
    // Gets the object reference for this servant through the base Servant and narrows it to the
    // typed interface with the helper.
    return com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResultHelper.narrow(super._this_object());
  }

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult _this(org.omg.CORBA.ORB orb)
  {
    // Same as _this(), but the reference is obtained through the given ORB.
    return com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResultHelper.narrow(super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Example: "getProgress" maps to 6 and is dispatched to _OB_op_getProgress; "_abort" misses
    // here, then the underscore branch retries with "abort" and gets 2.
    java.lang.Integer __method = (java.lang.Integer)_methods.get (opName);
    // an operation name may also arrive with a leading underscore
    if (__method == null && opName.charAt (0) == '_')
      __method = (java.lang.Integer)_methods.get (opName.substring (1));
    // Neither the name nor its underscore-stripped form is known, so the request fails with a
    // BAD_OPERATION system exception and no reply stream is created.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    // Each case calls exactly one helper, and that helper's stream becomes the reply returned to
    // the caller.
    switch (__method.intValue ())
    {
       case 0:
       {
         out = _OB_op_GetFileTransfer(in,rh);
         break;
       }

       case 1:
       {
         out = _OB_op_GetMapping(in,rh);
         break;
       }

       case 2:
       {
         out = _OB_op_abort(in,rh);
         break;
       }

       case 3:
       {
         out = _OB_op_forgetMapping(in,rh);
         break;
       }

       case 4:
       {
         out = _OB_op_getErrorCode(in,rh);
         break;
       }

       case 5:
       {
         out = _OB_op_getErrorMessage(in,rh);
         break;
       }

       case 6:
       {
         out = _OB_op_getProgress(in,rh);
         break;
       }

       case 7:
       {
         out = _OB_op_getShortMessage(in,rh);
         break;
       }

       case 8:
       {
         out = _OB_op_hasFinished(in,rh);
         break;
       }

       case 9:
       {
         out = _OB_op_hasWarnings(in,rh);
         break;
       }

       case 10:
       {
         out = _OB_op_Successful(in,rh);
         break;
       }

       case 11:
       {
         out = _OB_op_getDuration(in,rh);
         break;
       }

       case 12:
       {
         out = _OB_op_isActionSuccessful(in,rh);
         break;
       }

       case 13:
       {
         out = _OB_op_getMessages(in,rh);
         break;
       }

       // Reached only if the table holds an index without a case here, so adding a name to the
       // table also needs a new case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  static final String[] _ob_ids_ = {
    "IDL:merge/IMergeProgressResult:1.0",
    "IDL:progress/IProgressResultsFileTransfer:1.0",
    "IDL:progress/IProgress:1.0",
    "IDL:progress/IActionResult:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Ignores both arguments and returns the same static array for every object: the most derived
    // id first, then the inherited progress interfaces.
    return _ob_ids_;
  }


  // helper methods
  // helper method for operation GetFileTransfer

  private org.omg.CORBA.portable.OutputStream _OB_op_GetFileTransfer (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer __result = null;

    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer __result1 = null;
    // The reply stream is created only after the operation returns, so an exception from
    // GetFileTransfer propagates out of _invoke before any reply is started.
    __result1 = this.GetFileTransfer ();
    _output = rh.createReply();
    // The object reference is written through the IFileTransfer helper rather than with a
    // primitive write.
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write (_output, __result1);
    return _output;
  } // _OB_op_GetFileTransfer

  // helper method for operation GetMapping

  private org.omg.CORBA.portable.OutputStream _OB_op_GetMapping (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    com.quadetro.aris.cltech.common.corba.merge.VSOIDPair __result[] = null;

    com.quadetro.aris.cltech.common.corba.merge.VSOIDPair __result1[] = null;
    __result1 = this.GetMapping ();
    _output = rh.createReply();
    // The array is written as a sequence through the list helper, so the client receives its
    // length followed by each pair.
    com.quadetro.aris.cltech.common.corba.merge.VSOIDPairList_tHelper.write (_output, __result1);
    return _output;
  } // _OB_op_GetMapping

  // helper method for operation abort

  private org.omg.CORBA.portable.OutputStream _OB_op_abort (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    this.abort ();
    // No return value, so the reply has no body; the client only learns that abort completed.
    _output = rh.createReply();
    return _output;
  } // _OB_op_abort

  // helper method for operation forgetMapping

  private org.omg.CORBA.portable.OutputStream _OB_op_forgetMapping (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    this.forgetMapping ();
    _output = rh.createReply();
    return _output;
  } // _OB_op_forgetMapping

  // helper method for operation getErrorCode

  private org.omg.CORBA.portable.OutputStream _OB_op_getErrorCode (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    int __result = 0;
    __result = this.getErrorCode ();
    _output = rh.createReply();
    // The Java int goes out as an IDL long, which is 32 bits wide.
    _output.write_long (__result);
    return _output;
  } // _OB_op_getErrorCode

  // helper method for operation getErrorMessage

  private org.omg.CORBA.portable.OutputStream _OB_op_getErrorMessage (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    String __result = null;
    __result = this.getErrorMessage ();
    _output = rh.createReply();
    // Written as a wide string, matching the wide-string type of the operation's result.
    _output.write_wstring (__result);
    return _output;
  } // _OB_op_getErrorMessage

  // helper method for operation getProgress

  private org.omg.CORBA.portable.OutputStream _OB_op_getProgress (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    byte __result = (byte)0;
        // Holder for the out parameter; the operation puts the message text into its value.
        org.omg.CORBA.StringHolder message = new org.omg.CORBA.StringHolder ();
    __result = this.getProgress (message);
    _output = rh.createReply();
    // Order matters: the return value goes first and the out parameter after it, so a progress of
    // 42 with message "copying" is sent as the octet 42 followed by that wide string.
    _output.write_octet (__result);
    _output.write_wstring (message.value);
    return _output;
  } // _OB_op_getProgress

  // helper method for operation getShortMessage

  private org.omg.CORBA.portable.OutputStream _OB_op_getShortMessage (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    String __result = null;
    __result = this.getShortMessage ();
    _output = rh.createReply();
    _output.write_wstring (__result);
    return _output;
  } // _OB_op_getShortMessage

  // helper method for operation hasFinished

  private org.omg.CORBA.portable.OutputStream _OB_op_hasFinished (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    boolean __result = false;

   boolean __result1 = false;
    try {
     // hasFinished is the only operation in this table that declares a user exception.
     __result1 = this.hasFinished ();
     _output = rh.createReply();
     _output.write_boolean (__result1);
    } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError UserException) {
     // An eProcessingError becomes an exception reply: createExceptionReply replaces the normal
     // reply and the helper writes the exception, so the client sees the declared user exception.
     // Other exceptions are not caught here.
     _output = rh.createExceptionReply();
     com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.write (_output, UserException);
    }
    return _output;
  } // _OB_op_hasFinished

  // helper method for operation hasWarnings

  private org.omg.CORBA.portable.OutputStream _OB_op_hasWarnings (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    boolean __result = false;
    __result = this.hasWarnings ();
    _output = rh.createReply();
    _output.write_boolean (__result);
    return _output;
  } // _OB_op_hasWarnings

  // helper method for operation Successful

  private org.omg.CORBA.portable.OutputStream _OB_op_Successful (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    boolean __result = false;
    __result = this.Successful ();
    _output = rh.createReply();
    _output.write_boolean (__result);
    return _output;
  } // _OB_op_Successful

  // helper method for operation getDuration

  private org.omg.CORBA.portable.OutputStream _OB_op_getDuration (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    long __result = (long)0;
    __result = this.getDuration ();
    _output = rh.createReply();
    // getDuration returns a Java long, so it is sent as a 64-bit longlong rather than the 32-bit
    // long used for getErrorCode.
    _output.write_longlong (__result);
    return _output;
  } // _OB_op_getDuration

  // helper method for operation isActionSuccessful

  private org.omg.CORBA.portable.OutputStream _OB_op_isActionSuccessful (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    boolean __result = false;

    __result = this.isActionSuccessful ();

    _output = rh.createReply();
    _output.write_boolean (__result);
    return _output;
  } // _OB_op_isActionSuccessful

  // helper method for operation getMessages

  private org.omg.CORBA.portable.OutputStream _OB_op_getMessages (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.InputStream _input = in;
    org.omg.CORBA.portable.OutputStream _output = null;

    com.quadetro.aris.cltech.common.corba.progress.Message __result[] = null;

    com.quadetro.aris.cltech.common.corba.progress.Message __result1[] = null;
    __result1 = this.getMessages ();
    _output = rh.createReply();
    // The Message array is written as a sequence through its list helper, as in GetMapping.
    com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.write (_output, __result1);
    return _output;
  } // _OB_op_getMessages

} // class IMergeProgressResultPOA
