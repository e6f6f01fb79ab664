package com.quadetro.aris.client.components.converter.dma.aris70.core.aris;

import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VGUID;

/**
 * Entry point of an ARIS 7.0 server: creates client ids and sessions.
 */
public interface IBLManagerBI
{
    VGUID CreateNewClientID();

    ISessionBI CreateSession(VClientInfo info);

    IBLManagerAdminBI getBLManagerAdmin();
}
