/*
 * Bundles the settings passed to IMTExecutionBI.executeTransformation as public fields: merge
 * switches, assignment handling, rule set and excluded rules, target group, XML output with a DTD
 * path, user properties, initial values, templates and semantic checks. It can be built field by
 * field after the no-argument constructor, which leaves booleans false, m_lAssignmentLevel at 0
 * and every reference null. It can also be built by passing all twenty values positionally.
 * _getCLID returns a constant identifier for the type, the same for every instance.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionOptions implements Serializable, ICLObject {
    static final long serialVersionUID = 5874893943143183097L;

    public boolean m_bDoMerge;
    public boolean m_bMergeTargetPreserved;
    public boolean m_bMergeAttributes;
    public boolean m_bMarkMergedItems;
    public boolean m_bMergeCreatesNewVersion;
    public boolean m_bMergeInteractiveMode;
    public boolean m_bJoinAssignments;
    public boolean m_bCreateDefaultConnections;
    /**
     * Stored by reference and null unless set, so null and an empty array are separate states
     * here.
     */
    public VGUID[] m_MergeModelGuids;
    public boolean n_bConsiderAssignments;
    public int m_lAssignmentLevel;
    public VGUID n_RuleSetGuid;
    public VSOID n_TargetGroupOid;
    public boolean m_bWriteAsXmlFile;
    public String m_sPathSelectedDtd;
    public VMTUserProperty[] m_UserProperties;
    public VGUID[] m_ExcludeRuleGuids;
    public com.quadetro.aris.cltech.common.core.web.ModelInitialValues m_InitialValues;
    public VTemplateInformation[] m_TemplateInfoList;
    public boolean m_bDoSemanticChecks;

    public VMTExecutionOptions() {
    }

    /**
     * Parameters follow the field declaration order one to one. Because booleans sit next to each
     * other, swapped arguments still compile, so check positions when editing. Arrays are stored
     * as given, so later changes the caller makes to them show through.
     */
    public VMTExecutionOptions(boolean _m_bDoMerge, boolean _m_bMergeTargetPreserved, boolean _m_bMergeAttributes, boolean _m_bMarkMergedItems, boolean _m_bMergeCreatesNewVersion, boolean _m_bMergeInteractiveMode, boolean _m_bJoinAssignments, boolean _m_bCreateDefaultConnections, VGUID[] _m_MergeModelGuids, boolean _n_bConsiderAssignments, int _m_lAssignmentLevel, VGUID _n_RuleSetGuid, VSOID _n_TargetGroupOid, boolean _m_bWriteAsXmlFile, String _m_sPathSelectedDtd, VMTUserProperty[] _m_UserProperties, VGUID[] _m_ExcludeRuleGuids, ModelInitialValues _m_InitialValues, VTemplateInformation[] _m_TemplateInfoList, boolean _m_bDoSemanticChecks) {
        this.m_bDoMerge = _m_bDoMerge;
        this.m_bMergeTargetPreserved = _m_bMergeTargetPreserved;
        this.m_bMergeAttributes = _m_bMergeAttributes;
        this.m_bMarkMergedItems = _m_bMarkMergedItems;
        this.m_bMergeCreatesNewVersion = _m_bMergeCreatesNewVersion;
        this.m_bMergeInteractiveMode = _m_bMergeInteractiveMode;
        this.m_bJoinAssignments = _m_bJoinAssignments;
        this.m_bCreateDefaultConnections = _m_bCreateDefaultConnections;
        this.m_MergeModelGuids = _m_MergeModelGuids;
        this.n_bConsiderAssignments = _n_bConsiderAssignments;
        this.m_lAssignmentLevel = _m_lAssignmentLevel;
        this.n_RuleSetGuid = _n_RuleSetGuid;
        this.n_TargetGroupOid = _n_TargetGroupOid;
        this.m_bWriteAsXmlFile = _m_bWriteAsXmlFile;
        this.m_sPathSelectedDtd = _m_sPathSelectedDtd;
        this.m_UserProperties = _m_UserProperties;
        this.m_ExcludeRuleGuids = _m_ExcludeRuleGuids;
        this.m_InitialValues = _m_InitialValues;
        this.m_TemplateInfoList = _m_TemplateInfoList;
        this.m_bDoSemanticChecks = _m_bDoSemanticChecks;
    }

    /**
     * Constant string that does not depend on instance state.
     */
    public String _getCLID() {
        return "IDL:mtexecution/VMTExecutionOptions:1.0";
    }
}
