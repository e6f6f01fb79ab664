/*
 * Plain data for the outcome of a simulate request as carried over CORBA: a success flag, two
 * further status flags and an array of deploy errors.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public final class VSimulateResult implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:georchestration/VSimulateResult:1.0";
    public boolean m_success;
    public boolean m_notAllActivitiesMsgsSpecified;
    public boolean m_waitForContinue;
    public VDeployError[] m_deployErrorList;

    public VSimulateResult() {
    }

    /**
     * Stores the arguments as given and keeps the error array by reference, so later changes to
     * the caller's array show through.
     */
    public VSimulateResult(boolean m_success, boolean m_notAllActivitiesMsgsSpecified, boolean m_waitForContinue, VDeployError[] m_deployErrorList) {
        this.m_success = m_success;
        this.m_notAllActivitiesMsgsSpecified = m_notAllActivitiesMsgsSpecified;
        this.m_waitForContinue = m_waitForContinue;
        this.m_deployErrorList = m_deployErrorList;
    }
}
