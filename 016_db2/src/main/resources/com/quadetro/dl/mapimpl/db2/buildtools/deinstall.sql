-- deinstall.sql - drops the catalog tables of the server from the schema of the connected user.
-- The tables of the databases stay; drop_db.sql removes everything.
-- usage: db2 connect to ARIS user ARIS using <password>, then db2 -tvf deinstall.sql
DROP TABLE db_trash;
DROP TABLE db_stock;
DROP SEQUENCE dbcounter RESTRICT;
DROP TABLE dblist;
DROP TABLE props;
DROP TABLE lockservice;
