/*
 * Builds the AModelDifference entries for one pair of elements found while comparing two designer
 * models, and writes HTML info tips onto the compared graphical items. createDiffsForBothElements
 * picks a comparator by the element's interface. createDiffsForLeftElement and
 * createDiffsForRightElement handle elements that exist on one side only. All three pass their
 * result through filterDiffs and then setInfoTips. The two match maps pair an element with its
 * counterpart in the other model, and the def maps hold each model's definitions by GUID; this
 * class reads them but never puts into them. Every method is static, and no state is kept between
 * calls.
 */
package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDateDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleAndLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrGUIDAndLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongAndTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrPeriodDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimeDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimestampDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOval;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.properties.AComparisonBundle;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static methods; the public constructor sets no state, so an instance offers nothing
 * beyond the static calls.
 */
public class AModelDifferenceCreator {
  public AModelDifferenceCreator() {
  }

  /**
   * Entry point for one element pair. A null side hands the call to a one-sided creator. Otherwise
   * secondItem is cast to the same interface as firstItem, so both must be of the same kind or the
   * cast throws ClassCastException. The instanceof checks are separate ifs, not an else chain, so
   * when an item matches several of them the later comparator's list replaces the earlier one.
   * Grouping differences are then appended to whichever list is current.
   */
  public static ArrayList<AModelDifference> createDiffsForBothElements(IDesignerHasOID firstItem, IDesignerHasOID secondItem, Map<IGUID, IDesignerConnectableDef> defsOfFirstModel, Map<IGUID, IDesignerConnectableDef> defsOfSecondModel, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfFirstModel, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfSecondModel, boolean isIntraModelSearch, Set<IGUID> allVisibleObjDefGuids, AModelCompOptions searchOptions, IMethod method, Locale locale) {

    // The bundle supplies the message texts stored in the entries and the labels used in the info
    // tips.
    IResourceBundle bundle = AComparisonBundle.getBundle(locale);

    //Subelement does not exist in one model
    if(firstItem == null) {
      // Only the second model has the element. That call filters and sets info tips itself, so
      // returning here skips the filtering at the end of this method.
      return createDiffsForRightElement(secondItem, defsOfFirstModel, defsOfSecondModel, matchelementsOfSecondModel, isIntraModelSearch,allVisibleObjDefGuids ,searchOptions ,method, locale);
    }

    //Subelement only exists in one model
    if(secondItem == null){
      // Only the first model has the element. It is checked against the second model's definitions
      // and against the first model's match map.
      return createDiffsForLeftElement(firstItem, defsOfFirstModel, defsOfSecondModel, matchelementsOfFirstModel, isIntraModelSearch, allVisibleObjDefGuids, searchOptions, method, locale);
    }

    //Subelement exists in both models
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    //Compare Designer OBJOCC
    if(firstItem instanceof IDesignerObjOcc){
      // Object occurrences also compare their connections and attributes, which needs both match
      // maps and the intra-model flag.
      diffs = compareDesignerObjOccs((IDesignerObjOcc)firstItem, (IDesignerObjOcc) secondItem, matchelementsOfFirstModel, matchelementsOfSecondModel, isIntraModelSearch, method, bundle);
    }

    //Compare Designer UNION
    if(firstItem instanceof IDesignerUnion){
      diffs = compareDesignerUnions((IDesignerUnion)firstItem, (IDesignerUnion) secondItem, matchelementsOfFirstModel, matchelementsOfSecondModel, method, bundle);
    }

    //Compare Designer CXNOCC
    if(firstItem instanceof IDesignerCxnOcc){
      diffs = compareDesignerCxnOccs((IDesignerCxnOcc)firstItem, (IDesignerCxnOcc)secondItem, matchelementsOfFirstModel, matchelementsOfSecondModel, isIntraModelSearch, method, bundle);
    }

    //Compare Designer GFXPOLY
    if(firstItem instanceof IDesignerPolygon){
      diffs = compareDesignerPolygonOccs((IDesignerPolygon)firstItem, (IDesignerPolygon)secondItem, method, bundle);
    }

    //Compare Designer GFXOVAL
    if(firstItem instanceof IDesignerOval){
      diffs = compareDesignerOvalOccs((IDesignerOval)firstItem, (IDesignerOval)secondItem, method, bundle);
    }

    //Compare Designer COMOCC
    if(firstItem instanceof IDesignerCOMOcc){
      diffs = compareDesignerComOccs((IDesignerCOMOcc)firstItem, (IDesignerCOMOcc)secondItem, method, bundle);
    }

    //Compare Designer MODEL
    if(firstItem instanceof IDesignerModel){
      // A model pair compares model-level settings and the models' own attribute definitions.
      diffs = compareDesignerModels((IDesignerModel)firstItem, (IDesignerModel)secondItem, isIntraModelSearch, method, bundle);
    }

    //Compare Designer DEF
    if(firstItem instanceof IDesignerConnectableDef){
      // Definitions are not compared as paired elements. ADebug.SoftAssert(false) reports the
      // call, and an empty list is used for the pair.
      ADebug.SoftAssert(false); //shouldn't happend
      diffs = new ArrayList<AModelDifference>();
    }

    //Compare Designer TEXTOCC
    if(firstItem instanceof IDesignerTextOcc){
      diffs = compareDesignerTextOccs((IDesignerTextOcc)firstItem, (IDesignerTextOcc)secondItem, method, bundle);
    }

    //Compare Designer GRP
    if(firstItem instanceof IDesignerHasUnion && secondItem instanceof IDesignerHasUnion){
      // Runs for any pair in which both items carry a union, whatever their kind, and appends
      // GROUPING entries to diffs in place. Entries about the union objects themselves only feed
      // those unions' info tips.
      compareGrouping((IDesignerHasUnion)firstItem, (IDesignerHasUnion)secondItem, diffs, matchelementsOfFirstModel, matchelementsOfSecondModel, searchOptions, defsOfFirstModel, defsOfSecondModel, method, bundle);
    }

    // Filtering runs before the info tips are written, so a tip shows only the entries the options
    // let through. Both items read the same filtered list, and setInfoTips keeps, for each item,
    // the entries whose left or right element is that item.
    diffs = filterDiffs(diffs, searchOptions, defsOfFirstModel, defsOfSecondModel);
    AModelDifferenceCreator.setInfoTips(firstItem, diffs, bundle);
    AModelDifferenceCreator.setInfoTips(secondItem, diffs, bundle);
    return diffs;
  }

  /**
   * Builds the entries for an element that exists only in the first model. The first entry always
   * reports the occurrence itself. A second entry, of kind DEFINITION, is added when the element's
   * definition is missing from the second model's definitions or is not among the visible
   * definitions. For a connection compared across two models, it is also added when the matched
   * source has no outgoing connection definition with the same description.
   */
  public static ArrayList<AModelDifference> createDiffsForLeftElement(IDesignerHasOID item, Map<IGUID, IDesignerConnectableDef> defsOfFirstModel, Map<IGUID, IDesignerConnectableDef> defsOfSecondModel, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfFirstModel, boolean isIntraModelSearch, Set<IGUID> allVisibleObjDefGuids, AModelCompOptions options, IMethod method, Locale locale) {

    IResourceBundle bundle = AComparisonBundle.getBundle(locale);
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    //Defaultwerte
    ASubElementKind diffTag = ASubElementKind.OCCURENCE;
    ADifferenceKind tag = ADifferenceKind.VALUE;
    String message1 = bundle.getString("ID_MODEL_COMP.Exists.TBI");
    String message2 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");

    //Change defaultvalues if Element is TEXTOCC with displayAttribute == true
    if(item instanceof IDesignerTextOcc && ((IDesignerTextOcc)item).displayModelAttribute()){
      // A text occurrence that shows a model attribute is reported as an attribute placement
      // (ATTRIBUTE_OCC / ATTR_PLACEMENT, Placed / NotPlaced) rather than as a plain occurrence.
      // The filters treat these two kinds differently.
      diffTag = ASubElementKind.ATTRIBUTE_OCC;
      tag = ADifferenceKind.ATTR_PLACEMENT;
      message1 = bundle.getString("ID_MODEL_COMP.Placed.TBI");
      message2 = bundle.getString("ID_MODEL_COMP.NotPlaced.TBI");
    }

    //Add difference
    diffs.add(new AModelDifferenceLeftOnly(tag,item,AModelComparatorHelper.getOccurencesDescription(item, method, bundle), diffTag, message1,message2,
        AModelComparatorHelper.getDifferenceDescription(tag, bundle),AModelComparatorHelper.getSubElementDescription(diffTag ,item, method, bundle)));

    //Change tag for ObjOcc and CxnOcc
    Boolean occFoundedInFirstModel = true;
    // For object and connection occurrences, the tag and messages go back to VALUE and Exists /
    // DoesNotExist. The optional definition entry uses these values unless the visibility check
    // below changes the tag.
    if(item instanceof IDesignerConnectableOcc){
      tag = ADifferenceKind.VALUE;
      message1 = bundle.getString("ID_MODEL_COMP.Exists.TBI");
      message2 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");

      //Check objDef or CxnDef
      IDesignerAttrDefObject def = AModelComparatorHelper.getDefinition(item);
      // getDefinition can return null. Neither GUID check then runs, and the flag stays true
      // unless the connection check below clears it.
      if(def != null){

        //objDef or CxnDef not found in defs of second model
        if(!defsOfSecondModel.containsKey(def.getGUID())){
          // The definition's GUID is absent from the second model's definitions, so the definition
          // entry will be added.
          occFoundedInFirstModel = false;
        }

        //check if objDef or CxnDef is visible from user
        if(!allVisibleObjDefGuids.contains(def.getGUID())){
          // A definition hidden from the user is reported even when its GUID exists in the second
          // model. Its tag becomes OCCURENCE, which also changes the difference text derived from
          // the tag.
          occFoundedInFirstModel = false;
          tag = ADifferenceKind.OCCURENCE;
        }
      }
    }

    //Check if the matched source in the second model has an outgoing cxnDef with the same description
    if(item instanceof IDesignerCxnOccBase && !isIntraModelSearch){
        // Across two models a connection is matched by description, not by GUID. The description
        // of this connection's definition, built in the source model's language, must equal that
        // of some outgoing connection definition of the matched source. Example: if the source has
        // no key in the match map, cxnInFirstModel stays false and a DEFINITION entry is added.
        IDesignerCxnOccBase occ = (IDesignerCxnOccBase)item;
        IDesignerCxnDefBase def = (IDesignerCxnDefBase)occ.getDesignerConnectableDef();
        IDesignerConnectableOcc source = occ.getDesignerSource();
        String name = AModelComparatorHelper.getCxnDefDescription(def, source.getDesignerModel().getDesignerLanguage(), method, bundle);
        Boolean cxnInFirstModel = false;
        if(matchelementsOfFirstModel.containsKey(source)){
            // The matched element is cast to IDesignerConnectableOcc, so the match map must pair a
            // source with an occurrence. The loop stops at the first equal description.
            IDesignerCxnDefBase[] cxns =  ((IDesignerConnectableOcc)matchelementsOfFirstModel.get(source)).getDesignerConnectableDef().getOutgoingCxns();
            for(IDesignerCxnDefBase cxn : cxns ){
                if(AModelComparatorHelper.getCxnDefDescription(cxn, source.getDesignerModel().getDesignerLanguage(), method, bundle).equals(name)){
                  cxnInFirstModel = true;
                  break;
                }
            }
        }

        // Either no match for the source or no outgoing definition with the same description leads
        // to the definition entry.
        if(!cxnInFirstModel){
            occFoundedInFirstModel = false;
        }
    }


    //Definition in second Model does not exist
    if(occFoundedInFirstModel == false ){
        // The definition entry reuses the occurrence text as the element name, but its sub-element
        // text is built for the DEFINITION kind.
        diffs.add(new AModelDifferenceLeftOnly(tag,item,AModelComparatorHelper.getOccurencesDescription(item, method, bundle), ASubElementKind.DEFINITION,  message1, message2,   AModelComparatorHelper.getDifferenceDescription(tag, bundle),AModelComparatorHelper.getSubElementDescription(ASubElementKind.DEFINITION ,item, method, bundle)));
    }
    // Filtering can drop either entry. setInfoTips then shows on this item only the entries that
    // are left.
    diffs = filterDiffs(diffs, options, defsOfFirstModel, defsOfSecondModel);
    setInfoTips(item, diffs, bundle);
    return diffs;
  }

  /**
   * Mirror of createDiffsForLeftElement for an element that exists only in the second model. It
   * checks defsOfFirstModel and matchelementsOfSecondModel. Each AModelDifferenceRightOnly gets
   * message2 before message1, so the first-model value reads DoesNotExist (or NotPlaced) and the
   * second-model value reads Exists (or Placed).
   */
  public static ArrayList<AModelDifference> createDiffsForRightElement(IDesignerHasOID item, Map<IGUID, IDesignerConnectableDef> defsOfFirstModel, Map<IGUID, IDesignerConnectableDef> defsOfSecondModel, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfSecondModel, boolean isIntraModelSearch, Set<IGUID> allVisibleObjDefGuids, AModelCompOptions searchOptions, IMethod method, Locale locale) {

    IResourceBundle bundle = AComparisonBundle.getBundle(locale);
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    //Defaultwerte
    ASubElementKind diffTag = ASubElementKind.OCCURENCE;
    ADifferenceKind tag = ADifferenceKind.VALUE;
    String message1 = bundle.getString("ID_MODEL_COMP.Exists.TBI");
    String message2 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");

    //Change defaultvalues if Element is TEXTOCC with displayAttribute == true
    if(item instanceof IDesignerTextOcc && ((IDesignerTextOcc)item).displayModelAttribute()){
      diffTag = ASubElementKind.ATTRIBUTE_OCC;
      tag = ADifferenceKind.ATTR_PLACEMENT;
      message1 = bundle.getString("ID_MODEL_COMP.Placed.TBI");
      message2 = bundle.getString("ID_MODEL_COMP.NotPlaced.TBI");
    }

    //Add difference
    diffs.add(new AModelDifferenceRightOnly(tag,item,AModelComparatorHelper.getOccurencesDescription(item, method, bundle), diffTag, message2,message1,
        AModelComparatorHelper.getDifferenceDescription(tag, bundle),AModelComparatorHelper.getSubElementDescription(diffTag ,item, method, bundle)));

    //Change tag for ObjOcc and CxnOcc
    Boolean occFoundedInSecondModel = true;
    // Same reset as on the left side. The definition entry for object or connection occurrences
    // uses VALUE with Exists / DoesNotExist unless the visibility check changes the tag.
    if(item instanceof IDesignerConnectableOcc){
      tag = ADifferenceKind.VALUE;
      message1 = bundle.getString("ID_MODEL_COMP.Exists.TBI");
      message2 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");

      //Check objDef or CxnDef
      IDesignerAttrDefObject def = AModelComparatorHelper.getDefinition(item);
      if(def != null){

        //objDef or CxnDef not found in defs of first model
        if(!defsOfFirstModel.containsKey(def.getGUID())){
          // The definition's GUID is absent from the first model's definitions, so a definition
          // entry follows.
          occFoundedInSecondModel = false;
        }

        //check if objDef or CxnDef is visible from user
        if(!allVisibleObjDefGuids.contains(def.getGUID())){
          // A definition hidden from the user is reported, and its tag becomes OCCURENCE, as on
          // the left side.
          occFoundedInSecondModel = false;
          tag = ADifferenceKind.OCCURENCE;
        }
      }
    }

    //Check if the matched source in the first model has an outgoing cxnDef with the same description
    if(item instanceof IDesignerCxnOccBase && !isIntraModelSearch){
        // Same description test as on the left side. The source is looked up in the second model's
        // match map to reach its first-model counterpart.
        IDesignerCxnOccBase occ = (IDesignerCxnOccBase)item;
        IDesignerCxnDefBase def = (IDesignerCxnDefBase)occ.getDesignerConnectableDef();
        IDesignerConnectableOcc source = occ.getDesignerSource();
        String name = AModelComparatorHelper.getCxnDefDescription(def, source.getDesignerModel().getDesignerLanguage(), method, bundle);
        Boolean cxnInSecondModel = false;
        if(matchelementsOfSecondModel.containsKey(source)){
            IDesignerCxnDefBase[] cxns =  ((IDesignerConnectableOcc)matchelementsOfSecondModel.get(source)).getDesignerConnectableDef().getOutgoingCxns();
            for(IDesignerCxnDefBase cxn : cxns ){
                if(AModelComparatorHelper.getCxnDefDescription(cxn, source.getDesignerModel().getDesignerLanguage(), method, bundle).equals(name)){
                  cxnInSecondModel = true;
                  break;
                }
            }
        }

        if(!cxnInSecondModel){
            occFoundedInSecondModel = false;
        }
    }


    //Definition in first Model does not exist
    if(occFoundedInSecondModel == false ){
        // message2 and message1 are passed in swapped order, as in the first entry, so the value
        // columns follow model order.
        diffs.add(new AModelDifferenceRightOnly(tag,item,AModelComparatorHelper.getOccurencesDescription(item, method, bundle), ASubElementKind.DEFINITION,  message2, message1,   AModelComparatorHelper.getDifferenceDescription(tag, bundle),AModelComparatorHelper.getSubElementDescription(ASubElementKind.DEFINITION ,item, method, bundle)));
    }
    diffs = filterDiffs(diffs, searchOptions, defsOfFirstModel, defsOfSecondModel);
    setInfoTips(item, diffs, bundle);
    return diffs;
  }

  /**
   * Reports a VALUE entry when two paired unions are not matched to each other, meaning the first
   * union does not map to the second in the first model's match map. Only the first union's flag
   * is tested. When flag 1 is set there (the state compareGrouping treats as virtual), the list
   * stays empty.
   */
  private static ArrayList<AModelDifference> compareDesignerUnions(IDesignerUnion firstUnion, IDesignerUnion secondUnion, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfFirstModel, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfSecondModel, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    //Compare union with union is not virtual
    if(!AFlagHelper.getFlag(firstUnion.getFlags(), 1)){
      // Example: if the first union has no match, get returns null, the inner condition is false,
      // its negation is true, and a Changed / Changed entry is created.
      if(!(matchelementsOfFirstModel.get(firstUnion) != null && matchelementsOfFirstModel.get(firstUnion).equals(secondUnion))){

          ADifferenceKind tag = ADifferenceKind.VALUE;
          String unionName1 = AModelComparatorHelper.getOccurencesDescription(firstUnion, method, bundle);
          String unionName2 = AModelComparatorHelper.getOccurencesDescription(secondUnion, method, bundle);
          ASubElementKind diffTag = ASubElementKind.OCCURENCE;
          String subElement = AModelComparatorHelper.getSubElementDescription(diffTag, firstUnion, method, bundle);
          String message1 = bundle.getString("ID_MODEL_COMP.Changed.TBI");
          String message2 = bundle.getString("ID_MODEL_COMP.Changed.TBI");

          createModelDiffsBoth(firstUnion, secondUnion, tag, diffTag, unionName1, unionName2, message1, message2, subElement, diffs, method, null, null, bundle);
      }
    }

    return diffs;
  }

  /**
   * Compares the unions that group two paired elements and appends GROUPING entries for the
   * elements to diffs. A union with flag 1 set counts as no grouping. Entries about the unions
   * themselves go into the local tempDiffs, are filtered, and only set those unions' info tips;
   * they never reach the caller's list. Nothing is added when neither element has such a grouping.
   */
  private static void compareGrouping(IDesignerHasUnion firstElement, IDesignerHasUnion secondElement, ArrayList<AModelDifference> diffs, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfFirstModel, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfSecondModel, AModelCompOptions searchOptions, Map<IGUID, IDesignerConnectableDef> defsOfFirstModel, Map<IGUID, IDesignerConnectableDef> defsOfSecondModel, IMethod method, IResourceBundle bundle) {


    //Get Groupings
    IDesignerUnion firstModelGrouping = firstElement.getDesignerUnion();
    if(firstModelGrouping != null && AFlagHelper.getFlag(firstModelGrouping.getFlags(), 1)){
      //Union is virtual
      firstModelGrouping = null;
    }
    IDesignerUnion secondModelGrouping = secondElement.getDesignerUnion();
    if(secondModelGrouping != null && AFlagHelper.getFlag(secondModelGrouping.getFlags(), 1)){
      //Union is virtual
      secondModelGrouping = null;
    }
    // From here at least one grouping is non-null, so exactly one of the three cases below
    // applies: both grouped, only the second grouped, or only the first grouped.
    if(firstModelGrouping != null || secondModelGrouping != null){
        ArrayList<AModelDifference> tempDiffs = new ArrayList<AModelDifference>();

      ADifferenceKind tag = ADifferenceKind.VALUE;
      String unionName1 = AModelComparatorHelper.getOccurencesDescription(firstElement, method, bundle);
      String unionName2 = AModelComparatorHelper.getOccurencesDescription(secondElement, method, bundle);
      ASubElementKind diffTag = ASubElementKind.OCCURENCE;
      // The sub-element text comes from the first grouping when it exists, otherwise from the
      // second, so it is built from a non-null union.
      String subElement = AModelComparatorHelper.getSubElementDescription(diffTag, firstModelGrouping == null?secondModelGrouping:firstModelGrouping, method, bundle);

        //1. Grouping changes in both models
        if(firstModelGrouping != null && secondModelGrouping != null){
          // Both elements are grouped. There is no entry if the first grouping is matched to the
          // second. Otherwise the groupings get a Changed entry and the elements get a GROUPING
          // entry, both using the Changed messages.
          if(!(matchelementsOfFirstModel.get(firstModelGrouping) != null && matchelementsOfFirstModel.get(firstModelGrouping).equals(secondModelGrouping))){

              String message1 = bundle.getString("ID_MODEL_COMP.Changed.TBI");
              String message2 = bundle.getString("ID_MODEL_COMP.Changed.TBI");

              createModelDiffsBoth(firstModelGrouping, secondModelGrouping, tag, diffTag, AModelComparatorHelper.getUnionDescription(firstModelGrouping, bundle, method), AModelComparatorHelper.getUnionDescription(secondModelGrouping, bundle, method), message1, message2, subElement, tempDiffs, method, null, null, bundle);
              // tempDiffs is replaced by its filtered copy, so both unions' info tips see only the
              // entries the options allow.
              tempDiffs = filterDiffs(tempDiffs, searchOptions, defsOfFirstModel, defsOfSecondModel);
              setInfoTips(firstModelGrouping, tempDiffs, bundle);
              setInfoTips(secondModelGrouping, tempDiffs, bundle);

            //objOcc is Grouped
              createModelDiffsBoth(firstElement, secondElement, ADifferenceKind.GROUPING, diffTag, unionName1, unionName2, message1, message2, subElement, diffs, method, null, null, bundle);
          }
        }

        //2. Element is not grouped in first model
        if(firstModelGrouping == null){
          // Only the second element is grouped. Its grouping exists on the second side only, so it
          // gets a RightOnly entry reading DoesNotExist / Exists.
          String message1 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");
          String message2 = bundle.getString("ID_MODEL_COMP.Exists.TBI");

          tempDiffs.add(new AModelDifferenceRightOnly(tag,secondModelGrouping ,AModelComparatorHelper.getOccurencesDescription(secondModelGrouping, method, bundle), ASubElementKind.OCCURENCE,  message1, message2,   AModelComparatorHelper.getDifferenceDescription(tag, bundle),AModelComparatorHelper.getSubElementDescription(ASubElementKind.OCCURENCE,secondElement.getDesignerUnion() ,method, bundle)));
          tempDiffs = filterDiffs(tempDiffs, searchOptions, defsOfFirstModel, defsOfSecondModel);
          setInfoTips(secondModelGrouping, tempDiffs, bundle);

          //objOcc is only grouped in second model
          message1 = bundle.getString("ID_MODEL_COMP.UnGrouped.TBI");
          message2 = bundle.getString("ID_MODEL_COMP.Grouped.TBI");
          // The element pair gets a GROUPING entry reading UnGrouped for the first model and
          // Grouped for the second.
          createModelDiffsBoth(firstElement, secondElement, ADifferenceKind.GROUPING, diffTag, unionName1, unionName2, message1, message2, subElement, diffs, method, null, null, bundle);
        }

        //3. Element is not grouped in second model
        if(secondModelGrouping == null){
          // Only the first element is grouped. Its grouping gets a LeftOnly entry reading Exists /
          // DoesNotExist.
          String message1 = bundle.getString("ID_MODEL_COMP.Exists.TBI");
          String message2 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");

          tempDiffs.add(new AModelDifferenceLeftOnly(tag,firstModelGrouping ,AModelComparatorHelper.getOccurencesDescription(firstModelGrouping, method, bundle), ASubElementKind.OCCURENCE,  message1, message2,   AModelComparatorHelper.getDifferenceDescription(tag, bundle),AModelComparatorHelper.getSubElementDescription(ASubElementKind.OCCURENCE,firstElement.getDesignerUnion(),method, bundle)));
          // tempDiffs is not reassigned here; the filtered copy goes straight to setInfoTips for
          // the first grouping.
          setInfoTips(firstModelGrouping, filterDiffs(tempDiffs, searchOptions, defsOfFirstModel, defsOfSecondModel), bundle);


          //objOcc is not longer grouped in second model
          message1 = bundle.getString("ID_MODEL_COMP.Grouped.TBI");
          message2 = bundle.getString("ID_MODEL_COMP.UnGrouped.TBI");
          // The element pair gets a GROUPING entry reading Grouped for the first model and
          // UnGrouped for the second.
          createModelDiffsBoth(firstElement, secondElement, ADifferenceKind.GROUPING, diffTag, unionName1, unionName2, message1, message2, subElement, diffs, method, null, null, bundle);
        }
    }
  }

  /**
   * Compares two paired object occurrences. The occurrence checks come first: appearance, symbol,
   * position and size. Then the results for connection occurrences, connection definitions, the
   * object definition, attribute occurrences and attribute definitions are appended, in that
   * order. Filtering keeps this order, so it is also the order of the rows in the info tips.
   */
  private static ArrayList<AModelDifference> compareDesignerObjOccs(IDesignerObjOcc firstObjOcc, IDesignerObjOcc secondObjOcc, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfFirstModel, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfSecondModel, boolean isIntraModel, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    //Get objOcc names
    String name1 = AModelComparatorHelper.getObjOccDescription(firstObjOcc, method);
    String name2 = AModelComparatorHelper.getObjOccDescription(secondObjOcc, method);

    ASubElementKind diffTag = ASubElementKind.OCCURENCE;
    String subElement = AModelComparatorHelper.getSubElementDescription(diffTag, firstObjOcc, method, bundle);
    String message = bundle.getString("ID_MODEL_COMP.Changed.TBI");

    //Compare appearence
    if(!firstObjOcc.getBrush().equals(secondObjOcc.getBrush()) || !firstObjOcc.getPen().equals(secondObjOcc.getPen())) {

        ADifferenceKind tag = ADifferenceKind.APPEARENCE;

        //Add GV differences
        createModelDiffsBoth(firstObjOcc, secondObjOcc, tag, diffTag, name1, name2, message, message, subElement,diffs, method, null, null, bundle);

    }

    //Compare Symbol
    if(firstObjOcc.getSymbolNum() != secondObjOcc.getSymbolNum()){

        ADifferenceKind tag = ADifferenceKind.SYMBOL;
        // Symbol numbers are shown as decimal strings; symbols 12 and 15 give the values "12" and
        // "15".
        String symbol1 = Integer.toString(firstObjOcc.getSymbolNum());
        String symbol2 = Integer.toString(secondObjOcc.getSymbolNum());

        createModelDiffsBoth(firstObjOcc, secondObjOcc, tag, diffTag, name1, name2, symbol1, symbol2, subElement,diffs, method, null, null, bundle);

    }

    //Compare Postion
    if(!firstObjOcc.getPosition().equals((secondObjOcc.getPosition()))){

      ADifferenceKind tag = ADifferenceKind.POSITION;
      // Positions are turned into display text by position2String, one for each side.
      String position1 = AModelComparatorHelper.position2String(firstObjOcc.getPosition(), bundle);
      String position2 = AModelComparatorHelper.position2String(secondObjOcc.getPosition(), bundle);

      createModelDiffsBoth(firstObjOcc, secondObjOcc, tag, diffTag, name1, name2, position1, position2, subElement,diffs, method, null, null, bundle);

    }

    //Compare Size
    if(!firstObjOcc.getSize().equals(secondObjOcc.getSize())){

      ADifferenceKind tag = ADifferenceKind.SIZE;
      // The size goes into a Point(width, height) because size2String takes a Point. A 100 by 50
      // occurrence becomes Point(100, 50).
      String size1 = AModelComparatorHelper.size2String(new Point(firstObjOcc.getSize().width, firstObjOcc.getSize().height), bundle);
      String size2 = AModelComparatorHelper.size2String(new Point(secondObjOcc.getSize().width, secondObjOcc.getSize().height), bundle);

      createModelDiffsBoth(firstObjOcc, secondObjOcc, tag, diffTag, name1, name2, size1, size2, subElement,diffs, method, null, null, bundle);

    }

    //Compare CxnOccs of ObjOcc
    diffs.addAll(compareObjOccCxnOccs(firstObjOcc, secondObjOcc, matchelementsOfFirstModel, matchelementsOfSecondModel, method, bundle));

    //Compare CxnDefs of ObjOcc
    diffs.addAll(compareObjOccCxnDefs(firstObjOcc, secondObjOcc, isIntraModel, method, bundle));

    //Compare objDef definitions of objOccs
    diffs.addAll(compareObjOccDefinitions(firstObjOcc, secondObjOcc, method, bundle));

    //Compare attrOccs
    diffs.addAll(compareOccAttrOccs(firstObjOcc, secondObjOcc, method, bundle));

    //Compare attrDefs
    diffs.addAll(compareOccAttrDefs(firstObjOcc, secondObjOcc, isIntraModel, method, bundle));

    return diffs;
  }

  /**
   * Compares two paired connection occurrences on appearance, bend points, source, target and the
   * connection definition, then appends the attribute occurrence and attribute definition results,
   * in that order.
   */
  private static ArrayList<AModelDifference> compareDesignerCxnOccs(IDesignerCxnOcc firstCxnOcc, IDesignerCxnOcc secondCxnOcc, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfFirstModel, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfSecondModel, boolean isIntraModel, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    String name1 = AModelComparatorHelper.getCxnOccDescription(firstCxnOcc, method, bundle);
    String name2 = AModelComparatorHelper.getCxnOccDescription(secondCxnOcc, method, bundle);

    ASubElementKind diffTag = ASubElementKind.OCCURENCE;
    String subElement = AModelComparatorHelper.getSubElementDescription(diffTag, firstCxnOcc, method, bundle);
    String message = bundle.getString("ID_MODEL_COMP.Changed.TBI");

    //Compare appearence
    if(!firstCxnOcc.getPen().equals(secondCxnOcc.getPen()) || firstCxnOcc.getSourceArrow() != secondCxnOcc.getSourceArrow() || firstCxnOcc.getTargetArrow() != secondCxnOcc.getTargetArrow()){
        ADifferenceKind tag = ADifferenceKind.APPEARENCE;
        createModelDiffsBoth(firstCxnOcc, secondCxnOcc, tag, diffTag, name1, name2, message, message, subElement,diffs, method, null, null, bundle);
    }

    //compare points
    if(!comparePointArrays(firstCxnOcc.getPoints(), secondCxnOcc.getPoints())){

      ADifferenceKind tag = ADifferenceKind.CXNPOINTS;
      createModelDiffsBoth(firstCxnOcc, secondCxnOcc, tag, diffTag, name1, name2, message, message, subElement,diffs, method, null, null, bundle);

    }

    //compare sources
    if(!matchelementsOfFirstModel.containsKey(firstCxnOcc.getDesignerSource()) || (!matchelementsOfFirstModel.get(firstCxnOcc.getDesignerSource()).equals(secondCxnOcc.getDesignerSource()))){

      String source1 = AModelComparatorHelper.getObjOccDescription(firstCxnOcc.getDesignerSource(), method);
      String source2 = AModelComparatorHelper.getObjOccDescription(secondCxnOcc.getDesignerSource(), method);
      ADifferenceKind tag = ADifferenceKind.CXN_SOURCE;

      createModelDiffsBoth(firstCxnOcc, secondCxnOcc, tag, diffTag, name1, name2, source1, source2, subElement,diffs, method, null, null, bundle);
    }

    //compare targets
    if(!matchelementsOfFirstModel.containsKey(firstCxnOcc.getDesignerTarget()) || (!matchelementsOfFirstModel.get(firstCxnOcc.getDesignerTarget()).equals(secondCxnOcc.getDesignerTarget())) ){

      String target1 = AModelComparatorHelper.getObjOccDescription(firstCxnOcc.getDesignerTarget(), method);
      String target2 = AModelComparatorHelper.getObjOccDescription(secondCxnOcc.getDesignerTarget(), method);
      ADifferenceKind tag = ADifferenceKind.CXN_TARGET;

      createModelDiffsBoth(firstCxnOcc, secondCxnOcc, tag, diffTag, name1, name2, target1, target2, subElement,diffs, method, null, null, bundle);
    }


    //compare cxn definition
    diffs.addAll(compareCxnOccDefinitions(firstCxnOcc, secondCxnOcc, method, bundle));

    //Compare attrOccs
    diffs.addAll(compareOccAttrOccs(firstCxnOcc, secondCxnOcc, method, bundle));

    //Compare attrDefs
    diffs.addAll(compareOccAttrDefs(firstCxnOcc, secondCxnOcc, isIntraModel, method, bundle));

    return diffs;
  }

  /**
   * Compares two paired polygons on their point lists, pen and brush, and fill state. Points and
   * appearance report Changed / Changed, while filling reports each side's actual state.
   */
  private static ArrayList<AModelDifference> compareDesignerPolygonOccs(IDesignerPolygon firstGFXPoly, IDesignerPolygon secondGFXPoly, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    String polyName1 = AModelComparatorHelper.getGfxPolygonDescription(firstGFXPoly, bundle);
    String polyName2 = AModelComparatorHelper.getGfxPolygonDescription(secondGFXPoly, bundle);
    ASubElementKind diffTag = ASubElementKind.OCCURENCE;
    String subElement = AModelComparatorHelper.getSubElementDescription(diffTag, firstGFXPoly, method, bundle);
    String message = bundle.getString("ID_MODEL_COMP.Changed.TBI");

    //Compare points
    if(!comparePointArrays(firstGFXPoly.getPoints(), secondGFXPoly.getPoints())){
      ADifferenceKind tag = ADifferenceKind.POINTS;
      createModelDiffsBoth(firstGFXPoly, secondGFXPoly, tag, diffTag, polyName1, polyName2, message, message, subElement,diffs, method, null, null, bundle);
    }

    //Compare appearence
    if(!firstGFXPoly.getPen().equals(secondGFXPoly.getPen()) || !firstGFXPoly.getBrush().equals(secondGFXPoly.getBrush())){
      ADifferenceKind tag = ADifferenceKind.APPEARENCE;
      createModelDiffsBoth(firstGFXPoly, secondGFXPoly, tag, diffTag, polyName1, polyName2, message, message, subElement,diffs, method, null, null, bundle);
    }

    //compare filling
    if(firstGFXPoly.isFilled() != secondGFXPoly.isFilled()){

      ADifferenceKind tag = ADifferenceKind.FILLING;
      String message1;
      String message2;

      //Filled
      if(firstGFXPoly.isFilled()){
          message1 = bundle.getString("ID_MODEL_COMP.Filled.TBI");
      }
      //Unfilled
      else{
         message1 = bundle.getString("ID_MODEL_COMP.Unfilled.TBI");
      }

      if(secondGFXPoly.isFilled()){
          message2 = bundle.getString("ID_MODEL_COMP.Filled.TBI");
      }
      else{
         message2 = bundle.getString("ID_MODEL_COMP.Unfilled.TBI");
      }
      createModelDiffsBoth(firstGFXPoly, secondGFXPoly, tag, diffTag, polyName1, polyName2, message1, message2, subElement,diffs, method, null, null, bundle);

    }

    return diffs;
  }

  /**
   * Compares two paired ovals on roundness, pen and brush, position and size. Position and size
   * compare X and Y separately, so a change in either coordinate is enough. The shown position
   * comes from getDesignerElementPosition, and the size from Point(sizeX, sizeY).
   */
  private static ArrayList<AModelDifference> compareDesignerOvalOccs(IDesignerOval firstGFXOval, IDesignerOval secondGFXOval, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    String ovalName1 = AModelComparatorHelper.getGfxOvalDescription(firstGFXOval, bundle);
    String ovalName2 = AModelComparatorHelper.getGfxOvalDescription(secondGFXOval, bundle);
    ASubElementKind diffTag = ASubElementKind.OCCURENCE;
    String subElement = AModelComparatorHelper.getSubElementDescription(diffTag, firstGFXOval, method, bundle);
    String message = bundle.getString("ID_MODEL_COMP.Changed.TBI");

    //Compare roundness
    if(firstGFXOval.getRoundness() != secondGFXOval.getRoundness()){
      ADifferenceKind tag = ADifferenceKind.ROUNDNESS;
      createModelDiffsBoth(firstGFXOval, secondGFXOval, tag, diffTag, ovalName1, ovalName2, message, message, subElement,diffs, method, null, null, bundle);
    }

    //Compare appearence
    if(!firstGFXOval.getBrush().equals(secondGFXOval.getBrush()) || !firstGFXOval.getPen().equals(secondGFXOval.getPen())){
      ADifferenceKind tag = ADifferenceKind.APPEARENCE;
      createModelDiffsBoth(firstGFXOval, secondGFXOval, tag, diffTag, ovalName1, ovalName2, message, message, subElement,diffs, method, null, null, bundle);
    }

    //compare position
    if(firstGFXOval.getPositionX() != secondGFXOval.getPositionX() || firstGFXOval.getPositionY() != secondGFXOval.getPositionY()){
      ADifferenceKind tag = ADifferenceKind.POSITION;
      String position1 = AModelComparatorHelper.position2String(AModelComparatorHelper.getDesignerElementPosition(firstGFXOval), bundle);
      String position2 = AModelComparatorHelper.position2String(AModelComparatorHelper.getDesignerElementPosition(secondGFXOval), bundle);
      createModelDiffsBoth(firstGFXOval, secondGFXOval, tag, diffTag, ovalName1, ovalName2, position1, position2, subElement,diffs, method, null, null, bundle);
    }

    //compare size
    if(firstGFXOval.getSizeX() != secondGFXOval.getSizeX() || firstGFXOval.getSizeY() != secondGFXOval.getSizeY()){
      ADifferenceKind tag = ADifferenceKind.SIZE;
      String size1 = AModelComparatorHelper.size2String(new Point(firstGFXOval.getSizeX(), firstGFXOval.getSizeY()), bundle);
      String size2 = AModelComparatorHelper.size2String(new Point(secondGFXOval.getSizeX(), secondGFXOval.getSizeY()), bundle);
      createModelDiffsBoth(firstGFXOval, secondGFXOval, tag, diffTag, ovalName1, ovalName2, size1, size2, subElement,diffs, method, null, null, bundle);
    }

    return diffs;
  }

  /**
   * Compares two paired COM occurrences only by bounding box. Any inequality of the boxes,
   * including one in size alone, is reported as a POSITION entry whose values are each element's
   * position.
   */
  private static ArrayList<AModelDifference> compareDesignerComOccs(IDesignerCOMOcc firstCOMOcc, IDesignerCOMOcc secondCOMOcc, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    String ovalName1 = AModelComparatorHelper.getComOccDescription(firstCOMOcc, bundle, method);
    String ovalName2 = AModelComparatorHelper.getComOccDescription(secondCOMOcc, bundle, method);
    ASubElementKind diffTag = ASubElementKind.OCCURENCE;
    String subElement = AModelComparatorHelper.getSubElementDescription(diffTag, firstCOMOcc, method, bundle);
    String message = bundle.getString("ID_MODEL_COMP.Changed.TBI");

    // Compare position
    if(!firstCOMOcc.getBoundingBox().equals(secondCOMOcc.getBoundingBox())){
      ADifferenceKind tag = ADifferenceKind.POSITION;
      String position1 = AModelComparatorHelper.position2String(AModelComparatorHelper.getDesignerElementPosition(firstCOMOcc), bundle);
      String position2 = AModelComparatorHelper.position2String(AModelComparatorHelper.getDesignerElementPosition(secondCOMOcc), bundle);
      createModelDiffsBoth(firstCOMOcc, secondCOMOcc, tag, diffTag, ovalName1, ovalName2, position1, position2, subElement,diffs, method, null, null, bundle);
    }
    return diffs;
  }

  /**
   * Compares two paired text occurrences on position, dimension and plain text. A null on either
   * side gives an empty list.
   */
  private static ArrayList<AModelDifference> compareDesignerTextOccs(IDesignerTextOcc firstTextOcc, IDesignerTextOcc secondTextOcc, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();
    if(firstTextOcc == null || secondTextOcc== null){
      return diffs;
    }
    String textOcc1 = AModelComparatorHelper.getTextDescription(firstTextOcc, method, bundle);
    String textOcc2= AModelComparatorHelper.getTextDescription(secondTextOcc, method, bundle);
    ASubElementKind diffTag = ASubElementKind.ATTRIBUTE_OCC;
    // The sub-element text is always built with ATTRIBUTE_OCC. The kind stored in the entries
    // changes to OCCURENCE for a free text, which is what the free-text and occurrence filters
    // test.
    String subElement = AModelComparatorHelper.getSubElementDescription(diffTag, firstTextOcc, method, bundle);
    if(!firstTextOcc.displayModelAttribute()){
      diffTag = ASubElementKind.OCCURENCE;
    }
    String message = bundle.getString("ID_MODEL_COMP.Changed.TBI");

    // Compare position
    if(firstTextOcc.getPositionX() != secondTextOcc.getPositionX() || firstTextOcc.getPositionY() != secondTextOcc.getPositionY()){
      ADifferenceKind tag = ADifferenceKind.POSITION;
      String position1 = AModelComparatorHelper.position2String(AModelComparatorHelper.getDesignerElementPosition(firstTextOcc), bundle);
      String position2 = AModelComparatorHelper.position2String(AModelComparatorHelper.getDesignerElementPosition(secondTextOcc), bundle);
      createModelDiffsBoth(firstTextOcc, secondTextOcc, tag, diffTag, textOcc1, textOcc2, position1, position2, subElement,diffs, method, null, null, bundle);
    }

    //compare dimension
    if(firstTextOcc.getDimension().getHeight() != secondTextOcc.getDimension().getHeight() || firstTextOcc.getDimension().getWidth() != secondTextOcc.getDimension().getWidth()){
      // Width and height are compared separately, but a change in either gives a single SIZE entry
      // showing both sizes.
      ADifferenceKind tag = ADifferenceKind.SIZE;
      String size1 = AModelComparatorHelper.size2String(new Point(firstTextOcc.getDimension().width, firstTextOcc.getDimension().height), bundle);
      String size2 = AModelComparatorHelper.size2String(new Point(secondTextOcc.getDimension().width, secondTextOcc.getDimension().height), bundle);
      createModelDiffsBoth(firstTextOcc, secondTextOcc, tag, diffTag, textOcc1, textOcc2, size1, size2, subElement,diffs, method, null, null, bundle);
    }

    //compare text
    if(!firstTextOcc.getText(firstTextOcc.getDesignerModel().getDesignerLanguage(), method).getPlainText()
        .equals(secondTextOcc.getText(secondTextOcc.getDesignerModel().getDesignerLanguage(), method).getPlainText())){
      // Each text is read in its own model's language and compared as plain text, so a change in
      // formatting alone gives no entry. The two plain texts are the values shown.
      ADifferenceKind tag = ADifferenceKind.VALUE;
      createModelDiffsBoth(firstTextOcc, secondTextOcc, tag, diffTag, textOcc1, textOcc2, firstTextOcc.getText(firstTextOcc.getDesignerModel().getDesignerLanguage(), method).getPlainText(),
          secondTextOcc.getText(secondTextOcc.getDesignerModel().getDesignerLanguage(), method).getPlainText(), subElement,diffs, method, null, null, bundle);
    }

    return diffs;
  }

  /**
   * Compares settings of two models: text opacity, hiding of the assignment symbol, grid use,
   * template and grid size. It then appends the comparison of the models' attribute definitions.
   * Every entry built here has the two models as its items.
   */
  private static ArrayList<AModelDifference> compareDesignerModels(IDesignerModel firstModel, IDesignerModel secondModel, boolean isIntraModel, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    String name1 = AModelComparatorHelper.getModelDescription(firstModel, method);
    String name2 = AModelComparatorHelper.getModelDescription(secondModel, method);
    ASubElementKind diffTag = ASubElementKind.MODEL;
    String subElement = AModelComparatorHelper.getSubElementDescription(diffTag, firstModel, method, bundle);
    String message = bundle.getString("ID_MODEL_COMP.Changed.TBI");

    //Background Color
    if(firstModel.getBackGroundColor() != secondModel.getBackGroundColor()){
      ADifferenceKind tag = ADifferenceKind.BACKGROUND_COLOR;
    }


    //Compare text appearence
    if(firstModel.getTextOpaque() != secondModel.getTextOpaque()){

      ADifferenceKind tag = ADifferenceKind.OBJECT_TEXT_APPEARENCE;

      String message1;
      String message2;
      //Model is not opaque
      if(!firstModel.getTextOpaque()){
          message1 = bundle.getString("ID_MODEL_COMP.NotOpaque.TBI");
          message2 = bundle.getString("ID_MODEL_COMP.Opaque.TBI");
      }
      //Model is opaque
      else{
          message1 = bundle.getString("ID_MODEL_COMP.Opaque.TBI");
          message2 = bundle.getString("ID_MODEL_COMP.NotOpaque.TBI");
      }

      createModelDiffsBoth(firstModel, secondModel, tag, diffTag, name1, name2, message1, message2, subElement,diffs, method, null, null, bundle);
    }

    //Compare showAssignmentOccurence
    if(firstModel.getHideAssignmentSymbol() != secondModel.getHideAssignmentSymbol()){

      ADifferenceKind tag = ADifferenceKind.ASSIGNMENT_SYMBOL;
      String message1;
      String message2;

      //Not Displayed
      if(firstModel.getHideAssignmentSymbol()){
          message1 = bundle.getString("ID_MODEL_COMP.NotDisplayed.TBI");
          message2 = bundle.getString("ID_MODEL_COMP.Displayed.TBI");
      }
      //displayed
      else{
          message1 = bundle.getString("ID_MODEL_COMP.Displayed.TBI");
          message2 = bundle.getString("ID_MODEL_COMP.NotDisplayed.TBI");
      }

      createModelDiffsBoth(firstModel, secondModel, tag, diffTag, name1, name2, message1, message2, subElement,diffs, method, null, null, bundle);
    }

    //Compare grid
    if(firstModel.getUseGrid() != secondModel.getUseGrid()){

      ADifferenceKind tag = ADifferenceKind.GRID;
      String message1;
      String message2;

      //Model has a grid
      if(firstModel.getUseGrid()){
          message1 = bundle.getString("ID_MODEL_COMP.Displayed.TBI");
          message2 = bundle.getString("ID_MODEL_COMP.NotDisplayed.TBI");
      }
      //Model has no grid
      else{
          message1 = bundle.getString("ID_MODEL_COMP.NotDisplayed.TBI");
          message2 = bundle.getString("ID_MODEL_COMP.Displayed.TBI");
      }

      createModelDiffsBoth(firstModel, secondModel, tag, diffTag, name1, name2, message1, message2, subElement,diffs, method, null, null, bundle);
    }

    //Compare Template
    if(firstModel.getDesignerTemplate() != null && secondModel.getDesignerTemplate() != null){
        if(!firstModel.getDesignerTemplate().getGUID().equals(secondModel.getDesignerTemplate().getGUID())){

          ADifferenceKind tag = ADifferenceKind.TEMPLATE;
          // The shown values are the template names, each read in its own model's language.
          String message1 = firstModel.getDesignerTemplate().getName(firstModel.getDesignerLanguage());
          String message2  = secondModel.getDesignerTemplate().getName(secondModel.getDesignerLanguage());

          createModelDiffsBoth(firstModel, secondModel, tag, diffTag, name1, name2, message1, message2, subElement,diffs, method, null, null, bundle);
        }
    }

    //Compare Gridsize
    if(firstModel.getGridSize() != secondModel.getGridSize()){

      // Grid size shares the GRID kind with grid use, so one model pair can produce two GRID
      // entries: one with display states and one with the two sizes as numbers.
      ADifferenceKind tag = ADifferenceKind.GRID;
      String message1 = Integer.toString(firstModel.getGridSize());
      String message2 = Integer.toString(secondModel.getGridSize());

      createModelDiffsBoth(firstModel, secondModel, tag, diffTag, name1, name2, message1, message2, subElement,diffs, method, null, null, bundle);
    }

    //Compare modelAttributeDefs
    diffs.addAll(compareModelAttrDefs(firstModel, secondModel, isIntraModel, method, bundle));

    return diffs;
  }

  private static ArrayList<AModelDifference> compareModelAttrOccs(IDesignerModel firstModel, IDesignerModel secondModel, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    String name1 = AModelComparatorHelper.getModelDescription(firstModel, method);
    String name2 = AModelComparatorHelper.getModelDescription(secondModel, method);
    ASubElementKind diffTag = ASubElementKind.ATTRIBUTE_OCC;

    //Get all modelAttributes
    ArrayList<IDesignerTextOcc> firstModelAttributes = getModelAttributes(firstModel);
    ArrayList<IDesignerTextOcc> secondModelAttributes = getModelAttributes(secondModel);

    ADifferenceKind tag;
    //check if modelAttributes of second model exist in first model
    {
        HashMap<Integer, IDesignerTextOcc> array = new HashMap<Integer, IDesignerTextOcc>();
        for(IDesignerTextOcc attr : firstModelAttributes){
            array.put(attr.getAttrTypeNum(), attr);
        }
        Boolean foundedInSecond = true;
        String message1 = "";
        String message2 = "";

        for(IDesignerTextOcc attr : secondModelAttributes){
            Integer attrTypeNum = attr.getAttrTypeNum();
            message1 = bundle.getString("ID_MODEL_COMP.Changed.TBI");
            message2 = bundle.getString("ID_MODEL_COMP.Changed.TBI");
            String subElement = AModelComparatorHelper.getSubElementDescription(diffTag, attr, method, bundle);

            foundedInSecond = array.containsKey(attrTypeNum);

            //compare position
            if(foundedInSecond){
              IDesignerTextOcc attr2 = array.get(attrTypeNum);
              if(!attr2.getBoundingBox().equals(attr.getBoundingBox())){
                tag = ADifferenceKind.ATTR_POSITION;
                createModelDiffsBoth(firstModel, secondModel, tag, diffTag, name1, name2, message1, message2, subElement,diffs, method, attr2, attr, bundle);
              }
            }
            //attribute does not exist in first model
            else{
                message1 = bundle.getString("ID_MODEL_COMP.NotPlaced.TBI");
                message2 = bundle.getString("ID_MODEL_COMP.Placed.TBI");

              tag = ADifferenceKind.ATTR_PLACEMENT;

              String diffDescription = AModelComparatorHelper.getDifferenceDescription(tag, bundle);
              String subElementDesc = AModelComparatorHelper.getSubElementDescription(diffTag, attr, method, bundle);
              diffs.add(new AModelDifferenceBothChanged(tag, firstModel, secondModel, name1, name2, diffTag, message1,message2,  diffDescription, subElementDesc, null, attr));

            }
        }
    }

    //check if modelAttributes of first model exist in second model
    {
        HashMap<Integer, IDesignerTextOcc> array = new HashMap<Integer, IDesignerTextOcc>();
        for(IDesignerTextOcc attr : secondModelAttributes){
            array.put(attr.getAttrTypeNum(), attr);
        }
        Boolean foundedInFirst = true;
        for(IDesignerTextOcc attr : firstModelAttributes){
            foundedInFirst = array.containsKey(attr.getAttrTypeNum());

            //attribute does not exist in second Model
            if(!foundedInFirst){
              String message1 = bundle.getString("ID_MODEL_COMP.Placed.TBI");
              String message2 = bundle.getString("ID_MODEL_COMP.NotPlaced.TBI");
              tag = ADifferenceKind.ATTR_PLACEMENT;

              String diffDescription = AModelComparatorHelper.getDifferenceDescription(tag, bundle);
              String subElementDesc = AModelComparatorHelper.getSubElementDescription(diffTag, attr, method, bundle);
              diffs.add(new AModelDifferenceBothChanged(tag, firstModel, secondModel, name1, name2, diffTag, message1,message2,  diffDescription, subElementDesc, attr, null));
            }
        }
    }

    return diffs;
  }

  /**
   * Compares the object definitions behind two paired occurrences on default symbol number and
   * assigned models. The entries keep the occurrences as left and right items but carry the
   * DEFINITION kind, so the object-definition option filters them. The sub-element text is built
   * from the first definition.
   */
  private static ArrayList<AModelDifference> compareObjOccDefinitions(IDesignerObjOcc firstObjOcc, IDesignerObjOcc secondObjOcc, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    IDesignerObjDef firstObjDef = firstObjOcc.getDesignerObjDef();
    IDesignerObjDef secondObjDef = secondObjOcc.getDesignerObjDef();

    //Get objOcc names
    String name1 = AModelComparatorHelper.getObjOccDescription(firstObjOcc, method);
    String name2 = AModelComparatorHelper.getObjOccDescription(secondObjOcc, method);

    ASubElementKind diffTag = ASubElementKind.DEFINITION;
    String element = AModelComparatorHelper.getSubElementDescription(diffTag, firstObjDef, method, bundle);
    String message1 = bundle.getString("ID_MODEL_COMP.Changed.TBI");
    String message2 = bundle.getString("ID_MODEL_COMP.Changed.TBI");

    //Compare defaul symbol
    if(firstObjDef.getDefaultSymbolNum() != secondObjDef.getDefaultSymbolNum()){
        ADifferenceKind tag= ADifferenceKind.SYMBOL;
        createModelDiffsBoth(firstObjOcc, secondObjOcc, tag, diffTag, name1, name2, message1, message2, element,diffs, method, null, null, bundle);
    }

    //Compare assignedModels
    if(!AModelComparatorHelper.compareAssignedModels(firstObjDef.getAssignedModelInfos(), secondObjDef.getAssignedModelInfos())){
      // The assignment entry is built directly, with the same fields createModelDiffsBoth would
      // set and no sub-items.
      ADifferenceKind tag = ADifferenceKind.ASSIGNMENT;
      diffs.add(new AModelDifferenceBothChanged(tag, firstObjOcc, secondObjOcc, name1,name2,diffTag, message1,message2, AModelComparatorHelper.getDifferenceDescription(tag, bundle), element, null, null));
    }

    return diffs;
  }

  private static ArrayList<AModelDifference> compareCxnOccDefinitions(IDesignerCxnOcc firstCxnOcc, IDesignerCxnOcc secondCxnOcc, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    IDesignerCxnDef firstCxnDef = (IDesignerCxnDef)firstCxnOcc.getDesignerConnectableDef();
    IDesignerCxnDef secondCxnDef = (IDesignerCxnDef)secondCxnOcc.getDesignerConnectableDef();

    //Get cxnOcc names
    String name1 = AModelComparatorHelper.getCxnOccDescription(firstCxnOcc, method, bundle);
    String name2 = AModelComparatorHelper.getCxnOccDescription(secondCxnOcc, method, bundle);

    String element = AModelComparatorHelper.getSubElementDescription(ASubElementKind.DEFINITION, firstCxnDef, method, bundle);
    String message1 = bundle.getString("ID_MODEL_COMP.Changed.TBI");
    String message2 = bundle.getString("ID_MODEL_COMP.Changed.TBI");

    return diffs;
  }

  /**
   * Reports connection occurrences attached to one object occurrence that have no counterpart in
   * the other model. Each side's incoming and outgoing connections are gathered into one set, so a
   * connection found in both lists is checked only once. A connection counts as present when it is
   * a key of its own model's match map. Entries use the CXNOCC kind, and the connection is named
   * in the difference text.
   */
  private static ArrayList<AModelDifference> compareObjOccCxnOccs(IDesignerObjOcc firstObjOcc, IDesignerObjOcc secondObjOcc, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfFirstModel, Map<IDesignerHasOID, IDesignerHasOID> matchelementsOfSecondModel, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();


    String name1 = AModelComparatorHelper.getObjOccDescription(firstObjOcc, method);
    String name2 = AModelComparatorHelper.getObjOccDescription(secondObjOcc, method);
    ADifferenceKind tag = ADifferenceKind.CXNOCC;
    ASubElementKind diffTag = ASubElementKind.OCCURENCE;
    HashSet<IDesignerCxnOccBase> firstCxnOccs = AModelComparatorHelper.getDesignerCxnOccSet(firstObjOcc.getIncomingCxns(), firstObjOcc.getOutgoingCxns());
    HashSet<IDesignerCxnOccBase> secondCxnOccs = AModelComparatorHelper.getDesignerCxnOccSet(secondObjOcc.getIncomingCxns(), secondObjOcc.getOutgoingCxns());


    //cxnOcc does not exists in second objOcc
    for(IDesignerCxnOccBase firstCxn : firstCxnOccs){

      // Example: a first-model connection that is not a key of the first match map gives Exists /
      // DoesNotExist, described in the language of the connection's own model.
      if(!matchelementsOfFirstModel.containsKey(firstCxn)){

        String message1 = bundle.getString("ID_MODEL_COMP.Exists.TBI");
        String message2 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");
        String diffDescription = AModelComparatorHelper.getDifferenceDescriptionForCxns(tag, firstCxn, firstCxn.getDesignerModel().getDesignerLanguage(), method,bundle);
        String subElementDesc = AModelComparatorHelper.getSubElementDescription(diffTag, firstObjOcc, method, bundle);
        diffs.add(new AModelDifferenceBothChanged(tag,firstObjOcc, secondObjOcc, name1, name2, diffTag,message1,message2,diffDescription, subElementDesc, null, null));
          }
    }

    //cxn Occ does not exists in first objOcc
    for(IDesignerCxnOccBase secondCxn : secondCxnOccs){

      if(!matchelementsOfSecondModel.containsKey(secondCxn)){

        String message1 = bundle.getString("ID_MODEL_COMP.Exists.TBI");
        String message2 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");
        String diffDescription = AModelComparatorHelper.getDifferenceDescriptionForCxns(tag, secondCxn, secondCxn.getDesignerModel().getDesignerLanguage(), method, bundle);
        // The sub-element text is built from firstObjOcc in this loop as well, so both directions
        // name the same object occurrence.
        String subElementDesc = AModelComparatorHelper.getSubElementDescription(diffTag, firstObjOcc, method, bundle);

        // message2 and message1 are swapped, so a second-model connection reads DoesNotExist for
        // the first model and Exists for the second.
        diffs.add(new AModelDifferenceBothChanged(tag,firstObjOcc, secondObjOcc, name1, name2, diffTag,message2,message1,diffDescription, subElementDesc, null, null));

      }
    }

    return diffs;
  }

  /**
   * Reports connection definitions of one object definition that have no counterpart at the other
   * one, in both directions. Within one model, definitions are matched by GUID. Across models they
   * are matched by description, with both sides described in the language of the first
   * occurrence's model. Every entry uses the CXNDEF and DEFINITION kinds.
   */
  private static ArrayList<AModelDifference>  compareObjOccCxnDefs(IDesignerObjOcc firstObjOcc, IDesignerObjOcc secondObjOcc, boolean isIntraModel, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    IDesignerObjDef firstObjDef = firstObjOcc.getDesignerObjDef();
    IDesignerObjDef secondObjDef = secondObjOcc.getDesignerObjDef();
    String name1 = AModelComparatorHelper.getObjOccDescription(firstObjOcc, method);
    String name2 = AModelComparatorHelper.getObjOccDescription(secondObjOcc, method);
    ADifferenceKind tag = ADifferenceKind.CXNDEF;
    ASubElementKind diffTag = ASubElementKind.DEFINITION;

    HashSet<IDesignerCxnDefBase> firstCxnDefs = AModelComparatorHelper.getDesignerCxnDefSet(firstObjDef.getIncomingCxns(), firstObjDef.getOutgoingCxns());
    HashSet<IDesignerCxnDefBase> secondCxnDefs = AModelComparatorHelper.getDesignerCxnDefSet(secondObjDef.getIncomingCxns(), secondObjDef.getOutgoingCxns());

    String message1;
    String message2;
    HashMap<IGUID, IDesignerCxnDefBase> needlessCxnDefs;
    String cxnName;

    //Check if cxn does not exist in second model
      if(isIntraModel){
          //first model = second model
          needlessCxnDefs = new HashMap<IGUID, IDesignerCxnDefBase>();

          //compare GUIDs
          for(IDesignerCxnDefBase secondCxnDef : secondCxnDefs){
              // The map serves only as a lookup by GUID; containsKey is its only use.
              needlessCxnDefs.put(secondCxnDef.getGUID(),secondCxnDef);
          }

          //Check if CxnDef = CxnDef
          for(IDesignerCxnDefBase firstCxnDef : firstCxnDefs){
            if(!needlessCxnDefs.containsKey(firstCxnDef.getGUID())){
              message1 = bundle.getString("ID_MODEL_COMP.Exists.TBI");
              message2 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");
              tag = ADifferenceKind.CXNDEF;
              String diffDescription = AModelComparatorHelper.getDifferenceDescriptionForCxns(tag, firstCxnDef, firstObjOcc.getDesignerModel().getDesignerLanguage(), method, bundle);
              String element = AModelComparatorHelper.getSubElementDescription(diffTag, firstObjOcc, method, bundle);

              diffs.add(new AModelDifferenceBothChanged(tag, firstObjOcc, secondObjOcc, name1,name2,diffTag, message1, message2,diffDescription, element, null, null));
            }
          }
      }else{
          //compare CxnDef description
          Map<String, IDesignerCxnDefBase> needlessCxnDefsDescription = new HashMap<String, IDesignerCxnDefBase>();
          for(IDesignerCxnDefBase secondCxnDef : secondCxnDefs){
              // Keys are descriptions, so definitions with the same description share one key.
              // Example: if the first side has two definitions described alike and the second side
              // has one, no entry results, because only the presence of a description is tested.
              String cxnName2 = AModelComparatorHelper.getCxnDefDescription(secondCxnDef,  firstObjOcc.getDesignerModel().getDesignerLanguage(), method, bundle);
              needlessCxnDefsDescription.put(cxnName2, secondCxnDef);
          }

          //Check if CxnDef = CxnDef
          for(IDesignerCxnDefBase firstCxnDef : firstCxnDefs){
            // Both sides are described in the first occurrence's model language, so the keys are
            // built the same way on each side.
            cxnName = AModelComparatorHelper.getCxnDefDescription(firstCxnDef, firstObjOcc.getDesignerModel().getDesignerLanguage(), method, bundle);
            if(!needlessCxnDefsDescription.containsKey(cxnName)){
                message1 = bundle.getString("ID_MODEL_COMP.Exists.TBI");
                message2 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");
                tag = ADifferenceKind.CXNDEF;
                String diffDescription = AModelComparatorHelper.getDifferenceDescriptionForCxns(tag, firstCxnDef, firstObjOcc.getDesignerModel().getDesignerLanguage(), method, bundle);
                String element = AModelComparatorHelper.getSubElementDescription(diffTag, firstObjOcc, method, bundle);

                diffs.add(new AModelDifferenceBothChanged(tag, firstObjOcc, secondObjOcc, name1,name2,diffTag, message1,message2, diffDescription, element, null, null));
            }
          }
      }

    //Check if cxnDef does not exist in first model
      if(isIntraModel){
        //first model = second model
        needlessCxnDefs = new HashMap<IGUID, IDesignerCxnDefBase>();

        //compare GUIDs
          for(IDesignerCxnDefBase firstCxnDef : firstCxnDefs){
              // Reverse direction within one model: the first side's GUIDs become the lookup set.
              needlessCxnDefs.put(firstCxnDef.getGUID(), firstCxnDef);
          }

          //Check if CxnDef = CxnDef
          for(IDesignerCxnDefBase secondCxnDef : secondCxnDefs){
            if(!needlessCxnDefs.containsKey(secondCxnDef.getGUID())){
              message1 = bundle.getString("ID_MODEL_COMP.Exists.TBI");
              message2 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");
              tag = ADifferenceKind.CXNDEF;
              String diffDescription = AModelComparatorHelper.getDifferenceDescriptionForCxns(tag, secondCxnDef, secondObjOcc.getDesignerModel().getDesignerLanguage(), method, bundle);
              String element = AModelComparatorHelper.getSubElementDescription(diffTag, firstObjDef, method, bundle); //Exchanged

              // The messages are swapped, so a definition present only on the second side reads
              // DoesNotExist for the first model and Exists for the second.
              diffs.add(new AModelDifferenceBothChanged(tag,  firstObjOcc, secondObjOcc,name1,name2, diffTag,message2, message1, diffDescription, element, null, null));//Exchanged
            }
          }
      }
      else{
          Map<String, IDesignerCxnDefBase> needlessCxnDefsDescription = new HashMap<String, IDesignerCxnDefBase>();
          //compare CxnDef description
          for(IDesignerCxnDefBase firstCxnDef : firstCxnDefs){
              String cxnName2 = AModelComparatorHelper.getCxnDefDescription(firstCxnDef,  firstObjOcc.getDesignerModel().getDesignerLanguage(), method, bundle);
              needlessCxnDefsDescription.put(cxnName2, firstCxnDef);
          }

          //Check if CxnDef = CxnDef
          for(IDesignerCxnDefBase secondCxnDef : secondCxnDefs){
            // The lookup key again uses the first occurrence's language, while the difference text
            // in the entry uses the second occurrence's language.
            cxnName = AModelComparatorHelper.getCxnDefDescription(secondCxnDef, firstObjOcc.getDesignerModel().getDesignerLanguage(), method, bundle);
            if(!needlessCxnDefsDescription.containsKey(cxnName)){
                message1 = bundle.getString("ID_MODEL_COMP.Exists.TBI");;
                message2 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");
                tag = ADifferenceKind.CXNDEF;

                String diffDescription = AModelComparatorHelper.getDifferenceDescriptionForCxns(tag, secondCxnDef, secondObjOcc.getDesignerModel().getDesignerLanguage(), method, bundle);
                String element = AModelComparatorHelper.getSubElementDescription(diffTag, firstObjDef, method, bundle);
                diffs.add(new AModelDifferenceBothChanged(tag, firstObjOcc, secondObjOcc, name1,name2,diffTag, message2, message1, diffDescription, element, null, null)); //Exchanged
            }
          }
      }

    return diffs;
  }

  /**
   * Compares the attribute occurrences of two paired object or connection occurrences, matched by
   * attribute type number. For a type on both sides it checks port, order number and font style
   * sheet, each giving its own entry with both attribute occurrences as sub-items. For a type on
   * one side only it gives an ATTR_PLACEMENT entry, with null as the missing sub-item.
   */
  private static ArrayList<AModelDifference> compareOccAttrOccs(IDesignerConnectableOcc firstObjOrCxnOcc, IDesignerConnectableOcc secondObjOrCxnOcc, IMethod method, IResourceBundle bundle) {
    ArrayList<AModelDifference> diffs = new ArrayList<AModelDifference>();

    //add objDef name
    String name1 = "";
    String name2 = "";

    // The name is chosen by the first occurrence's type, and the second is cast to the same type,
    // so a mixed pair throws ClassCastException. If neither type matches, both names stay empty.
    if(firstObjOrCxnOcc instanceof IDesignerObjOcc){
      name1 = AModelComparatorHelper.getObjOccDescription((IDesignerObjOcc)firstObjOrCxnOcc, method);
      name2 = AModelComparatorHelper.getObjOccDescription((IDesignerObjOcc)secondObjOrCxnOcc, method);
    }

    if(firstObjOrCxnOcc instanceof IDesignerCxnOcc){
      name1 = AModelComparatorHelper.getCxnOccDescription((IDesignerCxnOcc)firstObjOrCxnOcc, method, bundle);
      name2 = AModelComparatorHelper.getCxnOccDescription((IDesignerCxnOcc)secondObjOrCxnOcc, method, bundle);
    }
    ASubElementKind tag = ASubElementKind.ATTRIBUTE_OCC;

    //Get attrOccs
    IDesignerAttrOcc[] firstAttrOccs = firstObjOrCxnOcc.getDesignerAttrOccs();
    IDesignerAttrOcc[] secondAttrOccs = secondObjOrCxnOcc.getDesignerAttrOccs();

    //check if attrOcc of second occ exists in first occ
    {
        // Several attribute occurrences of one type on the first side collapse to the last one put
        // into the map.
        HashMap<Integer, IDesignerAttrOcc> array = new HashMap<Integer, IDesignerAttrOcc>();
        for(IDesignerAttrOcc attr : firstAttrOccs){
          array.put(attr.getAttrTypeNum(), attr);
        }
        Boolean foundedInSecond = true;
        String message1;
        String message2;
        for(IDesignerAttrOcc attr2 : secondAttrOccs){
          foundedInSecond = array.containsKey(attr2.getAttrTypeNum());
            if(foundedInSecond){
                    //compare attrOcc in both models
                    message1 = bundle.getString("ID_MODEL_COMP.Changed.TBI");
                    message2 = bundle.getString("ID_MODEL_COMP.Changed.TBI");
                    String subElementDesc = AModelComparatorHelper.getSubElementDescription(tag, attr2, method, bundle);
                    IDesignerAttrOcc attr = array.get(attr2.getAttrTypeNum());
                  //Port
                  if(attr.getPort() != attr2.getPort()){
                      ADifferenceKind  diffKind = ADifferenceKind.ATTR_PORT;
                      createModelDiffsBoth(firstObjOrCxnOcc, secondObjOrCxnOcc, diffKind, tag, name1, name2, message1, message2, subElementDesc,diffs, method, attr, attr2, bundle);
                  }

                  //Ordernumber
                  if(attr.getOrderNum() != attr2.getOrderNum()){
                      ADifferenceKind  diffKind = ADifferenceKind.ATTR_ORDERNUM;
                      createModelDiffsBoth(firstObjOrCxnOcc, secondObjOrCxnOcc, diffKind, tag, name1, name2, message1, message2, subElementDesc,diffs, method, attr, attr2, bundle);
                  }

                  //FontStyleSheet
                  if(attr.getDesignerFontStyle() != null && attr2.getDesignerFontStyle() != null && !attr.getDesignerFontStyle().getGUID().equals(attr2.getDesignerFontStyle().getGUID())){
                      ADifferenceKind  diffKind = ADifferenceKind.ATTR_FONTSTYLE_SHEET;
                      createModelDiffsBoth(firstObjOrCxnOcc, secondObjOrCxnOcc, diffKind, tag, name1, name2, message1, message2, subElementDesc,diffs, method, attr, attr2, bundle);
                  }
              }
            else{

              //attribute does not exist in first model
              message1 = bundle.getString("ID_MODEL_COMP.NotPlaced.TBI");
              // NotPlaced / Placed: this attribute is placed only on the second occurrence.
              message2 = bundle.getString("ID_MODEL_COMP.Placed.TBI");
              ADifferenceKind  diffKind = ADifferenceKind.ATTR_PLACEMENT;

              String diffDescription = AModelComparatorHelper.getDifferenceDescription(diffKind, bundle);
              String subElementDesc = AModelComparatorHelper.getSubElementDescription(tag, attr2, method, bundle);
              diffs.add(new AModelDifferenceBothChanged(diffKind, firstObjOrCxnOcc, secondObjOrCxnOcc, name1, name2, tag, message1,message2,  diffDescription, subElementDesc, null, attr2));
            }
        }
    }

    //Check if attribute of first occ exists in second occ
   {
        HashMap<Integer, IDesignerAttrOcc> array = new HashMap<Integer, IDesignerAttrOcc>();
        for(IDesignerAttrOcc attr2 : secondAttrOccs){
          array.put(attr2.getAttrTypeNum(), attr2);
        }
        Boolean foundedInFirst = true;
        String message1;
        String message2;
        for(IDesignerAttrOcc attr : firstAttrOccs){
          // The second side's types are now the lookup set. Types on both sides were already
          // compared above, so only missing ones are reported here.
          foundedInFirst = array.containsKey(attr.getAttrTypeNum());

            if(!foundedInFirst){

            //attribute does not exist in second model
            message1 = bundle.getString("ID_MODEL_COMP.Placed.TBI");
            // Placed / NotPlaced: this attribute is placed only on the first occurrence.
            message2 = bundle.getString("ID_MODEL_COMP.NotPlaced.TBI");
            ADifferenceKind  diffKind = ADifferenceKind.ATTR_PLACEMENT;

            String diffDescription = AModelComparatorHelper.getDifferenceDescription(diffKind, bundle);
            String subElementDesc = AModelComparatorHelper.getSubElementDescription(tag, attr, method, bundle);
            diffs.add(new AModelDifferenceBothChanged(diffKind, firstObjOrCxnOcc, secondObjOrCxnOcc, name1, name2, tag, message1,message2,  diffDescription, subElementDesc, attr, null));
          }
        }
    }

    return diffs;
  }

  /**
   * Reads the attribute definitions of the definitions behind both occurrences and passes them,
   * with the occurrence names, to compareAttrDefs. The occurrences, not the definitions, become
   * the left and right items of the entries.
   */
  private static ArrayList<AModelDifference> compareOccAttrDefs(IDesignerConnectableOcc firstObjOrCxnOcc, IDesignerConnectableOcc secondObjOrCxnOcc, boolean isIntraModel, IMethod method, IResourceBundle bundle) {

    IDesignerConnectableDef firstObjOrCxnDef = firstObjOrCxnOcc.getDesignerConnectableDef();
    IDesignerConnectableDef secondObjOrCxnDef = secondObjOrCxnOcc.getDesignerConnectableDef();

    //add objDef name
    String name1 = "";
    String name2 = "";

    if(firstObjOrCxnOcc instanceof IDesignerObjOcc){
      name1 = AModelComparatorHelper.getObjOccDescription((IDesignerObjOcc)firstObjOrCxnOcc, method);
      name2 = AModelComparatorHelper.getObjOccDescription((IDesignerObjOcc)secondObjOrCxnOcc, method);
    }

    if(firstObjOrCxnOcc instanceof IDesignerCxnOcc){
      name1 = AModelComparatorHelper.getCxnOccDescription((IDesignerCxnOcc)firstObjOrCxnOcc, method, bundle);
      name2 = AModelComparatorHelper.getCxnOccDescription((IDesignerCxnOcc)secondObjOrCxnOcc, method, bundle);
    }

    //get attrDefs
    IDesignerAttrDef[] firstAttrDefs = firstObjOrCxnDef.getDesignerAttrDefs(firstObjOrCxnOcc.getDesignerModel().getDesignerLanguage());
    IDesignerAttrDef[] secondAttrDefs = secondObjOrCxnDef.getDesignerAttrDefs(secondObjOrCxnOcc.getDesignerModel().getDesignerLanguage());

    return compareAttrDefs(firstAttrDefs, secondAttrDefs, method, name1, name2, firstObjOrCxnOcc, secondObjOrCxnOcc, isIntraModel, bundle);

  }

  /**
   * Same as compareOccAttrDefs, but for the models' own attribute definitions, each read in its
   * model's language.
   */
  private static ArrayList<AModelDifference> compareModelAttrDefs(IDesignerModel firstModel, IDesignerModel secondModel, boolean isIntraModel, IMethod method, IResourceBundle bundle) {


    //add model name
    String name1 = AModelComparatorHelper.getModelDescription(firstModel, method);
    String name2 = AModelComparatorHelper.getModelDescription(secondModel, method);

    //get attrDefs
    IDesignerAttrDef[] firstAttrDefs = firstModel.getDesignerAttrDefs(firstModel.getDesignerLanguage());
    IDesignerAttrDef[] secondAttrDefs = secondModel.getDesignerAttrDefs(secondModel.getDesignerLanguage());

    return compareAttrDefs(firstAttrDefs, secondAttrDefs, method, name1, name2, firstModel, secondModel, isIntraModel, bundle);

  }

  /**
   * Compares two arrays of attribute definitions by attribute type number. Types on both sides are
   * compared by value, according to which attribute interfaces they implement. A type on one side
   * only gives a VALUE entry reading DoesNotExist / Exists in model order. All entries use
   * ATTRIBUTE_DEF, so the definition filters apply to them.
   */
  private static ArrayList<AModelDifference> compareAttrDefs(IDesignerAttrDef[] firstAttrDefs, IDesignerAttrDef[] secondAttrDefs, IMethod method, String name1, String name2, IDesignerHasOID item1, IDesignerHasOID item2, boolean isIntraModel, IResourceBundle bundle) {
    ArrayList<AModelDifference> result = new ArrayList<AModelDifference>();


    ASubElementKind tag = ASubElementKind.ATTRIBUTE_DEF;

    //Check if attribute of second definition exists in first definition
    {
        HashMap<Integer, IDesignerAttrDef> array = new HashMap<Integer, IDesignerAttrDef>();
        for(IDesignerAttrDef attr : firstAttrDefs){
          array.put(attr.getAttrTypeNum(), attr);
        }
        Boolean foundedInSecond = true;
        String value1 = "";
        String value2 = "";
        for(IDesignerAttrDef attr2 : secondAttrDefs){
            // If the first array holds several definitions of one type, the map keeps the last
            // one, and the second side is compared against that one.
            foundedInSecond = array.containsKey(attr2.getAttrTypeNum());

            if(foundedInSecond){
                //Compare AttrDef value; some attribute types are only compared within the same model
              if((isIntraModel) || (!isIntraModel &&  attr2.getAttrTypeNum() != 1009 && attr2.getAttrTypeNum() != 1008
              && attr2.getAttrTypeNum() != 1175
              && attr2.getAttrTypeNum() != 1290)){

                    // The type-number exclusion above affects only the value comparison. An
                    // excluded type that exists on one side only is still reported, in the else
                    // branch and in the second block.
                    ADifferenceKind  diffKind = ADifferenceKind.VALUE;
                    // attr is the first side's definition of the same type. Every branch below
                    // passes attr's value first and attr2's value second, keeping model order.
                    IDesignerAttrDef attr = array.get(attr2.getAttrTypeNum());
                    String message1 = "";
                    String message2 = "";
                    String subElementDesc = AModelComparatorHelper.getSubElementDescription(tag, attr2, method, bundle);

                    //Texts
                    if (attr2 instanceof IDesignerAttrTextDef){
                      // Text values are compared as plain text, so a change in formatting alone
                      // gives no entry.
                      if(!((IDesignerAttrTextDef)attr2).getDesignerValue().getPlainText().equals(((IDesignerAttrTextDef)attr).getDesignerValue().getPlainText())){
                        createModelDiffsBoth(item1, item2, diffKind, tag, name1, name2, ((IDesignerAttrTextDef)attr).getDesignerValue().getPlainText(), ((IDesignerAttrTextDef)attr2).getDesignerValue().getPlainText(), subElementDesc,result, method, attr, attr2, bundle);
                      }
                    }

                    //LongAndText
                    if (attr2 instanceof IDesignerAttrLongAndTextDef){
                      // The instanceof tests are separate, so a definition that implements several
                      // of these interfaces is compared, and can be reported, once for each
                      // interface it matches.
                      if(!((IDesignerAttrLongAndTextDef)attr2).getDesignerValue().equals(((IDesignerAttrLongAndTextDef)attr).getDesignerValue())){
                        createModelDiffsBoth(item1, item2, diffKind, tag, name1, name2, ((IDesignerAttrLongAndTextDef)attr).getDesignerValue(), ((IDesignerAttrLongAndTextDef)attr2).getDesignerValue(), subElementDesc, result, method, attr, attr2, bundle);
                      }
                    }

                    //Date
                    if (attr2 instanceof IDesignerAttrDateDef){
                      // Date, timestamp, period and time values are compared with equals and shown
                      // through toString.
                      if(!((IDesignerAttrDateDef)attr2).getDesigerValue().equals(((IDesignerAttrDateDef)attr).getDesigerValue())){
                        createModelDiffsBoth(item1, item2, diffKind, tag, name1, name2, ((IDesignerAttrDateDef)attr).getDesigerValue().toString(),((IDesignerAttrDateDef)attr2).getDesigerValue().toString(), subElementDesc, result, method, attr, attr2, bundle);
                      }
                    }

                    //TimeStamp
                    if (attr2 instanceof IDesignerAttrTimestampDef){
                      if(!((IDesignerAttrTimestampDef)attr2).getDesignerValue().equals(((IDesignerAttrTimestampDef)attr).getDesignerValue())){
                        createModelDiffsBoth(item1, item2, diffKind, tag, name1, name2, ((IDesignerAttrTimestampDef)attr).getDesignerValue().toString(), ((IDesignerAttrTimestampDef)attr2).getDesignerValue().toString(), subElementDesc, result, method, attr, attr2, bundle);
                      }
                    }

                    //Double and Long
                    if (attr2 instanceof IDesignerAttrDoubleAndLongDef){
                      // Only the double part of a double-and-long value is compared and shown.
                      if(((IDesignerAttrDoubleAndLongDef)attr2).getDesignerValueDouble()  !=  ((IDesignerAttrDoubleAndLongDef)attr).getDesignerValueDouble()){
                        createModelDiffsBoth(item1, item2, diffKind, tag, name1, name2, Double.toString(((IDesignerAttrDoubleAndLongDef)attr).getDesignerValueDouble()), Double.toString(((IDesignerAttrDoubleAndLongDef)attr2).getDesignerValueDouble()), subElementDesc, result, method, attr, attr2, bundle);
                      }
                    }

                    //Double
                    if (attr2 instanceof IDesignerAttrDoubleDef){
                      if(((IDesignerAttrDoubleDef)attr2).getDesignerValue() != ((IDesignerAttrDoubleDef)attr).getDesignerValue()){
                        createModelDiffsBoth(item1, item2, diffKind, tag, name1, name2, Double.toString(((IDesignerAttrDoubleDef)attr).getDesignerValue()), Double.toString(((IDesignerAttrDoubleDef)attr2).getDesignerValue()), subElementDesc, result, method, attr, attr2, bundle);
                      }
                    }

                    //GUID and long
                    if (attr2 instanceof IDesignerAttrGUIDAndLongDef){
                      // Only the long part of a GUID-and-long value is compared.
                      if(((IDesignerAttrGUIDAndLongDef)attr2).getDesignerValueLong() != ((IDesignerAttrGUIDAndLongDef)attr).getDesignerValueLong()){
                        createModelDiffsBoth(item1, item2, diffKind, tag, name1, name2, Double.toString(((IDesignerAttrGUIDAndLongDef)attr).getDesignerValueLong()), Double.toString(((IDesignerAttrGUIDAndLongDef)attr2).getDesignerValueLong()), subElementDesc, result, method, attr, attr2, bundle);
                      }
                    }

                    //Period
                    if (attr2 instanceof IDesignerAttrPeriodDef){
                      if(!((IDesignerAttrPeriodDef)attr2).getDesigerValue().equals(((IDesignerAttrPeriodDef)attr).getDesigerValue())){
                        createModelDiffsBoth(item1, item2, diffKind, tag, name1, name2, ((IDesignerAttrPeriodDef)attr).getDesigerValue().toString(), ((IDesignerAttrPeriodDef)attr2).getDesigerValue().toString(), subElementDesc, result, method, attr, attr2, bundle);
                      }
                    }

                    //Long
                    if (attr2 instanceof IDesignerAttrLongDef){
                      if(((IDesignerAttrLongDef)attr2).getDesignerValue() != ((IDesignerAttrLongDef)attr).getDesignerValue()){
                        createModelDiffsBoth(item1, item2, diffKind, tag, name1, name2, Integer.toString(((IDesignerAttrLongDef)attr).getDesignerValue()), Integer.toString(((IDesignerAttrLongDef)attr2).getDesignerValue()), subElementDesc, result, method, attr, attr2, bundle);
                      }
                    }

                    //Time
                    if (attr2 instanceof IDesignerAttrTimeDef){
                      if(!((IDesignerAttrTimeDef)attr2).getDesignerValue().equals(((IDesignerAttrTimeDef)attr).getDesignerValue())){
                        createModelDiffsBoth(item1, item2, diffKind, tag, name1, name2, ((IDesignerAttrTimeDef)attr).getDesignerValue().toString(), ((IDesignerAttrTimeDef)attr2).getDesignerValue().toString(), subElementDesc, result, method, attr, attr2, bundle);
                      }
                    }
                }

            }
            else {

                ADifferenceKind  diffKind = ADifferenceKind.VALUE;
                // The second side has a type the first lacks: DoesNotExist for the first model and
                // Exists for the second, with attr2 as the only sub-item.
                String message1 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");
                String message2 = bundle.getString("ID_MODEL_COMP.Exists.TBI");

                String diffDescription = AModelComparatorHelper.getDifferenceDescription(diffKind, bundle);
                String subElementDesc = AModelComparatorHelper.getSubElementDescription(tag, attr2, method, bundle);
                result.add(new AModelDifferenceBothChanged(diffKind, item1, item2, name1, name2, tag, message1,message2,  diffDescription, subElementDesc, null, attr2));
              }
        }
    }

    //Check if attribute of first definition exists in second definition
    {
        HashMap<Integer, IDesignerAttrDef> array = new HashMap<Integer, IDesignerAttrDef>();
        for(IDesignerAttrDef attr2 : secondAttrDefs){
          array.put(attr2.getAttrTypeNum(), attr2);
        }
        Boolean foundedInFirst = true;
        for(IDesignerAttrDef attr : firstAttrDefs){
            foundedInFirst = array.containsKey(attr.getAttrTypeNum());

            if(!foundedInFirst){
                String message1 = bundle.getString("ID_MODEL_COMP.DoesNotExist.TBI");
                String message2 = bundle.getString("ID_MODEL_COMP.Exists.TBI");
                ADifferenceKind  diffKind = ADifferenceKind.VALUE;

                String diffDescription = AModelComparatorHelper.getDifferenceDescription(diffKind, bundle);
                String subElementDesc = AModelComparatorHelper.getSubElementDescription(tag, attr, method, bundle);
                // The messages are passed swapped, so a type found only in the first model reads
                // Exists / DoesNotExist, with attr as the only sub-item.
                result.add(new AModelDifferenceBothChanged(diffKind, item1, item2, name1, name2, tag, message2,message1,  diffDescription, subElementDesc, attr, null));
            }
        }
    }


    return result;
  }

  /**
   * Returns true only when both arrays have the same length and equal points at every index, so
   * order matters: [(0,0),(10,10)] and [(10,10),(0,0)] differ. Two empty arrays compare as equal.
   */
  public static boolean comparePointArrays(Point[] firstPoly, Point[] secondPoly) {

    if (firstPoly.length != secondPoly.length) {
      return false;
    }

    for (int i = 0; i < firstPoly.length; i += 1) {
        if (!firstPoly[i].equals(secondPoly[i])){
          return false;
        }

    }

    return true;
  }

  /**
   * Appends one AModelDifferenceBothChanged to the caller's list, with the difference text derived
   * from tag. Callers in this class pass null sub-items except for attribute-level differences.
   */
  private static void createModelDiffsBoth(IDesignerHasOID firstItem, IDesignerHasOID secondItem, ADifferenceKind tag, ASubElementKind diffTag, String name1, String name2, String message1, String message2, String subElement, ArrayList<AModelDifference> diffs, IMethod method, IDesignerHasOID firstSubItem, IDesignerHasOID secondSubItem, IResourceBundle bundle) {
    String differenceDescription = AModelComparatorHelper.getDifferenceDescription(tag, bundle);
    diffs.add(new AModelDifferenceBothChanged(tag, firstItem, secondItem, name1, name2, diffTag, message1, message2, differenceDescription, subElement, firstSubItem, secondSubItem));
  }

  private static ArrayList<IDesignerTextOcc> getModelAttributes(IDesignerModel model){

    ArrayList<IDesignerTextOcc> modelAttributes = new ArrayList<IDesignerTextOcc>();

    for(IDesignerHasUnion occ : model.getSortedDesignerOccs()){
      if(occ instanceof IDesignerTextOcc && ((IDesignerTextOcc) occ).displayModelAttribute()){
        modelAttributes.add((IDesignerTextOcc) occ);
      }
    }
    return modelAttributes;
  }

  /**
   * Writes an HTML info tip and a color onto an item that carries a union; other items are left
   * alone. Only entries whose left or right element is the item contribute, in list order. The
   * color starts gray. Each LeftOnly entry sets red and each RightOnly entry sets blue, so the
   * last one-sided entry decides, and BothChanged entries leave the color as it is. With no
   * matching entry, the tip and the color are both set to null, which clears any earlier tip.
   */
  public static void setInfoTips(IDesignerHasOID item, ArrayList<AModelDifference> diffs, IResourceBundle bundle){
    if(!(item instanceof IDesignerHasUnion)){
      return;
    }

    String resultText = "";
    Color color = Color.GRAY;

    for(AModelDifference diff : diffs){
      if(!item.equals(diff.getLeft()) && !item.equals(diff.getRight())){
        continue;
      }

      if(diff instanceof AModelDifferenceLeftOnly){
        color = Color.RED;

      }

      if(diff instanceof AModelDifferenceRightOnly){
        color = Color.BLUE;
      }
      resultText += getInfoTipText(item, diff, bundle);

      // The separator row is left out only after the entry that equals the last element of the
      // whole list. Example: with matching entries A and B, and B last in the list, the text is
      // A's rows, a separator row, then B's rows.
      if(!diff.equals(diffs.get(diffs.size()- 1))){
          resultText += "<tr><td></td><td>--------------------------------------</td>";
      }
    }
    // getInfoTipText returns at least "<br>", so any matching entry makes the text non-empty, and
    // it is then wrapped in html tags.
    if(!resultText.equals("")){
        resultText = "<html>" + resultText + "</html>";
    }

    ((IDesignerHasUnion)item).setInfoTip(resultText.equals("")?null:resultText);
    ((IDesignerHasUnion)item).setInfoTipColor(resultText.equals("")?null:color);
  }

  /**
   * Returns a new list holding, in their original order, the entries that differenceShouldBeShown
   * accepts; the input list is not changed.
   */
  private static ArrayList<AModelDifference> filterDiffs(ArrayList<AModelDifference> diffs, AModelCompOptions options, Map<IGUID, IDesignerConnectableDef> defsOfFirstModel, Map<IGUID, IDesignerConnectableDef> defsOfSecondModel) {
    ArrayList<AModelDifference> result = new ArrayList<AModelDifference>();
    for(AModelDifference diff : diffs){
      if(AModelDifferenceCreator.differenceShouldBeShown(diff, options, defsOfFirstModel, defsOfSecondModel)){
        result.add(diff);
      }
    }
    return result;
  }

  /**
   * Each check rejects one category when its option is off, and the first rejection returns false.
   * An entry is shown only if no check applies. The checks combine element type (from
   * getExistingElement), the entry's class (one-sided or both-sided) and its sub-element or
   * difference kind. Example: with object occurrences off, a POSITION entry on an object
   * occurrence is hidden by that check even if the position/size option is on.
   */
  private static boolean differenceShouldBeShown(AModelDifference difference, AModelCompOptions options, Map<IGUID, IDesignerConnectableDef> defsOfFirstModel, Map<IGUID, IDesignerConnectableDef> defsOfSecondModel) {

      //Model
      if(!options.isModelProperty() && (difference.getExistingElement() instanceof IDesignerModel)){
        return false;
      }

      //ExistObj
    if(!options.isItemExistingOnlyInFirstModel() && (difference instanceof AModelDifferenceLeftOnly)){
        return false;
      }

      //ExistObj2
    if(!options.isItemExistingOnlyInSecondModel() && (difference instanceof AModelDifferenceRightOnly)){
        return false;
      }

      //ExistObj12
    if(!options.isModifiedItemsExistingInBothModel() && (difference instanceof AModelDifferenceBothChanged)){
        return false;
      }

      //ObjectDefinitions
    if(
          !options.isObjectDefinition() && (difference.getExistingElement() instanceof IDesignerObjOcc) && (difference.getSubElementKind().equals(ASubElementKind.DEFINITION) || difference.getSubElementKind().equals(ASubElementKind.ATTRIBUTE_DEF))
        ){
        return false;
      }

      //ObjectOccurrences
    if(
          !options.isObjectOccurrences() && ( (difference.getExistingElement() instanceof IDesignerObjOcc) || (difference.getExistingElement() instanceof IDesignerUnion)) && (difference.getSubElementKind().equals(ASubElementKind.OCCURENCE) || difference.getSubElementKind().equals(ASubElementKind.ATTRIBUTE_OCC))
        ){
        // Unions count as object occurrences here, so union entries of kind OCCURENCE follow this
        // option.
        return false;
      }

    //Objappearence
    if(!options.isObjectAppearence() && (difference.getExistingElement() instanceof IDesignerObjOcc) && isAppearence(difference.getDifferenceKind())){
          return false;
        }

    //Objposition/height
    if(!options.isObjectPositionSize() && (difference.getExistingElement() instanceof IDesignerObjOcc) && isPositionOrSize(difference.getDifferenceKind())){
          return false;
        }

    //objattrplacments
    if(!options.isObjectAttributePlacements() && (difference.getExistingElement() instanceof IDesignerObjOcc) && isAttrPlacing(difference.getDifferenceKind())){
          return false;
        }

      //cxndef
    if(
          !options.isConnectionDefinition() && (
              (difference.getExistingElement() instanceof IDesignerCxnOcc) &&  (difference.getExistingElement() instanceof IDesignerCxnOcc) && (difference.getSubElementKind().equals(ASubElementKind.DEFINITION))
              ||
              (difference.getExistingElement() instanceof IDesignerCxnOcc) &&  (difference.getSubElementKind().equals(ASubElementKind.ATTRIBUTE_DEF))
            )
            ){
           // Because && binds tighter than ||, this rejects connection-occurrence entries of kind
           // DEFINITION or ATTRIBUTE_DEF when the connection-definition option is off.
           return false;
         }

      //cxnoccs
    if(
        !options.isConnectionOccurrences() && (difference.getExistingElement() instanceof IDesignerCxnOcc) && (difference.getSubElementKind().equals(ASubElementKind.OCCURENCE) || difference.getSubElementKind().equals(ASubElementKind.ATTRIBUTE_OCC))
        ){
        return false;
      }

    //cxn appearences
    if(!options.isConnectionAppearences() && (difference.getExistingElement() instanceof IDesignerCxnOcc) && isAppearence(difference.getDifferenceKind())){
          return false;
        }

    //cxnpoints
    if(!options.isConnectionPoints() && (difference.getExistingElement() instanceof IDesignerCxnOcc) && (difference.getDifferenceKind().equals(ADifferenceKind.CXNPOINTS))){
          return false;
        }

    //cxnattrplacements
    if(!options.isConnectionAttributePlacements() && (difference.getExistingElement() instanceof IDesignerCxnOcc) && (isAttrPlacing(difference.getDifferenceKind()))){
          return false;
        }

    //gfxobjects
    if(
          !options.isGfxObjects() && (
                (difference.getExistingElement() instanceof IDesignerPolygon) || (difference.getExistingElement() instanceof IDesignerOval)
          )
    ){
          return false;
        }

    //olebjects
    if(
          !options.isOleObject() && (
            difference.getExistingElement() instanceof IDesignerCOMOcc)
        ){
          return false;
        }

    //freettext
    if(
          !options.isFreeformtTexts() && (
            (difference.getExistingElement() instanceof IDesignerTextOcc) && ((IDesignerTextOcc)difference.getExistingElement()).displayModelAttribute() == false
        )
      ){
          // Only free texts are covered here; a text occurrence that shows a model attribute
          // passes this check.
          return false;
        }

    return true;
  }

    /**
     * Difference kinds that count as appearance, for both the object and the connection appearance
     * options.
     */
    private static boolean isAppearence(ADifferenceKind difference) {
      switch (difference) {
        case APPEARENCE:
        case COLOR:
        case FILLING:
        case SHADE:{
          return true;
        }

        default: {
          return false;
        }
      }
    }

  /**
   * Kinds that count as attribute placement. OBJECT_TEXT_APPEARENCE is included, so the
   * attribute-placement options control it too.
   */
  private static boolean isAttrPlacing(ADifferenceKind difference) {
    switch (difference) {
      case ATTROCC:
      case ATTR_ORDERNUM:
      case ATTR_PLACEMENT:
      case ATTR_PORT:
      case ATTR_POSITION:
      case OBJECT_TEXT_APPEARENCE:{
      return true;
    }

    default: {
      return false;
    }
  }
}

  /**
   * Kinds hidden by the object position/size option.
   */
  private static boolean isPositionOrSize(ADifferenceKind difference) {
  switch (difference) {
    case POSITION:
    case SIZE:{
    return true;
  }

  default: {
    return false;
  }
}
}

//Create message for the inf tips
  private static String getInfoTipText(IDesignerHasOID item, AModelDifference difference, IResourceBundle bundule)  {
    // Builds the table rows for one entry as seen from item: element, sub-element, difference,
    // first value and second value. A BothChanged entry contributes when item is its left or right
    // element, or when item's definition is one of them. One-sided entries contribute only when
    // item is their own side. The result always ends with "<br>", even when no rows were added.
    String result = "";

    if(difference instanceof AModelDifferenceBothChanged){
      AModelDifferenceBothChanged diff = (AModelDifferenceBothChanged)difference;

      if( ((AModelDifferenceBothChanged)difference).getLeft().equals(item) || ((AModelDifferenceBothChanged)difference).getRight().equals(item)
         || (item instanceof IDesignerConnectableOcc) && ((IDesignerConnectableOcc)item).getDesignerConnectableDef().equals(((AModelDifferenceBothChanged)difference).getLeft())
         || (item instanceof IDesignerConnectableOcc) && ((IDesignerConnectableOcc)item).getDesignerConnectableDef().equals(((AModelDifferenceBothChanged)difference).getRight())  ){
        String element = bundule.getString("ID_MODEL_COMP.Element.STR");
        String subElement = bundule.getString("ID_MODEL_COMP.Subelement.STR");
        String differenceDescription = bundule.getString("ID_MODEL_COMP.Difference.STR");
        String value1 = bundule.getString("ID_MODEL_COMP.ValueFirst.STR");
        String value2 = bundule.getString("ID_MODEL_COMP.ValueSecond.STR");

        result = "<tr><td><b>" + element + "</b></td>";
        // The element row shows the left description only when item equals the left element, and
        // the right description otherwise.
        result += (item.equals(diff.getLeft())?"<td>" +  diff.getElementDescriptionLeft() +"</td>": "<td>" + diff.getElementDescriptionRight() +"</td>");
        result += "<tr><td><b>" +  subElement + "</b></td>" + "<td>" + diff.getSubElementDescription() + "</td>";
        result += "<tr><td><b>" +  differenceDescription+ "</b></td>" + "<td>" + diff.getDifferenceDescription() + "</td>";
        result += "<tr><td><b>" +  value1 + "</b></td>" + "<td>" + diff.getValueDescriptionLeft() + "</td>";
        result += "<tr><td><b>" +  value2 + "</b></td>" + "<td>" + diff.getValueDescriptionRight()+ "</td>";
      }
    }

    if(difference instanceof AModelDifferenceLeftOnly){
      AModelDifferenceLeftOnly diff = (AModelDifferenceLeftOnly)difference;

      if(((AModelDifferenceLeftOnly)difference).getLeft().equals(item)){
        String element = bundule.getString("ID_MODEL_COMP.Element.STR");
        String subElement = bundule.getString("ID_MODEL_COMP.Subelement.STR");
        String differenceDescription = bundule.getString("ID_MODEL_COMP.Difference.STR");
        String value1 = bundule.getString("ID_MODEL_COMP.ValueFirst.STR");
        String value2 = bundule.getString("ID_MODEL_COMP.ValueSecond.STR");

        result ="<tr><td><b>" + element + "</b></td>" + "<td>" + diff.getElementDescription() + "</td>";
        result +="<tr><td><b>" +  subElement + "</b></td>" + "<td>" + diff.getSubElementDescription() + "</td>";
        result +="<tr><td><b>" +  differenceDescription+ "</b></td>" + "<td>" + diff.getDifferenceDescription() + "</td>";
        result +="<tr><td><b>" +  value1 + "</b></td>" + "<td>" + diff.getValueDescriptionLeft() + "</td>";
        result +="<tr><td><b>" +  value2 + "</b></td>" + "<td>" + diff.getValueDescriptionRight()+ "</td>";
      }
    }

    if(difference instanceof AModelDifferenceRightOnly){
      AModelDifferenceRightOnly diff = (AModelDifferenceRightOnly)difference;

      if(((AModelDifferenceRightOnly)difference).getRight().equals(item)){
        String element = bundule.getString("ID_MODEL_COMP.Element.STR");
        String subElement = bundule.getString("ID_MODEL_COMP.Subelement.STR");
        String differenceDescription = bundule.getString("ID_MODEL_COMP.Difference.STR");
        String value1 = bundule.getString("ID_MODEL_COMP.ValueFirst.STR");
        String value2 = bundule.getString("ID_MODEL_COMP.ValueSecond.STR");

        result ="<tr><td><b>" + element + "</b></td>" + "<td>" + diff.getElementDescription() + "</td>";
        result +="<tr><td><b>" +  subElement + "</b></td>" + "<td>" + diff.getSubElementDescription() + "</td>";
        result +="<tr><td><b>" +  differenceDescription+ "</b></td>" + "<td>" + diff.getDifferenceDescription() + "</td>";
        result +="<tr><td><b>" +  value1 + "</b></td>" + "<td>" + diff.getValueDescriptionLeft() + "</td>";
        result +="<tr><td><b>" +  value2 + "</b></td>" + "<td>" + diff.getValueDescriptionRight()+ "</td>";
      }
    }
    return result + "<br>";
  }

}
