/*
 * Common base for every WSIL model element. Each new element registers itself in the runtime
 * environment's pool, and it keeps a parent link and its own prefix-to-namespace map.
 * __setAttribute and __getAttribute build an accessor name from an attribute descriptor and invoke
 * the first public method with that name, so metamodel accessor names must match the subclass's
 * methods. Namespace lookups climb the parent links, which the container classes set when children
 * are added and clear when they are removed.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor;
import com.quadetro.aris.common.xmlsoap.metamodel.ElementDescriptor;
import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilElement;

import java.lang.reflect.Method;
import java.util.HashMap;

abstract class TElement implements WsilElement {
	
	private final XmlSoapRuntimeEnvironmentImpl runtimeEnvironment;
		
	// [+ namespace prefix mapping
	private final HashMap<String, String> namespacePrefixes;
	// -]
	
	// [+ parent
	private WsilElement parent;
	// -]

	// [+ ctor
	protected TElement(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		this.runtimeEnvironment = runtimeEnvironment;
		this.namespacePrefixes = new HashMap<String, String>();
		this.parent = null;
		// The subclass constructor has not yet run at this point, so the pool receives the element
		// before any subclass field initializers run.
		this.runtimeEnvironment.addWsilElementToPool(this);
	}
	// -]

	// [+ Implementation of '__getRuntimeEnvironment'
	public final XmlSoapRuntimeEnvironment __getRuntimeEnvironment()
	{
		return this.runtimeEnvironment;
	}
	// -]
	
	// [+ Implementation of '__getElementDescriptor'
	public final ElementDescriptor __getElementDescriptor() {
		// The key is the subclass's __getType override, so each concrete type selects its own
		// metamodel entry.
		return runtimeEnvironment.getWsilMetaModel().getElementDescriptor(this.__getType());
	}
	
	// -]

	// [+ Implementation of '__setAttribute'
	public final boolean __setAttribute(AttributeDescriptor attributeDescriptor, Object value) {

		String accessorType;
		
		// A multiplicity of "1" selects a setter and any other value selects an adder. For
		// example, accessor "Location" with "1" looks for setLocation, and accessor "Service" with
		// "0..*" looks for addService.
		if (attributeDescriptor.getMultiplicity().equals("1"))
			accessorType = "set";
		else
			accessorType = "add";
		
		String attributeAccessor = accessorType + attributeDescriptor.getAccessor();

		try {
			// getMethods includes inherited public methods, and matching is by name only. The
			// first method found with that name is invoked, and an argument of the wrong type ends
			// in the catch block.
			Method[] methods = getClass().getMethods();

			for (int i = 0; i < methods.length; i++) {
				if (methods[i].getName().equals(attributeAccessor)) {
					methods[i].invoke(this, value);
					return true;
				}
			}
		} catch (Exception e) {
			ADebug.println("WSIL element (" + this.__getType()
					+ ") setAttribute (" + attributeAccessor + ") failed: "
					+ e.getMessage());
			// Reflection failures, including exceptions thrown by the setter itself, are logged
			// and reported as false instead of propagating.
			return false;
		}

		// Reached only when no public method carries the built name.
		ADebug.println("WSIL element (" + this.__getType()
				+ ") missing setter: " + attributeAccessor);

		return false;
	}

	// -]

	// [+ Implementation of '__getAttribute'
	public final Object __getAttribute(AttributeDescriptor attributeDescriptor) {
		// The getter always uses the "get" prefix, whatever the multiplicity. For list attributes
		// it returns the unmodifiable view from the subclass.
		String attributeAccessor = "get" + attributeDescriptor.getAccessor();

		try {
			Method[] methods = getClass().getMethods();

			for (int i = 0; i < methods.length; i++) {
				if (methods[i].getName().equals(attributeAccessor)) {
					return methods[i].invoke(this);
				}
			}
		} catch (Exception e) {
			ADebug.println("BPEL element (" + this.__getType()
					+ ") getAttribute (" + attributeAccessor + ") failed: "
					+ e.getMessage());
			// Null comes back both on failure and when the getter legitimately returns null, so
			// callers cannot tell the two apart.
			return null;
		}

		ADebug.println("WSIL element (" + this.__getType()
				+ ") missing getter: " + attributeAccessor);

		return null;
	}

	// -]

	// [+ Implementation of '__getParent'
	public final WsilElement __getParent()
	{
		return parent;
	}
	
	/**
	 * Package-private, so only the add and remove methods of container classes in this package
	 * change the parent link.
	 */
	void __setParent(WsilElement parent)
	{
		this.parent = parent;
	}
	// -]

	// [+ Implementation of '__addNamespacePrefix'
	public final void __addNamespacePrefix(String prefix, String namespace) {
		// A second call with the same prefix replaces the earlier namespace on this element only.
		namespacePrefixes.put(prefix, namespace);
	}

	// -]

	// [+ Implementation of '__getNamespace'
	public final String __getNamespace(String prefix) {
		// The nearest declaration wins. If a prefix is declared on an inspection but looked up
		// from one of its services, the service's own map misses and the parent's map answers.
		// Null means no element up the parent chain declares the prefix.
		String namespace = namespacePrefixes.get(prefix);
		
		if (namespace != null)
			return namespace;
		
		if (parent != null)
			return parent.__getNamespace(prefix);
		
		return null;
	}
 
	// -]

}
