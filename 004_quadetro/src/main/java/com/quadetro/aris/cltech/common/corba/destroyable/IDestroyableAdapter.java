/*
 * Exposes a remote IDestroyable reference through the IDestroyableBI interface, and turns CORBA
 * system exceptions from the remote call into the framework's own exception types. The stub is
 * handed to the AAdapter base at construction and fetched back through _getStub on each call.
 */
package com.quadetro.aris.cltech.common.corba.destroyable;

import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;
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

public class IDestroyableAdapter extends AAdapter implements IDestroyableBI
{

    public IDestroyableAdapter(IDestroyable stub)
    {
        super(stub);
	}

    public void destroy()
    {
        // The log handle from _entering is passed to _exiting in the finally block, so the exit is
        // recorded whether the call returns or throws.
        ILogInfo log = _entering("destroy");
        // Specific CORBA exceptions are caught before SystemException, and CLException before
        // Exception, so framework exceptions pass through unchanged instead of being wrapped as
        // UnknownException.
        try
	    {
	        _stub().destroy();
	    }
	    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)             { throw new ObjectNotExistException(ex); }
		catch (org.omg.CORBA.TRANSIENT ex)                    { throw new TransientException(ex); }
		catch (org.omg.CORBA.COMM_FAILURE ex)                 { throw new CommException(ex); }
		catch (org.omg.CORBA.NO_RESPONSE ex)                  { throw new NoResponseException(ex); }
		catch (org.omg.CORBA.BAD_OPERATION ex)                { throw new BadOperationException(ex); }
		catch (org.omg.CORBA.BAD_PARAM ex)                    { throw new BadParamException(ex); }
		catch (org.omg.CORBA.SystemException ex)              { throw new RemoteException(ex); }
		catch (CLException ex)                                { throw ex; }
		catch (Exception ex)                                  { throw new UnknownException(ex); }
		finally { _exiting(log); }
	}

	private IDestroyable _stub()
	{
	    return (IDestroyable) _getStub();
	}
}
