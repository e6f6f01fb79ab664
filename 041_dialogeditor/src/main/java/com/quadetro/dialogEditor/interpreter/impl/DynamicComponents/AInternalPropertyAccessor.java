package com.quadetro.dialogEditor.interpreter.impl.DynamicComponents;

import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IListComponentNode;
import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.ISimpleDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.DataModelElementProperties;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.PolicyProperty;
import com.quadetro.dialogEditor.datastructure.impl.ListItem;

import java.awt.Component;
import java.awt.Desktop;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The property accessor of a node of a dialog editor dialog: texts and state come from the node's
 * attributes, the value from its data model element, which the setters change.
 */
public class AInternalPropertyAccessor implements IHighlevelSwingComponentPropertyAccessor
{
    private final IComponentNode m_node;
    private final Component m_parent;

    public AInternalPropertyAccessor(IComponentNode node, Component parent)
    {
        m_node = node;
        m_parent = parent;
    }

    public IComponentNode getLowlevelNode()
    {
        return m_node;
    }

    private String text(AttributeTypes type)
    {
        Object value = m_node.getAttributeValue(type);
        return value == null ? "" : value.toString();
    }

    public String getLabelText()
    {
        return text(AttributeTypes.text);
    }

    /**
     * A date button shows its date when it has one, other buttons their text.
     */
    public String getTextForButton()
    {
        if (m_node.getType() == ComponentTypes.dateButton || m_node.getType() == ComponentTypes.dateTimeButton)
        {
            String value = getValueAsString();
            if (value != null && value.length() > 0)
            {
                return value;
            }
        }
        return getLabelText();
    }

    public Boolean isEnabled()
    {
        return (Boolean) m_node.getAttributeValue(AttributeTypes.isEnabled);
    }

    public Boolean isVisible()
    {
        return Boolean.TRUE;
    }

    /**
     * A component without data model element is read only; otherwise its readonly property.
     */
    public Boolean isReadOnly()
    {
        IBaseDataModel model = m_node.getDataModel();
        if (model == null)
        {
            return Boolean.TRUE;
        }
        return Boolean.TRUE.equals(model.getProperty(DataModelElementProperties.readonly));
    }

    public Boolean isListItemEditable()
    {
        return (Boolean) m_node.getAttributeValue(AttributeTypes.isEditable);
    }

    public Component getParentFrame()
    {
        return m_parent;
    }

    private Object getValue()
    {
        IBaseDataModel model = m_node.getDataModel();
        if (model instanceof ISimpleDataModel)
        {
            return ((ISimpleDataModel) model).getValue();
        }
        return null;
    }

    private Object setValue(Object value)
    {
        IBaseDataModel model = m_node.getDataModel();
        if (model instanceof ISimpleDataModel)
        {
            ((ISimpleDataModel) model).setValue(value);
        }
        return getValue();
    }

    public String getValueAsString()
    {
        IBaseDataModel model = m_node.getDataModel();
        if (model instanceof ISimpleDataModel)
        {
            ISimpleDataModel simple = (ISimpleDataModel) model;
            return simple.getType().getDataTypeHelper().toString(simple.getValue());
        }
        Object value = getValue();
        return value == null ? null : value.toString();
    }

    public Integer getValueAsInt()
    {
        Object value = getValue();
        if (value instanceof Number)
        {
            return Integer.valueOf(((Number) value).intValue());
        }
        return value == null || value.toString().length() == 0 ? Integer.valueOf(0) : Integer.valueOf(value.toString().trim());
    }

    public Boolean getValueAsBoolean()
    {
        Object value = getValue();
        if (value == null)
        {
            return null;
        }
        return value instanceof Boolean ? (Boolean) value : Boolean.valueOf(value.toString().trim());
    }

    public Integer getCheckBoxState()
    {
        Boolean value = getValueAsBoolean();
        return value == null ? Integer.valueOf(2) : Integer.valueOf(value.booleanValue() ? 1 : 0);
    }

    public Date getValueAsDate()
    {
        Object value = getValue();
        return value instanceof Date ? (Date) value : null;
    }

    public Date getValueAsDateTime()
    {
        return getValueAsDate();
    }

    public Node getValueAsNode()
    {
        Object value = getValue();
        if (value == null)
        {
            return null;
        }
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(value.toString()))).getDocumentElement();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    private List<ListItem> items()
    {
        return m_node instanceof IListComponentNode ? ((IListComponentNode) m_node).getItems() : new ArrayList<ListItem>();
    }

    public Object[] getPossibleListItems()
    {
        return items().toArray();
    }

    public int[] getSelectedListIndex()
    {
        List<ListItem> items = items();
        List<Integer> selected = new ArrayList<Integer>();
        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i).isDefault())
            {
                selected.add(Integer.valueOf(i));
            }
        }
        int[] result = new int[selected.size()];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = selected.get(i).intValue();
        }
        return result;
    }

    public String setValueAsText(String text)
    {
        IBaseDataModel model = m_node.getDataModel();
        if (model instanceof ISimpleDataModel)
        {
            ISimpleDataModel simple = (ISimpleDataModel) model;
            simple.setValue(simple.getType().getDataTypeHelper().parseValue(text));
            return getValueAsString();
        }
        Object value = setValue(text);
        return value == null ? null : value.toString();
    }

    public Boolean setValueAsBoolean(Boolean value)
    {
        setValue(value);
        return getValueAsBoolean();
    }

    public Date setValueAsDate(Date date)
    {
        setValue(date);
        return getValueAsDate();
    }

    public Date setValueAsDateTime(Date date)
    {
        return setValueAsDate(date);
    }

    public Node setValueAsNode(Node node)
    {
        if (node == null)
        {
            setValue(null);
            return null;
        }
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(writer));
            setValue(writer.toString());
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("node cannot be written", e);
        }
        return getValueAsNode();
    }

    public int[] setSelectedListIndex(int[] indexes)
    {
        List<ListItem> items = items();
        for (int i = 0; i < items.size(); i++)
        {
            boolean selected = false;
            for (int index : indexes)
            {
                selected |= index == i;
            }
            items.get(i).setDefault(selected);
        }
        return getSelectedListIndex();
    }

    /**
     * Opens the link with the desktop's browser, where there is one.
     */
    public void openHyperlink(String link)
    {
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
        {
            try
            {
                Desktop.getDesktop().browse(URI.create(link));
            }
            catch (IOException | IllegalArgumentException e)
            {
                // a link that cannot be opened is ignored
            }
        }
    }

    public PolicyProperty getPolicyForUserChooser()
    {
        IBaseDataModel model = m_node.getDataModel();
        Object policy = model == null ? null : model.getProperty(DataModelElementProperties.policy);
        return policy == null ? PolicyProperty.all : PolicyProperty.valueOf(policy.toString());
    }

    public boolean getUserChooserShowOnlyActiveUserFlag()
    {
        return Boolean.TRUE.equals(m_node.getAttributeValue(AttributeTypes.showOnlyActiveUsers));
    }

    public Node getUserChooserGroupFilter()
    {
        return null;
    }
}
