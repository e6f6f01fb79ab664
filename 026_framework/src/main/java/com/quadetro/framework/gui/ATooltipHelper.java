package com.quadetro.framework.gui;

import java.util.Collection;

/**
 * Builds the HTML of tool tips: a text, or a table of rows. A row of one cell is a title over the
 * whole width; a row of two or more cells is a label and its value, the further cells joined.
 */
public final class ATooltipHelper {

	private ATooltipHelper() {
	}

	/**
	 * @return the text as a tool tip; its line breaks are kept
	 */
	public static String createTooltip(String text) {
		return "<html>" + convert(text, true) + "</html>";
	}

	/**
	 * @param rows String[] rows, as for createTooltip(String[][])
	 */
	public static String createTooltip(Collection<String[]> rows) {
		return createTooltip(rows.toArray(new String[rows.size()][]));
	}

	/**
	 * @return the rows as a tool tip table; the cells are taken as HTML
	 */
	public static String createTooltip(String[][] rows) {
		return createTooltip(rows, false);
	}

	/**
	 * @param escape true if the cells are plain text, whose special characters are to be escaped
	 * @return the rows as a tool tip table
	 */
	public static String createTooltip(String[][] rows, boolean escape) {
		StringBuilder html = new StringBuilder("<html><table cellspacing=\"0\" cellpadding=\"1\">");
		for (String[] row : rows) {
			if (row == null || row.length == 0) {
				continue;
			}
			html.append("<tr>");
			if (row.length == 1) {
				html.append("<td colspan=\"2\"><b>").append(cell(row[0], escape)).append("</b></td>");
			} else {
				html.append("<td>").append(cell(row[0], escape)).append("</td><td>");
				for (int i = 1; i < row.length; i++) {
					html.append(cell(row[i], escape));
				}
				html.append("</td>");
			}
			html.append("</tr>");
		}
		return html.append("</table></html>").toString();
	}

	private static String cell(String text, boolean escape) {
		if (text == null) {
			return "";
		}
		return escape ? convert(text, true) : text;
	}

	/**
	 * Escapes the characters that HTML gives a meaning (&amp;, &lt;, &gt;, &quot;).
	 * 
	 * @param lineBreaks true to turn line breaks into &lt;br&gt;
	 */
	public static String convert(String text, boolean lineBreaks) {
		if (text == null) {
			return "";
		}
		StringBuilder result = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&':
				result.append("&amp;");
				break;
			case '<':
				result.append("&lt;");
				break;
			case '>':
				result.append("&gt;");
				break;
			case '"':
				result.append("&quot;");
				break;
			case '\n':
				result.append(lineBreaks ? "<br>" : "\n");
				break;
			default:
				result.append(c);
			}
		}
		return result.toString();
	}
}
