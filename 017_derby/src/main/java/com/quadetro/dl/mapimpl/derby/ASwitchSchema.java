/*
 * Meets the schema-switch contract without doing anything, so each connection stays on the schema
 * it was opened with.
 */
package com.quadetro.dl.mapimpl.derby;

import com.quadetro.dl.shared.ISwitchSchema;

import java.sql.Connection;
import java.sql.SQLException;

public class ASwitchSchema implements ISwitchSchema
{

    @Override
    public void switchSchema(Connection p_jdbcConnect, String p_sSchemaOwner)
        throws SQLException
    {
        // empty implementation
    }

}
