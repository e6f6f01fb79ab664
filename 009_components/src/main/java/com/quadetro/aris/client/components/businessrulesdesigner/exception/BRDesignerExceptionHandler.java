/*
 * Static handler that turns a designer exception into a dialog on the component's parent frame.
 * init stores the component and its resource bundle in static fields. manageException then builds
 * one text from the message list and picks a dialog type from the severity.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.exception;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

public class BRDesignerExceptionHandler
{

  private static BRDesignerComponent mBRDesignerComponent;
  private static IResourceBundle mResourceBundle;

  private BRDesignerExceptionHandler()
  {
    // Prevent creation of instance for the class.
  }

  /**
   * Must run before any manageException call, since the dialog parent and all text lookups use
   * these static fields.
   */
  public static void init(BRDesignerComponent bRDesignerComponent)
  {
    mBRDesignerComponent = bRDesignerComponent;
    mResourceBundle = mBRDesignerComponent.getResourceBundle();
  }

  /**
   * Logs the stack trace, then shows the whole displayable cause chain with the outer exception's
   * severity. A non-displayable exception yields an empty list, so the dialog text is empty.
   */
  public static void manageException(BRDesignerClientException brClientException)
  {
    ADebug.printStackTrace(brClientException);

    manageException(brClientException.getMessagesToDisplay(),
        brClientException.getSeverity());
  }

  public static void manageException(List<BRDExceptionMessage> brMessages,
      EBRDesignerExceptionSeverity severity)
  {
    String message = constructMessageText(brMessages);

    ADebug.println(message);

    // DEBUG and INFO show an information dialog, WARRNING shows a warning, and ERROR and
    // FATAL_ERROR show an error.
    if (EBRDesignerExceptionSeverity.DEBUG == severity)
    {
      AMessageDialog.showInformation(mBRDesignerComponent.getParentFrame(),
          message, mResourceBundle.getString("BRDESIGNER.info.dialog.DBT"));
    }
    else if (EBRDesignerExceptionSeverity.INFO == severity)
    {
      AMessageDialog.showInformation(mBRDesignerComponent.getParentFrame(),
          message, mResourceBundle.getString("BRDESIGNER.info.dialog.DBT"));
    }
    else if (EBRDesignerExceptionSeverity.WARRNING == severity)
    {
      AMessageDialog.showWarning(mBRDesignerComponent.getParentFrame(),
          message, mResourceBundle.getString("BRDESIGNER.warrning.dialog.DBT"));
    }
    else if (EBRDesignerExceptionSeverity.ERROR == severity)
    {
      AMessageDialog.showError(mBRDesignerComponent.getParentFrame(),
          message, mResourceBundle.getString("BRDESIGNER.error.dialog.DBT"));
    }
    else if (EBRDesignerExceptionSeverity.FATAL_ERROR == severity)
    {
      AMessageDialog.showError(mBRDesignerComponent.getParentFrame(),
          message, mResourceBundle.getString("BRDESIGNER.error.dialog.DBT"));
    }
    else
    {
      AMessageDialog.showInformation(mBRDesignerComponent.getParentFrame(),
          message, mResourceBundle.getString("BRDESIGNER.info.dialog.DBT"));
    }
  }

  /**
   * Each message is run through formatString with its own text and arguments and ends with a
   * newline. Two messages give two lines, and an empty list gives "".
   */
  private static String constructMessageText(List<BRDExceptionMessage> brMessages)
  {
    StringBuffer builder = new StringBuffer();

    for (BRDExceptionMessage brMessage : brMessages)
    {
      if (!brMessages.isEmpty())
      {
        builder.append(mResourceBundle.formatString(brMessage.getMessageText(),
            brMessage.getMessageArguments()));
      }
      else
      {
        builder.append(getLocalizedMessageText(brMessage.getMessageText()));
      }

      builder.append("\n");
    }

    return builder.toString();
  }

  private static String getLocalizedMessageText(String messageText)
  {
    return mResourceBundle.getString(messageText);
  }

  private static String getLocalizedMessageText(String messageText, String[] messageArguments)
  {
    return mResourceBundle.formatString(messageText, messageArguments);
  }

}
