package com.quadetro.aris.common;

/**
 * Base class for handling pending in chains of progress objects. It simply
 * forwards the pending to the specified progress object.
 * Subclasses may override {@link #pending(byte, String)} and add own semantics
 * before or after/instead of invoking the adaptee implementation.
 * They are free to invoke {@link #pending(byte, String)} at whatever time they
 * like.
 */
public class APendingProgress extends ADefaultProgress
{
    /**
     * May be null; pending then returns true and nothing is forwarded.
     */
    private final IProgress m_Progress;

    public APendingProgress(IProgress progressToAdapt)
    {
        m_Progress = progressToAdapt;
    }

    /**
     * Provide protected access to adapted progress. Do not make it public as
     * there is no guarantee that multiple threads are invoking e.g. starting()
     * or ending() on this object.
     */
    protected IProgress getProgressToAdapt()
    {
        return m_Progress;
    }
    
    /**
     * Only pending is forwarded. starting, ending, addMsg and error keep their inherited no-ops,
     * so the adaptee never receives them.
     */
    @Override
    public boolean pending(byte progress, String msg)
    {
        if (null != getProgressToAdapt())
        {
            return getProgressToAdapt().pending(progress, msg);
        }
        else
        {
            return true;
        }
    }
}
