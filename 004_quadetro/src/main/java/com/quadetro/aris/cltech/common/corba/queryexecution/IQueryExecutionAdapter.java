/*
 * Offers the core IQueryExecutionBI interface on top of a remote IQueryExecution stub. Every
 * method follows one pattern. It opens a log entry with _entering, converts the core argument
 * structures to CORBA form, calls the stub and converts the returned CORBA iterator back to core
 * form. It then closes the log entry with _exiting in a finally block. On failure, the CORBA
 * ServerException is converted to the core ServerException, and specific CORBA system exceptions
 * become matching framework exceptions. Anything else that is not already a CLException becomes
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI;
import com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI;
import com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI;

/**
 * Adapter Class for Service Interface IQueryExecution
 */
public class IQueryExecutionAdapter extends com.quadetro.aris.common.cl.framework.corba.AAdapter
	implements IQueryExecutionBI
{

	/**
	 * The stub is handed to the base class; _stub() gets it back through _getStub().
	 */
	public IQueryExecutionAdapter(IQueryExecution stub)
	{
		super(stub);
	}

	/**
	 * The SSearchInfo and SSearchOptions arguments are converted to CORBA form, and the connection
	 * handle passes unchanged. The conversions run inside the try block, so a failure while
	 * converting is mapped by the same catch clauses as a failure of the remote call.
	 */
	public IExtResultIteratorBI simpleQuery(long connection, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo searchInfo, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions searchOptions)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		// The returned log handle must reach _exiting. The finally block ensures that on every
		// exit path, including each throw below.
		com.quadetro.aris.common.cl.framework.ILogInfo loginfo = _entering("simpleQuery");
		try
		{
			IExtResultIterator _result = _stub().simpleQuery(connection, SSearchInfoConvertor.convert(searchInfo), SSearchOptionsConvertor.convert(searchOptions));
			// IExtResultIteratorConvertor.convert turns the CORBA iterator reference into the core
			// IExtResultIteratorBI this method returns.
			return IExtResultIteratorConvertor.convert(_result);
		}
		catch(	com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
		{
			// The server exception declared by the remote operation is converted, not wrapped, so
			// callers see the core ServerException this method declares.
			throw ServerExceptionConvertor.convert(e);
		}
		catch(	org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			// The specific CORBA system exceptions must be caught before their superclass
			// org.omg.CORBA.SystemException. Placing them after it would not compile, and removing
			// one would send that exception to the RemoteException mapping.
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		}
		catch(	org.omg.CORBA.TRANSIENT e)
		{
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		}
		catch(	org.omg.CORBA.COMM_FAILURE e)
		{
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		}
		catch(	org.omg.CORBA.NO_RESPONSE e)
		{
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		}
		catch(	org.omg.CORBA.BAD_OPERATION e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		}
		catch(	org.omg.CORBA.BAD_PARAM e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		}
		catch(	org.omg.CORBA.SystemException e)
		{
			// Any CORBA system exception not listed above ends up as RemoteException.
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		}
		catch( com.quadetro.aris.common.cl.framework.CLException e)
		{
			// re-throw unchanged CLExceptions
			throw e;
		}
		catch(Exception e)
		{
			// Reached by any other Exception. Errors are not Exceptions, so they are not caught
			// here and pass through unwrapped.
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
		finally
		{
			// Runs after the return value or the thrown exception is determined, so the log entry
			// closes even when a catch clause throws.
			_exiting(loginfo);
		}
	}

	/**
	 * Same flow as simpleQuery, except the search criteria arrive as SSearchInfoExt and go through
	 * SSearchInfoExtConvertor.
	 */
	public IExtResultIteratorBI extQuery(long connection, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt searchInfoExt, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions searchOptions)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo loginfo = _entering("extQuery");
		try
		{
			// Both argument structures are converted before the remote call starts.
			IExtResultIterator _result = _stub().extQuery(connection, SSearchInfoExtConvertor.convert(searchInfoExt), SSearchOptionsConvertor.convert(searchOptions));
			return IExtResultIteratorConvertor.convert(_result);
		}
		catch(	com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch(	org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		}
		catch(	org.omg.CORBA.TRANSIENT e)
		{
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		}
		catch(	org.omg.CORBA.COMM_FAILURE e)
		{
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		}
		catch(	org.omg.CORBA.NO_RESPONSE e)
		{
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		}
		catch(	org.omg.CORBA.BAD_OPERATION e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		}
		catch(	org.omg.CORBA.BAD_PARAM e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		}
		catch(	org.omg.CORBA.SystemException e)
		{
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		}
		catch( com.quadetro.aris.common.cl.framework.CLException e)
		{
			// re-throw unchanged CLExceptions
			throw e;
		}
		catch(Exception e)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
		finally
		{
			_exiting(loginfo);
		}
	}

	/**
	 * The two item type numbers are sent unchanged, and the attribute match info goes through
	 * SSpecialAttrMatchConvertor. The result is an identical-named-objects iterator rather than an
	 * IExtResultIterator.
	 */
	public IIdenticalNamedObjsResultIteratorBI identicalNamedObjsQuery(long connection, int firstItemTypeNum, int otherItemTypeNum, com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch attrInfo, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions searchOptions)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo loginfo = _entering("identicalNamedObjsQuery");
		try
		{
			IIdenticalNamedObjsResultIterator _result = _stub().identicalNamedObjsQuery(connection, firstItemTypeNum, otherItemTypeNum, SSpecialAttrMatchConvertor.convert(attrInfo), SSearchOptionsConvertor.convert(searchOptions));
			// IIdenticalNamedObjsResultIteratorConvertor turns the CORBA iterator reference into
			// the core IIdenticalNamedObjsResultIteratorBI.
			return IIdenticalNamedObjsResultIteratorConvertor.convert(_result);
		}
		catch(	com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch(	org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		}
		catch(	org.omg.CORBA.TRANSIENT e)
		{
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		}
		catch(	org.omg.CORBA.COMM_FAILURE e)
		{
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		}
		catch(	org.omg.CORBA.NO_RESPONSE e)
		{
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		}
		catch(	org.omg.CORBA.BAD_OPERATION e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		}
		catch(	org.omg.CORBA.BAD_PARAM e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		}
		catch(	org.omg.CORBA.SystemException e)
		{
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		}
		catch( com.quadetro.aris.common.cl.framework.CLException e)
		{
			// re-throw unchanged CLExceptions
			throw e;
		}
		catch(Exception e)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
		finally
		{
			_exiting(loginfo);
		}
	}

	/**
	 * The query input goes through SQueryInputConvertor and the useGroupNames flag passes
	 * unchanged; no search options are sent.
	 */
	public IExtResultIteratorBI groupQuery(long connection, com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput queryInput, boolean useGroupNames)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo loginfo = _entering("groupQuery");
		try
		{
			// Only the SQueryInput needs converting here; the boolean and the connection handle
			// are primitives and go to the stub directly.
			IExtResultIterator _result = _stub().groupQuery(connection, SQueryInputConvertor.convert(queryInput), useGroupNames);
			return IExtResultIteratorConvertor.convert(_result);
		}
		catch(	com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch(	org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		}
		catch(	org.omg.CORBA.TRANSIENT e)
		{
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		}
		catch(	org.omg.CORBA.COMM_FAILURE e)
		{
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		}
		catch(	org.omg.CORBA.NO_RESPONSE e)
		{
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		}
		catch(	org.omg.CORBA.BAD_OPERATION e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		}
		catch(	org.omg.CORBA.BAD_PARAM e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		}
		catch(	org.omg.CORBA.SystemException e)
		{
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		}
		catch( com.quadetro.aris.common.cl.framework.CLException e)
		{
			// re-throw unchanged CLExceptions
			throw e;
		}
		catch(Exception e)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
		finally
		{
			_exiting(loginfo);
		}
	}

	/**
	 * Only the connection handle and the converted SQueryInput reach the server, and the outcome
	 * is wrapped as an extended result iterator.
	 */
	public IExtResultIteratorBI modelQuery(long connection, com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput queryInput)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo loginfo = _entering("modelQuery");
		try
		{
			IExtResultIterator _result = _stub().modelQuery(connection, SQueryInputConvertor.convert(queryInput));
			return IExtResultIteratorConvertor.convert(_result);
		}
		catch(	com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch(	org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		}
		catch(	org.omg.CORBA.TRANSIENT e)
		{
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		}
		catch(	org.omg.CORBA.COMM_FAILURE e)
		{
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		}
		catch(	org.omg.CORBA.NO_RESPONSE e)
		{
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		}
		catch(	org.omg.CORBA.BAD_OPERATION e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		}
		catch(	org.omg.CORBA.BAD_PARAM e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		}
		catch(	org.omg.CORBA.SystemException e)
		{
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		}
		catch( com.quadetro.aris.common.cl.framework.CLException e)
		{
			// re-throw unchanged CLExceptions
			throw e;
		}
		catch(Exception e)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
		finally
		{
			_exiting(loginfo);
		}
	}

	/**
	 * Same arguments and conversions as modelQuery; only the remote operation invoked differs.
	 */
	public IExtResultIteratorBI objectQuery(long connection, com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput queryInput)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo loginfo = _entering("objectQuery");
		try
		{
			IExtResultIterator _result = _stub().objectQuery(connection, SQueryInputConvertor.convert(queryInput));
			return IExtResultIteratorConvertor.convert(_result);
		}
		catch(	com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch(	org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		}
		catch(	org.omg.CORBA.TRANSIENT e)
		{
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		}
		catch(	org.omg.CORBA.COMM_FAILURE e)
		{
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		}
		catch(	org.omg.CORBA.NO_RESPONSE e)
		{
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		}
		catch(	org.omg.CORBA.BAD_OPERATION e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		}
		catch(	org.omg.CORBA.BAD_PARAM e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		}
		catch(	org.omg.CORBA.SystemException e)
		{
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		}
		catch( com.quadetro.aris.common.cl.framework.CLException e)
		{
			// re-throw unchanged CLExceptions
			throw e;
		}
		catch(Exception e)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
		finally
		{
			_exiting(loginfo);
		}
	}

	/**
	 * Same argument types and convertors as extQuery; only the remote operation invoked differs.
	 */
	public IExtResultIteratorBI searchObjByOcc(long connection, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt searchInfoExt, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions searchOptions)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo loginfo = _entering("searchObjByOcc");
		try
		{
			// SSearchInfoExt and SSearchOptions are converted with the same convertors extQuery
			// uses.
			IExtResultIterator _result = _stub().searchObjByOcc(connection, SSearchInfoExtConvertor.convert(searchInfoExt), SSearchOptionsConvertor.convert(searchOptions));
			return IExtResultIteratorConvertor.convert(_result);
		}
		catch(	com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch(	org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		}
		catch(	org.omg.CORBA.TRANSIENT e)
		{
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		}
		catch(	org.omg.CORBA.COMM_FAILURE e)
		{
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		}
		catch(	org.omg.CORBA.NO_RESPONSE e)
		{
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		}
		catch(	org.omg.CORBA.BAD_OPERATION e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		}
		catch(	org.omg.CORBA.BAD_PARAM e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		}
		catch(	org.omg.CORBA.SystemException e)
		{
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		}
		catch( com.quadetro.aris.common.cl.framework.CLException e)
		{
			// re-throw unchanged CLExceptions
			throw e;
		}
		catch(Exception e)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
		finally
		{
			_exiting(loginfo);
		}
	}

	/**
	 * No arguments or results need conversion. The method declares no ServerException and has no
	 * clause for one, so only the system-exception and generic mappings apply.
	 */
	public int getVersionNr()
	{
		com.quadetro.aris.common.cl.framework.ILogInfo loginfo = _entering("getVersionNr");
		try
		{
			// The int is returned as received; the finally block still calls _exiting once the
			// return value is computed.
			int _result = _stub().getVersionNr();
			return _result;
		}
		catch(	org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		}
		catch(	org.omg.CORBA.TRANSIENT e)
		{
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		}
		catch(	org.omg.CORBA.COMM_FAILURE e)
		{
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		}
		catch(	org.omg.CORBA.NO_RESPONSE e)
		{
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		}
		catch(	org.omg.CORBA.BAD_OPERATION e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		}
		catch(	org.omg.CORBA.BAD_PARAM e)
		{
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		}
		catch(	org.omg.CORBA.SystemException e)
		{
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		}
		catch( com.quadetro.aris.common.cl.framework.CLException e)
		{
			// re-throw unchanged CLExceptions
			throw e;
		}
		catch(Exception e)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
		finally
		{
			_exiting(loginfo);
		}
	}

	/**
	 * Casts the stub held by the base class back to IQueryExecution, the type the constructor
	 * accepts.
	 */
	private IQueryExecution _stub()
	{
		return (IQueryExecution)_getStub();
	}

    /**
     * Builds an identical-named-objects iterator from extended search info, instead of from item
     * type numbers and an attribute match. The whole flow is one expression: both arguments are
     * converted, the remote call runs and its result is converted. All of it sits inside the try
     * block, so a failure at any step is mapped.
     */
    public com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI identicalNamedObjsQueryExt(long conn, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt searchInfo, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions options) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        // Logs under the name identicalNamedObjsQueryExt; the handle is closed in the finally
        // block.
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("identicalNamedObjsQueryExt");
        try
        {
            return com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorConvertor.convert(_stub().identicalNamedObjsQueryExt(conn, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchInfoExtConvertor.convert(searchInfo), com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptionsConvertor.convert(options)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            // Converts the CORBA server exception into the core ServerException this method
            // declares.
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            // Rethrowing here keeps a CLException from being wrapped by the Exception clause that
            // follows.
            throw ex;
        }
        catch (Exception ex)
        {
            // UnknownException wraps any other Exception raised by the conversions or the remote
            // call.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }
}
