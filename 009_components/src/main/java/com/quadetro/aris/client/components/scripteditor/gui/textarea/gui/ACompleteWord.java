package com.quadetro.aris.client.components.scripteditor.gui.textarea.gui;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;

import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Completes the word before the caret with the words of the buffer that begin with it. A single
 * candidate is inserted at once; several are offered in a list.
 */
public class ACompleteWord
{
	private static final Pattern WORD = Pattern.compile("[\\w$]+");

	private ACompleteWord()
	{
	}

	public static void completeWord(AScriptCanvas view)
	{
		final AScriptTextArea textArea = view.getTextArea();
		final int caret = textArea.getCaretPosition();
		String text = textArea.getText();
		int start = caret;
		while (start > 0 && (Character.isLetterOrDigit(text.charAt(start - 1)) || text.charAt(start - 1) == '_' || text.charAt(start - 1) == '$'))
		{
			start--;
		}
		final String prefix = text.substring(start, caret);
		if (prefix.length() == 0 || !textArea.isEditable())
		{
			textArea.getToolkit().beep();
			return;
		}
		TreeSet<String> candidates = new TreeSet<String>();
		Matcher matcher = WORD.matcher(text);
		while (matcher.find())
		{
			String word = matcher.group();
			if (word.length() > prefix.length() && word.startsWith(prefix) && matcher.start() != start)
			{
				candidates.add(word);
			}
		}
		if (candidates.isEmpty())
		{
			textArea.getToolkit().beep();
		}
		else if (candidates.size() == 1)
		{
			textArea.replaceSelection(candidates.first().substring(prefix.length()));
		}
		else
		{
			showList(textArea, caret, prefix, candidates.toArray(new String[candidates.size()]));
		}
	}

	private static void showList(final AScriptTextArea textArea, final int caret, final String prefix, String[] words)
	{
		final JPopupMenu popup = new JPopupMenu();
		final JList<String> list = new JList<String>(words);
		list.setSelectedIndex(0);
		list.setVisibleRowCount(Math.min(words.length, 8));
		popup.add(new JScrollPane(list));
		final Runnable insert = () -> {
			String word = list.getSelectedValue();
			popup.setVisible(false);
			if (word != null && textArea.getCaretPosition() == caret)
			{
				textArea.replaceSelection(word.substring(prefix.length()));
			}
			textArea.requestFocus();
		};
		list.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_TAB)
				{
					insert.run();
					e.consume();
				}
				else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
				{
					popup.setVisible(false);
					textArea.requestFocus();
				}
			}
		});
		list.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				if (e.getClickCount() == 2)
				{
					insert.run();
				}
			}
		});
		Point p = textArea.offsetToXY(caret);
		p.y += textArea.getFontMetrics().getHeight();
		popup.show(textArea, p.x, p.y);
		SwingUtilities.invokeLater(list::requestFocusInWindow);
	}
}
