package com.quadetro.aris.client.components.converter.dma.aris70.corba;

import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Turns a CORBA system exception of a call to an ARIS 7.0 server into the client layer's
 * exception, the same way the client layer's own adapters do.
 */
public final class ACorbaExceptionMapper
{
    private ACorbaExceptionMapper()
    {
    }

    public static CLException map(SystemException ex)
    {
        if (ex instanceof OBJECT_NOT_EXIST)
            return new ObjectNotExistException(ex);
        if (ex instanceof TRANSIENT)
            return new TransientException(ex);
        if (ex instanceof COMM_FAILURE)
            return new CommException(ex);
        if (ex instanceof NO_RESPONSE)
            return new NoResponseException(ex);
        if (ex instanceof BAD_OPERATION)
            return new BadOperationException(ex);
        if (ex instanceof BAD_PARAM)
            return new BadParamException(ex);
        return new RemoteException(ex);
    }
}
