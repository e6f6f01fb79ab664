/*
 * Orders ADatabase objects by name, then by server name, ignoring case, in the direction chosen by
 * setDbSort. getInstance hands out a single shared object, so a direction set by one caller
 * applies to every later use of it.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import java.util.Comparator;

/***
 * Special Comparator for Databases: 
 * 
 * This Comparator is responsible for sorting Databases db name incl servername only
 *  
 */
public class ADatabaseDbNameComparator implements Comparator
{
    private boolean m_bDbNameUp = false;
    
    private static ADatabaseDbNameComparator m_instance = null;
    public static ADatabaseDbNameComparator getInstance()
    {
        if(m_instance == null)
        {
            m_instance = new ADatabaseDbNameComparator();
        }
        return m_instance;
    }
        
    /**
     * The order is descending by default, since m_bDbNameUp starts false, and descending order is
     * produced by swapping the operands. If either object is not an ADatabase, the result is -1.
     */
    public int compare(Object o1, Object o2)
    {
        int iRet = -1;
        if(m_bDbNameUp)
        {
            if(o1 instanceof ADatabase && o2 instanceof ADatabase)
            {
                iRet = ((ADatabase)o1).getName().compareToIgnoreCase(((ADatabase)o2).getName());
                if(iRet == 0)
                {
                    iRet = ((ADatabase)o1).getServer().getName().compareToIgnoreCase(((ADatabase)o2).getServer().getName());
                }
            }
        }
        else
        {
            if(o1 instanceof ADatabase && o2 instanceof ADatabase)
            {
                iRet = ((ADatabase)o2).getName().compareToIgnoreCase(((ADatabase)o1).getName());
                if(iRet == 0)
                {
                    iRet = ((ADatabase)o2).getServer().getName().compareToIgnoreCase(((ADatabase)o1).getServer().getName());
                }
            }
        }
        
        return iRet;
    }
    public void setDbSort(boolean bUp)
    {
        m_bDbNameUp = bUp;
    }

    
    private ADatabaseDbNameComparator(){}
}
