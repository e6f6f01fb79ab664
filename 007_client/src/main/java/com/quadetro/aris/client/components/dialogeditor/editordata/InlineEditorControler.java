package com.quadetro.aris.client.components.dialogeditor.editordata;

/**
 * Controller between an {@link InlineEditor} and the underlying data model
 */
public interface InlineEditorControler {

  /**
   * Integrate the value entered in the inlineEditor into the data model
   */
  public void handleFinish(InlineEditor inlineEditor);

  /**
   * Don't integrate the value entered in the inlineEditor into the data model
   */
  public void handleCancel(InlineEditor inlineEditor);
}
