package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of the interface <code>IActivityMetrics</code>.
 */
public class IActivityMetricsImpl implements IActivityMetrics {

    /**
     * Loaded once from the meta model in the constructor and never changed afterwards.
     */
    private final Map m_mapWhenToWatch;

    private boolean m_bShowMetrics = false;
    /**
     * -1 means no choice has been made; getWhenToWatchValue returns an empty string for it.
     */
    private int m_nWhenToWatch = -1;
    private String m_sWhatToWatch = "";
    private String m_sAction = "";
    
    private boolean bCalculateProcessingTime = false;
    private boolean bCalculateExceptionRate = false;

    /**
     * Constructor
     * @param model the meta model
     */
    public IActivityMetricsImpl(final IArisMetaModel model) {

        m_mapWhenToWatch = AUIDataHelper.getAttrValueTypeToValueMapping(model, WHEN_TO_WATCH_ATN);
    }

    /** {@inheritDoc} */
    public boolean showMetrics() {
        return m_bShowMetrics;
    }

    /** {@inheritDoc} */
    public void showMetrics(final boolean show) {
        m_bShowMetrics = show;
    }

    /** {@inheritDoc} */
    public int getWhenToWatch() {
        return m_nWhenToWatch;
    }

    /** {@inheritDoc} */
    public void setWhenToWatch(final int when) {
        m_nWhenToWatch = when;
    }

    /** {@inheritDoc} */
    public String getWhatToWatch() {
        return m_sWhatToWatch;
    }

    /** {@inheritDoc} */
    public void setWhatToWatch(final String what) {
        m_sWhatToWatch = what;
    }

    /** {@inheritDoc} */
    public String getAction() {
        return m_sAction;
    }

    /** {@inheritDoc} */
    public void setAction(final String action) {
        m_sAction = action;
    }

    /**
     * Returns the ADS value for the 'When To Watch' value.
     *
     * @return the ADS value for the 'When To Watch' value.
     */
    public final String getWhenToWatchValue() {
        return getWhenToWatchValue(getWhenToWatch());
    }

    /**
     * Returns a map from attribute values (types defined in IAttrValueTypeNum)
     * of the 'WHEN_TO_WATCH' attribute to the ADS name of the type.
     *
     * @return the map
     */
    public final Map getWhenToWatchValueMapping() {
        // Returns a copy, so callers cannot change the stored mapping.
        return new HashMap(m_mapWhenToWatch);
    }

    /**
     * Returns the ADS value for the 'When To Watch' attribute value.
     *
     * @param i integer value of the 'When To Watch' choice
     * @return the ADS value of the 'WhenToWatch' attribute or an empty string
     */
    private String getWhenToWatchValue(final int i) {
        // Only -1 maps to an empty string. Any other value missing from the mapping yields null,
        // e.g. 0.
        if (-1 == i) {
            return "";
        }
        return (String) m_mapWhenToWatch.get(Integer.valueOf(i));
    }

    /**
     * @return the bCalculateProcessingTime
     */
    public boolean getCalculateProcessingTime() {
        return bCalculateProcessingTime;
    }

    /**
     * @param bCalculate the bCalculateProcessingTime to set
     */
    public void setCalculateProcessingTime(final boolean bCalculate) {
        this.bCalculateProcessingTime = bCalculate;
    }

    /**
     * @return the bCalculateExceptionRate
     */
    public boolean getCalculateExcpetionRate() {
        return bCalculateExceptionRate;
    }

    /**
     * @param bCalculate the bCalculateExceptionRate to set
     */
    public void setCalculateExceptionRate(final boolean bCalculate) {
        this.bCalculateExceptionRate = bCalculate;
    }
}
