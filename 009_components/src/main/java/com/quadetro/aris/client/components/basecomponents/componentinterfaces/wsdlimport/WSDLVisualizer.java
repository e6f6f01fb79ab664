/*
 * Visualizes WSDL. initSettingsContainerWithDefaultValues fills a visualization settings object
 * for a list of software service types and may throw SOAException. doVisualization takes such
 * settings together with the types, a WSDL definition and a flag, and returns the diagram result.
 * doGUIVisualization takes only a node id.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceVisualizationSettingsData;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;

import java.util.List;

public abstract interface WSDLVisualizer
{
  public abstract void doGUIVisualization(INodeId nodeId);
  
  public abstract IWSDLVisualizationResult doVisualization(ServiceVisualizationSettingsData settings, List<SOASoftwareServiceType> softwareServiceTypes, WSDLDefinition definition, boolean flag);
  
  public abstract void initSettingsContainerWithDefaultValues(ServiceVisualizationSettingsData settings, List<SOASoftwareServiceType> softwareServiceTypes)
    throws SOAException;
}
