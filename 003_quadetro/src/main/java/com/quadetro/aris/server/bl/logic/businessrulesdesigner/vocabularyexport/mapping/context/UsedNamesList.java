/*
 * Records names in insertion order, each paired with an optional locale, and answers whether a
 * name has been recorded. Duplicates are kept, and contains compares names only, so the stored
 * locale never affects a lookup.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UsedNamesList
{
    private List<UsedName> mUsedNamesList;
    
    
    public UsedNamesList()
    {
        mUsedNamesList = new ArrayList<UsedName>();
    }
    
    public void add(String eClassName, Locale locale)
    {
        mUsedNamesList.add(new UsedName(eClassName, locale));
    }
    
    /**
     * Records the name with a null locale.
     */
    public void add(String eClassName)
    {
        add(eClassName, null);
    }
    
    public boolean contains(String eClassName)
    {
        for (UsedName iterationUsedName : mUsedNamesList) {
            if (iterationUsedName.mName.equals(eClassName)) {
                return true;
            }
        }
        return false;
    }
    
    public void clear()
    {
        mUsedNamesList.clear();
    }
    
    /**
     * Plain holder whose mName is read directly by contains; mLocale is stored but not read in
     * this class.
     */
    private class UsedName
    {
        String mName;
        Locale mLocale;

        private UsedName(String name, Locale locale)
        {
            mName = name;
            mLocale = locale;
        }
    }

}
