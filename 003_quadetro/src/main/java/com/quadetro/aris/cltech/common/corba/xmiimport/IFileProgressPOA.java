/*
 * Server-side skeleton for the IFileProgress remote interface. The ORB hands each incoming request
 * to _invoke with an operation name, an argument stream and a response handler. _invoke finds the
 * name in a sorted table by binary search and switches on its index to a private per-operation
 * method. That method calls the abstract operation, which a subclass implements, and marshals the
 * result into a reply stream. _all_interfaces reports the repository IDs, and _this narrows the
 * servant's object reference to IFileProgress.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

/**
 * Interface definition : IFileProgress
 *
 **/
public abstract class IFileProgressPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IFileProgressOperations
{
  /**
   * Repository IDs are listed with the most derived interface first, followed by the interfaces it
   * inherits. _all_interfaces returns this static array directly for every POA and object id.
   */
  static final String[] _ob_ids_ = {
	"IDL:xmiimport/IFileProgress:1.0",
	"IDL:progress/IProgressResultsFileTransfer:1.0",
	"IDL:progress/IProgress:1.0",
	"IDL:progress/IActionResult:1.0"
  };

  /**
   * Gets this servant's object reference through the Servant base and narrows it with the helper,
   * so callers receive a typed IFileProgress.
   */
  public IFileProgress _this()
  {
    return IFileProgressHelper.narrow(super._this_object());
  }

  public IFileProgress _this(org.omg.CORBA.ORB orb)
  {
    return IFileProgressHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    // Entries must stay in ascending String.compareTo order because the lookup below is a binary
    // search. Uppercase letters sort before lowercase ones, so GetFileTransfer comes first. Each
    // entry's position must match its case number in the switch.
    String[] _ob_names = {
	"GetFileTransfer",
	"abort",
	"getDuration",
	"getMessages",
	"getProgress",
	"getShortMessage",
	"getStatisticValues",
	"hasFinished",
	"isActionSuccessful"
    };
    int _ob_left = 0;
    int _ob_right = _ob_names.length;
    int _ob_index = -1;
    // Half-open search over [left, right). For "abort": m=4 gives "getProgress", which is greater,
    // so right=4. Then m=2 gives "getDuration", still greater, so right=2. Then m=1 matches and
    // the index is 1.
    while(_ob_left < _ob_right)
    {
      int _ob_m = (_ob_left + _ob_right)/2;
      int _ob_res = _ob_names[_ob_m].compareTo(opName);
      if(_ob_res == 0)
      {
        _ob_index = _ob_m;
        break;
      }
      else if(_ob_res > 0)
        _ob_right = _ob_m;
      else
        _ob_left = _ob_m + 1;
    }
    // When the exact name is not found and it starts with an underscore, the search is repeated
    // without that first character. So "_abort" also resolves to index 1.
    if(_ob_index == -1 && opName.charAt(0) == '_')
    {
      _ob_left = 0;
      _ob_right = _ob_names.length;
      while(_ob_left < _ob_right)
      {
	int _ob_m = (_ob_left + _ob_right)/2;
	int _ob_res = _ob_names[_ob_m].compareTo(opName.substring(1));
	if(_ob_res == 0)
	{
	  _ob_index = _ob_m;
	  break;
	}
	else if(_ob_res > 0)
	  _ob_right = _ob_m;
	else
	  _ob_left = _ob_m + 1;
      }
    }
    switch(_ob_index)
    {
      case 0: // GetFileTransfer
      {
        return _OB_op_GetFileTransfer(in, rh);
      }
      case 1: // abort
      {
        return _OB_op_abort(in, rh);
      }
      case 2: // getDuration
      {
        return _OB_op_getDuration(in, rh);
      }
      case 3: // getMessages
      {
        return _OB_op_getMessages(in, rh);
      }
      case 4: // getProgress
      {
        return _OB_op_getProgress(in, rh);
      }
      case 5: // getShortMessage
      {
        return _OB_op_getShortMessage(in, rh);
      }
      case 6: // getStatisticValues
      {
        return _OB_op_getStatisticValues(in, rh);
      }
      case 7: // hasFinished
      {
        return _OB_op_hasFinished(in, rh);
      }
      case 8: // isActionSuccessful
      {
        return _OB_op_isActionSuccessful(in, rh);
      }
      // Any name that matches no table entry, with or without the underscore, is rejected with
      // BAD_OPERATION.
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * None of these operations take in-parameters, so the input stream is never read. The reply is
   * created only after the operation returns.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_GetFileTransfer(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer __result = null;
    __result = this.GetFileTransfer();
    out = rh.createReply();
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(out, __result);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_abort(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    this.abort();
    out = rh.createReply();
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getDuration(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    long __result = (long)0;
    __result = this.getDuration();
    out = rh.createReply();
    // The Java long result goes on the wire as a 64-bit IDL long long.
    out.write_longlong(__result);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getMessages(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quadetro.aris.cltech.common.corba.progress.Message __result[] = null;
    __result = this.getMessages();
    out = rh.createReply();
    com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.write(out, __result);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getProgress(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // message is an out-parameter. The implementation fills an empty holder, and the reply then
    // carries the octet return value first and the wide string second, the order in which a client
    // reads them.
    org.omg.CORBA.StringHolder message = new org.omg.CORBA.StringHolder();
    byte __result = (byte)0;
    __result = this.getProgress(message);
    out = rh.createReply();
    out.write_octet(__result);
    out.write_wstring(message.value);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getShortMessage(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    String __result = null;
    __result = this.getShortMessage();
    out = rh.createReply();
    out.write_wstring(__result);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getStatisticValues(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quadetro.aris.cltech.common.corba.xmiimport.VXMIImportResult __result = null;
    __result = this.getStatisticValues();
    out = rh.createReply();
    com.quadetro.aris.cltech.common.corba.xmiimport.VXMIImportResultHelper.write(out, __result);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_hasFinished(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    boolean __result = false;
    // hasFinished is the only operation here that declares a user exception. An eProcessingError
    // replaces the normal reply with an exception reply carrying that error, while any other
    // exception goes on to the ORB.
    try
    {
      __result = this.hasFinished();
      out = rh.createReply();
      out.write_boolean(__result);
    }
    catch(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError ex)
    {
      out = rh.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.write(out, ex);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_isActionSuccessful(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    boolean __result = false;
    __result = this.isActionSuccessful();
    out = rh.createReply();
    out.write_boolean(__result);
    return out;
  }

}
