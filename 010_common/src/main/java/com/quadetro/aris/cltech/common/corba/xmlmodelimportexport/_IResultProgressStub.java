/*
 * Acts as the client-side proxy for a progress-and-result object. Each call either sends a request
 * through the ORB and decodes the reply, or, when the target is in the same process, calls the
 * servant directly. Every method uses the same loop. The remote path builds the request with
 * _request, sends it with _invoke, reads the typed return value, retries on RemarshalException and
 * turns user exceptions into typed or UNKNOWN exceptions. The local path wraps the servant call in
 * _servant_preinvoke and _servant_postinvoke. The repository ID list and the operations class are
 * the only shared state, and no method keeps data between calls.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

@SuppressWarnings("all")
public class _IResultProgressStub 
	extends org.omg.CORBA.portable.ObjectImpl 
	implements IResultProgress
{
	//	IDs
	private static final String _ob_ids_[] = {
		
		"IDL:xmlmodelimportexport/IResultProgress:1.0",
		"IDL:progress/IProgressResultsFileTransfer:1.0",
		"IDL:progress/IProgress:1.0",
		"IDL:progress/IActionResult:1.0",
	};

	/**
	 *	Operations class
	 */
	@SuppressWarnings("rawtypes")
	public static final Class _ob_opsClass = IResultProgressOperations.class;
	/**
	 * Returns the repository IDs this proxy claims, its own interface first and then its base
	 * interfaces. The shared array itself is returned, not a copy.
	 */
	public String[] _ids() {return _ob_ids_;}


	@Override
	public com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VResult GetResult() {
		
		
	// The loop exists only for retries. Each pass re-checks _is_local, so a remarshal or an
	// unusable local servant sends control back here to choose the path again. Every successful
	// branch returns and every error throws.
	while (true) {
	if (!_is_local()) {
		// remote invocation
		@SuppressWarnings("resource")
		org.omg.CORBA.portable.InputStream _is = null;
		try {
			// The true argument asks for a reply. GetResult takes no parameters, so nothing is
			// written to the stream before it is sent.
			org.omg.CORBA.portable.OutputStream _os = _request( "GetResult", true);
			// _invoke sends the request and waits for the reply. A declared or undeclared user
			// exception arrives as ApplicationException; a RemarshalException is swallowed so the
			// loop tries again.
			_is = _invoke(_os);
			// VResultHelper decodes the returned struct from the reply stream.
			com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VResult _r = com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VResultHelper.read( _is);
			return (_r);
		} 
		catch( org.omg.CORBA.portable.RemarshalException re)
		{
			//		retry

		}
		catch (org.omg.CORBA.portable.ApplicationException e)
		{
			//  application error
			String ex_id = e.getId();
			// The exception's reply stream is stored in _is so that the finally block releases it,
			// even though this branch throws.
			_is = e.getInputStream();
			// GetResult declares no user exceptions, so any exception ID the server sends is
			// reported as CORBA UNKNOWN that names the ID.
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
		} 
		finally 
		{
			// This runs on every exit, including return, throw and the retry path. _is can still
			// be null here if _request or _invoke failed before a reply stream existed.
			_releaseReply( _is);
		}
	} 
	else 
	{	// local invocation
		//		try first to get a servant
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetResult", _ob_opsClass);

		// A null ServantObject means the servant cannot serve this call in-process. The loop then
		// starts over and re-checks _is_local, which may now choose the remote path.
		if( _so == null)
			continue;;
		// The servant is cast to the same operations class that was passed to _servant_preinvoke
		// as the expected type.
		IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
		try
		{
			com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VResult	_r = _localServant.GetResult();
			return  _r;
		}
		finally 
		{
			// This pairs with _servant_preinvoke and must run even when the servant throws, so the
			// ORB can close the local call.
			_servant_postinvoke( _so);
		}
	}
	}
	}  // GetResult


	/**
	 * Follows the GetResult pattern, but the reply carries an object reference, which
	 * IFileTransferHelper.read decodes.
	 */
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer() {

		
	while (true) {
	if (!_is_local()) {
		// remote invocation
		@SuppressWarnings("resource")
		org.omg.CORBA.portable.InputStream _is = null;
		try {
			org.omg.CORBA.portable.OutputStream _os = _request( "GetFileTransfer", true);
			_is = _invoke(_os);
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _r = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read( _is);
			return (_r);
		} 
		catch( org.omg.CORBA.portable.RemarshalException re)
		{
			//		retry

		}
		catch (org.omg.CORBA.portable.ApplicationException e)
		{
			//  application error
			String ex_id = e.getId();
			_is = e.getInputStream();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
		} 
		finally 
		{
			_releaseReply( _is);
		}
	} 
	else 
	{	// local invocation
		//		try first to get a servant
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetFileTransfer", _ob_opsClass);

		if( _so == null)
			continue;;
		IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
		try
		{
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer	_r = _localServant.GetFileTransfer();
			return  _r;
		}
		finally 
		{
			_servant_postinvoke( _so);
		}
	}
	}
	}  // GetFileTransfer


	/**
	 * This is the only operation in this proxy with a declared user exception, eProcessingError.
	 * Its ID is therefore checked before the UNKNOWN fallback.
	 */
	public boolean hasFinished()
	throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.
		eProcessingError {



	while (true) {
	if (!_is_local()) {
		// remote invocation
		@SuppressWarnings("resource")
		org.omg.CORBA.portable.InputStream _is = null;
		try {
			org.omg.CORBA.portable.OutputStream _os = _request( "hasFinished", true);
			_is = _invoke(_os);
			boolean _r = _is.read_boolean();
			return (_r);
		} 
		catch( org.omg.CORBA.portable.RemarshalException re)
		{
			//		retry

		}
		catch (org.omg.CORBA.portable.ApplicationException e)
		{
			//  application error
			String ex_id = e.getId();
			_is = e.getInputStream();
			// Matching the repository ID lets a server-side processing error reach the caller as
			// its declared type, decoded from the same reply stream.
			if(ex_id.equals(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.
				eProcessingErrorHelper.id()))
				throw com.quadetro.aris.cltech.common.corba.progress.
					IProgressPackage.eProcessingErrorHelper.read( _is);
			else
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
		} 
		finally 
		{
			_releaseReply( _is);
		}
	} 
	else 
	{	// local invocation
		//		try first to get a servant
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "hasFinished", _ob_opsClass);

		if( _so == null)
			continue;
		IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
		try
		{
			// In-process, an eProcessingError thrown by the servant propagates unchanged, and the
			// finally block still runs postinvoke.
			boolean _r = _localServant.hasFinished();
			return  _r;
		}
		finally 
		{
			_servant_postinvoke( _so);
		}
	}
	}
	}  // hasFinished


	/**
	 * Returns a byte and fills info as an out parameter. The caller must pass a non-null holder,
	 * because the remote path writes info.value and the local path hands info to the servant.
	 */
	public byte getProgress(org.omg.CORBA.StringHolder info) {

		
	while (true) {
	if (!_is_local()) {
		// remote invocation
		@SuppressWarnings("resource")
		org.omg.CORBA.portable.InputStream _is = null;
		try {
			org.omg.CORBA.portable.OutputStream _os = _request( "getProgress", true);
			_is = _invoke(_os);
			// The reply order is fixed: the octet return value comes first, then the wide-string
			// out value, so these two reads cannot be swapped. Java's byte is signed, so an octet
			// of 200 reads back as -56.
			byte _r = _is.read_octet();
			info.value = _is.read_wstring();
			return (_r);
		} 
		catch( org.omg.CORBA.portable.RemarshalException re)
		{
			//		retry

		}
		catch (org.omg.CORBA.portable.ApplicationException e)
		{
			//  application error
			String ex_id = e.getId();
			_is = e.getInputStream();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
		} 
		finally 
		{
			_releaseReply( _is);
		}
	} 
	else 
	{	// local invocation
		//		try first to get a servant
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getProgress", _ob_opsClass);

		if( _so == null)
			continue;;
		IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
		try
		{
			// The caller's holder goes straight to the servant, which sets info.value itself.
			byte	 _r = _localServant.getProgress(info);
			return  _r;
		}
		finally 
		{
			_servant_postinvoke( _so);
		}
	}
	}
	}  // getProgress


	/**
	 * No reply data is read. Because the request asks for a response, _invoke still waits until
	 * the server has handled abort before returning.
	 */
	public void abort() {


	while (true) {
	if (!_is_local()) {
		// remote invocation
		@SuppressWarnings("resource")
		org.omg.CORBA.portable.InputStream _is = null;
		try {
			org.omg.CORBA.portable.OutputStream _os = _request( "abort", true);
			_is = _invoke(_os);
			return;
		} 
		catch( org.omg.CORBA.portable.RemarshalException re)
		{
			//		retry

		}
		catch (org.omg.CORBA.portable.ApplicationException e)
		{
			//  application error
			String ex_id = e.getId();
			_is = e.getInputStream();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
		} 
		finally 
		{
			_releaseReply( _is);
		}
	} 
	else 
	{	// local invocation
		//		try first to get a servant
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "abort", _ob_opsClass);

		if( _so == null)
			continue;;
		IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
		try
		{
			_localServant.abort();
			return;
		}
		finally 
		{
			_servant_postinvoke( _so);
		}
	}
	}
	}  // abort

	public String getShortMessage() {
		

	while (true) {
	if (!_is_local()) {
		// remote invocation
		@SuppressWarnings("resource")
		org.omg.CORBA.portable.InputStream _is = null;
		try {
			org.omg.CORBA.portable.OutputStream _os = _request( "getShortMessage", true);
			_is = _invoke(_os);
			// The message is decoded as a CORBA wide string.
			String _r = _is.read_wstring();
			return (_r);
		} 
		catch( org.omg.CORBA.portable.RemarshalException re)
		{
			//		retry

		}
		catch (org.omg.CORBA.portable.ApplicationException e)
		{
			//  application error
			String ex_id = e.getId();
			_is = e.getInputStream();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
		} 
		finally 
		{
			_releaseReply( _is);
		}
	} 
	else 
	{	// local invocation
		//		try first to get a servant
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getShortMessage", _ob_opsClass);

		if( _so == null)
			continue;;
		IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
		try
		{
			String	 _r = _localServant.getShortMessage();
			return  _r;
		}
		finally 
		{
			_servant_postinvoke( _so);
		}
	}
	}
	}  // getShortMessage


	
	public long getDuration() {

		
	while (true) {
	if (!_is_local()) {
		// remote invocation
		@SuppressWarnings("resource")
		org.omg.CORBA.portable.InputStream _is = null;
		try {
			org.omg.CORBA.portable.OutputStream _os = _request( "getDuration", true);
			_is = _invoke(_os);
			// read_longlong decodes a 64-bit value, which fits Java long without loss.
			long _r = _is.read_longlong();
			return (_r);
		} 
		catch( org.omg.CORBA.portable.RemarshalException re)
		{
			//		retry

		}
		catch (org.omg.CORBA.portable.ApplicationException e)
		{
			//  application error
			String ex_id = e.getId();
			_is = e.getInputStream();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
		} 
		finally 
		{
			_releaseReply( _is);
		}
	} 
	else 
	{	// local invocation
		//		try first to get a servant
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getDuration", _ob_opsClass);

		if( _so == null)
			continue;;
		IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
		try
		{
			long	 _r = _localServant.getDuration();
			return  _r;
		}
		finally 
		{
			_servant_postinvoke( _so);
		}
	}
	}
	}  // getDuration


	public boolean isActionSuccessful() {

		
	while (true) {
	if (!_is_local()) {
		// remote invocation
		@SuppressWarnings("resource")
		org.omg.CORBA.portable.InputStream _is = null;
		try {
			org.omg.CORBA.portable.OutputStream _os = _request( "isActionSuccessful", true);
			_is = _invoke(_os);
			// The success flag is decoded as a CORBA boolean; no user exceptions are declared, so
			// errors become UNKNOWN below.
			boolean _r = _is.read_boolean();
			return (_r);
		} 
		catch( org.omg.CORBA.portable.RemarshalException re)
		{
			//		retry

		}
		catch (org.omg.CORBA.portable.ApplicationException e)
		{
			//  application error
			String ex_id = e.getId();
			_is = e.getInputStream();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
		} 
		finally 
		{
			_releaseReply( _is);
		}
	} 
	else 
	{	// local invocation
		//		try first to get a servant
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "isActionSuccessful", _ob_opsClass);

		if( _so == null)
			continue;;
		IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
		try
		{
			boolean	 _r = _localServant.isActionSuccessful();
			return  _r;
		}
		finally 
		{
			_servant_postinvoke( _so);
		}
	}
	}
	}  // isActionSuccessful

	// get a list of result messages 

	public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages() {
		
	while (true) {
	if (!_is_local()) {
		// remote invocation
		@SuppressWarnings("resource")
		org.omg.CORBA.portable.InputStream _is = null;
		try {
			org.omg.CORBA.portable.OutputStream _os = _request( "getMessages", true);
			_is = _invoke(_os);
			// MessageList_tHelper decodes the whole sequence, its length first and then each
			// Message, into a new array.
			com.quadetro.aris.cltech.common.corba.progress.Message _r[] = 
				com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.read( _is);
			return (_r);
		} 
		catch( org.omg.CORBA.portable.RemarshalException re)
		{
			//		retry

		}
		catch (org.omg.CORBA.portable.ApplicationException e)
		{
			//  application error
			String ex_id = e.getId();
			_is = e.getInputStream();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
		} 
		finally 
		{
			_releaseReply( _is);
		}
	} 
	else 
	{	// local invocation
		//		try first to get a servant
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getMessages", _ob_opsClass);

		if( _so == null)
			continue;;
		IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
		try
		{
			// The servant's array is returned as it is, with no marshalling, so the caller and the
			// servant share the same array object.
			com.quadetro.aris.cltech.common.corba.progress.Message _r[] = 
				_localServant.getMessages();
			return  _r;
		}
		finally 
		{
			_servant_postinvoke( _so);
		}
	}
	}
	}  // getMessages



} // class _IResultProgressStub
