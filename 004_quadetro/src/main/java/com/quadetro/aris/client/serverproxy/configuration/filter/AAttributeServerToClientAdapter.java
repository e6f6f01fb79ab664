/*
 * Sorts attribute configuration records received from the server into three per-kind maps (models,
 * object definitions, connection definitions), each keyed by the record's item type number. The
 * maps are created once in the constructor and filled by initAttributeMaps, and the getters hand
 * out those same map instances.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAttributeContent;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttr;

class AAttributeServerToClientAdapter
{
	private AItemAttributesMap m_modelMap;
	private AItemAttributesMap m_objDefMap;
	private AItemAttributesMap m_cxnDefMap;
	
	AAttributeServerToClientAdapter()
	{
		m_modelMap = new AItemAttributesMap();
		m_objDefMap = new AItemAttributesMap();
		m_cxnDefMap = new AItemAttributesMap();
	}
	
	void initAttributeMaps(VConfAttr[] p_aConfAttrs)
	{
		for (int i=0; i < p_aConfAttrs.length; i++)
		{
			// Each record keeps only its attribute type and order number; its item type becomes
			// the map key.
			AAttributeContent aContent = new AAttributeContent(p_aConfAttrs[i].m_lAttrTypeNum, p_aConfAttrs[i].m_lOrdernum);
			
			switch (p_aConfAttrs[i].m_lItemKind)
			{
				case 10005: // model
					m_modelMap.addAttribute(p_aConfAttrs[i].m_lItemTypeNum, aContent);
					break;
				case 10009: // object definition
					m_objDefMap.addAttribute(p_aConfAttrs[i].m_lItemTypeNum, aContent);
					break;
				case 10008: // connection definition
					m_cxnDefMap.addAttribute(p_aConfAttrs[i].m_lItemTypeNum, aContent);
					break;
				default:
					// An unknown item kind stops the loop, but records added before it stay in the
					// maps.
					throw new IllegalArgumentException();
			}
		}	
	}

	public AItemAttributesMap getCxnDefMap() {
		return m_cxnDefMap;
	}

	public AItemAttributesMap getModelMap() {
		return m_modelMap;
	}

	public AItemAttributesMap getObjDefMap() {
		return m_objDefMap;
	}
}
