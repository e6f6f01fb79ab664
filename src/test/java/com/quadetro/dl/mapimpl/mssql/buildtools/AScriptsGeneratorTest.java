package com.quadetro.dl.mapimpl.mssql.buildtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.dl.mapimpl.ScriptsGeneratorFixture;

import java.nio.file.Files;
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

    @Test
    void keepsNotNullBesideDefaultEscapesColumnChecksAndCreatesEachNMFunctionOnce() throws Exception {
        Path mmd = dir.resolve("tst.mmd");
        ScriptsGeneratorFixture.writeConfig(dir);
        Files.writeString(mmd, Files.readString(mmd)
            .replace("<column NAME=\"Kind\" DATATYPE=\"number\" LENGTH=\"5\" DEFAULT=\"0\"><check EXPRESSION=\"Kind &gt;= 0\"/>",
                "<column NAME=\"Kind\" DATATYPE=\"varchar\" LENGTH=\"5\" DEFAULT=\"A\" NOT-NULL=\"yes\"><check EXPRESSION=\"Kind IN ('A','B')\"/>")
            // a second link table whose parent column references ObjT, as LinkT's does
            .replace("</physical>", " <table NAME=\"LinkU\" ARCHIVING=\"disable\">"
                + "<column NAME=\"ID\" DATATYPE=\"number\" LENGTH=\"10\" PRIMARY-KEY=\"yes\"/>"
                + "<column NAME=\"FromId\" DATATYPE=\"number\" LENGTH=\"10\">"
                + "<foreign-key TO=\"ObjT\" ON-DELETE=\"cascade\" ARCHIVING=\"disable\" CLUSTER=\"no\"/></column>"
                + "<column NAME=\"ToId\" DATATYPE=\"number\" LENGTH=\"10\">"
                + "<foreign-key TO=\"ModelT\" ON-DELETE=\"cascade\" ARCHIVING=\"disable\" CLUSTER=\"no\"/></column>"
                + "<nm-delete-dependency FROM=\"LinkU\" TO=\"ModelT\" FROM-COLUMN=\"FromId\" TO-COLUMN=\"ToId\"/></table>\n</physical>"));
        new AScriptsGenerator(AScriptsGenerator.readConfigFile(dir.resolve("config.xml").toUri().toURL())).generate();

        String schema = ScriptsGeneratorFixture.read(dir, "schema_tst.sql");
        assertTrue(schema.contains("Kind NVARCHAR(5) COLLATE Latin1_General_BIN2 DEFAULT ''A'' NOT NULL CHECK (Kind IN (''A'',''B''))"));
        String createFunction = "CREATE FUNCTION ' + @db_schema + 'ObjT_NMPrimKeyExists(";
        assertTrue(schema.contains(createFunction));
        assertEquals(schema.indexOf(createFunction), schema.lastIndexOf(createFunction), "NM function created twice");
        assertTrue(schema.contains("LinkU' + '$CHKFK$FromId CHECK (' + @db_schema + 'ObjT_NMPrimKeyExists(FromId) > 0)"));
    }
}
