package com.quadetro.aris.client.components.converter.dma.aris70.core.aris;

/**
 * Login component of an ARIS 7.0 session.
 */
public interface IArisLoginBI
{
    String[] getArisDBList(String serverName);
}
