package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOval;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.ADesignerZOrderComparator;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * This class holds only static helpers. It is abstract so that it is not instantiated.
 */
public abstract class ABPHasUnionHelper {

    /**
     * This is a shared array of mutable Points, so changing an element affects every user.
     * getDefaultCxnPoints() builds new Points on each call, so call it for a private set.
     */
    public static final Point[] DEF_POINTS = getDefaultCxnPoints();

    public static Point[] getDefaultCxnPoints() {
        return new Point[] { new Point(0, 0), new Point(0, 1) };
    }

    /**
     * Sorts a collection of {@link IDesignerHasUnion} objects by Z order.
     */
    public static void sortHasUnionsByZOrder(IDesignerHasUnion[] hasUnions) {
        // Sorts in place. Arrays.sort on objects is stable, so entries with equal Z order keep
        // their input order.
        Arrays.sort(hasUnions, new ADesignerZOrderComparator());
    }

    /**
     * Sorts a collection of {@link IDesignerHasUnion} objects by Z order.
     */
    public static void sortHasUnionsByZOrder(List<IDesignerHasUnion> hasUnions) {
        // Sorts in place and needs a modifiable list. It is stable like the array variant.
        Collections.sort(hasUnions, new ADesignerZOrderComparator());
    }

    /**
     * Converts a {@link Collection} of {@link IDesignerHasUnion} to an array of
     * {@link IDesignerHasUnion} objects.
     * @param hasUnions the {@link Collection} of {@link IDesignerHasUnion}
     * @return an array of {@link IDesignerHasUnion} objects
     */
    public static IDesignerHasUnion[] toHasUnionArray(Collection<IDesignerHasUnion> hasUnions) {

        // A null collection and an empty one both return the shared constant instead of allocating
        // a new array.
        if (hasUnions == null || hasUnions.size() == 0) {
            return ABPCommonUtils.NO_DESIGNER_HASUNIONS;
        }

        // The sized array is filled in the collection's iteration order.
        return hasUnions.toArray(new IDesignerHasUnion[hasUnions.size()]);
    }

    /**
     * Converts a {@link Collection} of {@link IDesignerCxnOcc} to an array of
     * {@link IDesignerCxnOcc} objects.
     * @param cxnOccs the {@link Collection} of {@link IDesignerCxnOcc}
     * @return an array of {@link IDesignerCxnOcc} objects
     */
    public static IDesignerCxnOcc[] toCxnOccArray(Collection<IDesignerCxnOcc> cxnOccs) {

        if (cxnOccs == null || cxnOccs.size() == 0) {
            return ABPCommonUtils.NO_DESIGNER_CXN_OCCS;
        }

        return cxnOccs.toArray(new IDesignerCxnOcc[cxnOccs.size()]);
    }

    /**
     * Checks if the passed <code>IDesigernHasUnion</code> represents an
     * embedding connection.
     * @param hasUnion the <code>IDesigernHasUnion</code> to check
     * @return <code>true</code> if the passed <code>IDesigernHasUnion</code>
     *         represents an embedding connection; <code>false</code> otherwise
     */
    public static boolean isEmbeddingCxn(IDesignerHasUnion hasUnion) {

        // isCxnOcc() is tested first, so the cast is only reached for connections.
        return hasUnion.isCxnOcc() && ((IDesignerCxnOcc) hasUnion).getIsEmbedding();
    }

    /**
     * Calculates the object occurrences within the given list.
     * @return the number of object occurrences within the list
     */
    public static int getObjOccNumber(IDesignerHasUnion[] hasUnions) {

        int count = 0;
        for (IDesignerHasUnion hasUnion : hasUnions) {
            if (hasUnion.isObjOcc()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Collects all <code>IDesignerCxnOcc</code> objects that are no members of
     * an <code>IDesignerUnion</code> from the passed array of
     * <code>IDesignerObject</code> objects.
     * @param designerObjects the <code>IDesignerObject</code> objects
     * @return the <code>IDesignerCxnOcc</code> objects that are no members of an
     *         <code>IDesignerUnion</code>
     */
    public static IDesignerCxnOcc[] getCxns(IDesignerObject[] designerObjects) {
        // Passing false means invisible connections are collected as well.
        return getCxns(designerObjects, false);
    }

    /**
     * Collects all <code>IDesignerCxnOcc</code> objects that are no members of
     * an <code>IDesignerUnion</code> from the passed array of
     * <code>IDesignerObject</code> objects. You can decide whether you want to
     * process only visible connections.
     * @param designerObjects the <code>IDesignerObject</code> objects
     * @param visibleConnectionsOnly true if only visible connections shall be
     *            retrieved, otherwise false
     * @return the <code>IDesignerCxnOcc</code> objects that are no members of an
     *         <code>IDesignerUnion</code>
     */
    public static IDesignerCxnOcc[] getCxns(IDesignerObject[] designerObjects, boolean visibleConnectionsOnly) {

        // This check runs before the visibility branch, so AModelHelper is never called with null
        // or empty input.
        if (designerObjects == null || designerObjects.length == 0) {
            return ABPCommonUtils.NO_DESIGNER_CXN_OCCS;
        }


        if (visibleConnectionsOnly) {
            return AModelHelper.getVisibleCxns(designerObjects);
        }

        // The capacity is an upper bound, reached only if every input is a connection.
        ArrayList<IDesignerCxnOcc> cxnList = new ArrayList<IDesignerCxnOcc>(designerObjects.length);
        for (int i = 0, size = designerObjects.length; i < size; i++) {
            if (designerObjects[i] instanceof IDesignerCxnOcc) {
                IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) designerObjects[i];
                // Connections that belong to a union are left out; only free-standing ones are
                // returned.
                if (cxnOcc.getDesignerUnion() == null) {
                    cxnList.add(cxnOcc);
                }
            }
        }
        return toCxnOccArray(cxnList);
    }

    /**
     * Retrieves the visible <code>IDesignerCxnOcc</code> objects in the
     * specified <code>IDesignerModel</code>.
     * @param designerModel the <code>IDesignerModel</code> to traverse.
     * @param onlyTopLevelOccurrences if true, the members of unions are
     *            searched recursively as well, otherwise unions are skipped
     * @return the visible <code>IDesignerCxnOcc</code> objects.
     */
    public static IDesignerCxnOcc[] getVisibleCxnsInModel(IDesignerModel designerModel,
            boolean onlyTopLevelOccurrences) {

        // The list keeps the model's sorted order, and the set only answers the duplicate check in
        // constant time. Both are sized for the top level and grow if union members add more.
        IDesignerHasUnion[] designerOccs = designerModel.getSortedDesignerOccs();
        ArrayList<IDesignerCxnOcc> cxns = new ArrayList<IDesignerCxnOcc>(designerOccs.length);
        HashSet<IDesignerCxnOcc> cxnSet = new HashSet<IDesignerCxnOcc>(designerOccs.length);
        getVisibleCxnsInModel(designerOccs, onlyTopLevelOccurrences, cxns, cxnSet);
        return toCxnOccArray(cxns);
    }

    /**
     * When onlyTopLevelOccurrences is true, each union is replaced by its getMembersRecursive()
     * list. That list is scanned with false, so unions found inside it are not expanded again and
     * only their connections count.
     */
    private static void getVisibleCxnsInModel(IDesignerObject[] designerObjectOccs, boolean onlyTopLevelOccurrences,
            ArrayList<IDesignerCxnOcc> cxns, HashSet<IDesignerCxnOcc> cxnSet) {

        for (IDesignerObject occ : designerObjectOccs) {
            if (onlyTopLevelOccurrences && occ instanceof IDesignerUnion) {
                // collect the connections among all members of the union
                getVisibleCxnsInModel(((IDesignerUnion) occ).getMembersRecursive(), false, cxns, cxnSet);
            } else if (occ instanceof IDesignerCxnOcc && ((IDesignerCxnOcc) occ).isVisible()) {
                IDesignerCxnOcc cxn = (IDesignerCxnOcc) occ;
                // A connection reached both directly and through a union is added once, at the
                // position where it was first seen.
                if (!cxnSet.contains(cxn)) {
                    cxns.add(cxn);
                    cxnSet.add(cxn);
                }
            } 
        }
    }

    /**
     * Logs the type names and geometry of the passed {@link IDesignerHasUnion}
     * objects using the passed message as heading.
     * @param hasUnions the {@link IDesignerHasUnion} objects to trace
     * @param message the message to write before the {@link IDesignerHasUnion}
     *            objects are logged
     */
    public static void traceHasUnions(IDesignerHasUnion[] hasUnions, String message) {

        // Null or empty input logs nothing, not even the heading.
        if (!CollectionHelper.isValid(hasUnions)) {
            return;
        }

        if (StringHelper.isValidString(message)) {
            ABPLogger.print(message);
        }

        for (IDesignerHasUnion hasUnion : hasUnions) {

            // Connections and polygons are traced by their point lists and everything else by
            // bounding box. The connection test comes first.
            if (hasUnion instanceof IDesignerCxnOcc) {
                ABPLogger.print(getTypeName(hasUnion) + ": "
                        + GeometryHelper.toString(((IDesignerCxnOcc) hasUnion).getPoints()));
            } else if (hasUnion instanceof IDesignerPolygon) {
                ABPLogger.print(getTypeName(hasUnion) + ": "
                        + GeometryHelper.toString(((IDesignerPolygon) hasUnion).getPoints()));
            } else {
                ABPLogger.print(getTypeName(hasUnion) + ": " + GeometryHelper.toString(hasUnion.getBoundingBox()));
            }
        }
    }

    private static String getTypeName(IDesignerHasUnion hasUnion) {

        // The first matching test wins, so an object implementing several of these interfaces is
        // named by the earliest one. Reordering the tests changes the labels.
        if (hasUnion instanceof IDesignerCOMOcc) {
            return "comocc";
        } else if (hasUnion instanceof IDesignerCxnOccBase) {
            return "cxnocc";
        } else if (hasUnion instanceof IDesignerObjOcc) {
            return "objocc";
        } else if (hasUnion instanceof IDesignerOval) {
            return "ovalocc";
        } else if (hasUnion instanceof IDesignerPolygon) {
            return "polygonocc";
        } else if (hasUnion instanceof IDesignerUnion) {
            return "unionocc";
        } else {
            return "unknown";
        }
    }
}
