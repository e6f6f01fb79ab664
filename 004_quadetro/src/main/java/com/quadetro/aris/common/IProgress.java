package com.quadetro.aris.common;

/**
 * interface is for status report classes
 */
public interface IProgress
{
    public void starting();
    public void ending();
    /**
     * The shown implementations return true unless an adaptee returns something else.
     */
    public boolean pending(byte percent, String currentTask);
}
