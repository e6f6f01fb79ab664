/*
 * Reads the system landscape of the state's project once, in the constructor. From it, it builds a
 * map from logical component to product, and a subset of entries whose logical component appears
 * in the state's resolved context list. Later calls only read these collections: containsComponent
 * and getContextFromString search the full landscape, while getContext and getContextAsString use
 * the filtered subset.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AContext {
	
	private String m_sProjectId;
	private Collection m_colSystemLandScape;
	private Collection m_colContext;
	private Map m_mapLogCmp2Product;

	public AContext(AState state) throws ASolarException {
		buildContext(state);
	}
	
	private void buildContext(AState state) throws ASolarException {
		
		m_colSystemLandScape = state.getRepository().getSystemLandscape(state.getProject());
		m_mapLogCmp2Product = new HashMap();
		Collection colContext = new ArrayList();
		
		for (Iterator iter = m_colSystemLandScape.iterator(); iter.hasNext();) {
			ASystemLandscapeEntry ent = (ASystemLandscapeEntry)iter.next();
			// If two landscape entries share a logical component, the later entry's product
			// replaces the earlier one in the map.
			m_mapLogCmp2Product.put(ent.getLogCmp(), ent.getProduct());
			
			for (int i = 0; i < state.getListContextResolved().length; ++i) {
				if (state.getListContextResolved()[i].LogComp.equals(ent.getLogCmp())) {
					colContext.add(ent);
					// The break stops after the first matching context item, so each entry is
					// added at most once.
					break;
				}
			}
		}
		
		m_sProjectId = state.getProject();
		m_colContext = colContext;
	}
	
	public boolean areLogicalComponentsInSameProduct(String logCmp1, String logCmp2) {
		String product1 = (String)m_mapLogCmp2Product.get(logCmp1);
		String product2 = (String)m_mapLogCmp2Product.get(logCmp2);
		// Both components must map to a product, so an unknown component gives false, even when
		// both are unknown.
		if (product1 != null && product2 != null && product1.equals(product2)) {
			return true;
		}
		return false;
	}
	
	public Collection getContext() {
		return m_colContext;
	}
	
	public String getContextAsString() {
		StringBuffer sb = new StringBuffer();
		// Entries are joined with "; ", so components A and B give "A; B", and an empty context
		// gives "".
		for (Iterator iter = getContext().iterator(); iter.hasNext();) {
			sb.append(((ASystemLandscapeEntry)iter.next()).getLogCmp());
			if (iter.hasNext()) {
				sb.append("; ");
			}
		}
		return sb.toString();
	}
	
	public boolean containsComponent(String logCmp) {
		boolean result = false;
		
		for (Iterator iter = m_colSystemLandScape.iterator(); iter.hasNext();) {
			if (((ASystemLandscapeEntry)iter.next()).getLogCmp().equals(logCmp)) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	public Collection getContextFromString(String sLandscape) {
		Collection collection = new ArrayList();
		for (Iterator iter = m_colSystemLandScape.iterator(); iter.hasNext();) {
			ASystemLandscapeEntry ent = (ASystemLandscapeEntry)iter.next();
			if(containsSystem(ent, sLandscape)){
				collection.add(ent);
			}
		}
		return collection;
	}
	private boolean containsSystem(ASystemLandscapeEntry mapLogCmp2Product, String sLandscape) {
			String myLandscape = sLandscape;
			ArrayList landscapeArray = new ArrayList();
			// The loop splits on ';' and trims each part, so "A; B" yields [A, B]. A ';' at index
			// 0 is not treated as a separator, so ";A" yields the single part ";A".
			while(myLandscape.length()>0){
				int position=myLandscape.indexOf(';');
				if(position>0){
					landscapeArray.add(myLandscape.substring(0, position).trim());
					//remove position +1
					if(myLandscape.length()>= position+1) myLandscape=myLandscape.substring(position+1, myLandscape.length());
				}
				else {
					landscapeArray.add(myLandscape.trim());
					myLandscape = "";
				}
				
			}
			// A component matches only if it equals one of the trimmed parts exactly.
			return landscapeArray.contains(mapLogCmp2Product.getLogCmp());
	}
	public String getProjectId(){
		return m_sProjectId;
	}
}
