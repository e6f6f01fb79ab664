package com.quadetro.dl.mapimpl.pg;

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
        ShopRoundTrip.run(dir, "pgsite", "pg", lockServiceProps(server), new ShopRoundTrip.IDatabaseObjects()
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

    @Test
    void renameToTheNameOfAnotherDatabaseIsRefused() throws Exception
    {
        Properties server = APGLauncherTest.serverProperties();
        ADLSystem system = new ADLSystem();
        ASchemaManager.theInstance().addSchemaInfo(getClass().getResource("/com/quadetro/dl/shop-omd.xml"));
        system.getSchemaMappingManager().addSchemaMappingInfo("pg", getClass().getResource("/com/quadetro/dl/shop-derby-mmd.xml"));
        File propsFile = dir.resolve("pgrenamesite.properties").toFile();
        try (OutputStream out = new FileOutputStream(propsFile))
        {
            lockServiceProps(server).store(out, null);
        }
        ILSLockService lockService = ALockServiceFactoryInternal.createLockService(system, "pgrenamesite", propsFile.getAbsolutePath());
        ADLManager dl = new ADLManager("pgrenamesite", system, new Properties());
        dl.open();
        IDLDatabaseAdmin admin = dl.getDatabaseCatalog().getDatabaseAdmin();
        IDLDatabase first = null;
        IDLDatabase second = null;
        try
        {
            first = admin.createNewDatabase("firstdb", ASchemaManager.theInstance().getSchema("shop"), DatabaseType.BASIC);
            second = admin.createNewDatabase("seconddb", ASchemaManager.theInstance().getSchema("shop"), DatabaseType.BASIC);
            IDLDatabase renamed = second;
            DLException e = assertThrows(DLException.class, () -> admin.renameDatabase(renamed, "firstdb", false));
            assertEquals(DLException.EX_DATABASE_ALREADY_EXISTS, e.getErrorCode());
        }
        finally
        {
            // the server outlives the test: the databases go again
            for (IDLDatabase db : new IDLDatabase[] { first, second })
            {
                if (db != null)
                {
                    admin.deleteDatabase(db, false);
                }
            }
            dl.close();
            lockService.close();
        }
    }

    private static Properties lockServiceProps(Properties server) throws Exception
    {
        Properties props = new Properties();
        props.putAll(server);
        props.setProperty("ls.mappingclass", "com.quadetro.dl.mapimpl.pg.AMapping");
        props.setProperty("dl.mappingclass", "com.quadetro.dl.mapimpl.pg.dl.AMapping");
        props.setProperty("driver", "org.postgresql.Driver");
        props.setProperty("startdb", "yes");
        props.setProperty("arisadm_pwd", ASymCrypt.encrypt(server.getProperty("arisadm_pwd")));
        return props;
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
