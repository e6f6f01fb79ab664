/*
 * String constants naming the stereotypes of the WSDL profile, in four groups: namespace and
 * import names, upper-level definition, service, port, port type and binding names, lower-level
 * operation, parameter, fault, message and part names, and two BPEL names. Each value is a
 * camel-case string.
 */
package com.quadetro.aris.common.xmlsoap.aris.profile;

public final class WsdlStereotypes {

	// allgemeine namespace stereotypes aus der XML-Profile
	public static final String NAMESPACE = "xmlNamespace";

	/**
	 * This and NAMESPACE hold the same strings as the namespace constants in XmlStereotypes and
	 * XsdStereotypes, so comparing against any of them gives the same result.
	 */
	public static final String NO_NAMESPACE = "xmlNoNamespace";

	public static final String IMPORT = "wsdlImport";

	// obere stereotypes
	public static final String DEFINITION = "wsdlDefinition";

	public static final String SERVICE = "wsdlService";

	public static final String PORT = "wsdlPort";

	public static final String PORT_TYPE = "wsdlPortType";

	public static final String BINDING = "wsdlBinding";

	public static final String BINDING_OPERATION = "wsdlBindingOperation";

	/**
	 * The two binding operation variants append "Param" and "Fault" to the value of
	 * BINDING_OPERATION.
	 */
	public static final String BINDING_OPERATION_PARAM = "wsdlBindingOperationParam";

	public static final String BINDING_OPERATION_FAULT = "wsdlBindingOperationFault";

	// untere stereotypes
	public static final String OPERATION = "wsdlOperation";

	public static final String PARAMETER = "wsdlParameter";

	public static final String FAULT = "wsdlFault";

	public static final String FAULT_MESSAGE = "wsdlFaultMessage";

	public static final String MESSAGE = "wsdlMessage";

	public static final String PART = "wsdlPart";

	// bpel werte
	public static final String BPEL_PARTNER_LINK_TYPE = "bpelPartnerLinkType";

	public static final String BPEL_ROLE = "bpelRole";

}
