/*
 * Serializable wrapper around one ProjectData in a public field, converted to and from its
 * core.solar form by ProjectDataHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProjectDataHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = -7996585030874332208L;
  
  public ProjectData value;
  
  public ProjectDataHolder() {
  }
  
  public ProjectDataHolder(ProjectData value) {
    this.value = value;
  }
}
