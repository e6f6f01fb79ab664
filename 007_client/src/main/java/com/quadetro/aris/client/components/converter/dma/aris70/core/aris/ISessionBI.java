package com.quadetro.aris.client.components.converter.dma.aris70.core.aris;

import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionPackage.ALoginType;

/**
 * A client session on an ARIS 7.0 server; it hands out the login and the server components.
 */
public interface ISessionBI
{
    Object getLoginComponent(ALoginType type);

    Object getArisComponent(String componentName);

    int getSessionId();

    void KeepAlive();
}
