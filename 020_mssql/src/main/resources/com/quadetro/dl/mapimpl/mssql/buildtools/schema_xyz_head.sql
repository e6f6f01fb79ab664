-- schema_${SCHEMA-NAME}.sql - creates the procedures of the ${SCHEMA-NAME} databases in the admin
-- schema $(adminschema): schema_${SCHEMA-NAME}_new_schema builds the tables of one empty database
-- and puts it into db_stock; schema_${SCHEMA-NAME}_enable_constraints and
-- schema_${SCHEMA-NAME}_disable_constraints add and drop the indexes, constraints and triggers of
-- the database @p_dbid. The tables of a database are $(adminschema).DB$<dbid>$<table>, its
-- archive tables ...DB$<dbid>$A$<table> and its archive head views ...DB$<dbid>$H$<table>.
-- usage: sqlcmd -S <server> -E -b -d <database> -i schema_${SCHEMA-NAME}.sql -v adminschema=... username=... fgdata=... fgindex=...
IF OBJECT_ID('$(adminschema).schema_${SCHEMA-NAME}_new_schema', 'P') IS NOT NULL
    DROP PROCEDURE $(adminschema).schema_${SCHEMA-NAME}_new_schema
GO
CREATE PROCEDURE $(adminschema).schema_${SCHEMA-NAME}_new_schema
WITH EXECUTE AS OWNER
AS
BEGIN
    DECLARE @dbid INT, @sddl NVARCHAR(MAX), @table_prefix NVARCHAR(30)
    DECLARE @db_schema NVARCHAR(300), @db_schema_arch NVARCHAR(300), @db_schema_arch_head NVARCHAR(300)
    SET @dbid = NEXT VALUE FOR $(adminschema).dbcounter
    SET @table_prefix = N'DB$' + CAST(@dbid AS NVARCHAR(10)) + N'$'
    SET @db_schema = N'$(adminschema).' + @table_prefix
    SET @db_schema_arch = @db_schema + N'A$'
    SET @db_schema_arch_head = @db_schema + N'H$'

${NEW-SCHEMA-BODY}

    INSERT INTO $(adminschema).db_stock (dbid, vschemaname) VALUES (@dbid, N'${SCHEMA-NAME}')
END
GO

IF OBJECT_ID('$(adminschema).schema_${SCHEMA-NAME}_enable_constraints', 'P') IS NOT NULL
    DROP PROCEDURE $(adminschema).schema_${SCHEMA-NAME}_enable_constraints
GO
CREATE PROCEDURE $(adminschema).schema_${SCHEMA-NAME}_enable_constraints @p_dbid INT
WITH EXECUTE AS OWNER
AS
BEGIN
    DECLARE @sddl NVARCHAR(MAX), @table_prefix NVARCHAR(30), @db_type NCHAR(1)
    DECLARE @db_schema NVARCHAR(300), @db_schema_arch NVARCHAR(300)
    SET @table_prefix = N'DB$' + CAST(@p_dbid AS NVARCHAR(10)) + N'$'
    SET @db_schema = N'$(adminschema).' + @table_prefix
    SET @db_schema_arch = @db_schema + N'A$'
    SELECT @db_type = dbtype FROM $(adminschema).dblist WHERE dbid = @p_dbid
${ENABLE-CONSTRAINTS-BODY}
END
GO

IF OBJECT_ID('$(adminschema).schema_${SCHEMA-NAME}_disable_constraints', 'P') IS NOT NULL
    DROP PROCEDURE $(adminschema).schema_${SCHEMA-NAME}_disable_constraints
GO
CREATE PROCEDURE $(adminschema).schema_${SCHEMA-NAME}_disable_constraints @p_dbid INT
WITH EXECUTE AS OWNER
AS
BEGIN
    DECLARE @sddl NVARCHAR(MAX), @table_prefix NVARCHAR(30), @db_type NCHAR(1)
    DECLARE @db_schema NVARCHAR(300), @db_schema_arch NVARCHAR(300)
    SET @table_prefix = N'DB$' + CAST(@p_dbid AS NVARCHAR(10)) + N'$'
    SET @db_schema = N'$(adminschema).' + @table_prefix
    SET @db_schema_arch = @db_schema + N'A$'
    SELECT @db_type = dbtype FROM $(adminschema).dblist WHERE dbid = @p_dbid
${DISABLE-CONSTRAINTS-BODY}
END
GO
