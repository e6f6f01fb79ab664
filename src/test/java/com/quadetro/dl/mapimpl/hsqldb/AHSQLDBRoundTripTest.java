package com.quadetro.dl.mapimpl.hsqldb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.dl.mapimpl.ShopRoundTrip;
import com.quadetro.dl.util.ASymCrypt;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The data layer round trip on an in-process HSQLDB database that the lock service starts.
 */
class AHSQLDBRoundTripTest
{
    private static final String URL = "jdbc:hsqldb:mem:roundtrip";

    @TempDir
    Path dir;

    @Test
    void createWriteQueryUpdateDeleteDrop() throws Exception
    {
        Properties props = new Properties();
        props.setProperty("ls.mappingclass", "com.quadetro.dl.mapimpl.hsqldb.AMapping");
        props.setProperty("dl.mappingclass", "com.quadetro.dl.mapimpl.hsqldb.dl.AMapping");
        props.setProperty("driver", "org.hsqldb.jdbcDriver");
        props.setProperty("url", URL);
        props.setProperty("startdb", "yes");
        props.setProperty("arisadm_user", "aris");
        props.setProperty("arisadm_schema", "aris");
        props.setProperty("arisadm_pwd", ASymCrypt.encrypt("aris-secret"));

        ShopRoundTrip.run(dir, "hsqldbsite", "hsqldb", props, new ShopRoundTrip.IDatabaseObjects()
        {
            public void assertCreated(int nDBID) throws Exception
            {
                assertEquals(2, countTables(nDBID, "CUSTOMER", "PURCHASE"));
            }

            public void assertDropped(int nDBID) throws Exception
            {
                assertEquals(0, countTables(nDBID, "CUSTOMER", "PURCHASE"));
            }
        });
    }

    private static int countTables(int nDBID, String... names) throws Exception
    {
        int count = 0;
        try (Connection con = DriverManager.getConnection(URL, "aris", "aris-secret");
             PreparedStatement ps = con.prepareStatement("select count(*) from information_schema.system_tables where table_schem = 'ARIS' and table_name = ?"))
        {
            for (String name : names)
            {
                ps.setString(1, DatabasePrefix.getPrefix(nDBID) + name);
                try (ResultSet rs = ps.executeQuery())
                {
                    rs.next();
                    count += rs.getInt(1);
                }
            }
        }
        return count;
    }
}
