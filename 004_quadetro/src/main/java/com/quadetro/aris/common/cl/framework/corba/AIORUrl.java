/*
 * Holds a stringified object reference and returns it unchanged from toString, without any URL
 * prefix.
 */
package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.cl.framework.core.AUrl;

/**
 * <p>Description: IOR URL</p>
 */
public class AIORUrl extends AUrl
{
  public AIORUrl(String ior)
  {
    m_sIOR = ior;
  }
  
  public String toString()
  {
    return m_sIOR;
  }
  
  private String m_sIOR;

}
