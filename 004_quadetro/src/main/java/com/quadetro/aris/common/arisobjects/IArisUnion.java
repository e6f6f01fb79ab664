/*
 * Grouping of model elements with a bounding box and an iterator over its occurrences. Occurrences
 * are added as a raw ArrayList, and the union can also be ungrouped or resorted.
 */
package com.quadetro.aris.common.arisobjects;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;

public interface IArisUnion extends IArisModelElement
{

  public Rectangle getBoundingBox();

  public Iterator getOccsIterator() ;

  public void addOccsToUnion(ArrayList occsToAdd);

  public void ungroup() ;

  public void resort() ;
}
