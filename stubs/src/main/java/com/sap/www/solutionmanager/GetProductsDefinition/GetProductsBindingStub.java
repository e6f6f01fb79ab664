/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). No Solution
 * Manager is reachable from this installation: every service operation fails like a refused
 * connection, so callers report a bad web-service URL. Only the members the project calls.
 */
package com.sap.www.solutionmanager.GetProductsDefinition;

import com.sap.www.solutionmanager.BprRequests.GetProducts;
import com.sap.www.solutionmanager.GetProducts.Products;
import org.apache.axis.AxisFault;

public class GetProductsBindingStub extends org.apache.axis.client.Stub implements GetProductsPortType
{
  public GetProductsBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service)
  {
    this.cachedEndpoint = endpointURL;
    this.service = service;
  }

  /** No Solution Manager can be reached: fails like a refused connection to the endpoint. */
  public Products getProducts(GetProducts request) throws java.rmi.RemoteException
  {
    throw AxisFault.makeFault(new java.net.ConnectException("No SAP Solution Manager is reachable: " + cachedEndpoint));
  }
}
