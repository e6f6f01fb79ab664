/*
 * Adds group handling to diagram element access: the group's bounding rectangle, its grouped
 * members read as an iterator, and boolean-returning methods to store a member list or remove the
 * members.
 */
package com.quadetro.aris.common.uml.presentation.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

public interface UmlGroupPresentationElementBaseFactory
  extends UmlDiagramElementBaseFactory
{
  public abstract Rectangle getBoundingRect(UmlElementBase group);
  
  public abstract Iterator loadGroupedElements(UmlElementBase group);
  
  public abstract boolean storeGroupedElements(UmlElementBase group, List elements);
  
  public abstract boolean removeGroupedElements(UmlElementBase group);
}
