package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import java.util.Map;

/**
 * The data of the dialog 'Metric'.
 */
public interface IActivityMetrics extends IActivityMetricsMethodData {

    /**
     * Returns 'true' if metrics should be shown on the activity.
     * See <code>SHOW_METRICS_ATN</code>.
     *
     * @return true, if yes; else false
     */
    boolean showMetrics();

    /**
     * Sets whether metrics should be shown or not.
     *
     * @param show <code>true</code> to show metrics, otherwise <code>false</code>
     */
    void showMetrics(boolean show);

    /**
     * Returns the condition which has to be met during test.
     * See <code>WHEN_TO_WATCH_ATN</code>.
     *
     * @return the integer value of the 'when to watch' choice
     */
    int getWhenToWatch();

    /**
     * Sets 'when to watch' condition.
     *
     * @param when the integer value of the 'when to watch' choice (see above)
     */
    void setWhenToWatch(int when);

    /**
     * Returns the string which defines the way to evaluate the metrics.
     * See <code>WHAT_TO_WATCH_ATN</code>.
     *
     * @return e.g. "now() - diff(ExecutionTime)"
     */
    String getWhatToWatch();

    /**
     * Sets 'what to watch' string.
     * @param what the string
     */
    void setWhatToWatch(String what);

    /**
     * Returns the string which defines the action, if the condition is met during test.
     *
     * @return the action string
     */
    String getAction();

    /**
     * Sets the action to be taken.
     *
     * @param action the action string
     */
    void setAction(String action);

    /**
     * Returns the ADS value for the 'When To Watch' value.
     *
     * @return the ADS value for the 'When To Watch' value.
     */
    String getWhenToWatchValue();

    /**
     * Returns a map from attribute values (types defined in IAttrValueTypeNum)
     * of the 'WHEN_TO_WATCH' attribute to the ADS name of the type.
     *
     * @return the map
     */
    Map getWhenToWatchValueMapping();

    /**
     * Returns <code>true</code> if the processing time of the activity is
     * tested, otherwise <code>false</code>.
     *
     * @return <code>true</code> if the processing time of the activity is
     *  tested, otherwise <code>false</code>
     */
    boolean getCalculateProcessingTime();

    /**
     * Shall the processing time of the activity be tested?
     * @param bCalculate <code>true</code> if the processing time of the activity
     *  shall be tested, otherwise <code>false</code>.
     */
    void setCalculateProcessingTime(boolean bCalculate);

    /** Returns <code>true</code> if the exception rate of the activity is
     * tested, otherwise <code>false</code>.
     *
     * @return <code>true</code> if the exception rate of the activity is
     *  tested, otherwise <code>false</code>
     */
    boolean getCalculateExcpetionRate();

    /**
     * Shall the exception rate of the activity be tested?
     * @param bCalculate <code>true</code> if the exception rate of the activity
     *  shall be tested, otherwise <code>false</code>.
     */
    void setCalculateExceptionRate(boolean bCalculate);
}
