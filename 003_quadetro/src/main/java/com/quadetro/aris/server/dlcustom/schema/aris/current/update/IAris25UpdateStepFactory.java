package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;

/**
 * Factory for the SQL steps of the database update.
 */
public interface IAris25UpdateStepFactory
{
    /**
     * Returns the SQL step that gives every group without a parent the ArisRoot root group as
     * parent, except the root group itself.
     */
    public ASQLStep getMoveOrphanedGroupsBelowTheMainGroup();

    /**
     * Returns the SQL step that populates the field model.templateguid
     * with the value of the 'attribute template'.
     * @return a step instance
     */
    public ASQLStep getCopyTemplateAttrToModelField();

    /**
     * Returns the SQL step that removes attributes of type 'template' (1389)
     * @return a step instance
     */
    public ASQLStep getDeleteTemplateAttr();

    /**
     * Returns the SQL step that upgrades 'IsPredOf' connections to 'IsSuperiorOf' if they connect objects od type 'Process'.
     * @return a step instance
     */
    public ASQLStep getConvertIsPredOfCxn();

    /**
     * Returns the SQL step that ensures that attributes of the topology report 3378 are converted to Version History Attribute 1121
     * @return a step instance
     */
    public ASQLStep getSubstitueAttribute3378With1121();

    /**
     * Returns the SQL step that relates the attribute Types of Formerly Free Attributes to the Types of their conversion targets.
     * This mapping is required to also migrate the Attribute Occurrences of hired attributes which are not migrated yet when
     * their 'root' attribute is already migrated.
     * @return a step instance
     */
    public ASQLStep getCreateFormerlyAttribute2TypeGuidMapping();

    public ASQLStep getConvertFormerlyFreeAttrOccs();

    /**
     * AUpdateSchemaBuilder adds this after the type mapping step and before
     * getConvertFormerlyFreeAttrOccs.
     */
    public ASQLStep getConvertFormerlyFreeAttributes();

    /**
     * Returns the SQL step that sets FromLDAP on users flagged by attribute 1619 and then removes
     * every 1619 attribute.
     */
    public ASQLStep getConvertLDAPUser();
}
