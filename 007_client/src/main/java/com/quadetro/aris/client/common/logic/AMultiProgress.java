/*
 * Spreads one IProgress over a fixed number of steps, each reporting its own 0 to 100 percent, and
 * scales that into one overall percent. starting() is forwarded only on step 0 and ending() only
 * when the last step ends, so the wrapped progress sees one start and one end. The current step is
 * shared state: ending() advances it, a falling percent in pending() advances it, and abort()
 * jumps it to the end.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.common.ADefaultProgress;
import com.quadetro.aris.common.IProgress;

public class AMultiProgress implements IMultiProgress {
    private final IProgress m_ToAdapt;
    private int m_iSteps = 0;
    private int m_iCurrentStep = 0;
    private int m_iLastPercent = 0;

    public AMultiProgress(IProgress toAdapt, int iSteps) {
        // A null target falls back to createDefaultProgress(), which a subclass may override to
        // pick a different fallback.
        this.m_ToAdapt = null != toAdapt ? toAdapt : createDefaultProgress();
        this.m_iSteps = iSteps;
    }

    protected IProgress createDefaultProgress() {
        return new ADefaultProgress();
    }

    protected int getSteps() {
        return this.m_iSteps;
    }

    protected int getCurrentStep() {
        return this.m_iCurrentStep;
    }

    protected IProgress getProgress() {
        return this.m_ToAdapt;
    }

    @Override
    public void starting() {
        if (this.m_iCurrentStep == 0)
            this.m_ToAdapt.starting();
    }

    @Override
    public void ending() {
        this.m_iCurrentStep++;
        // Reset so that the next step's first pending() call is not read as a falling percent.
        this.m_iLastPercent = 0;

        // Forwarded only when the count is hit exactly, so extra ending() calls past the last step
        // reach the wrapped progress no more.
        if (this.m_iCurrentStep == this.m_iSteps)
            this.m_ToAdapt.ending();
    }

    @Override
    public boolean pending(byte contributionInPercent, String msg) {
        // A falling percent means a new step began without ending(); the step index never goes
        // past the last step, m_iSteps - 1.
        if (this.m_iLastPercent > contributionInPercent && this.m_iCurrentStep < this.m_iSteps - 1)
            this.m_iCurrentStep++;

        this.m_iLastPercent = contributionInPercent;
        return this.setPendingMessage(contributionInPercent, msg);
    }

    public void abort() {
        this.m_iCurrentStep = this.m_iSteps;
        this.m_ToAdapt.ending();
    }

    protected boolean setPendingMessage(byte contributionInPercent, String msg) {
        // Worked example: with 4 steps, step 1 at 50 percent gives (0.5 + 1) * 25 = 37.5, which
        // the int cast truncates to 37.
        return this.m_ToAdapt.pending((byte) (int) ((contributionInPercent / 100.0 + this.m_iCurrentStep) * this.getStepRange()), msg);
    }

    protected float getStepRange() {
        return 100.f / this.m_iSteps;
    }
}
