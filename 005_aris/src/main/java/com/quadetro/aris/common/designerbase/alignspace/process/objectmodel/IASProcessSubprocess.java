package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

import java.util.Collection;

/**
 * Represents an container shape on process level.
 * 
  * 
 */
public interface IASProcessSubprocess extends IASProcessObject {

    /**
     * Returns the whole top level children of the subprocess.
     * 
     * @return
     */
    Collection<IASProcessModelElement> getTopLevelChildren();

    /**
     * Return 'true' if the subprocess is collapsed in the ARIS Process Model.
     * 
     * @return
     */
    boolean isCollapsed();

}
