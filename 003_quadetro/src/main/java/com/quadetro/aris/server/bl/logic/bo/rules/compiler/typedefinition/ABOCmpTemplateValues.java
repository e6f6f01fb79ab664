/*
 * Mutable holder for one attribute template: an id, an API name and a numeric type set through
 * setters, plus an ordered list of API-name and name pairs added by addEntry. Nothing here parses
 * XML; callers fill it field by field.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition;

import java.util.ArrayList;

/**
 * Values of object attribute template eg : ??? { phone | e -mail | fax }
 * The attribute template can be consists of several values
 */

public class ABOCmpTemplateValues
{
    /**
     *  <TemplateValue Id="1640" API_Name="PHONE" TypeNum="AT_DECIMAL" />
     * 
     */
    private String m_Id;
    
    private String m_API_Name;
    
    /**
     * Stays 0 until setTypeNum is called.
     */
    private int m_TypeNum;    
    /**
     * Template value : entry
     */
    public static class ABOTuple
    {
        public String m_API_Name;
        public String m_Name;
        public ABOTuple (String aAPI_Name, String aName)
        {
            m_API_Name = aAPI_Name;
            m_Name = aName;                  
        }
    }
    
    /**
     * Created empty in the constructor, so getEntries never returns null; entries keep insertion
     * order and duplicates are kept.
     */
    private ArrayList<ABOTuple> m_Entries;


    public ABOCmpTemplateValues ()
    {
        m_Entries = new ArrayList<ABOTuple>();
    }
    
    public String getId()
    {
        return m_Id;
    }
    
    public void setId (String aId)
    {
        m_Id = aId;        
    }
    
    public String getAPI_Name()
    {
        return m_API_Name;
    }
    
    public void setAPI_Name (String aAPI_Name)
    {
        m_API_Name = aAPI_Name;        
    }

    public int getTypeNum()
    {
        return m_TypeNum;
    }
    
    public void setTypeNum (int aTypeNum)
    {
        m_TypeNum = aTypeNum;        
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this object.
     */
    public ArrayList<ABOTuple> getEntries()
    {
        return m_Entries;
    }
    
    public void addEntry (String aAPI_Name, String aName)
    {
        m_Entries.add (new ABOTuple (aAPI_Name, aName));        
    }

}
