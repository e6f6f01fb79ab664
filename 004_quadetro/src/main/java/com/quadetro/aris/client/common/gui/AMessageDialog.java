/*
 * Static helpers that show warning, error and information messages and confirmations through
 * AOptionPane. Message texts pass through ATextHelper.insertCrLf before display; confirmation
 * texts do not. Methods that supply their own title read it from a static bundle, so init(Locale)
 * must run first; otherwise getBundle returns null and the title lookup throws a
 * NullPointerException.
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

public class AMessageDialog
{
  /**
   * Warning variants pass message type 2, error variants 0 and information variants 1; the
   * Component and non-Component versions behave the same.
   */
  public static void showWarning(Component parent, String warning, String title)
  {
    showOptionPane(parent, ATextHelper.insertCrLf(warning), title, 2);
  }

  public static void showWarningComponent(Component parent, String warning, String title)
  {
    showOptionPane(parent, ATextHelper.insertCrLf(warning), title, 2);
  }

  public static void showError(Frame parent, String error, String title)
  {
    showOptionPane(parent, ATextHelper.insertCrLf(error), title, 0);
  }

  public static void showErrorComponent(Component parent, String error, String title)
  {
    showOptionPane(parent, ATextHelper.insertCrLf(error), title, 0);
  }

  public static void showInformationComponent(Component parent, String info, String title)
  {
    showOptionPane(parent, ATextHelper.insertCrLf(info), title, 1);
  }

  /**
   * Delegates with a null help id.
   */
  public static void showInformation(Component parent, String info, String title)
  {
    showInformation(parent, info, title, null);
  }

  public static void showInformation(Component parent, String info, String title, String helpId)
  {
    showOptionPane(parent, ATextHelper.insertCrLf(info), title, 1, helpId);
  }

  public static void showInformationDialog(Component parent, String information)
  {
    showInformation(parent, information, getBundle().getString("AMessageDialog.Title.Information.DBT"));
  }

  public static void showInformationDialogComponent(Component parent, String information)
  {
    showInformationComponent(parent, information, getBundle().getString("AMessageDialog.Title.Information.DBT"));
  }

  public static void showErrorDialog(Frame parent, String error)
  {
    showError(parent, error, getBundle().getString("AMessageDialog.Title.Error.DBT"));
  }

  /**
   * The parent is the component's pane panel, or its parent frame when there is no panel.
   */
  public static void showErrorDialogComponent(IClientComponent component, String error)
  {
    showErrorComponent(AArisGuiHelper.getAWTComponent(component), error, getBundle().getString("AMessageDialog.Title.Error.DBT"));
  }

  public static void showErrorDialogComponent(Component parent, String error)
  {
    showErrorComponent(parent, error, getBundle().getString("AMessageDialog.Title.Error.DBT"));
  }

  public static void showWarningDialog(Component parent, String warning)
  {
    showWarning(parent, warning, getBundle().getString("AMessageDialog.Title.Warning.DBT"));
  }

  public static void showWarningDialogComponent(IClientComponent component, String warning)
  {
    showWarningComponent(AArisGuiHelper.getAWTComponent(component), warning, getBundle().getString("AMessageDialog.Title.Warning.DBT"));
  }

  public static void showWarningDialogComponent(Component parent, String warning)
  {
    showWarningComponent(parent, warning, getBundle().getString("AMessageDialog.Title.Warning.DBT"));
  }

  /**
   * Returns AOptionPane's result for option type 0, and the text is shown without line-break
   * insertion.
   */
  public static int showConfirmDialog(Frame parent, String confirmText)
  {
    return AOptionPane.showConfirmDialog(parent, confirmText, getBundle().getString("AMessageDialog.Title.Confirmation.DBT"), 0);
  }

  /**
   * The array elements go to AOptionPane as the message, under the same confirmation title.
   */
  public static int showConfirmDialog(Frame parent, Object[] components)
  {
    return AOptionPane.showConfirmDialog(parent, components, getBundle().getString("AMessageDialog.Title.Confirmation.DBT"), 0);
  }

  private static IResourceBundle getBundle()
  {
    return g_bundle;
  }

  /**
   * The five-argument form receives a null help id from here.
   */
  private static void showOptionPane(Component parent, String message, String title, int messageType)
  {
    showOptionPane(parent, message, title, messageType, null);
  }

  private static void showOptionPane(Component parent, String message, String title, int messageType, String helpId)
  {
    AOptionPane.showMessageDialog(parent, message, title, messageType);
  }

  private static IResourceBundle g_bundle = null;

  /**
   * Must run before any method that looks up a title; a later call replaces the bundle.
   */
  public static void init(Locale defaultLocale) {
    g_bundle = ADialogBundle.getBundle(defaultLocale);
  }
}
