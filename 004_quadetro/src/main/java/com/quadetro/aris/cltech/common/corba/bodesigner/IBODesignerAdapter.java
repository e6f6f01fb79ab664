/*
 * Presents a remote CORBA designer object behind the core IBODesignerBI interface, so callers work
 * only with core types and framework exceptions. The constructor hands the remote object to the
 * AAdapter base, and the private _stub helper casts it back on every call. Each public method
 * follows one pattern: log entry, convert any core arguments to CORBA types, call the stub,
 * convert the CORBA result back where its type needs it, and map any failure onto a framework
 * exception, with the exit logged in all cases. Convertor classes for each value type do the
 * conversions in both directions.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

/**
 * Adapter between a remote IBODesigner and a IBODesignerBI.
 */
public class IBODesignerAdapter extends    com.quadetro.aris.common.cl.framework.corba.AAdapter
                                implements com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI {
	
	/**
	 * Instantiates a new adapter.
	 * 
	 * @param src the object to adapt
	 */
	public IBODesignerAdapter(IBODesigner src) {
		// Hands the remote object to the base class, which _stub later reads back through
		// _getStub.
		super(src);
	}

	/**
	 *
	 * @param operation (in)
	 * @return result of operation
	 */
	public com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[] getAllSymbols(long operation) 
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {

		// _entering is called before the try block, so if it fails no _exiting is attempted; the
		// log record it returns is handed to _exiting in the finally block.
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getAllSymbols");
		try {
			// The stub returns CORBA VOldSymbolInfo values, which VOldSymbolInfoConvertor turns
			// into the core array declared by IBODesignerBI; operation is a primitive long and
			// crosses unchanged.
			return VOldSymbolInfoConvertor.convert(_stub().getAllSymbols(operation));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
	  		// A CORBA ServerException from the server is turned into the core ServerException, the
	  		// only checked exception this method declares.
	  		throw ServerExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			// Each specific CORBA system exception below maps to its own framework exception,
			// keeping the original as cause; these clauses must stay ahead of the SystemException
			// clause, because as their common superclass it would make them unreachable and the
			// code would not compile.
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			// Any other CORBA system exception becomes a generic RemoteException.
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			// A framework exception coming from the stub call or the conversions is rethrown
			// unchanged instead of being wrapped; exceptions thrown from the catch clauses above
			// never reach this clause, since Java matches catch clauses only against the try body.
			throw e;
		} catch (java.lang.Exception e) {
			// Anything else, checked or unchecked, is wrapped as UnknownException, so callers see
			// only framework exceptions.
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			// Runs on the normal return and after every thrown exception, so each _entering is
			// paired with exactly one _exiting.
			_exiting(logInfo);
		}
	}

	/**
	 *
	 * @param operation (in)
	 * @return result of operation
	 */
	public com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo[] getAllSymbolsEx(long operation) 
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {

		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getAllSymbolsEx");
		try {
			// VSymbolInfoConvertor maps the extended symbol records; apart from the operation
			// called and the result type, this method matches getAllSymbols, including the order
			// of the exception clauses.
			return VSymbolInfoConvertor.convert(_stub().getAllSymbolsEx(operation));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
	  		throw ServerExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 *
	 * @param operation (in)
	 * @param lIds (in)
	 * @return result of operation
	 */
	public com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[] getSubjectInfos(long operation, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] lIds) 
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {

		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getSubjectInfos");
		try {
			// The core id array is converted to CORBA VNodeId values before the call and the
			// returned CORBA subject infos are converted back; Java picks each convertor overload
			// from the static array type.
			return VSubjectInfoConvertor.convert(_stub().getSubjectInfos(operation, VNodeIdConvertor.convert(lIds)));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
	  		throw ServerExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 *
	 * @param operation (in)
	 * @param startElementId (in)
	 * @param lSubjectIds (in)
	 * @param isPred (in)
	 * @return result of operation
	 */
	public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] getSiblings(long operation, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId startElementId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] lSubjectIds, boolean isPred) 
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {

		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getSiblings");
		try {
			// Java picks the single-id VNodeIdConvertor overload for startElementId and the array
			// overload for lSubjectIds and for the returned ids; isPred and operation pass through
			// as primitives.
			return VNodeIdConvertor.convert(_stub().getSiblings(operation, VNodeIdConvertor.convert(startElementId), VNodeIdConvertor.convert(lSubjectIds), isPred));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
	  		throw ServerExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 *
	 * @param operation (in)
	 * @param symbolId (in)
	 * @return result of operation
	 */
	public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId getAnalysisGroup(long operation, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId symbolId) 
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {

		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getAnalysisGroup");
		try {
			// Both the argument and the result are a single VNodeId, so the same convertor class
			// serves inbound to CORBA and outbound to core.
			return VNodeIdConvertor.convert(_stub().getAnalysisGroup(operation, VNodeIdConvertor.convert(symbolId)));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
	  		throw ServerExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 *
	 * @param operation (in)
	 * @param lSymbolIds (in)
	 * @param lUserTypeIds (in)
	 * @param lTypeNumbers (in)
	 * @param showObjectDefs (in)
	 * @return result of operation
	 */
	public com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[] searchSubjects(long operation, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] lSymbolIds, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] lUserTypeIds, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] lTypeNumbers, boolean showObjectDefs) 
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {

		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("searchSubjects");
		try {
			// The three id arrays are converted separately in argument order; showObjectDefs
			// passes unchanged, and VSubjectItemConvertor turns the CORBA subject items back into
			// core ones.
			return VSubjectItemConvertor.convert(_stub().searchSubjects(operation, VNodeIdConvertor.convert(lSymbolIds), VNodeIdConvertor.convert(lUserTypeIds), VNodeIdConvertor.convert(lTypeNumbers), showObjectDefs));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
	  		throw ServerExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 *
	 * @param name (in)
	 * @return result of operation
	 */
	public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent(java.lang.String name) 
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {

		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getArisComponent");
		try {
			// The String name crosses unconverted; IArisComponentConvertor turns the returned
			// remote component reference into its core IArisComponentBI form.
			return IArisComponentConvertor.convert(_stub().getArisComponent(name));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
	  		throw ServerExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 *
	 * @return result of operation
	 */
	public int getVersionNr() {

		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getVersionNr");
		try {
			// The int result needs no conversion; unlike the other methods this one has no
			// ServerException clause and declares no checked exception.
			return _stub().getVersionNr();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			// Because getVersionNr has no throws clause, the framework exceptions rethrown and
			// created here must all be unchecked, which is also what lets the other methods throw
			// them without declaring them.
			throw e;
		} catch (java.lang.Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}



	//-------------------------------------
	//                                     
	// helper methods                      
	//                                     
	//-------------------------------------

	/**
	 * Returns the remote object that we adapt.
	 * 
	 * @return the remote object that we adapt
	 */
	private IBODesigner _stub() {
		// Casts the object held by the base class back to the CORBA interface; every public method
		// reaches the remote side only through this.
		return (IBODesigner)_getStub();
	}
	
}
