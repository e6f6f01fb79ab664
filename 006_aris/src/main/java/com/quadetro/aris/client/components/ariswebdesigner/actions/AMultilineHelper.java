/*
 * Helpers that pick a multi-line occurrence out of a selection, either to add a point to it or to
 * find one hit by a point.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IMultiLine;

import java.awt.Point;

class AMultilineHelper {
  
  /**
   * Returns a line only for a one-element IMultiLine selection; a connection must also allow
   * adding points. Anything else, including an empty array, gives null.
   */
  protected static IMultiLine getMultiLineToAddPoint(AHasUnion[] occs) {
    if(occs.length == 1 && occs[0] instanceof IMultiLine){
      AHasUnion occ = occs[0];
      if ( ! occ.isCxnOcc()
          || ((ACxnOcc) occ).allowAddPoint())
        return (IMultiLine) occ;
    }
    return null;
  }
  
  /**
   * Returns the first hit in array order, or null. On a hit, the caller's point is moved to the
   * location pointHit returned.
   */
  protected static IMultiLine findPointOfSelectedMultiLine(AHasUnion[] occs, Point point) {
    IMultiLine multiLine, temp;
    for(int i = 0; i < occs.length; i++){
      if (occs[i] instanceof IMultiLine){
        temp = (IMultiLine) occs[i];
        Point ptResult = temp.pointHit(point);
        if (ptResult != null) {
          point.setLocation(ptResult);
          multiLine = temp;
          return multiLine;
        }
      }
    }
    return null;
  }

}
