/*
 * Builds an output generator for one report run. The report context is wrapped in AReportData and
 * passed to AOutputObjectFactory together with the input file resolved inside the environment's
 * temp directory, the requested format, the media size and the selected language.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IReportContext;
import com.quadetro.report.output.AOutputObjectFactory;
import com.quadetro.report.output.constants.OutputFormat;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.outputobject.IReportOutputAPI;

import java.io.File;

public final class AOutputManagerFactory {

    public static IReportOutputAPI getGenerator(IEngineEnviroment enviroment, OutputFormat outputFormat, String inputFileName, IReportContext context) throws AOutputObjectException {
        AReportData reportAccessor = new AReportData(context);
        return AOutputObjectFactory.getGenerator("de", new File(new File(enviroment.getReportTempPath()), inputFileName),
                outputFormat, enviroment.getMediaSizeFormat(),
                enviroment.getSelectedLanguage(), reportAccessor);
    }

}
