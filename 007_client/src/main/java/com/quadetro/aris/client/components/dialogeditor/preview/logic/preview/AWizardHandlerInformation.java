package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.preview.properties.APreviewBundle;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IDialogDefinition;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.interpreter.IDialogInterpreter;
import com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider;
import com.quadetro.framework.config.AConfigAccessTypeEnum;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.resource.ALocale;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComponent;

/**
 * Supplies the settings, buttons and page navigation of a wizard-style preview dialog to the
 * dialog interpreter. The fixed answers, the title, the button building and the saving of the last
 * page match the property variant, except that the help button is shown. Next and previous do not
 * move the wizard themselves. When the page being left is the one shown for the editor's current
 * preview page, they find the nearest sibling page node in that direction and hand focus to it
 * through the editor status manager. Both return true in every case that does not throw.
 */
public class AWizardHandlerInformation implements IHandlerInformationProvider {

  /**
   * interface for dialog
   */
  private IDialogDefinition m_dialogDefintion;

  /**
   * The config access object for reading and saving some data.
   */
  private IConfigAccess m_dialogConfigAccess;

  /**
   * The dialog handler.
   */
  private IDialogHandler m_dialogHandler;

  private IDialogNode m_diaNode;

  /**
   * Interpreter used to find the preview Swing component for a page id when deciding whether
   * navigation concerns the editor's current page.
   */
  private IDialogInterpreter m_interpreter;

  /**
   * The config access is taken from the dialog handler here, so dialogHandler must be non-null; if
   * it returns a null config access, saving the last page is skipped.
   */
  AWizardHandlerInformation(IDialogDefinition dialogDefintion,
      IDialogHandler dialogHandler, IDialogNode node, IDialogInterpreter interpreter)
  {
    m_dialogDefintion = dialogDefintion;
    m_dialogHandler = dialogHandler;
    m_dialogConfigAccess = m_dialogHandler.getDialogConfigAccess();
    m_diaNode = node;
    m_interpreter = interpreter;
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      saveLastActivePage(com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage)
   */
  public void saveLastActivePage(IPropertyAndOptionPage lastSelectedPage)
  {
    // As in the property variant, the editor's current preview page id is stored under
    // OPTIONSDIALOG, keyed by the dialog node id, rather than the page argument.
    if (null != m_dialogConfigAccess) {
      m_dialogConfigAccess
          .setValue(AConfigAccessTypeEnum.OPTIONSDIALOG,
              m_diaNode.getId(),
              AEditorStatusManager.getInstance().getCurrentPreviewPageId());
    }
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
    // Unlike the property variant, the wizard preview keeps its help button.
    return false;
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
    // Handler children of the editor's dialog come first, then the definition's additional
    // buttons, in one array sized for both.
    List buttons = EditorDataManager.getInstance().getDialog().getHandler()
        .getChildren();
    IActionButton[] placeHolderbuttons = new IActionButton[buttons.size()
        + m_dialogDefintion.getAdditionalButtons().size()];
    for (int i = 0; i < buttons.size(); i++) {
      IComponentNode button = (IComponentNode) buttons.get(i);
      final String id = button.getId();
      final String text = button.getAttribute(AttributeTypes.text).getValue()
          .toString();
      final boolean defaultButton = Boolean.valueOf(
          button.getAttribute(AttributeTypes.isDefault).getValue().toString())
          .booleanValue();
      final boolean canCloseDialog = Boolean.valueOf(
          button.getAttribute(AttributeTypes.canEndDialog).getValue().toString())
          .booleanValue();
      final boolean isEnabled = Boolean.valueOf(
          button.getAttribute(AttributeTypes.isEnabled).getValue().toString())
          .booleanValue();
      // Empty mnemonic text becomes char 0; otherwise the first character is taken.
      final String m = button.getAttribute(AttributeTypes.mnemonic).getValue()
          .toString();
      final char mnemonic;
      if ("".equals(m)) {
        mnemonic = 0;
      } else {
        mnemonic = m.charAt(0);
      }
      IActionButton actionButton = new ADefaultActionButton(text, mnemonic,
          canCloseDialog, isEnabled, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
              // Clicking a handler button in the preview focuses its component in the editor by
              // node id.
              AEditorStatusManager.getInstance().setFocusPreviewComponent(id);
            }
          }, defaultButton);
      placeHolderbuttons[i] = actionButton;
    }
    // This is the same array as placeHolderbuttons, filled from offset buttons.size(): with 3
    // handler buttons, additional button 0 lands at index 3.
    IActionButton[] additionalButtons = placeHolderbuttons;
    List list = m_dialogDefintion.getAdditionalButtons();
    for (int i = 0; i < list.size(); i++) {
      IDialogDefinition.ButtonDefinition oneButton = (IDialogDefinition.ButtonDefinition) list.get(i);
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

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      canGotoPreviousPage(com.quadetro.framework.gui.dialog.pages.IPage)
   */
  public boolean canGotoPreviousPage(IPage currentPage)
  {
    // Navigation is only defined for a wizard handler; any other handler type throws a
    // RuntimeException on every call.
    if (!(m_dialogHandler instanceof IWizardHandler))
      throw new RuntimeException("wrong handler type, excepted wizard handler!");
    String currentPageId = AEditorStatusManager.getInstance()
        .getCurrentPreviewPageId();
    // Looks up the preview component for the current page, passing the page id as both arguments,
    // as the editor element lookup below also does.
    JComponent previewCurrentPage = m_interpreter.getComponentByID(
        currentPageId,
        currentPageId);
    // Focus moves only when the page being left is the editor's current preview page; otherwise
    // nothing changes and true is still returned.
    if (currentPage.getGuiPanel().equals(previewCurrentPage)) {
      IComponentNode previousPage = EditorDataManager.getInstance()
          .getMyElementById(currentPageId, currentPageId)
          .getPreviousSibling();
      if (previousPage != null) {
        // Walks backwards over the siblings and skips nodes that are not pages. With siblings page
        // A, a non-page node and page B, and B current, the non-page node is skipped and A
        // receives focus. With no earlier page, the focus stays where it was.
        while (previousPage != null) {
          if (previousPage.getType() == ContainerTypes.page) {
            String id = previousPage.getId();
            AEditorStatusManager.getInstance().setFocusComponentAndPageSimultaneous(
                id, id, false);
            break;
          }
          previousPage = previousPage.getPreviousSibling();
        }
      }
    }
    // Returning true never blocks the interpreter's own page change, whether or not a page was
    // found.
    return true;
  }

  /**
   * @see com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider#
   *      canGotoNextPage(com.quadetro.framework.gui.dialog.pages.IPage)
   */
  public boolean canGotoNextPage(IPage currentPage)
  {
    // Forward counterpart of canGotoPreviousPage, with the same wizard handler requirement and the
    // same current-page check.
    if (!(m_dialogHandler instanceof IWizardHandler))
      throw new RuntimeException("wrong handler type, excepted wizard handler!");
    String currentPageId = AEditorStatusManager.getInstance()
        .getCurrentPreviewPageId();
    JComponent previewCurrentPage = m_interpreter.getComponentByID(
        currentPageId,
        currentPageId);
    if (currentPage.getGuiPanel().equals(previewCurrentPage)) {
      IComponentNode nextPage = EditorDataManager.getInstance()
          .getMyElementById(currentPageId, currentPageId)
          .getNextSibling();
      if (nextPage != null) {
        // Scans the following siblings for the first page node, so a current page A followed by a
        // non-page node and then page C gives focus to C; with no later page, the focus is
        // unchanged.
        while (nextPage != null) {
          if (nextPage.getType() == ContainerTypes.page) {
            String id = nextPage.getId();
            AEditorStatusManager.getInstance().setFocusComponentAndPageSimultaneous(
                id, id, false);
            break;
          }
          nextPage = nextPage.getNextSibling();
        }
      }
    }
    // Always true, so the interpreter's own navigation proceeds after the focus has been updated.
    return true;
  }
}
