package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.client.gui.structure.AEditorPanel;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.IListElementModel;
import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.ITextPane;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportTransferable;
import com.quadetro.reportdesigner.common.settings.APageAttributes;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.awt.Component;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTextPane;
import javax.swing.TransferHandler;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * A text of the report designer: formatted text with images, charts, tables and fields in it.
 * Copying puts the selection on the clipboard as report content (XML) and as plain text;
 * pasting report content keeps its format and components, and a copied group is pasted as a
 * nested group of the text's group.
 */
public class AReportTextPane extends JTextPane implements ITextPane
{
	private final IActionHandler m_ActionHandler;

	public AReportTextPane(IActionHandler actionHandler)
	{
		m_ActionHandler = actionHandler;
		setEditorKit(new AReportEditorKit());
		setDocument(new ATextPaneDocument());
		setMargin(new Insets(3, 3, 3, 3));
		setTransferHandler(new AReportTransferHandler());
		addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusGained(FocusEvent e)
			{
				m_ActionHandler.registerActivEditorPane(AReportTextPane.this);
			}
		});
		actionHandler.initTextPane(this);
	}

	public IActionHandler getActionHandler()
	{
		return m_ActionHandler;
	}

	/**
	 * Shows a document; components held in it as models get their views.
	 */
	@Override
	public void setDocument(Document doc)
	{
		super.setDocument(doc);
		if (doc instanceof ATextPaneDocument && m_ActionHandler != null)
		{
			installComponents();
		}
	}

	/**
	 * Creates the views of the components whose models are in the text.
	 */
	public void installComponents()
	{
		ATextPaneDocument doc = (ATextPaneDocument) getDocument();
		for (int pos = 0; pos < doc.getLength(); pos++)
		{
			AttributeSet attrs = doc.getCharacterElement(pos).getAttributes();
			Object model = attrs.getAttribute(ATextPaneDocument.MODEL_ATTRIBUTE);
			if (model instanceof IReportComponentModel && StyleConstants.getComponent(attrs) == null)
			{
				IReportComponent component = m_ActionHandler.getReportComponentFactory().createReportComponent((IReportComponentModel) model,
						m_ActionHandler, getMaxWidth());
				if (component != null)
				{
					SimpleAttributeSet set = new SimpleAttributeSet();
					StyleConstants.setComponent(set, (Component) component);
					doc.setCharacterAttributes(pos, 1, set, false);
				}
			}
		}
	}

	/**
	 * Puts a report component into the text at the caret.
	 */
	public void insertReportComponent(IReportComponent component)
	{
		SimpleAttributeSet attrs = new SimpleAttributeSet();
		StyleConstants.setComponent(attrs, (Component) component);
		try
		{
			replaceSelection("");
			((ATextPaneDocument) getDocument()).insertModel(getCaretPosition(), component.getModel(), attrs);
		}
		catch (BadLocationException e)
		{
			m_ActionHandler.printStackTrace(e);
		}
	}

	@Override
	public void insertComponent(Component c)
	{
		if (c instanceof IReportComponent)
		{
			insertReportComponent((IReportComponent) c);
		}
		else
		{
			super.insertComponent(c);
		}
	}

	/**
	 * Adds an image at the caret. An image with a place on the page keeps that place in its
	 * model (the report puts it there); in the designer it is shown in the text.
	 */
	public void addImageComponent(AIconComponent icon)
	{
		insertReportComponent(icon);
	}

	/**
	 * The offset of a component in the text, or -1.
	 */
	public int getComponentOffset(Component component)
	{
		ATextPaneDocument doc = (ATextPaneDocument) getDocument();
		for (int pos = 0; pos < doc.getLength(); pos++)
		{
			if (StyleConstants.getComponent(doc.getCharacterElement(pos).getAttributes()) == component)
			{
				return pos;
			}
		}
		return -1;
	}

	/**
	 * Removes a component from the text.
	 *
	 * @return whether it was in the text
	 */
	public boolean removeReportComponent(Component component)
	{
		int pos = getComponentOffset(component);
		if (pos < 0)
		{
			return false;
		}
		try
		{
			getDocument().remove(pos, 1);
			return true;
		}
		catch (BadLocationException e)
		{
			m_ActionHandler.printStackTrace(e);
			return false;
		}
	}

	/**
	 * The component at the caret or making up the selection, or null.
	 */
	public Component getSelectedComponent()
	{
		ATextPaneDocument doc = (ATextPaneDocument) getDocument();
		int start = getSelectionStart();
		int end = getSelectionEnd();
		if (end - start == 1 || start == end)
		{
			Component c = StyleConstants.getComponent(doc.getCharacterElement(start).getAttributes());
			if (c == null && start == end && start > 0)
			{
				c = StyleConstants.getComponent(doc.getCharacterElement(start - 1).getAttributes());
			}
			return c;
		}
		return null;
	}

	/**
	 * Cuts the selection; with nothing selected the component at the caret is cut.
	 */
	public void cutInternal()
	{
		if (getSelectionStart() == getSelectionEnd())
		{
			int pos = getCaretPosition();
			ATextPaneDocument doc = (ATextPaneDocument) getDocument();
			if (pos < doc.getLength() && StyleConstants.getComponent(doc.getCharacterElement(pos).getAttributes()) != null)
			{
				select(pos, pos + 1);
			}
			else if (pos > 0 && StyleConstants.getComponent(doc.getCharacterElement(pos - 1).getAttributes()) != null)
			{
				select(pos - 1, pos);
			}
		}
		if (getSelectionStart() != getSelectionEnd())
		{
			cut();
		}
	}

	/**
	 * Removes the link of the selection, or of the whole link at the caret.
	 */
	public void removeHyperlink()
	{
		ATextPaneDocument doc = (ATextPaneDocument) getDocument();
		int start = getSelectionStart();
		int end = getSelectionEnd();
		if (start == end)
		{
			Object key = doc.getCharacterElement(start).getAttributes().getAttribute(ATextPaneDocument.LINK_KEY);
			if (key == null && start > 0)
			{
				key = doc.getCharacterElement(start - 1).getAttributes().getAttribute(ATextPaneDocument.LINK_KEY);
			}
			if (key == null)
			{
				return;
			}
			while (start > 0 && key.equals(doc.getCharacterElement(start - 1).getAttributes().getAttribute(ATextPaneDocument.LINK_KEY)))
			{
				start--;
			}
			while (end < doc.getLength() && key.equals(doc.getCharacterElement(end).getAttributes().getAttribute(ATextPaneDocument.LINK_KEY)))
			{
				end++;
			}
		}
		for (int pos = start; pos < end; pos++)
		{
			SimpleAttributeSet attrs = new SimpleAttributeSet(doc.getCharacterElement(pos).getAttributes());
			if (attrs.isDefined(ATextPaneDocument.LINK_KEY))
			{
				attrs.removeAttribute(ATextPaneDocument.LINK_KEY);
				doc.setCharacterAttributes(pos, 1, attrs, true);
			}
		}
	}

	/**
	 * The components in the text, in text order.
	 */
	public List<Component> getReportComponents()
	{
		List<Component> components = new ArrayList<Component>();
		Document doc = getDocument();
		for (int pos = 0; pos < doc.getLength(); pos++)
		{
			Component c = StyleConstants.getComponent(((ATextPaneDocument) doc).getCharacterElement(pos).getAttributes());
			if (c != null && !components.contains(c))
			{
				components.add(c);
			}
		}
		return components;
	}

	public AEditorPanel getParentEditorPanel()
	{
		return AComponentHierarchyHelper.getEditorPanelAncestor(this);
	}

	/**
	 * The table this text is a cell of, or null.
	 */
	public AAbstractReportTable getParentTable()
	{
		return getParent() instanceof JComponent && getParent().getParent() instanceof AAbstractReportTable
				? (AAbstractReportTable) getParent().getParent() : null;
	}

	/**
	 * The width the content of this text may take: the width of its table cell, or the width
	 * between the page margins of its group.
	 */
	public int getMaxWidth()
	{
		Insets m = getMargin();
		AAbstractReportTable table = getParentTable();
		if (table != null)
		{
			return Math.max(10, getParent().getWidth() - m.left - m.right);
		}
		AGroup group = AComponentHierarchyHelper.getGroupAncestor(this);
		APageAttributes pa = group != null ? group.getPageAttributes() : null;
		if (pa == null && m_ActionHandler.getReportDefinition() != null && m_ActionHandler.getReportDefinition().getPageProperties() != null)
		{
			pa = m_ActionHandler.getReportDefinition().getPageProperties().getPageAttributes();
		}
		if (pa instanceof AReportPageAttributes)
		{
			AReportPageAttributes rpa = (AReportPageAttributes) pa;
			double width = rpa.isPortrait() ? Math.min(rpa.getWidth(), rpa.getHeight()) : Math.max(rpa.getWidth(), rpa.getHeight());
			return (int) Math.max(10, width - rpa.getBorderLeft() - rpa.getBorderRight());
		}
		return Math.max(10, getWidth() - m.left - m.right);
	}

	/**
	 * The width at the offset: the width without the indents of the paragraph there.
	 */
	public int getMaxWidth(int pos)
	{
		AttributeSet para = getStyledDocument().getParagraphElement(pos).getAttributes();
		return (int) Math.max(10, getMaxWidth() - StyleConstants.getLeftIndent(para) - StyleConstants.getRightIndent(para));
	}

	/**
	 * Lays the text out again after the width available to it changed.
	 */
	public void maxWidthChanged()
	{
		for (Component c : getReportComponents())
		{
			c.invalidate();
		}
		revalidate();
		repaint();
	}

	public static Clipboard getClipboard(AReportTextPane textPane)
	{
		return Toolkit.getDefaultToolkit().getSystemClipboard();
	}

	// ------------------------------------------------------------------ clipboard

	/**
	 * The selection as a document of its own.
	 */
	private ATextPaneDocument copySelection() throws BadLocationException
	{
		ATextPaneDocument source = (ATextPaneDocument) getDocument();
		ATextPaneDocument copy = m_ActionHandler.getReportComponentModelFactory().createTextPaneDocument();
		int start = getSelectionStart();
		int end = getSelectionEnd();
		for (int pos = start; pos < end;)
		{
			Element run = source.getCharacterElement(pos);
			int runEnd = Math.min(run.getEndOffset(), end);
			SimpleAttributeSet attrs = new SimpleAttributeSet(run.getAttributes());
			attrs.removeAttribute(StyleConstants.ComponentAttribute);
			copy.insertString(copy.getLength(), source.getText(pos, runEnd - pos), attrs);
			pos = runEnd;
		}
		return copy;
	}

	private void pasteXml(String xml) throws Exception
	{
		org.jdom.Element root = new SAXBuilder().build(new StringReader(xml)).getRootElement();
		if (!"field".equals(root.getName()))
		{
			pasteGroup(root);
			return;
		}
		ATextPaneDocument fragment = m_ActionHandler.getReportComponentModelFactory().createTextPaneDocument();
		fragment.fromXmlElement(m_ActionHandler.getReportComponentModelFactory(), root, m_ActionHandler.getLocale(), 11);
		m_ActionHandler.beginPasteOperation();
		replaceSelection("");
		int offset = getCaretPosition();
		ATextPaneDocument doc = (ATextPaneDocument) getDocument();
		for (int pos = 0; pos < fragment.getLength();)
		{
			Element run = fragment.getCharacterElement(pos);
			int runEnd = Math.min(run.getEndOffset(), fragment.getLength());
			doc.insertString(offset, fragment.getText(pos, runEnd - pos), run.getAttributes());
			offset += runEnd - pos;
			pos = runEnd;
		}
		installComponents();
		m_ActionHandler.endPasteOperation(this);
	}

	private void pasteGroup(org.jdom.Element groupElement) throws AReportException
	{
		AEditorPanel editorPanel = getParentEditorPanel();
		AGroup target = AComponentHierarchyHelper.getGroupAncestor(this);
		if (editorPanel == null || target == null)
		{
			return;
		}
		IListElementModel model = m_ActionHandler.getReportComponentModelFactory().createListElementModel(groupElement, m_ActionHandler.getLocale(), 11,
				target.getModel(), m_ActionHandler.getReportComponentModelFactory());
		m_ActionHandler.beginPasteOperation();
		Object view = model == null ? null : m_ActionHandler.createGroupComponent(model, target.getDepth() + 1, null);
		if (view instanceof AGroup && m_ActionHandler.isPasteAllowed((AGroup) view, target, this))
		{
			target.insertGroup(editorPanel, (AGroup) view);
		}
		m_ActionHandler.endPasteOperation(this);
	}

	/**
	 * Moves report content (XML and plain text) through the clipboard.
	 */
	private class AReportTransferHandler extends TransferHandler
	{
		@Override
		public int getSourceActions(JComponent c)
		{
			return COPY_OR_MOVE;
		}

		@Override
		protected Transferable createTransferable(JComponent c)
		{
			try
			{
				ATextPaneDocument selection = copySelection();
				StringWriter xml = new StringWriter();
				new XMLOutputter(Format.getRawFormat()).output(selection.toXmlElement(m_ActionHandler.getLocale()), xml);
				return new AReportTransferable(xml.toString(), getSelectedText());
			}
			catch (Exception e)
			{
				m_ActionHandler.printStackTrace(e);
				return null;
			}
		}

		@Override
		protected void exportDone(JComponent source, Transferable data, int action)
		{
			if (action == MOVE && isEditable())
			{
				replaceSelection("");
			}
		}

		@Override
		public boolean canImport(TransferSupport support)
		{
			return isEditable() && (support.isDataFlavorSupported(AReportTransferable.getInnerDataFlavor())
					|| support.isDataFlavorSupported(DataFlavor.stringFlavor));
		}

		@Override
		public boolean importData(TransferSupport support)
		{
			if (!canImport(support))
			{
				return false;
			}
			try
			{
				Transferable t = support.getTransferable();
				if (t.isDataFlavorSupported(AReportTransferable.getInnerDataFlavor()))
				{
					pasteXml((String) t.getTransferData(AReportTransferable.getInnerDataFlavor()));
				}
				else
				{
					replaceSelection((String) t.getTransferData(DataFlavor.stringFlavor));
				}
				return true;
			}
			catch (Exception e)
			{
				m_ActionHandler.printStackTrace(e);
				return false;
			}
		}
	}
}
