package com.quadetro.aris.server.bl.logic.webreport.reportinterface;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.ISelectedFile;

/**
 * This class stores the result of a script execution with {@link IReportScriptInterface#execute(IReportExecData)}.
 * It contains the property set and generated result files when the script ran successful.
 * <p>
 * Properties contain optional user data from the script run.
 * <p>
 * Result files are read with the {@link #getResultFileData()} method.
 * Use the {@link #getResultFileName()} method to get the name of the zip file or the selected file.
 */
@Arishelp(toclocation = TOCLocation.OM, alias = "ReportResult", tocpath = { "COMPONENT_INTERFACES", "Report" })
public interface IReportResult
{
    /**
     * Returns the names of all set properties.
     *
     * @return an array with all property names set by the script
     */
    public String[] getPropertyNames();

    /**
     * Returns a property value. A property contains optional user data from the script run.
     *
     * @param identifier the property name
     * @return the property value or null, if the property was not set
     */
    public Object getProperty(String identifier);

    /**
     * Returns the contents of the generated result files, unpacked
     * from the result archive.
     *
     * @return the result files
     */
    public ISelectedFile[] getResultFileData();

    /**
     * Returns the name of the generated file. The script can
     * generate one or more result files or no file at all. If the
     * user saved one result file, the identifier is the filename.
     * If the id is undefined or more than one file was generated,
     * the identifier is the name of the archive.
     *
     * @return the archive name or result name
     */
    public String getResultFileName();
}
