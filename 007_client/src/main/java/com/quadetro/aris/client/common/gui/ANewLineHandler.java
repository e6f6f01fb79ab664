package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.gui.registryHelper.ANewLineRegistryHelper;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.controls.INewLineHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Locale;

/**
 * Handler class to resolve users preference over
 * new line creation in for example multiline text fields.
 * It reads and stores current values in the registry.
 * <br>
 * <em>
 * After a break line decision is done, the question will not be asked again in the same window.
 * </em>
 */
public class ANewLineHandler implements INewLineHandler
{
  /**
   * Defines if the component which uses this handler is a single line
   * or a multi line component.
   */
  private boolean m_isSingleLine;

  /**
   * Null until the user confirms the dialog without ticking "do not show next time". It lives as
   * long as this handler and is never written to the registry.
   */
  private ANewlineType m_memorizedLineBreak = null;

  /**
   * parent Component for correct dialog and positioning
   */
  private Component m_pane;

  /**
   * Constructor
   *
   * @param singleline true if the component is a single line text field, false for a multi line component
   * @param parent     Parent component of the new line handler. (For example a text area)
   */
  public ANewLineHandler(boolean singleline, Component parent)
  {
    m_isSingleLine = singleline;
    m_pane = parent;
  }

  /**
   * Returns the stored new line behavior.
   * <br>
   * Stored behavior is only stored during the window lifecycle.
   * Next initialisation of the window will ask again for the user preference.
   *
   * @param alreadyAskedOnce  helper boolean if the user was already asked on this window once
   * @return The new line type.
   */
  public ANewlineType getNewLineType(boolean alreadyAskedOnce)
  {
    //no prompt is requested
    if ((null != m_memorizedLineBreak) && (alreadyAskedOnce))
    {
      // The memorized answer is returned only when the caller says it already asked. Otherwise the
      // registry is consulted first.
      return m_memorizedLineBreak;
    }

    //prohibit newlines in single line components
    if (m_isSingleLine)
    {
      // Single-line components never read the registry and never prompt, whatever is stored.
      return ANewlineType.NO_NEWLINE;
    }

    //search registry
    ANewlineType a_type = ANewLineRegistryHelper.getNewLineType();

    //there are no reasons to prompt
    if ((alreadyAskedOnce) || (a_type != ANewlineType.UNDEFINED_ENTER))
    {
      // When alreadyAskedOnce is true and nothing is memorized, the registry value is returned
      // even if it is UNDEFINED_ENTER, so the caller must handle that value.
      return a_type;
    }
    else //prompt
    {
      // Reached only when the registry holds UNDEFINED_ENTER and the caller has not asked yet.
      return getNewLineTypeFromUser();
    }
  }
  
  /**
   * Method to set the current break line type.
   * @param type the new line type to store in the registry
   */
  public void setNewLineType(ANewlineType type)
  {
	ANewLineRegistryHelper.setNewLineType(type);
  }
  

  /**
   * Asks the user for the new line behavior.
   *
   * @return The line behavior chosen by the user
   */
  private ANewlineType getNewLineTypeFromUser()
  {
    //this is the case if the entered window already asked one time!
    if (m_memorizedLineBreak != null)
    {
      // Returns the in-window answer instead of showing the dialog a second time.
      return m_memorizedLineBreak;
    }
    AAskForLineBreakPage askPage = new AAskForLineBreakPage(getBundle());
    // A false result from startDialog means the dialog was not confirmed. UNDEFINED_ENTER is then
    // returned and nothing is stored, so the next call with alreadyAskedOnce false prompts again.
    // The anonymous handler keeps the help button visible, which is served by getHelpId.
    if (!ADialogFramework.createInputDialog(m_pane, new ADefaultInputDialogHandler(getResourceString("ID_LINEBREAK_DIALOG.TITLE.DBT", getBundle()), askPage) {
        public boolean hideHelpButton() {
          return false;
        }
      }).startDialog(ACommonDialogID.LINE_BREAK_DIALOG.toString()))
    {
      return ANewlineType.UNDEFINED_ENTER;
    }

    // The Enter radio button is created selected, so an unchanged dialog yields PRESSED_ENTER.
    ANewlineType result = (askPage.isEnterLineBreak()) ? ANewlineType.PRESSED_ENTER :
        ANewlineType.PRESSED_CTRL_ENTER;

    //no more questions about the issue
    if (!askPage.showNextTime())
    {
      // With "do not show next time" ticked, the choice goes to the registry, and
      // m_memorizedLineBreak stays null. With it unticked, the choice is kept only in this handler
      // instance.
      setNewLineType(result);
    }
    else
    {
      //don't ask next time in this window
      m_memorizedLineBreak = result;
    }

    return result;
  }

  private static String getResourceString(String key, IResourceBundle bundle) {
    return bundle.getString(key);
  }

  private static char getMnemonic(String key, IResourceBundle bundle) {
    return bundle.getMnemonic(key);
  }

  private IResourceBundle getBundle() {
    return ACommonBundle.getBundle(getLocale());
  }

  private Locale getLocale() {
    // The bundle follows the interface locale of the parent component, not the default JVM locale.
    return ALocale.getInterfaceLocale(m_pane);
  }

  /**
   * A helper page to manage the user decision for using either enter or control-enter
   * for new break line handling.
   *
   */
  private static class AAskForLineBreakPage extends ADefaultPage
  {

    /**
     * Main panel of page
     */
    private APanel m_mainPanel;
    private final IResourceBundle m_bundle;

    /**
     * Selection between enter option.
     */
    private ARadioButton m_enterRBttn;

    /**
     * Indicator to ask next time for new line handling.
     */
    private ACheckBox m_doNotShowNextTimeCB;

    /**
     * Constructor
     * @param bundle the language bundle
     */
    public AAskForLineBreakPage(IResourceBundle bundle)
    {
      // Must be assigned before createMainPanel, which reads every label from this bundle.
      m_bundle = bundle;
      // Builds m_mainPanel eagerly, because getGuiPanel and getPreferredSize dereference it.
      createMainPanel();
    }

    /**
     * Method to create the layout of the page.
     */
    private void createMainPanel()
    {
      ALayoutablePanel layoutabalePanel = new ALayoutablePanel();
      APanel lowerPanel = new APanel(new BorderLayout());
      ALabel headerLbl = new ALabel(getResourceString("ID_LINEBREAK_DIALOG.HEADER.DBI", m_bundle));
      IButtonGroup radioBttnGroup = AGuiFramework.createButtonGroup();

      //enter button
      m_enterRBttn = new ARadioButton(getResourceString("ID_LINEBREAK_DIALOG.USE_ENTER.OBTN", m_bundle), true);
      m_enterRBttn.setMnemonic(getMnemonic("ID_LINEBREAK_DIALOG.USE_ENTER.OBTN", m_bundle));
      m_enterRBttn.setName(ACommonDialogElementID.RADIOBUTTON_NEWLINE_WITH_ENTER.toString());

      //ctrl-enter button
      ARadioButton escRBttn = new ARadioButton(getResourceString("ID_LINEBREAK_DIALOG.USE_CTRL_ENTER.OBTN", m_bundle));
      escRBttn.setMnemonic(getMnemonic("ID_LINEBREAK_DIALOG.USE_CTRL_ENTER.OBTN", m_bundle));
      escRBttn.setName(ACommonDialogElementID.RADIOBUTTON_NEWLINE_WITH_CTRL_ENTER.toString());

      // Created unticked, so showNextTime is true unless the user ticks it.
      m_doNotShowNextTimeCB =
        new ACheckBox(getResourceString("ID_LINEBREAK_DIALOG.DO_NOT_SHOW_NEXT_TIME.OBTN", m_bundle),
                      false);
      m_doNotShowNextTimeCB.setMnemonic(getMnemonic("ID_LINEBREAK_DIALOG.DO_NOT_SHOW_NEXT_TIME.OBTN", m_bundle));
      m_doNotShowNextTimeCB.setName(ACommonDialogElementID.CHECKBOX_DONOTSHOWAGAIN.toString());
      //button group
      radioBttnGroup.add(m_enterRBttn.getAbstractButton());
      radioBttnGroup.add(escRBttn.getAbstractButton());
      //lower checkbox
      lowerPanel.add(m_doNotShowNextTimeCB, BorderLayout.SOUTH);
      //layout stuff
      layoutabalePanel.add(new ARow(headerLbl, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
      layoutabalePanel.add(new ARow(m_enterRBttn, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.ICONSPACE,
                           ASpace.NONE, ASpace.ICONSPACE);
      layoutabalePanel.add(new ARow(escRBttn, AResizing.HORIZONTAL), ASpace.NONE, ASpace.ICONSPACE,
                           ASpace.LINESPACE, ASpace.ICONSPACE);
      layoutabalePanel.add(new ARow(lowerPanel, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);
      m_mainPanel = layoutabalePanel;
    }

    /**
     * getHelpId
     * @return resource string of key "HID_LINEBREAK_DIALOG.HLP"
     */
    public String getHelpId() {
      return getResourceString("HID_LINEBREAK_DIALOG.HLP", m_bundle);
    }

    /**
     * getGuiPanel
     *
     * @return the main panel of the page
     */
    @Override
    public APanel getGuiPanel()
    {
      return m_mainPanel;
    }

    /**
     * Method to check if the user decided to use enter.
     * @return <code>true</code> if user decided to use enter, <code>false</code> otherwise
     */
    boolean isEnterLineBreak()
    {
      return m_enterRBttn.isSelected();
    }

    /**
     * Simple method to determine whether the user dialog should be shown next time.
     * @return <code>true</code> show dialog next time, <code>false</code> otherwise.
     */
    boolean showNextTime()
    {
      return !m_doNotShowNextTimeCB.isSelected();
    }

    /**
     * getPreferredSize
     *
     * @return ADialogPageSize
     */
    @Override
    public ADialogPageSize getPreferredSize()
    {
      // The page asks for exactly the main panel's preferred width and height.
      Dimension dim = m_mainPanel.getPreferredSize();
      return new ADialogPageSize(dim.width, dim.height);
    }

  }
}
