package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * This is a utility class containing some useful methods related to the gui of the admin tool.
 * 
 */

public final class AGuiHelper {
  
  /** The only instance of this class. */
  private static AGuiHelper m_instance = null;
  
  /** Default cursor of any window. */
  private static final Cursor DEFAULT_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);
  
  /** Wait cursor of any window. */
  private static final Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);
  
  /** Path where the images are located. */
  private static final String IMAGE_PATH = "com/quadetro/aris/client/components/siteadmin/images/";
  
  /**
   * The instance is created on the first call and reused afterwards; the constructor is private,
   * so this is the only way to get one.
   */
  public static AGuiHelper getInstance() {
    if (m_instance == null) {
      m_instance = new AGuiHelper();
    }
    return m_instance;
  }
  
  public Cursor getDefaultCursor() {
    return DEFAULT_CURSOR;
  }
  
  public Cursor getWaitCursor() {
    return WAIT_CURSOR;
  }
  
  /**
   * Shows an message dialog with a given message and title.
   * 
   * @param parentComponent  the parent component for the dialog
   * @param sMessage  the message string for the dialog
   * @param sTitle  the title for the dialog
   */
  public void showMessageDialog(Component parentComponent, String sMessage, String sTitle) {
    if (parentComponent == null)
      throw new IllegalArgumentException("The argument 'parentComponent' must not be null!");
    if (sMessage == null)
      throw new IllegalArgumentException("The argument 'sMessage' must not be null!");
    if (sMessage.length() == 0)
      throw new IllegalArgumentException("The argument 'sMessage' must not be empty!");
    if (sTitle == null)
      throw new IllegalArgumentException("The argument 'sTitle' must not be null!");
    if (sTitle.length() == 0)
      throw new IllegalArgumentException("The argument 'sTitle' must not be empty!");
    
    JOptionPane.showMessageDialog(parentComponent, sMessage, sTitle, JOptionPane.INFORMATION_MESSAGE);
  }
  
  /**
   * @param parentComponent  the parent component for the dialog
   * @param sQuestion  the question string for the dialog
   * @param sTitle  the title for the dialog
   * @return true if the user pressed the yes button, false if the user pressed the no button.
   */
  public boolean showConfirmDialog(Component parentComponent, String sQuestion, String sTitle) {
    if (parentComponent == null)
      throw new IllegalArgumentException("The argument 'parentComponent' must not be null!");
    if (sQuestion == null)
      throw new IllegalArgumentException("The argument 'sQuestion' must not be null!");
    if (sQuestion.length() == 0)
      throw new IllegalArgumentException("The argument 'sQuestion' must not be empty!");
    if (sTitle == null)
      throw new IllegalArgumentException("The argument 'sTitle' must not be null!");
    if (sTitle.length() == 0)
      throw new IllegalArgumentException("The argument 'sTitle' must not be empty!");
    
    boolean bReturn = false;
    int iAnswer = JOptionPane.showConfirmDialog(parentComponent, sQuestion, sTitle, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
    // Any answer other than Yes, including closing the dialog, returns false.
    if (iAnswer == JOptionPane.YES_OPTION)
      bReturn = true;
    
    return bReturn;
  }
  
  /**
   * This method shows an error dialog with a given error message.
   * @param parentComponent  the parent component for the dialog
   * @param exception  the exception need to show in the dialog
   */
  public void showErrorDialog(Component parentComponent, Exception exception) {
    if (parentComponent == null)
      throw new IllegalArgumentException("The argument 'parentComponent' must not be null!");
    if (exception == null)
      throw new IllegalArgumentException("The argument 'exception' must not be null!");
    
    // The stack trace is printed to standard error before the dialog is shown.
    exception.printStackTrace();
    String sMessage = exception.getMessage();
    // A null or empty message is replaced by the bundle's generic error text; otherwise the
    // localized message is shown. This gives the String overload the non-null text it requires.
    if (sMessage == null || sMessage.length() <= 0)
      sMessage = AAdminToolBundle.getBundle().getString("COMMON.ERROR_DIALOG.UNKNOWN_ERROR_MESSAGE.ERR");
    else
      sMessage = exception.getLocalizedMessage();
    showErrorDialog(parentComponent, sMessage);
  }
  
  /**
   * This method shows an error dialog with a given error message.
   * @param parentComponent  the parent component for the dialog
   * @param sMessage  the error message string of the dialog
   */
  public void showErrorDialog(Component parentComponent, String sMessage) {
    if (parentComponent == null)
      throw new IllegalArgumentException("The argument 'parentComponent' must not be null!");
    if (sMessage == null)
      throw new IllegalArgumentException("The argument 'sMessage' must not be null!");
    if (sMessage.length() == 0)
      throw new IllegalArgumentException("The argument 'sMessage' must not be empty!");
    
    JOptionPane.showMessageDialog(parentComponent, sMessage, 
        AAdminToolBundle.getBundle().getString("COMMON.ERROR_DIALOG.TITLE.DBT"),JOptionPane.ERROR_MESSAGE);
  }
  
  public String showInputDialog(Component parentComponent, String message, String title, String value) {
    // With no selection values given, JOptionPane shows a text field prefilled with value, and
    // returns the typed String or null when cancelled.
    return (String)JOptionPane.showInputDialog(parentComponent, message, title, JOptionPane.PLAIN_MESSAGE, null, null, value);
  }
  
  /**
   * Returns the loaded and initialized icon with the specified name.
   * @param sName  the name of the icon
   * @return the loaded and initialized icon or null if the icon could not be found
   */
  public Icon loadIcon(String sName) {
    if (sName == null)
      throw new IllegalArgumentException("The argument 'sName' must not be null!");
    if (sName.length() == 0)
      throw new IllegalArgumentException("The argument 'sName' must not be empty!");
    
    ImageIcon iconReturn = null;
    // The name is resolved through the system class loader, relative to the classpath root. For
    // example, "a.gif" is looked up as IMAGE_PATH + "a.gif", and a missing resource returns null.
    URL url = ClassLoader.getSystemResource(IMAGE_PATH + sName);
    if (url != null)
      iconReturn = new ImageIcon(url);
    
    return iconReturn;
  }
  
  /**
   * Returns the loaded image with the specified name.
   * @param sName  the name of the image
   * @return the loaded image or null if the image could not be found
   */
  public Image loadImage(String sName) {
    if (sName == null)
      throw new IllegalArgumentException("The argument 'sName' must not be null!");
    if (sName.length() == 0)
      throw new IllegalArgumentException("The argument 'sName' must not be empty!");
    
    Image imageReturn = null;
    URL url = ClassLoader.getSystemResource(IMAGE_PATH + sName);
    if (url != null)
      imageReturn = new ImageIcon(url).getImage();
    
    return imageReturn;
  }
  
  /**
   * Returns a new JMenuItem.
   * @param sPropertyKey  the property key of the menu item to be created
   * @param listener  the listener which will be added to the new created menu item (can be null)
   * @return a new created menu item
   */
  public JMenuItem createMenuItem(String sPropertyKey, ActionListener listener) {
    if (sPropertyKey == null)
      throw new IllegalArgumentException("The argument 'sPropertyKey' must not be null!");
    if (sPropertyKey.length() == 0)
      throw new IllegalArgumentException("The argument 'sPropertyKey' must not be empty!");
    
    JMenuItem item = new JMenuItem(AAdminToolBundle.getBundle().getString(sPropertyKey));
    // The bundle's mnemonic is narrowed to a char, and 0 means no mnemonic is set.
    char cMnemonic = AAdminToolBundle.getBundle().getMnemonic(sPropertyKey);
    if (cMnemonic != 0) {
      item.setMnemonic((int) cMnemonic);
    }
    String sToolTipText = AAdminToolBundle.getBundle().getString(sPropertyKey + ".TTP");
    // The code treats "???" as the bundle's result for a missing key, so no tooltip is set when
    // the ".TTP" key is absent.
    if (!sToolTipText.equals("???"))
      item.setToolTipText(sToolTipText);
    
    if (listener != null) {
      item.addActionListener(listener);
    }
    
    return item;
  }
  
  /**
   * Returns the help id associated with the given key.
   * @param sHelpIdKey  the key for the help id
   * @return the help id as string associated with the given key
   */
  public String loadHelpId(String sHelpIdKey) {
    if (sHelpIdKey == null)
      throw new IllegalArgumentException("The argument 'sHelpIdKey' must not be null!");
    if (sHelpIdKey.length() == 0)
      throw new IllegalArgumentException("The argument 'sHelpIdKey' must not be empty!");
    
    String sHelpId = AAdminToolBundle.getBundle().getString(sHelpIdKey);
    // A missing key gives "???", which is replaced by a fixed fallback help id so callers always
    // get a usable id.
    if (sHelpId.equals("???")) {
      sHelpId = "HID_UNAVAILABLE.HLP";
    }
    return sHelpId;
  }
  
  private AGuiHelper() {
    // empty
  }
}
