/*
 * Presents a CORBA IConstantsPool stub as IConstantsPoolBI. getAllConstants passes the pool id to
 * the stub and converts the returned VConstant array with VConstantConvertor. It maps the IDL
 * AGEException and the CORBA system exceptions onto framework exception types. The call is
 * bracketed by _entering and _exiting, with _exiting in finally.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI;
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
 * Adapts the stubs of IDL interface {@link IConstantsPool}
 * to the interface {@link IConstantsPoolBI}.
 */
public class IConstantsPoolAdapter extends AAdapter implements IConstantsPoolBI {

    public IConstantsPoolAdapter(IConstantsPool stub) {
        super(stub);
    }

    /**
     * The conversion runs inside the try, so a failure in VConstantConvertor is also caught and,
     * unless it is a CLException, wrapped as UnknownException.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.georchestration.VConstant[] getAllConstants(long constantPoolId)
            throws com.quadetro.aris.cltech.common.core.georchestration.AGEException {
        ILogInfo info = _entering("getAllConstants");
        try {
            return VConstantConvertor.convert(_stub().getAllConstants(constantPoolId));
        } catch (AGEException ex) {
            throw AGEExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            // Catches the CORBA system exceptions not mapped above; it must come after their
            // specific subclasses.
            throw new RemoteException(ex);
        } catch (CLException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Gives a typed view of the stub held by AAdapter and relies on the constructor taking only an
     * IConstantsPool.
     */
    private IConstantsPool _stub() {
        return (IConstantsPool) _getStub();
    }
}
