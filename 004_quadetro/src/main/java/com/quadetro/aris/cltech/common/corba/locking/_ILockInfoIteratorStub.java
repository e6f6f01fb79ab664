/*
 * Client stub for the lock info iterator. Each call loops until it completes: it sends a request
 * through the ORB when the target is remote, or calls the servant directly through
 * _servant_preinvoke when it lives in the same process. GetNextResult returns the next batch of
 * VLockEntry values and destroy releases the iterator. A remarshal request and a missing local
 * servant both just restart the loop.
 */
package com.quadetro.aris.cltech.common.corba.locking;

/**
 * Stub for ILockInfoIterator.
 */
public class _ILockInfoIteratorStub extends org.omg.CORBA.portable.ObjectImpl
        implements ILockInfoIterator {


    /**
     * Repository ids this object supports, most derived first; _ids() hands this array to the ORB
     * for type checks such as _is_a.
     */
    private static final String[] _ob_ids_ = { "IDL:locking/ILockInfoIterator:1.0",
            "IDL:destroyable/IDestroyable:1.0", };

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Returns an array of VLockEntry objects.
     */
    public  com.quadetro.aris.cltech.common.corba.locking.VLockEntry[] GetNextResult() {
        final String opName = "GetNextResult";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // No arguments are written; true asks for a reply, so _invoke waits until the
                    // result stream arrives.
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    _in = _invoke(_out);
                    com.quadetro.aris.cltech.common.corba.locking.VLockEntry _result[] = VLockEntryList_tHelper
                            .read(_in);

                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // The ORB wants the request sent again, for example after a location forward,
                    // so the loop builds a fresh one.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // GetNextResult declares no user exceptions, so any one that arrives is
                    // reported as UNKNOWN carrying its repository id.
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    // Runs on every exit, including the successful return, so the reply stream
                    // goes back to the ORB; _in is still null if _invoke threw first.
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockInfoIteratorStub._ob_opsClass);

                // Null means the servant cannot be used locally right now; looping re-tests
                // _is_local and may take the remote path instead.
                if (_so == null) {
                    continue;
                }

                ILockInfoIteratorOperations _localServant = (ILockInfoIteratorOperations) _so.servant;
                try {
                    com.quadetro.aris.cltech.common.corba.locking.VLockEntry _result[] = _localServant
                            .GetNextResult();

                    // The local result is encoded into a stream and decoded again, so the caller
                    // gets a new array rebuilt from the wire form rather than the servant's own
                    // array.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    _os.write_ulong(_result.length);
                    for (int i = 0; i < _result.length; i++) {
                        VLockEntryHelper.write(_os, _result[i]);
                    }
                    org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();         
                    int len0 = _is.read_ulong();
                    com.quadetro.aris.cltech.common.corba.locking.VLockEntry _result1[] = new com.quadetro.aris.cltech.common.corba.locking.VLockEntry[len0];
                    for (int i0 = 0; i0 < len0; i0++) {
                        _result1[i0] = VLockEntryHelper.read(_is);
                    }
                   
                    return _result1;
                } finally {
                    // Pairs with _servant_preinvoke and runs even if the servant throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Destroys this iterator instance.
     */
    public  void destroy() {
        final String opName = "destroy";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    // destroy carries no result, so receiving the reply means the call is
                    // complete.
                    _in = _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockInfoIteratorStub._ob_opsClass);

                if (_so == null) {
                    continue;
                }

                ILockInfoIteratorOperations _localServant = (ILockInfoIteratorOperations) _so.servant;
                try {
                    // Runs the servant's destroy in the calling thread, with no stream round trip
                    // because nothing is returned.
                    _localServant.destroy();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The class of all the operation signatures of _ILockInfoIteratorStub.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.locking.ILockInfoIteratorOperations.class;

}
