REM adminc.sql - creates the admin schema: its user and the catalog tables.
REM usage: sqlplus <install user>/<password>@<db> @adminc.sql <admin schema> <password> <application user>
WHENEVER SQLERROR EXIT FAILURE ROLLBACK
SET VERIFY OFF

CREATE USER &1 IDENTIFIED BY "&2";
REM the procedures of the admin schema create the tables of each database, so the privileges
REM are granted directly, not through a role
GRANT CREATE SESSION, CREATE TABLE, CREATE VIEW, CREATE SEQUENCE, CREATE PROCEDURE, CREATE TRIGGER, UNLIMITED TABLESPACE TO &1;

REM lockservice: locked exclusively by the running server
CREATE TABLE &1..lockservice (dummy VARCHAR2(10));
CREATE TABLE &1..props (
  name            VARCHAR2(100) NOT NULL CONSTRAINT props$pk PRIMARY KEY
, value           VARCHAR2(100));
CREATE TABLE &1..dblist (
  dbid            NUMBER(10) NOT NULL CONSTRAINT dblist$pk PRIMARY KEY
, dbname          VARCHAR2(300) NOT NULL
, vschemaname     VARCHAR2(10) NOT NULL
, vschemaversion  NUMBER(10)
, dbtype          CHAR(1) NOT NULL
, catalog_version NUMBER(10)
, statistics      NUMBER(10) DEFAULT 0);
CREATE UNIQUE INDEX &1..dblist$uni ON &1..dblist (dbname, vschemaname);
REM db_stock: empty table sets made by new_db, waiting to be taken by a new database
CREATE TABLE &1..db_stock (
  dbid            NUMBER(10) NOT NULL CONSTRAINT db_stock$pk PRIMARY KEY
, vschemaname     VARCHAR2(10) NOT NULL);
CREATE TABLE &1..db_trash (
  dbid            NUMBER(10) NOT NULL CONSTRAINT db_trash$pk PRIMARY KEY
, vschemaname     VARCHAR2(10));
CREATE SEQUENCE &1..dbcounter START WITH 1000 INCREMENT BY 1 NOCYCLE NOCACHE;

REM the tablespaces of the database tables, read by the schema packages
INSERT INTO &1..props (name, value) SELECT 'tablespace.data', default_tablespace FROM dba_users WHERE username = UPPER('&1');
INSERT INTO &1..props (name, value) SELECT 'tablespace.index', default_tablespace FROM dba_users WHERE username = UPPER('&1');
INSERT INTO &1..props (name, value) SELECT 'tablespace.lob', default_tablespace FROM dba_users WHERE username = UPPER('&1');
COMMIT;

GRANT SELECT ON &1..lockservice TO &3;
GRANT SELECT ON &1..props TO &3;
GRANT SELECT, INSERT, UPDATE, DELETE ON &1..dblist TO &3;
GRANT SELECT, INSERT, UPDATE, DELETE ON &1..db_stock TO &3;
GRANT SELECT, INSERT, UPDATE, DELETE ON &1..db_trash TO &3;

EXIT
