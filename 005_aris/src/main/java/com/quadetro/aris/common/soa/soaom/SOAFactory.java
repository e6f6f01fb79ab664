package com.quadetro.aris.common.soa.soaom;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForElement;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapNamespace;

import java.util.List;

/**
 * The list loaders differ on failure. loadObjects and loadModels may return fewer entries than
 * were passed in. loadGroups, loadServiceTypes, loadCapabilities and loadSoftwareServiceTypes keep
 * each position and put null where a load failed. Single loads such as loadModel, loadGroup and
 * loadServiceType return null on a security or provider mismatch rather than throwing.
 */
public interface SOAFactory {

	/**
	 * Gets all service types.
	 *
	 * @return all service types
	 */
	public List<SOAServiceType> getAllServiceTypes() throws SOAException;

	/**
	 * Counterpart of getAllServiceTypes for software service types.
	 */
	public List<SOASoftwareServiceType> getAllSoftwareServiceTypes()
			throws SOAException;

	/**
	 * Gets all capabilities.
	 *
	 * @return all capabilities
	 */
	public List<SOACapability> getAllCapabilities() throws SOAException;

	/**
	 * Gets all data objects.
	 *
	 * @return all data objects
	 */
	public List<SOABusinessData> getAllData() throws SOAException;

	/**
	 * Gets all possible owners.
	 *
	 * @return all possible owners
	 */
	public List<SOAOrganizationalElement> getAllPossibleOwners()
			throws SOAException;

	/**
	 * Gets all kpi instances.
	 *
	 * @return all kpi instances
	 */
	public List<SOAKPIInstance> getAllKPIInstances()
			throws SOAException;

	/**
	 * Load objects from model. Not all object are loaded if the objects
	 * are in security blocks also the objects are of the model provider which
	 * is responsible for the factory.
	 *
	 * @param objectAccesses
	 *            the accesses of the objects to load
	 * @return the list of loaded objects
	 */
	public List<? extends SOAObject> loadObjects(
			final List<SOAArisAccessForObject> objectAccesses) throws SOAException;

	/**
	 * Load models from model. Not all model are loaded if the model
	 * are in security blocks or the model provider are not matching providers 
	 * types of the factory.
	 *
	 * @param modelAccesses
	 *            the accesses of the models to load
	 * @return the list of all loaded models
	 */
	public List<SOAModel> loadModels(
			final List<SOAArisAccessForModel> modelAccesses) throws SOAException;

	/**
	 * Loads a model. If the model is not loadable due security 
	 * or model provider not matching null will be returned.
	 *
	 * @param modelAccess the model access
	 * @return the loaded model or null if the wanted model is not loadable due security or provider
	 * @throws SOAException 
	 */
	public SOAModel loadModel(final SOAArisAccessForModel modelAccess) throws SOAException;
	
	/**
	 * Load groups and subgroups from model. If a group is not loadable due security a null
	 * will be returned for the specific group.
	 *
	 * @param groupAccesses the List of aris access for groups which should be loaded
	 * @return the loaded groups in the dedicated order of input groups
	 */
	public List<SOAGroup> loadGroups(
			final List<SOAArisAccessForGroup> groupAccesses) throws SOAException;
	
	/**
	 * Loads a group. If the group is not loadable due security load failed null will be returned.
	 *
	 * @param groupAccess the group access
	 * @return null in case the load was not successful due security or the loaded group
	 * @throws SOAException the SOA exception
	 */
	public SOAGroup loadGroup(SOAArisAccessForGroup groupAccess) throws SOAException;	

	/**
	 * Load the service type by the aris access. If service type load was not successful the
	 * result will be null.
	 *
	 * @param objectAccess
	 *            - the access of the service type
	 * @return the loaded service type
	 */
	public SOAServiceType loadServiceType(final SOAArisAccessForObject objectAccess)
			throws SOAException;
	
	/**
	 * Load the service types in a list by the aris access entries. If service type load is not successful
	 * the positions will be filled with null elements.
	 *
	 * @param objectAccesses
	 *            the object accesses
	 * @return the list of loaded service types
	 */
	public List<SOAServiceType> loadServiceTypes(final List<SOAArisAccessForObject> objectAccesses)
			throws SOAException;	

	/**
	 * Load the capability by the aris access. If capability load was not successful the
	 * result will be null.
	 *
	 * @param objectAccess
	 *            - the access of the capability
	 * @return capability - the loaded capability
	 */
	public SOACapability loadCapability(final SOAArisAccessForObject objectAccess) 
			throws SOAException;

	/**
	 * Load the capabilities in a list by the aris access entries. If capability load is not successful
	 * the positions will be filled with null elements.
	 *
	 * @param objectAccesses
	 *            the object accesses
	 * @return the list of loaded capabilities
	 */
	public List<SOACapability> loadCapabilities(final List<SOAArisAccessForObject> objectAccesses)
			throws SOAException;
	
	/**
	 * Load the software service by the aris access. If software service load was not successful the
	 * result will be null.
	 *
	 * @param objectAccess
	 *            - the access of the software service
	 * @return the loaded software service
	 */
	public SOASoftwareServiceType loadSoftwareServiceType(final SOAArisAccessForObject objectAccess) 
			throws SOAException;

	/**
	 * Load the software services in a list by the aris access entries. If software service load is not successful
	 * the positions will be filled with null elements.
	 *
	 * @param objectAccesses
	 *            the object accesses
	 * @return the list of loaded software services
	 */
	public List<SOASoftwareServiceType> loadSoftwareServiceTypes(final List<SOAArisAccessForObject> objectAccesses)
			throws SOAException;

	/**
	 * Load a function by the aris access entries
	 *
	 * @param objectAccess
	 *            - the access of the function
	 * @return Tthe loaded function for the given access
	 */
	public SOAFunction loadFunction(
			final SOAArisAccessForObject objectAccess) throws SOAException;
	
	/**
	 * Load functions by the aris access entries
	 *
	 * @param objectAccesses
	 *            - the accesses of the functions
	 * @return the loaded functions for the given accesses
	 */
	public List<SOAFunction> loadFunctions(final List<SOAArisAccessForObject> objectAccesses) throws SOAException;	
	
	/**
	 * Creates a new ServiceType in the given group with the given name.
	 *
	 * @param name the name of the new service type
	 * @param symbolTypeNum the symbol type number of the new service type
	 * @param group the group in which the new service type should be created
	 * @return the created ServiceType
	 */
	public SOAServiceType createServiceType(String name, int symbolTypeNum, SOAGroup group)
		throws SOAException;

	/**
	 * Creates a new SoftwareService in the given group.
	 *
	 * @param id the name of the new SoftwareService
	 * @param targetGroup the group in which the new SoftwareService should be created
	 * @return the created SoftwareService
	 */
	public SOASoftwareServiceType createSoftwareServiceType(String id,
			SOAGroup targetGroup) throws SOAException;

	/**
	 * Returns an XMLSoapNamespace rather than a SOA element, yet reports failure as SOAException.
	 */
	public XMLSoapNamespace createNamespace(String targetNamespace,
			SOAGroup targetGroup) throws SOAException;
	
	/**
	 * Resolves an ARIS element access to its UML element. getArisAccessElement maps the other way.
	 */
	public IUmlElement getUMLModelElement(final SOAArisAccessForElement elementAccess)
			throws SOAException;
	
	public SOAArisAccessForElement getArisAccessElement(final IUmlElement umlElement)
			throws SOAException;

	/**
	 * Service types can be matched from a single function or, in the next overload, from a list of
	 * capabilities.
	 */
	public List<SOAServiceType> getMatchingServiceTypes(final SOAFunction function) 
			throws SOAException;
	
	public List<SOAServiceType> getMatchingServiceTypes(final List<SOACapability> capability)
			throws SOAException;

	/**
	 * Only the function-based search takes options. The capability overload has none.
	 */
	public List<SOASoftwareServiceType> getMatchingSoftwareServices(final SOAFunction function,
		final SOASoftwareServiceSearchOptions options) throws SOAException;

	public List<SOASoftwareServiceType> getMatchingSoftwareServices(
			List<SOACapability> capabilities) throws SOAException;

	/**
	 * These two throw XMLSoapException, not SOAException, so callers need a separate catch.
	 */
	public XMLSoapElement loadXMLSoapElement(IUmlModelElement umlModelElement)
			throws XMLSoapException;

	public List<? extends XMLSoapElement> loadXMLSoapElements(
			List<? extends IUmlModelElement> umlModelElements)
			throws XMLSoapException;

	/**
	 * Gets all top level service types by looking for all direct children of the root of models.
	 *
	 * @return the top level service types
	 */
	public List<SOAServiceType> getTopLevelServiceTypes() 
			throws SOAException;
	
	/**
	 * Gets all top level software service types by looking for all direct children of the root of models.
	 *
	 * @return the top level service types
	 */
	public List<SOASoftwareServiceType> getTopLevelSoftwareServices() 
			throws SOAException;
	
	
	/**
	 * Objects and models are looked up by GUID through separate calls. Use the one matching the
	 * element kind.
	 */
	public SOAObject loadObjectByGUID(IGUID guid) throws SOAException;

	public SOAModel loadModelByGUID(IGUID guid) throws SOAException;	
	
	/**
	 * All namespaces returned as XMLSoap elements, not SOA elements.
	 */
	public List<XMLSoapNamespace> getAllNamespaces() throws SOAException;
	
	/**
	 * Find SOA object by its name and its type.
	 * 
	 * @param name
	 * 			the object name to look for
	 * @param type
	 * 			the SOA type of the object to look for
	 * 
	 * @return
	 * 			found SOA objects in a list
	 */
	public <T extends SOAObject> List<T> findSOAObjectTypeNameAndType(final String name, final ISOAObjectTypes type) 
			throws SOAException;
	

}
