/*
 * Wraps an IBORatioNodeTreeIterator CORBA stub so that callers can use it through
 * IBORatioNodeTreeIteratorBI. The four public methods follow one pattern. _entering opens a log
 * record, and the stub is invoked. Tree results are converted to core VBORatioNodeTree arrays by
 * VBORatioNodeTreeConvertor. _exiting closes the log record in finally, whatever the outcome.
 * CORBA system exceptions are translated into the framework's exception types, CLException passes
 * through unchanged, and any other exception is wrapped in UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI;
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
 * Diese Klasse ist der Adapter zwischen dem local Business Interface und den CORBA-Strukturen.
 * 
 */
public class IBORatioNodeTreeIteratorAdapter
        extends AAdapter
        implements IBORatioNodeTreeIteratorBI {

    /**
     * Hands the stub to AAdapter. _stub() later reads it back through _getStub and casts it to the
     * iterator type.
     */
    public IBORatioNodeTreeIteratorAdapter(IBORatioNodeTreeIterator i){
        super(i);
    }

    private IBORatioNodeTreeIterator _stub() {
        return (IBORatioNodeTreeIterator)_getStub();
    }

    public com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] getNext() {
        ILogInfo l_logInfo = _entering( "getNext" );
        try
        {
            // The conversion runs inside the try block. A failure while converting therefore goes
            // through the same catch chain as a remote failure. For example, a RuntimeException
            // from the convertor ends up as UnknownException.
            return VBORatioNodeTreeConvertor.convert(_stub().getNext());
        } 
        catch( OBJECT_NOT_EXIST ex )
        {
            // The specific CORBA exceptions are caught before SystemException, their common
            // superclass. For example, a TRANSIENT failure becomes TransientException rather than
            // the generic RemoteException.
            throw new ObjectNotExistException( ex );
        } catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        } catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        } catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        } catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        } catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException

       ex) {
            // Catches any CORBA SystemException not matched above, such as INTERNAL, and wraps it
            // in RemoteException. The specific catches must stay before this one, because they are
            // its subclasses.
            throw new RemoteException( ex );
        } 
        catch( CLException ex )
        {
            // Rethrown as is, so a framework exception raised inside the try block is not wrapped
            // a second time as UnknownException.
            throw ex;
        }
        catch (Exception ex)
        {
            // Catches everything that is neither a CORBA system exception nor a CLException.
            throw new UnknownException(ex);
        }
        finally
        {
            // Runs on both the normal and the exceptional path, so every _entering call is paired
            // with an _exiting call.
            _exiting( l_logInfo );
        }
    }

    /**
     * Forwards release to the remote iterator, with the same logging and exception mapping as
     * getNext.
     */
    public void release() {
        ILogInfo l_logInfo = _entering( "release" );
        try
        {
            _stub().release();
        } 
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        } catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        } catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        } catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        } catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        } catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException

       ex) {
            throw new RemoteException( ex );
        } 
        catch( CLException ex )
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting( l_logInfo );
        }
    }

    public int getBufferSize() {
        ILogInfo l_logInfo = _entering( "getBufferSize" );
        try
        {
            // The int result is returned without conversion. Only tree arrays go through
            // VBORatioNodeTreeConvertor.
            return _stub().getBufferSize();
        } 
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        } catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        } catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        } catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        } catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        } catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException

       ex) {
            throw new RemoteException( ex );
        } 
        catch( CLException ex )
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting( l_logInfo );
        }
    }

    public com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] getFullBuffer() {
        ILogInfo l_logInfo = _entering( "getFullBuffer" );
        try
        {
            // Identical to getNext except that it calls getFullBuffer on the stub.
            return VBORatioNodeTreeConvertor.convert(_stub().getFullBuffer());
        } 
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        } catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        } catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        } catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        } catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        } catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException

       ex) {
            throw new RemoteException( ex );
        } 
        catch( CLException ex )
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting( l_logInfo );
        }
    }

}
