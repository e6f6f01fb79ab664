package com.quadetro.aris.client.serverproxy.semanticcheck;

import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AAdditionalSelection;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;

/**
 *  This interface gives access to functionality used to run semantic checks.
 *  Instances can be created by the ISemanticCheckProxy.getExec() method.
 *
 *  The most simple way to do a semantic check is to call prepareSemantikCheck(),
 *  get ISemanticCheck back, call getReportInfo() to get the report info, request
 *  report data from the report proxy and then dispose the check with cleanupSemanticCheck().
 */
public interface ISemanticCheckExec
{
  /**
   *  Prepares a semantic check.
   *
   *  @param dbController The DB controller to be used for reading model and object informations
   *  @param modelGuids The GUIDs of the models to be checked. In the model selection mode, all
   *                    models are checked for their model specific and model type specific rules.
   *                    In the object selection mode, models are checked for existence rules and
   *                    any rule kind that affects objects. If no objects are supplied, models
   *                    are treated as being selected.
   *  @param profile The profile containing all the rules to be checked during the check.
   *                 If null is supplied, the profile is taken from the server (with all or no
   *                 rules enabled with respect to the default selection value).
   *  @param additionalSelections Object selections that affect a rule. This is only required for kinds
   *                              that are defined on a calculated subset of all objects/connections etc.
   *                              These are kinds resulting from repository items (value union for objects
   *                              or the like).
   *  @param locale The chosen locale for the semantik check or null to use the server default
   *  @param mode The selection mode of the semcheck, one of AMode.xx
   *  @param userScopePrefix The prefix for the user rule kind scope.
   *  @param userScopeSuffix The suffix for the user rule kind scope.
   *  @param matchingKindScope The rule kind scope selector expression for the matching kinds, for example "ABC$" for
   *                           all rule kinds that end with "ABC".
   *  @param enableAttributes Whether the attribute rule kinds should be checked.
   *  @param enableOrder true, if order of connections and objects should be checked.
   *  @param enableRelationChecks Whether relation checks should be enabled.
   *  @param enableRuleKindSpecificPostCheck Whether rule kind specific post check should be enabled.
   *  @return The object containing further details of the semcheck.
   */
  public ISemanticCheck prepareSemantikCheck(IConfigController dbController, INodeId[] modelGuids,
      AProfile profile, AAdditionalSelection[] additionalSelections, Locale locale, int mode,
      String userScopePrefix, String userScopeSuffix, String matchingKindScope,
      boolean enableAttributes, boolean enableOrder, boolean enableRelationChecks,
      boolean enableRuleKindSpecificPostCheck) throws ASemCheckProxyException;

  /**
   *  Prepares a semantic check.
   *
   *  @param dbController The DB controller to be used for reading model and object informations
   *  @param modelGuids The GUIDs of the models to be checked. In the model selection mode, all
   *                    models are checked for their model specific and model type specific rules.
   *                    In the object selection mode, models are checked for existence rules and
   *                    any rule kind that affects objects. If no objects are supplied, models
   *                    are treated as being selected.
   *  @param profileGuid The GUID of the profile containing all the rules to be checked during the check.
   *                 If null is supplied, the profile is taken from the server (with all or no
   *                 rules enabled with respect to the default selection value).
   *  @param additionalSelections Object selections that affect a rule. This is only required for kinds
   *                              that are defined on a calculated subset of all objects/connections etc.
   *                              These are kinds resulting from repository items (value union for objects
   *                              or the like).
   *  @param locale The chosen locale for the semantik check or null to use the server default
   *  @param mode The selection mode of the semcheck, one of AMode.xx
   *  @param userScopePrefix The prefix for the user rule kind scope.
   *  @param userScopeSuffix The suffix for the user rule kind scope.
   *  @param matchingKindScope The rule kind scope selector expression for the matching kinds, for example "ABC$" for
   *                           all rule kinds that end with "ABC".
   *  @param enableAttributes Whether the attribute rule kinds should be checked.
   *  @param enableOrder true, if order of connections and objects should be checked.
   *  @param enableRelationChecks Whether relation checks should be enabled.
   *  @param enableRuleKindSpecificPostCheck Whether rule kind specific post check should be enabled.
   *  @return The object containing further details of the semcheck.
   */
  public ISemanticCheck prepareSemantikCheck(IConfigController dbController, INodeId[] modelGuids,
      IGUID profileGuid, AAdditionalSelection[] additionalSelections, Locale locale, int mode,
      String userScopePrefix, String userScopeSuffix, String matchingKindScope,
      boolean enableAttributes, boolean enableOrder, boolean enableRelationChecks,
      boolean enableRuleKindSpecificPostCheck) throws ASemCheckProxyException;

  /**
   * Prepares a semantic check.
   *
   * @param dbController The DB controller to be used for reading model and object informations
   * @param modelGuids The GUIDs of the models to be checked. In the model selection mode, all
   *                    models are checked for their model specific and model type specific rules.
   *                    In the object selection mode, models are checked for existence rules and
   *                    any rule kind that affects objects. If no objects are supplied, models
   *                    are treated as being selected.
   * @param profile The profile containing all the rules to be checked during the check.
   *                 If null is supplied, the profile is taken from the server (with all or no
   *                 rules enabled with respect to the default selection value).
   * @param additionalSelections Object selections that affect a rule. This is only required for kinds
   *                              that are defined on a calculated subset of all objects/connections etc.
   *                              These are kinds resulting from repository items (value union for objects
   *                              or the like).
   * @param locale The chosen locale for the semantik check or null to use the server default
   * @return A handle to the prepared semantic check operation. 
   */
  public ISemanticCheck prepareSemantikCheck(IConfigController dbController, INodeId[] modelGuids,
      AProfile profile, AAdditionalSelection[] additionalSelections, Locale locale) throws ASemCheckProxyException;
  
  
  /**
   *  Disposes a semantic check.
   *
   *  @param check The check to be disposed after a previous call to prepareSemantikCheck
   */
  public void cleanupSemanticCheck(ISemanticCheck check) throws ASemCheckProxyException;

  
}
