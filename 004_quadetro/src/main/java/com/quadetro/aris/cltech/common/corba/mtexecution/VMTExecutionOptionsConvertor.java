/*
 * Translates VMTExecutionOptions between the CORBA struct in this package and the class of the
 * same name in the core.mtexecution package, in both directions and for single values, arrays and
 * two-dimensional arrays. The single-value overloads build a new target object and copy each
 * field: primitives and the String directly, nested GUIDs, SOIDs, user properties, initial values
 * and template lists through their own convertors. The array overloads allocate a result of equal
 * length and call the next lower-dimension overload per element, so all real conversion work ends
 * in the two single-value methods. Java overload resolution on the static argument type picks the
 * direction.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesConvertor;

/**
 * ADT VMTExecutionOptions.
 */

public class VMTExecutionOptionsConvertor
{
    //=== conversion functions =================================================

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions convert(VMTExecutionOptions value)
    {
        // A null struct maps to null, not to an empty object; the array overloads rely on this so
        // that null elements stay null in place.
        if (value == null)
        {
            return null;
        }

        // A new core object is built on each call, so the result is a separate object from the
        // input, though the String field is shared.
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions();

        result.m_bDoMerge = value.m_bDoMerge;
        result.m_bMergeTargetPreserved = value.m_bMergeTargetPreserved;
        result.m_bMergeAttributes = value.m_bMergeAttributes;
        result.m_bMarkMergedItems = value.m_bMarkMergedItems;
        result.m_bMergeCreatesNewVersion = value.m_bMergeCreatesNewVersion;
        result.m_bMergeInteractiveMode = value.m_bMergeInteractiveMode;
        result.m_bJoinAssignments = value.m_bJoinAssignments;
        result.m_bCreateDefaultConnections = value.m_bCreateDefaultConnections;
        // Nested values go through their own convertors, which choose the array or single-value
        // overload by argument type, as the single VGUID rule set id below shows.
        result.m_MergeModelGuids = VGUIDConvertor.convert(value.m_MergeModelGuids);
        result.n_bConsiderAssignments = value.n_bConsiderAssignments;
        result.m_lAssignmentLevel = value.m_lAssignmentLevel;
        result.n_RuleSetGuid = VGUIDConvertor.convert(value.n_RuleSetGuid);
        result.n_TargetGroupOid = VSOIDConvertor.convert(value.n_TargetGroupOid);
        result.m_bWriteAsXmlFile = value.m_bWriteAsXmlFile;
        // The String is assigned by reference; Java strings cannot change, so sharing it between
        // the two objects is harmless.
        result.m_sPathSelectedDtd = value.m_sPathSelectedDtd;
        result.m_UserProperties = VMTUserPropertyConvertor.convert(value.m_UserProperties);
        result.m_ExcludeRuleGuids = VGUIDConvertor.convert(value.m_ExcludeRuleGuids);
        result.m_InitialValues = ModelInitialValuesConvertor.convert(value.m_InitialValues);
        result.m_TemplateInfoList = VTemplateInformationConvertor.convert(value.m_TemplateInfoList);
        result.m_bDoSemanticChecks = value.m_bDoSemanticChecks;

        return result;
    }

    /**
     * Inverse of the method above: copies the same fields in the same order from a core object
     * into a new CORBA struct, with the same null rule.
     */
    public static VMTExecutionOptions convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions value)
    {
        if (value == null)
        {
            return null;
        }

        VMTExecutionOptions result = new VMTExecutionOptions();

        result.m_bDoMerge = value.m_bDoMerge;
        result.m_bMergeTargetPreserved = value.m_bMergeTargetPreserved;
        result.m_bMergeAttributes = value.m_bMergeAttributes;
        result.m_bMarkMergedItems = value.m_bMarkMergedItems;
        result.m_bMergeCreatesNewVersion = value.m_bMergeCreatesNewVersion;
        result.m_bMergeInteractiveMode = value.m_bMergeInteractiveMode;
        result.m_bJoinAssignments = value.m_bJoinAssignments;
        result.m_bCreateDefaultConnections = value.m_bCreateDefaultConnections;
        result.m_MergeModelGuids = VGUIDConvertor.convert(value.m_MergeModelGuids);
        result.n_bConsiderAssignments = value.n_bConsiderAssignments;
        result.m_lAssignmentLevel = value.m_lAssignmentLevel;
        result.n_RuleSetGuid = VGUIDConvertor.convert(value.n_RuleSetGuid);
        result.n_TargetGroupOid = VSOIDConvertor.convert(value.n_TargetGroupOid);
        result.m_bWriteAsXmlFile = value.m_bWriteAsXmlFile;
        result.m_sPathSelectedDtd = value.m_sPathSelectedDtd;
        result.m_UserProperties = VMTUserPropertyConvertor.convert(value.m_UserProperties);
        result.m_ExcludeRuleGuids = VGUIDConvertor.convert(value.m_ExcludeRuleGuids);
        result.m_InitialValues = ModelInitialValuesConvertor.convert(value.m_InitialValues);
        result.m_TemplateInfoList = VTemplateInformationConvertor.convert(value.m_TemplateInfoList);
        result.m_bDoSemanticChecks = value.m_bDoSemanticChecks;

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[] convert(VMTExecutionOptions value[])
    {
        // Unlike the single-value method, a null array yields an empty array, so the array forms
        // never return null at the top level.
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[0];
        }

        // The result has the input's length; for example a 3-element input with null at index 1
        // gives a 3-element result whose index 1 is null.
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions result[] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[value.length];

        for (int index = 0; index < value.length; index++)
        {
            result[index] = convert(value[index]);
        }

        return result;
    }

    /**
     * Each row is passed to the one-dimensional overload, so a null row becomes an empty row
     * rather than null; for example {null, {a}} becomes {{}, {a'}}.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[][] convert(VMTExecutionOptions value[][])
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[0][];
        }

        // Only the outer dimension is allocated here; each row array comes from the
        // one-dimensional call.
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions result[][] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[value.length][];

        for (int index = 0; index < value.length; index++)
        {
            result[index] = convert(value[index]);
        }

        return result;
    }

    /**
     * Mirrors the CORBA-to-core array form for the core-to-CORBA direction, with the same
     * null-to-empty rule.
     */
    public static VMTExecutionOptions[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions value[])
    {
        if (value == null)
        {
            return new VMTExecutionOptions[0];
        }

        VMTExecutionOptions result[] = new VMTExecutionOptions[value.length];

        for (int index = 0; index < value.length; index++)
        {
            result[index] = convert(value[index]);
        }

        return result;
    }

    /**
     * Mirrors the two-dimensional form above for the core-to-CORBA direction, again turning null
     * rows into empty rows.
     */
    public static VMTExecutionOptions[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions value[][])
    {
        if (value == null)
        {
            return new VMTExecutionOptions[0][];
        }

        VMTExecutionOptions result[][] = new VMTExecutionOptions[value.length][];

        for (int index = 0; index < value.length; index++)
        {
            result[index] = convert(value[index]);
        }

        return result;
    }

}
