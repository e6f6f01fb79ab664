/*
 * Fills an AReportInfo with everything createExecInfoObject gathers. The connection identity goes
 * to the superclass, then selection, language, output, evaluation filter and graphic options are
 * set, and result display is switched off.
 */
package com.quadetro.aris.server.bl.logic.webreport.reportinterface.logic;

import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.report.output.constants.OutputFormat;

public class AServerReportInfo extends AReportInfo
{
    /**
     * Simple constructor
     */
    public AServerReportInfo(String servername, int querysource, long clsession, long dbsession, String identifier, int language, ASelectionInfo[] selection,
			OutputFormat outputFormat, String outputFileName, String scriptEvaluationFilter, AGraphicOptions gfxopts)
    {
        super(servername, querysource, clsession, dbsession, identifier);
        
        setSelection(selection);
        setLanguage(language);
        // The output path passes the inherited m_sOutputPath as it stands at this point of
        // construction; only format and file name come from the caller.
        setOutput(outputFormat.vbValue(), m_sOutputPath, outputFileName);
		setEvaluationFilter(scriptEvaluationFilter);
        setGraphicOptions(gfxopts);
        // Results of runs started through this interface are not shown.
        setShowResult(false);
    }    
}
