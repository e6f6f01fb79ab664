package com.quadetro.dialogEditor.datastructure;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A node of a dialog (the dialog itself, a page, a container or a component): its type, id and
 * attributes. Attributes are reached by type or by the name of their type; a localized attribute
 * has a value per language, and without a language the dialog's default language is meant.
 */
public interface IGUINode
{
    INodeType getType();

    String getId();

    /**
     * The value of the name attribute.
     */
    String getName();

    IAttributeNode getAttribute(IAttributeType type);

    /**
     * The attribute whose type has the name; null when it is not set or there is no such type.
     */
    IAttributeNode getAttribute(String typeName);

    Object getAttributeValue(IAttributeType type);

    Object getAttributeValue(IAttributeType type, Locale locale);

    Object getAttributeValue(String typeName);

    /**
     * The value as text (through its data type); null when it is not set.
     */
    String getAttributeString(IAttributeType type);

    String getAttributeString(String typeName);

    /**
     * Sets the value; null removes the attribute.
     */
    void setAttribute(IAttributeType type, Object value);

    void setAttribute(IAttributeType type, Locale locale, Object value);

    /**
     * Sets the value given as text (read through its data type).
     */
    void setAttribute(String typeName, String value);

    void setAttribute(String typeName, Locale locale, String value);

    /**
     * The values per language of a localized attribute (a new map; empty when not set).
     */
    Map<Locale, Object> getAllLocalizedValues(IAttributeType type);

    /**
     * The attributes that nodes of the type can have.
     */
    List<IAttributeType> getAllAvailableAttributes();

    /**
     * The attributes that are set.
     */
    List<IAttributeNode> getAttributes();
}
