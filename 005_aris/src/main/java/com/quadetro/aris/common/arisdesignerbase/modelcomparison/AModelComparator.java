/*
 * Compares two designer models supplied by an IModelComparatorInfoProvider, then lets a user
 * interface step through the elements that differ. compareModels builds an AModelComparatorHelper
 * that matches left and right elements, then asks AModelDifferenceCreator for the differences of
 * matched, left-only and right-only elements. Each element with at least one difference is
 * recorded in four position-sorted TreeMaps. showDifferences rebuilds those maps from an already
 * computed list instead. The first, last, next and previous selection methods walk the maps, so
 * one of these two calls must come first; the delegating getters need compareModels, the only
 * place m_helper is created.
 */
package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.properties.AComparisonBundle;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.AFlagHelper;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class AModelComparator {
	private IDesignerModel m_modelLeft;
	private IDesignerModel m_modelRight;
	/**
	 * Created anew by every compareModels call and null before the first one; every delegating
	 * method below depends on it.
	 */
	private AModelComparatorHelper m_helper;
	/**
	 * The models are read from it once in the constructor, while options, method and locale are
	 * fetched again on each call that needs them.
	 */
	public IModelComparatorInfoProvider m_infoProvider;
	/**
	 * Holds the number of differing elements after compareModels, but the number of difference
	 * entries after showDifferences.
	 */
	private int m_nNumOfDiffs;

	/**
	 * Each map orders its keys by x, then y, through APositionComparator and stores an element
	 * with a flag that is true when the element belongs to the right model. The Horizontal maps
	 * are keyed by (y, x), so they walk row by row, while the Vertical maps walk column by column.
	 * An element whose key equals one already present replaces that earlier entry.
	 */
	private Map<APoint, Pair<IDesignerHasOID, Boolean>> m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal;
	private Map<APoint, Pair<IDesignerHasOID, Boolean>> m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal;
	private Map<APoint, Pair<IDesignerHasOID, Boolean>> m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical;
	private Map<APoint, Pair<IDesignerHasOID, Boolean>> m_PositionToDesignerElementWithDifferenceRightModelActiveVertical;

	/**
	 * Delegates to m_helper, so it is valid only after compareModels; compareModels itself calls
	 * it in every loop iteration, once the helper exists.
	 */
	public boolean isModelComparationForDifferentVersions() {
		return m_helper.isModelComparationForDifferentVersions();
	}

	/** Comparator for Designer elements positions 
	 * - first sort criterion is the X position (horizontal position)
	 * - second sort criterion is the Y position (vertical position) 
	 */
	private static class APositionComparator implements java.util.Comparator {
		/**
		 * Lets the TreeMaps use APoint ordering through the raw Comparator interface; any argument
		 * that is not an APoint fails with a ClassCastException.
		 */
		public int compare(Object o1, Object o2) {
			return ((APoint) o1).compareTo(o2);
		}
	}

	/**
	 * A java.awt.Point with a natural order: x decides first, and y only breaks ties.
	 */
	public static class APoint extends Point implements Comparable {
		public APoint(int x, int y) {
			super(x, y);
		}

		public APoint(Point p) {
			super(p);
		}

		public int compareTo(Object obj) {
			// Example: (3,9) against (5,1) gives -1 because x decides, and (5,1) against (5,4)
			// gives -1 on y; only identical coordinates give 0.
			if ( (this.getX() > ((APoint)obj).getX()) || ( (this.getX() == ((APoint)obj).getX()) && (this.getY() > ((APoint)obj).getY())) )
				return 1;
			if ( (this.getX() == ((APoint)obj).getX()) && (this.getY() == ((APoint)obj).getY()) )
				return 0;
			return -1;
		}
	}

	/**
	 * Only captures the models and the provider. The position maps stay null until compareModels
	 * or showDifferences runs, and m_helper stays null until compareModels runs.
	 */
	public AModelComparator(IModelComparatorInfoProvider infoProvider) {
		m_modelLeft = infoProvider.getModelLeft();
		m_modelRight = infoProvider.getModelRight();
		m_infoProvider = infoProvider;
	}

	/**
	 * Returns every difference in one flat list: matched elements first, then left-only elements,
	 * then right-only elements, each group in the order its helper set yields.
	 */
	public ArrayList<AModelDifference> compareModels() {
		// Reset here so that a repeated comparison starts from a zero count and empty navigation
		// maps instead of mixing in earlier results.
		m_nNumOfDiffs = 0;

		m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal = new TreeMap<APoint, Pair<IDesignerHasOID, Boolean>>(new APositionComparator());
		m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal = new TreeMap<APoint, Pair<IDesignerHasOID, Boolean>>(new APositionComparator());
		m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical = new TreeMap<APoint, Pair<IDesignerHasOID, Boolean>>(new APositionComparator());
		m_PositionToDesignerElementWithDifferenceRightModelActiveVertical = new TreeMap<APoint, Pair<IDesignerHasOID, Boolean>>(new APositionComparator());

		ArrayList<AModelDifference> arrResultList = new ArrayList<AModelDifference>();
		// The helper does the element matching, and the loops below only read its sets and
		// mappings, so it must be built before them.
		m_helper = new AModelComparatorHelper(m_modelLeft, m_modelRight, m_infoProvider, getMethod(), AComparisonBundle.getBundle(m_infoProvider.getLocale() ));

		for (IDesignerHasOID elem : m_helper.getDesignerElementsLeftWhichExistAlsoRight() ) {
			IDesignerHasOID elemRight = m_helper.getDesignerElementRight(elem);
			ArrayList<AModelDifference> listOfDiffsForTheElement = AModelDifferenceCreator.createDiffsForBothElements(
					elem, elemRight, m_helper.m_guidsToDefsLeft, m_helper.m_guidsToDefsRight, 
					m_helper.getDesignerElementLeftToDesignerElementRightMapping(),
					m_helper.getDesignerElementRightToDesignerElementLeftMapping(),
					isModelComparationForDifferentVersions(),
					m_helper.getDesignerDefGUIDsOfOccsExistingInBothModels(), 
					m_infoProvider.getOptions(), getMethod(), m_infoProvider.getLocale() 
			);
			arrResultList.addAll(listOfDiffsForTheElement);
			// Counts the element once however many differences it has. For example, a shape
			// differing in size and colour adds two entries to the result but one to the count.
			if (listOfDiffsForTheElement.size() > 0 ) {

				m_nNumOfDiffs++;
				
				iniPositionMapsBothExisting(elem, elemRight);
			}
		}
		
		// Left-only elements get the flag false and right-only elements below get true, so a
		// caller knows which model to select the element in.
		for (IDesignerHasOID elem : m_helper.getDesignerElementsWhichExistOnlyLeft() ) {			
			ArrayList<AModelDifference> listOfDiffsForTheElement = AModelDifferenceCreator.createDiffsForLeftElement(
					elem, m_helper.m_guidsToDefsLeft, m_helper.m_guidsToDefsRight, 
					m_helper.getDesignerElementLeftToDesignerElementRightMapping(),
					isModelComparationForDifferentVersions() ,
					m_helper.getDesignerDefGUIDsOfOccsExistingInBothModels(), 
					m_infoProvider.getOptions(), getMethod(), m_infoProvider.getLocale() 
			);
			arrResultList.addAll(listOfDiffsForTheElement);
			if (listOfDiffsForTheElement.size() > 0 ) {
				m_nNumOfDiffs++;
				iniPositionMapsOnlyOneElementExisting(elem, false);				
			}
		}
		
		for (IDesignerHasOID elem : m_helper.getDesignerElementsWhichExistOnlyRight() ) {			
			ArrayList<AModelDifference> listOfDiffsForTheElement = AModelDifferenceCreator.createDiffsForRightElement(
					elem, m_helper.m_guidsToDefsLeft, m_helper.m_guidsToDefsRight, 
					m_helper.getDesignerElementRightToDesignerElementLeftMapping(),
					isModelComparationForDifferentVersions() ,
					m_helper.getDesignerDefGUIDsOfOccsExistingInBothModels(), 
					m_infoProvider.getOptions(), getMethod(), m_infoProvider.getLocale() 
			);
			arrResultList.addAll(listOfDiffsForTheElement);
			if (listOfDiffsForTheElement.size() > 0 ) {
				m_nNumOfDiffs++;
				iniPositionMapsOnlyOneElementExisting(elem, true);				
			}			
		}		
		return arrResultList;
	}
	
	/** Initializes position Maps. Left and right maps both are sorted according position of left/right designer element<br>
	 * horizontal maps are keyed by the position with x and y swapped, vertical maps by the plain position<br>
	 * Left maps contains always the left designer element, right maps the right one
	 */
	private void iniPositionMapsBothExisting(IDesignerHasOID elem, IDesignerHasOID elemRight) {
		// Each model's maps hold that model's own element at its own position. Navigating the left
		// diagram therefore moves through left coordinates, even when the matching right element
		// has moved.
		m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal
			.put(AModelComparatorHelper.getDesignerElementPositionXYChanged(elem), 
					new Pair<IDesignerHasOID, Boolean>( elem, false ));
		
		m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal
			.put(AModelComparatorHelper.getDesignerElementPositionXYChanged(elemRight), 
					new Pair<IDesignerHasOID, Boolean>( elemRight, true ));
		
		m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical
			.put(AModelComparatorHelper.getDesignerElementPosition(elem), 
					new Pair<IDesignerHasOID, Boolean>(elem, false ));
		
		m_PositionToDesignerElementWithDifferenceRightModelActiveVertical
			.put(AModelComparatorHelper.getDesignerElementPosition(elemRight), 
					new Pair<IDesignerHasOID, Boolean>(elemRight, true ));
		
	}

	private void iniPositionMapsOnlyOneElementExisting(IDesignerHasOID elem, boolean bDesingerElementIsFromRightModel) {
		// Groups for which isGroupReal is true are kept out of navigation, although compareModels
		// has already counted them as differing elements.
		if( ! isGroupReal(elem) ) {
			// A one-sided element goes into all four maps, so it can be reached whichever model is
			// active and in either direction.
			m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal
				.put(AModelComparatorHelper.getDesignerElementPositionXYChanged(elem), 
						new Pair<IDesignerHasOID, Boolean>( elem, bDesingerElementIsFromRightModel ));
			
			m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal
				.put(AModelComparatorHelper.getDesignerElementPositionXYChanged(elem), 
						new Pair<IDesignerHasOID, Boolean>( elem, bDesingerElementIsFromRightModel ));
			
			m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical
				.put(AModelComparatorHelper.getDesignerElementPosition(elem), 
						new Pair<IDesignerHasOID, Boolean>(elem, bDesingerElementIsFromRightModel ));
			
			m_PositionToDesignerElementWithDifferenceRightModelActiveVertical
				.put(AModelComparatorHelper.getDesignerElementPosition(elem), 
						new Pair<IDesignerHasOID, Boolean>(elem, bDesingerElementIsFromRightModel ));
		}
	}

	/**
	 * Like the other delegating methods, this throws a NullPointerException until compareModels
	 * has created m_helper.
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

	public Set<IGUID> getDesignerDefGUIDsOfOccsExistingInBothModels() {
		return m_helper.getDesignerDefGUIDsOfOccsExistingInBothModels();
	}
	
	public void showDifferences(ArrayList<AModelDifference> arrDifferencesToShow) {
		m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal = new TreeMap<APoint, Pair<IDesignerHasOID, Boolean>>(new APositionComparator());
		m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal = new TreeMap<APoint, Pair<IDesignerHasOID, Boolean>>(new APositionComparator());
		m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical = new TreeMap<APoint, Pair<IDesignerHasOID, Boolean>>(new APositionComparator());
		m_PositionToDesignerElementWithDifferenceRightModelActiveVertical = new TreeMap<APoint, Pair<IDesignerHasOID, Boolean>>(new APositionComparator());
		
		// Counts list entries, not distinct elements, so an element with two differences
		// contributes 2 here.
		m_nNumOfDiffs = arrDifferencesToShow.size();
		for (AModelDifference aDifference : arrDifferencesToShow) {
			// Info tips are set from the whole list for both sides of every difference, and the
			// bundle is looked up again for each call.
			AModelDifferenceCreator.setInfoTips(aDifference.getLeft(), arrDifferencesToShow, AComparisonBundle.getBundle(m_infoProvider.getLocale() ));
			AModelDifferenceCreator.setInfoTips(aDifference.getRight(), arrDifferencesToShow, AComparisonBundle.getBundle(m_infoProvider.getLocale() ));

			// A difference with both sides is indexed like a matched pair. Otherwise the side that
			// is present decides which flag the element gets.
			if( aDifference.getLeft() != null && aDifference.getRight() != null )
				iniPositionMapsBothExisting(aDifference.getLeft(), aDifference.getRight());
			else
				if( aDifference.getLeft() == null )
					iniPositionMapsOnlyOneElementExisting(aDifference.getRight(), true);
				else
					iniPositionMapsOnlyOneElementExisting(aDifference.getLeft(), false);
		}
	}
	
	/** if element of point in list is not the one of the given point, the point after that will be returned as element
	 */
	public Pair<IDesignerHasOID, Boolean> getNextElementSelectionIfModelLeftIsActiveAndHorizontal( APoint eleFromModelLeft) {
		
		// horizontal/vertical changed
		return getNextElementSelection(new APoint((int) eleFromModelLeft.getY(), (int) eleFromModelLeft.getX()), m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal);
	}

	public Pair<IDesignerHasOID, Boolean> getNextElementSelectionIfModelLeftIsActiveAndVertical( APoint eleFromModelLeft) {
		
		// The Vertical maps use plain coordinates, so the query point is passed unchanged; the
		// Horizontal variants swap x and y first to match their keys.
		return getNextElementSelection( eleFromModelLeft, m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical);
	}

	public Pair<IDesignerHasOID, Boolean> getNextElementSelectionIfModelRightIsActiveAndHorizontal( APoint eleFromModelRight) {
		
		// horizontal/vertical changed
		return getNextElementSelection(new APoint((int) eleFromModelRight.getY(), (int) eleFromModelRight.getX()), m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal);
	}
	
	public Pair<IDesignerHasOID, Boolean> getNextElementSelectionIfModelRightIsActiveAndVertical( APoint eleFromModelRight) {
		
		return getNextElementSelection( eleFromModelRight, m_PositionToDesignerElementWithDifferenceRightModelActiveVertical);
	}
	
	/** returns designer element from first element of map in list which is bigger than the given point
	 */
	private Pair<IDesignerHasOID, Boolean> getNextElementSelection(APoint eleFromModel, Map<APoint, Pair<IDesignerHasOID, Boolean>> map) {
		// An empty map gives null, since there is nothing to select.
		if( map.size() == 0 )
			return null;
		
		// The fallback starts at the smallest key and is used when no selectable key lies above
		// the query.
		APoint eleOfMapLastBeforeEleFromModel = (APoint) map.keySet().toArray()[0];
		
		for (APoint posOfEleOfMap : map.keySet()) {
			// Model elements and hidden connection occurrences are skipped here but remain in the
			// map.
			if( ! isElementSelectable( map.get(posOfEleOfMap).getFirst()) )
				continue;
			
			// Example with keys (1,1), (2,5) and (4,0): query (2,5) returns (4,0). Query (4,0)
			// finds nothing greater and returns (4,0) itself, so stepping forward stops at the
			// last element instead of wrapping round.
			if( posOfEleOfMap.compareTo(eleFromModel) > 0 )
				return map.get(posOfEleOfMap);
			else
				eleOfMapLastBeforeEleFromModel = posOfEleOfMap;
		}
		
		// if last element has to be returned
		if( isElementSelectable(map.get(eleOfMapLastBeforeEleFromModel).getFirst()) )
			return map.get(eleOfMapLastBeforeEleFromModel);
		
		return null;
	}
	
	/**
	 * Only model objects, and connection occurrences whose isVisible is false, are unselectable;
	 * every other element type passes.
	 */
	private Boolean isElementSelectable(IDesignerHasOID elem) {
		if( ( elem instanceof IDesignerModel ) || ( elem instanceof IDesignerCxnOcc && ! ((IDesignerCxnOcc)elem).isVisible()) )
			return false;
		
		return true;
	}
	
	/**
	 * True only for an IDesignerUnion for which AFlagHelper.getFlag(flags, 1) is false; any other
	 * type, including null, gives false.
	 */
	public static boolean isGroupReal(IDesignerHasOID ele) {
		if( (ele instanceof IDesignerUnion) && ! AFlagHelper.getFlag(((IDesignerUnion)ele).getFlags(), 1) )
			return true;
		
		return false;
	}

	/**
	 * Climbs through enclosing unions as long as each union's flag 1 is false and returns the
	 * outermost such union. An element without a union, or whose union has the flag set, is
	 * returned unchanged.
	 */
	public static IDesignerHasOID getSelectableElement(IDesignerHasOID ele) {
		if( (ele instanceof IDesignerHasUnion) && ((IDesignerHasUnion) ele).getDesignerUnion() != null )
			if( ! AFlagHelper.getFlag(((IDesignerHasUnion) ele).getDesignerUnion().getFlags(), 1) )
				return getSelectableElement( ((IDesignerHasUnion) ele).getDesignerUnion() );

		return ele;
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
	 * Reuses getPreviousElementSelection with a point just beyond the largest key, so the result
	 * is the last selectable element rather than simply the last key.
	 */
	private Pair<IDesignerHasOID, Boolean> getLastElementSelection(Map<APoint, Pair<IDesignerHasOID, Boolean>> map) {
		if( map.size() == 0 )
			return null;
		
		Object[] listOfKeys = map.keySet().toArray();
		// Cloned so that the map's own key is never modified, which would corrupt the TreeMap
		// ordering.
		APoint ele = (APoint) ((APoint) listOfKeys[map.size() - 1]).clone();
		// Example: a last key of (7,3) becomes (8,4), which is greater than every key, so every
		// selectable key counts as lying before it.
		ele.x = ele.x + 1;
		ele.y = ele.y + 1;
		
		return getPreviousElementSelection(ele, map);
	}
	
	/**
	 * (MIN_VALUE, MIN_VALUE) sorts below any other point, so the next selectable element is the
	 * first one in map order.
	 */
	public Pair<IDesignerHasOID, Boolean> getFirstElementSelectionIfModelLeftIsActiveAndHorizontal() {
		return getNextElementSelection(new APoint(Integer.MIN_VALUE, Integer.MIN_VALUE), m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal);
	}
	
	public Pair<IDesignerHasOID, Boolean> getFirstElementSelectionIfModelLeftIsActiveAndVertical() {
		return getNextElementSelection(new APoint(Integer.MIN_VALUE, Integer.MIN_VALUE), m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical);
	}
	
	public Pair<IDesignerHasOID, Boolean> getFirstElementSelectionIfModelRightIsActiveAndHorizontal() {
		return getNextElementSelection(new APoint(Integer.MIN_VALUE, Integer.MIN_VALUE), m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal);
	}
	
	public Pair<IDesignerHasOID, Boolean> getFirstElementSelectionIfModelRightIsActiveAndVertical() {
		return getNextElementSelection(new APoint(Integer.MIN_VALUE, Integer.MIN_VALUE), m_PositionToDesignerElementWithDifferenceRightModelActiveVertical);
	}

	/** if element of point in list is not the one of the given point, the point before that will be returned as element
	 */
	public Pair<IDesignerHasOID, Boolean> getPreviousElementSelectionIfModelLeftIsActiveAndVertical( APoint eleFromModelLeft) {		
		return getPreviousElementSelection( eleFromModelLeft, m_PositionToDesignerElementWithDifferenceLeftModelActiveVertical);
	}

	/** if element of point in list is not the one of the given point, the point before that will be returned as element
	 */
	public Pair<IDesignerHasOID, Boolean> getPreviousElementSelectionIfModelLeftIsActiveAndHorizontal( APoint eleFromModelLeft) {		
		// horizontal/vertical changed
		return getPreviousElementSelection(new APoint((int) eleFromModelLeft.getY(), (int) eleFromModelLeft.getX()), m_PositionToDesignerElementWithDifferenceLeftModelActiveHorizontal);
	}

	public Pair<IDesignerHasOID, Boolean> getPreviousElementSelectionIfModelRightIsActiveAndVertical( APoint eleFromModelRight) {
		return getPreviousElementSelection( eleFromModelRight, m_PositionToDesignerElementWithDifferenceRightModelActiveVertical);
	}

	public Pair<IDesignerHasOID, Boolean> getPreviousElementSelectionIfModelRightIsActiveAndHorizontal( APoint eleFromModelRight) {
		// horizontal/vertical changed
		return getPreviousElementSelection(new APoint((int) eleFromModelRight.getY(), (int) eleFromModelRight.getX()), m_PositionToDesignerElementWithDifferenceRightModelActiveHorizontal);
	}

	/** returns designer element from element of map before the one which is bigger than the given point
	 */
	private Pair<IDesignerHasOID, Boolean> getPreviousElementSelection(APoint eleFromModel, Map<APoint, Pair<IDesignerHasOID, Boolean>> map) {
		// An empty map gives null.
		if( map.size() == 0 )
			return null;
		
		// Starts at the smallest key, so when no selectable key lies before the query, the first
		// key is returned if it is selectable.
		APoint eleOfMapLastBeforeEleFromModel = (APoint) map.keySet().toArray()[0];
		
		for (APoint posOfEleOfMap : map.keySet()) {
			if( ! isElementSelectable( map.get(posOfEleOfMap).getFirst()) )
				continue;
			
			// Keys arrive in ascending order, so the first selectable key not below the query ends
			// the search. Example with keys (1,1), (2,5) and (4,0): query (2,5) returns (1,1), and
			// query (1,1) returns (1,1) again, so stepping back stops at the first element.
			if( posOfEleOfMap.compareTo(eleFromModel) < 0 )
				eleOfMapLastBeforeEleFromModel = posOfEleOfMap;
			else
				break;
		}
		
		// if last element has to be returned
		if( isElementSelectable(map.get(eleOfMapLastBeforeEleFromModel).getFirst()) )
			return map.get(eleOfMapLastBeforeEleFromModel);
		
		return null;
	}

	public int getNumOfDifferentElements() {
		return m_nNumOfDiffs;
	}
	
	/**
	 * Fetched from the provider on every use, so the comparator keeps no method reference of its
	 * own.
	 */
	private IMethod getMethod()
	{
		return m_infoProvider.getMethod();
	}

}
