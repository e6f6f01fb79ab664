package com.quadetro.dl.mapimpl.db2.buildtools;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.dl.mapimpl.ScriptsGeneratorFixture;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The DB2 scripts: the database with the tablespaces the catalog installer defaults to, the
 * catalog objects the server uses, and per schema its tables, keys, indexes and foreign keys.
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

        String schema = ScriptsGeneratorFixture.read(dir, "schema_tst.sql");
        assertFalse(schema.contains("${"), "placeholder left");
        assertTrue(schema.contains("CREATE TABLE ModelT (\n  ID NUMERIC(10) NOT NULL PRIMARY KEY\n, Name VARCHAR(100) NOT NULL"));
        assertTrue(schema.contains("Descr CLOB(100M)\n) IN ARISDATA INDEX IN ARISINDEX LONG IN ARISLOB;"));
        assertTrue(schema.contains("CREATE UNIQUE INDEX ModelName ON ModelT (Name);"));
        assertTrue(schema.contains("CREATE TABLE LinkT ("));
        assertTrue(schema.contains("ALTER TABLE ObjT ADD CONSTRAINT ObjTFK1 FOREIGN KEY (ModelId) REFERENCES ModelT ON DELETE CASCADE;"));
    }
}
