/*
 * Exposes one model object as an SOAFunction and answers its relationship queries by calling the
 * inherited getAssociatedElements with an SOA object type and a connection type. Queries for a
 * single kind return that call's list directly. Input data, output data and organizational
 * elements are built by asking once per object type and appending each later list onto the first.
 * No state is kept here, so every call queries again.
 */
package com.quadetro.aris.common.soa.soaom.impl.objects;

import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAConnectionTypes;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOALogicalData;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAOrganizationalElement;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceOperationType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;

import java.util.List;

public class SOAFunctionImpl
  extends SOAObjectImpl
  implements SOAFunction
{
  public SOAFunctionImpl(SOAEnvironmentImpl soaEnv, SOAArisAccessForObject object)
  {
    super(soaEnv, object, SOAObjectTypes.FUNCTION);
  }
  
  public List<SOAServiceType> getServiceTypes()
    throws SOAException
  {
    return getAssociatedElements(SOAObjectTypes.SERVICE_TYPE, SOAConnectionTypes.FUNCTION_TO_SERVICE_TYPE);
  }
  
  public List<SOASoftwareServiceType> getSoftwareServiceTypes()
    throws SOAException
  {
    // Unlike most queries here, this passes true as a third argument, the same flag used for every
    // organizational element lookup.
    List<SOASoftwareServiceType> parents = getAssociatedElements(SOAObjectTypes.SOFTWARE_SERVICE, SOAConnectionTypes.FUNCTION_TO_SOFTWARE_SERVICE_TYPE, true);
    return parents;
  }
  
  public List<SOASoftwareServiceOperationType> getSoftwareServiceOperationTypes()
    throws SOAException
  {
    return getAssociatedElements(SOAObjectTypes.SOFTWARE_SERVICE_OPERATION_TYPE, SOAConnectionTypes.FUNCTION_TO_SOFTWARE_SERVICE_OPERATION_TYPE);
  }
  
  public List<SOACapability> getCapabilities()
    throws SOAException
  {
    return getAssociatedElements(SOAObjectTypes.CAPABILITY, SOAConnectionTypes.FUNCTION_TO_CAPABILITY);
  }
  
  /**
   * Input data is gathered in four passes over the same FUNCTION_TO_DATA connection, one per data
   * object type, giving clusters first, then technical terms, entity types and data classes.
   */
  public List<SOALogicalData> getInputData()
    throws SOAException
  {
    // Later results are appended to this returned list, so it must be modifiable; List.addAll
    // throws UnsupportedOperationException otherwise.
    List<SOALogicalData> result = getAssociatedElements(SOAObjectTypes.CLUSTER, SOAConnectionTypes.FUNCTION_TO_DATA);
    
    result.addAll(getAssociatedElements(SOAObjectTypes.TECHNICAL_TERM, SOAConnectionTypes.FUNCTION_TO_DATA));
    
    result.addAll(getAssociatedElements(SOAObjectTypes.LOGICAL_DATA_ENTITY_TYPE, SOAConnectionTypes.FUNCTION_TO_DATA));
    result.addAll(getAssociatedElements(SOAObjectTypes.LOGICAL_DATA_CLASS, SOAConnectionTypes.FUNCTION_TO_DATA));
    
    return result;
  }
  
  /**
   * Mirrors getInputData in the same type order but follows DATA_TO_FUNCTION instead of
   * FUNCTION_TO_DATA, which is all that separates output from input here.
   */
  public List<SOALogicalData> getOutputData()
    throws SOAException
  {
    List<SOALogicalData> result = getAssociatedElements(SOAObjectTypes.CLUSTER, SOAConnectionTypes.DATA_TO_FUNCTION);
    
    result.addAll(getAssociatedElements(SOAObjectTypes.TECHNICAL_TERM, SOAConnectionTypes.DATA_TO_FUNCTION));
    
    result.addAll(getAssociatedElements(SOAObjectTypes.LOGICAL_DATA_ENTITY_TYPE, SOAConnectionTypes.DATA_TO_FUNCTION));
    result.addAll(getAssociatedElements(SOAObjectTypes.LOGICAL_DATA_CLASS, SOAConnectionTypes.DATA_TO_FUNCTION));
    
    return result;
  }
  
  /**
   * Eight lookups, each passing true, are concatenated in the order group, org unit, org unit
   * type, person, person type, position, location, employee variable; addAll does not drop an
   * element that two lookups both return.
   */
  public List<SOAOrganizationalElement> getOrganizationalElements()
    throws SOAException
  {
    List<SOAOrganizationalElement> result = getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_GROUP, SOAConnectionTypes.FUNCTION_TO_ORGANIZATION_ELEMENT, true);
    
    result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT, SOAConnectionTypes.FUNCTION_TO_ORGANIZATION_ELEMENT, true));
    
    // Type-level elements use FUNCTION_TO_ORGANIZATION_ELEMENT_TYPE and locations use their own
    // connection, while the other kinds share FUNCTION_TO_ORGANIZATION_ELEMENT.
    result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT_TYPE, SOAConnectionTypes.FUNCTION_TO_ORGANIZATION_ELEMENT_TYPE, true));
    
    result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON, SOAConnectionTypes.FUNCTION_TO_ORGANIZATION_ELEMENT, true));
    
    result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON_TYPE, SOAConnectionTypes.FUNCTION_TO_ORGANIZATION_ELEMENT_TYPE, true));
    
    result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_POSITION, SOAConnectionTypes.FUNCTION_TO_ORGANIZATION_ELEMENT, true));
    
    result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_LOCATION, SOAConnectionTypes.FUNCTION_TO_ORGANIZATION_ELEMENT_LOCATION, true));
    
    result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_EMPLOYEE_VARIABLE, SOAConnectionTypes.FUNCTION_TO_ORGANIZATION_ELEMENT, true));
    
    return result;
  }
  
  public SOAServiceType getRealizedServiceType() throws SOAException
  {
    return null;
  }
}
