package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;

import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VGUID;

/**
 * Entry point of an ARIS 7.0 server.
 */
public interface IBLManager extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    VGUID CreateNewClientID();
    ISession CreateSession(VClientInfo info);
    IBLManagerAdmin getBLManagerAdmin();
}
