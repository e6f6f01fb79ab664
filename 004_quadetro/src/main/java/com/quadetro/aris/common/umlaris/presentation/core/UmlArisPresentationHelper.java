package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisComOcc;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;
import com.quadetro.aris.common.arisobjects.IArisModelElement;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisComOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisGfxRectOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisTextOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisUnionOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlOcc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utilities class that provides various static helper methods for the presentation objects factories
 */
public class UmlArisPresentationHelper {

    /**
     * Hide constructor - this is a static class
     */
    private UmlArisPresentationHelper() {
    }

    /**
     * Returns a List of all UmlElementBases wrapping all UmlArisModelElements of the given Iterator
     * <p>
     * For each UmlOcc the OccLoader is asked to load it as a UmlElementBase; occurrences it does not load are skipped.
     * <p>
     * UmlArisModelElements that are not a subclass of UmlOcc are returned as they are.
     * 
     * @param umlArisModelElementsIterator
     *            the UmlArisModelElements to load
     * @param occLoader
     *            the OccLoader that is asked to load each UmlOcc
     * @return List of UmlElementBases
     */
    public static ArrayList loadElementOccs(Iterator umlArisModelElementsIterator, OccLoader occLoader) {

        // Every element must be a UmlArisModelElement, otherwise the cast throws
        // ClassCastException. A null from the loader means the occurrence is left out, so the
        // result can be shorter than the input.
        ArrayList result = new ArrayList();
        while (umlArisModelElementsIterator.hasNext()) {
            UmlArisModelElement modelElement = (UmlArisModelElement) umlArisModelElementsIterator.next();
            // Only UmlOcc instances go through the loader; all other model elements are added
            // unchanged.
            if (modelElement instanceof UmlOcc) {
                UmlOcc modelOcc = (UmlOcc) modelElement;
                UmlElementBase loadedBase = occLoader.loadOcc(modelOcc);
                if (loadedBase != null) {
                    result.add(loadedBase);
                }
            } else {
                result.add(modelElement);
            }
        }

        return result;
    } // loadElementOccs

    /**
     * Returns a List of all modelElements wrapping the IArisModelElements of the given Iterator<br>
     * grouped Iarisobjects are not observed
     * 
     * @param modelElementsIterator
     *            the IArisModelElements to wrap
     * @param environment
     *            the environment of the wrapping elements
     * @return List of modelElements
     */
    public static List getAllOccs(Iterator modelElementsIterator, IArisEnvironment environment) {

        // Elements of any kind not tested below are dropped without notice. Non-IArisModelElement
        // objects throw ClassCastException.
        ArrayList result = new ArrayList();
        while (modelElementsIterator.hasNext()) {
            IArisModelElement modelElement = (IArisModelElement) modelElementsIterator.next();
            // The first matching test wins, so an element implementing several of these interfaces
            // is wrapped by the earliest branch; keep this order when adding kinds.
            if (modelElement instanceof IArisObjOcc) {
                IArisObjOcc iArisObjOcc = (IArisObjOcc) modelElement;
                result.add(new UmlObjOcc(iArisObjOcc, environment));
            } else if (modelElement instanceof IArisBaseCxnOcc) {
                IArisBaseCxnOcc iArisBaseCxnOcc = (IArisBaseCxnOcc) modelElement;
                result.add(new UmlCxnOccBase(iArisBaseCxnOcc, environment));
            } else if (modelElement instanceof IArisGfxRectOcc) {
                IArisGfxRectOcc iArisGfxRectOcc = (IArisGfxRectOcc) modelElement;
                result.add(new UmlArisGfxRectOcc(iArisGfxRectOcc, environment));
            } else if (modelElement instanceof IArisTextOcc) {
                IArisTextOcc iArisTextOcc = (IArisTextOcc) modelElement;
                result.add(new UmlArisTextOcc(iArisTextOcc, environment));
            } else if (modelElement instanceof IArisUnion) {
                IArisUnion iArisUnion = (IArisUnion) modelElement;
                // A nested union becomes one element; its members are not expanded here.
                result.add(new UmlArisUnionOcc(iArisUnion, environment));
            } else if (modelElement instanceof IArisComOcc) {
                IArisComOcc comOcc = (IArisComOcc) modelElement;
                UmlArisComOcc umlComOcc = new UmlArisComOcc(comOcc, environment);
                result.add(umlComOcc);

            }
        } // while

        return result;
    } // getAllOccs
} // class UmlArisPresentationHelper
