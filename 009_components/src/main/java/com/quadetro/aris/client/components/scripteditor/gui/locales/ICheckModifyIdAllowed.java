/*
 * Lets the model ask whether resource ids may be edited and rows deleted.
 */
package com.quadetro.aris.client.components.scripteditor.gui.locales;

public interface ICheckModifyIdAllowed {

  public boolean isIdModificationAllowed();
}
