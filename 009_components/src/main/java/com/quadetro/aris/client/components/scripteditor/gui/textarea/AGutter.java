package com.quadetro.aris.client.components.scripteditor.gui.textarea;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AGUIProperties;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.text.BadLocationException;

/**
 * The gutter beside a text area: icons painted by the extensions (breakpoints, markers, debug
 * position), line numbers when expanded, and fold markers. A double click toggles the
 * breakpoint of the line.
 */
public class AGutter extends JComponent
{
	private static final int ICON_WIDTH = 16;
	private static final int FOLD_WIDTH = 10;

	private final AScriptTextArea m_textArea;
	private final List<ATextAreaExtension> m_extensions = new ArrayList<ATextAreaExtension>();
	private boolean m_bExpanded;
	private IResourceBundle m_resources;

	AGutter(AScriptTextArea textArea)
	{
		m_textArea = textArea;
		m_bExpanded = AGUIProperties.getBooleanProperty("view.gutter.lineNumbers");
		setBackground(AGUIProperties.getColorProperty("view.gutter.bgColor"));
		setForeground(AGUIProperties.getColorProperty("view.gutter.fgColor"));
		setOpaque(true);
		setToolTipText("");
		updateBorder();
		addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e)
			{
				int offset = m_textArea.viewToModel2D(new java.awt.Point(0, e.getY()));
				int line = m_textArea.getLineOfOffset(offset);
				if (e.getX() >= getWidth() - FOLD_WIDTH && m_textArea.getFoldVisibilityManager().isFoldStart(line))
				{
					AFoldVisibilityManager folds = m_textArea.getFoldVisibilityManager();
					if (folds.isCollapsed(line))
					{
						folds.expandFold(line, false);
					}
					else
					{
						folds.collapseFold(line);
					}
					return;
				}
				m_textArea.setCaretPosition(m_textArea.getLineStartOffset(line));
				if (e.getClickCount() == 2 && m_textArea.getEditPane() != null)
				{
					m_textArea.getEditPane().toggleBreakpoint(line);
				}
				m_textArea.requestFocus();
			}
		});
	}

	public void addExtension(ATextAreaExtension extension)
	{
		m_extensions.add(extension);
		repaint();
	}

	public void removeExtension(ATextAreaExtension extension)
	{
		m_extensions.remove(extension);
		repaint();
	}

	void setResources(IResourceBundle resources)
	{
		m_resources = resources;
	}

	/**
	 * X position at which the extensions paint their icons.
	 */
	public int getIconPosition()
	{
		return 2;
	}

	public boolean isExpanded()
	{
		return m_bExpanded;
	}

	/**
	 * Shows or hides the line numbers.
	 */
	public void toggleExpanded()
	{
		m_bExpanded = !m_bExpanded;
		updateBorder();
		revalidate();
		repaint();
	}

	public void updateBorder()
	{
		setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, getForeground()));
	}

	@Override
	public Dimension getPreferredSize()
	{
		int width = ICON_WIDTH + FOLD_WIDTH + 4;
		if (m_bExpanded)
		{
			FontMetrics fm = getFontMetrics(m_textArea.getFont());
			width += fm.stringWidth(String.valueOf(Math.max(99, m_textArea.getLineCount()))) + 4;
		}
		return new Dimension(width, m_textArea.getPreferredSize().height);
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		Rectangle clip = g.getClipBounds();
		g.setColor(getBackground());
		g.fillRect(clip.x, clip.y, clip.width, clip.height);
		if (m_textArea.getBuffer() == null)
		{
			return;
		}
		FontMetrics fm = getFontMetrics(m_textArea.getFont());
		g.setFont(m_textArea.getFont());
		int first = m_textArea.getLineOfOffset(m_textArea.viewToModel2D(new java.awt.Point(0, clip.y)));
		int last = m_textArea.getLineOfOffset(m_textArea.viewToModel2D(new java.awt.Point(0, clip.y + clip.height)));
		AFoldVisibilityManager folds = m_textArea.getFoldVisibilityManager();
		for (int line = first; line <= last; line++)
		{
			int start = m_textArea.getLineStartOffset(line);
			int end = m_textArea.getLineEndOffset(line);
			Rectangle r;
			try
			{
				r = m_textArea.modelToView2D(start).getBounds();
			}
			catch (BadLocationException e)
			{
				continue;
			}
			for (ATextAreaExtension extension : m_extensions)
			{
				extension.paintValidLine((Graphics2D) g, line - first, line, start, end, r.y);
			}
			g.setColor(getForeground());
			if (m_bExpanded)
			{
				String number = String.valueOf(line + 1);
				g.drawString(number, getWidth() - FOLD_WIDTH - 4 - fm.stringWidth(number), r.y + fm.getAscent());
			}
			if (folds.isFoldStart(line))
			{
				int x = getWidth() - FOLD_WIDTH;
				int y = r.y + (fm.getHeight() - 7) / 2;
				g.drawRect(x, y, 6, 6);
				g.drawLine(x + 2, y + 3, x + 4, y + 3);
				if (folds.isCollapsed(line))
				{
					g.drawLine(x + 3, y + 2, x + 3, y + 4);
				}
			}
		}
	}

	@Override
	public String getToolTipText(MouseEvent evt)
	{
		for (ATextAreaExtension extension : m_extensions)
		{
			String tip = extension.getToolTipText(evt);
			if (tip == null && m_resources != null)
			{
				tip = extension.getToolTipText(m_resources, evt.getX(), evt.getY());
			}
			if (tip != null)
			{
				return tip;
			}
		}
		return null;
	}

	@Override
	public Color getForeground()
	{
		Color color = super.getForeground();
		return color != null ? color : Color.gray;
	}
}
