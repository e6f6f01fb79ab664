package com.quadetro.aris.client.components.converter.dma.aris70.core.aris;

/**
 * Session administration of an ARIS 7.0 server.
 */
public interface IBLManagerAdminBI
{
    void killSession(int sessionId);
}
