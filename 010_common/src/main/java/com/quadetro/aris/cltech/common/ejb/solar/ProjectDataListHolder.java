/*
 * Serializable wrapper around an array of ProjectData in a public field, passed as one value; the
 * empty constructor leaves the array null.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProjectDataListHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = -6175196336547714074L;
  
  public ProjectData[] value;

  public ProjectDataListHolder() {
  }
  
  public ProjectDataListHolder(ProjectData[] value) {
    this.value = value;
  }
}
