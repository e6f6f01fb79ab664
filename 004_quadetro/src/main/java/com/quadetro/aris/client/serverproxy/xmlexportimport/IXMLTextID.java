/*
 * String keys for the texts of the XML export and import progress dialogs, one for each step. Each
 * key's prefix names the dialog and its middle part names the step it labels.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

/**
 * 
 * extra typised IDs for the handled texts 
 *
 */
public interface IXMLTextID {
    
    public final static String START_XMLEXPORT = "XMLEXPORT.ProgressDialog.BAR.PGR";

    public final static String GET_XMLFILE_FROM_SERVER = "XMLEXPORT.ProgressDialog.GetXMLFile.BAR.PGR";

    
    public final static String START_XMLIMPORT = "XMLIMPORT.ProgressDialog.BAR.PGR";
    
    public final static String COPY_XMLFILE_TO_SERVER = "XMLIMPORT.ProgressDialog.CopyXMLFile.BAR.PGR";

    public final static String GET_IMPORT_LOGFILE = "XMLIMPORT.ProgressDialog.GetLogFile.BAR.PGR";

}
