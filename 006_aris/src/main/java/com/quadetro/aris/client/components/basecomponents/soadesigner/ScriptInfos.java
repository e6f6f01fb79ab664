/*
 * Holds a script identifier together with an output format, output path and output file name for
 * running that script. Fixed instances come from the constant identifiers. The get...ScriptInfos
 * factories instead ask the SOA plugin for the identifier each time they are called. Every
 * instance is immutable, and the constructors are private, so instances exist only as the
 * constants or as factory results.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;

public class ScriptInfos
{
    private static final String EPC2BPEL_ID                 = "SOA/e29b8ae0-a1e8-11da-6d3a-00508d7c6020";
    private static final String WSDLIMPORT_ID               = "SOA/ca08a930-ecb2-11da-66dc-a5a82cd2bfa0";
    private static final String SERVICE_VISUALIZE_ID        = "SOA/ca08a930-ecb2-11da-66dc-a5a82cd2bfa0";
    private static final String XSDIMPORT_ID                = "SOA/c6b67a70-010a-11db-5f48-8526a39b2b50";
    private static final String VALIDATE_EPC_ID             = "03efe2d0-d043-11da-3dbd-8cf6baaca88d";
    private static final String CREATE_NEW_BPEL_ID          = "SOA/c87c3940-e247-11d9-69f4-00d0b7c6854d";
    private static final String XMLSOAP_TEST                = "SOA/6226b390-dbfb-11dc-7769-9985b80adc34";
    /**
     * Every constant built with the one-argument constructor carries output format -1 and empty
     * output path and file name.
     */
    public static final ScriptInfos EPC2BPEL_SI             = new ScriptInfos(EPC2BPEL_ID);
    public static final ScriptInfos WSDLIMPORT_SI           = new ScriptInfos(WSDLIMPORT_ID);
    public static final ScriptInfos SERVICE_VISUALIZE_SI    = new ScriptInfos(SERVICE_VISUALIZE_ID);
    public static final ScriptInfos XSDIMPORT_SI            = new ScriptInfos(XSDIMPORT_ID);
    public static final ScriptInfos VALIDATE_EPC_SI         = new ScriptInfos(VALIDATE_EPC_ID);
    public static final ScriptInfos CREATE_NEW_BPEL_SI      = new ScriptInfos(CREATE_NEW_BPEL_ID);
    public static final ScriptInfos XMLSOAP_TEST_SCRIPT_INFO= new ScriptInfos(XMLSOAP_TEST, -1, "", "");

    private final String m_scriptID;
    private final int m_outputFormat;
    private final String m_outputPath;
    private final String m_outputFileName;

    /**
     * Delegates to the full constructor, so a script-only instance has output format -1 and empty
     * strings for path and file name rather than nulls.
     */
    private ScriptInfos( String scriptID )
    {
        this( scriptID, -1, "", "" );
    }
    private ScriptInfos( String scriptID, int outputFormat, String outputPath, String outputFileName )
    {
        m_scriptID = scriptID;
        m_outputFormat = outputFormat;
        m_outputPath = outputPath;
        m_outputFileName = outputFileName;
    }
    /**
     * Resolves the plugin anew on every call through the client runtime's plugin manager, keyed by
     * the ISoaPlugin interface and the runtime's preferred upsell OEM profile.
     */
    private static ISoaPlugin getSoaPlugin()
    {
        return (ISoaPlugin)AClientRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class, AClientRuntime.theInstance().getPreferredUpsellOEMProfile());
    }

    /**
     * Builds a new instance per call instead of caching one, so the identifier always reflects the
     * plugin resolved at call time; the other three factories follow the same pattern.
     */
    public static ScriptInfos getEPC2BPELScriptInfos()
    {
        return new ScriptInfos(getSoaPlugin().getEPC2BPELScriptID());
    }

    public static ScriptInfos getValidateEPCScriptInfos()
    {
        return new ScriptInfos(getSoaPlugin().getValidateEPCScriptID());
    }

    public static ScriptInfos getBPMN2BPELScriptInfos()
    {
        return new ScriptInfos(getSoaPlugin().getBPMN2BPELScriptID());
    }
    public static ScriptInfos getValidateBPMNScripInfos()
    {
        return new ScriptInfos(getSoaPlugin().getValidateBPMNScriptID());
    }

    public String getScriptID()
    {
        return m_scriptID;
    }

    public int getOutputFormat()
    {
        return m_outputFormat;
    }

    public String getOutputPath()
    {
        return m_outputPath;
    }

    public String getOutputFileName()
    {
        return m_outputFileName;
    }

}
