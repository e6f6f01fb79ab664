-- drop_db.sql - drops the database $(dbname) with all its data and the login $(username).
-- usage: sqlcmd -S <server> -E -b -i drop_db.sql -v dbname=... username=...
USE master
GO
DROP DATABASE $(dbname)
GO
DROP LOGIN $(username)
GO
