-- deinstall.sql - drops the admin schema $(adminschema) with the catalog, the procedures and the
-- tables of all databases. The database itself stays; drop_db.sql removes it.
-- usage: sqlcmd -S <server> -E -b -d <database> -i deinstall.sql -v adminschema=...
DECLARE @step INT, @sddl NVARCHAR(MAX)
DECLARE objs CURSOR LOCAL FOR
    SELECT 1, N'ALTER TABLE $(adminschema).' + QUOTENAME(OBJECT_NAME(fk.parent_object_id)) + N' DROP CONSTRAINT ' + QUOTENAME(fk.name)
      FROM sys.foreign_keys fk
     WHERE fk.schema_id = SCHEMA_ID('$(adminschema)')
    UNION ALL
    SELECT CASE o.type WHEN 'P' THEN 2 WHEN 'V' THEN 3 WHEN 'U' THEN 4 WHEN 'FN' THEN 5 ELSE 6 END,
           CASE o.type WHEN 'P' THEN N'DROP PROCEDURE ' WHEN 'V' THEN N'DROP VIEW ' WHEN 'U' THEN N'DROP TABLE '
                       WHEN 'FN' THEN N'DROP FUNCTION ' ELSE N'DROP SEQUENCE ' END
           + N'$(adminschema).' + QUOTENAME(o.name)
      FROM sys.objects o
     WHERE o.schema_id = SCHEMA_ID('$(adminschema)') AND o.type IN ('P', 'V', 'U', 'FN', 'SO')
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
GO
DROP SCHEMA $(adminschema)
GO
