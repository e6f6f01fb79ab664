/*
 * Puts the core IBPELExport2BI interface in front of a CORBA IBPELExport2 stub. Each call logs
 * entry, converts core arguments to their CORBA forms, invokes the stub, and converts the result
 * back. Exit is logged in finally on every path. A CORBA ServerException becomes the core
 * ServerException, specific CORBA system exceptions map to matching framework exceptions, and any
 * other exception becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2BI;
import com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI;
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

public class IBPELExport2Adapter extends AAdapter implements IBPELExport2BI {

	/**
	 * The stub is stored by AAdapter, and _stub() later casts it back, which stays valid only
	 * because this parameter is typed IBPELExport2.
	 */
	public IBPELExport2Adapter(IBPELExport2 stub) {
		super(stub);
	}
	
	public IResultProgressBI exportBPEL(
		long sesionId,
		VSOID[] vsoId,
		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions exportOptions) throws ServerException {
		
		ILogInfo lLog = _entering("exportBPEL");
		try {
			// sesionId passes through unchanged, while the object ids and options are converted to
			// CORBA types before the remote call.
			IResultProgress lRetVal = _stub().exportBPEL(
				sesionId,
				VSOIDConvertor.convert(vsoId),
				VExportOptionsConvertor.convert(exportOptions));
				
			// Wraps the CORBA progress object so that core callers see an IResultProgressBI.
			return IResultProgressConvertor.convert(lRetVal);
			
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
			// The server-side error is translated into the core ServerException that this method
			// declares.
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
    		// This catch comes after its subclasses above so each keeps its own mapping. Only the
    		// system exceptions not listed above become RemoteException.
    		throw new RemoteException(e);
        } catch (CLException e) {
            // Framework exceptions raised inside the try are rethrown as they are. This catch must
            // stay ahead of the Exception catch, or they would be wrapped again as
            // UnknownException.
            throw e;
		} catch (Exception e) {
			// Any other checked or runtime exception is wrapped as UnknownException.
			throw new UnknownException(e);
		} finally {
			// Runs on success and on every exception path, pairing each _entering with an
			// _exiting.
			_exiting(lLog);
		}
	}

	public IResultProgressBI exportBPELwithReferencedXMLSchemas(
		long sesionId,
		VSOID[] vsoId,
		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas exportOptions)
		throws ServerException {
		
		ILogInfo lLog = _entering("exportBPELwithReferencedXMLSchemas");
		try {
			// Follows the same conversion and error mapping as exportBPEL, but sends the options
			// variant that carries referenced XML schemas.
			IResultProgress lRetVal = _stub().exportBPELwithReferencedXMLSchemas(
				sesionId,
				VSOIDConvertor.convert(vsoId),
				VExportOptionsWithReferencedXMLSchemasConvertor.convert(exportOptions));
				
			return IResultProgressConvertor.convert(lRetVal);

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
            throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(lLog);
		}
	}

	/**
	 * Declares no checked exception, so it has no ServerException branch. System failures map the
	 * same way as in the export calls.
	 */
	public int getVersionNr() {

		ILogInfo lLog = _entering("getVersionNr");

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
            throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(lLog);
		}
	}

	/**
	 * Casts the stub held by AAdapter back to its CORBA interface.
	 */
	private IBPELExport2 _stub() {
		return (IBPELExport2) _getStub();
	}
}
