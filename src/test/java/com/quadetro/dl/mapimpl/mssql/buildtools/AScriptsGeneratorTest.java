package com.quadetro.dl.mapimpl.mssql.buildtools;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.dl.mapimpl.ScriptsGeneratorFixture;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SQL Server scripts: the catalog with the procedures the server calls, and per schema the
 * procedures that build a database and switch its constraints.
 */
class AScriptsGeneratorTest {

    @TempDir
    Path dir;

    @Test
    void writesCatalogAndSchemaProcedures() throws Exception {
        new AScriptsGenerator(AScriptsGenerator.readConfigFile(ScriptsGeneratorFixture.writeConfig(dir))).generate();

        String install = ScriptsGeneratorFixture.read(dir, "install.sql");
        // ADatabaseCreate, AConstraintManagement and ADatabaseDelete call these
        for (String proc : new String[] {"new_db", "enable_constraints", "disable_constraints", "drop_schema"})
            assertTrue(install.contains("CREATE PROCEDURE $(adminschema)." + proc + " "), proc);
        assertTrue(install.contains("$(adminschema).db_stock"));

        String schema = ScriptsGeneratorFixture.read(dir, "schema_tst.sql");
        assertFalse(schema.contains("${"), "placeholder left");
        assertTrue(schema.contains("CREATE PROCEDURE $(adminschema).schema_tst_new_schema"));
        assertTrue(schema.contains("SET @sddl = 'CREATE TABLE ' + @db_schema + 'ModelT'"));
        assertTrue(schema.contains("CREATE TABLE ' + @db_schema_arch + 'ObjT'"));
        assertFalse(schema.contains("@db_schema_arch + 'LinkT'"), "LinkT is not archived");
        assertTrue(schema.contains("VALUES (@dbid, N'tst')"));
        assertTrue(schema.contains("CREATE PROCEDURE $(adminschema).schema_tst_enable_constraints @p_dbid INT"));
        assertTrue(schema.contains("FOREIGN KEY (ModelId) REFERENCES ' + @db_schema + 'ModelT ON DELETE CASCADE"));
        assertTrue(schema.contains("CREATE PROCEDURE $(adminschema).schema_tst_disable_constraints @p_dbid INT"));
        assertTrue(ScriptsGeneratorFixture.read(dir, "inst.bat").contains("schema_*.sql"));
    }
}
