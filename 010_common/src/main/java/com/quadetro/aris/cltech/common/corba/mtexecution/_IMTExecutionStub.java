/*
 * Client-side CORBA proxy for the IMTExecution interface, turning each Java call into either a
 * remote request or a direct call on a servant in the same process. Every operation runs in a
 * retry loop that checks `_is_local()` on each pass. On the remote path, arguments are marshalled
 * in IDL order, the request is sent, and the typed reply is read back. On the local path,
 * value-type arguments and array or struct results are copied through an ORB stream. The call goes
 * to the servant between `_servant_preinvoke` and `_servant_postinvoke`, and a null servant sends
 * the loop around again.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * The ORB request machinery (`_request`, `_invoke`, `_releaseReply`, `_is_local`,
 * `_servant_preinvoke`) comes from ObjectImpl through its delegate, so an instance is usable only
 * after a delegate has been set on it.
 */
public class _IMTExecutionStub extends ObjectImpl
  implements IMTExecution
{
  /**
   * Repository ids this reference reports, most derived first, followed by the IArisComponent base
   * interface it also implements.
   */
  private static final String[] _ob_ids_ = { "IDL:mtexecution/IMTExecution:1.0", "IDL:aris/IArisComponent:1.0" };
  /**
   * Passed to every `_servant_preinvoke` call as the type the local servant must have; the
   * returned servant is then cast to this interface.
   */
  public static final Class _ob_opsClass = IMTExecutionOperations.class;

  /**
   * Returns the shared static array itself, so callers must not modify it.
   */
  public String[] _ids()
  {
    return _ob_ids_;
  }

  /**
   * Starts a transformation with two database sessions, execution options, a list of model GUIDs
   * and a target kind GUID, and returns an IResultProgress reference. Only system exceptions can
   * escape; any user exception from the server is turned into UNKNOWN.
   */
  public IResultProgress executeTransformation(long dbSessionId, long dbSessionIdSource, VMTExecutionOptions options, VGUID[] models, VGUID targetKindId)
  {
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result = null;
    // The loop ends only by a return or a thrown exception. A remarshal request or an unavailable
    // servant restarts it, and `_is_local()` is evaluated again each time.
    while (true) {
      // Remote path, taken whenever the target servant is not in this process.
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          // The second argument asks for a response, so `_invoke` blocks until the reply or an
          // exception arrives.
          _output = _request("executeTransformation", true);
          // The write order must match the IDL parameter order exactly, because the server reads
          // the fields back in the same sequence with no tags between them.
          DbSessionIdHelper.write(_output, dbSessionId);
          DbSessionIdHelper.write(_output, dbSessionIdSource);
          VMTExecutionOptionsHelper.write(_output, options);
          VGUIDList_tHelper.write(_output, models);
          VGUIDHelper.write(_output, targetKindId);
          // Sends the request and returns the reply stream, positioned at the return value.
          _input = _invoke(_output);
          com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result0 = IResultProgressHelper.read(_input);
          _result = _result0;
          return _result;
        } catch (RemarshalException _rx) {
        }
        catch (ApplicationException _rx) {
          // The ApplicationException carries the repository id of the user exception the server
          // raised. None is declared for this operation, so every id ends in UNKNOWN, with the id
          // kept in the message.
          String _id = _rx.getId();
          _input = _rx.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          // Runs after success, after a remarshal and after a thrown exception, handing the reply
          // stream back to the ORB; `_input` is still null if the failure came before a reply.
          _releaseReply(_input);
        }
        // Reached only after a RemarshalException, whose empty catch lets the loop resend the
        // whole request from the first argument.
        continue;
      }

      // Asks the ORB for the colocated servant under this operation name; a null result means a
      // local call cannot be made now.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeTransformation", _ob_opsClass);
      // With no servant, the loop goes back and tests `_is_local()` again rather than failing.
      if (_so == null) {
        continue;
      }
      IMTExecutionOperations _self = (IMTExecutionOperations)_so.servant;
      try {
        org.omg.CORBA.portable.InputStream _is;
        // The struct and sequence arguments are written to an ORB stream and read back, so the
        // servant receives values rebuilt from the stream rather than the caller's own objects.
        // The long session ids need no copy.
        org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
        VMTExecutionOptionsHelper.write(_os, options);
        VGUIDList_tHelper.write(_os, models);
        VGUIDHelper.write(_os, targetKindId);
        _is = _os.create_input_stream();

        VMTExecutionOptions _arg2 = VMTExecutionOptionsHelper.read(_is);
        VGUID[] _arg3 = VGUIDList_tHelper.read(_is);
        VGUID _arg4 = VGUIDHelper.read(_is);

        // The two session ids are passed unchanged. The result is an object reference and is
        // returned without any stream copy.
        return _self.executeTransformation(dbSessionId, dbSessionIdSource, _arg2, _arg3, _arg4);
      } finally {
        // Every successful `_servant_preinvoke` must be paired with this call, even when the
        // servant throws; the finally block guarantees that.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Lists the transformations available in a database session. Remotely, the reply is read as a
   * VMTInfo sequence; locally, the servant's array is copied element by element.
   */
  public VMTInfo[] getAvailableTransformations(long dbSessionId)
  {
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[] _result = null;
    while (true) {
      // Same remote pattern as above, with only the session id written.
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("getAvailableTransformations", true);
          DbSessionIdHelper.write(_output, dbSessionId);
          _input = _invoke(_output);
          com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[] _result0 = VMTInfoList_tHelper.read(_input);
          _result = _result0;
          return _result;
        } catch (RemarshalException _rx) {
        }
        catch (ApplicationException _rx) {
          String _id = _rx.getId();
          _input = _rx.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_input);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailableTransformations", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IMTExecutionOperations _self = (IMTExecutionOperations)_so.servant;
      try {
        // Locally, the servant is called first and its array is copied afterwards; the servant
        // must return a non-null array, since its length is read directly.
        VMTInfo[] availableTransformations = _self.getAvailableTransformations(dbSessionId);
        org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
        int _tmpLength = availableTransformations.length;
        // The count goes onto the stream as an unsigned long ahead of the elements, the layout the
        // read loop below expects.
        _os.write_ulong(_tmpLength);
        for (int _tmpIndex = 0; _tmpIndex < _tmpLength; _tmpIndex++) {
          VMTInfoHelper.write(_os, availableTransformations[_tmpIndex]);
        }
        org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

        // Reads the count back and allocates a fresh array of that size. For example, three
        // elements from the servant write a count of 3 and three structs, and the caller gets a
        // new three-element array.
        _tmpLength = _is.read_ulong();
        _result = new VMTInfo[_tmpLength];
        for (int _tmpIndex = 0; _tmpIndex < _tmpLength; _tmpIndex++) {
          _result[_tmpIndex] = VMTInfoHelper.read(_is);
        }
        return _result;
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Rebuilds the rules for a target kind from a list of source kind GUIDs. The session id comes
   * last here, and the remote write order follows that parameter order.
   */
  public IResultProgress rebuildTransformationRules(VGUID targetKindId, VGUID[] sourceKindIds, long dbSessionId)
  {
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result = null;
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("rebuildTransformationRules", true);
          VGUIDHelper.write(_output, targetKindId);
          VGUIDList_tHelper.write(_output, sourceKindIds);
          // Written after the two GUID arguments because the server reads the parameters in
          // declaration order.
          DbSessionIdHelper.write(_output, dbSessionId);
          _input = _invoke(_output);
          com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result0 = IResultProgressHelper.read(_input);
          _result = _result0;
          return _result;
        } catch (RemarshalException _rx) {
        }
        catch (ApplicationException _rx) {
          String _id = _rx.getId();
          _input = _rx.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_input);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("rebuildTransformationRules", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IMTExecutionOperations _self = (IMTExecutionOperations)_so.servant;
      try {
        org.omg.CORBA.portable.InputStream _is;
        // Only the two GUID arguments are copied through the stream; the long session id is passed
        // straight to the servant below.
        org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
        VGUIDHelper.write(_os, targetKindId);
        VGUIDList_tHelper.write(_os, sourceKindIds);
        _is = _os.create_input_stream();

        VGUID _arg0 = VGUIDHelper.read(_is);
        VGUID[] _arg1 = VGUIDList_tHelper.read(_is);

        return _self.rebuildTransformationRules(_arg0, _arg1, dbSessionId);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same shape as executeTransformation, but it takes the extended options type and declares
   * ServerException, which the remote path maps back from the reply.
   */
  public IResultProgress executeTransformationV2(long dbSessionId, long dbSessionIdSource, VMTExecutionOptionsExt options, VGUID[] models, VGUID targetKindId)
    throws ServerException
  {
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result = null;
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("executeTransformationV2", true);
          DbSessionIdHelper.write(_output, dbSessionId);
          DbSessionIdHelper.write(_output, dbSessionIdSource);
          VMTExecutionOptionsExtHelper.write(_output, options);
          VGUIDList_tHelper.write(_output, models);
          VGUIDHelper.write(_output, targetKindId);
          _input = _invoke(_output);
          com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result0 = IResultProgressHelper.read(_input);
          _result = _result0;
          return _result;
        } catch (RemarshalException _rx) {
        }
        catch (ApplicationException _rx) {
          String _id = _rx.getId();
          _input = _rx.getInputStream();
          // Only a user exception whose id equals ServerException's id is decoded from the reply
          // stream and rethrown as itself; any other id becomes UNKNOWN.
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_input);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeTransformationV2", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IMTExecutionOperations _self = (IMTExecutionOperations)_so.servant;
      try {
        org.omg.CORBA.portable.InputStream _is;
        org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
        // Options, model list and target GUID are copied through the stream in the same order they
        // are read back below, so the writes and reads must stay in step.
        VMTExecutionOptionsExtHelper.write(_os, options);
        VGUIDList_tHelper.write(_os, models);
        VGUIDHelper.write(_os, targetKindId);
        _is = _os.create_input_stream();

        VMTExecutionOptionsExt _arg2 = VMTExecutionOptionsExtHelper.read(_is);
        VGUID[] _arg3 = VGUIDList_tHelper.read(_is);
        VGUID _arg4 = VGUIDHelper.read(_is);

        return _self.executeTransformationV2(dbSessionId, dbSessionIdSource, _arg2, _arg3, _arg4);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Runs a transformation chosen by a VMTTransformationID instead of a target kind, within one
   * database session.
   */
  public IResultProgress executeTransformationWithId(long dbSessionId, VMTExecutionOptionsExt options, VGUID[] models, VMTTransformationID transformationId)
    throws ServerException
  {
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result = null;
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("executeTransformationWithId", true);
          DbSessionIdHelper.write(_output, dbSessionId);
          VMTExecutionOptionsExtHelper.write(_output, options);
          VGUIDList_tHelper.write(_output, models);
          // The transformation id goes last, after the models, matching the parameter order.
          VMTTransformationIDHelper.write(_output, transformationId);
          _input = _invoke(_output);
          com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result0 = IResultProgressHelper.read(_input);
          _result = _result0;
          return _result;
        } catch (RemarshalException _rx) {
        }
        catch (ApplicationException _rx) {
          String _id = _rx.getId();
          _input = _rx.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_input);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeTransformationWithId", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IMTExecutionOperations _self = (IMTExecutionOperations)_so.servant;
      try {
        org.omg.CORBA.portable.InputStream _is;
        org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
        VMTExecutionOptionsExtHelper.write(_os, options);
        VGUIDList_tHelper.write(_os, models);
        // The local copy covers options, models and transformation id; the session id is a
        // primitive and needs none.
        VMTTransformationIDHelper.write(_os, transformationId);
        _is = _os.create_input_stream();

        VMTExecutionOptionsExt _arg1 = VMTExecutionOptionsExtHelper.read(_is);
        VGUID[] _arg2 = VGUIDList_tHelper.read(_is);
        VMTTransformationID _arg3 = VMTTransformationIDHelper.read(_is);

        return _self.executeTransformationWithId(dbSessionId, _arg1, _arg2, _arg3);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns released transformation infos for the given key. There is no session id; the key alone
   * is sent.
   */
  public VMTTransformationInfo[] getReleasedTransformations(String mskey)
    throws ServerException
  {
    VMTTransformationInfo[] _result = null;
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("getReleasedTransformations", true);
          // The key is marshalled as an IDL wide string, so on the server side its characters are
          // read as a wstring rather than a narrow string.
          _output.write_wstring(mskey);
          _input = _invoke(_output);
          VMTTransformationInfo[] _result0 = VMTTransformationInfoList_tHelper.read(_input);
          _result = _result0;
          return _result;
        } catch (RemarshalException _rx) {
        }
        catch (ApplicationException _rx) {
          String _id = _rx.getId();
          _input = _rx.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_input);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getReleasedTransformations", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IMTExecutionOperations _self = (IMTExecutionOperations)_so.servant;
      try {
        // As in getAvailableTransformations, the servant's array is copied with a leading
        // unsigned-long count followed by each VMTTransformationInfo, and a null array would fail
        // on the length read.
        VMTTransformationInfo[] releasedTransformations = _self.getReleasedTransformations(mskey);
        org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
        int _tmpLength = releasedTransformations.length;
        _os.write_ulong(_tmpLength);
        for (int _tmpIndex = 0; _tmpIndex < _tmpLength; _tmpIndex++) {
          com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.write(_os, releasedTransformations[_tmpIndex]);
        }
        org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

        _tmpLength = _is.read_ulong();
        _result = new VMTTransformationInfo[_tmpLength];
        for (int _tmpIndex = 0; _tmpIndex < _tmpLength; _tmpIndex++) {
          _result[_tmpIndex] = com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.read(_is);
        }
        return _result;
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Fetches one transformation's info by its GUID reference within a database session, mapping
   * ServerException back from the server.
   */
  public VMTTransformationInfo getTransformation(long dbSessionId, VGUID tsfKeySRef)
    throws ServerException
  {
    VMTTransformationInfo _result = null;
    while (true)
    {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("getTransformation", true);
          DbSessionIdHelper.write(_output, dbSessionId);
          VGUIDHelper.write(_output, tsfKeySRef);
          _input = _invoke(_output);
          VMTTransformationInfo _result0 = VMTTransformationInfoHelper.read(_input);
          _result = _result0;
          return _result;
        } catch (RemarshalException _rx) {
        }
        catch (ApplicationException _rx) {
          String _id = _rx.getId();
          _input = _rx.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_input);
        }
        continue;
      }
      org.omg.CORBA.portable.ServantObject _so;
      // Here the loop repeats by falling through an `if` rather than an explicit `continue`, with
      // the same effect: a null servant sends control back to the `_is_local()` test.
      if ((_so = _servant_preinvoke("getTransformation", _ob_opsClass)) != null) {
        IMTExecutionOperations _self = (IMTExecutionOperations)_so.servant;
        try {
          org.omg.CORBA.portable.InputStream _is;
          org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
          // Only the GUID is copied through the stream; the session id is passed as is.
          VGUIDHelper.write(_os, tsfKeySRef);
          _is = _os.create_input_stream();

          VGUID _arg2 = VGUIDHelper.read(_is);
          // The servant's result is stored and then copied through a fresh output stream, so the
          // caller gets an info struct rebuilt from the stream, not the servant's own instance.
          _result = _self.getTransformation(dbSessionId, _arg2);
          _os = _orb().create_output_stream();
          com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.write(_os, _result);
          _is = _os.create_input_stream();
          return com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.read(_is);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Asks the server for an IFileTransfer object to carry XML for a session; the result is an
   * object reference, not data.
   */
  public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareXMLFileTransfer(long dbSessionId) throws ServerException
  {
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = null;
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("prepareXMLFileTransfer", true);
          // Unlike most operations here, the session id is marshalled with SessionIdHelper rather
          // than DbSessionIdHelper, and the server reads this parameter with the matching type.
          SessionIdHelper.write(_output, dbSessionId);
          _input = _invoke(_output);
          com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result0 = IFileTransferHelper.read(_input);
          _result = _result0;
          return _result;
        } catch (RemarshalException _rx) {
        }
        catch (ApplicationException _rx) {
          String _id = _rx.getId();
          _input = _rx.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_input);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("prepareXMLFileTransfer", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IMTExecutionOperations _self = (IMTExecutionOperations)_so.servant;
      try {
        // No stream copy on the local path, since the only argument is a primitive and the result
        // is an object reference.
        return _self.prepareXMLFileTransfer(dbSessionId);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Runs a transformation whose source models arrive as XML through an IFileTransfer reference,
   * with separate target and source database sessions and a transformation id.
   */
  public IResultProgress executeTransformationWithSourceXML(long targetDBSessionId, long sourceDBSessionId, VMTExecutionOptionsExt options, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer sourceKindModelXML, VMTTransformationID tsfId)
    throws ServerException
  {
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result = null;
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("executeTransformationWithSourceXML", true);
          DbSessionIdHelper.write(_output, targetDBSessionId);
          DbSessionIdHelper.write(_output, sourceDBSessionId);
          VMTExecutionOptionsExtHelper.write(_output, options);
          // The file transfer object is sent as an object reference, so the server calls back
          // through it rather than receiving the XML inline.
          IFileTransferHelper.write(_output, sourceKindModelXML);
          VMTTransformationIDHelper.write(_output, tsfId);
          _input = _invoke(_output);
          com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result0 = IResultProgressHelper.read(_input);
          _result = _result0;
          return _result;
        } catch (RemarshalException _rx) {
        }
        catch (ApplicationException _rx) {
          String _id = _rx.getId();
          _input = _rx.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_input);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeTransformationWithSourceXML", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IMTExecutionOperations _self = (IMTExecutionOperations)_so.servant;
      try {
        org.omg.CORBA.portable.InputStream _is;
        // Only the options and the transformation id are copied. The IFileTransfer reference and
        // the two longs go to the servant untouched.
        org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
        VMTExecutionOptionsExtHelper.write(_os, options);
        VMTTransformationIDHelper.write(_os, tsfId);
        _is = _os.create_input_stream();

        VMTExecutionOptionsExt _arg2 = VMTExecutionOptionsExtHelper.read(_is);
        VMTTransformationID _arg4 = VMTTransformationIDHelper.read(_is);

        // The arguments are passed back in parameter order, with the copied values filling the
        // third and fifth positions.
        return _self.executeTransformationWithSourceXML(targetDBSessionId, sourceDBSessionId, _arg2, sourceKindModelXML, _arg4);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same as getReleasedTransformations, but a session id is also sent so the server can check the
   * key against that session.
   */
  public VMTTransformationInfo[] getReleasedTransformationsIncludingKeyCheck(String mskey, long dbSessionId) throws ServerException
  {
    VMTTransformationInfo[] _result = null;
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("getReleasedTransformationsIncludingKeyCheck", true);
          // The key is written first as a wide string, then the session id through
          // SessionIdHelper, in parameter order.
          _output.write_wstring(mskey);
          SessionIdHelper.write(_output, dbSessionId);
          _input = _invoke(_output);
          VMTTransformationInfo[] _result0 = VMTTransformationInfoList_tHelper.read(_input);
          _result = _result0;
          return _result;
        } catch (RemarshalException _rx) {
        }
        catch (ApplicationException _rx) {
          String _id = _rx.getId();
          _input = _rx.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_input);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getReleasedTransformationsIncludingKeyCheck", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IMTExecutionOperations _self = (IMTExecutionOperations)_so.servant;
      try {
        // The servant's array is copied through the stream as in the other list operations: a
        // leading unsigned-long count, then each element. A servant returning zero elements yields
        // a new empty array.
        VMTTransformationInfo[] releasedTransformationsIncludingKeyCheck = _self.getReleasedTransformationsIncludingKeyCheck(mskey, dbSessionId);
        org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
        int _tmpLength = releasedTransformationsIncludingKeyCheck.length;
        _os.write_ulong(_tmpLength);
        for (int _tmpIndex = 0; _tmpIndex < _tmpLength; _tmpIndex++) {
          com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.write(_os, releasedTransformationsIncludingKeyCheck[_tmpIndex]);
        }
        org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

        _tmpLength = _is.read_ulong();
        _result = new VMTTransformationInfo[_tmpLength];
        for (int _tmpIndex = 0; _tmpIndex < _tmpLength; _tmpIndex++) {
          _result[_tmpIndex] = com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.read(_is);
        }
        return _result;
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns the interface version number reported by the server or the local servant; it takes no
   * arguments and maps every user exception to UNKNOWN.
   */
  public int getVersionNr()
  {
    int _result = 0;
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          // No arguments follow the operation name, so the request is sent right after it is
          // created.
          org.omg.CORBA.portable.OutputStream _output = _request("getVersionNr", true);
          _input = _invoke(_output);
          // An IDL long is 32 bits, which matches the Java int returned here.
          int _result0 = _input.read_long();
          _result = _result0;
          return _result;
        } catch (RemarshalException _rx) {
        }
        catch (ApplicationException _rx) {
          String _id = _rx.getId();
          _input = _rx.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_input);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IMTExecutionOperations _self = (IMTExecutionOperations)_so.servant;
      try {
        // A primitive result needs no stream copy, so the servant's value is returned directly.
        return _self.getVersionNr();
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }
}
