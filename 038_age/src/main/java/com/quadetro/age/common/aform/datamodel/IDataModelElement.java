package com.quadetro.age.common.aform.datamodel;

import java.util.Locale;

/**
 * An element of the data of a form: its value as text, its place in the form's data and its
 * properties.
 */
public interface IDataModelElement
{
    /**
     * The value as text; null when it has none.
     */
    String getContent();

    /**
     * Sets the value from text; null removes it.
     */
    void setContent(String content);

    /**
     * The XPath of the element in the form's data, e.g. "/order/amount".
     */
    String getXPathIntoInstance();

    /**
     * The name under which the form shows the element in the language.
     */
    String getLocalizedName(Locale locale);

    boolean isReadOnly();

    boolean isMandatory();
}
