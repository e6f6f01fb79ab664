/*
 * Groups data-mining results into a section with an id, name, description, runtime value and
 * messages. Each section holds nested sub-sections and a list of AMTDataMiningItem entries, so
 * sections form a tree whose leaves are items. Both constructors leave all three lists created and
 * empty, so the add methods work until a setter replaces a list with null.
 */
package com.quadetro.aris.common.mt.execution;

import java.util.ArrayList;

public class AMTDataMiningSection
{
    private String m_sId = "";
    private String m_sName = "";
    private String m_sDescription = "";
    /**
     * -1 stands for a runtime that was not set; this class fixes no unit for it.
     */
    private int m_lRuntime = -1;
    private ArrayList<String> m_listMessages;
    /**
     * These two lists are made by field initializers, which run before any constructor body, so
     * every instance starts with them empty.
     */
    private ArrayList<AMTDataMiningSection> m_ListSubSections = new ArrayList<AMTDataMiningSection>();
    private ArrayList<AMTDataMiningItem> m_ListItems = new ArrayList<AMTDataMiningItem>();
    
    
    public AMTDataMiningSection()
    {
        m_listMessages = new ArrayList<String>();
    }
    
    
    public AMTDataMiningSection(String sId, String sName, String sDescription)
    {
        // Calls the no-arg constructor so the message list exists before the text fields are
        // filled.
        this();
        m_sId = sId;
        m_sName = sName;
        m_sDescription = sDescription;
    }

    public String getId()
    {
        return m_sId;
    }
    
    public void setId( String sId )
    {
        m_sId = sId;
    }

    public String getName() {
        return m_sName;
    }


    public void setName( String sName ) {
        m_sName = sName;
    }


    public String getDescription() {
        return m_sDescription;
    }


    public void setDescription( String sDescription ) {
        m_sDescription = sDescription;
    }


    public int getRuntime()
    {
        return m_lRuntime;
    }


    public void setRuntime( int lRuntime )
    {
        m_lRuntime = lRuntime;
    }

    
    public ArrayList<String> getMessages()
    {
        return m_listMessages;
    }

    public void setMessages( ArrayList<String> listMessages )
    {
        m_listMessages = listMessages;
    }
    
    
    public void addMessage( String sMessage )
    {
        m_listMessages.add( sMessage );
    }
    

    public ArrayList<AMTDataMiningSection> getSubSections()
    {
        return m_ListSubSections;
    }
    

    /**
     * Replaces the list by reference; passing null makes a later addSubSection throw
     * NullPointerException.
     */
    public void setSubSections( ArrayList<AMTDataMiningSection> listSubSections )
    {
        m_ListSubSections = listSubSections;
    }
    
    
    public void addSubSection( AMTDataMiningSection section )
    {
        m_ListSubSections.add( section );
    }
    

    public ArrayList<AMTDataMiningItem> getItems()
    {
        return m_ListItems;
    }


    public void setItems( ArrayList<AMTDataMiningItem> listItems )
    {
        m_ListItems = listItems;
    }

    
    public void addItem( AMTDataMiningItem item )
    {
        m_ListItems.add( item );
    }
}
