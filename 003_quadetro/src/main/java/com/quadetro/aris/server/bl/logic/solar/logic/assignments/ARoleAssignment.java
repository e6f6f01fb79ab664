/*
 * Shared logic for synchronizing a collection of ARole objects as object definitions under a
 * program object's linked model; subclasses choose the model type and gate adding and deleting. An
 * assignment matches a definition when its text attribute 2112 equals the role key and attribute
 * 2793 equals the state's origin. That rule drives the reuse of definitions in
 * getOrCreateDefinition and the state returned by getAssignmentStateAndRemoveHandledOcc. Object
 * and symbol types come from the role type code, and isValidObjDef accepts only definitions whose
 * key yields an allowed type.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.assignments;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ARole;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ARoleAssignment extends AAssignment {

  public ARoleAssignment(AState effectiveState, IOID programObjectOID, Collection<ARole> assignments) throws ASolarException {
    super(effectiveState, programObjectOID);
    // A null collection becomes an empty list, so later iteration needs no null checks.
    m_colAssignments = (assignments == null ? Collections.EMPTY_LIST : assignments);
  }

  @Override
  protected IUserObjectNet loadObjectNet(long transaction) throws AULException, ASolarException {
      AUCParam[] params = {
          new AUCParamOID(m_oidParent),
          new AUCParamOIDArray(ARole.getDefinitionOids(m_colAssignments, getState()))
      };

      // Loads the parent object together with the definitions of the current roles in the given
      // transaction.
      return getState().getUserObjectManager().loadArisObjects(13219, params, transaction);
  }

  protected void setLinkedModelAttributes(IModel linkedModel, IObjDef definition, ILanguage language)
      throws AULException, ASolarException {
    // Names the linked model after the parent definition's name in the given language;
    // APoolRoleAssignment overrides this.
    AARISRepository.createName(linkedModel, definition.getName(language), getState(), definition.getNet());
  }

  protected boolean isMatching(IAttrDefObject definition, Object assignment) throws AULException, ASolarException {
    ARole objdefRole = (ARole) assignment;
    // role key and origin attributes of the definition
    String objdefRoleKey = AARISHelper.getTextAttr(definition, getState(), 2112);
    String objdefOrigin = AARISHelper.getTextAttr(definition, getState(), 2793);
    // Both attributes must be present, so a definition missing its key or its origin never
    // matches.
    return
      objdefRoleKey != null && objdefRole.getKey().equals(objdefRoleKey) &&
      objdefOrigin != null && AARISHelper.getOrigin(getState()).equals(objdefOrigin);
  }

  protected void updateAssignment(Object assignment,
                                  IObjDef definition,
                                  IObjOcc objOcc,
                                  IModel model) throws AULException, ASolarException {
    ARole role = (ARole) assignment;
    // Fetches or creates text attribute 1 in the language that getLanguage returns for 1, and the
    // name check below reads that attribute.
    IAttrTextDef attrDef = (IAttrTextDef)
        AARISHelper.getOrCreateAttrDefForGivenLanguage(definition,
            1,
            AARISHelper.getLanguage(definition.getNet(), getState(), 1),
            getState(),
            definition.getNet());

    String text = attrDef.getText();
    if (text != null) {
      attrDef.setText(role.getName()); // update name only if one is already set
    }
  }

  protected int getAssignmentStateAndRemoveHandledOcc(Object assignment, Collection problemOccs) throws AULException, ASolarException {
    ARole role = (ARole) assignment;
    // Only the first matching occurrence is handled and removed, which leaves the rest of
    // problemOccs for other assignments.
    for (Iterator iterator = problemOccs.iterator(); iterator.hasNext();) {
      IObjOcc objOcc = (IObjOcc)iterator.next();
      IObjDef objdef = (IObjDef)objOcc.getDefinition();
      if (isMatching(objdef, assignment)) {
        iterator.remove(); // remove if corresponds to the same role
        String typeName = AARISHelper.getTextAttr(objdef, getState(), 1);
        // For a role named Buyer, an occurrence whose attribute 1 reads Buyer gives 3, and one
        // reading Purchaser or missing the attribute gives 1.
        return typeName != null && typeName.equals(role.getName()) ? 3 : 1;
      }
    }
    // No occurrence matched this role.
    return 0;
  }

  protected IObjDef addAssignment(IModel model, IObjDef definition, IObjOcc objOcc, Object assignment)
      throws AULException, ASolarException {

    // After the inherited creation, writes the name, original name, area ID from the role key,
    // role type description and origin onto the new definition.
    IObjDef objdef = super.addAssignment(model, definition, objOcc, assignment);
    ARole role = (ARole) assignment;
    AARISRepository.createName(objdef, role.getName(), getState(), model.getNet());
    AARISRepository.createOriginalName(objdef, role.getName(), getState(), model.getNet());
    AARISRepository.createAreaID(objdef, role.getKey(), getState(), model.getNet());
    AARISRepository.createRoleType(objdef, role.getTypeDescription(), getState(), model.getNet());
    AARISRepository.createOrigin(objdef, AARISHelper.getOrigin(getState()), getState(), model.getNet());

    return objdef;
  }

  IObjDef getOrCreateDefinition(IModel model, Object assignment)
      throws AULException, ASolarException {
    // Returns the first definition of item kind 10009 that has a role object type and matches the
    // assignment, so an existing definition is reused; the inherited code supplies one only when
    // none matches.
    IArisObject[] objdefs = model.getNet().getArisItemKind(10009);
    for (int i = 0, length = objdefs.length; i < length; i++) {
      IObjDef definition = (IObjDef)objdefs[i];
      if (getState().getMethodManager().isObjDefRole(definition.getTypeNum()) &&  isMatching(definition, assignment)) {
        return definition;
      }
    }
    return super.getOrCreateDefinition(model, assignment);
  }

  protected Set<Integer> getObjTypeNum(Object assignment) {
    Set homogeneousObjtypesnums = new HashSet();
    homogeneousObjtypesnums.clear();
    // Gives one object type for each role type code O, S, C and US, and an empty set for any other
    // code. A non-ARole AAssignment gets the method manager's set of user-role object types,
    // returned directly.
    if(assignment instanceof  ARole){
      ARole role = (ARole) assignment;
      if(role.getType().equals("O")){
        homogeneousObjtypesnums.add(getState().getMethodManager().getObjTypeForOrgUnitRole());
        return homogeneousObjtypesnums;
      } else if(role.getType().equals("S")){
        homogeneousObjtypesnums.add(getState().getMethodManager().getObjTypeForPositionRole());
        return homogeneousObjtypesnums;
      } else if(role.getType().equals("C")){
        homogeneousObjtypesnums.add(getState().getMethodManager().getObjTypeForJobRole());
        return homogeneousObjtypesnums;
      } else if(role.getType().equals("US")){
        homogeneousObjtypesnums.add(getState().getMethodManager().getObjTypeForUserRole());
        return homogeneousObjtypesnums;
      }
    } else if(assignment instanceof AAssignment ){
      return (getState().getMethodManager().getObjectTypesForUserRoles());
    }
    return homogeneousObjtypesnums;
  }

  protected int getSymbolTypeNum(Object assignment) {
    return AHelper.getSymbolForRoleTypes(((ARole) assignment).getType(), getState());
  }

  protected int getCxnTypeNum(int arcCxnTypeFromParent, Object assignment) {
    // No connection type by default; AProjectRoleAssignment overrides this per role type.
    return -1;
  }

  @Override
  protected EnumAssigmentType getAssigmentType() throws ASolarException {
    return EnumAssigmentType.ROLE;
  }

  protected boolean isValidObjDef(IAttrDefObject definition) throws AULException, ASolarException {
    // A definition without attribute 2112, or with it empty, is invalid; otherwise the role type
    // is derived from that key and checked against the transfer options.
    String areaID = AARISHelper.getTextAttr(definition, getState(), 2112);
    if(areaID == null || areaID.length() == 0){
      return false;
    }
    String roleType = ARole.getTypeFromKey(areaID);
    return ARole.isAllowedRoleType(roleType, getState().getTransferOptions());
  }
}
