/*
 * Turns UML 1.4 XMI attribute strings into the metamodel's kind values, and resolves a relation to
 * a UML element already held in the import strategy's item pool. Every mapper except
 * getAggregation takes an attribute name and reads it through getStringValue, which yields "" when
 * the attribute is absent or the lookup fails. So a missing attribute and an unrecognized value
 * end up the same way: UNDEFINED, false or null. All matching is exact and case-sensitive.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlAssociationKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlCallConcurrencyKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

public abstract class AUmlItem14Base extends AUmlItem {

	public AUmlItem14Base(String i_sID, IXMIParser i_Parser,
			IXmiItemCounter i_ItemCounter, String i_sType) {
		super(i_sID, i_Parser, i_ItemCounter, i_sType);
	}

	/**
	 * Unlike the other mappers, this takes the attribute value itself, not an attribute name. The
	 * value must be non-null because compareTo is called on it. Both "none" and any unknown value
	 * give null, so null means no aggregation kind.
	 */
	protected UmlAssociationKind getAggregation(String i_sAttribute) {
		if (i_sAttribute.compareTo("none") == 0) {
			return null;
		}
		if (i_sAttribute.compareTo("aggregate") == 0) {
			return UmlAssociationKind.AGGREGATION;
		}
		if (i_sAttribute.compareTo("composite") == 0) {
			return UmlAssociationKind.COMPOSITION;
		}
		return null;
	}

	/**
	 * A missing attribute reads as "" and falls through to UNDEFINED. Matching is case-sensitive,
	 * so "Guarded" also gives UNDEFINED.
	 */
	protected UmlCallConcurrencyKind getConcurrencyAttribute(String i_sAttribute) {
		String sValue = getStringValue(i_sAttribute);
		if (sValue.compareTo("sequential") == 0) {
			return UmlCallConcurrencyKind.SEQUENTIAL;
		} else if (sValue.compareTo("guarded") == 0) {
			return UmlCallConcurrencyKind.GUARDED;
		} else if (sValue.compareTo("concurrent") == 0) {
			return UmlCallConcurrencyKind.CONCURRENT;
		} else {
			return UmlCallConcurrencyKind.UNDEFINED;
		}
	}

	/**
	 * Only the exact lowercase or camelCase forms match. For example, "addonly" gives UNDEFINED,
	 * not ADD_ONLY.
	 */
	protected UmlChangeableKind getChangeableAttribute(String i_sAttribute) {
		String sValue = getStringValue(i_sAttribute);
		if (sValue.compareTo("changeable") == 0) {
			return UmlChangeableKind.CHANGEABLE;
		} else if (sValue.compareTo("frozen") == 0) {
			return UmlChangeableKind.FROZEN;
		} else if (sValue.compareTo("addOnly") == 0) {
			return UmlChangeableKind.ADD_ONLY;
		} else {
			return UmlChangeableKind.UNDEFINED;
		}
	}

	/**
	 * "inout" is matched as one lowercase word, so "inOut" or "in_out" map to UNDEFINED.
	 */
	protected UmlParameterDirectionKind getDirectionAttribute(String i_sAttribute) {
		String sValue = getStringValue(i_sAttribute);
		if (sValue.compareTo("in") == 0) {
			return UmlParameterDirectionKind.IN;
		} else if (sValue.compareTo("inout") == 0) {
			return UmlParameterDirectionKind.IN_OUT;
		} else if (sValue.compareTo("out") == 0) {
			return UmlParameterDirectionKind.OUT;
		} else if (sValue.compareTo("return") == 0) {
			return UmlParameterDirectionKind.RETURN;
		} else {
			return UmlParameterDirectionKind.UNDEFINED;
		}
	}

	/**
	 * Returns true only for "classifier". "instance", an absent attribute and any other text all
	 * give false, so a caller cannot tell instance scope from an unset one.
	 */
	protected boolean getScopeAttribute(String i_sAttribute) {
		String sValue = getStringValue(i_sAttribute);
		if (sValue.compareTo("classifier") == 0) {
			return true;
		} else if (sValue.compareTo("instance") == 0) {
			return false;
		}
		return false;
	}

	/**
	 * An absent attribute reads as "" and yields UNDEFINED rather than any default visibility.
	 */
	protected UmlVisibilityKind getVisibilityAttribute(String i_sAttribute) {
		String sValue = getStringValue(i_sAttribute);
		if (sValue.compareTo("public") == 0) {
			return UmlVisibilityKind.PUBLIC;
		} else if (sValue.compareTo("protected") == 0) {
			return UmlVisibilityKind.PROTECTED;
		} else if (sValue.compareTo("private") == 0) {
			return UmlVisibilityKind.PRIVATE;
		} else if (sValue.compareTo("package") == 0) {
			return UmlVisibilityKind.PACKAGE;
		}
		return UmlVisibilityKind.UNDEFINED;
	}

	/**
	 * The names are camelCase as written. For example, "deephistory" or "DeepHistory" give
	 * UNDEFINED.
	 */
	protected UmlPseudoStateKind getPseudoStateAttribute(String i_sKind) {
		String sValue = getStringValue(i_sKind);
		if (sValue.compareTo("choice") == 0) {
			return UmlPseudoStateKind.CHOICE;
		} else if (sValue.compareTo("deepHistory") == 0) {
			return UmlPseudoStateKind.DEEPHISTORY;
		} else if (sValue.compareTo("fork") == 0) {
			return UmlPseudoStateKind.FORK;
		} else if (sValue.compareTo("initial") == 0) {
			return UmlPseudoStateKind.INITIAL;
		} else if (sValue.compareTo("join") == 0) {
			return UmlPseudoStateKind.JOIN;
		} else if (sValue.compareTo("junction") == 0) {
			return UmlPseudoStateKind.JUNCTION;
		} else if (sValue.compareTo("shallowHistory") == 0) {
			return UmlPseudoStateKind.SHALLOWHISTORY;
		}
		return UmlPseudoStateKind.UNDEFINED;
	}

	/**
	 * Returns the UML element of the first item referenced by the given
	 * relation, or null if it is missing or not of the given class.
	 */
	protected IUmlElement getElementFromItemPool(AImportStrategy i_Strategy,
			String i_sRelation, Class i_Class) {

		// An absent or failed relation comes back as "", so the length check below covers both the
		// missing and the empty case.
		String sFeatureID = getRelationValue(i_sRelation);

		if (sFeatureID.length() > 0) {

			// The relation value may hold several ID references. Only the first is resolved and
			// the rest are ignored.
			Iterator iterIDRefs = AImportHelper.getIDRefs(sFeatureID);

			if (iterIDRefs.hasNext()) {
				String sID = (String) iterIDRefs.next();
				AUmlItem theUmlItem = i_Strategy.getUmlItemPool()
						.getItem(sID);
				// Yields null when the pool has no item for the ID, when the item has no UML
				// element yet, or when that element is not i_Class or a subclass of it. Calling
				// this before the referenced item has created its element therefore returns null.
				return theUmlItem == null
						|| theUmlItem.getUmlElement() == null
						|| !i_Class.isAssignableFrom(theUmlItem.getUmlElement()
								.getClass()) ? null : theUmlItem
						.getUmlElement();
			}
		}
		return null;
	}
}
