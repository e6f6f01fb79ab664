/*
 * Compares the left and right designer models supplied by a provider, producing a list of
 * differences and supporting stepping through the elements that differ. compareModels builds an
 * AModelComparatorHelper and walks the elements present in both models, only left and only right.
 * For each it asks AModelDifferenceCreator for its differences and records every element with at
 * least one in four position-sorted maps: left or right view, horizontal or vertical order. The
 * next, previous, first and last getters walk these maps in ascending key order and skip elements
 * that isElementSelectable rejects. The helper and the maps are assigned only in compareModels, so
 * the delegating and navigation methods depend on it having run.
 */
package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.properties.AComparisonBundle;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.AFlagHelper;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class AModelComparator
{
    /**
     * Both models are read from the provider once, in the constructor.
     */
    private IDesignerModel m_modelLeft;
    private IDesignerModel m_modelRight;
    public IModelComparatorInfoProvider m_infoProvider;

    /**
     * Counts elements with at least one difference, not the differences themselves: an element
     * with three differences adds three entries to the returned list but one to this count.
     */
    private int m_nNumOfDiffs;

    /**
     * Each map sends a position to a differing element and a flag that is true when the entry
     * stands for the right model; keys follow APoint ordering, x first and then y, and a put with
     * a key equal to an existing one replaces that entry.
     */
    private Map<APoint, Pair<IDesignerHasOID, Boolean>> m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal;
    private Map<APoint, Pair<IDesignerHasOID, Boolean>> m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal;
    private Map<APoint, Pair<IDesignerHasOID, Boolean>> m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical;
    private Map<APoint, Pair<IDesignerHasOID, Boolean>> m_PositionToDesignerElementWithDifferenceRightModelActiveVertical;

    /**
     * Assigned in compareModels, which every delegating method here relies on.
     */
    private AModelComparatorHelper m_helper;


    public AModelComparator(IModelComparatorInfoProvider provider) {
        m_modelLeft = provider.getModelLeft();
        m_modelRight = provider.getModelRight();
        m_infoProvider = provider;
    }


    /**
     * Returns whether the compared models are different versions.
     */
    public boolean isModelComparationForDifferentVersions() {
        return m_helper.isModelComparationForDifferentVersions();
    }

    public ArrayList<AModelDifference> compareModels() {
        // The count is reset and all four maps are recreated, so a repeated call starts from
        // nothing.
        m_nNumOfDiffs = 0;

        // positions are sorted ascending.
        m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal = new TreeMap<>(
                new APositionComparator());
        m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal = new TreeMap<>(
                new APositionComparator());
        m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical = new TreeMap<>(
                new APositionComparator());
        m_PositionToDesignerElementWithDifferenceRightModelActiveVertical = new TreeMap<>(
                new APositionComparator());

        ArrayList<AModelDifference> differences = new ArrayList<>();

        // A new helper is built on each call, with the provider's method and the comparison bundle
        // for the provider's locale.
        m_helper = new AModelComparatorHelper(m_modelLeft, m_modelRight, m_infoProvider, getMethod(),
                AComparisonBundle.getBundle(m_infoProvider.getLocale()));

        for (IDesignerHasOID desOidLeft : m_helper.getDesignerElementsLeftWhichExistAlsoRight()) {
            IDesignerHasOID desOidRight = m_helper.getDesignerElementRight(desOidLeft);

            // The two mapping getters and isModelComparationForDifferentVersions delegate to the
            // helper created just above.
            ArrayList<AModelDifference> result = AModelDifferenceCreator.createDiffsForBothElements(desOidLeft, desOidRight, m_helper.m_guidsToDefsLeft, m_helper.m_guidsToDefsRight,
                    getDesignerElementLeftToDesignerElementRightMapping(), getDesignerElementRightToDesignerElementLeftMapping(),isModelComparationForDifferentVersions(),
                    m_infoProvider.getOptions(), getMethod(), m_infoProvider.getLocale());

            differences.addAll(result);
            // Only elements that yield differences are counted and placed in the maps, so
            // navigation never lands on an unchanged element.
            if (result.size() > 0) {
                m_nNumOfDiffs++;
                iniPositionMapsBothExisting(desOidLeft, desOidRight);
            }
        }

        for (IDesignerHasOID desOidLeft : m_helper.getDesignerElementsWhichExistOnlyLeft()) {
            ArrayList<AModelDifference> result = AModelDifferenceCreator.createDiffsForLeftElement(desOidLeft, m_helper.m_guidsToDefsLeft, m_helper.m_guidsToDefsRight,
                    getDesignerElementLeftToDesignerElementRightMapping(), isModelComparationForDifferentVersions(), m_infoProvider.getOptions(),
                    getMethod(), m_infoProvider.getLocale());

            differences.addAll(result);
            if (result.size() > 0) {
                m_nNumOfDiffs++;
                // False marks an element found only in the left model.
                iniPositionMapsOnlyOneElementExisting(desOidLeft, false);
            }
        }

        for (IDesignerHasOID desOidRight : m_helper.getDesignerElementsWhichExistOnlyRight()) {
            ArrayList<AModelDifference> result = AModelDifferenceCreator.createDiffsForRightElement(desOidRight, m_helper.m_guidsToDefsLeft, m_helper.m_guidsToDefsRight,
                    getDesignerElementRightToDesignerElementLeftMapping(), isModelComparationForDifferentVersions(), m_infoProvider.getOptions(),
                    getMethod(), m_infoProvider.getLocale());
            differences.addAll(result);
            if (result.size() > 0) {
                m_nNumOfDiffs++;
                // True marks an element found only in the right model.
                iniPositionMapsOnlyOneElementExisting(desOidRight, true);
            }
        }
        return differences;
    }


    /**
     * The element exists in one model only, so the same pair goes into all four maps, horizontal
     * ones keyed by getDesignerElementPositionXYChanged and vertical ones by
     * getDesignerElementPosition.
     */
    private void iniPositionMapsOnlyOneElementExisting(IDesignerHasOID desOid, boolean existsOnlyRight)
    {
        m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal.put(
                AModelComparatorHelper.getDesignerElementPositionXYChanged(desOid),
                new Pair<IDesignerHasOID, Boolean>(desOid, existsOnlyRight));
        m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal.put(
                AModelComparatorHelper.getDesignerElementPositionXYChanged(desOid),
                new Pair<IDesignerHasOID, Boolean>(desOid, existsOnlyRight));
        m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical.put(
                AModelComparatorHelper.getDesignerElementPosition(desOid), new Pair<IDesignerHasOID, Boolean>(
                        desOid, existsOnlyRight));
        m_PositionToDesignerElementWithDifferenceRightModelActiveVertical.put(
                AModelComparatorHelper.getDesignerElementPosition(desOid), new Pair<IDesignerHasOID, Boolean>(
                        desOid, existsOnlyRight));
    }


    /**
     * The left element goes into the left maps flagged false and its right counterpart into the
     * right maps flagged true, each keyed by its own position.
     */
    private void iniPositionMapsBothExisting(IDesignerHasOID desIdLeft, IDesignerHasOID desIdRight)
    {
        m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal.put(
                AModelComparatorHelper.getDesignerElementPositionXYChanged(desIdLeft),
                new Pair<IDesignerHasOID, Boolean>(desIdLeft, false));
        m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal.put(
                AModelComparatorHelper.getDesignerElementPositionXYChanged(desIdRight),
                new Pair<IDesignerHasOID, Boolean>(desIdRight, true));
        m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical.put(
                AModelComparatorHelper.getDesignerElementPosition(desIdLeft), new Pair<IDesignerHasOID, Boolean>(
                        desIdLeft, false));
        m_PositionToDesignerElementWithDifferenceRightModelActiveVertical.put(
                AModelComparatorHelper.getDesignerElementPosition(desIdRight), new Pair<IDesignerHasOID, Boolean>(
                        desIdRight, true));
    }

    /**
     * Delegates to the helper, so compareModels must have been called before.
     */
    public void initializeLeftToRightElements() {
       m_helper.initializeLeftToRightElements();
    }
    
    public HashMap<IDesignerHasOID, IDesignerHasOID> getDesignerElementLeftToDesignerElementRightMapping() {
       return m_helper.getDesignerElementLeftToDesignerElementRightMapping();
    }
    
    public HashMap<IDesignerHasOID, IDesignerHasOID> getDesignerElementRightToDesignerElementLeftMapping() {
        return m_helper.getDesignerElementRightToDesignerElementLeftMapping();
     }

    
    public Map<IGUID, IDesignerConnectableDef> getDesignerDefGUIDsToDesignerElementsLeftMapping() {
        return m_helper.getDesignerDefGUIDsToDesignerElementsLeftMapping();
    }
    
    public Map<IGUID, IDesignerConnectableDef> getDesignerDefGUIDsToDesignerElementsRightMapping() {
        return m_helper.getDesignerDefGUIDsToDesignerElementsRightMapping();
    }

    

    /**
     * Horizontal maps are keyed by getDesignerElementPositionXYChanged, and the query point has
     * its x and y exchanged before the search; for example (10,40) is looked up as (40,10).
     */
    public Pair<IDesignerHasOID, Boolean> getNextElementSelectionIfModelLeftIsActiveAndHorizontal(APoint currentPositionOid) {
        APoint posToInsert = new APoint(currentPositionOid.y, currentPositionOid.x);
        return getNextElementSelection(posToInsert, m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal);
    }


    public Pair<IDesignerHasOID, Boolean> getNextElementSelectionIfModelLeftIsActiveAndVertical(APoint currentPositionOid) {
        return getNextElementSelection(currentPositionOid, m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical);
    }


    public Pair<IDesignerHasOID, Boolean> getNextElementSelectionIfModelRightIsActiveAndHorizontal(APoint currentPositionOid) {
        APoint posToInsert = new APoint(currentPositionOid.y, currentPositionOid.x);
        return getNextElementSelection(posToInsert, m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal);
    }


    public Pair<IDesignerHasOID, Boolean> getNextElementSelectionIfModelRightIsActiveAndVertical(APoint currentPositionOid) {
        return getNextElementSelection(currentPositionOid, m_PositionToDesignerElementWithDifferenceRightModelActiveVertical);
    }


    /**
     * Returns the first selectable entry whose key is strictly greater than the given position.
     * With keys (1,5), (3,2), (4,0) and current (3,2), the first two are at or before it and (4,0)
     * is returned. From (4,0) nothing lies beyond, so the last selectable key at or before it,
     * (4,0) itself, is returned, and the selection stays put. An empty map gives null.
     */
    private Pair<IDesignerHasOID, Boolean> getNextElementSelection(APoint currentPositionOid, Map<APoint, Pair<IDesignerHasOID, Boolean>> mapToHaveNextElementOne) {
        if (mapToHaveNextElementOne.size() == 0) {
           return null;
        }
        APoint currPositionOnly = new APoint(0,0);
        for (APoint position : mapToHaveNextElementOne.keySet()) {
            if (!isElementSelectable((mapToHaveNextElementOne.get(position)).getFirst())) {
               continue;
            }
            if (position.compareTo(currentPositionOid) <= 0) {
               currPositionOnly = position;
               continue;
            }
            return mapToHaveNextElementOne.get(position);
        }
        // no selectable element found, the start position may not be a key
        Pair<IDesignerHasOID, Boolean> candidate = mapToHaveNextElementOne.get(currPositionOnly);
        return candidate != null && isElementSelectable(candidate.getFirst()) 
                ? candidate 
                : null;
    }

    /**
     * Returns whether the element can be a target of goto operations.
     * 
     * @param designerOid the element to check
     * @return <code>true</code> if the element is selectable
     */
    private Boolean isElementSelectable(IDesignerHasOID designerOid) {
        
        // A model never counts as a target, even if it carries differences.
        if (designerOid instanceof IDesignerModel) {
            return false;
        }
        // A connection occurrence qualifies only while visible, and a union member only when it
        // has no union or its union has flag bit 1 set, the same test AUnionDrawer.isEmbedding
        // makes; every other element qualifies.
        if ((!(designerOid instanceof IDesignerCxnOcc) 
                || ((IDesignerCxnOcc)designerOid).isVisible()) 
                && (!(designerOid instanceof IDesignerHasUnion) 
                        || ((IDesignerHasUnion)designerOid).getDesignerUnion() == null 
                        || AFlagHelper.getFlag(((IDesignerHasUnion)designerOid).getDesignerUnion().getFlags(), 1))) {
            return true;
        }
        return false;
    }


    public Pair<IDesignerHasOID, Boolean> getLastElementSelectionIfModelLeftIsActiveAndHorizontal() {
        return getLastElementSelection(m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal);
    }


    public Pair<IDesignerHasOID, Boolean> getLastElementSelectionIfModelLeftIsActiveAndVertical() {
        return getLastElementSelection(m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical);
    }


    public Pair<IDesignerHasOID, Boolean> getLastElementSelectionIfModelRightIsActiveAndHorizontal() {
        return getLastElementSelection(m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal);
    }


    public Pair<IDesignerHasOID, Boolean> getLastElementSelectionIfModelRightIsActiveAndVertical() {
        return getLastElementSelection(m_PositionToDesignerElementWithDifferenceRightModelActiveVertical);
    }


    /**
     * Gives null both for an empty map and for a map with no selectable entry.
     */
    private Pair<IDesignerHasOID, Boolean> getLastElementSelection(Map<APoint, Pair<IDesignerHasOID, Boolean>> mapToGetLastElementFrom) {
        if (mapToGetLastElementFrom.size() == 0) {
           return null;
        }
        // Values are visited in ascending key order, so the last selectable one is kept.
        Pair<IDesignerHasOID, Boolean> last = null;
        for (Pair<IDesignerHasOID, Boolean> entry : mapToGetLastElementFrom.values()) {
            if (isElementSelectable(entry.getFirst())) {
               last = entry;
            }
        }
        return last;
    }


    public Pair<IDesignerHasOID, Boolean> getFirstElementSelectionIfModelLeftIsActiveAndHorizontal() {
        // Returns the first selectable element in ascending position order.
        return getFirstElementSelection(m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal);
    }


    public Pair<IDesignerHasOID, Boolean> getFirstElementSelectionIfModelLeftIsActiveAndVertical() {
        return getFirstElementSelection(m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical);
    }


    public Pair<IDesignerHasOID, Boolean> getFirstElementSelectionIfModelRightIsActiveAndHorizontal() {
        return getFirstElementSelection(m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal);
    }


    public Pair<IDesignerHasOID, Boolean> getFirstElementSelectionIfModelRightIsActiveAndVertical() {
        return getFirstElementSelection(m_PositionToDesignerElementWithDifferenceRightModelActiveVertical);
    }


    /**
     * An empty map or one with no selectable entry falls through the loop and gives null.
     */
    private Pair<IDesignerHasOID, Boolean> getFirstElementSelection(Map<APoint, Pair<IDesignerHasOID, Boolean>> mapToGetFirstElementFrom) {
        for (Pair<IDesignerHasOID, Boolean> entry : mapToGetFirstElementFrom.values()) {
            if (isElementSelectable(entry.getFirst())) {
               return entry;
            }
        }
        return null;
    }


    public Pair<IDesignerHasOID, Boolean> getPreviousElementSelectionIfModelLeftIsActiveAndVertical(APoint currentPositionOid) {
        return getPreviousElementSelection(currentPositionOid, m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical);
    }


    public Pair<IDesignerHasOID, Boolean> getPreviousElementSelectionIfModelLeftIsActiveAndHorizontal(APoint currentPositionOid) {
        APoint posToInsert = new APoint(currentPositionOid.y, currentPositionOid.x);
        return getPreviousElementSelection(posToInsert, m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal);
    }


    public Pair<IDesignerHasOID, Boolean> getPreviousElementSelectionIfModelRightIsActiveAndVertical(APoint currentPositionOid) {
        return getPreviousElementSelection(currentPositionOid, m_PositionToDesignerElementWithDifferenceRightModelActiveVertical);
    }


    public Pair<IDesignerHasOID, Boolean> getPreviousElementSelectionIfModelRightIsActiveAndHorizontal(APoint currentPositionOid) {
        APoint posToInsert = new APoint(currentPositionOid.y, currentPositionOid.x);
        return getPreviousElementSelection(posToInsert, m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal);
    }


    /**
     * Returns the last selectable entry whose key is strictly below the given position; the loop
     * stops at the first selectable key at or above it. With keys (1,5), (3,2), (4,0) and current
     * (3,2), the result is (1,5).
     */
    private Pair<IDesignerHasOID, Boolean> getPreviousElementSelection(APoint currentPositionOid, Map<APoint, Pair<IDesignerHasOID, Boolean>> mapToGetPreviousOneFrom) {
        if (mapToGetPreviousOneFrom.size() == 0) {
           return null;
        }
        // Starts from the smallest key, which may belong to a non-selectable element; it stays
        // chosen when nothing selectable lies before the current position.
        APoint posBeforeCurremt = (APoint)((mapToGetPreviousOneFrom.keySet()).toArray())[0];
        for (APoint position : mapToGetPreviousOneFrom.keySet()) {
            if (!isElementSelectable((mapToGetPreviousOneFrom.get(position)).getFirst())) {
               continue;
            }
            if (position.compareTo(currentPositionOid) >= 0) {
               break;
            }
            posBeforeCurremt = position; 
        }
        // From the first selectable position, for example current (1,5) above, the smallest key is
        // returned if its element is selectable, else null.
        return isElementSelectable((mapToGetPreviousOneFrom.get(posBeforeCurremt)).getFirst()) 
                ? mapToGetPreviousOneFrom.get(posBeforeCurremt) 
                : null;
    }


    /**
     * Zero until compareModels has run.
     */
    public int getNumOfDifferentElements() {
        return m_nNumOfDiffs;
    }

    /**
     * Raw comparator that lets each TreeMap order its keys by APoint.compareTo.
     */
    private static class APositionComparator implements Comparator
    {
        public int compare(Object pos1, Object pos2)
        {
            return ((APoint)pos1).compareTo(pos2);
        }
    }

    /**
     * Point with the total order the position maps are sorted by.
     */
    public static class APoint extends Point implements Comparable {

        public APoint(int posX, int posY) {
            super(posX, posY);
        }


        public APoint(Point point) {
            super(point);
        }


        /**
         * Orders by x first and by y only when x is equal, so (2,9) comes before (3,0), and (3,1)
         * before (3,4). The argument is cast to APoint, so any other type throws
         * ClassCastException.
         */
        public int compareTo(Object oid) {
            if (this.getX() > ((APoint)oid).getX() 
                    || (this.getX() == ((APoint)oid).getX() 
                            && this.getY() > ((APoint)oid).getY())) {
                //this is bigger than given one
                return 1;
            }
            if ((this.getX() == ((APoint)oid).getX()) 
                    && (this.getY() == ((APoint)oid).getY())) {
               return 0;
            }
            //this is smaller than given one
            return -1;
        }
        
    }

    /**
     * The method is read from the provider on every call rather than cached.
     */
    private IMethod getMethod() {
        return m_infoProvider.getMethod();
    }
}
