package com.quadetro.aris.cscommon.scimport;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the fixed type numbers for objects, models, connections, symbols, attributes and attribute
 * values, plus read-only sets derived from them. The private constructor builds those sets once.
 */
public class AMethodManager {
   // contains one instance of this class, there should no need for another one...
   private final static AMethodManager methodManager = new AMethodManager();
   
   
   /**
    * Set of the assigned models (as type numbers) for iView objects. Will always be empty
    */
   private Set<Integer> m_setAssignedModelsForiView = Collections.emptySet();
   /**
    * Set of the assigned models (as type numbers) for page objects. Will always contain
    *     one element
    */
   private Set<Integer> m_setAssignedModelsForPage;
   /**
    * Set of the assigned models (as type numbers) for work set objects. Will always contain
    *     one element
    */
   private Set<Integer> m_setAssignedModelsForWorkset;
   /**
    * Set of the assigned models (as type numbers) for role objects. Will always contain
    *     one element
    */
   private Set<Integer> m_setAssignedModelsForRole;
   /**
    * Set of the assigned models (as type numbers) for subsititution objects. Will always be empty
    */
   private Set<Integer> m_setAssignedModelsForSubstitutionObject = Collections.emptySet();
   
   /**
    * all known object types; will be composed of the object types from this class
    */
   private Set<Integer> m_setAllObjectTypes;
   /**
    * all known model types; will be composed of the assigned model types from this class or empty sets
    */
   private Set<Integer> m_setAllModelTypes;
   /**
    * all known cxn types; will be composed of the cxn types from this class
    */
   private Set<Integer> m_setAllCxnTypes;
   /**
    * all known cxn types from substitution object; will be composed of the cxn types from this class
    */
   private Set<Integer> m_setAllCxnTypesFromSubstitutionObject;
   /**
    * all known cxn types from role object; will be composed of the cxn types from this class
    */
   private Set<Integer> m_setAllCxnTypesFromRole;
   /**
    * all known cxn types from page object; will be composed of the cxn types from this class
    */
   private Set<Integer> m_setAllCxnTypesFromPage;
   /**
    * all known cxn types from work set object; will be composed of the cxn types from this class
    */
   private Set<Integer> m_setAllCxnTypesFromWorkset;
   /**
    * all known symbol types; will be composed of the symbol types from this class
    */
   private Set<Integer> m_setAllSymbolTypes;
   
   /**
    * set of all kown attribute types of object types from this class
    */
   private Set<Integer> m_setAllAttrOfObjectTypes;
   /**
    * set of all kown attribute types of model types from this class
    */
   private Set<Integer> m_setAllAttrOfModelTypes;
   
   /**
    * set of all kown attribute types of iView object types from this class
    */
   private Set<Integer> m_setAttrForiView;
   /**
    * set of all kown attribute types of page object types from this class
    */
   private Set<Integer> m_setAttrForPage;
   /**
    * set of all kown attribute types of work set object types from this class
    */
   private Set<Integer> m_setAttrForWorkset;
   /**
    * set of all kown attribute types of role object types from this class
    */
   private Set<Integer> m_setAttrForRole;
   /**
    * set of all kown attribute types of substitution object types from this class
    */
   private Set<Integer> m_setAttrForSubstitutionObject;
   /**
    * set of all kown attribute types of group object types from this class
    */
   private Set<Integer> m_setAttrForGroup;
   /**
    * set of all kown attribute types of assigned model types from this class
    */
   private Set<Integer> m_setAttrForAssignedModel;
   
   /**
    * set of all kown attribute value types for iView object types from this class
    */
   private Set<Integer> m_setAllAttrValueTypeForiViewType;
   /**
    * set of all kown attribute value types for BSP iView object types from this class
    */
   private Set<Integer> m_setAllAttrValueTypeForBSPType;
   /**
    * set of all kown attribute value types for transaction iView object types from this class
    */
   private Set<Integer> m_setAllAttrValueTypeForTransactionGuiType;
   /**
    * set of all kown attribute value types for web dynpro iView object types from this class
    */
   private Set<Integer> m_setAllAttrValueTypeForWebDynproType;
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getObjTypeForiView() {
      // The iView shares object type 31 with page, work set and role. Callers that compare object
      // types alone treat all four as one kind.
      return 31;
   }
   
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getObjTypeForPage() {
      return 31;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getObjTypeForWorkset() {
      return 31;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getObjTypeForRole() {
      return 31;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getObjTypeForSubstitutionObject() {
      return 263;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getSymbolTypeForiView() {
      // Unlike the object types, each symbol type is distinct. It is the value that separates an
      // iView, page, work set and role.
      return 1263;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getSymbolTypeForPage() {
      return 1264;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getSymbolTypeForWorkset() {
      return 1265;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getSymbolTypeForRole() {
      return 1262;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getSymbolTypeForSubstitutionObject() {
      return 757;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAssignedModelsForiView() {
      // Every set getter returns a read-only set. Calling add or remove on it throws an
      // UnsupportedOperationException, so callers must copy it before changing it.
      return m_setAssignedModelsForiView;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAssignedModelsForPage() {
      return m_setAssignedModelsForPage;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAssignedModelsForWorkset() {
      return m_setAssignedModelsForWorkset;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAssignedModelsForRole() {
      return m_setAssignedModelsForRole;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAssignedModelsForSubstitutionObject() {
      return m_setAssignedModelsForSubstitutionObject;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getCxnFromWorksetToSubstitutionObject() {
      // This is the same connection type, 461, as page-to-substitution and role-to-substitution.
      // The type alone does not say where the connection starts.
      return 461;
   }
   
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getCxnFromPageToSubstitutionObject() {
      return 461;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getCxnFromSubstitutionObjectToiView() {
      // The substitution object uses type 455 for iView, work set and page targets alike. The
      // connection type does not tell which kind of object the target is.
      return 455;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getCxnFromSubstitutionObjectToWorkset() {
      return 455;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getCxnFromSubstitutionObjectToPage() {
      return 455;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getCxnFromRoleToRole() {
      // Role-to-role is the only connection here whose type, 30, is shared with no other getter.
      return 30;
   }
   
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getCxnFromRoleToSubstitutionObject() {
      return 461;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllCxnTypesFromSubstitutionObject() {
      return m_setAllCxnTypesFromSubstitutionObject;
   }
   
   
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllCxnTypesFromRole() {
      return m_setAllCxnTypesFromRole;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllCxnTypesFromPage() {
      return m_setAllCxnTypesFromPage;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllCxnTypesFromWorkset() {
      return m_setAllCxnTypesFromWorkset;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllKnownObjectTypes() {
      return m_setAllObjectTypes;
   }
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllKnownModelTypes() {
      return m_setAllModelTypes;
   }
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllKnownCxnTypes() {
      return m_setAllCxnTypes;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllKnownSymbolTypes() {
      return m_setAllSymbolTypes;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAttrForiViewObject() {
      return m_setAttrForiView;
   }
   
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAttrForPageObject() {
      return m_setAttrForPage;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAttrForWorksetObject() {
      return m_setAttrForWorkset;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAttrForRoleObject() {
      return m_setAttrForRole;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAttrForSubstitutionObject() {
      return m_setAttrForSubstitutionObject;
   }
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAttrForGroup() {
      return m_setAttrForGroup;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAttrForPageAssignedModel() {
      // The page, work set and role assigned-model getters all return this same set instance, {1,
      // 3480}.
      return m_setAttrForAssignedModel;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAttrForWorksetAssignedModel() {
      return m_setAttrForAssignedModel;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAttrForRoleAssignedModel() {
      return m_setAttrForAssignedModel;
   }
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllAttrOfAllKnownObjects() {
      return m_setAllAttrOfObjectTypes;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllAttrOfAllKnownModels() {
      return m_setAllAttrOfModelTypes;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForName() {
      return 1;
   }
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForPortalId() {
      // The portal id appears in the common, group and assigned-model attribute sets, but it is
      // removed from the substitution object set in the constructor.
      return 3480;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForSourcePortalId() {
      return 3482;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForMergeId() {
      return 3483;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForTemplateId() {
      return 3481;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForiViewType() {
      // The iView type attribute is in the iView set only. The constructor removes it from the
      // substitution object set.
      return 3484;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForSystem() {
      return 3485;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForApplicationParameter() {
      return 3486;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForIAC() {
      return 3487;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForSapTransactionCode() {
      return 89;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForSapGuiType() {
      return 3488;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForSapApplicationNamespace() {
      return 3489;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForCustomerNamespace() {
      return 3490;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForBspDefinitionType() {
      return 3491;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForBspStartPage() {
      return 3499;
   }
   
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForWebDynproDefinitionType() {
      return 3498;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForWebDynproApplicationName() {
      return 3492;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForWebDynproApplicationNamespace() {
      return 3493;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForUrl() {
      return 152;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForUrlParameter() {
      return 938;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForNavigationPanelStatus() {
      return 3496;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrTypeNumForShowType() {
      return 3497;
   }
   
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllAttrValueTypeForiViews() {
      // Built from the five iView value types, 5659 to 5663, all distinct.
      return  m_setAllAttrValueTypeForiViewType;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForIACiView() {
      return 5660;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForTransactioniView() {
      return 5659;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForBSPiView() {
      return 5661;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForWebDynrpoiView() {
      return 5662;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForURLiView() {
      return 5663;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllAttrValueTypeForBSPTypes() {
      // Holds the two BSP value types, {5667, 5668}.
      return  m_setAllAttrValueTypeForBSPType;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForBSPInApplication() {
      return 5668;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForBSPInAlias() {
      return 5667;
   }
   
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllAttrValueTypeForTransactionGuiType() {
      // Holds the three transaction GUI value types, {5664, 5665, 5666}.
      return  m_setAllAttrValueTypeForTransactionGuiType;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForTransactionInWeb() {
      return 5665;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForTransactionInJava() {
      return 5666;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForTransactionInWindows() {
      return 5664;
   }
   /**
    * return the set relative to the specific implementation
    */
   public Set<Integer> getAllAttrValueTypeForWebDynproType() {
      // Holds the two Web Dynpro value types, {5669, 5670}.
      return  m_setAllAttrValueTypeForWebDynproType;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForWebDynproInABAP() {
      return 5669;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForWebDynproInJava() {
      return 5670;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForNavigationPanelInAuto() {
      return 5671;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForNavigationPanelInAlwaysClosed() {
      return 5674;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForNavigationPanelInClosed() {
      return 5673;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForNavigationPanelInOpen() {
      return 5672;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForShowTypeInContentArea() {
      return 5675;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForShowTypeInSeparateWindow() {
      return 5676;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForShowTypeInSeparatePortalWindow() {
      return 5677;
   }
   
   /**
    * return the integer relative to the specific implementation
    */
   public int getAttrValueTypeNumForShowTypeInSeparateHeaderlessPortalWindow() {
      return 5678;
   }
   
   
   
   /**
    * private constructor, prevent creation of this class
    */
   private AMethodManager() {
      // temp is reused for two unrelated batches. Each batch stays reachable through the read-only
      // views made from it, so the first batch must not be touched once the second starts.
      Set temp;
      

      //set up the model sets
      temp = new HashSet();
      temp.add(164);
      // The page, work set and role sets are three separate read-only views over the same backing
      // set, so each one holds {164}. Any add to temp before it is reassigned below would show up
      // in all three at once.
      m_setAssignedModelsForPage = Collections.unmodifiableSet(temp);
      m_setAssignedModelsForWorkset = Collections.unmodifiableSet(temp);
      m_setAssignedModelsForRole = Collections.unmodifiableSet(temp);
      
      //set up the object types
      m_setAllObjectTypes = new HashSet();
      // Four getters return 31, so this set ends up as {31, 263}. Object type alone cannot tell an
      // iView, page, work set or role apart; only their symbol types differ.
      m_setAllObjectTypes.add(Integer.valueOf(getObjTypeForiView()));
      m_setAllObjectTypes.add(Integer.valueOf(getObjTypeForPage()));
      m_setAllObjectTypes.add(Integer.valueOf(getObjTypeForWorkset()));
      m_setAllObjectTypes.add(Integer.valueOf(getObjTypeForRole()));
      m_setAllObjectTypes.add(Integer.valueOf(getObjTypeForSubstitutionObject()));
      
      //set up the model types
      m_setAllModelTypes = new HashSet();
      // The iView and substitution model sets come from field initializers. These run before this
      // constructor body, so here they are already empty sets rather than null. Together with the
      // page, work set and role sets, the result is {164}.
      m_setAllModelTypes.addAll(getAssignedModelsForiView());
      m_setAllModelTypes.addAll(getAssignedModelsForPage());
      m_setAllModelTypes.addAll(getAssignedModelsForWorkset());
      m_setAllModelTypes.addAll(getAssignedModelsForRole());
      m_setAllModelTypes.addAll(getAssignedModelsForSubstitutionObject());
      
      //set up the cxn types
      m_setAllCxnTypes = new HashSet();
      // Duplicates collapse here. 461 appears three times and 455 three times, so the set is {461,
      // 455, 30}.
      m_setAllCxnTypes.add(Integer.valueOf(getCxnFromWorksetToSubstitutionObject()));
      m_setAllCxnTypes.add(Integer.valueOf(getCxnFromPageToSubstitutionObject()));
      m_setAllCxnTypes.add(Integer.valueOf(getCxnFromSubstitutionObjectToiView()));
      m_setAllCxnTypes.add(Integer.valueOf(getCxnFromSubstitutionObjectToWorkset()));
      m_setAllCxnTypes.add(Integer.valueOf(getCxnFromSubstitutionObjectToPage()));
      m_setAllCxnTypes.add(Integer.valueOf(getCxnFromRoleToRole()));
      m_setAllCxnTypes.add(Integer.valueOf(getCxnFromRoleToSubstitutionObject()));
      
      //set up the cxn types from susittution object
      m_setAllCxnTypesFromSubstitutionObject = new HashSet();
      // All three connections from the substitution object share type 455, so this set holds a
      // single element.
      m_setAllCxnTypesFromSubstitutionObject.add(Integer.valueOf(getCxnFromSubstitutionObjectToiView()));
      m_setAllCxnTypesFromSubstitutionObject.add(Integer.valueOf(getCxnFromSubstitutionObjectToWorkset()));
      m_setAllCxnTypesFromSubstitutionObject.add(Integer.valueOf(getCxnFromSubstitutionObjectToPage()));
      // From here on, the mutable set is reachable only through its read-only wrapper. Later code
      // cannot change it by mistake.
      m_setAllCxnTypesFromSubstitutionObject = Collections.unmodifiableSet(m_setAllCxnTypesFromSubstitutionObject);
      
      //set up the cxn types from role
      m_setAllCxnTypesFromRole = new HashSet();
      // Role-to-role and role-to-substitution use different types, so this set is {30, 461}.
      m_setAllCxnTypesFromRole.add(Integer.valueOf(getCxnFromRoleToRole()));
      m_setAllCxnTypesFromRole.add(Integer.valueOf(getCxnFromRoleToSubstitutionObject()));
      m_setAllCxnTypesFromRole = Collections.unmodifiableSet(m_setAllCxnTypesFromRole);
      
      //set up the cxn types from page
      m_setAllCxnTypesFromPage = new HashSet();
      m_setAllCxnTypesFromPage.add(Integer.valueOf(getCxnFromPageToSubstitutionObject()));
      m_setAllCxnTypesFromPage = Collections.unmodifiableSet(m_setAllCxnTypesFromPage);
     
      //set up the cxn types from workset
      m_setAllCxnTypesFromWorkset = new HashSet();
      m_setAllCxnTypesFromWorkset.add(Integer.valueOf(getCxnFromWorksetToSubstitutionObject()));
      m_setAllCxnTypesFromWorkset = Collections.unmodifiableSet(m_setAllCxnTypesFromWorkset);
      
      //set up the symbol types
      m_setAllSymbolTypes = new HashSet();
      // All five symbol types differ, so this set has five entries, unlike the two-entry object
      // type set.
      m_setAllSymbolTypes.add(Integer.valueOf(getSymbolTypeForiView()));
      m_setAllSymbolTypes.add(Integer.valueOf(getSymbolTypeForPage()));
      m_setAllSymbolTypes.add(Integer.valueOf(getSymbolTypeForWorkset()));
      m_setAllSymbolTypes.add(Integer.valueOf(getSymbolTypeForRole()));
      m_setAllSymbolTypes.add(Integer.valueOf(getSymbolTypeForSubstitutionObject()));
    
      //unmodifiable the object types
      m_setAllObjectTypes = Collections.unmodifiableSet(m_setAllObjectTypes);
      
      //unmodifiable the model types
      m_setAllModelTypes = Collections.unmodifiableSet(m_setAllModelTypes);

      //unmodifiable the cxn types
      m_setAllCxnTypes = Collections.unmodifiableSet(m_setAllCxnTypes);
      
      //unmodifiable the symbol types
      m_setAllSymbolTypes = Collections.unmodifiableSet(m_setAllSymbolTypes);
      
      //set up common attribute types
      temp = new HashSet();
      temp.add(Integer.valueOf(getAttrTypeNumForName()));
      temp.add(Integer.valueOf(getAttrTypeNumForPortalId()));
      temp.add(Integer.valueOf(getAttrTypeNumForSourcePortalId()));
      temp.add(Integer.valueOf(getAttrTypeNumForMergeId()));
      
      //set up the common attributes for page, work set and role
      m_setAttrForPage = Collections.unmodifiableSet(temp);
      m_setAttrForWorkset = Collections.unmodifiableSet(temp);
      m_setAttrForRole = Collections.unmodifiableSet(temp);
      
      //set up the attributes for iView
      m_setAttrForiView = new HashSet();
      // The four common attributes plus the sixteen iView-specific ones below make 20 entries.
      // None of the numbers repeat, so no entry collapses.
      m_setAttrForiView.addAll(temp);
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForTemplateId()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForiViewType()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForSystem()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForApplicationParameter()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForIAC()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForSapTransactionCode()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForSapGuiType()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForSapApplicationNamespace()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForCustomerNamespace()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForBspDefinitionType()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForBspStartPage()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForWebDynproDefinitionType()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForWebDynproApplicationName()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForWebDynproApplicationNamespace()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForUrl()));
      m_setAttrForiView.add(Integer.valueOf(getAttrTypeNumForUrlParameter()));

      // set up the subsititution object attributes
      m_setAttrForSubstitutionObject = new HashSet();
      // The substitution set is a separate copy of the iView set, so the removals and additions
      // below leave the iView attributes untouched. The iView set is wrapped as read-only only
      // after the copy is taken.
      m_setAttrForSubstitutionObject.addAll(m_setAttrForiView);
      m_setAttrForiView = Collections.unmodifiableSet(m_setAttrForiView);

      // Starting from the 20 iView attributes, dropping 3484 and 3480 and adding 3496 and 3497
      // leaves 20 entries.
      m_setAttrForSubstitutionObject.remove(Integer.valueOf(getAttrTypeNumForiViewType()));
      m_setAttrForSubstitutionObject.remove(Integer.valueOf(getAttrTypeNumForPortalId()));
      m_setAttrForSubstitutionObject.add(Integer.valueOf(getAttrTypeNumForNavigationPanelStatus()));
      m_setAttrForSubstitutionObject.add(Integer.valueOf(getAttrTypeNumForShowType()));
      // Wrapped only after the removals and additions above, which would fail on the read-only
      // view.
      m_setAttrForSubstitutionObject = Collections.unmodifiableSet(m_setAttrForSubstitutionObject);
      
      //set up attribute types for objects
      m_setAllAttrOfObjectTypes = new HashSet();
      // This must run after all five per-object sets are built. A getter read earlier returns
      // null, and addAll would throw a NullPointerException. The iView set still holds 3480 and
      // 3484, so the union is the 20 iView attributes plus 3496 and 3497, 22 entries in all.
      m_setAllAttrOfObjectTypes.addAll(m_setAttrForPage);
      m_setAllAttrOfObjectTypes.addAll(m_setAttrForWorkset);
      m_setAllAttrOfObjectTypes.addAll(m_setAttrForRole);
      m_setAllAttrOfObjectTypes.addAll(m_setAttrForiView);
      m_setAllAttrOfObjectTypes.addAll(m_setAttrForSubstitutionObject);
      m_setAllAttrOfObjectTypes = Collections.unmodifiableSet(m_setAllAttrOfObjectTypes);

      //Set up the attributes for group objects
      m_setAttrForGroup = new HashSet();
      // The group set is built apart from the assigned-model set, although both hold {1, 3480}.
      // Changing one does not change the other.
      m_setAttrForGroup.add(Integer.valueOf(getAttrTypeNumForName()));
      m_setAttrForGroup.add(Integer.valueOf(getAttrTypeNumForPortalId()));
      m_setAttrForGroup = Collections.unmodifiableSet(m_setAttrForGroup);
      
      //set up the attributes for assigned models
      m_setAttrForAssignedModel = new HashSet();
      m_setAttrForAssignedModel.add(Integer.valueOf(getAttrTypeNumForName()));
      m_setAttrForAssignedModel.add(Integer.valueOf(getAttrTypeNumForPortalId()));
      m_setAttrForAssignedModel = Collections.unmodifiableSet(m_setAttrForAssignedModel);
              
      //set up attribute types for models
      m_setAllAttrOfModelTypes = new HashSet();
      // Assigned models are the only model kind collected here, so the set of all model attributes
      // equals the assigned-model set, {1, 3480}.
      m_setAllAttrOfModelTypes.addAll(m_setAttrForAssignedModel);      
      m_setAllAttrOfModelTypes = Collections.unmodifiableSet(m_setAllAttrOfModelTypes);
      
      //set up the allowed value types for iView types
      m_setAllAttrValueTypeForiViewType = new HashSet();
      // The order of these adds does not matter, since the result is an unordered set that is
      // wrapped as read-only once all five are in.
      m_setAllAttrValueTypeForiViewType.add(Integer.valueOf(getAttrValueTypeNumForBSPiView()));
      m_setAllAttrValueTypeForiViewType.add(Integer.valueOf(getAttrValueTypeNumForIACiView()));
      m_setAllAttrValueTypeForiViewType.add(Integer.valueOf(getAttrValueTypeNumForURLiView()));
      m_setAllAttrValueTypeForiViewType.add(Integer.valueOf(getAttrValueTypeNumForTransactioniView()));
      m_setAllAttrValueTypeForiViewType.add(Integer.valueOf(getAttrValueTypeNumForWebDynrpoiView()));
      m_setAllAttrValueTypeForiViewType = Collections.unmodifiableSet(m_setAllAttrValueTypeForiViewType);
      

      //set up the allowed value types for BSP types
      m_setAllAttrValueTypeForBSPType = new HashSet();
      m_setAllAttrValueTypeForBSPType.add(Integer.valueOf(getAttrValueTypeNumForBSPInAlias()));
      m_setAllAttrValueTypeForBSPType.add(Integer.valueOf(getAttrValueTypeNumForBSPInApplication()));
      m_setAllAttrValueTypeForBSPType = Collections.unmodifiableSet(m_setAllAttrValueTypeForBSPType);


      //set up the allowed value types for Transaction GUI types
      m_setAllAttrValueTypeForTransactionGuiType = new HashSet();
      m_setAllAttrValueTypeForTransactionGuiType.add(Integer.valueOf(getAttrValueTypeNumForTransactionInJava()));
      m_setAllAttrValueTypeForTransactionGuiType.add(Integer.valueOf(getAttrValueTypeNumForTransactionInWeb()));
      m_setAllAttrValueTypeForTransactionGuiType.add(Integer.valueOf(getAttrValueTypeNumForTransactionInWindows()));
      m_setAllAttrValueTypeForTransactionGuiType = Collections.unmodifiableSet(m_setAllAttrValueTypeForTransactionGuiType);


      //set up the allowed value types for Web dynpro types
      m_setAllAttrValueTypeForWebDynproType = new HashSet();
      m_setAllAttrValueTypeForWebDynproType.add(Integer.valueOf(getAttrValueTypeNumForWebDynproInABAP()));
      m_setAllAttrValueTypeForWebDynproType.add(Integer.valueOf(getAttrValueTypeNumForWebDynproInJava()));
      m_setAllAttrValueTypeForWebDynproType = Collections.unmodifiableSet(m_setAllAttrValueTypeForWebDynproType);
   }

   /**
    * returns the only existing instance of this class
    * @return get instance of this class
    */
   public static AMethodManager getInstance() {
      // The single instance is created during class initialization. The JVM runs this once and
      // finishes it before any thread can use the class, so every set is fully built when
      // returned.
      return methodManager;
   }
}
