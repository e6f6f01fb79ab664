/*
 * Holds the settings for one execution run and converts them to and from the VMTExecutionOptions
 * transfer object. The settings cover merge switches, assignment handling, the rule set and
 * excluded rules, the target group, XML output, user properties, a template per model type, model
 * initial values and semantic checks. fromCO builds an instance field by field, turning the
 * transfer object's identifiers into IGUID and IOID values through AConvertor with the given
 * factories, and unpacks its user-property and template arrays into hash maps. toCO reverses each
 * step. Constructor, getters and setters store and return references, so arrays and maps are
 * shared with callers rather than copied.
 */
package com.quadetro.aris.cscommon.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty;
import com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;

import java.util.HashMap;

public class AMTExecutionOptions {
	private boolean m_bDoMerge;
	private boolean m_bMergeTargetPreserved;
	private boolean m_bMergeAttributes;
	private boolean m_bMarkMergedItems;
	private boolean m_bMergeCreatesNewVersion;
	private boolean m_bMergeInteractiveMode;
	/**
	 * GUIDs of the models taking part in a merge, kept in the order given.
	 */
	private IGUID[] m_MergeModelGuids;
	private boolean m_bConsiderAssignments;
	private boolean m_bJoinAssignments;
	private int m_lAssignmentLevel;
	private IGUID m_RuleSetGuid;
	private IOID m_TargetGroupOid;
	private boolean m_bWriteAsXmlFile;
	private String m_sPathSelectedDtd;
	private IGUID[] m_ExcludeRuleGuids;
	/**
	 * User property values keyed by property name; toCO turns each entry back into one
	 * VMTUserProperty.
	 */
	private HashMap<String, String> m_UserProperties;
	/**
	 * Template GUIDs keyed by model type number, one template per model type.
	 */
	private HashMap<Integer, IGUID> m_TemplateInformations;
	private ModelInitialValues m_ModelInitialValues;
	private boolean m_bDoSemanticChecks;

	/**
	 * Leaves every boolean false, the level 0 and every reference null until fromCO fills them.
	 * toCO on such a bare instance needs the exclude array and both maps set first, because it
	 * reads their length and size.
	 */
	protected AMTExecutionOptions() {
	}

    /**
     * Stores each argument as given, with no null checks; the arrays and maps stay shared with the
     * caller.
     */
    public AMTExecutionOptions(boolean bDoMerge, boolean bMergeTargetPreserved, boolean bMergeAttributes, boolean bMarkMergedItems, boolean bMergeCreatesNewVersion,boolean bMergeInteractiveMode, IGUID[] mergeModelGuids, boolean bConsiderAssignments, boolean bJoinAssignments, int lAssignmentLevel, IGUID ruleSetGuid, IOID targetGroupOid, boolean bWriteAsXmlFile, String sPathSelectedDtd, IGUID[] excludeRuleGuids, HashMap<String, String> userProperties, HashMap<Integer, IGUID> templateInformations, ModelInitialValues modelInitialValues, boolean bDoSemanticChecks) {
        this.m_bDoMerge = bDoMerge;
        this.m_bMergeTargetPreserved = bMergeTargetPreserved;
        this.m_bMergeAttributes = bMergeAttributes;
        this.m_bMarkMergedItems = bMarkMergedItems;
        this.m_bMergeCreatesNewVersion = bMergeCreatesNewVersion;
        this.m_MergeModelGuids = mergeModelGuids;
        this.m_bMergeInteractiveMode=bMergeInteractiveMode;
        this.m_bConsiderAssignments = bConsiderAssignments;
        this.m_bJoinAssignments = bJoinAssignments;
        this.m_lAssignmentLevel = lAssignmentLevel;
        this.m_RuleSetGuid = ruleSetGuid;
        this.m_TargetGroupOid = targetGroupOid;
        this.m_bWriteAsXmlFile = bWriteAsXmlFile;
        this.m_sPathSelectedDtd = sPathSelectedDtd;
        this.m_ExcludeRuleGuids = excludeRuleGuids;
        this.m_UserProperties = userProperties;
        this.m_TemplateInformations = templateInformations;
        this.m_ModelInitialValues = modelInitialValues;
        this.m_bDoSemanticChecks = bDoSemanticChecks;
	}

    /**
     * The excluded-rule, user-property and template arrays of the source are read by length
     * directly, so they must be non-null. Empty arrays are fine and give an empty array or an
     * empty map.
     */
    public static AMTExecutionOptions fromCO(VMTExecutionOptions mtExecutionOptions, IGUIDFactory guidFactory, IOIDFactory oidFactory) {
        AMTExecutionOptions options = new AMTExecutionOptions();
        options.m_bDoMerge = mtExecutionOptions.m_bDoMerge;
        options.m_bMergeTargetPreserved = mtExecutionOptions.m_bMergeTargetPreserved;
        options.m_bMergeAttributes = mtExecutionOptions.m_bMergeAttributes;
        options.m_bMarkMergedItems = mtExecutionOptions.m_bMarkMergedItems;
        options.m_bMergeCreatesNewVersion = mtExecutionOptions.m_bMergeCreatesNewVersion;
        options.m_bMergeInteractiveMode = mtExecutionOptions.m_bMergeInteractiveMode;
        options.m_MergeModelGuids = AConvertor.toAGUIDArray(mtExecutionOptions.m_MergeModelGuids, guidFactory);
        // Three source fields carry an n_ prefix instead of m_; the mapping must keep those names.
        options.m_bConsiderAssignments = mtExecutionOptions.n_bConsiderAssignments;
        options.m_bJoinAssignments = mtExecutionOptions.m_bJoinAssignments;
        options.m_lAssignmentLevel = mtExecutionOptions.m_lAssignmentLevel;
        options.m_RuleSetGuid = AConvertor.toAGUID(mtExecutionOptions.n_RuleSetGuid, guidFactory);
        options.m_TargetGroupOid = AConvertor.toAOID(mtExecutionOptions.n_TargetGroupOid, oidFactory);
        options.m_bWriteAsXmlFile = mtExecutionOptions.m_bWriteAsXmlFile;
        options.m_sPathSelectedDtd = mtExecutionOptions.m_sPathSelectedDtd;

        // Converts each excluded rule GUID one by one into a new array of the same length and
        // order.
        IGUID[] excludedRuleGuids = new IGUID[mtExecutionOptions.m_ExcludeRuleGuids.length];
        for(int i = 0; i < mtExecutionOptions.m_ExcludeRuleGuids.length; i++) {
            excludedRuleGuids[i] = AConvertor.toAGUID(mtExecutionOptions.m_ExcludeRuleGuids[i], guidFactory);
        }
        options.m_ExcludeRuleGuids = excludedRuleGuids;

        // A later property with the same name overwrites an earlier one: names a=x then a=y leave
        // only a=y in the map.
        HashMap<String, String> userProperties = new HashMap<String, String>();
        for(int i = 0; i < mtExecutionOptions.m_UserProperties.length; i++) {
            VMTUserProperty mtUserProperty = mtExecutionOptions.m_UserProperties[i];
            userProperties.put(mtUserProperty.m_PropertyName, mtUserProperty.m_Value);
        }
        options.m_UserProperties = userProperties;

	    // Keyed by the boxed model type; if model type 5 appears twice, the GUID of the second
	    // entry is kept.
	    HashMap<Integer, IGUID> templates = new HashMap<Integer, IGUID>();
       for  (int i = 0; i < mtExecutionOptions.m_TemplateInfoList.length; i++) {
           VTemplateInformation mtTemplateInformation = mtExecutionOptions.m_TemplateInfoList[i];
           templates.put(new Integer(mtTemplateInformation.m_lModelType), AConvertor.toAGUID(mtTemplateInformation.m_TemplateGuid, guidFactory));
       }
	    options.m_TemplateInformations = templates;

	    // The initial values object is passed on by reference, with no conversion.
	    options.m_ModelInitialValues = mtExecutionOptions.m_InitialValues;
	    options.m_bDoSemanticChecks = mtExecutionOptions.m_bDoSemanticChecks;
	    return options;
    }

    /**
     * Mirror of fromCO: every IGUID and IOID is turned back into transfer form through AConvertor,
     * and the two maps are flattened into arrays.
     */
    public VMTExecutionOptions toCO() {
        VMTExecutionOptions executionOptions = new VMTExecutionOptions();
        executionOptions.m_bDoMerge = this.m_bDoMerge;
        executionOptions.m_bMergeTargetPreserved = this.m_bMergeTargetPreserved;
        executionOptions.m_bMergeAttributes = this.m_bMergeAttributes;
        executionOptions.m_bMarkMergedItems = this.m_bMarkMergedItems;
        executionOptions.m_bMergeCreatesNewVersion = this.m_bMergeCreatesNewVersion;
        executionOptions.m_bMergeInteractiveMode = this.m_bMergeInteractiveMode;
        executionOptions.m_MergeModelGuids = AConvertor.toVGUIDArray(this.m_MergeModelGuids);
        executionOptions.n_bConsiderAssignments = this.m_bConsiderAssignments;
        executionOptions.m_bJoinAssignments = this.m_bJoinAssignments;
        executionOptions.m_lAssignmentLevel = this.m_lAssignmentLevel;
        executionOptions.n_RuleSetGuid = AConvertor.toVGUID(this.m_RuleSetGuid);
        executionOptions.n_TargetGroupOid = AConvertor.toVSOID(this.m_TargetGroupOid);
        executionOptions.m_bWriteAsXmlFile = this.m_bWriteAsXmlFile;
        executionOptions.m_sPathSelectedDtd = this.m_sPathSelectedDtd;

        // Requires a non-null exclude array; each GUID keeps its position.
        VGUID[] excludedRuleGuids = new VGUID[this.m_ExcludeRuleGuids.length];
        for(int i = 0; i < this.m_ExcludeRuleGuids.length; i++) {
            excludedRuleGuids[i] = AConvertor.toVGUID(this.m_ExcludeRuleGuids[i]);
        }
        executionOptions.m_ExcludeRuleGuids = excludedRuleGuids;

        // The array is sized to the map and filled in HashMap key iteration order, which need not
        // match the order the properties arrived in. A round trip through fromCO and toCO can
        // therefore reorder properties and drops duplicate names.
        VMTUserProperty[] userProperties = new VMTUserProperty[this.m_UserProperties.size()];
        int i = 0;
        for(String key : this.m_UserProperties.keySet()) {
           // The value is looked up again by key for each entry, pairing every name with its
           // current value.
           VMTUserProperty mtUserProperty = new VMTUserProperty(key, this.m_UserProperties.get(key));
            userProperties[i] = mtUserProperty;
            i++;
        }
        executionOptions.m_UserProperties = userProperties;

        // Filled in the map's key iteration order as well, so template order is not preserved;
        // each key is unboxed back to an int model type.
        VTemplateInformation[] templates = new VTemplateInformation[this.m_TemplateInformations.size()];
        int j = 0;
        for(Integer key : this.m_TemplateInformations.keySet()) {
            VTemplateInformation mtTemplateInformation = new VTemplateInformation(key.intValue(), AConvertor.toVGUID(this.m_TemplateInformations.get(key)));
            templates[j] = mtTemplateInformation;
            j++;
        }
        executionOptions.m_TemplateInfoList = templates;

        // Hands on the same initial values object this instance holds.
        executionOptions.m_InitialValues = this.m_ModelInitialValues;
        executionOptions.m_bDoSemanticChecks = this.m_bDoSemanticChecks;
        return executionOptions;
    }

	public boolean mustMerge() {
		return this.m_bDoMerge;
	}

	public boolean isMergeTargetPreserved() {
		return this.m_bMergeTargetPreserved;
	}

	public boolean mustMergeAttributes() {
		return this.m_bMergeAttributes;
	}

	public boolean mustMarkMergedItems() {
		return this.m_bMarkMergedItems;
	}

	public boolean mergeMustCreateNewVersion() {
		return this.m_bMergeCreatesNewVersion;
	}
	
	public boolean isMergeInteractiveMode() {
		return this.m_bMergeInteractiveMode;
	}
	

	/**
	 * Returns the stored array itself, so writes into it change this object's settings.
	 */
	public IGUID[] getMergeModelGuids() {
		return this.m_MergeModelGuids;
	}

	public boolean mustConsiderAssignments() {
		return this.m_bConsiderAssignments;
	}

	public boolean mustJoinAssignments() {
		return this.m_bJoinAssignments;
	}

	public int getAssignmentLevel() {
		return this.m_lAssignmentLevel;
	}

	public IGUID getRuleSetGuid() {
		return this.m_RuleSetGuid;
	}

	public IOID getTargetGroupOid() {
		return this.m_TargetGroupOid;
	}

	public boolean mustWriteAsXmlFile() {
		return this.m_bWriteAsXmlFile;
	}

	public String getPathSelectedDtd() {
		return this.m_sPathSelectedDtd;
	}

	public IGUID[] getExcludeRuleGuids() {
		return this.m_ExcludeRuleGuids;
	}

	/**
	 * Returns the live map; entries added or removed by the caller appear in a later toCO.
	 */
	public HashMap<String, String> getUserProperties() {
		return this.m_UserProperties;
	}

	public HashMap<Integer, IGUID> getTemplateInformations() {
		return m_TemplateInformations;
	}

	public ModelInitialValues getModelInitialValues() {
		return m_ModelInitialValues;
	}

    public void setDoMerge(boolean bDoMerge) {
        this.m_bDoMerge = bDoMerge;
    }

    public void setMergeTargetPreserved(boolean bMergeTargetPreserved) {
        this.m_bMergeTargetPreserved = bMergeTargetPreserved;
    }

    public void setMergeAttributes(boolean bMergeAttributes) {
        this.m_bMergeAttributes = bMergeAttributes;
    }

    public void setMarkMergedItems(boolean bMarkMergedItems) {
        this.m_bMarkMergedItems = bMarkMergedItems;
    }

    public void setMergeCreatesNewVersion(boolean bMergeCreatesNewVersion) {
        this.m_bMergeCreatesNewVersion = bMergeCreatesNewVersion;
    }

	public void setMergeInteractiveMode(boolean bMergeInteractiveMode) {
		this.m_bMergeInteractiveMode = bMergeInteractiveMode;
	}

    /**
     * Stores the reference as given; a null here reaches AConvertor.toVGUIDArray unchanged in
     * toCO.
     */
    public void setMergeModelGuids(IGUID[] MergeModelGuids) {
        this.m_MergeModelGuids = MergeModelGuids;
    }

    public void setConsiderAssignments(boolean bConsiderAssignments) {
        this.m_bConsiderAssignments = bConsiderAssignments;
    }

    public void setJoinAssignments(boolean bJoinAssignments) {
        this.m_bJoinAssignments = bJoinAssignments;
    }

    public void setAssignmentLevel(int lAssignmentLevel) {
        this.m_lAssignmentLevel = lAssignmentLevel;
    }

    public void setRuleSetGuid(IGUID RuleSetGuid) {
        this.m_RuleSetGuid = RuleSetGuid;
    }

    public void setTargetGroupOid(IOID TargetGroupOid) {
        this.m_TargetGroupOid = TargetGroupOid;
    }

    public void setWriteAsXmlFile(boolean bWriteAsXmlFile) {
        this.m_bWriteAsXmlFile = bWriteAsXmlFile;
    }

    public void setPathSelectedDtd(String sPathSelectedDtd) {
        this.m_sPathSelectedDtd = sPathSelectedDtd;
    }

    /**
     * toCO reads this array's length, so it must not be null when toCO runs.
     */
    public void setExcludeRuleGuids(IGUID[] ExcludeRuleGuids) {
        this.m_ExcludeRuleGuids = ExcludeRuleGuids;
    }

    /**
     * toCO reads this map's size and keys, so it must not be null when toCO runs.
     */
    public void setUserProperties(HashMap<String, String> UserProperties) {
        this.m_UserProperties = UserProperties;
    }

	public boolean doSemanticChecks() {
		return m_bDoSemanticChecks;
	}

	public void setDoSemanticChecks(boolean bDoSemanticChecks) {
		this.m_bDoSemanticChecks = bDoSemanticChecks;
	}

	/**
	 * Same rule as for the user properties: toCO requires a non-null map.
	 */
	public void setTemplateInformations(HashMap<Integer, IGUID> TemplateInformations) {
		this.m_TemplateInformations = TemplateInformations;
	}
}
