/*
 * Each constant carries a default name, the subfolder name used under a report's temporary folder,
 * and the file extension appended to created model files.
 */
package com.quadetro.aris.server.tl.businessrulesdesigner.report.tempfile;

public enum EBRDReportFileType {
	VOCABULARY("Vocabulary", "Vocabularies", ".ecore"), RULESHEET("Rulesheet", "Rulesheets", ".ers"), RULETEST("Ruletest", "Ruletests", ".ert"), RULEFLOW("Ruleflow", "Ruleflows", ".erf");
	
	private String mDefaultName;
	private String mParentDirName;
	private String mFileSuffix;
	
	private EBRDReportFileType(String defaultName, String parentDirName, String extension) {
		mDefaultName = defaultName;
		mParentDirName = parentDirName;
		mFileSuffix = extension;
	}

	public String getDefaultName() {
		return mDefaultName;
	}

	public String getParentDirName() {
		return mParentDirName;
	}
	
	public String getExtension() {
		return mFileSuffix;
	}
	
}
