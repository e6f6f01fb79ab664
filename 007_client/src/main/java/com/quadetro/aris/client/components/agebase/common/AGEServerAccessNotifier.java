/*
 * Runs AGE server calls on an executor with a time limit and turns their failures into dialogs,
 * notifications or rethrown exceptions. wrapCall submits the Callable, waits up to the given
 * TimeOut and sends an AGEException or AGEFault cause to handleAGEException or handleAGEFault.
 * Those handlers pick a dialog or a notifier by code and subcode, or rethrow the exception when
 * either value is 0. wrapCallWithLog adds a timing trace and turns a timeout into a localized
 * console message that it posts on the Swing event thread. wrapInitCall runs on the caller's
 * thread with no time limit and shows the disconnected dialog for any exception.
 */
package com.quadetro.aris.client.components.agebase.common;

import com.quadetro.age.common.AGEFaultInfo;
import com.quadetro.age.pa.ws.AGEFault;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.agebase.common.communication.IProcessConsoleReference;
import com.quadetro.aris.client.components.agebase.common.communication.IProcessNotifierReference;
import com.quadetro.aris.client.components.agebase.common.data.AGEConvertor;
import com.quadetro.aris.client.components.agebase.common.messages.AGEMessagesHelper;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessNotFoundException;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;

public class AGEServerAccessNotifier
{
  private AGEServerAccessNotifier() {
  }
  
  /**
   * Read once when the class loads. parseBoolean makes this true only for the text "true" in any
   * letter case, and it switches on both the timing traces and the timeout traces.
   */
  public static final boolean g_outputDebug = Boolean.parseBoolean(System
      .getProperty("AGEServerAccess.TraceServerCalls", "false"));

  public static enum TimeOut
  {
    /**
     * NORM waits 180 seconds and LONG waits 900 seconds.
     */
    NORM(3 * 60, TimeUnit.SECONDS), LONG(15 * 60, TimeUnit.SECONDS);

    private final int m_quantity;

    private final TimeUnit m_timeUnit;

    private TimeOut(int quantity, TimeUnit timeUnit)
    {
      m_quantity = quantity;
      m_timeUnit = timeUnit;
    }

    public int getQuantity()
    {
      return m_quantity;
    }

    public TimeUnit getUnit()
    {
      return m_timeUnit;
    }
  }

  /**
   * Any Exception shows the disconnected dialog and returns null, so callers cannot tell a failure
   * from a call that returned null.
   */
  public static <T> T wrapInitCall(Callable<T> action, IClientContainer clientContainer)
  {
    try
    {
      return action.call();
    } catch(Exception ex)
    {
      IResourceBundle resourceBundle = AGEBundleProvider.getCommonBundle(clientContainer.getLocaleController().getInterfaceLocale());
      String dialogbTitle = resourceBundle.getString("AGE.Server.Disconnected.DBT");
      String errorText = resourceBundle.getString("AGE.Server.Disconnected.ERR");
      AExceptionDialog.showErrorDialog(clientContainer.getParentFrame(), dialogbTitle, errorText, ex);
      return null;
    }
  }

  public static <T> T wrapCallWithLog(Callable<T> action, String message,
      IClientContainer clientContainer) throws Exception
  {
    return wrapCallWithLog(action, message, clientContainer, TimeOut.NORM);
  }

  public static <T> T wrapCallWithLog(Callable<T> action, String message,
      IClientContainer clientContainer, TimeOut timeOut) throws Exception
  {
    // The elapsed time covers the executor wait and any error handling inside wrapCall. It is
    // traced whenever wrapCall returns normally, including when it returns null after showing an
    // error.
    long t1 = System.currentTimeMillis();

    try
    {
      T result = wrapCall(action, clientContainer, timeOut);
      long t2 = System.currentTimeMillis();
      String executionMsg = message + ": " + (t2 - t1) + "ms";
      if (g_outputDebug)
        ADebug.println(executionMsg);
      return result;
    } catch(final TimeoutException ex)
    {
      final String timeoutMsg = getFormatterMethodName(clientContainer.getLocaleController().getInterfaceLocale(), message, timeOut);
      if (g_outputDebug)
        ADebug.println(timeoutMsg);

      // If no process console is registered, the timeout is only traced, and the caller still gets
      // null.
      final IProcessConsoleReference notifier = AInterfaceRegistry
          .getInstance(IProcessConsoleReference.class);
      if (notifier != null)
      {
        Runnable task = new Runnable()
        {
          @Override
          public void run()
          {
            notifier.output(new Date(), timeoutMsg, ESeverity.INFO);
          }
        };
        // The console output is queued on the Swing event thread, and this method returns null
        // without waiting for it.
        SwingUtilities.invokeLater(task);
      }
      return null;
    }
  }

  /**
   * The method name is the message text before its first space. For example, "deploy id=5" becomes
   * "deploy", and a message with no space is used whole. The name and the quantity (180 for NORM)
   * fill the Common.Timeout.ERR pattern, formatted for the given locale.
   */
  private static String getFormatterMethodName(Locale locale, String message, TimeOut timeout)
  {
    IResourceBundle resourceBundle = AGEBundleProvider.getCommonUIBundle(locale);
    String ERR = resourceBundle.getString("Common.Timeout.ERR");
    String method = message;
    int argIndex = message.indexOf(" ");

    if (argIndex != -1)
    {
      method = message.substring(0, argIndex);
    }
    Formatter formatter = new Formatter(locale);
    formatter.format(ERR, method, timeout.getQuantity());
    String msg = formatter.toString();
    return msg;
  }

  public static <T> T wrapCall(final Callable<T> action,
      IClientContainer clientContainer, TimeOut timeOut) throws Exception
  {
    // The executor is shut down in the finally block after every call, whatever the outcome.
    ExecutorService threadPool = AGEUtil.Common.getExecutor();
    try
    {
      Future<T> task = threadPool.submit(action);
      // A TimeoutException from get is not caught here and leaves wrapCall, so wrapCallWithLog is
      // where it is handled.
      T result = task.get(timeOut.getQuantity(), timeOut.getUnit());
      return result;
    } catch(ExecutionException ex)
    {
      // The handlers either show something and return, in which case wrapCall returns null, or
      // rethrow, in which case the exception leaves wrapCall.
      Throwable cause = ex.getCause();
      if (cause instanceof AGEException)
      {
        handleAGEException((AGEException)cause, clientContainer);
      } else if (cause instanceof AGEFault)
      {
        handleAGEFault((AGEFault)cause, clientContainer);
      } else
      {
          // Any other cause is only logged, and the caller gets null.
          ADebug.printStackTrace(ex);
      }
      return null;
    } finally
    {
      threadPool.shutdown();
    }
  }

  /**
   * The order of checks is: a fault with no fault info is rethrown; a code or subcode of 0 is
   * rethrown; code 100 is handled specially for subcodes 201 and 202; every other case falls to
   * the message dialogs.
   */
  public static void handleAGEFault(AGEFault ex, IClientContainer clientContainer) throws AGEFault, AProcessNotFoundException
  {
    Locale iLocale = clientContainer.getLocaleController().getInterfaceLocale();
    Frame parentFrame = clientContainer.getParentFrame();

    IResourceBundle rb = AGEBundleProvider.getCommonBundle(iLocale);
    IResourceBundle ui_rb = AGEBundleProvider.getCommonUIBundle(iLocale);
    AGEFaultInfo faultInfo = ex.getFaultInfo();
    if (faultInfo == null)
    {
      throw ex;
    }
    // The message is resolved before the code checks, but it is used only by the dialogs further
    // down.
    String message = AGEMessagesHelper.getMessage(AGEConvertor.toIAGEMessage(faultInfo), iLocale);
    int code = faultInfo.getCode();
    int subCode = faultInfo.getSubCode();

    if ((code == 0) || (subCode == 0))
    {
      throw ex;
    }
    switch(code)
    {
      case 100 :
        switch(subCode)
        {
          case 201 :
            IProcessNotifierReference notifier = AInterfaceRegistry
                .getInstance(IProcessNotifierReference.class);
            if (notifier != null)
            {
              notifier.notifySelectedVersionAlreadyUndeployed();
            }
            // Subcode 201 only notifies the registered process notifier, if there is one, and
            // shows no dialog.
            return;
          case 202 :
            throw new AProcessNotFoundException();
        }
        // Other subcodes of code 100 continue to the generic dialog handling.
        break;
    }

    String dialogbTitle = rb.getString("AGE.MESSAGE.Title.DBT");

    // A blank message, or the text "???", counts as having no text, so the plain exception dialog
    // is shown instead.
    if (StringUtils.isNotBlank(message) && !message.equals("???"))
    {
      AGEUtil.debug("Get message from bundle code=" + code + "subcode=" + subCode
          + " msg=" + message);
      switch(code)
      {
        case 200 :
          switch(subCode)
          {
            // For code 200, subcode 903 shows a fixed text from the UI bundle in place of the
            // server message, and subcode 6 shows the message in a plain error dialog without
            // exception details.
            case 903 :
              String infoMsg = ui_rb.getString("PA.Action.CantBeExecuted.INF");
              AMessageDialog.showInformationDialog(parentFrame, infoMsg);
              return;
            case 6 :
              AMessageDialog.showErrorDialog(parentFrame, message);
              return;
          }
          // other sub codes fall through to the generic error dialog
        default:
          AExceptionDialog.showErrorDialog(parentFrame, dialogbTitle, message, ex);
      }

    } else
    {
      AExceptionDialog.showErrorDialog(parentFrame, dialogbTitle, ex);
    }
  }

  /**
   * The three checks for code 100 (subcodes 53, 51 and 201) come before the zero check. Any other
   * nonzero pair is looked up in the bundle with ERROR severity.
   */
  public static void handleAGEException(AGEException ex,
      IClientContainer clientContainer) throws AGEException
  {
    Locale locale = clientContainer.getLocaleController().getInterfaceLocale();
    IResourceBundle resourceBundle = AGEBundleProvider.getCommonBundle(locale);
    Frame parentFrame = clientContainer.getParentFrame();

    if (ex.m_code == 100 && ex.m_subcode == 53)
    {
      showServerDisconnectedError(parentFrame, locale);
    } else if (ex.m_code == 100 && ex.m_subcode == 51)
    {
      AExceptionDialog.showErrorDialog(parentFrame, resourceBundle
          .getString("AGE.Server.Unsupported.DBT"), resourceBundle
          .getString("AGE.Server.Unsupported.ERR"), ex);
    } else if (ex.m_code == 100 && ex.m_subcode == 201)
    {
      IProcessNotifierReference notifier = AInterfaceRegistry
          .getInstance(IProcessNotifierReference.class);
      if (notifier != null)
      {
        notifier.notifySelectedVersionAlreadyUndeployed();
      }
      // The same notifier path as subcode 201 in handleAGEFault: there is no dialog, and nothing
      // happens if no notifier is registered.
      return;
    } else if (ex.m_code == 0 || ex.m_subcode == 0)
    {
      // When this is called from wrapCall, the rethrown exception leaves wrapCall instead of
      // producing null.
      throw ex;
    } else
    {
      String message = AGEMessagesHelper.getMessageFromBundle(ex.m_code, ex.m_subcode, ESeverity.ERROR, locale);
      String dialogbTitle = resourceBundle.getString("AGE.MESSAGE.Title.DBT");

      // The same rule as in handleAGEFault: a blank message or "???" falls back to the dialog that
      // shows only the exception.
      if (StringUtils.isNotBlank(message) && !message.equals("???"))
      {
        AExceptionDialog.showErrorDialog(parentFrame, dialogbTitle, message, ex);
      } else
      {
        AExceptionDialog.showErrorDialog(parentFrame, dialogbTitle, ex);
      }
    }
  }

  /**
   * Uses the same bundle keys as wrapInitCall, but shows a plain error message without exception
   * details. showError takes the text before the title.
   */
  public static void showServerDisconnectedError(Frame parent, Locale locale)
  {
    IResourceBundle resourceBundle = AGEBundleProvider.getCommonBundle(locale);
    String text = resourceBundle.getString("AGE.Server.Disconnected.ERR");
    String title = resourceBundle.getString("AGE.Server.Disconnected.DBT");
    AMessageDialog.showError(parent, text, title);
  }
}
