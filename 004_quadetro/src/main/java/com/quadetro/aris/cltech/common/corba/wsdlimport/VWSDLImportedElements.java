/*
 * Struct with seven public VSOID arrays. The no-arg constructor leaves all seven null, and the
 * full constructor stores each array reference as passed, so the caller and the struct share the
 * same arrays.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class VWSDLImportedElements
	implements IDLEntity
{
	private static final String _ob_id = "IDL:wsdlimport/VWSDLImportedElements:1.0";
	public VSOID[] applicationSystemTypes;
	public VSOID[] wsdlServices;
	public VSOID[] wsdlBindings;
	public VSOID[] wsdlDefinitions;
	public VSOID[] wsdlMessages;
	public VSOID[] wsdlPortTypes;
	public VSOID[] bpelPartnerLinkTypes;

	public VWSDLImportedElements()
	{
	}

	/**
	 * Arguments are stored without copying, so changes the caller later makes to these arrays show
	 * up in this struct.
	 */
	public VWSDLImportedElements(
			VSOID[] applicationSystemTypes,
			VSOID[] wsdlServices,
			VSOID[] wsdlBindings,
			VSOID[] wsdlDefinitions,
			VSOID[] wsdlMessages,
			VSOID[] wsdlPortTypes,
			VSOID[] bpelPartnerLinkTypes)
	{
		this.applicationSystemTypes = applicationSystemTypes;
		this.wsdlServices = wsdlServices;
		this.wsdlBindings = wsdlBindings;
		this.wsdlDefinitions = wsdlDefinitions;
		this.wsdlMessages = wsdlMessages;
		this.wsdlPortTypes = wsdlPortTypes;
		this.bpelPartnerLinkTypes = bpelPartnerLinkTypes;
	}
}
