package com.quadetro.kernel.enumerations.dialogframework;

/**
 * Identifies the pages that the dialog framework builds for the LDAP client settings and import.
 */
public enum EDialogPages {
	LDAPCLIENT_LDAPSETTINGS,
	LDAPCLIENT_CONNECTIVITY,
	LDAPCLIENT_ATTRIBUTES,
	LDAPCLIENT_ATTRIBUTEMAPPING,
	LDAPCLIENT_FILTERANDIMPORT,
	LDAPCLIENT_LDAPGROUPASSIGNMENT,
	LDAPCLIENT_CHANGEGROUPASSIGNMENT
}
