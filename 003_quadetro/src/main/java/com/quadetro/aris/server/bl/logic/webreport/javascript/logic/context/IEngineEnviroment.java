package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.constants.OutputFormat;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

/**
 * Settings and temp-file handling for one report run. Failures surface as
 * AReportExecutionException.
 */
public interface IEngineEnviroment
{
    /**
     * May return null. AReportExecutionException then uses the message without the localized
     * prefix.
     */
    IResourceBundle getBundle();

    OutputFormat getSelectedFormat();

    int getSelectedLanguage(); 

    MediaSizeFormat getMediaSizeFormat();

    void setMediaSizeFormat(MediaSizeFormat mediaSizeFormat);

    /**
     * get next available directory for memory file
     * @return
     * @throws AReportExecutionException 
     */
    public String getNextAvailableDir() throws AReportExecutionException;

    void deleteTempDir() throws AReportExecutionException;

    /**
     * get temp report path
     * 
     * @return full temp path
     */
    public String getReportTempPath();

    /**
     * Überprüft, ob die eingestellte Umgebung gültig ist.
     * 
     * @throws AReportExecutionException
     */
    void checkEnviroment() throws AReportExecutionException;

    /**
     * Exception wird geworfen, wenn das Verzeichnis nicht vorhanden ist 
     * 
     * @param expectedDir
     * @throws AReportExecutionException
     */
    void checkEnviroment(File expectedDir) throws AReportExecutionException;

    /**
     * Liefere Namen des Reporters ohne den Pfad und ohne die Nummer und ohne Extension. 
     * 
     * @return
     * @throws AReportExecutionException
     */
    String getOutputNameWithoutExtension() throws AReportExecutionException;

    /**
     * Liefert den Ausgabenamen inklusive des Pfades (ohne Extension)
     * 
     * @return
     * @throws AReportExecutionException
     */
    String getOutputName() throws AReportExecutionException;

    /**
     * Liefere Namen des Reporters ohne den Pfad und ohne die Nummer aber mit Extension 
     * 
     * @return
     * @throws AReportExecutionException
     */
    String getOutputNameWitoutPath() throws AReportExecutionException;

    /**
     * Name der ARIS-Ausgabe, also des Name des IReportOutputGeneratibleInstance
     * 
     * @param sReportName
     * @throws AReportExecutionException 
     */
    void setOutputName(String sReportName) throws AReportExecutionException;

    void addAdditionalFile(String filename) throws AReportExecutionException;

    String[] getAdditionalFiles() throws AReportExecutionException;

    void setSelectedFormat(OutputFormat format);
}
