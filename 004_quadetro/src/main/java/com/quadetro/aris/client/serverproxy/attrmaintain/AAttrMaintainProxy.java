/*
 * Bundles the two attribute-maintenance handlers behind one server proxy that reports itself as
 * ATTRMAINTAIN. Both handlers use the same IServerAccessHandler for component and session lookup.
 */
package com.quadetro.aris.client.serverproxy.attrmaintain;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.attrmaintain.prefix.APrefixAccessHandler;
import com.quadetro.aris.client.serverproxy.attrmaintain.prefix.IPrefixAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;

public class AAttrMaintainProxy implements IServerProxy, IAttrMaintainProxy {

	private IPrefixAccessHandler m_prefixHandler;
	private IAttrMaintainAccessHandler m_attrMaintainHandler;

	/**
	 * Both handlers are created eagerly, and the attribute handler looks up its server component
	 * in its own constructor.
	 */
	public AAttrMaintainProxy(IServerAccessHandler serverAccessHandler) {
		m_prefixHandler = new APrefixAccessHandler(serverAccessHandler);
		m_attrMaintainHandler = new AAttrMaintainAccessHandler(serverAccessHandler);
	}

	@Override
	public IAttrMaintainAccessHandler getAttrMaintainAccessHandler() {
		return m_attrMaintainHandler;
	}

	@Override
	public IPrefixAccessHandler getPrefixAccessHandler() {
		return m_prefixHandler;
	}

	@Override
	public AServerProxyType getProxyType() {
		return AServerProxyType.ATTRMAINTAIN;
	}

}
