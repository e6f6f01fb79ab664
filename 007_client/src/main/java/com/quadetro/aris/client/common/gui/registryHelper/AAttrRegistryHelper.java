package com.quadetro.aris.client.common.gui.registryHelper;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A helper class to support the registry operations regarding the new standard "attribute editor".<br>
 * <p>
 * Attribute type numbers have to be read via {@link #readAttrTypeNums} before
 * they can be written back via {@link #writeAttrTypeNums}. Attributes filtered out
 * while reading are merged back in when writing, so they remain in the registry.
 * </p>
 */
public final class AAttrRegistryHelper
{

	private static final String	SEPARATOR			= ";";										//$NON-NLS-1$
	
	private static final AUserSectionType USER_SECTION_TYPE = AUserSectionType.DESIGNER;
	private static final AUserPropertyType USER_PROPERTY_TYPE = AUserPropertyType.DESIGNER_ATTR_REUSE_TBL;
	
	private static final String NOTSET = "NOTSET"; //$NON-NLS-1$
	
	/**
	 * This stays null until the first readAttrTypeNums call, and writeAttrTypeNums relies on that
	 * to reject a write with no preceding read.
	 */
	private List<Integer> m_filteredAttrTypeNums;

	/**
	 * Reads the attribute type numbers from the registry and returns those the
	 * method allows; the others are remembered for writing back later.
	 * Returns <code>null</code> if nothing is stored.
	 */
	public Collection<Integer> readAttrTypeNums(IMethod method, int objectId) {
		String attrTypeStr = ARegistry.getInstance().getStringProperty( USER_SECTION_TYPE, USER_PROPERTY_TYPE, NOTSET );
		// It is reset before the NOTSET check, so reading an absent entry still allows a write
		// that merges nothing back.
		m_filteredAttrTypeNums = new ArrayList<Integer>(0);
		
		if ( attrTypeStr.equals( NOTSET ) ) {
			return null;
		}
		
		// The loop below removes from this list, so the list returned here must support removal.
		List<Integer> args = 
			AMethodHelper.getAttrListFromString( 
				attrTypeStr, SEPARATOR, method );
		
		// Now filter out those, the user is not allowed to see
		for(Iterator<Integer> itr = args.listIterator(); itr.hasNext();) {
			Integer i = itr.next();
			// Rejected numbers are kept for the next write instead of being lost from the
			// registry.
			if( !method.isAllowedAttr(10009, objectId, i) ) {
				m_filteredAttrTypeNums.add(i);
				itr.remove();
			}
		}
		
		return args;
	}
	
	
	/**
	 * Writes the given attribute type numbers to the registry, together with
	 * those filtered out by the preceding {@link #readAttrTypeNums} call.
	 */
	public void writeAttrTypeNums(Collection<Integer> attrTypeNums, IMethod method) {
		if(m_filteredAttrTypeNums == null)
			throw new IllegalStateException("you have to call readAttrTypeNums before writing back to registry"); //$NON-NLS-1$
		
		Collection<Integer> types = mergeAttrTypeNums(attrTypeNums);
		
		ARegistry reg = ARegistry.getInstance();
		String regString = AMethodHelper.getStringFromAttrList(types, SEPARATOR, method);
		reg.setProperty(USER_SECTION_TYPE, USER_PROPERTY_TYPE, regString);
	}
	
	private Collection<Integer> mergeAttrTypeNums(Collection<Integer> ids) {
		// The set merge drops duplicates, so a number that was both passed in and filtered out is
		// stored once; order is not kept.
		Set<Integer> types = new HashSet<Integer>(ids);
		types.addAll(m_filteredAttrTypeNums);
		return types;
	}
}
