/*
 * Log context naming the class and method of a call, with a timer started and stopped around it.
 */
package com.quadetro.aris.common.cl.framework;

public interface ILogInfo
{
    public String getClassName();

    public String getMethodName();

    public void startTimer();

    public void stopTimer();
}
