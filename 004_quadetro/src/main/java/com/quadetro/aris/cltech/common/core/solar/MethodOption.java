/*
 * Groups three int model-type settings for the project, scenario and process levels. Option
 * carries one of these as m_optMethod, and ISolarBI operations receive it that way.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MethodOption implements Serializable, ICLObject {

    public int m_lSapModelTypeProject;
    public int m_lSapModelTypeScenario;
    public int m_lSapModelTypeProcess;
    static final long serialVersionUID = 6457488237320494516L;

    /**
     * Leaves all three ints at 0.
     */
    public MethodOption() {
    }

    public MethodOption(int m_lSapModelTypeProject, int m_lSapModelTypeScenario, int m_lSapModelTypeProcess) {
        this.m_lSapModelTypeProject = m_lSapModelTypeProject;
        this.m_lSapModelTypeScenario = m_lSapModelTypeScenario;
        this.m_lSapModelTypeProcess = m_lSapModelTypeProcess;
    }

    public String _getCLID() {
        return "IDL:solar/MethodOption:1.0";
    }
}
