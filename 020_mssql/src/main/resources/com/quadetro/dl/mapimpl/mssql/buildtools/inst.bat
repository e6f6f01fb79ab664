@ECHO OFF
REM inst.bat - creates the database on Microsoft SQL Server, the catalog of the server and the
REM procedures of each schema_<name>.sql beside this script. Edit the settings below first.
SET SQLSERVER=localhost
SET DBNAME=ARIS
SET DATADIR=C:\MSSQL\DATA
SET FGDATA=ARISDATA
SET FGINDEX=ARISINDEX
REM ARISUSER, ARISPWD: the login the server connects with (arisadm_user, arisadm_pwd)
SET ARISUSER=aris71
SET ARISPWD=aris71
REM ADMINSCHEMA: the schema of the catalog and of all database tables (arisadm_schema)
SET ADMINSCHEMA=aris71adm
SET VARS=-v dbname=%DBNAME% datadir="%DATADIR%" fgdata=%FGDATA% fgindex=%FGINDEX% username=%ARISUSER% password=%ARISPWD% adminschema=%ADMINSCHEMA%
sqlcmd -S %SQLSERVER% -E -b -i "%~dp0create_db.sql" %VARS%
IF errorlevel 1 GOTO failure
sqlcmd -S %SQLSERVER% -E -b -d %DBNAME% -i "%~dp0install.sql" %VARS%
IF errorlevel 1 GOTO failure
FOR %%f IN ("%~dp0schema_*.sql") DO (
    sqlcmd -S %SQLSERVER% -E -b -d %DBNAME% -i "%%f" %VARS%
    IF errorlevel 1 GOTO failure
)
ECHO Installation finished.
GOTO end
:failure
ECHO Installation failed.
EXIT /B 1
:end
