/*
 * Client-side CORBA stub for the lock result iterator. Each operation either sends a request
 * through the ORB and unmarshals the reply, or calls the servant directly when it lives in the
 * same process. Both paths loop until one attempt completes. The loop retries when the ORB asks
 * for the request to be remarshalled or refuses local dispatch.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class _ILockResultIteratorStub extends org.omg.CORBA.portable.ObjectImpl
	implements ILockResultIterator 
{
    /**
     * Repository IDs returned by _ids(): the iterator's own ID followed by the destroyable
     * interface's ID.
     */
    private static final String[] _ob_ids_ = {
	"IDL:locking/ILockResultIterator:1.0", 
	"IDL:destroyable/IDestroyable:1.0"};

    /**
     * Expected servant type handed to _servant_preinvoke on the local path; the servant is then
     * cast to it.
     */
    public final static java.lang.Class _ob_opsClass = ILockResultIteratorOperations.class;

    @Override
    public String[] _ids() { return _ob_ids_; }

    public VLockEntryResult[] GetNextResult() {
	while (true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _ob_is = null;
		try {
		    org.omg.CORBA.portable.OutputStream _ob_os =
			_request( "GetNextResult", true);
		    _ob_is = _invoke(_ob_os);
		    VLockEntryResult[] $result = 
			VLockResultList_tHelper.read(_ob_is);
		    return $result;
		} catch(org.omg.CORBA.portable.RemarshalException _ob_rx) {
		    // The ORB wants the request sent again, so the loop starts over from the local or
		    // remote check.
		    continue;
		} catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
		    String _ob_id = _ob_ax.getId();
		    _ob_is = _ob_ax.getInputStream();
		    // GetNextResult declares no user exceptions, so any application exception is reported
		    // as CORBA UNKNOWN carrying its repository ID.
		    throw new org.omg.CORBA.UNKNOWN(
			"Unexpected User Exception: " + _ob_id);
		} finally {
		    // Runs on success and on failure; _ob_is may still be null here if _invoke threw.
		    _releaseReply(_ob_is);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _ob_so =
		    _servant_preinvoke("GetNextResult", _ob_opsClass);
		// A null servant object means local dispatch is not available now, so the loop retries and
		// may take the remote path.
		if (_ob_so == null) continue;
		ILockResultIteratorOperations _ob_self =
		    (ILockResultIteratorOperations)_ob_so.servant;
		try {
		    VLockEntryResult[] _ob_array = _ob_self.GetNextResult();
		    // copy the result through a marshalling stream, as a remote call would
		    org.omg.CORBA.portable.OutputStream _ob_out =
			_orb().create_output_stream();
		    int _ob_len = _ob_array.length;
		    _ob_out.write_ulong(_ob_len);
		    for (int _ob_i = 0; _ob_i < _ob_len; _ob_i++)
			VLockEntryResultHelper.write(_ob_out, _ob_array[_ob_i]);
		    org.omg.CORBA.portable.InputStream _ob_in =
			_ob_out.create_input_stream();
		    int _ob_seqlen = _ob_in.read_ulong();
		    VLockEntryResult[] _ob_narray =
			new VLockEntryResult[_ob_seqlen];
		    for (int _ob_i = 0; _ob_i < _ob_seqlen; _ob_i++)
			_ob_narray[_ob_i] = VLockEntryResultHelper.read(_ob_in);
		    return _ob_narray;
		}
		finally {
		    // Pairs with _servant_preinvoke and must run even when the servant throws.
		    _servant_postinvoke(_ob_so);
		}
	    }
	}
    }

    public void destroy() {
	while (true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _ob_is = null;
		try {
		    org.omg.CORBA.portable.OutputStream _ob_os =
			_request( "destroy", true);
		    _ob_is = _invoke(_ob_os);
		    // destroy has no result, so the reply is only released, never read.
		    return;
		} catch(org.omg.CORBA.portable.RemarshalException _ob_rx) {
		    continue;
		} catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
		    String _ob_id = _ob_ax.getId();
		    _ob_is = _ob_ax.getInputStream();
		    throw new org.omg.CORBA.UNKNOWN(
			"Unexpected User Exception: " + _ob_id);
		} finally {
		    _releaseReply(_ob_is);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _ob_so =
		    _servant_preinvoke("destroy", _ob_opsClass);
		if (_ob_so == null) continue;
		ILockResultIteratorOperations _ob_self =
		    (ILockResultIteratorOperations)_ob_so.servant;
		try {
		    _ob_self.destroy();
		    return;
		}
		finally {
		    _servant_postinvoke(_ob_so);
		}
	    }
	}
    }

} // class _ILockResultIteratorStub
