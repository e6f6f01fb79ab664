/*
 * Explorer object that adds a subtype number and a UML-relevance flag.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.objects;

public interface IObjDef extends IExplorerObject {
  
  public int getSubTypeNum();
  
  public boolean isUMLRelevant();
  

}
