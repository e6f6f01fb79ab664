/*
 * Builds a server component by reflection from a class name. It instantiates the component with
 * the profile name and registers the component's value-type IDL identifiers with the profile. It
 * then wraps the component through the static createAdapter of the matching Factory class and
 * registers it in the component registry under its symbolic name. The result pairs that name with
 * the adapter, and any failure is logged and yields null.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AArisComponentFactory {
    
	public AArisComponentFactory()
	{
		
	}
	
	public static final class CreationResult {
		public final String m_sSymbolicName;
		public final IArisComponentBI m_Component;
		
		private CreationResult(String symbolicName, IArisComponentBI component)
		{
			m_sSymbolicName = symbolicName;
			m_Component = component;
		}
	}
	
	/**
	 * Relies on a naming rule: if getInterfaceName returns X, the classes X + "Factory" and X +
	 * "BI" must exist; for X = "a.b.IFoo", it loads "a.b.IFooFactory" and "a.b.IFooBI". The
	 * component class needs a public constructor taking one String and must implement
	 * IServerComponent.
	 */
	public CreationResult createArisComponent(IProfile profile, String sClassName, AServerComponentRegistry componentRegistry) 
	{
		try
		{
			Object corbaObjectImpl = null;
		    Object iface = null;
		    Object iproxy = null;

		    // create one instance of each interface for this component
		    Class stringClass = Class.forName("java.lang.String");
		    Class[] args = new Class[1];
		    args[0] = stringClass;
		    Object[] objs = new Object[1];
		    objs[0] = profile.getName();
		    Class classObj = Class.forName(sClassName);

		    //First create aris component
		    corbaObjectImpl = classObj.getConstructor(args).newInstance(objs);
		    
		    //this is the base interface of our component
		    String className = (String)classObj.getMethod("getInterfaceName").invoke(corbaObjectImpl);

		    AValueTypeInfo[] valueTypes = (AValueTypeInfo[])classObj.getMethod("getValueTypes").invoke(corbaObjectImpl);
		    
		    // A null array skips value-type registration, while an empty array registers an empty
		    // id list.
		    if (valueTypes != null) {
		    	String[] valueTypeIds = new String[valueTypes.length];
		    	for (int i=0; i<valueTypeIds.length; i++)
		    		valueTypeIds[i] = valueTypes[i].getIDLIdentifier();
		    	profile.registerValueTypes(valueTypeIds);
		    }
		    
		    Method registerImplementation = null;
		    
 	    	Class componentFactoryClass = Class.forName(className + "Factory");
	    	
	    	//createAdapter(
	    	//  [String] profileID, 
	    	//  [<interface>BI] impl, 
	    	//  [boolean] serverOnly)
	   		Class[] factoryArgs = new Class[3];
		    factoryArgs[0] = String.class;					//profileID
		    factoryArgs[1] = Class.forName(className + "BI");//the interface instance
		    factoryArgs[2] = Boolean.TYPE;					//serverOnly
			   
	    	registerImplementation = componentFactoryClass.getMethod("createAdapter", factoryArgs);
	    	
		    Object[] implArgs = new Object[3];
		    implArgs[0] = profile.getName();					//profileID
		    implArgs[1] = corbaObjectImpl;						//the interface instance
		    implArgs[2] = Boolean.TRUE;							//serverOnly
		    
		   // createAdapter is static, so the target is null; callers receive the adapter it
		   // returns, not the raw implementation.
		   iface = registerImplementation.invoke(null, implArgs);
		   IArisComponentBI component = (IArisComponentBI)iface;

		    //Get name of service
		    String serviceName = (String)classObj.getMethod("getSymbolicName").invoke(corbaObjectImpl);
		    
		    // Reached only after every earlier step succeeded, so a failure before this line
		    // leaves the registry untouched.
		    componentRegistry.register(serviceName, new ADirectComponentActivator((IServerComponent)corbaObjectImpl));
		    
		    return new CreationResult(serviceName, component);
		}
		catch(Exception e){
    		Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Could not register component: "+sClassName, e);
    	}
		return null;
	}	
}
