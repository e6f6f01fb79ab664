package com.quadetro.dl.mapimpl.hsqldb;

import com.quadetro.aris.server.ServerHome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin.ACatalogInstaller;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class AHSQLDBLauncherTest
{
    @Test
    void startDatabaseServesTheCatalogOfTheApplicationUserAndKeepsItOnTheNextStart() throws Exception
    {
        int port = ServerHome.freePort();
        String url = "jdbc:hsqldb:hsql://localhost:" + port + "/dl";
        Properties props = new Properties();
        props.setProperty("url", url);
        props.setProperty("arisadm_user", "aris");
        props.setProperty("arisadm_pwd", "secret");

        new AMapping().startDatabase("hsqldb-launcher", props);

        try (Connection con = DriverManager.getConnection(url, "aris", "secret"); Statement st = con.createStatement())
        {
            // unqualified names resolve in the schema named like the user
            new AConnectionBehavior().setConnectionOptions(con);
            ResultSet rs = st.executeQuery("select next value for dbcounter from dual");
            assertTrue(rs.next());
            assertEquals(1000, rs.getInt(1));
            st.executeUpdate("INSERT INTO dblist (dbid, dbname, vschemaname, vschemaversion, dbtype) VALUES (1000, 'x', 's', 1, 'B')");
        }

        new ACatalogInstaller(props).installIfNeeded();

        try (Connection con = DriverManager.getConnection(url, "aris", "secret"); Statement st = con.createStatement())
        {
            ResultSet rs = st.executeQuery("select count(*) from aris.dblist");
            assertTrue(rs.next());
            assertEquals(1, rs.getInt(1));
            // the in-process database "dl" is the server's too (lockservice.cfg): free it for later tests
            st.execute("SHUTDOWN");
        }
    }
}
