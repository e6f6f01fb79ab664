/*
 * Batch of VSimStep records under an integer id, with the m_IsEndOfData flag; VSimStepGroupHelper
 * marshals m_Id first, then the step sequence, then the flag.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;


public final class VSimStepGroup
        implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimStepGroup:1.0";
    public int m_Id = 0;
    public VSimStep m_Steps[] = null;
    public boolean m_IsEndOfData = false;

    public VSimStepGroup ()
    {
    }

    public VSimStepGroup (int _m_Id, VSimStep[] _m_Steps, boolean _m_IsEndOfData)
    {
        m_Id = _m_Id;
        m_Steps = _m_Steps;
        m_IsEndOfData = _m_IsEndOfData;
    }

}
