package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

//
// This module is an operation stub for the IBOMerge class interface.
//

//
// This class provides the generated client stub implementation for the use
// of this interface.
//

public class _IBOMergeStub
		extends org.omg.CORBA.portable.ObjectImpl
		implements IBOMerge
{

	/**
	 * These are the repository ids this reference answers to, this interface's own id first. is_a
	 * and narrowing compare against these exact strings.
	 */
	private static final String[] _ob_ids_ = {"IDL:bomerge/IBOMerge:1.0","IDL:web/IArisWebComponent:1.0","IDL:aris/IArisComponent:1.0"};

	@Override
	public String[] _ids()
	{
		// The shared static array is returned, not a copy.
		return _ob_ids_;
	}

	/**
	 * _servant_preinvoke asks for a servant of this type. The cast to IBOMergeOperations in the
	 * co-located branches relies on that.
	 */
	public final static Class<?> _ob_opsClass = IBOMergeOperations.class;

	@Override
	public com.quadetro.aris.cltech.common.corba.progress.IProgress mergeSheets(VBOMergeMatrix leftBOMergeMatrix, VBOMergeParam aBOMergeParam)
			throws ServerException
	{
		// The loop ends only by return or throw. Each continue re-runs the whole call, including
		// the _is_local() check, so a retried request marshals all in-parameters again from the
		// start.
		while (true)
		{
				//
				// This code section is executed when the stub is not 'co-located'
				// (i.e. it is not implemented by an implementation class
				// within the same execution environment).
				//
				if (_is_local() == false)
				{

					// _is starts as null so the finally block can release it even when the request
					// fails before any reply arrives.
					org.omg.CORBA.portable.InputStream _is = null;

					try
					{
						// true asks for a reply. The operation name must match the IDL operation
						// name exactly, or the server cannot dispatch it.
						org.omg.CORBA.portable.OutputStream _os =
							_request("mergeSheets",true);

						//
						// Marshal in-parameters
						//

						VBOMergeMatrixHelper.write(_os,leftBOMergeMatrix);

						// In-parameters must be written in IDL declaration order, because the
						// server reads them back by position.
						VBOMergeParamHelper.write(_os,aBOMergeParam);

						//
						// Invoke the call
						//
						_is = _invoke(_os);


						//
						// Unmarshal out-parameters and return value
						//
						com.quadetro.aris.cltech.common.corba.progress.IProgress __result = null;

						__result = com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.read(_is);

						return __result;
					}
					catch (org.omg.CORBA.portable.RemarshalException _exRm)
					{
						//
						// Retry request if the exception is a RemarshalException.
						//
						continue;
					}
					catch (org.omg.CORBA.portable.ApplicationException _exApp)
					{
						String _id = _exApp.getId();
						// _is is reassigned to the exception's reply stream so that the finally
						// block releases that stream instead of null.
						_is = _exApp.getInputStream();

						//
						// Evaluate user exception
						//

							if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
							{
								// The stream is positioned at the start of the encoded exception,
								// repository id included, and ServerExceptionHelper reads it from
								// there.
								throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
							}

							else
							{
								// ServerException is the only checked exception this method
								// declares. Any other user exception id is reported as a CORBA
								// system exception that carries the id.
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
							}
					}
					finally
					{
						// This runs after success, after a user exception and before a remarshal
						// retry. _is is still null when no reply was obtained.
						_releaseReply(_is);
					}
				}

				else
				{
					//
					// This code section is executed when the stub is 'co-located'
					// (i.e. it is implemented by an implementation class within the
					// same execution environment).
					//
					org.omg.CORBA.portable.ServantObject _so =
						_servant_preinvoke("mergeSheets",_ob_opsClass);

					// A null servant means the in-process call cannot go ahead. The loop then
					// re-checks _is_local(), and the next pass goes remote only if that check now
					// returns false.
					if (_so == null)
					{
						// The same-process mechanism failed. Retry using the standard remote invocation.
						continue;
					}

					// This cast holds because the servant was requested as _ob_opsClass.
					IBOMergeOperations _self =(IBOMergeOperations) _so.servant;

					try
					{
						//
						// Deep-copy in-parameters
						//
						org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
						// The in-parameter is written to an ORB stream and read back, so the
						// servant gets its own copy. Changes the servant makes to it never reach
						// the caller's object, just as in a remote call. aBOMergeParam is passed
						// as is.
						VBOMergeMatrixHelper.write(_os,leftBOMergeMatrix);
						VBOMergeMatrix leftBOMergeMatrixTemp =
							VBOMergeMatrixHelper.read(_os.create_input_stream());

						//
						// Invoke the call and return the result.
						//
						return _self.mergeSheets(leftBOMergeMatrixTemp,aBOMergeParam);
					}
					finally
					{
						// Every non-null _servant_preinvoke must be paired with this call. The
						// finally block makes sure it happens even when the servant throws.
						_servant_postinvoke(_so);
					}
				}
				}
	}

	public VNodeId createSheet(long anDbSessionId, VNodeId leftMergeSheetId, VNodeId aRightMergeSheetId, java.lang.String asNewSheetName)
			throws ServerException
	{
		// Same remote and co-located pattern as mergeSheets, with a deep copy of the returned
		// VNodeId as well.
		while (true)
		{
				//
				// This code section is executed when the stub is not 'co-located'
				// (i.e. it is not implemented by an implementation class
				// within the same execution environment).
				//
				if (_is_local() == false)
				{

					org.omg.CORBA.portable.InputStream _is = null;

					try
					{
						org.omg.CORBA.portable.OutputStream _os =
							_request("createSheet",true);

						//
						// Marshal in-parameters
						//

						DbSessionIdHelper.write(_os,anDbSessionId);

						// VNodeId values go through their helper. The session id goes through
						// DbSessionIdHelper so the wire form follows the IDL typedef, not a raw
						// long write.
						VNodeIdHelper.write(_os,leftMergeSheetId);

						VNodeIdHelper.write(_os,aRightMergeSheetId);

						// An IDL string maps straight to java.lang.String, so no helper is needed.
						_os.write_string(asNewSheetName);

						//
						// Invoke the call
						//
						_is = _invoke(_os);


						//
						// Unmarshal out-parameters and return value
						//
						VNodeId __result = null;

						__result = VNodeIdHelper.read(_is);

						return __result;
					}
					catch (org.omg.CORBA.portable.RemarshalException _exRm)
					{
						//
						// Retry request if the exception is a RemarshalException.
						//
						continue;
					}
					catch (org.omg.CORBA.portable.ApplicationException _exApp)
					{
						String _id = _exApp.getId();
						_is = _exApp.getInputStream();

						//
						// Evaluate user exception
						//

							if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
							{
								throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
							}

							else
							{
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
							}
					}
					finally
					{
						_releaseReply(_is);
					}
				}

				else
				{
					//
					// This code section is executed when the stub is 'co-located'
					// (i.e. it is implemented by an implementation class within the
					// same execution environment).
					//
					org.omg.CORBA.portable.ServantObject _so =
						_servant_preinvoke("createSheet",_ob_opsClass);

					if (_so == null)
					{
						// The same-process mechanism failed. Retry using the standard remote invocation.
						continue;
					}

					IBOMergeOperations _self =(IBOMergeOperations) _so.servant;

					try
					{
						//
						// Deep-copy in-parameters
						//
						org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
						// Both ids are copied through one stream and must be read back in the
						// order they were written. Strings need no copy because Java strings are
						// immutable, and the long is passed by value.
						VNodeIdHelper.write(_os,leftMergeSheetId);
						VNodeIdHelper.write(_os,aRightMergeSheetId);
						org.omg.CORBA.portable.InputStream _isTemp = _os.create_input_stream();
						VNodeId leftMergeSheetIdTemp =
							VNodeIdHelper.read(_isTemp);
						VNodeId aRightMergeSheetIdTemp =
							VNodeIdHelper.read(_isTemp);

						//
						// Invoke the call and return the result.
						//
						VNodeId result =_self.createSheet(anDbSessionId,leftMergeSheetIdTemp,aRightMergeSheetIdTemp,asNewSheetName);

						//
						// Deep-copy return value
						//
						org.omg.CORBA.portable.OutputStream _osResult = _orb().create_output_stream();
						// The returned VNodeId is copied too, so the caller never shares the
						// servant's instance.
						VNodeIdHelper.write(_osResult,result);
						org.omg.CORBA.portable.InputStream _isResult = _osResult.create_input_stream();
						return VNodeIdHelper.read(_isResult);
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
				}
	}

	public VNodeId createSetInstance(long anDbSessionId, VNodeId aLeftNodeId, java.lang.String asInstanceSetName, VNodeId aRightNodeId)
			throws ServerException
	{
		// Same pattern as createSheet. The parameter order here is left id, set name, right id.
		while (true)
		{
				//
				// This code section is executed when the stub is not 'co-located'
				// (i.e. it is not implemented by an implementation class
				// within the same execution environment).
				//
				if (_is_local() == false)
				{

					org.omg.CORBA.portable.InputStream _is = null;

					try
					{
						org.omg.CORBA.portable.OutputStream _os =
							_request("createSetInstance",true);

						//
						// Marshal in-parameters
						//

						DbSessionIdHelper.write(_os,anDbSessionId);

						VNodeIdHelper.write(_os,aLeftNodeId);

						// The set name sits between the two ids on the wire, matching the IDL
						// signature, so its position must not be moved.
						_os.write_string(asInstanceSetName);

						VNodeIdHelper.write(_os,aRightNodeId);

						//
						// Invoke the call
						//
						_is = _invoke(_os);


						//
						// Unmarshal out-parameters and return value
						//
						VNodeId __result = null;

						__result = VNodeIdHelper.read(_is);

						return __result;
					}
					catch (org.omg.CORBA.portable.RemarshalException _exRm)
					{
						//
						// Retry request if the exception is a RemarshalException.
						//
						continue;
					}
					catch (org.omg.CORBA.portable.ApplicationException _exApp)
					{
						String _id = _exApp.getId();
						_is = _exApp.getInputStream();

						//
						// Evaluate user exception
						//

							if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
							{
								throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
							}

							else
							{
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
							}
					}
					finally
					{
						_releaseReply(_is);
					}
				}

				else
				{
					//
					// This code section is executed when the stub is 'co-located'
					// (i.e. it is implemented by an implementation class within the
					// same execution environment).
					//
					org.omg.CORBA.portable.ServantObject _so =
						_servant_preinvoke("createSetInstance",_ob_opsClass);

					if (_so == null)
					{
						// The same-process mechanism failed. Retry using the standard remote invocation.
						continue;
					}

					IBOMergeOperations _self =(IBOMergeOperations) _so.servant;

					try
					{
						//
						// Deep-copy in-parameters
						//
						org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
						// The copy reads the ids back left then right, matching the write order.
						// The name string is passed unchanged.
						VNodeIdHelper.write(_os,aLeftNodeId);
						VNodeIdHelper.write(_os,aRightNodeId);
						org.omg.CORBA.portable.InputStream _isTemp = _os.create_input_stream();
						VNodeId aLeftNodeIdTemp =
							VNodeIdHelper.read(_isTemp);
						VNodeId aRightNodeIdTemp =
							VNodeIdHelper.read(_isTemp);

						//
						// Invoke the call and return the result.
						//
						VNodeId result =_self.createSetInstance(anDbSessionId,aLeftNodeIdTemp,asInstanceSetName,aRightNodeIdTemp);

						//
						// Deep-copy return value
						//
						org.omg.CORBA.portable.OutputStream _osResult = _orb().create_output_stream();
						// The returned VNodeId is copied so that servant and caller do not share
						// it.
						VNodeIdHelper.write(_osResult,result);
						org.omg.CORBA.portable.InputStream _isResult = _osResult.create_input_stream();
						return VNodeIdHelper.read(_isResult);
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
				}
	}

	public boolean checkRules(VBOMergeMatrix leftBOMergeMatrix)
			throws ServerException
	{
		// Takes only the matrix as input and returns an IDL boolean.
		while (true)
		{
				//
				// This code section is executed when the stub is not 'co-located'
				// (i.e. it is not implemented by an implementation class
				// within the same execution environment).
				//
				if (_is_local() == false)
				{

					org.omg.CORBA.portable.InputStream _is = null;

					try
					{
						org.omg.CORBA.portable.OutputStream _os =
							_request("checkRules",true);

						//
						// Marshal in-parameters
						//

						VBOMergeMatrixHelper.write(_os,leftBOMergeMatrix);

						//
						// Invoke the call
						//
						_is = _invoke(_os);


						//
						// Unmarshal out-parameters and return value
						//
						boolean __result = false;

						// An IDL boolean maps straight to a Java boolean, with no helper.
						__result = _is.read_boolean();

						return __result;
					}
					catch (org.omg.CORBA.portable.RemarshalException _exRm)
					{
						//
						// Retry request if the exception is a RemarshalException.
						//
						continue;
					}
					catch (org.omg.CORBA.portable.ApplicationException _exApp)
					{
						String _id = _exApp.getId();
						_is = _exApp.getInputStream();

						//
						// Evaluate user exception
						//

							if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
							{
								throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
							}

							else
							{
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
							}
					}
					finally
					{
						_releaseReply(_is);
					}
				}

				else
				{
					//
					// This code section is executed when the stub is 'co-located'
					// (i.e. it is implemented by an implementation class within the
					// same execution environment).
					//
					org.omg.CORBA.portable.ServantObject _so =
						_servant_preinvoke("checkRules",_ob_opsClass);

					if (_so == null)
					{
						// The same-process mechanism failed. Retry using the standard remote invocation.
						continue;
					}

					IBOMergeOperations _self =(IBOMergeOperations) _so.servant;

					try
					{
						//
						// Deep-copy in-parameters
						//
						org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
						// The matrix is copied so the rule check cannot change the caller's
						// instance.
						VBOMergeMatrixHelper.write(_os,leftBOMergeMatrix);
						VBOMergeMatrix leftBOMergeMatrixTemp =
							VBOMergeMatrixHelper.read(_os.create_input_stream());

						//
						// Invoke the call and return the result.
						//
						return _self.checkRules(leftBOMergeMatrixTemp);
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
				}
	}

	public boolean checkRulesForIds(long leftMergeDbSessionId, long aRightMergeDbSessionId)
			throws ServerException
	{
		// Both session ids travel as the DbSessionId typedef, left first and then right.
		while (true)
		{
				//
				// This code section is executed when the stub is not 'co-located'
				// (i.e. it is not implemented by an implementation class
				// within the same execution environment).
				//
				if (_is_local() == false)
				{

					org.omg.CORBA.portable.InputStream _is = null;

					try
					{
						org.omg.CORBA.portable.OutputStream _os =
							_request("checkRulesForIds",true);

						//
						// Marshal in-parameters
						//

						DbSessionIdHelper.write(_os,leftMergeDbSessionId);

						DbSessionIdHelper.write(_os,aRightMergeDbSessionId);

						//
						// Invoke the call
						//
						_is = _invoke(_os);


						//
						// Unmarshal out-parameters and return value
						//
						boolean __result = false;

						__result = _is.read_boolean();

						return __result;
					}
					catch (org.omg.CORBA.portable.RemarshalException _exRm)
					{
						//
						// Retry request if the exception is a RemarshalException.
						//
						continue;
					}
					catch (org.omg.CORBA.portable.ApplicationException _exApp)
					{
						String _id = _exApp.getId();
						_is = _exApp.getInputStream();

						//
						// Evaluate user exception
						//

							if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
							{
								throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
							}

							else
							{
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
							}
					}
					finally
					{
						_releaseReply(_is);
					}
				}

				else
				{
					//
					// This code section is executed when the stub is 'co-located'
					// (i.e. it is implemented by an implementation class within the
					// same execution environment).
					//
					org.omg.CORBA.portable.ServantObject _so =
						_servant_preinvoke("checkRulesForIds",_ob_opsClass);

					if (_so == null)
					{
						// The same-process mechanism failed. Retry using the standard remote invocation.
						continue;
					}

					IBOMergeOperations _self =(IBOMergeOperations) _so.servant;

					// Only primitive longs go in and a boolean comes out, so the co-located path
					// needs no copying.
					try
					{
						//
						// Invoke the call and return the result.
						//
						return _self.checkRulesForIds(leftMergeDbSessionId,aRightMergeDbSessionId);
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
				}
	}

	public VBODimensions getDimensions(long anDbSessionId)
			throws ServerException
	{
		// The single session id is the only in-parameter. The result is a VBODimensions structure.
		while (true)
		{
				//
				// This code section is executed when the stub is not 'co-located'
				// (i.e. it is not implemented by an implementation class
				// within the same execution environment).
				//
				if (_is_local() == false)
				{

					org.omg.CORBA.portable.InputStream _is = null;

					try
					{
						org.omg.CORBA.portable.OutputStream _os =
							_request("getDimensions",true);

						//
						// Marshal in-parameters
						//

						DbSessionIdHelper.write(_os,anDbSessionId);

						//
						// Invoke the call
						//
						_is = _invoke(_os);


						//
						// Unmarshal out-parameters and return value
						//
						VBODimensions __result = null;

						__result = VBODimensionsHelper.read(_is);

						return __result;
					}
					catch (org.omg.CORBA.portable.RemarshalException _exRm)
					{
						//
						// Retry request if the exception is a RemarshalException.
						//
						continue;
					}
					catch (org.omg.CORBA.portable.ApplicationException _exApp)
					{
						String _id = _exApp.getId();
						_is = _exApp.getInputStream();

						//
						// Evaluate user exception
						//

							if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
							{
								throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
							}

							else
							{
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
							}
					}
					finally
					{
						_releaseReply(_is);
					}
				}

				else
				{
					//
					// This code section is executed when the stub is 'co-located'
					// (i.e. it is implemented by an implementation class within the
					// same execution environment).
					//
					org.omg.CORBA.portable.ServantObject _so =
						_servant_preinvoke("getDimensions",_ob_opsClass);

					if (_so == null)
					{
						// The same-process mechanism failed. Retry using the standard remote invocation.
						continue;
					}

					IBOMergeOperations _self =(IBOMergeOperations) _so.servant;

					try
					{
						//
						// Invoke the call and return the result.
						//
						VBODimensions result =_self.getDimensions(anDbSessionId);

						//
						// Deep-copy return value
						//
						org.omg.CORBA.portable.OutputStream _osResult = _orb().create_output_stream();
						// The result is copied through a stream so the caller gets an instance
						// separate from the servant's.
						VBODimensionsHelper.write(_osResult,result);
						org.omg.CORBA.portable.InputStream _isResult = _osResult.create_input_stream();
						return VBODimensionsHelper.read(_isResult);
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
				}
	}

	public VBOSetDefData[] getSheetsAndSetsForDB(long anDbSessionId)
			throws ServerException
	{
		// Over the wire the sequence is read with VBOSetDefDataListHelper. The co-located branch
		// below copies the same array element by element.
		while (true)
		{
				//
				// This code section is executed when the stub is not 'co-located'
				// (i.e. it is not implemented by an implementation class
				// within the same execution environment).
				//
				if (_is_local() == false)
				{

					org.omg.CORBA.portable.InputStream _is = null;

					try
					{
						org.omg.CORBA.portable.OutputStream _os =
							_request("getSheetsAndSetsForDB",true);

						//
						// Marshal in-parameters
						//

						DbSessionIdHelper.write(_os,anDbSessionId);

						//
						// Invoke the call
						//
						_is = _invoke(_os);


						//
						// Unmarshal out-parameters and return value
						//
						VBOSetDefData[] __result = null;

						// A sequence maps to a Java array. An empty sequence gives a zero-length
						// array.
						__result = VBOSetDefDataListHelper.read(_is);

						return __result;
					}
					catch (org.omg.CORBA.portable.RemarshalException _exRm)
					{
						//
						// Retry request if the exception is a RemarshalException.
						//
						continue;
					}
					catch (org.omg.CORBA.portable.ApplicationException _exApp)
					{
						String _id = _exApp.getId();
						_is = _exApp.getInputStream();

						//
						// Evaluate user exception
						//

							if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
							{
								throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
							}

							else
							{
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
							}
					}
					finally
					{
						_releaseReply(_is);
					}
				}

				else
				{
					//
					// This code section is executed when the stub is 'co-located'
					// (i.e. it is implemented by an implementation class within the
					// same execution environment).
					//
					org.omg.CORBA.portable.ServantObject _so =
						_servant_preinvoke("getSheetsAndSetsForDB",_ob_opsClass);

					if (_so == null)
					{
						// The same-process mechanism failed. Retry using the standard remote invocation.
						continue;
					}

					IBOMergeOperations _self =(IBOMergeOperations) _so.servant;

					try
					{
						//
						// Invoke the call and return the result.
						//
						VBOSetDefData[] result =_self.getSheetsAndSetsForDB(anDbSessionId);

						//
						// Deep-copy return value
						//
						org.omg.CORBA.portable.OutputStream _osResult = _orb().create_output_stream();
						// The servant must not return null here: result.length would throw
						// NullPointerException before anything is marshalled. The element count is
						// written first as an unsigned long, then each element in index order.
						int resultLen = result.length;
						_osResult.write_ulong(resultLen);
						for(int i0=0;i0 < resultLen;i0++)
						{
							VBOSetDefDataHelper.write(_osResult,result[i0]);
						}
						org.omg.CORBA.portable.InputStream _isResult = _osResult.create_input_stream();
						// The count was written from an int array length, so the cast back to int
						// always gives the same non-negative value.
						int i0 = _isResult.read_ulong();
						VBOSetDefData[] _result = new VBOSetDefData[i0];
						for (;i0>0;i0--)
						{
							// This turns the countdown into a forward index. With 3 elements, i0
							// runs 3, 2, 1 and cntRes runs 0, 1, 2. An empty result writes a count
							// of 0, skips the loop and returns a new empty array.
							int cntRes = _result.length - i0;
							_result[cntRes] = VBOSetDefDataHelper.read(_isResult);
						}

						return _result;
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
				}
	}

	public VBOSetDefData[] getSheetsForSet(long leftDbSessionId, VNodeId aSetId)
			throws ServerException
	{
		// Same as getSheetsForDB-style calls, but the set id is also copied on the co-located
		// path.
		while (true)
		{
				//
				// This code section is executed when the stub is not 'co-located'
				// (i.e. it is not implemented by an implementation class
				// within the same execution environment).
				//
				if (_is_local() == false)
				{

					org.omg.CORBA.portable.InputStream _is = null;

					try
					{
						org.omg.CORBA.portable.OutputStream _os =
							_request("getSheetsForSet",true);

						//
						// Marshal in-parameters
						//

						DbSessionIdHelper.write(_os,leftDbSessionId);

						VNodeIdHelper.write(_os,aSetId);

						//
						// Invoke the call
						//
						_is = _invoke(_os);


						//
						// Unmarshal out-parameters and return value
						//
						VBOSetDefData[] __result = null;

						__result = VBOSetDefDataListHelper.read(_is);

						return __result;
					}
					catch (org.omg.CORBA.portable.RemarshalException _exRm)
					{
						//
						// Retry request if the exception is a RemarshalException.
						//
						continue;
					}
					catch (org.omg.CORBA.portable.ApplicationException _exApp)
					{
						String _id = _exApp.getId();
						_is = _exApp.getInputStream();

						//
						// Evaluate user exception
						//

							if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
							{
								throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
							}

							else
							{
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
							}
					}
					finally
					{
						_releaseReply(_is);
					}
				}

				else
				{
					//
					// This code section is executed when the stub is 'co-located'
					// (i.e. it is implemented by an implementation class within the
					// same execution environment).
					//
					org.omg.CORBA.portable.ServantObject _so =
						_servant_preinvoke("getSheetsForSet",_ob_opsClass);

					if (_so == null)
					{
						// The same-process mechanism failed. Retry using the standard remote invocation.
						continue;
					}

					IBOMergeOperations _self =(IBOMergeOperations) _so.servant;

					try
					{
						//
						// Deep-copy in-parameters
						//
						org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
						// aSetId is copied so the servant cannot change the caller's VNodeId.
						VNodeIdHelper.write(_os,aSetId);
						VNodeId aSetIdTemp =
							VNodeIdHelper.read(_os.create_input_stream());

						//
						// Invoke the call and return the result.
						//
						VBOSetDefData[] result =_self.getSheetsForSet(leftDbSessionId,aSetIdTemp);

						//
						// Deep-copy return value
						//
						org.omg.CORBA.portable.OutputStream _osResult = _orb().create_output_stream();
						// As in getSheetsAndSetsForDB, a null array from the servant throws
						// NullPointerException here, and the length is written before the
						// elements.
						int resultLen = result.length;
						_osResult.write_ulong(resultLen);
						for(int i0=0;i0 < resultLen;i0++)
						{
							VBOSetDefDataHelper.write(_osResult,result[i0]);
						}
						org.omg.CORBA.portable.InputStream _isResult = _osResult.create_input_stream();
						int i0 = _isResult.read_ulong();
						VBOSetDefData[] _result = new VBOSetDefData[i0];
						for (;i0>0;i0--)
						{
							// This maps the countdown to a forward index, for example 2 elements
							// give indices 0 and 1.
							int cntRes = _result.length - i0;
							_result[cntRes] = VBOSetDefDataHelper.read(_isResult);
						}

						return _result;
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
				}
	}

	public VBOSheetIdRulesId[] copyRules(long leftMergeDbSessionId, long aRightMergeDbSessionId, VNodeId[] asSheetGUIDs)
			throws ServerException
	{
		// Two session ids and a sequence of VNodeId go in, and a sequence of VBOSheetIdRulesId
		// comes back.
		while (true)
		{
				//
				// This code section is executed when the stub is not 'co-located'
				// (i.e. it is not implemented by an implementation class
				// within the same execution environment).
				//
				if (_is_local() == false)
				{

					org.omg.CORBA.portable.InputStream _is = null;

					try
					{
						org.omg.CORBA.portable.OutputStream _os =
							_request("copyRules",true);

						//
						// Marshal in-parameters
						//

						DbSessionIdHelper.write(_os,leftMergeDbSessionId);

						DbSessionIdHelper.write(_os,aRightMergeDbSessionId);

						// The VNodeId array is written as an IDL sequence: a length followed by
						// the elements.
						com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.write(_os,asSheetGUIDs);

						//
						// Invoke the call
						//
						_is = _invoke(_os);


						//
						// Unmarshal out-parameters and return value
						//
						VBOSheetIdRulesId[] __result = null;

						__result = VBOSheetIdRulesIdListHelper.read(_is);

						return __result;
					}
					catch (org.omg.CORBA.portable.RemarshalException _exRm)
					{
						//
						// Retry request if the exception is a RemarshalException.
						//
						continue;
					}
					catch (org.omg.CORBA.portable.ApplicationException _exApp)
					{
						String _id = _exApp.getId();
						_is = _exApp.getInputStream();

						//
						// Evaluate user exception
						//

							if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
							{
								throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
							}

							else
							{
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
							}
					}
					finally
					{
						_releaseReply(_is);
					}
				}

				else
				{
					//
					// This code section is executed when the stub is 'co-located'
					// (i.e. it is implemented by an implementation class within the
					// same execution environment).
					//
					org.omg.CORBA.portable.ServantObject _so =
						_servant_preinvoke("copyRules",_ob_opsClass);

					if (_so == null)
					{
						// The same-process mechanism failed. Retry using the standard remote invocation.
						continue;
					}

					IBOMergeOperations _self =(IBOMergeOperations) _so.servant;

					try
					{
						//
						// Deep-copy in-parameters
						//
						org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
						// The whole id array is copied, so the servant may reorder or change it
						// without touching the caller's array.
						com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.write(_os,asSheetGUIDs);
						VNodeId[] asSheetGUIDsTemp =
							com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read(_os.create_input_stream());

						//
						// Invoke the call and return the result.
						//
						VBOSheetIdRulesId[] result =_self.copyRules(leftMergeDbSessionId,aRightMergeDbSessionId,asSheetGUIDsTemp);

						//
						// Deep-copy return value
						//
						org.omg.CORBA.portable.OutputStream _osResult = _orb().create_output_stream();
						// A null result throws NullPointerException here. An empty one round-trips
						// as length 0.
						int resultLen = result.length;
						_osResult.write_ulong(resultLen);
						for(int i0=0;i0 < resultLen;i0++)
						{
							VBOSheetIdRulesIdHelper.write(_osResult,result[i0]);
						}
						org.omg.CORBA.portable.InputStream _isResult = _osResult.create_input_stream();
						int i0 = _isResult.read_ulong();
						VBOSheetIdRulesId[] _result = new VBOSheetIdRulesId[i0];
						for (;i0>0;i0--)
						{
							int cntRes = _result.length - i0;
							// Elements are stored in the same order the servant returned them.
							_result[cntRes] = VBOSheetIdRulesIdHelper.read(_isResult);
						}

						return _result;
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
				}
	}

	@Override
	public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(java.lang.String asSvcid)
			throws ServerException
	{
		// One string in and an object reference back. The reference is read with
		// IArisComponentHelper.
		while (true)
		{
				//
				// This code section is executed when the stub is not 'co-located'
				// (i.e. it is not implemented by an implementation class
				// within the same execution environment).
				//
				if (_is_local() == false)
				{

					org.omg.CORBA.portable.InputStream _is = null;

					try
					{
						org.omg.CORBA.portable.OutputStream _os =
							_request("getArisComponent",true);

						//
						// Marshal in-parameters
						//

						_os.write_string(asSvcid);

						//
						// Invoke the call
						//
						_is = _invoke(_os);


						//
						// Unmarshal out-parameters and return value
						//
						com.quadetro.aris.cltech.common.corba.aris.IArisComponent __result = null;

						// This reads an object reference, not a copied value.
						__result = com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(_is);

						return __result;
					}
					catch (org.omg.CORBA.portable.RemarshalException _exRm)
					{
						//
						// Retry request if the exception is a RemarshalException.
						//
						continue;
					}
					catch (org.omg.CORBA.portable.ApplicationException _exApp)
					{
						String _id = _exApp.getId();
						_is = _exApp.getInputStream();

						//
						// Evaluate user exception
						//

							if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
							{
								throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
							}

							else
							{
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
							}
					}
					finally
					{
						_releaseReply(_is);
					}
				}

				else
				{
					//
					// This code section is executed when the stub is 'co-located'
					// (i.e. it is implemented by an implementation class within the
					// same execution environment).
					//
					org.omg.CORBA.portable.ServantObject _so =
						_servant_preinvoke("getArisComponent",_ob_opsClass);

					if (_so == null)
					{
						// The same-process mechanism failed. Retry using the standard remote invocation.
						continue;
					}

					IBOMergeOperations _self =(IBOMergeOperations) _so.servant;

					// The string is immutable and the result is an object reference, so neither is
					// copied on the co-located path.
					try
					{
						//
						// Invoke the call and return the result.
						//
						return _self.getArisComponent(asSvcid);
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
				}
	}

	@Override
	public int getVersionNr()
	{
		// No user exceptions are declared, so no ServerException branch appears below.
		while (true)
		{
				//
				// This code section is executed when the stub is not 'co-located'
				// (i.e. it is not implemented by an implementation class
				// within the same execution environment).
				//
				if (_is_local() == false)
				{

					org.omg.CORBA.portable.InputStream _is = null;

					try
					{
						org.omg.CORBA.portable.OutputStream _os =
							_request("getVersionNr",true);

						//
						// Invoke the call
						//
						_is = _invoke(_os);


						//
						// Unmarshal out-parameters and return value
						//
						int __result = 0;

						// An IDL long is 32 bits and maps to a Java int.
						__result = _is.read_long();

						return __result;
					}
					catch (org.omg.CORBA.portable.RemarshalException _exRm)
					{
						//
						// Retry request if the exception is a RemarshalException.
						//
						continue;
					}
					catch (org.omg.CORBA.portable.ApplicationException _exApp)
					{
						String _id = _exApp.getId();
						// With no declared user exceptions, every user exception becomes UNKNOWN.
						// _is is still reassigned so that the reply stream is released.
						_is = _exApp.getInputStream();

						//
						// Evaluate user exception
						//

						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
					finally
					{
						_releaseReply(_is);
					}
				}

				else
				{
					//
					// This code section is executed when the stub is 'co-located'
					// (i.e. it is implemented by an implementation class within the
					// same execution environment).
					//
					org.omg.CORBA.portable.ServantObject _so =
						_servant_preinvoke("getVersionNr",_ob_opsClass);

					// As in the other methods, the next pass re-checks _is_local() before choosing
					// a path.
					if (_so == null)
					{
						// The same-process mechanism failed. Retry using the standard remote invocation.
						continue;
					}

					IBOMergeOperations _self =(IBOMergeOperations) _so.servant;

					try
					{
						//
						// Invoke the call and return the result.
						//
						return _self.getVersionNr();
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
				}
	}

}
