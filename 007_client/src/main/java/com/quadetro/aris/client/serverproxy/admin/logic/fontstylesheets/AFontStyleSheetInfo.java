/*
 * Client-side view of a font style sheet: its GUID, identifier, default flag, node id and one node
 * per language, with a Locale-to-node map built on demand for lookups. Its text form and its
 * ordering use the node name for a chosen default locale, which starts as the interface locale.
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

public class AFontStyleSheetInfo implements IFontStyleSheetInfo, Comparable {

	private boolean  m_isDefault;
	private IGUID m_guid;
	private String m_identifier;
	private INodeId m_nodeId;
	private IFontStyleNode[] m_nodes;
	private HashMap<Locale, IFontStyleNode> m_lang2NodesMap;
	private AFontStyleAccessHandler m_handler;
	private Locale m_defaultLocale = ALocale.getInterfaceLocale(null);
	
	public AFontStyleSheetInfo(AFontStyleAccessHandler handler, IGUID guid, String identifier,
			boolean isDefault, INodeId fontStyleSheetId, IFontStyleNode[] nodes) {
		m_handler = handler;
		m_guid = guid;
		m_identifier = identifier;
		m_isDefault = isDefault;
		m_nodeId = fontStyleSheetId;
		m_nodes = nodes;
	}

	/**
	 * Package-private so only the handler can complete a sheet that was built with null nodes;
	 * once the Locale map has been built, it is not rebuilt.
	 */
	void setNodes(IFontStyleNode[] nodes) {
		m_nodes = nodes;		
	}

	/**
	 * Only switching the flag on has any effect; passing false, or passing true when the sheet is
	 * already default, does nothing. The flag is set before editFont because editFont copies it
	 * from this object, and it is reset if saving fails.
	 */
	public void setDefault(boolean isDefault) throws AAdminException {
		if(isDefault && !isDefault()) {
			m_isDefault = true;
			try {
				m_handler.editFont(m_nodeId.getDatabaseContext(), this);
			}catch(AAdminException e) {
				m_isDefault = false;
				throw e;
			}
		}

	}

	public INodeId getId() {
		return m_nodeId;
	}

	public boolean isDefault() {
		return m_isDefault;
	}

	
	/**
	 * Builds the map on first use. If two nodes share a Locale, the later one wins, and a locale
	 * with no node gives null.
	 */
	public IFontStyleNode getFontStyleNode(Locale locale) {
		if(m_lang2NodesMap == null) {
			m_lang2NodesMap = new HashMap<Locale, IFontStyleNode>();
			for (int i = 0; i < m_nodes.length; i++) {
				m_lang2NodesMap.put(m_nodes[i].getLocale(), m_nodes[i]);
			}
		}

		return m_lang2NodesMap.get(locale);
	}

	/**
	 * 
	 * @return the language and font node 
	 *  
	 */
	public IFontStyleNode[] getAllFontStyleNodes() {
		return m_nodes;
	}


	/**
	 * @return the font GUID 
	 */
	public IGUID getGUID() {
		 return m_guid;
	}

	/**
	 * @return the identifier of the font 
	 */
	public String getIdentifier() {
		return m_identifier;
	}
	
	public void setDefaultLocale(Locale locale) {
		if (locale == null)
			return;
		m_defaultLocale = locale;
	}
	
	public String toString() {
		IFontStyleNode node = getFontStyleNode(m_defaultLocale);
		if( null == node )
			return "";
		return node.getName();
	}
	
	/**
	 * Orders sheets by their names in the default locale, so a sheet with no node for that locale
	 * sorts as an empty string.
	 */
	public int compareTo(Object  o) {
		return this.toString().compareTo(o.toString());
	}

}
