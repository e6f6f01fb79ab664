/*
 * Synchronizes role assignments into pool-role models, one pass per role type. update groups the
 * roles by type, then for each group sets m_sType and m_colAssignments and reruns the inherited
 * synchronization, so every overridden hook sees the current type through those two fields. Linked
 * models are matched by text attribute 1018 against m_sType, and new models are named from the
 * group's first role. Adding and deleting only happen when the pool synchronization option is on,
 * canPlaceOcc caps a model at 81 relevant occurrences, and the ILaneContent methods supply the
 * lane settings.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.assignments;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ARole;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ILaneContent;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class APoolRoleAssignment extends ARoleAssignment implements ILaneContent {

  /**
   * canPlaceOcc refuses placement once a model already holds this many relevant occurrences.
   */
  private static final int MAX_ALLOWED_OCCS = 81;

  /**
   * Role type of the group being synchronized; update sets it before each inherited pass, and
   * isLinkedModel and getType read it.
   */
  private String m_sType = "";


  public APoolRoleAssignment(AState effectiveState, IOID programObjectOID,
      Collection roles) throws ASolarException {
    super(effectiveState, programObjectOID, roles);
  }

  @Override
  public void update() throws ASolarException {
    // group the roles by type and synchronize each type separately
    Map roleTypes = new HashMap();
    // A role whose type the transfer options do not allow is dropped, but its type key is still
    // registered, so that type still gets a pass with an empty list;
    // mustCreateLinkedModelIfNotExists then returns false for it.
    for (Iterator iter = m_colAssignments.iterator(); iter.hasNext(); ) {
      ARole role = (ARole)iter.next();
      Collection l = (Collection)roleTypes.get(role.getType());
      if (l == null) {
        l = new ArrayList();
        roleTypes.put(role.getType(), l);
      }
      if(ARole.isAllowedRoleType(role.getType(), getState().getTransferOptions())){
        l.add(role);
      }
    }

    // Each pass replaces m_colAssignments, so after the loop it and m_sType hold whichever group
    // the HashMap visited last; the order between types is not fixed.
    for(Iterator iter = roleTypes.keySet().iterator(); iter.hasNext(); ) {
      m_sType = (String)iter.next();
      m_colAssignments = roleTypes.get(m_sType) == null ? Collections.EMPTY_LIST : (Collection)roleTypes.get(m_sType);
      super.update();
    }
  }

  public String getType(){
     return m_sType;
  }

  protected boolean isLinkedModel(IModel model, IObjDef definition) throws AULException, ASolarException {
    // Narrows the inherited match: the model's text attribute 1018 must equal the type being
    // synchronized, and a missing attribute means no match.
    if (super.isLinkedModel(model, definition)) {
      String modelType = AARISHelper.getTextAttr(model, getState(), 1018);
      return  modelType != null && modelType.equals(m_sType);
    }
    return false;
  }

  @Override
  protected IGroup getOrCreateLinkedModelParentGroup(IGroup itemGroup, IObjDef definition) throws AULException, ASolarException {
    // Reuses the parent group of the first linked model that isRoleModel accepts, so a new
    // pool-role model lands next to an existing one; with no such model or a null definition, the
    // inherited lookup decides.
    if(definition != null){
      IModel[] models = definition.getLinkedModels();
      for(int i=0; i<models.length; i++) {
        if(isRoleModel(models[i])){
          return models[i].getParentGroup();
        }
      }
    }
    return super.getOrCreateLinkedModelParentGroup(itemGroup, definition);
  }

  private boolean isRoleModel(IModel model) throws AULException, ASolarException {
    String modelType = AARISHelper.getTextAttr(model, getState(), 1018);
    // Both checks must hold: the model's type number equals the pool-role model type, and
    // attribute 1018 holds a valid role type.
    return model.getTypeNum() == getState().getMethodManager().getModelForPoolRole() && ARole.isValidRoleType(modelType);
  }

  protected void setLinkedModelAttributes(IModel po, IObjDef definition, ILanguage language)
      throws AULException, ASolarException {

    // Relies on m_colAssignments holding at least one role; every role in it shares m_sType, so
    // the first one supplies both the type description for the name and the type passed to
    // createSAP_ID.
    String modelName = AHelper.getResourceString(
        "ID_POOLROLE_MODEL_PREFIX.DBI", getState().getLocaleGUI()) + " - "
        + ((ARole)m_colAssignments.iterator().next()).getTypeDescription();
    AARISRepository.createName(po, modelName, getState(), definition.getNet());
    AARISRepository.createSAP_ID(po, ((ARole)m_colAssignments.iterator().next()).getType(), getState(),
        definition.getNet());
  }


  @Override
  protected String getLinkedModelGroupName(IObjDef definition, ILanguage language) throws AULException {
    return AHelper.getResourceString(
        "ID_ROLE_PROJECT_GROUP_NAME.DBI", getState().getLocaleGUI());
  }

  @Override
  protected int getLinkedModelTypeNum(int symbolTypeNum) {
    return getState().getMethodManager().getModelForPoolRole();
  }

  /**
   * No content cross lane and no lane connection type are used (-1), no header occurrence is
   * created, and new objects go into an existing lane.
   */
  public int getContentCrossLaneTypeNum() {
    return -1;
  }

  public String getHeaderCrossLaneName() {
    return AHelper.getResourceString(
      "ID_ROLE_PROJECT_HEADERCROSSLANE_NAME.DBI", getState().getLocaleGUI());
  }

  public int getHeaderCrossLaneTypeNum() {
    return getState().getMethodManager().getLaneHeaderCrossForProjectRole();
  }

  public int getMainLaneTypeNum() {
    return getState().getMethodManager().getLaneMainForProjectRole();
  }

  public String getMainLaneName() {
    return AHelper.getResourceString(
        "ID_ROLE_PROJECT_MAINLANE_NAME.DBI", getState().getLocaleGUI());
  }

  public IObjOcc createHeaderOccFromContent(IModel model, IObjOcc objOcc) {
      return null;
  }

  public int getLaneCxnTypeNum() {
    return -1;
  }

  public boolean usesExistingLaneForNewObjects() {
    return true;
  }

  public String getContentCrossLaneName(){
    return null;
  }

  protected IObjDef addAssignment(IModel model, IObjDef definition, IObjOcc objOcc, Object assignment)
      throws AULException, ASolarException {
    // With pool synchronization off, nothing is created and null is returned; deleteAssignment is
    // gated the same way.
    if(getState().getTransferOptions().isRoleSynchPool()){
      return super.addAssignment(model, definition, objOcc, assignment);
    }
    return null;
  }

  protected void deleteAssignment(Collection problemAssignments) throws AULException, ASolarException {
    if(getState().getTransferOptions().isRoleSynchPool()){
      super.deleteAssignment(problemAssignments);
    }
  }

  protected boolean mustCreateLinkedModelIfNotExists() {
    // Empty groups, such as a type whose roles were all filtered out in update, never cause a
    // model to be created.
    return getState().getTransferOptions().isRoleSynchPool() && m_colAssignments.size() > 0;
  }

  boolean canPlaceOcc(IModel model, Object assignment) throws AULException, ASolarException {
    Collection relevantOccs = new ArrayList();
    // Counts the occurrences already in the model: with 80 the occurrence may be placed, but with
    // 81 a warning naming the assignment is logged and false is returned.
    getRelevantOccs(model, null, relevantOccs);
    if(relevantOccs.size() >= MAX_ALLOWED_OCCS) {
      AHelper.logMessageWithName("ID_LOG_WARNING_TO_MUCH_POOL_ROLES.WRG",
          assignment.toString(), getState());
      return false;
    }
    return true;
  }
}
