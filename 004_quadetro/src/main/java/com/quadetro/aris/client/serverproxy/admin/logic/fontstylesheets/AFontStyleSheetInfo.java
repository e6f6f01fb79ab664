/*
 * Holds one font style sheet's GUID, identifier, node id, default flag and per-locale nodes, plus
 * the access handler that writes changes to the server. Locale lookups go through a locale-to-node
 * map that is built on the first lookup from the node array. toString shows the name of the node
 * for the display locale, and compareTo orders sheets by that text. setDefault can only switch the
 * flag on, and it switches it back off if the server edit fails.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.fontstylesheets;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleNode;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.resource.ALocale;

import java.util.HashMap;
import java.util.Locale;

public class AFontStyleSheetInfo implements IFontStyleSheetInfo, Comparable
{
    private INodeId m_nodeId;

    private boolean m_isDefault;

    private IFontStyleNode[] m_nodes;

    private IGUID m_guid;

    private String m_identifier;

    private AFontStyleAccessHandler m_handler;

    /**
     * Maps each node's locale to its node. It stays null until getFontStyleNode first runs.
     */
    private HashMap m_lang2NodesMap = null;
    /**
     * The locale toString uses to pick the displayed node. It starts as the interface locale and
     * only a non-null argument to setDefaultLocale replaces it.
     */
    private Locale m_defaultLocale = ALocale.getInterfaceLocale(null);
    
    public AFontStyleSheetInfo(AFontStyleAccessHandler handler, IGUID guid, String identifier, boolean isDefault, INodeId id, IFontStyleNode[] nodes)
    {
        m_handler = handler;
        m_guid = guid;
        m_identifier = identifier;
        m_isDefault = isDefault;
        m_nodeId = id;
        m_nodes = nodes;
    }

    void setNodes(IFontStyleNode[] nodes)
    {
        m_nodes = nodes;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo#setDefault(boolean)
     */
    public void setDefault(boolean newValue) throws AAdminException
    {
        // Only the change from not default to default is sent. Passing false, or calling this on a
        // sheet that is already default, does nothing.
        if (newValue && !isDefault())
        {
            // The flag is set before the call so that the object passed to editFont already
            // carries the new value.
            m_isDefault = true;
            
            try
            {
                m_handler.editFont(m_nodeId.getDatabaseContext(), this);
            }
            catch (AAdminException e)
            {
                m_isDefault = false; // fehler, dann doch wieder "unmarkieren"...
                throw e;
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo#getId()
     */
    public INodeId getId()
    {
        return m_nodeId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo#isDefault()
     */
    public boolean isDefault()
    {
        return m_isDefault;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo#getFontStyleNode(java.util.Locale)
     */
    public IFontStyleNode getFontStyleNode(Locale locale)
    {
        if (null == m_lang2NodesMap) // lazy init yet...
        {
            m_lang2NodesMap = new HashMap();
            for (int i=0; i<m_nodes.length; ++i)
            {
                // If two nodes share a locale, the later one in the array replaces the earlier.
                m_lang2NodesMap.put(m_nodes[i].getLocale(), m_nodes[i]);
            }
        }
        
        // Gives null when no node has this locale.
        return (IFontStyleNode) m_lang2NodesMap.get(locale);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo#getAllFontStyleNodes()
     */
    public IFontStyleNode[] getAllFontStyleNodes()
    {
        return m_nodes;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo#getGUID()
     */
    public IGUID getGUID()
    {
        return m_guid;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo#getIdentifier()
     */
    public String getIdentifier()
    {
        return m_identifier;
    }
    
    public void setDefaultLocale(Locale defLocale) {
    	// A null locale is ignored, so the previous display locale stays.
    	if(defLocale==null) return;
    	m_defaultLocale=defLocale;
    }
    
    /**
     * toString()
     * 
     * @return String
     */
    public String toString()
    {
        IFontStyleNode fsnode = getFontStyleNode(m_defaultLocale);
        
        // With no node for the display locale the text is empty, so compareTo sorts such a sheet
        // before any named one ("" < "Arial").
        if (null == fsnode)
        {
            return "";
        }
        
        return fsnode.getName();
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object arg0)
    {
        // Orders by display name only, so two different sheets with the same name compare as 0.
        return toString().compareTo(arg0.toString());
    }
}
