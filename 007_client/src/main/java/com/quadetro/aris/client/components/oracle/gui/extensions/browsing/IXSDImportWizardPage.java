package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

/** Interface to define the navigation of the dialog */
public interface IXSDImportWizardPage
{

  /** Indicates whether the wizard page allows navigation to the next page. */
  public boolean canGotoNextPage();

  /** Indicates whether the wizard page allows finishing the wizard. */
  public boolean canFinish();
}
