package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.framework.gui.layout.ALabelPanel;

/**
 * Ein Panel fuer die Designer PropertyDialoge.
 */
abstract class APropertyPanel extends ALabelPanel {

  /**
   * The model and its designer component must be non-null, because the bundle is taken from them
   * before the panel is built.
   */
  public APropertyPanel( AModel model ) {
    super( model.getDesignerComponent().getBundle() );
  }

  /**
   * Returns the Hilfe-ID.
   */
  public abstract String getHelpId();

  /**
   * Is called on reset. To be implemented.
   * Default: Set the initial values.
   */
  public abstract void setInitialValues();


  /**
   * Is called on apply. To be implemented.
   */
  public abstract void apply();


  /**
   * Reset is offered by default. Subclasses return false to disable the reset button.
   */
  public boolean enableResetButton() {
    return true;
  }

  /**
   * Returns a unique id which is used to remember selection of the page.
   */
  public abstract String getPanelId();

  /**
   * Activates a page.
   * Usefull to call e.g. setter in a page after its created.
   * Derived classes can overwrite if they need this. Default is no implementation.
   */
  public void activate() {
  }

}
