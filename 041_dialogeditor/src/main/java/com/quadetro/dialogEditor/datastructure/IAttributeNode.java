package com.quadetro.dialogEditor.datastructure;

import java.util.Locale;
import java.util.Map;

/**
 * An attribute of a dialog node: its type and its value, or its values per language when the
 * type is localized.
 */
public interface IAttributeNode
{
    IAttributeType getDefinition();

    /**
     * The value; for a localized attribute the value in the dialog's default language.
     */
    Object getValue();

    /**
     * The value in the language; for an attribute that is not localized its only value.
     */
    Object getValue(Locale locale);

    /**
     * Live map of the values per language (an attribute that is not localized has one entry, under
     * the null key).
     */
    Map<Locale, Object> getValues();
}
