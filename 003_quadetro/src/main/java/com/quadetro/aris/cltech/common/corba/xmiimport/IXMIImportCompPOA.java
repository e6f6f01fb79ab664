/*
 * Server-side skeleton for IXMIImportComp, which has three operations. _invoke finds the operation
 * by binary search over a sorted name table and dispatches to a private unmarshalling method.
 * prepareImport reads a session id and returns a file-transfer reference. startImport reads a
 * transfer reference, a database session id and the import options, then returns an IFileProgress
 * reference. Both of these operations turn a ServerException into an exception reply, and
 * getVersionNr simply writes its int result.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

/**
 * Interface definition : IXMIImportComp
 *
 **/
public abstract class IXMIImportCompPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IXMIImportCompOperations
{
  /**
   * Lists this interface's ID and then the ID of the component interface it inherits.
   * _all_interfaces returns this array.
   */
  static final String[] _ob_ids_ = {
	"IDL:xmiimport/IXMIImportComp:1.0",
	"IDL:aris/IArisComponent:1.0"
  };

  public IXMIImportComp _this()
  {
    return IXMIImportCompHelper.narrow(super._this_object());
  }

  public IXMIImportComp _this(org.omg.CORBA.ORB orb)
  {
    return IXMIImportCompHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    // Must stay sorted for the binary search, with positions matching the switch cases. For
    // "startImport": m=1 gives "prepareImport", which is less, so left=2. Then m=2 matches and the
    // index is 2.
    String[] _ob_names = {
	"getVersionNr",
	"prepareImport",
	"startImport"
    };
    int _ob_left = 0;
    int _ob_right = _ob_names.length;
    int _ob_index = -1;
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
    // Retries the search without a leading underscore, so "_getVersionNr" also resolves to index
    // 0.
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
      case 0: // getVersionNr
      {
        return _OB_op_getVersionNr(in, rh);
      }
      case 1: // prepareImport
      {
        return _OB_op_prepareImport(in, rh);
      }
      case 2: // startImport
      {
        return _OB_op_startImport(in, rh);
      }
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    int __result = 0;
    __result = this.getVersionNr();
    out = rh.createReply();
    // The Java int goes on the wire as a 32-bit IDL long.
    out.write_long(__result);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_prepareImport(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    long _ob_A0 = (long)0;
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer __result = null;
    try
    {
      // The argument is read with SessionIdHelper as a Java long and passed as the dbid parameter.
      _ob_A0 = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(in);
      __result = this.prepareImport(_ob_A0);
      out = rh.createReply();
      com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(out, __result);
    }
    catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      out = rh.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_startImport(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _ob_A0 = null;
    long _ob_A1 = (long)0;
    com.quadetro.aris.cltech.common.corba.xmiimport.VImportOptions _ob_A2 = null;
    com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress __result = null;
    try
    {
      // Arguments must be read in the same order the client wrote them: transfer reference, then
      // database session id, then options. Changing this order would misread the stream.
      _ob_A0 = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(in);
      _ob_A1 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
      _ob_A2 = com.quadetro.aris.cltech.common.corba.xmiimport.VImportOptionsHelper.read(in);
      __result = this.startImport(_ob_A0, _ob_A1, _ob_A2);
      out = rh.createReply();
      com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHelper.write(out, __result);
    }
    catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      // The reply is switched to an exception reply, so the client sees the ServerException rather
      // than a result.
      out = rh.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
    }
    return out;
  }

}
