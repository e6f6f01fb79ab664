/*
 * Bundles the four resource keys that AExportHelper needs to report one export: the dialog title
 * and the failure, file-not-found and success message keys. The constructor is private, so the
 * three constants here are the only instances, one each for query, template and filter exports.
 * Each export action passes one of them to AExportHelper.doExport.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.exchange;

final class AExportResultResourceIDs
{
	static final AExportResultResourceIDs QUERY_EXPORT_RESULT = new AExportResultResourceIDs(
			"MAINWND.POPUP.QUERY.EXPORT.DBT",
			"MAINWND.POPUP.QUERY.EXPORT.QueryExportFailed.ERR",
			"EXPORT.RESULT.ERR",
			"MAINWND.POPUP.QUERY.EXPORT.QueryExportSucceeded.INF");
		
	static final AExportResultResourceIDs TEMPLATE_EXPORT_RESULT = new AExportResultResourceIDs(
			"MAINWND.POPUP.TEMPLATE.EXPORT.DBT",
			"MAINWND.POPUP.TEMPLATE.EXPORT.TemplateExportFailed.ERR",
			"EXPORT.RESULT.ERR",
			"MAINWND.POPUP.TEMPLATE.EXPORT.TemplateExportSucceeded.INF");

	static final AExportResultResourceIDs FILTER_EXPORT_RESULT = new AExportResultResourceIDs(
			"MAINWND.POPUP.FILTER.EXPORT.DBT",
			"MAINWND.POPUP.FILTER.EXPORT.FilterExportFailed.ERR",
			"EXPORT.RESULT.ERR",
			"MAINWND.POPUP.FILTER.EXPORT.FilterExportSucceeded.INF");

	private final String m_sDialogTitleId;
	private final String m_sFailureResourceId;
	private final String m_sFileNotFoundResourceId;
	private final String m_sSuccessResourceId;
	
	private AExportResultResourceIDs(String p_DialogTitleId, String p_FailureResourceId, 
			String p_FileNotFoundResourceId, String p_SuccessResourceId)
	{
		super();
		this.m_sDialogTitleId = p_DialogTitleId;
		this.m_sFailureResourceId = p_FailureResourceId;
		this.m_sFileNotFoundResourceId = p_FileNotFoundResourceId;
		this.m_sSuccessResourceId = p_SuccessResourceId;
	}

	String getDialogTitleId()
	{
		return this.m_sDialogTitleId;
	}
	
	String getFailureResourceId()
	{
		return this.m_sFailureResourceId;
	}
	
	/**
	 * Key used when the export throws FileNotFoundException. It is the same "EXPORT.RESULT.ERR"
	 * for all three constants, so that text is shared by every export kind.
	 */
	String getFileNotFoundResourceId()
	{
		return this.m_sFileNotFoundResourceId;
	}
	
	String getSuccessResourceId()
	{
		return this.m_sSuccessResourceId;
	}
	
}
