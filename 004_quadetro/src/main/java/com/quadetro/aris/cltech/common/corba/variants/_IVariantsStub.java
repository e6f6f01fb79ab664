/*
 * Client proxy for the IVariants interface: each method either marshals its arguments into a
 * remote request or, when the object is collocated, calls the servant directly. Remote calls write
 * the arguments in a fixed order through the helpers, invoke, and read any result. A
 * ServerVariantsException reply is mapped back to the typed exception, while any other user
 * exception becomes UNKNOWN. Collocated calls copy reference-typed arguments, and the getVariants
 * result, through an ORB stream so that caller and servant never share those objects. Both paths
 * retry by calling the same method again, either on a remarshal request or when no servant is
 * handed out.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHelper;
import com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException;
import com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHelper;
import com.quadetro.aris.cltech.common.corba.variantstypes.VariantsList_tHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IVariantsStub extends ObjectImpl
 implements IVariants {

  /**
   * Repository ids returned by _ids(); the first entry is the same id as IVariantsHelper.id().
   */
  private final static String[] _ob_ids_ = {
    "IDL:variants/IVariants:1.0",
    "IDL:aris/IArisComponent:1.0"
  };

  public String[] _ids() { return _ob_ids_; }

  /**
   * Passed to _servant_preinvoke as the expected type of the collocated servant, which is then
   * cast to IVariantsOperations.
   */
  public final static Class _ob_opsClass = IVariantsOperations.class;

  public SVariantInfo[] getVariants(long hDbSession, int lCondition,
                                    VSOID oMasterGUID)
    throws ServerVariantsException {
    // Takes the remote path unless the ORB reports the target as collocated in this process.
    if(!_is_local()) {
      InputStream _input = null;
      try {
        // The second argument, true, requests a reply; the arguments are written in the order the
        // server reads them: session id, condition, master VSOID.
        OutputStream _output = _request("getVariants", true);
        DbSessionIdHelper.write(_output, hDbSession);
        _output.write_long(lCondition);
        VSOIDHelper.write(_output, oMasterGUID);
        // _invoke sends the request and returns the reply stream, which is then decoded as a
        // VariantsList_t sequence.
        _input = _invoke(_output);
        SVariantInfo[] _result = VariantsList_tHelper.read(_input);
        return _result;
      }
      catch(ApplicationException _exception) {
        // For a user exception reply, its repository id decides which exception type is read from
        // the reply stream; only ServerVariantsException is declared, so any other id surfaces as
        // the system exception UNKNOWN.
        String _exception_id = _exception.getId();
        _input = _exception.getInputStream();
        if(_exception_id.equals(ServerVariantsExceptionHelper.id())) {
          throw ServerVariantsExceptionHelper.read(_input);
        } else {
          throw new UNKNOWN("Unexpected User Exception: "+_exception_id);
        }
      }
      catch(RemarshalException _exception) {
        // The ORB asks for the request to be sent again, so the whole call is repeated with the
        // same arguments and its result is returned.
        return getVariants(hDbSession,lCondition,oMasterGUID);
      }
      finally {
      // Runs on every exit to release the reply stream; _input is still null if the request failed
      // before a reply arrived.
      _releaseReply(_input);
      }
    } else {
      ServantObject _so;
      // A null ServantObject means no local servant is available; the call is repeated, which
      // rechecks _is_local and may then go remote.
      _so = _servant_preinvoke("getVariants",_ob_opsClass);
      if (_so==null) {
        return getVariants(hDbSession,lCondition,oMasterGUID);
      }
      IVariantsOperations _self = (IVariantsOperations)_so.servant;
      try {
        /*
         * This call is the usual one for a local collocated invocation.
         */
         OutputStream _localOutput = _orb().create_output_stream( );
         // The VSOID is written to an ORB stream and read back so the servant gets its own copy
         // and changes to it cannot reach the caller's object; hDbSession and lCondition are
         // primitives and are passed as they are.
         VSOIDHelper.write( _localOutput, oMasterGUID );
         InputStream _localInput = _localOutput.create_input_stream( );
         VSOID _oMasterGUIDLocalCopy = VSOIDHelper.read( _localInput );

         SVariantInfo[] _result = _self.getVariants( hDbSession, lCondition, _oMasterGUIDLocalCopy );

        /*
         * This copies the result through a CORBA stream.
         */

         SVariantInfo[] _array = _result;

          // cross-put
          OutputStream _output = _orb().create_output_stream( );

          // The returned array is copied the same way: it is written as a ulong length followed by
          // each element, then read back into a fresh array. For example, a result of 2 entries
          // becomes a new 2-element array of newly read SVariantInfo objects, so the caller never
          // holds the servant's instances.
          int _size = _array.length;
          _output.write_ulong( _size );
          for( int _cross_index = 0; _cross_index < _size; _cross_index++ ) {
             SVariantInfoHelper.write( _output, _array[_cross_index] );
          }

           // cross-get
          InputStream _input = _output.create_input_stream( );

          int _length = _input.read_ulong( );
          SVariantInfo[] _rsequence = new SVariantInfo[_length];
          for( int _cross_i = 0; _cross_i < _length; _cross_i++ ) {
             _rsequence[_cross_i] = SVariantInfoHelper.read( _input );
          }
          _result = _rsequence;

         return _result;
      }
      finally {
        // Always paired with the successful _servant_preinvoke, even when the servant throws.
        _servant_postinvoke(_so);
      }
    }
  }

  public void removeVariant(long hDbSession, int lCondition,
                            VSOID oVariantGUID)
    throws ServerVariantsException {
    if(!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("removeVariant", true);
        DbSessionIdHelper.write(_output, hDbSession);
        _output.write_long(lCondition);
        VSOIDHelper.write(_output, oVariantGUID);
        _input = _invoke(_output);
        return;
      }
      catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        _input = _exception.getInputStream();
        if(_exception_id.equals(ServerVariantsExceptionHelper.id())) {
          throw ServerVariantsExceptionHelper.read(_input);
        } else {
          throw new UNKNOWN("Unexpected User Exception: "+_exception_id);
        }
      }
      catch(RemarshalException _exception) {
        // Retry after a remarshal request; as a void method it needs no result, and the finally
        // block still releases the reply.
        removeVariant(hDbSession,lCondition,oVariantGUID);
      }
      finally {
      _releaseReply(_input);
      }
    } else {
      ServantObject _so;
      _so = _servant_preinvoke("removeVariant",_ob_opsClass);
      if (_so==null) {
        // Retry as in getVariants; the return keeps the method from going on to use the null
        // servant.
        removeVariant(hDbSession,lCondition,oVariantGUID);
        return;
      }
      IVariantsOperations _self = (IVariantsOperations)_so.servant;
      try {
        /*
         * This call is the usual one for a local collocated invocation.
         */
         OutputStream _localOutput = _orb().create_output_stream( );
         VSOIDHelper.write( _localOutput, oVariantGUID );
         InputStream _localInput = _localOutput.create_input_stream( );
         VSOID _oVariantGUIDLocalCopy = VSOIDHelper.read( _localInput );

         _self.removeVariant( hDbSession, lCondition, _oVariantGUIDLocalCopy );
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  public void createVariants(long hDbSession, int lCondition,
                             VSOID oMasterGUID, VSOID[] aVariantGUIDs)
    throws ServerVariantsException {
    if(!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("createVariants", true);
        DbSessionIdHelper.write(_output, hDbSession);
        _output.write_long(lCondition);
        VSOIDHelper.write(_output, oMasterGUID);
        VSOIDList_tHelper.write(_output, aVariantGUIDs);
        _input = _invoke(_output);
        return;
      }
      catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        _input = _exception.getInputStream();
        if(_exception_id.equals(ServerVariantsExceptionHelper.id())) {
          throw ServerVariantsExceptionHelper.read(_input);
        } else {
          throw new UNKNOWN("Unexpected User Exception: "+_exception_id);
        }
      }
      catch(RemarshalException _exception) {
        createVariants(hDbSession,lCondition,oMasterGUID,aVariantGUIDs);
      }
      finally {
      _releaseReply(_input);
      }
    } else {
      ServantObject _so;
      _so = _servant_preinvoke("createVariants",_ob_opsClass);
      if (_so==null) {
        createVariants(hDbSession,lCondition,oMasterGUID,aVariantGUIDs);
        return;
      }
      IVariantsOperations _self = (IVariantsOperations)_so.servant;
      try {
        /*
         * This call is the usual one for a local collocated invocation.
         */
       OutputStream _localOutput = _orb().create_output_stream();
       VSOIDHelper.write(_localOutput,oMasterGUID);
       // Both arguments share one stream and must be read back in the order written: the master
       // VSOID first, then the VSOID list.
       VSOIDList_tHelper.write(_localOutput,aVariantGUIDs);
       InputStream _localInput = _localOutput.create_input_stream();
       VSOID _oMasterGUIDLocalCopy = VSOIDHelper.read(_localInput);
       VSOID[] _aVariantGUIDsLocalCopy = VSOIDList_tHelper.read(_localInput);

         _self.createVariants(hDbSession,lCondition,_oMasterGUIDLocalCopy,_aVariantGUIDsLocalCopy);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  public int getVersionNr() {
    if(!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("getVersionNr", true);
        _input = _invoke(_output);
        int _result = _input.read_long();
        return _result;
      }
      catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        _input = _exception.getInputStream();
        // getVersionNr declares no user exceptions, so any user exception reply becomes UNKNOWN.
        throw new UNKNOWN("Unexpected User Exception: "+_exception_id);
      }
      catch(RemarshalException _exception) {
        return getVersionNr();
      }
      finally {
      _releaseReply(_input);
      }
    } else {
      ServantObject _so;
      _so = _servant_preinvoke("getVersionNr",_ob_opsClass);
      if (_so==null) {
        return getVersionNr();
      }
      IVariantsOperations _self = (IVariantsOperations)_so.servant;
      try {
        /*
         * This call is the usual one for a local collocated invocation.
         */
         int _result = _self.getVersionNr();
         return _result;
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

}
