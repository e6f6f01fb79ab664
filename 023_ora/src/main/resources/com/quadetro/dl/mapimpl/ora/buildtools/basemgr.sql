REM basemgr.sql - creates the procedures of the admin schema that the server calls and records
REM the catalog version. Run it after the schema_<name>.sql scripts.
REM usage: sqlplus <install user>/<password>@<db> @basemgr.sql <admin schema> <application user>
WHENEVER SQLERROR EXIT FAILURE ROLLBACK
SET VERIFY OFF

/*
 * new_db(p_schemaname) makes one empty database and puts it into db_stock; p_schemaname is
${BASEMGR-TEXT-MODULE-FILLDBSTOCK-PROC-COMMENT}
 */
CREATE OR REPLACE PROCEDURE &1..new_db(p_schemaname IN VARCHAR2) AS
BEGIN
${BASEMGR-TEXT-MODULE-NEWDB-PROC-IF}
     ELSE
         RAISE_APPLICATION_ERROR(-20101, 'unknown schema: ' || p_schemaname);
     END IF;
END new_db;
/
SHOW ERRORS

CREATE OR REPLACE PROCEDURE &1..enable_constraints(p_dbid IN NUMBER) AS
    schemaname &1..dblist.vschemaname%TYPE;
BEGIN
    SELECT vschemaname INTO schemaname FROM &1..dblist WHERE dbid = p_dbid;
${BASEMGR-TEXT-MODULE-ENABLECONSTRAINTS-PROC-IF}
     ELSE
         RAISE_APPLICATION_ERROR(-20101, 'unknown schema: ' || schemaname);
     END IF;
END enable_constraints;
/
SHOW ERRORS

CREATE OR REPLACE PROCEDURE &1..disable_constraints(p_dbid IN NUMBER) AS
    schemaname &1..dblist.vschemaname%TYPE;
BEGIN
    SELECT vschemaname INTO schemaname FROM &1..dblist WHERE dbid = p_dbid;
${BASEMGR-TEXT-MODULE-DISABLECONSTRAINTS-PROC-IF}
     ELSE
         RAISE_APPLICATION_ERROR(-20101, 'unknown schema: ' || schemaname);
     END IF;
END disable_constraints;
/
SHOW ERRORS

/*
 * drop_db(p_dbid) drops the views and tables of database p_dbid, with their indexes,
 * constraints and triggers; its dblist row is deleted by the server.
 */
CREATE OR REPLACE PROCEDURE &1..drop_db(p_dbid IN NUMBER) AS
BEGIN
    FOR v IN (SELECT view_name FROM user_views WHERE view_name LIKE 'DB$' || p_dbid || '$%')
    LOOP
        EXECUTE IMMEDIATE 'DROP VIEW "' || v.view_name || '"';
    END LOOP;
    FOR t IN (SELECT table_name FROM user_tables WHERE table_name LIKE 'DB$' || p_dbid || '$%')
    LOOP
        EXECUTE IMMEDIATE 'DROP TABLE "' || t.table_name || '" CASCADE CONSTRAINTS PURGE';
    END LOOP;
END drop_db;
/
SHOW ERRORS

GRANT EXECUTE ON &1..new_db TO &2;
GRANT EXECUTE ON &1..enable_constraints TO &2;
GRANT EXECUTE ON &1..disable_constraints TO &2;
GRANT EXECUTE ON &1..drop_db TO &2;

MERGE INTO &1..props p
USING (SELECT 'catalog_version' AS name, '${BASEMGR-TEXT-MODULE-CATALOG-VERSION}' AS value FROM DUAL) c
ON (p.name = c.name)
WHEN MATCHED THEN UPDATE SET p.value = c.value
WHEN NOT MATCHED THEN INSERT (name, value) VALUES (c.name, c.value);
COMMIT;

EXIT
