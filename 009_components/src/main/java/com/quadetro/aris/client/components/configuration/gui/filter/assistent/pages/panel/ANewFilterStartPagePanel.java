/*
 * Start page for the new-filter wizard: it supplies the resource keys for the page description and
 * the three ways to create a filter, and turns on the filter-merge option. Layout is left to the
 * superclass.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.utils.resource.IResourceBundle;

public class ANewFilterStartPagePanel extends AFilterStartPagePanel {

  public ANewFilterStartPagePanel(IResourceBundle bundle) {
    super(bundle);
  }

  @Override
  protected String getDescriptionResourceID() {
    return "ID_NEWFILTER_WIZARD.FilterStartPage.Description.DBI";
  }

  @Override
  protected String getCreateDatabaseResourceID() {
    return "ID_NEWFILTER_WIZARD.FilterStartPage.CreateFromDatabase.DBI";
  }

  @Override
  protected String getCreateFilterResourceID() {
    return "ID_NEWFILTER_WIZARD.FilterStartPage.MergeFilter.DBI";
  }

  @Override
  protected String getCreateManualID() {
    return "ID_NEWFILTER_WIZARD.FilterStartPage.Manual.DBI";
  }

  @Override
  protected boolean hasFilterMerge() {
    return true;
  }
}
