/*
 * Converts VTextDefActionObject values between the core form (ICLObject) and the CORBA value-type
 * form (ITLObject), in both directions, for single objects and for one- and two-dimensional
 * arrays. The static overloads delegate to the shared _CNV instance. Its interface methods try a
 * user-defined convertor registered under the type id, then build the opposite form field by field
 * when the object is exactly the plain type, and otherwise use the registry's value-type
 * convertor. Nested fields are converted through VNodeIdConvertor, VGUIDConvertor and
 * VActionObjectIdConvertor, so each nested value follows the same dispatch as the outer object.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VTextDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	
    /**
     * Static fields whose declared types record the core class and the CORBA class that this
     * convertor pairs.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject _JAVA_TYPE;
    
    public static com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject _CORBA_TYPE;
    
    /**
     * Shared instance through which the static overloads reach the interface methods; it has no
     * instance fields.
     */
    static VTextDefActionObjectConvertor _CNV = new VTextDefActionObjectConvertor();
	
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject theCLObject)
	{
		// The cast to ICLObject selects the instance method rather than this overload; a
		// registered convertor that returns a non-VTextDefActionObject makes the final cast throw.
		return (com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject) _CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) theCLObject);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject theObject)
	{
		com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject theCLObject = (com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject) theObject;
		try
		{
			if (theCLObject == null) {
				return null;
			}
			// A convertor registered for the exact type id wins over the field copy below.
			com.quadetro.aris.common.cl.framework.IConvertor lConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(theCLObject._getCLID());
			if (lConvertor != null) {
				return lConvertor.convert(theCLObject);
			}
			// Only this exact id gets the direct copy; other ids, such as those of subtypes, go to
			// the registry at the end.
			if ("IDL:webactionobject/VTextDefActionObject:1.0".equals(theCLObject._getCLID()))
			{
				VTextDefActionObjectImpl theTLObject = new VTextDefActionObjectImpl();
				// Object-valued fields are converted through their own convertors, so a null field
				// stays null and a subtype in a field is dispatched by that field's convertor.
				// Plain fields such as m_isFakeObject are copied directly.
				theTLObject.m_originalObject = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(theCLObject.m_originalObject);
				theTLObject.m_isFakeObject = theCLObject.m_isFakeObject;
				// m_originalLanguage uses the same VNodeIdConvertor as m_originalObject, so both
				// hold the same kind of node id.
				theTLObject.m_originalLanguage = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(theCLObject.m_originalLanguage);
				theTLObject.m_GUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(theCLObject.m_GUID);
				theTLObject.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(theCLObject.m_ID);
				theTLObject.m_shActionType = theCLObject.m_shActionType;
				theTLObject.m_iItemKind = theCLObject.m_iItemKind;
			
				return theTLObject;
			}
			
			// Any other type id is converted by the registry's value-type convertor for that id.
			return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(theCLObject._getCLID()).convert(theCLObject);
		}
		catch (java.lang.IllegalAccessException ex)
		{
			// The method declares no checked exceptions, so the reflection exceptions from the
			// calls in the try block are rewrapped in UnknownException.
			throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		}
		catch (java.lang.InstantiationException ex)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		}
		catch (java.lang.ClassNotFoundException ex)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		}
	}


	public static com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject convert(com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject theTLObject)
	{
		// Casting to ITLObject selects the instance method that converts from the CORBA side.
		return (com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject) _CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) theTLObject);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject theObject)
	{
		com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject theTLObject = (com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject) theObject;
		
		try
		{
			if (theTLObject == null) {
				return null;
			}
			// The first truncatable id serves as the type id for both the user-defined and the
			// registry lookups.
			com.quadetro.aris.common.cl.framework.IConvertor lConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(theTLObject._truncatable_ids()[0]);
			if (lConvertor != null) {
				return lConvertor.convert(theObject);
			}
			// Exact class equality is required, so subclasses of VTextDefActionObjectImpl are left
			// to the registry's convertor.
			if (theTLObject.getClass() == VTextDefActionObjectImpl.class)
			{
				// The registry names the core class for this id, and it is created reflectively
				// with a no-argument constructor; failures here raise the three caught exceptions.
				com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject theCLObject = (com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject) Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(theTLObject._truncatable_ids()[0])).newInstance();
				// Each nested field is converted back with the matching static overload of the
				// same convertors used in the other direction, so a round trip applies the same
				// mapping in reverse.
				theCLObject.m_originalObject = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(theTLObject.m_originalObject);
				theCLObject.m_isFakeObject = theTLObject.m_isFakeObject;
				theCLObject.m_originalLanguage = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(theTLObject.m_originalLanguage);
				theCLObject.m_GUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(theTLObject.m_GUID);
				theCLObject.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(theTLObject.m_ID);
				theCLObject.m_shActionType = theTLObject.m_shActionType;
				theCLObject.m_iItemKind = theTLObject.m_iItemKind;
			
				return theCLObject;
			}

			// Any object whose class is not exactly the Impl is converted by the registry's
			// convertor for its first truncatable id.
			return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(theTLObject._truncatable_ids()[0]).convert(theObject);
			
		}
		catch (java.lang.IllegalAccessException ex)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		}
		catch (java.lang.InstantiationException ex)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		}
		catch (java.lang.ClassNotFoundException ex)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		}
	}

	
	/**
	 * A null array yields a zero-length array, while null elements map to null.
	 */
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject[] theCLObject)
	{
		if (theCLObject == null) {
			return new com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject[0];
		}
		com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject[] theCORBAArray = new com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject[theCLObject.length];
		for (int i = 0; i < theCLObject.length; i++) {
			theCORBAArray[i] = convert(theCLObject[i]);
		}
		return theCORBAArray;
	}
	
	/**
	 * Rows go through the one-dimensional overload, so {{a}, null} becomes {{a'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject[][] theCLObject)
	{
		if (theCLObject == null) {
			return new com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject[0][];
		}
		com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject[][] theCORBAArray = new com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject[theCLObject.length][];
		for (int i = 0; i < theCLObject.length; i++) {
			theCORBAArray[i] = convert(theCLObject[i]);
		}
		return theCORBAArray;
	}

	
	/**
	 * Mirror of the core-to-CORBA array overload, with the same rule that null gives an empty
	 * array.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject[] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject[] theTLObject)
	{
		if (theTLObject == null) {
			return new com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject[0];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject[] theCLArray = new com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject[theTLObject.length];
		for (int i = 0; i < theTLObject.length; i++) {
			theCLArray[i] = convert(theTLObject[i]);
		}
		return theCLArray;
	}
	
	/**
	 * A null row becomes an empty row rather than staying null.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject[][] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObject[][] theTLObject)
	{
		if (theTLObject == null) {
			return new com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject[0][];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject[][] theCLArray = new com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject[theTLObject.length][];
		for (int i = 0; i < theTLObject.length; i++) {
			theCLArray[i] = convert(theTLObject[i]);
		}
		return theCLArray;
	}

}
