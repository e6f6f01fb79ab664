/*
 * Decides which connection occurrences to skip. A connection of one fixed type number is skipped
 * when either of its ends is an object occurrence of another fixed type number. Object occurrences
 * are never skipped. No occurrence is loaded here: the load methods return null and both load
 * checks answer false.
 */
package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler;

/**
 * This class is a helper class that helps while loading and storing generalization relations
 */
public class UmlGeneralizationHelper implements IPresentationSpecialCaseHandler
{
    public boolean isObjOccToSkip(UmlObjOcc p_objOcc)
    {
        return false;
    }

    public boolean isCxnOccToSkip(UmlCxnOccBase p_cxnOcc)
    {
        // A connection of any other type is kept without looking at its ends.
        if(p_cxnOcc.getTypeNum() != 415)
        {
            return false;
        }

        // The source is checked before the target, and a match at either end is enough. A
        // connection whose two ends both match is skipped on the source check alone.
        if(p_cxnOcc.getSourceOcc().getTypeNum() == 187)
        {
            return true;
        }

        if(p_cxnOcc.getTargetOcc().getTypeNum() == 187)
        {
            return true;
        }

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

    public boolean isObjOccToLoad(UmlObjOcc p_objOcc)
    {
        return false;
    }

    public boolean isCxnOccToLoad(UmlCxnOccBase p_cxnOcc)
    {
        return false;
    }
}
