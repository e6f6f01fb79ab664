/*
 * Presents a CORBA IVariants reference as IVariantsBI, so callers work with core types and
 * framework exceptions. Each method opens a log scope with _entering, converts core VSOID
 * arguments to their CORBA form, calls the stub, converts any result back, and closes the scope
 * with _exiting in finally. Failures are translated: the CORBA ServerVariantsException becomes the
 * core one, specific CORBA system exceptions become matching framework exceptions, other system
 * exceptions become RemoteException, CLException passes through unchanged, and anything else
 * becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoConvertor;
import com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.variants.IVariantsBI;
import com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException;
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

public class IVariantsAdapter
	extends AAdapter
	implements IVariantsBI
{

	/**
	 * constructor IVariantsAdapter
	 */
	public IVariantsAdapter(IVariants istub)
	{
		super(istub);
	}

	/**
	 * Converts the GUID on the way in and the CORBA SVariantInfo array on the way out, so callers
	 * never see CORBA types.
	 */
	public SVariantInfo[] getVariants(long context, int flags, VSOID vsoid_guid)
		throws ServerVariantsException
	{
		// The returned log info must be handed to _exiting, which the finally block does on every
		// exit path.
		ILogInfo _LOG_entering = _entering("getVariants");
		try
		{
			return SVariantInfoConvertor.convert(_stub().getVariants(context, flags, VSOIDConvertor.convert(vsoid_guid)));
		}
		catch(com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException e)
		{
			// Converts the CORBA-level ServerVariantsException into the core type this method
			// declares.
			throw ServerVariantsExceptionConvertor.convert(e);
		}
		catch(OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch(TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch(COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch(NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch(BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch(BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch(SystemException e)
		{
			// Must stay after the specific system exceptions above, since they are subclasses and
			// Java rejects a subclass catch placed after its superclass; any remaining system
			// exception becomes RemoteException.
			throw new RemoteException(e);
		}
		catch(CLException e)
		{
			// Rethrows framework exceptions unchanged, so the catch-all below does not wrap them a
			// second time.
			throw e;
		}
		catch(Exception e)
		{
			// Wraps everything else, such as a runtime failure inside a convertor, so callers only
			// see framework exceptions.
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(_LOG_entering);
		}
	}

	public void removeVariant(long context, int flags, VSOID vsoid_guid)
		throws ServerVariantsException
	{
		ILogInfo _LOG_entering = _entering("removeVariant");
		try
		{
			_stub().removeVariant(context, flags, VSOIDConvertor.convert(vsoid_guid));
		}
		catch(com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException e)
		{
			throw ServerVariantsExceptionConvertor.convert(e);
		}
		catch(OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch(TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch(COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch(NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch(BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch(BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch(SystemException e)
		{
			throw new RemoteException(e);
		}
		catch(CLException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(_LOG_entering);
		}
	}

	/**
	 * Both the target GUID and the array of variant GUIDs are converted before the call.
	 */
	public void createVariants(long context, int flags, VSOID vsoid_guid, VSOID[] vVariants_guid)
		throws ServerVariantsException
	{
		ILogInfo _LOG_entering = _entering("createVariants");
		try
		{
			_stub().createVariants(context, flags, VSOIDConvertor.convert(vsoid_guid), VSOIDConvertor.convert(vVariants_guid));
		}
		catch(com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException e)
		{
			throw ServerVariantsExceptionConvertor.convert(e);
		}
		catch(OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch(TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch(COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch(NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch(BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch(BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch(SystemException e)
		{
			throw new RemoteException(e);
		}
		catch(CLException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(_LOG_entering);
		}
	}

	/**
	 * Has no ServerVariantsException catch because the remote operation declares none; only system
	 * and framework failures are translated.
	 */
	public int getVersionNr()
	{
		ILogInfo _LOG_entering = _entering("getVersionNr");
		try
		{
			return _stub().getVersionNr();
		}
		catch(OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch(TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch(COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch(NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch(BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch(BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch(SystemException e)
		{
			throw new RemoteException(e);
		}
		catch(CLException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(_LOG_entering);
		}
	}

	/**
	 * Casts the reference held by the base class back to IVariants; every remote call in this
	 * class goes through it.
	 */
	private IVariants _stub()
	{
		return (IVariants) _getStub();
	}
}
