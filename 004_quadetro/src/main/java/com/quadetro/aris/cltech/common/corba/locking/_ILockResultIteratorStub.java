/*
 * Client stub for the lock result iterator, which fetches VLockEntryResult batches and destroys
 * the iterator. Every operation loops, taking either a remote request path or an in-process
 * servant path, chosen by _is_local on each pass.
 */
package com.quadetro.aris.cltech.common.corba.locking;

/**
 * Stub for ILockResultIterator.
 */
public class _ILockResultIteratorStub extends org.omg.CORBA.portable.ObjectImpl
        implements ILockResultIterator {


    /**
     * Ids this stub answers to; the iterator also counts as a destroyable object.
     */
    private static final String[] _ob_ids_ = { "IDL:locking/ILockResultIterator:1.0",
            "IDL:destroyable/IDestroyable:1.0", };

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Returns an array of VLockEntryResult objects.
     */
    public  com.quadetro.aris.cltech.common.corba.locking.VLockEntryResult[] GetNextResult() {
        final String opName = "GetNextResult";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // GetNextResult takes no arguments, so nothing is written before _invoke.
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    _in = _invoke(_out);
                    // The reply carries an unsigned count followed by that many encoded entries,
                    // decoded by VLockResultList_tHelper.
                    com.quadetro.aris.cltech.common.corba.locking.VLockEntryResult _result[] = VLockResultList_tHelper
                            .read(_in);

                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // Retried with a new request when the ORB demands remarshalling.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // No user exception is declared, so any one that arrives becomes UNKNOWN
                    // naming its id.
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    // Returns the reply stream to the ORB, even after the return statement above.
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockResultIteratorStub._ob_opsClass);

                // No usable local servant right now; the next pass re-checks locality.
                if (_so == null) {
                    continue;
                }

                ILockResultIteratorOperations _localServant = (ILockResultIteratorOperations) _so.servant;
                try {
                	com.quadetro.aris.cltech.common.corba.locking.VLockEntryResult _result[] = _localServant
                            .GetNextResult();

                    // Copies the servant's array through an encode and decode pass. For example,
                    // three entries are written as the count 3 plus three bodies, then read back
                    // into a fresh three-slot array. The caller thus gets an array built from the
                    // encoded entries, not the servant's own.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    _os.write_ulong(_result.length);
                    for (int i = 0; i < _result.length; i++) {
                        VLockEntryResultHelper.write(_os, _result[i]);
                    }
                    org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();         
                    int len0 = _is.read_ulong();
                    com.quadetro.aris.cltech.common.corba.locking.VLockEntryResult _result1[] = new com.quadetro.aris.cltech.common.corba.locking.VLockEntryResult[len0];
                    for (int i0 = 0; i0 < len0; i0++) {
                        _result1[i0] = VLockEntryResultHelper.read(_is);
                    }
                   
                    return _result1;
                } finally {
                    // Releases the servant obtained by _servant_preinvoke whatever happens in the
                    // call.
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
                    // destroy sends no arguments and gets an empty reply, so returning once
                    // _invoke succeeds is enough.
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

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
                        opName, _ILockResultIteratorStub._ob_opsClass);

                // Same retry as in GetNextResult when no local servant is available.
                if (_so == null) {
                    continue;
                }

                ILockResultIteratorOperations _localServant = (ILockResultIteratorOperations) _so.servant;
                try {
                    _localServant.destroy();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The class of all the operation signatures of _ILockResultIteratorStub.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.locking.ILockResultIteratorOperations.class;

}
