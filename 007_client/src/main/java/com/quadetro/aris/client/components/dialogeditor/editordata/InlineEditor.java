/*
 * Contract for an inline editor: exposes its Swing component, entered value and handler, and its
 * start/destroy lifecycle.
 */
package com.quadetro.aris.client.components.dialogeditor.editordata;

import javax.swing.JComponent;

public interface InlineEditor {

  public String getValue();

  public JComponent getComponent();

  public InlineEditHandler getHandler();

  public void startInlineEditing();

  public void destroyInlineEditor();

  public boolean isDestroyed();
}
