package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Struct class for :  TransferOptionEx
 */
public final class TransferOptionEx implements IDLEntity {

	/** type id */
	private final static String _ob_id = "IDL:solar/TransferOptionEx:1.0";
	
	/** the operation type */
	public int  m_lOperationType;

	/** true if to solar */
	public boolean  m_bToSolar;

	/** true if recursive */
	public boolean  m_bRecursive;

	/** true if the t-code scope is used */
	public boolean  m_bTCodeScope;

	/** true if the structure name is used */
	public boolean  m_bStructureName;

	/** true if the structure scope is used */
	public boolean  m_bStructureScope;

	/** true if t-codes are added */
	public boolean  m_bTCodeAdd;

	/** true if t-codes are deleted */
	public boolean  m_bTCodeDelete;

	/** true if structures are added */
	public boolean  m_bStructureAdd;

	/** true if structures are deleted */
	public boolean  m_bStructureDelete;

	/** true if out-of-scope items are deleted */
	public boolean  m_bOutscopeDeleted;

	/** true if roles are added */
	public boolean  m_bRoleAdd;

	/** true if roles are deleted */
	public boolean  m_bRoleDelete;

	/** true if the role name is used */
	public boolean  m_bRoleName;

	/** the role kinds */
	public int  m_lRoleKinds;

	/** true if master data is transferred */
	public boolean  m_bTransferMasterData;

	/** true if documentation is transferred */
	public boolean  m_bTransferDocumentation;

	/** true if organizational units should be transferred */
	public boolean  m_bTransferOrgUnits;

	/** true if a webLink should be created */
	public boolean  m_bCreateWebLink;

	/** true if a webLink should be deleted */
	public boolean  m_bDeleteWebLink;

	/** prefix of the web link */
	public java.lang.String  m_sWebLinkPrefix;

	/** suffix of the web link */
	public java.lang.String  m_sWebLinkSuffix;

	/** true if master data is deleted */
	public boolean  m_bDeleteMasterData;

	/** true if documentation is deleted */
	public boolean  m_bDeleteDocumentation;

	/** true if organizational units should be deleted */
	public boolean  m_bDeleteOrgUnits;

	/** true if slave objects should be deleted */
	public boolean  m_bDeleteSlave;

	/** the list of the documentation type */
	public java.lang.String[]  m_listDocumentTypes;

	/** true if keywords are used */
	public boolean  m_bKeywords;

	/** true if predefined context trees shall be built */
	public boolean  m_bUsePredefinedContext;

	/** true if the sequence is used */
	public boolean  m_bUseSequence;

	/** true if shortcuts are added */
	public boolean  m_bShortcutAdd;

	/** true if shortcuts are deleted */
	public boolean  m_bShortcutDelete;

	/** true if the configuration is used */
	public boolean  m_bUseConfiguration;

	/** true if the same level for the weblinks is used */
	public boolean  m_bUseSameWeblinkLevel;

	/** true if general document tab should be used for weblinks */
	public boolean  m_bUseGeneralDocTabForWeblinks;

	/** Default constructor */
	public TransferOptionEx() {
	}

	/** Constructor for members initialization */
	public TransferOptionEx(
		int _m_lOperationType,
		boolean _m_bToSolar,
		boolean _m_bRecursive,
		boolean _m_bTCodeScope,
		boolean _m_bStructureName,
		boolean _m_bStructureScope,
		boolean _m_bTCodeAdd,
		boolean _m_bTCodeDelete,
		boolean _m_bStructureAdd,
		boolean _m_bStructureDelete,
		boolean _m_bOutscopeDeleted,
		boolean _m_bRoleAdd,
		boolean _m_bRoleDelete,
		boolean _m_bRoleName,
		int _m_lRoleKinds,
		boolean _m_bTransferMasterData,
		boolean _m_bTransferDocumentation,
		boolean _m_bTransferOrgUnits,
		boolean _m_bCreateWebLink,
		boolean _m_bDeleteWebLink,
		java.lang.String _m_sWebLinkPrefix,
		java.lang.String _m_sWebLinkSuffix,
		boolean _m_bDeleteMasterData,
		boolean _m_bDeleteDocumentation,
		boolean _m_bDeleteOrgUnits,
		boolean _m_bDeleteSlave,
		java.lang.String[] _m_listDocumentTypes,
		boolean _m_bKeywords,
		boolean _m_bUsePredefinedContext,
		boolean _m_bUseSequence,
		boolean _m_bShortcutAdd,
		boolean _m_bShortcutDelete,
		boolean _m_bUseConfiguration,
		boolean _m_bUseSameWeblinkLevel,
		boolean _m_bUseGeneralDocTabForWeblinks
	) {
		// Parameters map to fields by position, in the order the fields are declared. Adjacent
		// booleans of the same type are not checked by the compiler, so a shifted argument in a
		// call compiles but sets the wrong option. The default constructor instead leaves every
		// flag false, both ints 0, and the strings and list null.
		m_lOperationType = _m_lOperationType;
		m_bToSolar = _m_bToSolar;
		m_bRecursive = _m_bRecursive;
		m_bTCodeScope = _m_bTCodeScope;
		m_bStructureName = _m_bStructureName;
		m_bStructureScope = _m_bStructureScope;
		m_bTCodeAdd = _m_bTCodeAdd;
		m_bTCodeDelete = _m_bTCodeDelete;
		m_bStructureAdd = _m_bStructureAdd;
		m_bStructureDelete = _m_bStructureDelete;
		m_bOutscopeDeleted = _m_bOutscopeDeleted;
		m_bRoleAdd = _m_bRoleAdd;
		m_bRoleDelete = _m_bRoleDelete;
		m_bRoleName = _m_bRoleName;
		// The second int option, after m_lOperationType. It is stored as given, with no range
		// check.
		m_lRoleKinds = _m_lRoleKinds;
		m_bTransferMasterData = _m_bTransferMasterData;
		m_bTransferDocumentation = _m_bTransferDocumentation;
		m_bTransferOrgUnits = _m_bTransferOrgUnits;
		m_bCreateWebLink = _m_bCreateWebLink;
		m_bDeleteWebLink = _m_bDeleteWebLink;
		// Both web link strings are stored as given and may be null.
		m_sWebLinkPrefix = _m_sWebLinkPrefix;
		m_sWebLinkSuffix = _m_sWebLinkSuffix;
		m_bDeleteMasterData = _m_bDeleteMasterData;
		m_bDeleteDocumentation = _m_bDeleteDocumentation;
		m_bDeleteOrgUnits = _m_bDeleteOrgUnits;
		m_bDeleteSlave = _m_bDeleteSlave;
		// Stores the caller's array reference, so later changes to that array change these options
		// too.
		m_listDocumentTypes = _m_listDocumentTypes;
		m_bKeywords = _m_bKeywords;
		m_bUsePredefinedContext = _m_bUsePredefinedContext;
		m_bUseSequence = _m_bUseSequence;
		m_bShortcutAdd = _m_bShortcutAdd;
		m_bShortcutDelete = _m_bShortcutDelete;
		m_bUseConfiguration = _m_bUseConfiguration;
		m_bUseSameWeblinkLevel = _m_bUseSameWeblinkLevel;
		// Every field is assigned exactly once here. A new field needs a matching parameter at the
		// same position, or it keeps its default.
		m_bUseGeneralDocTabForWeblinks = _m_bUseGeneralDocTabForWeblinks;
	}

}
