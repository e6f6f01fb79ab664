/*
 * Resource keys for the progress dialog texts of content filtering: starting, copying the XML file
 * to the server and fetching the log file.
 */
package com.quadetro.aris.client.serverproxy.contentfiltering;

public interface IContentfilteringTextID
{
    String START_CONTENT_FILTERING                = "CONTENT_FILTERING.ProgressDialog.Text.Starting.PGR";
    String COPY_XMLFILE_TO_SERVER                 = "CONTENT_FILTERING.TRANSFER.ProgressDialog.CopyXMLFile.BAR.PGR";
    String GET_CONTENT_FILTERING_LOGFILE          = "CONTENT_FILTERING.TRANSFER.ProgressDialog.GetLogFile.BAR.PGR";
}
