@ECHO OFF
REM Settings for install.bat and update.bat: edit them before the run.
REM DL_ORA_BIN_PATH: directory of sqlplus with a trailing \, empty when sqlplus is on the PATH
SET DL_ORA_BIN_PATH=
REM DL_ORA_CONNECT_DATA: connect identifier appended to user/password, e.g. @//dbhost:1521/ORCL
SET DL_ORA_CONNECT_DATA=@//localhost:1521/ORCL
REM DL_SCRIPT_PATH: directory of the generated scripts with a trailing \
SET DL_SCRIPT_PATH=.\
REM INSTALL_USER, INSTALL_PWD: a DBA account that creates the users and their objects
SET INSTALL_USER=system
SET INSTALL_PWD=manager
REM DLADM_SCHEMA, DLADM_PWD: owner of the catalog and of all database tables (arisadm_schema)
SET DLADM_SCHEMA=aris70adm
SET DLADM_PWD=aris70adm
REM DLAPP_USER, DLAPP_PWD: the account the server logs in with (arisadm_user, arisadm_pwd)
SET DLAPP_USER=aris70
SET DLAPP_PWD=aris70
