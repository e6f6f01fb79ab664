/*
 * Server-side skeleton for IServerAccess. _invoke maps an incoming operation name to an index
 * through the static _methods table. A per-operation helper then reads the arguments from the
 * request stream, calls the abstract operation that a subclass such as the tie implements, and
 * writes the result into a reply. A checked ServerException is written as an exception reply; any
 * other exception propagates out of _invoke. _all_interfaces reports this interface's id plus two
 * further repository ids.
 */
package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

public abstract class IServerAccessPOA extends org.omg.PortableServer.Servant
 implements IServerAccessOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Konstruktor
  public IServerAccessPOA ()
  {
  }

  // Type-spezifische CORBA-Methoden
  static final String[] _ob_ids_ = {
    "IDL:esr/serveraccess/IServerAccess:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0"};

  // Operation name -> dispatch index used by _invoke
  private static java.util.Hashtable<String, Integer> _methods = new java.util.Hashtable<String, Integer>();
  /**
   * These indices must match the case labels in the switch in _invoke; changing one side alone
   * sends requests to the wrong helper or to BAD_OPERATION.
   */
  static
  {
    _methods.put("getArisComponent", 0);
    _methods.put("getLink", 1);
    _methods.put("getVersionNr", 2);
    _methods.put("getWSDL", 3);
  }

  public IServerAccess _this() 
  {
    return IServerAccessHelper.narrow(
    super._this_object());
  }

  public IServerAccess _this(org.omg.CORBA.ORB orb) 
  {
    return IServerAccessHelper.narrow(
    super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String method,
                                    org.omg.CORBA.portable.InputStream _input,
                                    org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = _methods.get (method);
    // an operation name may also arrive with a leading underscore
    if (__method == null && method.charAt(0) == '_')
      __method = _methods.get (method.substring(1));
    // Unknown names end here whether or not they carry the underscore; for example, "_getLink"
    // resolves to 1 through "getLink", while "foo" raises BAD_OPERATION.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method.intValue ())
    {
       case 0:  // esr/serveraccess/IServerAccess/getArisComponent
       {
         out = this._OB_op_getArisComponent(_input, handler);
         break;
       }

       case 1:  // esr/serveraccess/IServerAccess/getLink
       {
         out = this._OB_op_getLink(_input, handler);
         break;
       }

       case 2:  // esr/serveraccess/IServerAccess/getVersionNr
       {
         out = this._OB_op_getVersionNr(_input, handler);
         break;
       }

       case 3:  // esr/serveraccess/IServerAccess/getWSDL
       {
         out = this._OB_op_getWSDL(_input, handler);
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  }

  // esr/serveraccess/IServerAccess/getArisComponent
  private org.omg.CORBA.portable.OutputStream _OB_op_getArisComponent(org.omg.CORBA.portable.InputStream _input,
                                         org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    org.omg.CORBA.portable.InputStream in = _input;
    // Arguments are read before the try, so a failure while reading them is not turned into a
    // ServerException reply; this operation reads a narrow string, while the others read wide
    // strings.
    String name = in.read_string();
    try
    {
      IArisComponent result = getArisComponent(name);
      // The reply stream is created only after the call returns, so when getArisComponent throws a
      // ServerException the catch can still start an exception reply instead.
      out = handler.createReply();
      IArisComponentHelper.write(out, result);
    }
    catch (ServerException __ex2)
    {
      // Writes the ServerException through its helper so that it travels as a user exception
      // reply.
      out = handler.createExceptionReply();
      ServerExceptionHelper.write(out, __ex2);
      return out;
    }
    return out;
  }

  // esr/serveraccess/IServerAccess/getLink
  private org.omg.CORBA.portable.OutputStream _OB_op_getLink(org.omg.CORBA.portable.InputStream _input,
                                         org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    org.omg.CORBA.portable.InputStream in = _input;
    // The read order must follow the parameter order: session id, then entity GUID, then the
    // wide-string type.
    long dbSessionId = DbSessionIdHelper.read (in);
    VGUID entityGuid = VGUIDHelper.read (in);
    String type = in.read_wstring();
    try
    {
      String result = getLink(dbSessionId, entityGuid, type);
      out = handler.createReply();
      out.write_wstring(result);
    }
    catch (ServerException __ex2)
    {
      out = handler.createExceptionReply();
      ServerExceptionHelper.write(out, __ex2);
      return out;
    }
    return out;
  }

  // esr/serveraccess/IServerAccess/getVersionNr
  private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream _input,
                                         org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    org.omg.CORBA.portable.InputStream in = _input;
    // getVersionNr declares no ServerException and takes no arguments, so nothing is read and
    // there is no exception reply path.
    int result = getVersionNr();
    out = handler.createReply();
    // A CORBA long is 32 bits, the same as a Java int, so write_long carries the version number
    // unchanged.
    out.write_long(result);
    return out;
  }

  // esr/serveraccess/IServerAccess/getWSDL
  private org.omg.CORBA.portable.OutputStream _OB_op_getWSDL(org.omg.CORBA.portable.InputStream _input,
                                         org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    org.omg.CORBA.portable.InputStream in = _input;
    long dbSessionId = DbSessionIdHelper.read (in);
    VGUID vguid = VGUIDHelper.read (in);
    String serviceType = in.read_wstring();
    try
    {
      byte[] result = getWSDL(dbSessionId, vguid, serviceType);
      out = handler.createReply();
      // The WSDL bytes are written through BLOB_tHelper, the helper for the BLOB_t type.
      BLOB_tHelper.write(out, result);
    }
    catch (ServerException __ex2)
    {
      out = handler.createExceptionReply();
      ServerExceptionHelper.write(out, __ex2);
      return out;
    }
    return out;
  }

  /* (non-Javadoc)
   * @see org.omg.PortableServer.Servant#_all_interfaces(org.omg.PortableServer.POA, byte[])
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Every call gets the same static array, which lists three repository ids.
    return _ob_ids_;
  }

} // class IServerAccessPOA
