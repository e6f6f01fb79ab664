/*
 * Supplies the Derby versions of the SQL steps for the update schema builder. Each override wraps
 * its statements in an ASQLStepBuffer and turns that into a step with toSQLStep, building a new
 * step on each call. The formerly-free-attribute steps are not overridden here and come from
 * ADefaultAris25UpdateStepFactory. Attribute text is read from the PlainTextFragment column.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update.derby;

import com.quadetro.aris.server.dlcustom.schema.aris.current.update.ADefaultAris25UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

public class AAris25UpdateStepFactory extends ADefaultAris25UpdateStepFactory
{
    public ASQLStep getMoveOrphanedGroupsBelowTheMainGroup()
    {
        // Every group without a parent except the root is attached to the root group; the NOT IN
        // clause keeps the root from becoming its own parent. Example: root R and group G both
        // have no parent; afterwards G sits under R and R is unchanged.
        return new ASQLStepBuffer("update grouptbl set parentgroupid = (select RootGroupId from arisroot) " +
        		                  "where parentgroupid is null and id not in (select RootGroupId from arisroot)")
        		                  .toSQLStep();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.current.update.ADefaultAris25UpdateStepFactory#getCopyTemplateAttrToModelField()
     */
    @Override
    public ASQLStep getCopyTemplateAttrToModelField()
    {
        // The update has no WHERE clause, so a model without a 1389 row gets TemplateGUID NULL
        // from the scalar subquery.
        ASQLStepBuffer buffer = new ASQLStepBuffer("UPDATE Model SET TemplateGUID = (SELECT PlainTextFragment FROM Model_Attr WHERE parentitemid = Model.id and AttrTypeNum = 1389)");
        return buffer.toSQLStep();
    }

    @Override
    public ASQLStep getDeleteTemplateAttr()
    {
        ASQLStepBuffer buffer = new ASQLStepBuffer("DELETE FROM Model_Attr WHERE AttrTypeNum = 1389");
        return buffer.toSQLStep();
    }

    /**
     * IsPredOf connections are deprecated and must be replaced by IsSuperiorOf connections.
     * This statement makes the conversion for all connections between process objects.
     * @return a step instance
     */
    @Override
    public ASQLStep getConvertIsPredOfCxn()
    {
        // Only the definition behind FromObjDefId is tested for TypeNum 31.
        ASQLStepBuffer buffer = new ASQLStepBuffer("UPDATE Definition SET TypeNum = 118 " +
                                      "WHERE DISCRIMINATOR = 2 AND TypeNum = 152 " +
                                      "AND EXISTS (SELECT 'X' FROM Definition od WHERE od.Id = Definition.FromObjDefId AND od.TypeNum = 31)");
        return buffer.toSQLStep();
    }

    /**
     * Update Duplicate attributes from Topology Reports (3378) with Occurences to Version History (1121)
     */
    @Override
    public ASQLStep getSubstitueAttribute3378With1121()
    {
        ASQLStepBuffer buffer = new ASQLStepBuffer("UPDATE Definition_Attr SET AttrTypeNum = 1121 " +
                                      "WHERE AttrTypeNum = 3378");

        return buffer.toSQLStep();
    }

    /**
     * Update Boolean Attribute "LDAP-basierter Benutzer" (1619) on existing user LDAP users and delete it.
     */
    @Override
    public ASQLStep getConvertLDAPUser()
    {
        // The update reads the 1619 rows, so it must run before the added delete that removes
        // them. Users that also hold a 1000 attribute with text 'system' are skipped.
        ASQLStepBuffer buffer = new ASQLStepBuffer("UPDATE UserBase SET FromLDAP = 1 " +
                                      "WHERE EXISTS (SELECT 1 FROM UserBase_Attr WHERE ParentItemId = UserBase.ID AND AttrTypeNum = 1619 AND LongValue = 5) " +
                                      "AND NOT EXISTS (SELECT 1 FROM UserBase_Attr WHERE ParentItemId = UserBase.ID AND AttrTypeNum = 1000 AND PlainTextFragment = 'system')")
                                      .addSQL("DELETE FROM UserBase_Attr WHERE AttrTypeNum = 1619");
        return buffer.toSQLStep();
    }
}
