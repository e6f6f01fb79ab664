/*
 * Supplies the behaviour shared by the XML wizard pages. The title, help id and control labels are
 * resource ids localized through one IActionInput, and the panel is built lazily by the subclass's
 * createPanel. Model data is pushed through saveModelData whenever the page is left, and again
 * when forward navigation is requested. Subclasses report validity through isInValidState, and the
 * listener helpers turn button and combo box actions into page state-change notifications.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Base page for XML export / import wizards
 */
public abstract class AXMLBaseWizardPage extends ADefaultWizardPage {
  private final IActionInput m_actionInput;

  public AXMLBaseWizardPage(final IActionInput actionInput, final String title) {
    // The title argument is a resource id, which is localized here before being passed to the base
    // page.
    super(actionInput.getString(title), null);

    m_actionInput = actionInput;
  }

  protected abstract String getHelpIdentifier();

  public abstract boolean saveModelData();

  protected abstract ALayoutablePanel createPanel();

  protected IActionInput getActionInput() {
    return m_actionInput;
  }

  @Override
public APanel getGuiPanel() {
    // The panel is built once on first request and cached in the inherited m_Panel. Any controls a
    // subclass creates in createPanel stay null until then.
    if (m_Panel == null) {
      m_Panel = createPanel();
    }

    return m_Panel;
  }

  public ADialogPageSize getPreferredSize() {
    return ADialogPageSize.BASE;
  }

	/**
	 * Returns help id.
	 * 
	 * @return the help id
	 */
	public String getHelpId() {
		return getString(getHelpIdentifier());
	}

  /**
   * @param id
   *          the string identifier
   * @return the localized string for the given idetifier
   */
  protected String getString(final String id) {
    return getActionInput().getString(id);
  }

  /**
   * Gets the Mnenomic for a given identifier (can be overwritten with an id
   * independant default implementation)
   *
   * @param message
   *          message to localize
   * @return mnemonic
   */
  protected char getMnemonic(final String message) {
    return getActionInput().getMnemonic(message);
  }

  @Override
public void deactivate() {
    // Leaving the page saves its data even when the page is invalid, and the success result of
    // saveModelData is ignored here.
    saveModelData();
  }

  public boolean canGotoNextPage() {
    // The order matters: data is saved only when the page is valid, and a false result from
    // saveModelData also blocks moving forward.
    return isInValidState() && saveModelData();
  }

  protected AComboBox createComboBox(final String[] items) {
    return new AComboBox(items);
  }

  protected ACheckBox createCheckBox(final String identifier) {
    // The same id supplies both the label text and the mnemonic, as in createRadioButton.
    final ACheckBox ret = new ACheckBox(getString(identifier));
    AGuiHelper.setMnemonic(ret, getMnemonic(identifier));
    return ret;
  }

  protected AIntField createIntField(final int columns, final int maxDigits, final String identifier) {
    return new AIntField(columns, maxDigits, getString(identifier));
  }

  protected ARadioButton createRadioButton(final String identifier) {
    final ARadioButton ret = new ARadioButton(getString(identifier));
    AGuiHelper.setMnemonic(ret, getMnemonic(identifier));
    return ret;
  }

  /**
   * Puts the component in its own row, which stretches horizontally and is added with no spacing
   * around it.
   */
  protected void addComponentToPanel(final ALayoutablePanel panel, final JComponent comp) {
    final ARow row = new ARow();
    row.add(comp, AResizing.HORIZONTAL);
    panel.add(row, ASpace.NONE, ASpace.NONE);
  }

  /**
   * Every button action fires a page state change. The JComboBox overload below does the same for
   * combo box actions.
   */
  protected void addActionListener(final AbstractButton comp) {
    comp.addActionListener(new ActionListener() {

		@Override
		public void actionPerformed(final ActionEvent e) {
        fireStateHasChanged();
      }

    });
  }

  protected void addActionListener(final JComboBox comp) {
    comp.addActionListener(new ActionListener() {

		@Override
		public void actionPerformed(final ActionEvent e) {
        fireStateHasChanged();
      }

    });
  }
}
