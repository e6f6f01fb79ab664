/*
 * Builds a single shared two-way lookup table between UML metaclasses (optionally with a
 * predefined stereotype) and ARIS type descriptors made of a class number, a type number and, for
 * some entries, a subtype number with a default flag. The private constructor fills one
 * string-keyed HashMap of entries. getArisTypeInfo(metaclass, kind) reads it by key in the
 * UML-to-ARIS direction. Every other lookup walks all map values and asks each entry's UmlTypeInfo
 * or ArisTypeInfo whether it matches. A static switch separately turns UML operation codes into
 * ARIS connection type numbers.
 */
package com.quadetro.aris.common.umlaris;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class UmlArisTypeMapping {

	/**
	 * Maps a String key to a MapEntry. The key is the simple metaclass name, that name followed by
	 * a stereotype kind's toString(), or that name followed by a digit. Direct key lookup reaches
	 * only the first two forms. The value scans see every entry.
	 */
	private HashMap m_mapEntrys = null;
	
	private static UmlArisTypeMapping m_instance;
	
	
	/**
	 * Immutable pair tying one UML-side type description to one ARIS-side type description. Both
	 * directions of the mapping are answered from the same pair.
	 */
	private static class MapEntry
	{
		private UmlTypeInfo m_umlTypeInfo;
		private ArisTypeInfo m_arisTypeInfo;
		
		public MapEntry(UmlTypeInfo umlTypeInfo, ArisTypeInfo arisTypeInfo)
		{
			m_umlTypeInfo = umlTypeInfo;
			m_arisTypeInfo = arisTypeInfo;
		}
		public UmlTypeInfo getUmlTypeInfo() {
			return m_umlTypeInfo;
		}
		public ArisTypeInfo getArisTypeInfo() {
			return m_arisTypeInfo;
		}
	}

	/**
	 * The four entry overloads differ only in which UmlTypeInfo factory they use. Without a kind,
	 * any stereotype may be assigned. With one kind, that stereotype must match. With an array of
	 * kinds, those stereotypes are excluded. Only the first overload passes a subtype number and a
	 * default-subtype flag to ArisTypeInfo.
	 */
	private MapEntry entry(UmlMetaclass metaclass, int arisClassNum, int arisTypeNum, int subTypeNum, boolean defaultSubType)
	{
		return new MapEntry(UmlTypeInfo.createWithAnyStereotypeAssignable(metaclass), new ArisTypeInfo(arisClassNum, arisTypeNum, subTypeNum, defaultSubType));
	}

	private MapEntry entry(UmlMetaclass metaclass, int arisClassNum, int arisTypeNum)
	{
		return new MapEntry(UmlTypeInfo.createWithAnyStereotypeAssignable(metaclass), new ArisTypeInfo(arisClassNum, arisTypeNum));
	}

	private MapEntry entry(UmlMetaclass metaclass, UmlPredefinedStereotypeKind kind, int arisClassNum, int arisTypeNum)
	{
		return new MapEntry(UmlTypeInfo.createWithStereotypeMustMatch(metaclass, kind), new ArisTypeInfo(arisClassNum, arisTypeNum));
	}

	private MapEntry entry(UmlMetaclass metaclass, UmlPredefinedStereotypeKind[] kinds, int arisClassNum, int arisTypeNum)
	{
		return new MapEntry(UmlTypeInfo.createWithSomeStereotypesNotAssignable(metaclass, kinds), new ArisTypeInfo(arisClassNum, arisTypeNum));
	}

	
	/**
	 * Lazily creates the instance on the first call, so the constructor's table is built once.
	 * Every later call returns that same object and shares its map.
	 */
	public static UmlArisTypeMapping getTypeMapping()
	{
		if(m_instance == null)
			m_instance = new UmlArisTypeMapping();
		return m_instance;
	}
	
	
	/**
	 * Private, so the table can only be obtained through getTypeMapping().
	 */
	private UmlArisTypeMapping()
	{
		m_mapEntrys = new HashMap();
		// Within the entries that carry subtypes, several metaclasses share one class/type pair
		// and are told apart only by a subtype number. Exactly one entry per pair sets the default
		// flag: Class, SignalEvent, State, ActionSequence and Operation. For example, 10009/90
		// covers Class (1, default), Interface (2), DataType (3) and Enumeration (4).
		m_mapEntrys.put("Class",entry(UmlMetaclass.fromSimpleMetaclassName("Class"), 10009, 90,1,true));
		m_mapEntrys.put("Interface",entry(UmlMetaclass.fromSimpleMetaclassName("Interface"), 10009, 90,2, false));
		m_mapEntrys.put("DataType",entry(UmlMetaclass.fromSimpleMetaclassName("DataType"), 10009, 90,3,false));
		m_mapEntrys.put("Enumeration",entry(UmlMetaclass.fromSimpleMetaclassName("Enumeration"), 10009, 90,4, false));
		m_mapEntrys.put("SignalEvent",entry(UmlMetaclass.fromSimpleMetaclassName("SignalEvent"), 10009, 18,5, true));
		m_mapEntrys.put("CallEvent",entry(UmlMetaclass.fromSimpleMetaclassName("CallEvent"), 10009, 18,6, false));
		m_mapEntrys.put("TimeEvent",entry(UmlMetaclass.fromSimpleMetaclassName("TimeEvent"), 10009, 18,7, false));
		m_mapEntrys.put("ChangeEvent",entry(UmlMetaclass.fromSimpleMetaclassName("ChangeEvent"), 10009, 18,8, false));
		m_mapEntrys.put("State",entry(UmlMetaclass.fromSimpleMetaclassName("State"), 10009, 153,9, true));
		m_mapEntrys.put("StubState",entry(UmlMetaclass.fromSimpleMetaclassName("StubState"), 10009, 153,10, false));
		m_mapEntrys.put("SynchState",entry(UmlMetaclass.fromSimpleMetaclassName("SynchState"), 10009, 153,11, false));
		m_mapEntrys.put("FinalState",entry(UmlMetaclass.fromSimpleMetaclassName("FinalState"), 10009, 153,12, false));
		m_mapEntrys.put("ObjectFlowState",entry(UmlMetaclass.fromSimpleMetaclassName("ObjectFlowState"), 10009, 153,13, false));
		m_mapEntrys.put("ActionSequence",entry(UmlMetaclass.fromSimpleMetaclassName("ActionSequence"), 10009, 284,14, true));
		m_mapEntrys.put("CreateAction",entry(UmlMetaclass.fromSimpleMetaclassName("CreateAction"), 10009, 284,15, false));
		m_mapEntrys.put("CallAction",entry(UmlMetaclass.fromSimpleMetaclassName("CallAction"), 10009, 284,16, false));
		m_mapEntrys.put("ReturnAction",entry(UmlMetaclass.fromSimpleMetaclassName("ReturnAction"), 10009, 284,17, false));
		m_mapEntrys.put("SendAction",entry(UmlMetaclass.fromSimpleMetaclassName("SendAction"), 10009, 284,18, false));
		m_mapEntrys.put("TerminateAction",entry(UmlMetaclass.fromSimpleMetaclassName("TerminateAction"), 10009, 284,19, false));
		m_mapEntrys.put("DestroyAction",entry(UmlMetaclass.fromSimpleMetaclassName("DestroyAction"), 10009, 284,20, false));
		m_mapEntrys.put("UninterpretedAction",entry(UmlMetaclass.fromSimpleMetaclassName("UninterpretedAction"), 10009, 284,21, false));
		m_mapEntrys.put("Operation",entry(UmlMetaclass.fromSimpleMetaclassName("Operation"), 10009, 22,22, true));
		m_mapEntrys.put("UseCase",entry(UmlMetaclass.fromSimpleMetaclassName("UseCase"), 10009, 22,23, false));
		m_mapEntrys.put("ActionState",entry(UmlMetaclass.fromSimpleMetaclassName("ActionState"), 10009, 22,24, false));
		m_mapEntrys.put("CallState",entry(UmlMetaclass.fromSimpleMetaclassName("CallState"), 10009, 22,25, false));
		// From here on, each entry has its own class/type pair and no subtype arguments. Lookups
		// by class and type number therefore usually find a single entry.
		m_mapEntrys.put("ActivityGraph",entry(UmlMetaclass.fromSimpleMetaclassName("ActivityGraph"), 10009, 287));
		m_mapEntrys.put("Argument",entry(UmlMetaclass.fromSimpleMetaclassName("Argument"), 10009, 285));
		m_mapEntrys.put("AttributeLink",entry(UmlMetaclass.fromSimpleMetaclassName("AttributeLink"), 10009, 277));
		m_mapEntrys.put("ClassifierInState",entry(UmlMetaclass.fromSimpleMetaclassName("ClassifierInState"), 10009, 283));
		m_mapEntrys.put("ClassifierRole",entry(UmlMetaclass.fromSimpleMetaclassName("ClassifierRole"), 10009, 276));
		m_mapEntrys.put("Collaboration",entry(UmlMetaclass.fromSimpleMetaclassName("Collaboration"), 10009, 286));
		m_mapEntrys.put("DataValue",entry(UmlMetaclass.fromSimpleMetaclassName("DataValue"), 10009, 98));
		m_mapEntrys.put("Exception",entry(UmlMetaclass.fromSimpleMetaclassName("Exception"), 10009, 281));
		m_mapEntrys.put("ExtensionPoint",entry(UmlMetaclass.fromSimpleMetaclassName("ExtensionPoint"), 10009, 265));
		m_mapEntrys.put("Link",entry(UmlMetaclass.fromSimpleMetaclassName("Link"), 10009, 129));
		m_mapEntrys.put("LinkObject",entry(UmlMetaclass.fromSimpleMetaclassName("LinkObject"), 10009, 274));
		m_mapEntrys.put("Object",entry(UmlMetaclass.fromSimpleMetaclassName("Object"), 10009, 94));
		m_mapEntrys.put("Partition",entry(UmlMetaclass.fromSimpleMetaclassName("Partition"), 10009, 288));
		m_mapEntrys.put("PseudoState",entry(UmlMetaclass.fromSimpleMetaclassName("PseudoState"), 10009, 50));
		m_mapEntrys.put("Reception",entry(UmlMetaclass.fromSimpleMetaclassName("Reception"), 10009, 282));
		m_mapEntrys.put("Signal",entry(UmlMetaclass.fromSimpleMetaclassName("Signal"), 10009, 280));
		m_mapEntrys.put("StateMachine",entry(UmlMetaclass.fromSimpleMetaclassName("StateMachine"), 10009, 279));
		m_mapEntrys.put("SubsystemInstance",entry(UmlMetaclass.fromSimpleMetaclassName("SubsystemInstance"), 10009, 271));
		m_mapEntrys.put("UseCaseInstance",entry(UmlMetaclass.fromSimpleMetaclassName("UseCaseInstance"), 10009, 273));
		m_mapEntrys.put("Association",entry(UmlMetaclass.fromSimpleMetaclassName("Association"), 10009, 87));
		m_mapEntrys.put("Comment",entry(UmlMetaclass.fromSimpleMetaclassName("Comment"), 10009, 186));
		m_mapEntrys.put("Constraint",entry(UmlMetaclass.fromSimpleMetaclassName("Constraint"), 10009, 88));
		m_mapEntrys.put("Parameter",entry(UmlMetaclass.fromSimpleMetaclassName("Parameter"), 10009, 184));
		m_mapEntrys.put("AssociationClass",entry(UmlMetaclass.fromSimpleMetaclassName("AssociationClass"), 10009, 264));
		m_mapEntrys.put("Attribute",entry(UmlMetaclass.fromSimpleMetaclassName("Attribute"), 10009, 19));
		m_mapEntrys.put("EnumerationLiteral",entry(UmlMetaclass.fromSimpleMetaclassName("EnumerationLiteral"), 10009, 266));
		m_mapEntrys.put("Model",entry(UmlMetaclass.fromSimpleMetaclassName("Model"), 10009, 272));
		m_mapEntrys.put("Node",entry(UmlMetaclass.fromSimpleMetaclassName("Node"), 10009, 24));
		m_mapEntrys.put("Package",entry(UmlMetaclass.fromSimpleMetaclassName("Package"), 10009, 187));
		m_mapEntrys.put("Profile",entry(UmlMetaclass.fromSimpleMetaclassName("Profile"), 10009, 300));
		m_mapEntrys.put("Subsystem",entry(UmlMetaclass.fromSimpleMetaclassName("Subsystem"), 10009, 270));
		m_mapEntrys.put("Component",entry(UmlMetaclass.fromSimpleMetaclassName("Component"), 10009, 188));
		m_mapEntrys.put("Artifact",entry(UmlMetaclass.fromSimpleMetaclassName("Artifact"), 10009, 289));
		m_mapEntrys.put("ComponentInstance",entry(UmlMetaclass.fromSimpleMetaclassName("ComponentInstance"), 10009, 290));
		m_mapEntrys.put("NodeInstance",entry(UmlMetaclass.fromSimpleMetaclassName("NodeInstance"), 10009, 76));
		m_mapEntrys.put("InteractionInstanceSet",entry(UmlMetaclass.fromSimpleMetaclassName("InteractionInstanceSet"), 10009, 292));
		m_mapEntrys.put("Stereotype",entry(UmlMetaclass.fromSimpleMetaclassName("Stereotype"), 10009, 297));
		m_mapEntrys.put("Stereotype",entry(UmlMetaclass.fromSimpleMetaclassName("Stereotype"), 10009, 297));
		m_mapEntrys.put("TagDefinition",entry(UmlMetaclass.fromSimpleMetaclassName("TagDefinition"), 10009, 298));
		m_mapEntrys.put("TaggedValue",entry(UmlMetaclass.fromSimpleMetaclassName("TaggedValue"), 10009, 299));

		// The plain Actor entry excludes exactly the five stereotype kinds that get their own
		// "Actor"+kind entries below. An Actor carrying one of those kinds is meant to be reached
		// through the stereotyped entry instead.
		m_mapEntrys.put("Actor",entry(UmlMetaclass.fromSimpleMetaclassName("Actor"), 
			new UmlPredefinedStereotypeKind[]
				{   UmlPredefinedStereotypeKind.PERSON,
					UmlPredefinedStereotypeKind.POSITION, 
					UmlPredefinedStereotypeKind.GROUP, 
					UmlPredefinedStereotypeKind.ORGANIZATIONAL_UNIT,
					UmlPredefinedStereotypeKind.APPLICATION_SYSTEM_TYPE
				}, 10009, 78));
		// These keys are built with the same concatenation that getArisTypeInfo(key, kind) uses,
		// so the two must stay in step. With kind PERSON, the method builds "Actor" plus PERSON's
		// text and finds type number 46 instead of 78.
		m_mapEntrys.put("Actor"+ UmlPredefinedStereotypeKind.PERSON.toString(),entry(UmlMetaclass.fromSimpleMetaclassName("Actor"), UmlPredefinedStereotypeKind.PERSON, 10009, 46));
		m_mapEntrys.put("Actor"+UmlPredefinedStereotypeKind.POSITION.toString(),entry(UmlMetaclass.fromSimpleMetaclassName("Actor"), UmlPredefinedStereotypeKind.POSITION,10009,  45));
		m_mapEntrys.put("Actor"+UmlPredefinedStereotypeKind.GROUP.toString(),entry(UmlMetaclass.fromSimpleMetaclassName("Actor"), UmlPredefinedStereotypeKind.GROUP, 10009, 128));
		m_mapEntrys.put("Actor"+UmlPredefinedStereotypeKind.ORGANIZATIONAL_UNIT.toString(),entry(UmlMetaclass.fromSimpleMetaclassName("Actor"), UmlPredefinedStereotypeKind.ORGANIZATIONAL_UNIT,10009, 43));
		m_mapEntrys.put("Actor"+UmlPredefinedStereotypeKind.APPLICATION_SYSTEM_TYPE.toString(),entry(UmlMetaclass.fromSimpleMetaclassName("Actor"), UmlPredefinedStereotypeKind.APPLICATION_SYSTEM_TYPE, 10009,  6));



		// The entries from here to the end use class number 10008 instead of 10009 and likewise
		// carry no subtype.
		m_mapEntrys.put("InstanceOfRelationship",entry(UmlMetaclass.fromSimpleMetaclassName("InstanceOfRelationship"), 10008, 419));
		m_mapEntrys.put("Extend",entry(UmlMetaclass.fromSimpleMetaclassName("Extend"), 10008, 489));
		m_mapEntrys.put("Include",entry(UmlMetaclass.fromSimpleMetaclassName("Include"), 10008, 488));
		m_mapEntrys.put("InstanceOwnership",entry(UmlMetaclass.fromSimpleMetaclassName("InstanceOwnership"), 10008, 525));
		m_mapEntrys.put("LinkEnd",entry(UmlMetaclass.fromSimpleMetaclassName("LinkEnd"), 10008, 424));
		m_mapEntrys.put("Abstraction",entry(UmlMetaclass.fromSimpleMetaclassName("Abstraction"), 10008, 511));
		m_mapEntrys.put("Binding",entry(UmlMetaclass.fromSimpleMetaclassName("Binding"), 10008, 528));
		m_mapEntrys.put("TemplateParameter",entry(UmlMetaclass.fromSimpleMetaclassName("TemplateParameter"), 10008, 527));
		m_mapEntrys.put("TemplateArgument",entry(UmlMetaclass.fromSimpleMetaclassName("TemplateArgument"), 10008, 534));
		m_mapEntrys.put("AssociationEnd",entry(UmlMetaclass.fromSimpleMetaclassName("AssociationEnd"), 10008, 456));
		m_mapEntrys.put("AnnotatedElementRelationship",entry(UmlMetaclass.fromSimpleMetaclassName("AnnotatedElementRelationship"), 10008, 423));
		m_mapEntrys.put("ConstrainedElementRelationship",entry(UmlMetaclass.fromSimpleMetaclassName("ConstrainedElementRelationship"), 10008, 192));
		m_mapEntrys.put("Dependency",entry(UmlMetaclass.fromSimpleMetaclassName("Dependency"), 10008, 425));
		m_mapEntrys.put("Flow",entry(UmlMetaclass.fromSimpleMetaclassName("Flow"), 10008, 526));
		m_mapEntrys.put("Generalization",entry(UmlMetaclass.fromSimpleMetaclassName("Generalization"), 10008, 415));
		m_mapEntrys.put("ElementOwnership",entry(UmlMetaclass.fromSimpleMetaclassName("ElementOwnership"), 10008, 418));
		m_mapEntrys.put("Permission",entry(UmlMetaclass.fromSimpleMetaclassName("Permission"), 10008, 536));
		m_mapEntrys.put("Realization",entry(UmlMetaclass.fromSimpleMetaclassName("Realization"), 10008, 458));
		m_mapEntrys.put("Usage",entry(UmlMetaclass.fromSimpleMetaclassName("Usage"), 10008, 360));
		m_mapEntrys.put("ElementImport",entry(UmlMetaclass.fromSimpleMetaclassName("ElementImport"), 10008, 490));
		m_mapEntrys.put("ElementResidence",entry(UmlMetaclass.fromSimpleMetaclassName("ElementResidence"), 10008, 554));
		m_mapEntrys.put("ImplementationRelationship",entry(UmlMetaclass.fromSimpleMetaclassName("ImplementationRelationship"), 10008, 366));
		m_mapEntrys.put("DeployRelationship",entry(UmlMetaclass.fromSimpleMetaclassName("DeployRelationship"), 10008, 555));
		m_mapEntrys.put("ResidentRelationship",entry(UmlMetaclass.fromSimpleMetaclassName("ResidentRelationship"), 10008, 421));
		m_mapEntrys.put("Transition",entry(UmlMetaclass.fromSimpleMetaclassName("Transition"), 10008, 459));		
		// The suffixed keys only let several Transition entries with different type numbers
		// coexist in the map. getArisTypeInfo with a null kind returns the plain "Transition"
		// entry (459). Reverse lookups by 10008 and a type such as 118 find Transition through the
		// suffixed entries.
		m_mapEntrys.put("Transition2",entry(UmlMetaclass.fromSimpleMetaclassName("Transition"), 10008, 118));
		m_mapEntrys.put("Transition3",entry(UmlMetaclass.fromSimpleMetaclassName("Transition"), 10008, 50));
		m_mapEntrys.put("Transition4",entry(UmlMetaclass.fromSimpleMetaclassName("Transition"), 10008, 116));
		m_mapEntrys.put("Transition5",entry(UmlMetaclass.fromSimpleMetaclassName("Transition"), 10008, 49));
		m_mapEntrys.put("Transition6",entry(UmlMetaclass.fromSimpleMetaclassName("Transition"), 10008, 43));
		m_mapEntrys.put("Stimulus",entry(UmlMetaclass.fromSimpleMetaclassName("Stimulus"), 10008, 460));
	}	
	
	
	/**
	 * Returns null, after a debug message, when neither key is present. A null kind skips the
	 * composite key entirely.
	 */
	public ArisTypeInfo getArisTypeInfo(UmlMetaclass key, UmlPredefinedStereotypeKind kind)
	{
		MapEntry entry = null;
		if(kind!= null)
		{
			// The metaclass-plus-stereotype key is tried first. If that fails, the lookup falls
			// back to the bare metaclass name, so a kind without its own entry still maps to the
			// general one. For example, an Actor with some kind outside the five listed above gets
			// type 78.
			entry  = (MapEntry)m_mapEntrys.get(key.getSimpleMetaclassName() + kind.toString());
			if(entry == null)
				entry = (MapEntry)m_mapEntrys.get(key.getSimpleMetaclassName());
		}
		else
			entry  = (MapEntry)m_mapEntrys.get(key.getSimpleMetaclassName());

		if(entry != null)
			return entry.getArisTypeInfo();
		else
		{
			ADebug.println("Unbekannte Klasse f\u00fcr UmlModelElement: " + key.toString() );
			return null;
		}
	}

	/**
	 * Unlike the keyed lookup, this scans all entries and collects every ARIS descriptor whose UML
	 * side reports isTypeOf(key). The result may hold several items, such as the Transition
	 * variants, or be empty, but never null.
	 */
	public ArrayList<ArisTypeInfo> getArisTypeInfo(UmlMetaclass key)
	{
		ArrayList<ArisTypeInfo> resultList = new ArrayList<ArisTypeInfo>();
		Collection col = m_mapEntrys.values();
		Iterator it = col.iterator();
		
		while (it.hasNext()) 
		{
			MapEntry entry = (MapEntry)it.next();

			if(entry.getUmlTypeInfo().isTypeOf(key))
				resultList.add(entry.getArisTypeInfo());
		}
		return resultList;
	}
	
	/**
	 * Reverse lookup from an existing element. It returns the UML descriptor of the first entry
	 * whose ARIS side accepts the element, or null. "First" follows HashMap iteration order, not
	 * the order the constructor inserted entries.
	 */
	public UmlTypeInfo getUmlTypeInfo(UmlElementBase umlElement)
	{
		Collection col = m_mapEntrys.values();
		Iterator it = col.iterator();
		
		while (it.hasNext()) 
		{
			MapEntry entry = (MapEntry)it.next();
			if(entry.getArisTypeInfo().isTypeOf(umlElement))
				return entry.getUmlTypeInfo();
		}
		return null;
	}
	
	
	/**
	 * Matches on class and type number only. When several entries share that pair, as 10009/90
	 * does for four metaclasses, the one returned depends on HashMap iteration order. Use the
	 * three-argument overload when a subtype is needed.
	 */
	public UmlTypeInfo getUmlTypeInfo(int arisClassNum,int arisTypeNum)
	{
		Collection col = m_mapEntrys.values();
		Iterator it = col.iterator();
		
		while (it.hasNext()) 
		{
			MapEntry entry = (MapEntry)it.next();
			if(entry.getArisTypeInfo().isTypeOf(arisClassNum,arisTypeNum))
				return entry.getUmlTypeInfo();
		}
		return null;
	}
	/**
	 * Collects the ARIS side of every entry matching the class/type pair. It returns an empty
	 * array, not null, when nothing matches.
	 */
	public ArisTypeInfo[] getAllPossibleArisTypeInfos(int arisClassNum,int arisTypeNum)
	{		
		LinkedList tempList = new LinkedList();
		Collection col = m_mapEntrys.values();
		Iterator it = col.iterator();
		
		while (it.hasNext()) 
		{
			MapEntry entry = (MapEntry)it.next();

			if(entry.getArisTypeInfo().isTypeOf(arisClassNum,arisTypeNum))
				tempList.add(entry.getArisTypeInfo());
		}
		return (ArisTypeInfo[])tempList.toArray(new ArisTypeInfo[tempList.size()]);
	}
	
	/**
	 * Same scan as getAllPossibleArisTypeInfos, but it gathers the UML side. The two arrays come
	 * from one pass each over the same values, so they can differ only if the map changes between
	 * calls.
	 */
	public UmlTypeInfo[] getAllPossibleUmlTypeInfos(int arisClassNum,int arisTypeNum)
	{
		ArrayList umlTypeInfos = new ArrayList();
		Collection col = m_mapEntrys.values();
		Iterator it = col.iterator();
		
		while (it.hasNext()) 
		{
			MapEntry entry = (MapEntry)it.next();

			if(entry.getArisTypeInfo().isTypeOf(arisClassNum,arisTypeNum))
				umlTypeInfos.add(entry.getUmlTypeInfo());
		}
		return (UmlTypeInfo[])umlTypeInfos.toArray(new UmlTypeInfo[umlTypeInfos.size()]);
	}
	
	/**
	 * Returns the subtype of a matching entry flagged as default, or 0 when no matching entry
	 * carries the flag. For 10009/153 the result is 9 (State). For 10009/287, which is built
	 * without a default flag, the result is 0.
	 */
	public int getDefaultSubType(int arisClassNum,int arisTypeNum)
	{
		Collection col = m_mapEntrys.values();
		Iterator it = col.iterator();
		
		while (it.hasNext()) 
		{
			MapEntry entry = (MapEntry)it.next();
			ArisTypeInfo arisTypeInfo = entry.getArisTypeInfo();
			// Both conditions must hold. A match without the default flag is skipped, so the first
			// matching entry is not simply taken.
			if(arisTypeInfo.isTypeOf(arisClassNum,arisTypeNum))
				if(arisTypeInfo.isDefaultSubType())
					return arisTypeInfo.getSubType();
		}
		return 0;
	}
	
	/**
	 * Relies on 0 meaning "no default subtype". A pair needs a subtype exactly when one of its
	 * entries was created with the default flag set.
	 */
	public boolean isSubTypeNeeded(int arisClassNum,int arisTypeNum)
	{
		return (getDefaultSubType(arisClassNum,arisTypeNum) != 0);
	}
	
	/**
	 * Returns the subtype of the first matching entry regardless of the default flag, or 0 when
	 * nothing matches. For pairs shared by several entries the value follows HashMap order.
	 * getDefaultSubType gives the stable choice.
	 */
	public int getNeededSubType(int arisClassNum,int arisTypeNum)
	{
		Collection col = m_mapEntrys.values();
		Iterator it = col.iterator();
		
		while (it.hasNext()) 
		{
			MapEntry entry = (MapEntry)it.next();
			if(entry.getArisTypeInfo().isTypeOf(arisClassNum,arisTypeNum))
				return entry.getArisTypeInfo().getSubType();
		}			
		return 0;
	}
	
	/**
	 * The subtype-aware reverse lookup, used when isSubTypeNeeded is true. For example, 10009/18
	 * with subtype 7 selects TimeEvent. It returns null when no entry matches all three numbers.
	 */
	public UmlTypeInfo getUmlTypeInfo(int arisClassNum,int arisTypeNum,int subTypeNum)
	{
		Collection col = m_mapEntrys.values();
		Iterator it = col.iterator();
		
		while (it.hasNext()) 
		{
			MapEntry entry = (MapEntry)it.next();
			if(entry.getArisTypeInfo().isTypeOf(arisClassNum,arisTypeNum,subTypeNum))
				return entry.getUmlTypeInfo();
		}
		return null;
	}
	
	/**
	 * Ignores subTypeNum for pairs without a default subtype and matches on class and type only.
	 * It returns null instead of throwing when no entry fits.
	 */
	public UmlMetaclass getUmlType(int arisClassNum,int arisTypeNum,int subTypeNum)
	{
		UmlTypeInfo umlTypeInfo = null;
		
		// Deciding per pair keeps callers from having to know which ARIS types use subtypes. For
		// 10009/90 the subtype picks among Class, Interface, DataType and Enumeration.
		if(isSubTypeNeeded(arisClassNum,arisTypeNum))
			umlTypeInfo = getUmlTypeInfo(arisClassNum,arisTypeNum,subTypeNum);
		else
			umlTypeInfo = getUmlTypeInfo(arisClassNum,arisTypeNum);
		
		if(umlTypeInfo != null)
			return umlTypeInfo.getUmlModelElementClass();
		return null;
	}
	
	// Liefert die ARIS Verbindungsnummern fuer UML Operation Codes
	public static int getCxnTypeNumForUmlOperation(int operationCode)
	{
		// Stays -1 for any code without a case. This includes 0, 20, negatives and values above
		// 51, and the default branch logs a message before returning it.
		int ret = -1;
		// Some codes share one result: 1, 7 and 8 give 420. 4 and 18 give 421. 29 and 38 give 426.
		// 47 and 48 give 419. 10 and 24 both give 534. The mapping therefore cannot be inverted
		// uniquely.
		switch(operationCode)
		{
		case 1:
		case 7:
		case 8:		ret= (420); break;
		case 2:		ret= (529); break;
		case 3:		ret= (530); break;
		case 4:
		case 18:	ret= (421); break;
		case 5:		ret= (515); break;
		case 6:		ret= (513); break;
		case 9:		ret= (510); break;
		case 10:	ret= (534); break;
		case 11:	ret= (518); break;
		case 12:	ret= (550); break;
		case 13:	ret= (200); break;
		case 14:	ret= (542); break;
		case 15:	ret= (544); break;
		case 16:	ret= (551); break;
		case 17:	ret= (192); break;
		case 19:	ret= (552); break;
		case 21:	ret= (559); break;
		case 22:	ret= (366); break;
		case 23:	ret= (527); break;
		case 24:	ret= (534); break;
		case 25:	ret= (508); break;
		case 26:	ret= (540); break;
		case 27:	ret= (543); break;
		case 28:	ret= (538); break;
		case 29:
		case 38:	ret= (426); break;
		case 30:	ret= (445); break;
		case 31:	ret= (545); break;
		case 32:	ret= (546); break;
		case 33:	ret= (548); break;
		case 34:	ret= (547); break;
		case 35:	ret= (539); break;
		case 36:	ret= (549); break;
		case 37:	ret= (541); break;
		case 39:	ret= (537); break;
		case 40:	ret= (531); break;
		case 41:	ret= (532); break;
		case 42:	ret= (533); break;
		case 43:	ret= (418); break;
		case 44:	ret= (557); break;
		case 45:	ret= (560); break;
		case 46:	ret= (558); break;
		case 47:
		case 48:	ret= (419); break;
		case 49:	ret= (528); break;
		case 50:	ret= (653); break;
		case 51:	ret= (425); break;
		default:
			ADebug.println("UmlArisTypeMapping::getCxnTypeNumForUmlOperation(): hier d\u00fcrfen wir nicht landen!");
			ret = -1;
		}
		return ret;
	}
	
	/**
	 * Package-private helper that copies the UML descriptor of every map value into an array sized
	 * to the map. The order is HashMap iteration order, and entries replaced under the same key
	 * appear only once.
	 */
	UmlTypeInfo[] getUmlTypeInfosTest()
	{
		Collection col = m_mapEntrys.values();
		UmlTypeInfo[] result = new UmlTypeInfo[col.size()];
		
		Iterator it = col.iterator();
		int i=0;
		while (it.hasNext()) 
		{
			MapEntry entry = (MapEntry)it.next();
			result[i] = entry.getUmlTypeInfo();
			i++;
		}
		return result;
	}
	
}
