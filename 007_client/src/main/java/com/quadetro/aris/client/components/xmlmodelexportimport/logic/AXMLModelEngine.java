package com.quadetro.aris.client.components.xmlmodelexportimport.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.xmlmodelexportimport.IXMLModelImportExportProxy;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI;

/**
 * Engine for XML Model component which does not handle GUI. 
 * 
 *
 */
public class AXMLModelEngine {


   /**
    * Exports a model to XML format via the server proxy of the given node.
    * 
    * @return Progress result of the export
    */
   
   public static IResultProgressBI exportXMLModel(INodeId container, int reportsInBackground, byte[] reportParams) {
      
      // The arguments are passed unchanged to the proxy for the container's server.
      return getProxy(container).exportXMLModel(container, reportsInBackground, reportParams);
   }

   /**
    * Imports a model from XML format via the server proxy of the given node.
    * 
    * @return Progress result of the import
    */
   public static IResultProgressBI importXMLModel(INodeId container, int reportsInBackground, byte[] reportParams, byte[] registrationProperties, String validationString) {
      
      // The validation string is forwarded as it is; this class does not interpret it.
      return getProxy(container).importXMLModel(container, reportsInBackground, reportParams, registrationProperties, validationString);
      
   }
   
   /**
    * Returns Proxy of the component belonging to the given node and system.
    */
   private static IXMLModelImportExportProxy getProxy(INodeId id) {
      // A proxy is looked up on every call from the node's server context, so each request goes to
      // the server that owns that node.
      return AServerProxyFactory.getXMLModelExportImportProxy(id.getServerContext());
   }
}
