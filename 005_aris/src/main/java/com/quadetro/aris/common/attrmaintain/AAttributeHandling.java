package com.quadetro.aris.common.attrmaintain;

/**
 * Typesafe constant with exactly three instances, because the constructor is private. Instances
 * can be compared by identity, and getAttributeHandling returns the matching int code 0, 1 or 2.
 */
public class AAttributeHandling implements IAttributeHandling
{
	private final int m_value;

	/**
	 * Deletes the existing attributes.
	 * 
	 * @see #getAttributeHandling()
	 */
	public static final int _DELETE_ATTRIBUTES = 0;
	public static final AAttributeHandling DELETE_ATTRIBUTES = new AAttributeHandling(_DELETE_ATTRIBUTES);
	/**
	 * Creates a new attribute. An existing attribute of the same type will be overwritten.
	 * 
	 * @see #getAttributeHandling()
	 */
	public static final int _CREATE_NEW_ATTRIBUTES = 1;
	public static final AAttributeHandling CREATE_NEW_ATTRIBUTES = new AAttributeHandling(_CREATE_NEW_ATTRIBUTES);
	/**
	 * Creates a new attribute. An existing attribute of the same type will be overwritten, only if
	 * the language of the existing attribute is the same as the language of the attribute to
	 * be imported. Otherwise both attributes will exist. 
	 * 
	 * @see #getAttributeHandling()
	 */
	public static final int _CREATE_AND_MODIFY_ATTRIBUTES = 2;
	public static final AAttributeHandling CREATE_AND_MODIFY_ATTRIBUTES = new AAttributeHandling(_CREATE_AND_MODIFY_ATTRIBUTES);
	
	
	/**
	 * Private, so no value outside 0 to 2 can be built. The int constants must stay in step with
	 * the three instances.
	 */
	private AAttributeHandling(int map)
	{
		m_value = map;
	}
	
	/**
	 * @return deletes all existing attributes
	 * @return creates new attributes and overwrites existing attributes of the same type
	 * @return creates and modifies attributes, i.e. if no old attribute with same type 
	 * and language exists, the new attribute will be created, otherwise a new attribute will
	 * be created and the values will be copied.
	 */
	public int getAttributeHandling()
	{
		return m_value;
	}

}
