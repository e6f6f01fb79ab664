/*
 * Creates a single AReportContext per factory from the report, script and execution settings, and
 * exposes it to scripts as the root object named Context. setFileName forwards the selected file
 * to that context, getRootObject returns the same instance on every call, and delete closes it.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger;
import com.quadetro.aris.server.bl.logic.webreport.registry.AUserRegistry;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IReportContext;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.utils.resource.IResourceBundle;

public class AReportContextFactory implements IHaveReportExtension {

    /**
     * Assigned once in the constructor and never replaced; it is typed as the interface but cast
     * back to AReportContext wherever the concrete object is needed.
     */
    private IReportContext m_reportContext;

    public AReportContextFactory(IResourceBundle blBundle, AReportInfo reportInfo, AScriptInfo scriptInfo,
            String sLocalTempDir, IScriptServiceBI executionBI, AUserRegistry tailoringRegistry,
            IWritableProgress wpProgress, IOutputWindowLogger owLogger) throws AReportExecutionException {
        m_reportContext = new AReportContext(blBundle, reportInfo, scriptInfo, sLocalTempDir, executionBI,
                tailoringRegistry, wpProgress, owLogger);
    }

    public void setFileName(String sFileName) throws AReportExecutionException {
        m_reportContext.setSelectedFile(sFileName);
    }

    @Override
    public IReportExtension getRootObject() {
        return (AReportContext) m_reportContext;
    }

    @Override
    public String getRootObjectName() {
        return "Context";
    }

    @Override
    public void delete() {
        // An AReportExecutionException from closing is discarded, so delete does not raise it to
        // its caller.
        try {
            ((AReportContext) m_reportContext).closeContext();
        } catch (AReportExecutionException e) {
        }
    }
}
