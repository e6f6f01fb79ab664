/*
 * Base wizard handler for directory imports: it takes its title from a resource key, links itself
 * to the action input, and installs the pages its subclass builds.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing.dialogs;

import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IUpdateStates;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.testframework.DialogID;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;

import java.util.Collection;

public abstract class AImportWizardHandler extends ADefaultWizardHandler implements IUpdateStates {
  private final IImportActionInput m_actionInput;

  public AImportWizardHandler(IImportActionInput actionInput, String sTitleId, DialogID dialogId) {
    super(actionInput.getString(sTitleId), dialogId.toString(), "");

    m_actionInput = actionInput;
    // Lets the action input trigger updateStates, which re-evaluates wizard state through
    // fireStateHasChanged.
    m_actionInput.setUpdateStates(this);

    // createPages runs inside this constructor, before subclass fields are initialized, so
    // overrides may rely only on getActionInput, which is already set.
    Collection<IPage> pages = createPages();
    setPages(pages.toArray(new IPage[pages.size()]));
  }

  protected abstract Collection<IPage> createPages();

  protected IImportActionInput getActionInput() {
    return m_actionInput;
  }

  public IDialogFrameworkPage getFirstDialogPage() {
    return (IDialogFrameworkPage) getFirstPage();
  }

  @Override
  public boolean isInValidState(IDialogFrameworkPage page) {
    return page.isInValidState();
  }

  @Override
  public boolean handleFinish() {
    return true;
  }

  @Override
  public void updateStates() {
    fireStateHasChanged();
  }
}
