package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.cltech.common.core.solar.Option;

import java.util.Collection;

/**
 * Data class that represents the transfer options that
 * are transferred to and from the solar plugin.
 */
public class ATransferOption {

    /**
     * Role kind bit flags, combined with OR into m_nRoleKinds, e.g. ROLE_CONSIDER_JOBS |
     * ROLE_CONSIDER_USERS = 12.
     */
    public static final int ROLE_CONSIDER_ORGUNITS  = 0x00001;
    public static final int ROLE_CONSIDER_POSITIONS = 0x00002;
    public static final int ROLE_CONSIDER_JOBS      = 0x00004;
    public static final int ROLE_CONSIDER_USERS     = 0x00008;

    /**
     * Bit set of the ASolarOptions operation constants, which ASolarOptions tests either with
     * masks or with exact equality.
     */
    private int m_nOperationType;

    private boolean m_bToSolar;
    private boolean m_bRecursive;

    private boolean m_bTCodeScope;
    private boolean m_bStructureName;
    private boolean m_bStructureScope;

    private boolean m_bTCodeAdd;
    private boolean m_bTCodeDelete;
    private boolean m_bStructureDelete;
    private boolean m_bStructureSlaveDelete;
    private boolean m_bStructureAdd;
    private boolean m_bShortcutDelete;
    private boolean m_bShortcutAdd;
    private boolean m_bOutscopeDeleted;
    private boolean m_bTransferDocumentation;
    private boolean m_bTransferMasterdata;
    private boolean m_bTransferOrgunits;

    private boolean m_bDocumentDelete;
    private boolean m_bMasterdataDelete;
    private boolean m_bOrgunitsDelete;

    private boolean m_bTransferUrl;
    private boolean m_bDeleteUrl;
    private String m_sWebLinkPrefix;
    private String m_sWebLinkSuffix;
    private boolean m_bUsePredefinedContext;

    private int m_nRoleKinds;
    private boolean m_bRoleAddPool;
    private boolean m_bRoleDelete;
    private boolean m_bRoleAddProject;
    private boolean m_bUseSequence;

    /**
     * Not a parameter of the long constructor, so it stays false there; only the Solar-option
     * constructor and setUseConfiguration set it.
     */
    private boolean m_bUseConfiguration;

    /**
     * Raw collection held by reference; getDocTypes hands out this same object.
     */
    private Collection m_colDoctypes;
    private boolean m_bKeywords;

    /**
     * Generates the transfer options with the given values.
     *
     * @param nOperationType                The operation type.
     * @param bToSolar                      Whether the transfer is to Solar.
     * @param bRecursive                    Whether the operation is recursive.
     * @param bStructureAdd                 Whether structure elements are added.
     * @param bStructureDelete              Whether structure elements are deleted.
     * @param bStructureName                Whether structure names are to be considered.
     * @param bStructureScope               Whether the structure-scope of the elements is relevant.
     * @param bTCodeAdd                     Whether transactions are to be added.
     * @param bTCodeDelete                  Whether transactions are to be deleted.
     * @param bTCodeScope                   Whether transaction-scope of the elements is relevant.
     * @param bOutscopeDeleted              Whether objects outside the transferscope are deleted.
     * @param bTransferDocumentation        Whether documentation attributes are transferred.
     * @param bTransferMD                   Whether masterdata attributes are transferred.
     * @param bTransferOrgunits             Whether org unit assignments are transferred.
     * @param bTransferUrl                  Whether web links are transferred.
     * @param bDeleteUrl                    Whether web links are deleted.
     * @param sWebLinkPrefix                The string to be pre-pended to a web link.
     * @param sWebLinkSuffix                The string to be post-pended to a web link.
     * @param bDocumentDelete               Whether document attributes are deleted.
     * @param bMasterdataDelete             Whether masterdata attributes are deleted.
     * @param bOrgunitsDelete               Whether org unit assignments are deleted.
     * @param bStructureSlaveDelete         Whether structure slave elements are deleted.
     * @param nRoleKinds                    The role kinds to be considered.
     * @param bRoleAddPool                  Whether roles are added to the pool.
     * @param bRoleDelete                   Whether roles are deleted from project.
     * @param bRoleAddProject               Whether roles are added to the project.
     * @param colDoctypes                   A collection of doctypes to be considered.
     * @param bKeywords                     Whether keywords are to be considered.
     * @param bUsePredefinedContext         Whether predefined contexts are used.
     * @param bUseSequence                  Whether sequences are to be considered.
     * @param bShortcutAdd                  Whether shortcut-elements are added.
     * @param bShortcutDelete               Whether shortcut-elements are deleted.
     */
    public ATransferOption(int nOperationType, boolean bToSolar, boolean bRecursive, boolean bStructureAdd,
                           boolean bStructureDelete, boolean bStructureName, boolean bStructureScope, boolean bTCodeAdd,
                           boolean bTCodeDelete, boolean bTCodeScope, boolean bOutscopeDeleted, boolean bTransferDocumentation,
                           boolean bTransferMD, boolean bTransferOrgunits, boolean bTransferUrl, boolean bDeleteUrl,
                           String sWebLinkPrefix, String sWebLinkSuffix, boolean bDocumentDelete, boolean bMasterdataDelete,
                           boolean bOrgunitsDelete, boolean bStructureSlaveDelete, int nRoleKinds,
                           boolean bRoleAddPool, boolean bRoleDelete, boolean bRoleAddProject, Collection colDoctypes,
                           boolean bKeywords, boolean bUsePredefinedContext, boolean bUseSequence, boolean bShortcutAdd,
                           boolean bShortcutDelete)
    {
        // Parameters arrive in signature order, which differs from the field order both here and
        // in the declarations, so match by name when adding one. Every value is stored as given,
        // without checks.
        m_bToSolar = bToSolar;
        m_bRecursive = bRecursive;
        m_bTCodeScope = bTCodeScope;
        m_bStructureName = bStructureName;
        m_bStructureScope = bStructureScope;
        m_bTCodeDelete = bTCodeDelete;
        m_bTCodeAdd = bTCodeAdd;
        m_bStructureAdd = bStructureAdd;
        m_bStructureDelete = bStructureDelete;
        m_bOutscopeDeleted = bOutscopeDeleted;
        m_bTransferDocumentation = bTransferDocumentation;
        m_bTransferMasterdata = bTransferMD;
        m_bTransferOrgunits = bTransferOrgunits;
        m_sWebLinkPrefix = sWebLinkPrefix;
        m_sWebLinkSuffix = sWebLinkSuffix;
        m_bTransferUrl = bTransferUrl;
        m_bDeleteUrl = bDeleteUrl;
        m_bDocumentDelete = bDocumentDelete;
        m_bMasterdataDelete = bMasterdataDelete;
        m_bOrgunitsDelete = bOrgunitsDelete;
        m_bStructureSlaveDelete = bStructureSlaveDelete;
        m_colDoctypes = colDoctypes;
        m_bKeywords = bKeywords;
        m_bUsePredefinedContext = bUsePredefinedContext;
        m_bUseSequence = bUseSequence;
        m_bShortcutAdd = bShortcutAdd;
        m_bShortcutDelete = bShortcutDelete;
        m_nOperationType = nOperationType;

        // The role flags are independent of the operation type; mustConsiderProjectRoles combines
        // them with nRoleKinds.
        m_bRoleAddPool = bRoleAddPool;
        m_bRoleDelete = bRoleDelete;
        m_bRoleAddProject = bRoleAddProject;
        m_nRoleKinds = nRoleKinds;
    }

    /**
     * Creates the object from a given Solar option.
     *
     * @param optCurrent    The Solar option to convert.
     */
    ATransferOption(Option optCurrent) {
        // Package-private. Several source fields carry other names: m_bCreateWebLink and
        // m_bDeleteWebLink feed the URL flags, m_bRoleAdd feeds the pool flag and m_bRoleName
        // feeds the project flag.
        m_bToSolar = optCurrent.m_optTransfer.m_bToSolar;
        m_bRecursive = optCurrent.m_optTransfer.m_bRecursive;
        m_bStructureName = optCurrent.m_optTransfer.m_bStructureName;
        m_bStructureScope = optCurrent.m_optTransfer.m_bStructureScope;
        m_bStructureAdd = optCurrent.m_optTransfer.m_bStructureAdd;
        m_bStructureDelete = optCurrent.m_optTransfer.m_bStructureDelete;
        m_bTCodeDelete = optCurrent.m_optTransfer.m_bTCodeDelete;
        m_bTCodeAdd = optCurrent.m_optTransfer.m_bTCodeAdd;
        m_bTCodeScope = optCurrent.m_optTransfer.m_bTCodeScope;
        m_bOutscopeDeleted = optCurrent.m_optTransfer.m_bOutscopeDeleted;
        m_bTransferDocumentation = optCurrent.m_optTransfer.m_bTransferDocumentation;
        m_bTransferMasterdata = optCurrent.m_optTransfer.m_bTransferMasterData;
        m_bTransferOrgunits = optCurrent.m_optTransfer.m_bTransferOrgUnits;
        m_sWebLinkPrefix = optCurrent.m_optTransfer.m_sWebLinkPrefix;
        m_sWebLinkSuffix = optCurrent.m_optTransfer.m_sWebLinkSuffix;
        m_bTransferUrl = optCurrent.m_optTransfer.m_bCreateWebLink;
        m_bDeleteUrl = optCurrent.m_optTransfer.m_bDeleteWebLink;
        m_bUsePredefinedContext = optCurrent.m_optTransfer.m_bUsePredefinedContext;
        m_bUseConfiguration = optCurrent.m_optTransfer.m_bUseConfiguration;

        // Doctypes are built from the option's document type key array through ADocType.
        m_colDoctypes = ADocType.createCollectionFromKeyArray(optCurrent.m_optTransfer.m_listDocumentTypes);

        m_nOperationType = optCurrent.m_optTransfer.m_lOperationType;

        m_bDocumentDelete = optCurrent.m_optTransfer.m_bDeleteDocumentation;
        m_bMasterdataDelete = optCurrent.m_optTransfer.m_bDeleteMasterData;
        m_bOrgunitsDelete = optCurrent.m_optTransfer.m_bDeleteOrgUnits;
        m_bStructureSlaveDelete = optCurrent.m_optTransfer.m_bDeleteSlave;
        m_bKeywords = optCurrent.m_optTransfer.m_bKeywords;

        m_bRoleAddPool = optCurrent.m_optTransfer.m_bRoleAdd;
        m_bRoleDelete = optCurrent.m_optTransfer.m_bRoleDelete;
        m_bRoleAddProject = optCurrent.m_optTransfer.m_bRoleName;
        m_nRoleKinds = optCurrent.m_optTransfer.m_lRoleKinds;

        m_bUseSequence = optCurrent.m_optTransfer.m_bUseSequence;
        m_bShortcutAdd = optCurrent.m_optTransfer.m_bShortcutAdd;
        m_bShortcutDelete = optCurrent.m_optTransfer.m_bShortcutDelete;
    }

    /**
     * Retrieves the operation type.
     *
     * @return The operation type.
     */
    public int getOperationType() {
        return m_nOperationType;
    }

    /**
     * Sets the operation type.
     *
     * @param nOperationType The operation type to set.
     */
    public void setOperationType(int nOperationType) {
      // Replaces the whole bit set; to add an operation, OR it with getOperationType() first.
      m_nOperationType = nOperationType;
    }

    /**
     * Sets whether a configuration should be used.
     *
     * @param bUseConfiguration <code>true</code> if a configuration should be used.
     */
    public void setUseConfiguration(boolean bUseConfiguration) {
        m_bUseConfiguration = bUseConfiguration;
    }

    /**
     * Retrieves if the documentation transferscope is relevant.
     *
     * @return    <code>true</code> if the documentation-scope is relevant.
     */
    public boolean isTransferDocumentation() {
        return m_bTransferDocumentation;
    }

    /**
     * Retrieves if the sequence transferscope is relevant.
     *
     * @return    <code>true</code> if the sequence-scope is relevant.
     */
    public boolean isUseSequence() {
        return m_bUseSequence;
    }

    /**
     * Retrieves if the masterdata transferscope is relevant.
     *
     * @return    <code>true</code> if the masterdata-scope is relevant.
     */
    public boolean isTransferMasterdata() {
        // Filled from the constructor parameter bTransferMD or the Solar option's
        // m_bTransferMasterData.
        return m_bTransferMasterdata;
    }

    /**
     * Retrieves if the org unit transferscope is relevant.
     *
     * @return    <code>true</code> if the org unit-scope is relevant.
     */
    public boolean isTransferOrgunits() {
        return m_bTransferOrgunits;
    }

    /**
     * Returns the prefix for web links
     *
     * @return The current prefix, or an empty string if none is set.
     */
    public String getWebLinkPrefix() {
        // A null prefix reads as "", so callers can concatenate without a null check, although
        // setWebLinkPrefix still stores null.
        return m_sWebLinkPrefix == null ? "" : m_sWebLinkPrefix;
    }

    /**
     * Returns the suffix for web links
     *
     * @return The current suffix, or an empty string if none is set or web links are to be removed.
     */
    public String getWebLinkSuffix() {
        // Returns "" while web links are to be deleted, even if a suffix is stored; e.g. suffix
        // "x" after setDeleteUrl(true) gives "". The prefix has no such rule.
        return (m_sWebLinkSuffix != null) && !isDeleteUrl() ? m_sWebLinkSuffix : "";
    }

    /**
     * Retrieves if the transfer is to Solar.
     *
     * @return    <code>true</code> if the transfer is to Solar.
     */
    public boolean isToSolar() {
        return m_bToSolar;
    }

    /**
     * Retrieves if the recursive transferscope is relevant.
     *
     * @return    <code>true</code> if the recursive-scope is relevant.
     */
    public boolean isRecursive() {
        return m_bRecursive;
    }

    /**
     * Retrieves if the transaction transferscope is relevant.
     *
     * @return    <code>true</code> if the transaction-scope is relevant.
     */
    public boolean isTCodeScope() {
        return m_bTCodeScope;
    }

    /**
     * Retrieves if the structure name transferscope is relevant.
     *
     * @return    <code>true</code> if the structure name-scope is relevant.
     */
    public boolean isStructureName() {
        return m_bStructureName;
    }

    /**
     * Retrieves if the structure transferscope is relevant.
     *
     * @return    <code>true</code> if the structure-scope is relevant.
     */
    public boolean isStructureScope () {
        return m_bStructureScope;
    }

    /**
     * Checks whether transactions are to be deleted.
     *
     * @return <code>true</code> if transactions are to be deleted.
     */
    public boolean isTCodeDelete() {
        return m_bTCodeDelete;
    }

    /**
     * Checks whether transactions are to be added.
     *
     * @return <code>true</code> if transactions are to be added.
     */
    public boolean isTCodeAdd() {
        return m_bTCodeAdd;
    }

    /**
     * Checks whether structure elements are to be deleted.
     *
     * @return <code>true</code> if structure elements are to be deleted.
     */
    public boolean isStructureDelete() {
        return m_bStructureDelete;
    }

    /**
     * Checks whether structure elements are to be added.
     *
     * @return <code>true</code> if structure elements are to be added.
     */
    public boolean isStructureAdd() {
        return m_bStructureAdd;
    }
    
    
    /**
     * Checks whether shortcut elements are to be added.
     *
     * @return <code>true</code> if shortcuts are to be added.
     */
    public boolean isShortcutAdd() {
      return m_bShortcutAdd;
    }
    
    /**
     * Checks whether shortcut elements are to be deleted.
     *
     * @return <code>true</code> if shortcuts are to be deleted.
     */
    public boolean isShortcutDelete() {
      return m_bShortcutDelete;
    }

    /**
     * Checks whether elements outside the transferscope are to be deleted.
     *
     * @return <code>true</code> if elements to be deleted.
     */
    public boolean isOutscopeDeleted() {
        return m_bOutscopeDeleted;
    }

    /**
     * Checks whether the web links are to be transferred
     *
     * @return <code>true</code> if transferring is to be performed.
     */
    public boolean isTransferWebLink() {
        // Backed by m_bTransferUrl, which is filled from the Solar option's m_bCreateWebLink.
        return m_bTransferUrl;
    }

    /**
     * Checks whether the web links are to be removed
     *
     * @return <code>true</code> if deletion is to be performed.
     */
    public boolean isDeleteUrl() {
        // While true, getWebLinkSuffix also returns "".
        return m_bDeleteUrl;
    }

    /**
     * Checks whether a predefined context is being used
     *
     * @return <code>true</code> if a predefined context is being used.
     */
    public boolean isUsingPredefinedContext() {
        // The getter name differs from setUsePredefinedContext, but both use the same flag.
        return m_bUsePredefinedContext;
    }

    /**
     * Returns whether a configuration should be used.
     *
     * @return <code>true</code> if a configuration should be used.
     */
    public boolean isUseConfiguration() {
        return m_bUseConfiguration;
    }

    /**
     * Sets whether the documentation transferscope is relevant.
     *
     * @param bTransferDocumentation    <code>true</code> if the transferscope is relevant.
     */
    public void setTransferDocumentation(boolean bTransferDocumentation) {
        m_bTransferDocumentation = bTransferDocumentation;
    }

    /**
     * Sets whether the masterdata transferscope is relevant.
     *
     * @param bTransferMasterdata    <code>true</code> if the transferscope is relevant.
     */
    public void setTransferMasterdata(boolean bTransferMasterdata) {
        m_bTransferMasterdata = bTransferMasterdata;
    }

    /**
     * Sets whether the org unit transferscope is relevant.
     *
     * @param bTransferOrgunits <code>true</code> if the transferscope is relevant.
     */
    public void setTransferOrgunits(boolean bTransferOrgunits) {
        m_bTransferOrgunits = bTransferOrgunits;
    }

    /**
     * Sets the prefix for web links
     *
     * @param sPrefix The prefix to set.
     */
    public void setWebLinkPrefix(String sPrefix) {
        m_sWebLinkPrefix = sPrefix;
    }

    /**
     * Sets the suffix for web links; <code>null</code> is ignored.
     *
     * @param sSuffix The suffix to set.
     */
    public void setWebLinkSuffix(String sSuffix) {
        // Null is ignored, so the suffix can only become null through a constructor; once set it
        // cannot go back to null, only to "".
        if(sSuffix != null) {
            m_sWebLinkSuffix = sSuffix;
        }
    }

    /**
     * Sets whether the transfer is to Solar.
     *
     * @param bToSolar  <code>true</code> if the transfer is to Solar.
     */
    public void setToSolar(boolean bToSolar) {
        m_bToSolar = bToSolar;
    }

    /**
     * Sets whether the operation is recursive.
     *
     * @param bRecursive    <code>true</code> if the operation is recursive.
     */
    public void setRecursive(boolean bRecursive) {
        m_bRecursive = bRecursive;
    }

    /**
     * Sets whether the transaction-scope is relevant.
     *
     * @param bTCodeScope  <code>true</code> if the transaction-scope is relevant.
     */
    public void setTCodeScope(boolean bTCodeScope) {
        m_bTCodeScope = bTCodeScope;
    }

    /**
     * Sets whether the structure name-scope is relevant.
     *
     * @param bStructureName    <code>true</code> if the structure name-scope is relevant.
     */
    public void setStructureName(boolean bStructureName) {
        m_bStructureName = bStructureName;
    }

    /**
     * Sets whether the structure-scope is relevant.
     *
     * @param bStructureScope     <code>true</code> if the structure-scope is relevant.
     */
    public void setStructureScope(boolean bStructureScope) {
        m_bStructureScope = bStructureScope;
    }

    /**
     * Sets whether transactions are to be deleted.
     *
     * @param bTCodeDelete  <code>true</code> if transactions are to be deleted.
     */
    public void setTCodeDelete(boolean bTCodeDelete) {
        m_bTCodeDelete = bTCodeDelete;
    }

    /**
     * Sets whether transactions are to be added.
     *
     * @param bTCodeAdd     <code>true</code> if transactions are to be added.
     */
    public void setTCodeAdd(boolean bTCodeAdd) {
        m_bTCodeAdd = bTCodeAdd;
    }

    /**
     * Sets whether structure elements
     * are to be deleted.
     *
     * @param bStructureDelete  <code>true</code> if elements are to be deleted.
     */
    public void setStructureDelete(boolean bStructureDelete) {
        m_bStructureDelete = bStructureDelete;
    }

    /**
     * Sets whether structure elements are to be added.
     *
     * @param bStructureAdd     <code>true</code> if elements are to be added.
     */
    public void setStructureAdd(boolean bStructureAdd) {
        m_bStructureAdd = bStructureAdd;
    }
    
    
    /**
     * Sets whether shortcut elements are to be added.
     *
     * @param bShortcutAdd     <code>true</code> if elements are to be added.
     */
    public void setShortcutAdd(boolean bShortcutAdd) {
        m_bShortcutAdd = bShortcutAdd;
    }
    
    /**
     * Sets whether shortcut elements are to be deleted.
     *
     * @param bShortcutDelete <code>true</code> if elements are to be deleted.
     */
    public void setShortcutDelete(boolean bShortcutDelete) {
        m_bShortcutDelete = bShortcutDelete;
    }

    /**
     * Sets whether elements outside this scope are to be deleted.
     *
     * @param bOutscopeDeleted  <code>true</code> if elements are to be deleted.
     */
    public void setOutscopeDeleted(boolean bOutscopeDeleted) {
        m_bOutscopeDeleted = bOutscopeDeleted;
    }

    /**
     * Sets whether web links are to be transferred
     *
     * @param bTransferUrl     <code>true</code> if web links are to be transferred.
     */
    public void setTransferWebLink(boolean bTransferUrl) {
        m_bTransferUrl = bTransferUrl;
    }

    /**
     * Sets whether web links are to be removed.
     *
     * @param bDeleteUrl    <code>true</code> if web links are to be removed.
     */
    public void setDeleteUrl(boolean bDeleteUrl) {
        m_bDeleteUrl = bDeleteUrl;
    }

    /**
     * Sets whether a predefined context is being used.
     *
     * @param bUsePredefinedContext        <code>true</code> in case a predefined context is being used.
     */
    public void setUsePredefinedContext(boolean bUsePredefinedContext) {
        m_bUsePredefinedContext = bUsePredefinedContext;
    }

    /**
     * Returns a collection of doctypes that shall be considered
     *
     * @return A collection of doctypes
     */
    public Collection getDocTypes() {
        // Returns the stored collection itself. It is null if the constructor or setDocTypes
        // received null, and under the default options it is an immutable empty list.
        return m_colDoctypes;
    }

    /**
     * Sets the collection of doctypes to be transferred.
     *
     * @param colDoctypes A collection of doctypes.
     */
    public void setDocTypes(Collection colDoctypes) {
        // Stored by reference, not copied, so later changes to the passed collection show here.
        m_colDoctypes = colDoctypes;
    }

    /**
     * returns if documentation is to be removed
     *
     * @return    <code>true</code> if documentation is to be removed
     */
    public boolean isDeleteDocumentation() {
        return m_bDocumentDelete;
    }

    /**
     * returns if masterdata is to be removed
     *
     * @return    <code>true</code> if masterdata is to be removed
     */
    public boolean isDeleteMasterData() {
        // Filled from the Solar option's m_bDeleteMasterData.
        return m_bMasterdataDelete;
    }

    /**
     * returns if slaves are to be removed
     *
     * @return    <code>true</code> if slaves are to be removed
     */
    public boolean isDeleteSlave() {
        // Backed by the slave flag, which comes from the constructor argument
        // bStructureSlaveDelete or the Solar option's m_bDeleteSlave.
        return m_bStructureSlaveDelete;
    }

    /**
     * returns if orgunit associations are to be removed
     *
     * @return    <code>true</code> if orgunit-associations are to be removed
     */
    public boolean isDeleteOrgUnit() {
        // Filled from the Solar option's m_bDeleteOrgUnits.
        return m_bOrgunitsDelete;
    }

    /**
     * Marks the documentation for deletion
     *
     * @param bDocumentDelete if documentation attributes must be removed
     */
    public void setDeleteDocumentation(boolean bDocumentDelete) {
        m_bDocumentDelete = bDocumentDelete;
    }

    /**
     * Sets whether sequences are to be considered.
     *
     * @param bUseSequence   <code>true</code> if sequences are to be considered.
     */
    public void setUseSequence(boolean bUseSequence) {
        m_bUseSequence = bUseSequence;
    }

    /**
     * Marks the masterdata for deletion
     *
     * @param bMasterdataDelete if masterdata attributes must be removed
     */
    public void setDeleteMasterData(boolean bMasterdataDelete) {
        m_bMasterdataDelete = bMasterdataDelete;
    }

    /**
     * Marks the slaves for deletion
     *
     * @param bStructureSlaveDelete if slaves must be removed
     */
    public void setDeleteSlave(boolean bStructureSlaveDelete) {
        m_bStructureSlaveDelete = bStructureSlaveDelete;
    }

    /**
     * Marks the orgunit associations for deletion
     *
     * @param bOrgunitsDelete if orgunit associations must be removed
     */
    public void setDeleteOrgUnit(boolean bOrgunitsDelete) {
        m_bOrgunitsDelete = bOrgunitsDelete;
    }

    /**
     * Checks whether keywords are to be transferred.
     *
     * @return <code>true</code> in case yes.
     */
    public boolean isKeyword() {
        // One flag, m_bKeywords, covers keyword transfer as a whole.
        return m_bKeywords;
    }

    /**
     * Sets whether keywords are to be transferred.
     *
     * @param bKeywords <code>true</code> in case they are.
     */
    public void setKeyword(boolean bKeywords) {
        m_bKeywords = bKeywords;
    }

    /**
     * Checks whether roles are to be added to the pool.
     *
     * @return <code>true</code> in case roles are to be added to the pool.
     */
    public boolean isRoleSynchPool() {
        // Backed by the pool flag set by setRoleAddPool and filled from the Solar option's
        // m_bRoleAdd.
        return m_bRoleAddPool;
    }

    /**
     * Checks whether roles are to be deleted from the project.
     *
     * @return <code>true</code> in case roles are to be deleted.
     */
    public boolean isRoleDelete() {
        return m_bRoleDelete;
    }

    /**
     * Checks whether roles are to be added to the project.
     *
     * @return <code>true</code> in case the roles are to be added to the project.
     */
    public boolean isRoleAddProject() {
        // Filled from the Solar option's m_bRoleName.
        return m_bRoleAddProject;
    }

    /**
     * Returns the role kinds that must be considered.
     *
     * @return The role kinds.
     */
    public int getRoleKinds() {
        // Bit set of the ROLE_CONSIDER_ constants; 0 means no kind is selected.
        return m_nRoleKinds;
    }

    /**
     * Sets whether roles are to be added to the pool.
     *
     * @param bAddPool Whether missing roles are to be added to the pool.
     */
    public void setRoleAddPool(boolean bAddPool) {
        m_bRoleAddPool = bAddPool;
    }

    /**
     * Sets whether roles are to be deleted.
     *
     * @param bDelete Whether roles are to be deleted.
     */
    public void setRoleDelete(boolean bDelete) {
        m_bRoleDelete = bDelete;
    }

    /**
     * Sets whether roles are to be added to the project.
     *
     * @param bAddProject Whether roles are to be added to the project.
     */
    public void setRoleAddProject(boolean bAddProject) {
        m_bRoleAddProject = bAddProject;
    }

    /**
     * Sets the role kinds that are to be considered.
     *
     * @param nKinds The role kinds.
     */
    public void setRoleKinds(int nKinds) {
        // Replaces all kinds, so OR several constants together to keep more than one.
        m_nRoleKinds = nKinds;
    }

    /**
     * Returns whether the compare function must consider transactions.
     *
     * @return <code>true</code> if transactions must be considered.
     */
    public boolean mustConsiderTransactions() {
        // True if any of the three transaction flags is set; ASolarOptions.mustConsiderTCode
        // checks the same three.
        return m_bTCodeAdd || m_bTCodeDelete || m_bTCodeScope;
    }

    /**
     * Returns whether the compare function must consider roles.
     *
     * @return whether roles must be considered.
     */
    public boolean mustConsiderProjectRoles() {
        // Adding to the project counts only when the role kinds value is positive, while deleting
        // counts regardless: add with kinds 0 gives false, add with kinds 12 gives true, delete
        // alone gives true.
        return (m_bRoleAddProject && (m_nRoleKinds > 0)) || m_bRoleDelete;
    }

    /**
     * Returns whether the compare function must consider shortcuts.
     *
     * @return whether shortcuts must be considered.
     */
    public boolean mustConsiderShortcuts() {
        // The structure-scope flag alone brings shortcuts in, even with both shortcut flags off.
        return m_bShortcutAdd || m_bShortcutDelete || m_bStructureScope ;
    }
}
