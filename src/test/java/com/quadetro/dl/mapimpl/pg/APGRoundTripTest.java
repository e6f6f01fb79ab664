package com.quadetro.dl.mapimpl.pg;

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
 * The data layer round trip on the PostgreSQL server named by DL_PG_URL (see APGLauncherTest).
 */
class APGRoundTripTest
{
    @TempDir
    Path dir;

    @Test
    void createWriteQueryUpdateDeleteDrop() throws Exception
    {
        final Properties server = APGLauncherTest.serverProperties();
        Properties props = new Properties();
        props.putAll(server);
        props.setProperty("ls.mappingclass", "com.quadetro.dl.mapimpl.pg.AMapping");
        props.setProperty("dl.mappingclass", "com.quadetro.dl.mapimpl.pg.dl.AMapping");
        props.setProperty("driver", "org.postgresql.Driver");
        props.setProperty("startdb", "yes");
        props.setProperty("arisadm_pwd", ASymCrypt.encrypt(server.getProperty("arisadm_pwd")));

        ShopRoundTrip.run(dir, "pgsite", "pg", props, new ShopRoundTrip.IDatabaseObjects()
        {
            public void assertCreated(int nDBID) throws Exception
            {
                assertEquals(2, countTables(server, nDBID));
            }

            public void assertDropped(int nDBID) throws Exception
            {
                assertEquals(0, countTables(server, nDBID));
            }
        });
    }

    private static int countTables(Properties server, int nDBID) throws Exception
    {
        try (Connection con = DriverManager.getConnection(server.getProperty("url"), "aris", server.getProperty("arisadm_pwd"));
             PreparedStatement ps = con.prepareStatement("select count(*) from information_schema.tables where table_schema = 'aris' and table_name in (?, ?)"))
        {
            ps.setString(1, DatabasePrefix.getPrefix(nDBID) + "customer");
            ps.setString(2, DatabasePrefix.getPrefix(nDBID) + "purchase");
            try (ResultSet rs = ps.executeQuery())
            {
                rs.next();
                return rs.getInt(1);
            }
        }
    }
}
