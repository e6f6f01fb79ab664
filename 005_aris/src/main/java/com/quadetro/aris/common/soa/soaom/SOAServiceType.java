/*
 * Service type in the SOA object model, reporting its related objects as lists. It returns the
 * things that realize it, either all of them or just the software services, organizational
 * elements, product services or functions among them. It also reports its input, output and owned
 * business data, capabilities, KPI instances, owners, objectives, using functions, the models that
 * use or visualize it, and the service types it encompasses or is encompassed by. Data,
 * capabilities, owners and KPI instances can be replaced through setters, and every method may
 * throw SOAException.
 */
package com.quadetro.aris.common.soa.soaom;

import java.util.List;

public interface SOAServiceType extends SOAObject {
  List<SOARealization> getRealizations() throws SOAException;

  List<SOASoftwareServiceType> getSoftwareServiceTypeRealizations() throws SOAException;

  List<SOAOrganizationalElement> getOrganizationalElementRealizations()
      throws SOAException;

  List<SOAProductService> getProductServiceRealizations() throws SOAException;

  List<SOAFunction> getProcessRealizations() throws SOAException;

  List<SOABusinessData> getInputData() throws SOAException;

  List<SOABusinessData> getOutputData() throws SOAException;

  List<SOABusinessData> getOwnedData() throws SOAException;

  List<SOACapability> getCapabilities() throws SOAException;

  List<SOAKPIInstance> getKPIInstances() throws SOAException;

  List<SOAServiceType> getEncompassedServiceTypes() throws SOAException;
  
  List<SOAModel> getUsages() throws SOAException;
  
  List<SOAModel> getVisualizations() throws SOAException;
  
  List<SOAOrganizationalElement> getOwners() throws SOAException;
  
  void setInputData(List<SOABusinessData> inputData) throws SOAException;

  void setOutputData(List<SOABusinessData> outputData) throws SOAException;

  void setOwnedData(List<SOABusinessData> ownedData) throws SOAException;

  void setCapabilities(List<SOACapability> capabilities) throws SOAException;
  
  void setOwners(List<SOAOrganizationalElement> owners) throws SOAException;
  
  void setKPIInstances(List<SOAKPIInstance> kpiInstances) throws SOAException;

  List<SOAServiceType> getEncompassingServiceTypes() throws SOAException;

  List<SOAFunction> getUsingFunctions() throws SOAException;

  List<SOAObjective> getObjectives() throws SOAException;
}
