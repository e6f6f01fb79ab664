/*
 * Presents a CORBA IAGE stub as IAGEBI: each method forwards to the stub, maps the IDL
 * AGEException to the business AGEException, and turns CORBA system exceptions into framework
 * exception types. Every call is bracketed by _entering and _exiting. The _exiting call sits in
 * finally, so it runs whether the call returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IAGEBI;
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
 * Adapts the stubs of IDL interface {@link IAGE}
 * to the interface {@link IAGEBI}.
 */
public class IAGEAdapter extends AAdapter implements IAGEBI {

    /**
     * Only an IAGE is accepted here, and the cast in _stub relies on that.
     */
    public IAGEAdapter(IAGE stub) {
        super(stub);
    }

    /**
     * The end point string comes back unchanged. The specific CORBA exceptions must be caught
     * before SystemException, their common superclass, or Java rejects those catch blocks as
     * unreachable.
     */
    public String getEndPoint() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException {
        ILogInfo info = _entering("getEndPoint");
        try {
            return _stub().getEndPoint();
        } catch (AGEException ex) {
            // AGEExceptionConvertor maps the IDL exception to the business AGEException declared
            // in the throws clause.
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
            throw new RemoteException(ex);
        }
        catch (CLException e) {
            // Framework exceptions pass through as they are, so the final Exception catch does not
            // wrap them again as UnknownException.
            throw e;
        }
        catch (Exception ex) {
            // Anything else, such as a runtime error from the stub, is wrapped in
            // UnknownException.
            throw new UnknownException(ex);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Uses the same exception mapping as getEndPoint, applied to the UMC end point call.
     */
    @Override
    public String getUMCEndPoint() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException {
        ILogInfo info = _entering("getUMCEndPoint");
        try {
            return _stub().getUMCEndPoint();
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
            throw new RemoteException(ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Casts the stub kept by the superclass back to IAGE for the typed calls above.
     */
    private IAGE _stub() {
        return (IAGE) _getStub();
    }
}
