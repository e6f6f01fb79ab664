package com.quadetro.aris.client.components.dialogeditor.editordata;

import com.quadetro.dialogEditor.datastructure.IComponentNode;

import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Supplies what an inline editor needs for one component: the node, an optional input limit, where
 * to place the editor, and how to read and write the edited string.
 */
public interface InlineEditHandler {

  /**
   * The component to be edited
   */
  public IComponentNode getComponentToEdit();

  /**
   * The maximum number of characters to be entered (upper bound)
   * @return the maxLength or {@code null} if no max length is specified
   */
  public Integer getMaxInputSize();

  /**
   * The bounds of the editable area inside the given component
   * @return the {@link Rectangle} to be used for placing the {@link InlineEditor#getComponent()} over the given <code>componentToBeEdited</code>
   */
  public Rectangle getInlineEditorBounds(JComponent componentToBeEdited);

  /**
   * Provide the value to be shown in the inline editor
   */
  public String getValue(IComponentNode component);

  /**
   * Set the value entered in the inline editor to the given's component
   */
  public void setValue(IComponentNode component, String value);
}
