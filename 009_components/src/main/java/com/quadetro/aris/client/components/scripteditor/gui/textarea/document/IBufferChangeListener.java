/*
 * Callback contract for buffer observers: fold-level changes over a line range, content inserted
 * or removed with its position and size, and the end of a transaction.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.document;

public abstract interface IBufferChangeListener
{
  public abstract void foldLevelChanged(ABuffer buffer, int startLine, int endLine);
  
  public abstract void contentInserted(ABuffer buffer, int startLine, int offset, int numLines, int length);
  
  public abstract void contentRemoved(ABuffer buffer, int startLine, int offset, int numLines, int length);
  
  public abstract void transactionComplete(ABuffer buffer);
}
