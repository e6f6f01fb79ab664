package com.quadetro.aris.client.components.scripteditor.gui.textarea.search;

import com.quadetro.aris.client.components.scripteditor.dialogs.AFindReplaceOptions;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.ATextSelection;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.text.BadLocationException;

/**
 * Search and replace in the text area of a script view with the current options: direction,
 * whole buffer or the selection, from the caret or from the start, case, regular expression,
 * whole words and wrapping around.
 */
public class ASearchAndReplace
{
	private static AFindReplaceOptions s_options;
	/** End of the last match, where a search inside the selection goes on. */
	private static int s_lastMatchEnd = -1;

	private ASearchAndReplace()
	{
	}

	public static void setOptions(AFindReplaceOptions options)
	{
		s_options = options;
		s_lastMatchEnd = -1;
	}

	public static AFindReplaceOptions getOptions()
	{
		return s_options;
	}

	public static String getSearchString()
	{
		return s_options == null ? "" : s_options.getTextFind();
	}

	public static String getReplaceString()
	{
		return s_options == null ? "" : s_options.getTextReplace();
	}

	public static void setReverseSearch(boolean reverse)
	{
		if (s_options != null)
		{
			s_options.setSearchForward(!reverse);
		}
	}

	private static Pattern getPattern()
	{
		String find = getSearchString();
		String regex = s_options.getRegularExpressions() ? find : Pattern.quote(find);
		if (s_options.getWholeWordsOnly())
		{
			regex = "\\b(?:" + regex + ")\\b";
		}
		int flags = s_options.getCaseSensitive() ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
		return Pattern.compile(regex, flags | Pattern.MULTILINE);
	}

	/**
	 * The range searched: the whole text, or from the first to the last selection.
	 */
	private static int[] getRange(AScriptTextArea textArea, ATextSelection[] selection)
	{
		if (s_options.getSearchGlobal() || selection.length == 0)
		{
			return new int[] { 0, textArea.getBuffer().getLength() };
		}
		int start = Integer.MAX_VALUE;
		int end = 0;
		for (ATextSelection s : selection)
		{
			start = Math.min(start, s.getStart());
			end = Math.max(end, s.getEnd());
		}
		return new int[] { start, end };
	}

	/**
	 * Selects the next match and scrolls to it.
	 *
	 * @return false if there is none
	 */
	public static boolean find(AScriptCanvas view)
	{
		AScriptTextArea textArea = view.getTextArea();
		if (s_options == null || textArea == null || getSearchString().length() == 0)
		{
			return false;
		}
		Pattern pattern;
		try
		{
			pattern = getPattern();
		}
		catch (PatternSyntaxException e)
		{
			textArea.getToolkit().beep();
			return false;
		}
		String text = textArea.getText();
		int[] range = getRange(textArea, textArea.getSelection());
		boolean forward = s_options.getSearchForward();
		int from;
		if (!s_options.getSearchCursor())
		{
			from = forward ? range[0] : range[1];
		}
		else if (!s_options.getSearchGlobal())
		{
			from = s_lastMatchEnd >= range[0] && s_lastMatchEnd <= range[1] ? s_lastMatchEnd : (forward ? range[0] : range[1]);
		}
		else
		{
			from = forward ? textArea.getSelectionEnd() : textArea.getSelectionStart();
		}
		int[] match = search(pattern, text, range, from, forward);
		if (match == null && s_options.getAutoWrapAround())
		{
			match = search(pattern, text, range, forward ? range[0] : range[1], forward);
		}
		if (match == null)
		{
			return false;
		}
		s_lastMatchEnd = forward ? match[1] : match[0];
		textArea.select(match[0], match[1]);
		textArea.scrollToCaret(false);
		return true;
	}

	private static int[] search(Pattern pattern, String text, int[] range, int from, boolean forward)
	{
		Matcher matcher = pattern.matcher(text);
		if (forward)
		{
			matcher.region(Math.max(from, range[0]), range[1]);
			while (matcher.find())
			{
				if (matcher.end() > matcher.start())
				{
					return new int[] { matcher.start(), matcher.end() };
				}
			}
			return null;
		}
		matcher.region(range[0], range[1]);
		int[] last = null;
		while (matcher.find() && matcher.end() <= from)
		{
			if (matcher.end() > matcher.start())
			{
				last = new int[] { matcher.start(), matcher.end() };
			}
		}
		return last;
	}

	/**
	 * Replaces the selection if it is a match of the search text.
	 */
	public static boolean replace(AScriptCanvas view)
	{
		AScriptTextArea textArea = view.getTextArea();
		String selected = textArea.getSelectedText();
		if (s_options == null || selected == null || !textArea.isEditable())
		{
			textArea.getToolkit().beep();
			return false;
		}
		Matcher matcher = getPattern().matcher(selected);
		if (!matcher.matches())
		{
			return false;
		}
		int start = textArea.getSelectionStart();
		String replacement = replacementFor(matcher);
		textArea.replaceSelection(replacement);
		s_lastMatchEnd = start + replacement.length();
		return true;
	}

	private static String replacementFor(Matcher matcher)
	{
		StringBuffer result = new StringBuffer();
		matcher.reset();
		if (matcher.find())
		{
			matcher.appendReplacement(result, s_options.getRegularExpressions() ? getReplaceString() : Matcher.quoteReplacement(getReplaceString()));
		}
		matcher.appendTail(result);
		return result.toString();
	}

	/**
	 * Replaces every match in the range the options give; one undo step.
	 *
	 * @return the number of replacements
	 */
	public static int replaceAll(AScriptCanvas view)
	{
		AScriptTextArea textArea = view.getTextArea();
		if (s_options == null || textArea == null)
		{
			return 0;
		}
		int[] range = getRange(textArea, textArea.getSelection());
		return replaceAll(view, range[0], range[1]);
	}

	/**
	 * Replaces every match from start to end.
	 */
	public static int replaceAll(AScriptCanvas view, int start, int end)
	{
		AScriptTextArea textArea = view.getTextArea();
		ABuffer buffer = textArea.getBuffer();
		if (s_options == null || getSearchString().length() == 0 || !textArea.isEditable())
		{
			return 0;
		}
		String text = textArea.getText();
		Pattern pattern = getPattern();
		Matcher matcher = pattern.matcher(text);
		matcher.region(Math.max(0, start), Math.min(end, text.length()));
		java.util.List<int[]> matches = new java.util.ArrayList<int[]>();
		while (matcher.find())
		{
			if (matcher.end() > matcher.start())
			{
				matches.add(new int[] { matcher.start(), matcher.end() });
			}
		}
		// replaced from the last match backwards, so the offsets of the earlier ones stay valid
		buffer.beginCompoundEdit();
		try
		{
			for (int i = matches.size() - 1; i >= 0; i--)
			{
				int[] match = matches.get(i);
				String found = text.substring(match[0], match[1]);
				String replacement = s_options.getRegularExpressions() ? pattern.matcher(found).replaceFirst(getReplaceString()) : getReplaceString();
				buffer.remove(match[0], match[1] - match[0]);
				buffer.insertString(match[0], replacement, null);
			}
		}
		catch (BadLocationException e)
		{
			throw new IllegalStateException(e);
		}
		finally
		{
			buffer.endCompoundEdit();
		}
		return matches.size();
	}
}
