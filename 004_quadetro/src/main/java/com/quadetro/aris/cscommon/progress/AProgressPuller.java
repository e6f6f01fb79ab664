package com.quadetro.aris.cscommon.progress;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.sap.IErrorCode;
import com.quadetro.aris.cscommon.ariscommon.AErrorCodeExceptionConverter;

/**
 * Implementation of periodically pulling progress from a provider and
 * passing it to an interested party (progress adapter).
 * <p>
 * The period is defined to be 1000 ms.
 */

public class AProgressPuller
{
  private IProgressBI m_iProgress = null;
  private IProgress   m_aProgressAdapter = null;

  /**
   * Instanciates a new progress puller for grabbing progress from <code>iProgress</code> and passing it to
   * <code>aProgress</code>.
   *
   * @param iProgress the progress to pull progress from and pass to the
   *                  progress adapter
   * @param aProgress the interface that gets notified over progress updates
   *                  that are pulled from the pull
   */
  public AProgressPuller(IProgressBI iProgress, IProgress aProgress)
  {
    m_aProgressAdapter = aProgress;
    m_iProgress = iProgress;
  }

  protected IProgress getProgressAdapter()
  {
    return m_aProgressAdapter;
  }

  protected IProgressBI getProgress()
  {
    return m_iProgress;
  }

  /**
   * Runs the pull process of pulling progress from the pull and passing it to
   * the progress adapter. The progress adapter is expected to be an instance of
   * an implementation of a
   * {@link IProgress IProgress} interface.
   * <p>
   * If the progress adapter returns <code>false</code> from its 'pending'
   * method, the underlying progress is aborted.
   *
   * @return <code>true</code> if the process has been aborted;
   *         <code>false</code> if the process has finished without being
   *         aborted.
   * @throws RuntimeException if the progress returned an error code, wrapped into a
   *                          RuntimeException with the error code's message as the
   *                          RuntimeException's message.
   * @see IProgress IProgress
   */

  public boolean pullProgress()
  {
    try
    {
      return pullProgressEx();
    }
    catch (AProcessException pe)
    {
      // Rethrows unchecked, keeping the message and the original exception as the cause.
      throw new RuntimeException(pe.getMessage(), pe);
    }
  }

  /**
   * Runs the pull process of pulling progress from the pull and passing it to
   * the progress adapter. The progress adapter is expected to be an instance of
   * an implementation of a
   * {@link IProgress IProgress} interface.
   * <p>
   * If the progress adapter returns <code>false</code> from its 'pending'
   * method, the underlying progress is aborted.
   *
   * @return <code>true</code> if the process has been aborted;
   *         <code>false</code> if the process has finished without being
   *         aborted.
   * @throws AProcessException if the pull returned an error code
   * @see IProgress IProgress
   */
  public boolean pullProgressEx() throws AProcessException
  {


    boolean bAbort = false;
    boolean bInterrupted = false;
    try
    {
      // Polls until the provider reports finished, even after an abort, so the call blocks until
      // the underlying process has ended.
      while (!getProgress().hasFinished())
      {

        StringHolder sh = new StringHolder();

        byte bGetProgress = getProgress().getProgress(sh);
        // A null adapter means progress is only waited on and never aborted. Once aborted, the
        // adapter is no longer notified.
        if (null != getProgressAdapter() && false == bAbort)
        {
          if (!getProgressAdapter().pending(bGetProgress, sh.getValue()))
          {
            // Called at most once, because bAbort stays true for the rest of the loop.
            getProgress().abort();
            bAbort = true;
          }
        }

        try
        {
          // One-second polling period. An interrupt is remembered and set again once polling has
          // ended.
          Thread.sleep(1000);
        }
        catch (InterruptedException e)
        {
          bInterrupted = true;
        }
      }

    }
    catch (eProcessingError pe)
    {

      // A non-empty error code string goes through the converter and its result is thrown.
      // Otherwise the numeric cause and cause text become a plain AProcessException.
      if (pe.m_sErrorCode != null && !pe.m_sErrorCode.equals(""))
      {
        throw AErrorCodeExceptionConverter.convertToAProcessErrorCodeException(pe);
      }

      throw new AProcessException(pe.m_iCause, pe.m_sCause, pe);
    }
    finally
    {
      if (bInterrupted)
      {
        Thread.currentThread().interrupt();
      }
    }
    // True only when the adapter returned false from pending.
    return bAbort;
  }

  public static class AProcessException extends Exception
  {
    private int m_ErrorCode;

    public AProcessException(int errorCode, String message, Throwable cause)
    {
      super(message, cause);
      m_ErrorCode = errorCode;
    }

    public int getErrorCode()
    {
      return m_ErrorCode;
    }
  }

  /**
   * Carries a string error code next to the numeric one. IErrorCode exposes it as getCode, with
   * the message as getShortMsg.
   */
  public static class AProcessErrorCodeException extends AProcessException implements IErrorCode
  {
    private String m_sErrorCodeString;

    public AProcessErrorCodeException(int errorCode, String errorCodeString, String message, Throwable cause)
    {
      super(errorCode, message, cause);
      m_sErrorCodeString = errorCodeString;
    }

    public String getErrorCodeString()
    {
      return m_sErrorCodeString;
    }

    // metods of interface IErrorCode
    @Override
    public String getCode()
    {
      return getErrorCodeString();
    }

    @Override
    public String getShortMsg()
    {
      return getMessage();
    }
  }
}
