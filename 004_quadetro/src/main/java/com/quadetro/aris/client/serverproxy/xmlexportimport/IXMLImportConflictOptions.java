package com.quadetro.aris.client.serverproxy.xmlexportimport;

/**
 * Conflict handling for an import. Each "source wins" flag decides, for one item kind, whether the
 * imported version overwrites an existing item in the target. The mix flags keep target attributes
 * or user relations. The group flags control how the target group is matched.
 */
public interface IXMLImportConflictOptions {

    /**
     * True if model source wins over target.
     * @param modelSourceWins
     */
    void setModelSourceWins(boolean modelSourceWins);

    boolean isModelSourceWins();

    /**
     * True if object definition source wins over target.
     * @param objDefSourceWins
     */
    void setObjDefSourceWins(boolean objDefSourceWins);

    boolean isObjDefSourceWins();

    /**
     * True if relation definition source wins over target.
     * @param cxnDefSourceWins
     */
    void setCxnDefSourceWins(boolean cxnDefSourceWins);

    boolean isCxnDefSourceWins();

    /**
     * True if user group source wins over target.
     * @param userGroupSourceWins
     */
    void setUserGroupSourceWins(boolean userGroupSourceWins);

    boolean isUserGroupSourceWins();

    /**
     * True if user source wins over target.
     * @param userSourceWins
     */
    void setUserSourceWins(boolean userSourceWins);

    boolean isUserSourceWins();

    /**
     * True if attributes in the target should be kept.
     * @param mixAttribuges
     */
    void setMixAttributes(boolean mixAttribuges);

    boolean isMixAttributes();

    /**
     * True if user relations in the target should be kept.
     * @param mixUserRelations
     */
    void setMixUserRelations(boolean mixUserRelations);

    boolean isMixUserRelations();

    /**
     * True if group path should always be considered, otherwise only if
     * GUID does not match.
     * @param alwaysConsiderGroupPath
     */
    void setAlwaysConsiderGroupPath(boolean alwaysConsiderGroupPath);

    boolean isAlwaysConsiderGroupPath();

    /**
     * True if group should be resolved by GUID.
     * @param resolveGroupByPath
     */
    void setResolveGroupByGUID(boolean resolveGroupByPath);

    boolean isResolveGroupByGUID();

}
