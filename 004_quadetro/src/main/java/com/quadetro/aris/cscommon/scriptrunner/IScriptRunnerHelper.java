package com.quadetro.aris.cscommon.scriptrunner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

import java.util.Properties;

import javax.naming.Context;

/**
 * Plugin interface the script runner uses to initialize and close the OEM for a session, resolve
 * the short software component version of a workspace, convert keys and swap the client
 * identifier.
 */
public interface IScriptRunnerHelper extends IPluginBase {
    /**
     * Initialisierung des Oems
     */
    public void initOEM(Context context, Properties props, long sessionId, ISwcVersionManagerBI swcv, String dbName) throws ServerException;
    
    /**
     *  Schließt das Oem
     */
    public void closeOEM(long sessionId, ISwcVersionManagerBI swcv);
    
    /**
     * Gibt die Shortswcv des Workspaces zurück
     */
    public short getShortSwcvForWorkspace(Context context, String workspace);

    /**
     * Gibt die Shortswcv des Workspaces zurück, auf dem localstack basiert
     */
    public short getShortSwcvForWorkspace(INamingClient localStack, String workspace);

    /**
     * Konvertiert einen Schlüssel
     */
    public String convertKey(String key);
    
    
    /**
     * Tauscht den Client Identifier aus
     */
    public VClientInfo changeClientInfo(VClientInfo mClientInfo, String identifier);
}
