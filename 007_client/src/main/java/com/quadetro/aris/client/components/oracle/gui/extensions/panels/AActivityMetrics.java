package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IActivityMetrics;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITitledPanel;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.BoxLayout;

/**
 * Displays controls for the activity metrics:
 * Calculate processing time
 * Calculate exception rate
 */
public class AActivityMetrics {

    /**
     * Built only by createProcessingAndExceptionMetrics, which also fills both check boxes, so
     * instances from this class always have non-null boxes.
     */
    private final ITitledPanel m_panel;
    private ICheckBox m_calcActivityQueuingTime;
    private ICheckBox m_calcRateOfExceptions;

    private AActivityMetrics(ITitledPanel panel) {
        m_panel = panel;
    }

    public ITitledPanel getPanel() {
        return m_panel;
    }

    /**
     * Creates the titled panel with the processing time and exception rate check boxes.
     * @param rb the resource bundle for the texts
     * @return the created metrics controls
     */
    public static AActivityMetrics createProcessingAndExceptionMetrics(IResourceBundle rb) {
        ITitledPanel panel = AGuiFramework.createTitledPanel(rb.getString("AM_ACTIVITY_METRICS.DBI"));
        // BoxLayout must be given the same AWT container it lays out, so the underlying container
        // is passed rather than the panel wrapper.
        panel.setLayout(new BoxLayout(panel.getAWTContainer(), BoxLayout.Y_AXIS));
        AActivityMetrics itc = new AActivityMetrics(panel);
        itc.m_calcActivityQueuingTime = AGuiFramework.createCheckBox(rb.getString("AM_CALC_PROCESSING.BTN"), (char) 0, false);
        itc.m_calcRateOfExceptions = AGuiFramework.createCheckBox(rb.getString("AM_CALC_EXCEPTIONS.BTN"), (char) 0, false);
        // The second argument is the resizing (0: none), not an index; each box gets its own row,
        // in the order added.
        panel.add(itc.m_calcActivityQueuingTime, 0);
        panel.add(itc.m_calcRateOfExceptions, 0);
        return itc;
    }
    
    public void setEnabled(boolean flag) {
        if(m_calcActivityQueuingTime != null)
            m_calcActivityQueuingTime.setEnabled(flag);
        if(m_calcRateOfExceptions != null)
            m_calcRateOfExceptions.setEnabled(flag);
    }

    /**
     * Relies on both check boxes having been created by the factory method.
     */
    public void readFromDataModel(IActivityMetrics model) {
        m_calcActivityQueuingTime.setSelected(model.getCalculateProcessingTime());
        m_calcRateOfExceptions.setSelected(model.getCalculateExcpetionRate());
    }

    public void writeToDataModel(IActivityMetrics model) {
        model.setCalculateProcessingTime(m_calcActivityQueuingTime.isSelected());
        model.setCalculateExceptionRate(m_calcRateOfExceptions.isSelected());
    }
}
