/*
 * Gives callers access to the prefix handler and the attribute-maintenance handler of the
 * attribute-maintenance server proxy.
 */
package com.quadetro.aris.client.serverproxy.attrmaintain;

import com.quadetro.aris.client.serverproxy.attrmaintain.prefix.IPrefixAccessHandler;

/**
 * AttrMaintain component
 */
public interface IAttrMaintainProxy {

	public IPrefixAccessHandler getPrefixAccessHandler();

	public IAttrMaintainAccessHandler getAttrMaintainAccessHandler();
}
