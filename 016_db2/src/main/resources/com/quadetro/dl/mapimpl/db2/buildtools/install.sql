-- install.sql - creates the catalog tables of the server in the schema of the connected user,
-- the same objects the server's catalog installer creates at its first start.
-- usage: db2 connect to ARIS user ARIS using <password>, then db2 -tvf install.sql
CREATE TABLE lockservice (dummy VARCHAR(10));
CREATE TABLE props (
  name           VARCHAR(100) NOT NULL CONSTRAINT props$pk PRIMARY KEY
, value          VARCHAR(100)
) IN ARISDATA INDEX IN ARISINDEX LONG IN ARISLOB;
CREATE TABLE dblist (
  dbid           INTEGER NOT NULL CONSTRAINT dblist$pk PRIMARY KEY
, dbname         VARCHAR(300) NOT NULL
, vschemaname    VARCHAR(10) NOT NULL
, vschemaversion INTEGER NOT NULL
, dbtype         CHAR(1) NOT NULL
) IN ARISDATA INDEX IN ARISINDEX LONG IN ARISLOB;
CREATE UNIQUE INDEX dblist$uni ON dblist (dbname, vschemaname);
CREATE SEQUENCE dbcounter START WITH 1000 INCREMENT BY 1 NO CYCLE NO CACHE;
CREATE TABLE db_stock (
  dbid           INTEGER NOT NULL CONSTRAINT db_stock$pk PRIMARY KEY
, vschemaname    VARCHAR(10) NOT NULL
, vschemaversion INTEGER NOT NULL
) IN ARISDATA INDEX IN ARISINDEX LONG IN ARISLOB;
CREATE TABLE db_trash (
  dbid           INTEGER NOT NULL CONSTRAINT db_trash$pk PRIMARY KEY
, vschemaname    VARCHAR(10)
) IN ARISDATA INDEX IN ARISINDEX LONG IN ARISLOB;
