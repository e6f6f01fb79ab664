/*
 * Server-side skeleton for a progress-tracking interface that reports progress, messages,
 * duration, statistics and success, allows aborting, and hands out file-transfer objects. The ORB
 * passes each request to _invoke, which looks up the operation name with a binary search over a
 * sorted table and dispatches by index to a private handler. Each handler calls the abstract
 * operation a subclass provides and writes its result into a reply stream. hasFinished and
 * downloadLogFile also turn their declared exceptions into exception replies.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IFileProgress2POA extends Servant
	implements InvokeHandler, IFileProgress2Operations
{

  /**
   * Repository IDs returned by _all_interfaces: this interface first, then the interfaces it
   * inherits.
   */
  static final String[] _ob_ids_ = {
    "IDL:xmiexport/IFileProgress2:1.0",
    "IDL:progress/IProgressResultsFileTransfer:1.0",
    "IDL:progress/IProgress:1.0",
    "IDL:progress/IActionResult:1.0",
  };

  public IFileProgress2 _this()
  {
    return IFileProgress2Helper.narrow(_this_object());
  }

  public IFileProgress2 _this(ORB orb)
  {
    return IFileProgress2Helper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] oid)
  {
    return _ob_ids_;
  }

  /**
   * Example for "hasFinished": l=0, u=10 gives mid=5; "getProgress" sorts before it, so l=6; mid=8
   * then matches, m=8, and case 8 calls the hasFinished handler.
   */
  public OutputStream _invoke(
    String method, InputStream _input, ResponseHandler handler
  )
  {
    // Do a binary search of methods in this class.

    final String[] _ob_names = {
      "GetFileTransfer",
      "abort",
      "downloadLogFile",
      "getDuration",
      "getMessages",
      "getProgress",
      "getShortMessage",
      "getStatisticValues",
      "hasFinished",
      "isActionSuccessful",
    };

    // The table is ordered by String.compareTo, which puts uppercase before lowercase, so
    // "GetFileTransfer" is index 0 ahead of "abort". A new entry must keep that order, and the
    // switch cases must be renumbered to match.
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
      // Retries without a leading underscore, so a name such as "_abort" resolves to the same
      // handler as "abort".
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
	return _OB_op_GetFileTransfer(_input, handler);
      }

      case 1:
      {
	return _OB_op_abort(_input, handler);
      }

      case 2:
      {
	return _OB_op_downloadLogFile(_input, handler);
      }

      case 3:
      {
	return _OB_op_getDuration(_input, handler);
      }

      case 4:
      {
	return _OB_op_getMessages(_input, handler);
      }

      case 5:
      {
	return _OB_op_getProgress(_input, handler);
      }

      case 6:
      {
	return _OB_op_getShortMessage(_input, handler);
      }

      case 7:
      {
	return _OB_op_getStatisticValues(_input, handler);
      }

      case 8:
      {
	return _OB_op_hasFinished(_input, handler);
      }

      case 9:
      {
	return _OB_op_isActionSuccessful(_input, handler);
      }

    }

    throw new BAD_OPERATION ();
  }

  // Methods

  private OutputStream _OB_op_GetFileTransfer(
    InputStream _input, ResponseHandler _Handler
  )
  {
    // None of these operations take arguments, so the handlers leave the input stream unread.
    IFileTransfer nrv = GetFileTransfer(

    );

    OutputStream out = _Handler.createReply();
    IFileTransferHelper.write(out, nrv);
    return out;
  }

  private OutputStream _OB_op_abort(
    InputStream _input, ResponseHandler _Handler
  )
  {
    abort(

    );

    // abort returns nothing, so the reply has no body, but it still has to be created to answer
    // the request.
    OutputStream out = _Handler.createReply();
    return out;
  }

  private OutputStream _OB_op_downloadLogFile(
    InputStream _input, ResponseHandler _Handler
  )
  {
    // Only a ServerException from downloadLogFile becomes an exception reply; createReply is
    // reached only when the call returned normally.
    OutputStream out = null;

    try
    {
      IFileTransfer nrv1 = downloadLogFile(

      );

      out = _Handler.createReply();
      IFileTransferHelper.write(out, nrv1);
    }

    catch(ServerException ex)
    {
      out = _Handler.createExceptionReply();
      ServerExceptionHelper.write(out, ex);
    }

    return out;
  }

  private OutputStream _OB_op_getDuration(
    InputStream _input, ResponseHandler _Handler
  )
  {
    long nrv = getDuration(

    );

    OutputStream out = _Handler.createReply();
    // The Java long is sent as a 64-bit IDL long long.
    out.write_longlong(nrv);
    return out;
  }

  private OutputStream _OB_op_getMessages(
    InputStream _input, ResponseHandler _Handler
  )
  {
    Message nrv[] = getMessages(

    );

    OutputStream out = _Handler.createReply();
    MessageList_tHelper.write(out, nrv);
    return out;
  }

  private OutputStream _OB_op_getProgress(
    InputStream _input, ResponseHandler _Handler
  )
  {
    // getProgress fills this holder as a second result. The reply carries the returned byte as an
    // octet followed by the holder's text as a wide string, and the caller must read them in that
    // order.
    StringHolder strHolder = new StringHolder();

    byte nrv = getProgress(
      strHolder
    );

    OutputStream out = _Handler.createReply();

    out.write_octet(nrv);
    out.write_wstring(strHolder.value);
    return out;
  }

  private OutputStream _OB_op_getShortMessage(
    InputStream _input, ResponseHandler _Handler
  )
  {
    String nrv = getShortMessage(

    );

    OutputStream out = _Handler.createReply();
    // Written as a wide string, like the text part of getProgress.
    out.write_wstring(nrv);
    return out;
  }

  private OutputStream _OB_op_getStatisticValues(
    InputStream _input, ResponseHandler _Handler
  )
  {
    VXMIExportResult2 nrv = getStatisticValues(

    );

    OutputStream out = _Handler.createReply();
    VXMIExportResult2Helper.write(out, nrv);
    return out;
  }

  private OutputStream _OB_op_hasFinished(
    InputStream _input, ResponseHandler _Handler
  )
  {
    OutputStream out = null;

    // An eProcessingError raised by hasFinished is sent as an exception reply instead of the
    // boolean.
    try
    {
      boolean nrv1 = hasFinished(

      );

      out = _Handler.createReply();
      out.write_boolean(nrv1);
    }

    catch(eProcessingError ex)
    {
      out = _Handler.createExceptionReply();
      eProcessingErrorHelper.write(out, ex);
    }

    return out;
  }

  private OutputStream _OB_op_isActionSuccessful(
    InputStream _input, ResponseHandler _Handler
  )
  {
    boolean nrv = isActionSuccessful(

    );

    OutputStream out = _Handler.createReply();
    out.write_boolean(nrv);
    return out;
  }

}
