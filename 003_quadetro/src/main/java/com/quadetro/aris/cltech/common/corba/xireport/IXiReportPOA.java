/*
 * Server-side skeleton for the remote report interface: the ORB passes each incoming request to
 * _invoke, which looks up the operation name in a sorted table with a binary search and dispatches
 * by index to a private handler. Each handler reads any arguments from the request stream and
 * calls the abstract operation a subclass supplies. It then writes either the result into a normal
 * reply or a declared ServerException into an exception reply.
 */
package com.quadetro.aris.cltech.common.corba.xireport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IXiReportPOA extends Servant
	implements InvokeHandler, IXiReportOperations
{

  static final String[] _ob_ids_ = {
    "IDL:xireport/IXiReport:1.0",
    "IDL:web/IArisWebComponent:1.0",
    "IDL:aris/IArisComponent:1.0",
  };

  public IXiReport _this()
  {
    return IXiReportHelper.narrow(_this_object());
  }

  public IXiReport _this(ORB orb)
  {
    return IXiReportHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] oid)
  {
    return _ob_ids_;
  }

  /**
   * Returns the reply stream for the request, and raises BAD_OPERATION for an unknown name.
   * Example for "getArisComponent": l=0, u=2 gives mid=1; "getVersionNr" compares greater ('V'
   * after 'A'), so u=1; then mid=0 matches and m=0.
   */
  public OutputStream _invoke(
    String method, InputStream _input, ResponseHandler handler
  )
  {
    // Do a binary search of methods in this class.

    final String[] _ob_names = {
      "getArisComponent",
      "getVersionNr",
    };

    // The table must stay in String.compareTo order, and switch case k must call the handler for
    // entry k; an entry out of order would be missed by the search.
    int l = 0;
    int u = _ob_names.length;
    int m = -1;
    while(l < u)
    {
      int mid = (l + u) / 2;
      int d = _ob_names[mid].compareTo(method);
      if (d == 0)
      {
	m = mid;
	break;
      }

      if (d > 0)
	u = mid;
      else
	l = mid + 1;
    }

    // If the binary search failed to find a match, check to see whether a
    // _get_attribute/_set_attribute call was made.

    if (m == -1 && method.charAt(0) == '_')
    {
      // Searches again without the leading underscore, so "_getVersionNr" resolves to the same
      // index as "getVersionNr".
      l = 0;
      u = _ob_names.length;
      String t_method = method.substring(1);

      while(l < u)
      {
	int mid = (l + u) / 2;
	int d = _ob_names[mid].compareTo(t_method);
	if (d == 0)
	{
	  m = mid;
	  break;
	}

	if (d > 0)
	  u = mid;
	else
	  l = mid + 1;
      }
    }

    // If the binary search fails to find a match, throw BAD_OPERATION.

    if (m == -1)
      throw new BAD_OPERATION ();

    switch (m)
    {
      case 0:
      {
	return _OB_op_getArisComponent(_input, handler);
      }

      case 1:
      {
	return _OB_op_getVersionNr(_input, handler);
      }

    }

    throw new BAD_OPERATION ();
  }

  // Methods

  private OutputStream _OB_op_getArisComponent(
    InputStream _input, ResponseHandler _Handler
  )
  {
    OutputStream out = null;

    // Reads the single string argument. Only ServerException is turned into an exception reply;
    // other exceptions leave through _invoke.
    try
    {
      IArisComponent nrv1 = getArisComponent(
	  _input.read_string()
      );

      out = _Handler.createReply();
      IArisComponentHelper.write(out, nrv1);
    }

    catch(ServerException ex)
    {
      out = _Handler.createExceptionReply();
      ServerExceptionHelper.write(out, ex);
    }

    return out;
  }

  private OutputStream _OB_op_getVersionNr(
    InputStream _input, ResponseHandler _Handler
  )
  {
    int nrv = getVersionNr(

    );

    // The Java int is sent as a 32-bit IDL long.
    OutputStream out = _Handler.createReply();
    out.write_long(nrv);
    return out;
  }

}
