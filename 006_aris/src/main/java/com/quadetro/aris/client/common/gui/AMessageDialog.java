/*
 * Static helpers that show warning, error, information and yes/no confirmation dialogs through
 * AOptionPane. The variants without an explicit title read a localized title from a resource
 * bundle held in a static field, which init(Locale) must fill first. Messages for the warning,
 * error and information paths go through ATextHelper.insertCrLf before display; the confirmation
 * message is passed as given. Overloads accept a Frame, a Component, or an IClientComponent
 * converted through AArisGuiHelper.getAWTComponent.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.properties.ADialogBundle;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Frame;
import java.util.Locale;

import javax.swing.JOptionPane;

public class AMessageDialog
{
  // MEMBERS
  private static IResourceBundle g_bundle = null;

  /**
   * Must run before any method that reads a title key. Until then g_bundle is null and
   * getBundle().getString throws a NullPointerException. A later call replaces the bundle for all
   * dialogs shown afterwards.
   */
  public static void init(Locale locale)
  {
    g_bundle = ADialogBundle.getBundle(locale);
  }

  public static void showWarning(Component parentComponent, String message, String title)
  {
    // showWarning and showWarningComponent follow the identical path.
    showOptionPane(parentComponent, ATextHelper.insertCrLf(message), title, JOptionPane.WARNING_MESSAGE);
  }

  public static void showWarningComponent(Component parentComponent, String message, String title)
  {
    showOptionPane(parentComponent, ATextHelper.insertCrLf(message), title, JOptionPane.WARNING_MESSAGE);
  }
  
  public static void showError(Frame parentFrame, String message, String title)
  {
    showOptionPane(parentFrame, ATextHelper.insertCrLf(message), title, JOptionPane.ERROR_MESSAGE);
  }

  public static void showErrorComponent(Component parentFrame, String message, String title)
  {
    showOptionPane(parentFrame, ATextHelper.insertCrLf(message), title, JOptionPane.ERROR_MESSAGE);
  }
  
  public static void showInformationComponent(Component parentComponent, String message, String title)
  {
    showOptionPane(parentComponent, ATextHelper.insertCrLf(message), title, JOptionPane.INFORMATION_MESSAGE);
  }
  
  public static void showInformation(Frame parentFrame, String message, String title)
  {
    // Passes no help class name.
    showInformation(parentFrame, message, title, null);
  }

  public static void showInformation(Frame parentFrame, String message, String title, String helpIntensionClassName)
  {
    showOptionPane(parentFrame, ATextHelper.insertCrLf(message), title, JOptionPane.INFORMATION_MESSAGE, helpIntensionClassName);
  }

  /**
   * Keystring "AMessageDialog.Title.Information.DBT"
   */
  public static void showInformationDialog(Frame parentFrame,String message)
  {
    // Title comes from the bundle key, so init must have been called.
    showInformation(parentFrame, message,
                    getBundle().getString("AMessageDialog.Title.Information.DBT"));
  }

  /**
   * Keystring "AMessageDialog.Title.Information.DBT"
   */
  public static void showInformationDialogComponent(Component parentComponent, String message)
  {
    showInformationComponent(parentComponent, message,
                    getBundle().getString("AMessageDialog.Title.Information.DBT"));
  }


  /**
   * Keystring "AMessageDialog.Title.Error.DBT"
   */
  public static void showErrorDialog(Frame parentFrame,
                                     String message)
  {
    showError(parentFrame, message,
                    getBundle().getString("AMessageDialog.Title.Error.DBT"));
  }
  
  /**
   * Keystring "AMessageDialog.Title.Error.DBT"
   */
  
  public static void showErrorDialogComponent(IClientComponent parentFrame,
                                     String message)
  {
    // The client component is converted to its AWT component before the dialog is shown.
    showErrorComponent(AArisGuiHelper.getAWTComponent(parentFrame), message,
                  getBundle().getString("AMessageDialog.Title.Error.DBT"));
  }
  
  public static void showErrorDialogComponent(Component parentFrame,
                                     String message)
{
  showErrorComponent(parentFrame, message,
                getBundle().getString("AMessageDialog.Title.Error.DBT"));
}
  

  /**
   * Keystring "AMessageDialog.Title.Warning.DBT"
   */
  public static void showWarningDialog(Component parentComponent,
                                       String message)
  {
    showWarning(parentComponent, message,
                      getBundle().getString("AMessageDialog.Title.Warning.DBT"));
  }
  
  /**
   * Keystring "AMessageDialog.Title.Warning.DBT"
   */
  
  public static void showWarningDialogComponent(IClientComponent parentFrame,
                                       String message)
  {
    showWarningComponent(AArisGuiHelper.getAWTComponent(parentFrame), message,
                  getBundle().getString("AMessageDialog.Title.Warning.DBT"));
  }

  
  /**
   * Keystring "AMessageDialog.Title.Warning.DBT"
   */
  public static void showWarningDialogComponent(Component parentComponent,
                                       String message)
{
  showWarningComponent(parentComponent, message,
                getBundle().getString("AMessageDialog.Title.Warning.DBT"));
}


  /**
   * Keystring "AMessageDialog.Title.Confirmation.DBT"
   */
  public static int showConfirmDialog(Frame parentFrame, String message)
  {
    // Returns AOptionPane's result for a YES_NO_OPTION dialog; the message is not run through
    // insertCrLf.
    return AOptionPane.showConfirmDialog(parentFrame, message,
                                           getBundle().getString( "AMessageDialog.Title.Confirmation.DBT" ),
                                           JOptionPane.YES_NO_OPTION );
  }

  private static IResourceBundle getBundle()
  {
    return g_bundle;
  }


  private static void showOptionPane(Component parentPanel, String message, String title, int messageType)
  {
    showOptionPane(parentPanel, message, title, messageType, null);
  }

  /**
   * Every warning, error and information path ends in this single AOptionPane.showMessageDialog
   * call with the given parent, message, title and message type.
   */
  private static void showOptionPane(Component parentPanel, String message, String title, int messageType,
    String helpIntensionClassName)
  {
    AOptionPane.showMessageDialog(parentPanel, message, title, messageType);
  }
}
