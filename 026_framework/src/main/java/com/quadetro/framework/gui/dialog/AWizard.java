/*
 * A wizard dialog on top of ABaseDialog that steps through pages supplied by an IWizardHandler and
 * keeps the Back, Next and Finish buttons and the step list in the help panel in line with the
 * current page. Navigation comes either from the Back/Next buttons or from pages through the
 * IWizardPageListener callbacks. Both paths end in previousPressed or nextPressed, which ask the
 * handler whether a move is allowed, set the new page, refresh the steps and buttons, and then
 * activate the page. pageStateHasChanged refreshes steps and buttons without changing the page.
 * The handler field is shared by all of these methods and is cleared in destroyDialog.
 */
package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.dialog.event.IWizardPageListener;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.implementation.AHelpPanel;
import com.quadetro.framework.gui.dialog.implementation.AWizardHelpPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.testframework.ACommonDialogElementID;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Collection;

/**
 * Diese Klasse stellt die Direkten Nutzerschnittstellen des AWizard Dialog inklusive dessen
 * Seitenindikator darstellung zur verfügung.
 */
public final class AWizard extends ABaseDialog implements IWizardPageListener {
  /**
   * The handler is kept here with its wizard type, although the base class also receives it. Both
   * constructors set it, and destroyDialog sets it back to null.
   */
  private IWizardHandler m_WizardHandler = null;
  /**
   * Created lazily by getButtonPrevious, and by getButtonNext for the next field, so that state
   * updates and test-ID registration act on the same instance.
   */
  private ADefaultActionButton m_ButtonPrevoius = null;
  private ADefaultActionButton m_ButtonNext = null;

  /**
   * Erzeugt eine neue Instanz von AWizard.
   * 
   * @param parent Die übergeordnete Komponente.
   * @param handler Der Wizard Handler.
   */
  public AWizard(Component parent, IWizardHandler handler) {
    super(parent, handler);
    m_WizardHandler = handler;
  }

  /**
   * Erzeugt eine neue Instanz von einem Wizard Dialog.
   * 
   * @param page Die IPage Instanz, die die Seite des Dialogs darstellt.
   * @param handler Der Wizard Handler.
   */
  public AWizard(IPage page, IWizardHandler handler) {
    super(page, handler);
    m_WizardHandler = handler;
  }

  /**
   * Schaltet zwischen Hilfeanzeige und Schrittliste um.
   */
  public void onHelp(ADefaultActionButton toolbarbutton) {
    // The button label names what a click will show next: while help is visible it reads as the
    // help button and the step list is shown, otherwise it reads as the steps button and help is
    // shown.
    if (getHelpPanel().isHelpVisible()) {
      toolbarbutton.setText(getBundle().getString("ABaseDialog.HELP.BTN"));
      getHelpPanel().hideHelp();
    } else {
      toolbarbutton.setText(getBundle().getString("AWizard.STEPS.BTN"));
      getHelpPanel().showHelp();
    }
  }

  /**
   * Liefert die Eingabedaten des Dialogs.
   * 
   * @return Liefert die Eingabedaten des Dialogs.
   */
  public Collection getInput() {
    // A canceled wizard yields null instead of the handler's input.
    return m_isCanceled ? null : m_WizardHandler.getInput();
  }

  @Override
  protected AHelpPanel getHelpPanel() {
    // setSteps casts this panel to AWizardHelpPage, so the factory's wizard help panel must be of
    // that type.
    return getFactory().getWizardHelpPanel();
  }

  /**
   * Passes the handler's zero-based current index, not the one-based number shown in the page
   * title.
   */
  private void setSteps() {
    ((AWizardHelpPage) getHelpPanel()).setSteps(m_WizardHandler.getStepsText(),
        m_WizardHandler.getStepTitles(), m_WizardHandler.getActualStepIndex(),
        m_WizardHandler.isStepListComplete());
  }

  /**
   * Base preparation runs first, then buttons and steps are brought in line with the page it set
   * up.
   */
  protected void prepareData() {
    super.prepareData();
    setButtonStates();
    setSteps();
  }

  private ADefaultActionButton getButtonPrevious() {
    if (m_ButtonPrevoius == null) {
      m_ButtonPrevoius = new ADefaultActionButton(
          getBundle().getString("AWizard.BACK.BTN"),
          getBundle().getMnemonic("AWizard.BACK.BTN"), false, true) {
        public void actionPerformed(ActionEvent e) {
          previousPressed();
        }
      };
    }
    return m_ButtonPrevoius;
  }

  private ADefaultActionButton getButtonNext() {
    if (m_ButtonNext == null) {
      m_ButtonNext = new ADefaultActionButton(
          getBundle().getString("AWizard.NEXT.BTN"),
          getBundle().getMnemonic("AWizard.NEXT.BTN"), false, true, null, true) {
        public void actionPerformed(ActionEvent e) {
          nextPressed();
        }
      };
    }
    return m_ButtonNext;
  }

  protected String getInitialHelpButtonResourceID() {
    return "ABaseDialog.HELP.BTN";
  }
  
  protected ADefaultActionButton getButtonHelp() {
    return getFactory().getWizardButtonHelp(m_innerDialogAccess, gic); 
  }
  
  protected IActionButton[] getActionButtonsForButtonsPanel() {
    ADefaultActionButton previous = getButtonPrevious();
    ADefaultActionButton next = getButtonNext();
    ADefaultActionButton finish = getButtonFinish();
    ADefaultActionButton cancel = getButtonCancel();
    ADefaultActionButton help = getButtonHelp();
    // Each button is registered with its GUI test ID in gic before the array is handed to the
    // buttons panel.
    gic.put(previous, ACommonDialogElementID.PREVIOUS_BUTTON.toString());
    gic.put(next, ACommonDialogElementID.NEXT_BUTTON.toString());
    gic.put(finish, ACommonDialogElementID.FINISH_BUTTON.toString());
    gic.put(cancel, ACommonDialogElementID.CANCEL_BUTTON.toString());
    gic.put(help, ACommonDialogElementID.HELP_BUTTON.toString());

    return new IActionButton[] { previous, next, finish, cancel, help};
  }

  protected void setPageTitle(IPage page) {
    // Prefixes the one-based step number, so a handler index of 2 gives a title of the form "3. "
    // followed by the page title.
    getPagePanel().setTitle(getActualIndex() + ". " + page.getTitle());
  }

  private int getActualIndex() {
    return m_WizardHandler.getActualStepIndex() + 1;
  }

  public void pageStateHasChanged() {
    setSteps();
    setButtonStates();
  }

  /**
   * Navigation requested by a page takes the same path as the buttons; lastRequested moves to the
   * previous page.
   */
  public void nextRequested() {
    nextPressed();
  }

  public void lastRequested() {
    previousPressed();
  }

  /**
   * Setzt die Enable- und Visibility Status der Buttons.
   */
  protected void setButtonStates() {
    // Until a page is set there is nothing to compare against the first or last page.
    if (getActualPage() == null) {
      return;
    }

    // In jumping mode, Next and Finish are hidden when not applicable; otherwise they stay visible
    // but disabled. Back is hidden on the first page in both modes.
    if (m_WizardHandler.isJumpingMode()) {
      setButtonState(getButtonPrevious(), !m_WizardHandler.isFirstPage(getActualPage()));
      setButtonState(getButtonNext(), !m_WizardHandler.isLastPage(getActualPage()));
      setButtonState(getButtonFinish(), m_WizardHandler.canFinish(getActualPage()));
    } else {
      setButtonState(getButtonPrevious(), !m_WizardHandler.isFirstPage(getActualPage()));
      setButtonStateNonJumpingMode(getButtonNext(), !m_WizardHandler.isLastPage(getActualPage()));
      setButtonStateNonJumpingMode(getButtonFinish(), m_WizardHandler.canFinish(getActualPage()));
    }

    // An invalid page disables Next and Finish whatever was decided above, but leaves their
    // visibility as it was set.
    if (!getActualPage().isInValidState()) {
      getButtonFinish().setEnabled(false);
      getButtonNext().setEnabled(false);
    }

    super.setButtonStates();
  }

  private void setButtonState(ADefaultActionButton button, boolean enable) {
    button.setEnabled(enable);
    button.setVisible(enable);
  }

  private void setButtonStateNonJumpingMode(ADefaultActionButton button, boolean enable) {
    button.setEnabled(enable);
    button.setVisible(true);
  }

  private void previousPressed() {
    // Wait cursor during navigation, reset afterwards whether or not the page changed.
    getDialogWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // The page changes only if the handler allows it; steps and buttons are refreshed for the new
    // page before activatePage is called.
    if (m_WizardHandler.canGotoPreviousPage(getActualPage())) {
      setPage(m_WizardHandler.getPrevoiusPage(getActualPage()));
      m_helpWasNeverVisible = true;
      setSteps();
      setButtonStates();
      activatePage();
    }

    getDialogWindow().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  private void nextPressed() {
    // The window is fetched once, so the cursor is reset on the same window that received the wait
    // cursor.
    Window w = getDialogWindow();
    w.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    if (m_WizardHandler.canGotoNextPage(getActualPage())) {
      m_helpWasNeverVisible = true;
      setPage(m_WizardHandler.getNextPage(getActualPage()));
      setSteps();
      setButtonStates();
      activatePage();
    }

    w.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Aufräumen beim Schließen des Dialogs
   */
  protected void destroyDialog() {
    // Base cleanup runs first, while the handler is still set; the handler reference is dropped
    // afterwards.
    super.destroyDialog(); 
    m_WizardHandler = null;    
  }   
}
