/*
 * Server-side skeleton for the IOrchestration CORBA interface. It hands out references to the
 * other georchestration objects (IAGE, IDiagramView, IMasterData, IProcessControl,
 * IConstantsPool), named IArisComponent references and a version number. _invoke maps the
 * operation name to an index by binary search over a sorted table and calls one private method per
 * operation. Each of these calls the operation and marshals its result with the matching helper.
 * getArisComponent is the only operation with an argument and the only one that reports
 * ServerException instead of AGEException; getVersionNr declares no exception.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

public abstract class IOrchestrationPOA extends org.omg.PortableServer.Servant
  implements IOrchestrationOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Repository ids from this interface down to its bases, IArisWebComponent and IArisComponent, so
   * _all_interfaces lets clients narrow the object to any of the three.
   */
  static final String[] _ob_ids_ = {"IDL:georchestration/IOrchestration:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0"};

  public IOrchestration _this()
  {
    // Gets this servant's reference through Servant._this_object and narrows it to IOrchestration.
    return IOrchestrationHelper.narrow(_this_object());
  }

  public IOrchestration _this(org.omg.CORBA.ORB orb)
  {
    return IOrchestrationHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // do binary search
    java.lang.String[] methodList = {"getAGE", "getArisComponent", "getConstantsPool", "getDiagramView", "getMasterData", "getProcessControl", "getVersionNr"};

    String myMethod = opName;

    int lo = 0;                 // lo index
    int hi = methodList.length; // hi index
    int mid = -1;               // starting guess
    int res = 0;                // result of latest comparison
    while (lo < hi)
    {
      mid = (lo + hi) / 2;
      res = methodList[mid].compareTo(myMethod);
      if (res == 0)
      {
        break;
      }
      if (res > 0)
        hi = mid;
      else
        lo = mid + 1;
    }
    // Retries with the leading underscore removed, so an operation sent as _getVersionNr still
    // reaches index 6.
    if (res != 0
        && myMethod.charAt(0) == '_')
    {
      // retry without the leading underscore
      lo = 0;                       // lo index
      hi = methodList.length;       // hi index
      mid = -1;                     // starting guess
      res = 0;                      // result of latest comparison
      myMethod = opName.substring(1);
      while (lo < hi)
      {
        mid = (lo + hi) / 2;
        res = methodList[mid].compareTo(myMethod);
        if (res == 0)
        {
          break;
        }
        if (res > 0)
          hi = mid;
        else
          lo = mid + 1;
      }
    }
    // Any miss ends with res nonzero and falls to BAD_OPERATION. Adding an operation needs a table
    // entry in sorted position, renumbered case labels and a new handler.
    switch (res == 0 ? mid : -1)
    {
    case 0:
      return _OB_op_getAGE(_input, handler);
    case 1:
      return _OB_op_getArisComponent(_input, handler);
    case 2:
      return _OB_op_getConstantsPool(_input, handler);
    case 3:
      return _OB_op_getDiagramView(_input, handler);
    case 4:
      return _OB_op_getMasterData(_input, handler);
    case 5:
      return _OB_op_getProcessControl(_input, handler);
    case 6:
      return _OB_op_getVersionNr(_input, handler);
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getAGE(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      // The parameterless operations read nothing from _input; the reply stream is created only
      // after the call returns.
      IAGE result = getAGE();
      _output = handler.createReply();
      IAGEHelper.write(_output, result);
      return _output;
    }
    catch (AGEException _ex0)
    {
      _output = handler.createExceptionReply();
      AGEExceptionHelper.write(_output, _ex0);
      return _output;
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getArisComponent(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      // The component name is the only argument any operation of this interface reads from the
      // request stream.
      String _arg0 = _input.read_string();
      IArisComponent result = getArisComponent(_arg0);
      _output = handler.createReply();
      IArisComponentHelper.write(_output, result);
      return _output;
    }
    catch (ServerException _ex0)
    {
      // getArisComponent reports failures as ServerException, so its exception reply is written
      // with ServerExceptionHelper rather than AGEExceptionHelper.
      _output = handler.createExceptionReply();
      ServerExceptionHelper.write(_output, _ex0);
      return _output;
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getConstantsPool(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      IConstantsPool result = getConstantsPool();
      _output = handler.createReply();
      IConstantsPoolHelper.write(_output, result);
      return _output;
    }
    catch (AGEException _ex0)
    {
      _output = handler.createExceptionReply();
      AGEExceptionHelper.write(_output, _ex0);
      return _output;
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getDiagramView(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      IDiagramView result = getDiagramView();
      _output = handler.createReply();
      IDiagramViewHelper.write(_output, result);
      return _output;
    }
    catch (AGEException _ex0)
    {
      _output = handler.createExceptionReply();
      AGEExceptionHelper.write(_output, _ex0);
      return _output;
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getMasterData(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      IMasterData result = getMasterData();
      _output = handler.createReply();
      IMasterDataHelper.write(_output, result);
      return _output;
    }
    catch (AGEException _ex0)
    {
      _output = handler.createExceptionReply();
      AGEExceptionHelper.write(_output, _ex0);
      return _output;
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getProcessControl(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      IProcessControl result = getProcessControl();
      _output = handler.createReply();
      IProcessControlHelper.write(_output, result);
      return _output;
    }
    catch (AGEException _ex0)
    {
      _output = handler.createExceptionReply();
      AGEExceptionHelper.write(_output, _ex0);
      return _output;
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    // getVersionNr declares no user exception, so there is no exception-reply path; the int result
    // is written as a CORBA long.
    int result = getVersionNr();
    _output = handler.createReply();
    _output.write_long(result);
    return _output;
  }

}
