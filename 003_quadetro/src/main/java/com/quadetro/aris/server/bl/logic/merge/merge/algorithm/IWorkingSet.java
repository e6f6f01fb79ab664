/*
 * Object ids a merge algorithm works on, grouped by kind, together with the block sizes and the
 * on/off flags it inherits. Callers can add or remove ids and can attach business cases, variants,
 * missing UML object definitions and border items. Sets of ids can be tagged with a UML hint. It
 * spawns the working sets for sub-algorithms and post-processing, which IAlgorithmFactory create
 * methods then take.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Collection;
import java.util.Set;

public interface IWorkingSet extends IBlockSize, IAlgorithmController
{
    /**
     * Only two hints exist, and getUMLHinted returns the ids tagged with the hint given.
     */
    enum UML_HINT
    {
        INCOMPLETE,
        COMPLETE
    }

    public void addUMLHint(Set<IOID> oids, UML_HINT uml_hint);

    public Set<IOID> getUMLHinted(UML_HINT uml_hint);

    /**
     * Working sets for sub-algorithms and post-processing are made here, not built by callers.
     */
    public IWorkingSet createSubAlgorithmWorkingSet();

    public IWorkingSet createPostProcessingWorkingSet();

    /**
     * Takes ids of every kind in one collection, not per kind.
     */
    public void remove(Collection<IOID> removeOids);

    public void add(Collection<IOID> addOids);

    public Collection<IOID> getLanguageOIDs();

    /**
     * Groups are kept as two separate lists, explicit and implicit.
     */
    public Collection<IOID> getExplicitGroupOIDs();

    public Collection<IOID> getImplicitGroupOIDs();

    public Collection<IOID> getObjDefOIDs();

    public Collection<IOID> getCxnDefOIDs();

    public Collection<IOID> getRelationDefOIDs();

    public Collection<IOID> getFontStyleSheetOIDs();

    public Collection<IOID> getComDefOIDs();

    public Collection<IOID> getTextDefOIDs();

    public Collection<IOID> getModelOIDs();

    public Collection<IOID> getUserOIDs();

    public Collection<IOID> getUserGroupOIDs();

    public Collection<IOID> getAssignmentOIDs();

    /**
     * Business cases are added one id at a time but read back as business case model ids.
     */
    public void addBusinessCase(IOID id);

    public Collection<IOID> getBusinessCaseModelOIDs();

    public void addModelVariantOID(IOID oid);

    public Collection<IOID> getModelVariantOIDs();

    public void addObjDefVariantOID(IOID oid);

    public Collection<IOID> getObjDefVariantOIDs();

    /**
     * Takes a whole collection, unlike the single-id adders around it.
     */
    public void addMissingUMLObjDefOID(Collection<IOID> oids);

    public Collection<IOID> getMissingUMLObjDefOIDs();

    /**
     * Takes a model id, as the parameter name says, while getBorderAssignmentOIDs returns the ids
     * collected.
     */
    public void addBorderAssignment(IOID modelOID);

    public boolean hasBorderAssignments();

    public Collection<IOID> getBorderAssignmentOIDs();

    public void addBorderCxnDef(IOID cxnOID);

    public boolean hasBorderCxnDef();

    public Collection<IOID> getBorderCxnDefOIDs();

    public Collection<IOID> getPrefixOIDs();

    /**
     * LDAP settings are switched here and not in IAlgorithmController; the matching factory method
     * is IAlgorithmFactory.createLDAPSettingsAlgorithm.
     */
    public boolean hasLDAPSettings();

    public void setLDAPSettings();
}
