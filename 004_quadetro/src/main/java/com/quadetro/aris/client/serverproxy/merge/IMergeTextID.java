/*
 * Holds text ids for progress display, passed to showProgressAction by the merge proxies.
 */
package com.quadetro.aris.client.serverproxy.merge;

public interface IMergeTextID {
	/**
	 * startMergeFromXMLFile uses these two; startOneServerMerge uses the same strings written as
	 * literals.
	 */
	public static final String START_MERGE = "ID_MERGE_START_MERGE_ACTION_PROGRESS_BAR.PGR";
	public static final String START_ADVANCED_MERGE = "ID_MERGE_START_ADVANCED_MERGE_ACTION_PROGRESS_BAR.PGR";

	/**
	 * Shown by copyXMLFileToServer just before the XML file is uploaded to the target server.
	 */
	public static final String SRV2SRV_COPY2SRV = "RAPIDMERGE.ServerToServer.ProgressDialog.CopyToServer.BAR.PGR";

	public static final String START_COPY = "ID_MERGE_START_COPY_ACTION_PROGRESS_BAR.PGR";
	public static final String GET_LOGFILE = "ID_MERGE.PROGRESSDIALOG.GETLOGFILE.BAR.PGR";

	/**
	 * Progress texts for the XML export and import
	 */
	public static final String START_XMLEXPORT = "XMLEXPORT.ProgressDialog.BAR.PGR";
	public static final String GET_XMLFILE_FROM_SERVER = "XMLEXPORT.ProgressDialog.GetXMLFile.BAR.PGR";
	public static final String START_XMLIMPORT = "XMLIMPORT.ProgressDialog.BAR.PGR";
	public static final String COPY_XMLFILE_TO_SERVER = "XMLIMPORT.ProgressDialog.CopyXMLFile.BAR.PGR";
	public static final String GET_IMPORT_LOGFILE = "XMLIMPORT.ProgressDialog.GetLogFile.BAR.PGR";
}
