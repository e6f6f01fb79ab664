REM deinstall.sql - drops the admin schema with all its databases and the application user.
REM usage: sqlplus <install user>/<password>@<db> @deinstall.sql <admin schema> <application user>
WHENEVER SQLERROR CONTINUE
SET VERIFY OFF

DROP USER &1 CASCADE;
DROP USER &2 CASCADE;

EXIT
