/*
 * Converts VTempNodeId values between the core form (ICLObject) and the CORBA value-type form
 * (ITLObject), in both directions, for single objects and for one- and two-dimensional arrays. The
 * static overloads choose the direction from their argument type and delegate to the shared
 * instance _CNV. Its interface methods first look up a user-defined convertor under the object's
 * type id. Failing that, they copy m_uniqueId and m_SWCV when the object is exactly the plain
 * type, and otherwise hand off to the registry's value-type convertor for that id. Array overloads
 * feed each element through the single-object overloads.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VTempNodeIdConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	
    /**
     * Static fields whose declared types record the core class and the CORBA class that this
     * convertor pairs.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId _JAVA_TYPE;
    
    public static com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId _CORBA_TYPE;
    
    /**
     * Shared instance through which the static overloads reach the interface methods; the class
     * has no instance fields, so one instance serves every call.
     */
    static VTempNodeIdConvertor _CNV = new VTempNodeIdConvertor();
	
	/**
	 * The argument is cast to ICLObject so that the instance method is chosen instead of this
	 * static overload. The result is cast back to the CORBA type, so a registered convertor that
	 * returns some other type causes a ClassCastException here.
	 */
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId convert(com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId theCLObject)
	{
		return (com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId) _CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) theCLObject);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject theObject)
	{
		// The cast comes before the null check, which is fine because casting null succeeds in
		// Java.
		com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId theCLObject = (com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId) theObject;
		try
		{
			if (theCLObject == null) {
				return null;
			}
			// A user-defined convertor registered for the object's type id takes precedence over
			// the field copy below, so registering one changes how even the plain type is
			// converted.
			com.quadetro.aris.common.cl.framework.IConvertor lConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(theCLObject._getCLID());
			if (lConvertor != null) {
				return lConvertor.convert(theCLObject);
			}
			// Only an object whose type id equals this exact id gets the direct copy; any object
			// reporting a different id falls through to the registry lookup at the end.
			if ("IDL:webactionobject/VTempNodeId:1.0".equals(theCLObject._getCLID()))
			{
				VTempNodeIdImpl theTLObject = new VTempNodeIdImpl();
				// Both fields are copied as they are; the helper's type code declares each of them
				// as tk_long.
				theTLObject.m_uniqueId = theCLObject.m_uniqueId;
				theTLObject.m_SWCV = theCLObject.m_SWCV;
			
				return theTLObject;
			}
			
			// For other type ids the work goes to the registry's value-type convertor for that id.
			return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(theCLObject._getCLID()).convert(theCLObject);
		}
		catch (java.lang.IllegalAccessException ex)
		{
			// No throws clause is declared, so the checked reflection exceptions that the calls in
			// the try block can raise are rewrapped in UnknownException.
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


	public static com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId convert(com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId theTLObject)
	{
		// Casting to ITLObject selects the instance method that converts from the CORBA side; the
		// result is cast back to the core type.
		return (com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId) _CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) theTLObject);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject theObject)
	{
		com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId theTLObject = (com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId) theObject;
		
		try
		{
			if (theTLObject == null) {
				return null;
			}
			// The first entry of _truncatable_ids() serves as the object's type id, both for the
			// user-defined lookup here and for the registry calls below.
			com.quadetro.aris.common.cl.framework.IConvertor lConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(theTLObject._truncatable_ids()[0]);
			if (lConvertor != null) {
				return lConvertor.convert(theObject);
			}
			// The test is for exact class equality, so a subclass of VTempNodeIdImpl skips the
			// field copy and goes to the registry's convertor.
			if (theTLObject.getClass() == VTempNodeIdImpl.class)
			{
				// The core class is named by the registry for this type id and is created
				// reflectively with its no-argument constructor; the three caught exceptions come
				// from this step.
				com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId theCLObject = (com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId) Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(theTLObject._truncatable_ids()[0])).newInstance();
				theCLObject.m_uniqueId = theTLObject.m_uniqueId;
				theCLObject.m_SWCV = theTLObject.m_SWCV;
			
				return theCLObject;
			}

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
	 * A null array gives an empty array rather than null, while null elements become null through
	 * the single-object convert.
	 */
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[] theCLObject)
	{
		if (theCLObject == null) {
			return new com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId[0];
		}
		com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId[] theCORBAArray = new com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId[theCLObject.length];
		for (int i = 0; i < theCLObject.length; i++) {
			theCORBAArray[i] = convert(theCLObject[i]);
		}
		return theCORBAArray;
	}
	
	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes an empty row; for
	 * example, {{a}, null} becomes {{a'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[][] theCLObject)
	{
		if (theCLObject == null) {
			return new com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId[0][];
		}
		com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId[][] theCORBAArray = new com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId[theCLObject.length][];
		for (int i = 0; i < theCLObject.length; i++) {
			theCORBAArray[i] = convert(theCLObject[i]);
		}
		return theCORBAArray;
	}

	
	/**
	 * Mirror of the core-to-CORBA array overload: a null input gives an empty array, and each
	 * element is converted on its own.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId[] theTLObject)
	{
		if (theTLObject == null) {
			return new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[0];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[] theCLArray = new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[theTLObject.length];
		for (int i = 0; i < theTLObject.length; i++) {
			theCLArray[i] = convert(theTLObject[i]);
		}
		return theCLArray;
	}
	
	/**
	 * Rows are converted through the one-dimensional overload, so null rows turn into empty arrays
	 * rather than staying null.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[][] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId[][] theTLObject)
	{
		if (theTLObject == null) {
			return new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[0][];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[][] theCLArray = new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[theTLObject.length][];
		for (int i = 0; i < theTLObject.length; i++) {
			theCLArray[i] = convert(theTLObject[i]);
		}
		return theCLArray;
	}

}
