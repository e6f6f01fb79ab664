package com.quadetro.aris.client.arisadm.properties;

/**
 * This interface contains all symbolic message IDs for "arisadm".
 * It also contains all symbolic error IDs for return codes of "arisadm".
 */
public interface ITextIDs {

    /**
     * Noun for display if a user or group has no name.
     */
    public static final String ARISADM_NONAME_STR = "ARISADM_NONAME.STR"; //$NON-NLS-1$


    /**
     * Description of the arisadm help command.
     */
    public static final String ARISADM_HELPCMD_DESC_STR = "ARISADM_HELPCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm version command.
     */
    public static final String ARISADM_VERSIONCMD_DESC_STR = "ARISADM_VERSIONCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm interactive command.
     */
    public static final String ARISADM_INTERACTIVECMD_DESC_STR = "ARISADM_INTERACTIVECMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm server command.
     */
    public static final String ARISADM_SERVERCMD_DESC_STR = "ARISADM_SERVERCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm exit command.
     */
    public static final String ARISADM_EXITCMD_DESC_STR = "ARISADM_EXITCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm backup command.
     */
    public static final String ARISADM_BACKUPCMD_DESC_STR = "ARISADM_BACKUPCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm backupasn command.
     */
    public static final String ARISADM_BACKUPASNCMD_DESC_STR = "ARISADM_BACKUPASNCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm restore command.
     */
    public static final String ARISADM_RESTORECMD_DESC_STR = "ARISADM_RESTORECMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm restoreversioned command.
     */
    public static final String ARISADM_RESTOREVERSIONEDCMD_DESC_STR = "ARISADM_RESTOREVERSIONEDCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm restoreasn command.
     */
    public static final String ARISADM_RESTOREASNCMD_DESC_STR = "ARISADM_RESTOREASNCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm list command.
     */
    public static final String ARISADM_LISTCMD_DESC_STR = "ARISADM_LISTCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm copy command.
     */
    public static final String ARISADM_COPYCMD_DESC_STR = "ARISADM_COPYCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm status command.
     */
    public static final String ARISADM_STATUSCMD_DESC_STR = "ARISADM_STATUSCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm rename command.
     */
    public static final String ARISADM_RENAMECMD_DESC_STR = "ARISADM_RENAMECMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm delete command.
     */
    public static final String ARISADM_DELETECMD_DESC_STR = "ARISADM_DELETECMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm reorganize command.
     */
    public static final String ARISADM_REORGCMD_DESC_STR = "ARISADM_REORGCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm password command.
     */
    public static final String ARISADM_PASSWORDCMD_DESC_STR = "ARISADM_PASSWORDCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm sessions command.
     */
    public static final String ARISADM_SESSIONSCMD_DESC_STR = "ARISADM_SESSIONSCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm kill command.
     */
    public static final String ARISADM_KILLCMD_DESC_STR = "ARISADM_KILLCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm statistic command.
     */
    public static final String ARISADM_STATISTICCMD_DESC_STR = "ARISADM_STATISTICCMD_DESC.STR";

    /**
     * Description of the arisadm maintain command.
     */
    public static final String ARISADM_MAINTAINCMD_DESC_STR = "ARISADM_MAINTAINCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm monitor command.
     */
    public static final String ARISADM_MONITORCMD_DESC_STR = "ARISADM_MONITORCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm backupconfig command.
     */
    public static final String ARISADM_BACKUPCONFIGCMD_DESC_STR = "ARISADM_BACKUPCONFIGCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm restoreconfig command.
     */
    public static final String ARISADM_RESTORECONFIGCMD_DESC_STR = "ARISADM_RESTORECONFIGCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm dbmspassword command.
     */
    public static final String ARISADM_DBMSPASSWORDCMD_DESC_STR = "ARISADM_DBMSPASSWORDCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm schemacontext command.
     */
    public static final String ARISADM_SCHEMACONTEXTCMD_DESC_STR = "ARISADM_SCHEMACONTEXTCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm createdb command.
     */
    public static final String ARISADM_CREATEDBCMD_DESC_STR = "ARISADM_CREATEDBCMD_DESC.STR"; //$NON-NLS-1$


    /**
     * DB numbers (header of statistics list)
     */
    public static final String ARISADM_STATISTIC_DB_STR = "ARISADM_STATISTIC_DB.STR"; //$NON-NLS-1$


    /**
     * Last creation time of a database. Will be used as line title.
     */
    public static final String ARISADM_STATISTIC_DB_CREATION_STR = "ARISADM_STATISTIC_DB_CREATION.STR"; //$NON-NLS-1$


    /**
     * Last backup time of database. Will be used as line title.
     */
    public static final String ARISADM_STATISTIC_DB_LASTBACKUP_STR = "ARISADM_STATISTIC_DB_LASTBACKUP.STR"; //$NON-NLS-1$


    /**
     * File Storage Service statistics block (header)
     */
    public static final String ARISADM_STATISTIC_FSS_STR = "ARISADM_STATISTIC_FSS.STR"; //$NON-NLS-1$


    /**
     * Number of database users. Will be used as line title.
     */
    public static final String ARISADM_STATISTIC_USER_STR = "ARISADM_STATISTIC_USER.STR"; //$NON-NLS-1$


    /**
     * Number of database user groups. Will be used as line title.
     */
    public static final String ARISADM_STATISTIC_USERGRP_STR = "ARISADM_STATISTIC_USERGRP.STR"; //$NON-NLS-1$


    /**
     * Number of database languages. Will be used as line title.
     */
    public static final String ARISADM_STATISTIC_LANG_STR = "ARISADM_STATISTIC_LANG.STR"; //$NON-NLS-1$


    /**
     * Number of database groups. Will be used as line title.
     */
    public static final String ARISADM_STATISTIC_GRP_STR = "ARISADM_STATISTIC_GRP.STR"; //$NON-NLS-1$


    /**
     * Number of database object definitions. Will be used as line title.
     */
    public static final String ARISADM_STATISTIC_OBJDEF_STR = "ARISADM_STATISTIC_OBJDEF.STR"; //$NON-NLS-1$


    /**
     * Number of database connection definitions. Will be used as line title.
     */
    public static final String ARISADM_STATISTIC_CXNDEF_STR = "ARISADM_STATISTIC_CXNDEF.STR"; //$NON-NLS-1$


    /**
     * Number of database models. Will be used as line title.
     */
    public static final String ARISADM_STATISTIC_MODEL_STR = "ARISADM_STATISTIC_MODEL.STR"; //$NON-NLS-1$


    /**
     * Number of database object occurrences.
     */
    public static final String ARISADM_STATISTIC_OBJOCC_STR = "ARISADM_STATISTIC_OBJOCC.STR"; //$NON-NLS-1$


    /**
     * Number of database connection occurrences.
     */
    public static final String ARISADM_STATISTIC_CXNOCC_STR = "ARISADM_STATISTIC_CXNOCC.STR"; //$NON-NLS-1$


    /**
     * Number of database attributes.
     */
    public static final String ARISADM_STATISTIC_ATTR_STR = "ARISADM_STATISTIC_ATTR.STR"; //$NON-NLS-1$


    /**
     * Description of the arisadm configpassword command.
     */
    public static final String ARISADM_CONFIGPASSWORDCMD_DESC_STR = "ARISADM_CONFIGPASSWORDCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm siteadminpassword command.
     */
    public static final String ARISADM_SITEADMINPASSWORDCMD_DESC_STR = "ARISADM_SITEADMINPASSWORDCMD_DESC.STR"; //$NON-NLS-1$

    /**
     * Description of the arisadm download command.
     */
    public static final String ARISADM_DOWNLOADCMD_DESC_STR = "ARISADM_DOWNLOADCMD_DESC.STR"; //$NON-NLS-1$


    // **************** Errors for the own arisadm shell ****************
    /**
     * Server is not available or environment parameter to access the server is wrong.
     */
    public static final String ARISADM_NOCONNECTION_STR = "ARISADM_NOCONNECTION.STR"; //$NON-NLS-1$
    /**
     * This key has no doc comment of its own; the one above belongs to ARISADM_NOCONNECTION_STR.
     * The two keys share the base name and differ only in the ".STR" and ".ERR" suffix, so they
     * remain separate entries and must not be merged. Throughout this interface the value is the
     * constant name with its last underscore turned into a dot, for example
     * ARISADM_NOCONNECTION_ERR becomes "ARISADM_NOCONNECTION.ERR". Keep that pattern when adding
     * keys so name and value can be matched by eye. These are compile-time constant Strings, so
     * Java copies each value into every class that uses it. Changing a value therefore takes
     * effect only after those classes are recompiled. The trailing $NON-NLS-1$ marker tells
     * Eclipse that the literal is a lookup key and not user text to be externalized.
     */
    public static final String ARISADM_NOCONNECTION_ERR = "ARISADM_NOCONNECTION.ERR"; //$NON-NLS-1$

    /**
     * Password confirmaion for new password has been wrong.
     */
    public static final String ARISADM_PASSWORD_CONFIRMATION_ERR = "ARISADM_PASSWORD_CONFIRMATION.ERR"; //$NON-NLS-1$

    /**
     * Wrong database administration password.
     */
    public static final String ARISADM_WRONG_DBADMIN_PASSWORD_ERR = "ARISADM_WRONG_DBADMIN_PASSWORD.ERR"; //$NON-NLS-1$

    /**
     * Wrong database management system password.
     */
    public static final String ARISADM_WRONG_DBMS_PASSWORD_ERR = "ARISADM_WRONG_DBMS_PASSWORD.ERR"; //$NON-NLS-1$

    /**
     * Wrong configuration administration password.
     */
    public static final String ARISADM_WRONG_CONFIGADMIN_PASSWORD_ERR = "ARISADM_WRONG_CONFIGADMIN_PASSWORD.ERR"; //$NON-NLS-1$

    /**
     * Wrong site administration password.
     */
    public static final String ARISADM_WRONG_SITEADMIN_PASSWORD_ERR = "ARISADM_WRONG_SITEADMIN_PASSWORD.ERR"; //$NON-NLS-1$

    /**
     * Input the database administration password (input masked, if interactive mode}.
     * Sentence starting with a space means to continue this text by the input-able text.
     */
    public static final String ARISADM_INPUT_DBADMIN_PASSWORD_STR = "ARISADM_INPUT_DBADMIN_PASSWORD.STR"; //$NON-NLS-1$

    /**
     * Input the database management system password for connection to a ORACLE- /SQL-Server. (input masked, if interactive mode)
     * Sentence starting with a space means to continue this text by the input-able text.
     */
    public static final String ARISADM_INPUT_DBMS_PASSWORD_STR = "ARISADM_INPUT_DBMS_PASSWORD.STR"; //$NON-NLS-1$

    /**
     * Input the configuration administration password (input masked, if interactive mode)
     * Sentence starting with a space means to continue this text by the input-able text.
     */
    public static final String ARISADM_INPUT_CONFIGADMIN_PASSWORD_STR = "ARISADM_INPUT_CONFIGADMIN_PASSWORD.STR"; //$NON-NLS-1$

    /**
     * Input the site administration password (input masked, if interactive mode).
     * Sentence starting with a space means to continue this text following by the input-able text.
     */
    public static final String ARISADM_INPUT_SITEADMIN_PASSWORD_STR = "ARISADM_INPUT_SITEADMIN_PASSWORD.STR"; //$NON-NLS-1$

    /**
     * Input the new user password (input masked, if intereactive mode).
     * Sentence starting with a space means to continue this text following by the input-able text.
     */
    public static final String ARISADM_INPUT_NEW_PASSWORD_STR = "ARISADM_INPUT_NEW_PASSWORD.STR"; //$NON-NLS-1$

    /**
     * Input the new user password confirmation (input masked, if intereactive mode) for check.
     * Sentence starting with a space means to continue this text following by the input-able text.
     */
    public static final String ARISADM_INPUT_NEW_PASSWORD_CONFIRMATION_STR = "ARISADM_INPUT_NEW_PASSWORD_CONFIRMATION.STR"; //$NON-NLS-1$

    /**
     * Command unknown in the interactive mode.
     */
    public static final String ARISADM_UNKNOWN_CMD_ERR = "ARISADM_UNKNOWN_CMD.ERR"; //$NON-NLS-1$

    /**
     * Syntax: arisadm - 1
     * Sentence starting with a space means to continue this text following by the <command>.
     */
    public static final String ARISADM_SYNTAX_1_STR = "ARISADM_SYNTAX_1.STR"; //$NON-NLS-1$

    /**
     * Syntax: arisadm - 2
     * There may be a space before the first unbracketed word to avoid German transaltion
     */
    public static final String ARISADM_SYNTAX_2_STR = "ARISADM_SYNTAX_2.STR"; //$NON-NLS-1$

    /**
     * Syntax: arisadm - 3
     * There may be a space before the first unbracketed word to avoid German transaltion
     */
    public static final String ARISADM_SYNTAX_3_STR = "ARISADM_SYNTAX_3.STR"; //$NON-NLS-1$

    /**
     * Syntax: arisadm -option s
     */
    public static final String ARISADM_SYNTAX_OPTION_S_STR = "ARISADM_SYNTAX_OPTION_S.STR"; //$NON-NLS-1$

    /**
     * Syntax: arisadm -option sc
     */
    public static final String ARISADM_SYNTAX_OPTION_SC_STR = "ARISADM_SYNTAX_OPTION_SC.STR"; //$NON-NLS-1$

    /**
     * Syntax: arisadm -option cf
     */
    public static final String ARISADM_SYNTAX_OPTION_CF_STR = "ARISADM_SYNTAX_OPTION_CF.STR"; //$NON-NLS-1$

    /**
     * Syntax: arisadm -option p
     */
    public static final String ARISADM_SYNTAX_OPTION_P_STR = "ARISADM_SYNTAX_OPTION_P.STR"; //$NON-NLS-1$

    /**
     * Syntax: arisadm -option pc
     */
    public static final String ARISADM_SYNTAX_OPTION_PC_STR = "ARISADM_SYNTAX_OPTION_PC.STR"; //$NON-NLS-1$

    /**
     * Syntax: arisadm -option pa
     */
    public static final String ARISADM_SYNTAX_OPTION_PA_STR = "ARISADM_SYNTAX_OPTION_PA.STR"; //$NON-NLS-1$

    /**
     * Syntax: arisadm -option l
     */
    public static final String ARISADM_SYNTAX_OPTION_L_STR = "ARISADM_SYNTAX_OPTION_L.STR"; //$NON-NLS-1$

    /**
     * Syntax: arisadm -option u
     */
    public static final String ARISADM_SYNTAX_OPTION_U_STR = "ARISADM_SYNTAX_OPTION_U.STR"; //$NON-NLS-1$

    /**
     * Syntax: The word for "command" has to be adjusted.
     */
    public static final String ARISADM_SYNTAX_NAME_STR = "ARISADM_SYNTAX_NAME.STR"; //$NON-NLS-1$

    /**
     * Syntax: The title for the syntax part
     */
    public static final String ARISADM_SYNTAX_SYN_STR = "ARISADM_SYNTAX_SYN.STR"; //$NON-NLS-1$

    /**
     * Syntax: The title for the local-/ remote- job commands
     */
    public static final String ARISADM_SYNTAX_DESC_STR = "ARISADM_SYNTAX_DESC.STR"; //$NON-NLS-1$

    /**
     * Greeting by connection with the server.
     */
    public static final String ARISADM_WELCOME_STR = "ARISADM_WELCOME.STR"; //$NON-NLS-1$


// **************** Errors for DB commands ****************
    /**
     * Error is output if a database does not exist.
     */
    public static final String ARISADM_DATABASE_NOT_FOUND_ERR = "ARISADM_DATABASE_NOT_FOUND.ERR"; //$NON-NLS-1$

    /**
     * Error is output if a database is in use and a command shall be executed on this database.
     */
    public static final String ARISADM_DATABASE_IN_USE_ERR = "ARISADM_DATABASE_IN_USE.ERR"; //$NON-NLS-1$

    /**
     * Error is output if a database already exists.
     */
    public static final String ARISADM_DATABASE_EXISTS_ERR = "ARISADM_DATABASE_EXISTS.ERR"; //$NON-NLS-1$

    /**
     * Error is output if a database has an incompatible schema version.
     */
    public static final String ARISADM_INVALID_SCHEMA_ERR = "ARISADM_INVALID_SCHEMA.ERR"; //$NON-NLS-1$

    /**
     * Error is output if the database name is invalid.
     */
    public static final String ARISADM_INVALID_DBNAME_ERR = "ARISADM_INVALID_DBNAME.ERR"; //$NON-NLS-1$

    /**
     * Error is output if a user tries to kill the own session.
     */
    public static final String ARISADM_CANNOT_KILL_OWN_SESSION_ERR = "ARISADM_CANNOT_KILL_OWN_SESSION.ERR"; //$NON-NLS-1$

    /**
     * Error is output if the arichive type doesn't match the excpected arichive type
     */
    public static final String ARISADM_WRONG_ARCHIVE_TYPE_ERR = "ARISADM_WRONG_ARCHIVE_TYPE.ERR"; //$NON-NLS-1$

    /**
     * Error is output if the configuration archive is invalid
     */
    public static final String ARISADM_INVALID_CONFIG_ARCHIVE_ERR = "ARISADM_INVALID_CONFIG_ARCHIVE.ERR"; //$NON-NLS-1$

    /**
     * Error is output if the backup archive is not compatible
     */
    public static final String ARISADM_INVALID_ARCHIVE_ERR = "ARISADM_INVALID_ARCHIVE.ERR"; //$NON-NLS-1$

    /**
     * Error is output a command parameter is invalid or missing
     */
    public static final String ARISADM_PARAMETER_ERR = "ARISADM_PARAMETER.ERR"; //$NON-NLS-1$

    /**
     * Error is output if an invalid SA license was found.
     */
    public static final String ARISADM_INVALID_SALICENSE_ERR = "ARISADM_INVALID_SALICENSE.ERR"; //$NON-NLS-1$

    /**
     * Input to the password of the system user (masked input in interactive mode)
     */
    public static final String ARISADM_INPUT_SYSTEMUSER_PASSWORD_STR = "ARISADM_INPUT_SYSTEMUSER_PASSWORD.STR"; //$NON-NLS-1$

    /**
     * System user is requested (used for SAP DBMS like DB2 and Oracle)
     */
    public static final String ARISADM_INPUT_SYSTEMUSER_STR = "ARISADM_INPUT_SYSTEMUSER.STR"; //$NON-NLS-1$

    /**
     * Message that the archive was created with an incompatible ARIS Architect version
     */
    public static final String ARISADM_WRONG_ARCHIVE_VERSION_STR = "ARISADM_WRONG_ARCHIVE_VERSION.STR"; //$NON-NLS-1$

    /**
     * Word for answer "yes" to a question.
     */
    public static final String ARISADM_YES_STR = "ARISADM_YES.STR"; //$NON-NLS-1$

    /**
     * Word for answer "no" to a question.
     */
    public static final String ARISADM_NO_STR = "ARISADM_NO.STR"; //$NON-NLS-1$

    /**
     * Word for action "continue" in a yes/no dialog.
     */
    public static final String ARISADM_CONTINUE_STR = "ARISADM_CONTINUE.STR"; //$NON-NLS-1$

    /**
     * Database creation for BO datasources is not supported!
     * Please create the database with a datasource using a standard rdbms.
     */
    public static final String ARISADM_BO_DATABASE_CREATION_NOT_SUPPORTED_ERR = "ARISADM_BO_DATABASE_CREATION_NOT_SUPPORTED.ERR";

    /** Error message when a command has failed for one or more databases. */
    public static final String ARISADM_FOR_ALL_FAILED_ERR = "ARISADM_FOR_ALL_FAILED.ERR";

    /**
     * Error message when connecting to the server failed.
     */
    public static final String ARISADM_CONNECT_TO_SERVER_FAILED_ERR = "ARISADM_CONNECT_TO_SERVER_FAILED.ERR";

    /**
     * While running an automatically generated command in the batchmode we found out that the action needs a dbadm
     * password to be executed. Therefore it is impossible to execute it.
     */
    public static final String ARISADM_COMMAND_NEEDS_DBADMIN_PASSWORD_WRN = "ARISADM_COMMAND_NEEDS_DBADMIN_PASSWORD.WRN";

    /**
     * While running an automatically generated command in the batchmode we found out that the action needs a saadm
     * password to be executed. Therefore it is impossible to execute it.
     */
    public static final String ARISADM_COMMAND_NEEDS_SAADMIN_PASSWORD_WRN = "ARISADM_COMMAND_NEEDS_SAADMIN_PASSWORD.WRN";

}//ITextIDs
