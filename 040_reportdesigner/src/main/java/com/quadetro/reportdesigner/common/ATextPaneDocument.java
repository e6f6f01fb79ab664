package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.ADataField;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.ADataFieldModel;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.components.ATextFieldModel;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

import org.jdom.Element;

/**
 * The text of a text panel of a report: paragraphs of formatted text with components (images,
 * charts, tables, data and text fields) in it. Components are held as their models in the
 * character attribute MODEL_ATTRIBUTE; the text pane showing the document adds the views.
 * <p>
 * It is stored as a "field" element of "paragraph" elements (template, paragraph format, table of
 * contents level, link target) holding "content" elements (text with its character format, or a
 * data or text field) and the elements of the components.
 */
public class ATextPaneDocument extends DefaultStyledDocument implements IStaticTableContent
{
	/** Character attribute holding the model of a component in the text. */
	public static final String MODEL_ATTRIBUTE = "REPORT_COMPONENT_MODEL";
	/** Character attribute holding the link target (anchor key) of a document link. */
	public static final String LINK_KEY = "ANCHOR_FOR_LINKS_KEY";
	/** Paragraph attribute holding the anchor key of a paragraph that links point to. */
	public static final String LINK_TARGET_KEY = "LINK_TARGET";

	private static final Object[] PARAGRAPH_KEYS = { StyleConstants.Alignment, StyleConstants.LeftIndent, StyleConstants.RightIndent,
			StyleConstants.FirstLineIndent, StyleConstants.SpaceAbove, StyleConstants.SpaceBelow, StyleConstants.LineSpacing };
	private static final String[] PARAGRAPH_NAMES = { "alignment", "leftindent", "rightindent", "firstlineindent", "spaceabove", "spacebelow",
			"linespacing" };

	/**
	 * Returns the key the text is stored under; here the text itself.
	 */
	public String getKeyForText(String text)
	{
		return text;
	}

	/**
	 * Returns the text stored under a key; here the key itself.
	 */
	public String getTextForKey(String key, Locale locale)
	{
		return key;
	}

	protected String getStyleSheetName(Style logicalStyle)
	{
		return logicalStyle.getName();
	}

	protected String readStyleSheetName(Element paraElement, AReportComponentModelFactoy modelFactory, Locale xmlLocale)
	{
		return paraElement.getAttributeValue("template");
	}

	/**
	 * Returns the models of the components in the text, in text order.
	 */
	public List<IReportComponentModel> getReportComponentModels()
	{
		List<IReportComponentModel> models = new ArrayList<IReportComponentModel>();
		for (int pos = 0; pos < getLength(); pos++)
		{
			Object model = getCharacterElement(pos).getAttributes().getAttribute(MODEL_ATTRIBUTE);
			if (model instanceof IReportComponentModel && !models.contains(model))
			{
				models.add((IReportComponentModel) model);
			}
		}
		return models;
	}

	/**
	 * Adapts the components of the text to the data of the group around it; data fields check
	 * whether their data is still available.
	 */
	public void updateDataFields(Component textPane, IAssignedData data, boolean body)
	{
		for (IReportComponentModel model : getReportComponentModels())
		{
			ADataField field = model instanceof ADataFieldModel ? ((ADataFieldModel) model).getDataField() : null;
			if (field != null)
			{
				field.updateWithParentData(textPane, data, body);
			}
			else
			{
				model.updateWithParentData(textPane, data, body);
			}
		}
	}

	// ------------------------------------------------------------------ writing

	public Element toXmlElement(Locale locale) throws AReportException
	{
		Element field = new Element("field");
		javax.swing.text.Element root = getDefaultRootElement();
		for (int p = 0; p < root.getElementCount(); p++)
		{
			field.addContent(paragraphToXml(root.getElement(p), locale));
		}
		return field;
	}

	private Element paragraphToXml(javax.swing.text.Element paragraph, Locale locale) throws AReportException
	{
		Element para = new Element("paragraph");
		AttributeSet attrs = paragraph.getAttributes();
		Style logical = (Style) attrs.getResolveParent();
		if (logical instanceof AStyleSheet)
		{
			para.setAttribute("template", getStyleSheetName(logical));
		}
		for (int i = 0; i < PARAGRAPH_KEYS.length; i++)
		{
			if (attrs.isDefined(PARAGRAPH_KEYS[i]))
			{
				para.setAttribute(PARAGRAPH_NAMES[i], String.valueOf(attrs.getAttribute(PARAGRAPH_KEYS[i])));
			}
		}
		Object toc = attrs.getAttribute(AStyleSheet.TOC_LEVEL_KEY);
		if (toc instanceof Integer && ((Integer) toc).intValue() > 0)
		{
			para.setAttribute("toclevel", String.valueOf(toc));
		}
		Object target = attrs.getAttribute(LINK_TARGET_KEY);
		if (target != null)
		{
			para.setAttribute("linktarget", String.valueOf(target));
			para.setAttribute("islinkanchor", "true");
		}
		if (logical instanceof AStyleSheet && ((AStyleSheet) logical).isLinkAnchor())
		{
			para.setAttribute("linktargetstyle", "true");
		}
		int end = Math.min(paragraph.getEndOffset(), getLength());
		for (int i = 0; i < paragraph.getElementCount(); i++)
		{
			javax.swing.text.Element run = paragraph.getElement(i);
			int start = run.getStartOffset();
			int runEnd = Math.min(run.getEndOffset(), end);
			AttributeSet runAttrs = run.getAttributes();
			Object model = runAttrs.getAttribute(MODEL_ATTRIBUTE);
			if (model instanceof IReportComponentModel)
			{
				para.addContent(componentToXml((IReportComponentModel) model, runAttrs, locale));
				continue;
			}
			String text;
			try
			{
				text = getText(start, Math.max(0, runEnd - start));
			}
			catch (BadLocationException e)
			{
				throw new AReportException(e.getMessage(), e);
			}
			if (text.endsWith("\n"))
			{
				text = text.substring(0, text.length() - 1);
			}
			if (text.length() > 0)
			{
				Element content = new Element("content");
				writeCharacterAttributes(content, runAttrs);
				content.setText(getKeyForText(text));
				para.addContent(content);
			}
		}
		return para;
	}

	private Element componentToXml(IReportComponentModel model, AttributeSet attrs, Locale locale) throws AReportException
	{
		if (model instanceof ADataFieldModel || model instanceof ATextFieldModel)
		{
			Element content = new Element("content");
			writeCharacterAttributes(content, attrs);
			content.setAttribute("isfield", "true");
			if (model instanceof ATextFieldModel)
			{
				content.setAttribute("textfieldname", ((ATextFieldModel) model).getTextField().toString());
			}
			else
			{
				content.addContent(model.toXmlElement(locale));
			}
			return content;
		}
		return model.toXmlElement(locale);
	}

	private void writeCharacterAttributes(Element content, AttributeSet attrs)
	{
		if (attrs.isDefined(StyleConstants.FontFamily))
		{
			content.setAttribute("fontfamily", getKeyForText(StyleConstants.getFontFamily(attrs)));
		}
		if (attrs.isDefined(StyleConstants.FontSize))
		{
			content.setAttribute("fontsize", String.valueOf(StyleConstants.getFontSize(attrs)));
		}
		if (attrs.isDefined(StyleConstants.Bold))
		{
			content.setAttribute("bold", String.valueOf(StyleConstants.isBold(attrs)));
		}
		if (attrs.isDefined(StyleConstants.Italic))
		{
			content.setAttribute("italic", String.valueOf(StyleConstants.isItalic(attrs)));
		}
		if (attrs.isDefined(StyleConstants.Underline))
		{
			content.setAttribute("underline", String.valueOf(StyleConstants.isUnderline(attrs)));
		}
		if (attrs.isDefined(StyleConstants.Foreground))
		{
			content.setAttribute("foreground", AStyleSheet.colorToString(StyleConstants.getForeground(attrs)));
		}
		if (attrs.isDefined(StyleConstants.Background))
		{
			content.setAttribute("background", AStyleSheet.colorToString(StyleConstants.getBackground(attrs)));
		}
		Object link = attrs.getAttribute(LINK_KEY);
		if (link != null)
		{
			content.setAttribute("linkanchorkey", String.valueOf(link));
		}
	}

	// ------------------------------------------------------------------ reading

	/**
	 * Replaces the text by the content of a "field" element.
	 */
	public void fromXmlElement(AReportComponentModelFactoy factory, Element field, Locale locale, int rdVersion) throws AReportException
	{
		try
		{
			remove(0, getLength());
			List<?> paragraphs = field.getChildren("paragraph");
			for (int p = 0; p < paragraphs.size(); p++)
			{
				Element para = (Element) paragraphs.get(p);
				int paraStart = getLength();
				for (Object child : para.getChildren())
				{
					readParagraphContent(factory, (Element) child, locale, rdVersion);
				}
				if (p < paragraphs.size() - 1)
				{
					insertString(getLength(), "\n", null);
				}
				setParagraphAttributes(paraStart, Math.max(1, getLength() - paraStart), readParagraphAttributes(para), false);
				String styleName = readStyleSheetName(para, factory, locale);
				AStyleSheet style = styleName == null ? null : factory.getReportDefinitionModel().getStyleSheet(styleName);
				if (style != null)
				{
					setLogicalStyle(paraStart, style);
				}
			}
		}
		catch (BadLocationException e)
		{
			throw new AReportException(e.getMessage(), e);
		}
	}

	private void readParagraphContent(AReportComponentModelFactoy factory, Element child, Locale locale, int rdVersion)
			throws BadLocationException, AReportException
	{
		if ("content".equals(child.getName()))
		{
			SimpleAttributeSet attrs = readCharacterAttributes(child, locale);
			if ("true".equals(child.getAttributeValue("isfield")))
			{
				String textField = child.getAttributeValue("textfieldname", "");
				IReportComponentModel model = null;
				if (textField.length() > 0)
				{
					model = new ATextFieldModel(textField);
				}
				else if (child.getChild("datafield") != null)
				{
					model = factory.createReportComponent(child.getChild("datafield"), locale, rdVersion);
				}
				if (model != null)
				{
					insertModel(getLength(), model, attrs);
				}
			}
			else if (!"true".equals(child.getAttributeValue("linebreak")))
			{
				insertString(getLength(), getTextForKey(child.getTextTrim(), locale), attrs);
			}
			return;
		}
		IReportComponentModel model = factory.createReportComponent(child, locale, rdVersion);
		if (model != null)
		{
			insertModel(getLength(), model, new SimpleAttributeSet());
		}
	}

	/**
	 * Puts a component (its model) into the text at the offset.
	 */
	public void insertModel(int offset, IReportComponentModel model, AttributeSet attributes) throws BadLocationException
	{
		SimpleAttributeSet attrs = new SimpleAttributeSet(attributes);
		attrs.addAttribute(MODEL_ATTRIBUTE, model);
		attrs.addAttribute(AbstractDocument.ElementNameAttribute, StyleConstants.ComponentElementName);
		insertString(offset, " ", attrs);
	}

	private SimpleAttributeSet readCharacterAttributes(Element content, Locale locale)
	{
		SimpleAttributeSet attrs = new SimpleAttributeSet();
		if (content.getAttributeValue("fontfamily") != null)
		{
			StyleConstants.setFontFamily(attrs, getTextForKey(content.getAttributeValue("fontfamily"), locale));
		}
		if (content.getAttributeValue("fontsize") != null)
		{
			StyleConstants.setFontSize(attrs, (int) Float.parseFloat(content.getAttributeValue("fontsize")));
		}
		if (content.getAttributeValue("bold") != null)
		{
			StyleConstants.setBold(attrs, "true".equals(content.getAttributeValue("bold")));
		}
		if (content.getAttributeValue("italic") != null)
		{
			StyleConstants.setItalic(attrs, "true".equals(content.getAttributeValue("italic")));
		}
		if (content.getAttributeValue("underline") != null)
		{
			StyleConstants.setUnderline(attrs, "true".equals(content.getAttributeValue("underline")));
		}
		if (content.getAttributeValue("foreground") != null)
		{
			StyleConstants.setForeground(attrs, AStyleSheet.stringToColor(content.getAttributeValue("foreground"), Color.black));
		}
		if (content.getAttributeValue("background") != null)
		{
			StyleConstants.setBackground(attrs, AStyleSheet.stringToColor(content.getAttributeValue("background"), Color.white));
		}
		if (content.getAttributeValue("linkanchorkey") != null)
		{
			attrs.addAttribute(LINK_KEY, content.getAttributeValue("linkanchorkey"));
		}
		return attrs;
	}

	private static SimpleAttributeSet readParagraphAttributes(Element para)
	{
		SimpleAttributeSet attrs = new SimpleAttributeSet();
		for (int i = 0; i < PARAGRAPH_KEYS.length; i++)
		{
			String value = para.getAttributeValue(PARAGRAPH_NAMES[i]);
			if (value != null && value.length() > 0)
			{
				if (PARAGRAPH_KEYS[i] == StyleConstants.Alignment)
				{
					attrs.addAttribute(StyleConstants.Alignment, Integer.valueOf((int) Float.parseFloat(value)));
				}
				else
				{
					attrs.addAttribute(PARAGRAPH_KEYS[i], Float.valueOf(value));
				}
			}
		}
		String toc = para.getAttributeValue("toclevel");
		if (toc != null && toc.length() > 0)
		{
			attrs.addAttribute(AStyleSheet.TOC_LEVEL_KEY, Integer.valueOf(toc));
		}
		String target = para.getAttributeValue("linktarget");
		if (target != null && target.length() > 0)
		{
			attrs.addAttribute(LINK_TARGET_KEY, target);
		}
		return attrs;
	}
}
