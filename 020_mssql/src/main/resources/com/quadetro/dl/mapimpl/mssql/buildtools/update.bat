@ECHO OFF
REM update.bat - replaces the procedures of the catalog, adds the catalog tables an older
REM installation lacks and replaces the procedures of each schema_<name>.sql. Edit the settings first.
SET SQLSERVER=localhost
SET DBNAME=ARIS
SET FGDATA=ARISDATA
SET FGINDEX=ARISINDEX
REM ARISUSER, ARISPWD: the login the server connects with (arisadm_user, arisadm_pwd)
SET ARISUSER=aris71
SET ARISPWD=aris71
REM ADMINSCHEMA: the schema of the catalog and of all database tables (arisadm_schema)
SET ADMINSCHEMA=aris71adm
SET VARS=-v dbname=%DBNAME% fgdata=%FGDATA% fgindex=%FGINDEX% username=%ARISUSER% password=%ARISPWD% adminschema=%ADMINSCHEMA%
sqlcmd -S %SQLSERVER% -E -b -d %DBNAME% -i "%~dp0install.sql" %VARS%
IF errorlevel 1 GOTO failure
FOR %%f IN ("%~dp0schema_*.sql") DO (
    sqlcmd -S %SQLSERVER% -E -b -d %DBNAME% -i "%%f" %VARS%
    IF errorlevel 1 GOTO failure
)
ECHO Update finished.
GOTO end
:failure
ECHO Update failed.
EXIT /B 1
:end
