package com.quadetro.dl.mapimpl.db2.buildtools;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.dl.mapimpl.ScriptsGeneratorFixture;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The DB2 scripts: the database with the tablespaces the catalog installer defaults to, and the
 * catalog objects the server uses.
 */
class AScriptsGeneratorTest {

    @TempDir
    Path dir;

    @Test
    void writesDatabaseAndCatalogScripts() throws Exception {
        new AScriptsGenerator(AScriptsGenerator.readConfigFile(ScriptsGeneratorFixture.writeConfig(dir))).generate();

        String createDb = ScriptsGeneratorFixture.read(dir, "create_db.sql");
        for (String tablespace : new String[] {"ARISDATA", "ARISINDEX", "ARISLOB"})
            assertTrue(createDb.contains("TABLESPACE " + tablespace + " MANAGED"), tablespace);
        String install = ScriptsGeneratorFixture.read(dir, "install.sql");
        for (String table : new String[] {"lockservice", "props", "dblist", "db_stock", "db_trash"})
            assertTrue(install.contains("CREATE TABLE " + table + " ("), table);
        assertTrue(install.contains("CREATE SEQUENCE dbcounter"));
        assertTrue(ScriptsGeneratorFixture.read(dir, "deinstall.sql").contains("DROP TABLE dblist;"));
        assertTrue(ScriptsGeneratorFixture.read(dir, "drop_db.sql").contains("DROP DATABASE ARIS;"));
        assertTrue(ScriptsGeneratorFixture.read(dir, "inst.bat").contains("install.sql"));
        assertTrue(ScriptsGeneratorFixture.read(dir, "update.bat").contains("install.sql"));
    }
}
