/*
 * Defines the property key names for a database entry, stored in a java.util.Properties subclass.
 */
package com.quadetro.dl.mapping;

import java.util.Properties;

public abstract class ADBProperties extends Properties
{
  public static final String NAME = "name";
  public static final String POOL_SIZE_DEDICATED = "poolsize_dedicated";
  public static final String POOL_SIZE_SHARED = "poolsize_shared";  
  
  
  
}
