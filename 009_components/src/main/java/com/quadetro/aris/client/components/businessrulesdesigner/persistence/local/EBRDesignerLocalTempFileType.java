package com.quadetro.aris.client.components.businessrulesdesigner.persistence.local;

/**
 * Layout and active layout types share the default name and parent dir of their main type and
 * differ only in extension. So "Rulesheet" files ending in .ers, .layout and .alayout sit in one
 * Rulesheets dir, and the extension alone does not identify the type.
 */
public enum EBRDesignerLocalTempFileType {
	VOCABULARY("Vocabulary", "Vocabularies", "ecore"), RULESHEET("Rulesheet", "Rulesheets", "ers"), RULETEST("Ruletest", "Ruletests", "ert"), RULEFLOW(
			"Ruleflow", "Ruleflows", "erf"), VOCABULARY_LAYOUT("Vocabulary", "Vocabularies", "layout"), VOCABULARY_ACTIVE_LAYOUT(
			"Vocabulary", "Vocabularies", "alayout"), RULESHEET_LAYOUT("Rulesheet", "Rulesheets", "layout"), RULESHEET_ACTIVE_LAYOUT(
			"Rulesheet", "Rulesheets", "alayout"), RULETEST_LAYOUT("Ruletest", "Ruletests", "layout"), RULETEST_ACTIVE_LAYOUT(
			"Ruletest", "Ruletests", "alayout"), RULEFLOW_LAYOUT("Ruleflow", "Ruleflows", "layout"), RULEFLOW_ACTIVE_LAYOUT("Ruleflow",
					"Ruleflows", "alayout");

	/**
	 * Defines the default name of a temp file, used as base for generated temp file names.
	 */
	private String mDefaultName;

	/**
	 * Defines the name of the parent dir of this temp files.
	 */
	private String mParentDirName;

	/**
	 * Defines the file extension of a temp file.
	 */
	private String mFileExtension;

	/**
	 * @param defaultName defines the default name for the temp file.
	 * @param parentDirName defines the name of the corresponding parent dir, in which all temp files of this type are stored.
	 * @param fileExtension defines the file extension of the temp file.
	 */
	private EBRDesignerLocalTempFileType(String defaultName, String parentDirName, String fileExtension) {
		mDefaultName = defaultName;
		mParentDirName = parentDirName;
		mFileExtension = fileExtension;
	}

	/**
	 * @return the defaultName
	 */
	public String getDefaultName() {
		return mDefaultName;
	}

	/**
	 * @return the parentDirName
	 */
	public String getParentDirName() {
		return mParentDirName;
	}

	/**
	 * @return the fileExtension
	 */
	public String getFileExtension() {
		return mFileExtension;
	}

}
