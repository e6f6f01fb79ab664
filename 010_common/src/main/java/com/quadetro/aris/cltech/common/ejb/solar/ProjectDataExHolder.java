/*
 * Serializable wrapper around one ProjectDataEx in a public field, converted to and from its
 * core.solar form by ProjectDataExHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProjectDataExHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = -5918543249092111182L;
  
  public ProjectDataEx value;
  
  public ProjectDataExHolder() {
  }
  
  public ProjectDataExHolder(ProjectDataEx value) {
    this.value = value;
  }
}
