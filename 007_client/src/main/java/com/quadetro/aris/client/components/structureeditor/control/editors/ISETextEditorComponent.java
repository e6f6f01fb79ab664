/*
 * Adds text, selection, caret, offset and write-access operations to the base editor contract used
 * by cell editors.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors;

public interface ISETextEditorComponent extends ISBaseEditorComponent
{
   String getText();
   void setText(String text);
   void selectAll();
   int getCaretPosition();
   void setOffset(int offset);
   void setWriteAccess(boolean write);
}
