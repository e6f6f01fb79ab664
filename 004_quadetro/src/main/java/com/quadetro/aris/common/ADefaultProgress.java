package com.quadetro.aris.common;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;

/**
 * Use this class if no progress is necessary, b/c it throws away all reports
 *
 */
public class ADefaultProgress
    implements IWritableProgress
{
    /**
     * Every method here is a no-op, so this class serves as a do-nothing progress and as the base
     * for adapters such as APendingProgress.
     */
    @Override
    public void starting()
    {
        // nothing
    }

    @Override
    public void ending()
    {
        // nothing
    }

    @Override
    public boolean pending(byte percent, String msg)
    {
        // Same result APendingProgress returns when it has nothing to forward to.
        return true;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.IWritableProgress#addMsg(com.quadetro.aris.common.cl.framework.result.AMsgLevel, java.lang.String)
     */
    @Override
    public void addMsg(AMsgLevel level, String msg)
    {
        // nothing to do here - ignore message
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.IWritableProgress#error(com.quadetro.aris.common.AException)
     */
    @Override
    public void error(AException exception)
    {
        // nothing to do here - ignore error
    }
}
