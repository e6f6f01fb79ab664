-- install.sql - creates the catalog of the server in the admin schema $(adminschema): its tables
-- and the procedures the server calls (new_db, enable_constraints, disable_constraints,
-- drop_schema). Tables that exist already are kept and the procedures are replaced, so the
-- script also updates an installation.
-- usage: sqlcmd -S <server> -E -b -d <database> -i install.sql -v adminschema=...
IF OBJECT_ID('$(adminschema).props', 'U') IS NULL
    CREATE TABLE $(adminschema).props (
      name           NVARCHAR(100) NOT NULL CONSTRAINT props$pk PRIMARY KEY
    , value          NVARCHAR(100))
IF OBJECT_ID('$(adminschema).dblist', 'U') IS NULL
BEGIN
    CREATE TABLE $(adminschema).dblist (
      dbid           INT NOT NULL CONSTRAINT dblist$pk PRIMARY KEY
    , dbname         NVARCHAR(300) NOT NULL
    , vschemaname    NVARCHAR(10) NOT NULL
    , vschemaversion INT
    , dbtype         NCHAR(1) NOT NULL)
    CREATE UNIQUE INDEX dblist$uni ON $(adminschema).dblist (dbname, vschemaname)
END
-- db_stock: empty table sets made by new_db, waiting to be taken by a new database
IF OBJECT_ID('$(adminschema).db_stock', 'U') IS NULL
    CREATE TABLE $(adminschema).db_stock (
      dbid           INT NOT NULL CONSTRAINT db_stock$pk PRIMARY KEY
    , vschemaname    NVARCHAR(10) NOT NULL)
IF OBJECT_ID('$(adminschema).db_trash', 'U') IS NULL
    CREATE TABLE $(adminschema).db_trash (
      dbid           INT NOT NULL CONSTRAINT db_trash$pk PRIMARY KEY
    , vschemaname    NVARCHAR(10))
IF OBJECT_ID('$(adminschema).dbcounter', 'SO') IS NULL
    CREATE SEQUENCE $(adminschema).dbcounter AS INT START WITH 1000 INCREMENT BY 1 NO CACHE
GO

-- new_db makes one empty database of the schema @p_schemaname through the procedure
-- schema_<name>_new_schema of schema_<name>.sql
IF OBJECT_ID('$(adminschema).new_db', 'P') IS NOT NULL
    DROP PROCEDURE $(adminschema).new_db
GO
CREATE PROCEDURE $(adminschema).new_db @p_schemaname NVARCHAR(10)
WITH EXECUTE AS OWNER
AS
BEGIN
    DECLARE @proc NVARCHAR(300)
    SET @proc = N'$(adminschema).schema_' + @p_schemaname + N'_new_schema'
    IF OBJECT_ID(@proc, 'P') IS NULL
        RAISERROR ('unknown schema: %s', 16, 1, @p_schemaname)
    ELSE
        EXECUTE @proc
END
GO

IF OBJECT_ID('$(adminschema).enable_constraints', 'P') IS NOT NULL
    DROP PROCEDURE $(adminschema).enable_constraints
GO
CREATE PROCEDURE $(adminschema).enable_constraints @p_dbid INT
WITH EXECUTE AS OWNER
AS
BEGIN
    DECLARE @proc NVARCHAR(300)
    SELECT @proc = N'$(adminschema).schema_' + vschemaname + N'_enable_constraints'
      FROM $(adminschema).dblist WHERE dbid = @p_dbid
    IF @proc IS NULL OR OBJECT_ID(@proc, 'P') IS NULL
        RAISERROR ('no schema for database %d', 16, 1, @p_dbid)
    ELSE
        EXECUTE @proc @p_dbid
END
GO

IF OBJECT_ID('$(adminschema).disable_constraints', 'P') IS NOT NULL
    DROP PROCEDURE $(adminschema).disable_constraints
GO
CREATE PROCEDURE $(adminschema).disable_constraints @p_dbid INT
WITH EXECUTE AS OWNER
AS
BEGIN
    DECLARE @proc NVARCHAR(300)
    SELECT @proc = N'$(adminschema).schema_' + vschemaname + N'_disable_constraints'
      FROM $(adminschema).dblist WHERE dbid = @p_dbid
    IF @proc IS NULL OR OBJECT_ID(@proc, 'P') IS NULL
        RAISERROR ('no schema for database %d', 16, 1, @p_dbid)
    ELSE
        EXECUTE @proc @p_dbid
END
GO

-- drop_schema drops the foreign keys, views, tables (with their triggers) and functions of the
-- database @p_dbid: the objects $(adminschema).DB$<dbid>$...
IF OBJECT_ID('$(adminschema).drop_schema', 'P') IS NOT NULL
    DROP PROCEDURE $(adminschema).drop_schema
GO
CREATE PROCEDURE $(adminschema).drop_schema @p_dbid INT
WITH EXECUTE AS OWNER
AS
BEGIN
    DECLARE @pattern NVARCHAR(30), @step INT, @sddl NVARCHAR(MAX)
    SET @pattern = N'DB$' + CAST(@p_dbid AS NVARCHAR(10)) + N'$%'
    DECLARE objs CURSOR LOCAL FOR
        SELECT 1, N'ALTER TABLE $(adminschema).' + QUOTENAME(OBJECT_NAME(fk.parent_object_id)) + N' DROP CONSTRAINT ' + QUOTENAME(fk.name)
          FROM sys.foreign_keys fk
         WHERE fk.schema_id = SCHEMA_ID('$(adminschema)') AND OBJECT_NAME(fk.parent_object_id) LIKE @pattern
        UNION ALL
        SELECT CASE o.type WHEN 'V' THEN 2 WHEN 'U' THEN 3 ELSE 4 END,
               CASE o.type WHEN 'V' THEN N'DROP VIEW ' WHEN 'U' THEN N'DROP TABLE ' ELSE N'DROP FUNCTION ' END
               + N'$(adminschema).' + QUOTENAME(o.name)
          FROM sys.objects o
         WHERE o.schema_id = SCHEMA_ID('$(adminschema)') AND o.type IN ('V', 'U', 'FN') AND o.name LIKE @pattern
         ORDER BY 1
    OPEN objs
    FETCH NEXT FROM objs INTO @step, @sddl
    WHILE @@FETCH_STATUS = 0
    BEGIN
        EXECUTE (@sddl)
        FETCH NEXT FROM objs INTO @step, @sddl
    END
    CLOSE objs
    DEALLOCATE objs
END
GO
