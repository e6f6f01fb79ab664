/*
 * Dispatches incoming CORBA requests for the script administration interface to abstract
 * operations that a subclass implements. The ORB calls _invoke with an operation name. A binary
 * search over a sorted name table maps that name to an index, and a switch routes the index to one
 * private handler per operation. Each handler unmarshals its arguments from the request stream in
 * wire order and calls the matching IScriptAdminOperations method on this object. It then creates
 * a normal reply carrying the result or, where it catches a declared user exception, an exception
 * reply. _this and _all_interfaces expose the object reference and the repository ids held in
 * _ob_ids_.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoListHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryListHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Servant base for the interface. A concrete subclass supplies the operation bodies from
 * IScriptAdminOperations, and this class supplies only the request decoding and reply encoding
 * through InvokeHandler.
 */
public abstract class IScriptAdminPOA extends Servant
	implements InvokeHandler, IScriptAdminOperations
{

	/**
	 * Returns a typed reference by narrowing the generic reference from Servant._this_object().
	 * That call depends on the servant being associated with a POA or being invoked inside a
	 * request on it.
	 */
	public IScriptAdmin _this() {
		return IScriptAdminHelper.narrow(super._this_object());
	}

	/**
	 * Same as the no-argument form, but passes the ORB so that the servant can be implicitly
	 * activated on that ORB's root POA when it is not yet active.
	 */
	public IScriptAdmin _this(ORB orb) {
		return IScriptAdminHelper.narrow(super._this_object(orb));
	}

	/**
	 * Ignores both the POA and the object id, so every object this servant incarnates reports the
	 * same three repository ids, most derived first.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return this._ob_ids_;
	}

	/**
	 * Entry point the ORB calls for each request. It maps the operation name to a handler, which
	 * reads the arguments from _is and builds the reply through _rh; the stream that handler
	 * returns is the reply.
	 */
	public OutputStream _invoke(String method, InputStream _is,
			ResponseHandler _rh) {
		// Object of OutputStream type
		OutputStream _out = null;
		// Binary search over the sorted operation names
		String[] ids = { "addCommonFiles", "addNewScript", "addVBScript", // 00-02
		        "changeScriptAdminPassword", "checkScriptAdminPasswd", "createCategory", // 03-05
				"deleteCategory", "deleteCommonFiles", "deleteScript", // 06-08
				"exportScript", "findDeclaration", "findDeclarationFixed", // 09-11
				"findUsages", "getAllScriptInfosForExecList", "getArisComponent", // 12-14
				"getBrowserObjectModelDefinition", "getCategories", "getCommonFile", // 15-17
				"getCommonFiles", "getEventScripts", "getFile", // 18-20
				"getObjectModelDefinition", "getReportDefinition", "getReportDefinitionTemplate", // 21-23
				"getReportDefinitionTemplates", "getScript", "getScriptComponents", // 24-26
				"getScriptInfo","getScriptInfosByCategory", "getScriptSourceCodeWithoutSaving", // 27-29
				"getVersionNr", "getZipFileContentNames", "importScript", // 30-32
				"isDeveloperLanguageActive", "renameCategory", "renameCommonFile", // 33-35
				"setReportDefinition", "setReportDefinitionTemplate", "setScript", // 36-38
				"setScriptInfo", "unLock", "unLockScript", "unLockScriptFixed" }; // 39-42
				
		
		// The search is correct only while ids stays in ascending String.compareTo order and its
		// positions match the case labels below, so inserting a name means renumbering every later
		// case. Trace for getFile with 43 names: pos 21 is getObjectModelDefinition (greater,
		// right=21), pos 10 is findDeclaration (less, left=11), pos 16 is getCategories (less,
		// left=17), pos 19 is getEventScripts (less, left=20), and pos 20 is getFile, which
		// matches, so _index becomes 20.
		int _left = 0;
		int _right = ids.length;
		int _index = -1;
		// _right is exclusive. When the window becomes empty the loop ends with _index still -1,
		// meaning the name is not in the table.
		while (_left < _right) {
			int _pos = (_left + _right) / 2;
			// compareTo is case-sensitive and compares UTF-16 code units, so uppercase letters
			// sort before lowercase ones; this is why addCommonFiles precedes addNewScript in the
			// table.
			int _res = ids[_pos].compareTo(method);
			if (_res == 0) {
				_index = _pos;
				break;
			}
			if (_res > 0) {
				_right = _pos;
			} else {
				_left = _pos + 1;
			}
		}
		// A name that missed and starts with an underscore is retried without its first character,
		// so a request for _getScript reaches the same handler as getScript at index 25.
		if (_index == -1 && method.charAt(0) == '_') {
			_left = 0;
			_right = ids.length;
			// Only one leading underscore is removed, so a name such as __getScript becomes
			// _getScript and still misses on this second pass.
			String _mn = method.substring(1);
			while (_left < _right) {
				int _pos = (_left + _right) / 2;
				int _res = ids[_pos].compareTo(_mn);
				if (_res == 0) {
					_index = _pos;
					break;
				}
				if (_res > 0) {
					_right = _pos;
				} else {
					_left = _pos + 1;
				}
			}
		}
		// Each case number is the position of its name in ids. Each handler returns the reply
		// stream it built, and that stream becomes the result of _invoke.
		switch (_index) {
		case 0: // addCommonFiles 
			_out = _OB_op_addCommonFiles(_is, _rh);
			break;
		case 1: // addNewScript 
			_out = _OB_op_addNewScript(_is, _rh);
			break;
		case 2: // addVBScript 
			_out = _OB_op_addVBScript(_is, _rh);
			break;
		case 3: // changeScriptAdminPassword 
			_out = _OB_op_changeScriptAdminPassword(_is, _rh);
			break;
		case 4: // checkScriptAdminPasswd 
			_out = _OB_op_checkScriptAdminPasswd(_is, _rh);
			break;
		case 5: // createCategory 
			_out = _OB_op_createCategory(_is, _rh);
			break;
		case 6: // deleteCategory 
			_out = _OB_op_deleteCategory(_is, _rh);
			break;
		case 7: // deleteCommonFiles 
			_out = _OB_op_deleteCommonFiles(_is, _rh);
			break;
		case 8: // deleteScript 
			_out = _OB_op_deleteScript(_is, _rh);
			break;
		case 9: // exportScript 
			_out = _OB_op_exportScript(_is, _rh);
			break;
		case 10: // findDeclaration 
			_out = _OB_op_findDeclaration(_is, _rh);
			break;
		case 11: // findDeclarationFixed 
			_out = _OB_op_findDeclarationFixed(_is, _rh);
			break;
		case 12: // findUsages 
			_out = _OB_op_findUsages(_is, _rh);
			break;
		case 13: // getAllScriptInfosForExecList 
			_out = _OB_op_getAllScriptInfosForExecList(_is, _rh);
			break;
		case 14: // getArisComponent 
			_out = _OB_op_getArisComponent(_is, _rh);
			break;
		case 15: // getBrowserObjectModelDefinition 
			_out = _OB_op_getBrowserObjectModelDefinition(_is, _rh);
			break;
		case 16: // getCategories 
			_out = _OB_op_getCategories(_is, _rh);
			break;
		case 17: // getCommonFile 
			_out = _OB_op_getCommonFile(_is, _rh);
			break;
		case 18: // getCommonFiles 
			_out = _OB_op_getCommonFiles(_is, _rh);
			break;
		case 19: // getEventScripts 
			_out = _OB_op_getEventScripts(_is, _rh);
			break;
		case 20: // getFile
			_out = _OB_op_getFile(_is, _rh);
			break;
		case 21: // getObjectModelDefinition
			_out = _OB_op_getObjectModelDefinition(_is, _rh);
			break;
		case 22: // getReportDefinition
			_out = _OB_op_getReportDefinition(_is, _rh);
			break;
		case 23: // getReportDefinitionTemplate
			_out = _OB_op_getReportDefinitionTemplate(_is, _rh);
			break;
		case 24: // getReportDefinitionTemplates
			_out = _OB_op_getReportDefinitionTemplates(_is, _rh);
			break;
		case 25: // getScript
			_out = _OB_op_getScript(_is, _rh);
			break;
		case 26: // getScriptComponents
			_out = _OB_op_getScriptComponents(_is, _rh);
			break;
		case 27: // getScriptInfo
			_out = _OB_op_getScriptInfo(_is, _rh);
			break;
		case 28: // getScriptInfosByCategory
			_out = _OB_op_getScriptInfosByCategory(_is, _rh);
			break;
		case 29: // getScriptSourceCodeWithoutSaving
			_out = _OB_op_getScriptSourceCodeWithoutSaving(_is, _rh);
			break;
		case 30: // getVersionNr
			_out = _OB_op_getVersionNr(_is, _rh);
			break;
		case 31: // getZipFileContentNames
			_out = _OB_op_getZipFileContentNames(_is, _rh);
			break;
		case 32: // importScript
			_out = _OB_op_importScript(_is, _rh);
			break;
		case 33: // isDeveloperLanguageActive
			_out = _OB_op_isDeveloperLanguageActive(_is, _rh);
			break;
		case 34: // renameCategory
			_out = _OB_op_renameCategory(_is, _rh);
			break;
		case 35: // renameCommonFile
			_out = _OB_op_renameCommonFile(_is, _rh);
			break;
		case 36: // setReportDefinition
			_out = _OB_op_setReportDefinition(_is, _rh);
			break;
		case 37: // setReportDefinitionTemplate 
			_out = _OB_op_setReportDefinitionTemplate(_is, _rh);
			break;
		case 38: // setScript
			_out = _OB_op_setScript(_is, _rh);
			break;
		case 39: // setScriptInfo
			_out = _OB_op_setScriptInfo(_is, _rh);
			break;
		case 40: // unLock
			_out = _OB_op_unLock(_is, _rh);
			break;
		case 41: // unLockScript
			_out = _OB_op_unLockScript(_is, _rh);
			break;
		case 42: // unLockScriptFixed
			_out = _OB_op_unLockScriptFixed(_is, _rh);
			break;			
		// Reached when both searches miss and _index is still -1. BAD_OPERATION is a system
		// exception, so nothing here catches it and it propagates to the ORB.
		default:
			throw new BAD_OPERATION();
		}
		return _out;
	}

	/**
	 * Reads the arguments in exactly the order the caller marshalled them. Java evaluates call
	 * arguments left to right, so reordering them here would shift every later read and corrupt
	 * the decoding. The reply is created only after addCommonFiles returns, so a
	 * ScriptAdminException or ScriptAdminLockException it throws produces an exception reply
	 * instead. The int result goes out as a CORBA long.
	 */
	private OutputStream _OB_op_addCommonFiles(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out;
		try {
			int _result = this.addCommonFiles(SessionIdHelper.read(_is),
					_is.read_long(), octetlistHelper.read(_is), _is
							.read_boolean(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			_out.write_long(_result);
		} catch (ScriptAdminException ex) {
			// createExceptionReply starts a reply marked as a user exception, and the helper then
			// writes the exception into it.
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Decodes a session id, a long, two wstrings, a CoScriptInfo, a byte sequence and a VASNInfo,
	 * and returns the string result as a wstring. Only ScriptAdminException is mapped to an
	 * exception reply; unlike addVBScript, this handler has no lock exception case.
	 */
	private OutputStream _OB_op_addNewScript(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			String _result = this.addNewScript(SessionIdHelper.read(_is),
					_is.read_long(), _is.read_wstring(), _is.read_wstring(),
					CoScriptInfoHelper.read(_is), octetlistHelper.read(_is),
					VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			_out.write_wstring(_result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads nine arguments in this order: session id, long, two wstrings, long, wstring, byte
	 * sequence, boolean and VASNInfo. Both the general exception and the lock exception become
	 * exception replies.
	 */
	private OutputStream _OB_op_addVBScript(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			String _result = this.addVBScript(SessionIdHelper.read(_is),
					_is.read_long(), _is.read_wstring(), _is.read_wstring(),
					_is.read_long(), _is.read_wstring(), octetlistHelper
							.read(_is), _is.read_boolean(), VASNInfoHelper
							.read(_is));
			_out = _rh.createReply();
			_out.write_wstring(_result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Takes only one wstring and returns nothing, so the normal reply carries no body. Unlike most
	 * handlers, it reads no session id.
	 */
	private OutputStream _OB_op_changeScriptAdminPassword(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			this.changeScriptAdminPassword(_is.read_wstring());
			_out = _rh.createReply();
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads one wstring and answers with a boolean. The operation is spelled Passwd, and the ids
	 * table must keep that exact spelling for clients to reach it.
	 */
	private OutputStream _OB_op_checkScriptAdminPasswd(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			boolean _result = this.checkScriptAdminPasswd(_is.read_wstring());
			_out = _rh.createReply();
			_out.write_boolean(_result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Starts with a long rather than a session id, followed by a wstring, a wstring sequence and a
	 * VASNInfo. The boolean result is written on success.
	 */
	private OutputStream _OB_op_createCategory(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			boolean _result = this.createCategory(
					_is.read_long(), _is.read_wstring(), wstringlistHelper
							.read(_is), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			_out.write_boolean(_result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Has the same argument shape as createCategory, but is preceded by a session id and has an
	 * extra boolean before the VASNInfo. Lock exceptions are reported as well.
	 */
	private OutputStream _OB_op_deleteCategory(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			boolean _result = this.deleteCategory(SessionIdHelper.read(_is),
					_is.read_long(), _is.read_wstring(), wstringlistHelper
							.read(_is), _is.read_boolean(), VASNInfoHelper
							.read(_is));
			_out = _rh.createReply();
			_out.write_boolean(_result);

		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads the file names as a wstring sequence and returns an int written as a CORBA long. _out
	 * is not pre-initialised here; this compiles because the try and both catches each assign it
	 * before the return.
	 */
	private OutputStream _OB_op_deleteCommonFiles(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out;
		try {
			int _result = this.deleteCommonFiles(SessionIdHelper.read(_is),
					_is.read_long(), wstringlistHelper.read(_is), _is
							.read_boolean(), VASNInfoHelper.read(_is));

			_out = _rh.createReply();
			_out.write_long(_result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads a session id, a long, two wstrings, a boolean and a VASNInfo. It replies with the
	 * boolean from deleteScript or with one of the two exception replies.
	 */
	private OutputStream _OB_op_deleteScript(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out;
		try {
			boolean _result = this.deleteScript(SessionIdHelper.read(_is),
					_is.read_long(), _is.read_wstring(), _is.read_wstring(),
					_is.read_boolean(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			_out.write_boolean(_result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Returns the exported content as a byte array written as an octet sequence. This operation
	 * has no session id argument and no lock exception case.
	 */
	private OutputStream _OB_op_exportScript(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out;
		try {
			byte[] _result = this.exportScript(_is.read_long(), _is
					.read_wstring(), wstringlistHelper.read(_is), VASNInfoHelper
					.read(_is));
			_out = _rh.createReply();
			octetlistHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Has no try block, so whatever findDeclaration throws propagates out of _invoke to the ORB
	 * and no exception reply is built here. The two leading values are both read as longs.
	 */
	private OutputStream _OB_op_findDeclaration(InputStream _is,
			ResponseHandler _rh) {

		Object _servant_preinvoke_result = null;
		CoFindDeclarationResult _result = this
				.findDeclaration(_is.read_long(), _is.read_long(), _is
						.read_wstring(), _is.read_wstring());
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		CoFindDeclarationResultHelper
				.write(_out, _result);
		return _out;
	}

	/**
	 * Produces the same reply as findDeclaration, but decodes the first argument as a session id
	 * instead of a long. The two operations differ on the wire, so a client must call the one that
	 * matches what it sends.
	 */
	private OutputStream _OB_op_findDeclarationFixed(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		CoFindDeclarationResult _result = this
				.findDeclarationFixed(SessionIdHelper.read(_is), _is
						.read_long(), _is.read_wstring(), _is.read_wstring());
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		CoFindDeclarationResultHelper
				.write(_out, _result);
		return _out;
	}

	/**
	 * Returns a CoFindUsageResult array written as a sequence. There is no try block, so any
	 * exception bypasses the reply handler.
	 */
	private OutputStream _OB_op_findUsages(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		CoFindUsageResult[] _result = this
				.findUsages(SessionIdHelper.read(_is), _is.read_long(), _is
						.read_wstring(), _is.read_wstring(), _is
						.read_boolean(), wstringlistHelper.read(_is),
						VASNInfoHelper.read(_is));
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		CoFindUsageResultListHelper
				.write(_out, _result);
		return _out;
	}

	/**
	 * Reads a long, a wstring and a VASNInfo, and writes the resulting CoReportDefinitionInfo
	 * array as a sequence.
	 */
	private OutputStream _OB_op_getAllScriptInfosForExecList(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			CoReportDefinitionInfo[] _result = this
					.getAllScriptInfosForExecList(_is.read_long(), _is
							.read_wstring(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			CoReportDefinitionInfoListHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * The only handler that reads its argument with read_string, a narrow string, and the only one
	 * that maps ServerException instead of the script-admin exceptions. The returned object
	 * reference is marshalled by IArisComponentHelper.
	 */
	private OutputStream _OB_op_getArisComponent(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			IArisComponent _result = this.getArisComponent(_is.read_string());
			_out = _rh.createReply();
			IArisComponentHelper.write(_out, _result);
		} catch (ServerException ex) {
			_out = _rh.createExceptionReply();
			ServerExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads a session id, a long and a boolean, with no VASNInfo, and writes the
	 * CoObjectModelDefinition result.
	 */
	private OutputStream _OB_op_getBrowserObjectModelDefinition(
			InputStream _is, ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			CoObjectModelDefinition _result = this
					.getBrowserObjectModelDefinition(SessionIdHelper.read(_is),
							_is.read_long(), _is.read_boolean());
			_out = _rh.createReply();
			CoObjectModelDefinitionHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Decodes a long, a wstring and a VASNInfo, and writes the returned CoScriptCategory array as
	 * a sequence.
	 */
	private OutputStream _OB_op_getCategories(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			CoScriptCategory[] _result = this.getCategories(_is.read_long(), _is
					.read_wstring(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			CoScriptCategoryListHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads a session id, a wstring, a boolean and a VASNInfo, with no long between them, and
	 * writes the byte array result. Lock exceptions are reported too.
	 */
	private OutputStream _OB_op_getCommonFile(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			byte[] _result = this.getCommonFile(SessionIdHelper.read(_is), _is
					.read_wstring(), _is.read_boolean(), VASNInfoHelper
					.read(_is));
			_out = _rh.createReply();
			octetlistHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Decodes only a long and a VASNInfo, and replies with a CoReportDefinitionInfo sequence.
	 */
	private OutputStream _OB_op_getCommonFiles(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			CoReportDefinitionInfo[] _result = this.getCommonFiles(_is
					.read_long(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			CoReportDefinitionInfoListHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * The third argument is a sequence of longs read through longlistHelper, and the result is
	 * written as a CoEventMacro sequence.
	 */
	private OutputStream _OB_op_getEventScripts(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			CoEventMacro[] _result = this.getEventScripts(SessionIdHelper
					.read(_is), _is.read_long(), longlistHelper.read(_is),
					VASNInfoHelper.read(_is));

			_out = _rh.createReply();
			CoEventMacroListHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads a session id, a long, a wstring, a boolean and a VASNInfo. It writes the bytes
	 * returned by getFile as an octet sequence, or one of the two exception replies.
	 */
	private OutputStream _OB_op_getFile(InputStream _is, ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			byte[] _result = this.getFile(SessionIdHelper.read(_is), _is
					.read_long(), _is.read_wstring(), _is.read_boolean(),
					VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			octetlistHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Takes a long and a wstring, with no session id, unlike getBrowserObjectModelDefinition, and
	 * writes the same CoObjectModelDefinition type.
	 */
	private OutputStream _OB_op_getObjectModelDefinition(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			CoObjectModelDefinition _result = this.getObjectModelDefinition(_is
					.read_long(), _is.read_wstring());
			_out = _rh.createReply();
			CoObjectModelDefinitionHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Writes the result as a CoScriptInfo. The arguments are laid out as session id, long,
	 * wstring, boolean and VASNInfo.
	 */
	private OutputStream _OB_op_getReportDefinition(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			CoScriptInfo _result = this.getReportDefinition(SessionIdHelper
					.read(_is), _is.read_long(), _is.read_wstring(), _is
					.read_boolean(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			CoScriptInfoHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Same as getReportDefinition except that the long argument is absent, so the wstring directly
	 * follows the session id.
	 */
	private OutputStream _OB_op_getReportDefinitionTemplate(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			CoScriptInfo _result = this.getReportDefinitionTemplate(
					SessionIdHelper.read(_is), _is.read_wstring(), _is
							.read_boolean(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			CoScriptInfoHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads just a wstring and a VASNInfo and writes a CoReportDefinitionInfo sequence.
	 */
	private OutputStream _OB_op_getReportDefinitionTemplates(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			CoReportDefinitionInfo[] _result = this
					.getReportDefinitionTemplates(_is.read_wstring(),
							VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			CoReportDefinitionInfoListHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads a session id, a long, two wstrings, a boolean and a VASNInfo, the same shape as
	 * deleteScript, and writes the byte array result.
	 */
	private OutputStream _OB_op_getScript(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			byte[] _result = this.getScript(SessionIdHelper.read(_is), _is
					.read_long(), _is.read_wstring(), _is.read_wstring(), _is
					.read_boolean(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			octetlistHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads nothing from _is. The resulting AScriptComponentInfo array is written through
	 * scriptcomponentlistHelper.
	 */
	private OutputStream _OB_op_getScriptComponents(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			AScriptComponentInfo[] _result = this.getScriptComponents();
			_out = _rh.createReply();
			scriptcomponentlistHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Shares the argument layout of getScript, but returns a single CoScriptInfo.
	 */
	private OutputStream _OB_op_getScriptInfo(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			CoScriptInfo _result = this.getScriptInfo(SessionIdHelper.read(_is),
					_is.read_long(), _is.read_wstring(), _is.read_wstring(), _is
							.read_boolean(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			CoScriptInfoHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads a long, two wstrings and a VASNInfo, with no session id, and writes a
	 * CoReportDefinitionInfo sequence.
	 */
	private OutputStream _OB_op_getScriptInfosByCategory(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			CoReportDefinitionInfo[] _result = this.getScriptInfosByCategory(_is.read_long(), _is.read_wstring(),
					_is.read_wstring(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			CoReportDefinitionInfoListHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Takes a whole CoScriptInfo from the stream rather than names, and returns bytes written as
	 * an octet sequence.
	 */
	private OutputStream _OB_op_getScriptSourceCodeWithoutSaving(
			InputStream _is, ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			byte[] _result = this.getScriptSourceCodeWithoutSaving(SessionIdHelper
							.read(_is), CoScriptInfoHelper.read(_is), 
							VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			octetlistHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads no arguments and has no try block. The int result is written as a CORBA long.
	 */
	private OutputStream _OB_op_getVersionNr(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		int _result = this.getVersionNr();
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		_out.write_long(_result);
		return _out;
	}

	/**
	 * Writes the returned String array as a wstring sequence, so the names travel as wide strings.
	 */
	private OutputStream _OB_op_getZipFileContentNames(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			String[] _result = this.getZipFileContentNames(_is.read_long(), _is
					.read_wstring(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			wstringlistHelper.write(_out, _result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads eight arguments: session id, long, two wstrings, long, byte sequence, boolean and
	 * VASNInfo. The wstring result goes into the reply.
	 */
	private OutputStream _OB_op_importScript(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			String _result = this.importScript(SessionIdHelper.read(_is), _is
					.read_long(), _is.read_wstring(), _is.read_wstring(), _is
					.read_long(), octetlistHelper.read(_is), _is
					.read_boolean(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			_out.write_wstring(_result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Takes no arguments and builds no exception reply here; the boolean is written directly.
	 */
	private OutputStream _OB_op_isDeveloperLanguageActive(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		boolean _result = this.isDeveloperLanguageActive();
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		_out.write_boolean(_result);
		return _out;
	}

	/**
	 * The argument order is long, wstring, wstring sequence, then a second wstring before the
	 * VASNInfo. The boolean result is written on success.
	 */
	private OutputStream _OB_op_renameCategory(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			boolean _result = this.renameCategory(
					_is.read_long(), _is.read_wstring(), wstringlistHelper
							.read(_is), _is.read_wstring(), VASNInfoHelper
							.read(_is));
			_out = _rh.createReply();
			_out.write_boolean(_result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads a session id, a long, two wstrings, a boolean and a VASNInfo. It answers with a
	 * boolean or with one of the two exception replies.
	 */
	private OutputStream _OB_op_renameCommonFile(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			boolean _result = this.renameCommonFile(SessionIdHelper.read(_is), _is
					.read_long(), _is.read_wstring(), _is.read_wstring(), _is
					.read_boolean(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			_out.write_boolean(_result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Reads the definition as a CoScriptInfo between the long and the boolean, and writes the
	 * returned string as a wstring.
	 */
	private OutputStream _OB_op_setReportDefinition(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			String _result = this.setReportDefinition(SessionIdHelper.read(_is), _is
					.read_long(), CoScriptInfoHelper.read(_is), _is
					.read_boolean(), VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			_out.write_wstring(_result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Like setReportDefinition, but without the long argument, so the CoScriptInfo directly
	 * follows the session id.
	 */
	private OutputStream _OB_op_setReportDefinitionTemplate(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			String _result = this.setReportDefinitionTemplate(SessionIdHelper.read(_is),
					CoScriptInfoHelper.read(_is), _is.read_boolean(),
					VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			_out.write_wstring(_result);

		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * The script content arrives as a byte sequence after the two wstrings, and the reply carries
	 * the boolean from setScript.
	 */
	private OutputStream _OB_op_setScript(InputStream _is, ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			boolean _result = this.setScript(SessionIdHelper.read(_is), _is
					.read_long(), _is.read_wstring(), _is.read_wstring(),
					octetlistHelper.read(_is), _is.read_boolean(),
					VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			_out.write_boolean(_result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Same layout as setScript, with a CoScriptInfo in place of the byte sequence.
	 */
	private OutputStream _OB_op_setScriptInfo(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			boolean _result = this.setScriptInfo(SessionIdHelper.read(_is),
					_is.read_long(), _is.read_wstring(), _is.read_wstring(),
					CoScriptInfoHelper.read(_is), _is.read_boolean(),
					VASNInfoHelper.read(_is));
			_out = _rh.createReply();
			_out.write_boolean(_result);
		} catch (ScriptAdminException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminExceptionHelper.write(_out, ex);
		} catch (ScriptAdminLockException ex) {
			_out = _rh.createExceptionReply();
			ScriptAdminLockExceptionHelper.write(_out, ex);
		}
		return _out;
	}

	/**
	 * Void operation: the reply is created empty after unLock returns. Any exception unLock throws
	 * skips the reply and propagates to the ORB.
	 */
	private OutputStream _OB_op_unLock(InputStream _is, ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		this.unLock(SessionIdHelper.read(_is), wstringlistHelper.read(_is));
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		return _out;
	}

	/**
	 * Reads two longs and then a wstring. As with the other void handlers, the reply has no body.
	 */
	private OutputStream _OB_op_unLockScript(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;
		this.unLockScript(_is.read_long(), _is.read_long(), _is
				.read_wstring());
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		return _out;
	}

	/**
	 * Differs from unLockScript only in decoding the first argument as a session id instead of a
	 * long.
	 */
	private OutputStream _OB_op_unLockScriptFixed(InputStream _is,
			ResponseHandler _rh) {
		Object _servant_preinvoke_result = null;

		this.unLockScriptFixed(SessionIdHelper.read(_is), _is.read_long(), _is
				.read_wstring());

		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		return _out;
	}
	
	/**
	 * Repository ids returned by _all_interfaces, with the script-admin interface first. The array
	 * is static and is returned itself rather than a copy, so every caller sees the same array and
	 * must not change it.
	 */
	static final String[] _ob_ids_ = {
		"IDL:scriptadmin/IScriptAdmin:1.0",
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0" };
}
