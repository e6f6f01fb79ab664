/*
 * Describes one ARIS item type as a kind number, a type number and an optional subtype, and
 * matches raw numbers or UML elements against it. All three isTypeOf overloads compare a kind of
 * 10021 as 10008, so such items only match infos built with 10008. A subtype only matters when the
 * info has one. Then an element matches by its stored subtype, or by stored subtype 0 if the info
 * is flagged as default. The static helpers translate between subtype numbers 1 to 25 and
 * localized names, and map kind/type pairs to localized UML type names.
 */
package com.quadetro.aris.common.umlaris;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.utils.resource.IResourceBundle;

public class ArisTypeInfo {

	/**
	 * Means the kind and type numbers alone identify the item. Its value 0 is also the stored
	 * subtype that isTypeOf(UmlElementBase) accepts for default infos.
	 */
	public static final int NO_SUBTYPE = 0;

	/**
	 * A kind of 10021 only prints a warning and is stored unchanged. Such an info then never
	 * matches in isTypeOf, which rewrites the incoming 10021 to 10008 before comparing.
	 */
	public ArisTypeInfo(int nItemKindNum, int nItemTypeNum, int nSubType,   boolean bIsDefaultSubType) {
		if (nItemKindNum == 10021)
			ADebug.println("ArisTypeInfo: Kanten nur als CxnDef eintragen!");
		m_nItemKindNum = nItemKindNum;
		m_nItemTypeNum = nItemTypeNum;
		m_nSubType = nSubType;
		m_bIsDefaultSubType = bIsDefaultSubType;
	}

	// Konstruktor ohne m_nSubType
	public ArisTypeInfo(int nItemKindNum, int nItemTypeNum) {
		// Uses NO_SUBTYPE with the default flag set, so moreInfoNeeded() is false and the element
		// check stops after kind and type.
		this(nItemKindNum, nItemTypeNum, NO_SUBTYPE, true);
	}

	public int getItemKindNum() {
		return m_nItemKindNum;
	}

	public int getItemTypeNum() {
		return m_nItemTypeNum;
	}

	public int getSubType() {
		return m_nSubType;
	}

	public boolean isDefaultSubType() {
		return m_bIsDefaultSubType;
	}
	
	/**
	 * True whenever a subtype is set. Kind and type alone are then not enough, and
	 * isTypeOf(UmlElementBase) must also read the element's subtype.
	 */
	public boolean moreInfoNeeded() {
		return (m_nSubType != NO_SUBTYPE);
	}

	/**
	 * Requires an exact subtype match and does not consult the default flag. For example, passing
	 * 0 matches only infos built with NO_SUBTYPE.
	 */
	public boolean isTypeOf(int nItemKindNum, int nItemTypeNum, int nSubType) {
		if (nItemKindNum == 10021)
			nItemKindNum = 10008; // wir mappen Kante nur auf CxnDef
		return (nItemKindNum == m_nItemKindNum) && (nItemTypeNum == m_nItemTypeNum)
				&& (m_nSubType == nSubType);
	}

	/**
	 * Ignores the subtype, so infos that differ only in subtype all match the same pair.
	 */
	public boolean isTypeOf(int nItemKindNum, int nItemTypeNum) {
		if (nItemKindNum == 10021)
			nItemKindNum = 10008; // wir mappen Kante nur auf CxnDef
		return (nItemKindNum == m_nItemKindNum) && (nItemTypeNum == m_nItemTypeNum);
	}	

	/**
	 * Checks kind and type first, then the subtype only if this info has one. Example: an info
	 * with subtype 9 and the default flag set matches a UmlObjDef whose stored subtype is 9 or 0,
	 * but not 10. With the flag cleared, only 9 matches. An ArisElementBase that is not a
	 * UmlObjDef never passes the subtype step.
	 */
	public boolean isTypeOf(UmlElementBase umlElement) {
		if (umlElement instanceof ArisElementBase == false)
			return false; // we never find any metamodel type except (the ArisXXX implementors of)
						  // baseobjects
		
		ArisElementBase aei = (ArisElementBase)umlElement;
		if (!isTypeOf(aei.getKindNum(), aei.getTypeNum()))
			return false;
		
		if (m_nSubType == NO_SUBTYPE)
			return true;
			
		// The -1 is only a placeholder; it is read solely inside the UmlObjDef branch, after being
		// overwritten.
		int subType = -1;
		
		if (umlElement instanceof UmlObjDef) {
		
			UmlObjDef objDef = (UmlObjDef)umlElement;
			subType = objDef.getSubTypeNum();
				
			// Type Info subtype entspricht UmlObjDef subType 
			if (subType == m_nSubType)
				return true;
				
			// StateInfo subtype hat keine subtype wie SubState, normale state in der Datenbank
			// entspricht also UmlObjDef subtype == 0 
			if (subType == 0 && m_bIsDefaultSubType)
				return true;

		}
		
		return false;
	}

	/**
	 * Reverse of getSubValueNameByTypeNum. It compares the name against each localized resource
	 * string in branch order and returns the number of the first equal one, or -1 if none is
	 * equal. Example: the text under ID_UML_OBJTYPE_STATE.STR yields 9, and
	 * getSubValueNameByTypeNum(9, rb) returns that text. The branch order is not numeric (22 to 25
	 * come right after 4), so if two keys resolve to the same text, the earlier branch wins. The
	 * name must be non-null because equals is called on it.
	 */
	public static int getSubValueByTypeName(String name, IResourceBundle rb) {

		if (name.equals(rb.getString("ID_UML_OBJTYPE_CLASS.STR"))) {
				return 1;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_INTERFACE.STR"))) {
				return 2;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_DATATYPE.STR"))) {
				return 3;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR"))) {
				return 4;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_OPERATION.STR"))) {
				return 22;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_USECASE.STR"))) {
				return 23;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_ACTIONSTATE.STR"))) {
				return 24;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_CALLSTATE.STR"))) {
						return 25;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_SIGNALEVENT.STR"))) {
				return 5;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_CALLEVENT.STR"))) {
				return 6;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_TIMEEVENT.STR"))) {
				return 7;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_CHANGEEVENT.STR"))) {
				return 8;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_STATE.STR"))) {
				return 9;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_STUBSTATE.STR"))) {
				return 10;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_SYNCHSTATE.STR"))) {
				return 11;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_FINALSTATE.STR"))) {
				return 12;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_OBJECTFLOWSTATE.STR"))) {
				return 13;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_ACTION_SEQUENCE.STR"))) {
				return 14;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_CREATEACTION.STR"))) {
				return 15;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_CALLACTION.STR"))) {
				return 16;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_RETURNACTION.STR"))) {
				return 17;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_SENDACTION.STR"))) {
				return 18;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_TERMINATEACTION.STR"))) {
				return 19;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_DESTROYACTION.STR"))) {
				return 20;
		} else if (name.equals(rb.getString("ID_UML_OBJTYPE_UNINTERPRETEDACTION.STR"))) {
				return 21;
		} else {
				return -1;
		}
	}

	/**
	 * Maps subtype numbers 1 to 25 to localized names. Any other value, including NO_SUBTYPE and
	 * the -1 that getSubValueByTypeName returns for unknown names, prints a message and returns
	 * null, so callers must check the result.
	 */
	public static String getSubValueNameByTypeNum(int nSubType, IResourceBundle rb) {
	
		switch (nSubType) {
		case 1:
			return rb.getString("ID_UML_OBJTYPE_CLASS.STR");
		case 2:
			return rb.getString("ID_UML_OBJTYPE_INTERFACE.STR");
		case 3:
			return rb.getString("ID_UML_OBJTYPE_DATATYPE.STR");
		case 4:
			return rb.getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR");
		case 5:
			return rb.getString("ID_UML_OBJTYPE_SIGNALEVENT.STR");
		case 6:
			return rb.getString("ID_UML_OBJTYPE_CALLEVENT.STR");
		case 7:
			return rb.getString("ID_UML_OBJTYPE_TIMEEVENT.STR");
		case 8:
			return rb.getString("ID_UML_OBJTYPE_CHANGEEVENT.STR");
		case 9:
			return rb.getString("ID_UML_OBJTYPE_STATE.STR");
		case 10:
			return rb.getString("ID_UML_OBJTYPE_STUBSTATE.STR");
		case 11:
			return rb.getString("ID_UML_OBJTYPE_SYNCHSTATE.STR");
		case 12:
			return rb.getString("ID_UML_OBJTYPE_FINALSTATE.STR");
		case 13:
			return rb.getString("ID_UML_OBJTYPE_OBJECTFLOWSTATE.STR");
		case 14:
			return rb.getString("ID_UML_OBJTYPE_ACTION_SEQUENCE.STR");
		case 15:
			return rb.getString("ID_UML_OBJTYPE_CREATEACTION.STR");
		case 16:
			return rb.getString("ID_UML_OBJTYPE_CALLACTION.STR");
		case 17:
			return rb.getString("ID_UML_OBJTYPE_RETURNACTION.STR");
		case 18:
			return rb.getString("ID_UML_OBJTYPE_SENDACTION.STR");
		case 19:
			return rb.getString("ID_UML_OBJTYPE_TERMINATEACTION.STR");
		case 20:
			return rb.getString("ID_UML_OBJTYPE_DESTROYACTION.STR");
		case 21:
			return rb.getString("ID_UML_OBJTYPE_UNINTERPRETEDACTION.STR");
		case 22:
			return rb.getString("ID_UML_OBJTYPE_OPERATION.STR");
		case 23:
			return rb.getString("ID_UML_OBJTYPE_USECASE.STR");
		case 24:
			return rb.getString("ID_UML_OBJTYPE_ACTIONSTATE.STR");
		case 25:
			return rb.getString("ID_UML_OBJTYPE_CALLSTATE.STR");
		default:
			ADebug.println("ArisTypeInfo::getAttrValueNameByTypeNum: hier d\u00fcrfen wir nicht landen");
			return null;
		}
	}
			

	/**
	 * Only kind 10009 with the flag set gets decorated actor names. Types 6, 43, 45, 46 and 128
	 * append a stereotype text in double angle brackets. For example, type 45 gives the actor
	 * string, then " <<", the SYMBOL.TEXT.actorposition string and ">>". Type 78 stays plain, and
	 * every other combination falls through to the three-argument overload.
	 */
	public static String getUMLTypeNameByTypeNum(int nItemKindNum, int nItemTypeNum, IResourceBundle rb, boolean bIncludeStereotypeIfAny) {
	
		if ((bIncludeStereotypeIfAny) && (nItemKindNum == 10009)) {
			switch (nItemTypeNum) {
			case 6:
				return rb.getString("ID_UML_OBJTYPE_ACTOR.STR") + " <<" + 
							rb.getString("SYMBOL.TEXT.actorapplicationsystemtype") +">>";
			
			case 43:
				return rb.getString("ID_UML_OBJTYPE_ACTOR.STR") + " <<" + 
							rb.getString("SYMBOL.TEXT.actororganizationalunit") +">>";
			
			case 45:
				return rb.getString("ID_UML_OBJTYPE_ACTOR.STR") + " <<" + 
							rb.getString("SYMBOL.TEXT.actorposition") +">>";
			
			case 46:
				return rb.getString("ID_UML_OBJTYPE_ACTOR.STR") + " <<" + 
							rb.getString("SYMBOL.TEXT.actorperson") +">>";
			
			case 78:
				return rb.getString("ID_UML_OBJTYPE_ACTOR.STR");
				
			case 128:
				return rb.getString("ID_UML_OBJTYPE_ACTOR.STR") + " <<" + 
							rb.getString("SYMBOL.TEXT.actorgroup") +">>";

			default:
				break;
			}
		}
	
		return getUMLTypeNameByTypeNum(nItemKindNum,  nItemTypeNum, rb);
	}

	/**
	 * Kind 10009 selects object type names and kind 10008 selects connection type names, where
	 * only 415 and 456 are known. Types 6, 43, 45, 46, 78 and 128 all share the actor name. An
	 * unknown type number prints a message and leaves its switch, so an unmatched combination
	 * reaches the final message and returns null. Example: (10009, 999) prints both messages and
	 * returns null.
	 */
	public static String getUMLTypeNameByTypeNum(int nItemKindNum, int nItemTypeNum, IResourceBundle rb) {

		if (nItemKindNum == 10009) {
			switch (nItemTypeNum) {
			case 6:
				return rb.getString("ID_UML_OBJTYPE_ACTOR.STR");
				
			case 128:
				return rb.getString("ID_UML_OBJTYPE_ACTOR.STR");

			case 19:
				return rb.getString("ID_UML_OBJTYPE_ATTRIBUTE.STR");
				
			case 24:
				return rb.getString("ID_UML_OBJTYPE_NODE.STR");
				
			case 76:
				return rb.getString("ID_UML_OBJTYPE_NODE_INSTANCE.STR");
				
			case 43:
				return rb.getString("ID_UML_OBJTYPE_ACTOR.STR");
				
			case 45:
				return rb.getString("ID_UML_OBJTYPE_ACTOR.STR");

			case 46:
				return rb.getString("ID_UML_OBJTYPE_ACTOR.STR");

			case 50:
				return rb.getString("ID_UML_OBJTYPE_PSEUDOSTATE.STR");

			case 78:
				return rb.getString("ID_UML_OBJTYPE_ACTOR.STR");
				
			case 87:
				return rb.getString("ID_UML_OBJTYPE_ASSOCIATION.STR");
				
			case 129:
				return rb.getString("ID_UML_OBJTYPE_ASSOINSTANCE.STR");
	
			case 88:
				return rb.getString("ID_UML_OBJTYPE_CONSTRAINT.STR");

			case 94:
				return rb.getString("ID_UML_OBJTYPE_OBJECT.STR");

			case 98:
				return rb.getString("ID_UML_OBJTYPE_DATAVALUE.STR");

			case 184:
				return rb.getString("ID_UML_OBJTYPE_PARAMETER.STR");
				
			case 186:
				return rb.getString("ID_UML_OBJTYPE_COMMENT.STR");
				
			case 187:
				return rb.getString("ID_UML_OBJTYPE_PACKAGE.STR");                             
				
			case 188:
				return rb.getString("ID_UML_OBJTYPE_COMPONENT.STR");

			case 264:
				return rb.getString("ID_UML_OBJTYPE_ASSOCIATIONCLASS.STR");
				
			case 265:
				return rb.getString("ID_UML_OBJTYPE_EXTENSIONPOINT.STR");
			
			case 266:
				return rb.getString("ID_UML_OBJTYPE_ENUMERATION_LITERAL.STR");
			
			case 270:
				return rb.getString("ID_UML_OBJTYPE_SUBSYSTEM.STR");

			case 271:
				return rb.getString("ID_UML_OBJTYPE_SUBSYSTEM_INSTANCE.STR");

			case 272:
				return rb.getString("ID_UML_OBJTYPE_MODEL.STR");

			case 273:
				return rb.getString("ID_UML_OBJTYPE_USECASE_INSTANCE.STR");
				
			case 274:
				return rb.getString("ID_UML_OBJTYPE_LINKOBJECT.STR");
			
			case 279:
				return rb.getString("ID_UML_OBJTYPE_STATE_MACHINE.STR");
				
			case 276:
				return rb.getString("ID_UML_OBJTYPE_CLASSIFIERROLE.STR");

			case 277:
				return rb.getString("ID_UML_OBJTYPE_ATTRIBUTE_LINK.STR");
			
			case 280:
				return rb.getString("ID_UML_OBJTYPE_SIGNAL.STR");
				
			case 281:           
				return rb.getString("ID_UML_OBJTYPE_EXCEPTION.STR");                          

			case 282:
				return rb.getString("ID_UML_OBJTYPE_RECEPTION.STR");

			case 283:
				return rb.getString("ID_UML_OBJTYPE_CLASSIFIER_IN_STATE.STR");               

			case 285:
				return rb.getString("ID_UML_OBJTYPE_ARGUMENT.STR");

			case 286:
				return rb.getString("ID_UML_OBJTYPE_COLLABORATION.STR");

			case 287:
				return rb.getString("ID_UML_OBJTYPE_ACTIVITY_GRAPH.STR");

			case 288:
				return rb.getString("ID_UML_OBJTYPE_PARTITION.STR");

			case 289:
				return rb.getString("ID_UML_OBJTYPE_ARTIFACT.STR");

			case 290:
				return rb.getString("ID_UML_OBJTYPE_COMPONENT_INSTANCE.STR");
				
			case 292: 
				return rb.getString("ID_UML_OBJTYPE_IAINSTANCESET.STR");

			case 297:
				return rb.getString("ID_UML_OBJTYPE_STEREOTYPE.STR");

			case 298:
				return rb.getString("ID_UML_OBJTYPE_TAGDEFINITION.STR");     

			case 299:
				return rb.getString("ID_UML_OBJTYPE_TAGGEDVALUE.STR");

			case 300:
				return rb.getString("ID_UML_OBJTYPE_PROFILE.STR");

			default:
				ADebug.println("ArisTypeInfo::getUMLTypeNameByTypeNum: ObjType not found: " +
						nItemTypeNum);
			}
		}
	
		if (nItemKindNum == 10008) {
			switch (nItemTypeNum) {

			case 415:
				return rb.getString("ID_UML_OBJTYPE_GENERALIZATION.STR");
				
			case 456:
				return rb.getString("ID_UML_OBJTYPE_ASSOCIATIONEND.STR");

			default:
				ADebug.println("ArisTypeInfo::getUMLTypeNameByTypeNum: CxnType not found: " +
						nItemTypeNum);
			}
		}

		ADebug.println("ArisTypeInfo::getUMLTypeNameByTypeNum: hier d\u00fcrfen wir nicht landen");
		return null;
	}

	private int m_nItemKindNum;
	private int m_nItemTypeNum;
	private int m_nSubType;
	/**
	 * When set, an element whose stored subtype is 0 also satisfies this info's non-zero subtype
	 * in isTypeOf(UmlElementBase).
	 */
	private boolean m_bIsDefaultSubType;
}
