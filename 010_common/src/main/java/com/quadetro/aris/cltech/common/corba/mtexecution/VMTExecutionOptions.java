/*
 * Carries the options for one mtexecution run as an IDL struct. They cover merge behaviour,
 * assignment handling, the rule set and target group, XML output with a DTD path, user properties,
 * excluded rules, initial model values, templates and semantic checks. All twenty fields are
 * public and mutable. The no-argument constructor leaves every field at its default, and the other
 * constructor sets all twenty at once. Arrays and objects are stored by reference, not copied.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;

import org.omg.CORBA.portable.IDLEntity;

public final class VMTExecutionOptions implements IDLEntity {
    private static final String _ob_id = "IDL:mtexecution/VMTExecutionOptions:1.0";
    public boolean m_bDoMerge = false;
    public boolean m_bMergeTargetPreserved = false;
    public boolean m_bMergeAttributes = false;
    public boolean m_bMarkMergedItems = false;
    public boolean m_bMergeCreatesNewVersion = false;
    public boolean m_bMergeInteractiveMode = false;
    public boolean m_bJoinAssignments = false;
    public boolean m_bCreateDefaultConnections = false;
    /**
     * This field and the other array and object fields start as null, not as empty arrays, so code
     * reading a default-built instance must handle null.
     */
    public VGUID[] m_MergeModelGuids = null;
    /**
     * This field has no initializer, but as a boolean it still starts as false, the same as the
     * explicitly initialized flags.
     */
    public boolean n_bConsiderAssignments;
    public int m_lAssignmentLevel = 0;
    public VGUID n_RuleSetGuid = null;
    public VSOID n_TargetGroupOid = null;
    public boolean m_bWriteAsXmlFile = false;
    /**
     * Has no initializer and so starts as null.
     */
    public String m_sPathSelectedDtd;
    public VMTUserProperty[] m_UserProperties = null;
    public VGUID[] m_ExcludeRuleGuids = null;
    public ModelInitialValues m_InitialValues = null;
    public VTemplateInformation[] m_TemplateInfoList = null;
    public boolean m_bDoSemanticChecks = false;

    public VMTExecutionOptions() {
    }

    /**
     * The parameters follow the field declaration order exactly. Eight booleans lead the list, so
     * two of them swapped at a call site still compile but set the wrong options.
     */
    public VMTExecutionOptions(
            boolean m_bDoMerge,
            boolean m_bMergeTargetPreserved,
            boolean m_bMergeAttributes,
            boolean m_bMarkMergedItems,
            boolean m_bMergeCreatesNewVersion,
            boolean m_bMergeInteractiveMode,
            boolean m_bJoinAssignments,
            boolean m_bCreateDefaultConnections,
            VGUID[] m_MergeModelGuids,
            boolean n_bConsiderAssignments,
            int m_lAssignmentLevel,
            VGUID n_RuleSetGuid,
            VSOID n_TargetGroupOid,
            boolean m_bWriteAsXmlFile,
            String m_sPathSelectedDtd,
            VMTUserProperty[] m_UserProperties,
            VGUID[] m_ExcludeRuleGuids,
            ModelInitialValues m_InitialValues,
            VTemplateInformation[] m_TemplateInfoList,
            boolean m_bDoSemanticChecks) {
        // Each parameter shadows the field of the same name, so the this. prefix is required.
        // Without it the parameter would be assigned to itself and the field would keep its
        // default.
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
    } // ctor

} // class VMTExecutionOptions
