package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IMethodFilterInfo
{
  /**
   * returns the description of the method filter
   */  
  public abstract String getDescription();

  /**
   * returns the GUID of the method filter
   */
  public abstract IGUID getGUID();

  /**
   * returns the name of the method filter
   */
  public abstract String getName();
  
  /**
   * Interface methods are abstract anyway, so the missing keyword makes no difference here.
   */
  public boolean isDefaultFilter();
}
