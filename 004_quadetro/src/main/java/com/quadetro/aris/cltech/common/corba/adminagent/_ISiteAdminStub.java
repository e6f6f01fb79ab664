/*
 * Provides the client-side proxy for the ISiteAdmin CORBA interface, turning each Java call into
 * one named request that is either sent through the ORB or handed straight to a servant in the
 * same process. Every public method runs the same retry loop: when _is_local() is false it opens a
 * request, marshals the arguments in parameter order, calls _invoke, unmarshals the result with a
 * helper and releases the reply stream. When it is true, the method asks _servant_preinvoke for
 * the servant, calls the matching ISiteAdminOperations method and then calls _servant_postinvoke.
 * A RemarshalException or a null ServantObject sends control back to the top of the loop, where
 * locality is tested again. User exceptions from the server are matched by repository id against
 * the ones each method declares and rethrown as typed Java exceptions, and any other id becomes
 * org.omg.CORBA.UNKNOWN. The only state the methods share is the static id array and the
 * operations class handed to _servant_preinvoke.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extending ObjectImpl routes _is_local, _request, _invoke, _releaseReply and the servant hooks
 * through the delegate the ORB attaches to this reference. Implementing ISiteAdmin lets callers
 * hold the stub wherever the interface type is expected, without knowing whether calls leave the
 * process.
 */
public class _ISiteAdminStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements ISiteAdmin {

	// Type strings for this class and its superclasses
	private static final String _ob_ids_[] = {
		"IDL:adminagent/ISiteAdmin:1.0",
		"IDL:adminagent/IService:1.0",
		"IDL:databaseadministration/IDatabaseAdministration:1.0",
		"IDL:configurationadministration/IConfigurationAdministration:1.0",
		"IDL:adminuseradministration/IAdminUserAdministration:1.0",
	};

	/**
	 *  Return list of interface IDs (repo ids) of the CORBA interface. This
	 *  method is required by JDK's orb implementation.
	 * @return a String[] object with the IDs.
	 */
	public String[] _ids() { return _ob_ids_; }

	// Operations class used for local calls
	public final static Class _ob_opsClass = ISiteAdminOperations.class;

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param emailInfo
	 * @return
	 * @see ISiteAdminOperations#sendEmail
	 */
	public boolean sendEmail(
		final com.quadetro.aris.cltech.common.corba.adminagent.VEmailInfo emailInfo
	) {
		// Each pass through this loop makes one attempt and ends in a return, a throw, or a
		// continue. For example, a RemarshalException on the first pass skips the return and runs
		// the finally block, and the second pass starts again with a fresh _is_local() test, so it
		// may take either branch.
		while(true) {
			// Locality is asked anew on every pass rather than cached, so the branch chosen can
			// differ between attempts of the same call.
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				boolean _returnValue;
				try {
					// The operation name is what the server dispatches on, so it has to match the
					// IDL operation name exactly; passing true asks for a reply, which a call
					// returning a boolean needs.
					final OutputStream _os = _request("sendEmail",true);
					// The VEmailInfo argument is written into the request body by its helper, and
					// the receiving side reads the fields back in the same order the helper writes
					// them.
					com.quadetro.aris.cltech.common.corba.adminagent.VEmailInfoHelper.write(_os,emailInfo);
					// _invoke sends the request and blocks for the reply; declared and undeclared
					// user exceptions come back as ApplicationException, while CORBA system
					// exceptions are not caught here and reach the caller directly.
					_is = _invoke(_os);
					// The reply body of this operation is a single boolean, read straight from the
					// stream with no helper.
					_returnValue = _is.read_boolean();
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					// Nothing has been returned yet, so restarting is harmless: the finally block
					// releases _is first (still null when _invoke itself threw), then the request
					// is built and marshalled again from scratch.
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					// sendEmail declares no user exceptions, so the repository id is used only in
					// the message of the UNKNOWN thrown below.
					final String _id = _ax.getId();
					// Keeping the exception's stream in _is lets the finally block release that
					// reply too, even though the call ends in an exception.
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					// _releaseReply does nothing on null, which covers attempts where _request,
					// marshalling or _invoke failed before any reply stream existed.
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("sendEmail",_ob_opsClass);
				// A null ServantObject means the servant cannot be used in-process for this
				// attempt; continuing goes back to the locality test instead of failing the call.
				if(_so==null) {
					continue;
				}
				// The cast holds because _ob_opsClass was passed as the expected type, so the
				// servant handed back implements ISiteAdminOperations.
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The argument object goes to the servant without any marshalling, and
					// whatever the servant returns or throws reaches the caller unchanged.
					return _self.sendEmail(emailInfo);
				} finally {
					// Putting _servant_postinvoke in finally pairs every successful
					// _servant_preinvoke with exactly one postinvoke, even when the servant
					// throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @return
	 * @see ISiteAdminOperations#getFileInfos
	 */
	public com.quadetro.aris.cltech.common.corba.adminagent.VFileInfo[] getFileInfos() {
		// Same attempt loop as sendEmail; a request with no arguments can still be asked to
		// remarshal, in which case it is simply rebuilt.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.adminagent.VFileInfo[] _returnValue;
				try {
					// No arguments follow the request header, so the body stays empty and _invoke
					// can be called immediately.
					final OutputStream _os = _request("getFileInfos",true);
					_is = _invoke(_os);
					// The reply holds an IDL sequence read through the list helper, so the array
					// length comes from the reply itself; an empty sequence yields a zero-length
					// array, not null.
					_returnValue = com.quadetro.aris.cltech.common.corba.adminagent.VFileInfoList_tHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					// No user exceptions are declared for getFileInfos, so every id falls through
					// to UNKNOWN.
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					// Releasing here also runs after the successful return above, since finally
					// executes after the return value has been taken.
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("getFileInfos",_ob_opsClass);
				// On null the loop re-tests locality; if the reference is no longer local, the
				// remote branch serves the retry.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// In the local case the caller receives the array instance the servant
					// returned, since nothing is marshalled on this path.
					return _self.getFileInfos();
				} finally {
					// Runs even if getFileInfos on the servant throws, keeping preinvoke and
					// postinvoke balanced.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param fileInfo
	 * @return
	 * @see ISiteAdminOperations#downloadSystemFile
	 */
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer downloadSystemFile(
		final com.quadetro.aris.cltech.common.corba.adminagent.VFileInfo fileInfo
	) {
		// Structured like the methods above; the attempt repeats until it returns a reference or
		// throws.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _returnValue;
				try {
					final OutputStream _os = _request("downloadSystemFile",true);
					// The VFileInfo is written by its helper, so the request body carries that
					// struct and nothing else.
					com.quadetro.aris.cltech.common.corba.adminagent.VFileInfoHelper.write(_os,fileInfo);
					_is = _invoke(_os);
					// The reply carries an object reference, which IFileTransferHelper.read turns
					// into an IFileTransfer proxy; later calls on that result go to the object the
					// server named, not through this stub.
					_returnValue = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// No user exceptions are declared here, so a server-side user exception
					// reaches the caller only as UNKNOWN carrying its id.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("downloadSystemFile",_ob_opsClass);
				// Null means no usable local servant for downloadSystemFile right now; the next
				// pass decides again between the local and remote paths.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally the servant's own IFileTransfer object is returned as is, with no
					// reference round-trip through the ORB.
					return _self.downloadSystemFile(fileInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @return
	 * @see ISiteAdminOperations#getSystemState
	 */
	public com.quadetro.aris.cltech.common.corba.adminagent.VSystemState[] getSystemState() {
		// Same shape as getFileInfos: no arguments, one sequence result.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.adminagent.VSystemState[] _returnValue;
				try {
					// The empty request body is sent as soon as _invoke is called below.
					final OutputStream _os = _request("getSystemState",true);
					_is = _invoke(_os);
					// The sequence helper reads the element count and then each VSystemState in
					// turn, giving an array whose length matches the count the server wrote.
					_returnValue = com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateList_tHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// No declared exceptions, so any user exception id is reported through
					// UNKNOWN.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("getSystemState",_ob_opsClass);
				// A null ServantObject leads to another pass, which may go remote if the reference
				// is no longer local.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The array is passed back exactly as the servant produced it.
					return _self.getSystemState();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param serviceInfo
	 * @return
	 * @see ISiteAdminOperations#getSessions
	 */
	public com.quadetro.aris.cltech.common.corba.sessionadministration.VSession[] getSessions(
		final com.quadetro.aris.cltech.common.corba.adminagent.VServiceInfo serviceInfo
	)
	throws com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists,
			com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists,
			com.quadetro.aris.cltech.common.corba.adminagent.exWrongServiceType
	{
		// Unlike the methods above, getSessions declares three user exceptions, so the
		// ApplicationException branch checks ids before falling back to UNKNOWN.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.sessionadministration.VSession[] _returnValue;
				try {
					final OutputStream _os = _request("getSessions",true);
					// The VServiceInfo is the only argument and is written by its helper.
					com.quadetro.aris.cltech.common.corba.adminagent.VServiceInfoHelper.write(_os,serviceInfo);
					_is = _invoke(_os);
					// VSessionListHelper reads the whole session sequence from the reply into a
					// VSession array.
					_returnValue = com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionListHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					// The exception stream is positioned at the exception body, which each
					// helper's read consumes below.
					_is = _ax.getInputStream();
					// The ids are tested one by one and the first match is unmarshalled and thrown
					// as its Java type. For example, a reply whose id equals
					// exWrongServiceTypeHelper.id() fails the first two tests and is thrown by the
					// third.
					if(_id.equals(exServerNotExistsHelper.id())) {
						throw exServerNotExistsHelper.read(_is);
					}
					if(_id.equals(exServiceNotExistsHelper.id())) {
						throw exServiceNotExistsHelper.read(_is);
					}
					if(_id.equals(exWrongServiceTypeHelper.id())) {
						throw exWrongServiceTypeHelper.read(_is);
					}
					// Only an id that matches none of the three declared exceptions reaches this
					// line.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					// The reply is released after whichever typed exception was thrown, because
					// the throw leaves through finally.
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("getSessions",_ob_opsClass);
				// On null the call is retried instead of failing, so a caller never sees the
				// servant missing as an error here.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally, any of the three declared exceptions thrown by the servant reaches
					// the caller directly, without the id matching the remote path needs.
					return _self.getSessions(serviceInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param serviceInfo
	 * @param sessionId
	 * @see ISiteAdminOperations#killSession
	 */
	public void killSession(
		final com.quadetro.aris.cltech.common.corba.adminagent.VServiceInfo serviceInfo, final long sessionId
	)
	throws com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists,
			com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists,
			com.quadetro.aris.cltech.common.corba.adminagent.exWrongServiceType,
			com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession
	{
		// killSession follows the same loop but declares four user exceptions and returns nothing.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				try {
					final OutputStream _os = _request("killSession",true);
					// Arguments go out in declaration order, the service info first and then the
					// session id; swapping them would misalign the body the server reads.
					com.quadetro.aris.cltech.common.corba.adminagent.VServiceInfoHelper.write(_os,serviceInfo);
					// SessionIdHelper writes the Java long session id in the encoding the IDL
					// typedef defines.
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					// The returned stream holds no result for a void operation; it is kept only so
					// finally can release it.
					_is = _invoke(_os);
					// Since a reply was requested, returning here means the server answered
					// without raising an exception.
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(exServerNotExistsHelper.id())) {
						throw exServerNotExistsHelper.read(_is);
					}
					if(_id.equals(exServiceNotExistsHelper.id())) {
						throw exServiceNotExistsHelper.read(_is);
					}
					if(_id.equals(exWrongServiceTypeHelper.id())) {
						throw exWrongServiceTypeHelper.read(_is);
					}
					// exCannotKillOwnSession is checked last; its position doesn't matter because
					// ids are compared exactly and at most one can match.
					if(_id.equals(exCannotKillOwnSessionHelper.id())) {
						throw exCannotKillOwnSessionHelper.read(_is);
					}
					// Reached only when the id matches none of the four declared exceptions.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("killSession",_ob_opsClass);
				if(_so==null) {
					// Null means the local servant can't be used now; the loop repeats the
					// locality test.
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					_self.killSession(serviceInfo,sessionId);
					// The explicit return ends the infinite loop after the void servant call
					// finishes.
					return;
				} finally {
					// Runs after the return or after any exception from the servant, keeping
					// preinvoke and postinvoke paired.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param serviceType
	 * @return
	 * @see ISiteAdminOperations#getBaseService
	 */
	public com.quadetro.aris.cltech.common.corba.baseservice.IBaseService getBaseService(
		final com.quadetro.aris.cltech.common.corba.adminagent.eServiceType serviceType
	)
	throws com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists
	{
		// getBaseService takes an enum and returns an object reference, with a single declared
		// exception.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.baseservice.IBaseService _returnValue;
				try {
					final OutputStream _os = _request("getBaseService",true);
					// eServiceTypeHelper writes the enum value into the request.
					com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHelper.write(_os,serviceType);
					_is = _invoke(_os);
					// IBaseServiceHelper.read turns the reference in the reply into an
					// IBaseService proxy for the object the server chose.
					_returnValue = com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// exServiceNotExists is the only declared exception, so this is the one typed
					// rethrow; every other id becomes UNKNOWN below.
					if(_id.equals(exServiceNotExistsHelper.id())) {
						throw exServiceNotExistsHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("getBaseService",_ob_opsClass);
				// A null servant sends control back to the top of the loop for another attempt.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally the servant's IBaseService object is returned directly.
					return _self.getBaseService(serviceType);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param serviceInfo
	 * @return
	 * @see ISiteAdminOperations#getServiceState
	 */
	public com.quadetro.aris.cltech.common.corba.adminagent.eServiceState getServiceState(
		final com.quadetro.aris.cltech.common.corba.adminagent.VServiceInfo serviceInfo
	)
	throws com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists,
			com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists
	{
		// getServiceState sends a service description and gets back an enum, with two declared
		// exceptions.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.adminagent.eServiceState _returnValue;
				try {
					final OutputStream _os = _request("getServiceState",true);
					// The VServiceInfo is written exactly as in getSessions and killSession.
					com.quadetro.aris.cltech.common.corba.adminagent.VServiceInfoHelper.write(_os,serviceInfo);
					_is = _invoke(_os);
					// eServiceStateHelper reads the enum value from the reply.
					_returnValue = com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// exServerNotExists is tested before exServiceNotExists; only an exact id
					// match selects either one.
					if(_id.equals(exServerNotExistsHelper.id())) {
						throw exServerNotExistsHelper.read(_is);
					}
					if(_id.equals(exServiceNotExistsHelper.id())) {
						throw exServiceNotExistsHelper.read(_is);
					}
					// Any other user exception id ends here as UNKNOWN.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("getServiceState",_ob_opsClass);
				// Null leads to a retry, which may take the remote branch.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Local result and exceptions come straight from the servant.
					return _self.getServiceState(serviceInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @see ISiteAdminOperations#isAlive
	 */
	public void isAlive()
	{
		// isAlive has no arguments, no result and no user exceptions, so a normal return only
		// shows that the request reached its target and a reply came back.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				try {
					// With a reply requested, _invoke below waits for the server's answer instead
					// of returning as soon as the request is sent.
					final OutputStream _os = _request("isAlive",true);
					_is = _invoke(_os);
					// No result is read; the reply stream is released by the finally block.
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// No user exceptions are declared, so any user exception from the server
					// becomes UNKNOWN carrying its id.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("isAlive",_ob_opsClass);
				// The loop re-tests locality when no servant is available.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The local check is just a direct call on the servant, whose own exceptions
					// reach the caller.
					_self.isAlive();
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @see ISiteAdminOperations#release
	 */
	public void release()
	{
		// release has the same wire shape as isAlive: an empty request and an empty reply.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				try {
					// Only the operation name tells the server which call this is, since no
					// arguments follow.
					final OutputStream _os = _request("release",true);
					_is = _invoke(_os);
					// Returns once the reply arrives; the stream is released in finally.
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// Any user exception id here is reported only as UNKNOWN.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("release",_ob_opsClass);
				// Null servant means another pass through the loop.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The servant's release runs in-process; postinvoke still follows in finally.
					_self.release();
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @return
	 * @see ISiteAdminOperations#ListDbs
	 */
	public com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfo[] ListDbs(
		final long sessionId
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// From ListDbs onward every operation declares ServerException as its only user exception,
		// which is matched by ServerExceptionHelper's id.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfo[] _returnValue;
				try {
					final OutputStream _os = _request("ListDbs",true);
					// The session id is the first argument, written with the same helper used
					// across all the session-based operations below.
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_is = _invoke(_os);
					// DbInfoList_tHelper reads a sequence whose elements become ExtDbInfo objects,
					// so the array type here is ExtDbInfo even though the helper is named for
					// DbInfo.
					_returnValue = com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoList_tHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// The imported ServerExceptionHelper compares the id and reads the exception
					// body from the same reply stream.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("ListDbs",_ob_opsClass);
				// Null means no local servant for ListDbs; the loop repeats.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally the servant's ExtDbInfo array is returned as is.
					return _self.ListDbs(sessionId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @see ISiteAdminOperations#CreateDb
	 */
	public void CreateDb(
		final long sessionId, final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// CreateDb sends a session id and a database description and returns nothing.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				try {
					final OutputStream _os = _request("CreateDb",true);
					// Session id first, then the DbInfo struct: the server reads them in this
					// order.
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					_is = _invoke(_os);
					// Returns after a successful reply; a ServerException would instead arrive as
					// an ApplicationException.
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// A ServerException from the server is unmarshalled and thrown as its Java
					// type; any other id becomes UNKNOWN.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("CreateDb",_ob_opsClass);
				// A null servant leads to a fresh locality test.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The servant receives the same DbInfo object the caller passed, not a copy
					// made by marshalling.
					_self.CreateDb(sessionId,dbInfo);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @see ISiteAdminOperations#CreateArchivedDb
	 */
	public void CreateArchivedDb(
		final long sessionId, final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// CreateArchivedDb has the same argument layout as CreateDb; only the operation name in
		// the request differs.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				try {
					// The operation name is the only thing that tells the server this is the
					// archived variant.
					final OutputStream _os = _request("CreateArchivedDb",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					_is = _invoke(_os);
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// Only ServerException is rethrown as itself; other ids become UNKNOWN.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("CreateArchivedDb",_ob_opsClass);
				// Null leads to another pass.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The void servant call is followed by an explicit return to leave the loop.
					_self.CreateArchivedDb(sessionId,dbInfo);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @param flag
	 * @see ISiteAdminOperations#DeleteDb
	 */
	public void DeleteDb(
		final long sessionId,
		final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo,
		final boolean flag
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// DeleteDb appends a boolean to the CreateDb layout.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				try {
					final OutputStream _os = _request("DeleteDb",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					// The boolean is written as an IDL boolean after the DbInfo, in the position
					// the server expects.
					_os.write_boolean(flag);
					_is = _invoke(_os);
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException from the server is rethrown as itself.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("DeleteDb",_ob_opsClass);
				// On null the loop retries.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally all three arguments go to the servant unchanged.
					_self.DeleteDb(sessionId,dbInfo,flag);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @param newName
	 * @param flag
	 * @see ISiteAdminOperations#RenameDb
	 */
	public void RenameDb(
		final long sessionId,
		final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo,
		final String newName,
		final boolean flag
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// RenameDb sends the session id, the database, the new name and a flag, in that order.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				try {
					final OutputStream _os = _request("RenameDb",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					// The new name goes out as a wide string, so the server side reads it with the
					// wide-string type, not the narrow one.
					_os.write_wstring(newName);
					// The flag comes last, after the name, matching the parameter order.
					_os.write_boolean(flag);
					_is = _invoke(_os);
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						// Only ServerException is mapped to its Java type here.
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("RenameDb",_ob_opsClass);
				// Null sends control back to the locality test.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The local call passes the same four values through unchanged.
					_self.RenameDb(sessionId,dbInfo,newName,flag);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @param targetName
	 * @see ISiteAdminOperations#CopyDb
	 */
	public void CopyDb(
		final long sessionId,
		final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo,
		final String targetName
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// CopyDb's layout matches RenameDb without the trailing flag.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				try {
					final OutputStream _os = _request("CopyDb",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					// The target name is written as a wide string, like the new name in RenameDb.
					_os.write_wstring(targetName);
					_is = _invoke(_os);
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						// A ServerException id is rethrown as ServerException; any other becomes
						// UNKNOWN.
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("CopyDb",_ob_opsClass);
				// Null servant triggers another pass.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The servant is called directly with the caller's arguments.
					_self.CopyDb(sessionId,dbInfo,targetName);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @param localeId
	 * @return
	 * @see ISiteAdminOperations#SemanticReorgDb
	 */
	public com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfo[] SemanticReorgDb(
		final long sessionId,
		final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo,
		final int localeId
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// SemanticReorgDb adds a locale id to the session and database arguments and returns a
		// sequence.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfo[] _returnValue;
				try {
					final OutputStream _os = _request("SemanticReorgDb",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					// LocaleId_tHelper writes the int locale id in the encoding of its IDL
					// typedef, after the DbInfo.
					com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write(_os,localeId);
					_is = _invoke(_os);
					// ObjectInfoList_tHelper reads the returned sequence into a VObjectInfo array
					// whose length comes from the reply.
					_returnValue = com.quadetro.aris.cltech.common.corba.databaseadministration.ObjectInfoList_tHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						// ServerException is the only declared user exception.
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("SemanticReorgDb",_ob_opsClass);
				// Null leads to a retry through the loop.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally the servant's array is returned directly.
					return _self.SemanticReorgDb(sessionId,dbInfo,localeId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @see ISiteAdminOperations#MaintainDb
	 */
	public void MaintainDb(
		final long sessionId, final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// MaintainDb uses the plain session-plus-DbInfo layout and returns nothing.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				try {
					final OutputStream _os = _request("MaintainDb",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					// Waiting on _invoke means the call returns only after the server replies.
					_is = _invoke(_os);
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is rethrown typed; other ids become UNKNOWN.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("MaintainDb",_ob_opsClass);
				// Null servant means another attempt.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The void local call is followed by a return that ends the loop.
					_self.MaintainDb(sessionId,dbInfo);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @return
	 * @see ISiteAdminOperations#BackupDatabase
	 */
	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer BackupDatabase(
		final long sessionId, final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// BackupDatabase returns an object reference rather than data.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _returnValue;
				try {
					final OutputStream _os = _request("BackupDatabase",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					// Same two arguments as MaintainDb, in the same order.
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					_is = _invoke(_os);
					// IProgressResultsFileTransferHelper.read turns the reference in the reply
					// into a proxy for the object the server created for this call.
					_returnValue = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// Only ServerException is unmarshalled as itself.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("BackupDatabase",_ob_opsClass);
				// Null leads to another pass.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The servant's own result object is returned when the call stays in-process.
					return _self.BackupDatabase(sessionId,dbInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @param asn
	 * @return
	 * @see ISiteAdminOperations#BackupDatabaseArchive
	 */
	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer BackupDatabaseArchive(
		final long sessionId,
		final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo,
		final int asn
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// BackupDatabaseArchive adds an int after the database description.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _returnValue;
				try {
					final OutputStream _os = _request("BackupDatabaseArchive",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					// ASN_tHelper writes the int in the encoding of its IDL typedef, as the last
					// argument.
					com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.write(_os,asn);
					_is = _invoke(_os);
					// The result is an object reference of the same type BackupDatabase returns.
					_returnValue = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is the only typed rethrow.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("BackupDatabaseArchive",_ob_opsClass);
				// A null servant sends the call around the loop again.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// All three arguments pass to the servant unchanged.
					return _self.BackupDatabaseArchive(sessionId,dbInfo,asn);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @param asn
	 * @return
	 * @see ISiteAdminOperations#BackupDatabaseFull
	 */
	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer BackupDatabaseFull(
		final long sessionId,
		final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo,
		final int asn
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// BackupDatabaseFull shares BackupDatabaseArchive's wire layout; only the operation name
		// differs.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _returnValue;
				try {
					final OutputStream _os = _request("BackupDatabaseFull",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					// The asn goes last, after the session id and DbInfo.
					com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.write(_os,asn);
					_is = _invoke(_os);
					// The reply holds a reference, read by the same helper as in the other backup
					// calls.
					_returnValue = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is rethrown as itself.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("BackupDatabaseFull",_ob_opsClass);
				// Null leads to another locality test.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally the servant's result object is returned directly.
					return _self.BackupDatabaseFull(sessionId,dbInfo,asn);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @return
	 * @see ISiteAdminOperations#CreateFileTransfer
	 */
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer CreateFileTransfer(
		final long sessionId
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// CreateFileTransfer sends only a session id and returns a file transfer reference.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _returnValue;
				try {
					final OutputStream _os = _request("CreateFileTransfer",true);
					// The session id is the whole request body.
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_is = _invoke(_os);
					// IFileTransferHelper.read builds the proxy that a caller can then pass to the
					// restore operations below.
					_returnValue = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is the only declared user exception.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("CreateFileTransfer",_ob_opsClass);
				// Null means another pass through the loop.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The servant's IFileTransfer object is handed back directly in the local
					// case.
					return _self.CreateFileTransfer(sessionId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbName
	 * @param fileTransfer
	 * @param flag
	 * @return
	 * @see ISiteAdminOperations#RestoreDb
	 */
	public com.quadetro.aris.cltech.common.corba.progress.IProgress RestoreDb(
		final long sessionId,
		final String dbName,
		final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer,
		final boolean flag
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// RestoreDb sends a database name, a file transfer reference and a flag, and receives a
		// progress reference back.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.progress.IProgress _returnValue;
				try {
					final OutputStream _os = _request("RestoreDb",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					// The database name goes out as a wide string right after the session id.
					_os.write_wstring(dbName);
					// The IFileTransfer is marshalled as an object reference, so the server
					// receives a reference to the caller's transfer object, not its data.
					com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_os,fileTransfer);
					// The flag follows the reference, matching the parameter order.
					_os.write_boolean(flag);
					_is = _invoke(_os);
					// IProgressHelper.read returns a proxy to the progress object the server
					// returns for this restore.
					_returnValue = com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is rethrown typed; any other id becomes UNKNOWN.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("RestoreDb",_ob_opsClass);
				// Null servant leads to a retry.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally the servant receives the caller's own IFileTransfer object.
					return _self.RestoreDb(sessionId,dbName,fileTransfer,flag);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbName
	 * @param fileTransfer
	 * @param flag
	 * @return
	 * @see ISiteAdminOperations#RestoreDbArchive
	 */
	public com.quadetro.aris.cltech.common.corba.progress.IProgress RestoreDbArchive(
		final long sessionId,
		final String dbName,
		final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer,
		final boolean flag
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// RestoreDbArchive has exactly the same argument layout and result as RestoreDb; only the
		// operation name differs.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.progress.IProgress _returnValue;
				try {
					final OutputStream _os = _request("RestoreDbArchive",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					// Wide string for the database name, as in RestoreDb.
					_os.write_wstring(dbName);
					// The transfer object is passed by reference.
					com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_os,fileTransfer);
					_os.write_boolean(flag);
					_is = _invoke(_os);
					// A progress reference comes back, read by IProgressHelper.
					_returnValue = com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// Only ServerException is rethrown as itself.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("RestoreDbArchive",_ob_opsClass);
				// On null the call goes around the loop again.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The four arguments pass straight to the servant.
					return _self.RestoreDbArchive(sessionId,dbName,fileTransfer,flag);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbName
	 * @param fileTransfer
	 * @param flag
	 * @param asn
	 * @return
	 * @see ISiteAdminOperations#RestoreDbFull
	 */
	public com.quadetro.aris.cltech.common.corba.progress.IProgress RestoreDbFull(
		final long sessionId,
		final String dbName,
		final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer,
		final boolean flag,
		final int asn
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// RestoreDbFull extends the RestoreDb layout with a trailing asn.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.progress.IProgress _returnValue;
				try {
					final OutputStream _os = _request("RestoreDbFull",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_wstring(dbName);
					com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_os,fileTransfer);
					// The boolean comes before the asn, matching the parameter order.
					_os.write_boolean(flag);
					// ASN_tHelper writes the asn as the final argument.
					com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.write(_os,asn);
					_is = _invoke(_os);
					// The reply holds a progress reference.
					_returnValue = com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is the only typed rethrow.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("RestoreDbFull",_ob_opsClass);
				// Null leads to another locality test.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// All five arguments pass unchanged to the servant.
					return _self.RestoreDbFull(sessionId,dbName,fileTransfer,flag,asn);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbName
	 * @param fileTransfer
	 * @param flag
	 * @param asn
	 * @return
	 * @see ISiteAdminOperations#RestoreDbBasic
	 */
	public com.quadetro.aris.cltech.common.corba.progress.IProgress RestoreDbBasic(
		final long sessionId,
		final String dbName,
		final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer,
		final boolean flag,
		final int asn
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// RestoreDbBasic shares RestoreDbFull's layout exactly; the server tells them apart only
		// by operation name.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.progress.IProgress _returnValue;
				try {
					final OutputStream _os = _request("RestoreDbBasic",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					// Database name as a wide string, then the transfer reference, flag and asn.
					_os.write_wstring(dbName);
					com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_os,fileTransfer);
					_os.write_boolean(flag);
					com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.write(_os,asn);
					_is = _invoke(_os);
					// Progress reference read from the reply.
					_returnValue = com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is rethrown typed.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("RestoreDbBasic",_ob_opsClass);
				// Null servant means another pass.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Local path passes all five arguments unchanged.
					return _self.RestoreDbBasic(sessionId,dbName,fileTransfer,flag,asn);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbName
	 * @param fileTransfer
	 * @param userSymbols
	 * @return
	 * @see ISiteAdminOperations#RestoreDbWithUserSymbols
	 */
	public com.quadetro.aris.cltech.common.corba.progress.IProgress RestoreDbWithUserSymbols(
		final long sessionId,
		final String dbName,
		final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer,
		final com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt[] userSymbols
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// RestoreDbWithUserSymbols replaces the flag with a sequence of int value pairs.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.progress.IProgress _returnValue;
				try {
					final OutputStream _os = _request("RestoreDbWithUserSymbols",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_wstring(dbName);
					com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_os,fileTransfer);
					// The ValuePairInt array is written as an IDL sequence, so its length is sent
					// first and then each element in turn.
					com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntList_tHelper.write(_os,userSymbols);
					_is = _invoke(_os);
					// A progress reference comes back, as for the other restore operations.
					_returnValue = com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// Only ServerException is unmarshalled as itself.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("RestoreDbWithUserSymbols",_ob_opsClass);
				// On null the loop retries.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally the servant receives the caller's array object itself, since nothing
					// is marshalled.
					return _self.RestoreDbWithUserSymbols(sessionId,dbName,fileTransfer,userSymbols);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @return
	 * @see ISiteAdminOperations#getDatabaseState
	 */
	public com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePair[] getDatabaseState(
		final long sessionId, final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// getDatabaseState returns a sequence of value pairs for one database.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePair[] _returnValue;
				try {
					final OutputStream _os = _request("getDatabaseState",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					// Session id, then the DbInfo, in the usual order.
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					_is = _invoke(_os);
					// ValuePairList_tHelper reads the sequence length and then each ValuePair.
					_returnValue = com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePairList_tHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is rethrown as itself.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("getDatabaseState",_ob_opsClass);
				// Null leads to another pass.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The servant's array is returned directly in the local case.
					return _self.getDatabaseState(sessionId,dbInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @param userName
	 * @param password
	 * @param flag
	 * @return
	 * @see ISiteAdminOperations#testUserPassword
	 */
	public boolean testUserPassword(
		final long sessionId,
		final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo,
		final String userName,
		final String password,
		final boolean flag
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// testUserPassword sends credentials for a database and gets a boolean reply.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				boolean _returnValue;
				try {
					final OutputStream _os = _request("testUserPassword",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					// The user name is written as a wide string.
					_os.write_wstring(userName);
					// The password is written as a narrow string, unlike the user name, so the two
					// are read back with different IDL string types.
					_os.write_string(password);
					// The flag is the last argument.
					_os.write_boolean(flag);
					_is = _invoke(_os);
					// The boolean result is read directly from the reply.
					_returnValue = _is.read_boolean();
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is the only typed rethrow.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("testUserPassword",_ob_opsClass);
				// Null servant sends control back to the locality test.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// All five arguments pass unchanged to the servant.
					return _self.testUserPassword(sessionId,dbInfo,userName,password,flag);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @return
	 * @see ISiteAdminOperations#getLatestArchivingSequenceNumber
	 */
	public int getLatestArchivingSequenceNumber(
		final long sessionId, final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// getLatestArchivingSequenceNumber returns a single int for one database.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				int _returnValue;
				try {
					final OutputStream _os = _request("getLatestArchivingSequenceNumber",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					// Same session-plus-DbInfo layout as getDatabaseState.
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					_is = _invoke(_os);
					// ASN_tHelper.read takes the int result from the reply, the counterpart of the
					// writes in the backup and restore calls.
					_returnValue = com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is rethrown typed.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("getLatestArchivingSequenceNumber",_ob_opsClass);
				// Null leads to another pass.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally the int comes straight from the servant.
					return _self.getLatestArchivingSequenceNumber(sessionId,dbInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param dbInfo
	 * @param filter
	 * @return
	 * @see ISiteAdminOperations#getArchivingSequenceDescriptions
	 */
	public com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator getArchivingSequenceDescriptions(
		final long sessionId,
		final com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo,
		final com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter filter
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// getArchivingSequenceDescriptions returns an iterator reference instead of an array.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator _returnValue;
				try {
					final OutputStream _os = _request("getArchivingSequenceDescriptions",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper.write(_os,dbInfo);
					// The filter struct goes last, after the session id and DbInfo.
					com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterHelper.write(_os,filter);
					_is = _invoke(_os);
					// IASNDescIteratorHelper.read gives a proxy to an iterator object the server
					// holds, so further results are fetched through that object, not through this
					// stub.
					_returnValue = com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is the only declared user exception.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("getArchivingSequenceDescriptions",_ob_opsClass);
				// Null means the loop tries again.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally the servant's iterator object is returned directly.
					return _self.getArchivingSequenceDescriptions(sessionId,dbInfo,filter);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @return
	 * @see ISiteAdminOperations#CreateConfigFileTransfer
	 */
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer CreateConfigFileTransfer(
		final long sessionId
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// CreateConfigFileTransfer has the same wire shape as CreateFileTransfer; only the
		// operation name differs.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _returnValue;
				try {
					final OutputStream _os = _request("CreateConfigFileTransfer",true);
					// The session id is the only argument.
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_is = _invoke(_os);
					// The reply holds a file transfer reference.
					_returnValue = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is rethrown as itself.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("CreateConfigFileTransfer",_ob_opsClass);
				// Null servant leads to a retry.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The servant's transfer object is returned as is.
					return _self.CreateConfigFileTransfer(sessionId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @return
	 * @see ISiteAdminOperations#BackupConfig
	 */
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer BackupConfig(
		final long sessionId
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// BackupConfig sends just a session id and returns a file transfer reference.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _returnValue;
				try {
					final OutputStream _os = _request("BackupConfig",true);
					// The session id is the whole request body.
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_is = _invoke(_os);
					// The returned reference is read by IFileTransferHelper.
					_returnValue = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// Only ServerException is typed here.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("BackupConfig",_ob_opsClass);
				// Null sends the call around the loop again.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally the servant's result is returned unchanged.
					return _self.BackupConfig(sessionId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param fileTransfer
	 * @see ISiteAdminOperations#RestoreConfig
	 */
	public void RestoreConfig(
		final long sessionId,
		final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// RestoreConfig sends a session id and a file transfer reference and returns nothing.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				try {
					final OutputStream _os = _request("RestoreConfig",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					// The transfer object is marshalled as a reference, so the server sees the
					// caller's object, not its contents.
					com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_os,fileTransfer);
					_is = _invoke(_os);
					// Returns once the server has replied without an exception.
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is rethrown typed; other ids become UNKNOWN.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("RestoreConfig",_ob_opsClass);
				// Null leads to another pass.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The void servant call is followed by a return that leaves the loop.
					_self.RestoreConfig(sessionId,fileTransfer);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param fileTransfer
	 * @param mode
	 * @return
	 * @see ISiteAdminOperations#RestoreMergeConfig
	 */
	public com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt[] RestoreMergeConfig(
		final long sessionId,
		final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer,
		final int mode
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// RestoreMergeConfig adds an int mode and returns a sequence of int value pairs.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt[] _returnValue;
				try {
					final OutputStream _os = _request("RestoreMergeConfig",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_os,fileTransfer);
					// write_long writes an IDL long, which is 32 bits and so matches the Java int
					// mode.
					_os.write_long(mode);
					_is = _invoke(_os);
					// ValuePairIntList_tHelper reads the returned sequence, the same type
					// RestoreDbWithUserSymbols sends.
					_returnValue = com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntList_tHelper.read(_is);
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is the only typed rethrow.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("RestoreMergeConfig",_ob_opsClass);
				// Null servant means another attempt.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The servant receives the caller's transfer object and mode directly.
					return _self.RestoreMergeConfig(sessionId,fileTransfer,mode);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param oldPassword
	 * @param newPassword
	 * @see ISiteAdminOperations#ChangeAdminUserPassword
	 */
	public void ChangeAdminUserPassword(
		final long sessionId, final String oldPassword, final String newPassword
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// ChangeAdminUserPassword sends the old password before the new one and returns nothing.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				try {
					final OutputStream _os = _request("ChangeAdminUserPassword",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					// Both passwords are narrow strings, and the old one goes first; swapping the
					// two writes would swap them on the server.
					_os.write_string(oldPassword);
					_os.write_string(newPassword);
					_is = _invoke(_os);
					// Returns after the reply, so completion means the server accepted the request
					// without an exception.
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is rethrown as itself.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("ChangeAdminUserPassword",_ob_opsClass);
				// On null the loop retries.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// Locally both strings pass to the servant unchanged.
					_self.ChangeAdminUserPassword(sessionId,oldPassword,newPassword);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 *  Corresponding IDL type: <code>method</code>.
	 * @param sessionId
	 * @param userName
	 * @param password
	 * @return
	 * @see ISiteAdminOperations#TestAdminUserPassword
	 */
	public boolean TestAdminUserPassword(
		final long sessionId, final String userName, final String password
	)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// TestAdminUserPassword sends a user name and password and receives a boolean.
		while(true) {
			if(!_is_local()) {
				// remote call
				InputStream _is = null;
				boolean _returnValue;
				try {
					final OutputStream _os = _request("TestAdminUserPassword",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					// Unlike testUserPassword, the user name here is a narrow string, like the
					// password after it.
					_os.write_string(userName);
					_os.write_string(password);
					_is = _invoke(_os);
					// The boolean result is read directly from the reply.
					_returnValue = _is.read_boolean();
					return _returnValue;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// ServerException is the only declared user exception.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				final org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("TestAdminUserPassword",_ob_opsClass);
				// Null servant means another pass through the loop.
				if(_so==null) {
					continue;
				}
				final ISiteAdminOperations _self = (ISiteAdminOperations)_so.servant;
				try {
					// The boolean comes straight from the servant in the local case.
					return _self.TestAdminUserPassword(sessionId,userName,password);
				} finally {
					// Runs after the return value is computed, closing the local invocation.
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
