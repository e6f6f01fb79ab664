package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Exposes the corba IDMSSearchResultIterator as IDMSSearchResultIteratorBI.
 */
public class IDMSSearchResultIteratorAdapter extends AAdapter implements com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI
{
    public IDMSSearchResultIteratorAdapter(IDMSSearchResultIterator stub)
    {
        super(stub);
    }

    private IDMSSearchResultIterator _stub()
    {
        return (IDMSSearchResultIterator)_getStub();
    }

    public com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[] getNextResult()
    {
        ILogInfo _li = _entering("getNextResult");
        try
        {
            return com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSResultEntryConvertor.convert(_stub().getNextResult());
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
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }

    public void release()
    {
        ILogInfo _li = _entering("release");
        try
        {
            _stub().release();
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
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }

    public void destroy()
    {
        ILogInfo _li = _entering("destroy");
        try
        {
            _stub().destroy();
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
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }
}
