/*
 * Holds a counter starting at zero that callers read and increase under the object's lock, so
 * concurrent increments are not lost.
 */
package com.quadetro.dl.ls.core.logic.dbadmin;

public class AChangeNumberManager
{
    private int m_lChangeNumber = 0;

    /*package*/ AChangeNumberManager()
    {
    }

    public synchronized int getChangeNumber()
    {
        return m_lChangeNumber;
    }

    public synchronized void increaseChangeNumber()
    {
        m_lChangeNumber = m_lChangeNumber + 1;
    }
}
