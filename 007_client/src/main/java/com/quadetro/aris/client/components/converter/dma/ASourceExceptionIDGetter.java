/*
 * Supplies the source-side message keys that AServerDataChecker uses when a wrapped operation
 * fails with an exception other than the listed CORBA types; each method returns one fixed key.
 */
package com.quadetro.aris.client.components.converter.dma;

public class ASourceExceptionIDGetter
implements IExceptionIDGetter
{
    /**
     * Key for a failed checkDBAdminPassword on a source server.
     */
    public String getDBAdminPasswordExceptionID()
    {
        return "CONVERTER.API.UNKNOWN.EXCEPTION.DMA.CHECK.SOURCE.DB.PASSWORD.ERR";
    }

    public String getConfigAdminPasswordExceptionID()
    {
        return "CONVERTER.API.UNKNOWN.EXCEPTION.DMA.CHECK.SOURCE.CONFIG.DB.PASSWORD.ERR";
    }

    public String getScriptAdminPasswordExceptionID()
    {
        return "CONVERTER.API.UNKNOWN.EXCEPTION.DMA.CHECK.SOURCE.SCRIPT.DB.PASSWORD.ERR";
    }

    public String getDatabaseExceptionID()
    {
        return "CONVERTER.API.UNKNOWN.EXCEPTION.DMA.GET.SOURCE.DATABASES.ERR";
    }

    public String getReleaseSessionExceptionID()
    {
        return "CONVERTER.API.UNKNOWN.EXCEPTION.DMA.RELEASE.SOURCE.SESSION.ERR";
    }
}
