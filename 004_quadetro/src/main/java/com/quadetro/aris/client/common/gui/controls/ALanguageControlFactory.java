/*
 * Builds Swing language pickers (combo boxes, list boxes and check lists) from a set or array of
 * locales. Every builder first turns the locales into ALanguageItem objects through
 * createLanguageItems, which drops duplicate array entries by way of a HashSet and sorts the items
 * by label ignoring case. A private builder then fills a new control or resets a given one, and
 * the requested locale is selected last. Check lists instead turn each item into a checkable entry
 * whose id is the locale id, ticked when that id is in the active set, and getSelectedLocales maps
 * the ticked ids back to locales.
 */
package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.aris.client.common.gui.AKeyListenerList;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AList;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;

public class ALanguageControlFactory
{
    /**
     * A null combo makes the private builder create a new one.
     */
    public static AComboBox createLanguageCombo(Locale[] parLocales, Locale parInterfaceLocale, Locale parSelectedLocale, IDatabaseContext parContext)
    {
    	return createLanguageCombo(parLocales, parInterfaceLocale, parSelectedLocale, null, parContext);
    }
    
    /**
     * Labels are built in the interface locale; a non-null parComboBox is cleared and reused
     * instead of a new combo being made.
     */
    public static AComboBox createLanguageCombo(Locale[] parLocales, Locale parInterfaceLocale, Locale parSelectedLocale, AComboBox parComboBox, IDatabaseContext parContext)
    {
    	ALanguageItem[] langItems = createLanguageItems(parInterfaceLocale, parLocales, parContext);
    	return createLanguageCombo(langItems, parInterfaceLocale, parSelectedLocale, parComboBox, parContext);
    }
    
    /**
     * The raw Set is read element by element with a cast to Locale, so any other element type ends
     * in ClassCastException.
     */
    public static AComboBox createLanguageCombo(Set parLocales, Locale parInterfaceLocale, Locale parSelectedLocale, IDatabaseContext parContext)
    {
    	return createLanguageCombo(parLocales, parInterfaceLocale, parSelectedLocale, null, parContext);
    }
    
    public static AComboBox createLanguageCombo(Set parLocales, Locale parInterfaceLocale, Locale parSelectedLocale, AComboBox parComboBox, IDatabaseContext parContext)
    {
    	ALanguageItem[] langItems = createLanguageItems(parInterfaceLocale, parLocales, parContext);
    	return createLanguageCombo(langItems, parInterfaceLocale, parSelectedLocale, parComboBox, parContext);
    }
    
    /**
     * A null selected locale leaves the selection untouched. Otherwise the first model entry whose
     * locale equals the wanted one is selected by index; if none matches, a fresh item for that
     * locale is set as the model's selected item without being added. Each model element is cast
     * to ALanguageItem, so the model must hold only those.
     */
    public static void setSelectedLanguageItem(AComboBox parComboBox, Locale parInterfaceLocale,
                                               Locale parSelectedLocale, IDatabaseContext parContext)
    {
        if(null != parSelectedLocale)
        {
            for(int i = 0; i < parComboBox.getModel().getSize(); i++)
            {
                ALanguageItem languageItem = (ALanguageItem) parComboBox.getModel().getElementAt(i);
                if(languageItem.getLocale().equals(parSelectedLocale))
                {
                    parComboBox.setSelectedIndex(i);
                    return;
                }
            }
            
            // locale not in the model: select a new item for it
            parComboBox.getModel().setSelectedItem(new ALanguageItem(parInterfaceLocale, parSelectedLocale, parContext));
        }
    }
    
    /**
     * Returns null for a null combo, for no selection, and for a selected object that is not an
     * ALanguageItem.
     */
    public static Locale getSelectedLanguageItem(AComboBox parComboBox)
    {
    	if (null == parComboBox)
    		return null;
    	Object selectedObject = parComboBox.getSelectedItem();
    	if(selectedObject instanceof ALanguageItem)
    	{
    		ALanguageItem selectedLanguageItem = (ALanguageItem) selectedObject;
    		return selectedLanguageItem.getLocale();
    	}
    	return null;
    }
    
    /**
     * Item labels, and any fallback suffix from the context's login info, are built in
     * parActiveLocale; parInterfaceLocale goes to the check list itself.
     */
    public static ATypeCheckListBox createLanguageCheckListBox(Locale parInterfaceLocale, Locale[] parLocales, Locale parActiveLocale,
            Set<Integer> parActiveLocaleIds, IDatabaseContext parContext)
    {
        ALanguageItem[] items = createLanguageItems(parActiveLocale, parLocales, parContext);
        return createLanguageCheckListBox(parInterfaceLocale, items, parActiveLocaleIds);
    }
    
    /**
     * Here the fallback suffix comes from languageInfo: the item whose locale id equals its id
     * gets the suffix.
     */
    public static ATypeCheckListBox createLanguageCheckListBox(Locale parInterfaceLocale, Locale[] parLocales, Locale parActiveLocale,
            Set<Integer> parActiveLocaleIds, VLangInfo languageInfo)
    {
        ALanguageItem[] items = createLanguageItems(parActiveLocale, parLocales, languageInfo);
        return createLanguageCheckListBox(parInterfaceLocale, items, parActiveLocaleIds);
    }
    
    /**
     * parActiveLocales is queried with contains on Integer locale ids, so only Integer ids in it
     * tick an entry.
     */
    public static ATypeCheckListBox createLanguageCheckListBox(Locale parInterfaceLocale, Set parLocales,
                                                               Locale parActiveLocale, Set parActiveLocales,
                                                               IDatabaseContext parContext)
    {
        ALanguageItem[] items = createLanguageItems(parActiveLocale, parLocales, parContext);
        return createLanguageCheckListBox(parInterfaceLocale, items, parActiveLocales);
    }
    
    /**
     * Keeps the order getCheckedTypes returns; with nothing ticked the result is an empty array.
     */
    public static Locale[] getSelectedLocales(ATypeCheckListBox parLanguageCheckList)
    {
        int[] selectedLanguageIds = parLanguageCheckList.getCheckedTypes();
        Locale[] selectedLanguages = new Locale[selectedLanguageIds.length];
        for(int i = 0; i < selectedLanguageIds.length; i++)
            selectedLanguages[i] = ALocaleConverter.getLocale(selectedLanguageIds[i]);
        return selectedLanguages;
    }
    
    
    /**
     * Passes a null list on, so the Locale[] overload below creates a new list.
     */
    public static AList createLanguageListBox(Locale[] parLocales, Locale parInterfaceLocale, Locale parSelectedLocale, IDatabaseContext parContext)
    {
    	return createLanguageListBox(parLocales, parInterfaceLocale, parSelectedLocale, null, parContext);
    }
    
    public static AList createLanguageListBox(Set parLocales, Locale parInterfaceLocale, Locale parSelectedLocale, IDatabaseContext parContext)
    {
    	ALanguageItem[] langItems = createLanguageItems(parInterfaceLocale, parLocales, parContext);
    	return createLanguageListBox(langItems, parInterfaceLocale, parSelectedLocale, null, parContext);
    }
    
    public static AList createLanguageListBox(Locale[] parLocales, Locale parInterfaceLocale, Locale parSelectedLocale, AList parList, IDatabaseContext parContext)
    {
    	ALanguageItem[] langItems = createLanguageItems(parInterfaceLocale, parLocales, parContext);
    	return createLanguageListBox(langItems, parInterfaceLocale, parSelectedLocale, parList, parContext);
    }
    
    public static AList createLanguageListBox(Set parLocales, Locale parInterfaceLocale, Locale parSelectedLocale, AList parList, IDatabaseContext parContext)
    {
    	ALanguageItem[] langItems = createLanguageItems(parInterfaceLocale, parLocales, parContext);
    	return createLanguageListBox(langItems, parInterfaceLocale, parSelectedLocale, parList, parContext);
    }
    
    /**
     * The new item matches an existing entry with the same locale because ALanguageItem.equals
     * compares only locales, not labels; a null locale changes nothing.
     */
    public static void setSelectedLanguageItem(AList parList, Locale parInterfaceLocale,
                                               Locale parSelectedLocale, IDatabaseContext parContext)
    {
        if(null != parSelectedLocale)
        {
            parList.setSelectedValue(new ALanguageItem(parInterfaceLocale, parSelectedLocale, parContext), true);
        }
    }
    
    /**
     * Builds one checkable entry per item in the already sorted order, then hands the whole array
     * to a new check list for the interface locale.
     */
    private static ATypeCheckListBox createLanguageCheckListBox(Locale parInterfaceLocale, ALanguageItem[] parLanguageItems,
                                                                Set<Integer> parActiveLocaleIds)
    {
        ACheckableItemType[] items = new ACheckableItemType[parLanguageItems.length];
        for(int i = 0; i < parLanguageItems.length; i++)
            items[i] = createLanguageCheckBoxItem(parLanguageItems[i], parActiveLocaleIds, parInterfaceLocale);
        
        ATypeCheckListBox checkList = new ATypeCheckListBox(parInterfaceLocale);
        checkList.setItems(items);
        return checkList;
    }
    
    private static ACheckableItemType createLanguageCheckBoxItem(ALanguageItem parLanguageItem,
                                                                 Set<Integer> parActiveLocaleIds, Locale parInterfaceLocale)
    {
        // The locale id is the entry's id, which is what getSelectedLocales converts back with
        // ALocaleConverter.getLocale.
        Integer localeId = ALocaleConverter.getLocaleId(parLanguageItem.getLocale());
        ACheckableItemType checkBoxItem = new ACheckableItemType(
            new AListBoxItemType(parLanguageItem.toString(),
            localeId,
            AIconType.LANGUAGE.getIcon(),
            ""));
        // contains is given the boxed Integer, so an active set holding other types never ticks
        // the entry.
        checkBoxItem.setChecked(parActiveLocaleIds.contains(localeId));
        return checkBoxItem;
    }
    
    
    /**
     * In both branches the selection step runs last; with a null parSelectedLocale the combo keeps
     * the default selection of the new model, which for a DefaultComboBoxModel built from a
     * non-empty array is its first item.
     */
    private static AComboBox createLanguageCombo(ALanguageItem[] parLanguageItems, Locale parInterfaceLocale,
    											Locale parSelectedLocale, AComboBox parComboBox, IDatabaseContext parContext)
    {
    	AComboBox languageCombo = null;
    	if (parComboBox == null)
    	{
			languageCombo = new AComboBox(parLanguageItems);
    	}
    	else
    	{
    	    languageCombo = parComboBox;
            // Old entries are removed before the model is swapped out.
            parComboBox.removeAllItems();
    	    parComboBox.setModel(new DefaultComboBoxModel<ALanguageItem>(parLanguageItems));
    	}
        setSelectedLanguageItem(languageCombo, parInterfaceLocale, parSelectedLocale, parContext);
        return languageCombo;
    }
    
    
    /**
     * A new list is an AKeyListenerList; a reused list gets a DefaultComboBoxModel, which also
     * works as a ListModel, holding the new items.
     */
    private static AList createLanguageListBox(ALanguageItem[] parLanguageItems, Locale parInterfaceLocale,
    											Locale parSelectedLocale, AList parList, IDatabaseContext parContext)
    {
    	AList languageList = null;
    	if (parList == null)
    	{
    		languageList = new AKeyListenerList(parLanguageItems);
    	}
    	else
    	{
    		languageList = parList;
    		parList.removeAll();
    		parList.setModel(new DefaultComboBoxModel<ALanguageItem>(parLanguageItems));
    	}
        setSelectedLanguageItem(languageList, parInterfaceLocale, parSelectedLocale, parContext);
        return languageList;
    }
    
    
    /**
     * Copying the array into a HashSet drops duplicate locales before items are built; for example
     * an array holding German, English and German again yields two items. The later sort restores
     * a stable order.
     */
    private static ALanguageItem[] createLanguageItems(Locale parInterfaceLocale, Locale[] parLocales, IDatabaseContext parContext)
    {
    	Set<Locale> locales = new HashSet<Locale>();
    	ACollectionHelper.addAll(locales, parLocales);
        return createLanguageItems(parInterfaceLocale, locales, parContext);
    }
    
    /**
     * Same deduplication as the context overload; the fallback suffix is then decided by
     * parLangInfo instead of the login info.
     */
    private static ALanguageItem[] createLanguageItems(Locale parInterfaceLocale, Locale[] parLocales, VLangInfo parLangInfo)
    {
        Set<Locale> locales = new HashSet<Locale>();
        ACollectionHelper.addAll(locales, parLocales);
        return createLanguageItems(parInterfaceLocale, locales, parLangInfo);
    }
    
    
    /**
     * Each locale becomes an item labelled in the interface locale, and Collections.sort orders
     * the items through ALanguageItem.compareTo, so the array is alphabetical by label ignoring
     * case, suffix included. An empty set yields an empty array.
     */
    private static ALanguageItem[] createLanguageItems(Locale parInterfaceLocale, Set parLocales, IDatabaseContext parContext)
    {
        ArrayList languageItems = new ArrayList();
        Iterator itLocales = parLocales.iterator();
        while(itLocales.hasNext())
        {
            Locale nextLanguage = (Locale) itLocales.next();
            languageItems.add(new ALanguageItem(parInterfaceLocale, nextLanguage, parContext));
        }
        Collections.sort(languageItems);
        ALanguageItem[] languageItemArray = new ALanguageItem[languageItems.size()];
        languageItems.toArray(languageItemArray);
        return languageItemArray;
    }
    
    /**
     * Same steps as the overload above, with items marked from parLangInfo.
     */
    private static ALanguageItem[] createLanguageItems(Locale parInterfaceLocale, Set parLocales, VLangInfo parLangInfo)
    {
        ArrayList languageItems = new ArrayList();
        Iterator itLocales = parLocales.iterator();
        while(itLocales.hasNext())
        {
            Locale nextLanguage = (Locale) itLocales.next();
            languageItems.add(new ALanguageItem(parInterfaceLocale, nextLanguage, parLangInfo));
        }
        Collections.sort(languageItems);
        ALanguageItem[] languageItemArray = new ALanguageItem[languageItems.size()];
        languageItems.toArray(languageItemArray);
        return languageItemArray;
    }

    /**
     * Nothing happens if either argument is null. Otherwise the first combo item whose locale id
     * equals the fallback id gets the suffix appended to its label, and the search stops there.
     * Each call appends again, so a second call on the same combo gives that item the suffix
     * twice.
     */
    public static void setFallbackLanguage(VLangInfo parDefLang, AComboBox parCbDefLang) {
        if ((parDefLang != null) && (parCbDefLang != null)) {
            int count = parCbDefLang.getItemCount();
            for (int i = 0; i < count; i++) {
                ALanguageItem item = (ALanguageItem) parCbDefLang.getItemAt(i);
                if (ALocaleConverter.getLocaleId(item.getLocale()) == parDefLang.m_localeId) {
                    item.setDefaultMark();
                    break;
                }
            }
        }
    }
}
