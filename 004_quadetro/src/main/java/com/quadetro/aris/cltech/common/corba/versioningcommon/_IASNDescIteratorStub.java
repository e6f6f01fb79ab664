/*
 * Client-side CORBA stub for the iterator that forwards GetNextResult and destroy either to a
 * remote object or to a servant in the same process. Each method loops until it completes. The
 * remote branch builds a request, invokes it, reads any result and always releases the reply. The
 * local branch borrows the servant between _servant_preinvoke and _servant_postinvoke. A
 * RemarshalException, or a missing servant, restarts the loop, and any user exception is reported
 * as UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.versioningcommon;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Interface definition: IASNDescIterator.
 */

public class _IASNDescIteratorStub extends ObjectImpl implements IASNDescIterator {
    /**
     * Repository ids returned by _ids(), listing the iterator interface and then the inherited
     * destroyable interface.
     */
    private static final String[] _ob_ids_ = { "IDL:versioningcommon/IASNDescIterator:1.0",
            "IDL:destroyable/IDestroyable:1.0" };

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Passed to _servant_preinvoke so the ORB only hands back a servant that implements these
     * operations.
     */
    public static final Class _ob_opsClass = IASNDescIteratorOperations.class;

    public VArchivingSequenceInfo[] GetNextResult() {
        // The loop lets a remarshal, or a failed local preinvoke, retry the whole call,
        // re-checking _is_local() each time.
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("GetNextResult", true);
                    _input =
                            _invoke(_output);
                    // The reply body is decoded as the sequence type before the finally block
                    // releases the reply stream.
                    VArchivingSequenceInfo _result[] = VArchivingSequenceInfoList_tHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _input = _ex.getInputStream();
                    // The operation declares no user exceptions, so any that arrives is turned
                    // into a system exception carrying its id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } finally {
                    // Runs on every exit path, including success, where _input may still be null
                    // if _invoke threw before assigning it.
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetNextResult", _ob_opsClass);
                // A null result means the local call cannot be made right now, so the loop retries
                // and may take the remote branch instead.
                if (_so == null) {
                    continue;
                }
                IASNDescIteratorOperations _servant = (IASNDescIteratorOperations) _so.servant;
                try {
                    return _servant.GetNextResult();
                } finally {
                    // Paired with the preinvoke above so the servant is released even if the call
                    // throws.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    // Methods from destroyable::IDestroyable

    public void destroy() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("destroy", true);
                    _input =
                            _invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _input = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                IASNDescIteratorOperations _servant = (IASNDescIteratorOperations) _so.servant;
                try {
                    _servant.destroy();
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

}
