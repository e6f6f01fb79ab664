/*
 * Wraps an IBOAnalysis remote stub so callers can use it through IBOAnalysisBI, whose methods take
 * no key argument. Each call logs entry through _entering, converts core-package arguments to
 * their ejb-package counterparts, and calls the stub with the key held by AAdapter. It then
 * converts the result back and logs exit in a finally block. A ServerException from the stub
 * becomes the core-package ServerException through ServerExceptionConvertor, and a RemoteException
 * is wrapped by _createCLException, so callers never see the remote exception types.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * Usually built by IBOAnalysisConvertor from a StubHolder; the key and stub are handed to
 * AAdapter, which returns them later through _getKey and _getStub.
 */
public class IBOAnalysisAdapter extends AAdapter implements IBOAnalysisBI {
	public IBOAnalysisAdapter(String key, IBOAnalysis stub) {
		super(key, stub);
	}

	public com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate getTemplate(long lTransactionId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId templateId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		// The returned log info has to reach _exiting on every path, including the two exception
		// paths, which is why _exiting sits in the finally block.
		ILogInfo info = _entering("getTemplate");
		try {
			// The template id becomes an ejb VNodeId before the remote call, and the returned ejb
			// template becomes a core VBOAnalysisTemplate after it; a change to either type needs
			// the matching convertor changed as well.
			return VBOAnalysisTemplateConvertor.convert(_stub().getTemplate(_getKey(), lTransactionId, VNodeIdConvertor.convert(templateId)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(info);
		}
	}

	public com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance creatInstance(long lTransactionId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId instanceTemplate, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] infoNodes, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] infoCols, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] infoRows) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo info = _entering("creatInstance");
		try {
			// The template id and each of the three id arrays are converted separately with
			// VNodeIdConvertor, keeping their node, column and row roles in the remote signature.
			return VBOAnalysisInstanceConvertor.convert(_stub().creatInstance(_getKey(), lTransactionId, VNodeIdConvertor.convert(instanceTemplate), VNodeIdConvertor.convert(infoNodes), VNodeIdConvertor.convert(infoCols), VNodeIdConvertor.convert(infoRows)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(info);
		}
	}

	public com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance getInstance(long lTransactionId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId getInstance) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo info = _entering("getInstance");
		try {
			return VBOAnalysisInstanceConvertor.convert(_stub().getInstance(_getKey(), lTransactionId, VNodeIdConvertor.convert(getInstance)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(info);
		}
	}

	public com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[] getAllInstances(long lTransactionId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo info = _entering("getAllInstances");
		try {
			// Uses the array overload of the same convertor as getInstance; getInstances, by
			// contrast, returns VBOAnalysisInstanceInfo records.
			return VBOAnalysisInstanceConvertor.convert(_stub().getAllInstances(_getKey(), lTransactionId));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(info);
		}
	}

	public com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[] getInstances(long lTransactionId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo info = _entering("getInstances");
		try {
			return VBOAnalysisInstanceInfoConvertor.convert(_stub().getInstances(_getKey(), lTransactionId));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(info);
		}
	}

	public com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[] saveInstance(long lTransactionId, com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance saveInstance) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo info = _entering("saveInstance");
		try {
			// Here the instance travels the other way: the core object is converted to the ejb
			// VBOAnalysisInstance before sending, and the VBOItemPair array the stub returns is
			// converted back.
			return VBOItemPairConvertor.convert(_stub().saveInstance(_getKey(), lTransactionId, VBOAnalysisInstanceConvertor.convert(saveInstance)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(info);
		}
	}

	public void releaseLock(long lTransactionId, int lockId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo info = _entering("releaseLock");
		try {
			// There is no result to convert, so only the key, transaction id and lock id go to the
			// stub.
			_stub().releaseLock(_getKey(), lTransactionId, lockId);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(info);
		}
	}

	public com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[] getTemplateInfos(long lTransactionId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo info = _entering("getTemplateInfos");
		try {
			return VBOTemplateInfoConvertor.convert(_stub().getTemplateInfos(_getKey(), lTransactionId));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(info);
		}
	}

	public IArisComponentBI getArisComponent(String componentName) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo info = _entering("getArisComponent");
		try {
			// The returned remote component is converted by IArisComponentConvertor into the core
			// IArisComponentBI.
			return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), componentName));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(info);
		}
	}

	/**
	 * Declares no checked exception, so only RemoteException is caught, and whatever
	 * _createCLException returns has to be unchecked to be thrown here.
	 */
	public int getVersionNr() {
		ILogInfo info = _entering("getVersionNr");
		try {
			return _stub().getVersionNr(_getKey());
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(info);
		}
	}

	/**
	 * Narrows the stub stored by AAdapter to IBOAnalysis; the constructor accepts only an
	 * IBOAnalysis stub.
	 */
	private IBOAnalysis _stub() {
		return (IBOAnalysis)_getStub();
	}
} //IBOAnalysisAdapter
