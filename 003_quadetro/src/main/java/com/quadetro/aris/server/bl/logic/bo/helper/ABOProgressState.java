/*
 * Collects progress details (percent, major and minor message, counter and a post fix pattern) and
 * passes them to the wrapped progress on pending. The text setters set a modified flag. pending
 * rebuilds the combined message only while that flag is set and reuses the cached message
 * otherwise.
 */
package com.quadetro.aris.server.bl.logic.bo.helper;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.utils.text.ATextHelper;

/**
 * Helper class to collect progress informations before persisted
 */
public class ABOProgressState {
    IWritableProgressWithResult m_Progress;
    private int m_Percent = 0;
    private String m_MajorMsg = "";
    private String m_MinorMsg = "";
    private String m_Counter = "";
    /**
     * Starts true so that the first pending builds the message.
     */
    private boolean m_IsModified = true;
    private String m_Msg = "";
    private String m_PostFix = "";

    private static String SEPERATOR = " ";


    public ABOProgressState(IWritableProgressWithResult progress) {
        m_Progress = progress;
    }

    public IWritableProgressWithResult getProgress() {
        return m_Progress;
    }

    public int getPercent() {
        return m_Percent;
    }

    public void setPercent(int m_Percent) {
        // Percent is capped at 99, here and in incPercent, so it also fits the byte cast in
        // pending.
        if (m_Percent > 99)
            m_Percent = 99;
        this.m_Percent = m_Percent;
    }

    public boolean pending() {
        if (m_IsModified) {
            m_IsModified = false;

            StringBuffer buffer = new StringBuffer();
            buffer.append(getMajorMsg()).append(SEPERATOR).append(getMinorMsg());
            // The counter part is added only when a counter is set. Major Import, minor objects
            // and counter 42 give Import objects, then a space and the post fix formatted with 42.
            if (!m_Counter.equals("")) {
                buffer.append(SEPERATOR).append(ATextHelper.FormatString(getPostFix(), getCounterMsg()));
            }
            m_Msg = buffer.toString();
        }
        return getProgress().pending((byte) (getPercent()), m_Msg);
    }

    public String getMajorMsg() {
        return m_MajorMsg;
    }

    public void setMajorMsg(String m_MajorMsg) {
        this.m_MajorMsg = m_MajorMsg;
        m_IsModified = true;
    }

    public String getMinorMsg() {
        return m_MinorMsg;
    }

    public void setMinorMsg(String m_MinorMsg) {
        this.m_MinorMsg = m_MinorMsg;
        m_IsModified = true;
    }

    public void setCounterMsg(long m_MinorMsg) {
        // A negative value clears the counter, so pending leaves out the counter part.
        this.m_Counter = (m_MinorMsg >= 0) ? String.valueOf(m_MinorMsg) : "";
        m_IsModified = true;
    }

    public String getCounterMsg() {
        return this.m_Counter;
    }

    public void incPercent(int val) {
        m_Percent = m_Percent + val;
        if (m_Percent > 99)
            m_Percent = 99;
    }

    public String getPostFix() {
        return m_PostFix;
    }

    /**
     * Does not set the modified flag, so a new post fix reaches the message only after another
     * setter marks the state modified.
     */
    public void setPostFix(String m_PostFix) {
        this.m_PostFix = m_PostFix;
    }

}
