REM schema_${SCHEMA-NAME}.sql - creates the package schema_${SCHEMA-NAME} in the admin schema.
REM new_schema builds the tables of one empty ${SCHEMA-NAME} database and puts it into db_stock;
REM enable_constraints and disable_constraints add and drop the indexes, constraints and
REM triggers of the database p_dbid.
REM usage: sqlplus <install user>/<password>@<db> @schema_${SCHEMA-NAME}.sql <admin schema> <application user>
WHENEVER SQLERROR EXIT FAILURE ROLLBACK
SET VERIFY OFF

CREATE OR REPLACE PACKAGE &1..schema_${SCHEMA-NAME} AS
    PROCEDURE new_schema;
    PROCEDURE enable_constraints(p_dbid IN NUMBER);
    PROCEDURE disable_constraints(p_dbid IN NUMBER);
END schema_${SCHEMA-NAME};
/
SHOW ERRORS

CREATE OR REPLACE PACKAGE BODY &1..schema_${SCHEMA-NAME} AS

    dlapp_user          CONSTANT VARCHAR2(30) := '&2';
    sddl                VARCHAR2(32767);
    table_prefix        VARCHAR2(30);
    db_schema           VARCHAR2(100);
    db_schema_arch      VARCHAR2(100);
    db_schema_arch_head VARCHAR2(100);
    db_type             CHAR(1);
    dattblspace         VARCHAR2(30);
    idxtblspace         VARCHAR2(30);
    lobtblspace         VARCHAR2(30);

    -- The tables of database p_dbid are <admin schema>.DB$<dbid>$<table>, its archive tables
    -- DB$<dbid>$A$<table> and its archive head views DB$<dbid>$H$<table>, as the server names them.
    PROCEDURE init(p_dbid IN NUMBER) IS
    BEGIN
        table_prefix := 'DB$' || p_dbid || '$';
        db_schema := UPPER('&1') || '.' || table_prefix;
        db_schema_arch := db_schema || 'A$';
        db_schema_arch_head := db_schema || 'H$';
        SELECT value INTO dattblspace FROM &1..props WHERE name = 'tablespace.data';
        SELECT value INTO idxtblspace FROM &1..props WHERE name = 'tablespace.index';
        SELECT value INTO lobtblspace FROM &1..props WHERE name = 'tablespace.lob';
    END init;

    PROCEDURE new_schema IS
        v_dbid NUMBER(10);
    BEGIN
        SELECT &1..dbcounter.NEXTVAL INTO v_dbid FROM DUAL;
        init(v_dbid);

${NEW-SCHEMA-BODY}

        INSERT INTO &1..db_stock (dbid, vschemaname) VALUES (v_dbid, '${SCHEMA-NAME}');
    END new_schema;

    PROCEDURE enable_constraints(p_dbid IN NUMBER) IS
    BEGIN
        init(p_dbid);
        SELECT dbtype INTO db_type FROM &1..dblist WHERE dbid = p_dbid;
${ENABLE-CONSTRAINTS-BODY}
    END enable_constraints;

    PROCEDURE disable_constraints(p_dbid IN NUMBER) IS
    BEGIN
        init(p_dbid);
        SELECT dbtype INTO db_type FROM &1..dblist WHERE dbid = p_dbid;
${DISABLE-CONSTRAINTS-BODY}
    END disable_constraints;

END schema_${SCHEMA-NAME};
/
SHOW ERRORS

EXIT
