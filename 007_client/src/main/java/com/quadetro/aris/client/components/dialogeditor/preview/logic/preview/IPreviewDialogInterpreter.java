/*
 * Extends the dialog interpreter with operations on the preview window: getting, repainting and
 * destroying it, keeping its position, looking up container nodes by id, and setting the preview
 * coordinates and their maximums.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview;

import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.interpreter.IDialogInterpreter;

import java.awt.Window;

/**
 * Interpreter specialized for preview window.
 */
public interface IPreviewDialogInterpreter extends IDialogInterpreter {

  public Window getDialogWindow();

  public void repaintPreviewDialog();

  public void keepOnPosition();

  public void destroyDialog();

  public IContainerNode getContainerNodeByID(String id);

  public void setPreviewX(int x);

  public void setPreviewY(int y);

  public void setPreviewXmax(int xmax);

  public void setPreviewYmax(int ymax);
}
