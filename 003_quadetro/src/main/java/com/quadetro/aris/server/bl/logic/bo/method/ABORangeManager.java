/*
 * Keeps range elements keyed by id, built either from the rules DOM under
 * /Rules/Definitions/Ranges or from a value-types XML string under /Format/Ranges, with an
 * optional id filter. Both paths end in the private buildRanges, which adds to the existing map so
 * a repeated id overwrites the earlier entry. getRanges hands out that map itself and clear
 * empties it.
 */
package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.HashSet;

import org.w3c.dom.NodeList;

public class ABORangeManager
{
	private HashMap m_Ranges = new HashMap();

	public void buildRangesFromString(String p_ValueTypes, HashSet p_RangeFilter) throws ABOException
	{
		buildRangesFromString(p_ValueTypes, "/Format/Ranges/*", p_RangeFilter);
	}

	void buildRanges(ABODom p_RuleDom) throws ABOException
	{
		buildRanges(p_RuleDom, "/Rules/Definitions/Ranges/*", null);
	}

	/**
	 * Parses the string into a fresh DOM using the encoding it declares, then walks it the same
	 * way as the rules path.
	 */
	private void buildRangesFromString(
			String p_FormatXml, String p_XPathExpr, HashSet p_RangeFilter) throws ABOException
	{
		ABODom dom = new ABODom();

		String encoding = ABODom.getEncoding(p_FormatXml);

		byte[] buffer = ABODom.getBytes(p_FormatXml, encoding);

		dom.load(new ByteArrayInputStream(buffer), null, false);

		buildRanges(dom, p_XPathExpr, p_RangeFilter);
	}

	private void buildRanges(ABODom p_RuleDom, String p_XPathExpr, HashSet p_RangeFilter) throws ABOException
	{
		ABOMethodElement element;

		NodeList nodesRanges = p_RuleDom.selectNodeList(p_RuleDom.getDocumnet(), p_XPathExpr);

		for (int i = 0; i < nodesRanges.getLength(); i++)
		{
			element = ABOMethodElement.createElement(nodesRanges.item(i), p_RuleDom);

			// A null filter keeps every range; otherwise only ids contained in the filter are
			// kept.
			if (p_RangeFilter == null)
				m_Ranges.put(element.getId(), element);
			else
			{
				if (p_RangeFilter.contains(element.getId()))
					m_Ranges.put(element.getId(), element);
			}
		}
	}

	public HashMap getRanges()
	{
		return m_Ranges;
	}

	public void clear()
	{
		m_Ranges.clear();
	}
}
