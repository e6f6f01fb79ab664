/*
 * Supplies the SQL steps for the nasa synonym. The statements match the Derby factory except that
 * attribute text is read from the PlainTextValue column instead of PlainTextFragment, which
 * affects the template copy and the LDAP user check. Each call builds a new step from an
 * ASQLStepBuffer.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update.nasa;

import com.quadetro.aris.server.dlcustom.schema.aris.current.update.ADefaultAris25UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

public class AAris25UpdateStepFactory extends ADefaultAris25UpdateStepFactory
{
    @Override
    public ASQLStep getMoveOrphanedGroupsBelowTheMainGroup()
    {
        // Reparents groups that have no parent under the root group; the root itself is excluded,
        // so it never points at itself.
        return new ASQLStepBuffer("update grouptbl set parentgroupid = (select RootGroupId from arisroot) " +
                                  "where parentgroupid is null and id not in (select RootGroupId from arisroot)")
                                  .toSQLStep();
    }

    @Override
    public ASQLStep getCopyTemplateAttrToModelField()
    {
        // Must run before the delete step below; models with no 1389 row get a NULL TemplateGUID.
        ASQLStepBuffer buffer = new ASQLStepBuffer("UPDATE Model SET TemplateGUID = (SELECT PlainTextValue FROM Model_Attr WHERE parentitemid = Model.id and AttrTypeNum = 1389)");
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
        // The EXISTS subquery tests only the source object definition, reached through
        // FromObjDefId.
        ASQLStepBuffer buffer = new ASQLStepBuffer("UPDATE Definition SET TypeNum = 118 " +
                                      "WHERE DISCRIMINATOR = 2 AND TypeNum = 152 " +
                                      "AND EXISTS (SELECT 'X' FROM Definition od WHERE od.Id = Definition.FromObjDefId AND od.TypeNum = 31)");
        return buffer.toSQLStep();
    }

    @Override
    public ASQLStep getSubstitueAttribute3378With1121()
    {
        // Retypes every 3378 row in Definition_Attr to 1121 in place; no rows are copied or
        // deleted.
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
        // The update must come before the added delete, because its EXISTS test reads the 1619
        // rows that the delete removes. Users with a 1000 attribute equal to 'system' keep
        // FromLDAP unchanged.
        ASQLStepBuffer buffer = new ASQLStepBuffer("UPDATE UserBase SET FromLDAP = 1 " +
                                      "WHERE EXISTS (SELECT 1 FROM UserBase_Attr WHERE ParentItemId = UserBase.ID AND AttrTypeNum = 1619 AND LongValue = 5) " +
                                      "AND NOT EXISTS (SELECT 1 FROM UserBase_Attr WHERE ParentItemId = UserBase.ID AND AttrTypeNum = 1000 AND PlainTextValue = 'system')")
                                      .addSQL("DELETE FROM UserBase_Attr WHERE AttrTypeNum = 1619");
        return buffer.toSQLStep();
    }
}
