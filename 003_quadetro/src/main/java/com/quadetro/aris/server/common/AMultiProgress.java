package com.quadetro.aris.server.common;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;

/**
 * Folds a sequence of sub-tasks, each reporting 0–100, into a single 0–100 progress on the adapted
 * target. A null target is replaced by the shared no-op progress. starting and ending are
 * forwarded only for the first and last step.
 */
public final class AMultiProgress implements IWritableProgress {
	public AMultiProgress(IWritableProgress progress, int steps) {
		m_ToAdapt = progress;
		if (m_ToAdapt == null)
			m_ToAdapt = ANullProgress.getNullProgress();
		m_iSteps = steps;
	}

	public void starting() {
		if (m_iCurrentStep == 0) {
			m_ToAdapt.starting();
			m_iCurrentStep = 1;
		}
	}

	public void ending() {
		if (m_iCurrentStep == m_iSteps)
			m_ToAdapt.ending();
		else {
			m_iCurrentStep++;
			m_iLastPercent = 0;
		}
	}

	public boolean pending(byte percentage, String msg) {
		if (m_iCurrentStep == 0)
			m_iCurrentStep = 1;
		// A drop in percentage is taken as the start of the next step, even without a call to
		// ending.
		if (m_iLastPercent > percentage)
			m_iCurrentStep++;
		m_iLastPercent = percentage;
		// Example with 4 steps: 50 percent in step 2 gives (0.5 + 1) * 25 = 37.5, which is
		// forwarded as 37.
		double refinedPercentage = percentage / 100.0 + m_iCurrentStep - 1.0;
		refinedPercentage *= getStepRange();
		return m_ToAdapt.pending((byte) refinedPercentage, msg);
	}

	public void addMsg(AMsgLevel level, String msg) {
		m_ToAdapt.addMsg(level, msg);
	}

	public void error(AException e) {
		m_ToAdapt.error(e);
	}

	private float getStepRange() {
		return 100.0f / m_iSteps;
	}

	/**
	 * The progress to adapt.
	 */
	private IWritableProgress m_ToAdapt = null;

	/**
	 * The steps to perform
	 */
	private int m_iSteps = 0;
	private int m_iCurrentStep = 0;
	private int m_iLastPercent = 0;

}
