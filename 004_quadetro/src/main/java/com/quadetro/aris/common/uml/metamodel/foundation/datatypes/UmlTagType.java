package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The enumeration of tag types.
 */
public final class UmlTagType extends EnumerationBase
{
	/**
	 * The Enumeration.UNDEFINED value.
	 */
	public static final UmlTagType UNDEFINED = new UmlTagType("UNDEFINED.STR", null);
	
	/**
	 * The string tag type.
	 */
	public static final UmlTagType STRING = new UmlTagType("TAG_TYPE_STRING.ZZZ", String.class);
	
	/**
	 * The integer tag type.
	 */
	public static final UmlTagType INTEGER = new UmlTagType("TAG_TYPE_INTEGER.ZZZ", Integer.class);
	
	/**
	 * The boolean tag type.
	 */
	public static final UmlTagType BOOLEAN = new UmlTagType("TAG_TYPE_BOOLEAN.ZZZ", Boolean.class);
	
	/**
	 * The expression tag type.
	 */
	public static final UmlTagType EXPRESSION = new UmlTagType("TAG_TYPE_EXPRESSION.ZZZ", UmlExpression.class);
	
	/**
	 * The enumeration tag type.
	 */
	public static final UmlTagType ENUMERATION = new UmlTagType("TAG_TYPE_ENUMERATION.ZZZ", null);
	
	/**
	 * The reference tag type.
	 */
	public static final UmlTagType REFERENCE = new UmlTagType("TAG_TYPE_REFERENCE.ZZZ", null);
	
	
	/**
	 * The EnumerationBase instances in a List. 
	 */
	private static final List<UmlTagType> instances = new ArrayList<UmlTagType>(6);
	
	/**
	 * UNDEFINED is left out of this list, unlike the other enumerations. So getInstances never
	 * returns it, the wrapper lists never contain it, and hasValidType never tests it. The six
	 * values added match the initial capacity.
	 */
	static
	{
		// Add the enumeration values of the instances list.
		instances.add(STRING);
		instances.add(INTEGER);
		instances.add(BOOLEAN);
		instances.add(EXPRESSION);
		instances.add(ENUMERATION);
		instances.add(REFERENCE);
	}
	
	
	/**
	 * Wrapper lists are cached per locale and built lazily by getWrappedInstances. This class
	 * never removes an entry.
	 */
	private static HashMap<Locale, List<EnumerationBase.Wrapper>> wrappedInstances = new HashMap<Locale, List<EnumerationBase.Wrapper>>(1);
	
	/**
	 * This is null for UNDEFINED, ENUMERATION and REFERENCE, so no value object can match those
	 * types in hasValidType.
	 */
	private Class valueClass;

	/**
	 * Constructor.
	 */
	private UmlTagType(String str, Class valueClass)
	{
		super(str);
		this.valueClass = valueClass;		
	}
	
	/**
	 * Returns all instances of this enumeration.
	 * @return the instances
	 */
	public static List<UmlTagType> getInstances()
	{
		return Collections.unmodifiableList(instances);
	}
	
	/**
	 * Returns the wrapped instances of this enumeration. Each wrapper has its
	 * own display name.
	 * @param locale the locale of the display names. Must not be null. 
	 * @return an iterator over the EnumerationBase.Wrapper instances 
	 */
	public static Iterator<EnumerationBase.Wrapper> getWrappedInstances(Locale locale)
	{
		Assertions.assertNotNull( locale );
		
		// The lookup below relies on createWrapperList storing the new list in the map under this
		// locale. If it did not, get would return null and iterator() would throw a
		// NullPointerException.
		if ( !wrappedInstances.containsKey( locale ) ) {
			EnumerationBase.createWrapperList( getInstances(), locale, wrappedInstances );
		}
		List<EnumerationBase.Wrapper> wrappers = wrappedInstances.get( locale );
		return wrappers.iterator();
	}
	
	/**
	 * This function checks if value has a valid UML tag type.
	 * @return true, if <code>value.class</code> has a valid type, 
	 * otherwise false.
	 */
	public static boolean hasValidType(Object value)
	{
		// This needs the exact runtime class, compared by identity. For example, an Integer 5
		// matches INTEGER, but a Long or a subclass of UmlExpression matches nothing. A null value
		// throws at getClass().
		for(UmlTagType type : getInstances())
		{
			if (type.getValueClass() == value.getClass())
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the value class of this enumeration. May be null.
	 * @return the valueClass
	 */
	public final Class getValueClass()
	{
		return this.valueClass;
	}
	
	/**
	 * Returns the name of the tag type.
	 * 
	 * @return The name.
	 */
	public final String getName() 
	{
		return toString();
	}
	
	/**
	 * Returns the qualified name of the tag type ( package + name ).
	 * 
	 * @return The name.
	 */
	public final String getQualifiedName() 
	{
		// The name is appended with no separator, so any separator between the package and the
		// name must be part of the resource text.
		StringBuffer name = new StringBuffer(
			getResourceBundle(ALocale.getInterfaceLocale(null))
				.getString("DATATYPES_PACKAGE.ZZZ"));
		name.append( getName() );
		
		return name.toString();
	}
}
