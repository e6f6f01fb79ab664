/*
 * Client-side wrapper that exposes a remote base service through the IBaseServiceBI interface.
 * Each public method logs entry with _entering, calls the operation of the same name on the CORBA
 * stub held by the AAdapter base, and logs exit with _exiting in a finally block. CORBA system
 * exceptions raised by the call are translated into the framework's own exception types, so
 * callers see no org.omg.CORBA exceptions. getState also converts the returned CORBA ValuePair
 * structs into core ValuePair objects through ValuePairConvertor.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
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
 * All the translated exceptions are unchecked: the methods declare no throws clause, yet they
 * throw them, and the CLException branch rethrows without wrapping.
 */
public class IBaseServiceAdapter extends AAdapter implements IBaseServiceBI 
{
    /**
     * The stub is handed to the base class, which holds it; _stub() later casts it back, which
     * works because only an IBaseService can be passed in here.
     */
    public IBaseServiceAdapter(IBaseService stub) 
    {
        super(stub);
    }

    public void isAlive() 
    {
        // _entering is called before the try, so if it fails no _exiting call follows; the
        // returned log object is what _exiting needs to close this same entry.
        ILogInfo log = _entering("isAlive");
        try 
        {
            _stub().isAlive();
        } 
        catch (OBJECT_NOT_EXIST e) 
        {
        	// The specific CORBA system exceptions are caught before SystemException, their common
        	// superclass, because Java rejects the reverse order as unreachable code. Each one
        	// maps to exactly one framework exception, which receives the original exception in
        	// its constructor.
        	throw new ObjectNotExistException(e);
        } 
        catch (TRANSIENT e) 
        {
        	throw new TransientException(e);
        } 
        catch (COMM_FAILURE e) 
        {
        	throw new CommException(e);
        } 
        catch (NO_RESPONSE e) 
        {
        	throw new NoResponseException(e);
        } 
        catch (BAD_OPERATION e) 
        {
        	throw new BadOperationException(e);
        } 
        catch (BAD_PARAM e) 
        {
        	throw new BadParamException(e);
        } 
        catch (SystemException e) 
        {
        	// Any other CORBA system exception, for example MARSHAL or INTERNAL, falls back to the
        	// general RemoteException.
        	throw new RemoteException(e);
        } 
        catch(CLException e)
        {
        	// Exceptions already in the CLException family are rethrown unchanged, so the
        	// Exception branch below does not wrap them a second time into UnknownException.
        	throw e;
        }
        catch (Exception e)
        {
        	// Anything else, such as a runtime exception from the stub or the ORB, becomes
        	// UnknownException.
        	throw new UnknownException(e);
        }
        finally 
        {
        	// Runs on normal return and on every thrown exception, so each entry opened by
        	// _entering is closed.
        	_exiting(log);
        }
    }

    /**
     * Same translation chain as isAlive; the boolean comes straight from the remote restart
     * operation.
     */
    public boolean restart() 
    {
        ILogInfo log = _entering("restart");
        try 
        {
            return _stub().restart();
        } 
        catch (OBJECT_NOT_EXIST e) 
        {
        	throw new ObjectNotExistException(e);
        } 
        catch (TRANSIENT e) 
        {
        	throw new TransientException(e);
        } 
        catch (COMM_FAILURE e) 
        {
        	throw new CommException(e);
        } 
        catch (NO_RESPONSE e) 
        {
        	throw new NoResponseException(e);
        } 
        catch (BAD_OPERATION e) 
        {
        	throw new BadOperationException(e);
        } 
        catch (BAD_PARAM e) 
        {
        	throw new BadParamException(e);
        } 
        catch (SystemException e) 
        {
        	throw new RemoteException(e);
        } 
        catch(CLException e)
        {
        	throw e;
        }
        catch (Exception e)
        {
        	throw new UnknownException(e);
        }
        finally 
        {
        	_exiting(log);
        }
    }

    /**
     * Same translation chain as isAlive, forwarding to the remote shutdown operation.
     */
    public void shutdown() 
    {
        ILogInfo log = _entering("shutdown");
        try 
        {
            _stub().shutdown();
        } 
        catch (OBJECT_NOT_EXIST e) 
        {
        	throw new ObjectNotExistException(e);
        } 
        catch (TRANSIENT e) 
        {
        	throw new TransientException(e);
        } 
        catch (COMM_FAILURE e) 
        {
        	throw new CommException(e);
        } 
        catch (NO_RESPONSE e) 
        {
        	throw new NoResponseException(e);
        } 
        catch (BAD_OPERATION e) 
        {
        	throw new BadOperationException(e);
        } 
        catch (BAD_PARAM e) 
        {
        	throw new BadParamException(e);
        } 
        catch (SystemException e) 
        {
        	throw new RemoteException(e);
        } 
        catch(CLException e)
        {
        	throw e;
        }
        catch (Exception e)
        {
        	throw new UnknownException(e);
        }
        finally 
        {
        	_exiting(log);
        }
    }

    /**
     * Same translation chain as isAlive, forwarding to the remote killServer operation.
     */
    public void killServer() 
    {
        ILogInfo log = _entering("killServer");
        try 
        {
            _stub().killServer();
        } 
        catch (OBJECT_NOT_EXIST e) 
        {
        	throw new ObjectNotExistException(e);
        } 
        catch (TRANSIENT e) 
        {
        	throw new TransientException(e);
        } 
        catch (COMM_FAILURE e) 
        {
        	throw new CommException(e);
        } 
        catch (NO_RESPONSE e) 
        {
        	throw new NoResponseException(e);
        } 
        catch (BAD_OPERATION e) 
        {
        	throw new BadOperationException(e);
        } 
        catch (BAD_PARAM e) 
        {
        	throw new BadParamException(e);
        } 
        catch (SystemException e) 
        {
        	throw new RemoteException(e);
        } 
        catch(CLException e)
        {
        	throw e;
        }
        catch (Exception e)
        {
        	throw new UnknownException(e);
        }
        finally 
        {
        	_exiting(log);
        }
    }

    public com.quadetro.aris.cltech.common.core.baseservice.ValuePair[] getState() 
    {
        ILogInfo log = _entering("getState");
        try 
        {
            // The stub returns CORBA ValuePair structs, and the convertor copies each one into a
            // core ValuePair. A null array from the stub becomes an empty array rather than null.
            // A failure inside the conversion passes through the same catch chain as a failure of
            // the remote call.
            return ValuePairConvertor.convert(_stub().getState());
        } 
        catch (OBJECT_NOT_EXIST e) 
        {
        	throw new ObjectNotExistException(e);
        } 
        catch (TRANSIENT e) 
        {
        	throw new TransientException(e);
        } 
        catch (COMM_FAILURE e) 
        {
        	throw new CommException(e);
        } 
        catch (NO_RESPONSE e) 
        {
        	throw new NoResponseException(e);
        } 
        catch (BAD_OPERATION e) 
        {
        	throw new BadOperationException(e);
        } 
        catch (BAD_PARAM e) 
        {
        	throw new BadParamException(e);
        } 
        catch (SystemException e) 
        {
        	throw new RemoteException(e);
        } 
        catch(CLException e)
        {
        	throw e;
        }
        catch (Exception e)
        {
        	throw new UnknownException(e);
        }
        finally 
        {
        	_exiting(log);
        }
    }

    private IBaseService _stub() 
    {
        // The cast holds because the constructor accepts only an IBaseService.
        return (IBaseService)_getStub();
    }
}
