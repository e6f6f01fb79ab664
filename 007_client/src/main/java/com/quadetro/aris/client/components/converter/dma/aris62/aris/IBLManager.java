package com.quadetro.aris.client.components.converter.dma.aris62.aris;

import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.VGUID;

/**
 * Entry point of an ARIS 6.2 server: creates client ids and sessions.
 */
public interface IBLManager extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    VGUID CreateNewClientID();
    ISession CreateSession(VClientInfo info);
    IBLManagerAdmin getBLManagerAdmin();
}
