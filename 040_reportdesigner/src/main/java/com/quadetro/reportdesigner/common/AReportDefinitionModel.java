package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.ADataField;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.text.StyleConstants;

import org.jdom.Element;

/**
 * The definition of a report: page properties, style sheets (templates), an optional first page
 * and the sections of the report with their groups. Its XML is what the server turns into the
 * report script: a "reportdefinition" element (version, name) holding "template",
 * "pageproperties", "imagelist", "firstpage" and "section" elements. Texts are written under the
 * keys getKeyForText gives and read back through getTextForKey.
 */
public abstract class AReportDefinitionModel
{
	/** The XML version this designer writes. */
	public static final double XML_VERSION = 1.1;

	protected Locale m_locale;
	protected AReportComponentModelFactoy m_rcf;
	private String m_ReportName = "";
	private APagePropertiesModel m_PageProperties;
	private AFirstPageModel m_FirstPage;
	private ArrayList<AStyleSheet> m_StyleSheets = new ArrayList<AStyleSheet>();
	private final List<AGroupModel> m_Groups = new ArrayList<AGroupModel>();
	private final Map<String, byte[]> m_Images = new HashMap<String, byte[]>();
	private double m_ReadXmlVersion = XML_VERSION;

	protected AReportDefinitionModel(Locale locale)
	{
		m_locale = locale;
	}

	/**
	 * Resets the definition to an empty report: A4 portrait, the style sheet "Standard", no
	 * first page and no sections.
	 */
	public void initModel()
	{
		m_Groups.clear();
		m_Images.clear();
		m_FirstPage = null;
		m_PageProperties = new APagePropertiesModel();
		AReportPageAttributes pa = new AReportPageAttributes("A4", 595.3, 841.9, true, 56.7, 56.7, 56.7, 56.7);
		pa.setDistHeaderFooter(28.3, 28.3);
		m_PageProperties.setPageAttributes(pa);
		m_StyleSheets = new ArrayList<AStyleSheet>();
		AStyleSheet standard = new AStyleSheet("Standard");
		StyleConstants.setFontFamily(standard, "Arial");
		StyleConstants.setFontSize(standard, 11);
		StyleConstants.setForeground(standard, Color.black);
		standard.setDefault(true);
		m_StyleSheets.add(standard);
	}

	public Locale getLocale()
	{
		return m_locale;
	}

	public String getReportName()
	{
		return m_ReportName;
	}

	public void setReportName(String name)
	{
		m_ReportName = name;
	}

	public APagePropertiesModel getPageProperties()
	{
		return m_PageProperties;
	}

	public AFirstPageModel getFirstPage()
	{
		return m_FirstPage;
	}

	public void setFirstPage(AFirstPageModel firstPage)
	{
		m_FirstPage = firstPage;
	}

	public AFirstPageModel createFirstPageModel()
	{
		return new AFirstPageModel();
	}

	public APageHeaderModel createPageHeaderModel()
	{
		return new APageHeaderModel();
	}

	public APageFooterModel createPageFooterModel()
	{
		return new APageFooterModel();
	}

	public ArrayList<AStyleSheet> getStyleSheetList()
	{
		return m_StyleSheets;
	}

	public void setStyleSheetList(List<AStyleSheet> styleSheets)
	{
		m_StyleSheets = new ArrayList<AStyleSheet>(styleSheets);
	}

	/**
	 * Returns the style sheet of that name; "default" and unknown names give the default one.
	 */
	public AStyleSheet getStyleSheet(String name)
	{
		AStyleSheet fallback = null;
		for (AStyleSheet style : m_StyleSheets)
		{
			if (style.getName().equals(name))
			{
				return style;
			}
			if (fallback == null || (style.isDefault() && !fallback.isDefault()))
			{
				fallback = style;
			}
		}
		return fallback;
	}

	public int getGroupCount()
	{
		return m_Groups.size();
	}

	public AGroupModel getGroup(int index)
	{
		return m_Groups.get(index);
	}

	public List<AGroupModel> getGroups()
	{
		return new ArrayList<AGroupModel>(m_Groups);
	}

	public void addGroupModel(AGroupModel group, int index)
	{
		m_Groups.add(Math.min(index, m_Groups.size()), group);
	}

	public void addGroupModel(AGroupModel group)
	{
		m_Groups.add(group);
	}

	public void remove(AGroupModel group)
	{
		m_Groups.remove(group);
	}

	/**
	 * The XML version of the definition read last.
	 */
	public double getReadXmlVersion()
	{
		return m_ReadXmlVersion;
	}

	/**
	 * The content of an image of the definition's image list, or null.
	 */
	public byte[] getImageData(String name)
	{
		return m_Images.get(name);
	}

	public ASectionModel createSectionModel(AReportComponentModelFactoy factory)
	{
		return new ASectionModel(getPageProperties() == null ? null : getPageProperties().getPageAttributes(), factory);
	}

	public AGroupModel createGroupModel(AReportComponentModelFactoy factory)
	{
		return new AGroupModel(factory, getPageProperties() == null ? null : getPageProperties().getPageAttributes());
	}

	public abstract IAssignedData createAssignedDataModel();

	public abstract ADataField createDataField();

	public abstract AChartComponentModel createChartComponentModel(int width);

	/**
	 * The text stored under a key; here the key itself.
	 */
	public String getTextForKey(String key, Locale locale)
	{
		return key;
	}

	/**
	 * The key a text is stored under; here the text itself.
	 */
	public String getKeyForText(String text)
	{
		return text;
	}

	/**
	 * The factory that creates the models of this definition's parts.
	 */
	public AReportComponentModelFactoy getReportComponentModelFactory()
	{
		return createReportComponentModelFactory();
	}

	protected AReportComponentModelFactoy createReportComponentModelFactory()
	{
		if (m_rcf == null)
		{
			m_rcf = new AReportComponentModelFactoy(this);
		}
		return m_rcf;
	}

	/**
	 * Creates the model for a top-level structure element ("section" or "group").
	 */
	protected AGroupModel getGroupModel(Element element, AGroupModel parent, AReportComponentModelFactoy factory)
	{
		AGroupModel model = "section".equals(element.getName()) ? createSectionModel(factory) : createGroupModel(factory);
		model.setParent(parent);
		return model;
	}

	// ------------------------------------------------------------------ XML

	public Element toXmlElement(Locale locale) throws AReportException
	{
		Element root = new Element("reportdefinition");
		root.setAttribute("version", String.valueOf(XML_VERSION));
		root.setAttribute("name", m_ReportName == null ? "" : m_ReportName);
		for (AStyleSheet style : m_StyleSheets)
		{
			Element template = style.toXmlElement(getKeyForText(style.getName()));
			template.setAttribute("fontfamily", getKeyForText(StyleConstants.getFontFamily(style)));
			root.addContent(template);
		}
		if (m_PageProperties != null)
		{
			root.addContent(m_PageProperties.toXmlElement(locale));
		}
		Element imageList = new Element("imagelist");
		root.addContent(imageList);
		if (m_FirstPage != null)
		{
			root.addContent(m_FirstPage.toXmlElement(locale));
		}
		for (AGroupModel group : m_Groups)
		{
			root.addContent(group.toXmlElement(locale));
		}
		collectImages(root, imageList, new LinkedHashMap<String, Element>());
		return root;
	}

	/**
	 * Moves the content of the images into the image list, once per image name.
	 */
	private static void collectImages(Element element, Element imageList, Map<String, Element> collected)
	{
		for (Iterator<?> it = new ArrayList<Object>(element.getChildren()).iterator(); it.hasNext();)
		{
			Element child = (Element) it.next();
			Element data = "image".equals(child.getName()) ? child.getChild("data") : null;
			if (data != null)
			{
				child.removeChild("data");
				String name = child.getAttributeValue("name", "");
				if (!collected.containsKey(name))
				{
					Element image = new Element("image").setAttribute("name", name).setText(data.getText());
					collected.put(name, image);
					imageList.addContent(image);
				}
			}
			else
			{
				collectImages(child, imageList, collected);
			}
		}
	}

	public void fromXmlElement(AReportComponentModelFactoy factory, Element root, Locale locale) throws AReportException
	{
		try
		{
			m_ReadXmlVersion = Double.parseDouble(root.getAttributeValue("version", String.valueOf(XML_VERSION)));
		}
		catch (NumberFormatException e)
		{
			m_ReadXmlVersion = XML_VERSION;
		}
		int rdVersion = (int) Math.round(m_ReadXmlVersion * 10);
		m_ReportName = root.getAttributeValue("name", "");
		List<?> templates = root.getChildren("template");
		if (!templates.isEmpty())
		{
			m_StyleSheets = new ArrayList<AStyleSheet>();
			for (Object t : templates)
			{
				Element template = (Element) t;
				AStyleSheet style = AStyleSheet.fromXmlElement(template, getTextForKey(template.getAttributeValue("name", ""), locale));
				StyleConstants.setFontFamily(style, getTextForKey(template.getAttributeValue("fontfamily", "Arial"), locale));
				m_StyleSheets.add(style);
			}
		}
		Element imageList = root.getChild("imagelist");
		if (imageList != null)
		{
			for (Object i : imageList.getChildren("image"))
			{
				Element image = (Element) i;
				m_Images.put(image.getAttributeValue("name", ""), Base64.getMimeDecoder().decode(image.getTextTrim()));
			}
		}
		Element props = root.getChild("pageproperties");
		if (props != null)
		{
			m_PageProperties = new APagePropertiesModel();
			m_PageProperties.fromXmlElement(factory, props, locale, rdVersion);
		}
		Element firstPage = root.getChild("firstpage");
		m_FirstPage = null;
		if (firstPage != null)
		{
			m_FirstPage = createFirstPageModel();
			m_FirstPage.fromXmlElement(factory, firstPage, locale, rdVersion);
		}
		for (Object c : root.getChildren())
		{
			Element child = (Element) c;
			if ("section".equals(child.getName()) || "group".equals(child.getName()) || "datatable".equals(child.getName()))
			{
				AGroupModel group = getGroupModel(child, null, factory);
				group.fromXmlElement(factory, child, locale, rdVersion);
				m_Groups.add(group);
			}
		}
	}
}
