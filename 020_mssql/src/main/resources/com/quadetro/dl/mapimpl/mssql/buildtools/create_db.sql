-- create_db.sql - creates the database $(dbname) with the filegroups $(fgdata) (tables) and
-- $(fgindex) (indexes), the login and user $(username) the server connects with
-- (arisadm_user) and the admin schema $(adminschema) (arisadm_schema).
-- usage: sqlcmd -S <server> -E -b -i create_db.sql -v dbname=... datadir=... fgdata=... fgindex=... username=... password=... adminschema=...
CREATE DATABASE $(dbname)
ON PRIMARY (NAME = $(dbname)_sys, FILENAME = '$(datadir)\$(dbname)_sys.mdf'),
FILEGROUP $(fgdata) (NAME = $(dbname)_data, FILENAME = '$(datadir)\$(dbname)_data.ndf'),
FILEGROUP $(fgindex) (NAME = $(dbname)_index, FILENAME = '$(datadir)\$(dbname)_index.ndf')
LOG ON (NAME = $(dbname)_log, FILENAME = '$(datadir)\$(dbname)_log.ldf')
GO
-- the server switches its admin connection to snapshot isolation
ALTER DATABASE $(dbname) SET ALLOW_SNAPSHOT_ISOLATION ON
GO
CREATE LOGIN $(username) WITH PASSWORD = '$(password)', DEFAULT_DATABASE = $(dbname)
GO
USE $(dbname)
GO
CREATE SCHEMA $(adminschema) AUTHORIZATION dbo
GO
CREATE USER $(username) FOR LOGIN $(username) WITH DEFAULT_SCHEMA = $(adminschema)
GO
GRANT SELECT, INSERT, UPDATE, DELETE, EXECUTE ON SCHEMA::$(adminschema) TO $(username)
GO
