package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration of UML pseudo state kinds.
 *
 */
public class UmlPseudoStateKind extends EnumerationBase {

	/**
	 * Undefined pseudostate kind
	 */
	public static final UmlPseudoStateKind UNDEFINED = new UmlPseudoStateKind("UNDEFINED.STR");
	
	/**
	 * Initial Pseudostate
	 */
	public static final UmlPseudoStateKind INITIAL = new UmlPseudoStateKind("PSEUDOSTATEKIND_INITIAL.ZZZ");
	
	/**
	 * Deep History Pseudostate
	 */
	public static final UmlPseudoStateKind DEEPHISTORY = new UmlPseudoStateKind("PSEUDOSTATEKIND_DEEPHISTORY.ZZZ");
	
	/**
	 * Shallow History Pseudostate
	 */
	public static final UmlPseudoStateKind SHALLOWHISTORY = new UmlPseudoStateKind("PSEUDOSTATEKIND_SHALLOWHISTORY.ZZZ");
	
	/**
	 * Join Pseudostate
	 */
	public static final UmlPseudoStateKind JOIN = new UmlPseudoStateKind("PSEUDOSTATEKIND_JOIN.ZZZ");
	
	/**
	 * Denotes a fork Pseudostate
	 */
	public static final UmlPseudoStateKind FORK = new UmlPseudoStateKind("PSEUDOSTATEKIND_FORK.ZZZ");
	
	/**
	 * Denotes a junction Pseudostate 
	 */
	public static final UmlPseudoStateKind JUNCTION = new UmlPseudoStateKind("PSEUDOSTATEKIND_JUNCTION.ZZZ");
	
	/**
	 * Denotes a choice Pseudostate 
	 */
	public static final UmlPseudoStateKind CHOICE = new UmlPseudoStateKind("PSEUDOSTATEKIND_CHOICE.ZZZ");

	/**
	 * Holds all instances of this type.
	 * 
	 * Used for internal usage.
	 */
	private static final List<UmlPseudoStateKind> instances;
	
	/**
	 * This order is the order of getInstances and of the list handed to createWrapperList. A new
	 * constant is only listed if it is also added here.
	 */
	static
	{
		instances = new ArrayList<UmlPseudoStateKind>(8);
		
		instances.add(UmlPseudoStateKind.UNDEFINED);
		instances.add(UmlPseudoStateKind.INITIAL);
		instances.add(UmlPseudoStateKind.DEEPHISTORY);
		instances.add(UmlPseudoStateKind.SHALLOWHISTORY);
		instances.add(UmlPseudoStateKind.JOIN);
		instances.add(UmlPseudoStateKind.FORK);
		instances.add(UmlPseudoStateKind.JUNCTION);
		instances.add(UmlPseudoStateKind.CHOICE);
	}

	// Holds the wrapped instances per locale.
	private static Map<Locale, List<EnumerationBase.Wrapper>> wrappedInstances = 
																	new HashMap<Locale, List<EnumerationBase.Wrapper>>(8);

	/**
	 * The name is passed unchanged as the key, so each constant carries its full suffix. UNDEFINED
	 * uses ".STR" while the others use ".ZZZ".
	 */
	private UmlPseudoStateKind(String name)
	{
		super(name);
	}

	/**
	 * Returns a list of all UmlPseudoStateKind instances.
	 * 
	 * Returned list is unmodifiable.
	 */
	public static List<UmlPseudoStateKind> getInstances()
	{
		return Collections.unmodifiableList(instances);
	}
	
	/**
	 * Returns a list of all UmlPseudoStateKind wrapped instances for the given locale.
	 * 
	 * @param locale
	 *            the instances that should be translated to the given locale.
	 */
	public static List<EnumerationBase.Wrapper> getWrappedInstances(Locale locale)
	{
		// HashMap accepts null keys, so without this check a null locale would be cached as an
		// entry of its own.
		Assertions.assertNotNull(locale, "The argument 'locale' must not be null!");
			
		// Wrappers are built once per locale and then reused. createWrapperList receives the cache
		// map, and the lookup below depends on it storing the list under this locale.
		if(!wrappedInstances.containsKey(locale))
		{
			createWrapperList(getInstances(), locale, wrappedInstances);
		}
		
		return Collections.unmodifiableList(wrappedInstances.get(locale));
	}

}
