package com.quadetro.framework.gui.controls;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.TransferHandler;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Copies, cuts and pastes in an HTML text pane. The selection is exported as HTML and as plain
 * text. Pasted HTML passes the HTML filter first, so that only the formatting that the pane allows
 * arrives; without a filter, or for plain text, the plain text is pasted.
 */
class AHtmlTextPaneTransferHandler extends TransferHandler {

	private static final DataFlavor HTML_FLAVOR = createHtmlFlavor();

	private IHtmlFilter m_htmlFilter;

	AHtmlTextPaneTransferHandler() {
		super();
	}

	void setHtmlFilter(IHtmlFilter htmlFilter) {
		m_htmlFilter = htmlFilter;
	}

	private static DataFlavor createHtmlFlavor() {
		try {
			return new DataFlavor("text/html;class=java.lang.String");
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public int getSourceActions(JComponent c) {
		return COPY_OR_MOVE;
	}

	@Override
	protected Transferable createTransferable(JComponent c) {
		final JTextComponent text = (JTextComponent) c;
		final String plain = text.getSelectedText();
		if (plain == null) {
			return null;
		}
		String html = null;
		if (text instanceof JEditorPane && ((JEditorPane) text).getEditorKit() instanceof HTMLEditorKit) {
			try {
				StringWriter writer = new StringWriter();
				int start = text.getSelectionStart();
				((JEditorPane) text).getEditorKit().write(writer, text.getDocument(), start, text.getSelectionEnd() - start);
				html = writer.toString();
			} catch (Exception e) {
				html = null;
			}
		}
		final String htmlText = html;
		return new Transferable() {
			public DataFlavor[] getTransferDataFlavors() {
				return htmlText == null ? new DataFlavor[] { DataFlavor.stringFlavor }
						: new DataFlavor[] { HTML_FLAVOR, DataFlavor.stringFlavor };
			}

			public boolean isDataFlavorSupported(DataFlavor flavor) {
				return DataFlavor.stringFlavor.equals(flavor) || (htmlText != null && HTML_FLAVOR.equals(flavor));
			}

			public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
				if (DataFlavor.stringFlavor.equals(flavor)) {
					return plain;
				}
				if (htmlText != null && HTML_FLAVOR.equals(flavor)) {
					return htmlText;
				}
				throw new UnsupportedFlavorException(flavor);
			}
		};
	}

	@Override
	protected void exportDone(JComponent source, Transferable data, int action) {
		if (action == MOVE && source instanceof JTextComponent && ((JTextComponent) source).isEditable()) {
			((JTextComponent) source).replaceSelection("");
		}
	}

	@Override
	public boolean canImport(TransferSupport support) {
		return support.isDataFlavorSupported(DataFlavor.stringFlavor) || support.isDataFlavorSupported(HTML_FLAVOR);
	}

	@Override
	public boolean importData(TransferSupport support) {
		if (!(support.getComponent() instanceof JTextComponent)) {
			return false;
		}
		JTextComponent text = (JTextComponent) support.getComponent();
		if (!text.isEditable()) {
			return false;
		}
		try {
			Transferable data = support.getTransferable();
			if (m_htmlFilter != null && data.isDataFlavorSupported(HTML_FLAVOR) && text instanceof JEditorPane
					&& ((JEditorPane) text).getEditorKit() instanceof HTMLEditorKit) {
				HTMLEditorKit kit = (HTMLEditorKit) ((JEditorPane) text).getEditorKit();
				HTMLDocument pasted = (HTMLDocument) kit.createDefaultDocument();
				kit.read(new StringReader((String) data.getTransferData(HTML_FLAVOR)), pasted, 0);
				String filtered = m_htmlFilter.filterHtml(pasted);
				text.replaceSelection("");
				kit.read(new StringReader(filtered), text.getDocument(), text.getCaretPosition());
				return true;
			}
			if (data.isDataFlavorSupported(DataFlavor.stringFlavor)) {
				text.replaceSelection((String) data.getTransferData(DataFlavor.stringFlavor));
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}
}
