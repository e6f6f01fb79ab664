/*
 * Plain serializable value object carrying the settings for one transformation run, passed
 * directly to executeTransformation and wrapped by VMTExecutionOptionsExt for the newer calls.
 * Every field is public and mutable, and the full constructor assigns each one from its argument
 * with no validation or copying, so arrays stay shared with the caller. The empty constructor
 * leaves booleans false, the assignment level 0 and every reference null.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionOptions implements Serializable, ICLObject {
     /**
      * Fixed serialization identifier; changing it makes previously serialized instances fail to
      * deserialize with InvalidClassException.
      */
     static final long serialVersionUID = 5874893943143183097L;

    public boolean m_bDoMerge;

    public boolean m_bMergeTargetPreserved;

    public boolean m_bMergeAttributes;

    public boolean m_bMarkMergedItems;

    public boolean m_bMergeCreatesNewVersion;

    public boolean m_bMergeInteractiveMode;

    public boolean m_bJoinAssignments;

    public boolean m_bCreateDefaultConnections;

    public com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] m_MergeModelGuids;

    /**
     * The n_ prefix on this field and on the GUID and OID fields below is part of their public
     * names, which the constructor parameters repeat, so renaming them changes the type's API.
     */
    public boolean n_bConsiderAssignments;

    public int m_lAssignmentLevel;

    public com.quadetro.aris.cltech.common.core.ariscommon.VGUID n_RuleSetGuid;

    public com.quadetro.aris.cltech.common.core.ariscommon.VSOID n_TargetGroupOid;

    public boolean m_bWriteAsXmlFile;

    public String m_sPathSelectedDtd;

    public com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[] m_UserProperties;

    public com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] m_ExcludeRuleGuids;

    public com.quadetro.aris.cltech.common.core.web.ModelInitialValues m_InitialValues;

    public com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[] m_TemplateInfoList;

    public boolean m_bDoSemanticChecks;

    public VMTExecutionOptions() {}

    /**
     * Parameters follow the field declaration order exactly; with twenty positional arguments,
     * mostly booleans, a swapped pair still compiles, so adding or reordering fields means
     * checking every call site.
     */
    public VMTExecutionOptions(boolean m_bDoMerge, boolean m_bMergeTargetPreserved, boolean m_bMergeAttributes, boolean m_bMarkMergedItems, boolean m_bMergeCreatesNewVersion, boolean m_bMergeInteractiveMode, boolean m_bJoinAssignments, boolean m_bCreateDefaultConnections, com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] m_MergeModelGuids, boolean n_bConsiderAssignments, int m_lAssignmentLevel, com.quadetro.aris.cltech.common.core.ariscommon.VGUID n_RuleSetGuid, com.quadetro.aris.cltech.common.core.ariscommon.VSOID n_TargetGroupOid, boolean m_bWriteAsXmlFile, String m_sPathSelectedDtd, com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[] m_UserProperties, com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] m_ExcludeRuleGuids, com.quadetro.aris.cltech.common.core.web.ModelInitialValues m_InitialValues, com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[] m_TemplateInfoList, boolean m_bDoSemanticChecks) {
        this.m_bDoMerge = m_bDoMerge;
        this.m_bMergeTargetPreserved = m_bMergeTargetPreserved;
        this.m_bMergeAttributes = m_bMergeAttributes;
        this.m_bMarkMergedItems = m_bMarkMergedItems;
        this.m_bMergeCreatesNewVersion = m_bMergeCreatesNewVersion;
        this.m_bMergeInteractiveMode = m_bMergeInteractiveMode;
        this.m_bJoinAssignments = m_bJoinAssignments;
        this.m_bCreateDefaultConnections = m_bCreateDefaultConnections;
        this.m_MergeModelGuids = m_MergeModelGuids;
        this.n_bConsiderAssignments = n_bConsiderAssignments;
        this.m_lAssignmentLevel = m_lAssignmentLevel;
        this.n_RuleSetGuid = n_RuleSetGuid;
        this.n_TargetGroupOid = n_TargetGroupOid;
        this.m_bWriteAsXmlFile = m_bWriteAsXmlFile;
        this.m_sPathSelectedDtd = m_sPathSelectedDtd;
        this.m_UserProperties = m_UserProperties;
        this.m_ExcludeRuleGuids = m_ExcludeRuleGuids;
        this.m_InitialValues = m_InitialValues;
        this.m_TemplateInfoList = m_TemplateInfoList;
        this.m_bDoSemanticChecks = m_bDoSemanticChecks;
    }

     /**
      * Returns a constant type identifier in the IDL:module/Type:version style, fixed at version
      * 1.0 for this structure.
      */
     public String _getCLID() {
        return "IDL:mtexecution/VMTExecutionOptions:1.0";
    }
}
