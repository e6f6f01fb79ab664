/*
 * Adds a service URI string to the service data model.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

public interface IImportServiceDataModel extends IServiceDataModel
{
  String getServiceURI();
  
  void setServiceURI( String serviceURI );
}
