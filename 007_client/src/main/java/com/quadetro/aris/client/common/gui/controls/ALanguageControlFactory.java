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
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;

/**
 * Factorie Klasse, um Combos und Listboxen mit den Landarten zu fuellen.
 */
public class ALanguageControlFactory {

	/**
	 * Erzeugt die Liste der moeglichen Landarten in Abhaengikeit von einem Lokale, das zur Anzeige benutzt wird.
	 * Es werden nicht die fuer die locale verfuegbaren Landugnsdaten angezeigt, sondern die uebergebene.
	 */
    public static AComboBox createLanguageCombo(Locale[] mods, Locale locale, Locale defaultModel, IDatabaseContext dbc) {
        return createLanguageCombo(mods, locale, defaultModel, null, dbc);
    }

	/** Erzeugt die Liste der moeglichen Landarten in Abhaengikeit von einem Lokale, das zur Anzeige benutzt wird.
	 * Es wird Wiederverwendung der Combo versucht.
	 * Es werden nicht die fuer die locale verfuegbaren Landugnsdaten angezeigt, sondern die uebergebene.
	  */
    public static AComboBox createLanguageCombo(Locale[] mods, Locale locale, Locale defaultModel, AComboBox combo, IDatabaseContext dbc) {
        return createLanguageCombo(createLanguageItems(locale, mods, dbc), locale, defaultModel, combo, dbc);
    }

	/**
	 * Erzeugt die Liste der moeglichen Landarten in Abhaengikeit von einem Lokale, das zur Anzeige benutzt wird.
	 * Es werden nicht die fuer die locale verfuegbaren Landugnsdaten angezeigt, sondern die uebergebene.
	 */
    public static AComboBox createLanguageCombo(Set<Locale> mods, Locale locale, Locale defaultModel, IDatabaseContext dbc) {
        return createLanguageCombo(createLanguageItems(locale, mods, dbc), locale, defaultModel, null, dbc);
    }

	/**
	 * Erzeugt die Liste der moeglichen Landarten in Abhaengikeit von einem Lokale, das zur Anzeige benutzt wird.
	 * Es wird Wiederverwendung der Combo versucht.
	 * Es werden nicht die fuer die locale verfuegbaren Landugnsdaten angezeigt, sondern die uebergebene.
	 */
    public static AComboBox createLanguageCombo(Set<Locale> mods, Locale locale, Locale defaultModel, AComboBox combo, IDatabaseContext dbc) {
        return createLanguageCombo(createLanguageItems(locale, mods, dbc), locale, defaultModel, combo, dbc);
    }

	/** Setzt das Model der Combo auf den uebergebenen Wert. Falls nicht vorhanden, wird dieser im locale dargestellt.
	 * Der uebergebene String muss ein gueltiges Locale des Frameworks sein.
	 *
	 * @param combo die Combo, in der der selectedModel gesetzt werden soll.
	 * @param locale das Landesdatenlokale, in dem selectedModel dargestellt werden soll.
	 * @param selectedModel das zu selektierende Objekt in combo.
	 */
    public static void setSelectedLanguageItem(AComboBox combo, Locale locale, Locale selectedModel, IDatabaseContext dbc) {
        // A null selectedModel leaves the current selection untouched.
        if (null != selectedModel) {
            for (int i = 0; i < combo.getModel().getSize(); i++) {
                // Every model element must be an ALanguageItem, or the cast fails. Locale.equals
                // requires language, country and variant to all agree.
                if (((ALanguageItem) combo.getModel().getElementAt(i)).getLocale().equals(selectedModel)) {
                    combo.setSelectedIndex(i);
                    return;
                }
            }
            // selectedModel ist in combo nicht enthalten, deshalb erhaelt es die Darstellung im locale.
            combo.getModel().setSelectedItem(new ALanguageItem(locale, selectedModel, dbc));
        }
    }

    /**
     * Liefert das selektierte Locale in der in combo enthaltenen Liste der Locales oder null.
     */
    public static Locale getSelectedLanguageItem(AComboBox combo) {
        // A null combo yields null, as does a selected value that is not an ALanguageItem, such as
        // a plain string.
        if(null==combo){
        	return null;
        }
        Object oSelected = combo.getSelectedItem();
        if (oSelected instanceof ALanguageItem) {
            return ((ALanguageItem) oSelected).getLocale();
        }
        return null;
    }

    /**
     * Erzeugt die Liste der moeglichen Landarten in Abhaengikeit von einem Lokale, das zur Anzeige benutzt wird.
     * Es werden nicht die fuer die locale verfuegbaren Landugnsdaten angezeigt, sondern die uebergebene.
     * CheckBoxen werden je nach dem uebers√∂ebenen checkedTypes-Array gesetzt
     */
    public static ATypeCheckListBox createLanguageCheckListBox(Locale uiLocale, Locale[] avLocales, Locale selLocale,
            Set<Integer> checkedTypes, IDatabaseContext dbc) {
        // Entry names are built in selLocale, not uiLocale; uiLocale is only handed to the list
        // box itself.
        return createLanguageCheckListBox(uiLocale, createLanguageItems(selLocale, avLocales, dbc), checkedTypes);
    }
    
    public static ATypeCheckListBox createLanguageCheckListBox(Locale uiLocale, Locale[] locales, Locale selLocale,
            Set<Integer> checkedTypes, VLangInfo vLangInfo) {
        return createLanguageCheckListBox(uiLocale, createLanguageItems(selLocale, locales, vLangInfo), checkedTypes);
    }    

    /**
     * Erzeugt die Liste der moeglichen Landarten in Abhaengikeit von einem Lokale, das zur Anzeige benutzt wird.
     * Es werden nicht die fuer die locale verfuegbaren Landugnsdaten angezeigt, sondern die uebergebene.
     * CheckBoxen werden je nach dem uebersoebenen checkedTypes-Array gesetzt
     */
    public static ATypeCheckListBox createLanguageCheckListBox(Locale uiLocale, Set<Locale> avLocales,
            Locale selLocale, Set<Integer> checkedTypes, IDatabaseContext dbc) {
        return createLanguageCheckListBox(uiLocale, createLanguageItems(selLocale, avLocales, dbc), checkedTypes);
    }

    /**
     * Liefert die aktuell gesetzten Landarten der uebergebenen Combo als Array von Locale.
     * Leeres Array, falls Auswahl leer.
     */
    public static Locale[] getSelectedLocales(ATypeCheckListBox combo) {
        int[] checked = combo.getCheckedTypes();
        Locale[] list = new Locale[checked.length];
        for (int i = 0; i < checked.length; i++) {
            // Reverses the id mapping used when the items were built, so every checked id must be
            // one ALocaleConverter can turn back into a locale. Order is that of getCheckedTypes;
            // with nothing checked the array is empty.
            list[i] = ALocaleConverter.getLocale(checked[i]);
        }
        return list;
    }
    
	/**
	 * Erzeugt die Liste der moeglichen Landarten in Abhaengikeit von einem Lokale, das zur Anzeige benutzt wird.
	 * Es werden nicht die fuer die locale verfuegbaren Landugnsdaten angezeigt, sondern die uebergebene.
	 */
    public static AList createLanguageListBox(Locale[] mods, Locale locale, Locale defaultModel, IDatabaseContext dbc) {
        return createLanguageListBox(mods, locale, defaultModel, null, dbc);
    }

	/**
	 * Erzeugt die Liste der moeglichen Landarten in Abhaengikeit von einem Lokale, das zur Anzeige benutzt wird.
	 * Es werden nicht die fuer die locale verfuegbaren Landugnsdaten angezeigt, sondern die uebergebene.
	 */
    public static AList createLanguageListBox(Set<Locale> mods, Locale locale, Locale defaultModel, IDatabaseContext dbc) {
        return createLanguageListBox(createLanguageItems(locale, mods, dbc), locale, defaultModel, null, dbc);
    }

	/**
	 * Erzeugt die Liste der moeglichen Landarten in Abhaengikeit von einem Lokale, das zur Anzeige benutzt wird.
	 * Es wird Wiederverwendung versucht.
	 * Es werden nicht die fuer die locale verfuegbaren Landugnsdaten angezeigt, sondern die uebergebene.
	 */
    public static AList createLanguageListBox(Locale[] mods, Locale locale, Locale defaultModel, AList list, IDatabaseContext dbc) {
        return createLanguageListBox(createLanguageItems(locale, mods, dbc), locale, defaultModel, list, dbc);
    }

	/**
	 * Erzeugt die Liste der moeglichen Landarten in Abhaengikeit von einem Lokale, das zur Anzeige benutzt wird.
	 * Es wird Wiederverwendung versucht.
	 * Es werden nicht die fuer die locale verfuegbaren Landugnsdaten angezeigt, sondern die uebergebene.
	 */
    public static AList createLanguageListBox(Set<Locale> mods, Locale locale, Locale defaultModel, AList list, IDatabaseContext dbc) {
        return createLanguageListBox(createLanguageItems(locale, mods, dbc), locale, defaultModel, list, dbc);
    }

	/** Setzt das Model der Liste auf den uebergebenen Wert.
	 * Der uebergebene String muss ein gueltiges Locale des Frameworks sein.
	 *
	 * @param list die Liste, in der der selectedModel gesetzt werden soll.
	 * @param locale das Landesdatenlokale, in dem selectedModel dargestellt werden soll.
	 * @param selectedModel das zu selektierende Objekt in list.
	 */
    public static void setSelectedLanguageItem(AList list, Locale locale, Locale selectedModel, IDatabaseContext dbc) {
        if (null != selectedModel) {
            // Found through ALanguageItem.equals, which compares only locales, so this fresh item
            // matches the listed one whatever its display name or fallback suffix.
            list.setSelectedValue(new ALanguageItem(locale, selectedModel, dbc), true);
        }
    }

    /**
     * Privates Factory fuer CheckListBoxen.
     */
    private static ATypeCheckListBox createLanguageCheckListBox(Locale uiLocale, ALanguageItem[] values, Set<Integer> checkedTypes) {
        // One checkable item per entry, in the sorted order of values.
        ACheckableItemType[] items = new ACheckableItemType[values.length];
        for (int i = 0; i < values.length; i++) {
            items[i] = createLanguageCheckBoxItem(values[i], checkedTypes);
        }
        ATypeCheckListBox tcutil = new ATypeCheckListBox(uiLocale);
        tcutil.setItems(items);
        return tcutil;
    }

    /**
     * Erzeugt jeweils ein <type>ACheckableItemType</type>-Item je ABCHeckbox-Eintrag
     * aufgrund eines geg. ALanguageItem-Objects. CheckStatus wird aufgrund der 
     * geg. checkedTypes-Liste bestimmt.
     */
    private static ACheckableItemType createLanguageCheckBoxItem(ALanguageItem item, Set<Integer> checkedTypes) {
        // The check id of each entry is its ALocaleConverter locale id, and checkedTypes is
        // matched against the same ids. checkedTypes must not be null.
        Integer itemLocaleId = ALocaleConverter.getLocaleId(item.getLocale());
        ACheckableItemType listItem = new ACheckableItemType(new AListBoxItemType(item.toString(), itemLocaleId.intValue(), AIconType.LANGUAGE.getIcon(), ""));
        listItem.setChecked(checkedTypes.contains(itemLocaleId));
        return listItem;
    }

    /**
     * Privates Factory für Comboboxen. Sollte nicht angeannt werden, da dann der
     * Typsichere Kontext verlassen wird.
     */
    private static AComboBox createLanguageCombo(ALanguageItem[] mods, Locale locale, Locale defaultModel, AComboBox combo, IDatabaseContext dbc) {
        AComboBox newcombo;
        if (combo == null) {
			newcombo = new AComboBox(mods);
		} else {
			newcombo = combo;
			// On reuse the old entries are dropped and a fresh model is installed. A
			// DefaultComboBoxModel built from a non-empty array starts with its first element
			// selected, and that selection remains if defaultModel is null.
			combo.removeAllItems();
			combo.setModel(new DefaultComboBoxModel<ALanguageItem>(mods));
		}
        // Runs for both new and reused controls, so defaultModel is applied only after the entries
        // exist.
        setSelectedLanguageItem(newcombo, locale, defaultModel, dbc);
        return newcombo;
    }

    /**
     * Privates Factory fuer Listboxen. Sollte nicht angeannt werden, da dann der
     * Typsichere Kontext verlassen wird.
     */
    private static AList createLanguageListBox(ALanguageItem[] mods, Locale locale, Locale defaultModel, AList list, IDatabaseContext dbc) {
        AList newlist;
        if (list == null) {
			newlist = new AKeyListenerList(mods);
		} else {
			newlist = list;
			list.removeAll();
			// A combo box model is also a list model, so it serves as the list's data.
			list.setModel(new DefaultComboBoxModel<ALanguageItem>(mods));
		}
        setSelectedLanguageItem(newlist, locale, defaultModel, dbc);
        return newlist;
    }

    /**
     * Privates Factory fuer Comboboxen und Listboxen. Sollte nicht angeannt werden, da dann der
     * Typsichere Kontext verlassen wird.
     *
     * @param dbc - IDatabaseContext
     * @param locale - Locale
     * @param modelsWithout - Locale[]
     * @return ALanguageItem[]
     */
    private static ALanguageItem[] createLanguageItems(Locale locale, Locale[] modelsWithout, IDatabaseContext dbc) {
        Set<Locale> models = new HashSet<Locale>();
        // The set drops duplicate locales, so [de, de, en] gives two entries. Its iteration order
        // does not matter because the entries are sorted afterwards. A null array is rejected by
        // Collections.addAll.
        Collections.addAll(models, modelsWithout);
        return createLanguageItems(locale, models, dbc);
    }
    
    private static ALanguageItem[] createLanguageItems(Locale locale, Locale[] modelsWithout, VLangInfo vLangInfo) {
        Set<Locale> models = new HashSet<Locale>();
        Collections.addAll(models, modelsWithout);
        return createLanguageItems(locale, models, vLangInfo);
    }    

    /**
     * Privates Factory fuer Comboboxen und Listboxen. Sollte nicht angeannt werden, da dann der
     * Typsichere Kontext verlassen wird.
     *
     * @param dbc - IDatabaseContext
     * @param locale - Locale
     * @param models - Set<Locale>
     * @return ALanguageItem[]
     */
    private static ALanguageItem[] createLanguageItems(Locale locale, Set<Locale> models, IDatabaseContext dbc) {
        ArrayList<ALanguageItem> data = new ArrayList<ALanguageItem>();
        for (Locale cLocale : models) {
            data.add(new ALanguageItem(locale, cLocale, dbc));
        }
        // Sorted by the displayed name, ignoring case and including any fallback suffix, so the
        // order depends on the display locale. Empty input gives an empty array.
        Collections.sort(data);
        ALanguageItem[] values = new ALanguageItem[data.size()];
        data.toArray(values);
        return values;
    }
    
    /**
     * Privates Factory fuer Comboboxen und Listboxen. Sollte nicht angeannt werden, da dann der typsichere Kontext verlassen wird.
     * 
     */
    private static ALanguageItem[] createLanguageItems(Locale locale, Set<Locale> localeInfos, VLangInfo vlangInfo) {
        ArrayList<ALanguageItem> data = new ArrayList<>();
        for (Locale localeInfo : localeInfos) {
            data.add(new ALanguageItem(locale, localeInfo, vlangInfo));
        }
        Collections.sort(data);
        ALanguageItem[] values = new ALanguageItem[data.size()];
        data.toArray(values);
        return values;
    }    
    
    public static void setFallbackLanguage(VLangInfo vLangInfo, AComboBox languageCombo) {
    	
    	// Does nothing if either argument is null.
    	if (vLangInfo != null && languageCombo != null) {
    		
    		int count = languageCombo.getItemCount();
    		
    		for (int i = 0; i < count; i++) {
    			
    			// Assumes every combo entry is an ALanguageItem.
    			ALanguageItem cLangItem = (ALanguageItem) languageCombo.getItemAt(i);
    			
    			Locale languageItemLocale = cLangItem.getLocale();
    			
    			Integer languageItemLocaleId = ALocaleConverter.getLocaleId(languageItemLocale);
    			
    			if (languageItemLocaleId == vLangInfo.m_localeId) {
    				
    				// setDefaultMark appends the suffix on every call, and entries built with the
    				// VLangInfo constructor already carry it. The combo is not re-sorted after the
    				// name changes.
    				cLangItem.setDefaultMark();
    				
    				// Only the first entry with the fallback id is marked.
    				break;
    			}
    		}
    	}
    }
}
