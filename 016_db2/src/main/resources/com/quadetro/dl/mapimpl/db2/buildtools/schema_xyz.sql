-- schema_${SCHEMA-NAME}.sql - creates the tables of one ${SCHEMA-NAME} database with their keys,
-- indexes and foreign keys in the schema of the connected user, in the tablespaces of
-- create_db.sql. The server itself creates its databases at run time, named DB<dbid>Y<table>;
-- this script gives the same tables under their names in the metadata.
-- usage: db2 connect to ARIS user ARIS using <password>, then db2 -tvf schema_${SCHEMA-NAME}.sql
${SCHEMA-BODY}
