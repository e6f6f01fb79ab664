package com.quadetro.aris.common.soa.soaom;

import java.util.List;

/**
 * Interface provides methods to access SOA object by the given functions.
 *
 */
public interface SOAFunction extends SOARealization {
	
	/**
	 * Gets all service types which direct or indirect realized by the given function.
	 * The indirect ones are part of a collaboration where the service type has an ARIS function
	 * which realizes with the passed one.
	 * 
	 * @return all related service types of the function
	 */
	public List<SOAServiceType> getServiceTypes() 
		throws SOAException; 
	
	/**
	 * Gets all software service types which direct or indirect realized by the given function.
	 * The indirect ones are part of a collaboration where the service type has an ARIS function
	 * which realizes with the passed one.
	 * 
	 * @return all related software service types of the function
	 */
	public List<SOASoftwareServiceType> getSoftwareServiceTypes() 
		throws SOAException; 	

	/**
	 * Gets the software service operations cross the collaborations of the given function. This means
	 * that all software service operations which are connected to a service type (collaboration) of the
	 * passed function will be returned.
	 * 
	 * @return all related software service operations of the function
	 */
	public List<SOASoftwareServiceOperationType> getSoftwareServiceOperationTypes() 
		throws SOAException; 		
	
	/**
	 * Gets all capabilities of the function. This means that all capabilities are returned, which are
	 * directly connected to the function or indirect connected to the software services which are
	 * collaborated to the function. So the returned capabilities are a union of the "local" assigned
	 * capabilities and the connected software service capabilities.
	 * 
	 * @return capabilities of function
	 */
	public List<SOACapability> getCapabilities() 
		throws SOAException; 
	

	/**
	 * Gets all possible inputs for the function.
	 * 
	 * @return all inputs for the function
	 */
	public List<SOALogicalData> getInputData() 
		throws SOAException; 
	

	/**
	 * Gets all possible outputs of the function.
	 * 
	 * @return all outputs of the function
	 */
	public List<SOALogicalData> getOutputData() 
		throws SOAException; 	

	
	/**
	 * Gets all organizational elements which are assigned directly to function or
	 * inherited from a technical component over the collaboration of software service
	 * and technical component.
	 * 
	 * @return all option organizational elements
	 */
	public List<SOAOrganizationalElement> getOrganizationalElements() 
		throws SOAException;
		
}
