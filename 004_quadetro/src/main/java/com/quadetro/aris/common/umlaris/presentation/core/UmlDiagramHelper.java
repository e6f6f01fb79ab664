/*
 * Marks object occurrences of three fixed type numbers as ones to skip and hides them as it does
 * so. Connections are never skipped. The load methods create nothing and return null, and both
 * load checks answer false.
 */
package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler;

/**
 * This class is a helper class that helps while loading and storing the diagram itself.
 */
public class UmlDiagramHelper implements IPresentationSpecialCaseHandler
{
    public boolean isObjOccToSkip(UmlObjOcc p_objOcc)
    {
        int typeNum = p_objOcc.getTypeNum();
        // Only these three type numbers lead to a skip. Any other type returns false and leaves
        // the occurrence's visibility untouched.
        if ( (typeNum == 292) ||
            (typeNum == 279) ||
            (typeNum == 287) )
        {
            // Visibility is written only when it is currently true, so an already hidden
            // occurrence is not set again. Either way the result is true.
            if (p_objOcc.getIsVisible())
            {
                p_objOcc.setIsVisible(false);
            }
            return true;
        }
        return false;
    }

    public boolean isCxnOccToSkip(UmlCxnOccBase p_cxnOcc)
    {
        return false;
    }

    public UmlElementBase loadObjOcc(UmlObjOcc p_objOcc)
    {
        // nothing to do here
        return null;
    }

    public UmlElementBase loadCxnOcc(UmlCxnOccBase p_cxnOcc)
    {
        // nothing to do here
        return null;
    }

    /**
     * Both load checks answer false, which matches loadObjOcc and loadCxnOcc creating nothing and
     * returning null.
     */
    public boolean isObjOccToLoad(UmlObjOcc p_objOcc)
    {
        return false;
    }

    public boolean isCxnOccToLoad(UmlCxnOccBase p_cxnOcc)
    {
        return false;
    }
}
