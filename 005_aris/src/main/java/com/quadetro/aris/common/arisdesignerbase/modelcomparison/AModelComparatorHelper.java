/*
 * Pairs the elements of two models, so a comparison can tell which left element matches which
 * right element and which exist on only one side. It also builds readable descriptions of elements
 * and difference kinds from a method and a resource bundle. The constructor runs the whole
 * matching. Both models are flattened (union members included) and indexed by the GUID of each
 * element's def and by its description. Elements whose def GUID occurs exactly once on each side
 * are paired first, then elements without a def are paired by OID, bounding box or connections,
 * and the rest are matched per side in repeated passes whose leftovers fill the only-left and
 * only-right lists. Neighbour and connection checks consult the pairs recorded so far, so earlier
 * pairs make later ones possible, and at the end the info provider loads, for the def GUIDs of
 * one-sided elements, the defs from the opposite model.
 */
package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AAssignedModelInfo;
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

/**
 * Holds the result of one matching run in the fields below. The getters hand out these collections
 * themselves, not copies, so callers see the helper's state and any change they make to it.
 */
public class AModelComparatorHelper
{
  /**
   * Turns type numbers into type names for descriptions. Descriptions take part in matching
   * whenever the two models do not share an OID.
   */
  private IMethod m_method;
  /**
   * Supplies the labels inside descriptions. Connection, shape and position descriptions embed
   * these labels, so both sides are described with the same bundle and stay comparable.
   */
  private IResourceBundle m_bundle;
  /**
   * Left and right models. Their OIDs decide isModelComparationForDifferentVersions, which relaxes
   * the description checks during matching.
   */
  public IDesignerModel m_designerModelLeft;
  public IDesignerModel m_designerModelRight;
  /**
   * Used only once, at the end of construction, to load defs across sides in
   * initializeGUIDsToDefsMap.
   */
  private IModelComparatorInfoProvider m_infoProvider;
  // resulting fields after calling initializeLeftToRightElements:
  private HashMap<IDesignerHasOID, IDesignerHasOID> m_designerElementLeftToDesignerElementRight;
  /**
   * Reverse of the left-to-right map. Both maps are written together only in addToLeftAndRight, so
   * they stay mirror images of each other.
   */
  private HashMap<IDesignerHasOID, IDesignerHasOID> m_designerElementRightToDesignerElementLeft;
  /**
   * Filled at the end of handleNonUniqueObjects from a HashSet, so the order of these lists is not
   * defined.
   */
  private ArrayList<IDesignerHasOID> m_designerElementsOnlyLeftList;
  private ArrayList<IDesignerHasOID> m_designerElementsOnlyRightList;
  /**
   * Left elements that have a partner, in the order their pairs were recorded. The left model
   * itself is always the first entry.
   */
  private ArrayList<IDesignerHasOID> m_designerElementsLeftWhichExistAlsoRightList;
  /**
   * Defs found in the left model for the GUIDs of elements that exist only on the right, and the
   * reverse for the right map. Both are filled by initializeGUIDsToDefsMap.
   */
  public Map<IGUID, IDesignerConnectableDef> m_guidsToDefsLeft;
  public Map<IGUID, IDesignerConnectableDef> m_guidsToDefsRight;
  /**
   * GUIDs that are keys in both GUID maps. This includes the models' own GUID when both models
   * carry the same one. Set by handleUniqueObjects.
   */
  public Set<IGUID> m_guids_OfDefsBothModelsExisting;
  // private fields:
  private Map<IGUID, Set<IDesignerHasOID>> m_GUIToDesignerElementsMapLeft;
  /**
   * Per side, maps a def GUID to all occurrences of that def. The sets shrink as elements get
   * matched, but the keys stay, so the connectable equals can still ask whether a GUID occurs on
   * the left.
   */
  private Map<IGUID, Set<IDesignerHasOID>> m_GUIToDesignerElementsMapRight;
  /**
   * Occurrences with no def GUID. handleUniqueObjects removes each element it pairs; whatever is
   * left at the end counts as one-sided.
   */
  private Set<IDesignerHasOID> m_designerElementsWithoutGUIDLeft;
  private Set<IDesignerHasOID> m_designerElementsWithoutGUIDRight;
  /**
   * Description recorded per def GUID. When several occurrences share a GUID, the description of
   * the last one visited is kept. Used for the name fallback when the other side lacks the GUID.
   */
  private Map<IGUID, String> m_GUIToNameMapLeft;
  private Map<IGUID, String> m_GUIToNameMapRight;
  /**
   * Description to occurrences per side. Matching switches to these sets when a GUID has no
   * counterpart on the other side.
   */
  private Map<String, Set<IDesignerHasOID>> m_NameToDesignerElementsMapLeft;
  private Map<String, Set<IDesignerHasOID>> m_NameToDesignerElementsMapRight;
  /**
   * Filter sets for handleNonUniqueObjects. Each call of that method adds elements of both models
   * to the set it is given, and removes everything in it from the working sets of the side being
   * handled.
   */
  private Set<IDesignerHasOID> m_designerElementsIdentifiedLeft;
  private Set<IDesignerHasOID> m_designerElementsIdentifiedRight;
  // methods:

  /**
   * Creates a new model comparator which does correspond occurrences of model A to occurrences of model B.
   *
   * @param left
   *          The model of the left side.
   * @param right
   *          The model of the right side.
   */
  public AModelComparatorHelper (IDesignerModel left, IDesignerModel right, IModelComparatorInfoProvider pInfoProvider, IMethod method, IResourceBundle bundle)
  {
    // All fields must be set before matching starts, because the descriptions built during
    // matching read m_method and m_bundle.
    this.m_method = method;
    this.m_bundle = bundle;
    this.m_designerModelLeft = left;
    this.m_designerModelRight = right;
    m_infoProvider = pInfoProvider;
    // Order matters: initializeGUIDsToDefsMap reads the one-sided lists that this matching fills.
    initializeLeftToRightElements();
    initializeGUIDsToDefsMap();
  }

  /**
   * Calling this again rebuilds every map and list from scratch through init. The def maps filled
   * by initializeGUIDsToDefsMap are not refreshed.
   */
  public void initializeLeftToRightElements()
  {
    // get all information about the elements of the given models;
    // determine if an element on the left side corresponds to an element on the right side
    // set up the maps with corresponding elements for the look-up
    init();

    /*
     * Handle "uniquely identified" objects. For each GUID in the left model check if there is exactly one occurrence with this GUID in the left
     * and in the right model. If yes add these two elements to the left-to-right maps. Then match the elements without GUID.
     */
    handleUniqueObjects();

    // handle nonunique objects according to their oids, positions (boundingbox: x,y,width,height) or neighbours - in that order
    handleNonUniqueObjects(m_GUIToDesignerElementsMapLeft, m_GUIToDesignerElementsMapRight, m_GUIToNameMapLeft, m_NameToDesignerElementsMapLeft, m_NameToDesignerElementsMapRight, m_designerElementsIdentifiedLeft, m_designerElementsWithoutGUIDLeft, m_designerElementsOnlyLeftList);
    // Second pass with the roles swapped, the right side acting as "this" side. Right elements
    // that the first pass paired through the GUID sets were already removed from those sets, so
    // this pass works on what remains. Pairs it finds are still stored left-to-right, because the
    // map argument here is not the left map.
    handleNonUniqueObjects(m_GUIToDesignerElementsMapRight, m_GUIToDesignerElementsMapLeft, m_GUIToNameMapRight, m_NameToDesignerElementsMapRight, m_NameToDesignerElementsMapLeft, m_designerElementsIdentifiedRight, m_designerElementsWithoutGUIDRight, m_designerElementsOnlyRightList);

  }

  // Initialize important maps and information of given models
  private void init()
  {
    // Initialize information for left model:
    m_designerElementLeftToDesignerElementRight = new HashMap<IDesignerHasOID, IDesignerHasOID>();
    m_designerElementRightToDesignerElementLeft = new HashMap<IDesignerHasOID, IDesignerHasOID>();
    m_designerElementsOnlyLeftList = new ArrayList<IDesignerHasOID>();
    m_designerElementsOnlyRightList = new ArrayList<IDesignerHasOID>();
    m_designerElementsLeftWhichExistAlsoRightList = new ArrayList<IDesignerHasOID>();

    /* following maps and set (with suffix "Left") are used in handleUniqueObjects (without suffix they are used to access left and right side): */
    m_GUIToNameMapLeft = new HashMap<IGUID, String>();
    m_NameToDesignerElementsMapLeft = new HashMap<String, Set<IDesignerHasOID>>();
    m_GUIToDesignerElementsMapLeft = new HashMap<IGUID, Set<IDesignerHasOID>>();
    m_designerElementsWithoutGUIDLeft = new HashSet<IDesignerHasOID>();
    initializeElementsByGUID(m_GUIToDesignerElementsMapLeft, m_GUIToNameMapLeft, m_NameToDesignerElementsMapLeft, m_designerElementsWithoutGUIDLeft, m_designerModelLeft);

    // Initialize information for right model:
    m_GUIToNameMapRight = new HashMap<IGUID, String>();
    m_NameToDesignerElementsMapRight = new HashMap<String, Set<IDesignerHasOID>>();
    m_GUIToDesignerElementsMapRight = new HashMap<IGUID, Set<IDesignerHasOID>>();
    m_designerElementsWithoutGUIDRight = new HashSet<IDesignerHasOID>();
    initializeElementsByGUID(m_GUIToDesignerElementsMapRight, m_GUIToNameMapRight, m_NameToDesignerElementsMapRight, m_designerElementsWithoutGUIDRight, m_designerModelRight);

  }

  /**
   * Indexes one model by def GUID and by description, and collects the occurrences without a def.
   * Finally it registers the model under its own GUID; that put replaces any occurrence set that
   * already used the same GUID.
   */
  private void initializeElementsByGUID(Map<IGUID, Set<IDesignerHasOID>> p_GUIToDesignerElementsMap, Map<IGUID, String> p_GUIToNameMap, Map<String, Set<IDesignerHasOID>> p_NameToDesignerElementsMap, Set<IDesignerHasOID> p_designerElementsWithoutGUID, IDesignerModel designerModel)
  {
    for (IDesignerHasUnion designerOcc : getSortedDesignerOccs(designerModel))
    {
      // A null GUID means the occurrence is of no kind that getGUIDofDef resolves to a def.
      IGUID guid_Def = getGUIDofDef(designerOcc);

      if (guid_Def != null)
      {
        // store Elements by GUID:
        Set<IDesignerHasOID> elements = p_GUIToDesignerElementsMap.get(guid_Def);
        if (elements == null)
        {
          elements = new HashSet<IDesignerHasOID>();
          p_GUIToDesignerElementsMap.put(guid_Def, elements);
        }
        elements.add(designerOcc);

        // store Elements by occurrence description (name+type):
        String occurencesDescription = getOccurencesDescription(designerOcc, m_method, m_bundle);
        // Overwrites the entry for this GUID, so when a def occurs several times only the last
        // description is kept.
        p_GUIToNameMap.put(guid_Def, occurencesDescription);

        Set<IDesignerHasOID> designerOccsWithSameName = p_NameToDesignerElementsMap.get(occurencesDescription);
        if (designerOccsWithSameName == null)
        {
          designerOccsWithSameName = new HashSet<IDesignerHasOID>();
          p_NameToDesignerElementsMap.put(occurencesDescription, designerOccsWithSameName);
        }
        designerOccsWithSameName.add(designerOcc);
      }
      else
      {
        // store Elements which does not have a def/GUID:
        p_designerElementsWithoutGUID.add(designerOcc);
      }
    }
    // Add the model itself under its own GUID:
    p_GUIToDesignerElementsMap.put(designerModel.getGUID(), singletonSet(designerModel));
  }

  /**
   * @param p_designerModel, sorted designer occurences
   * @return the sorted occurrences with the members of unions added; unions with flag 1 set are left out
   */
  private Collection<IDesignerHasUnion> getSortedDesignerOccs(IDesignerModel p_designerModel)
  {
    // Flattens unions. The members of a top-level union are added before the union itself. Nested
    // unions and top-level unions are kept only when flag 1 is clear; non-union members are always
    // kept.
    IDesignerHasUnion[] designerOccs = p_designerModel.getSortedDesignerOccs();
    ArrayList<IDesignerHasUnion> res = new ArrayList<IDesignerHasUnion>();
    for (IDesignerHasUnion designerOcc : designerOccs)
    {
      if (designerOcc instanceof IDesignerUnion)
      {
        // getMembersRecursive also yields nested unions, which is why each member is tested for
        // the union type before the flag check.
        for (IDesignerHasUnion member : ((IDesignerUnion) designerOcc).getMembersRecursive())
        {
          if (member instanceof IDesignerUnion)
          {
            if (!AFlagHelper.getFlag(((IDesignerUnion) member).getFlags(), 1))
            {
              res.add(member);
            }
          }
          else
          {
            res.add(member);
          }
        }
        // The top-level union goes through the same flag test as nested ones, so a flagged union
        // vanishes while its members stay in the result.
        if (!AFlagHelper.getFlag(((IDesignerUnion) designerOcc).getFlags(), 1))
        {
          res.add(designerOcc);
        }
      }
      else
      {
        res.add(designerOcc);
      }
    }
    return res;
  }

  /**
   * @param p_designerOcc
   * @return IGUID of the def of the given occ or null if there is no def. (e.g. for BoundingBoxElements)
   */
  private IGUID getGUIDofDef(IDesignerHasOID p_designerOcc)
  {
    // The three checks are independent ifs, not else-ifs. If an occurrence implemented several of
    // these types, the last match would win: COM over text over connectable.
    IGUID guid_Def = null;
    if (p_designerOcc instanceof IDesignerConnectableOcc)
    {
      guid_Def = ((IDesignerConnectableOcc) p_designerOcc).getDesignerConnectableDef().getGUID();
    }
    if (p_designerOcc instanceof IDesignerTextOcc)
    {
      guid_Def = ((IDesignerTextOcc) p_designerOcc).getDesignerTextDef().getGUID();
    }
    if (p_designerOcc instanceof IDesignerCOMOcc)
    {
      guid_Def = ((IDesignerCOMOcc) p_designerOcc).getDesignerCOMDef().getGUID();
    }
    return guid_Def;
  }

  private void addToLeftAndRight(IDesignerHasOID left, IDesignerHasOID right)
  {

    // The first pair recorded for a left element wins. A later pair with the same left changes
    // neither map nor the list, so the strategy that runs first takes priority.
    if (!m_designerElementLeftToDesignerElementRight.containsKey(left))
    {
      m_designerElementLeftToDesignerElementRight.put(left, right);
      m_designerElementRightToDesignerElementLeft.put(right, left);
      m_designerElementsLeftWhichExistAlsoRightList.add(left);
    }
  }

  // Identify elements of left model, which are only unique in left model, with corresponding elements of right model.
  // Store the found elements in the maps "designerElementLeftToDesignerElementRight" and "designerElementRightToDesignerElementLeft".
  private void handleUniqueObjects()
  {
    // First: Insert model to maps:
    addToLeftAndRight(this.m_designerModelLeft, this.m_designerModelRight);
    // Takes each model out of its singleton set. The GUID loops then see an empty set and skip it,
    // while the key stays, so the model GUID can still land in m_guids_OfDefsBothModelsExisting.
    m_GUIToDesignerElementsMapLeft.get(m_designerModelLeft.getGUID()).remove(m_designerModelLeft);
    m_GUIToDesignerElementsMapRight.get(m_designerModelRight.getGUID()).remove(m_designerModelRight);
    // ---------------------------- identified elements by Guid ----------------------------------//

    m_designerElementsIdentifiedLeft = new HashSet<IDesignerHasOID>();
    m_designerElementsIdentifiedRight = new HashSet<IDesignerHasOID>();
    m_guids_OfDefsBothModelsExisting = new HashSet<IGUID>();
    // Only the left keys are walked. A GUID present only on the right is therefore never paired
    // here and is left for the right-side pass of handleNonUniqueObjects.
    for (IGUID guid : m_GUIToDesignerElementsMapLeft.keySet())
    {
      Set<IDesignerHasOID> elementsFromLeftSide = m_GUIToDesignerElementsMapLeft.get(guid);
      Set<IDesignerHasOID> elementsFromRightSide = m_GUIToDesignerElementsMapRight.get(guid);

      // Recorded even when the counts differ, e.g. 2 left and 3 right occurrences of one def still
      // count as existing in both models.
      if (elementsFromRightSide != null)
      {
        m_guids_OfDefsBothModelsExisting.add(guid);
      }

      // Do the elements correspond?
      if (elementsFromLeftSide.size() == 1 && elementsFromRightSide != null && elementsFromRightSide.size() == 1)
      {
        // Both sets hold exactly one element at this point, so index 0 is that element.
        IDesignerHasOID elementFromLeft = elementsFromLeftSide.toArray(new IDesignerHasOID[elementsFromLeftSide.size()])[0];
        IDesignerHasOID elementFromRight = elementsFromRightSide.toArray(new IDesignerHasOID[elementsFromRightSide.size()])[0];

        // Add elements to the left-to-right maps:
        addToLeftAndRight(elementFromLeft, elementFromRight);

        // Remove both elements from their GUID sets as they do not
        // need to be handled in handleNonUniqueObjects:
        elementsFromLeftSide.remove(elementFromLeft);
        // These sets are the live sets stored in the GUID maps. Emptying them here is what makes
        // handleNonUniqueObjects skip these GUIDs later.
        elementsFromRightSide.remove(elementFromRight);

        // Store identified elements, so that the following strategies are not executed for those
        // elements!
        m_designerElementsIdentifiedLeft.add(elementFromLeft);
        m_designerElementsIdentifiedRight.add(elementFromRight);
      }
    }

    // ---------------------------- elements without GUID: same oid, bounding box or neighbours ----------------------------------//

    HashSet oldIdentified = new HashSet();
    // Each strategy is tried on all remaining left elements before the next one starts: round 1 by
    // OID, round 2 by equal bounding box, round 3 by neighbours or by connection source and
    // target. For example, an element whose OID changed but whose box did not is paired in round
    // 2.
    for (int i = 1; i <= 3; i++)// 3: number of strategies
    {
      HashSet curIdentified = new HashSet();
      for (IDesignerHasOID leftOcc : m_designerElementsWithoutGUIDLeft)
      {
        // The left set is passed as the own-side set, so the neighbour strategy can reject a
        // candidate when another left element has the same connection pattern.
        IDesignerHasOID rightOcc = findElementIn(m_designerElementsWithoutGUIDRight, leftOcc, m_designerElementsWithoutGUIDLeft, i);
        if (rightOcc != null)
        {
          addToLeftAndRight(leftOcc, rightOcc);
          oldIdentified.add(leftOcc);
          // The matched right element is removed at once, so no two left elements can claim the
          // same right element within one round.
          m_designerElementsWithoutGUIDRight.remove(rightOcc);
          curIdentified.add(leftOcc);
        }
      }
      // Left elements are removed only after the loop, because removing them while iterating over
      // the same HashSet would throw a ConcurrentModificationException.
      m_designerElementsWithoutGUIDLeft.removeAll(curIdentified);
    }

  }

  // Determine corresponding elements for elements that exist more than one time in left or right model.
  // Store the found elements in the maps "designerElementLeftToDesignerElementRight" and "designerElementRightToDesignerElementLeft".
  private void handleNonUniqueObjects(Map<IGUID, Set<IDesignerHasOID>> p_GUIToDesignerElementsMapLeft, Map<IGUID, Set<IDesignerHasOID>> p_GUIToDesignerElementsMapRight, Map<IGUID, String> p_GUIToNameMapLeft, Map<String, Set<IDesignerHasOID>> p_NameToDesignerElementsMapLeft, Map<String, Set<IDesignerHasOID>> p_NameToDesignerElementsMapRight, Set<IDesignerHasOID> p_designerElementsIdentifiedLeft, Set<IDesignerHasOID> p_designerElementsWithoutGUIDLeft, ArrayList<IDesignerHasOID> p_designerElementsWhichExistOnlyLeft)
  {
    // Collects this side's elements that have no partner. It is a HashSet, so elements added again
    // in later passes are kept once.
    HashSet<IDesignerHasOID> elements_ThisModel_WithoutCorrespondingElement_OtherModel = new HashSet<IDesignerHasOID>();
    boolean allElementsAreCorresponded = false;

    // Becomes true after a pass identifies nothing. The pass after that is the final one, whose
    // round 4 marks all leftovers as unmatched.
    boolean wasLastRun = false;

    // Passes repeat because the neighbour and source/target checks depend on pairs found earlier.
    // Example: pass 1 pairs some elements, pass 2 finds nothing and sets wasLastRun, pass 3 runs
    // once more with round 4 marking leftovers, and then the loop ends even if pass 3 still found
    // pairs.
    do
    {
      boolean hasIdentifiedAnything = false;
      for (IGUID guid : p_GUIToDesignerElementsMapLeft.keySet())// for all existing definitions on left
      {
        // Taken from the live map, so the removals below change the map's own sets.
        Set<IDesignerHasOID> elementsOfThisModelWithSameDef = p_GUIToDesignerElementsMapLeft.get(guid); // considered
                                                                                                        // elements
                                                                                                        // which are
                                                                                                        // from the same
                                                                                                        // def
        Set<IDesignerHasOID> elementsOfOtherModelWithSameDef = p_GUIToDesignerElementsMapRight.get(guid);// elements
                                                                                                         // which
                                                                                                         // correspond
                                                                                                         // to
                                                                                                         // elementsOfThisModelWithSameDef
        // exclude already identified elements from correspondence handling:
        elementsOfThisModelWithSameDef.removeAll(p_designerElementsIdentifiedLeft);
        // If all elements are identified go on with the next guid.
        if (elementsOfThisModelWithSameDef.isEmpty())
          continue;

        boolean isUniqueElement = true;

        // No occurrence of this def on the other side. Unless both models share an OID, fall back
        // to elements with the same description.
        if (elementsOfOtherModelWithSameDef == null)// if there are no corresponding elements in other model
        {
          if (!isModelComparationForDifferentVersions())
          {
            // Switches both working sets to the description sets from the name maps. From here on,
            // the removals below change those name-map sets instead of the GUID sets.
            String key_Name = p_GUIToNameMapLeft.get(guid);
            if (p_NameToDesignerElementsMapRight.containsKey(key_Name))
            {
              elementsOfOtherModelWithSameDef = p_NameToDesignerElementsMapRight.get(key_Name);
              elementsOfThisModelWithSameDef = p_NameToDesignerElementsMapLeft.get(key_Name);
              if (elementsOfOtherModelWithSameDef.size() == 1 && elementsOfThisModelWithSameDef.size() == 1)
              {
                isUniqueElement = true;
              }
              // exclude already identified elements from correspondence handling:
              elementsOfOtherModelWithSameDef.removeAll(p_designerElementsIdentifiedLeft);
              elementsOfThisModelWithSameDef.removeAll(p_designerElementsIdentifiedLeft);
            }
          }
          // Still no candidates, so every element of this def is one-sided. They are not marked
          // identified and are simply added again in later passes.
          if (elementsOfOtherModelWithSameDef == null)
          {
            // elementsOfThisModelWithSameDef have no corresponding elements in other model
            // store handling these element to later step:
            elements_ThisModel_WithoutCorrespondingElement_OtherModel.addAll(elementsOfThisModelWithSameDef);
            continue; // go on with next guid (def) in current left model:
          }
        }

        // 1: oid, 2: bounding box, 3: neighbours or source and target; 4: in the last run, mark the remaining elements as unmatched
        for (int i = 1; i <= 4; i++)
        {
          // Round 4 never searches. It only records, and only in the final pass, the elements that
          // are still unpaired.
          HashSet curIdentified = new HashSet();
          for (IDesignerHasOID designerElementOfThisModel : elementsOfThisModelWithSameDef)
          {
            IDesignerHasOID correspondedElementOfOtherModel = null;
            // A single remaining element on each side is paired directly in whatever round is
            // running, with no OID, box or neighbour check.
            if (isUniqueElement && elementsOfThisModelWithSameDef.size() == 1 && elementsOfOtherModelWithSameDef.size() == 1)
            {
              correspondedElementOfOtherModel = elementsOfOtherModelWithSameDef.toArray(new IDesignerHasOID[1])[0];
            }
            else if (i <= 3)
              correspondedElementOfOtherModel = findElementIn(elementsOfOtherModelWithSameDef, designerElementOfThisModel, elementsOfThisModelWithSameDef, i);

            if (correspondedElementOfOtherModel != null)
            {
              // identified elements
              p_designerElementsIdentifiedLeft.add(correspondedElementOfOtherModel);
              p_designerElementsIdentifiedLeft.add(designerElementOfThisModel);
              // ----------------

              // store corresponding elements:
              if (p_GUIToDesignerElementsMapLeft.equals(m_GUIToDesignerElementsMapLeft))
              {
                addToLeftAndRight(designerElementOfThisModel, correspondedElementOfOtherModel);
              }
              else
              {
                addToLeftAndRight(correspondedElementOfOtherModel, designerElementOfThisModel);
              }
              curIdentified.add(designerElementOfThisModel);
              // Removed from the other side at once, so no later element of this side can take the
              // same partner.
              elementsOfOtherModelWithSameDef.remove(correspondedElementOfOtherModel);
              hasIdentifiedAnything = true;
            }
            else if (i == 4 && wasLastRun)
            {
              // no corresponding element found in other model
              p_designerElementsIdentifiedLeft.add(designerElementOfThisModel);
              elements_ThisModel_WithoutCorrespondingElement_OtherModel.add(designerElementOfThisModel);
            }
          }
          // Paired elements leave this side's working set only after the iteration, so the set is
          // not modified while being looped over.
          elementsOfThisModelWithSameDef.removeAll(curIdentified);
        }
      }

      // The pass that ran with wasLastRun set ends the loop, whatever it found.
      if (wasLastRun)
      {
        allElementsAreCorresponded = true;
      }

      // A pass with no new pair starts the final pass. If the final pass did find pairs, it still
      // ends the loop.
      if (!hasIdentifiedAnything)
      {
        wasLastRun = true;
      }
    }
    while (!allElementsAreCorresponded);

    // the remaining elements without GUID have no corresponding element either
    elements_ThisModel_WithoutCorrespondingElement_OtherModel.addAll(p_designerElementsWithoutGUIDLeft);

    // all elements without a partner on the other side exist only on this side
    for (IDesignerHasOID designerElementOfThisModelWithoutCorrespondingInOtherModel : elements_ThisModel_WithoutCorrespondingElement_OtherModel)
    {
      p_designerElementsWhichExistOnlyLeft.add(designerElementOfThisModelWithoutCorrespondingInOtherModel);
    }
  }

  /**
   * True when both models have equal OIDs, i.e. two versions of the same model. In that mode,
   * matching skips the description-equality checks and the name fallback.
   */
  public boolean isModelComparationForDifferentVersions()
  {
    return m_designerModelLeft.getIOID().equals(m_designerModelRight.getIOID());
  }

  /**
   * Dispatches on the round number: 1 OID, 2 bounding box, 3 neighbours for object occurrences or
   * source/target for connection occurrences. Any other number yields null.
   */
  private IDesignerHasOID findElementIn(Set<IDesignerHasOID> possibles, IDesignerHasOID pv, Set<IDesignerHasOID> pvs, int i)
  {
    IDesignerHasOID ret = null;
    if (i == 1)
      ret = checkOid(possibles, pv);
    // The cast requires every element reaching round 2 to be an IDesignerHasUnion, which holds for
    // everything taken from getSortedDesignerOccs.
    if (i == 2)
      ret = checkBoundingBox(possibles, (IDesignerHasUnion) pv);
    // Matches only when exactly one candidate on the other side has the same connection pattern
    // and no other element on this side has it. Example: if A1 and A2 of one def both link to the
    // same paired neighbour, A1 gets no match in this round.
    if (i == 3 && pv instanceof IDesignerObjOcc)
    {
      IDesignerObjOcc odv = (IDesignerObjOcc) pv;
      Set<IDesignerHasOID> set = checkNeighbours(possibles, odv);
      if (set.size() == 1 && checkNeighbours(pvs, odv).size() == 0)
        ret = set.iterator().next();
    }

    // Connection occurrences match on type number plus corresponding source and target; the first
    // candidate that fits is taken.
    if (i == 3 && pv instanceof IDesignerCxnOccBase)
    {
      ret = checkSourceAndTarget(possibles, (IDesignerCxnOccBase) pv);
    }

    return ret;
  }

  /**
   * Find element with exactly the same boundingBox.
   */
  private IDesignerHasOID checkBoundingBox(Set<IDesignerHasOID> possibles, IDesignerHasUnion par)
  {
    // Returns the first candidate, in set iteration order, that has the same location, the same
    // size and a compatible class, and, unless the models share an OID, the same description.
    Point posl = par.getBoundingBox().getLocation();
    Dimension sizel = par.getBoundingBox().getSize();
    for (IDesignerHasOID elem : possibles)
    {
      IDesignerHasUnion vd = (IDesignerHasUnion) elem;
      Point posv = vd.getBoundingBox().getLocation();
      Dimension sizev = vd.getBoundingBox().getSize();
      if (hasSameKind(par, elem) && posl.equals(posv) && sizel.equals(sizev) &&
          (isModelComparationForDifferentVersions() || getOccurencesDescription(elem, m_method, m_bundle).equals(getOccurencesDescription(par, m_method, m_bundle))))
        return elem;
    }
    return null;
  }

  private boolean hasSameKind(IDesignerHasUnion ell, IDesignerHasOID elv)
  {
    // True when either element's runtime class is the other's class or one of its superclasses, so
    // a subtype occurrence can still match its base type.
    return ell.getClass().isInstance(elv) || elv.getClass().isInstance(ell);
  }

  /**
   * @param possibles: already remaining elements of scnd model
   * @return set of all possible matches
   */
  private HashSet<IDesignerHasOID> checkNeighbours(Set<IDesignerHasOID> possibles, IDesignerObjOcc odf)
  {
    // Finds candidates whose incoming and outgoing connections correspond one-to-one by count and
    // by getFrom to those of odf. The own-side set is checked the same way by findElementIn, which
    // is why odf itself is skipped here.
    List<IDesignerCxnOccBase> curOcc_incommings = asList(odf.getIncomingCxns());
    List<IDesignerCxnOccBase> curOcc_outgoings = asList(odf.getOutgoingCxns());
    HashSet<IDesignerHasOID> hs = new HashSet<IDesignerHasOID>();
    for (IDesignerHasOID elem : possibles)
    {
      if (!(elem instanceof IDesignerObjOcc))
        continue;
      if (elem.equals(odf))
        continue;
      if (isModelComparationForDifferentVersions() || getOccurencesDescription(elem, m_method, m_bundle).equals(getOccurencesDescription(odf, m_method, m_bundle)))
      {
        IDesignerObjOcc odv = (IDesignerObjOcc) elem;
        List<IDesignerCxnOccBase> couOcc_incommings = asList(odv.getIncomingCxns());
        List<IDesignerCxnOccBase> couOcc_outgoings = asList(odv.getOutgoingCxns());
        // Differing connection counts rule a candidate out before any pairwise matching, e.g. 2
        // incoming versus 3 incoming.
        if (couOcc_incommings.size() != curOcc_incommings.size() || couOcc_outgoings.size() != curOcc_outgoings.size())
          continue;
        boolean found = true;
        // Each of the candidate's connections must find a counterpart among odf's connections. The
        // candidate's entry is removed from its working copy after it is matched.
        for (Iterator<IDesignerCxnOccBase> itoug = couOcc_incommings.iterator(); itoug.hasNext();)
        {
          if (getFrom(curOcc_incommings, itoug.next(), odf, odv) == null)
          {
            found = false;
            break;
          }
          itoug.remove();
        }
        if (!found)
          continue;
        found = true;
        for (Iterator<IDesignerCxnOccBase> itoug = couOcc_outgoings.iterator(); itoug.hasNext();)
        {
          if (getFrom(curOcc_outgoings, itoug.next(), odf, odv) == null)
          {
            found = false;
            break;
          }
          itoug.remove();
        }
        if (!found)
          continue;
        hs.add(elem);
      }
    }
    return hs;
  }

  /**
   * Copies into a mutable ArrayList, because checkNeighbours removes entries through its iterator.
   */
  private <T> List<T> asList(T[] array)
  {
    ArrayList<T> al = new ArrayList<T>();
    ACollectionHelper.addAll(al, array);
    return al;
  }

  private IDesignerHasOID checkOid(Set<IDesignerHasOID> possibles, IDesignerHasOID pv)
  {
    // An element without an OID can never match by OID.
    IOID mloid = pv.getIOID();
    if (mloid == null)
      return null;
    for (IDesignerHasOID elem : possibles)
    {
      IOID vloid = elem.getIOID();
      if (vloid == null)
        continue;
      // The first candidate with an equal OID wins. Unless the models share an OID, its
      // description must also be equal, so an element whose name or type changed is left for a
      // later round.
      if (mloid.equals(vloid) && (isModelComparationForDifferentVersions() || getOccurencesDescription(elem, m_method, m_bundle).equals(getOccurencesDescription(pv, m_method, m_bundle))))
        return elem;
    }
    return null;
  }

  private IDesignerHasOID checkSourceAndTarget(Set<IDesignerHasOID> possibles, IDesignerCxnOccBase occLeft)
  {
    for (IDesignerHasOID elem : possibles)
    {
      // Every candidate is cast, so the set passed in must hold only connection occurrences.
      IDesignerCxnOccBase occRight = (IDesignerCxnOccBase) elem;
      if (equals(occRight, occLeft))
      {
        IDesignerConnectableOcc sourceLeftSide = occLeft.getDesignerSource();
        IDesignerConnectableOcc sourceRightSide = occRight.getDesignerSource();
        if (equals(sourceRightSide, sourceLeftSide))
        {
          IDesignerConnectableOcc targetLeftSide = occLeft.getDesignerTarget();
          IDesignerConnectableOcc targetRightSide = occRight.getDesignerTarget();
          if (equals(targetRightSide, targetLeftSide))
            return elem;
        }
      }
    }
    return null;
  }

  private IDesignerCxnOccBase getFrom(List<IDesignerCxnOccBase> ls, IDesignerCxnOccBase ll, IDesignerObjOcc odfl, IDesignerObjOcc odfv)
  {
    // Compares connection ll of the candidate (odfv) with the connections ls of the original
    // (odfl). For incoming connections, the targets are the two objects themselves and pass the
    // identity test, so the sources must correspond. For outgoing connections, the sources pass
    // the identity test, so the targets must correspond.
    IDesignerConnectableOcc curll = ll.getDesignerSource();
    IDesignerConnectableOcc vfl = ll.getDesignerTarget();
    for (IDesignerCxnOccBase lv : ls)
    {
      IDesignerConnectableOcc curlv = lv.getDesignerSource();
      IDesignerConnectableOcc vfv = lv.getDesignerTarget();
      // Requires the same connection type number, plus either identity with the object itself or
      // correspondence through the connectable equals for each endpoint.
      if (equals(lv, ll) && (odfl.equals(curlv) || equals(curlv, curll)) && (odfv.equals(vfl) || equals(vfv, vfl)))
        return lv;
    }
    return null;
  }

  private boolean equals(IDesignerConnectableOcc ell, IDesignerConnectableOcc elv)
  {
    // Two connectable occurrences correspond if either pair map links them, or if their defs share
    // a GUID that also occurs in the left model. Under the last rule, two occurrences of the same
    // def count as corresponding before they are paired.
    return m_designerElementLeftToDesignerElementRight.containsKey(ell) && m_designerElementLeftToDesignerElementRight.get(ell).equals(elv) ||
        m_designerElementRightToDesignerElementLeft.containsKey(ell) && m_designerElementRightToDesignerElementLeft.get(ell).equals(elv)
        ||
        ell.getDesignerConnectableDef().getGUID().equals(elv.getDesignerConnectableDef().getGUID()) && m_GUIToDesignerElementsMapLeft.containsKey(ell.getDesignerConnectableDef().getGUID());
  }

  private boolean equals(IDesignerCxnOccBase cv, IDesignerCxnOccBase cl)
  {
    // Connections are compared by type number only; endpoints are checked separately by the
    // callers.
    int typeCv = cv.getTypeNum();
    int typeCl = cl.getTypeNum();
    return typeCv == typeCl;
  }

  private void initializeGUIDsToDefsMap()
  {
    // Determine GUIDs of elements existing only on one side and load their defs on the other side:

    Set<IGUID> elementGUIDs_Left = collectGUIDs(m_designerElementsOnlyLeftList);
    // GUIDs of one-sided elements. Elements with no def contribute nothing.
    Set<IGUID> elementGUIDs_Right = collectGUIDs(m_designerElementsOnlyRightList);
    // Crosswise: GUIDs of right-only elements are looked up in the left model and vice versa, so a
    // def can be found on the side where its occurrence is missing.
    m_guidsToDefsLeft = m_infoProvider.loadConnectableDefs(elementGUIDs_Right, m_designerModelLeft);
    m_guidsToDefsRight = m_infoProvider.loadConnectableDefs(elementGUIDs_Left, m_designerModelRight);
  }

  private Set<IGUID> collectGUIDs(ArrayList<IDesignerHasOID> elementsWhichOccursOnlyOnOneSideInCompare)
  {
    // Set, so several one-sided occurrences of one def give a single GUID.
    Set<IGUID> elementGUIDs = new HashSet<IGUID>();
    for (IDesignerHasOID elem : elementsWhichOccursOnlyOnOneSideInCompare)
    {
      IGUID guid = getGUIDofDef(elem);
      if (guid != null)
        elementGUIDs.add(guid);
    }
    return elementGUIDs;
  }

  public HashMap<IDesignerHasOID, IDesignerHasOID> getDesignerElementLeftToDesignerElementRightMapping()
  {
    // Returns the live map; changes made by the caller also change later lookups through
    // getDesignerElementRight.
    return m_designerElementLeftToDesignerElementRight;
  }

  public HashMap<IDesignerHasOID, IDesignerHasOID> getDesignerElementRightToDesignerElementLeftMapping()
  {
    return m_designerElementRightToDesignerElementLeft;
  }

  public Set<IGUID> getDesignerDefGUIDsOfOccsExistingInBothModels()
  {
    return m_guids_OfDefsBothModelsExisting;
  }

  public Map<IGUID, IDesignerConnectableDef> getDesignerDefGUIDsToDesignerElementsLeftMapping()
  {
    return m_guidsToDefsLeft;
  }

  public Map<IGUID, IDesignerConnectableDef> getDesignerDefGUIDsToDesignerElementsRightMapping()
  {
    return m_guidsToDefsRight;
  }

  public IDesignerHasOID getDesignerElementLeft(IDesignerHasOID element)
  {
    // Looks in the right-to-left map. Null means the element has no left partner or is not a right
    // element.
    if (m_designerElementRightToDesignerElementLeft.containsKey(element))
    {
      return m_designerElementRightToDesignerElementLeft.get(element);
    }
    else
    {
      return null;
    }
  }

  public IDesignerHasOID getDesignerElementRight(IDesignerHasOID element)
  {
    // Looks in the left-to-right map. Null means the element has no right partner or is not a left
    // element.
    if (m_designerElementLeftToDesignerElementRight.containsKey(element))
    {
      return m_designerElementLeftToDesignerElementRight.get(element);
    }
    else
    {
      return null;
    }
  }

  public ArrayList<IDesignerHasOID> getDesignerElementsLeftWhichExistAlsoRight()
  {
    return m_designerElementsLeftWhichExistAlsoRightList;
  }

  public ArrayList<IDesignerHasOID> getDesignerElementsWhichExistOnlyLeft()
  {
    return m_designerElementsOnlyLeftList;
  }

  public ArrayList<IDesignerHasOID> getDesignerElementsWhichExistOnlyRight()
  {
    return m_designerElementsOnlyRightList;
  }

  private Set<IDesignerHasOID> singletonSet(IDesignerModel designerModel)
  {
    // A mutable HashSet is needed because handleUniqueObjects later removes the model from this
    // set.
    Set ret = new HashSet(1);
    ret.add(designerModel);
    return ret;
  }

  private static String getObjOccType(IDesignerObjOcc odf, IMethod method)
  {
    // The type name comes from the def's type number, so all occurrences of one def share it.
    return method.getObjTypeName(odf.getDesignerObjDef().getTypeNum());
  }

  private static String getObjDefType(IDesignerObjDef odd, IMethod method)
  {
    return method.getObjTypeName(odd.getTypeNum());
  }

  private static String getObjOccName(IDesignerObjOcc odf, IDesignerLanguage indexName, IMethod method)
  {
    IDesignerObjDef odd = odf.getDesignerObjDef();
    return AAttrOccDrawer.getAttributeWithFallbackAndLanguageSuffix(odd, 1, indexName, method);
  }

  private static String getComOccName(IDesignerCOMOcc comOcc, IDesignerLanguage indexName, IMethod method)
  {
    IDesignerAttrDefObject comDef = comOcc.getDesignerCOMDef();
    return AAttrOccDrawer.getAttributeWithFallbackAndLanguageSuffix(comDef, 1, indexName, method);
  }

  private static String getUnionName(IDesignerUnion union, IDesignerLanguage indexName, IMethod method, IResourceBundle bundle)
  {
    // Joins the descriptions of all non-union members, nested or not. Example: members A and B
    // give "A; B; ", which is cut to "A; B".
    String res = "";
    for (IDesignerHasUnion member : union.getMembersRecursive())
    {
      if (!(member instanceof IDesignerUnion))
      {
        res = res + getOccurencesDescription(member, method, bundle) + "; ";
      }
    }
    if (!res.equals(""))
    {
      // Drops the trailing "; " (2 characters). An empty union stays "", which keeps substring
      // from failing.
      res = res.substring(0, res.length() - 2);
    }
    return res;
  }

  private static String getObjDefName(IDesignerObjDef odd, IDesignerLanguage indexName, IMethod method)
  {
    return AAttrOccDrawer.getAttributeWithFallbackAndLanguageSuffix(odd, 1, indexName, method);
  }

  public static String getObjOccDescription(IDesignerObjOcc odf, IMethod method)
  {
    // Format "name[ type ]" in the model's own language. Because matching compares these strings,
    // a renamed object no longer matches by description.
    String objOccName = getObjOccName(odf, odf.getDesignerModel().getDesignerLanguage(), method);
    String objOccType = getObjOccType(odf, method);
    return objOccName + "[ " + objOccType + " ]";
  }

  public static String getObjDefDescription(IDesignerObjDef odd, IDesignerLanguage indexName, IMethod method)
  {
    String objDefName = getObjDefName(odd, indexName, method);
    String odfType = getObjDefType(odd, method);
    return objDefName + "[ " + odfType + " ]";
  }

  private static String getCxnOccType(IDesignerCxnOcc cd, IMethod method)
  {
    IDesignerConnectableDef connectableDef = cd.getDesignerConnectableDef();
    return method.getCxnBaseTypeActiveName(connectableDef.getTypeNum());
  }

  private static String getCxnDefType(IDesignerCxnDefBase cd, IMethod method)
  {
    return method.getCxnBaseTypeActiveName(cd.getTypeNum());
  }

  public static String getCxnOccDescription(IDesignerCxnOcc cd, IMethod method, IResourceBundle bundle)
  {
    String cxnOccType = getCxnOccType(cd, method);
    String sourceObjOcc = getObjOccDescription(cd.getDesignerSource(), method);
    String targetObjOcc = getObjOccDescription(cd.getDesignerTarget(), method);
    // Format "label - type: source - target", where source and target are object occurrence
    // descriptions, so renaming an endpoint changes the connection's description too.
    return bundle.getString("ID_CONNECTION_DESCRIPTION_Connection.TBI") + " - " + cxnOccType + ": " + sourceObjOcc + " - " + targetObjOcc;
  }

  public static String getCxnDefDescription(IDesignerCxnDefBase cd, IDesignerLanguage indexName, IMethod method, IResourceBundle bundle)
  {
    String cxnDefType = getCxnDefType(cd, method);
    // The casts require both endpoints of the def to be object defs.
    String sourceObjOcc = getObjDefDescription((IDesignerObjDef) cd.getDesignerSource(), indexName, method);
    String targetObjOcc = getObjDefDescription((IDesignerObjDef) cd.getDesignerTarget(), indexName, method);
    return bundle.getString("ID_CONNECTION_DESCRIPTION_Connection.TBI") + " - " + cxnDefType + ": " + sourceObjOcc + " - " + targetObjOcc;
  }

  public static String getGfxPolygonDescription(IDesignerPolygon polygonOcc, IResourceBundle bundle)
  {
    return bundle.getString("ID_POLYGON_DESCRIPTION.Polygon.TBI") + ": " + position2String(getDesignerElementPosition(polygonOcc), bundle);
  }

  public static String getGfxOvalDescription(IDesignerOval ovalOcc, IResourceBundle bundle)
  {
    // The same oval type is labelled as oval or as rectangle depending on isEllipse.
    if (ovalOcc.isEllipse())
    {
      return bundle.getString("ID_POLYGON_DESCRIPTION.Oval.TBI") + ": " + position2String(getDesignerElementPosition(ovalOcc), bundle);
    }
    else
    {
      return bundle.getString("ID_POLYGON_DESCRIPTION.Rectangle.TBI") + ": " + position2String(getDesignerElementPosition(ovalOcc), bundle);
    }
  }

  /**
   * A COM occurrence with an empty name is described by the centre of its bounding box instead.
   */
  public static String getComOccDescription(IDesignerCOMOcc comOcc, IResourceBundle bundle, IMethod method)
  {
    // without a name the position is shown
    return bundle.getString("ID_COM_DESCRIPTION.TBI") + ": " + (getComOccName(comOcc, comOcc.getDesignerModel().getDesignerLanguage(), method).equals("") ? position2String(getDesignerElementPosition(comOcc), bundle)
        : getComOccName(comOcc, comOcc.getDesignerModel().getDesignerLanguage(), method));
  }

  public static String getUnionDescription(IDesignerUnion union, IResourceBundle bundle, IMethod method)
  {
    // Label followed by the joined descriptions of the union's members from getUnionName.
    return bundle.getString("ID_COM_UNION.TBI") + ": " + getUnionName(union, union.getDesignerModel().getDesignerLanguage(), method, bundle);
  }

  private static String getModelName(IDesignerModel md, IMethod method)
  {
    return AAttrOccDrawer.getAttributeWithFallbackAndLanguageSuffix(md, 1, md.getDesignerLanguage(), method);
  }

  private static String getModelType(IDesignerModel md, IMethod method)
  {
    int typeNum = md.getTypeNum();
    return method.getModelTypeName(typeNum);
  }

  public static String getModelDescription(IDesignerModel model, IMethod method)
  {
    String modelName = getModelName(model, method);
    String modelType = getModelType(model, method);
    // Format "name [type]", with a space before the bracket, unlike "name[ type ]" for objects.
    return modelName + " [" + modelType + "]";
  }

  public static String getTextDescription(IDesignerText text, IMethod method, IResourceBundle bundle)
  {
    // Attribute occurrences are checked first. Text occurrences that show a model attribute get
    // the model's description, and other text kinds get "".
    if (text instanceof IDesignerAttrOcc)
    {
      return getAttrOccDescription(text.getAttrTypeNum(), method, bundle);
    }
    else if (text instanceof IDesignerTextOcc)
    {
      IDesignerTextOcc textOcc = (IDesignerTextOcc) text;
      if (textOcc.displayModelAttribute())
      {
        return getModelDescription(textOcc.getDesignerModel(), method);
      }
      // Free-form text is described by its label and its text in the model's language.
      return bundle.getString("ID_TEXT_DESCRIPTION.FreeformText.TBI") + ": " + textOcc.getText(textOcc.getDesignerModel().getDesignerLanguage(), method);
    }
    return "";
  }

  public static String getAttrOccDescription(int attrTypeNum, IMethod method, IResourceBundle bundle)
  {
    // Label plus attribute type name. The attribute's value is not part of the description.
    return bundle.getString("ID_ATTRIBUTE_DESCRIPTION.Attribute.TBI") + ": " + method.getAttrTypeName(attrTypeNum);
  }

  public static String position2String(Point point, IResourceBundle bundle)
  {
    // Coordinates are cut to int. Output is "<x label>=X, <y label>=Y" with both labels from the
    // bundle.
    return bundle.getString("ID_POSITION_DESCRIPTION.x.TBI") + "=" + Integer.toString((int) point.getX()) + ", " + bundle.getString("ID_POSITION_DESCRIPTION.y.TBI") + "=" + Integer.toString((int) point.getY());
  }

  public static String position2String(Rectangle rect, IResourceBundle bundle)
  {
    // Uses the rectangle's centre. Example: x=10, y=20, width=30, height=40 gives centre (25, 40).
    return position2String(new Point((int) rect.getCenterX(), (int) rect.getCenterY()), bundle);
  }

  public static String size2String(Point point, IResourceBundle bundle)
  {
    // The point's x is printed as the width and its y as the height.
    return bundle.getString("ID_WITH_DESCRIPTION.with.TBI") + "=" + Integer.toString((int) point.getX()) + ", " + bundle.getString("ID_HEIGHT_DESCRIPTION.height.TBI") + "=" + Integer.toString((int) point.getY());
  }

  public static String getDifferenceDescription(ADifferenceKind type, IResourceBundle bundle)
  {
    String stringOfADifferenceKind = getPropertyStringForDifferenceKind(type, bundle);
    return stringOfADifferenceKind;
  }

  public static String getDifferenceDescriptionForCxns(ADifferenceKind type, IDesignerHasOID element, IDesignerLanguage indexName, IMethod method, IResourceBundle bundle)
  { // this method extends getDifferenceDescription for some reasons like connections
    // A connection occurrence element is described in full. The same kind with any other element
    // falls through to the generic label below.
    if (type.equals(ADifferenceKind.CXNOCC) && element instanceof IDesignerCxnOcc)
      return getCxnOccDescription((IDesignerCxnOcc) element, method, bundle);
    // Same for connection defs. Every other combination gets the generic label for the kind.
    if (type.equals(ADifferenceKind.CXNDEF) && element instanceof IDesignerCxnDef)
      return getCxnDefDescription((IDesignerCxnDef) element, indexName, method, bundle);
    else
      return getPropertyStringForDifferenceKind(type, bundle);
  }

  public static String getSubElementDescription(ASubElementKind subElementKind, IDesignerHasOID element, IMethod method, IResourceBundle bundle)
  { // the same purpose as getDifferenceDescriptionForCxns
    // Attribute occurrences and defs are described by their attribute type when the kind agrees
    // with the element.
    if (element instanceof IDesignerAttrOcc && subElementKind.equals(ASubElementKind.ATTRIBUTE_OCC))
      return getAttrOccDescription(((IDesignerAttrOcc) element).getAttrTypeNum(), method, bundle);
    if (element instanceof IDesignerAttrDef && subElementKind.equals(ASubElementKind.ATTRIBUTE_DEF))
      return getAttrOccDescription(((IDesignerAttrDef) element).getAttrTypeNum(), method, bundle);
    // A text occurrence showing a model attribute is described by that attribute's type, whatever
    // kind is given.
    if (element instanceof IDesignerTextOcc)
    {
      IDesignerTextOcc occ = (IDesignerTextOcc) element;
      if (occ.displayModelAttribute())
      {
        return getAttrOccDescription(occ.getAttrTypeNum(), method, bundle);
      }
    }
    return getPropertyStringForSubElementKind(subElementKind, bundle);
  }

  public static HashSet<IDesignerCxnOccBase> getDesignerCxnOccSet(IDesignerCxnOccBase[] outgoingCxns_Left, IDesignerCxnOccBase[] outgoingCxns_Right)
  {
    // Union of both arrays. Connections present on both sides appear once, as decided by their
    // equals and hashCode.
    HashSet<IDesignerCxnOccBase> ret = new HashSet<IDesignerCxnOccBase>();
    for (IDesignerCxnOccBase cxnOcc : outgoingCxns_Left)
      ret.add(cxnOcc);
    for (IDesignerCxnOccBase cxnOcc : outgoingCxns_Right)
      ret.add(cxnOcc);
    return ret;
  }

  public static HashSet<IDesignerCxnDefBase> getDesignerCxnDefSet(IDesignerCxnDefBase[] outgoingCxns_Left, IDesignerCxnDefBase[] outgoingCxns_Right)
  {
    HashSet<IDesignerCxnDefBase> ret = new HashSet<IDesignerCxnDefBase>();
    for (IDesignerCxnDefBase cxnOcc : outgoingCxns_Left)
      ret.add(cxnOcc);
    for (IDesignerCxnDefBase cxnOcc : outgoingCxns_Right)
      ret.add(cxnOcc);
    return ret;
  }

  public static String getOccurencesDescription(IDesignerHasOID element, IMethod method, IResourceBundle bundle)
  {
    // The checks run in order and the first match wins, so an element implementing several of
    // these types is described by the earliest one.
    if (element instanceof IDesignerObjOcc)
      return getObjOccDescription((IDesignerObjOcc) element, method);
    {
      if (element instanceof IDesignerCxnOcc)
        return getCxnOccDescription((IDesignerCxnOcc) element, method, bundle);
      if (element instanceof IDesignerPolygon)
        return getGfxPolygonDescription((IDesignerPolygon) element, bundle);
      if (element instanceof IDesignerOval)
        return getGfxOvalDescription((IDesignerOval) element, bundle);
      if (element instanceof IDesignerModel)
        return getModelDescription((IDesignerModel) element, method);
      if (element instanceof IDesignerText)
        return getTextDescription((IDesignerText) element, method, bundle);
      if (element instanceof IDesignerCOMOcc)
        return getComOccDescription((IDesignerCOMOcc) element, bundle, method);
      // Any element of none of the listed kinds gets the missing-type label.
      if (element instanceof IDesignerUnion)
        return getUnionDescription((IDesignerUnion) element, bundle, method);
      else
        return bundle.getString("ID_OCC_DESCRIPTION_ElementTypeMissing.TBI");
    }
  }

  public static AModelComparator.APoint getDesignerElementPosition(IDesignerHasOID designerElement)
  {
    // Some designer elements does not have a position -> choose standard coordinates (-1, -1).
    if (designerElement instanceof IDesignerHasUnion)
    {
      // Centre of the bounding box, cut to int. Example: x=0, y=0, width=100, height=50 gives (50,
      // 25).
      return new AModelComparator.APoint((int) ((IDesignerHasUnion) designerElement).getBoundingBox().getCenterX(), (int) ((IDesignerHasUnion) designerElement).getBoundingBox().getCenterY());
    }
    return new AModelComparator.APoint(-1, -1);
  }

  public static AModelComparator.APoint getDesignerElementPositionXYChanged(IDesignerHasOID designerElement)
  {
    // Some designer elements does not have a position -> choose standard coordinates (-1, -1).
    if (designerElement instanceof IDesignerHasUnion)
    {
      // Same centre with the coordinates swapped. For the box above, this gives (25, 50).
      return new AModelComparator.APoint((int) ((IDesignerHasUnion) designerElement).getBoundingBox().getCenterY(), (int) ((IDesignerHasUnion) designerElement).getBoundingBox().getCenterX());
    }
    return new AModelComparator.APoint(-1, -1);
  }

  private static String getPropertyStringForSubElementKind(ASubElementKind subElementKind, IResourceBundle bundle)
  {
    // Attribute defs and occurrences share one label. An unknown kind raises a soft assertion and
    // returns a fixed text instead of a bundle string.
    if (subElementKind.equals(ASubElementKind.ATTRIBUTE_DEF) || subElementKind.equals(ASubElementKind.ATTRIBUTE_OCC))
    {
      return bundle.getString("ID_MODEL_COMP.Attribute.TBI");
    }
    else if (subElementKind.equals(ASubElementKind.DEFINITION))
    {
      return bundle.getString("ID_MODEL_COMP.Definition.TBI");
    }
    else if (subElementKind.equals(ASubElementKind.MODEL))
    {
      return bundle.getString("ID_MODEL_COMP.Model.TBI");
    }
    else if (subElementKind.equals(ASubElementKind.OCCURENCE))
    {
      return bundle.getString("ID_MODEL_COMP.Occurrence.TBI");
    }
    else
    {
      ADebug.SoftAssert(false, "Resource String for " + subElementKind.toString() + " missing!");
      return "value missing!";
    }
  }

  /**
   * One bundle key per difference kind. A kind not listed raises a soft assertion and returns a
   * fixed text.
   */
  private static String getPropertyStringForDifferenceKind(ADifferenceKind type, IResourceBundle bundle)
  {
    if (type.equals(ADifferenceKind.ATTR_ORDERNUM))
    {
      return bundle.getString("ID_MODEL_COMP.AttributeOrderNumber.TBI");
    }
    else if (type.equals(ADifferenceKind.ATTR_PLACEMENT))
    {
      return bundle.getString("ID_MODEL_COMP.AttributePlacement.TBI");
    }
    else if (type.equals(ADifferenceKind.ATTR_PORT))
    {
      return bundle.getString("ID_MODEL_COMP.AttributePort.TBI");
    }
    else if (type.equals(ADifferenceKind.ATTR_POSITION))
    {
      return bundle.getString("ID_MODEL_COMP.AttributePosition.TBI");
    }
    else if (type.equals(ADifferenceKind.ATTROCC))
    {
      return bundle.getString("ID_MODEL_COMP.AttributeOccurrence.TBI");
    }
    else if (type.equals(ADifferenceKind.COLOR))
    {
      return bundle.getString("ID_MODEL_COMP.Color.TBI");
    }
    else if (type.equals(ADifferenceKind.CXNDEF))
    {
      return bundle.getString("ID_MODEL_COMP.ConnectionDefinition.TBI");
    }
    else if (type.equals(ADifferenceKind.CXNOCC))
    {
      return bundle.getString("ID_MODEL_COMP.ConnectionOccurrence.TBI");
    }
    else if (type.equals(ADifferenceKind.CXNPOINTS))
    {
      return bundle.getString("ID_MODEL_COMP.ConnectionPoints.TBI");
    }
    else if (type.equals(ADifferenceKind.FILLING))
    {
      return bundle.getString("ID_MODEL_COMP.Filling.TBI");
    }
    else if (type.equals(ADifferenceKind.GRID))
    {
      return bundle.getString("ID_MODEL_COMP.Grid.TBI");
    }
    else if (type.equals(ADifferenceKind.OBJECT_TEXT_APPEARENCE))
    {
      return bundle.getString("ID_MODEL_COMP.ObjectTextAppearence.TBI");
    }
    else if (type.equals(ADifferenceKind.POINTS))
    {
      return bundle.getString("ID_MODEL_COMP.Points.TBI");
    }
    else if (type.equals(ADifferenceKind.POSITION))
    {
      return bundle.getString("ID_MODEL_COMP.Position.TBI");
    }
    else if (type.equals(ADifferenceKind.ROUNDNESS))
    {
      return bundle.getString("ID_MODEL_COMP.Roundness.TBI");
    }
    else if (type.equals(ADifferenceKind.SHADE))
    {
      return bundle.getString("ID_MODEL_COMP.Shade.TBI");
    }
    else if (type.equals(ADifferenceKind.SIZE))
    {
      return bundle.getString("ID_MODEL_COMP.Size.TBI");
    }
    else if (type.equals(ADifferenceKind.SYMBOL))
    {
      return bundle.getString("ID_MODEL_COMP.Symbol.TBI");
    }
    else if (type.equals(ADifferenceKind.TEMPLATE))
    {
      return bundle.getString("ID_MODEL_COMP.Template.TBI");
    }
    else if (type.equals(ADifferenceKind.ASSIGNMENT))
    {
      return bundle.getString("ID_MODEL_COMP.Assignment.TBI");
    }
    else if (type.equals(ADifferenceKind.ATTR_FONTSTYLE_SHEET))
    {
      return bundle.getString("ID_MODEL_COMP.FontStyleSheet.TBI");
    }
    else if (type.equals(ADifferenceKind.ASSIGNMENT_SYMBOL))
    {
      return bundle.getString("ID_MODEL_COMP.AssignmentSymbol.TBI");
    }
    else if (type.equals(ADifferenceKind.BACKGROUND_COLOR))
    {
      return bundle.getString("ID_MODEL_COMP.BackgroundColor.TBI");
    }
    else if (type.equals(ADifferenceKind.CXN_TARGET))
    {
      return bundle.getString("ID_MODEL_COMP.ConnectionTarget.TBI");
    }
    else if (type.equals(ADifferenceKind.CXN_SOURCE))
    {
      return bundle.getString("ID_MODEL_COMP.ConnectionSource.TBI");
    }
    else if (type.equals(ADifferenceKind.APPEARENCE))
    {
      return bundle.getString("ID_MODEL_COMP.Appearence.TBI");
    }
    else if (type.equals(ADifferenceKind.GROUPING))
    {
      return bundle.getString("ID_MODEL_COMP.Grouping.TBI");
    }
    else if (type.equals(ADifferenceKind.OCCURENCE))
    {
      return bundle.getString("ID_MODEL_COMP.Occurrence.TBI");
    }
    else if (type.equals(ADifferenceKind.VALUE))
    {
      return bundle.getString("ID_MODEL_COMP.Value.TBI");
    }
    else
    {
      ADebug.SoftAssert(false, "Resource String for " + type.toString() + " missing!");
      return "value missing!";
    }
  }

  // returns the definition element of an occurrence element
  public static IDesignerAttrDefObject getDefinition(IDesignerHasOID element)
  {
    // Else-if chain, so the first matching type wins: connectable before COM before text.
    // getGUIDofDef checks the types the other way round.
    IDesignerAttrDefObject ret = null;
    if (element instanceof IDesignerConnectableOcc)
    {
      ret = ((IDesignerConnectableOcc) element).getDesignerConnectableDef();
    }
    else if (element instanceof IDesignerCOMOcc)
    {
      ret = ((IDesignerCOMOcc) element).getDesignerCOMDef();
    }
    else if (element instanceof IDesignerTextOcc)
    {
      ret = ((IDesignerTextOcc) element).getDesignerTextDef();
    }
    return ret;
  }

  public static boolean compareAssignedModels(Collection<AAssignedModelInfo> otherAssignedModels, Collection<AAssignedModelInfo> thisAssignedModels)
  {
    // Compares as sets after a size check, so multiplicities are not compared: [a, a, b] against
    // [a, b, b] gives true. Membership relies on AAssignedModelInfo's equals and hashCode.
    if (otherAssignedModels.size() != thisAssignedModels.size())
      return false;
    else
    {
      Set<AAssignedModelInfo> set = new HashSet<AAssignedModelInfo>();
      for (AAssignedModelInfo amid : thisAssignedModels)
        set.add(amid);
      for (AAssignedModelInfo otherModel : otherAssignedModels)
        if (!set.contains(otherModel))
          return false;
      return true;
    }
  }

}
