/*
 * Serializable value object holding a project's name and id as public strings, copied field by
 * field to and from the core.solar ProjectData by ProjectDataConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ProjectData implements Serializable, ITLObject
{
  //------------------------------------------------------------------
  // attributes (members)
  //

  static final long serialVersionUID = -1236051106630902278L;
  
  public java.lang.String m_sProjectName;
  public java.lang.String m_sProjectId;
  
  //------------------------------------------------------------------
  // constructor
  //
  
  public ProjectData()
  {
  }
  
  /**
   * Stores both strings as given; the empty constructor leaves both null.
   */
  public ProjectData(java.lang.String newProjectName, 
                     java.lang.String newProjectId)
  {
    m_sProjectName = newProjectName;
    m_sProjectId = newProjectId;
  }
  
}
