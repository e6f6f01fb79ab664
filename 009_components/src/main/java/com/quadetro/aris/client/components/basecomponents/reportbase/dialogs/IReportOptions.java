package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputFormat;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

/**
 * Stores information that are needed to run a report.
 */
public interface IReportOptions
{
    /**
     * set the selected report
     */
    void setScript(AScriptInfo selScript);
    /**
     * get the selected report
     */
    AScriptInfo getScriptInfo();
    /**
     * set Evaluation language
     */
    void setEvaluationLanguage(int evalLanguage);
    
    /**
     * get Evaluation language
     */
    int getEvaluationLanguage();

    /**
     * returns an array of all supported output formats
     */
    int [] getOutputFormats();
    /**
     * set output format
     */
    void setOutputFormat(AOutputFormat outputFormat);
    /**
     * set output file name
     */
    void setOutputFileName(String fileName);
    /**
     * get output file name
     */
    String getOutputFileName();
    /**
     * set output folder
     */
    void setOutputPath(String outputPath);
    /**
     * get output folder
     */
    String getOutputPath();
    /**
     * set filter
     */
    void setFilterGUID(IGUID selScript);
    /**
     * get filter
     */
    IGUID getFilterGUID();

    /**
     * get output format
     */
    AOutputFormat getOutputFormat();
    
    /**
     * set display result
     */
    void setShowResult(boolean show);
    /**
     * get display result
     */
    boolean getShowResult();
    
    /**
     * set report category
     */
    void setCategory(String category);
    /**
     * get report category
     */
    String getCategory();
    
    /**
     * set last used script id
     */
    void setLastScriptID(String id);
    /**
     * get last used script id
     */
    String getLastScriptID();
    
    /**
     * May be null. The output page treats a null or disconnected context as having no database.
     */
    IDatabaseContext getDatabaseContext();
    /**
     * Supplies the configuration proxy for the output page when no connected database context
     * exists.
     */
    IServerContext getServerContext();
    /**
     * set selected nodes
     */
    void setSelection(INodeId [] selNodeIdArray);
    /**
     * get selected nodes
     */
    INodeId [] getSelection();
    /**
     * If set to true, the statistics are included
     *
     */
    void setHasStatistic(boolean hasStatistic);
    boolean getHasStatistic();

    /**
     * If set to true, the mark data is included
     *
     */
    void setHasInfoMarks(boolean hasMarks);
    boolean getHasInfoMarks();

    /**
     * If set to true, the proposal data is included
     *
     */
    void setHasProposals(boolean hasProposals);
    boolean getHasProposals();
}
