package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;

import java.awt.Component;
import java.awt.Container;

import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Removes the empty lines the groups of the report end with.
 */
public class APackAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final AReportDesignerPanel m_Panel;
	private final Locale m_Locale;

	public APackAction(AReportDesignerPanel panel, Locale locale)
	{
		super("Remove empty lines");
		m_Panel = panel;
		m_Locale = locale;
	}

	public Locale getLocale()
	{
		return m_Locale;
	}

	public void execute()
	{
		if (m_Panel == null)
		{
			return;
		}
		if (m_Panel.getActionHandler() != null)
		{
			m_Panel.getActionHandler().recordEditList();
		}
		for (int i = 0; i < m_Panel.getGroupCount(); i++)
		{
			removeTrailingEmptyLines(m_Panel.getGroupAt(i));
			m_Panel.getGroupAt(i).pack();
		}
		if (m_Panel.getActionHandler() != null)
		{
			m_Panel.getActionHandler().saveEditList();
		}
		m_Panel.revalidate();
		m_Panel.repaint();
	}

	/**
	 * Removes the line breaks and blanks every text of the container ends with.
	 */
	private void removeTrailingEmptyLines(Component c)
	{
		if (c instanceof AReportTextPane)
		{
			Document doc = ((AReportTextPane) c).getDocument();
			try
			{
				int end = doc.getLength();
				int start = end;
				while (start > 0)
				{
					String ch = doc.getText(start - 1, 1);
					if (!ch.equals("\n") && !ch.equals(" ") && !ch.equals("\t"))
					{
						break;
					}
					start--;
				}
				if (start < end)
				{
					doc.remove(start, end - start);
				}
			}
			catch (BadLocationException e)
			{
				// the text changed meanwhile; it stays as it is
			}
		}
		else if (c instanceof Container)
		{
			for (Component child : ((Container) c).getComponents())
			{
				removeTrailingEmptyLines(child);
			}
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		execute();
	}
}
