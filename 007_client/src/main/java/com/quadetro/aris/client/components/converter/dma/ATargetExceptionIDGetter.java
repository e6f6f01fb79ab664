/*
 * Target-side counterpart of ASourceExceptionIDGetter: the same five keys that AServerDataChecker
 * requests, each naming the target instead of the source.
 */
package com.quadetro.aris.client.components.converter.dma;

public class ATargetExceptionIDGetter
implements IExceptionIDGetter
{
    public String getDBAdminPasswordExceptionID()
    {
        return "CONVERTER.API.UNKNOWN.EXCEPTION.DMA.CHECK.TARGET.DB.PASSWORD.ERR";
    }

    public String getConfigAdminPasswordExceptionID()
    {
        return "CONVERTER.API.UNKNOWN.EXCEPTION.DMA.CHECK.TARGET.CONFIG.DB.PASSWORD.ERR";
    }

    public String getScriptAdminPasswordExceptionID()
    {
        return "CONVERTER.API.UNKNOWN.EXCEPTION.DMA.CHECK.TARGET.SCRIPT.DB.PASSWORD.ERR";
    }

    public String getDatabaseExceptionID()
    {
        return "CONVERTER.API.UNKNOWN.EXCEPTION.DMA.GET.TARGET.DATABASES.ERR";
    }

    /**
     * Key used when releaseSession fails on a target server with a non-CORBA exception.
     */
    public String getReleaseSessionExceptionID()
    {
        return "CONVERTER.API.UNKNOWN.EXCEPTION.DMA.RELEASE.TARGET.SESSION.ERR";
    }
}
