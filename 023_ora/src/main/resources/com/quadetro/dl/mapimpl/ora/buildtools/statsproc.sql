REM stats.sql - creates analyze_db, which refreshes the optimizer statistics of the tables of one
REM database (the tables <admin schema>.DB$<dbid>$...). The server calls it to maintain a database.
REM usage: sqlplus <install user>/<password>@<db> @stats.sql <admin schema> <application user>
WHENEVER SQLERROR EXIT FAILURE ROLLBACK
SET VERIFY OFF

CREATE OR REPLACE PROCEDURE &1..analyze_db(p_dbid IN NUMBER) AS
BEGIN
    FOR t IN (SELECT table_name FROM user_tables WHERE table_name LIKE 'DB$' || p_dbid || '$%')
    LOOP
        DBMS_STATS.GATHER_TABLE_STATS(ownname => UPPER('&1'), tabname => t.table_name, cascade => TRUE);
    END LOOP;
END analyze_db;
/
SHOW ERRORS
GRANT EXECUTE ON &1..analyze_db TO &2;

EXIT
