-- drop_db.sql - drops the DB2 database ARIS with all its data.
-- usage (as instance owner): db2 -tvf drop_db.sql
DROP DATABASE ARIS;
