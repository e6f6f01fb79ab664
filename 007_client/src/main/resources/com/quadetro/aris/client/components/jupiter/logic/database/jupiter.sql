-- Schema of the localisation database (jupiter.db.url): the tables and columns that the
-- components' SQL (logic/baseobjects/*StreamDB) names. The value rows are written with their
-- language in "language" and read by "languageid", so languageid follows language.
create table language (languageID int primary key, shortName varchar(20), name varchar(100));
create table errortype (errorTypeID int primary key, shortName varchar(20), name varchar(100));
create table oemVersion (oemVersionID int primary key, shortName varchar(20), name varchar(100));
create table user (userID int auto_increment primary key, username varchar(100), password varchar(100),
  usergroup int, mothertongue int, administrator int default 0);
create table branch (branchID int primary key, name varchar(100), path varchar(255), productversion real);
create table component (componentID int primary key, name varchar(100), path varchar(255), branchID int);
create table componentright (userID int, componentID int);
create table propertiesset (propertiesSetID int primary key, name varchar(100), path varchar(255), componentID int);
create table propertiessetentry (propertiesSetID int, keyID int);
create table control (controlID int primary key, extension varchar(10));
create table propertykey (keyID int auto_increment primary key, keystring varchar(255), constant varchar(255),
  userID int, controlID int, description varchar(1000), errortypeID int, errorcode varchar(50),
  isLockedBy int default 0, oemVersionID int, status int);
create table propertyvalue (valueID int auto_increment primary key, keyID int, value varchar(4000), changelist int,
  language int, languageID int generated always as (language), productversion real, mnemonic varchar(10),
  tooltip varchar(1000), status int);
