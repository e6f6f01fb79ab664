package com.quadetro.dialogEditor.xmlReaderWriter.impl;

import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeNode;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IGUINode;
import com.quadetro.dialogEditor.datastructure.IHandlerNode;
import com.quadetro.dialogEditor.datastructure.INodeType;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IDataModelElementProperty;
import com.quadetro.dialogEditor.datastructure.datamodel.IDialogDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IListDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.ISimpleDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.ABaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.ADataModelFactory;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.AListDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.ASimpleDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.DataModelElementProperties;
import com.quadetro.dialogEditor.datastructure.impl.ADialogNode;
import com.quadetro.dialogEditor.datastructure.impl.AHandlerNode;
import com.quadetro.dialogEditor.datastructure.impl.ListItem;
import com.quadetro.dialogEditor.xmlReaderWriter.IDialogXmlReader;
import com.quadetro.dialogEditor.xmlReaderWriter.IDialogXmlWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The XML form of dialogs. The root element "dialog" (attributes type, id, defaultLocale,
 * fallbackLocale) holds the dialog's "attribute" elements, its "datamodel", its pages (elements
 * named after their node type, with id and, for sub pages, parentPage) and its "handler". Each
 * node element holds its attributes (name, and locale for a localized value; the value as text),
 * its "data" element (name, id, kind simple or list, and type; its properties, its value
 * or its items) and its children.
 */
public class ADialogXml implements IDialogXmlReader, IDialogXmlWriter
{
    public IDialogNode readAForm(InputStream in)
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return readDialog(factory.newDocumentBuilder().parse(in).getDocumentElement());
        }
        catch (ParserConfigurationException | SAXException | IOException e)
        {
            throw new IllegalArgumentException("no dialog XML", e);
        }
    }

    public void writeAForm(IDialogNode dialog, OutputStream out)
    {
        try
        {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            document.appendChild(writeDialog(dialog, document));
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(document), new StreamResult(out));
        }
        catch (ParserConfigurationException | TransformerException e)
        {
            throw new IllegalStateException("dialog cannot be written", e);
        }
    }

    /**
     * The "dialog" element of the dialog, made in the document.
     */
    public static Element writeDialog(IDialogNode dialog, Document document)
    {
        Element root = document.createElement("dialog");
        root.setAttribute("type", dialog.getType().getInternalXmlName());
        root.setAttribute("id", dialog.getId());
        root.setAttribute("defaultLocale", dialog.getDefaultLocale().toString());
        if (dialog.getFallbackLocale() != null)
        {
            root.setAttribute("fallbackLocale", dialog.getFallbackLocale().toString());
        }
        writeAttributes(dialog, root);
        IDialogDataModel dataModel = dialog.getDataModel();
        if (dataModel != null)
        {
            Element model = document.createElement("datamodel");
            model.setAttribute("name", nonNull(dataModel.getName()));
            if (dataModel.getDescription() != null)
            {
                model.setAttribute("description", dataModel.getDescription());
            }
            root.appendChild(model);
        }
        for (IPageNode page : dialog.getPages())
        {
            Element element = writeNode(page, document);
            if (page.getParentPage() != null)
            {
                element.setAttribute("parentPage", page.getParentPage().getId());
            }
            root.appendChild(element);
        }
        IHandlerNode handler = dialog.getHandler();
        if (handler != null)
        {
            Element element = writeNode(handler, document);
            if (handler.getStepText() != null)
            {
                element.setAttribute("stepText", handler.getStepText());
            }
            if (handler.getTreeExpandedAtStart() != null)
            {
                element.setAttribute("treeExpandedAtStart", handler.getTreeExpandedAtStart().toString());
            }
            root.appendChild(element);
        }
        return root;
    }

    private static String nonNull(String text)
    {
        return text == null ? "" : text;
    }

    private static void writeAttributes(IGUINode node, Element element)
    {
        for (IAttributeNode attribute : node.getAttributes())
        {
            for (Map.Entry<Locale, Object> value : attribute.getValues().entrySet())
            {
                Element child = element.getOwnerDocument().createElement("attribute");
                child.setAttribute("name", attribute.getDefinition().name());
                if (value.getKey() != null)
                {
                    child.setAttribute("locale", value.getKey().toString());
                }
                child.setTextContent(attribute.getDefinition().getDataType().getDataTypeHelper().toString(value.getValue()));
                element.appendChild(child);
            }
        }
    }

    private static Element writeNode(IComponentNode node, Document document)
    {
        Element element = document.createElement(node.getType().getInternalXmlName());
        element.setAttribute("id", node.getId());
        writeAttributes(node, element);
        if (node.getDataModel() != null)
        {
            element.appendChild(writeData(node.getDataModel(), document));
        }
        if (node instanceof IContainerNode)
        {
            IContainerNode container = (IContainerNode) node;
            if (!container.canInsertOrRemoveComponent())
            {
                element.setAttribute("locked", "true");
            }
            for (IComponentNode child : container.getChildren())
            {
                element.appendChild(writeNode(child, document));
            }
        }
        return element;
    }

    private static Element writeData(IBaseDataModel dataModel, Document document)
    {
        Element data = document.createElement("data");
        data.setAttribute("name", nonNull(dataModel.getName()));
        if (dataModel.getID() != null)
        {
            data.setAttribute("id", dataModel.getID());
        }
        if (dataModel instanceof ABaseDataModel)
        {
            for (Map.Entry<IDataModelElementProperty, Object> property : ((ABaseDataModel) dataModel).getProperties().entrySet())
            {
                Element element = document.createElement("property");
                element.setAttribute("name", property.getKey().name());
                element.setTextContent(String.valueOf(property.getValue()));
                data.appendChild(element);
            }
        }
        if (dataModel instanceof IListDataModel)
        {
            data.setAttribute("kind", "list");
            for (ListItem item : ((IListDataModel) dataModel).getListItems())
            {
                Element element = document.createElement("item");
                element.setAttribute("value", nonNull(item.getValue()));
                element.setAttribute("default", String.valueOf(item.isDefault()));
                for (Map.Entry<Locale, String> label : item.getAllLabels().entrySet())
                {
                    Element labelElement = document.createElement("label");
                    labelElement.setAttribute("locale", label.getKey().toString());
                    labelElement.setTextContent(label.getValue());
                    element.appendChild(labelElement);
                }
                data.appendChild(element);
            }
        }
        else if (dataModel instanceof ISimpleDataModel)
        {
            ISimpleDataModel simple = (ISimpleDataModel) dataModel;
            data.setAttribute("kind", "simple");
            data.setAttribute("type", simple.getType().name());
            appendValue(data, simple.getType().getDataTypeHelper().toString(simple.getValue()));
        }
        return data;
    }

    private static void appendValue(Element data, String value)
    {
        if (value != null)
        {
            Element element = data.getOwnerDocument().createElement("value");
            element.setTextContent(value);
            data.appendChild(element);
        }
    }

    /**
     * The dialog of a "dialog" element.
     */
    public static IDialogNode readDialog(Element root)
    {
        ADialogNode dialog = new ADialogNode(DialogTypes.valueOf(root.getAttribute("type")), root.getAttribute("id"));
        if (root.hasAttribute("defaultLocale"))
        {
            dialog.setDefaultLocale(toLocale(root.getAttribute("defaultLocale")));
        }
        if (root.hasAttribute("fallbackLocale"))
        {
            dialog.setFallbackLocale(toLocale(root.getAttribute("fallbackLocale")));
        }
        readAttributes(dialog, root);
        for (Element child : children(root))
        {
            String name = child.getTagName();
            if ("datamodel".equals(name))
            {
                IDialogDataModel model = ADataModelFactory.createDialogDataModel(child.getAttribute("name"));
                if (child.hasAttribute("description"))
                {
                    model.setDescription(child.getAttribute("description"));
                }
                dialog.setDataModel(model);
            }
        }
        for (Element child : children(root))
        {
            String name = child.getTagName();
            if (ContainerTypes.page.getInternalXmlName().equals(name))
            {
                dialog.appendPage((IPageNode) readNode(dialog, child), child.hasAttribute("parentPage") ? child.getAttribute("parentPage") : null);
            }
            else if (ContainerTypes.handler.getInternalXmlName().equals(name))
            {
                AHandlerNode handler = (AHandlerNode) readNode(dialog, child);
                handler.setStepText(child.hasAttribute("stepText") ? child.getAttribute("stepText") : null);
                handler.setTreeExpandedAtStart(child.hasAttribute("treeExpandedAtStart") ? Boolean.valueOf(child.getAttribute("treeExpandedAtStart")) : null);
                dialog.setHandler(handler);
            }
        }
        return dialog;
    }

    private static List<Element> children(Element element)
    {
        List<Element> result = new ArrayList<Element>();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element)
            {
                result.add((Element) child);
            }
        }
        return result;
    }

    private static Locale toLocale(String text)
    {
        String[] parts = text.split("_");
        return parts.length == 1 ? new Locale(parts[0]) : parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
    }

    private static void readAttributes(IGUINode node, Element element)
    {
        for (Element child : children(element))
        {
            if ("attribute".equals(child.getTagName()))
            {
                node.setAttribute(child.getAttribute("name"), child.hasAttribute("locale") ? toLocale(child.getAttribute("locale")) : null,
                    child.getTextContent());
            }
        }
    }

    private static INodeType typeOf(String name)
    {
        for (ContainerTypes type : ContainerTypes.values())
        {
            if (type.getInternalXmlName().equals(name))
            {
                return type;
            }
        }
        for (ComponentTypes type : ComponentTypes.values())
        {
            if (type.getInternalXmlName().equals(name))
            {
                return type;
            }
        }
        return null;
    }

    private static IComponentNode readNode(ADialogNode dialog, Element element)
    {
        IComponentNode node = dialog.createComponent(typeOf(element.getTagName()));
        ADialogNode.setNodeId(node, element.getAttribute("id"));
        readAttributes(node, element);
        for (Element child : children(element))
        {
            String name = child.getTagName();
            if ("data".equals(name))
            {
                node.setDataModel(readData(child));
            }
            else if (!"attribute".equals(name) && typeOf(name) != null && node instanceof IContainerNode)
            {
                IContainerNode container = (IContainerNode) node;
                container.insertComponent(readNode(dialog, child), container.getChildren().size());
            }
        }
        if (node instanceof IContainerNode && "true".equals(element.getAttribute("locked")))
        {
            ((IContainerNode) node).setInsertOrRemoveComponentAllowed(false);
        }
        return node;
    }

    private static IBaseDataModel readData(Element data)
    {
        String kind = data.getAttribute("kind");
        ABaseDataModel model;
        String value = null;
        for (Element child : children(data))
        {
            if ("value".equals(child.getTagName()))
            {
                value = child.getTextContent();
            }
        }
        if ("list".equals(kind))
        {
            AListDataModel list = new AListDataModel(data.getAttribute("name"));
            for (Element child : children(data))
            {
                if ("item".equals(child.getTagName()))
                {
                    ListItem item = list.createItem(child.getAttribute("value"));
                    item.setDefault(Boolean.parseBoolean(child.getAttribute("default")));
                    for (Element label : children(child))
                    {
                        item.setLabel(toLocale(label.getAttribute("locale")), label.getTextContent());
                    }
                }
            }
            model = list;
        }
        else
        {
            DataTypes type = DataTypes.valueOf(data.getAttribute("type"));
            ASimpleDataModel simple = new ASimpleDataModel(data.getAttribute("name"), type);
            simple.setValue(type.getDataTypeHelper().parseValue(value));
            model = simple;
        }
        if (data.hasAttribute("id"))
        {
            model.setID(data.getAttribute("id"));
        }
        for (Element child : children(data))
        {
            if ("property".equals(child.getTagName()))
            {
                DataModelElementProperties property = DataModelElementProperties.valueOf(child.getAttribute("name"));
                String text = child.getTextContent();
                model.setPropery(property, property == DataModelElementProperties.policy ? text : Boolean.valueOf(text));
            }
        }
        return model;
    }
}
