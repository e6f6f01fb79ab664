/*
 * Static helpers that pick one ARIS definition out of several candidates found for an imported
 * element. Candidates are first filtered by type number, optionally by group ancestry or by a
 * connection of a given type to a known element. Stereotype names, read through flagged
 * connections, then narrow them further. Among the survivors a single match wins, then a sole
 * WSDL-imported one, then those with the UML reorg flag and a fitting subtype, with the latest
 * time stamp breaking ties. Further helpers map UML model elements back to their ARIS object,
 * connectable definition or OID.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator;

import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.umlaris.arisom.ArisConnectableDef;
import com.quadetro.aris.server.umlaris.arisom.ArisObjDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Helper methods for operations with ARIS elements
 */
public final class ArisHelper {

	/**
	 * Null-safe equality: two nulls count as equal and one null never matches, so a null search
	 * name finds only candidates whose text is null.
	 */
	public static boolean isNameEquals(final String name1, final String name2) {
		if (name1 == null && name2 == null) {
			return true;
		}
		if (name1 != null && name2 != null) {
			return name1.equals(name2);
		}
		return false;
	}

	/**
	 * Keeps object definitions of the type that sit in the group or any group below it (a null
	 * group drops this test), then picks one by the single name and subtype.
	 */
	static IObjDef searchAppropriateObjDef(final IArisObject[] arisObjects, final int objDefTypeNum, final int objDefSubTypeNum,
			final String name, final IGroup group, final ILanguage language) {
		List objDefs = filterObjDefs(arisObjects, objDefTypeNum, group);
		return searchAppropriateObjDef(objDefs, objDefSubTypeNum, name, language);
	}

	/**
	 * Wraps the single name and subtype into a one-element list and array and delegates to the
	 * list-based overload below.
	 */
	static IObjDef searchAppropriateObjDef(final IArisObject[] arisObjects, final int objDefTypeNum,
			final int objDefSubTypeNum, final String name, final IConnectableDef connectedElement, final int cxnDefTypeNum,
			final boolean source, final ILanguage language) {
		List names = new ArrayList(1);
		names.add(name);
		return searchAppropriateObjDef(arisObjects, objDefTypeNum, new int[] { objDefSubTypeNum }, names, connectedElement,
				cxnDefTypeNum, source, language);
	}

	/**
	 * No group restriction here; candidates must pass the connection check. The names are then
	 * matched against stereotype names by filterSuitableDefs before the ranking picks one.
	 */
	static IObjDef searchAppropriateObjDef(final IArisObject[] arisObjects, final int objDefTypeNum,
			final int[] objDefSubTypeNums, final List names, final IConnectableDef connectedElement,
			final int cxnDefTypeNum, final boolean source, final ILanguage language) {
		List objDefs = filterObjDefs(arisObjects, objDefTypeNum, null);
		List suitableObjDefs = filterConnectedObjDefs(objDefs, connectedElement, cxnDefTypeNum, source);
		return searchAppropriateObjDef(suitableObjDefs, objDefSubTypeNums, names, language);
	}

	/**
	 * Returns every passing object definition without picking one. The list is the immutable
	 * Collections.EMPTY_LIST when no object of the type exists, so callers must not add to it.
	 */
	public static List<IObjDef> searchAppropriateObjDefs(IArisObject[] arisObjects, int objDefTypeNum, IConnectableDef connectedElement, int cxnDefTypeNum, boolean source) {
		List<IObjDef> objDefs = filterObjDefs(arisObjects, objDefTypeNum, null);
		return filterConnectedObjDefs(objDefs, connectedElement, cxnDefTypeNum, source);
	}

	/**
	 * Entries that are not object definitions are skipped; array order is kept in the result.
	 */
	private static List filterObjDefs(final IArisObject[] arisObjects, final int objDefTypeNum, final IGroup group) {
		List suitableObjDefs = new ArrayList();
		for (int i = 0; i < arisObjects.length; i++) {
			if (arisObjects[i] instanceof IObjDef) {
				IObjDef objDef = ((IObjDef)arisObjects[i]);
				if (objDef.getTypeNum() == objDefTypeNum) {
					if (isInGroup(objDef, group)) {
						suitableObjDefs.add(objDef);
					}
				}
			}
		}
		return suitableObjDefs;
	}

	/**
	 * Ranks all connections of the type with no name or stereotype test.
	 */
	static ICxnDefBase searchAppropriateCxnDefBase(final IArisObject[] arisObjects, final int cxnDefBaseTypeNum) {
		List cxnDefBases = filterCxnDefBases(arisObjects, cxnDefBaseTypeNum);
		return searchAppropriateCxnDefBase(cxnDefBases);
	}

	/**
	 * Keeps connections whose attribute type 25, read in the given language, is text equal to
	 * name, then ranks them.
	 */
	static ICxnDefBase searchAppropriateCxnDefBase(final IArisObject[] arisObjects, final int cxnDefBaseTypeNum,
			final String name, final ILanguage language) {
		List cxnDefBases = filterCxnDefBases(arisObjects, cxnDefBaseTypeNum);
		List suitableCxnDefs = searchAppropriateCxnDefBases(cxnDefBases, name, language);
		return searchAppropriateCxnDefBase(suitableCxnDefs);
	}

	/**
	 * Keeps connections whose stereotypes are all the given one, or, if none qualify, those
	 * without stereotypes, then ranks them.
	 */
	static ICxnDefBase searchAppropriateCxnDefBaseByStereoTpye(final IArisObject[] arisObjects, final int cxnDefBaseTypeNum,
			final String stereotypeName, final ILanguage language) {
		List cxnDefBases = filterCxnDefBases(arisObjects, cxnDefBaseTypeNum);
		List stereotypeNames = new ArrayList(1);
		stereotypeNames.add(stereotypeName);
		List suitableCxnDefs = filterSuitableDefs(cxnDefBases, stereotypeNames, language);
		return searchAppropriateCxnDefBase(suitableCxnDefs);
	}

	private static List filterCxnDefBases(final IArisObject[] arisObjects, final int cxnDefBaseTypeNum) {
		List suitableCxnDefBases = new ArrayList();
		for (int i = 0; i < arisObjects.length; i++) {
			if (arisObjects[i] instanceof ICxnDefBase) {
				ICxnDefBase cxnDefBase = (ICxnDefBase)arisObjects[i];
				if (cxnDefBase.getTypeNum() == cxnDefBaseTypeNum) {
					suitableCxnDefBases.add(cxnDefBase);
				}
			}
		}
		return suitableCxnDefBases;
	}

	/** Searching for specified GROUP in self groups recursively */
	static boolean isInGroup(final IHasGroup arisElement, final IGroup group) {
		// A null group accepts everything, which is how callers skip the group filter.
		if (group == null) {
			return true;
		}

		IGroup elementGroup = arisElement.getGroup();
		if (elementGroup == null) {
			return false;
		}

		// An element directly in the group matches; otherwise the search climbs upward from the
		// element's group.
		if (elementGroup.equals(group)) {
			return true;
		}

		// elementGroup has the static type IGroup, so this resolves to the IGroup overload, which
		// starts at the parent and does not test elementGroup a second time.
		return isInGroup(elementGroup, group);
	}

	/**
	 * Walks parent groups only and returns false at the root. Example: A is under B, which is
	 * under C; searching for C from A checks B, then C, and returns true.
	 */
	static boolean isInGroup(final IGroup subGroup, final IGroup group) {
		IGroup parentGroup = subGroup.getParentGroup();
		if (parentGroup == null) {
			return false;
		}

		if (parentGroup.equals(group)) {
			return true;
		}

		return isInGroup(parentGroup, group);
	}

	private static List filterConnectedObjDefs(final List objDefs, final IConnectableDef connectedElement,
			final int cxnDefTypeNum, final boolean source) {
		// Returns the immutable Collections.EMPTY_LIST, which callers must not modify.
		if (objDefs.isEmpty()) {
			return Collections.EMPTY_LIST;
		}

		List suitableObjDefs = new ArrayList();
		for (Iterator iter = objDefs.iterator(); iter.hasNext();) {
			IObjDef objDef = (IObjDef)iter.next();
			boolean the_only = isConnectedObjDef(objDef, connectedElement, cxnDefTypeNum, source);
			if (the_only) {
				suitableObjDefs.add(objDef);
			}
		}
		return suitableObjDefs;
	}

	/**
	 * Qualifies when at least one connection of the type in the chosen direction reaches
	 * connectedElement, and no flagged connection of that type reaches another element. Unflagged
	 * connections to other elements are ignored. Example: flagged connections to X and Y give
	 * false when searching for X.
	 */
	private static boolean isConnectedObjDef(final IObjDef objDef, final IConnectableDef connectedElement,
			final int cxnDefTypeNum, final boolean source) {
		boolean bOneCxn = false;
		ICxnDefBase[] cxnDefBases;
		if (source)
			cxnDefBases = objDef.getOutgoingCxnBases();
		else
			cxnDefBases = objDef.getIncomingCxnBases();
		for (int j = 0; j < cxnDefBases.length; j++) {
			if (cxnDefBases[j].getTypeNum() != cxnDefTypeNum) {
				continue;
			}
			IConnectableDef nextConnectedElement = getConnectedElement(cxnDefBases[j], source);
			// source true reads outgoing connections, so the compared element is their target;
			// otherwise it is the source of incoming ones.
			if (nextConnectedElement.equals(connectedElement)) {
				bOneCxn = true;
			} else {
				// a UML connection of this type to another element excludes this ObjDef
				if ((cxnDefBases[j].getReorgFlag() & 1) != 0) {
					return false;
				}
			}
		}
		return bOneCxn;
	}

	private static IConnectableDef getConnectedElement(ICxnDefBase cxnDefBase, boolean source) {
		IConnectableDef element;
		if (source)
			element = cxnDefBase.getTargetObj();
		else
			element = cxnDefBase.getSourceObj();
		return element;
	}

	/**
	 * Wraps the single name and subtype into a list and array for the four-argument overload.
	 */
	private static IObjDef searchAppropriateObjDef(final List objDefs, final int objDefSubTypeNum, final String name,
			final ILanguage language) {
		List names = new ArrayList(1);
		names.add(name);
		return searchAppropriateObjDef(objDefs, new int[] { objDefSubTypeNum }, names, language);
	}

	/**
	 * Ranking without a name test: one candidate wins outright, then a sole WSDL-imported one.
	 * After that, flagged candidates with a fitting subtype are ranked, and only if none exist
	 * does it fall back to unflagged ones. The latest time stamp breaks any tie.
	 */
	public static IObjDef searchAppropriateObjDef(final List objDefs, final int[] objDefSubTypeNums) {
		if (objDefs.isEmpty()) {
			return null;
		}

		if (objDefs.size() == 1) {
			return (IObjDef)objDefs.get(0);
		}

		List importedObjDefs = filterImportedObjDefs(objDefs);
		if (importedObjDefs.size() == 1) {
			return (IObjDef)importedObjDefs.get(0);
		}

		List suitableObjDefs;
		// When several imported definitions exist, non-imported ones are dropped before the flag
		// and subtype test.
		if (importedObjDefs.size() > 0) {
			suitableObjDefs = filterObjDefsWithUmlReorgFlagAndSubType(importedObjDefs, objDefSubTypeNums);
		} else {
			suitableObjDefs = filterObjDefsWithUmlReorgFlagAndSubType(objDefs, objDefSubTypeNums);
		}

		if (suitableObjDefs.size() == 1) {
			return (IObjDef)suitableObjDefs.get(0);
		}

		if (suitableObjDefs.size() > 0) {
			// select latest defined Object Def
			Collections.sort(suitableObjDefs, definitionByDateComparator);
			// The comparator sorts ascending with stamp-less definitions first, so the last
			// element is the newest. The sort mutates only the fresh list built by the filter.
			return (IObjDef)suitableObjDefs.get(suitableObjDefs.size() - 1);
		}

		// now try ObjDefs without UML reorg flag
		suitableObjDefs = filterObjDefsWithoutUmlReorgFlag(objDefs);
		// The fallback takes unflagged definitions from all of objDefs, imported or not. It is
		// empty, giving null, only when every candidate carries the flag.
		if (suitableObjDefs.size() == 0) {
			return null;
		}

		// select latest defined Object Def
		Collections.sort(suitableObjDefs, definitionByDateComparator);
		return (IObjDef)suitableObjDefs.get(suitableObjDefs.size() - 1);
	}

	/**
	 * Same ranking as the overload above, but candidates are first narrowed by filterSuitableDefs,
	 * with names serving as the accepted stereotype names. It returns null when that leaves
	 * nothing.
	 */
	public static IObjDef searchAppropriateObjDef(final List objDefs, final int[] objDefSubTypeNums,
			final List names, final ILanguage language) {
		if (objDefs.isEmpty()) {
			return null;
		}

		List suitableObjDefs = filterSuitableDefs(objDefs, names, language);
		if (suitableObjDefs.isEmpty()) {
			return null;
		}

		if (suitableObjDefs.size() == 1) {
			return (IObjDef)suitableObjDefs.get(0);
		}

		List importedObjDefs = filterImportedObjDefs(suitableObjDefs);
		if (importedObjDefs.size() == 1) {
			return (IObjDef)importedObjDefs.get(0);
		}

		List umlObjDefs;
		if (importedObjDefs.size() > 0) {
			umlObjDefs = filterObjDefsWithUmlReorgFlagAndSubType(importedObjDefs, objDefSubTypeNums);
		} else {
			umlObjDefs = filterObjDefsWithUmlReorgFlagAndSubType(suitableObjDefs, objDefSubTypeNums);
		}

		if (umlObjDefs.size() == 1) {
			return (IObjDef)umlObjDefs.get(0);
		}

		if (umlObjDefs.size() > 0) {
			// select latest defined Object Def
			Collections.sort(umlObjDefs, definitionByDateComparator);
			return (IObjDef)umlObjDefs.get(umlObjDefs.size() - 1);
		}

		// now try ObjDefs without UML reorg flag
		suitableObjDefs = filterObjDefsWithoutUmlReorgFlag(suitableObjDefs);
		// Unlike the name-free overload, this fallback stays inside the stereotype-filtered set.
		if (suitableObjDefs.size() == 0) {
			return null;
		}

		// select latest defined Object Def
		Collections.sort(suitableObjDefs, definitionByDateComparator);
		return (IObjDef)suitableObjDefs.get(suitableObjDefs.size() - 1);
	}

	private static List searchAppropriateCxnDefBases(final List cxnDefBases, final String name,
			final ILanguage language) {
		List suitableCxnDefBases = new ArrayList();
		for (Iterator iter = cxnDefBases.iterator(); iter.hasNext();) {
			ICxnDefBase cxnDefBase = (ICxnDefBase)iter.next();
			IAttrDef nameAttr = cxnDefBase.getAttr(25, language);
			// Connections whose attribute of type 25 is absent or not text are skipped; the text
			// is compared with isNameEquals.
			if (nameAttr instanceof IAttrTextDef && isNameEquals(((IAttrTextDef)nameAttr).getText(), name)) {
				suitableCxnDefBases.add(cxnDefBase);
			}
		}

		return suitableCxnDefBases;
	}

	/**
	 * A single candidate wins, otherwise flagged connections are preferred over unflagged ones,
	 * and the latest time stamp breaks ties.
	 */
	private static ICxnDefBase searchAppropriateCxnDefBase(final List cxnDefBases) {
		if (cxnDefBases.isEmpty()) {
			return null;
		}

		if (cxnDefBases.size() == 1) {
			return (ICxnDefBase)cxnDefBases.get(0);
		}

		List umlCxnDefBases = filterCxnDefBasesWithUmlReorgFlag(cxnDefBases);
		if (umlCxnDefBases.size() == 1) {
			return (ICxnDefBase)umlCxnDefBases.get(0);
		}

		List suitableCxnDefBases;
		if (umlCxnDefBases.size() > 0) {
			suitableCxnDefBases = umlCxnDefBases;
		} else {
			suitableCxnDefBases = cxnDefBases;
		}

		if (suitableCxnDefBases.size() == 0) {
			return null;
		}

		// select latest defined CxnDefBase
		Collections.sort(suitableCxnDefBases, definitionByDateComparator);
		return (ICxnDefBase)suitableCxnDefBases.get(suitableCxnDefBases.size() - 1);
	}

	/*
	 * Stereotypes are read from outgoing connections of the definition that carry the UML re-organization flag.
	 * Definitions whose Stereotypes are all contained in stereotypeNames are preferred.
	 * If there are no such definitions, the definitions without Stereotypes are returned.
	 */
	public static List filterSuitableDefs(final List defs, final List stereotypeNames, final ILanguage language) {
		// Both lists start as the shared immutable empty list and are replaced by an ArrayList on
		// the first add, detected by identity comparison. The result may therefore be
		// Collections.EMPTY_LIST.
		List definitionsWithStereotype = Collections.EMPTY_LIST;
		List definitionsWithoutStereotype = Collections.EMPTY_LIST;
		for (Iterator iter = defs.iterator(); iter.hasNext();) {
			final IConnectableDef def = (IConnectableDef)iter.next();
			List defStereotypeNames = getStereotypeNames(def, language);
			if (defStereotypeNames.isEmpty()) {
				if (definitionsWithoutStereotype == Collections.EMPTY_LIST) {
					definitionsWithoutStereotype = new ArrayList(4);
				}
				definitionsWithoutStereotype.add(def);
			} else {
				// if the element has some Stereotypes, each of them must be contained in stereotypeNames
				boolean bFound = false;
				for (Iterator iterator = defStereotypeNames.iterator(); iterator.hasNext();) {
					Object stereotypeName = iterator.next();
					// bFound ends true only if every stereotype of def is listed; the break stops
					// at the first unlisted one. Example: stereotypes [a, b] checked against [a]
					// give false, so def lands in neither list.
					bFound = stereotypeNames.contains(stereotypeName);
					if (!bFound) {
						break;
					}
				}
				if (bFound) {
					if (definitionsWithStereotype == Collections.EMPTY_LIST) {
						definitionsWithStereotype = new ArrayList(4);
					}
					definitionsWithStereotype.add(def);
				}
			}
		} // end for (different ObjDefs of appropriate Type)
		// Definitions without stereotypes are returned only when no stereotyped definition
		// qualifies.
		if (definitionsWithStereotype.isEmpty()) {
			return definitionsWithoutStereotype;
		}
		return definitionsWithStereotype;
	} // end defs filtering by Stereotype

	private static List getStereotypeNames(final IConnectableDef connectableDef, final ILanguage language) {
		// An unflagged definition reports no stereotypes, whatever its connections, so it counts
		// as having none.
		if (!hasUmlReorgFlag(connectableDef)) {
			return Collections.EMPTY_LIST;
		}
		List stereotypes = new ArrayList();
		ICxnDefBase[] cxnDefBases = connectableDef.getOutgoingCxnBases();
		for (int i = 0; i < cxnDefBases.length; i++) {
			// Only flagged connections of type 576 count. The stereotype name is the text of the
			// target's attribute type 1 in the given language.
			if (cxnDefBases[i].getTypeNum() == 576 && hasUmlReorgFlag(cxnDefBases[i])) {
				IConnectableDef targetObj = cxnDefBases[i].getTargetObj();
				String stereotypeName = ((IAttrTextDef)(targetObj.getAttr(1, language))).getText();
				stereotypes.add(stereotypeName);
			}
		}
		return stereotypes;
	}

	private static List filterImportedObjDefs(final List objDefs) {
		List importedObjDefs = new ArrayList();
		for (Iterator iterator = objDefs.iterator(); iterator.hasNext();) {
			IObjDef objDef = (IObjDef)iterator.next();
			if (isWsdlImported(objDef)) {
				importedObjDefs.add(objDef);
			}
		}
		return importedObjDefs;
	}

	/**
	 * Imported means the first attribute of type 2407 is a long equal to 5; a missing attribute or
	 * one of another kind means not imported.
	 */
	private static boolean isWsdlImported(final IObjDef objDef) {
		IAttrDef attrDef = getAttrDef(objDef, 2407);
		if (attrDef == null) {
			return false;
		}
		if ((attrDef instanceof IAttrLongDef) && (((IAttrLongDef)attrDef).getValue() == 5)) {
			return true;
		}
		return false;
	}

	// filter ObjDefs with ReorgFlag && (ObjDef.getSubTypeNum() == objDefSubTypeNum || ObjDef.getSubTypeNum() == 0)
	private static List filterObjDefsWithUmlReorgFlagAndSubType(final List objDefs, final int[] objDefSubTypeNums) {
		List suitableObjDefs = new ArrayList();
		for (Iterator iter = objDefs.iterator(); iter.hasNext();) {
			IObjDef objDef = (IObjDef)iter.next();
			if (hasUmlReorgFlag(objDef)) {
				// An empty subtype array turns off the subtype test. A definition with subtype 0
				// is accepted against any requested subtype.
				if (objDefSubTypeNums.length == 0) {
					suitableObjDefs.add(objDef);
				} else {
					for (int i = 0; i < objDefSubTypeNums.length; i++) {
						if (objDef.getSubTypeNum() == objDefSubTypeNums[i] || objDef.getSubTypeNum() == 0) {
							suitableObjDefs.add(objDef);
						}
					}
				}
			}
		}
		return suitableObjDefs;
	}

	// filter CxnDefBases with ReorgFlag
	private static List filterCxnDefBasesWithUmlReorgFlag(final List cxnDefBases) {
		List suitableCxnDefBases = new ArrayList();
		for (Iterator iter = cxnDefBases.iterator(); iter.hasNext();) {
			ICxnDefBase cxnDefBase = (ICxnDefBase)iter.next();
			if (hasUmlReorgFlag(cxnDefBase)) {
				suitableCxnDefBases.add(cxnDefBase);
			}
		}
		return suitableCxnDefBases;
	}

	// filter ObjDefs without ReorgFlag
	private static List filterObjDefsWithoutUmlReorgFlag(final List objDefs) {
		List suitableObjDefs = new ArrayList();
		for (Iterator iter = objDefs.iterator(); iter.hasNext();) {
			IObjDef objDef = (IObjDef)iter.next();
			if (!hasUmlReorgFlag(objDef)) {
				suitableObjDefs.add(objDef);
			}
		}
		return suitableObjDefs;
	}

	/**
	 * Returns the first group in the array, or null when there is none.
	 */
	static IGroup searchGroup(final IArisObject[] arisObjects) {
		IGroup group = null;
		for (int i = 0; i < arisObjects.length; i++) {
			if (arisObjects[i] instanceof IGroup) {
				return (IGroup)arisObjects[i];
			}
		}
		return group;
	}

	private static IAttrDef getAttrDef(final IDefinition definition, final int attrTypeNum) {
		// Returns the first attribute whose type number matches, or null when none does.
		IAttrDef[] attrs = definition.getAttrs();
		for (int i = 0; i < attrs.length; i++) {
			if (attrs[i].getTypeNum() == attrTypeNum) {
				return attrs[i];
			}
		}
		return null;
	}

	static boolean hasUmlReorgFlag(final IDefinition definition) {
		// Tests only the lowest bit of the reorg flag; other bits are ignored.
		return (definition.getReorgFlag() & 1) != 0;
	}

	// get ArisOID of the ARIS definition behind a UML model element

	static IOID getOID(final IUmlModelElement umlModelElement) {
		// Returns null unless the element is backed by an ArisElementBase whose ARIS item is an
		// IArisDefinition.
		if (!(umlModelElement.getElementBase() instanceof ArisElementBase)) {
			return null;
		}
		ArisElementBase elementBase = (ArisElementBase)umlModelElement.getElementBase();
		if (!(elementBase.getArisItem() instanceof IArisDefinition)) {
			return null;
		}
		return elementBase.getArisItem().getArisOID();
	}

	public static IObjDef getObjDef(final IUmlModelElement umlModelElement) {
		// Only UmlObjDef-backed elements yield an object definition, and their ARIS item is cast
		// to ArisObjDef.
		if (!(umlModelElement.getElementBase() instanceof UmlObjDef)) {
			return null;
		}
		UmlObjDef umlObjDef = (UmlObjDef)umlModelElement.getElementBase();
		ArisObjDef arisObjDef = (ArisObjDef)umlObjDef.getArisItem();
		return arisObjDef.getObjDef();
	}

	public static IConnectableDef getConnectableDef(final IUmlModelElement umlModelElement) {
		// Only UmlConnectableDef-backed elements qualify; their ARIS item is cast to
		// ArisConnectableDef, and its wrapped object to IConnectableDef.
		if (!(umlModelElement.getElementBase() instanceof UmlConnectableDef)) {
			return null;
		}
		UmlConnectableDef umlConnectableDef = (UmlConnectableDef)umlModelElement.getElementBase();
		ArisConnectableDef arisConnectableDef = (ArisConnectableDef)umlConnectableDef.getArisItem();
		return (IConnectableDef)arisConnectableDef.getArisObject();
	}

	// look for a Stereotype with the given name
	public static boolean hasStereotype(final IUmlModelElement umlModelElement, final String stereotypeName) {
		// The comparison is exact and case-sensitive. stereotypeName must not be null, while
		// stereotypes with null names simply don't match.
		for (Iterator iterator = umlModelElement.getStereotypes().iterator(); iterator.hasNext();) {
			IUmlStereotype stereotype = (IUmlStereotype)iterator.next();
			if (stereotypeName.equals(stereotype.getName())) {
				return true;
			}
		}
		return false;
	}

	// comparing definitions by their time stamp attribute; definitions without it come first
	private static class DefinitionByDateComparator implements Comparator {

		/**
		 * Orders ascending by the attribute of type 1008, read as a time stamp, with definitions
		 * lacking one first. Example: stamps none, t2, t1 sort to none, t1, t2, so callers taking
		 * the last element get t2.
		 */
		public int compare(final Object o1, final Object o2) {
			IAttrTimeStampDef attrTimeStampDef1 = (IAttrTimeStampDef)getAttrDef((IDefinition)o1, 1008);
			IAttrTimeStampDef attrTimeStampDef2 = (IAttrTimeStampDef)getAttrDef((IDefinition)o2, 1008);
			if (attrTimeStampDef1 == null && attrTimeStampDef2 == null) {
				return 0;
			}
			if (attrTimeStampDef1 == null) {
				return -1;
			}
			if (attrTimeStampDef2 == null) {
				return 1;
			}
			return attrTimeStampDef1.getTimeStamp().compareTo(attrTimeStampDef2.getTimeStamp());
		}
	};

	/**
	 * One shared instance that holds no state serves every sort in this class.
	 */
	private static DefinitionByDateComparator definitionByDateComparator = new DefinitionByDateComparator();
}
