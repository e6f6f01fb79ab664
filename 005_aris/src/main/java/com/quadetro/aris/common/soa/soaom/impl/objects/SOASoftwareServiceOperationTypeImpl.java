/*
 * Presents a software service operation type of the SOA object model, with its object type fixed
 * to SOFTWARE_SERVICE_OPERATION_TYPE in the constructor. Its three lookups go through inherited
 * helpers. Capabilities and the single enclosing software service are read as object-model
 * elements, and technical operations are read as WSDL elements.
 */
package com.quadetro.aris.common.soa.soaom.impl.objects;

import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAConnectionTypes;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceOperationType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

import java.util.List;

public class SOASoftwareServiceOperationTypeImpl extends SOAObjectImpl implements SOASoftwareServiceOperationType
{
	public SOASoftwareServiceOperationTypeImpl( SOAEnvironmentImpl environmentImpl, SOAArisAccessForObject dataImpl )
	{
		super( environmentImpl, dataImpl, SOAObjectTypes.SOFTWARE_SERVICE_OPERATION_TYPE );
	}

	public List<SOACapability> getCapabilities() throws SOAException
	{
		return getAssociatedElements( SOAObjectTypes.CAPABILITY, SOAConnectionTypes.SOFTWARE_SERVICE_OPERATION_TO_CAPABILITY );
	}

	public List<WSDLOperation> getWSDLOperations() throws SOAException
	{
		// WSDL operations are read through getXMLSoapElements rather than getAssociatedElements,
		// selecting WSDLTypes.Operation over the technical operation connection.
		return getXMLSoapElements( WSDLTypes.Operation, SOAConnectionTypes.SOFTWARE_SERVICE_OPERATION_TO_TECHNICAL_OPERATION );
	}

	public SOASoftwareServiceType getEncompassingSoftwareServiceType() throws SOAException
	{
		// Expects a single connected software service; the cast throws ClassCastException if the
		// returned object is not a SOASoftwareServiceType, and a null passes through unchanged.
		return (SOASoftwareServiceType) getAssociatedElement( SOAObjectTypes.SOFTWARE_SERVICE, SOAConnectionTypes.SOFTWARE_SERVICE_OPERATION_TO_SOFTWARE_SERVICE_TYPE, true );
	}
}
