/*
 * A wizard handler that leaves the next and finish decisions to the current page. Every page must
 * implement IXSDImportWizardPage, or the casts throw ClassCastException.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class ADataStrucWizardHandler extends ADefaultWizardHandler
{
  
  public ADataStrucWizardHandler(String title,
                           IPage[] pages,
                           String helpId)
  {
    super(title,
          pages,
          helpId);
  }
  
   @Override
  public boolean canGotoNextPage(IPage currentPage)
  {
    // For the location page this checks the source URI and also stores it in the data model.
    return ((IXSDImportWizardPage)currentPage).canGotoNextPage();
  }
  
  @Override
  public boolean canFinish(IPage currentPage)
  {
    // The location page always answers false here.
    return ((IXSDImportWizardPage)currentPage).canFinish();
  }
  
}
