/*
 * Client-side implementation of the core cockpit business interface that forwards each call to a
 * CORBA stub kept by the AAdapter base. Every method brackets the remote call with _entering and
 * _exiting. It converts arguments and results between the core and CORBA value types. It also
 * translates CORBA exceptions into the framework's own exception types, so CORBA system exceptions
 * thrown inside the try reach callers only in wrapped form.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class IBOCockpitAdapter extends AAdapter
		implements IBOCockpitBI
{

	public IBOCockpitAdapter(IBOCockpit stub)
	{
		// The stub is kept by the base class and fetched again through _getStub on each call.
		super(stub);
	}

	private IBOCockpit _stub()
	{
		// Recovers the typed stub from the base class on every call instead of keeping a second
		// field.
		return (IBOCockpit)_getStub();
	}

	@Override
	public String getVersion() throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		// _entering is called before the try, so the finally block can pass this same ILogInfo to
		// _exiting even when the remote call throws.
		ILogInfo logInfo = _entering("getVersion");
		try
		{
			final String retVal = _stub().getVersion();
			return retVal;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			// Failures reported by the server arrive as the CORBA ServerException and are rethrown
			// as the core ServerException that this method declares.
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			// The specific CORBA system exceptions must come before the SystemException catch,
			// because Java rejects a catch for a subclass placed after a catch for its superclass.
			// Each one maps to a matching framework exception that wraps the original.
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// Any other CORBA system exception, such as MARSHAL or INTERNAL, falls through to the
			// general RemoteException.
			throw new RemoteException(ex);
		}
		catch(com.quadetro.aris.common.cl.framework.CLException ex)
		{
			// Framework exceptions are rethrown unchanged, so the catch-all below does not wrap
			// them a second time.
			throw ex;
		}
		catch (Exception ex)
		{
			// Anything else, for example an unexpected runtime exception, becomes an
			// UnknownException.
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[] getData(long targetType, com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest request) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getData");
		try
		{
			// The core request is converted to its CORBA form inside the try, so a failure during
			// conversion is also mapped by the catches below. A null request converts to null and
			// is passed to the stub as null.
			final com.quadetro.aris.cltech.common.corba.bocockpit.VBOCockpitResultRow[] retVal = _stub().getData(targetType, VBOCockpitRequestConvertor.convert(request));
			// The rows are converted back to core rows before the finally block runs, so _exiting
			// is called only after the returned array has been built.
			return VBOCockpitResultRowConvertor.convert(retVal);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch(com.quadetro.aris.common.cl.framework.CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[] getSheets(long targetType) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getSheets");
		try
		{
			// Only the target type is sent. The CORBA sheet infos that come back are converted to
			// core objects before returning.
			final com.quadetro.aris.cltech.common.corba.bocockpit.VBOSheetInfo[] retVal = _stub().getSheets(targetType);
			return VBOSheetInfoConvertor.convert(retVal);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch(com.quadetro.aris.common.cl.framework.CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	@Override
	public int getVersionNr()
	{
		// There is no ServerException catch here because getVersionNr declares none. This method
		// throws framework exceptions without a throws clause, so those exception types, including
		// CLException, are unchecked.
		ILogInfo logInfo = _entering("getVersionNr");
		try
		{
			final int retVal = _stub().getVersionNr();
			return retVal;
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch(com.quadetro.aris.common.cl.framework.CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
}
