/*
 * Pairs up the occurrences of two designer models and builds localized description strings for
 * comparison results. Each model's occurrences are first grouped by the GUID of their definition.
 * GUIDs with exactly one element per side are paired directly. GUID-less elements and larger
 * groups are then resolved by occurrence id, identical bounding box, and neighbour or
 * source/target checks, with a fallback to description text when a GUID is absent from the other
 * side. Pairs are kept in two inverse maps and three lists exposed through getters. The static
 * methods build the description strings used both for that fallback and for display.
 */
package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOval;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerText;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AModelComparatorHelper {
	
	/**
	 * Method and bundle are passed to every getOccurencesDescription call, so the description text
	 * used for name matching depends on both.
	 */
	private IMethod m_method;
	private IResourceBundle m_bundle;
	
	/**
	 * Both models are fixed at construction. Their OIDs decide the mode of every check, see
	 * isModelComparationForDifferentVersions.
	 */
	public IDesignerModel m_designerModelLeft;
	public IDesignerModel m_designerModelRight;
	
	//provides the functions defined in the interface
	//IModelComparatorInfoProvider.
	private IModelComparatorInfoProvider m_infoProvider;
	
	//two map's for the source and target (left and right) elements
	private HashMap<IDesignerHasOID, IDesignerHasOID> m_designerElementLeftToDesignerElementRight;
	/**
	 * Inverse of the map above. Both maps are written only together in addToLeftAndRight, so each
	 * pair appears in both.
	 */
	private HashMap<IDesignerHasOID, IDesignerHasOID> m_designerElementRightToDesignerElementLeft;

	//two lists which contain the elements existing only on this side
	private ArrayList<IDesignerHasOID> m_designerElementsOnlyLeftList;
	/**
	 * Filled by handleNonUniqueObjects. Elements without a GUID that stay unmatched are appended
	 * at the very end.
	 */
	private ArrayList<IDesignerHasOID> m_designerElementsOnlyRightList;
	
	//all left elements which exists also on right
	private ArrayList<IDesignerHasOID> m_designerElementsLeftWhichExistAlsoRightList;
	
	//two maps with the GUIDs and their corresponding definitions,
	//loaded by the infoProvider for the elements missing on the other side
	public Map<IGUID, IDesignerConnectableDef> m_guidsToDefsLeft;
	/**
	 * Definitions looked up in the right model for GUIDs of elements found only on the left.
	 * Filled once, after matching.
	 */
	public Map<IGUID, IDesignerConnectableDef> m_guidsToDefsRight;

	
	//Each GUID and it's corresponding designer OIDs for the left model
	private Map<IGUID, Set<IDesignerHasOID>> m_GUIToDesignerElementsMapLeft;
	//Each GUID and it's corresponding designer OIDs for the right model	
	private Map<IGUID, Set<IDesignerHasOID>> m_GUIToDesignerElementsMapRight;
	
	/**
	 * Elements whose definition has no GUID (for example graphics). handleUniqueObjects removes
	 * each entry once it is paired, so only unmatched ones remain afterwards.
	 */
	private Set<IDesignerHasOID> m_designerElementsWithoutGUIDLeft;
	private Set<IDesignerHasOID> m_designerElementsWithoutGUIDRight;
	
	//Each GUID and it's corresponding designer name for the left model
	private Map<IGUID, String> m_GUIToNameMapLeft;
	//Each GUID and it's corresponding designer name for the right model
	private Map<IGUID, String> m_GUIToNameMapRight;
	
	/**
	 * Elements grouped by description text, only for elements that have a GUID. Used when a GUID
	 * has no group on the other side.
	 */
	private Map<String, Set<IDesignerHasOID>> m_NameToDesignerElementsMapLeft;
	private Map<String, Set<IDesignerHasOID>> m_NameToDesignerElementsMapRight;
	
	/**
	 * Exclusion sets consulted before each matching round. handleNonUniqueObjects adds both
	 * partners of a pair, so a set can hold elements from either model.
	 */
	private Set<IDesignerHasOID> m_designerElementsIdentifiedLeft;
	private Set<IDesignerHasOID> m_designerElementsIdentifiedRight;

	/**
	 * Matching must finish before initializeGUIDsToDefsMap runs, because that step reads the
	 * only-left and only-right lists built here.
	 */
	public AModelComparatorHelper(IDesignerModel designerModelLeft,
			IDesignerModel designerModelRight,
			IModelComparatorInfoProvider infoProvider, IMethod method, IResourceBundle bundle) {

		// These are stored before matching starts, because grouping by description already needs
		// them.
		m_method = method;
		m_bundle = bundle;
		
		m_designerModelLeft = designerModelLeft;
		m_designerModelRight = designerModelRight;
		
		m_infoProvider = infoProvider;
		
		
		//initialize the left to right elements
		initializeLeftToRightElements();
		
		initializeGUIDsToDefsMap();
	}

	/**
	 * Rebuilds every matching structure from scratch via init(), so calling it again discards
	 * earlier results. It does not reload the GUID-to-definition maps.
	 */
	public void initializeLeftToRightElements() {
		
		// GUID and name groups must exist before any pairing step reads them.
		init();

		// logically equal designer elements which exists in both models
		handleUniqueObjects();
		
		// The left pass runs first. Its pairs are already in the shared maps when the right pass
		// runs, and addToLeftAndRight ignores a left element that is already paired.
		handleNonUniqueObjects(
				m_GUIToDesignerElementsMapLeft, 
				m_GUIToDesignerElementsMapRight, 
				m_GUIToNameMapLeft, 
				m_NameToDesignerElementsMapLeft, 
				m_NameToDesignerElementsMapRight, 
				m_designerElementsIdentifiedRight, 
				m_designerElementsWithoutGUIDLeft, 
				m_designerElementsOnlyLeftList );
		
		// Mirror of the call above with the sides swapped, so elements left over on the right end
		// up in the only-right list.
		handleNonUniqueObjects(
				m_GUIToDesignerElementsMapRight, 
				m_GUIToDesignerElementsMapLeft, 
				m_GUIToNameMapRight, 
				m_NameToDesignerElementsMapRight, 
				m_NameToDesignerElementsMapLeft, 
				m_designerElementsIdentifiedRight, 
				m_designerElementsWithoutGUIDRight, 
				m_designerElementsOnlyRightList );
	}
	
	/**
	 * Creates fresh collections for both sides, then fills the GUID, name and GUID-less groups for
	 * each model from its sorted occurrences.
	 */
	private void init() {
		
		m_designerElementLeftToDesignerElementRight = new HashMap<IDesignerHasOID, IDesignerHasOID>();
		m_designerElementRightToDesignerElementLeft = new HashMap<IDesignerHasOID, IDesignerHasOID>();
		
		m_designerElementsOnlyLeftList = new ArrayList<IDesignerHasOID>();
		m_designerElementsOnlyRightList = new ArrayList<IDesignerHasOID>();
		m_designerElementsLeftWhichExistAlsoRightList = new ArrayList<IDesignerHasOID>();
		
		// initialize map GUID to occurrences, for left model
		m_GUIToNameMapLeft = new HashMap<IGUID, String>();
		m_NameToDesignerElementsMapLeft = new HashMap<String, Set<IDesignerHasOID>>();
		m_GUIToDesignerElementsMapLeft = new HashMap<IGUID, Set<IDesignerHasOID>>();
		m_designerElementsWithoutGUIDLeft = new HashSet<IDesignerHasOID>();
		initializeElementsByGUID(m_GUIToDesignerElementsMapLeft, m_GUIToNameMapLeft, m_NameToDesignerElementsMapLeft, m_designerElementsWithoutGUIDLeft, m_designerModelLeft);
		
		// initialize map GUID to occurrences, for right model
		m_GUIToNameMapRight = new HashMap<IGUID, String>();
		m_NameToDesignerElementsMapRight = new HashMap<String, Set<IDesignerHasOID>>();
		m_GUIToDesignerElementsMapRight = new HashMap<IGUID, Set<IDesignerHasOID>>();
		m_designerElementsWithoutGUIDRight = new HashSet<IDesignerHasOID>();
		initializeElementsByGUID(m_GUIToDesignerElementsMapRight, m_GUIToNameMapRight, m_NameToDesignerElementsMapRight, m_designerElementsWithoutGUIDRight , m_designerModelRight);
	}
	
	/**
	 * Each element goes to exactly one place. With a definition GUID it joins that GUID's group
	 * and the group of its description; without one it joins the GUID-less set. When several
	 * elements share a GUID, nameMap keeps the description of the last one visited.
	 */
	private void initializeElementsByGUID(Map<IGUID, Set<IDesignerHasOID>> map, Map<IGUID, String> nameMap, Map<String, Set<IDesignerHasOID>> nameToDesignerElementsMap, Set<IDesignerHasOID> designerElementsWithoutDef, IDesignerModel designerModel) {
		for (IDesignerHasUnion unionElement : getSortedDesignerOccs(designerModel)) {
			// A null result means the element is not a connectable, text or COM occurrence, or its
			// definition carries no GUID.
			IGUID guid = getGUIDofDef(unionElement);
			if (guid != null) {
				Set<IDesignerHasOID> element = map.get(guid);
				if (element == null) {
					element = new HashSet<IDesignerHasOID>();
					map.put(guid, element);
				}
				element.add(unionElement);
				
				// remember the description, used as fallback when the GUID is missing in the other model
				String name = getOccurencesDescription(unionElement , m_method, m_bundle );
				nameMap.put( guid, name);
				
				Set<IDesignerHasOID> nameElement = nameToDesignerElementsMap.get(name);
				if (nameElement == null) {
					nameElement = new HashSet<IDesignerHasOID>();
					nameToDesignerElementsMap.put(name, nameElement);
				}
				nameElement.add( unionElement );
				
			}
			else{
				designerElementsWithoutDef.add( unionElement );
			}
			
		}
		// The model itself is added after the loop. put replaces any group already stored under
		// the model's GUID with a one-element set.
		map.put(designerModel.getGUID(), singletonSet(designerModel));
	}
	
	/**
	 * Returns the model's sorted occurrences with unions flattened. A union's members are added
	 * before the union itself, and nested unions come from getMembersRecursive.
	 */
	private Collection<IDesignerHasUnion> getSortedDesignerOccs(IDesignerModel model){
		IDesignerHasUnion[] list = model.getSortedDesignerOccs();
		ArrayList<IDesignerHasUnion> ret = new ArrayList<IDesignerHasUnion>();
		for (IDesignerHasUnion i : list){
			if (i instanceof IDesignerUnion){
				// flatten unions into their members; unions with flag 1 set are skipped
				for (IDesignerHasUnion disunited: ((IDesignerUnion)i).getMembersRecursive()) {
					if (disunited instanceof IDesignerUnion) {
						if(!AFlagHelper.getFlag(((IDesignerUnion)disunited).getFlags(), 1))
							ret.add(disunited);
					}
					else ret.add(disunited);
				}
				// The outer union follows the same flag rule as its nested unions.
				if(!AFlagHelper.getFlag(((IDesignerUnion)i).getFlags(), 1))
					ret.add( i );
			}
			else ret.add( i );
		}
		return ret;
	}
	
	/**
	 * The checks are not chained with else, so if an element matched several types the last
	 * matching type would decide the GUID. Returns null for any other element.
	 */
	private IGUID getGUIDofDef( IDesignerHasOID unionElement ){
		IGUID guid = null;
		if (unionElement instanceof IDesignerConnectableOcc)
			guid = ((IDesignerConnectableOcc) unionElement).getDesignerConnectableDef().getGUID();
		if (unionElement instanceof IDesignerTextOcc)
			guid = ((IDesignerTextOcc) unionElement).getDesignerTextDef().getGUID();
		if (unionElement instanceof IDesignerCOMOcc)
			guid = ((IDesignerCOMOcc) unionElement).getDesignerCOMDef().getGUID();
		return guid;
	}

	/**
	 * First pairing wins. A left element that is already a key is ignored, so no left or right
	 * element is overwritten once paired.
	 */
	private void addToLeftAndRight( IDesignerHasOID designerElementLeft,
			IDesignerHasOID designerElementRight) {
		
		if (!m_designerElementLeftToDesignerElementRight.containsKey(designerElementLeft)) {
			m_designerElementLeftToDesignerElementRight.put(designerElementLeft, designerElementRight);
			m_designerElementRightToDesignerElementLeft.put(designerElementRight, designerElementLeft);
			// also keep the left elements of the pairs in insertion order
			m_designerElementsLeftWhichExistAlsoRightList.add(designerElementLeft);
		}
	}
	
	/**
	 * First matching phase. It pairs the two models, then every GUID with exactly one element on
	 * each side, then GUID-less elements through three increasingly loose levels. Paired elements
	 * are removed from their groups, so later phases see only the remainder.
	 */
	private void handleUniqueObjects() {
		
		//add left model to right model without checking (only one model each models)
		addToLeftAndRight(m_designerModelLeft, m_designerModelRight);
		// Taking the models out of their own GUID groups leaves those groups empty, and
		// handleNonUniqueObjects skips empty groups. Without this the models could be matched
		// again as ordinary elements.
		m_GUIToDesignerElementsMapLeft.get(m_designerModelLeft.getGUID()).remove(m_designerModelLeft);
		m_GUIToDesignerElementsMapRight.get(m_designerModelRight.getGUID()).remove(m_designerModelRight);
		
		m_designerElementsIdentifiedLeft = new HashSet<IDesignerHasOID>();
		m_designerElementsIdentifiedRight = new HashSet<IDesignerHasOID>();
		
		// Only the value sets are changed while the keys are iterated, so the map structure is
		// never modified during the loop.
		for (IGUID guid: m_GUIToDesignerElementsMapLeft.keySet()){
			Set<IDesignerHasOID> designerElementsLeft = m_GUIToDesignerElementsMapLeft.get( guid );
			Set<IDesignerHasOID> designerElementsRight = m_GUIToDesignerElementsMapRight.get( guid );
			
			// there exists one element on the left and one on the right with the same GUID
			if (designerElementsLeft.size() == 1 && (designerElementsRight != null && designerElementsRight.size() == 1)) {
				// Both sets hold exactly one element here, so index 0 is that element.
				IDesignerHasOID designerElementLeft = ((IDesignerHasOID[])designerElementsLeft.toArray(new IDesignerHasOID[designerElementsLeft.size()]))[0];
				IDesignerHasOID designerElementRight = ((IDesignerHasOID[])designerElementsRight.toArray(new IDesignerHasOID[designerElementsRight.size()]))[0];
				
				addToLeftAndRight(designerElementLeft, designerElementRight);
				
				designerElementsLeft.remove(designerElementLeft);
				designerElementsRight.remove(designerElementRight);
				
				m_designerElementsIdentifiedLeft.add( designerElementLeft );
				m_designerElementsIdentifiedRight.add( designerElementRight );
			}
			
		}
		
		/*
		 * Logically equal designer elements which exists in both models
		 * Identification of elements without GUIDs by:
		 * 1. the same occurrence id
		 * 2. the same bounding box
		 * 3. neighbours resp. source and target elements
		 */
		Set<IDesignerHasOID> removedDesignerElementsLeft = new HashSet<IDesignerHasOID>();
		// Level 1 compares occurrence ids, level 2 bounding boxes, and level 3 neighbours or
		// connection ends. Stricter levels run first, so an element matched by id never competes
		// at a looser level.
		for(int level=1; level <= 3; level++) {
			Set<IDesignerHasOID> removedDesignerElementsForThisLevel = new HashSet<IDesignerHasOID>();
			for ( IDesignerHasOID elementLeft : m_designerElementsWithoutGUIDLeft ){
				// The right set is only read inside findElementIn and is changed after it returns,
				// so the removal below is safe for iteration.
				IDesignerHasOID elementRight = findElementIn(m_designerElementsWithoutGUIDRight, elementLeft, level);
				if (elementRight != null ){
					addToLeftAndRight(elementLeft, elementRight);
					removedDesignerElementsLeft.add(elementLeft);
					// Removing the right partner at once keeps it from pairing with another left
					// element in the same level.
					m_designerElementsWithoutGUIDRight.remove( elementRight );
					removedDesignerElementsForThisLevel.add(elementLeft);
				}
			}
			// Left removal is deferred because the left set is being iterated.
			m_designerElementsWithoutGUIDLeft.removeAll( removedDesignerElementsForThisLevel );
		}
		
	}
	
	/**
	 * Second matching phase for one direction. For every GUID group still non-empty, it finds
	 * counterparts on the other side, either through the same GUID or, when that GUID is absent
	 * there, through equal description text. It then tries four levels per element, repeating
	 * whole passes until one pass pairs nothing. After that one final pass moves whatever is still
	 * unmatched into the only-list.
	 */
	private void handleNonUniqueObjects(Map<IGUID, Set<IDesignerHasOID>> map, Map<IGUID, Set<IDesignerHasOID>> mapToFill, Map<IGUID, String> nameMap, Map<String, Set<IDesignerHasOID>> nameToDesignerElementsMap, Map<String, Set<IDesignerHasOID>> nameToDesignerElementsMapToFill,
			Set<IDesignerHasOID> designerElementsIdentifiedToFill, Set<IDesignerHasOID> designerElementsWithoutDef, ArrayList<IDesignerHasOID> designerElementsOnlyList) {
		// Termination trace: a pass with a pair keeps lastRun false. The first pass without a pair
		// sets lastRun. The pass after that runs with lastRun true, records leftovers and sets
		// finish. So a run where nothing ever matches makes exactly two passes.
		boolean finish = false;
		boolean lastRun = false;
		
		do {
			boolean elementsInRun = false;
		for (IGUID guid: map.keySet()){
			Set<IDesignerHasOID> designerElements = map.get( guid );
			Set<IDesignerHasOID> designerElementsToFill = mapToFill.get( guid );
			// Drops elements paired in earlier passes or by the other direction, so each element
			// is paired at most once.
			designerElements.removeAll( designerElementsIdentifiedToFill );
			
			if(designerElements.isEmpty())
				continue;
			
			// there do not exist elementsToFill with the same GUID in the other model,
			// so continue with the name like we have done with GUIDs
			boolean lastGUID = true;
			if (designerElementsToFill == null) {
				// The name fallback runs only when the two models have different OIDs.
				if (!isModelComparationForDifferentVersions()) {
					String name = nameMap.get(guid);
	
					if (nameToDesignerElementsMapToFill.containsKey(name)) {
						// there exists elements with the same name in other
						// model

						// fill nameToDesignerElementsMapToFill with
						// disregarding the already identified elements
						designerElementsToFill = nameToDesignerElementsMapToFill.get(name);
						// Both sides switch to the name groups, so matching continues among all
						// elements sharing this description, not just this GUID.
						designerElements = nameToDesignerElementsMap.get(name);
						
						if (designerElementsToFill .size() == 1 && designerElements.size() == 1) {
							lastGUID = true;
						}

						designerElementsToFill.removeAll( designerElementsIdentifiedToFill );
						designerElements.removeAll( designerElementsIdentifiedToFill );
					}
				}
				// No counterpart by GUID or by name: every remaining element of the group is
				// recorded as existing only on this side. It is also marked identified so later
				// passes skip it.
				if (designerElementsToFill == null) {
					designerElementsOnlyList.addAll( designerElements );
					designerElementsIdentifiedToFill.addAll( designerElements );
					continue;
				}
			}
			
			/*
			 * Logically equal designer elements
			 */

			// first, look for the unique elements in both models
			int stepsToCheck = 4;
			for(int level=1; level <= stepsToCheck; level++) {
				Set<IDesignerHasOID> removedDesignerElements = new HashSet<IDesignerHasOID>();
				for (IDesignerHasOID element : designerElements) {
					IDesignerHasOID designerElementLeftToFill = null;
					// When one element faces one candidate, they are paired without further checks
					// at every level.
					if (lastGUID && designerElements.size() == 1
							&& designerElementsToFill.size() == 1) {
						designerElementLeftToFill = ((IDesignerHasOID[]) designerElementsToFill
								.toArray(new IDesignerHasOID[1]))[0];
					}
					else if (level <= 3 ){
						// Levels 1 to 3 use the same checks as for GUID-less elements in
						// handleUniqueObjects.
						designerElementLeftToFill = findElementIn(designerElementsToFill, element, level);
					}
					if (designerElementLeftToFill != null) {
						designerElementsIdentifiedToFill.add(designerElementLeftToFill);
						designerElementsIdentifiedToFill.add(element);
	
						// Decides orientation, so the pair is always stored left to right
						// whichever side this call started from.
						if ( map.equals(m_GUIToDesignerElementsMapLeft)) {
							addToLeftAndRight( element, designerElementLeftToFill );
						}
						else {
							addToLeftAndRight( designerElementLeftToFill, element );
						}
						removedDesignerElements.add( element );
						// The candidate leaves the other side's group at once, so it cannot pair
						// twice in the same level.
						designerElementsToFill.remove( designerElementLeftToFill );
						elementsInRun = true;
					}
					else if (lastRun && level==stepsToCheck) 	{
						designerElementsIdentifiedToFill.add(element);
						designerElementsOnlyList.add(element);
					}
				}
				// Deferred removal, because designerElements is being iterated above.
				designerElements.removeAll( removedDesignerElements );
			}
		}
		
		// finish is checked before lastRun is updated, which gives the extra pass traced at the
		// top of this method.
		if( lastRun)
			finish = true;
		
		if ( !elementsInRun )
			lastRun = true;
		
		} while(!finish);
		
		// GUID-less elements that handleUniqueObjects could not pair are appended after all
		// GUID-based leftovers.
		designerElementsOnlyList.addAll( designerElementsWithoutDef );
	}
	
	/**
	 * True when both models have equal OIDs. In that mode the OID and bounding-box checks accept a
	 * hit without comparing descriptions, and the name fallback for missing GUIDs is skipped.
	 */
	public boolean isModelComparationForDifferentVersions() {
		return this.m_designerModelLeft.getIOID().equals( this.m_designerModelRight.getIOID() );
	}

	/**
	 * Dispatches by level. Level 2 casts the element to IDesignerHasUnion. Level 3 applies only to
	 * object or connection occurrences and returns null for any other type.
	 */
	private IDesignerHasOID findElementIn(Set<IDesignerHasOID> elementsInterated, IDesignerHasOID element, int level) {
		IDesignerHasOID found = null;

		if (level == 1) {
			found = checkOid(elementsInterated, element);
		}
		if (level == 2) {
			found = checkBoundingBox(elementsInterated, (IDesignerHasUnion) element);
		}
		if (level == 3 && element instanceof IDesignerObjOcc) {
			found = checkNeighbours(elementsInterated, (IDesignerObjOcc) element);
		}
		if (level == 3 && element instanceof IDesignerCxnOccBase) {
			found = checkSourceAndTarget(elementsInterated,
					(IDesignerCxnOccBase) element);
		}
		return found;
	}

	/**
	 * Returns the first candidate whose bounding box has the same location and size as the
	 * element's. When the models have different OIDs, the description texts must also be equal.
	 * Iteration order of the set decides between several hits.
	 */
	private IDesignerHasOID checkBoundingBox(Set<IDesignerHasOID> elementsInterated, IDesignerHasUnion element) {
		Point leftPoint = element.getBoundingBox().getLocation();
		Dimension leftDimension = element.getBoundingBox().getSize();

		for (IDesignerHasOID otherElement : elementsInterated) {
			Point rightPoint = ((IDesignerHasUnion) otherElement).getBoundingBox()
				.getLocation();
			Dimension rightDimension = ((IDesignerHasUnion) otherElement).getBoundingBox()
				.getSize();

			if (leftPoint.equals(rightPoint)
					&& leftDimension.equals(rightDimension)) {
				if (isModelComparationForDifferentVersions()) {
					return otherElement;
				}
				else {
					if (getOccurencesDescription(otherElement , m_method, m_bundle ).equals(
							getOccurencesDescription(element, m_method, m_bundle ))) {
						return otherElement;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Collects object occurrences on the other side whose incoming and outgoing connections can
	 * all be matched to the element's, by type and by already-paired or same-GUID ends. Ties are
	 * broken by occurrence id and then by bounding box.
	 */
	private IDesignerHasOID checkNeighbours(Set<IDesignerHasOID> elementsInterated, IDesignerObjOcc element) {
		List<IDesignerCxnOccBase> leftIn = asList(element.getIncomingCxns());
		List<IDesignerCxnOccBase> leftOut = asList(element.getOutgoingCxns());

		HashSet<IDesignerHasOID> found = new HashSet<IDesignerHasOID>();

		loop: for (IDesignerHasOID other : elementsInterated) {
			if (!(other instanceof IDesignerObjOcc)) {
				continue loop;
			}
			if (!isModelComparationForDifferentVersions()) {
				// For models with different OIDs, a neighbour structure alone is not enough; the
				// descriptions must also agree.
				if (!getOccurencesDescription(other, m_method, m_bundle ).equals(
						getOccurencesDescription(element, m_method, m_bundle ))) {
					continue loop;
				}
			}
			IDesignerObjOcc rightObjOcc = ((IDesignerObjOcc) other);
			List<IDesignerCxnOccBase> rightIn = asList(rightObjOcc.getIncomingCxns());
			List<IDesignerCxnOccBase> rightOut = asList(rightObjOcc.getOutgoingCxns());
			// Connection counts must be equal first. Otherwise the removal counting below could
			// not show that every connection has a counterpart.
			if ((rightIn.size() != leftIn.size()) || (rightOut.size() != leftOut.size())) {
				continue loop;
			}
			int deleteCnt = 0;
			// Each right connection with a matching left connection is removed from the local
			// copy. The count of removals must then reach the left size, e.g. 2 incoming on each
			// side need 2 hits.
			for (Iterator<IDesignerCxnOccBase> cxnIt = rightIn.iterator(); cxnIt
			.hasNext();) {
				IDesignerCxnOccBase leftCxnOcc = getFrom(leftIn, cxnIt.next(),
						element, rightObjOcc);
				if (leftCxnOcc != null) {
					deleteCnt++;
					cxnIt.remove();
				}

			}

			// Since sizes are equal, deleteCnt equals leftIn.size() only when every right incoming
			// connection found a counterpart.
			if (deleteCnt != leftIn.size()) {
				continue loop;
			}

			deleteCnt = 0;
			for (Iterator<IDesignerCxnOccBase> cxnIt = rightOut.iterator(); cxnIt
			.hasNext();) {
				IDesignerCxnOccBase leftCxnOcc = getFrom(leftOut, cxnIt.next(),
						element, rightObjOcc);
				if (leftCxnOcc != null) {
					deleteCnt++;
					cxnIt.remove();
				}

			}

			if (deleteCnt != leftOut.size()) {
				continue loop;
			}

			found.add(rightObjOcc);

		}

		// No candidate passed all checks, so this level yields nothing for the element.
		if (found.size() == 0) {
			return null;
		}

		if (found.size() == 1) {
			return (IDesignerHasOID) found.toArray()[0];
		}

		// Several candidates share the same neighbourhood. An equal occurrence id decides first,
		// then an identical bounding box, otherwise null.
		IDesignerHasOID ret = checkOid(found, element);
		if (ret != null) {
			return ret;
		}

		return checkBoundingBox(found, element);

	}

	/**
	 * Copies into a new ArrayList, so iterator removal in checkNeighbours changes only the copy,
	 * not the model's own array.
	 */
	private <T> List<T> asList(T[] array) {
		ArrayList<T> ret = new ArrayList<T>();
		ACollectionHelper.addAll(ret, array);
		return ret;
	}

	/**
	 * An element without an OID can never be matched at this level. Otherwise the first candidate
	 * with an equal OID wins, subject to equal descriptions when the models have different OIDs.
	 */
	private IDesignerHasOID checkOid(Set<IDesignerHasOID> elementsInterated, IDesignerHasOID element) {
		IOID elementOid = element.getIOID();

		if (elementOid == null) {
			return null;
		}

		IOID otherElementOid;

		for (IDesignerHasOID otherElement : elementsInterated) {
			otherElementOid = otherElement.getIOID();

			if (otherElementOid != null
					&& elementOid.equals(otherElementOid)) {
				if (isModelComparationForDifferentVersions()) {
					return otherElement;
				}
				else {
					if (getOccurencesDescription(otherElement , m_method, m_bundle ).equals(
							getOccurencesDescription(element, m_method, m_bundle ))) {
						return otherElement;
					}
				}
			}

		}

		return null;
	}

	/**
	 * Each candidate is cast to a connection occurrence. A hit needs the same type number and both
	 * ends paired with each other, or definitions sharing a GUID that exists in the left model.
	 */
	private IDesignerHasOID checkSourceAndTarget(Set<IDesignerHasOID> elementsInterated, IDesignerCxnOccBase element) {
		IDesignerCxnOccBase cxnOcc = null;

		for (IDesignerHasOID otherElement : elementsInterated) {
			cxnOcc = (IDesignerCxnOccBase) otherElement;

			if (equals(cxnOcc, element)) {
				IDesignerConnectableOcc otherElementSource = cxnOcc.getDesignerSource();
				IDesignerConnectableOcc otherElementTarget = cxnOcc.getDesignerTarget();

				IDesignerConnectableOcc elementSource = element.getDesignerSource();
				IDesignerConnectableOcc elementTarget = element.getDesignerTarget();

				if (equals(otherElementSource, elementSource)
						&& equals(otherElementTarget, elementTarget)) {
					return cxnOcc;
				}
			}
		}

		return null;
	}

	/**
	 * Searches the element's connections for one with the same type number as other. The source
	 * check passes when left is the test connection's source or the sources are paired. The target
	 * check passes when right is other's target or the targets are paired. Returns the first such
	 * connection, or null.
	 */
	private IDesignerCxnOccBase getFrom(List<IDesignerCxnOccBase> list, IDesignerCxnOccBase other,
			IDesignerObjOcc left, IDesignerObjOcc right) {
		IDesignerConnectableOcc otherSrc = other.getDesignerSource();
		IDesignerConnectableOcc otherTar = other.getDesignerTarget();
		loop: for (IDesignerCxnOccBase test : list) {
			IDesignerConnectableOcc testSrc = test.getDesignerSource();
			IDesignerConnectableOcc testTar = test.getDesignerTarget();

			if (!equals(test, other)) {
				continue loop;
			}

			if (!left.equals(testSrc) && !equals(testSrc, otherSrc)) {
				continue loop;
			}

			if (!right.equals(otherTar) && !equals(testTar, otherTar)) {
				continue loop;
			}

			return test;

		}

		return null;
	}

	/**
	 * Two occurrences count as equal when they are already paired in either direction. They also
	 * count as equal when their definitions have the same GUID and that GUID is a key of the left
	 * GUID map, which keeps its keys even after its groups are emptied.
	 */
	private boolean equals(IDesignerConnectableOcc left, IDesignerConnectableOcc right) {
		if ((m_designerElementLeftToDesignerElementRight.containsKey( left ) &&
				m_designerElementLeftToDesignerElementRight.get(left).equals(right))
				|| (m_designerElementRightToDesignerElementLeft.containsKey( left ) &&
				m_designerElementRightToDesignerElementLeft.get( left ).equals(right))) {
			return true;
		}

		IDesignerConnectableDef leftDef = left.getDesignerConnectableDef();
		IDesignerConnectableDef rightDef = right.getDesignerConnectableDef();

		if (leftDef.getGUID().equals(rightDef.getGUID()) && this.m_GUIToDesignerElementsMapLeft.containsKey( leftDef.getGUID())) {
			return true;
		}

		return false;
	}

	/**
	 * Connections are compared by type number only; their ends are checked separately by the
	 * callers.
	 */
	private boolean equals(IDesignerCxnOccBase left, IDesignerCxnOccBase right) {
		return left.getTypeNum() == right.getTypeNum();
	}
	
	/**
	 * Cross lookup: GUIDs of elements found only on one side are resolved against the other model
	 * by the info provider, so that side gets definitions for what it lacks.
	 */
	private void initializeGUIDsToDefsMap() {
		//collect all GUIDs, from the missing definitions in the right model
		Set<IGUID> guidsLeft = collectGUIDs(m_designerElementsOnlyLeftList);
		
		//collect all GUIDs, from the missing definitions in the left model
		Set<IGUID> guidsRight = collectGUIDs(m_designerElementsOnlyRightList);
		
		m_guidsToDefsLeft = m_infoProvider.loadConnectableDefs(guidsRight, m_designerModelLeft);
		m_guidsToDefsRight = m_infoProvider.loadConnectableDefs(guidsLeft, m_designerModelRight);
	}
	
	/**
	 * Elements without a definition GUID are left out, and a GUID shared by several elements is
	 * collected once.
	 */
	private Set<IGUID> collectGUIDs(ArrayList<IDesignerHasOID> designerElementsOnlyList) {
		Set<IGUID> guidSet = new HashSet<IGUID>();
		IGUID guid = null;

		for(IDesignerHasOID designerElementOnly : designerElementsOnlyList) {
			guid = getGUIDofDef(designerElementOnly);
			if (guid != null) {
				guidSet.add(guid);
			}
		}
		
		return guidSet;
	}
	
	/**
	 * Returns the field itself, so changes made by callers also change this helper's state.
	 */
	public HashMap<IDesignerHasOID, IDesignerHasOID> getDesignerElementLeftToDesignerElementRightMapping() {
		return m_designerElementLeftToDesignerElementRight;
	}
	
	public HashMap<IDesignerHasOID, IDesignerHasOID> getDesignerElementRightToDesignerElementLeftMapping() {
		return m_designerElementRightToDesignerElementLeft;
	}
	
	public Map<IGUID, IDesignerConnectableDef> getDesignerDefGUIDsToDesignerElementsLeftMapping() {
		return m_guidsToDefsLeft;
	}
	
	public Map<IGUID, IDesignerConnectableDef> getDesignerDefGUIDsToDesignerElementsRightMapping() {
		return m_guidsToDefsRight;
	}
	
	/**
	 * Returns null for an element that was never paired, including every element in the
	 * only-lists.
	 */
	public IDesignerHasOID getDesignerElementLeft(IDesignerHasOID elementRight) {
		if (m_designerElementRightToDesignerElementLeft.containsKey( elementRight ))
			return m_designerElementRightToDesignerElementLeft.get( elementRight );
		
		return null;
	}
	
	public IDesignerHasOID getDesignerElementRight(IDesignerHasOID elementLeft) {
		if (m_designerElementLeftToDesignerElementRight.containsKey( elementLeft ))
			return m_designerElementLeftToDesignerElementRight.get( elementLeft );
		
		return null;
	}
	
	/**
	 * Left elements of all pairs in the order they were paired, starting with the left model.
	 */
	public ArrayList<IDesignerHasOID> getDesignerElementsLeftWhichExistAlsoRight() {
		return m_designerElementsLeftWhichExistAlsoRightList;
	}
	
	public ArrayList<IDesignerHasOID> getDesignerElementsWhichExistOnlyLeft() {
		return m_designerElementsOnlyLeftList;
	}
	
	public ArrayList<IDesignerHasOID> getDesignerElementsWhichExistOnlyRight() {
		return m_designerElementsOnlyRightList;
	}
	
	// Helper for map-initializing
	private Set<IDesignerHasOID> singletonSet(IDesignerModel in) {
		// Holds only the model. handleUniqueObjects later removes it, leaving the set empty.
		Set<IDesignerHasOID> ret = new HashSet<IDesignerHasOID>(1);
		ret.add(in);
		return ret;
	}
	
	private static String getObjOccType(IDesignerObjOcc in, IMethod method) {
		return method.getObjTypeName(in.getDesignerObjDef().getTypeNum());
	}
	
	private static String getObjDefType(IDesignerObjDef in, IMethod method) {
		return method.getObjTypeName(in.getTypeNum());
	}
	
	private static String getObjOccName(IDesignerObjOcc in, IDesignerLanguage aDesignerLanguage, IMethod method) {
		// Reads attribute type 1 of the object's definition, in the given language, through the
		// drawer's fallback logic.
		return AAttrOccDrawer.getAttributeWithFallbackAndLanguageSuffix( in.getDesignerObjDef() , 1, aDesignerLanguage, method);
	}
	
	private static String getComOccName(IDesignerCOMOcc in, IDesignerLanguage aDesignerLanguage, IMethod method) {
		return AAttrOccDrawer.getAttributeWithFallbackAndLanguageSuffix( in.getDesignerCOMDef() , 1, aDesignerLanguage, method);
	}
	
	/**
	 * Joins the names of the object occurrences among all nested members. E.g. members A and B
	 * give "A; B; ", and the trailing two characters are cut to "A; B".
	 */
	private static String getUnionName(IDesignerUnion in, IDesignerLanguage aDesignerLanguage, IMethod method) {
		String ret = "";
		for (IDesignerHasUnion i : in.getMembersRecursive()){
			if (i instanceof IDesignerObjOcc){
				ret += getObjOccName((IDesignerObjOcc) i, aDesignerLanguage, method) + "; ";
			}
		}
		// Without object members the string stays empty, and cutting two characters would fail, so
		// it is returned as is.
		if (ret.length() < 2) {
			return ret;
		}
		return ret.substring(0, ret.length() - 2);
	}
	
	private static String getObjDefName(IDesignerObjDef in, IDesignerLanguage aDesignerLanguage, IMethod method) {
		return AAttrOccDrawer.getAttributeWithFallbackAndLanguageSuffix( in , 1, aDesignerLanguage,  method);
	}
	
	/**
	 * Returns the name of the given obj occ and its occ type.
	 * 
	 * @param occ The obj occ to describe.
	 * @param method 
	 * @return The description string.
	 */
	public static String getObjOccDescription(IDesignerObjOcc occ, IMethod method) {
		// Produces name and type with the type bracketed and padded, e.g. "Task A[ Function ]".
		// The name uses the occurrence's model language.
		return getObjOccName(occ, occ.getDesignerModel().getDesignerLanguage(), method) + "[ " + getObjOccType(occ, method) +" ]";
	}
	
	public static String getObjDefDescription(IDesignerObjDef def, IDesignerLanguage aDesignerLanguage, IMethod method) {
		// Same format as the occurrence description, but the language is passed in rather than
		// taken from a model.
		return getObjDefName(def, aDesignerLanguage, method) + "[ " + getObjDefType(def, method) +" ]";
	}
	
	private static String getCxnOccType(IDesignerCxnOcc in, IMethod method) {
		return method.getCxnBaseTypeActiveName(in.getDesignerConnectableDef().getTypeNum());
	}
	
	private static String getCxnDefType(IDesignerCxnDefBase in, IMethod method) {
		return method.getCxnBaseTypeActiveName(in.getTypeNum());
	}
	
	/**
	 * Returns the occ type, source and target of the given cxn occ.
	 * 
	 * @param occ The cxn occ to describe.
	 * @param method 
	 * @param bundle The bundle with the localized strings.
	 * @return The description string.
	 */
	public static String getCxnOccDescription(IDesignerCxnOcc occ, IMethod method, IResourceBundle bundle) {
		// Built from a localized label, the connection type, and the source and target described
		// as object occurrences, joined by " - ".
		return bundle.getString("ID_CONNECTION_DESCRIPTION_Connection.TBI")
				+ " - " + getCxnOccType(occ, method) + ": "
				+ getObjOccDescription(occ.getDesignerSource(), method) + " - "
				+ getObjOccDescription(occ.getDesignerTarget(), method);
	}
	
	/**
	 * Returns the def type, source and target of the given cxn def.
	 * Also translates the given name with the given language.
	 * 
	 * @param def The cxn def to describe.
	 * @param aDesignerLanguage The language to translate the names of the defs in.
	 * @param method 
	 * @param bundle 
	 * @return The description string.
	 */
	public static String getCxnDefDescription(IDesignerCxnDefBase def, IDesignerLanguage aDesignerLanguage, IMethod method, IResourceBundle bundle) {
		// Source and target are cast to object definitions, so this assumes a connection between
		// object definitions.
		return bundle.getString("ID_CONNECTION_DESCRIPTION_Connection.TBI")
				+ " - " + getCxnDefType(def, method) + ": "
				+ getObjDefDescription((IDesignerObjDef) def.getDesignerSource(), aDesignerLanguage,  method)
				+ " - " + getObjDefDescription((IDesignerObjDef) def.getDesignerTarget(),aDesignerLanguage, method);
	}

	/**
	 * A polygon has no name, so it is described by the center of its position.
	 */
	public static String getGfxPolygonDescription(IDesignerPolygon polygon, IResourceBundle bundle) {
		return bundle.getString("ID_POLYGON_DESCRIPTION.Polygon.TBI") + ": "
				+ position2String(getDesignerElementPosition(polygon), bundle);
	}
	
	public static String getGfxOvalDescription(IDesignerOval oval, IResourceBundle bundle) {
		// Both branches build the same string.
		if(oval.isEllipse()){
			return bundle.getString("ID_POLYGON_DESCRIPTION.Oval.TBI") + ": "
					+ position2String(getDesignerElementPosition(oval), bundle);
		}
		else{
			return bundle.getString("ID_POLYGON_DESCRIPTION.Oval.TBI") + ": "
					+ position2String(getDesignerElementPosition(oval), bundle);
		}
		
	}

	/**
	 * Uses the COM occurrence's name; when that name is empty it falls back to its center
	 * position.
	 */
	public static String getComOccDescription(IDesignerCOMOcc occ, IResourceBundle bundle, IMethod method) {
		return bundle.getString("ID_COM_DESCRIPTION.TBI") + ": "
				+ ((getComOccName(occ, occ.getDesignerModel().getDesignerLanguage(), method)
						.equals("")) ? position2String(getDesignerElementPosition(occ), 
								bundle) : getComOccName(occ,  occ.getDesignerModel().getDesignerLanguage(), method));
	}
	
	public static String getUnionDescription(IDesignerUnion union, IResourceBundle bundle, IMethod method) {
		// The union is described by the joined names of its object members, e.g. "label: A; B".
		return bundle.getString("ID_COM_UNION.TBI") + ": "
				+ ( ( getUnionName(union, union.getDesignerModel().getDesignerLanguage(), method) ));
	}
	
	private static String getModelName(IDesignerModel model, IMethod method){
		return AAttrOccDrawer.getAttributeWithFallbackAndLanguageSuffix( model , 1, 
				model.getDesignerLanguage(), method);
	}
	
	private static String getModelType(IDesignerModel model, IMethod method){
		return method.getModelTypeName(model.getTypeNum());
	}
	
	/**
	 * Returns the model name and its model type name 
	 * @param model
	 * @param method
	 * @return
	 */
	public static String getModelDescription(IDesignerModel model, IMethod method){
		// Unlike the object descriptions, the type is bracketed with a single leading space, e.g.
		// "Name [Type]".
		return getModelName(model, method)+" ["+getModelType(model, method)+"]";
	}
	
	/**
	 * Returns the description of a text occurrence, i.e. either a free text, 
	 * an attribute occurrence or the model/group name occurrence
	 * @param text
	 * @param method 
	 * @param bundle 
	 * @return
	 */
	public static String getTextDescription(IDesignerText text, IMethod method, IResourceBundle bundle) {
		// The attribute-occurrence check runs first. Any text that matches neither branch gets an
		// empty description.
		if(text instanceof IDesignerAttrOcc){
			return getAttrOccDescription( text.getAttrTypeNum(), method, bundle);
		}
		else if(text instanceof IDesignerTextOcc){
			IDesignerTextOcc tmp = ((IDesignerTextOcc) text);
			// A text showing a model attribute is described as the model; only free text shows its
			// own content.
			if(tmp.displayModelAttribute())
				return getModelDescription(tmp.getDesignerModel(), method);
			else
				return bundle.getString("ID_TEXT_DESCRIPTION.FreeformText.TBI") + ": "
						+ tmp.getText(((IDesignerTextOcc) text).getDesignerModel().getDesignerLanguage(), method) ;
		}
		return "";
	}
	
	/**
	 * @param attrTypeNum
	 * @param method
	 * @param bundle
	 * @return
	 */
	public static String getAttrOccDescription(int attrTypeNum, IMethod method, IResourceBundle bundle) {
		// Localized label plus the method's name for the attribute type number.
		return bundle.getString("ID_ATTRIBUTE_DESCRIPTION.Attribute.TBI") + ": " + method.getAttrTypeName(attrTypeNum);
	}
	
	/**
	 * Translates the position point to a localized string\n
	 * "x=val, y=val".
	 * 
	 * @param position The position to translate.
	 * @param bundle The bundle with the localized strings.
	 * @return The description with the localized strings.
	 */
	public static String position2String(Point position, IResourceBundle bundle) {
		// Coordinates are truncated to int, e.g. (12.7, 3.2) gives "x=12, y=3" with localized x
		// and y labels.
		return bundle.getString("ID_POSITION_DESCRIPTION.x.TBI") + "="
				+ Integer.toString((int) position.getX()) + ", "
				+ bundle.getString("ID_POSITION_DESCRIPTION.y.TBI") + "="
				+ Integer.toString((int) position.getY());
	}
	
	/**
	 * Translates the position of the center of the rectangle to a localized string\n
	 * "x=val, y=val".
	 * 
	 * @param position The center of this rectangle is translated.
	 * @param bundle The bundle with the localized strings.
	 * @return The description with the localized strings.
	 */
	public static String position2String(Rectangle position, IResourceBundle bundle) {
		// The center is truncated, e.g. Rectangle(10, 20, 5, 5) has center (12.5, 22.5) and yields
		// "x=12, y=22".
		return position2String(new Point((int) position.getCenterX(), (int) position.getCenterY()), bundle);
	}
	
	public static String size2String(Point size, IResourceBundle bundle) {
		// Reads width from the point's x and height from its y, e.g. (40, 30) gives width 40 and
		// height 30.
		return bundle.getString("ID_WITH_DESCRIPTION.with.TBI") + "="
				+ Integer.toString((int) size.getX()) + ", "
				+ bundle.getString("ID_HEIGHT_DESCRIPTION.height.TBI") + "="
				+ Integer.toString((int) size.getY());
	}
	
	/**
	 * Returns the difference kind as string and translates its resource strings into the given default language.
	 * 
	 * @param differenceKind The difference to describe.
	 * @param bundle The bundle with the localized strings.
	 * @return The description as string.
	 */
	public static String getDifferenceDescription(ADifferenceKind differenceKind, IResourceBundle bundle) {
		return getPropertyStringForDifferenceKind(differenceKind, bundle);
	}
	
	/**
	 * Returns the difference kind as string and translates its resource strings into the given default language,\n
	 * except for the connection definitions and occurrences.
	 * 
	 * @param differenceKind The difference to describe.
	 * @param oid The element the description shall be documented for.
	 * @param aDesignerLanguage The language for translation of the translatable strings.
	 * @param method 
	 * @param bundle The bundle with the localized strings.
	 * @return The description as string.
	 */
	public static String getDifferenceDescriptionForCxns(ADifferenceKind differenceKind, 
					IDesignerHasOID oid, IDesignerLanguage aDesignerLanguage, IMethod method,
					IResourceBundle bundle){
		
		// Connection kinds get a full source/target description only when the element really is of
		// the matching connection type; otherwise the kind's generic label is used.
		if(differenceKind.equals(ADifferenceKind.CXNOCC) && oid instanceof IDesignerCxnOcc){
			return getCxnOccDescription((IDesignerCxnOcc) oid, method, bundle);
		}
		else if(differenceKind.equals(ADifferenceKind.CXNDEF) && oid instanceof IDesignerCxnDef){
			return getCxnDefDescription((IDesignerCxnDef) oid, aDesignerLanguage, method, bundle);
		}
		else{
			return getPropertyStringForDifferenceKind(differenceKind, bundle);
		}
	}
	
	/**
	 * Returns the subelement kind as string and translates its resource strings into the given default language,\n
	 * except for the attribute subnodes. These will get a description of the attribute type.
	 * 
	 * @param subElementKind The subelement kind to describe.
	 * @param oid The element the description shall be documented for.
	 * @param method 
	 * @param bundle The bundle with the localized strings.
	 * @return The description as string.
	 */
	public static String getSubElementDescription(ASubElementKind subElementKind, IDesignerHasOID oid, IMethod method, IResourceBundle bundle) {
		// Attribute occurrences and definitions under the ATTRIBUTE kind are named by their
		// attribute type. A text occurrence showing a model attribute is named by its attribute
		// type whatever the kind.
		if(oid instanceof IDesignerAttrOcc && subElementKind.equals(ASubElementKind.ATTRIBUTE)){
			return getAttrOccDescription( ((IDesignerAttrOcc) oid).getAttrTypeNum(),  method, bundle);
		}
		else if(oid instanceof IDesignerAttrDef && subElementKind.equals(ASubElementKind.ATTRIBUTE)){
			return getAttrOccDescription( ((IDesignerAttrDef) oid).getAttrTypeNum(),  method, bundle);
		}
		else if(oid instanceof IDesignerTextOcc){
			IDesignerTextOcc tmp = ((IDesignerTextOcc) oid);
			if(tmp.displayModelAttribute())
				return getAttrOccDescription( tmp.getAttrTypeNum(), method, bundle);
		}
		// Every other case, including free text, falls back to the generic label for the kind.
		return getPropertyStringForSubElementKind(subElementKind, bundle);
	}
	
	public static HashSet<IDesignerCxnOccBase> getDesignerCxnOccSet(IDesignerCxnOccBase[] cxnOccsLeft, IDesignerCxnOccBase[] cxnOccsRight){
		// Union of both arrays, with duplicates collapsed by the elements' equals and hashCode.
		// Order is not kept.
		HashSet<IDesignerCxnOccBase> designerCxnOccSet = new HashSet<IDesignerCxnOccBase>();
		
		for(IDesignerCxnOccBase leftCxnOcc:cxnOccsLeft){
			designerCxnOccSet.add(leftCxnOcc);
		}
		for(IDesignerCxnOccBase rightCxnOcc:cxnOccsRight){
			designerCxnOccSet.add(rightCxnOcc);
		}
		
		return designerCxnOccSet;
	}
	
	public static HashSet<IDesignerCxnDefBase> getDesignerCxnDefSet(IDesignerCxnDefBase[] cxnDefsLeft, IDesignerCxnDefBase[] cxnDefsRight){
		// Same merge as for connection occurrences, applied to definitions.
		HashSet<IDesignerCxnDefBase> designerCxnDefSet = new HashSet<IDesignerCxnDefBase>();
		
		for(IDesignerCxnDefBase leftCxnDef:cxnDefsLeft){
			designerCxnDefSet.add(leftCxnDef);
		}
		for(IDesignerCxnDefBase rightCxnDef:cxnDefsRight){
			designerCxnDefSet.add(rightCxnDef);
		}
		
		return designerCxnDefSet;
	}
	
	/**
	 * The first matching type wins, so a type that is both an IDesignerText and a later type in
	 * the chain is described as text. These strings are the keys of the name groups and the values
	 * compared in the description checks.
	 */
	public static String getOccurencesDescription(IDesignerHasOID oid, IMethod method, IResourceBundle bundle) {
		String description = "";		
		if(oid instanceof IDesignerObjOcc){
			description = getObjOccDescription((IDesignerObjOcc)oid, method);
		}
		else if(oid instanceof IDesignerCxnOcc){
			description = getCxnOccDescription((IDesignerCxnOcc)oid, method, bundle);
		}
		else if (oid instanceof IDesignerPolygon ){
			description = getGfxPolygonDescription((IDesignerPolygon)oid, bundle);
		}
		else if (oid instanceof IDesignerOval ){
			description = getGfxOvalDescription((IDesignerOval)oid, bundle);
		}
		else if(oid instanceof IDesignerModel){
			description = getModelDescription((IDesignerModel)oid, method);
		}
		else if(oid instanceof IDesignerText){
			description = getTextDescription((IDesignerText)oid, method, bundle);
		}
		else if(oid instanceof IDesignerCOMOcc ){
			description = getComOccDescription((IDesignerCOMOcc)oid, bundle, method);
		}
		else if(oid instanceof IDesignerUnion ){
			description = getUnionDescription((IDesignerUnion)oid, bundle, method);
		}
		else{
			// Unknown element types all share one localized placeholder, so under name matching
			// they would all fall into one group.
			description = bundle.getString("ID_OCC_DESCRIPTION_ElementTypeMissing.TBI");
		}
		
		return description;
	}
	
	/**
	 * Determine the AModelComparator.APoint of the input
	 * 
	 * @param element
	 * @return the position as AModelComparator.APoint of the given element
	 */
	public static AModelComparator.APoint getDesignerElementPosition(IDesignerHasOID element) {
		//element only has position if its IDesignerHasUnion
		if(element instanceof IDesignerHasUnion){
			// The center of the bounding box, truncated to int. Elements without a bounding box
			// get (-1, -1).
			return new AModelComparator.APoint((int)((IDesignerHasUnion)element).getBoundingBox().getCenterX(),(int)((IDesignerHasUnion)element).getBoundingBox().getCenterY());
		}
		else{
			return new AModelComparator.APoint(-1,-1);
		}
		
	}
	/**
	 * Same center with the coordinates swapped, e.g. center (30, 70) yields APoint(70, 30).
	 */
	public static AModelComparator.APoint getDesignerElementPositionXYChanged(IDesignerHasOID element) {
		//element only has position if its IDesignerHasUnion
		if(element instanceof IDesignerHasUnion){
			return new AModelComparator.APoint((int)((IDesignerHasUnion)element).getBoundingBox().getCenterY(),(int)((IDesignerHasUnion)element).getBoundingBox().getCenterX());
		}
		else{
			return new AModelComparator.APoint(-1,-1);
		}
		
	}
	
	
	/**
	 * Maps each sub-element kind to its resource key. An unlisted kind raises a soft assertion and
	 * returns a fixed, unlocalized text.
	 */
	private static String getPropertyStringForSubElementKind(ASubElementKind subElementKind, IResourceBundle bundle){
		if(subElementKind.equals(ASubElementKind.ATTRIBUTE)){
			return bundle.getString("ID_MODEL_COMP.Attribute.TBI");
		}
		else if(subElementKind.equals(ASubElementKind.DEFINITION)){
			return bundle.getString("ID_MODEL_COMP.Definition.TBI");
		}
		else if(subElementKind.equals(ASubElementKind.MODEL)){
			return bundle.getString("ID_MODEL_COMP.Model.TBI");
		}
		else if(subElementKind.equals(ASubElementKind.OCCURENCE)){
			return bundle.getString("ID_MODEL_COMP.Occurrence.TBI");
		}
		ADebug.SoftAssert(false, "Resource String for " +
				subElementKind.toString() + " missing!");
		return "value missing!";
	}
	
	/**
	 * Maps each difference kind to its resource key through a chain of equality checks. A kind
	 * without a branch raises a soft assertion and returns a fixed, unlocalized text.
	 */
	private static String getPropertyStringForDifferenceKind(ADifferenceKind differenceKind, IResourceBundle bundle){
		if(differenceKind.equals(ADifferenceKind.ATTR_ORDERNUM)){
			return bundle.getString("ID_MODEL_COMP.AttributeOrderNumber.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.ATTR_PLACEMENT)){
			return bundle.getString("ID_MODEL_COMP.AttributePlacement.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.ATTR_PORT)){
			return bundle.getString("ID_MODEL_COMP.AttributePort.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.ATTR_POSITION)){
			return bundle.getString("ID_MODEL_COMP.AttributePosition.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.ATTROCC)){
			return bundle.getString("ID_MODEL_COMP.AttributeOccurrence.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.COLOR)){
			return bundle.getString("ID_MODEL_COMP.Color.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.CXNDEF)){
			return bundle.getString("ID_MODEL_COMP.ConnectionDefinition.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.CXNOCC)){
			return bundle.getString("ID_MODEL_COMP.ConnectionOccurrence.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.CXNPOINTS)){
			return bundle.getString("ID_MODEL_COMP.ConnectionPoints.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.FILLING)){
			return bundle.getString("ID_MODEL_COMP.Filling.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.GRID)){
			return bundle.getString("ID_MODEL_COMP.Grid.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.OBJECT_TEXT_APPEARENCE)){
			return bundle.getString("ID_MODEL_COMP.ObjectTextAppearence.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.POINTS)){
			return bundle.getString("ID_MODEL_COMP.Points.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.POSITION)){
			return bundle.getString("ID_MODEL_COMP.Position.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.ROUNDNESS)){
			return bundle.getString("ID_MODEL_COMP.Roundness.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.SHADE)){
			return bundle.getString("ID_MODEL_COMP.Shade.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.SIZE)){
			return bundle.getString("ID_MODEL_COMP.Size.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.SYMBOL)){
			return bundle.getString("ID_MODEL_COMP.Symbol.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.TEMPLATE)){
			return bundle.getString("ID_MODEL_COMP.Template.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.ASSIGNMENT)){
			return bundle.getString("ID_MODEL_COMP.Assignment.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.ATTR_FONTSTYLE_SHEET)){
			return bundle.getString("ID_MODEL_COMP.FontStyleSheet.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.ASSIGNMENT_SYMBOL)){
			return bundle.getString("ID_MODEL_COMP.AssignmentSymbol.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.BACKGROUND_COLOR)){
			return bundle.getString("ID_MODEL_COMP.BackgroundColor.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.CXN_TARGET)){
			return bundle.getString("ID_MODEL_COMP.ConnectionTarget.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.CXN_SOURCE)){
			return bundle.getString("ID_MODEL_COMP.ConnectionSource.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.APPEARENCE)){
			return bundle.getString("ID_MODEL_COMP.Appearence.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.GROUPING)){
			return bundle.getString("ID_MODEL_COMP.Grouping.TBI");
		}
		else if(differenceKind.equals(ADifferenceKind.VALUE)){
			return bundle.getString("ID_MODEL_COMP.Value.TBI");
		}
		// Reached only for kinds without a branch above; a new difference kind needs its own
		// branch here.
		ADebug.SoftAssert(false, "Resource String for " +
				differenceKind.toString() + " missing!");
		return "value missing!";
	}
	
	/**
	 * Returns the definition of the given element, or null if the element
	 * doesn't have a definition.
	 * 
	 * @param element
	 * @return
	 */
	public static IDesignerAttrDefObject getDefinition(IDesignerHasOID element) {
		// Returns null for elements that are neither connectable, COM nor text occurrences.
		if(element instanceof IDesignerConnectableOcc) {
			return ((IDesignerConnectableOcc)element).getDesignerConnectableDef();
		}
		if(element instanceof IDesignerCOMOcc){
			return ((IDesignerCOMOcc)element).getDesignerCOMDef();
		}
		if(element instanceof IDesignerTextOcc ){
			return ((IDesignerTextOcc)element).getDesignerTextDef();
		}
		return null;
	}
	
	/**
	 * Equal lengths and every left OID present among the right ones. Counts are not compared, e.g.
	 * left [a, a] and right [a, b] return true.
	 */
	public static boolean compareOIDArrays(IOID[] left, IOID[] right) {
		if (left.length != right.length) {
			return false;
		} else {
			HashSet<IOID> other = new HashSet<IOID>();
			for (IOID element : right) {
				other.add(element);
			}
			for (IOID element : left) {
				if (!other.contains(element)) {
					return false;
				}
			}
		}
		return true;
	}
}
