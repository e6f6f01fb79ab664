/*
 * Server-side CORBA skeleton for the transformation service. The ORB hands each incoming request
 * to _invoke, which finds the operation name by binary search in a sorted table and calls the
 * matching private _OB_op_ handler. Each handler unmarshals the arguments from the request stream,
 * calls the abstract operation that a subclass implements, and writes the result into a reply
 * stream from the ResponseHandler. Handlers of operations that declare
 * TransformationServiceException catch it and send an exception reply instead. _this and
 * _all_interfaces expose the typed reference and the repository ids this servant supports.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract: the operations of ITransformationServiceOperations are left to subclasses, such as the
 * tie class, which forwards them to a delegate.
 */
public abstract class ITransformationServicePOA extends Servant
    implements InvokeHandler, ITransformationServiceOperations
{
  public ITransformationService _this()
  {
    // Narrows the untyped reference from Servant._this_object() through the helper; the overload
    // below passes an ORB to _this_object.
    return ITransformationServiceHelper.narrow(_this_object());
  }

  public ITransformationService _this(ORB orb)
  {
    return ITransformationServiceHelper.narrow(_this_object(orb));
  }

  /**
   * s is the operation name from the request, inputstream holds its marshalled arguments, and
   * responsehandler creates the reply; the reply stream built by the chosen handler is returned to
   * the ORB.
   */
  public OutputStream _invoke(String s, InputStream inputstream, ResponseHandler responsehandler)
  {
    // operation names must stay sorted for the binary search below
    String as[] = {
      "addReleasedTransformation", "getAllReleasedTransformationCategories", "getAllReleasedTransformations", "getFileTransfer", "getReleasedTransformation", "getState", "isAlive", "killServer", "removeReleasedTransformation", 
      "removeReleasedTransformationCategory", "restart", "shutdown"
    };
    // i is the found index and stays -1 until a match; j and k bound the half-open range [j, k)
    // that is still searched.
    int i = -1;
    int j = 0;
    int k = as.length;
    do
    {
      if (j >= k)
        break;
      // Example for "getState": l=6 gives "isAlive", which sorts after it, so k=6; l=3 gives
      // "getFileTransfer", which sorts before it, so j=4; l=5 matches and i=5.
      int l = (j + k) / 2;
      int i1 = as[l].compareTo(s);
      if (i1 != 0)
      {
        if (i1 > 0)
          k = l;
        else
          j = l + 1;
        continue;
      }
      i = l;
      break;
    } while (true);
    // retry without a leading underscore
    if (i == -1 && s.charAt(0) == '_')
    {
      // Second search with fresh bounds on the name without its first character, so "_isAlive"
      // resolves to index 6; a name still unmatched leaves i at -1.
      j = 0;
      k = as.length;
      s = s.substring(1);
      do
      {
        if (j >= k)
          break;
        int j1 = (j + k) / 2;
        int k1 = as[j1].compareTo(s);
        if (k1 != 0)
        {
          if (k1 > 0)
            k = j1;
          else
            j = j1 + 1;
          continue;
        }
        i = j1;
        break;
      } while (true);
    }
    // Each case number is the index of the name in as, so inserting a name into the sorted table
    // shifts the indices after it and the cases must be renumbered to match.
    switch (i)
    {
    case 0:
      return _OB_op_addReleasedTransformation(inputstream, responsehandler);

    case 1:
      return _OB_op_getAllReleasedTransformationCategories(inputstream, responsehandler);

    case 2:
      return _OB_op_getAllReleasedTransformations(inputstream, responsehandler);

    case 3:
      return _OB_op_getFileTransfer(inputstream, responsehandler);

    case 4:
      return _OB_op_getReleasedTransformation(inputstream, responsehandler);

    case 5:
      return _OB_op_getState(inputstream, responsehandler);

    case 6:
      return _OB_op_isAlive(inputstream, responsehandler);

    case 7:
      return _OB_op_killServer(inputstream, responsehandler);

    case 8:
      return _OB_op_removeReleasedTransformation(inputstream, responsehandler);

    case 9:
      return _OB_op_removeReleasedTransformationCategory(inputstream, responsehandler);

    case 10:
      return _OB_op_restart(inputstream, responsehandler);

    case 11:
      return _OB_op_shutdown(inputstream, responsehandler);
    }
    // Reached only when i is -1: an unknown operation name is answered with the CORBA system
    // exception BAD_OPERATION.
    throw new BAD_OPERATION();
  }

  /**
   * Arguments are read in declaration order, the transformation id and then the file-transfer
   * reference; reading them in another order would misread the stream.
   */
  private OutputStream _OB_op_addReleasedTransformation(InputStream inputstream, ResponseHandler responsehandler)
  {
    Object obj = null;
    OutputStream outputstream;
    try
    {
      VMTTransformationID vmttransformationid = VMTTransformationIDHelper.read(inputstream);
      IFileTransfer ifiletransfer = IFileTransferHelper.read(inputstream);
      boolean flag = addReleasedTransformation(vmttransformationid, ifiletransfer);
      // The normal reply is created only after the operation returns, so a
      // TransformationServiceException thrown inside leaves no half-written reply and the catch
      // builds an exception reply instead; other exceptions are not caught here and pass to the
      // ORB.
      outputstream = responsehandler.createReply();
      outputstream.write_boolean(flag);
    }
    catch (TransformationServiceException transformationserviceexception)
    {
      outputstream = responsehandler.createExceptionReply();
      TransformationServiceExceptionHelper.write(outputstream, transformationserviceexception);
    }
    return outputstream;
  }

  private OutputStream _OB_op_getAllReleasedTransformationCategories(InputStream inputstream, ResponseHandler responsehandler)
  {
    Object obj = null;
    OutputStream outputstream;
    try
    {
      // The operation takes no arguments, so the request stream is not read.
      String as[] = getAllReleasedTransformationCategories();
      outputstream = responsehandler.createReply();
      VStringArrayHelper.write(outputstream, as);
    }
    catch (TransformationServiceException transformationserviceexception)
    {
      outputstream = responsehandler.createExceptionReply();
      TransformationServiceExceptionHelper.write(outputstream, transformationserviceexception);
    }
    return outputstream;
  }

  private OutputStream _OB_op_getAllReleasedTransformations(InputStream inputstream, ResponseHandler responsehandler)
  {
    Object obj = null;
    OutputStream outputstream;
    try
    {
      // The single argument is read as a wide string.
      String s = inputstream.read_wstring();
      IFileTransfer ifiletransfer = getAllReleasedTransformations(s);
      outputstream = responsehandler.createReply();
      IFileTransferHelper.write(outputstream, ifiletransfer);
    }
    catch (TransformationServiceException transformationserviceexception)
    {
      outputstream = responsehandler.createExceptionReply();
      TransformationServiceExceptionHelper.write(outputstream, transformationserviceexception);
    }
    return outputstream;
  }

  private OutputStream _OB_op_getFileTransfer(InputStream inputstream, ResponseHandler responsehandler)
  {
    Object obj = null;
    OutputStream outputstream;
    try
    {
      // The transformation id is the only argument.
      VMTTransformationID vmttransformationid = VMTTransformationIDHelper.read(inputstream);
      IFileTransfer ifiletransfer = getFileTransfer(vmttransformationid);
      outputstream = responsehandler.createReply();
      IFileTransferHelper.write(outputstream, ifiletransfer);
    }
    catch (TransformationServiceException transformationserviceexception)
    {
      outputstream = responsehandler.createExceptionReply();
      TransformationServiceExceptionHelper.write(outputstream, transformationserviceexception);
    }
    return outputstream;
  }

  private OutputStream _OB_op_getReleasedTransformation(InputStream inputstream, ResponseHandler responsehandler)
  {
    Object obj = null;
    OutputStream outputstream;
    try
    {
      VMTTransformationID vmttransformationid = VMTTransformationIDHelper.read(inputstream);
      IFileTransfer ifiletransfer = getReleasedTransformation(vmttransformationid);
      outputstream = responsehandler.createReply();
      IFileTransferHelper.write(outputstream, ifiletransfer);
    }
    catch (TransformationServiceException transformationserviceexception)
    {
      outputstream = responsehandler.createExceptionReply();
      TransformationServiceExceptionHelper.write(outputstream, transformationserviceexception);
    }
    return outputstream;
  }

  /**
   * getState, isAlive, killServer, restart and shutdown declare no user exception, so their
   * handlers have no catch and any exception they throw goes to the ORB.
   */
  private OutputStream _OB_op_getState(InputStream inputstream, ResponseHandler responsehandler)
  {
    Object obj = null;
    ValuePair avaluepair[] = getState();
    OutputStream outputstream = responsehandler.createReply();
    ValuePairListHelper.write(outputstream, avaluepair);
    return outputstream;
  }

  private OutputStream _OB_op_isAlive(InputStream inputstream, ResponseHandler responsehandler)
  {
    Object obj = null;
    // The reply for a void operation carries no body; the client only learns that the call
    // returned.
    isAlive();
    OutputStream outputstream = responsehandler.createReply();
    return outputstream;
  }

  private OutputStream _OB_op_killServer(InputStream inputstream, ResponseHandler responsehandler)
  {
    Object obj = null;
    killServer();
    OutputStream outputstream = responsehandler.createReply();
    return outputstream;
  }

  private OutputStream _OB_op_removeReleasedTransformation(InputStream inputstream, ResponseHandler responsehandler)
  {
    Object obj = null;
    OutputStream outputstream;
    try
    {
      VMTTransformationID vmttransformationid = VMTTransformationIDHelper.read(inputstream);
      boolean flag = removeReleasedTransformation(vmttransformationid);
      outputstream = responsehandler.createReply();
      // The boolean result is written as the single reply value.
      outputstream.write_boolean(flag);
    }
    catch (TransformationServiceException transformationserviceexception)
    {
      outputstream = responsehandler.createExceptionReply();
      TransformationServiceExceptionHelper.write(outputstream, transformationserviceexception);
    }
    return outputstream;
  }

  private OutputStream _OB_op_removeReleasedTransformationCategory(InputStream inputstream, ResponseHandler responsehandler)
  {
    Object obj = null;
    OutputStream outputstream;
    try
    {
      String s = inputstream.read_wstring();
      boolean flag = removeReleasedTransformationCategory(s);
      outputstream = responsehandler.createReply();
      outputstream.write_boolean(flag);
    }
    catch (TransformationServiceException transformationserviceexception)
    {
      outputstream = responsehandler.createExceptionReply();
      TransformationServiceExceptionHelper.write(outputstream, transformationserviceexception);
    }
    return outputstream;
  }

  private OutputStream _OB_op_restart(InputStream inputstream, ResponseHandler responsehandler)
  {
    Object obj = null;
    boolean flag = restart();
    OutputStream outputstream = responsehandler.createReply();
    outputstream.write_boolean(flag);
    return outputstream;
  }

  private OutputStream _OB_op_shutdown(InputStream inputstream, ResponseHandler responsehandler)
  {
    Object obj = null;
    shutdown();
    OutputStream outputstream = responsehandler.createReply();
    return outputstream;
  }

  public String[] _all_interfaces(POA poa, byte abyte0[])
  {
    // The same list is returned for every POA and object id; both arguments are ignored.
    return _ob_ids_;
  }

  /**
   * Repository ids of the interfaces this servant supports, the most-derived interface first and
   * its base interface second.
   */
  static final String _ob_ids_[] = {
    "IDL:transformationservice/ITransformationService:1.0", "IDL:baseservice/IBaseService:1.0"
  };

}
