/*
 * Wraps a CORBA IModelGenerationComp stub behind the core IModelGenerationCompBI interface. Each
 * method logs entry, converts core value arguments into their CORBA forms, calls the stub and
 * converts the returned IResultProgress back into its core form. CORBA failures are mapped onto
 * framework exceptions, and _exiting runs in a finally block so it always pairs with _entering.
 * The catch order matters: specific SystemException subclasses must come before SystemException,
 * and CLException must come before Exception, or the broader clause would take over.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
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

public class IModelGenerationCompAdapter extends AAdapter implements IModelGenerationCompBI {

    /**
     * Hands the stub to AAdapter; each call later fetches it back through _stub().
     */
    public IModelGenerationCompAdapter(IModelGenerationComp a_corbaStub) {
        super(a_corbaStub);
    }

    public IResultProgressBI createModel(long a_dbSessionId, com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions a_modelGenerationOptions, com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues a_modelGenerationInitialValues)
            throws ServerException {
        // The returned log info must be passed to _exiting in the finally block.
        ILogInfo $logInfo = _entering("createModel");
		try {
			return IResultProgressConvertor.convert(_stub().createModel(a_dbSessionId, 
					VModelGenerationOptionsConvertor.convert(a_modelGenerationOptions), 
					VModelInitialValuesConvertor.convert(a_modelGenerationInitialValues)));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
			// The CORBA ServerException is converted into the core ServerException declared by
			// this method.
			throw ServerExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
            // Any other CORBA system exception not matched above becomes a generic
            // RemoteException.
            throw new RemoteException(e);
        } catch (CLException e) {
            // Comes before catch Exception so that a CLException raised in the try block passes
            // through unchanged instead of being wrapped as UnknownException.
            throw e; // do not convert CLExceptions
        } catch (Exception e) {
            throw new UnknownException(e);
		} finally {
            _exiting($logInfo);
        }
    }

    /**
     * Identical to createModel except that the options use the Ex type and its own convertor.
     */
    public IResultProgressBI createModelEx(long a_dbSessionId, com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx a_modelGenerationOptionsEx, com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues a_modelGenerationInitialValues)
            throws ServerException {
        ILogInfo $logInfo = _entering("createModelEx");

        try {
            return IResultProgressConvertor.convert(_stub().createModelEx(a_dbSessionId,
                    VModelGenerationOptionsExConvertor.convert(a_modelGenerationOptionsEx),
                    VModelInitialValuesConvertor.convert(a_modelGenerationInitialValues)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e; // do not convert CLExceptions
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting($logInfo);
        }
    }

	/**
	 * Queries the version number of the component.
	 * 
	 * @return The version number of the interface
	 */
    public int getVersionNr() {
        // There is no ServerException clause because the stub's getVersionNr declares none.
        ILogInfo $logInfo = _entering("getVersionNr");
        try {
            return _stub().getVersionNr();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e; // do not convert CLExceptions
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting($logInfo);
        }
    }

    /**
     * The cast holds because the constructor only accepts an IModelGenerationComp.
     */
    private IModelGenerationComp _stub() {
        return (IModelGenerationComp) _getStub();
    }

}
