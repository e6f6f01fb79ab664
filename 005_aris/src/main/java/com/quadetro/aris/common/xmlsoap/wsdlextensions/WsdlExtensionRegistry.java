package com.quadetro.aris.common.xmlsoap.wsdlextensions;

import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.BpelConstants;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkTypeImpl;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkTypeSerializer;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.RoleImpl;

import javax.wsdl.Definition;
import javax.wsdl.extensions.ExtensionRegistry;

/**
 * This class extends WSDL4J's <code>ExtensionRegistry</code> to provide
 * support for specific WSDL extensibilty elements.
 * Currently supported are the WS-BPEL <code>PartnerLinkType</code> elements.
 */

public class WsdlExtensionRegistry extends ExtensionRegistry {
	/**
	 * Constructor to register WS-BPEL as WSDL extensions
	 */
	public WsdlExtensionRegistry() {
		//PartnerLinkType extensions of WS-BPEL WSDL extensions
		PartnerLinkTypeSerializer partnerLinkTypeHandler = new PartnerLinkTypeSerializer();
		
		// One handler instance serves as both serializer and deserializer for partnerLinkType, but
		// only when it appears directly under the Definition.
		registerSerializer( Definition.class,
							BpelConstants.Q_ELEMENT_PARTNER_LINK_TYPE,
							partnerLinkTypeHandler );
		
		registerDeserializer( Definition.class,
							  BpelConstants.Q_ELEMENT_PARTNER_LINK_TYPE,
							  partnerLinkTypeHandler );
		
		// createExtension uses this mapping to build the object, so unmarshall gets a
		// PartnerLinkTypeImpl; without it that call fails.
		mapExtensionTypes( Definition.class,
						   BpelConstants.Q_ELEMENT_PARTNER_LINK_TYPE,
						   PartnerLinkTypeImpl.class );
		
		// Keyed by PartnerLinkType.class because parseRole passes that as parent type, not
		// Definition.
		mapExtensionTypes( PartnerLinkType.class,
						   BpelConstants.Q_ELEMENT_ROLE,
						   RoleImpl.class );
	}
}
