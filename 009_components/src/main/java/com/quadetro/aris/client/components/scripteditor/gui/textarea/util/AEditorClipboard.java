package com.quadetro.aris.client.components.scripteditor.gui.textarea.util;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Clipboard commands of the script text areas.
 */
public class AEditorClipboard
{
	private AEditorClipboard()
	{
	}

	private static Clipboard getClipboard()
	{
		return Toolkit.getDefaultToolkit().getSystemClipboard();
	}

	public static boolean canPaste()
	{
		try
		{
			return getClipboard().isDataFlavorAvailable(DataFlavor.stringFlavor);
		}
		catch (IllegalStateException e)
		{
			// the clipboard is in use by another application
			return false;
		}
	}

	public static void copy(AScriptTextArea textArea)
	{
		textArea.copy();
	}

	public static void cut(AScriptTextArea textArea)
	{
		textArea.cut();
	}

	/**
	 * Pastes the clipboard text; vertically, each of its lines goes to the caret column of the
	 * following lines.
	 */
	public static void paste(AScriptTextArea textArea, boolean vertical)
	{
		if (!vertical)
		{
			textArea.paste();
			return;
		}
		String text;
		try
		{
			text = (String) getClipboard().getData(DataFlavor.stringFlavor);
		}
		catch (UnsupportedFlavorException | IOException | IllegalStateException e)
		{
			textArea.getToolkit().beep();
			return;
		}
		if (!textArea.isEditable())
		{
			textArea.getToolkit().beep();
			return;
		}
		int line = textArea.getCaretLine();
		int column = textArea.getCaretPosition() - textArea.getLineStartOffset(line);
		textArea.getBuffer().beginCompoundEdit();
		try
		{
			for (String piece : text.replace("\r", "").split("\n", -1))
			{
				if (line >= textArea.getLineCount())
				{
					textArea.getBuffer().insert(textArea.getBuffer().getLength(), "\n");
				}
				int start = textArea.getLineStartOffset(line);
				int length = textArea.getLineEndOffset(line) - start;
				StringBuilder fill = new StringBuilder();
				for (int i = length; i < column; i++)
				{
					fill.append(' ');
				}
				textArea.getBuffer().insert(start + Math.min(column, length), fill + piece);
				line++;
			}
		}
		finally
		{
			textArea.getBuffer().endCompoundEdit();
		}
	}
}
