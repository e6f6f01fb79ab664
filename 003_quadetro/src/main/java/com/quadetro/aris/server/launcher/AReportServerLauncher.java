/*
 * Starts the report server as an external adapter process, but only when the server settings mark
 * it active. startup fills an adapter description with the bin path from settings, a fixed start
 * command, the private name service, the report start options and a naming context. It hands that
 * description to the base adapter launcher held by the parent, then delegates to the parent's
 * startup. shutdown checks the same setting, so an inactive report server is neither started nor
 * stopped.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server.common.launch.AFatalLaunchableInitException;
import com.quadetro.aris.server.common.launch.IStopServerNotifier;

import java.util.Properties;

public class AReportServerLauncher extends AArisLaunchable {
    private static final String ADAPTER_NAME = "Report";

    private static final String PROP_KEY_BIN_PATH = "server.bin.path";
    private static final String PROP_KEY_RUN_PARAM = "server.run.param";

    public AReportServerLauncher() {
        super(new ABaseAdapterLauncher(ADAPTER_NAME));
    }

    @Override
    public void startup(String serverName, Properties profile, IStopServerNotifier stopclb)
        throws AFatalLaunchableInitException {

        AServerSettings srvSettings = AServerSettings.getInstance();
        // When inactive, startup returns without error and leaves the adapter unconfigured, so the
        // overall launch continues.
        if (!srvSettings.isReportServerActive()) {
            return;
        }

        // The profile is checked only for an active report server, so a null profile is accepted
        // when the server is off.
        if (profile == null) {
            throw new AFatalLaunchableInitException("Report Server Launcher needs properties", null);
        }

        AAdapterParams adpParams = new AAdapterParams();
        adpParams.sName = ADAPTER_NAME;
        adpParams.sBinPath = srvSettings.getReportServerBinPath();
        adpParams.sStartCmd = "ReportServer.exe";
        adpParams.sNameService = AArisServerCfgReader.theInstance().getPrivateNameService();
        adpParams.sStartOptions = AArisServerCfgReader.theInstance().getReportStartOptions();
        adpParams.sContext = "QuadeTro.ARIS71.Site.ReportAdapter/IReportClientFactory";
        adpParams.nConnectTimeout = 400;
        adpParams.isImmediate = true;
        ((ABaseAdapterLauncher) getSrvComponent()).setAdapterDescription(adpParams);

        super.startup(serverName, profile, stopclb);
    }

    @Override
    public String getName() {
        // The name comes from the adapter launcher built with "Report" in the constructor, not
        // from the server bundle.
        return ((ABaseAdapterLauncher) getSrvComponent()).getName();
    }

    @Override
    public void shutdown() {
        AServerSettings srvSettings = AServerSettings.getInstance();
        if (!srvSettings.isReportServerActive()) {
            return;
        }

        super.shutdown();
    }
}
