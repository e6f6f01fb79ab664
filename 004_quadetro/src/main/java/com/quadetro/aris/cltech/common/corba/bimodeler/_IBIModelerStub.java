/*
 * Client-side CORBA proxy for the IBIModeler interface. Each operation either marshals its
 * arguments into a request for a remote object or, when the object lives in the same ORB, calls
 * the servant directly. Every method runs in a loop that it leaves only by return or throw, and it
 * restarts when the ORB signals a remarshal or cannot hand out a local servant. On the remote
 * path, arguments are written in parameter order through their helper classes, the reply is read
 * back the same way, and declared user exceptions are recognised by repository id. On the local
 * path, _servant_preinvoke and _servant_postinvoke bracket the servant call, using the shared
 * _ob_opsClass.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class _IBIModelerStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.bimodeler.IBIModeler {

    /**
     * Repository ids reported by _ids: the modeler interface first, then the base component
     * interface.
     */
    private static final String[] _ob_ids_ = {"IDL:bimodeler/IBIModeler:1.0","IDL:aris/IArisComponent:1.0",};

    public String[] _ids() {
        // Returns the shared static array itself, not a copy.
        return _ob_ids_;
    }

    /**
     * Operations interface passed to _servant_preinvoke in every method, so the ORB can check the
     * local servant against it before the local branches cast it to IBIModelerOperations.
     */
    public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations.class;

    /**
     * Takes no arguments and returns no result, so success is simply the absence of an exception;
     * a WebBIModelerException raised by the server is rethrown to the caller.
     */
    public void isAvailable() throws com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException {
        org.omg.CORBA.portable.ServantObject _so;
        // The loop exits only through return or throw; both continue statements below restart the
        // whole dispatch, including the local-or-remote decision.
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // The true flag asks for a reply, so _invoke waits for the server and reports
                    // declared user exceptions as ApplicationException.
                    org.omg.CORBA.portable.OutputStream _output = _request("isAvailable",true);
                    _input = _invoke(_output);
                    // A void operation has nothing to unmarshal; the finally block still releases
                    // the reply stream.
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    // Points _input at the exception's stream so that the finally block releases
                    // that stream.
                    _input = _exception.getInputStream();
                    // Exception ids are compared as exact strings against the repository id
                    // supplied by the helper.
                    if(_exception_id.equals(com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.id())) {
                        // The helper unmarshals the exception body from the reply stream and the
                        // resulting exception is thrown to the caller.
                        throw com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.read(_input);
                    }
                    // Any user exception not declared for this operation becomes a CORBA UNKNOWN
                    // whose message carries the received id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // A remarshal request restarts the loop, which builds and sends a fresh
                    // request.
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            } else {
                // Local path: the servant is called in-process with no marshalling.
                _so = _servant_preinvoke("isAvailable",_ob_opsClass);
                if (_so == null) {
                    // A null result means there is no usable local servant at this moment, so the
                    // loop checks _is_local again and may take the remote path instead.
                    continue;
                }
                com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
                try {
                    _self.isAvailable();
                } finally {
                    // Always paired with the successful preinvoke, even when the servant throws.
                    _servant_postinvoke(_so);
                }
                return;
            }
        }

    }

    /**
     * Sends the connection and then the database description and receives a string. Both sides
     * must marshal these two arguments in the same order.
     */
    public String getLogSys (
        com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3Connection connection, com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfo dbInfo)
        throws com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException {

        org.omg.CORBA.portable.ServantObject _so;
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getLogSys",true);
                    com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.write(_output,connection);
                    com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.write(_output,dbInfo);
                    _input = _invoke(_output);
                    String _result;
                    // The reply carries an IDL wide string, so it is read with read_wstring.
                    _result = _input.read_wstring();
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if(_exception_id.equals(com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.id())) {
                        throw com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.read(_input);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            } else {
                _so = _servant_preinvoke("getLogSys", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
                try {
                    // Locally, the caller's connection and dbInfo objects are handed to the
                    // servant as they are, with no marshalling copy.
                    return _self.getLogSys(connection, dbInfo);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends the same two arguments as getLogSys and receives an InfoArea array; it may also raise
     * ErrorCodeException, which is checked after WebBIModelerException.
     */
    public com.quadetro.aris.cltech.common.corba.bimodeler.InfoArea[] getRootInfoAreas (
        com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3Connection connection, com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfo dbInfo)
        throws com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException, com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException {

        org.omg.CORBA.portable.ServantObject _so;
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getRootInfoAreas",true);
                    com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.write(_output,connection);
                    com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.write(_output,dbInfo);
                    _input = _invoke(_output);
                    com.quadetro.aris.cltech.common.corba.bimodeler.InfoArea _result[];
                    // InfoAreaListHelper unmarshals the sequence from the reply into a Java array.
                    _result = com.quadetro.aris.cltech.common.corba.bimodeler.InfoAreaListHelper.read(_input);
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if(_exception_id.equals(com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.id())) {
                        throw com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.read(_input);
                    }
                    // Second declared exception; an id that matches neither check falls through to
                    // UNKNOWN.
                    if(_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.id())) {
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.read(_input);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            } else {
                _so = _servant_preinvoke("getRootInfoAreas", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
                try {
                    return _self.getRootInfoAreas(connection, dbInfo);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

    /**
     * Follows the getRootInfoAreas pattern with a third argument, an InfoArea, which is written
     * after dbInfo.
     */
    public com.quadetro.aris.cltech.common.corba.bimodeler.InfoArea[] getChildInfoAreas (
        com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3Connection connection, com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfo dbInfo, 
        com.quadetro.aris.cltech.common.corba.bimodeler.InfoArea areaInfo)
        throws com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException, com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException {

        org.omg.CORBA.portable.ServantObject _so;
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getChildInfoAreas", true);
                    com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.write(_output, connection);
                    com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.write(_output, dbInfo);
                    com.quadetro.aris.cltech.common.corba.bimodeler.InfoAreaHelper.write(_output, areaInfo);
                    _input = _invoke(_output);
                    com.quadetro.aris.cltech.common.corba.bimodeler.InfoArea _result[];
                    _result = com.quadetro.aris.cltech.common.corba.bimodeler.InfoAreaListHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.id())) {
                        throw com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.read(_input);
                    }
                    if (_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.id())) {
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.read(_input);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            } else {
                _so = _servant_preinvoke("getChildInfoAreas", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
                try {
                    // As in the other operations, the local call passes all three arguments to the
                    // servant without copying them.
                    return _self.getChildInfoAreas(connection, dbInfo, areaInfo);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

    /**
     * Sends five arguments in declared order and gets back an IProgressResultsFileTransfer object
     * reference rather than plain data.
     */
    public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer sync (
        com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3Connection connection, com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfo dbInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] vsoids, 
        com.quadetro.aris.cltech.common.corba.bimodeler.InfoArea[] areas, com.quadetro.aris.cltech.common.corba.bimodeler.SyncOptions syncOptions)
        throws com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException, com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException {

        org.omg.CORBA.portable.ServantObject _so;
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("sync", true);
                    com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.write(_output, connection);
                    com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.write(_output, dbInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(_output, vsoids);
                    com.quadetro.aris.cltech.common.corba.bimodeler.InfoAreaListHelper.write(_output, areas);
                    com.quadetro.aris.cltech.common.corba.bimodeler.SyncOptionsHelper.write(_output, syncOptions);
                    _input = _invoke(_output);
                    com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result;
                    // The result is read from the reply as an object reference through its helper.
                    _result = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.id())) {
                        throw com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.read(_input);
                    }
                    if (_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.id())) {
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.read(_input);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            } else {
                _so = _servant_preinvoke("sync", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
                try {
                    // Only vsoids is copied for the local call: it is written to an ORB output
                    // stream and read back, so the servant gets a freshly unmarshalled array
                    // instead of the caller's; the other arguments are passed as they are.
                    org.omg.CORBA.portable.OutputStream cpyOs = _orb().create_output_stream();
                    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(cpyOs, vsoids);
                    org.omg.CORBA.portable.InputStream cpyIs = cpyOs.create_input_stream();
                    return _self.sync(connection, dbInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(cpyIs), areas, syncOptions);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

    /**
     * Declares no user exceptions, so every ApplicationException on the remote path becomes
     * UNKNOWN.
     */
    public int getVersionNr () {

        org.omg.CORBA.portable.ServantObject _so;
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getVersionNr", true);
                    _input = _invoke(_output);
                    int _result;
                    // An IDL long is 32 bits wide and maps to a Java int.
                    _result = _input.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            } else {
                _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
                try {
                    return _self.getVersionNr();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }
}
