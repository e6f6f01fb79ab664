/*
 * Pairs a report model with the type of file it is written to, later adding that file's absolute
 * path and its assigned vocabulary model. Lists of these objects skip duplicates through equals,
 * which compares model GUIDs.
 */
package com.quadetro.aris.server.tl.businessrulesdesigner.report;

import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.tl.businessrulesdesigner.report.tempfile.EBRDReportFileType;

public class BRDReportModelObj {

	private IModel mModel;

	private IModel mAssignedVocabularyModel;

	@SuppressWarnings("restriction")
	private IDomain mVocabularyAPIDomain;

	private EBRDReportFileType mFileType;

	/**
	 * Stays null until the temporary file for the model is created and its path is set.
	 */
	private String mAbsolutPath;

	public BRDReportModelObj(IModel model, EBRDReportFileType type) {
		super();
		this.mModel = model;
		this.mFileType = type;
	}

	public IModel getModel() {
		return mModel;
	}

	public EBRDReportFileType getFileType() {
		return mFileType;
	}

	public String getAbsolutPath() {
		return mAbsolutPath;
	}

	public void setAbsolutPath(String absoluteFilePath) {
		this.mAbsolutPath = absoluteFilePath;
	}

	public IModel getAssignedVocabularyModel() {
		return mAssignedVocabularyModel;
	}

	/**
	 * addVocabulary calls this once for each vocabulary it finds, so the last one found is kept.
	 */
	public void setAssignedVocabularyModel(IModel mAssignedVocabularyModel) {
		this.mAssignedVocabularyModel = mAssignedVocabularyModel;
	}

	@SuppressWarnings("restriction")
	public IDomain getVocabularyAPIDomain() {
		return mVocabularyAPIDomain;
	}

	@SuppressWarnings("restriction")
	public void setVocabularyAPIDomain(IDomain mVocabularyAPIDomain) {
		this.mVocabularyAPIDomain = mVocabularyAPIDomain;
	}

	/**
	 * Equal only when both models are non-null and share a GUID. The file type is ignored, and an
	 * object with a null model equals nothing, not even itself.
	 */
	@Override
	public boolean equals(Object o) {
		return (o instanceof BRDReportModelObj) && (null != getModel()) && (null != ((BRDReportModelObj) o).getModel()) && (((BRDReportModelObj) o).getModel().GUID().equals(getModel().GUID()));
	}
}
