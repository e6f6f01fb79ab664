/*
 * Supplies the settings and buttons of a property-and-option preview dialog to the dialog
 * interpreter. Most answers are fixed: both page-change checks return true, the tree starts
 * expanded, the dialog is neither modal nor resizable, the help button is hidden, and cancel and
 * finish return false. The title is the dialog node's name. The buttons are rebuilt on each call
 * from the children of the editor's current dialog handler, followed by the definition's
 * additional buttons. Saving the last active page stores the editor's current preview page id, not
 * the page passed in.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.preview.properties.APreviewBundle;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IDialogDefinition;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider;
import com.quadetro.framework.config.AConfigAccessTypeEnum;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.resource.ALocale;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

public class APropertyHandlerInformation implements IHandlerInformationProvider {

  /**
   * interface for dialog
   */
  private IDialogDefinition m_dialogDefintion;

  /**
   * The config access object for reading and saving some data.
   */
  private IConfigAccess m_dialogConfigAccess;

  /**
   * Dialog node whose id keys the saved page and whose name is the title; it must be non-null for
   * saveLastActivePage and getDialogTitle.
   */
  private IDialogNode m_diaNode;

  /**
   * Stores the references as given; the config access may be null, and then saving the last active
   * page does nothing.
   */
  APropertyHandlerInformation(IDialogDefinition dialogDefintion,
      IConfigAccess dialogConfigAccess, IDialogNode node)
  {
    m_dialogDefintion = dialogDefintion;
    m_dialogConfigAccess = dialogConfigAccess;
    m_diaNode = node;
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      saveLastActivePage(com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage)
   */
  public void saveLastActivePage(IPropertyAndOptionPage lastSelectedPage)
  {
    // The stored value is the editor status manager's current preview page id, kept under the
    // OPTIONSDIALOG type and keyed by the dialog node id.
    if (null != m_dialogConfigAccess) {
      m_dialogConfigAccess
          .setValue(AConfigAccessTypeEnum.OPTIONSDIALOG,
              m_diaNode.getId(),
              AEditorStatusManager.getInstance().getCurrentPreviewPageId());
    }
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      canGotoNextPage(com.quadetro.framework.gui.dialog.pages.IPage)
   */
  public boolean canGotoNextPage(IPage currentPage)
  {
    // Returning true lets the preview leave any page in either direction without a check.
    return true;
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      getDialogTitle()
   */
  public String getDialogTitle()
  {
    return m_diaNode.getName();
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      canGotoPreviousPage(com.quadetro.framework.gui.dialog.pages.IPage)
   */
  public boolean canGotoPreviousPage(IPage currentPage)
  {
    return true;
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      isTreeExpandedAtStart()
   */
  public boolean isTreeExpandedAtStart() {
    return true;
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      isModal()
   */
  public boolean isModal() {
    return false;
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      handleCancel()
   */
  public boolean handleCancel() {
    return false;
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      handleFinish()
   */
  public boolean handleFinish() {
    return false;
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      hideHelpButton()
   */
  public boolean hideHelpButton() {
    return true;
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      isResizeable()
   */
  public boolean isResizeable() {
    return false;
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      getButtons()
   */
  public IActionButton[] getButtons()
  {
    IActionButton[] additionalButtons;
    IActionButton[] placeHolderbuttons;
    // Handler buttons come from the dialog held by EditorDataManager, not from m_dialogDefintion,
    // yet the array is sized for both sets: 2 handler children and 1 additional button give length
    // 3, with the additional button at index 2.
    List buttons = EditorDataManager.getInstance().getDialog().getHandler()
        .getChildren();
    placeHolderbuttons = new IActionButton[buttons.size()
        + m_dialogDefintion.getAdditionalButtons().size()];
    for (int i = 0; i < buttons.size(); i++) {
      IComponentNode button = (IComponentNode) buttons.get(i);
      final String id = button.getId();
      // Each attribute is read through getAttribute(...).getValue().toString(), so text,
      // isDefault, canEndDialog, isEnabled and mnemonic must all be present with non-null values
      // on every handler button node.
      final String text = button.getAttribute(AttributeTypes.text).getValue()
          .toString();
      // Boolean.valueOf(String) yields true only for "true" in any letter case, so any other
      // stored text means false.
      final boolean defaultButton = Boolean.valueOf(button
          .getAttribute(AttributeTypes.isDefault).getValue().toString())
          .booleanValue();
      final boolean canCloseDialog = Boolean.valueOf(
          button.getAttribute(AttributeTypes.canEndDialog).getValue().toString())
          .booleanValue();
      final boolean isEnabled = Boolean.valueOf(
          button.getAttribute(AttributeTypes.isEnabled).getValue().toString())
          .booleanValue();
      final String m = button.getAttribute(AttributeTypes.mnemonic).getValue()
          .toString();
      final char mnemonic;
      // An empty mnemonic attribute maps to the char 0; otherwise only the first character is
      // used, so "Ok" gives 'O'.
      if ("".equals(m)) {
        mnemonic = 0;
      } else {
        mnemonic = m.charAt(0);
      }
      IActionButton actionButton = new ADefaultActionButton(text, mnemonic,
          canCloseDialog, isEnabled, new ActionListener() {
            // The listener captures the button node id, so clicking the preview button selects the
            // matching component in the editor.
            public void actionPerformed(ActionEvent e) {
              AEditorStatusManager.getInstance().setFocusPreviewComponent(id);
            }
          }, defaultButton);
      placeHolderbuttons[i] = actionButton;
    }
    // Both names refer to the same array, so the second loop fills the slots after the handler
    // buttons in place.
    additionalButtons = placeHolderbuttons;
    List list = m_dialogDefintion.getAdditionalButtons();
    for (int i = 0; i < list.size(); i++) {
      IDialogDefinition.ButtonDefinition oneButton = (IDialogDefinition.ButtonDefinition) list.get(i);
      // Definitions with a mnemonic get a label and a mnemonic, both resolved through the preview
      // bundle for the interface locale, plus the flags true and false; definitions without one
      // get only the resolved label and false.
      if (oneButton.getMnemonic() != null) {
        IActionButton actionButton = new ADefaultActionButton(
            APreviewBundle.getBundle(ALocale.getInterfaceLocale(null))
                .getString(oneButton.getLabel()),
            APreviewBundle.getBundle(ALocale.getInterfaceLocale(null))
                .getMnemonic(oneButton.getMnemonic()), true, false);
        additionalButtons[buttons.size() + i] = actionButton;
      }
      else {
        IActionButton actionButton = new ADefaultActionButton(
            APreviewBundle.getBundle(ALocale.getInterfaceLocale(null))
                .getString(oneButton.getLabel()), false);
        additionalButtons[buttons.size() + i] = actionButton;
      }

    }
    return additionalButtons;
  }
}
