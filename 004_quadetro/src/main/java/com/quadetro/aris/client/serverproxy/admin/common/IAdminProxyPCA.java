package com.quadetro.aris.client.serverproxy.admin.common;

/**
 * Marker interface for the PCA administration proxy.
 */
public interface IAdminProxyPCA extends IAdminProxy {
}
