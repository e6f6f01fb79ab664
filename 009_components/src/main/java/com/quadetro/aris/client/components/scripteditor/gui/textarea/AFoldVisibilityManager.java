package com.quadetro.aris.client.components.scripteditor.gui.textarea;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.TreeSet;

/**
 * The folds of a text area and which lines are on screen. A fold is the block of lines indented
 * deeper than the line before it; that line starts the fold. Collapsed folds are marked in the
 * gutter.
 */
public class AFoldVisibilityManager
{
	private final AScriptTextArea m_textArea;
	private final TreeSet<Integer> m_collapsed = new TreeSet<Integer>();

	AFoldVisibilityManager(AScriptTextArea textArea)
	{
		m_textArea = textArea;
	}

	public int getFirstVisibleLine()
	{
		Rectangle visible = m_textArea.getVisibleRect();
		return m_textArea.getLineOfOffset(m_textArea.viewToModel2D(new Point(0, visible.y)));
	}

	public int getLastVisibleLine()
	{
		Rectangle visible = m_textArea.getVisibleRect();
		return m_textArea.getLineOfOffset(m_textArea.viewToModel2D(new Point(0, visible.y + Math.max(0, visible.height - 1))));
	}

	/**
	 * Indentation of a line in columns; an empty line takes the indentation of the next
	 * non-empty one.
	 */
	public int getFoldLevel(int line)
	{
		int count = m_textArea.getLineCount();
		for (int l = line; l < count; l++)
		{
			String text = m_textArea.getLineText(l);
			if (text.trim().length() > 0)
			{
				return AScriptTextArea.leadingColumns(text, m_textArea.getTabSize());
			}
		}
		return 0;
	}

	public boolean isFoldStart(int line)
	{
		return line + 1 < m_textArea.getLineCount() && m_textArea.getLineText(line).trim().length() > 0 && getFoldLevel(line + 1) > getFoldLevel(line);
	}

	/**
	 * Returns the line starting the innermost fold that holds the line, or -1.
	 */
	public int getFoldStart(int line)
	{
		if (isFoldStart(line))
		{
			return line;
		}
		int level = getFoldLevel(line);
		for (int l = line - 1; l >= 0; l--)
		{
			if (m_textArea.getLineText(l).trim().length() > 0 && getFoldLevel(l) < level)
			{
				return l;
			}
		}
		return -1;
	}

	/**
	 * Returns the last line of the fold that starts at the given line.
	 */
	public int getFoldEnd(int foldStart)
	{
		int level = getFoldLevel(foldStart);
		int count = m_textArea.getLineCount();
		int last = foldStart;
		for (int l = foldStart + 1; l < count; l++)
		{
			if (m_textArea.getLineText(l).trim().length() > 0)
			{
				if (getFoldLevel(l) <= level)
				{
					break;
				}
				last = l;
			}
		}
		return last;
	}

	public boolean isCollapsed(int foldStart)
	{
		return m_collapsed.contains(Integer.valueOf(foldStart));
	}

	public void collapseFold(int foldStart)
	{
		m_collapsed.add(Integer.valueOf(foldStart));
		m_textArea.getGutter().repaint();
	}

	/**
	 * Expands the fold and, if fully is set, every fold inside it.
	 */
	public void expandFold(int foldStart, boolean fully)
	{
		m_collapsed.remove(Integer.valueOf(foldStart));
		if (fully)
		{
			m_collapsed.subSet(Integer.valueOf(foldStart), true, Integer.valueOf(getFoldEnd(foldStart)), true).clear();
		}
		m_textArea.getGutter().repaint();
	}

	/**
	 * Expands the folds down to the given nesting level and collapses the deeper ones.
	 */
	public void expandFolds(int level)
	{
		m_collapsed.clear();
		int count = m_textArea.getLineCount();
		for (int line = 0; line < count; line++)
		{
			if (isFoldStart(line))
			{
				int nesting = 1;
				int parent = line;
				while ((parent = parentFold(parent)) >= 0)
				{
					nesting++;
				}
				if (nesting > level)
				{
					m_collapsed.add(Integer.valueOf(line));
				}
			}
		}
		m_textArea.getGutter().repaint();
	}

	public void expandAllFolds()
	{
		m_collapsed.clear();
		m_textArea.getGutter().repaint();
	}

	/**
	 * Returns the start of the fold holding the fold that starts at the line, or -1.
	 */
	int parentFold(int foldStart)
	{
		int level = getFoldLevel(foldStart);
		for (int l = foldStart - 1; l >= 0; l--)
		{
			if (m_textArea.getLineText(l).trim().length() > 0 && getFoldLevel(l) < level)
			{
				return l;
			}
		}
		return -1;
	}
}
