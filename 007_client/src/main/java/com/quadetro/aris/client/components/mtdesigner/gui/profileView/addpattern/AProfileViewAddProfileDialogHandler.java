/*
 * Dialog handler that refuses to finish while the page yields no selected pattern; cancel goes to
 * the default handler unchanged.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.profileView.addpattern;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

public class AProfileViewAddProfileDialogHandler extends ADefaultActionDialogHandler {

  private AProfileViewAddProfileDialogPage mPage;

  public AProfileViewAddProfileDialogHandler(String title, String helpContext,
      AProfileViewAddProfileDialogPage page) {
    super(title, helpContext, page);
    mPage = page;
  }

  @Override
  public boolean handleFinish() {
    // Null when no path is selected or the selected node is a category, whose pattern info is
    // null; returning false stops the finish.
    if ( mPage.getSeletedTreeItem() == null)
      return false;
    
    return super.handleFinish();
  }

  @Override
  public boolean handleCancel() {
    return super.handleCancel();
  }


}
