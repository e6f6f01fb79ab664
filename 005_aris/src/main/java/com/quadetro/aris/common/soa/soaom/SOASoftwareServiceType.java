package com.quadetro.aris.common.soa.soaom;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;

import java.util.List;

/**
 * A SOA software service type is either a web service or a "virtual" software
 * service by which software service operation types are organized.
 */
public interface SOASoftwareServiceType extends SOARealization {
  /**
   * Returns a list of capabilities building a set of common capabilities over
   * all software service operation types of this software service.
   * 
   * @see SOASoftwareServiceOperationType
   * @return a list of capabilities building the intersection set of
   *         capabilities building the software service operation types
   *         capabilities of this software service
   * @throws SOAException
   *           if a problem occurs
   */
  List<SOACapability> getCapabilities() throws SOAException;

  /**
   * Returns a list of indirect capabilities of this software service type.
   * These indirect capabilities are collected from all child software service 
   * types and direct operation-type children.
   * 
   * @return a list of capabilities of this software service type and all its
   *         children.
   * @throws SOAException
   *           if a problem occurs
   */
  List<SOACapability> getInDirectCapabilities() throws SOAException;

  /**
   * Returns specific capabilities by union set building all software service
   * operation types capabilities.
   * 
   * @return a list of capabilities building the union set of capabilities
   *         building the software service operation types capabilities of this
   *         software service
   * @throws SOAException
   */
  List<SOACapability> getOwnCapabilities() throws SOAException;

  /**
   * Returns a list of software service operation types which will provide
   * operations for the software service type.
   * 
   * @return a list of software service operation types
   * @throws SOAException
   *           if a problem occurs
   */
  List<SOASoftwareServiceOperationType> getSoftwareServiceOperationTypes()
      throws SOAException;

  /**
   * Returns a list of available WSDL definitions which are components of this web service.
   * @return a list of WSDL definitions
   * @throws SOAException if a problem occurs
   */
  List<WSDLDefinition> getComponents() throws SOAException;
  

  /**
   * Returns an list of organizational elements (roles) which are responsible
   * for providing and developing this software service type.
   * 
   * @return a list of owners
   * @throws SOAException
   *           if a problem occurs
   */
  List<SOAOrganizationalElement> getOwners() throws SOAException;

  /**
   * Returns a list of models in which this software service type is used.
   * 
   * @return a list of usage models for this service type
   * @throws SOAException if a problem occurs
   */
  List<SOAModel> getUsages() throws SOAException;
  
  /**
   * Returns a list of models in which this software service type is visualized.
   * 
   * @return a list of models for this service type
   * @throws SOAException if a problem occurs
   */
  List<SOAModel> getVisualizations() throws SOAException;
  
  /**
   * The capability getters differ. With operation types holding {A,B} and {B,C}, getCapabilities
   * yields {B}, the intersection, and getOwnCapabilities yields {A,B,C}, the union.
   * getInDirectCapabilities also collects from child software service types.
   */
  void setCapabilities(List<SOACapability> capabilities) throws SOAException;
  
  /**
   * Returns a list of software service types which contain this software service type.
   * 
   * @return a list of software service types encompassing this software service type
   * @throws SOAException if a problem occurs
   */
  List<SOASoftwareServiceType> getEncompassingSoftwareServiceTypes() throws SOAException;
  
  /**
   * Returns a list of software service types which are encompassed by this software service type.
   * 
   * @return a list of software service types which are encompassed by this software service type
   * @throws SOAException if a problem occurs
   */
  List<SOASoftwareServiceType> getEncompassedSoftwareServiceTypes() throws SOAException;
  
  /**
   * Returns processes which use this software service type.
   * 
   * @return a list of functions
   * @throws SOAException
   */
  List<SOAFunction> getUsingFunctions() throws SOAException;
  
  /**
   * These data getters return SOALogicalData, unlike the SOABusinessData lists of SOAServiceType,
   * so the two kinds of list cannot be passed to each other.
   */
  List<SOALogicalData> getInputData() throws SOAException;
  List<SOALogicalData> getOutputData() throws SOAException;
  List<SOALogicalData> getOwnedData() throws SOAException;
  
  /**
   * Returns a list of objectives which are related with this service type.
   * 
   * @return Returns a list of objectives which are related with this service type.
   * @throws SOAException
   */
  List<SOAObjective> getObjectives() throws SOAException;
  
  /**
   * Adds a component to this software service type.
   * 
   * @throws SOAException if a problem occurs
   */
  
  void addComponent(WSDLDefinition wsdlDefinition) throws SOAException;
  
  /**
   * Returns the category for software service types.
   * @return the category for software service types.
   */
  String getCategory();
}
