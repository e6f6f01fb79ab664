package com.quadetro.aris.common.soa.soaom.impl.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceSearchOptions;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;
import java.util.Locale;

/**
 * Interface for access to the ARIS environment used by the SOA OM.
 *
 */
public interface SOAArisAccessForEnvironment {

  /**
   * Returns the interface locale used in ARIS.
   * @return the interface locale used in ARIS.
   */
  Locale getInterfaceLocale();

  /**
   * Returns a list of all ARIS objects of the given type from the current repository.
   * 
   * @param arisOcc the ARIS specific object type identifier
   * @return a list of all ARIS objects of the given type from the current repository
   * @throws SOAException if a problem occurs
   */
  List<SOAArisAccessForObject> getAllObjects(int arisOcc) throws SOAException;

  /**
   * Creates a new ARIS object with the given ARIS object type identifier and a given symbol type identifier.
   * 
   * @param name the name of the object
   * @param arisOcc the ARIS specific object type identifier
   * @param symbolTypeNum the ARIS specific symbol type number of the object
   * @param group the group where to store the new object
   * @return the newly created object
   * @throws SOAException if a problem occurs
   */
  SOAArisAccessForObject createObject(String name, int arisOcc, int symbolTypeNum, SOAArisAccessForGroup group) throws SOAException;

  /**
   * Returns the corresponding UML model element for a given ARIS model element (object, model, group).
   * @param element the ARIS model element
   * @return the corresponding UML model element for a given ARIS model element
   * @throws SOAException if a problem occurs
   */
  IUmlElement getUMLModelElement(SOAArisAccessForElement element) throws SOAException;

  /**
   * Returns the corresponding ARIS model element for a given UML model element (object, model, group).
   * @param umlModelElement the UML model element
   * @return the corresponding ARIS model element for a given UML model element
   * @throws SOAException if a problem occurs
   */
  SOAArisAccessForElement getArisAccessElement(IUmlElement umlModelElement) throws SOAException;

  /**
   * Searches and returns all matching service types for the given functions capabilities.
   * @param function the source function to match
   * @return a list of all service types matching the functions capabilities
   * @throws SOAException if a problem occurs
   * @see SOAArisAccessForEnvironment#getMatchingServiceTypes(java.util.List)
   */
  List<SOAArisAccessForObject> getMatchingServiceTypes(final SOAFunction function) throws SOAException;

  /**
   * Searches and return all matching service types by using and matching a set of input capabilities.
   * @param capabilities set of capabilities to match service types
   * @return a list of service types on which the capability set is realized completely
   * @throws SOAException if a problem occurs
   */
  List<SOAArisAccessForObject> getMatchingServiceTypes(final List<SOACapability> capabilities) throws SOAException;
  
  /**
   * Searches and returns all matching software services of the given functions capabilities based on the given search options.
   * @param function the source function to match
   * @param searchOptions specific search options from the user
   * @return a list of all software services matching the functions capabilities
   * @throws SOAException if a problem occurs
   * @see SOAArisAccessForEnvironment#getMatchingSoftwareServices(java.util.List)
   */
  List<SOAArisAccessForObject> getMatchingSoftwareServices(final SOAFunction function, final SOASoftwareServiceSearchOptions searchOptions) throws SOAException;
 
  /**
   * Searches and return all matching software services by using and matching a set of input capabilities.
   * 
   * @param capabilities set of capabilities to match software service
   * @return a list of software services (including operations) on which the capability set is realized completely
   * @throws SOAException if a problem occurs
   */
  List<SOAArisAccessForObject> getMatchingSoftwareServices(final List<SOACapability> capabilities) throws SOAException;

  /**
   * Get all top level services of the given type.
   * 
   * @param arisOcc
   *          the type of objects
   * @param arisCxn
   *          the type of connection used for identification
   * @return a list of top level objects of the given object and
   *         connection type
   * @throws SOAException
   *           if a problem occurs
   */
  List<SOAArisAccessForObject> getTopLevelServices(int arisOcc, int arisCxn) throws SOAException;

  /**
   * Returns the ARIS method; unlike most members here it declares no SOAException.
   */
  IMethod getArisMethod();
  
  /**
   * Returns the ARIS object for the given ARIS GUID.
   * 
   * @param guid the ARIS GUID of the searched object
   * @return the ARIS object for the given ARIS GUID.
   */
  SOAArisAccessForObject getObjectByGUID(IGUID guid) throws SOAException;

  /**
   * Model counterpart of getObjectByGUID; IGUID values for both come from getGUIDFactory.
   */
  SOAArisAccessForModel getModelByGUID(IGUID guid) throws SOAException;

  /**
   * Factory for the IGUID values used by the GUID lookups.
   */
  IGUIDFactory getGUIDFactory();

  /**
   * Runtime environment for UML elements. Unlike getArisMethod it may fail with SOAException.
   */
  UmlRuntimeEnvironment getUMLRuntimeEnvironment() throws SOAException;

  /**
   * Saves the given UML model element; any failure is reported as SOAException.
   */
  void saveUMLElement(IUmlModelElement umlElement) throws SOAException;

  /**
   * Finds objects by name and object type number. The result is a list, so several objects of one
   * type may share a name.
   */
  List<SOAArisAccessForObject> findSOAObjectTypeNameAndType(String name, int soaOccType) throws SOAException;
  
  /**
   * Searches subgroup of a parent group by a given name.
   * @param parentGroup the group to search within
   * @param groupName the name of the group to search for
   * @return the group if found, null otherwise
   */
  SOAArisAccessForGroup findSOAGroupByName(SOAArisAccessForGroup parentGroup, String groupName) throws SOAException;

  /**
   * Returns the group in which new UML elements are stored.
   * @return the group for new UML elements
   * @throws SOAException if a problem occurs
   */
  SOAArisAccessForGroup getGroupForNewUMLElements() throws SOAException;

  /**
   * Counterpart of getGroupForNewUMLElements; sets the group that getter returns.
   */
  void setGroupForNewUMLElements(SOAArisAccessForGroup group) throws SOAException;
}
