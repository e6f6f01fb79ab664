/*
 * Holds an API name with a direction flag, both set once by the constructor and only read
 * afterwards.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.util;

public class AContainerConnectionInfo {

  private String mApiName;
  private boolean mFromContainer;
  
  
  public AContainerConnectionInfo(String apiName, boolean adirection) {
    mApiName = apiName;
    mFromContainer = adirection;
  }
  
  public String getApiName() {
    return mApiName;
  }
  
  public boolean isFromContainer() {
    return mFromContainer;
  }
  
}
