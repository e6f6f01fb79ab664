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
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Static helpers for has-union occurrences; abstract so it is not instantiated.
 */
public abstract class ABPHasUnionHelper {

	/**
	 * Default connection points (0,0) and (0,1).
	 */
	public static final Point[] DEF_POINTS = getDefaultCxnPoints(); 
	
	/**
	 * Returns new Points on each call; the Points in DEF_POINTS are mutable and shared by every
	 * user.
	 */
	public static Point[] getDefaultCxnPoints() {
		return new Point[] { new Point(0,0), new Point(0,1) };
	}
	
	/**
	 * Sort {@link IDesignerHasUnion}s by z-order.
	 * 
	 * @param hasUnions array of has-union elements
	 */
	public static void sortHasUnionsByZOrder(IDesignerHasUnion[] hasUnions) {
		// Sorts in place and stably, so equal z-orders keep their order; a null array throws
		// NullPointerException.
		Arrays.sort(hasUnions, new ADesignerZOrderComparator());
	}
	
	/**
	 * Sort a list of {@link IDesignerHasUnion}s by z-order.
	 * 
	 * @param hasUnions list of has-union elements
	 */
	public static void sortHasUnionsByZOrder(List<IDesignerHasUnion> hasUnions) {
		Collections.sort(hasUnions, new ADesignerZOrderComparator());
	}
	
	public static IDesignerHasUnion[] toHasUnionArray(Collection<IDesignerHasUnion> list) {
        // Null or empty input returns the shared empty array, not a new one.
        return (list != null && list.size() != 0) ?
                list.toArray(new IDesignerHasUnion[list.size()]) : ABPCommonUtils.NO_DESIGNER_HASUNIONS;
    }
    
    /**
     * Converts a {@link Collection} of {@link IDesignerCxnOcc}s to an array.
     * 
     * @param list collection with cxn occurrences
     * @return cxn occurrence array
     */
    public static IDesignerCxnOcc[] toCxnOccArray(Collection<IDesignerCxnOcc> list) {
        return (list != null && list.size() != 0) ?
                list.toArray(new IDesignerCxnOcc[list.size()]) : ABPCommonUtils.NO_DESIGNER_CXN_OCCS;
    }
    
    public static boolean isEmbeddingCxn(IDesignerHasUnion hasUnion) {
        // The short circuit keeps the cast from running on anything but a connection.
        return hasUnion.isCxnOcc() && ((IDesignerCxnOcc)hasUnion).getIsEmbedding();
    }
    
    /**
     * A null array or null element throws NullPointerException.
     */
    public static int getObjOccNumber(IDesignerHasUnion[] objectOccs) {
        int objectCount = 0;
        for (IDesignerHasUnion hasUnion : objectOccs) {
            if (hasUnion.isObjOcc()) {
                objectCount++;
            }
        }
        return objectCount;
    }
    
    /**
     * Retrieves all connections that are direct children of the given
     * list of object occurrences.
     * 
     * @param objects object occurrences
     * @return array of connection occurrences
     */
    public static IDesignerCxnOcc[] getCxns(IDesignerObject[] objects) {
        return getCxns(objects,false);
    }
    
    /**
     * Retrieves all connections that are direct children of the given
     * list of object occurrences.
     * 
     * @param objects object occurrences
     * @param visible include only visible connections
     * @return array of connection occurrences
     */
    public static IDesignerCxnOcc[] getCxns(IDesignerObject[] objects, boolean visible) {
        // Null or empty input returns the shared empty array before any filtering.
        if (objects == null || objects.length == 0) { return ABPCommonUtils.NO_DESIGNER_CXN_OCCS; }
        
        // The visible case is left entirely to AModelHelper; the union filter below does not apply
        // to it.
        if (visible) { return AModelHelper.getVisibleCxns(objects); }
        ArrayList<IDesignerCxnOcc> list = new ArrayList<IDesignerCxnOcc>(objects.length);
        for (int i = 0, len = objects.length; i < len; i++) {
            // Only connections outside any union count as direct children.
            if (objects[i] instanceof IDesignerCxnOcc &&
                    ((IDesignerCxnOcc)objects[i]).getDesignerUnion() == null) {
                list.add((IDesignerCxnOcc)objects[i]);
            }
        }
        return toCxnOccArray(list);
    }
    
    /**
     * Retrieves all visible connections that are children of the model,
     * optionally including those inside unions.
     * 
     * @param model model
     * @param visible also collect connections that are members of unions
     * @return visible connection occurrences
     */
    public static IDesignerCxnOcc[] getVisibleCxnsInModel(IDesignerModel model, boolean visible) {
        // The flag means descend into unions; connections are filtered by isVisible either way.
        IDesignerHasUnion[] objectOccs = model.getSortedDesignerOccs();
        ArrayList<IDesignerCxnOcc> list =
                new ArrayList<IDesignerCxnOcc>(objectOccs.length);
        // The set is only for the duplicate check, so a connection reached twice is listed once,
        // in first-seen order.
        getVisibleCxnsInModel(objectOccs, visible, list, //NOPMD
                new HashSet<IDesignerCxnOcc>(objectOccs.length));
        return toCxnOccArray(list);
    }
    
    /**
     * Collects all visible connections among the given objects, optionally
     * descending into unions.
     * 
     * @param objects all children of the model
     * @param visible also collect connections that are members of unions
     * @param visibleCxns list of visible connections
     * @param addedCxns connections already collected
     */
    private static void getVisibleCxnsInModel(IDesignerObject[] objects, boolean visible,
            ArrayList<IDesignerCxnOcc> visibleCxns, HashSet<IDesignerCxnOcc> addedCxns) {
        for (IDesignerObject hasUnion : objects) {
            if (visible && hasUnion instanceof IDesignerUnion) {
                // Members are walked with false, so a union among them is not expanded again and,
                // not being a connection, is skipped.
                getVisibleCxnsInModel(((IDesignerUnion)hasUnion).getMembersRecursive(), false, visibleCxns, addedCxns);
                continue;
            }
            if (hasUnion instanceof IDesignerCxnOcc) {
                if (((IDesignerCxnOcc)hasUnion).isVisible()) {
                    IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc)hasUnion;
                    if (!addedCxns.contains(cxnOcc)) {
                        visibleCxns.add(cxnOcc);
                        addedCxns.add(cxnOcc);
                    }
                }
            }
        }
    }

    /**
     * Connections and polygons are logged with their points, everything else with its bounding
     * box.
     */
    public static void traceHasUnions(IDesignerHasUnion[] hasUnions, String text) {
        if (!CollectionHelper.isValid(hasUnions)) { return; }
        if (StringHelper.isValidString(text)) {
            ABPLoggerProvider.getLogger().traceIf(null, text, null);
        }
        for (IDesignerHasUnion hasUnion : hasUnions) {
            if (hasUnion instanceof IDesignerCxnOcc) {
                ABPLoggerProvider.getLogger().traceIf(null, getTypeName(hasUnion) +
                        ": " + GeometryHelper.toString(((IDesignerCxnOcc)hasUnion).getPoints()), null);
            } else if (hasUnion instanceof IDesignerPolygon) {
                ABPLoggerProvider.getLogger().traceIf(null, getTypeName(hasUnion) +
                        ": " + GeometryHelper.toString(((IDesignerPolygon)hasUnion).getPoints()), null);
            } else {
                ABPLoggerProvider.getLogger().traceIf(null, getTypeName(hasUnion) +
                        ": " + GeometryHelper.toString(hasUnion.getBoundingBox()), null);
            }
        }
    }
    
    /**
     * The first matching type names the element, so an object implementing several gets the
     * earlier name.
     */
    private static String getTypeName(IDesignerHasUnion hasUnion) {
        if (hasUnion instanceof IDesignerCOMOcc) { return "comocc"; }
        // Matches any IDesignerCxnOccBase, not only IDesignerCxnOcc.
        if (hasUnion instanceof IDesignerCxnOccBase) { return "cxnocc"; }
        if (hasUnion instanceof IDesignerObjOcc) { return "objocc"; }
        if (hasUnion instanceof IDesignerOval) { return "ovalocc"; }
        if (hasUnion instanceof IDesignerPolygon) { return "polygonocc"; }
        if (hasUnion instanceof IDesignerUnion) { return "unionocc"; }
        return "unknown";
    }
}
