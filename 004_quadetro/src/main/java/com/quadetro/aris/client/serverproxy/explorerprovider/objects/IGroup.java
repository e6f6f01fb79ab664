/*
 * Marks group nodes and defines load-mode codes, where LOAD_MODELS_OBJECTS (3) equals LOAD_OBJECTS
 * plus LOAD_MODELS.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.objects;

public interface IGroup extends IExplorerObject {
  
  public static final int LOAD_OBJECTS = 1;
  public static final int LOAD_MODELS = 2;
  public static final int LOAD_MODELS_OBJECTS = 3;
}
