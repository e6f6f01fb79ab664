package com.quadetro.aris.cscommon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.common.AOEMProfile;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class AClientInfoCreaterTest
{
    /**
     * The client info a client creates its server session with names the client's OEM profile,
     * which the business server reads (and splits) to check it; without a web client type.
     */
    @Test
    void clientInfoCarriesTheClientsOemProfile()
    {
        VClientInfo info = AClientInfoCreater.createClientInfo(AClientInfoCreater.createDummyVGUID(), Locale.US, "key",
            new VComponentVersion[0], "client", AOEMProfile.OEM_EXPRESS);
        assertEquals(AOEMProfile.OEM_EXPRESS.toString(), info.m_ClientOEMProfile);
    }
}
