/*
 * Routes CORBA requests for a configuration service to the abstract IConfigServiceOperations
 * methods that a concrete subclass of this servant must implement. _invoke binary-searches the
 * operation name in a sorted table, and the index it finds selects one private _OB_op_ handler
 * through a switch. Each handler reads the in and inout arguments from the request stream in
 * parameter order and calls the operation. It then asks the ResponseHandler for a normal reply and
 * writes the return value followed by every out or inout value. A ServerException thrown by the
 * operation is turned into an exception reply instead, while _this and _all_interfaces give typed
 * object references and the repository IDs this servant supports.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

/**
 * Because the class is abstract, none of the operations dispatched below has a body here. A
 * subclass supplies them and is activated in a POA, after which the ORB hands every incoming
 * request for the object to _invoke.
 */
public abstract class IConfigServicePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, com.quadetro.aris.cltech.common.corba.configservice.IConfigServiceOperations {


	/**
	 * Returns a typed IConfigService reference for this servant by narrowing the generic reference
	 * from _this_object(). The servant must be reachable through a POA for that call to yield a
	 * usable reference.
	 */
	public com.quadetro.aris.cltech.common.corba.configservice.IConfigService _this() {
		return IConfigServiceHelper.narrow(super._this_object());
	}

	/**
	 * Same as the no-argument form, but passes the given ORB to _this_object so the servant is
	 * bound to that ORB before its reference is produced and narrowed.
	 */
	public com.quadetro.aris.cltech.common.corba.configservice.IConfigService _this(org.omg.CORBA.ORB orb) {
		return IConfigServiceHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository IDs reported for every object incarnated by this servant. The most derived
	 * interface comes first and the inherited base interface second, which is the order
	 * _all_interfaces hands back to the POA.
	 */
	static final String _ob_ids_[] = {
		"IDL:configservice/IConfigService:1.0",
		"IDL:aris/IArisComponent:1.0"
	};

	/**
	 * Ignores both the POA and the object id and returns the same static array each time. Every
	 * object this servant incarnates therefore claims exactly the two interfaces listed in
	 * _ob_ids_, and the caller receives the shared array itself rather than a new one.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	/**
	 * Entry point the ORB calls once per request with the operation name, the request body
	 * positioned after the header, and a handler for building the reply. It returns the reply
	 * stream produced by the chosen handler, or throws BAD_OPERATION when the name matches no
	 * entry.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// sorted alphabetically, the index is the dispatch case below
		final String opsList[] = { 
			"AddChartDef", 
			"AddFilter", 
			"AddFont", 
			"AddLanguage", 
			"AddTemplate", 
			"CheckConfDBAdminPasswd", 
			"DeleteChartDef", 
			"DeleteFilter", 
			"DeleteFont", 
			"DeleteLanguage", 
			"DeleteTemplate", 
			"DeleteUserSymbol", 
			"DeleteUserSymbols", 
			"Duplicate", 
			"GenerateFilterFromDatabase", 
			"GetChartDef", 
			"GetChartDefInfos", 
			"GetChartDefInfosFromType", 
			"GetEvaluationFilterInfos", 
			"GetFilter", 
			"GetFilterCheckSum", 
			"GetFilterInfos", 
			"GetFont", 
			"GetFontInfos", 
			"GetIntersectFilter", 
			"GetIntersectMergeFilter", 
			"GetLanguages", 
			"GetMethExt", 
			"GetMethodExtAttrGroups", 
			"GetMethodExtIconAttrAssignment", 
			"GetMethodExtIcons", 
			"GetMethodExtNames", 
			"GetMethodExtSymbols", 
			"GetMethodExtentionCheckSum", 
			"GetMethodExtentionVersion", 
			"GetTemplate", 
			"GetTemplateInfos", 
			"GetUserDefSymbolPorts", 
			"GetUserSymbols", 
			"MergeDatabaseContentToFilter", 
			"MergeFilter", 
			"Rename", 
			"ReplaceFilterByDatabaseContent", 
			"ResetMethodExtension", 
			"SetChartDef", 
			"SetConfigDBAdminPasswd", 
			"SetFilter", 
			"SetFont", 
			"SetLanguages", 
			"SetMethodExtAttrGroups", 
			"SetMethodExtIconAttrAssignment", 
			"SetMethodExtNames", 
			"SetMethodExtention", 
			"SetTemplate", 
			"SetUserDefSymbol", 
			"addQuery", 
			"createSysConfigFileTransfer", 
			"deleteQuery", 
			"deleteUserAttribute", 
			"deleteUserAttributes", 
			"deleteUserModel", 
			"deleteUserModels", 
			"getExecutableQueryInfos", 
			"getFilterByGUID", 
			"getMethodExtModels", 
			"getQuery", 
			"getQueryAttribute", 
			"getQueryInfos", 
			"getTemplateAndUsedFonts", 
			"getTemplateByGUID", 
			"getUserAttributeByGUID", 
			"getUserAttributeGroupByGUID", 
			"getUserModel", 
			"getUserModelByGUID", 
			"getUserModels", 
			"getUserSymbolByGUID", 
			"getVersionNr", 
			"isPartOfNestedQuery", 
			"nestQuery", 
			"setQuery", 
			"setUserAttribute", 
			"setUserModel", 
			"xmlExport", 
			"xmlImport"
		};
		
		// -1 means "not found". It stays -1 unless one of the two searches below hits, and it then
		// falls through to the default branch of the switch.
		int _opsIndex = -1;
		// The search range is half open, [start, end): start is the first candidate index and end
		// is one past the last. With 84 names the first range is [0, 84).
		int _opsListStart = 0;
		int _opsListEnd = opsList.length;

		// Binary search over opsList, which only works while the array stays in String.compareTo
		// order and each case number below equals the name's position. Example for "GetFont": mid
		// 42 "ReplaceFilterByDatabaseContent" is greater, so end=42; mid 21 "GetFilterInfos" is
		// less, so start=22; mid 32 and then 27 are greater; mid 24 "GetIntersectFilter" is
		// greater, so end=24; mid 23 "GetFontInfos" is greater because it is longer with the same
		// prefix; mid 22 matches and dispatches case 22.
		while(_opsListEnd > _opsListStart) {
		  // Integer midpoint rounding down. Start and end never exceed 84, so the sum cannot
		  // overflow.
		  int tmp = (_opsListEnd + _opsListStart) / 2;
		  // compareTo orders by UTF-16 code unit, so every capitalised name sorts before every
		  // lower-case one. That is why "SetUserDefSymbol" (54) precedes "addQuery" (55), and any
		  // new name must be placed by that rule, not alphabetically ignoring case.
		  int _compareResult = opsList[tmp].compareTo(opName);
		  if (_compareResult == 0) {
		    _opsIndex = tmp;
		    break;
		  } else if (_compareResult > 0) {
		    // The table entry is greater than the name, so the name can only be at smaller
		    // indexes. Moving end down to tmp keeps tmp itself out of the next range.
		    _opsListEnd = tmp;
		  } else {
		    // The table entry is smaller, so the search continues above tmp. The +1 makes the
		    // range shrink on every pass, which is what lets the loop end when the name is absent.
		    _opsListStart = tmp + 1;
		  }
		}
		// retry without a leading underscore
		if (_opsIndex == -1 && opName.charAt(0)=='_') {
			// The range is reset to the whole table because the first search left start and end
			// collapsed around the failed position.
			_opsListStart=0;
			_opsListEnd=opsList.length;
			// Only one leading underscore is removed. A name starting with two underscores is
			// looked up with one underscore still attached.
			String _callName = opName.substring(1);		
			while(_opsListEnd > _opsListStart) {
			  int tmp = (_opsListEnd + _opsListStart) / 2;
			  int _compareResult = opsList[tmp].compareTo(_callName);
			  if (_compareResult == 0) {
			    _opsIndex = tmp;
			    break;
			  } else if (_compareResult > 0) {
			    _opsListEnd = tmp;
			  } else {
			    _opsListStart = tmp + 1;
			  }
			}
		}
		
		// Each case number is the index of the same name in opsList. Adding, removing or
		// reordering a name shifts every later index, and the cases must be renumbered to match or
		// requests will reach the wrong handler.
		switch( _opsIndex) {
		case 0: 
			return _OB_op_AddChartDef(_is, rh);
		case 1: 
			return _OB_op_AddFilter(_is, rh);
		case 2: 
			return _OB_op_AddFont(_is, rh);
		case 3: 
			return _OB_op_AddLanguage(_is, rh);
		case 4: 
			return _OB_op_AddTemplate(_is, rh);
		case 5: 
			return _OB_op_CheckConfDBAdminPasswd(_is, rh);
		case 6: 
			return _OB_op_DeleteChartDef(_is, rh);
		case 7: 
			return _OB_op_DeleteFilter(_is, rh);
		case 8: 
			return _OB_op_DeleteFont(_is, rh);
		case 9: 
			return _OB_op_DeleteLanguage(_is, rh);
		case 10: 
			return _OB_op_DeleteTemplate(_is, rh);
		case 11: 
			return _OB_op_DeleteUserSymbol(_is, rh);
		case 12: 
			return _OB_op_DeleteUserSymbols(_is, rh);
		case 13: 
			return _OB_op_Duplicate(_is, rh);
		case 14: 
			return _OB_op_GenerateFilterFromDatabase(_is, rh);
		case 15: 
			return _OB_op_GetChartDef(_is, rh);
		case 16: 
			return _OB_op_GetChartDefInfos(_is, rh);
		case 17: 
			return _OB_op_GetChartDefInfosFromType(_is, rh);
		case 18: 
			return _OB_op_GetEvaluationFilterInfos(_is, rh);
		case 19: 
			return _OB_op_GetFilter(_is, rh);
		case 20: 
			return _OB_op_GetFilterCheckSum(_is, rh);
		case 21: 
			return _OB_op_GetFilterInfos(_is, rh);
		case 22: 
			return _OB_op_GetFont(_is, rh);
		case 23: 
			return _OB_op_GetFontInfos(_is, rh);
		case 24: 
			return _OB_op_GetIntersectFilter(_is, rh);
		case 25: 
			return _OB_op_GetIntersectMergeFilter(_is, rh);
		case 26: 
			return _OB_op_GetLanguages(_is, rh);
		case 27: 
			return _OB_op_GetMethExt(_is, rh);
		case 28: 
			return _OB_op_GetMethodExtAttrGroups(_is, rh);
		case 29: 
			return _OB_op_GetMethodExtIconAttrAssignment(_is, rh);
		case 30: 
			return _OB_op_GetMethodExtIcons(_is, rh);
		case 31: 
			return _OB_op_GetMethodExtNames(_is, rh);
		case 32: 
			return _OB_op_GetMethodExtSymbols(_is, rh);
		case 33: 
			return _OB_op_GetMethodExtentionCheckSum(_is, rh);
		case 34: 
			return _OB_op_GetMethodExtentionVersion(_is, rh);
		case 35: 
			return _OB_op_GetTemplate(_is, rh);
		case 36: 
			return _OB_op_GetTemplateInfos(_is, rh);
		case 37: 
			return _OB_op_GetUserDefSymbolPorts(_is, rh);
		case 38: 
			return _OB_op_GetUserSymbols(_is, rh);
		case 39: 
			return _OB_op_MergeDatabaseContentToFilter(_is, rh);
		case 40: 
			return _OB_op_MergeFilter(_is, rh);
		case 41: 
			return _OB_op_Rename(_is, rh);
		case 42: 
			return _OB_op_ReplaceFilterByDatabaseContent(_is, rh);
		case 43: 
			return _OB_op_ResetMethodExtension(_is, rh);
		case 44: 
			return _OB_op_SetChartDef(_is, rh);
		case 45: 
			return _OB_op_SetConfigDBAdminPasswd(_is, rh);
		case 46: 
			return _OB_op_SetFilter(_is, rh);
		case 47: 
			return _OB_op_SetFont(_is, rh);
		case 48: 
			return _OB_op_SetLanguages(_is, rh);
		case 49: 
			return _OB_op_SetMethodExtAttrGroups(_is, rh);
		case 50: 
			return _OB_op_SetMethodExtIconAttrAssignment(_is, rh);
		case 51: 
			return _OB_op_SetMethodExtNames(_is, rh);
		case 52: 
			return _OB_op_SetMethodExtention(_is, rh);
		case 53: 
			return _OB_op_SetTemplate(_is, rh);
		case 54: 
			return _OB_op_SetUserDefSymbol(_is, rh);
		case 55: 
			return _OB_op_addQuery(_is, rh);
		case 56: 
			return _OB_op_createSysConfigFileTransfer(_is, rh);
		case 57: 
			return _OB_op_deleteQuery(_is, rh);
		case 58: 
			return _OB_op_deleteUserAttribute(_is, rh);
		case 59: 
			return _OB_op_deleteUserAttributes(_is, rh);
		case 60: 
			return _OB_op_deleteUserModel(_is, rh);
		case 61: 
			return _OB_op_deleteUserModels(_is, rh);
		case 62: 
			return _OB_op_getExecutableQueryInfos(_is, rh);
		case 63: 
			return _OB_op_getFilterByGUID(_is, rh);
		case 64: 
			return _OB_op_getMethodExtModels(_is, rh);
		case 65: 
			return _OB_op_getQuery(_is, rh);
		case 66: 
			return _OB_op_getQueryAttribute(_is, rh);
		case 67: 
			return _OB_op_getQueryInfos(_is, rh);
		case 68: 
			return _OB_op_getTemplateAndUsedFonts(_is, rh);
		case 69: 
			return _OB_op_getTemplateByGUID(_is, rh);
		case 70: 
			return _OB_op_getUserAttributeByGUID(_is, rh);
		case 71: 
			return _OB_op_getUserAttributeGroupByGUID(_is, rh);
		case 72: 
			return _OB_op_getUserModel(_is, rh);
		case 73: 
			return _OB_op_getUserModelByGUID(_is, rh);
		case 74: 
			return _OB_op_getUserModels(_is, rh);
		case 75: 
			return _OB_op_getUserSymbolByGUID(_is, rh);
		case 76: 
			return _OB_op_getVersionNr(_is, rh);
		case 77: 
			return _OB_op_isPartOfNestedQuery(_is, rh);
		case 78: 
			return _OB_op_nestQuery(_is, rh);
		case 79: 
			return _OB_op_setQuery(_is, rh);
		case 80: 
			return _OB_op_setUserAttribute(_is, rh);
		case 81: 
			return _OB_op_setUserModel(_is, rh);
		case 82: 
			return _OB_op_xmlExport(_is, rh);
		case 83: 
			return _OB_op_xmlImport(_is, rh);
		default:
			// Reached for any name absent from the table even after the underscore retry. The ORB
			// sends this standard CORBA system exception back to the client in place of a reply.
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	//=====================================================================
	//
	// AddChartDef
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_AddChartDef(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Handler pattern used throughout: _out stays null until a reply is created in either the
		// normal or the exception branch. The first parameter is out-only, so nothing is read for
		// it; an empty VGUIDHolder is passed and the operation is expected to set its value.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder _arg0 = new com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder();
		com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDef _arg1;
		// Only the chart definition travels in the request because the identifier is an out
		// parameter. Reading happens before the try, so a failure while unmarshalling is not
		// turned into a ServerException reply and leaves _invoke to the ORB.
		_arg1 = com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefHelper.read(_is);
		try {
			AddChartDef(_arg0, _arg1);
			// The normal reply is created only after the operation returns. If it throws
			// ServerException, no normal reply has been started and the catch can open an
			// exception reply instead.
			_out = rh.createReply();
			// The reply body consists solely of the identifier placed in the holder. The client
			// side reads it back into its own holder in the same position.
			com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(_out, _arg0.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			// Only ServerException gets this treatment. The exception reply carries the exception
			// written by its helper, and any other exception from the operation propagates out of
			// the handler unchanged.
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		// Returns whichever reply stream was built; the ORB sends it, and the handler keeps no
		// reference to it.
		return _out;
	}


	//=====================================================================
	//
	// AddFilter
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_AddFilter(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Same shape as AddChartDef: an out VGUID followed by one in value, here a filter, with
		// the identifier produced by the operation returned in the reply.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder _arg0 = new com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder();
		com.quadetro.aris.cltech.common.corba.configcommon.VConfFilter _arg1;
		// The filter is the only value read from the request. Its helper consumes the whole
		// struct, leaving the stream at its end for this operation.
		_arg1 = com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHelper.read(_is);
		try {
			AddFilter(_arg0, _arg1);
			_out = rh.createReply();
			// If the operation returns without setting the holder's value, the helper is handed
			// the holder's initial value.
			com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(_out, _arg0.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// AddFont
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_AddFont(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Out-identifier plus in-value layout again, this time for a font. The order of holder
		// creation and reading does not matter because the out holder takes nothing from the
		// stream.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder _arg0 = new com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder();
		com.quadetro.aris.cltech.common.corba.configcommon.VConfFont _arg1;
		// The font struct is decoded in full before the operation is called, so the operation
		// always receives a completed value or is never called at all.
		_arg1 = com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHelper.read(_is);
		try {
			AddFont(_arg0, _arg1);
			_out = rh.createReply();
			// The identifier is the only content of a successful reply.
			com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(_out, _arg0.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// AddLanguage
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_AddLanguage(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// A single locale identifier comes in and nothing goes out, so a successful reply has an
		// empty body.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		// LocaleId_tHelper yields a Java int, the 32-bit type the IDL long maps to. A locale id is
		// therefore passed as a plain number, not as an object.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(_is);
		try {
			AddLanguage(_arg0);
			// No values are written after createReply; the client learns only that the call
			// completed without a ServerException.
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// AddTemplate
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_AddTemplate(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Template variant of the out-identifier pattern used by AddChartDef, AddFilter and
		// AddFont.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder _arg0 = new com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder();
		com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate _arg1;
		// The template struct is read in full from the request before the try block.
		_arg1 = com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHelper.read(_is);
		try {
			AddTemplate(_arg0, _arg1);
			_out = rh.createReply();
			// Writes back the identifier the operation stored in the holder, the only output of
			// the call.
			com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(_out, _arg0.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// CheckConfDBAdminPasswd
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_CheckConfDBAdminPasswd(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// One narrow string argument in, one boolean result out.
		org.omg.CORBA.portable.OutputStream _out = null;
		String _arg0;
		// read_string decodes an IDL string, not a wstring, so the argument travels as narrow
		// characters; compare Rename, which uses read_wstring.
		_arg0 = _is.read_string();
		try {
			// The boolean is a true return value rather than an out parameter, so no holder is
			// involved and the result is written straight after createReply.
			boolean _result = CheckConfDBAdminPasswd(_arg0);
			_out = rh.createReply();
			_out.write_boolean(_result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// DeleteChartDef
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_DeleteChartDef(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Delete-by-identifier pattern: one VGUID in, empty reply body on success, ServerException
		// reply on failure.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The identifier is decoded by VGUIDHelper, the same helper the Add operations use to
		// write the identifiers they return, so an identifier received from AddChartDef can be
		// sent back here unchanged.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			DeleteChartDef(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// DeleteFilter
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_DeleteFilter(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Same delete-by-identifier layout as DeleteChartDef, applied to filters.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The identifier is the whole request body for this operation.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			DeleteFilter(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// DeleteFont
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_DeleteFont(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Two in arguments here, an identifier and a boolean, and no output.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		boolean _arg1;
		// The identifier must be read before the boolean because that is the order in which the
		// request body was written; swapping the two reads would misalign the stream.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		// The boolean is passed unchanged as the second argument of DeleteFont.
		_arg1 = _is.read_boolean();
		try {
			DeleteFont(_arg0, _arg1);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// DeleteLanguage
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_DeleteLanguage(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Mirror of AddLanguage: one locale id in, nothing out.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		// As in AddLanguage, the locale id arrives as a 32-bit int through LocaleId_tHelper.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(_is);
		try {
			DeleteLanguage(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// DeleteTemplate
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_DeleteTemplate(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Delete-by-identifier pattern for templates, the counterpart of AddTemplate and
		// GetTemplate.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// A single VGUID makes up the request body.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			DeleteTemplate(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// DeleteUserSymbol
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_DeleteUserSymbol(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// A numeric key plus a boolean come in, matching deleteUserAttribute and deleteUserModel
		// further down.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		boolean _arg1;
		// read_long reads a 32-bit IDL long into a Java int; it is not a Java long.
		// GenerateFilterFromDatabase shows where a 64-bit value is read instead.
		_arg0 = _is.read_long();
		// Read second because the boolean follows the number in the request body.
		_arg1 = _is.read_boolean();
		try {
			DeleteUserSymbol(_arg0, _arg1);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// DeleteUserSymbols
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_DeleteUserSymbols(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Batch form of DeleteUserSymbol: a sequence of numbers in and an empty reply out. No
		// boolean is read here.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0[];
		// The sequence helper reads the element count and then that many ints. An empty sequence
		// yields a zero-length array, and the operation is still called with it.
		_arg0 = com.quadetro.aris.cltech.common.corba.configcommon.UserSymbolNumList_tHelper.read(_is);
		try {
			DeleteUserSymbols(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// Duplicate
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_Duplicate(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Takes one identifier and returns nothing, so a successful reply has an empty body.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The identifier is read before the try, so the operation only runs once it has been
		// decoded.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			Duplicate(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GenerateFilterFromDatabase
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GenerateFilterFromDatabase(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Five in arguments and an object-reference result. The same parameter layout is used by
		// MergeDatabaseContentToFilter and ReplaceFilterByDatabaseContent.
		org.omg.CORBA.portable.OutputStream _out = null;
		long _arg0;
		int _arg1;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg2;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo _arg3[];
		short _arg4;
		// DbSessionIdHelper produces a Java long, so this value is 64 bits wide on the wire,
		// unlike the 32-bit read_long that follows.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_is);
		// Arguments two to five are read strictly in declaration order: a 32-bit int, an
		// identifier, a list of info structs and finally a 16-bit short.
		_arg1 = _is.read_long();
		_arg2 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		_arg3 = com.quadetro.aris.cltech.common.corba.configcommon.ConfInfoList_tHelper.read(_is);
		// read_short yields a Java short; the value is passed on without range checks.
		_arg4 = _is.read_short();
		try {
			// The result is a remote object reference. The call hands it back and does not wait
			// for the work it represents, so the client continues through that reference.
			com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = GenerateFilterFromDatabase(_arg0, _arg1, _arg2, _arg3, _arg4);
			_out = rh.createReply();
			// The interface helper marshals the reference itself, not the state behind it, so the
			// client receives something it can invoke on.
			com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.write(_out,_result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetChartDef
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetChartDef(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Get-by-identifier pattern: one identifier in, and an out holder that the operation fills
		// with the chart definition.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The holder starts empty and is not read from the stream because the parameter is
		// out-only.
		com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefHolder();
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			GetChartDef(_arg0, _arg1);
			_out = rh.createReply();
			// Writes the chart definition the operation placed in the holder. This is the reverse
			// of AddChartDef and SetChartDef, which read the same struct type.
			com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetChartDefInfos
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetChartDefInfos(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// A locale id and a VASNInfo struct come in; a list of info entries goes out through a
		// holder.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg1;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder _arg2 = new com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder();
		// The locale id is read first and the VASNInfo struct second, matching the parameter
		// order.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetChartDefInfos(_arg0, _arg1, _arg2);
			_out = rh.createReply();
			// The list is written with its count first, so an empty list still produces a valid
			// reply containing a zero count.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHelper.write(_out, _arg2.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetChartDefInfosFromType
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetChartDefInfosFromType(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Like GetChartDefInfos, but the second input is a plain 32-bit number read with read_long
		// instead of a VASNInfo struct.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		int _arg1;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder _arg2 = new com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder();
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(_is);
		// This number is used as the second argument, between the locale id and the out list.
		_arg1 = _is.read_long();
		try {
			GetChartDefInfosFromType(_arg0, _arg1, _arg2);
			_out = rh.createReply();
			// The resulting list uses the same ConfigInfoList_t encoding as the other Info
			// queries.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHelper.write(_out, _arg2.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetEvaluationFilterInfos
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetEvaluationFilterInfos(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Same shape as GetChartDefInfos, except the first input is read with read_long rather
		// than with LocaleId_tHelper.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg1;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder _arg2 = new com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder();
		// Both kinds of read produce a Java int, so the operation receives the first value as an
		// int either way.
		_arg0 = _is.read_long();
		_arg1 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetEvaluationFilterInfos(_arg0, _arg1, _arg2);
			_out = rh.createReply();
			// The filled info list is the whole reply body.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHelper.write(_out, _arg2.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetFilter
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetFilter(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Get-by-identifier for filters; the filter comes back through an out holder.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The holder's value is what the operation assigns; nothing is read into it from the
		// request.
		com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder();
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			GetFilter(_arg0, _arg1);
			_out = rh.createReply();
			// Marshals the filter with the same helper that AddFilter and SetFilter use to read
			// one, so the round trip keeps the struct layout.
			com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetFilterCheckSum
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetFilterCheckSum(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier in, checksum bytes out as the return value.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			// The return value is a byte array rather than a holder, so it is written directly
			// once the reply exists.
			byte[] _result = GetFilterCheckSum(_arg0);
			_out = rh.createReply();
			// CheckSum_tHelper is named without a package, so it resolves to this package, as do
			// PortMap_t and IConfigServiceHelper.
			CheckSum_tHelper.write(_out,_result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetFilterInfos
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetFilterInfos(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Same parameter layout as GetEvaluationFilterInfos: a number, a VASNInfo, and an out info
		// list.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg1;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder _arg2 = new com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder();
		// The first argument is read as a raw 32-bit long, not through the locale helper.
		_arg0 = _is.read_long();
		_arg1 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetFilterInfos(_arg0, _arg1, _arg2);
			_out = rh.createReply();
			// Writes the list the operation placed in the holder.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHelper.write(_out, _arg2.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetFont
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetFont(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Get-by-identifier for fonts.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// An empty font holder is passed in for the operation to fill.
		com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHolder();
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			GetFont(_arg0, _arg1);
			_out = rh.createReply();
			// The font struct in the holder becomes the full reply body.
			com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetFontInfos
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetFontInfos(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Locale id plus VASNInfo in, info list out, the same layout as GetChartDefInfos and
		// GetTemplateInfos.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg1;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder _arg2 = new com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder();
		// Read through LocaleId_tHelper like the other locale-based Info queries.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetFontInfos(_arg0, _arg1, _arg2);
			_out = rh.createReply();
			// The font info list is written with the shared ConfigInfoList_t helper.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHelper.write(_out, _arg2.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetIntersectFilter
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetIntersectFilter(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// A list of identifiers comes in and a single combined filter goes out through a holder.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0[];
		com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder();
		// The whole identifier list is read as one sequence. An empty list gives a zero-length
		// array and is still passed to the operation.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(_is);
		try {
			GetIntersectFilter(_arg0, _arg1);
			_out = rh.createReply();
			// A single filter is returned however many identifiers were sent.
			com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetIntersectMergeFilter
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetIntersectMergeFilter(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Two identifier lists in, one filter out.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0[];
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg1[];
		com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder _arg2 = new com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder();
		// The first list is read first and the second straight after it. Each sequence carries its
		// own count, which is how the reader knows where the first list ends.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(_is);
		try {
			GetIntersectMergeFilter(_arg0, _arg1, _arg2);
			_out = rh.createReply();
			// The resulting filter is written from the third, out-only parameter.
			com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHelper.write(_out, _arg2.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetLanguages
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetLanguages(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// No in arguments, so the request stream _is is not read at all. The only output is the
		// list of locale ids from the holder.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.configcommon.LocaleIdList_tHolder _arg0Holder = new com.quadetro.aris.cltech.common.corba.configcommon.LocaleIdList_tHolder();
		try {
			GetLanguages(_arg0Holder);
			_out = rh.createReply();
			// The locale list is written as a sequence of ints, the same encoding SetLanguages
			// reads.
			com.quadetro.aris.cltech.common.corba.configcommon.LocaleIdList_tHelper.write(_out, _arg0Holder.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetMethExt
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetMethExt(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// VASNInfo in, method extension data out. The holder is the second parameter even though
		// its variable name mentions arg0.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataHolder _arg0Holder = new com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataHolder();
		// Only the VASNInfo is read; the holder is out-only.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetMethExt(_arg0, _arg0Holder);
			_out = rh.createReply();
			// Writes the extension data struct. SetMethodExtention reads the same type in the
			// opposite direction.
			com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataHelper.write(_out, _arg0Holder.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetMethodExtAttrGroups
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetMethodExtAttrGroups(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// VASNInfo in, a list of attribute entries out through a holder.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfUserAttrList_tHolder _arg0HolderHolder = new com.quadetro.aris.cltech.common.corba.configcommon.ConfUserAttrList_tHolder();
		// Reading the VASNInfo is all this request needs.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetMethodExtAttrGroups(_arg0, _arg0HolderHolder);
			_out = rh.createReply();
			// The attribute list goes out with ConfUserAttrList_tHelper, the same helper
			// SetMethodExtAttrGroups uses to read one in.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfUserAttrList_tHelper.write(_out, _arg0HolderHolder.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetMethodExtIconAttrAssignment
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetMethodExtIconAttrAssignment(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// VASNInfo in, a list of icon and attribute pairings out, the read side of
		// SetMethodExtIconAttrAssignment.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfIconAttrList_tHolder _arg0HolderHolder = new com.quadetro.aris.cltech.common.corba.configcommon.ConfIconAttrList_tHolder();
		// The request body holds only the VASNInfo.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetMethodExtIconAttrAssignment(_arg0, _arg0HolderHolder);
			_out = rh.createReply();
			// Writes the list using the ConfIconAttrList_t encoding.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfIconAttrList_tHelper.write(_out, _arg0HolderHolder.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetMethodExtIcons
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetMethodExtIcons(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// VASNInfo in, symbol list out. It uses the same list type as GetMethodExtSymbols and
		// GetUserSymbols, so all three replies share one layout.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolder _arg0HolderHolder = new com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolder();
		// The VASNInfo is decoded before the operation is called.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetMethodExtIcons(_arg0, _arg0HolderHolder);
			_out = rh.createReply();
			// The list in the holder is the only reply content.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHelper.write(_out, _arg0HolderHolder.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetMethodExtNames
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetMethodExtNames(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// VASNInfo in, name list out, the read counterpart of SetMethodExtNames.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHolder _arg0HolderHolder = new com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHolder();
		// One struct is read from the request.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetMethodExtNames(_arg0, _arg0HolderHolder);
			_out = rh.createReply();
			// Writes the names with ConfNameList_tHelper.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHelper.write(_out, _arg0HolderHolder.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetMethodExtSymbols
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetMethodExtSymbols(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Same types as GetMethodExtIcons: a VASNInfo in and a ConfUserSymbolList_t out. Only the
		// operation called differs.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolder _arg0HolderHolder = new com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolder();
		// The VASNInfo is the full request body.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetMethodExtSymbols(_arg0, _arg0HolderHolder);
			_out = rh.createReply();
			// Writes the symbol list through the shared list helper.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHelper.write(_out, _arg0HolderHolder.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetMethodExtentionCheckSum
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetMethodExtentionCheckSum(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// VASNInfo in, checksum bytes out as the return value, like GetFilterCheckSum but keyed by
		// the VASNInfo.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg0;
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			// The byte array is written with the same CheckSum_tHelper as GetFilterCheckSum, so
			// both checksums arrive in one format.
			byte[] _result = GetMethodExtentionCheckSum(_arg0);
			_out = rh.createReply();
			CheckSum_tHelper.write(_out,_result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetMethodExtentionVersion
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetMethodExtentionVersion(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Takes no arguments and leaves _is unread; the single int result is the whole reply body.
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			int _result = GetMethodExtentionVersion();
			_out = rh.createReply();
			// write_long writes a 32-bit IDL long, matching the Java int returned.
			_out.write_long(_result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetTemplate
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetTemplate(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Get-by-identifier for templates, alongside getTemplateByGUID, which takes the same
		// inputs and outputs.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The template holder starts empty and is filled by the operation.
		com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder();
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			GetTemplate(_arg0, _arg1);
			_out = rh.createReply();
			// Marshals the template with the helper AddTemplate and SetTemplate use for reading.
			com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetTemplateInfos
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetTemplateInfos(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Locale id and VASNInfo in, info list out, the same layout as GetFontInfos.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg1;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder _arg2 = new com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder();
		// The locale id comes first on the wire, then the VASNInfo.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetTemplateInfos(_arg0, _arg1, _arg2);
			_out = rh.createReply();
			// Writes the template info list.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHelper.write(_out, _arg2.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetUserDefSymbolPorts
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetUserDefSymbolPorts(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// An identifier list and a VASNInfo come in; a port map goes out through a holder whose
		// type belongs to this package.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0[];
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg1;
		PortMap_tHolder _arg2 = new PortMap_tHolder();
		// The identifier list precedes the VASNInfo in the request and is read first.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetUserDefSymbolPorts(_arg0, _arg1, _arg2);
			_out = rh.createReply();
			// PortMap_tHelper marshals the map value taken from the holder.
			PortMap_tHelper.write(_out, _arg2.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// GetUserSymbols
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_GetUserSymbols(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Same inputs as GetUserDefSymbolPorts, but the output is a symbol list instead of a port
		// map.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0[];
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg1;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolder _arg2HolderHolder = new com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolder();
		// Identifier list first, then VASNInfo, in parameter order.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			GetUserSymbols(_arg0, _arg1, _arg2HolderHolder);
			_out = rh.createReply();
			// The symbol list uses the same encoding as the method-extension symbol queries.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHelper.write(_out, _arg2HolderHolder.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// MergeDatabaseContentToFilter
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_MergeDatabaseContentToFilter(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identical parameter layout and result type to GenerateFilterFromDatabase; only the
		// operation called differs.
		org.omg.CORBA.portable.OutputStream _out = null;
		long _arg0;
		int _arg1;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg2;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo _arg3[];
		short _arg4;
		// The session value is read as a 64-bit Java long, followed by a 32-bit int, an
		// identifier, an info list and a short.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_is);
		_arg1 = _is.read_long();
		_arg2 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		_arg3 = com.quadetro.aris.cltech.common.corba.configcommon.ConfInfoList_tHelper.read(_is);
		_arg4 = _is.read_short();
		try {
			// Returns a remote reference instead of a finished result, as
			// GenerateFilterFromDatabase does.
			com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = MergeDatabaseContentToFilter(_arg0, _arg1, _arg2, _arg3, _arg4);
			_out = rh.createReply();
			// Marshals the returned reference so the client can invoke it.
			com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.write(_out,_result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// MergeFilter
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_MergeFilter(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// The first parameter is an out identifier; the three in arguments after it are an
		// identifier list, an info list and a short.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder _arg0 = new com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder();
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg1[];
		com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo _arg2[];
		short _arg3;
		// Reading starts with the second parameter because the out identifier has nothing in the
		// request.
		_arg1 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(_is);
		_arg2 = com.quadetro.aris.cltech.common.corba.configcommon.ConfInfoList_tHelper.read(_is);
		// The short is the last in argument and is read after both lists.
		_arg3 = _is.read_short();
		try {
			MergeFilter(_arg0, _arg1, _arg2, _arg3);
			_out = rh.createReply();
			// Only the identifier set by the operation is returned.
			com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(_out, _arg0.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// Rename
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_Rename(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier, number and wide string in, nothing out.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		int _arg1;
		String _arg2;
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		// The middle argument is a 32-bit int read with read_long.
		_arg1 = _is.read_long();
		// read_wstring decodes a wide IDL string, so the new name can carry characters beyond the
		// narrow character set read by read_string.
		_arg2 = _is.read_wstring();
		try {
			Rename(_arg0, _arg1, _arg2);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// ReplaceFilterByDatabaseContent
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_ReplaceFilterByDatabaseContent(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Third operation with the same five-argument layout as GenerateFilterFromDatabase and
		// MergeDatabaseContentToFilter.
		org.omg.CORBA.portable.OutputStream _out = null;
		long _arg0;
		int _arg1;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg2;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo _arg3[];
		short _arg4;
		// The same read order applies: 64-bit session value, 32-bit int, identifier, info list,
		// short.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_is);
		_arg1 = _is.read_long();
		_arg2 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		_arg3 = com.quadetro.aris.cltech.common.corba.configcommon.ConfInfoList_tHelper.read(_is);
		_arg4 = _is.read_short();
		try {
			// As with the other two, the result is a reference the client uses after the reply
			// arrives.
			com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = ReplaceFilterByDatabaseContent(_arg0, _arg1, _arg2, _arg3, _arg4);
			_out = rh.createReply();
			// The reference is the entire reply body.
			com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.write(_out,_result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// ResetMethodExtension
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_ResetMethodExtension(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// No arguments and no results. A successful reply is empty and a failure becomes a
		// ServerException reply.
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			// The request stream is not touched because this operation takes no parameters.
			ResetMethodExtension();
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// SetChartDef
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_SetChartDef(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier and chart definition in, nothing out. This is the write counterpart of
		// GetChartDef.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDef _arg1;
		// The identifier is read first and the full chart definition struct second.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefHelper.read(_is);
		try {
			SetChartDef(_arg0, _arg1);
			// A successful reply carries no data.
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// SetConfigDBAdminPasswd
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_SetConfigDBAdminPasswd(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// One narrow string in, nothing out, the counterpart of CheckConfDBAdminPasswd.
		org.omg.CORBA.portable.OutputStream _out = null;
		String _arg0;
		// Read as an IDL string with read_string, the same encoding CheckConfDBAdminPasswd uses
		// for its argument.
		_arg0 = _is.read_string();
		try {
			SetConfigDBAdminPasswd(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// SetFilter
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_SetFilter(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier plus filter in, empty reply on success.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfFilter _arg1;
		// Identifier first, then the filter struct, in parameter order.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHelper.read(_is);
		try {
			SetFilter(_arg0, _arg1);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// SetFont
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_SetFont(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier plus font in, empty reply on success.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfFont _arg1;
		// The same two-step read as SetFilter, with the font struct as the second value.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHelper.read(_is);
		try {
			SetFont(_arg0, _arg1);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// SetLanguages
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_SetLanguages(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// A list of locale ids in, nothing out, the write side of GetLanguages.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0[];
		// The sequence helper returns an int array. An empty list yields a zero-length array that
		// is still passed to the operation.
		_arg0 = com.quadetro.aris.cltech.common.corba.configcommon.LocaleIdList_tHelper.read(_is);
		try {
			SetLanguages(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// SetMethodExtAttrGroups
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_SetMethodExtAttrGroups(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// A list of attribute entries in, nothing out. It mirrors GetMethodExtAttrGroups but takes
		// no VASNInfo.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr _arg0[];
		// The whole request body is this one sequence.
		_arg0 = com.quadetro.aris.cltech.common.corba.configcommon.ConfUserAttrList_tHelper.read(_is);
		try {
			SetMethodExtAttrGroups(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// SetMethodExtIconAttrAssignment
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_SetMethodExtIconAttrAssignment(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// A list of icon and attribute pairing structs in, nothing out.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfIconAttrStruct _arg0[];
		// Decoded with the same list helper that GetMethodExtIconAttrAssignment writes with.
		_arg0 = com.quadetro.aris.cltech.common.corba.configcommon.ConfIconAttrList_tHelper.read(_is);
		try {
			SetMethodExtIconAttrAssignment(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// SetMethodExtNames
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_SetMethodExtNames(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// A list of name structs in, nothing out.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfNameStruct _arg0[];
		// One sequence read makes up the full request.
		_arg0 = com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHelper.read(_is);
		try {
			SetMethodExtNames(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// SetMethodExtention
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_SetMethodExtention(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// One method extension data struct in, nothing out, the write counterpart of GetMethExt.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.configcommon.VMethExtData _arg0;
		// The struct is decoded with VMethExtDataHelper before the operation runs.
		_arg0 = com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataHelper.read(_is);
		try {
			SetMethodExtention(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// SetTemplate
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_SetTemplate(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier plus template in, empty reply on success.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate _arg1;
		// The identifier precedes the template struct in the request body.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHelper.read(_is);
		try {
			SetTemplate(_arg0, _arg1);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// SetUserDefSymbol
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_SetUserDefSymbol(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Inout parameter: the holder is filled from the request, the operation may change its
		// value, and the possibly changed value is sent back.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHolder _arg0 = new com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHolder();
		// Unlike the out holders elsewhere, this one gets its value from the stream before the
		// call. The operation therefore sees the client's symbol, not an empty holder.
		_arg0.value = com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHelper.read(_is);
		try {
			SetUserDefSymbol(_arg0);
			_out = rh.createReply();
			// Whatever the holder contains after the call goes into the reply, so changes the
			// operation makes to the symbol reach the client.
			com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHelper.write(_out, _arg0.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// addQuery
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_addQuery(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Out identifier plus in query, the same pattern as AddChartDef and the other Add
		// operations.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder _arg0 = new com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder();
		com.quadetro.aris.cltech.common.corba.configcommon.VConfQuery _arg1;
		// Only the query struct is read; the identifier holder is out-only.
		_arg1 = com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryHelper.read(_is);
		try {
			addQuery(_arg0, _arg1);
			_out = rh.createReply();
			// The new identifier from the holder is the reply body.
			com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(_out, _arg0.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// createSysConfigFileTransfer
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_createSysConfigFileTransfer(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// No arguments; it returns a remote file-transfer reference.
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			// The request stream is unused. The reference returned by the operation is marshalled
			// after the reply is created.
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = createSysConfigFileTransfer();
			_out = rh.createReply();
			// IFileTransferHelper writes an object reference, the same type xmlExport returns and
			// xmlImport reads.
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_out,_result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// deleteQuery
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_deleteQuery(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Delete-by-identifier for queries.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// A single identifier is the whole request.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			deleteQuery(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// deleteUserAttribute
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_deleteUserAttribute(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Number plus boolean in, nothing out, the same layout as DeleteUserSymbol.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		boolean _arg1;
		// The 32-bit key is read first, then the boolean.
		_arg0 = _is.read_long();
		_arg1 = _is.read_boolean();
		try {
			deleteUserAttribute(_arg0, _arg1);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// deleteUserAttributes
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_deleteUserAttributes(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// A number sequence in, nothing out, the batch form of deleteUserAttribute without its
		// boolean.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0[];
		// An empty sequence becomes a zero-length int array and still reaches the operation.
		_arg0 = com.quadetro.aris.cltech.common.corba.configcommon.UserAttributeNumList_tHelper.read(_is);
		try {
			deleteUserAttributes(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// deleteUserModel
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_deleteUserModel(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Number plus boolean in, nothing out, matching deleteUserAttribute.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		boolean _arg1;
		// The key is read as a 32-bit int, then the boolean after it.
		_arg0 = _is.read_long();
		_arg1 = _is.read_boolean();
		try {
			deleteUserModel(_arg0, _arg1);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// deleteUserModels
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_deleteUserModels(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// A number sequence in, nothing out, the batch form of deleteUserModel.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0[];
		// Decoded by UserModelNumList_tHelper into an int array.
		_arg0 = com.quadetro.aris.cltech.common.corba.configcommon.UserModelNumList_tHelper.read(_is);
		try {
			deleteUserModels(_arg0);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getExecutableQueryInfos
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getExecutableQueryInfos(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Three in arguments and an out info list: an int, an int sequence, and another int.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		int _arg1[];
		int _arg2;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder _arg3 = new com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder();
		// Read order is int, type-number sequence, int. The sequence's count prefix tells the
		// reader where the final int begins.
		_arg0 = _is.read_long();
		_arg1 = com.quadetro.aris.cltech.common.corba.configcommon.TypeNumList_tHelper.read(_is);
		_arg2 = _is.read_long();
		try {
			getExecutableQueryInfos(_arg0, _arg1, _arg2, _arg3);
			_out = rh.createReply();
			// Writes the info list from the fourth parameter's holder.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHelper.write(_out, _arg3.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getFilterByGUID
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getFilterByGUID(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier in, filter out through a holder. It has the same signature as GetFilter but
		// calls a separate operation.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The empty holder is filled by getFilterByGUID.
		com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder();
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			getFilterByGUID(_arg0, _arg1);
			_out = rh.createReply();
			// The filter is marshalled with the same helper GetFilter uses.
			com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getMethodExtModels
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getMethodExtModels(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// VASNInfo in, a list of user-defined model structs out.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHolder _arg1HolderHolder = new com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHolder();
		// The VASNInfo is all that is read.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			getMethodExtModels(_arg0, _arg1HolderHolder);
			_out = rh.createReply();
			// The model list uses the same type as getUserModels, so both replies share one
			// layout.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHelper.write(_out, _arg1HolderHolder.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getQuery
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getQuery(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier in, query out, the read counterpart of addQuery and setQuery.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryHolder();
		// The identifier is the only value taken from the request.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			getQuery(_arg0, _arg1);
			_out = rh.createReply();
			// Writes the query struct from the holder.
			com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getQueryAttribute
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getQueryAttribute(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier in, an int array returned as the result.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			// The array is a return value, not a holder, and is written directly.
			int[] _result = getQueryAttribute(_arg0);
			_out = rh.createReply();
			// AttrTypeNumList_tHelper writes the count and then the ints, so an empty array still
			// produces a valid reply.
			com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHelper.write(_out,_result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getQueryInfos
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getQueryInfos(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// A single 32-bit number in, an info list out.
		org.omg.CORBA.portable.OutputStream _out = null;
		int _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder();
		// read_long supplies the int argument.
		_arg0 = _is.read_long();
		try {
			getQueryInfos(_arg0, _arg1);
			_out = rh.createReply();
			// Writes the list of query infos.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getTemplateAndUsedFonts
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getTemplateAndUsedFonts(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier in and two out values: a template and a font list.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder();
		// Both holders are out-only and start empty; the operation fills both.
		com.quadetro.aris.cltech.common.corba.configcommon.ConfFontList_tHolder _arg2HolderHolder = new com.quadetro.aris.cltech.common.corba.configcommon.ConfFontList_tHolder();
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			getTemplateAndUsedFonts(_arg0, _arg1, _arg2HolderHolder);
			_out = rh.createReply();
			// The template is written before the font list. That order is part of the reply layout
			// and must match the order in which the client reads the values.
			com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHelper.write(_out, _arg1.value);
			// The font list follows the template in the same reply.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfFontList_tHelper.write(_out, _arg2HolderHolder.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getTemplateByGUID
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getTemplateByGUID(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier in, template out, the same types as GetTemplate.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The empty holder receives the template.
		com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder();
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			getTemplateByGUID(_arg0, _arg1);
			_out = rh.createReply();
			// Marshals the template with VConfTemplateHelper.
			com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getUserAttributeByGUID
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getUserAttributeByGUID(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier in, a complete attribute definition out through a holder.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The same holder type is used by getUserAttributeGroupByGUID and setUserAttribute.
		com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolder();
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			getUserAttributeByGUID(_arg0, _arg1);
			_out = rh.createReply();
			// Writes the attribute definition from the holder.
			com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getUserAttributeGroupByGUID
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getUserAttributeGroupByGUID(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Same types as getUserAttributeByGUID, but a different operation fills the holder.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The holder starts empty and is out-only.
		com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolder();
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			getUserAttributeGroupByGUID(_arg0, _arg1);
			_out = rh.createReply();
			// The reply layout matches getUserAttributeByGUID.
			com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getUserModel
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getUserModel(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier and VASNInfo in, a complete model definition out.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg1;
		com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolder _arg2 = new com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolder();
		// The identifier is read before the VASNInfo, in parameter order.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			getUserModel(_arg0, _arg1, _arg2);
			_out = rh.createReply();
			// Writes the model definition using the helper setUserModel reads with.
			com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHelper.write(_out, _arg2.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getUserModelByGUID
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getUserModelByGUID(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier only, with no VASNInfo, and a model definition out.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The holder is filled by the operation and not read from the stream.
		com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolder();
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			getUserModelByGUID(_arg0, _arg1);
			_out = rh.createReply();
			// Same reply encoding as getUserModel.
			com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getUserModels
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getUserModels(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// An identifier list and a VASNInfo in, a model list out.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0[];
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg1;
		com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHolder _arg2HolderHolder = new com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHolder();
		// The list comes first on the wire, then the VASNInfo.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			getUserModels(_arg0, _arg1, _arg2HolderHolder);
			_out = rh.createReply();
			// The model list is written with ConfUserDefModelList_tHelper, the same as
			// getMethodExtModels.
			com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHelper.write(_out, _arg2HolderHolder.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getUserSymbolByGUID
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getUserSymbolByGUID(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier in, a complete symbol definition out; the same type is passed inout by
		// SetUserDefSymbol.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The empty holder is filled by the operation.
		com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHolder _arg1 = new com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHolder();
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			getUserSymbolByGUID(_arg0, _arg1);
			_out = rh.createReply();
			// Writes the symbol definition from the holder.
			com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHelper.write(_out, _arg1.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// getVersionNr
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// No try block and no ServerException handling here: the operation's int result goes
		// straight into a normal reply, and anything it throws leaves the handler unconverted.
		org.omg.CORBA.portable.OutputStream _out = null;
		// The operation is called before the reply is created, so a thrown exception means no
		// reply stream is started.
		int _result = getVersionNr();
		_out = rh.createReply();
		// Writes the 32-bit result as the whole reply body.
		_out.write_long(_result);
		return _out;
	}


	//=====================================================================
	//
	// isPartOfNestedQuery
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_isPartOfNestedQuery(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier in, boolean result out.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			// The boolean is a return value written directly after createReply.
			boolean _result = isPartOfNestedQuery(_arg0);
			_out = rh.createReply();
			_out.write_boolean(_result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// nestQuery
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_nestQuery(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// An info list and two identifiers in, nothing out.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo _arg0[];
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg1;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg2;
		// The list is read first, then the two identifiers in parameter order; swapping the
		// identifier reads would pass each value as the other argument.
		_arg0 = com.quadetro.aris.cltech.common.corba.configcommon.ConfInfoList_tHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		_arg2 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			nestQuery(_arg0, _arg1, _arg2);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// setQuery
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_setQuery(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier plus query in, nothing out.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.VConfQuery _arg1;
		// The identifier precedes the query struct on the wire.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		_arg1 = com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryHelper.read(_is);
		try {
			setQuery(_arg0, _arg1);
			_out = rh.createReply();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// setUserAttribute
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_setUserAttribute(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Inout attribute definition, the same pattern as SetUserDefSymbol: read in, possibly
		// changed by the operation, written back.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolder _arg0 = new com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolder();
		// The holder's value comes from the request, so the operation starts with the client's
		// attribute definition.
		_arg0.value = com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHelper.read(_is);
		try {
			setUserAttribute(_arg0);
			_out = rh.createReply();
			// The value after the call is returned, carrying any changes the operation made.
			com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHelper.write(_out, _arg0.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// setUserModel
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_setUserModel(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Inout model definition, the same pattern as setUserAttribute.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolder _arg0 = new com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolder();
		// The holder is filled from the stream before the call.
		_arg0.value = com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHelper.read(_is);
		try {
			setUserModel(_arg0);
			_out = rh.createReply();
			// Writes the model definition as it stands after the operation.
			com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHelper.write(_out, _arg0.value);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// xmlExport
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_xmlExport(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// Identifier in, a file-transfer reference out as the return value.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _arg0;
		// The identifier is the whole request body.
		_arg0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_is);
		try {
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = xmlExport(_arg0);
			_out = rh.createReply();
			// The reference is marshalled so the client can use it after the reply.
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_out,_result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}


	//=====================================================================
	//
	// xmlImport
	//
	//=====================================================================
	private org.omg.CORBA.portable.OutputStream _OB_op_xmlImport(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh) {
		// A file-transfer reference, import options and a VASNInfo come in; a progress reference
		// goes out.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _arg0;
		com.quadetro.aris.cltech.common.corba.configcommon.VImportOptions _arg1;
		com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo _arg2;
		// The first argument is an object reference decoded from the request, so the operation
		// receives a proxy for a remote object rather than a local value.
		_arg0 = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_is);
		// The import options follow the reference, and the VASNInfo is read last.
		_arg1 = com.quadetro.aris.cltech.common.corba.configcommon.VImportOptionsHelper.read(_is);
		_arg2 = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.read(_is);
		try {
			com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = xmlImport(_arg0, _arg1, _arg2);
			_out = rh.createReply();
			// Like the database-filter operations, the result is a progress reference the client
			// uses after the reply arrives.
			com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.write(_out,_result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			_out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}

}
