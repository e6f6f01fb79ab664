/*
 * Forwards each ISessionBI call to the object returned by _getDelegate(), adding no logic of its
 * own except in _register. In EJB mode, _register rekeys the delegate by its session id and adds
 * it to the ISessionProvider map, which is where ISessionProvider.get later finds it.
 * ISessionFactory builds instances and hands them to ACLManager.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISessionDelegate extends ADelegate implements ISessionBI {

	public ISessionDelegate(String key, ISessionBI iBI, boolean setCurrent) {
		super(key, iBI, setCurrent);
	}

	public ILoginBI getLoginComponent(ALoginType type)
		throws ServerException {
			return _delegate().getLoginComponent(type) ;
	}

	public IArisComponentBI getArisComponent(String type)
		throws ServerException {
			return _delegate().getArisComponent(type) ;
	}

	public long getSessionId()
		throws ServerException {
			return _delegate().getSessionId() ;
	}

	public void KeepAlive()
		throws ServerException {
			_delegate().KeepAlive() ;
	}

	public void destroy() {
			_delegate().destroy() ;
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.aris.ISessionBI";
	}

	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.aris.ISessionProvider";
	}

	public String _getJndiName() {
		return "quadetro.com/aris/aris.ISessionBean";
	}

	@Override
	protected void _register(boolean setCurrent) {
		// This runs only in EJB mode. The key becomes the session id written in base 36, so
		// provider lookups must use that form; for example, 12345 gives "9ix". If getSessionId
		// throws, the stack trace is printed and the delegate is neither rekeyed nor added.
		if (ACLMode.isEJB()) {
			try {
				_setKey(Long.toString(_delegate().getSessionId(), 36));
				ISessionProvider.add(this);
			}
			catch (ServerException e) {
				e.printStackTrace();
			}
		}
	}

	private ISessionBI _delegate() {
		return (ISessionBI) _getDelegate();
	}
}
