package com.quadetro.aris.common.xmlsoap.aris.profile;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;

/**
 * Describes tagged value definitions specific to WSDL profiles. For generic
 *  tagged values, the corresponding definitions must be used.
 */
public class WsdlTagDefinition extends TagDefinitionBase {

	/** Represents the extensibility element. */
	public static final WsdlTagDefinition extensibilityElement = new WsdlTagDefinition(
			"extensibilityElement", UmlTagType.STRING);

	/**
	 * Represents the parameter order for the WSDL formal parameters (esp. RPC).
	 */
	public static final WsdlTagDefinition parameterOrder = new WsdlTagDefinition(
			"parameterOrder", UmlTagType.STRING);

	/**
	 * Private, so the two constants above are the only instances. Since equals is not overridden,
	 * they compare by reference.
	 */
	private WsdlTagDefinition(String name, UmlTagType tagType) {
		super(name, tagType);
	}

}
