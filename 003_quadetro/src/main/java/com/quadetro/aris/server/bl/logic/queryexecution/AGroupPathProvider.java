/*
 * For each distinct parent group of the given objects, builds the chain of group names from the
 * top down to that group. All parent group IDs are loaded in one batch, together with a requested
 * and a default language. Each chain is then walked upward through the loaded groups.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AGroupPathProvider {
	private IUserObjectManager m_UOM;
	private long m_TA;

	public AGroupPathProvider(long ta, IUserObjectManager uom) {
		m_TA = ta;
		m_UOM = uom;		
	}
	
	
	/**
	 * Generate a group path for the parent groups of the given objects.
	 */
	public Map<IOID, List<APathElement>> getGroupPaths(IAttrDefObject[] objects, ILanguage lang) throws AULException {
		// A set, so objects sharing a parent group cause one lookup and one map entry.
		Set<IOID> groupIDs = new HashSet<IOID>();
		
		for(IAttrDefObject obj : objects) {
			//collect groups
			if( obj instanceof IHasParentGroup ) {
				IOID parentGrpID = ((IHasParentGroup)obj).getParentGroupID();
				
				if( parentGrpID != null )
					groupIDs.add(parentGrpID);
			}
		}
		
		IOID langOid = lang.getOID();
		AUCParam[] parms = new AUCParam[2];
		parms[0] = new AUCParamOIDArray(groupIDs.toArray(new IOID[groupIDs.size()]));
		
		// The requested language comes first, then the user object manager's default language.
		IOID[] fallbackLangs = new IOID[2];
		fallbackLangs[0] = langOid;
		fallbackLangs[1] = m_UOM.getDefaultLanguage();
		parms[1] = new AUCParamOIDArray(fallbackLangs); 
		IUserObjectNet net = m_UOM.loadArisObjects(32000, parms, m_TA);

		// Sized for the number of distinct groups, since each one gets exactly one entry.
		Map<IOID, List<APathElement>> path = new HashMap<IOID, List<APathElement>>(groupIDs.size());

		for(IOID grpID : groupIDs) {
			List<APathElement> grpPath = new ArrayList<APathElement>();
			
			//find all parent groups
			IGroup parentGroup = (IGroup)net.getArisObject(grpID);
			while( parentGroup != null ) {
				String name = ABLHelper.getName((IAttrDefObject)parentGroup, lang);
				// Inserting at index 0 reverses the upward walk: for group C under B under A, the
				// list ends as A, B, C.
				grpPath.add(0, new APathElement(parentGroup.getOID(), name));
				parentGroup = parentGroup.getParentGroup();
			}
			
			path.put(grpID, grpPath);
		}
		
		return path;
	}
	
}
