/*
 * Base for every BPEL element: on construction it registers itself in the runtime environment's
 * pool. It gives reflective access to attributes, where a metamodel descriptor names an accessor
 * and the matching public method is invoked. It also keeps a parent link, set by container
 * subclasses, that __getNamespace walks upward when a prefix is not declared locally. GUIDs and a
 * literal value are stored and returned as given.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor;
import com.quadetro.aris.common.xmlsoap.metamodel.ElementDescriptor;
import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Base class for all BPEL element classes.
 *  
 */
abstract class TElement implements BpelElement {

	private final XmlSoapRuntimeEnvironmentImpl runtimeEnvironment;

	private String guid;

	private String epcGuid;

	private BpelElement parent;

	/**
	 * Prefix-to-namespace pairs declared on this element only; ancestors are reached through the
	 * parent link.
	 */
	private final HashMap namespacePrefixes;

	private String literalValue;

	protected TElement(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		this.runtimeEnvironment = runtimeEnvironment;
		this.namespacePrefixes = new HashMap();
		this.guid = null;
		this.epcGuid = null;
		this.parent = null;
		// Registration happens inside this constructor, so the pool receives the object before any
		// subclass field initializers have run.
		this.runtimeEnvironment.addElementToPool(this);
	}

	public final XmlSoapRuntimeEnvironment __getRuntimeEnvironment() {
		return runtimeEnvironment;
	}

	/**
	 * Uses the subclass's __getType string as the metamodel key, so each subclass's type string
	 * selects its descriptor.
	 */
	public final ElementDescriptor __getElementDescriptor() {
		return runtimeEnvironment.getBpelMetaModel().getElementDescriptor(__getType());
	}

	/**
	 * Builds a method name from the multiplicity and the accessor. For example, accessor "Name"
	 * with multiplicity "1" gives "setName", and accessor "Target" with any other multiplicity
	 * gives "addTarget". Returns false and logs when no method matches or the call throws.
	 */
	public final boolean __setAttribute(AttributeDescriptor descriptor, Object value) {
		String prefix;
		if (descriptor.getMultiplicity().equals("1"))
			prefix = "set";
		else
			prefix = "add";
		String accessor = descriptor.getAccessor();
		String methodName = prefix + accessor;
		try {
			// getMethods lists public methods, including inherited ones; the match is by name
			// only, so the first method with that name is the one invoked.
			Method methods[] = getClass().getMethods();
			for (int i = 0; i < methods.length; i++) {
				Method method = methods[i];
				if (method.getName().equals(methodName)) {
					// A wrong argument type makes invoke throw; the catch below turns that into a
					// logged false.
					method.invoke(this, new Object[] { value });
					return true;
				}
			}
			ADebug.println("BPEL element (" + __getType() + ") missing setter: " + methodName); //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		} catch (Exception e) {
			ADebug.println("BPEL element (" + __getType() + ") setAttribute (" + methodName + ") failed: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return false;
		}
	}

	/**
	 * Calls the no-argument "get" plus accessor method, e.g. "getTarget" for accessor "Target",
	 * returning null when it is missing or fails.
	 */
	public final Object __getAttribute(AttributeDescriptor descriptor) {
		String accessor = descriptor.getAccessor();
		String methodName = "get" + accessor; //$NON-NLS-1$
		try {
			Method methods[] = getClass().getMethods();
			for (int i = 0; i < methods.length; i++) {
				Method method = methods[i];
				if (method.getName().equals(methodName))
					return method.invoke(this);
			}
			ADebug.println("BPEL element (" + __getType() + ") missing getter: " + methodName); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		} catch (Exception e) {
			ADebug.println("BPEL element (" + __getType() + ") getAttribute (" + methodName + ") failed: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return null;
		}
	}

	public final String __getGuid() {
		return guid;
	}

	public final void __setGuid(String guid) {
		this.guid = guid;
	}

	public final String __getEpcGuid() {
		return epcGuid;
	}

	public final void __setEpcGuid(String epcGuid) {
		this.epcGuid = epcGuid;
	}

	public final BpelElement __getParent() {
		return parent;
	}

	void __setParent(BpelElement parent) {
		this.parent = parent;
	}

	public final void __addNamespacePrefix(String prefix, String namespace) {
		namespacePrefixes.put(prefix, namespace);
	}

	/**
	 * Checks this element's own prefixes first, then asks the parent, which repeats the same
	 * steps, so the nearest declaration wins; returns null once the root is reached without a
	 * match.
	 */
	public final String __getNamespace(String prefix) {
		String namespace = (String) namespacePrefixes.get(prefix);
		if (namespace != null)
			return namespace;
		if (parent != null)
			return parent.__getNamespace(prefix);
		return null;
	}

	public final void __setLiteralValue(String literalValue) {
		this.literalValue = literalValue;
	}

	public final String __getLiteralValue() {
		return literalValue;
	}

}
