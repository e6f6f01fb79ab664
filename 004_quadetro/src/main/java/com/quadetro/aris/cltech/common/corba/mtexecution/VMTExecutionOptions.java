/*
 * Holds the full set of options for an mtexecution run as a plain CORBA IDL struct: twenty public
 * fields and no logic, filled either through the field-by-field constructor or by setting fields
 * after the no-argument one. VMTExecutionOptionsHelper reads and writes these fields to CDR
 * streams in declaration order, VMTExecutionOptionsHolder wraps one instance for out and inout
 * parameters, and VMTExecutionOptionsConvertor copies it to and from the class of the same name in
 * the core.mtexecution package. Callers set fields directly, so no invariant is enforced here, and
 * any change to the field list must be matched in the helper's type code, read and write.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * ADT VMTExecutionOptions.
 */

public final class VMTExecutionOptions implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Repository id of the IDL struct; it is the same string VMTExecutionOptionsHelper.id()
     * returns and uses for the type code, so the two must change together. Nothing in this class
     * reads it.
     */
    private static final String _ob_id = "IDL:mtexecution/VMTExecutionOptions:1.0";

    //=== public members =======================================================

    public boolean m_bDoMerge;
    public boolean m_bMergeTargetPreserved;
    public boolean m_bMergeAttributes;
    public boolean m_bMarkMergedItems;
    public boolean m_bMergeCreatesNewVersion;
    public boolean m_bMergeInteractiveMode;
    public boolean m_bJoinAssignments;
    public boolean m_bCreateDefaultConnections;
    /**
     * Marshalled as a VGUIDList_t sequence right after the eight leading boolean flags; the
     * constructor keeps the array by reference.
     */
    public VGUID m_MergeModelGuids[];
    public boolean n_bConsiderAssignments;
    /**
     * Carried on the wire as an IDL unsigned long in a signed Java int, so a wire value above
     * 2147483647 shows up here as negative, for example 4294967295 reads as -1.
     */
    public int m_lAssignmentLevel;
    public VGUID n_RuleSetGuid;
    public VSOID n_TargetGroupOid;
    public boolean m_bWriteAsXmlFile;
    /**
     * Marshalled as a wide string, so it can carry any Java string characters; it is the only
     * String member of the struct.
     */
    public String m_sPathSelectedDtd;
    /**
     * Marshalled as a VMTUserPropertyList sequence and converted element by element by
     * VMTUserPropertyConvertor.
     */
    public VMTUserProperty m_UserProperties[];
    public VGUID m_ExcludeRuleGuids[];
    public com.quadetro.aris.cltech.common.corba.web.ModelInitialValues m_InitialValues;
    public VTemplateInformation m_TemplateInfoList[];
    /**
     * Last struct member; the helper reads and writes it after the template list, so its position
     * in that order has to be kept when members are added.
     */
    public boolean m_bDoSemanticChecks;

    //=== constructors =========================================================

    /**
     * Constructor.
     */
    public VMTExecutionOptions()
    {
        // empty
    }

    /**
     * Constructor.
     */
    public VMTExecutionOptions(boolean m_bDoMerge, 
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
                               com.quadetro.aris.cltech.common.corba.web.ModelInitialValues m_InitialValues, 
                               VTemplateInformation[] m_TemplateInfoList, 
                               boolean m_bDoSemanticChecks)
    {
        // Each argument is stored as given: arrays and nested structs are kept by reference, not
        // copied, so later changes through the caller's arrays are visible in this object.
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

}
