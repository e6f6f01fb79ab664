/*
 * Adapts an AGE form to the dialog interpreter's handler interface. Most answers are fixed: the
 * dialog is modal and resizable, hides help, starts with the tree expanded, and never pages
 * forward or back. The title and the buttons come from the form. Each submit button first runs its
 * control's set-value actions and then tells the interpreter that submit was pressed. The optional
 * save button reports a save the same way. Buttons built by getButtons are also kept for
 * getSubmitButtons.
 */
package com.quadetro.aris.client.components.agebase.formeditor.renderer;

import com.quadetro.age.common.aform.IFormAction;
import com.quadetro.age.common.aform.IFormControl;
import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.aform.impl.AFormLowLevelAccessor;
import com.quadetro.age.common.aform.impl.AFormSetValue;
import com.quadetro.aris.client.components.agebase.formeditor.properties.AFormEditorBundle;
import com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.resource.ALocale;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

class AAgeHandlerInfo implements IHandlerInformationProvider {

  private IFormular m_dialogDataAge;
  private boolean   m_showSave;
  private AGEInterpreter m_inter;
  /**
   * Each call to getButtons appends every submit button it creates to this list. getSubmitButtons
   * hands out this same list.
   */
  private List<ADefaultActionButton> m_submitButtons;

  public AAgeHandlerInfo(IFormular dialogData, boolean showSave, AGEInterpreter interpreter) {
	m_dialogDataAge = dialogData;
    m_showSave = showSave;
    m_submitButtons = new LinkedList<ADefaultActionButton>();
    m_inter = interpreter;
  }

  public boolean isModal() {
    return true;
  }

  public String getDialogTitle() {
    // The high-level form title wins when it is non-empty. For a null or "" title, the low-level
    // dialog name is used.
    String result = new AFormLowLevelAccessor(m_dialogDataAge).getLowlevelDialog().getName();
    String resultHighlevel = m_dialogDataAge.getFormTitle();
    if (resultHighlevel != null && resultHighlevel.length() > 0)
      result = resultHighlevel;
    return result;
  }

  public boolean handleCancel() {
    return true;
  }

  public boolean handleFinish() {
    return true;
  }

  public boolean hideHelpButton() {
    return true;
  }

  public boolean isResizeable() {
    return true;
  }

  public IActionButton[] getButtons() {
    IFormControl[] submit = m_dialogDataAge.getSubmitControls();
    // There is one slot per submit control, plus one when saving is shown. For example, 2 submit
    // controls with save give length 3, with save placed at index 2.
    IActionButton[] result = new IActionButton[submit.length + (m_showSave?1:0)];
    for (int i = 0; i < submit.length; i++) {
      final IFormControl submitControl = submit[i];
      ADefaultActionButton button = new ADefaultActionButton(submitControl.getLabel(), true){
        {
          control = submitControl;
        }
        private IFormControl control;
        public void actionPerformed(ActionEvent e) {
          IFormAction[] actions = control.getControlActions();
          // Only AFormSetValue actions are executed here. Any other action type on the control is
          // skipped before the interpreter is notified.
          for (IFormAction actz : actions)
            if (actz instanceof AFormSetValue)
              actz.doAction();
          m_inter.submitPressed();
        }
      };
      result[i] = button;
      m_submitButtons.add(button);
    }
    // The label and mnemonic are read from the formeditor bundle for the interface locale. The
    // listener only forwards to the interpreter's savePressed.
    if (m_showSave)
      result[result.length - 1] = new ADefaultActionButton(AFormEditorBundle.getBundle(ALocale.getInterfaceLocale(null))
                                                                                               .getString("AGE_Dialog_SaveButton.BTN")
                                                          , AFormEditorBundle.getBundle(ALocale.getInterfaceLocale(null))
                                                                                               .getMnemonic("AGE_Dialog_SaveButton.MNE")
                                                          , true, true, new ActionListener() {

                                                                public void actionPerformed(ActionEvent e) {
                                                                  m_inter.savePressed();
                                                                }
                                                          
                                                          });
    return result;
  }

  public boolean isTreeExpandedAtStart() {
    return true;
  }

  public void saveLastActivePage(IPropertyAndOptionPage p) {
    // nothing
  }

  /**
   * Paging is disabled in both directions, so the dialog behaves as a single page.
   */
  public boolean canGotoNextPage(IPage page) {
    return false;
  }

  public boolean canGotoPreviousPage(IPage page) {
    return false;
  }
  
  public List<ADefaultActionButton> getSubmitButtons() {
    return m_submitButtons;
  }

}
