package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.gui.images.IMFStyleProvider;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Set;

/**
 * Read access to one connection type and its method context. A type number of -1 means no type.
 */
public interface ICxnInformation
{
  /**
   * @return Returns the IClientContainer.
   */
  public IClientContainer getIClientContainer();

  /**
   * @return IResourceBundle
   */
  public IResourceBundle getBundle();
  /**
   * @return method
   */
  public IMethod getMethod();
  
  /**
   * @return Returns the connection type name
   */
  public String getCxnTypeName();
  /**
   * @return The database type number of the cxn
   */
  public int getCxnBaseTypeNum();

  /**
   * @return Return a information about the source object type(s) of the cxn
   */
  public Set getSourceObjTypes();
  /**
   * @return Return a information about the destination object type(s) of the cxn
   */
  public Set getDestinationObjTypes();
  /**
   * @return Return allowed model types for this connection.
   */
  public Set getAllowedModelTypes();
  
  /**
   * @return return the IMFStyleProvider for this cxn
   */
  public IMFStyleProvider getStyleProvider();
}
