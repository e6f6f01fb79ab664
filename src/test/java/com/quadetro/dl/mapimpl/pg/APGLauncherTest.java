package com.quadetro.dl.mapimpl.pg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * Needs a running PostgreSQL server: DL_PG_URL (e.g. jdbc:postgresql://127.0.0.1:55432/dl) names
 * a database that user aris, with password DL_PG_PASSWORD, may create a schema in.
 */
class APGLauncherTest
{
    static Properties serverProperties()
    {
        assumeTrue(System.getenv("DL_PG_URL") != null, "DL_PG_URL is not set");
        Properties props = new Properties();
        props.setProperty("url", System.getenv("DL_PG_URL"));
        props.setProperty("arisadm_user", "aris");
        props.setProperty("arisadm_pwd", System.getenv("DL_PG_PASSWORD"));
        props.setProperty("arisadm_schema", "aris");
        // the server is already running: the launcher only pings it
        props.setProperty("db.bin.path", "");
        props.setProperty("db.data.path", "");
        return props;
    }

    @Test
    void startDatabaseInstallsTheCatalogInTheSchemaOfTheApplicationUser() throws Exception
    {
        Properties props = serverProperties();
        props.setProperty("reinstall", "yes");

        new AMapping().startDatabase("pg-launcher", props);

        try (Connection con = DriverManager.getConnection(props.getProperty("url"), "aris", props.getProperty("arisadm_pwd"));
             Statement st = con.createStatement())
        {
            ResultSet rs = st.executeQuery("select table_name from information_schema.tables where table_schema = 'aris' order by 1");
            StringBuilder tables = new StringBuilder();
            while (rs.next())
            {
                tables.append(rs.getString(1)).append(' ');
            }
            assertEquals("db_stock db_trash dblist lockservice props ", tables.toString());
            rs = st.executeQuery("select nextval('dbcounter')");
            assertTrue(rs.next());
            assertEquals(1000, rs.getInt(1));
        }
    }
}
