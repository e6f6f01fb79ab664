/*
 * Represents the report adapter as a service the agent runs as its own process. Setting properties
 * builds the process context from the start command, run directory, name and timeout, taken from
 * server settings and configuration. The control interface is found first through
 * getBaseServiceByIOR and, failing that, by name in the private naming service.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.server.adminagent.common.AProcessContext;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server.common.properties.AServerBundle;

import java.io.File;
import java.util.Properties;

public class AReportAdapter extends AArisService {
    
    public static final String LAUNCHER_CLASSNAME = "com.quadetro.aris.server.launcher.AReportServerLauncher";

    public eServiceType getType() {
        return (eServiceType.ARIS_REPORT_ADAPTER);
    }

    /**
     * A null result or any exception from the IOR path is ignored, and the naming lookup is used
     * instead. Only errors from that lookup reach the caller.
     */
    public IBaseServiceBI getBaseService() throws Exception {
        try {
            IBaseServiceBI adapter = getBaseServiceByIOR();
            if (adapter != null)
                return adapter;
        }
        catch ( Exception ex ) {
        }
            return IBaseServiceHelper.narrow(ANamingClientFactory
                .createNaming(APrivateNameService.LOCATION).lookup(
                    "QuadeTro.ARIS71.Site.ReportAdapter/IReportClientFactory"));
    }

    public void setProperties(Properties props) {
        super.setProperties(props);

        // A null props is only passed to the superclass, and no process is created.
        if (props != null) {
            AProcessContext procCtx = new AProcessContext();
            procCtx.setService(this);
            procCtx.setCommand(createStartCmd());
            procCtx.setRunDir(getStartPath());
            procCtx.setName(getName());
            procCtx.setStartTimeout(getStartTimeout());
            setProcess(new AArisProcess(procCtx));
        }

    }
   
    public boolean isRecoverable() {
        return true;
    }

    public String getName() {
        return AServerBundle.getARISReportAdapter();
    }

    String getStartCmd() {
        return ("ReportServer.exe");
    }

    String getStartPath() {
        return (AServerSettings.getInstance().getReportServerBinPath());
    }

    String getStartOptions() {
        return (AArisServerCfgReader.theInstance().getReportStartOptions());
    }

    int getStartTimeout() {
         return (AServerSettings.getInstance().getReportServerStartTimeOut());
    }

    /**
     * Builds a quoted executable path followed by the options, using the installation home when
     * the report bin path is empty. With bin path /srv/report and options -x the result is
     * "/srv/report/ReportServer.exe" -x, with the platform separator. Returns null only when the
     * command name is empty.
     */
    String createStartCmd() {
        StringBuffer buf = new StringBuffer(160);
        String cmd = getStartCmd();
        if (cmd == null || cmd.length() == 0)
            return null;

        String path = getStartPath();
        if (path == null || path.length() == 0)
            path = AServerPath.getArisHome();
        
        appendCmd(buf, cmd, path);
        
        String options = getStartOptions();
        if (options != null && options.length() > 0) {
            buf.append(' ');
            buf.append(options);
        }
       
        return buf.toString();
    }
    
    void appendCmd(StringBuffer buf, String cmd, String path) {
        // The quotes keep a path containing spaces as one token. With an empty path, only the
        // quoted command name is written.
        buf.append('"');
        if (path != null && path.length() > 0) {
            buf.append(path);
            buf.append(File.separatorChar);
        }
        buf.append(cmd);
        buf.append('"');
    }

}
