package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The enumeration of visibility kinds.
 */
public final class UmlVisibilityKind extends EnumerationBase
{
	/**
	 * The Enumeration.UNDEFINED value.
	 */
	public static final UmlVisibilityKind UNDEFINED = new UmlVisibilityKind("UNDEFINED.STR");
	
	
	/**
	 * The public value.
	 */
	public static final UmlVisibilityKind PUBLIC = new UmlVisibilityKind("VISIBILITY_PUBLIC.ZZZ");
    
	/**
	 * The protected value.
	 */
	public static final UmlVisibilityKind PROTECTED = new UmlVisibilityKind("VISIBILITY_PROTECTED.ZZZ");
	
	/**
	 * The private value.
	 */
	public static final UmlVisibilityKind PRIVATE = new UmlVisibilityKind("VISIBILITY_PRIVATE.ZZZ");
	
	/**
	 * The package value.
	 */
	public static final UmlVisibilityKind PACKAGE = new UmlVisibilityKind("VISIBILITY_PACKAGE.ZZZ");
	
	/**
	 * The EnumerationBase instances in a List. 
	 */
	private static final List<UmlVisibilityKind> instances = new ArrayList<UmlVisibilityKind> (5);
	
	/**
	 * UNDEFINED is included, so it is returned by getInstances and wrapped like the other kinds.
	 * getInstances keeps this order.
	 */
	static
	{
		// Add the enumeration values of the instances list.
		instances.add(UNDEFINED);
		instances.add(PUBLIC);
		instances.add(PROTECTED);
		instances.add(PRIVATE);
		instances.add(PACKAGE);
	}
	
	/**
	 * Wrapper lists are cached per locale and filled lazily by getWrappedInstances.
	 */
	private static Map<Locale, List<EnumerationBase.Wrapper>> wrappedInstances = new HashMap<Locale, List<EnumerationBase.Wrapper>>();

	
	/**
	 * Constructor.
	 */
	private UmlVisibilityKind(String str)
	{
		super(str);
	}

	/**
	 * Returns all instances of this enumeration.
	 *
	 * @return the instances.
	 */
	public static List<UmlVisibilityKind> getInstances()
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
		
		if (!wrappedInstances.containsKey(locale))
		{
			EnumerationBase.createWrapperList(getInstances(), locale, wrappedInstances);
		}
		// Callers get a read-only view of the cached list, so they cannot change what later calls
		// return.
		return Collections.unmodifiableList(wrappedInstances.get(locale));
	}
	
	/**
	 * Returns a short string representation of this enumeration.
	 * @return a short string representation of this enumeration.
	 */
	public final String toShortString()
	{
	    // These are the UML visibility symbols. UNDEFINED falls through to the empty string.
	    if(equals(PUBLIC))
	    {
	        return "+";
	    }
	    else if(equals(PROTECTED))
	    {
	        return "#";
	    }
	    else if(equals(PRIVATE))
	    {
	        return "-";
	    }
	    else if(equals(PACKAGE))
	    {
	        return "~";
	    }
	    else
	    {
	        return "";
	    }
	}
}
