package com.quadetro.dialogEditor.datastructure.impl;

import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeNode;
import com.quadetro.dialogEditor.datastructure.IAttributeType;
import com.quadetro.dialogEditor.datastructure.IGUINode;
import com.quadetro.dialogEditor.datastructure.INodeType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The type, id and attributes of a node; the dialog of the node gives the default and fallback
 * languages of localized attributes.
 */
public abstract class AGUINode implements IGUINode
{
    private final INodeType m_type;
    private String m_id;
    private ADialogNode m_dialog;
    private final Map<IAttributeType, AAttributeNode> m_attributes = new LinkedHashMap<IAttributeType, AAttributeNode>();

    protected AGUINode(INodeType type, String id, ADialogNode dialog)
    {
        m_type = type;
        m_id = id;
        m_dialog = dialog;
    }

    public INodeType getType()
    {
        return m_type;
    }

    public String getId()
    {
        return m_id;
    }

    void setId(String id)
    {
        m_id = id;
    }

    ADialogNode getDialog()
    {
        return m_dialog;
    }

    void setDialog(ADialogNode dialog)
    {
        m_dialog = dialog;
    }

    Locale getDefaultLocale()
    {
        return m_dialog == null ? Locale.getDefault() : m_dialog.getDefaultLocale();
    }

    Locale getFallbackLocale()
    {
        return m_dialog == null ? null : m_dialog.getFallbackLocale();
    }

    public String getName()
    {
        Object name = getAttributeValue(AttributeTypes.name);
        return name == null ? null : name.toString();
    }

    public IAttributeNode getAttribute(IAttributeType type)
    {
        return m_attributes.get(type);
    }

    public IAttributeNode getAttribute(String typeName)
    {
        IAttributeType type = typeOf(typeName);
        return type == null ? null : getAttribute(type);
    }

    public Object getAttributeValue(IAttributeType type)
    {
        IAttributeNode attribute = getAttribute(type);
        return attribute == null ? null : attribute.getValue();
    }

    public Object getAttributeValue(IAttributeType type, Locale locale)
    {
        IAttributeNode attribute = getAttribute(type);
        return attribute == null ? null : attribute.getValue(locale);
    }

    public Object getAttributeValue(String typeName)
    {
        IAttributeNode attribute = getAttribute(typeName);
        return attribute == null ? null : attribute.getValue();
    }

    public String getAttributeString(IAttributeType type)
    {
        return type.getDataType().getDataTypeHelper().toString(getAttributeValue(type));
    }

    public String getAttributeString(String typeName)
    {
        IAttributeType type = typeOf(typeName);
        return type == null ? null : getAttributeString(type);
    }

    public void setAttribute(IAttributeType type, Object value)
    {
        setAttribute(type, type.isLocalized() ? getDefaultLocale() : null, value);
    }

    public void setAttribute(IAttributeType type, Locale locale, Object value)
    {
        Locale key = type.isLocalized() ? (locale == null ? getDefaultLocale() : locale) : null;
        AAttributeNode attribute = m_attributes.get(type);
        if (value == null)
        {
            if (attribute != null)
            {
                attribute.getValues().remove(key);
                if (attribute.getValues().isEmpty())
                {
                    m_attributes.remove(type);
                }
            }
            return;
        }
        if (attribute == null)
        {
            attribute = new AAttributeNode(type, this);
            m_attributes.put(type, attribute);
        }
        attribute.getValues().put(key, value);
    }

    public void setAttribute(String typeName, String value)
    {
        setAttribute(typeName, null, value);
    }

    public void setAttribute(String typeName, Locale locale, String value)
    {
        IAttributeType type = typeOf(typeName);
        if (type == null)
        {
            throw new IllegalArgumentException("no attribute " + typeName);
        }
        setAttribute(type, locale, type.getDataType().getDataTypeHelper().parseValue(value));
    }

    public Map<Locale, Object> getAllLocalizedValues(IAttributeType type)
    {
        AAttributeNode attribute = m_attributes.get(type);
        return attribute == null ? new LinkedHashMap<Locale, Object>() : new LinkedHashMap<Locale, Object>(attribute.getValues());
    }

    public List<IAttributeType> getAllAvailableAttributes()
    {
        List<IAttributeType> result = new ArrayList<IAttributeType>();
        for (AttributeTypes type : AttributeTypes.values())
        {
            if (type.isAvailableFor(m_type))
            {
                result.add(type);
            }
        }
        return result;
    }

    public List<IAttributeNode> getAttributes()
    {
        return new ArrayList<IAttributeNode>(m_attributes.values());
    }

    /**
     * Copies the attributes of this node into the other node.
     */
    void copyAttributesTo(AGUINode other)
    {
        for (Map.Entry<IAttributeType, AAttributeNode> entry : m_attributes.entrySet())
        {
            other.m_attributes.put(entry.getKey(), entry.getValue().copyFor(other));
        }
    }

    private static IAttributeType typeOf(String typeName)
    {
        try
        {
            return AttributeTypes.valueOf(typeName);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    @Override
    public String toString()
    {
        String name = getName();
        return name == null ? m_type.getLabel() : name;
    }
}
