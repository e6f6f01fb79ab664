/*
 * Records timing and heap figures for one method call. The constructor stamps the start time and
 * the total and used heap in whole megabytes, and stopTimer stamps the same end values. toString
 * then formats both sets plus the duration as a text block. ALogger creates one on entering and
 * calls stopTimer just before logging it on exiting. If toString runs before stopTimer, the end
 * fields are still zero and the duration is negative.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.ILogInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ALogInfo
    implements ILogInfo
{

    public ALogInfo(String classname, String methodname)
    {
        m_ClassName = classname;
        m_MethodName = methodname;
        startTimer();
    }

    public String getClassName()
    {
        return m_ClassName;
    }

    public String getMethodName()
    {
        return m_MethodName;
    }

    /**
     * Public, so a second call overwrites the start values and restarts the measurement.
     */
    public void startTimer()
    {
        m_StartTimeStamp = System.currentTimeMillis();
        m_StartTotalMem = currentTotalMemory();
        m_StartUsedMem = currentUsedMemory();
    }

    public void stopTimer()
    {
        setEndTime(System.currentTimeMillis());
        setEndTotalMem(currentTotalMemory());
        setEndUsedMem(currentUsedMemory());
    }

    public long getStartTime()
    {
        return m_StartTimeStamp;
    }

    public int getStartUsedMem()
    {
        return m_StartUsedMem;
    }

    public int getStartTotalMem()
    {
        return m_StartTotalMem;
    }

    public long getEndTime()
    {
        return m_EndTimeStamp;
    }

    protected void setEndTime(long stamp)
    {
        m_EndTimeStamp = stamp;
    }

    public int getEndTotalMem()
    {
        return m_EndTotalMem;
    }

    protected void setEndTotalMem(int totalmem)
    {
        m_EndTotalMem = totalmem;
    }

    public int getEndUsedMem()
    {
        return m_EndUsedMem;
    }

    protected void setEndUsedMem(int usedmem)
    {
        m_EndUsedMem = usedmem;
    }

    public String toString()
    {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("********************************************************************************\n");
        stringbuffer.append("method: " + getMethodName() + "\n");
        stringbuffer.append("class:  " + getClassName() + "\n");
        stringbuffer.append("entering \n");
        stringbuffer.append("-time:   " + getPrintString(getStartTime()) + "\n");
        stringbuffer.append("-total:  " + getStartTotalMem() + "M\n");
        stringbuffer.append("-used:   " + getStartUsedMem() + "M\n");
        stringbuffer.append("exiting \n");
        stringbuffer.append("-time:   " + getPrintString(getEndTime()) + "\n");
        stringbuffer.append("-total:  " + getEndTotalMem() + "M\n");
        stringbuffer.append("-used:   " + getEndUsedMem() + "M\n");
        // Duration is end minus start in milliseconds, so it only holds once stopTimer has run.
        stringbuffer.append("duration " + (getEndTime() - getStartTime()) + " ms\n");
        return stringbuffer.toString();
    }

    protected int currentTotalMemory()
    {
        // Integer division truncates: 268435456 bytes gives 256, and anything under 1 MB gives 0.
        return (int)(Runtime.getRuntime().totalMemory() / 1024L / 1024L);
    }

    protected int currentUsedMemory()
    {
        // Used memory is total minus free, truncated the same way; the cast to int holds for heaps
        // below about two billion megabytes.
        return (int)((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024L / 1024L);
    }

    protected String getPrintString(long time)
    {
        // A fresh formatter per call uses the default time zone, and no formatter instance is
        // shared between threads.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy.MM.dd 'at' HH:mm:ss z");
        return simpledateformat.format(new Date(time));
    }

    private String m_ClassName;
    private String m_MethodName;
    private long   m_StartTimeStamp;
    private int    m_StartTotalMem;
    private int    m_StartUsedMem;
    private long   m_EndTimeStamp;
    private int    m_EndTotalMem;
    private int    m_EndUsedMem;
}
