/*
 * Serializable wrapper around an array of ProjectDataEx in a public field; its convertor maps the
 * whole array, turning a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProjectDataExListHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = -8959870882011211072L;
  
  public ProjectDataEx[] value;

  public ProjectDataExListHolder() {
  }
  
  public ProjectDataExListHolder(ProjectDataEx[] value) {
    this.value = value;
  }
}
