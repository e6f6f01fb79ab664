@ECHO OFF
REM update.bat - adds the catalog objects that an existing installation lacks: install.sql runs
REM again and the objects that exist already are reported and skipped. Run it in a DB2
REM command window (db2cmd); edit the settings below first.
SET DB2DBNAME=ARIS
SET ARISUSER=ARIS
SET ARISPWD=ARIS
db2 connect to %DB2DBNAME% user %ARISUSER% using %ARISPWD%
IF errorlevel 4 GOTO failure
db2 -tvf "%~dp0install.sql"
db2 connect reset
ECHO Update finished.
GOTO end
:failure
ECHO Update failed.
EXIT /B 1
:end
