package com.quadetro.aris.common.xmlsoap.aris.profile;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;

/**
 * Describes tagged value definitions specific to the XML profile. Attributes
 *  which do not belong to this profile use the generic tagged value 
 *  definitions.
 */
public class XmlTagDefinition extends TagDefinitionBase {

	/** Specifies the ID of an object. */
	public static final XmlTagDefinition ID = new XmlTagDefinition("ID",
			UmlTagType.STRING);

	/**
	 * Protected, unlike the WSDL and XSD tag definitions, so subclasses may add definitions. ID is
	 * the only one here.
	 */
	protected XmlTagDefinition(String name, UmlTagType type) {
		super(name, type);
	}

}
