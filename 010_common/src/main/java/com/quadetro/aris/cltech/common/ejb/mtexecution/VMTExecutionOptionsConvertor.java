/*
 * Converts execution option objects between this package's type and the same-named type in the
 * core mtexecution package, in both directions, for single objects, arrays and arrays of arrays.
 * Each single-object method first returns null for null input. It then hands the object to a
 * convertor registered in ARegistry under this package's class name, if one exists. Otherwise it
 * copies the fields one by one, passing the nested GUID, OID, user property, initial value and
 * template fields through their own convertor classes. The array methods loop over their input and
 * call the next simpler overload, so each element ends up in a single-object method.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VTemplateInformationConvertor;
import com.quadetro.aris.cltech.common.ejb.web.ModelInitialValuesConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTExecutionOptionsConvertor
{
  /** Converts a com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptions to a com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions. */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions convert(VMTExecutionOptions value)
  {
    // A null option object maps to null, so the array methods below keep a null element as null at
    // the same index instead of failing on it.
    if (value == null) {
      return null;
    }
    // The lookup key is the class name of this package's type, and the reverse method uses the
    // same key. A registered convertor therefore receives objects of either type and must return
    // the type each caller casts to; a result of the wrong type fails here with
    // ClassCastException.
    IConvertor convertor = ARegistry.getUserDefConvertor(VMTExecutionOptions.class.getName());
    if (convertor != null) {
      return (com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions)convertor.convert(value);
    }
    // With no registered convertor, a new core object is filled field by field. The booleans, the
    // int level and the DTD path string are copied directly, while nested fields go through their
    // own convertors so the core object holds core-side nested types.
    com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions converted = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions();
    converted.m_bDoMerge = value.m_bDoMerge;
    converted.m_bMergeTargetPreserved = value.m_bMergeTargetPreserved;
    converted.m_bMergeAttributes = value.m_bMergeAttributes;
    converted.m_bMarkMergedItems = value.m_bMarkMergedItems;
    converted.m_bMergeCreatesNewVersion = value.m_bMergeCreatesNewVersion;
    converted.m_bMergeInteractiveMode = value.m_bMergeInteractiveMode;
    converted.m_bJoinAssignments = value.m_bJoinAssignments;
    converted.m_bCreateDefaultConnections = value.m_bCreateDefaultConnections;
    converted.m_MergeModelGuids = VGUIDConvertor.convert(value.m_MergeModelGuids);
    converted.n_bConsiderAssignments = value.n_bConsiderAssignments;
    converted.m_lAssignmentLevel = value.m_lAssignmentLevel;
    converted.n_RuleSetGuid = VGUIDConvertor.convert(value.n_RuleSetGuid);
    converted.n_TargetGroupOid = VSOIDConvertor.convert(value.n_TargetGroupOid);
    converted.m_bWriteAsXmlFile = value.m_bWriteAsXmlFile;
    converted.m_sPathSelectedDtd = value.m_sPathSelectedDtd;
    converted.m_UserProperties = VMTUserPropertyConvertor.convert(value.m_UserProperties);
    converted.m_ExcludeRuleGuids = VGUIDConvertor.convert(value.m_ExcludeRuleGuids);
    converted.m_InitialValues = ModelInitialValuesConvertor.convert(value.m_InitialValues);
    converted.m_TemplateInfoList = VTemplateInformationConvertor.convert(value.m_TemplateInfoList);
    converted.m_bDoSemanticChecks = value.m_bDoSemanticChecks;
    return converted;
  }
  
  /** Converts a com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions to a com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptions. */
  public static VMTExecutionOptions convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions value)
  {
    if (value == null){
      return null;
    }
    // This is the same key as in the opposite direction, not a core class name; see the lookup in
    // the method above.
    IConvertor convertor = ARegistry.getUserDefConvertor(VMTExecutionOptions.class.getName());
    if (convertor != null) {
      return  (VMTExecutionOptions)convertor.convert(value);
    }
    // This mirrors the copy above field for field, so a field added to the option type needs a
    // line in both methods to survive a round trip; otherwise it arrives with its default value.
    VMTExecutionOptions converted = new VMTExecutionOptions();
    converted.m_bDoMerge = value.m_bDoMerge;
    converted.m_bMergeTargetPreserved = value.m_bMergeTargetPreserved;
    converted.m_bMergeAttributes = value.m_bMergeAttributes;
    converted.m_bMarkMergedItems = value.m_bMarkMergedItems;
    converted.m_bMergeCreatesNewVersion = value.m_bMergeCreatesNewVersion;
    converted.m_bMergeInteractiveMode = value.m_bMergeInteractiveMode;
    converted.m_bJoinAssignments = value.m_bJoinAssignments;
    converted.m_bCreateDefaultConnections = value.m_bCreateDefaultConnections;
    converted.m_MergeModelGuids = VGUIDConvertor.convert(value.m_MergeModelGuids);
    converted.n_bConsiderAssignments = value.n_bConsiderAssignments;
    converted.m_lAssignmentLevel = value.m_lAssignmentLevel;
    converted.n_RuleSetGuid = VGUIDConvertor.convert(value.n_RuleSetGuid);
    converted.n_TargetGroupOid = VSOIDConvertor.convert(value.n_TargetGroupOid);
    converted.m_bWriteAsXmlFile = value.m_bWriteAsXmlFile;
    converted.m_sPathSelectedDtd = value.m_sPathSelectedDtd;
    converted.m_UserProperties = VMTUserPropertyConvertor.convert(value.m_UserProperties);
    converted.m_ExcludeRuleGuids = VGUIDConvertor.convert(value.m_ExcludeRuleGuids);
    converted.m_InitialValues = ModelInitialValuesConvertor.convert(value.m_InitialValues);
    converted.m_TemplateInfoList = VTemplateInformationConvertor.convert(value.m_TemplateInfoList);
    converted.m_bDoSemanticChecks = value.m_bDoSemanticChecks;
    return converted;
  }
  
  /** Converts a array of com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptions to a array of  com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions. */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[] convert(VMTExecutionOptions[] values)
  {
    // Null input gives an empty array rather than null, so callers can loop over the result
    // without a null check. Otherwise the output has the input's length.
    if (values == null) {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[0];
    }
    com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[] converted = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[values.length];
    for (int i = 0; i < values.length; ++i) {
      // This resolves to the single-object overload, so each element gets the registry lookup and
      // a null element stays null.
      converted[i] = convert(values[i]);
    }
    return converted;
  }
 
  /** Converts a array[] of com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptions to a array[] of com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions . */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[][] convert(VMTExecutionOptions[][] values)
  {
    // Each row is converted with the one-dimensional overload, so a null row becomes an empty row,
    // not null. For example, {{a, null}, null} becomes {{a', null}, {}}.
    if (values == null){ 
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[0][];
    }
    // Only the outer dimension is allocated here; the row arrays come from the one-dimensional
    // overload with the lengths of the input rows.
    com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[][] converted = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[values.length][];
    for (int i = 0; i < values.length; ++i) {
      converted[i] = convert(values[i]);
    }
    return converted;
  }
 
  /** Converts a array of com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions to a array of  com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptions. */
  public static VMTExecutionOptions[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[] values)
  {
    // In the core-to-ejb direction, null input likewise yields an empty array rather than null.
    if (values == null) {
      return new VMTExecutionOptions[0];
    }
    VMTExecutionOptions[] converted = new VMTExecutionOptions[values.length];
    for (int i = 0; i < values.length; ++i) {
      converted[i] = convert(values[i]);
    }
    return converted;
  }
 
  /** Converts a array[] of com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions to a array[] of com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptions . */
  public static VMTExecutionOptions[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[][] values)
  {
    // A null outer array gives an empty outer array, and null rows again become empty rows through
    // the one-dimensional overload.
    if (values == null){ 
      return new VMTExecutionOptions[0][];
    }
    VMTExecutionOptions[][] converted = new VMTExecutionOptions[values.length][];
    for (int i = 0; i < values.length; ++i) {
      converted[i] = convert(values[i]);
    }
    return converted;
  }
}
