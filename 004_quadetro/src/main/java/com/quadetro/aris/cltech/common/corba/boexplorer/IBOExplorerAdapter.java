/*
 * Bridges the core IBOExplorerBI contract onto a remote IBOExplorer CORBA stub. Each public method
 * takes the same path. It obtains an ILogInfo from _entering, converts core arguments to their
 * CORBA forms and calls the stub through _stub. It then converts the reply back to core types and
 * hands the ILogInfo to _exiting in a finally block. Failures are translated on the way out: the
 * CORBA ServerException becomes the core ServerException, listed CORBA system exceptions become
 * matching framework exceptions, and other exceptions become RemoteException or UnknownException.
 * The class adds no fields of its own; the stub is kept by the AAdapter base.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Callers see only IBOExplorerBI and core value types, never CORBA value types or CORBA system
 * exceptions. Every stub call sits inside a try whose catches translate each failure before it
 * leaves the method.
 */
public class IBOExplorerAdapter
extends AAdapter
implements IBOExplorerBI
{

	/**
	 * Passes the remote IBOExplorer to the AAdapter base; this class keeps no reference of its
	 * own, so each operation reaches the remote object only through _stub.
	 */
	public IBOExplorerAdapter(IBOExplorer obj)
	{
		super(obj);
	}

	/**
	 * Forwards l and i unchanged, since primitives need no conversion, and turns the CORBA reply
	 * into the core VBORootData through VBORootDataConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.boexplorer.VBORootData getRoot(long l, int i)
		throws ServerException
	{
		// The ILogInfo obtained for this operation name must reach _exiting; the finally block
		// below guarantees that on both normal return and every translated throw.
		ILogInfo _logInfo = _entering("getRoot");
		com.quadetro.aris.cltech.common.core.boexplorer.VBORootData vborootdata;
		// The stub call and both conversions share one try, so a failure in any of them is mapped
		// by the same catch chain.
		try
		{
			// The convertor also runs inside the try, so an exception it raises is translated too:
			// a CLException passes through as is, and any other non-CORBA exception becomes
			// UnknownException.
			vborootdata = VBORootDataConvertor.convert(_stub().getRoot(l, i));
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			// Written fully qualified because the simple name ServerException refers to the
			// imported core type; the convertor builds the core exception from the CORBA one so
			// callers never have to catch a CORBA type.
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			// The specific CORBA system exceptions are caught before SystemException, their common
			// superclass; in the reverse order these catches would be unreachable and the class
			// would not compile.
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			// Any CORBA system exception not listed above, for example INTERNAL or NO_PERMISSION,
			// lands here and is wrapped as the generic RemoteException.
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			// Framework exceptions, for instance one raised by a convertor, are rethrown untouched
			// so the catch below does not rewrap them as UnknownException.
			throw clexception;
		}
		catch(Exception exception)
		{
			// Last resort for any remaining Exception, checked or not, so ServerException stays
			// the only checked exception the method declares; Errors are not caught and propagate
			// unchanged.
			throw new UnknownException(exception);
		}
		finally
		{
			// Runs on every exit path, including each translated throw, so every _entering call is
			// matched by exactly one _exiting call.
			_exiting(_logInfo);
		}
		// Reached only when the try completed normally; every catch ends in a throw, so
		// vborootdata is definitely assigned here.
		return vborootdata;
	}

	/**
	 * Converts the core VNodeId to its CORBA form before the call and the returned CORBA node to a
	 * core VBOExplorerNode; l is passed as is.
	 */
	public com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode expandNode(long l, VNodeId vnodeid)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("expandNode");
		com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode vboexplorernode;
		try
		{
			// Steps run as argument conversion, stub call, result conversion; if the argument
			// conversion throws, the stub is never called, yet _exiting still runs.
			vboexplorernode = VBOExplorerNodeConvertor.convert(_stub().expandNode(l, VNodeIdConvertor.convert(vnodeid)));
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			// Every method repeats this same catch chain, so a change to the translation has to be
			// made in each of them to keep their behaviour consistent.
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
		return vboexplorernode;
	}

	/**
	 * Same flow as expandNode, but both vnodeid and vnodeid1 are converted, in argument order,
	 * before the stub's expandNodeEx is called.
	 */
	public com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode expandNodeEx(long l, VNodeId vnodeid, VNodeId vnodeid1)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("expandNodeEx");
		com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode vboexplorernode;
		try
		{
			vboexplorernode = VBOExplorerNodeConvertor.convert(_stub().expandNodeEx(l, VNodeIdConvertor.convert(vnodeid), VNodeIdConvertor.convert(vnodeid1)));
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
		return vboexplorernode;
	}

	/**
	 * Passes l, i, j and s through unconverted and converts only vnodeid; the CORBA result becomes
	 * a core VBONodeData through VBONodeDataConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData create(long l, int i, int j, String s, VNodeId vnodeid)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("create");
		com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData vbonodedata;
		try
		{
			vbonodedata = VBONodeDataConvertor.convert(_stub().create(l, i, j, s, VNodeIdConvertor.convert(vnodeid)));
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
		return vbonodedata;
	}

	/**
	 * Returns nothing, so the method's whole effect is the remote call; it ends once the finally
	 * block has run.
	 */
	public void rename(long l, VNodeId vnodeid, String s)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("rename");
		try
		{
			// s goes to the stub unconverted; only the node id needs a convertor.
			_stub().rename(l, VNodeIdConvertor.convert(vnodeid), s);
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
	}

	/**
	 * Same shape as rename: one converted node id, l and s passed through, nothing returned.
	 */
	public void setDescription(long l, VNodeId vnodeid, String s)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("setDescription");
		try
		{
			_stub().setDescription(l, VNodeIdConvertor.convert(vnodeid), s);
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
	}

	/**
	 * Takes an array of ids; passing the VNodeId[] selects the array overload of
	 * VNodeIdConvertor.convert at compile time, so the whole array is converted in one call.
	 */
	public void remove(long l, VNodeId avnodeid[])
		throws ServerException
	{
		ILogInfo _logInfo = _entering("remove");
		try
		{
			// The whole array crosses in a single remote call rather than one call per id, so a
			// failure surfaces as one translated exception for the batch.
			_stub().remove(l, VNodeIdConvertor.convert(avnodeid));
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
	}

	/**
	 * Uses both convertor overloads: the single vnodeid and the avnodeid array are converted
	 * separately, flag passes through, and the result becomes a core VBONodeData.
	 */
	public com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData copySheet(long l, VNodeId vnodeid, VNodeId avnodeid[], boolean flag)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("copySheet");
		com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData vbonodedata;
		try
		{
			// Java evaluates arguments left to right, so vnodeid is converted before avnodeid; if
			// the first conversion throws, the second never runs and the stub is not called.
			vbonodedata = VBONodeDataConvertor.convert(_stub().copySheet(l, VNodeIdConvertor.convert(vnodeid), VNodeIdConvertor.convert(avnodeid), flag));
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
		return vbonodedata;
	}

	/**
	 * Converts vnodeid, passes l and flag through and returns nothing; failures follow the shared
	 * catch chain.
	 */
	public void setEnabled(long l, VNodeId vnodeid, boolean flag)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("setEnabled");
		try
		{
			_stub().setEnabled(l, VNodeIdConvertor.convert(vnodeid), flag);
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
	}

	/**
	 * No range check is made on i here; anything the remote side rejects comes back through the
	 * catch chain below.
	 */
	public void changeOrder(long l, VNodeId vnodeid, int i)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("changeOrder");
		try
		{
			_stub().changeOrder(l, VNodeIdConvertor.convert(vnodeid), i);
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
	}

	/**
	 * Takes only l; the CORBA array from the stub is handed whole to VBOUserTypeConvertor.convert,
	 * whose core VBOUserType array is what gets returned.
	 */
	public com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[] getUserTypes(long l)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("getUserTypes");
		com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType avbousertype[];
		try
		{
			avbousertype = VBOUserTypeConvertor.convert(_stub().getUserTypes(l));
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
		return avbousertype;
	}

	/**
	 * Same shape and convertor as getUserTypes; only the stub operation called differs.
	 */
	public com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[] getCockpitFilteredUserTypes(long l)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("getCockpitFilteredUserTypes");
		com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType avbousertype[];
		try
		{
			avbousertype = VBOUserTypeConvertor.convert(_stub().getCockpitFilteredUserTypes(l));
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
		return avbousertype;
	}

	/**
	 * Uses VNodeIdConvertor in both directions: the single core id goes out to the stub, and the
	 * returned CORBA id array comes back as core VNodeId values.
	 */
	public VNodeId[] getSubjectSuccs(long l, VNodeId vnodeid)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("getSubjectSuccs");
		VNodeId avnodeid[];
		try
		{
			// The inner convert resolves to the single-id overload and the outer one to the array
			// overload, both chosen by argument type at compile time.
			avnodeid = VNodeIdConvertor.convert(_stub().getSubjectSuccs(l, VNodeIdConvertor.convert(vnodeid)));
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
		return avnodeid;
	}

	/**
	 * Converts two ids, vnodeid then vnodeid1, passes l and flag through and returns nothing.
	 */
	public void setKPICockpitVisible(long l, VNodeId vnodeid, VNodeId vnodeid1, boolean flag)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("setKPICockpitVisible");
		try
		{
			_stub().setKPICockpitVisible(l, VNodeIdConvertor.convert(vnodeid), VNodeIdConvertor.convert(vnodeid1), flag);
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
	}

	/**
	 * Single-id variant of setKPICockpitVisible: vnodeid is converted, l and flag pass through,
	 * and nothing is returned.
	 */
	public void setSubjectCockpitVisible(long l, VNodeId vnodeid, boolean flag)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("setSubjectCockpitVisible");
		try
		{
			_stub().setSubjectCockpitVisible(l, VNodeIdConvertor.convert(vnodeid), flag);
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
	}

	/**
	 * Converts vnodeid, passes l and s through, and turns the returned CORBA array into core
	 * VBOFile values through VBOFileConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[] getCockpitFiles(long l, VNodeId vnodeid, String s)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("getCockpitFiles");
		com.quadetro.aris.cltech.common.core.boexplorer.VBOFile avbofile[];
		try
		{
			avbofile = VBOFileConvertor.convert(_stub().getCockpitFiles(l, VNodeIdConvertor.convert(vnodeid), s));
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
		return avbofile;
	}

	/**
	 * IArisComponentConvertor turns what the stub returns into an IArisComponentBI, so the caller
	 * again holds only a core interface.
	 */
	public IArisComponentBI getArisComponent(String s)
		throws ServerException
	{
		ILogInfo _logInfo = _entering("getArisComponent");
		IArisComponentBI ariscomponentbi;
		try
		{
			ariscomponentbi = IArisComponentConvertor.convert(_stub().getArisComponent(s));
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
		{
			throw ServerExceptionConvertor.convert(serverexception);
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
		return ariscomponentbi;
	}

	/**
	 * Declares no ServerException and has no catch for the CORBA one. Because it still throws the
	 * framework exceptions below without a throws clause, those exception types must be unchecked,
	 * as must UnknownException in the other methods.
	 */
	public int getVersionNr()
	{
		ILogInfo _logInfo = _entering("getVersionNr");
		int i;
		try
		{
			// A primitive int comes back directly, so no convertor runs and only the stub call
			// itself can fail.
			i = _stub().getVersionNr();
		}
		catch(OBJECT_NOT_EXIST object_not_exist)
		{
			throw new ObjectNotExistException(object_not_exist);
		}
		catch(TRANSIENT transientexception)
		{
			throw new TransientException(transientexception);
		}
		catch(COMM_FAILURE comm_failure)
		{
			throw new CommException(comm_failure);
		}
		catch(NO_RESPONSE no_response)
		{
			throw new NoResponseException(no_response);
		}
		catch(BAD_OPERATION bad_operation)
		{
			throw new BadOperationException(bad_operation);
		}
		catch(BAD_PARAM bad_param)
		{
			throw new BadParamException(bad_param);
		}
		catch(SystemException systemexception)
		{
			throw new RemoteException(systemexception);
		}
		catch(CLException clexception)
		{
			throw clexception;
		}
		catch(Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(_logInfo);
		}
		// As elsewhere, every catch throws, so i is always assigned when this return is reached.
		return i;
	}

	/**
	 * Casts the object held by the AAdapter base to IBOExplorer on every use. It is always called
	 * inside a method's try, so even a failing cast would be caught and surface as
	 * UnknownException.
	 */
	private IBOExplorer _stub()
	{
		return (IBOExplorer)_getStub();
	}
}
