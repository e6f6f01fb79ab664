/*
 * Holds the settings of a transformation: localized names via AMTLocalizableElement, a GUID, pre
 * and post script strings, model type strings, a database name, a type number and several flags.
 * The full constructor stores its arguments and then calls fillOtherTransformationProperties. That
 * method splits the container connection string on commas and sets further flags and two attribute
 * API names from KEY=VALUE entries. The short constructor skips that parse, so those derived
 * fields keep their defaults. Every getter and setter reads or writes a single field.
 */
package com.quadetro.aris.common.mt.admin;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTLocalizableElement;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;

import java.util.HashMap;

/**
 *Contains info for the Transformation
 */
public class AMTInfo extends AMTLocalizableElement {

    private IGUID m_Guid;
    private String m_sPreScript;
    private String m_sPostScript;
    /**
     * Comma-separated KEY=VALUE entries; fillOtherTransformationProperties reads it to set the
     * fields declared after m_lType.
     */
    private String m_sContainerConnection;
    private String m_sTargetModelTypes;
    private String m_sContextModelTypes;
    private boolean m_bSourceOverwritesTarget;
    private boolean m_bCreateDefaultCxns;
    private boolean m_bCreateUniqueNames;
    private boolean m_bDoNotTouchSource;
    private boolean m_bDisplaySemcheckResultInteractively;
    private String m_sDbName;
    private int m_lType;

    /**
     * Derived from m_sContainerConnection rather than from constructor arguments; the flags start
     * false and the names null until a parse or a setter changes them.
     */
    private boolean m_bDissableCorrespondence;
    private boolean m_bCretaeObjCxnBetweenDifferentPools;
    private boolean m_bFinalConsolildation;
    private boolean m_bOverruleLinkingAttributes;
    private String m_sOverruleSourceAttributeApiName;
    private String m_sOverruleTargetAttributeApiName;

    /**
     * Runs no parse, so m_sContainerConnection stays null, the derived flags false and the
     * overrule names null until setters fill them.
     */
    public AMTInfo(HashMap<Integer, AMTNameAndDescription> p_TNames) {
        super(p_TNames);
    }

    /**
     * p_sContainerConnection must not be null, because the constructor ends by splitting it on
     * commas.
     */
    public AMTInfo(HashMap<Integer, AMTNameAndDescription> p_TNames,
                   IGUID p_guid,
                   String p_sPreScript,
                   String p_sPostScript,
                   String p_sContainerConnection,
                   String p_sTargetModelTypes,
                   String p_sContextModelTypes,
                   boolean p_bSourceOverWritesTarget,
                   boolean p_bCreateDefaultCxns,
                   boolean p_bCreateUniqueNames,
                   boolean p_bDoNotTouchSource,
                   boolean p_bDisplaySemcheckResultInteractively,
                   String p_sDbName,
                   int p_lType)
    {
        super(p_TNames);

        m_Guid = p_guid;
        m_sPreScript = p_sPreScript;
        m_sPostScript = p_sPostScript;
        m_sContainerConnection = p_sContainerConnection;
        m_sTargetModelTypes = p_sTargetModelTypes;
        m_sContextModelTypes = p_sContextModelTypes;
        m_bSourceOverwritesTarget = p_bSourceOverWritesTarget;
        m_bCreateDefaultCxns = p_bCreateDefaultCxns;
        m_bCreateUniqueNames = p_bCreateUniqueNames;
        m_bDoNotTouchSource = p_bDoNotTouchSource;
        m_bDisplaySemcheckResultInteractively = p_bDisplaySemcheckResultInteractively;
        m_sDbName = p_sDbName;
        m_lType = p_lType;

        // Runs last, after m_sContainerConnection has been assigned, since the parse reads that
        // field.
        fillOtherTransformationProperties();
    }

    /**
     * Updates only the fields whose key appears; absent keys and unrecognized values leave earlier
     * values in place, so a second call after setContainerConnection resets nothing.
     */
    public void fillOtherTransformationProperties() {
        // With no comma the split yields one element holding the whole string, so a single entry
        // still goes through the loop.
        String [] sOtherPropertyCollection = m_sContainerConnection.split(",");

        // Entries are examined only when the whole string contains
        // DISABLE_AUTOMATIC_CORREESPONDENCE somewhere; "FINAL_CONSOLIDATION=TRUE" on its own
        // leaves m_bFinalConsolildation unchanged.
        if(sOtherPropertyCollection != null && sOtherPropertyCollection.length > 0 && m_sContainerConnection.contains("DISABLE_AUTOMATIC_CORREESPONDENCE")) {
            // Entries are not trimmed, so in "DISABLE_AUTOMATIC_CORREESPONDENCE=TRUE,
            // FINAL_CONSOLIDATION=TRUE" the first sets the disable flag while the second begins
            // with a space and matches no key.
            for (String sProperty : sOtherPropertyCollection) {

                // Each entry enters at most one branch of this chain, and one matching none of the
                // six prefixes is ignored; a later entry with the same key overwrites an earlier
                // one, so "FINAL_CONSOLIDATION=TRUE,FINAL_CONSOLIDATION=FALSE" (with the gate key
                // present) ends false.
                if(sProperty.startsWith("DISABLE_AUTOMATIC_CORREESPONDENCE")) {
                    // Only the suffix is tested: "...=TRUE" sets the flag, "...=FALSE" clears it,
                    // and any other ending such as "=yes" keeps the current value; the three
                    // boolean keys below follow the same rule.
                    if(sProperty.endsWith("TRUE")) {
                        m_bDissableCorrespondence = true;
                    }
                    else if(sProperty.endsWith("FALSE")) {
                         m_bDissableCorrespondence = false;
                     }
                }
                else if(sProperty.startsWith("OBJECT_CXN_IN_DIFFERENT_POOLS")) {
                    if(sProperty.endsWith("TRUE")) {
                        m_bCretaeObjCxnBetweenDifferentPools = true;
                    }
                    else if(sProperty.endsWith("FALSE")) {
                        m_bCretaeObjCxnBetweenDifferentPools = false;
                    }
                }
                else if(sProperty.startsWith("FINAL_CONSOLIDATION")) {
                    if(sProperty.endsWith("TRUE")) {
                        m_bFinalConsolildation = true;
                    }
                    else if(sProperty.endsWith("FALSE")) {
                        m_bFinalConsolildation = false;
                    }
                }
                else if(sProperty.startsWith("OVERRULE_DEFAULT_LINKING_ATTRIBUTES")) {
                    if(sProperty.endsWith("TRUE")) {
                        m_bOverruleLinkingAttributes = true;
                    }
                    else if(sProperty.endsWith("FALSE")) {
                        m_bOverruleLinkingAttributes = false;
                    }
                }
                else if(sProperty.startsWith("OVERRULE_SOURCE_ATTRIBUTE_API_NAME")) {
                    // The split on '=' must give exactly two parts:
                    // "OVERRULE_SOURCE_ATTRIBUTE_API_NAME=AT_X" stores "AT_X", while "KEY="
                    // (trailing empty part dropped, one part) or "KEY=a=b" (three parts) leaves
                    // the name unchanged.
                    String [] sSourceOverruleApi = sProperty.split("=");

                    if(sSourceOverruleApi.length == 2) {
                        m_sOverruleSourceAttributeApiName = sSourceOverruleApi[1];
                    }

                }
                else if(sProperty.startsWith("OVERRULE_TARGET_ATTRIBUTE_API_NAME")) {
                    // The same two-part rule as for the source name applies to the target
                    // attribute API name.
                    String [] sTargetOverruleApi = sProperty.split("=");

                    if(sTargetOverruleApi.length == 2) {
                        m_sOverruleTargetAttributeApiName = sTargetOverruleApi[1];
                    }

                }
            }
        }
    }
    public void setGuid(IGUID p_Guid) {
        m_Guid = p_Guid;
    }

    public void setContextModelTypes(String p_sContextModelTypes) {
        m_sContextModelTypes = p_sContextModelTypes;
    }

    public void setDbName(String p_sDbName) {
        m_sDbName = p_sDbName;
    }

    public void setTargetModelTypes(String p_sTargetModelTypes) {
        m_sTargetModelTypes = p_sTargetModelTypes;
    }

    public IGUID getGuid() {
        return m_Guid;
    }

    public String getTargetModelTypes() {
        return m_sTargetModelTypes;
    }

    public String getContextModelTypes() {
        return m_sContextModelTypes;
    }

    public String getDbName() {
        return m_sDbName;
    }

    public String getPreScript() {
        return m_sPreScript;
    }

    public void setPreScript(String p_PreScript) {
        m_sPreScript = p_PreScript;
    }

    public String getPostScript() {
        return m_sPostScript;
    }

    public void setPostScript(String p_PostScript) {
        m_sPostScript = p_PostScript;
    }

    public String getContainerConnection() {
        return m_sContainerConnection;
    }

    /**
     * Does not reparse; call fillOtherTransformationProperties afterwards if the derived flags and
     * names should follow the new string.
     */
    public void setContainerConnection(String p_containerConnection) {
        m_sContainerConnection = p_containerConnection;
    }

    public boolean isSourceOverwritesTarget() {
        return m_bSourceOverwritesTarget;
    }

    public void setSourceOverwritesTarget(boolean p_bSourceOverWritesTarget) {
        m_bSourceOverwritesTarget = p_bSourceOverWritesTarget;
    }

    public boolean isCreateDefaultCxns() {
        return m_bCreateDefaultCxns;
    }

    public void setCreateDefaultCxns(boolean p_bCreateDefaultCxns) {
        m_bCreateDefaultCxns = p_bCreateDefaultCxns;
    }

    public boolean isCreateUniqueNames() {
        return m_bCreateUniqueNames;
    }

    public void setCreateUniqueNames(boolean p_bCreateUniqueNames) {
        m_bCreateUniqueNames = p_bCreateUniqueNames;
    }

    public boolean isDoNotTouchSource() {
        return m_bDoNotTouchSource;
    }

    public void setDoNotTouchSource(boolean p_bDoNotTouchSource) {
        m_bDoNotTouchSource = p_bDoNotTouchSource;
    }

    public boolean isDisplaySemcheckResultInteractively() {
        return m_bDisplaySemcheckResultInteractively;
    }

    public void setDisplaySemcheckResultInteractively(boolean p_bDisplaySemcheckResultInteractively) {
        this.m_bDisplaySemcheckResultInteractively = p_bDisplaySemcheckResultInteractively;
    }

    public int getType() {
        return m_lType;
    }

    public void setType(int p_lType) {
        this.m_lType = p_lType;
    }

    /**
     * The derived fields below are filled by fillOtherTransformationProperties or by their
     * setters, which write directly without touching m_sContainerConnection.
     */
    public boolean isDissableCorrespondence() {
        return m_bDissableCorrespondence;
    }

    public void setDissableCorrespondence(boolean p_bDissableCorrespondence) {
        m_bDissableCorrespondence = p_bDissableCorrespondence;
    }

    public boolean isCretaeObjCxnBetweenDifferentPools() {
        return m_bCretaeObjCxnBetweenDifferentPools;
    }

    public void setCretaeObjCxnBetweenDifferentPools(boolean p_bCretaeObjCxnBetweenDifferentPools) {
        m_bCretaeObjCxnBetweenDifferentPools = p_bCretaeObjCxnBetweenDifferentPools;
    }

    public boolean isFinalConsolidation() {
        return m_bFinalConsolildation;
    }

    public void setFinalConsolidation(boolean p_bFinalConsolidation) {
        m_bFinalConsolildation = p_bFinalConsolidation;
    }

    public boolean isOverruleLinkingAttributes() {
        return m_bOverruleLinkingAttributes;
    }

    public void setOverruleLinkingAttributes(boolean p_bOverruleLinkingAttributes) {
        m_bOverruleLinkingAttributes = p_bOverruleLinkingAttributes;
    }

    public String getOverruleSourceAttributeApiName() {
        return m_sOverruleSourceAttributeApiName;
    }

    public void setOverruleSourceAttributeApiName(String p_sOverruleSourceAttributeApiName) {
        m_sOverruleSourceAttributeApiName = p_sOverruleSourceAttributeApiName;
    }

    public String getOverruleTargetAttributeApiName() {
        return m_sOverruleTargetAttributeApiName;
    }

    public void setOverruleTargetAttributeApiName(String p_sOverruleTargetAttributeApiName) {
        m_sOverruleTargetAttributeApiName = p_sOverruleTargetAttributeApiName;
    }
}
