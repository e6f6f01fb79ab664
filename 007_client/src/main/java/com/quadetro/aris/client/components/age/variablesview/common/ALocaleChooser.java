/*
 * Combo box listing every locale the JVM reports, labelled in a caller-chosen display locale and
 * sorted by label. The constructor builds m_localeList first and then fills the box from it in the
 * same order, so a combo index maps directly to a list entry. getSelectedLocale relies on that
 * mapping to turn the selected index back into a Locale. setSelectedLocale matches on
 * Locale.toString() and selects the matching label.
 */
package com.quadetro.aris.client.components.age.variablesview.common;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.framework.gui.AComboBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class ALocaleChooser extends AComboBox
{
    /**
     * Kept parallel to the combo items: entry i holds the locale behind item i.
     */
    private final ArrayList<MyAPair> m_localeList;


    public ALocaleChooser( Locale displayLocale )
    {
        m_localeList = getAllLocaleLanguages(displayLocale);
        initData();
    }


    private void initData()
    {
        for ( MyAPair tuple : m_localeList )
        {
            addItem(tuple.getSecond());
        }
    }


    private ArrayList<MyAPair> getAllLocaleLanguages( Locale displayLocale )
    {
        ArrayList<MyAPair> languages = new ArrayList<MyAPair>();
        for ( Locale item : Locale.getAvailableLocales() )
        {
            String displayName = getLanguageDisplayString(item, displayLocale);
            languages.add(new MyAPair(item, displayName));
        }
                                
        Collections.sort(languages);
        return languages;
    }


    public Locale getSelectedLocale()
    {
        // When nothing is selected, getSelectedIndex() is -1 and ArrayList.get throws
        // IndexOutOfBoundsException.
        return m_localeList.get(getSelectedIndex()).getFirst();
    }


    public String getSelectedLocaleAsString()
    {
        return getSelectedLocale().toString();
    }


    public void setSelectedLocale( String defaultLocale )
    {
        for ( MyAPair item : m_localeList )
        {
            Locale l = item.getFirst();
            if(l.toString().equals(defaultLocale))
            {
                setSelectedItem(item.getSecond());
                // A string that matches no locale leaves the selection unchanged.
                break;
            }
        }
    }


    public static String getLanguageDisplayString( Locale locale,
        Locale displayLocale )
    {
        String name = locale.getDisplayLanguage(displayLocale);
                        String country = locale.getDisplayCountry(displayLocale);
                        // The country is appended only when it is non-empty. For example, English
                        // with United States gives "English (United States)", while a
                        // language-only locale gives just "English".
                        if(country != null && country.length() > 0)
                            name += " (" + country + ')';
        return name;
    }
    
    private static class MyAPair extends APair<Locale, String> implements Comparable
    {
        public MyAPair( Locale first, String second )
        {
            super(first, second);
        }


        @Override
        public int compareTo( Object o )
        {
            if(o instanceof MyAPair == false)
                return -1;
            
            MyAPair oPair = (MyAPair)o;
            return getSecond().compareTo(oPair.getSecond());
        }
    }
}
