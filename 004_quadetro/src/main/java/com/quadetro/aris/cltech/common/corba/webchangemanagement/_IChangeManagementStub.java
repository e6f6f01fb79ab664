/*
 * Client-side proxy for the change-management remote interface: each method either sends a request
 * through the ORB or, when a servant for the target lives in this process, calls that servant
 * directly. Every method runs a loop that re-checks _is_local() on each pass. The remote branch
 * writes the arguments in parameter order, invokes, then reads the result followed by any holder
 * values in that same order. The local branch obtains the servant with _servant_preinvoke, copies
 * struct and sequence values through an ORB stream, and releases the servant with
 * _servant_postinvoke. Reply user exceptions become their typed exception when the repository id
 * matches, and otherwise become UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

/**
 * Extends ObjectImpl so that the ORB delegate supplies _request, _invoke, _releaseReply, _is_local
 * and the servant hooks that every method below depends on.
 */
public class _IChangeManagementStub extends org.omg.CORBA.portable.ObjectImpl
		implements IChangeManagement
{
	/**
	 * Repository ids this reference reports through _ids(), with the change-management interface
	 * first, followed by the ids of the interfaces it inherits.
	 */
	private static final String[] __ids = {
		"IDL:webchangemanagement/IChangeManagement:1.0",
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0",
	};

	/**
	 * Returns the static array itself rather than a copy, so every stub instance shares it and
	 * callers must not modify it.
	 */
	public String[] _ids() { return __ids; }

	/**
	 * Passed to _servant_preinvoke as the type a colocated servant must implement; each local
	 * branch then casts the servant to this operations interface.
	 */
	public static final Class _ob_opsClass = IChangeManagementOperations.class;

	/**
	 * Exchanges four in-out values with the server: the current contents of the holders are sent
	 * and then replaced by the server's values, while dbSessionId is sent by value only.
	 */
	public void initClient(long dbSessionId,
				   com.quadetro.aris.cltech.common.corba.webchangemanagement.VStatusInfoListHolder
								arrStatusInfo,
				   com.quadetro.aris.cltech.common.corba.webchangemanagement.VValueListHolder
								arrFactValue,
				   org.omg.CORBA.BooleanHolder allowMemBuf,
				   com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder
								companyNodeId)
		throws com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementException
	{
		// The method ends only by returning, throwing or breaking out. A RemarshalException or a
		// servant that cannot be used locally sends control round again, and _is_local() is
		// checked afresh, so a retry may take the other path.
		while (true)
		{
			// Takes the ORB request path when the object has no usable servant in this process.
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in  = null;
				try
				{
					// The true flag asks for a reply. The writes that follow must match the
					// operation's parameter order exactly, or the server will misread the request.
					out = _request("initClient", true);
					// The session id goes first, written through its typedef helper, ahead of the
					// holder contents.
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(out, dbSessionId);
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VStatusInfoListHelper.write(out, arrStatusInfo.value);
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VValueListHelper.write(out, arrFactValue.value);
					// The boolean sits between the value list and the node id, mirroring the
					// parameter order, and is read back at the same position after the invoke.
					out.write_boolean(allowMemBuf.value);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, companyNodeId.value);
					in = _invoke(out);
					// There is no return value, so the reply starts directly with the four in-out
					// values, which are read in the order they were written.
					arrStatusInfo.value = com.quadetro.aris.cltech.common.corba.webchangemanagement.VStatusInfoListHelper.read(in);
					arrFactValue.value = com.quadetro.aris.cltech.common.corba.webchangemanagement.VValueListHelper.read(in);
					allowMemBuf.value = in.read_boolean();
					companyNodeId.value = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
					// The finally block still runs before this return, so the reply stream is
					// released.
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _removal)
				{
					//empty
				}
				catch(org.omg.CORBA.portable.ApplicationException _appex)
				{
					in = _appex.getInputStream();
					// A user exception arrived in the reply; its repository id decides which typed
					// exception is rebuilt from the rest of the stream.
					String _id = _appex.getId();
					if  (_id.equals(com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.id()))
					{
						// ServerChangemanagementException is the only user exception this
						// operation declares, so a matching id is unmarshalled and rethrown to the
						// caller.
						throw com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.read(in);
					}
					else
					{
						// Any other id is an exception this client cannot decode, so it is
						// reported as a system exception that carries the id in its message.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				}
				finally
				{
					// Runs on every exit from the try block, including the return and the throws,
					// and hands the reply stream back to the ORB. in is still null if the failure
					// happened before any reply arrived.
					_releaseReply(in);
				}
			}
			else
			{
				// Asks the ORB for the colocated servant, which must implement the operations
				// class.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("initClient", _ob_opsClass);
				if (_so == null)
				{
					// A null result means the servant cannot be called directly right now, so the
					// loop retries and may take the remote path instead.
					continue;
				}
				IChangeManagementOperations _self = (IChangeManagementOperations) _so.servant;
				try
				{
					// Writing the holder contents to an ORB stream and reading them back gives the
					// servant fresh copies. This way the servant cannot change objects the caller
					// still holds, just as with a remote call.
					org.omg.CORBA.portable.OutputStream _localout = _orb().create_output_stream();
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VStatusInfoListHelper.write(_localout, arrStatusInfo.value);
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VValueListHelper.write(_localout, arrFactValue.value);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_localout, companyNodeId.value);
					org.omg.CORBA.portable.InputStream _localin = _localout.create_input_stream();
					arrStatusInfo.value = com.quadetro.aris.cltech.common.corba.webchangemanagement.VStatusInfoListHelper.read(_localin);
					arrFactValue.value = com.quadetro.aris.cltech.common.corba.webchangemanagement.VValueListHelper.read(_localin);
					companyNodeId.value = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_localin);
					// arrStatusInfo, arrFactValue and companyNodeId are copied above. allowMemBuf
					// holds a primitive, so the value the servant stores in it is seen by the
					// caller directly.
					_self.initClient(dbSessionId, arrStatusInfo, arrFactValue, allowMemBuf, companyNodeId);
					// The servant's out values are copied the same way before they are left in the
					// holders, so the caller never shares objects with the servant.
					_localout = _orb().create_output_stream();
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VStatusInfoListHelper.write(_localout, arrStatusInfo.value);
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VValueListHelper.write(_localout, arrFactValue.value);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_localout, companyNodeId.value);
					_localin = _localout.create_input_stream();
					arrStatusInfo.value = com.quadetro.aris.cltech.common.corba.webchangemanagement.VStatusInfoListHelper.read(_localin);
					arrFactValue.value = com.quadetro.aris.cltech.common.corba.webchangemanagement.VValueListHelper.read(_localin);
					companyNodeId.value = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_localin);
				}
				finally
				{
					// Releases the servant obtained by _servant_preinvoke, whether the call
					// returned normally or threw.
					_servant_postinvoke(_so);
				}
				// Leaves the loop once the local call has finished; nothing is returned.
				break;
			}
		} // end while
	} // initClient

	/**
	 * Fetches an attribute-definition list for one node. companyNodeId is an in parameter, so the
	 * list is the only thing that comes back.
	 */
	public com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef[] getProposal(long dbSessionId,
				   com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId companyNodeId)
		throws com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in  = null;
				try
				{
					out = _request("getProposal", true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(out, dbSessionId);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, companyNodeId);
					in = _invoke(out);
					// The sequence helper reads a length and then that many encoded definitions.
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef __return[] = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefListHelper.read(in);
					return __return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _removal)
				{
					//empty
				}
				catch(org.omg.CORBA.portable.ApplicationException _appex)
				{
					in = _appex.getInputStream();
					String _id = _appex.getId();
					if  (_id.equals(com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.read(in);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				}
				finally
				{
					_releaseReply(in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProposal", _ob_opsClass);
				if (_so == null)
				{
					continue;
				}
				IChangeManagementOperations _self = (IChangeManagementOperations) _so.servant;
				try
				{
					// Only the node id is copied before the call; dbSessionId is a primitive and
					// needs no copy.
					org.omg.CORBA.portable.OutputStream _localout = _orb().create_output_stream();
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_localout, companyNodeId);
					org.omg.CORBA.portable.InputStream _localin = _localout.create_input_stream();
					companyNodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_localin);
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef __return[] = _self.getProposal(dbSessionId, companyNodeId);
					_localout = _orb().create_output_stream();
					// The result sequence is written by hand as a ulong count followed by each
					// element; for example, an array of 3 definitions becomes the count 3 and
					// three encoded structs. The servant must return a non-null array, because its
					// length is read here.
					int _len = __return.length;
					_localout.write_ulong(_len);
					for (int i = 0; i < __return.length; i++)
					{
						com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefHelper.write(_localout, __return[i]);
					}
					_localin = _localout.create_input_stream();
					// The count read back sizes a new array, so the caller gets copies rather than
					// the servant's objects: in the 3-element example this is a fresh array of
					// length 3, filled from the stream.
					__return = new com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef [_localin.read_ulong()];
					for (int i = 0; i < __return.length; i++)
					{
						__return[i] = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefHelper.read(_localin);
					}
					return __return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		} // end while
	} // getProposal

	/**
	 * Sends a name and an in-out node id. The reply holds the definition list first and then the
	 * updated node id, and both must be read in that order.
	 */
	public com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef[] getModelProposal(long dbSessionId,
				   String companyName,
				   com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder companyNodeId)
		throws com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in  = null;
				try
				{
					out = _request("getModelProposal", true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(out, dbSessionId);
					out.write_string(companyName);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, companyNodeId.value);
					in = _invoke(out);
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef __return[] = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefListHelper.read(in);
					// Read after the return value, because an in-out value follows the result in
					// the reply.
					companyNodeId.value = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
					return __return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _removal)
				{
					//empty
				}
				catch(org.omg.CORBA.portable.ApplicationException _appex)
				{
					in = _appex.getInputStream();
					String _id = _appex.getId();
					if  (_id.equals(com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.read(in);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				}
				finally
				{
					_releaseReply(in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getModelProposal", _ob_opsClass);
				if (_so == null)
				{
					continue;
				}
				IChangeManagementOperations _self = (IChangeManagementOperations) _so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream _localout = _orb().create_output_stream();
					// The node id is copied before the call so that the servant gets its own
					// instance inside the caller's holder.
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_localout, companyNodeId.value);
					org.omg.CORBA.portable.InputStream _localin = _localout.create_input_stream();
					companyNodeId.value = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_localin);
					// The servant receives the holder itself, so any node id it stores there is
					// copied again below before the caller sees it.
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef __return[] = _self.getModelProposal(dbSessionId, companyName, companyNodeId);
					_localout = _orb().create_output_stream();
					int _len = __return.length;
					_localout.write_ulong(_len);
					for (int i = 0; i < __return.length; i++)
					{
						com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefHelper.write(_localout, __return[i]);
					}
					// The node id is written into the same stream after the list, so the reads
					// below must take the count, then the elements, then the node id.
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_localout, companyNodeId.value);
					_localin = _localout.create_input_stream();
					__return = new com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef [_localin.read_ulong()];
					for (int i = 0; i < __return.length; i++)
					{
						__return[i] = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefHelper.read(_localin);
					}
					// The holder ends up with a copy of the servant's node id, never the servant's
					// own object.
					companyNodeId.value = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_localin);
					return __return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		} // end while
	} // getModelProposal

	/**
	 * Works like getModelProposal but is keyed by an object definition name; the node id holder is
	 * again both sent and refreshed from the reply.
	 */
	public com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef[] getObjDefProposal(long dbSessionId,
				   String objectDefName,
				   com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder companyNodeId)
		throws com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in  = null;
				try
				{
					out = _request("getObjDefProposal", true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(out, dbSessionId);
					out.write_string(objectDefName);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, companyNodeId.value);
					in = _invoke(out);
					// The list is read before the node id, mirroring the reply layout of result
					// first, then in-out values.
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef __return[] = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefListHelper.read(in);
					companyNodeId.value = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
					return __return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _removal)
				{
					//empty
				}
				catch(org.omg.CORBA.portable.ApplicationException _appex)
				{
					in = _appex.getInputStream();
					String _id = _appex.getId();
					if  (_id.equals(com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.read(in);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				}
				finally
				{
					_releaseReply(in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getObjDefProposal", _ob_opsClass);
				if (_so == null)
				{
					continue;
				}
				IChangeManagementOperations _self = (IChangeManagementOperations) _so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream _localout = _orb().create_output_stream();
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_localout, companyNodeId.value);
					org.omg.CORBA.portable.InputStream _localin = _localout.create_input_stream();
					companyNodeId.value = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_localin);
					// As with the model variant, the servant may replace the holder's node id, and
					// that value is copied out below.
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef __return[] = _self.getObjDefProposal(dbSessionId, objectDefName, companyNodeId);
					_localout = _orb().create_output_stream();
					int _len = __return.length;
					_localout.write_ulong(_len);
					for (int i = 0; i < __return.length; i++)
					{
						com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefHelper.write(_localout, __return[i]);
					}
					// Appended after the list so that the single stream carries both values in
					// reply order.
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_localout, companyNodeId.value);
					_localin = _localout.create_input_stream();
					__return = new com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef [_localin.read_ulong()];
					for (int i = 0; i < __return.length; i++)
					{
						__return[i] = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefHelper.read(_localin);
					}
					companyNodeId.value = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_localin);
					return __return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		} // end while
	} // getObjDefProposal

	/**
	 * Fetches the change-management attribute definitions of a node, using the same marshalling as
	 * getProposal: the node id is sent only and the list is returned.
	 */
	public com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef[] getChangeManagementAttributes(long dbSessionId,
				   com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId companyNodeId)
		throws com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in  = null;
				try
				{
					out = _request("getChangeManagementAttributes", true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(out, dbSessionId);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, companyNodeId);
					in = _invoke(out);
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef __return[] = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefListHelper.read(in);
					return __return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _removal)
				{
					//empty
				}
				catch(org.omg.CORBA.portable.ApplicationException _appex)
				{
					in = _appex.getInputStream();
					String _id = _appex.getId();
					if  (_id.equals(com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.read(in);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				}
				finally
				{
					_releaseReply(in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getChangeManagementAttributes", _ob_opsClass);
				if (_so == null)
				{
					continue;
				}
				IChangeManagementOperations _self = (IChangeManagementOperations) _so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream _localout = _orb().create_output_stream();
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_localout, companyNodeId);
					org.omg.CORBA.portable.InputStream _localin = _localout.create_input_stream();
					// Reassigning the parameter affects only this stub; the caller's node id
					// object is never passed to the servant.
					companyNodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_localin);
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef __return[] = _self.getChangeManagementAttributes(dbSessionId, companyNodeId);
					_localout = _orb().create_output_stream();
					int _len = __return.length;
					_localout.write_ulong(_len);
					for (int i = 0; i < __return.length; i++)
					{
						com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefHelper.write(_localout, __return[i]);
					}
					_localin = _localout.create_input_stream();
					__return = new com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef [_localin.read_ulong()];
					for (int i = 0; i < __return.length; i++)
					{
						__return[i] = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefHelper.read(_localin);
					}
					return __return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		} // end while
	} // getChangeManagementAttributes

	/**
	 * Fetches history attribute definitions for a node, with the node id sent only and a
	 * definition list returned.
	 */
	public com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef[] getHistoryAttribute(long dbSessionId,
				   com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId companyNodeId)
		throws com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in  = null;
				try
				{
					out = _request("getHistoryAttribute", true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(out, dbSessionId);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, companyNodeId);
					in = _invoke(out);
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef __return[] = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefListHelper.read(in);
					return __return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _removal)
				{
					//empty
				}
				catch(org.omg.CORBA.portable.ApplicationException _appex)
				{
					in = _appex.getInputStream();
					String _id = _appex.getId();
					if  (_id.equals(com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.read(in);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				}
				finally
				{
					_releaseReply(in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getHistoryAttribute", _ob_opsClass);
				if (_so == null)
				{
					continue;
				}
				IChangeManagementOperations _self = (IChangeManagementOperations) _so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream _localout = _orb().create_output_stream();
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_localout, companyNodeId);
					org.omg.CORBA.portable.InputStream _localin = _localout.create_input_stream();
					companyNodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_localin);
					// The servant gets the copied node id, and its array result is copied below
					// before it is returned.
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef __return[] = _self.getHistoryAttribute(dbSessionId, companyNodeId);
					_localout = _orb().create_output_stream();
					int _len = __return.length;
					_localout.write_ulong(_len);
					for (int i = 0; i < __return.length; i++)
					{
						com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefHelper.write(_localout, __return[i]);
					}
					_localin = _localout.create_input_stream();
					__return = new com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef [_localin.read_ulong()];
					for (int i = 0; i < __return.length; i++)
					{
						__return[i] = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefHelper.read(_localin);
					}
					return __return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		} // end while
	} // getHistoryAttribute

	/**
	 * Sends a node id and a definition list and expects an empty reply, so nothing is read after
	 * _invoke.
	 */
	public void setProposal(long dbSessionId,
				   com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId companyNodeId,
				   com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef[] mAttr)
		throws com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in  = null;
				try
				{
					out = _request("setProposal", true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(out, dbSessionId);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, companyNodeId);
					// The list is written through its sequence helper as a count followed by the
					// elements.
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefListHelper.write(out, mAttr);
					in = _invoke(out);
					// The reply has no body, so returning straight after _invoke is enough; the
					// finally block still releases it.
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _removal)
				{
					//empty
				}
				catch(org.omg.CORBA.portable.ApplicationException _appex)
				{
					in = _appex.getInputStream();
					String _id = _appex.getId();
					if  (_id.equals(com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.read(in);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				}
				finally
				{
					_releaseReply(in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setProposal", _ob_opsClass);
				if (_so == null)
				{
					continue;
				}
				IChangeManagementOperations _self = (IChangeManagementOperations) _so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream _localout = _orb().create_output_stream();
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_localout, companyNodeId);
					// Both struct arguments go into one stream and are read back in the same
					// order, giving the servant its own copies. Reassigning mAttr and
					// companyNodeId changes only local variables and leaves the caller's objects
					// untouched.
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefListHelper.write(_localout, mAttr);
					org.omg.CORBA.portable.InputStream _localin = _localout.create_input_stream();
					companyNodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_localin);
					mAttr = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefListHelper.read(_localin);
					_self.setProposal(dbSessionId, companyNodeId, mAttr);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				// The operation returns void, so the loop ends once the servant call completes
				// without throwing.
				break;
			}
		} // end while
	} // setProposal

	/**
	 * Like setProposal, with an added enableHistory flag that is written last to follow the
	 * parameter order.
	 */
	public void setChangeManagementAttributes(long dbSessionId,
				   com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId companyNodeId,
				   com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef[] mAttr,
				   boolean enableHistory)
		throws com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in  = null;
				try
				{
					out = _request("setChangeManagementAttributes", true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(out, dbSessionId);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, companyNodeId);
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefListHelper.write(out, mAttr);
					// The flag must be written after the list, because the server reads the
					// parameters in declaration order.
					out.write_boolean(enableHistory);
					in = _invoke(out);
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _removal)
				{
					//empty
				}
				catch(org.omg.CORBA.portable.ApplicationException _appex)
				{
					in = _appex.getInputStream();
					String _id = _appex.getId();
					if  (_id.equals(com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.read(in);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				}
				finally
				{
					_releaseReply(in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setChangeManagementAttributes", _ob_opsClass);
				if (_so == null)
				{
					continue;
				}
				IChangeManagementOperations _self = (IChangeManagementOperations) _so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream _localout = _orb().create_output_stream();
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_localout, companyNodeId);
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefListHelper.write(_localout, mAttr);
					org.omg.CORBA.portable.InputStream _localin = _localout.create_input_stream();
					companyNodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_localin);
					mAttr = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefListHelper.read(_localin);
					// enableHistory is a primitive and is passed straight through; only the node
					// id and the list were copied.
					_self.setChangeManagementAttributes(dbSessionId, companyNodeId, mAttr, enableHistory);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				break;
			}
		} // end while
	} // setChangeManagementAttributes

	/**
	 * Requests the items for a numeric type code, returning an item sequence.
	 */
	public com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMItem[] getItems(long dbSessionId,
				   int type)
		throws com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in  = null;
				try
				{
					out = _request("getItems", true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(out, dbSessionId);
					// The int is sent as a CORBA long, which is 32 bits and so matches the Java
					// int.
					out.write_long(type);
					in = _invoke(out);
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMItem __return[] = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMItemListHelper.read(in);
					return __return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _removal)
				{
					//empty
				}
				catch(org.omg.CORBA.portable.ApplicationException _appex)
				{
					in = _appex.getInputStream();
					String _id = _appex.getId();
					if  (_id.equals(com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionHelper.read(in);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				}
				finally
				{
					_releaseReply(in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getItems", _ob_opsClass);
				if (_so == null)
				{
					continue;
				}
				IChangeManagementOperations _self = (IChangeManagementOperations) _so.servant;
				try
				{
					// Both arguments are primitives, so nothing is copied before the call; only
					// the returned item array goes through a stream.
					com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMItem __return[] = _self.getItems(dbSessionId, type);
					org.omg.CORBA.portable.OutputStream _localout = _orb().create_output_stream();
					int _len = __return.length;
					_localout.write_ulong(_len);
					for (int i = 0; i < __return.length; i++)
					{
						com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMItemHelper.write(_localout, __return[i]);
					}
					org.omg.CORBA.portable.InputStream _localin = _localout.create_input_stream();
					// The array is sized from the count just written, so its length equals the
					// servant's result length.
					__return = new com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMItem [_localin.read_ulong()];
					for (int i = 0; i < __return.length; i++)
					{
						__return[i] = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMItemHelper.read(_localin);
					}
					return __return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		} // end while
	} // getItems

	/**
	 * Looks up a component by name and returns an object reference. Its declared user exception is
	 * ServerException, not the change-management exception.
	 */
	public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String name)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in  = null;
				try
				{
					out = _request("getArisComponent", true);
					out.write_string(name);
					in = _invoke(out);
					// The reference is unmarshalled through the interface helper rather than a
					// struct helper.
					com.quadetro.aris.cltech.common.corba.aris.IArisComponent __return = com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(in);
					return __return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _removal)
				{
					//empty
				}
				catch(org.omg.CORBA.portable.ApplicationException _appex)
				{
					in = _appex.getInputStream();
					String _id = _appex.getId();
					// Matches against the ServerException id, the only user exception this
					// operation declares.
					if  (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(in);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				}
				finally
				{
					_releaseReply(in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getArisComponent", _ob_opsClass);
				if (_so == null)
				{
					continue;
				}
				IChangeManagementOperations _self = (IChangeManagementOperations) _so.servant;
				try
				{
					// Returned as is: unlike the struct results elsewhere, the reference does not
					// pass through a stream.
					return _self.getArisComponent(name);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		} // end while
	} // getArisComponent

	/**
	 * Takes no arguments, so the request body is empty and the reply holds a single 32-bit CORBA
	 * long.
	 */
	public int getVersionNr()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in  = null;
				try
				{
					out = _request("getVersionNr", true);
					in = _invoke(out);
					int __return = in.read_long();
					return __return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _removal)
				{
					//empty
				}
				catch(org.omg.CORBA.portable.ApplicationException _appex)
				{
					in = _appex.getInputStream();
					String _id = _appex.getId();
					// The operation declares no user exceptions, so any user exception in the
					// reply is turned into UNKNOWN along with its id.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
				if (_so == null)
				{
					continue;
				}
				IChangeManagementOperations _self = (IChangeManagementOperations) _so.servant;
				try
				{
					// The int result is a primitive and needs no copy; the finally block below
					// still releases the servant.
					return _self.getVersionNr();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		} // end while
	} // getVersionNr

} // class _IChangeManagementStub
