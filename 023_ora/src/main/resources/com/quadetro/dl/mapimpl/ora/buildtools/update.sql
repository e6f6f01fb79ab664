REM update.sql - brings the catalog of an older installation to the current one: dblist gets the
REM columns catalog_version and statistics. basemgr.sql then records the catalog version.
REM usage: sqlplus <install user>/<password>@<db> @update.sql <admin schema> <application user>
WHENEVER SQLERROR EXIT FAILURE ROLLBACK
SET VERIFY OFF

DECLARE
    n NUMBER;
BEGIN
    SELECT COUNT(*) INTO n FROM all_tab_columns
     WHERE owner = UPPER('&1') AND table_name = 'DBLIST' AND column_name = 'CATALOG_VERSION';
    IF n = 0 THEN
        EXECUTE IMMEDIATE 'ALTER TABLE &1..dblist ADD (catalog_version NUMBER(10))';
    END IF;
    SELECT COUNT(*) INTO n FROM all_tab_columns
     WHERE owner = UPPER('&1') AND table_name = 'DBLIST' AND column_name = 'STATISTICS';
    IF n = 0 THEN
        EXECUTE IMMEDIATE 'ALTER TABLE &1..dblist ADD (statistics NUMBER(10) DEFAULT 0)';
    END IF;
END;
/

EXIT
