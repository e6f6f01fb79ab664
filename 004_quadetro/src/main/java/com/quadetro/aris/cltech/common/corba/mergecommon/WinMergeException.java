/*
 * CORBA user exception carrying one integer error code, whose repository id from
 * WinMergeExceptionHelper forms the start of its message.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

/**
 * Exception for WinMerge errors
 */
public final class WinMergeException extends org.omg.CORBA.UserException
{
    public int m_shErrorCode;

    public WinMergeException()
    {
        super(WinMergeExceptionHelper.id());
    }   // ctor

    public WinMergeException(int _m_shErrorCode)
    {
        super(WinMergeExceptionHelper.id());
        m_shErrorCode = _m_shErrorCode;
    }   // ctor


    public WinMergeException(String $reason, int _m_shErrorCode)
    {
        // The message is the repository id, a space, then the reason.
        super(WinMergeExceptionHelper.id() + " " + $reason);
        m_shErrorCode = _m_shErrorCode;
    }   // ctor

}
