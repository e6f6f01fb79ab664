/*
 * Modal dialog base that places itself at a given point or in the center of the screen. It closes
 * on Escape and disposes itself whenever hidden, and it can put a localized Help button next to a
 * caller's button panel. Help requests go through AHelp with the stored help id and help type,
 * both read at click time. The static init(Locale) must run before addButtonPanel so that the
 * bundle for the Help label exists. init installs the handlers and positions the dialog, and
 * addContentPanel packs and positions it again once its size is known.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.gui.images.ADialogIcon;
import com.quadetro.aris.client.common.gui.properties.ADialogBundle;
import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class ADeprecatedDialog extends ADialog implements IArisHelp
{
  private Point m_Position;
  private String m_sHelpId = null;
  /**
   * Help type passed to AHelp.callHelp; only the two-argument setHelpId changes it.
   */
  private int m_nHelpType = 19;

  public ADeprecatedDialog(Frame f)
  {
    super(f, true);
    this.m_Position = null;
    this.m_sHelpId = "HID_UNAVAILABLE.HLP";
  }

  /**
   * Has no owner frame, and the dialog is placed at the given point instead of centered.
   */
  public ADeprecatedDialog(Point position)
  {
    super((Frame)null, true);
    this.m_Position = position;
    this.m_sHelpId = "HID_UNAVAILABLE.HLP";
  }

  public ADeprecatedDialog(Frame f, Point position)
  {
    this(f, position, "HID_UNAVAILABLE.HLP");
  }

  public ADeprecatedDialog(Frame f, Point position, String sHelpId)
  {
    super(f, true);

    this.m_Position = position;
    this.m_sHelpId = sHelpId;
  }

  private static String g_sDialogTitle = null;

  /**
   * Only the first call has effect; later titles are ignored.
   */
  public static void initTitle(String sDialogTitle)
  {
    if (g_sDialogTitle == null)
      g_sDialogTitle = sDialogTitle;
  }

  public Component getComponent() {
    return this;
  }

  /**
   * The help type argument is ignored, so every type gets the same id.
   */
  public String getHelpId(int helpType) {
    return this.m_sHelpId;
  }

  public void setHelpId(String sHelpId) {
    this.m_sHelpId = sHelpId;
  }

  /**
   * Type 200 also registers this dialog with AHelp as custom help; a failure is only logged.
   */
  public void setHelpId(String sHelpId, int type)
  {
    this.m_sHelpId = sHelpId;
    this.m_nHelpType = type;
    switch (type)
    {
    case 200:
      try {
        AHelp.getInstance().registerCustomHelp(this); } catch (Throwable t) {
        ADebug.printStackTrace(t);
      }
      break;
    default:
      break;
    }
  }

  protected void init()
  {
    initComponentHandler();
    initKeyHandler();
    setModal(true);
    setResizable(false);

    positionOnScreen();
  }

  protected Icon getDialogLogo() {
    try {
      return new ADialogIcon("e3_dialog.gif");
    }
    catch (Exception e) {
    }return null;
  }

  protected void initComponentHandler()
  {
    // Because hiding disposes the dialog, setVisible(false) also frees the window's native
    // resources.
    addComponentListener(new ComponentAdapter()
    {
      public void componentHidden(ComponentEvent e) {
        ADeprecatedDialog.this.dispose();
      }
    });
  }

  protected void initKeyHandler()
  {
    // Key code 27 is Escape, bound with condition 1 so it fires while focus is anywhere inside the
    // root pane; subclasses can override escapePressed.
    getRootPane().registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        ADeprecatedDialog.this.escapePressed();
      }
    }
    , 
      KeyStroke.getKeyStroke(27, 0), 
      1);
  }

  public void setJMenuBar(JMenuBar menuBar)
  {
    menuBar.setBorder(null);
    JPanel topPanel = new JPanel();
    topPanel.add(menuBar);
    topPanel.setBackground(AColorPool.ARIS_DIALOG_HEAD);
  }

  protected void positionOnScreen()
  {
    if (this.m_Position == null)
      AGuiHelper.centerOnScreen(this);
    else
      setLocation(this.m_Position);
  }

  public Dimension getHeadSize()
  {
    return new Dimension(0, 0);
  }

  public synchronized void setTitle(String title)
  {
    super.setTitle(title);
  }

  /**
   * These overloads use only the first title and ignore their other arguments.
   */
  public synchronized void setTitle(String title1, String title2) {
    super.setTitle(title1);
  }

  public synchronized void setTitle(String title, boolean longFormOnItem) {
    super.setTitle(title);
  }

  public void setTitle(String title1, String title2, boolean longFormOnItem)
  {
    super.setTitle(title1);
  }

  /**
   * If building the Help button throws, for example in the bundle lookup, the caller's panel goes
   * to the South edge alone. The new panel keeps JPanel's default FlowLayout, so the help button
   * follows the button panel in the order they are added.
   */
  public void addButtonPanel(JPanel buttonPanel)
  {
    JPanel topPanel;
    try
    {
      JButton helpButton = new JButton(getBundle().getString("ID_ADIALOG_HELP.BTN"));
      
      helpButton.setMnemonic(getBundle().getMnemonic("ID_ADIALOG_HELP.BTN"));

      topPanel = new JPanel();

      topPanel.add(buttonPanel, "West");

      helpButton.addActionListener(new AArisDialogHelpListener(this));

      topPanel.add(helpButton, "East");
    } catch (Exception e) {
      topPanel = buttonPanel;
    }
    getContentPane().add(topPanel, "South");
  }

  private class AArisDialogHelpListener
    implements ActionListener
  {
    private IArisHelp m_Item = null;

    AArisDialogHelpListener(IArisHelp item)
    {
      this.m_Item = item;
    }

    public void actionPerformed(ActionEvent e)
    {
      try {
        AHelp.getInstance().callHelp(this.m_Item, ADeprecatedDialog.this.m_nHelpType);
      } catch (Exception ex) {
        ADebug.printStackTrace(ex);
      }
    }
  }

  /**
   * Packs first because centering needs the final size, then positions the dialog again.
   */
  public void addContentPanel(Component contentPanel)
  {
    getContentPane().add(contentPanel, "Center");
    pack();
    positionOnScreen();
  }

  protected void escapePressed()
  {
    dispose();
  }

  private static IResourceBundle g_bundle = null;

  public static void init(Locale locale) {
    g_bundle = ADialogBundle.getBundle(locale);
  }

  /**
   * Asserts that init(Locale) has run; until then the returned bundle is null.
   */
  private static IResourceBundle getBundle() {
    ADebug.Assert(g_bundle != null, 
      "Please call \"ADeprecatedDialog.init(Interfacelocale)\" before creating ADeprecatedDialog");

    return g_bundle;
  }
}
