/*
 * Keeps named user data in a map that is built from an AUserData array and packed back into one,
 * with values held as Strings or byte arrays. The setters ignore a null name and treat a null
 * value as removal, so no null key or value enters the map through them.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.report.execution.result.logic.AUserData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class AReportUserData
{
    private java.util.HashMap m_mapUserData = new HashMap();
    
    AReportUserData()
    {
    }
    
    AReportUserData(AUserData[] userData)
    {
        // A later entry with the same identifier overwrites an earlier one, so the map can hold
        // fewer entries than the array.
        for(int i=0; i<userData.length; i++)
            m_mapUserData.put(userData[i].m_sIdentifier, userData[i].m_oData);
    }
    
    AUserData[] packUserData()
    {
        AUserData[] userData = new AUserData[m_mapUserData.size()];
        int i=0;
        for(Iterator it=m_mapUserData.entrySet().iterator(); it.hasNext(); i++)
        {
            Map.Entry entry = (Map.Entry)it.next();
            // Byte arrays keep their type; any other value is converted with toString, so the
            // packed array carries only byte arrays and strings.
            if (entry.getValue() instanceof byte[])
                userData[i] = new AUserData((String)entry.getKey(),
                                            (byte[])entry.getValue());
            else
                userData[i] = new AUserData((String)entry.getKey(),
                                            entry.getValue().toString());
        }
        return userData;
    }
    
    public String[] getPropertyNames()
    {
        // Names come out in HashMap iteration order, not in insertion order.
        String[] propertyNames = new String[m_mapUserData.size()];
        int i=0;
        for(Iterator it=m_mapUserData.entrySet().iterator(); it.hasNext(); i++)
        {
            Map.Entry entry = (Map.Entry) it.next();
            propertyNames[i] = (String)entry.getKey();
        }

        return propertyNames;
    }

    public Serializable getProperty(String sName)
    {
        // Returns null for an unknown name; the cast relies on stored values being Serializable,
        // which holds for the String and byte[] values the setters put in.
        return (Serializable)m_mapUserData.get(sName);
    }

    public void setProperty(String sName, String sValue)
    {
        if (sName != null)
        {
            if (sValue == null)
                m_mapUserData.remove(sName);
            else
                m_mapUserData.put(sName, sValue);
        }
    }

    public void setPropertyBytes(String sName, byte[] arbValue)
    {
        if (sName != null)
        {
            if (arbValue == null)
                m_mapUserData.remove(sName);
            else
                m_mapUserData.put(sName, arbValue);
        }
    }
}
