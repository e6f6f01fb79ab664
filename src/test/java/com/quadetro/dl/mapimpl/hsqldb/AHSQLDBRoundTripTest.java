package com.quadetro.dl.mapimpl.hsqldb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quadetro.dl.ADLManager;
import com.quadetro.dl.ADLSystem;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAdmin;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.ls.core.logic.ALockServiceFactoryInternal;
import com.quadetro.dl.mapimpl.ShopRoundTrip;
import com.quadetro.dl.util.ASymCrypt;
import com.quadetro.dl.vschema.ASchemaManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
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
        ShopRoundTrip.run(dir, "hsqldbsite", "hsqldb", lockServiceProps(URL), new ShopRoundTrip.IDatabaseObjects()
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

    @Test
    void renameToTheNameOfAnotherDatabaseIsRefused() throws Exception
    {
        ADLSystem system = new ADLSystem();
        ASchemaManager.theInstance().addSchemaInfo(getClass().getResource("/com/quadetro/dl/shop-omd.xml"));
        system.getSchemaMappingManager().addSchemaMappingInfo("hsqldb", getClass().getResource("/com/quadetro/dl/shop-derby-mmd.xml"));
        File propsFile = dir.resolve("hsqldbrenamesite.properties").toFile();
        try (OutputStream out = new FileOutputStream(propsFile))
        {
            lockServiceProps("jdbc:hsqldb:mem:rename").store(out, null);
        }
        ILSLockService lockService = ALockServiceFactoryInternal.createLockService(system, "hsqldbrenamesite", propsFile.getAbsolutePath());
        ADLManager dl = new ADLManager("hsqldbrenamesite", system, new Properties());
        dl.open();
        try
        {
            IDLDatabaseAdmin admin = dl.getDatabaseCatalog().getDatabaseAdmin();
            admin.createNewDatabase("testdb", ASchemaManager.theInstance().getSchema("shop"), DatabaseType.BASIC);
            IDLDatabase other = admin.createNewDatabase("otherdb", ASchemaManager.theInstance().getSchema("shop"), DatabaseType.BASIC);
            DLException e = assertThrows(DLException.class, () -> admin.renameDatabase(other, "testdb", false));
            assertEquals(DLException.EX_DATABASE_ALREADY_EXISTS, e.getErrorCode());
        }
        finally
        {
            dl.close();
            lockService.close();
        }
    }

    private static Properties lockServiceProps(String url) throws Exception
    {
        Properties props = new Properties();
        props.setProperty("ls.mappingclass", "com.quadetro.dl.mapimpl.hsqldb.AMapping");
        props.setProperty("dl.mappingclass", "com.quadetro.dl.mapimpl.hsqldb.dl.AMapping");
        props.setProperty("driver", "org.hsqldb.jdbcDriver");
        props.setProperty("url", url);
        props.setProperty("startdb", "yes");
        props.setProperty("arisadm_user", "aris");
        props.setProperty("arisadm_schema", "aris");
        props.setProperty("arisadm_pwd", ASymCrypt.encrypt("aris-secret"));
        return props;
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
