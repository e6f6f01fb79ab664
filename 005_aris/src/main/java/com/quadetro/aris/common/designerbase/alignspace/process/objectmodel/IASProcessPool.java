package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

import java.util.Collection;

/**
 * Represents a pool on process level.
 * 
  * 
 */
public interface IASProcessPool extends IASProcessObject {

    /**
     * Returns 'true' if this pool is horizontal.
     * 
     * @return
     */
    boolean isHorizontal();

    /**
     * Returns the lanes of this pool
     * 
     * @return
     */
    Collection<IASProcessLane> getLanes();

    /**
     * Returns the model elements (i.e. shapes) which are drawn in any lane 
     * respective which are not located in any lane
     * 
     * @return
     */
    Collection<IASProcessModelElement> getModelElement();
}
