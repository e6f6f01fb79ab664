package com.quadetro.dl.mapimpl;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Input of the script generator tests: a build configuration naming one small metadata mapping
 * file "tst" (three tables: archived ones with a foreign key, a unique index, column and table
 * checks and a CLOB, and one with an NM delete dependency) and the target directory "out".
 */
public final class ScriptsGeneratorFixture {

    private static final String MMD = String.join("\n",
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>",
        "<!DOCTYPE mmd [",
        "<!ELEMENT mmd (physical)>",
        "<!ATTLIST mmd NAME CDATA #REQUIRED VERSION CDATA #REQUIRED>",
        "<!ELEMENT physical (table*)>",
        "<!ELEMENT table (column+, index*, check*, nm-delete-dependency?)>",
        "<!ATTLIST table NAME CDATA #REQUIRED ARCHIVING CDATA #REQUIRED>",
        "<!ELEMENT column (check*, foreign-key?)>",
        "<!ATTLIST column NAME CDATA #REQUIRED DATATYPE CDATA #REQUIRED LENGTH CDATA #IMPLIED",
        "  NOT-NULL CDATA #IMPLIED PRIMARY-KEY CDATA #IMPLIED DEFAULT CDATA #IMPLIED>",
        "<!ELEMENT check EMPTY>",
        "<!ATTLIST check EXPRESSION CDATA #REQUIRED>",
        "<!ELEMENT foreign-key EMPTY>",
        "<!ATTLIST foreign-key TO CDATA #REQUIRED ON-DELETE CDATA #REQUIRED ARCHIVING CDATA #REQUIRED CLUSTER CDATA #REQUIRED>",
        "<!ELEMENT index (col-ref+)>",
        "<!ATTLIST index NAME CDATA #REQUIRED UNIQUE CDATA #IMPLIED>",
        "<!ELEMENT col-ref EMPTY>",
        "<!ATTLIST col-ref NAME CDATA #REQUIRED>",
        "<!ELEMENT nm-delete-dependency EMPTY>",
        "<!ATTLIST nm-delete-dependency FROM CDATA #REQUIRED TO CDATA #REQUIRED FROM-COLUMN CDATA #REQUIRED TO-COLUMN CDATA #REQUIRED>",
        "]>",
        "<mmd NAME=\"tst\" VERSION=\"1\"><physical>",
        " <table NAME=\"ModelT\" ARCHIVING=\"enable\">",
        "  <column NAME=\"ID\" DATATYPE=\"number\" LENGTH=\"10\" PRIMARY-KEY=\"yes\"/>",
        "  <column NAME=\"Name\" DATATYPE=\"varchar\" LENGTH=\"100\" NOT-NULL=\"yes\"/>",
        "  <column NAME=\"Kind\" DATATYPE=\"number\" LENGTH=\"5\" DEFAULT=\"0\"><check EXPRESSION=\"Kind &gt;= 0\"/></column>",
        "  <column NAME=\"Descr\" DATATYPE=\"clob\"/>",
        "  <index NAME=\"ModelName\" UNIQUE=\"yes\"><col-ref NAME=\"Name\"/></index>",
        " </table>",
        " <table NAME=\"ObjT\" ARCHIVING=\"enable\">",
        "  <column NAME=\"ID\" DATATYPE=\"number\" LENGTH=\"10\" PRIMARY-KEY=\"yes\"/>",
        "  <column NAME=\"ModelId\" DATATYPE=\"number\" LENGTH=\"10\" NOT-NULL=\"yes\">"
            + "<foreign-key TO=\"ModelT\" ON-DELETE=\"cascade\" ARCHIVING=\"enable\" CLUSTER=\"no\"/></column>",
        "  <column NAME=\"ParentId\" DATATYPE=\"number\" LENGTH=\"10\">"
            + "<foreign-key TO=\"ObjT\" ON-DELETE=\"set null\" ARCHIVING=\"disable\" CLUSTER=\"no\"/></column>",
        "  <check EXPRESSION=\"ID &gt; 0\"/>",
        " </table>",
        " <table NAME=\"LinkT\" ARCHIVING=\"disable\">",
        "  <column NAME=\"ID\" DATATYPE=\"number\" LENGTH=\"10\" PRIMARY-KEY=\"yes\"/>",
        "  <column NAME=\"FromId\" DATATYPE=\"number\" LENGTH=\"10\">"
            + "<foreign-key TO=\"ObjT\" ON-DELETE=\"cascade\" ARCHIVING=\"disable\" CLUSTER=\"no\"/></column>",
        "  <column NAME=\"ToId\" DATATYPE=\"number\" LENGTH=\"10\">"
            + "<foreign-key TO=\"ModelT\" ON-DELETE=\"restricted\" ARCHIVING=\"disable\" CLUSTER=\"no\"/></column>",
        "  <nm-delete-dependency FROM=\"LinkT\" TO=\"ModelT\" FROM-COLUMN=\"FromId\" TO-COLUMN=\"ToId\"/>",
        " </table>",
        "</physical></mmd>");

    private ScriptsGeneratorFixture() {
    }

    /** Writes tst.mmd and the configuration into dir and returns the configuration's URL. */
    public static URL writeConfig(Path dir) throws IOException {
        Path mmd = Files.writeString(dir.resolve("tst.mmd"), MMD, StandardCharsets.UTF_8);
        String config = "<sma35 version=\"1.0\"><target dir=\"" + dir.resolve("out") + "\"/>"
            + "<sources><source url=\"" + mmd.toUri() + "\"/></sources></sma35>";
        return Files.writeString(dir.resolve("config.xml"), config, StandardCharsets.UTF_8).toUri().toURL();
    }

    public static String read(Path dir, String name) throws IOException {
        return Files.readString(dir.resolve("out").resolve(name));
    }
}
