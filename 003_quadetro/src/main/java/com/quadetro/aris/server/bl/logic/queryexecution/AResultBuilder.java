/*
 * Turns found objects into search results. buildSearchResult fetches the group paths of all found
 * objects in one call to AGroupPathProvider. For each object it then builds an ASearchResult from
 * its OID and type number, its parent group's path, the attributes shown in the given language and
 * its symbol number. The transaction and user object manager given to the constructor are only
 * handed on to the path provider.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AResultBuilder {
	private long m_TA;
	private IUserObjectManager m_UOM;

	
	public AResultBuilder(long ta, IUserObjectManager uom) {
		m_TA = ta;
		m_UOM = uom;
	}

	
	public List<ASearchResult> buildSearchResult(IAttrDefObject[] foundObjs, ILanguage language, Set<Integer> resultAttrTypeNums) throws AULException {
		AGroupPathProvider gpProvider = new AGroupPathProvider(m_TA, m_UOM);
		Map<IOID, List<APathElement>> gpResult = gpProvider.getGroupPaths(foundObjs, language);
		List<ASearchResult> resultList = new ArrayList<ASearchResult>(foundObjs.length);
		for (IAttrDefObject foundObj : foundObjs) {
			// Every found object must implement IHasParentGroup, or this cast throws
			// ClassCastException.
			IOID parentID = ((IHasParentGroup) foundObj).getParentGroupID();
			APathElement[] pathElementArray;

			if (parentID != null) {
				// Relies on the provider returning a path for every parent group ID; a missing
				// entry leaves pathList null and fails on size().
				List<APathElement> pathList = gpResult.get(parentID);
				pathElementArray = pathList.toArray(new APathElement[pathList.size()]);
			} else {
				// Objects without a parent group get an empty path, not null.
				pathElementArray = new APathElement[0];
			}

			List<IAttrDef> matchingAttrList = new ArrayList<IAttrDef>();
			// Attributes are listed in a fixed order: the name, then type 55, then the other
			// requested types in the set's iteration order. Attributes that are absent are left
			// out.
			IAttrDef nameAttr = ABLHelper.getNameAttr(foundObj, language);
			if (nameAttr != null) {
				matchingAttrList.add(nameAttr);
			}

			IAttrDef commentAttr = foundObj.getAttrDef(55, language);
			if (commentAttr != null) {
				matchingAttrList.add(commentAttr);
			}

			// name and comment attributes were already added above
			for (int attrTypeNum : resultAttrTypeNums) {
				if (attrTypeNum != 1 && attrTypeNum != 55) {
					IAttrDef ad = foundObj.getAttrDef(attrTypeNum, language);
					if (ad != null) {
						matchingAttrList.add(ad);
					}
				}
			}

			// -1 marks results that are not object definitions and so have no symbol.
			int symbolNum = -1;
			if (foundObj instanceof IObjDef) {
				symbolNum = ((IObjDef) foundObj).getSymbolNum();
			}

			resultList.add(new ASearchResult(new AResultItem(foundObj.getOID(), AHelper.getTypeNum(foundObj)),
					pathElementArray,
					matchingAttrList.toArray(new IAttrDef[matchingAttrList.size()]), symbolNum));
		}
		return resultList;
	}

}
