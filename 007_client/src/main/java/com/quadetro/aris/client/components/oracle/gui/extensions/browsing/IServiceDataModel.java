/*
 * AServicePanel fills its controls from this model and writes the service object, capabilities,
 * description and category back to it. The group node is where the capability browse dialog
 * starts; the panel never writes back the group or the full capability list.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.framework.identification.INodeId;

public interface IServiceDataModel
{

  IObjDefInfo getServiceObject();

  void setServiceObject( IObjDefInfo serviceObject );

  String getServiceGroupName();

  void setServiceGroupName( String groupPath );

  INodeId getServiceGroup();

  void setServiceGroup( INodeId group );

  IObjDefInfo[] getCapabilities();

  void setCapabilities( IObjDefInfo[] capabilities );

  IObjDefInfo[] getAllCapabilities();

  void setAllCapabilities( IObjDefInfo[] allCapabilities );

  String getServiceDescription();

  void setServiceDescription( String serviceDesc );

  String getServiceCategory();

  void setServiceCategory( String category );

}
