#!/bin/sh
# Settings for install.sh and update.sh: edit them before the run.
# DL_ORA_BIN_PATH: directory of sqlplus with a trailing '/', empty when sqlplus is on the PATH
DL_ORA_BIN_PATH=
# DL_ORA_CONNECT_DATA: connect identifier appended to user/password, e.g. @//dbhost:1521/ORCL
DL_ORA_CONNECT_DATA=@//localhost:1521/ORCL
# DL_SCRIPT_PATH: directory of the generated scripts with a trailing '/'
DL_SCRIPT_PATH=./
# INSTALL_USER, INSTALL_PWD: a DBA account that creates the users and their objects
INSTALL_USER=system
INSTALL_PWD=manager
# DLADM_SCHEMA, DLADM_PWD: owner of the catalog and of all database tables (arisadm_schema)
DLADM_SCHEMA=aris70adm
DLADM_PWD=aris70adm
# DLAPP_USER, DLAPP_PWD: the account the server logs in with (arisadm_user, arisadm_pwd)
DLAPP_USER=aris70
DLAPP_PWD=aris70
export DL_ORA_BIN_PATH DL_ORA_CONNECT_DATA DL_SCRIPT_PATH INSTALL_USER INSTALL_PWD DLADM_SCHEMA DLADM_PWD DLAPP_USER DLAPP_PWD
