package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

import java.util.Collection;

/**
 * Represents the whole process model, i.e. all top level process objects and connections
 * 
  * 
 */
public interface IASProcessModel {

    /**
     * Returns all top level children on process level
     * 
     * @return
     */
    Collection<IASProcessModelElement> getTopLevelModelElements();

    /**
     * Returns the name of the represented process
     * 
     * @return
     */
    String getName();
}
