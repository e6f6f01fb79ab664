/*
 * Client-side proxy for the IBRDesignerComponent interface, which also carries the IArisComponent
 * id. Each operation runs in a retry loop. When the target is remote, the loop marshals the
 * arguments into a request, invokes it and unmarshals the reply. When the target is in the same
 * process, it gets the servant through _servant_preinvoke and calls the operations interface
 * directly. A declared user exception is rebuilt from the reply stream, any other user exception
 * becomes CORBA UNKNOWN, and system exceptions pass through unchanged.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public class _IBRDesignerComponentStub extends org.omg.CORBA.portable.ObjectImpl implements IBRDesignerComponent {
  /**
   * Repository ids this object claims, most derived interface first; _ids() returns this array for
   * type checks such as _is_a.
   */
  private static final String[] _ob_ids_ = {
    "IDL:businessrulesdesigner/IBRDesignerComponent:1.0",
    "IDL:aris/IArisComponent:1.0",
  };

  @Override
  public String[] _ids() {
    return _ob_ids_;
  }

  /**
   * Expected servant type handed to _servant_preinvoke, so the local path is taken only for a
   * servant of this operations type.
   */
  public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentOperations.class;

  /**
   * Returns a reference to a progress object read from the reply; the models array travels as the
   * VSOIDList alias.
   */
  @Override
  public IBRDesignerVocabularyExportResultProgress startVocabularyExport(VLoginInfo a_loginInfo, VSOID[] a_models, VBRDesignerVocabularyExportOptions a_options) throws ServerException {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      while (true) {
        if (!_is_local()) {
          try {
            final org.omg.CORBA.portable.OutputStream _output = _request("startVocabularyExport", true);
            VLoginInfoHelper.write(_output, a_loginInfo);
            VSOIDListHelper.write(_output, a_models);
            VBRDesignerVocabularyExportOptionsHelper.write(_output, a_options);
            _input = _invoke(_output);
            return (IBRDesignerVocabularyExportResultProgressHelper.read(_input));
          } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            // A RemarshalException means the request has to be sent again, for example after a
            // location forward, so the loop starts over and rebuilds it.
            continue;
          } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            // ServerException is the only user exception this operation declares; its repository
            // id selects it, and its fields are read from the reply stream.
            if (_exception_id.equals(ServerExceptionHelper.id())) {
              throw ServerExceptionHelper.read(_input);
            }
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          } finally {
            _releaseReply(_input);
          }
        }
        final org.omg.CORBA.portable.ServantObject _servant = _servant_preinvoke("startVocabularyExport", _ob_opsClass);
        // When there is no usable local servant, the loop runs again and _is_local() may now
        // choose the remote path.
        if (_servant == null) {
          continue;
        }
        try {
          final com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentOperations _that = (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentOperations) _servant.servant;
          // Models and options are written out and read back, so the local servant gets newly
          // built objects much as a remote call would; the login info is passed through as is.
          final org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
          VSOIDListHelper.write(_output, a_models);
          VBRDesignerVocabularyExportOptionsHelper.write(_output, a_options);
          final org.omg.CORBA.portable.InputStream _arguments = _output.create_input_stream();
          return (_that.startVocabularyExport(a_loginInfo, VSOIDListHelper.read(_arguments), VBRDesignerVocabularyExportOptionsHelper.read(_arguments)));
        } finally {
          _servant_postinvoke(_servant);
        }
      }
    } catch (org.omg.CORBA.SystemException _exception) {
      throw _exception;
    }
  }

  @Override
  public int getVersionNr() {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      while (true) {
        if (!_is_local()) {
          try {
            final org.omg.CORBA.portable.OutputStream _output = _request("getVersionNr", true);
            _input = _invoke(_output);
            // The reply holds an IDL long, read as a 32-bit Java int.
            return (_input.read_long());
          } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
          } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          } finally {
            _releaseReply(_input);
          }
        }
        final org.omg.CORBA.portable.ServantObject _servant = _servant_preinvoke("getVersionNr", _ob_opsClass);
        if (_servant == null) {
          continue;
        }
        try {
          final com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentOperations _that = (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentOperations) _servant.servant;
          return (_that.getVersionNr());
        } finally {
          _servant_postinvoke(_servant);
        }
      }
    } catch (org.omg.CORBA.SystemException _exception) {
      throw _exception;
    }
  }
}
