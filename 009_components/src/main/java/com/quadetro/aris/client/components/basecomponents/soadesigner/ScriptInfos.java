/*
 * Immutable description of a report script run: the script ID plus output format, output directory
 * and output file name. Two fixed instances use constant IDs, while each static getter asks the
 * SOA plugin for an ID and returns a fresh instance. Every instance is built through the
 * one-argument constructor, so all of them write format 3 output to result.html in the client temp
 * directory.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;

public class ScriptInfos {

    private static final String VALIDATE_EPC_ID = "03efe2d0-d043-11da-3dbd-8cf6baaca88d";
    private static final String CREATE_NEW_BPEL_ID = "SOA/c87c3940-e247-11d9-69f4-00d0b7c6854d";

    public static final ScriptInfos VALIDATE_EPC_SI = new ScriptInfos(VALIDATE_EPC_ID);
    public static final ScriptInfos CREATE_NEW_BPEL_SI = new ScriptInfos(CREATE_NEW_BPEL_ID);

    private final String m_scriptID;

    private final int m_outputFormat;
    private final String m_outputPath;
    private final String m_outputFileName;

    /**
     * The temp directory is read whenever an instance is built; for the two constants this happens
     * once, during class initialization.
     */
    private ScriptInfos(String scriptID) {
        this(scriptID, 3, AClientPath.getTempDir(), "result.html");
    }

    private ScriptInfos(String scriptID, int outputFormat, String outputPath, String outputFileName) {
        m_scriptID = scriptID;
        m_outputFormat = outputFormat;
        m_outputPath = outputPath;
        m_outputFileName = outputFileName;
    }

    private static ISoaPlugin getSoaPlugin() {
        // Each call resolves the plugin again for the runtime's preferred upsell OEM profile, so
        // the getters reflect the profile that is current when they are called.
        return 
                AClientRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class,
                AClientRuntime.theInstance().getPreferredUpsellOEMProfile());
    }

    public static ScriptInfos getEPC2BPELScriptInfos() {
        return new ScriptInfos(getSoaPlugin().getEPC2BPELScriptID());
    }

    public static ScriptInfos getValidateEPCScriptInfos() {
        return new ScriptInfos(getSoaPlugin().getValidateEPCScriptID());
    }

    public static ScriptInfos getBPMN2BPELScriptInfos() {
        return new ScriptInfos(getSoaPlugin().getBPMN2BPELScriptID());
    }

    public static ScriptInfos getValidateBPMNScripInfos() {
        return new ScriptInfos(getSoaPlugin().getValidateBPMNScriptID());
    }

    public String getScriptID() {
        return m_scriptID;
    }

    public int getOutputFormat() {
        return m_outputFormat;
    }

    public String getOutputPath() {
        return m_outputPath;
    }

    public String getOutputFileName() {
        return m_outputFileName;
    }
}
