/*
 * Defines the property key names for a server entry in a java.util.Properties subclass; callers
 * read values with these keys through the inherited Properties methods.
 */
package com.quadetro.dl.mapping;

import java.util.Properties;

public class AServerProperties extends Properties
{
  private static final long serialVersionUID = -8918788397656892622L;
  
  public static final String NAME = "name";
  public static final String URL = "url";
  public static final String POOL_SIZE_DEDICATED = "default_poolsize_dedicated";  
  public static final String LOCK_SYMBOL_MAX_RETRY = "lock_symbol_max_retry";    
  public static final String MAX_ARRAY_LEN_IN_PARAM_LIST = "max_array_len_in_param_list"; 
  
  public static final String CAT_USER = "ariscat_user";
  public static final String ADMIN_USER = "arisadm_user";  
  
  /**
   * The key under which the connection pool mode is set.
   */
  public static final String CXN_POOL_MODUS = "cxnpool";  
  
  
  
}
