/*
 * Plain CORBA struct that carries three int fields for the IDL type solar/MethodOption; its
 * marshalling is done by MethodOptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.IDLEntity;

public final class MethodOption implements IDLEntity {
    /**
     * Holds the same repository id string that MethodOptionHelper.id() returns.
     */
    private static final String _ob_id = "IDL:solar/MethodOption:1.0";
    public int m_lSapModelTypeProject;
    public int m_lSapModelTypeScenario;
    public int m_lSapModelTypeProcess;

    public MethodOption() {
    }

    public MethodOption(int m_lSapModelTypeProject, int m_lSapModelTypeScenario, int m_lSapModelTypeProcess) {
        this.m_lSapModelTypeProject = m_lSapModelTypeProject;
        this.m_lSapModelTypeScenario = m_lSapModelTypeScenario;
        this.m_lSapModelTypeProcess = m_lSapModelTypeProcess;
    }
}
