/*
 * Carries the settings of a timer intermediate event for the diagram generator: which kind of
 * timer it is, plus an absolute date and a delay. The full constructor and the setters store
 * values as given, without checking that they match the type.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.timer.ie;

import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.IDFDiagramGeneratorData;

import java.util.Date;

public class ATimerIEData implements IDFDiagramGeneratorData {
    private ADataflowCommonConstants.ATimerIntermediateEventParts m_type; // absolute date or duration
    private Date m_absoluteDate;
    private ADuration m_delay;

    public ATimerIEData() {
    }

    public ATimerIEData(ADataflowCommonConstants.ATimerIntermediateEventParts _type, Date _absoluteDate, ADuration _delay) {
        m_type = _type;
        m_absoluteDate = _absoluteDate;
        m_delay = _delay;
    }

    public ADataflowCommonConstants.ATimerIntermediateEventParts getType() {
        return m_type;
    }

    /**
     * The parameter shares the field's name, so this. is needed; without it the assignment would
     * only change the parameter.
     */
    public void setType(ADataflowCommonConstants.ATimerIntermediateEventParts m_type) {
        this.m_type = m_type;
    }

    public Date getAbsoluteDate() {
        return m_absoluteDate;
    }

    public void setAbsoluteDate(Date m_absoluteDate) {
        this.m_absoluteDate = m_absoluteDate;
    }

    public ADuration getDelay() {
        return m_delay;
    }

    public void setDelay(ADuration m_delay) {
        this.m_delay = m_delay;
    }
}
