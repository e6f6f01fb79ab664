package com.quadetro.aris.server.bl.logic.configuration;

import java.util.Stack;

/**
 * Measures wall-clock milliseconds from construction until stop. Child loggers created by
 * addLogger are timed independently and printed before their parent.
 */
public class ATimeLogger
{
    private String m_sName;
    private long m_sStart;
    private long m_sEnd;
    private Stack m_loggerStack;
    
    public ATimeLogger()
    {
        this("");
    }
    
    public ATimeLogger(String sName)
    {
        m_sName = sName;
        // Start and end begin equal, so getDuration returns 0 until stop is called.
        m_sEnd = m_sStart = System.currentTimeMillis();
        m_loggerStack = new Stack();
    }
    
    public ATimeLogger addLogger(String sName)
    {
        ATimeLogger aLogger = new ATimeLogger(sName);
        m_loggerStack.push(aLogger);
        return aLogger;
    }
    
    public void stop()
    {
        m_sEnd = System.currentTimeMillis();
    }
    
    public long getDuration()
    {
        return (m_sEnd - m_sStart);
    }

    public void print()
    {
        // Popping empties the stack, so children print in reverse order of creation, each after
        // its own children, and a second print shows only this logger's line.
        while(!m_loggerStack.isEmpty())
        {
            ((ATimeLogger)m_loggerStack.pop()).print();
        }
    
        System.out.println(m_sName + ": " + getDuration() + "[ms]");
    }
    
    public void stopAndPrint()
    {
        stop();
        print();
    }
}
