/*
 * Root of a data-mining result: a runtime value and an ordered list of top-level
 * AMTDataMiningSection objects, which in turn hold sub-sections and items.
 */
package com.quadetro.aris.common.mt.execution;

import java.util.ArrayList;

public class AMTDataMiningTree
{
    /**
     * -1 means no runtime was given; the int constructor or setRuntime changes it.
     */
    private int m_lRuntime = -1;
    private ArrayList<AMTDataMiningSection> m_listDataMiningSections = new ArrayList<AMTDataMiningSection>();
    
    
    public AMTDataMiningTree()
    {
    }
    
    
    public AMTDataMiningTree( int lRuntime )
    {
        this();
        m_lRuntime = lRuntime;
    }

    
    public int getRuntime()
    {
        return m_lRuntime;
    }
    
    
    public void setRuntime( int lRuntime )
    {
        m_lRuntime = lRuntime;
    }

    
    /**
     * Returns the live list; with no setter for it, the list is never null.
     */
    public ArrayList<AMTDataMiningSection> getDataMiningSections()
    {
        return m_listDataMiningSections;
    }
    
    
    public void addDataMiningSection( AMTDataMiningSection section )
    {
        m_listDataMiningSections.add( section );
    }
    
}
