/*
 * Exposes a remote IConvCmp CORBA stub through the IConvCmpBI business interface, converting
 * arguments and results between core and CORBA types on the way. Each method takes an ILogInfo
 * from _entering, calls the stub returned by _stub(), maps CORBA failures onto framework
 * exceptions, and passes the ILogInfo to _exiting in finally. getConverterSession and
 * getArisComponent wrap the returned remote object with its own convertor so callers receive
 * business interfaces, while getVersionNr returns a plain int. The adapter holds no state beyond
 * the stub kept by AAdapter.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI;
import com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI;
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

/**
 * Adapter class for interface com.quadetro.aris.cltech.common.corba.convertercomponent.IConvCmp.
 * 
 * The main purpose of this adapter is to delegate all method calls on
 * {@link com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI} to the corresponding remote interface.
 * During delegation, exceptions are converted from {@link org.omg.CORBA} to
 * {@link com.quadetro.aris.common.cl.framework}.
 */
public class IConvCmpAdapter
    extends AAdapter
    implements IConvCmpBI
{

    /**
     * Create IConvCmpAdapter for the given stub.
     * 
     * @param stub the stub to delegate to.
     */
    public IConvCmpAdapter(IConvCmp stub)
    {
        // Stores the stub in AAdapter; _stub() later casts it back to IConvCmp.
        super(stub);
    }

    /**
     * Delegate from BI to remote implementation.
     * 
     * @see com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI#getConverterSession(java.lang.String[],
     *      com.quadetro.aris.cltech.common.core.convertercomponent.Locale)
     */
    @Override
    public IConverterSessionBI getConverterSession(String[] databaseNames, com.quadetro.aris.cltech.common.core.convertercomponent.Locale locale)
        throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException
    {
        final ILogInfo logInfo = _entering("getConverterSession");//$NON-NLS-1$
        try
        {
            // The locale goes out through LocaleConvertor into its CORBA form, the stub opens the
            // session remotely, and IConverterSessionConvertor wraps the returned CORBA session as
            // an IConverterSessionBI; the databaseNames array is passed on unchanged.
            return IConverterSessionConvertor.convert(_stub().getConverterSession(databaseNames, LocaleConvertor.convert(locale)));
        }
        catch (com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException ex1)
        {
            // Only a ConvCmpException raised by the remote call is mapped to the core
            // ConvCmpException this method declares.
            throw ConvCmpExceptionConvertor.convert(ex1);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex2)
        {
            // These specific CORBA system exceptions must stay ahead of the SystemException
            // clause, because each extends it and a later clause would be unreachable.
            throw new ObjectNotExistException(ex2);
        }
        catch (org.omg.CORBA.TRANSIENT ex3)
        {
            throw new TransientException(ex3);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex4)
        {
            throw new CommException(ex4);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex5)
        {
            throw new NoResponseException(ex5);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex6)
        {
            throw new BadOperationException(ex6);
        }
        catch (org.omg.CORBA.BAD_PARAM ex7)
        {
            throw new BadParamException(ex7);
        }
        catch (org.omg.CORBA.SystemException ex8)
        {
            throw new RemoteException(ex8);
        }
        catch (CLException cle)
        {
            // A framework exception thrown inside the try, for example by one of the convertors,
            // keeps its type instead of being wrapped by the final Exception clause.
            throw cle;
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

    /**
     * Delegate from BI to remote implementation.
     * 
     * @see com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI#getArisComponent(java.lang.String)
     */
    @Override
    public IArisComponentBI getArisComponent(String componentName)
        throws ServerException
    {
        final ILogInfo logInfo = _entering("getArisComponent");//$NON-NLS-1$
        try
        {
            // The returned CORBA component is converted by IArisComponentConvertor, so the caller
            // gets an IArisComponentBI rather than the raw stub.
            return IArisComponentConvertor.convert(_stub().getArisComponent(componentName));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex1)
        {
            // This operation reports remote failures as the ariscommon ServerException, not
            // ConvCmpException, so its first clause differs from the other methods and maps
            // through ServerExceptionConvertor.
            throw ServerExceptionConvertor.convert(ex1);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex2)
        {
            throw new ObjectNotExistException(ex2);
        }
        catch (org.omg.CORBA.TRANSIENT ex3)
        {
            throw new TransientException(ex3);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex4)
        {
            throw new CommException(ex4);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex5)
        {
            throw new NoResponseException(ex5);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex6)
        {
            throw new BadOperationException(ex6);
        }
        catch (org.omg.CORBA.BAD_PARAM ex7)
        {
            throw new BadParamException(ex7);
        }
        catch (org.omg.CORBA.SystemException ex8)
        {
            throw new RemoteException(ex8);
        }
        catch (CLException cle)
        {
            throw cle;
        }
        catch (Exception ex)
        {
            // Anything else that is an Exception ends up as UnknownException.
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Delegate from BI to remote implementation.
     * 
     * @see com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI#getVersionNr()
     */
    @Override
    public int getVersionNr()
    {
        final ILogInfo logInfo = _entering("getVersionNr");//$NON-NLS-1$
        try
        {
            // No user exception is declared for this call, so the catch list starts directly with
            // the CORBA system exceptions; any failure reaches the caller as an unchecked
            // framework exception.
            return _stub().getVersionNr();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex2)
        {
            throw new ObjectNotExistException(ex2);
        }
        catch (org.omg.CORBA.TRANSIENT ex3)
        {
            throw new TransientException(ex3);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex4)
        {
            throw new CommException(ex4);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex5)
        {
            throw new NoResponseException(ex5);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex6)
        {
            throw new BadOperationException(ex6);
        }
        catch (org.omg.CORBA.BAD_PARAM ex7)
        {
            throw new BadParamException(ex7);
        }
        catch (org.omg.CORBA.SystemException ex8)
        {
            throw new RemoteException(ex8);
        }
        catch (CLException cle)
        {
            throw cle;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            // Runs on both return and throw, so every _entering call here is matched by one
            // _exiting call.
            _exiting(logInfo);
        }
    }

    /**
     * Get delegate with matching IDL types.
     * 
     * @return matching remote instance
     */
    private IConvCmp _stub()
    {
        // The cast relies on _getStub returning the IConvCmp given to the constructor.
        return (IConvCmp) _getStub();
    }
}
