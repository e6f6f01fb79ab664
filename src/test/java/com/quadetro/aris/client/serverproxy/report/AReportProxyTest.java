package com.quadetro.aris.client.serverproxy.report;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import org.junit.jupiter.api.Test;

class AReportProxyTest
{
    @Test
    void aReportRunsOnTheScriptVersionItsIdNamesElseOnTheWorkingArea()
    {
        assertEquals(12, AReportProxy.createArchiveSequenceInfo("reports/overview.js#12").getASN());
        IArchiveSequenceInfo working = AReportProxy.createArchiveSequenceInfo("reports/overview.js");
        assertEquals(-1, working.getASN());
        assertEquals(-1, AReportProxy.createArchiveSequenceInfo("reports/overview.js#draft").getASN());
        assertEquals(-1, AReportProxy.createArchiveSequenceInfo(null).getASN());
    }
}
