/*
 * Builds WSIL model elements for one runtime environment, either through direct create methods or
 * from a type name via reflection. Every create method passes the stored environment to the new
 * element, and the element's constructor registers it in that environment's pool.
 * createWsilElement maps a name such as "WsilServiceType" to the matching createServiceType
 * method.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.IWsilElementFactory;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilDescriptionType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilElement;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilInspection;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilLinkType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilNameType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilServiceType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilTypeOfAbstract;

import java.lang.reflect.Method;

public final class TWsilElementFactoryImpl implements IWsilElementFactory
{

	// [+ RuntimeEnvironment
	private final XmlSoapRuntimeEnvironmentImpl runtimeEnvironment;
	// -]
	
	// [+ ctor
	public TWsilElementFactoryImpl(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
	{
		// Every element this factory creates shares this environment for its pool and its
		// metamodel lookups.
		this.runtimeEnvironment = runtimeEnvironment;
	}
	// -]
	
	// [+ Implementation of 'createWsilElement'
	public WsilElement createWsilElement(String elementTypeName)
	{
		
		try {
			
			// Null, names shorter than six characters and names without the "Wsil" prefix return
			// null before any reflection. For example, "Wsil" and "Inspection" return null, while
			// "WsilInspection" goes on.
			if ((elementTypeName == null) || (elementTypeName.length() < 6) || !elementTypeName.startsWith("Wsil")) {
				return null;
			}
			
			// Strips the four-character "Wsil" prefix: "WsilInspection" becomes
			// "createInspection".
			String methodName = "create" + elementTypeName.substring(4);
			
			// getMethod finds only public methods with no parameters. An unknown suffix raises
			// NoSuchMethodException, which the catch block prints and turns into null.
			Method method = getClass().getMethod(methodName);
			
			Object obj = method.invoke(this);
			
			// Any other result of a matched no-argument public method is rejected, so only WSIL
			// elements are returned.
			if ((obj == null) || !(obj instanceof WsilElement)) {
				return null;
			}
			
			return (WsilElement)obj;
			
		} catch (Exception e) {
			
			// Failures go to standard error, and the caller sees only a null result.
			System.err.println("Wsil Element not created: " + e.getMessage());
			
			return null;
		}
	}
	// -]
	
	// [+ Implementation of 'createDescriptionType'
	public WsilDescriptionType createDescriptionType()
	{
		return new TDescriptionType(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of 'createInspection'
	public WsilInspection createInspection()
	{
		return new TInspection(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of 'createLinkType'
	public WsilLinkType createLinkType()
	{
		return new TLinkType(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of 'createNameType'
	public WsilNameType createNameType()
	{
		return new TNameType(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of 'createServiceType'
	public WsilServiceType createServiceType()
	{
		return new TServiceType(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of 'createTypeOfAbstract'
	public WsilTypeOfAbstract createTypeOfAbstract()
	{
		return new TTypeOfAbstract(runtimeEnvironment);
	}
	// -]


}
