/*
 * Builds a checkable list box entry for one execution context type. Its label and mnemonic come
 * from the common bundle for the given locale, and its sub item types come from a list box item
 * factory. The constructor fills each field through the static lookups, which can also be called
 * without an instance. Only MODEL and OBJ_DEF get item types; DATABASE and GROUP get an empty
 * list.
 */
package com.quadetro.aris.client.components.agebase.common.context.execution;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AContextListBoxItem extends ACheckableItem {
    private final String m_name;
    private final Locale m_locale;
    private final AContextType m_type;
    private final char m_mnemonic;

    /**
     * Built fresh for each item; getItemTypes hands out this same list, so changes made by callers
     * show up in the item.
     */
    private final List<ACheckableItemType> m_itemTypes;

    /**
     * AContextListBoxItem constructs a listbox item.
     * 
     * @param type
     *            Typ
     * @param container
     *            Client
     * @param method
     *            Method
     * @param locale
     *            Locale
     */
    public AContextListBoxItem(AContextType type, IClientContainer container, IMethod method, Locale locale) {
        // The name is looked up twice, once for the superclass label and once for m_name, because
        // no field can be set before super() runs.
        super(getNameByType(type, locale));
        m_name = getNameByType(type, locale);
        m_type = type;
        m_locale = locale;
        m_mnemonic = getMnemonicByType(type, locale);
        m_itemTypes = getItemTypes(type, container, method, locale);
    }

    /**
     * @return the name
     */
    public String getName() {
        return m_name;
    }

    /**
     * @return the locale
     */
    public Locale getLocale() {
        return m_locale;
    }

    /**
     * @return the mnemonic
     */
    public char getMnemonic() {
        return m_mnemonic;
    }

    /**
     * @return the type
     */
    public AContextType getType() {
        return m_type;
    }

    /**
     * @return the itemTypes
     */
    public List<ACheckableItemType> getItemTypes() {
        return m_itemTypes;
    }

    /**
     * static method to get ACheckableItemType for AContextType
     */
    public static List<ACheckableItemType> getItemTypes(AContextType type, IClientContainer container,
            IMethod method, Locale locale) {
        AListBoxItemFactory itemFactory = new AListBoxItemFactory(container, locale, method);
        // The empty default means DATABASE, GROUP and any case the switch does not match produce
        // an empty list rather than null.
        ACheckableItemType[] itemTypes = new ACheckableItemType[0];

        switch (type) {
        case DATABASE:
            // none
            break;
        case GROUP:
            // none
            break;
        case MODEL:
            itemTypes = itemFactory.createModelCheckableItemTypes();
            break;
        case OBJ_DEF:
            itemTypes = itemFactory.createObjDefCheckableItemTypes();
            break;
        }
        // Copied into an ArrayList because Arrays.asList returns a fixed-size view; the copy can
        // grow or shrink.
        return new ArrayList<ACheckableItemType>(Arrays.asList(itemTypes));
    }

    /**
     * Static method to get name by context type
     */
    public static String getNameByType(AContextType type, Locale locale) {

        switch (type) {
        case DATABASE:
            return getBundle(locale).getString("Exec.Context.Database.Item.DBI");
        case GROUP:
            return getBundle(locale).getString("Exec.Context.Group.Item.DBI");
        case MODEL:
            return getBundle(locale).getString("Exec.Context.Model.Item.DBI");
        case OBJ_DEF:
            return getBundle(locale).getString("Exec.Context.ObjDef.Item.DBI");
        }
        // Reached only if no case matches; each of the four current constants returns before this
        // point.
        return "";
    }

    /**
     * Static method to get mnemonic by context type
     */
    public static char getMnemonicByType(AContextType type, Locale locale) {
        switch (type) {
        case DATABASE:
            // Uses the same keys as getNameByType, so a type's label and mnemonic come from one
            // bundle entry.
            return getBundle(locale).getMnemonic("Exec.Context.Database.Item.DBI");
        case GROUP:
            return getBundle(locale).getMnemonic("Exec.Context.Group.Item.DBI");
        case MODEL:
            return getBundle(locale).getMnemonic("Exec.Context.Model.Item.DBI");
        case OBJ_DEF:
            return getBundle(locale).getMnemonic("Exec.Context.ObjDef.Item.DBI");
        }

        return ' ';
    }

    /**
     * A constructed item asks for the bundle three times: twice for the name and once for the
     * mnemonic.
     */
    private static IResourceBundle getBundle(Locale locale) {
        return AGEBundleProvider.getCommonBundle(locale);
    }

}
