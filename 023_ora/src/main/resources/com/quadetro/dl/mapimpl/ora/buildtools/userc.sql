REM appuserc.sql - creates the application user, the account the server logs in with.
REM usage: sqlplus <install user>/<password>@<db> @appuserc.sql <application user> <password>
WHENEVER SQLERROR EXIT FAILURE ROLLBACK
SET VERIFY OFF

CREATE USER &1 IDENTIFIED BY "&2";
GRANT CREATE SESSION TO &1;

EXIT
