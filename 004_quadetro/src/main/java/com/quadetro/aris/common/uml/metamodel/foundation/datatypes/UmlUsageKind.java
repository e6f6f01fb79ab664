package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The enumeration of usage kinds.
 */
public class UmlUsageKind extends EnumerationBase
{
	/**
	 * The Enumeration.UNDEFINED value.
	 */
	public static final UmlUsageKind UNDEFINED = new UmlUsageKind("UNDEFINED.STR");
	
	
	/**
	 * The uses value.
	 */
	public static final UmlUsageKind USES = new UmlUsageKind("USAGE_USES.ZZZ");
	
	/**
	 * The modifies value.
	 */
	public static final UmlUsageKind MODIFIES = new UmlUsageKind("USAGE_MODIFIES.ZZZ");
	
	/**
	 * The EnumerationBase instances in a List. 
	 */
	private static final List<UmlUsageKind> instances = new ArrayList<UmlUsageKind>(3);
	
	/**
	 * UNDEFINED is included here, so it is returned by getInstances and wrapped like the other
	 * kinds. getInstances keeps this order.
	 */
	static
	{
		// Add the enumeration values of the instances list.
		instances.add(UNDEFINED);
		instances.add(USES);
		instances.add(MODIFIES);
	}
	
	/**
	 * Wrapper lists are cached per locale and filled lazily by getWrappedInstances.
	 */
	private static Map<Locale, List<EnumerationBase.Wrapper>> wrappedInstances = new HashMap<Locale, List<EnumerationBase.Wrapper>>(1);

	/**
	 * Constructor.
	 */
	protected UmlUsageKind(String str)
	{
		// The constructor is protected and the class is not final. Kinds created by subclasses are
		// not added to the instances list.
		super(str);
	}

	/**
	 * Returns all instances of this enumeration.
	 *
	 * @return the instances.
	 */
	public static List<UmlUsageKind> getInstances()
	{
		return Collections.unmodifiableList(instances);
	}
	
	/**
	 * Returns the wrapped instances of this enumeration. Each wrapper has its
	 * own display name.
	 * @param locale the locale of the display names. Must not be null. 
	 * @return an unmodifiable list of the EnumerationBase.Wrapper instances 
	 */
	public static List<Wrapper> getWrappedInstances(Locale locale)
	{
		Assertions.assertNotNull(locale, "The argument 'locale' must not be null!");
		
		// The list is built only on the first request for a locale. Later calls return the cached
		// list.
		if (!wrappedInstances.containsKey(locale))
		{
			EnumerationBase.createWrapperList(getInstances(), locale, wrappedInstances);
		}
		return Collections.unmodifiableList(wrappedInstances.get(locale));
	}
}
