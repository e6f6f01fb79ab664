/*
 * Presents a service-type object of the SOA object model as lists of related objects, read and
 * written through inherited association helpers. Each getter asks getAssociatedElements for one
 * object type over one connection type, or asks getOccuringModels for one model type. Where
 * several types apply, the getter joins the per-type results in a fixed order and removes no
 * duplicates. Each setter passes a list, one connection type and the permitted object types to
 * setAssociatedElements. getRealizations is built from four other getters, so its order follows
 * theirs.
 */
package com.quadetro.aris.common.soa.soaom.impl.objects;

import com.quadetro.aris.common.soa.soaom.SOABusinessData;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAConnectionTypes;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOAKPIInstance;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjective;
import com.quadetro.aris.common.soa.soaom.SOAOrganizationalElement;
import com.quadetro.aris.common.soa.soaom.SOAProductService;
import com.quadetro.aris.common.soa.soaom.SOARealization;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;

import java.util.ArrayList;
import java.util.List;

public class SOAServiceTypeImpl extends SOAObjectImpl implements SOAServiceType
{
	/**
	 * Fixes the object type to SERVICE_TYPE, so callers supply only the environment and the data
	 * access for the underlying object.
	 */
	public SOAServiceTypeImpl( SOAEnvironmentImpl environmentImpl, SOAArisAccessForObject dataImpl )
	{
		super( environmentImpl, dataImpl, SOAObjectTypes.SERVICE_TYPE );
	}

	@Override
	public List<SOARealization> getRealizations() throws SOAException
	{
		// Realizations are gathered kind by kind: organizational elements first, then software
		// services, product services and functions, and the result keeps this order.
		List<SOAOrganizationalElement> orgElemList = getOrganizationalElementRealizations();
		List<SOASoftwareServiceType> swList = getSoftwareServiceTypeRealizations();
		List<SOAProductService> prodList = getProductServiceRealizations();
		List<SOAFunction> funcList = getProcessRealizations();

		// Sized to the total so the four addAll calls never grow the backing array; for example 2
		// org elements, 1 software service, 0 products and 3 functions give capacity 6.
		List<SOARealization> realizationList = new ArrayList<SOARealization>( orgElemList.size() + swList.size() + prodList.size() + funcList.size() );

		realizationList.addAll( orgElemList );
		realizationList.addAll( swList );
		realizationList.addAll( prodList );
		realizationList.addAll( funcList );

		return realizationList;
	}
	
	@Override
	public List<SOASoftwareServiceType> getSoftwareServiceTypeRealizations() throws SOAException
	{
		// Unlike the other lookups in this class, this one passes an extra true argument to
		// getAssociatedElements; getEncompassingSoftwareServiceType does the same for the
		// SOFTWARE_SERVICE type.
		return getAssociatedElements( SOAObjectTypes.SOFTWARE_SERVICE, SOAConnectionTypes.SERVICE_TYPE_TO_SOFTWARE_SERVICE, true );
	}

	@Override
	public List<SOAOrganizationalElement> getOrganizationalElementRealizations() throws SOAException
	{
		// Seven organizational object types can realize a service type over the same realization
		// connection, and each is queried separately and appended to a fresh list in the order
		// shown.
		List<SOAOrganizationalElement> orgList = new ArrayList<SOAOrganizationalElement>();

		orgList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT_TYPE, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_REALIZATION ) );
		orgList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_REALIZATION ) );
		orgList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_GROUP, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_REALIZATION ) );
		orgList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_REALIZATION ) );
		orgList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_POSITION, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_REALIZATION ) );
		orgList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON_TYPE, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_REALIZATION ) );
		orgList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_LOCATION, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_REALIZATION ) );

		return orgList;
	}

	@Override
	public List<SOAProductService> getProductServiceRealizations() throws SOAException
	{
		return getAssociatedElements( SOAObjectTypes.PRODUCT_SERVICE, SOAConnectionTypes.SERVICE_TYPE_TO_PRODUCT_SERVICE );
	}

	@Override
	public List<SOAFunction> getProcessRealizations() throws SOAException
	{
		return getAssociatedElements( SOAObjectTypes.FUNCTION, SOAConnectionTypes.SERVICE_TYPE_TO_FUNTION_REALIZATION );
	}

	@Override
	public List<SOABusinessData> getInputData() throws SOAException
	{
		// Input data can be clusters or technical terms; the list returned for clusters is
		// extended in place with the technical terms, so clusters come first.
		List<SOABusinessData> dataList = getAssociatedElements( SOAObjectTypes.CLUSTER, SOAConnectionTypes.SERVICE_TYPE_TO_DATA_INPUT );
		dataList.addAll( getAssociatedElements( SOAObjectTypes.TECHNICAL_TERM, SOAConnectionTypes.SERVICE_TYPE_TO_DATA_INPUT ) );
		return dataList;
	}

	@Override
	public List<SOABusinessData> getOutputData() throws SOAException
	{
		// Same cluster-then-technical-term pattern as getInputData, but over the output
		// connection.
		List<SOABusinessData> dataList = getAssociatedElements( SOAObjectTypes.CLUSTER, SOAConnectionTypes.SERVICE_TYPE_TO_DATA_OUTPUT );
		dataList.addAll( getAssociatedElements( SOAObjectTypes.TECHNICAL_TERM, SOAConnectionTypes.SERVICE_TYPE_TO_DATA_OUTPUT ) );
		return dataList;
	}

	@Override
	public List<SOABusinessData> getOwnedData() throws SOAException
	{
		// Same pattern again, over the data owner connection.
		List<SOABusinessData> dataList = getAssociatedElements( SOAObjectTypes.CLUSTER, SOAConnectionTypes.SERVICE_TYPE_TO_DATA_OWNER );
		dataList.addAll( getAssociatedElements( SOAObjectTypes.TECHNICAL_TERM, SOAConnectionTypes.SERVICE_TYPE_TO_DATA_OWNER ) );
		return dataList;
	}

	@Override
	public List<SOACapability> getCapabilities() throws SOAException
	{
		return getAssociatedElements( SOAObjectTypes.CAPABILITY, SOAConnectionTypes.SERVICE_TYPE_TO_CAPABILITY );
	}

	@Override
	public List<SOAKPIInstance> getKPIInstances() throws SOAException
	{
		return getAssociatedElements( SOAObjectTypes.KPI_INSTANCE, SOAConnectionTypes.SERVICE_TYPE_TO_KPIINSTANCE );
	}

	@Override
	public List<SOAServiceType> getEncompassedServiceTypes() throws SOAException
	{
		// Follows SERVICE_TYPE_TO_SERVICE_TYPE, while getEncompassingServiceTypes uses
		// SERVICE_TYPE_TO_PARENT_SERVICE_TYPE, so the two lists come from separate connection
		// types.
		return getAssociatedElements( SOAObjectTypes.SERVICE_TYPE, SOAConnectionTypes.SERVICE_TYPE_TO_SERVICE_TYPE );
	}

	@Override
	public List<SOAModel> getUsages() throws SOAException
	{
		// Usages are the models of six process-model types in which this object occurs, and the
		// first query's list is extended with the others in the order shown.
		List<SOAModel> usageList = getOccuringModels( SOAModelTypes.EPC );
		usageList.addAll( getOccuringModels( SOAModelTypes.EPC_COLUM ) );
		usageList.addAll( getOccuringModels( SOAModelTypes.EPC_ROW ) );
		usageList.addAll( getOccuringModels( SOAModelTypes.EPC_TAB ) );
		usageList.addAll( getOccuringModels( SOAModelTypes.IND_PROC ) );
		usageList.addAll( getOccuringModels( SOAModelTypes.OFFICE_PROC ) );
		return usageList;
	}

	@Override
	public List<SOAModel> getVisualizations() throws SOAException
	{
		// Same approach as getUsages, but for the three service diagram model types.
		List<SOAModel> usageList = getOccuringModels( SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM );
		usageList.addAll( getOccuringModels( SOAModelTypes.SERVICE_ARCHITECTURE_DIAGRAM) );
		usageList.addAll( getOccuringModels( SOAModelTypes.SERVICE_COLLABORATION_DIAGRAM ) );
		return usageList;
	}

	@Override
	public List<SOAOrganizationalElement> getOwners() throws SOAException
	{
		// Owners cover the same seven organizational types as
		// getOrganizationalElementRealizations, but over the responsible connection instead of the
		// realization one, and the first query's list is extended in place.
		List<SOAOrganizationalElement> ownerList = getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT_TYPE, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_RESPONSIBLE );
		ownerList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_RESPONSIBLE ) );
		ownerList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_GROUP, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_RESPONSIBLE ) );
		ownerList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_RESPONSIBLE ) );
		ownerList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_POSITION, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_RESPONSIBLE ) );
		ownerList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON_TYPE, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_RESPONSIBLE ) );
		ownerList.addAll( getAssociatedElements( SOAObjectTypes.ORGANIZATIONAL_ELEMENT_LOCATION, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_RESPONSIBLE ) );
		return ownerList;
	}

	@Override
	public void setInputData( List<SOABusinessData> inputData ) throws SOAException
	{
		// Writes the input associations and names the same two object types that getInputData
		// reads back.
		setAssociatedElements( inputData, SOAConnectionTypes.SERVICE_TYPE_TO_DATA_INPUT, SOAObjectTypes.CLUSTER, SOAObjectTypes.TECHNICAL_TERM );
	}

	@Override
	public void setOutputData( List<SOABusinessData> outputData ) throws SOAException
	{
		// Output counterpart of setInputData, with the same two permitted object types.
		setAssociatedElements( outputData, SOAConnectionTypes.SERVICE_TYPE_TO_DATA_OUTPUT, SOAObjectTypes.CLUSTER, SOAObjectTypes.TECHNICAL_TERM );
	}

	@Override
	public void setOwnedData( List<SOABusinessData> ownedData ) throws SOAException
	{
		// Writes the data owner associations for clusters and technical terms, matching what
		// getOwnedData reads.
		setAssociatedElements( ownedData, SOAConnectionTypes.SERVICE_TYPE_TO_DATA_OWNER, SOAObjectTypes.CLUSTER, SOAObjectTypes.TECHNICAL_TERM );
	}

	@Override
	public void setCapabilities( List<SOACapability> capabilities ) throws SOAException
	{
		// Only CAPABILITY is named as a permitted type, matching the single type getCapabilities
		// reads.
		setAssociatedElements( capabilities, SOAConnectionTypes.SERVICE_TYPE_TO_CAPABILITY, SOAObjectTypes.CAPABILITY );
	}

	@Override
	public void setOwners( List<SOAOrganizationalElement> owners ) throws SOAException
	{
		// Names the same seven organizational types that getOwners reads, in a slightly different
		// order, over the responsible connection.
		setAssociatedElements( owners, SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_RESPONSIBLE, SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT_TYPE, SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT, SOAObjectTypes.ORGANIZATIONAL_ELEMENT_GROUP, SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON, SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON_TYPE, SOAObjectTypes.ORGANIZATIONAL_ELEMENT_POSITION, SOAObjectTypes.ORGANIZATIONAL_ELEMENT_LOCATION );
	}

	@Override
	public void setKPIInstances( List<SOAKPIInstance> kpiInstances ) throws SOAException
	{
		setAssociatedElements( kpiInstances, SOAConnectionTypes.SERVICE_TYPE_TO_KPIINSTANCE, SOAObjectTypes.KPI_INSTANCE );
	}

    @Override
    public List<SOAServiceType> getEncompassingServiceTypes() throws SOAException {
        // Parent service types are reached over their own connection type, separate from the one
        // getEncompassedServiceTypes follows.
        return getAssociatedElements( SOAObjectTypes.SERVICE_TYPE,
                                      SOAConnectionTypes.SERVICE_TYPE_TO_PARENT_SERVICE_TYPE );
    }

    @Override
    public List<SOAFunction> getUsingFunctions() throws SOAException {
        // Functions that use this service type are found over a usage connection, distinct from
        // the realization connection that getProcessRealizations follows.
        return getAssociatedElements( SOAObjectTypes.FUNCTION, SOAConnectionTypes.SERVICE_TYPE_TO_FUNCTION_USAGE );
    }
    
    @Override
	public List<SOAObjective> getObjectives() throws SOAException	{
		// Objectives come from a single object type over a single connection, with no setter in
		// this class.
		return getAssociatedElements(SOAObjectTypes.OBJECTIVE, SOAConnectionTypes.SERVICE_TYPE_TO_OBJECTIVE);
	}
    
}
