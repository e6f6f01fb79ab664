/*
 * Implements the core ILicenseServiceBI contract on top of a CORBA ILicenseService stub held by
 * the AAdapter base, so core code can call the license service without touching CORBA types. Every
 * public method follows one pattern: take a context from _entering, convert core arguments to
 * CORBA ones, call the stub through _stub, convert any result back, and pass the context to
 * _exiting in a finally block. Declared CORBA user exceptions are turned into their core
 * counterparts by per-type convertors. CORBA system exceptions are mapped to framework exceptions,
 * CLException passes through, and anything else becomes UnknownException.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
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
 * Adapts CORBA <-> server interface objects (<interface>See
 * <code>{@link com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI}</code>.
 * </interface>).
 */
public class ILicenseServiceAdapter
	extends
		AAdapter
	implements
		com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI {

	/**
	 * Constructor for class ILicenseServiceAdapter.
	 * @param stub the stub object to adapt.
	 */
	public ILicenseServiceAdapter(ILicenseService stub) {
		// The base class keeps the stub; _stub() later recovers it through _getStub and casts it
		// back to ILicenseService.
		super(stub);
	}

	/**
	 * @inheritDoc
	 */
	public int registerApplicationServer() {
		
		// The context from _entering is the one the finally block hands to _exiting, so both calls
		// pair up under this operation name whether the call returns or throws.
		ILogInfo context = _entering("registerApplicationServer");
				
		try {
		    	// The int result needs no convertor and is returned as the stub delivers it.
		    	return _stub().registerApplicationServer();
		    } 
		    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			// The specific CORBA system exceptions must come before org.omg.CORBA.SystemException,
			// their common superclass, because Java rejects a subclass catch placed after its
			// superclass. Each one gets its own framework type, so a caller can tell, for example,
			// a TRANSIENT failure from a COMM_FAILURE.
			throw new ObjectNotExistException(e);
		    } 
		    catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		    } 
		    catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		    } 
		    catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		    } 
		    catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		    } 
				    catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		    } 
		    catch (org.omg.CORBA.SystemException e) {
			// Catches the remaining CORBA system exceptions, such as MARSHAL, that have no
			// dedicated mapping above.
			throw new RemoteException(e);
		    }
		    catch(CLException cle) {
			        	// CLException is rethrown as it is, so a framework exception reaching this
			        	// try is not wrapped a second time by the java.lang.Exception catch below.
			        	throw cle;
		    }	
		    catch (java.lang.Exception e) {
			// Any other exception, for example a ClassCastException from _stub() or a runtime
			// failure inside a convertor, is wrapped in UnknownException so the caller receives a
			// framework type instead of a raw one.
			throw new UnknownException(e);
		    }
				finally {
			// Runs after the return value is computed and also after any catch clause has thrown,
			// so the _entering context is closed on each exit path.
			_exiting(context);
		    }
	}

	/**
	 * @inheritDoc
	 */
	public void unregisterApplicationServer(int iAppSrvId) throws com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv {
		
		ILogInfo context = _entering("unregisterApplicationServer");
				
		try {
		    	// The stub raises the CORBA-package exUnknownAppSrv, while this method declares
		    	// the core-package type, and the catch below bridges the two.
		    	_stub().unregisterApplicationServer(iAppSrvId);
		    }
		catch (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv e) {
			// The converted exception is thrown from inside a catch clause, so the later catch
			// clauses of this same try do not see it, and it leaves the method once finally has
			// run. Without this clause the CORBA user exception would fall through to the
			// java.lang.Exception catch and surface as UnknownException.
			throw com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrvConvertor.convert(e);
		}
	 
		    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		    } 
		    catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		    } 
		    catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		    } 
		    catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		    } 
		    catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		    } 
				    catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		    } 
		    catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		    }
		    catch(CLException cle) {
			        	throw cle;
		    }	
		    catch (java.lang.Exception e) {
			throw new UnknownException(e);
		    }
				finally {
			_exiting(context);
		    }
	}

	/**
	 * @inheritDoc
	 */
	public void keepAlive(int iAppSrvId) throws com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv {
		
		ILogInfo context = _entering("keepAlive");
				
		try {
		    	// The wrapping is the same as in unregisterApplicationServer: exUnknownAppSrv is
		    	// converted to its core type, and other failures go through the system-exception
		    	// mapping.
		    	_stub().keepAlive(iAppSrvId);
		    }
		catch (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv e) {
			throw com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrvConvertor.convert(e);
		}
	 
		    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		    } 
		    catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		    } 
		    catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		    } 
		    catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		    } 
		    catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		    } 
				    catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		    } 
		    catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		    }
		    catch(CLException cle) {
			        	throw cle;
		    }	
		    catch (java.lang.Exception e) {
			throw new UnknownException(e);
		    }
				finally {
			_exiting(context);
		    }
	}

	/**
	 * @inheritDoc
	 */
	public void createSession(int iAppSrvId,com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo clientInfo) throws com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses,com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv,com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired,com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey,com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts,com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique,com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey,com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow {
		
		ILogInfo context = _entering("createSession");
				
		try {
		    	// clientInfo is converted to the CORBA VClientInfo inside the try, so a failure
		    	// during conversion goes through the same catch chain as a remote failure.
		    	_stub().createSession(iAppSrvId,com.quadetro.aris.cltech.server.corba.licenseservice.VClientInfoConvertor.convert(clientInfo));
		    }
		catch (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicenses e) {
			// Each of the eight user exceptions that the core signature declares has its own catch
			// and convertor. Each one must stay ahead of the java.lang.Exception catch, or it
			// would be reported as UnknownException instead of its declared core type.
			throw com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesConvertor.convert(e);
		}
	 catch (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv e) {
			throw com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrvConvertor.convert(e);
		}
	 catch (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired e) {
			throw com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredConvertor.convert(e);
		}
	 catch (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey e) {
			throw com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyConvertor.convert(e);
		}
	 catch (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts e) {
			throw com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsConvertor.convert(e);
		}
	 catch (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique e) {
			throw com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueConvertor.convert(e);
		}
	 catch (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey e) {
			throw com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyConvertor.convert(e);
		}
	 catch (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientVersionTooLow e) {
			throw com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientVersionTooLowConvertor.convert(e);
		}
	 
		    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		    } 
		    catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		    } 
		    catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		    } 
		    catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		    } 
		    catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		    } 
				    catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		    } 
		    catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		    }
		    catch(CLException cle) {
			        	throw cle;
		    }	
		    catch (java.lang.Exception e) {
			throw new UnknownException(e);
		    }
				finally {
			_exiting(context);
		    }
	}

	/**
	 * @inheritDoc
	 */
	public void releaseSession(int iAppSrvId,com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo clientInfo) throws com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv,com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient {
		
		ILogInfo context = _entering("releaseSession");
				
		try {
		    	// Uses the same VClientInfo conversion as createSession and adds exUnknownClient
		    	// to the user exceptions that are converted to core types.
		    	_stub().releaseSession(iAppSrvId,com.quadetro.aris.cltech.server.corba.licenseservice.VClientInfoConvertor.convert(clientInfo));
		    }
		catch (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv e) {
			throw com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrvConvertor.convert(e);
		}
	 catch (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownClient e) {
			throw com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownClientConvertor.convert(e);
		}
	 
		    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		    } 
		    catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		    } 
		    catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		    } 
		    catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		    } 
		    catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		    } 
				    catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		    } 
		    catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		    }
		    catch(CLException cle) {
			        	throw cle;
		    }	
		    catch (java.lang.Exception e) {
			throw new UnknownException(e);
		    }
				finally {
			_exiting(context);
		    }
	}

	/**
	 * @inheritDoc
	 */
	public void log(com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog accountLog) {
		
		ILogInfo context = _entering("log");
				
		try {
		    	// accountLog is converted to the CORBA VAccountLog before sending. log declares no
		    	// user exceptions, so failures go through the generic mapping alone.
		    	_stub().log(com.quadetro.aris.cltech.server.corba.licenseservice.VAccountLogConvertor.convert(accountLog));
		    } 
		    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		    } 
		    catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		    } 
		    catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		    } 
		    catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		    } 
		    catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		    } 
				    catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		    } 
		    catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		    }
		    catch(CLException cle) {
			        	throw cle;
		    }	
		    catch (java.lang.Exception e) {
			throw new UnknownException(e);
		    }
				finally {
			_exiting(context);
		    }
	}

	/**
	 * @inheritDoc
	 */
	public void isAlive() {
		
		ILogInfo context = _entering("isAlive");
				
		try {
		    	// With a void result, the mapped exceptions are the only way this call reports a
		    	// failure to its caller.
		    	_stub().isAlive();
		    } 
		    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		    } 
		    catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		    } 
		    catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		    } 
		    catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		    } 
		    catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		    } 
				    catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		    } 
		    catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		    }
		    catch(CLException cle) {
			        	throw cle;
		    }	
		    catch (java.lang.Exception e) {
			throw new UnknownException(e);
		    }
				finally {
			_exiting(context);
		    }
	}

	/**
	 * @inheritDoc
	 */
	public boolean restart() {
		
		ILogInfo context = _entering("restart");
				
		try {
		    	// The boolean from the stub is passed through without conversion.
		    	return _stub().restart();
		    } 
		    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		    } 
		    catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		    } 
		    catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		    } 
		    catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		    } 
		    catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		    } 
				    catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		    } 
		    catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		    }
		    catch(CLException cle) {
			        	throw cle;
		    }	
		    catch (java.lang.Exception e) {
			throw new UnknownException(e);
		    }
				finally {
			_exiting(context);
		    }
	}

	/**
	 * @inheritDoc
	 */
	public void shutdown() {
		
		ILogInfo context = _entering("shutdown");
				
		try {
		    	_stub().shutdown();
		    } 
		    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		    } 
		    catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		    } 
		    catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		    } 
		    catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		    } 
		    catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		    } 
				    catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		    } 
		    catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		    }
		    catch(CLException cle) {
			        	throw cle;
		    }	
		    catch (java.lang.Exception e) {
			throw new UnknownException(e);
		    }
				finally {
			_exiting(context);
		    }
	}

	/**
	 * @inheritDoc
	 */
	public void killServer() {
		
		ILogInfo context = _entering("killServer");
				
		try {
		    	// shutdown and killServer differ only in which stub operation they invoke; their
		    	// exception wrapping is the same.
		    	_stub().killServer();
		    } 
		    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		    } 
		    catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		    } 
		    catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		    } 
		    catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		    } 
		    catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		    } 
				    catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		    } 
		    catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		    }
		    catch(CLException cle) {
			        	throw cle;
		    }	
		    catch (java.lang.Exception e) {
			throw new UnknownException(e);
		    }
				finally {
			_exiting(context);
		    }
	}

	/**
	 * @inheritDoc
	 */
	public com.quadetro.aris.cltech.common.core.baseservice.ValuePair[] getState() {
		
		ILogInfo context = _entering("getState");
				
		try {
		    	// The stub returns CORBA ValuePair objects, and ValuePairConvertor turns them into
		    	// core ValuePair objects before they leave the try, so a conversion failure is
		    	// also wrapped.
		    	return ValuePairConvertor.convert(_stub().getState());
		    } 
		    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		    } 
		    catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		    } 
		    catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		    } 
		    catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		    } 
		    catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		    } 
				    catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		    } 
		    catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		    }
		    catch(CLException cle) {
			        	throw cle;
		    }	
		    catch (java.lang.Exception e) {
			throw new UnknownException(e);
		    }
				finally {
			_exiting(context);
		    }
	}


	/**
	 * Gets our adapted stub
	 * @return stub object as server object.
	 */	
	private ILicenseService _stub() {
		// The cast recovers the ILicenseService passed to the constructor. If the stored stub were
		// of another type, a ClassCastException would be raised here, and the public methods would
		// wrap it as UnknownException.
		return (ILicenseService) _getStub();
	}
}
