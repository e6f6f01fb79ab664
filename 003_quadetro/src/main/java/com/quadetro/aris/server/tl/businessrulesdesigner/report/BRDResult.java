/*
 * Carries the outcome of a run back to the caller: whether the ruletest validated, whether the run
 * succeeded, the output parameters read afterwards, and the validation messages when it did not
 * validate. A new result starts with both flags false and empty lists, so callers that return
 * early still get non-null lists.
 */
package com.quadetro.aris.server.tl.businessrulesdesigner.report;

import java.util.ArrayList;
import java.util.List;

public class BRDResult {

	private boolean mRunTestSuccessfully;

	@SuppressWarnings("unused")
	private boolean mRuletestCorrect = false;
	
	@SuppressWarnings("restriction")
	private List<BRDTreeNodeParameter> mParameters;

	@SuppressWarnings("restriction")
	private List<Object> mValidationMessages;

	public BRDResult() {
		this.mRunTestSuccessfully = false;
		this.mParameters = new ArrayList<>();
		this.mValidationMessages = new ArrayList<>();
	}

	@SuppressWarnings("restriction")
	public List<Object> getValidationMessages() {
		return mValidationMessages;
	}

	@SuppressWarnings("restriction")
	protected void setValidationMessages(List<Object> mValidationMessages) {
		// Stores the given list itself rather than a copy.
		this.mValidationMessages = mValidationMessages;
	}

	@SuppressWarnings("restriction")
	public List<BRDTreeNodeParameter> getParameters() {
		return this.mParameters;
	}

	@SuppressWarnings("restriction")
	public void setParameters(List<BRDTreeNodeParameter> mParameters) {
		this.mParameters = mParameters;
	}

	public boolean isRunTestSuccessfully() {
		return mRunTestSuccessfully;
	}

	/**
	 * runTest sets this only when the ruletest validated; otherwise it stays false.
	 */
	protected void setRunTestSuccessfully(boolean mRunTestSuccessfully) {
		this.mRunTestSuccessfully = mRunTestSuccessfully;
	}

	public boolean isRuletestCorrect() {
		return mRuletestCorrect;
	}

	protected void setRuletestCorrect(boolean mRuletestCorrect) {
		this.mRuletestCorrect = mRuletestCorrect;
	}
}
