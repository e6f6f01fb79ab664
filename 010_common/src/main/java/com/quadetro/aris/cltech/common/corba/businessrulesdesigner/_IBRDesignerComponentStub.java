/*
 * Client-side proxy for the designer component. Remote calls write the login info, the object id
 * list and the export options in parameter order, then read back a reference to the export
 * progress object. For a colocated servant, vsoids and options are first copied through an ORB
 * stream, so the servant works on its own copies as a remote one would, while ctx and tmpDir are
 * passed as they are. ServerException replies are rethrown typed and other user exceptions become
 * UNKNOWN. A RemarshalException or an unavailable servant sends the loop round again.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * Interface definition: businessrulesdesigner/IBRDesignerComponent.
 * 
 * @version 1.0
 */

// CHECKSTYLE:OFF
public class _IBRDesignerComponentStub extends org.omg.CORBA.portable.ObjectImpl
		implements IBRDesignerComponent {

	/**
	 * Includes the inherited component interface id, so this reference also passes type checks for
	 * that interface.
	 */
	private static final String[] _ob_ids_ = { "IDL:businessrulesdesigner/IBRDesignerComponent:1.0",
			"IDL:aris/IArisComponent:1.0" };

	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Passed to _servant_preinvoke; the colocated servant is cast to this interface.
	 */
	public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentOperations.class;

	public IBRDesignerVocabularyExportResultProgress startVocabularyExport(VLoginInfo ctx,
			VSOID[] vsoids, VBRDesignerVocabularyExportOptions options) throws ServerException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("startVocabularyExport",
							true);
					// The write order must match the parameter order the server reads.
					VLoginInfoHelper.write(_output, ctx);
					VSOIDListHelper.write(_output, vsoids);
					VBRDesignerVocabularyExportOptionsHelper.write(_output, options);
					_input = this._invoke(_output);
					IBRDesignerVocabularyExportResultProgress _result;
					// The helper reads an object reference from the reply, so the result is a
					// proxy for a progress object.
					_result = IBRDesignerVocabularyExportResultProgressHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exRemarshal) {
				} catch (org.omg.CORBA.portable.ApplicationException _exApplication) {
					String _exId = _exApplication.getId();
					_input = _exApplication.getInputStream();

					// Only ServerException's repository id is turned back into the typed
					// exception, whose state is read from the exception stream.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					// _input holds either the exception stream or the reply here, and is released
					// in both cases.
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"startVocabularyExport", _ob_opsClass);
				// Null means there is no usable colocated servant, so the loop checks _is_local
				// again and may take the remote path.
				if (_so == null)
					continue;
				IBRDesignerComponentOperations _self = (IBRDesignerComponentOperations) _so.servant;
				try {
					// A scratch stream copies the arguments by value: writing them and reading
					// them back yields fresh VSOID and options objects, so changes the servant
					// makes do not reach the caller's arguments.
					org.omg.CORBA.portable.OutputStream _local_output = _orb().create_output_stream();

					VSOIDListHelper.write(_local_output, vsoids);
					VBRDesignerVocabularyExportOptionsHelper.write(_local_output, options);

					org.omg.CORBA.portable.InputStream _local_input = _local_output
							.create_input_stream();
					// Reads must follow the write order: the list first, then the options.
					VSOID[] _tmp_vsoids = VSOIDListHelper.read(_local_input);

					// The parameter is reassigned to the copy; the caller's object is unaffected.
					options = VBRDesignerVocabularyExportOptionsHelper.read(_local_input);

					return _self.startVocabularyExport(ctx, _tmp_vsoids, options);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public IBRDesignerVocabularyExportResultProgress startVocabularyExport2(VLoginInfo ctx,
			VSOID[] vsoids, VBRDesignerVocabularyExportOptions options, String tmpDir)
			throws ServerException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request(
							"startVocabularyExport2", true);
					VLoginInfoHelper.write(_output, ctx);
					VSOIDListHelper.write(_output, vsoids);
					VBRDesignerVocabularyExportOptionsHelper.write(_output, options);
					// tmpDir goes last, as a wide string, matching its position in the signature.
					_output.write_wstring(tmpDir);
					_input = this._invoke(_output);
					IBRDesignerVocabularyExportResultProgress _result;
					_result = IBRDesignerVocabularyExportResultProgressHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exRemarshal) {
				} catch (org.omg.CORBA.portable.ApplicationException _exApplication) {
					String _exId = _exApplication.getId();
					_input = _exApplication.getInputStream();

					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"startVocabularyExport2", _ob_opsClass);
				if (_so == null)
					continue;
				IBRDesignerComponentOperations _self = (IBRDesignerComponentOperations) _so.servant;
				try {
					// Same copy step as in startVocabularyExport; tmpDir is a String and is passed
					// without copying.
					org.omg.CORBA.portable.OutputStream _local_output = _orb().create_output_stream();

					VSOIDListHelper.write(_local_output, vsoids);
					VBRDesignerVocabularyExportOptionsHelper.write(_local_output, options);

					org.omg.CORBA.portable.InputStream _local_input = _local_output
							.create_input_stream();
					VSOID[] _tmp_vsoids = VSOIDListHelper.read(_local_input);

					options = VBRDesignerVocabularyExportOptionsHelper.read(_local_input);

					return _self.startVocabularyExport2(ctx, _tmp_vsoids, options, tmpDir);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public int getVersionNr(
	) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getVersionNr", true);
					_input = this._invoke(_output);
					int _result;
					// IDL long is 32-bit, so read_long yields the Java int result.
					_result = _input.read_long();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exRemarshal) {
				} catch (org.omg.CORBA.portable.ApplicationException _exApplication) {
					String _exId = _exApplication.getId();
					_input = _exApplication.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr",
						_ob_opsClass);
				if (_so == null)
					continue;
				IBRDesignerComponentOperations _self = (IBRDesignerComponentOperations) _so.servant;
				try {
					return _self.getVersionNr(
					);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

} // class _IBRDesignerComponentStub
		// CHECKSTYLE:ON
