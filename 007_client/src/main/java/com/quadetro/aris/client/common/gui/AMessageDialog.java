/*
 * Shows modal warning, error, information and confirmation dialogs through AOptionPane, using the
 * JOptionPane message and option types. Most message helpers pass the text through
 * ATextHelper.insertCrLf and then reach the private seven-argument showOptionPane, which calls
 * AOptionPane.showMessageDialog. The dialog titles come from a shared static bundle that only init
 * sets. init must therefore run before any method that reads a title, or getBundle returns null
 * and the title lookup fails. The IClientComponent variants first turn the component into an AWT
 * component with AArisGuiHelper.getAWTComponent.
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
	/**
	 * This is null until init is called, and every later init call replaces it for all callers.
	 */
	private static IResourceBundle g_bundle = null;

	public static void showWarning( Component parentComponent, String htmlText, String title )
	{
		showOptionPane( parentComponent, ATextHelper.insertCrLf(htmlText), title, JOptionPane.WARNING_MESSAGE );
	}
	
	public static void showWarningComponent( Component parentComponent, String message, String title )
	{
		showOptionPane( parentComponent, ATextHelper.insertCrLf(message), title, JOptionPane.WARNING_MESSAGE );
	}

	public static void showError( Frame parentComponent, String message, String title )
	{
		showOptionPane( parentComponent, ATextHelper.insertCrLf(message), title, JOptionPane.ERROR_MESSAGE );
	}

	public static void showErrorComponent( Component parentComponent, String message, String title )
	{
		showOptionPane( parentComponent, ATextHelper.insertCrLf(message), title, JOptionPane.ERROR_MESSAGE );
	}
	
	public static void showInformationComponent( Component parentComponent, String message, String title )
	{
		showOptionPane( parentComponent, ATextHelper.insertCrLf(message), title, JOptionPane.INFORMATION_MESSAGE );
	}
  public static void showInformation( Component parentComponent, String message, String title ) {
    showInformation(parentComponent,message,title,null);
  }
  
  /**
   * Unlike the other message helpers, this passes the message to AOptionPane as given, without
   * running insertCrLf on it.
   */
  public static void showInformation( Component parentComponent, String message, String title, String logId ) {
    AOptionPane.showOptionDialog(parentComponent,message,title,10,JOptionPane.INFORMATION_MESSAGE,null,null,null);
  }

  /**
   * Forwards the more-info number and text to the option pane, so the dialog can show extra
   * detail.
   */
  public static void showInformation( Component parentComponent, String message, String title, String logId, int moreInfoText, String moreInfo ) {
    showOptionPane( parentComponent, ATextHelper.insertCrLf(message), title, JOptionPane.INFORMATION_MESSAGE, logId, moreInfoText, moreInfo);
  }

  public static void showInformationDialog( Component parentComponent, String message )
	{
		showInformation( parentComponent, message, getInformationDialogTitle() );
	}

	public static String getInformationDialogTitle() {
	  return getBundle().getString("AMessageDialog.Title.Information.DBT");
	}

	public static void showInformationDialogComponent( Component parentComponent, String message )
	{
		showInformationComponent( parentComponent, message, getInformationDialogTitle() );
	}

	public static void showErrorDialog( Frame parentComponent, String message )
	{
		showError( parentComponent, message, getBundle().getString("AMessageDialog.Title.Error.DBT") );
	}

	public static void showErrorDialogComponent( IClientComponent parentComponent, String message )
	{
		showErrorComponent( AArisGuiHelper.getAWTComponent( parentComponent ), message, getBundle().getString("AMessageDialog.Title.Error.DBT") );
	}
	
	public static void showErrorDialogComponent( Component parentComponent, String message )
	{
		showErrorComponent( parentComponent, message, getBundle().getString("AMessageDialog.Title.Error.DBT") );
	}

	public static void showWarningDialog( Component parentComponent, String message )
	{
		showWarning( parentComponent, message, getBundle().getString("AMessageDialog.Title.Warning.DBT") );
	}

	public static void showWarningDialogComponent( IClientComponent parentComponent, String message )
	{
		showWarningComponent( AArisGuiHelper.getAWTComponent( parentComponent ), message, getBundle().getString("AMessageDialog.Title.Warning.DBT") );
	}
	
	public static void showWarningDialogComponent( Component parentComponent, String message )
	{
		showWarningComponent( parentComponent, message, getBundle().getString("AMessageDialog.Title.Warning.DBT") );
	}
	
	
	/**
	 * The confirmation dialogs pass the message unchanged and return AOptionPane's result as it
	 * is, here with yes, no and cancel options.
	 */
	public static int showConfirmCancelDialog( Frame parentComponent, String message )
	{
		return AOptionPane.showConfirmDialog( parentComponent, message, getBundle().getString("AMessageDialog.Title.Confirmation.DBT"), JOptionPane.YES_NO_CANCEL_OPTION );
	}
	
	public static int showConfirmDialog( Frame parentComponent, String message )
	{
		return AOptionPane.showConfirmDialog( parentComponent, message, getBundle().getString("AMessageDialog.Title.Confirmation.DBT"), JOptionPane.YES_NO_OPTION );
	}
	
	/**
	 * Passes several message objects to the option pane as one message, with yes and no options.
	 */
	public static int showConfirmDialog( Frame parentComponent, Object[] messages )
	{
		return AOptionPane.showConfirmDialog( parentComponent, messages, getBundle().getString("AMessageDialog.Title.Confirmation.DBT"), JOptionPane.YES_NO_OPTION );
	}

	private static IResourceBundle getBundle() {
	  return g_bundle;
	}

	private static void showOptionPane( Component parentComponent, String message, String title, int dialogType, String logId, int moreInfoText, String moreInfo )
	{
	  AOptionPane.showMessageDialog(moreInfoText, moreInfo,parentComponent,message,title,dialogType);
	}

	/**
	 * Sends no more-info detail: the number is 0 and the text is null.
	 */
	private static void showOptionPane( Component parentComponent, String message, String title, int dialogType )
	{
	  showOptionPane(parentComponent,message,title,dialogType,null,0,null);
	}


  /**
   * Loads the dialog bundle for the given locale. Title lookups made afterwards use this locale.
   */
  public static void init(Locale interfaceLocale) {
    g_bundle = ADialogBundle.getBundle(interfaceLocale);
  }

}
