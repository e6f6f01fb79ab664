/*
 * Holds one node of a data-mining result tree: a type code, a name, an API name, an OID and a
 * GUID, plus a list of messages and a list of child items of the same class, so items can nest to
 * any depth. AMTDataMiningSection holds lists of these items, and AMTDataMiningTree holds the
 * sections. The no-arg and type constructors start with two empty lists, while the full
 * constructor stores whatever lists it is given, null included.
 */
package com.quadetro.aris.common.mt.execution;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.ArrayList;

public class AMTDataMiningItem
{
    /**
     * -1 marks a type that was never set; only the int constructors and setType change it.
     */
    private int m_lType = -1;
    private String m_sName = "";
    private String m_sAPIName = "";
    private IOID m_OID = null;
    private IGUID m_GUID = null;
    private ArrayList<String> m_listMessages;
    private ArrayList<AMTDataMiningItem> m_ListSubItems;


    public AMTDataMiningItem()
    {
        m_ListSubItems = new ArrayList<AMTDataMiningItem>();
        m_listMessages = new ArrayList<String>();
    }


    public AMTDataMiningItem( int lType )
    {
        // Runs the no-arg constructor first so both lists exist before the type is stored.
        this();
        m_lType = lType;
    }
    
    
    /**
     * Stores the passed lists by reference, not as copies; if either is null, addMessage or
     * addSubItem will throw NullPointerException, and null names replace the empty-string
     * defaults.
     */
    public AMTDataMiningItem(int lType, String sName, String sAPIName, IOID oid, IGUID guid, ArrayList<AMTDataMiningItem> listSubItems, ArrayList<String> listMessages)
    {
        m_lType = lType;
        m_sName = sName;
        m_sAPIName = sAPIName;
        m_OID = oid;
        m_GUID = guid;
        m_ListSubItems = listSubItems;
        m_listMessages = listMessages;
    }

    public int getType() {
        return m_lType;
    }


    public void setType( int lType ) {
        m_lType = lType;
    }


    public String getName() {
        return m_sName;
    }


    public void setName( String sName ) {
        m_sName = sName;
    }


    public String getAPIName() {
        return m_sAPIName;
    }


    public void setAPIName( String sAPIName ) {
        m_sAPIName = sAPIName;
    }
    

    public IOID getOID()
    {
        return m_OID;
    }
    

    public void setOID( IOID oid )
    {
        m_OID = oid;
    }


    public IGUID getGUID()
    {
        return m_GUID;
    }


    public void setGUID( IGUID guid )
    {
        m_GUID = guid;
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


    /**
     * Returns the live list, so a caller's changes alter this item's children directly.
     */
    public ArrayList<AMTDataMiningItem> getSubItems()
    {
        return m_ListSubItems;
    }


    public void setSubItems( ArrayList<AMTDataMiningItem> listSubItems )
    {
        m_ListSubItems = listSubItems;
    }
    
    
    public void addSubItem( AMTDataMiningItem item )
    {
        m_ListSubItems.add( item );
    }
}
