package com.quadetro.aris.client.components.converter.dma.aris70.core.arisserverdispatcher;

/**
 * The object an ARIS 7.0 site registers in its naming service; it leads to the server.
 */
public interface IArisServerDispatcherBI
{
    Object getArisServer();
}
