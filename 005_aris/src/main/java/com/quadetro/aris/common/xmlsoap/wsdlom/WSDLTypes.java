/*
 * Enumerates the WSDL entity kinds of the object model and ties each one to five things: its
 * wrapper implementation class, the UML metamodel interface it is stored as, a single UML
 * stereotype, an optional resource key for a localized type name, and an adapter class from the
 * javax.wsdl-style impl package. While the enum is being initialized, a static block fills
 * typesMap so that a stereotype string can be resolved back to its constant. Instance methods
 * derive further data from these fields: the ARIS item type through the UML-to-ARIS type mapping,
 * and localized names and loading error texts through resource bundles.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLBindingFaultImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLBindingImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLBindingOperationImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLBindingParamImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLDefinitionImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLFaultImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLMessageImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLOperationImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLParamImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLPartImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLPartnerLinkTypeImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLPortImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLPortTypeImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLRoleImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.WSDLServiceImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.BindingFaultImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.BindingImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.BindingOperationImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.BindingParamImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.DefinitionImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.FaultImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.MessageImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.OperationImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.ParamImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.PartImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.PartnerLinkTypeImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.PortImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.PortTypeImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.RoleImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.ServiceImpl;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Type enumeration of all WSDL XML entities
 *
 */
public enum WSDLTypes implements XMLSoapTypes {
	
	/**
	 * Constructor arguments in order are the wrapper class, UML interface, stereotype, name
	 * resource key (null when the kind has no localized name) and javax adapter class; the key
	 * comes before the adapter class here, although the field list declares it last.
	 */
	Definition (WSDLDefinitionImpl.class, IUmlComponent.class, "wsdlDefinition", "SOA_OBJECT_TYPE_NAME.COMPONENT.STR", DefinitionImpl.class ),
	Message (WSDLMessageImpl.class, IUmlClass.class, "wsdlMessage", "SOA_OBJECT_TYPE_MESSAGE.DBI", MessageImpl.class ),
	MessagePart(WSDLPartImpl.class, IUmlAttribute.class, "wsdlPart", "SOA_OBJECT_TYPE_MESSAGE_PART.DBI", PartImpl.class),
	PortType(WSDLPortTypeImpl.class, IUmlInterface.class, "wsdlPortType", "SOA_OBJECT_TYPE_PORTTYPE.DBI", PortTypeImpl.class),
	Operation(WSDLOperationImpl.class, IUmlOperation.class, "wsdlOperation", "SOA_OBJECT_TYPE_TECHNICAL_OPERATION.STR", OperationImpl.class),
	/**
	 * Param and every constant from Binding onward pass null as the name key, so getObjectName
	 * returns an empty string for them.
	 */
	Param(WSDLParamImpl.class, IUmlParameter.class, "wsdlParameter", null, ParamImpl.class),
	Fault(WSDLFaultImpl.class, IUmlSignal.class, "wsdlFault", "SOA_OBJECT_TYPE_FAULT.ZZZ", FaultImpl.class),
	/**
	 * Several constants share a UML interface (IUmlClass for Message, Binding, Service and
	 * PartnerLinkType; IUmlDependency for BindingParam, BindingFault, Port and ROLE), so only the
	 * stereotype tells them apart.
	 */
	Binding(WSDLBindingImpl.class, IUmlClass.class, "wsdlBinding", null, BindingImpl.class),
	BindingOperation(WSDLBindingOperationImpl.class, IUmlOperation.class, "wsdlBindingOperation", null, BindingOperationImpl.class),
	BindingParam(WSDLBindingParamImpl.class, IUmlDependency.class, "wsdlBindingOperationParam", null, BindingParamImpl.class),
	BindingFault(WSDLBindingFaultImpl.class, IUmlDependency.class, "wsdlBindingOperationFault", null, BindingFaultImpl.class),
	Service(WSDLServiceImpl.class, IUmlClass.class, "wsdlService", null, ServiceImpl.class),
	Port(WSDLPortImpl.class, IUmlDependency.class, "wsdlPort", null, PortImpl.class),
	PartnerLinkType(WSDLPartnerLinkTypeImpl.class, IUmlClass.class, "bpelPartnerLinkType", null, PartnerLinkTypeImpl.class),
	ROLE(WSDLRoleImpl.class, IUmlDependency.class, "bpelRole", null, RoleImpl.class);

	
	
	private Class implementation;
	private Class umlModelElement;
	private String stereoType;
	private Class javaxAdapterImplementation;
	private String nameProperty;
	
	/**
	 * Maps each stereotype to its constant, using the same strings getUmlStereoTypes returns; with
	 * one stereotype per constant and all of them distinct, it holds 15 entries.
	 */
	public final static HashMap<String,XMLSoapTypes> typesMap = new HashMap<String,XMLSoapTypes>();
	
	static {
		// Runs after all constants are constructed, so values() is complete here; if two constants
		// shared a stereotype, the later one in declaration order would replace the earlier one in
		// the map.
		for (WSDLTypes type : WSDLTypes.values()) {
			List<String> stereoTypes = type.getUmlStereoTypes();
			for (String st : stereoTypes) {
				typesMap.put(st, type);
			}
		}
	}
	
	private WSDLTypes(Class impl, Class umlClass, String stereoType, String nameProps, Class javaxAdapterImplementation) {
		this.implementation = impl;
		this.umlModelElement = umlClass;
		this.stereoType = stereoType;
		this.javaxAdapterImplementation = javaxAdapterImplementation;
		this.nameProperty = nameProps;
	}
	
	/**
	 * Resolves the UmlMetaclass of the UML interface and returns the item type number of the first
	 * entry the ARIS mapping lists for it, or -1 when the list is null or empty; constants that
	 * share an interface therefore yield the same number.
	 */
	public int getArisType() {
		UmlMetaclass mc = UmlMetaclass.fromRuntimeInterface(getUmlModelElementClass());
		List<ArisTypeInfo> typeInfo = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(mc);
		if (typeInfo != null && !typeInfo.isEmpty()) {
			return typeInfo.get(0).getItemTypeNum();
		}
		return -1;
	}
	
	public String getObjectName(Locale loc) {
		// Constants without a name key get "" here; the others look the key up in the SOAOM bundle
		// for the given locale.
		if (nameProperty == null) {
			return "";
		}
		return SOAOMResourceBundle.getBundle(loc).getString(nameProperty);
	}
	
	public Class getImplementingClass() {
		return implementation;
	}
	
	public Class getUmlModelElementClass() {
		return umlModelElement;
	}
	
	
	/**
	 * Builds a new one-element list on each call, so changes a caller makes to it do not reach the
	 * enum.
	 */
	public List<String> getUmlStereoTypes() {
		List<String> res = new ArrayList<String>();
		res.add(stereoType);
		return res;
	}
	
	/**
	 * Every constant formats the same WSDL_UNABLE_TO_LOAD_STRUCTURE message from the XmlSoap
	 * bundle and hands params to formatString as its arguments.
	 */
	public String getLoadingErrorPropertyValue(Locale loc, String... params) {
		return XmlSoapResourceBundle.getBundle(loc).formatString("WSDL_UNABLE_TO_LOAD_STRUCTURE", params);
	}

	public Class getJavaxAdapterImplementation() {
		return javaxAdapterImplementation;
	}
	
	/**
	 * Always throws UnsupportedOperationException, so no caller can get a symbol number for a WSDL
	 * type.
	 */
	public int getSymbolNum() {
		throw new UnsupportedOperationException("no need for this method up to now :)");
	}

}
