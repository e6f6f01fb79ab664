@ECHO OFF
REM inst.bat - creates the DB2 database and the catalog tables. Run it in a DB2 command window
REM (db2cmd) as instance owner; edit the settings below and the names in the scripts first.
SET DB2DBNAME=ARIS
SET ARISUSER=ARIS
SET ARISPWD=ARIS
db2 -tvf "%~dp0create_db.sql"
IF errorlevel 4 GOTO failure
db2 connect to %DB2DBNAME% user %ARISUSER% using %ARISPWD%
IF errorlevel 4 GOTO failure
db2 -tvf "%~dp0install.sql"
IF errorlevel 4 GOTO failure
db2 connect reset
ECHO Installation finished.
GOTO end
:failure
ECHO Installation failed.
EXIT /B 1
:end
