package com.quadetro.aris.client.components.scripteditor.gui.textarea.print;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.List;

/**
 * Prints a buffer in a fixed-width font with a header line (name and page number); long lines
 * are wrapped at the page width.
 */
public class ADocumentPrinter
{
	private ADocumentPrinter()
	{
	}

	/**
	 * @param silent print without showing the print dialog
	 */
	public static void print(IScriptActionHandler actionHandler, final ABuffer buffer, boolean silent)
	{
		final Font font = new Font(Font.MONOSPACED, Font.PLAIN, 9);
		final String name = buffer.getName();
		final int tabSize = 4;
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setJobName(name);
		job.setPrintable(new Printable()
		{
			private List<String> m_lines;

			public int print(Graphics g, PageFormat format, int pageIndex)
			{
				g.setFont(font);
				FontMetrics fm = g.getFontMetrics();
				int lineHeight = fm.getHeight();
				int width = (int) format.getImageableWidth();
				int linesPerPage = Math.max(1, (int) format.getImageableHeight() / lineHeight - 2);
				if (m_lines == null)
				{
					m_lines = wrap(buffer, fm, width, tabSize);
				}
				int first = pageIndex * linesPerPage;
				if (first >= m_lines.size() && pageIndex > 0)
				{
					return NO_SUCH_PAGE;
				}
				int x = (int) format.getImageableX();
				int y = (int) format.getImageableY() + fm.getAscent();
				g.drawString(name + "  -  " + (pageIndex + 1), x, y);
				y += 2 * lineHeight;
				for (int i = first; i < Math.min(first + linesPerPage, m_lines.size()); i++)
				{
					g.drawString(m_lines.get(i), x, y);
					y += lineHeight;
				}
				return PAGE_EXISTS;
			}
		});
		try
		{
			if (silent || job.printDialog())
			{
				job.print();
			}
		}
		catch (PrinterException e)
		{
			AClientDebug.printStackTrace(e);
		}
	}

	private static List<String> wrap(ABuffer buffer, FontMetrics fm, int width, int tabSize)
	{
		List<String> lines = new ArrayList<String>();
		for (int i = 0; i < buffer.getLineCount(); i++)
		{
			StringBuilder line = new StringBuilder();
			for (char c : buffer.getLineText(i).toCharArray())
			{
				if (c == '\t')
				{
					do
					{
						line.append(' ');
					}
					while (line.length() % tabSize != 0);
				}
				else
				{
					line.append(c);
				}
			}
			String text = line.toString();
			while (text.length() > 1 && fm.stringWidth(text) > width)
			{
				int cut = text.length() - 1;
				while (cut > 1 && fm.stringWidth(text.substring(0, cut)) > width)
				{
					cut--;
				}
				lines.add(text.substring(0, cut));
				text = text.substring(cut);
			}
			lines.add(text);
		}
		return lines;
	}
}
