/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). Its
 * operations are answered in this JVM by the stand-in SAP system's Solution Manager web service
 * (SolutionManagerWebService), from its content. Only the members the project calls.
 */
package com.sap.www.solutionmanager.GetBprElementContentDefinition;

import com.sap.www.solutionmanager.BprRequests.GetBprElementContent;
import com.sap.www.solutionmanager.GetBprElementContent.Content;
import com.sap.www.solutionmanager.SolutionManagerWebService;
import org.apache.axis.client.Service;

public class GetBprElementContentBindingStub extends org.apache.axis.client.Stub implements GetBprElementContentPortType
{
  public GetBprElementContentBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service)
  {
    this.cachedEndpoint = endpointURL;
    this.service = service;
  }

  /** Answered by the Solution Manager on the stand-in SAP system that the endpoint names. */
  public Content getBprElementContent(GetBprElementContent request) throws java.rmi.RemoteException
  {
    return SolutionManagerWebService.invoke((Service) service, cachedEndpoint, getUsername(), getPassword(), request, Content.class);
  }
}
