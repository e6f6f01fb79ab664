package com.quadetro.age.common.aform.impl;

import com.quadetro.age.common.aform.AFormReaderWriterFactory;
import com.quadetro.age.common.aform.AFormXmlConstants;
import com.quadetro.age.common.aform.AFormXmlWriter;
import com.quadetro.age.common.aform.IFormAction;
import com.quadetro.age.common.aform.IFormComponent;
import com.quadetro.age.common.aform.IFormControl;
import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.aform.datamodel.IDataModelElement;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeNode;
import com.quadetro.dialogEditor.datastructure.IAttributeType;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.datastructure.datamodel.IListDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.ISimpleDataModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A form: the dialog of its XML (read when first needed) seen in one locale. Its controls are the
 * components of its pages, its data the data model elements of the controls, its submit controls
 * the buttons of its handler. The texts of its bundle are the localized attributes of its nodes,
 * keyed "node name.attribute".
 */
public class AFormular implements IFormular
{
    private final String m_xml;
    private IDialogNode m_dialog;
    private AFormReaderWriterFactory.AFormVersion m_version;
    private boolean m_modified;
    private Locale m_locale = Locale.getDefault();
    private String m_submitValue;
    private final Map<IComponentNode, IFormComponent> m_components = new IdentityHashMap<IComponentNode, IFormComponent>();
    private final Map<IComponentNode, IDataModelElement> m_elements = new IdentityHashMap<IComponentNode, IDataModelElement>();

    AFormular(String xml)
    {
        m_xml = xml;
    }

    /**
     * The dialog of the form; XML that is no form gives an IllegalStateException.
     */
    IDialogNode getDialog()
    {
        if (m_dialog == null)
        {
            try
            {
                AFormReaderWriterFactory.AFormReadResult result = AFormReaderWriterFactory.readAForm(m_xml);
                m_dialog = result.getDialog();
                m_version = result.getVersion();
                m_dialog.setDefaultLocale(m_locale);
            }
            catch (IllegalArgumentException e)
            {
                throw new IllegalStateException("the XML is no form", e);
            }
        }
        return m_dialog;
    }

    Locale getLocale()
    {
        return m_locale;
    }

    void markModified()
    {
        m_modified = true;
    }

    void setSubmitValue(String value)
    {
        m_submitValue = value;
    }

    /**
     * The form as it was read, or as it is now once a text was changed.
     */
    public String getFormXML()
    {
        return m_modified ? AFormReaderWriterFactory.toXml(m_dialog, m_version) : m_xml;
    }

    public String getFormName()
    {
        return getDialog().getName();
    }

    public String getFormTitle()
    {
        Object title = getDialog().getAttributeValue(AttributeTypes.title, m_locale);
        return title == null ? null : title.toString();
    }

    public void setLocale(String language)
    {
        m_locale = new Locale(language);
        getDialog().setDefaultLocale(m_locale);
    }

    public ArrayList<String> getLocales()
    {
        ArrayList<String> languages = new ArrayList<String>();
        for (IComponentNode node : allNodes())
        {
            for (IAttributeNode attribute : node.getAttributes())
            {
                if (attribute.getDefinition().isLocalized())
                {
                    for (Locale locale : attribute.getValues().keySet())
                    {
                        if (locale != null && !languages.contains(locale.getLanguage()))
                        {
                            languages.add(locale.getLanguage());
                        }
                    }
                }
            }
        }
        return languages;
    }

    /**
     * The dialog, its pages with all their nodes, and its handler with its buttons.
     */
    List<IComponentNode> allNodes()
    {
        List<IComponentNode> nodes = new ArrayList<IComponentNode>();
        nodes.add(getDialog());
        for (IPageNode page : getDialog().getPages())
        {
            collect(page, nodes);
        }
        if (getDialog().getHandler() != null)
        {
            collect(getDialog().getHandler(), nodes);
        }
        return nodes;
    }

    private static void collect(IComponentNode node, List<IComponentNode> nodes)
    {
        nodes.add(node);
        if (node instanceof IContainerNode)
        {
            for (IComponentNode child : ((IContainerNode) node).getChildren())
            {
                collect(child, nodes);
            }
        }
    }

    private static String keyOf(IComponentNode node)
    {
        return node.getName() == null ? node.getId() : node.getName();
    }

    /**
     * The node whose name (or id when it has no name) is the key.
     */
    IComponentNode findNode(String key)
    {
        for (IComponentNode node : allNodes())
        {
            if (key.equals(keyOf(node)))
            {
                return node;
            }
        }
        return null;
    }

    /**
     * The localized attribute type with the name; null when there is none.
     */
    static IAttributeType attributeType(String name)
    {
        try
        {
            AttributeTypes type = AttributeTypes.valueOf(name);
            return type.isLocalized() ? type : null;
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public IResourceBundle getBundle()
    {
        Map<String, String> texts = new LinkedHashMap<String, String>();
        for (IComponentNode node : allNodes())
        {
            for (IAttributeNode attribute : node.getAttributes())
            {
                if (attribute.getDefinition().isLocalized())
                {
                    Object value = attribute.getValue(m_locale);
                    if (value != null)
                    {
                        texts.put(keyOf(node) + "." + attribute.getDefinition().name(), value.toString());
                    }
                }
            }
        }
        return new ABundle(texts, m_locale);
    }

    /**
     * The texts of a form in one locale.
     */
    private static final class ABundle implements IResourceBundle
    {
        private final Map<String, String> m_texts;
        private final Locale m_bundleLocale;

        ABundle(Map<String, String> texts, Locale locale)
        {
            m_texts = texts;
            m_bundleLocale = locale;
        }

        public String getString(String key)
        {
            String text = m_texts.get(key);
            if (text == null)
            {
                throw new MissingResourceException("no text " + key, AFormular.class.getName(), key);
            }
            return text;
        }

        public char getMnemonic(String key)
        {
            String text = getString(key);
            return text.length() == 0 ? 0 : text.charAt(0);
        }

        public Locale getLocale()
        {
            return m_bundleLocale;
        }

        public Set<String> keySet()
        {
            return m_texts.keySet();
        }

        public boolean containsKey(String key)
        {
            return m_texts.containsKey(key);
        }

        public String formatString(String key, String... parameter)
        {
            return MessageFormat.format(getString(key), (Object[]) parameter);
        }
    }

    /**
     * The name of the root element of the form's data: its data model's name, else its own.
     */
    String getDataRootName()
    {
        IDialogNode dialog = getDialog();
        String name = dialog.getDataModel() != null && dialog.getDataModel().getName() != null ? dialog.getDataModel().getName() : dialog.getName();
        return AFormXmlWriter.convertToValidNCName(name == null ? "form" : name);
    }

    IFormComponent getFormComponent(IComponentNode node)
    {
        IFormComponent component = m_components.get(node);
        if (component == null)
        {
            if (node instanceof IContainerNode)
            {
                component = new AFormComponent.AContainer(this, node);
            }
            else
            {
                IFormAction[] actions = node.getParent() == getDialog().getHandler() && getDialog().getHandler() != null
                    ? new IFormAction[] { new AFormSetValue(this, node.getName()) } : new IFormAction[0];
                component = new AFormComponent.AControl(this, node, actions);
            }
            m_components.put(node, component);
        }
        return component;
    }

    IDataModelElement getDataModelElement(IComponentNode node)
    {
        if (node.getDataModel() == null)
        {
            return null;
        }
        IDataModelElement element = m_elements.get(node);
        if (element == null)
        {
            element = AFormDataModelElement.create(this, node);
            m_elements.put(node, element);
        }
        return element;
    }

    public List<IFormControl> getAllFormControls()
    {
        List<IFormControl> controls = new ArrayList<IFormControl>();
        for (IPageNode page : getDialog().getPages())
        {
            List<IComponentNode> nodes = new ArrayList<IComponentNode>();
            collect(page, nodes);
            for (IComponentNode node : nodes)
            {
                if (!(node instanceof IContainerNode))
                {
                    controls.add((IFormControl) getFormComponent(node));
                }
            }
        }
        return controls;
    }

    /**
     * The buttons of the handler of a form dialog; other dialogs have none.
     */
    public IFormControl[] getSubmitControls()
    {
        List<IFormControl> controls = new ArrayList<IFormControl>();
        if (getDialog().getType() == DialogTypes.ageDialog && getDialog().getHandler() != null)
        {
            for (IComponentNode button : getDialog().getHandler().getChildren())
            {
                controls.add((IFormControl) getFormComponent(button));
            }
        }
        return controls.toArray(new IFormControl[controls.size()]);
    }

    public List<IDataModelElement> getTopLevelDataModelElements()
    {
        List<IDataModelElement> elements = new ArrayList<IDataModelElement>();
        for (IFormControl control : getAllFormControls())
        {
            if (control.getDataModelElement() != null)
            {
                elements.add(control.getDataModelElement());
            }
        }
        return elements;
    }

    /**
     * The form's data: the root element with one element per data model element that has a
     * value, and "submit" with the name of the submit button used.
     */
    public String getDataXML()
    {
        Document document = newDocument();
        Element root = document.createElementNS(AFormXmlConstants.AGE_NAMESPACE, getDataRootName());
        document.appendChild(root);
        for (IDataModelElement element : getTopLevelDataModelElements())
        {
            String content = element.getContent();
            if (content != null)
            {
                Element child = document.createElementNS(AFormXmlConstants.AGE_NAMESPACE, ((AFormDataModelElement) element).getName());
                child.setTextContent(content);
                root.appendChild(child);
            }
        }
        if (m_submitValue != null)
        {
            Element submit = document.createElementNS(AFormXmlConstants.AGE_NAMESPACE, "submit");
            submit.setTextContent(m_submitValue);
            root.appendChild(submit);
        }
        return toText(document);
    }

    /**
     * The schema of the form's data: the root element with a sequence of one optional element per
     * data model element, of the XML type of its data type (lists may repeat).
     */
    public Document[] getDataModelXSDDoc()
    {
        String xs = XMLConstants.W3C_XML_SCHEMA_NS_URI;
        Document document = newDocument();
        Element schema = document.createElementNS(xs, "xs:schema");
        schema.setAttribute("targetNamespace", AFormXmlConstants.AGE_NAMESPACE);
        schema.setAttribute("elementFormDefault", "qualified");
        schema.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:age", AFormXmlConstants.AGE_NAMESPACE);
        document.appendChild(schema);
        Element root = document.createElementNS(xs, "xs:element");
        root.setAttribute("name", getDataRootName());
        schema.appendChild(root);
        Element complexType = document.createElementNS(xs, "xs:complexType");
        root.appendChild(complexType);
        Element sequence = document.createElementNS(xs, "xs:sequence");
        complexType.appendChild(sequence);
        for (IDataModelElement element : getTopLevelDataModelElements())
        {
            AFormDataModelElement formElement = (AFormDataModelElement) element;
            Element xsElement = document.createElementNS(xs, "xs:element");
            xsElement.setAttribute("name", formElement.getName());
            xsElement.setAttribute("type", xmlType(formElement));
            xsElement.setAttribute("minOccurs", "0");
            if (formElement.getModel() instanceof IListDataModel)
            {
                xsElement.setAttribute("maxOccurs", "unbounded");
            }
            sequence.appendChild(xsElement);
        }
        return new Document[] { document };
    }

    private static String xmlType(AFormDataModelElement element)
    {
        if (!(element.getModel() instanceof ISimpleDataModel))
        {
            return "xs:string";
        }
        DataTypes type = (DataTypes) ((ISimpleDataModel) element.getModel()).getType();
        switch (type)
        {
            case Integer:
            case UnsignedShort:
            case UnsignedInteger:
            case UnsignedByte:
                return "xs:int";
            case PositiveInteger:
                return "xs:positiveInteger";
            case Boolean:
                return "xs:boolean";
            case Float:
                return "xs:double";
            case Date:
                return "xs:date";
            case DateTime:
                return "xs:dateTime";
            case Duration:
                return "xs:duration";
            case AGEUserType:
                return "age:" + AFormXmlConstants.XSD_AGE_USER_CHOOSER_TYPE.getLocalPart();
            default:
                return "xs:string";
        }
    }

    private static Document newDocument()
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().newDocument();
        }
        catch (ParserConfigurationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static String toText(Document document)
    {
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(writer));
            return writer.toString();
        }
        catch (TransformerException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
