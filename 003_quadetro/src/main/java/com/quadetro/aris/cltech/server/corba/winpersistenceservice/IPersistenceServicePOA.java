/*
 * Turns incoming CORBA requests for the persistence-service interface into calls on abstract
 * operations that a concrete servant implements, and turns their results or ServerExceptions into
 * replies. The ORB calls _invoke with an operation name. A binary search over a sorted name table,
 * retried once without a leading underscore, yields an index. A switch routes that index to one
 * private handler, which reads the arguments from the request stream in wire order, calls the
 * operation and writes the reply. The only state shared across requests is the static table of
 * repository ids that _all_interfaces returns; each request brings its own streams.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.UTF16StringHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo;
import com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant base: a concrete subclass supplies the IPersistenceServiceOperations methods,
 * and this class supplies the dispatch the ORB drives through InvokeHandler. Because the handlers
 * call the abstract operations directly, a subclass must implement all of them before it can be
 * instantiated.
 */
public abstract class IPersistenceServicePOA
	extends Servant
	implements InvokeHandler, IPersistenceServiceOperations
{
	/**
	 * Repository ids this servant answers to, most-derived interface first, then the inherited
	 * ones. ORB type checks such as _is_a compare against these strings. The array is static, so
	 * every instance of every subclass shares it.
	 */
	static final String[]	_ob_ids_	= new String[]
	{
		"IDL:winpersistenceservice/IPersistenceService:1.0",
		"IDL:win/IArisWinComponent:1.0",
		"IDL:aris/IArisComponent:1.0"
	};

	/**
	 *	Method to get the narrowed (to this interface) reference to this CORBA object.
	 *
	 *	@return	the narrowed (to this interface) reference.
	 */
	public IPersistenceService _this()
	{
		// Converts the generic reference from _this_object into the IPersistenceService type
		// through the helper's narrow, so callers can invoke the interface operations on it.
		return IPersistenceServiceHelper.narrow( super._this_object());
	}

	/**
	 *	Method to get the narrowed (to this interface) reference to this CORBA object.
	 *
	 *	@param	_orb	The ORB instance.
	 *	@return	the narrowed (to this interface) reference.
	 */
	public IPersistenceService _this(ORB _orb)
	{
		// Same as the no-argument form, but Servant._this_object(ORB) first associates the servant
		// with the given ORB. Use it when the servant is not yet tied to one.
		return IPersistenceServiceHelper.narrow( super._this_object(_orb));
	}

	/**
	 *	Method to get the handled interfaces.
	 *
	 *	@param	_oid	OID of the current servant.
	 *	@param	_poa	Parent POA.
	 *	@return	Array with the handled interfaces.
	 */
	public String[] _all_interfaces( POA _poa, byte[] _oid)
	{
		// Both arguments are ignored, so every object id under every POA reports the same
		// interface list. The shared static array itself is returned; writing into it would change
		// the answer for all instances.
		return _ob_ids_;
	}

	/**
	 *	Method to explode(demultiplex) an operation request.
	 *
	 *	@param	_opname	Name of the operation.
	 *	@param	_in	InputStream with request parameters.
	 *	@param	_rh	ResponseHandler to create the response.
	 *	@return	OutputStream with the response.
	 */
	public OutputStream _invoke( String _opname, InputStream _in, ResponseHandler _rh)
	{
		// Names are indexed by the switch below, and the binary search needs them in
		// String.compareTo order, which compares UTF-16 code units. That is why "getVersionNr" and
		// "replacePlainText" come after "UpdateObjects": 'U' (85) sorts below 'g' (103). A new
		// operation must be inserted at its sorted place, and every later case number renumbered.
		// The array is rebuilt on every call.
		final String[]	_ops_	= new String[]
		{
			"AbortTransaction",	// pos 0
			"BeginTransaction",	// pos 1
			"CheckForPermanentLocks",	// pos 2
			"CommitTransaction",	// pos 3
			"ComputeAbsolutRight",	// pos 4
			"CreateOIDs",	// pos 5
			"CreateObjects",	// pos 6
			"DeleteObjects",	// pos 7
			"ExtendedSearch",	// pos 8
			"GetAllSetIterator",	// pos 9
			"GetArisRoot",	// pos 10
			"GetAttrByIndex",	// pos 11
			"GetAttrByLanguage",	// pos 12
			"GetComObjDefs",	// pos 13
			"GetDbVariable",	// pos 14
			"GetDeleteDependentObjects",	// pos 15
			"GetFontStyleSheets",	// pos 16
			"GetLanguages",	// pos 17
			"GetObjectByGUID",	// pos 18
			"GetObjectCount",	// pos 19
			"GetObjectsByOID",	// pos 20
			"GetObjectsByRefGUID",	// pos 21
			"GetObjectsByRelation",	// pos 22
			"GetObjectsByUseCase",	// pos 23
			"GetPrefixes",	// pos 24
			"GetRootGroup",	// pos 25
			"GetTextDefs",	// pos 26
			"GetUserGroups",	// pos 27
			"GetUsers",	// pos 28
			"LockObjects",	// pos 29
			"SearchAccessRights",	// pos 30
			"SearchAttrTextDefs",	// pos 31
			"SearchDuplicateAttrTextDefs",	// pos 32
			"SetAccessRights",	// pos 33
			"SetDbVariable",	// pos 34
			"UnlockObjects",	// pos 35
			"UpdateObjects",	// pos 36
			"getVersionNr",	// pos 37
			"replacePlainText"	// pos 38
		};

		// -1 means not found; it reaches the default branch of the switch unless the underscore
		// retry below finds a match.
		int	_findex_	= -1;
		int	_start_	= 0;
		int	_end_	= _ops_.length;
		// Half-open binary search over [start, end). Example for "GetUsers": pos 19
		// "GetObjectCount" sorts lower, so start=20. Pos 29 "LockObjects" sorts higher, so end=29.
		// Pos 24 "GetPrefixes" sorts lower, so start=25. Pos 27 "GetUserGroups" sorts lower
		// because 'G' (71) precedes 's' (115), so start=28. Pos 28 matches, giving index 28.
		while( _start_ < _end_ )
		{
			int	_pos_	= (_start_ + _end_) / 2;
			// The result is positive when the table entry sorts after the requested name, so any
			// match must lie to the left of pos.
			int	_cmp_	= _ops_[_pos_].compareTo( _opname);
			if( _cmp_ == 0 )
			{
				_findex_	= _pos_;
				break;
			}

			if( _cmp_ > 0 )
			{
				// end is exclusive, so setting it to pos drops the entry just compared from the
				// range.
				_end_	= _pos_;
			}
			else
			{
				// The entry at pos sorts before the name, so the search resumes just past it.
				_start_	= _pos_ + 1;
			}
		}

		// If it was not found, check whether operation was called
		// with leading underscore.
		if( _findex_ == -1 && _opname.charAt( 0) == '_' )
		{
			// Reached only when the direct lookup failed and the name starts with '_'. A request
			// for "_GetUsers" is searched again as "GetUsers" and dispatches to case 28. A name
			// that is unknown even without the underscore keeps index -1.
			_start_	= 0;
			_end_	= _ops_.length;
			// substring(1) removes exactly one character, so "__GetUsers" becomes "_GetUsers",
			// which is not in the table and ends in BAD_OPERATION.
			String	_opbysun_	= _opname.substring( 1);
			// Same half-open search as above, run on the stripped name.
			while( _start_ < _end_ )
			{
				int	_pos_	= (_start_ + _end_) / 2;
				int	_cmp_	= _ops_[_pos_].compareTo( _opbysun_);
				if( _cmp_ == 0 )
				{
					_findex_	= _pos_;
					break;
				}

				if( _cmp_ > 0 )
				{
					_end_	= _pos_;
				}
				else
				{
					_start_	= _pos_ + 1;
				}
			}
		}

		// Each case number must equal the position of the same name in the table. A mismatch would
		// route a request to the wrong handler, which would then read the argument stream with the
		// wrong layout.
		switch( _findex_ )
		{
			case 0 : return _OB_op_AbortTransaction( _in, _rh);	// pos 0
			case 1 : return _OB_op_BeginTransaction( _in, _rh);	// pos 1
			case 2 : return _OB_op_CheckForPermanentLocks( _in, _rh);	// pos 2
			case 3 : return _OB_op_CommitTransaction( _in, _rh);	// pos 3
			case 4 : return _OB_op_ComputeAbsolutRight( _in, _rh);	// pos 4
			case 5 : return _OB_op_CreateOIDs( _in, _rh);	// pos 5
			case 6 : return _OB_op_CreateObjects( _in, _rh);	// pos 6
			case 7 : return _OB_op_DeleteObjects( _in, _rh);	// pos 7
			case 8 : return _OB_op_ExtendedSearch( _in, _rh);	// pos 8
			case 9 : return _OB_op_GetAllSetIterator( _in, _rh);	// pos 9
			case 10 : return _OB_op_GetArisRoot( _in, _rh);	// pos 10
			case 11 : return _OB_op_GetAttrByIndex( _in, _rh);	// pos 11
			case 12 : return _OB_op_GetAttrByLanguage( _in, _rh);	// pos 12
			case 13 : return _OB_op_GetComObjDefs( _in, _rh);	// pos 13
			case 14 : return _OB_op_GetDbVariable( _in, _rh);	// pos 14
			case 15 : return _OB_op_GetDeleteDependentObjects( _in, _rh);	// pos 15
			case 16 : return _OB_op_GetFontStyleSheets( _in, _rh);	// pos 16
			case 17 : return _OB_op_GetLanguages( _in, _rh);	// pos 17
			case 18 : return _OB_op_GetObjectByGUID( _in, _rh);	// pos 18
			case 19 : return _OB_op_GetObjectCount( _in, _rh);	// pos 19
			case 20 : return _OB_op_GetObjectsByOID( _in, _rh);	// pos 20
			case 21 : return _OB_op_GetObjectsByRefGUID( _in, _rh);	// pos 21
			case 22 : return _OB_op_GetObjectsByRelation( _in, _rh);	// pos 22
			case 23 : return _OB_op_GetObjectsByUseCase( _in, _rh);	// pos 23
			case 24 : return _OB_op_GetPrefixes( _in, _rh);	// pos 24
			case 25 : return _OB_op_GetRootGroup( _in, _rh);	// pos 25
			case 26 : return _OB_op_GetTextDefs( _in, _rh);	// pos 26
			case 27 : return _OB_op_GetUserGroups( _in, _rh);	// pos 27
			case 28 : return _OB_op_GetUsers( _in, _rh);	// pos 28
			case 29 : return _OB_op_LockObjects( _in, _rh);	// pos 29
			case 30 : return _OB_op_SearchAccessRights( _in, _rh);	// pos 30
			case 31 : return _OB_op_SearchAttrTextDefs( _in, _rh);	// pos 31
			case 32 : return _OB_op_SearchDuplicateAttrTextDefs( _in, _rh);	// pos 32
			case 33 : return _OB_op_SetAccessRights( _in, _rh);	// pos 33
			case 34 : return _OB_op_SetDbVariable( _in, _rh);	// pos 34
			case 35 : return _OB_op_UnlockObjects( _in, _rh);	// pos 35
			case 36 : return _OB_op_UpdateObjects( _in, _rh);	// pos 36
			case 37 : return _OB_op_getVersionNr( _in, _rh);	// pos 37
			case 38 : return _OB_op_replacePlainText( _in, _rh);	// pos 38
			// Reached for index -1. BAD_OPERATION is a CORBA system exception, so the ORB returns
			// it to the client instead of a normal or user-exception reply.
			default : throw new BAD_OPERATION();
		}
	}

	/**
	 * Pattern shared by the handlers that follow. Arguments are read before the try block, in the
	 * order the client wrote them, so an unmarshalling failure is never turned into a
	 * ServerException reply; it propagates out of _invoke. Only ServerException becomes an
	 * exception reply, and any other exception from the operation also leaves through _invoke.
	 */
	private OutputStream _OB_op_AbortTransaction( InputStream _in, ResponseHandler _rh)
	{
		// Both the success path and the ServerException path assign this before it is returned.
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);

		try
		{
			// The session id is the only argument. The call must return normally before a normal
			// reply is started.
			AbortTransaction( _ob_p0);
			// Creating the reply only after the call keeps the choice between a normal and an
			// exception reply open until the outcome is known.
			_out	= _rh.createReply();
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			// The exception is written with its helper so the client can rebuild the same
			// ServerException from the reply.
			ServerExceptionHelper.write( _out, ex);
		}

		// The ORB that called _invoke sends this stream back as the response.
		return	_out;
	}

	private OutputStream _OB_op_BeginTransaction( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);

		try
		{
			// Same shape as AbortTransaction; only the operation called differs.
			BeginTransaction( _ob_p0);
			_out	= _rh.createReply();
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_CheckForPermanentLocks( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		// One VSOID follows the session id. Reads must happen in exactly this order, because the
		// stream carries no field names.
		VSOID _ob_p1 = VSOIDHelper.read( _in);

		try
		{
			// No return value: success is signalled by an empty normal reply, failure by a
			// ServerException reply.
			CheckForPermanentLocks( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_CommitTransaction( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);

		try
		{
			// Same shape as AbortTransaction and BeginTransaction, carrying only the session id.
			CommitTransaction( _ob_p0);
			_out	= _rh.createReply();
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_ComputeAbsolutRight( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		VSOID _ob_p1 = VSOIDHelper.read( _in);
		// The two VSOIDs are read in sequence and passed in that order; swapping the reads would
		// swap the arguments.
		VSOID _ob_p2 = VSOIDHelper.read( _in);

		try
		{
			short	_result	= ComputeAbsolutRight( _ob_p0, _ob_p1, _ob_p2);
			_out	= _rh.createReply();
			// The Java short goes out as an unsigned short. Values 0 to 32767 travel unchanged,
			// while a Java result of -1 reaches the client as 65535.
			_out.write_ushort( _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_CreateOIDs( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		// The octet arrives as a signed Java byte: a wire value of 200 is seen here as -56 (200 -
		// 256).
		byte	_ob_p1	= _in.read_octet();

		try
		{
			VSOID[]	_result	= CreateOIDs( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
			// The resulting ids are written with the list helper that matches the VSOID[] type
			// read elsewhere with VSOIDList_tHelper.
			VSOIDList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_CreateObjects( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		// The objects to create arrive as one list in which each entry carries lock data alongside
		// the object data.
		VObjectDataWithLock[]	_ob_p1	= ObjectDataWithLockList_tHelper.read( _in);

		try
		{
			CreateObjects( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_DeleteObjects( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		// The ids to delete use the same list format that CreateOIDs returns.
		VSOID[]	_ob_p1	= VSOIDList_tHelper.read( _in);

		try
		{
			DeleteObjects( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_ExtendedSearch( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		ESSearchKind	_ob_p1	= ESSearchKindHelper.read( _in);
		VESNode[]	_ob_p2	= ESNodeList_tHelper.read( _in);
		int[]	_ob_p3	= ListOfLongs_tHelper.read( _in);
		VSOID _ob_p4 = VSOIDHelper.read( _in);
		boolean	_ob_p5	= _in.read_boolean();
		// read_long yields a 32-bit Java int, since an IDL long is 32 bits. This is the seventh
		// and last value read for ExtendedSearch.
		int	_ob_p6	= _in.read_long();

		try
		{
			IObjectIterator	_result	= ExtendedSearch( _ob_p0, _ob_p1, _ob_p2, _ob_p3, _ob_p4, _ob_p5, _ob_p6);
			_out	= _rh.createReply();
			// An object reference is written rather than the matches themselves; the client
			// fetches results through later calls on that iterator.
			IObjectIteratorHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetAllSetIterator( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		byte	_ob_p1	= _in.read_octet();
		// Octet first, then a 32-bit int: the same order GetAllSetIterator declares them.
		int	_ob_p2	= _in.read_long();

		try
		{
			IObjectIterator	_result	= GetAllSetIterator( _ob_p0, _ob_p1, _ob_p2);
			_out	= _rh.createReply();
			IObjectIteratorHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetArisRoot( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		// Every handler here that reads a LockMode reads it as its final argument.
		LockMode _ob_p1 = LockModeHelper.read( _in);

		try
		{
			Member[]	_result	= GetArisRoot( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
			// One object's data is a Member array written by VObjectDataHelper. Handlers returning
			// Member[][] use ObjectDataList_tHelper for a list of such objects.
			VObjectDataHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetAttrByIndex( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		VSOID[]	_ob_p1	= VSOIDList_tHelper.read( _in);
		// A 32-bit index read between the id list and the single VSOID.
		int	_ob_p2	= _in.read_long();
		VSOID _ob_p3 = VSOIDHelper.read( _in);
		LockMode _ob_p4 = LockModeHelper.read( _in);

		try
		{
			Member[][]	_result	= GetAttrByIndex( _ob_p0, _ob_p1, _ob_p2, _ob_p3, _ob_p4);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetAttrByLanguage( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		VSOID[]	_ob_p1	= VSOIDList_tHelper.read( _in);
		// Two id lists in a row; the first read becomes the second argument and the second read
		// the third.
		VSOID[]	_ob_p2	= VSOIDList_tHelper.read( _in);
		LockMode _ob_p3 = LockModeHelper.read( _in);

		try
		{
			Member[][]	_result	= GetAttrByLanguage( _ob_p0, _ob_p1, _ob_p2, _ob_p3);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetComObjDefs( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		LockMode _ob_p1 = LockModeHelper.read( _in);

		try
		{
			// Takes only the session id and the lock mode, like GetFontStyleSheets, GetLanguages,
			// GetPrefixes, GetTextDefs, GetUserGroups and GetUsers.
			Member[][]	_result	= GetComObjDefs( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetDbVariable( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		// read_string reads a narrow IDL string. SearchAttrTextDefs uses read_wstring instead for
		// its wide text argument.
		String	_ob_p1	= _in.read_string();

		try
		{
			String	_result	= GetDbVariable( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
			// The looked-up value is written back as a narrow string.
			_out.write_string( _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetDeleteDependentObjects( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		VSOID _ob_p1 = VSOIDHelper.read( _in);
		// The trailing octet is a signed Java byte, as in CreateOIDs.
		byte	_ob_p2	= _in.read_octet();

		try
		{
			VSOID[]	_result	= GetDeleteDependentObjects( _ob_p0, _ob_p1, _ob_p2);
			_out	= _rh.createReply();
			VSOIDList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetFontStyleSheets( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		LockMode _ob_p1 = LockModeHelper.read( _in);

		try
		{
			Member[][]	_result	= GetFontStyleSheets( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetLanguages( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		LockMode _ob_p1 = LockModeHelper.read( _in);

		try
		{
			Member[][]	_result	= GetLanguages( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetObjectByGUID( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		byte	_ob_p1	= _in.read_octet();
		// Octet first, then the VGUID; GetObjectsByRefGUID reads the same two in the same order.
		VGUID _ob_p2 = VGUIDHelper.read( _in);
		LockMode _ob_p3 = LockModeHelper.read( _in);

		try
		{
			Member[]	_result	= GetObjectByGUID( _ob_p0, _ob_p1, _ob_p2, _ob_p3);
			_out	= _rh.createReply();
			VObjectDataHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetObjectCount( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		byte	_ob_p1	= _in.read_octet();

		try
		{
			int	_result	= GetObjectCount( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
			// The Java int is written as an unsigned long: a count of -1 in Java would reach the
			// client as 4294967295.
			_out.write_ulong( _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetObjectsByOID( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		VSOID[]	_ob_p1	= VSOIDList_tHelper.read( _in);
		LockMode _ob_p2 = LockModeHelper.read( _in);

		try
		{
			VExtendedObjectInfo	_result	= GetObjectsByOID( _ob_p0, _ob_p1, _ob_p2);
			_out	= _rh.createReply();
			// A single structure is returned rather than a list, written with its own helper.
			VExtendedObjectInfoHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetObjectsByRefGUID( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		byte	_ob_p1	= _in.read_octet();
		VGUID _ob_p2 = VGUIDHelper.read( _in);
		LockMode _ob_p3 = LockModeHelper.read( _in);

		try
		{
			Member[][]	_result	= GetObjectsByRefGUID( _ob_p0, _ob_p1, _ob_p2, _ob_p3);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetObjectsByRelation( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		VSOID[]	_ob_p1	= VSOIDList_tHelper.read( _in);
		byte	_ob_p2	= _in.read_octet();
		LockMode _ob_p3 = LockModeHelper.read( _in);

		try
		{
			Member[][]	_result	= GetObjectsByRelation( _ob_p0, _ob_p1, _ob_p2, _ob_p3);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetObjectsByUseCase( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		VSOID[]	_ob_p1	= VSOIDList_tHelper.read( _in);
		// This handler reads no LockMode; the octet is its last argument.
		byte	_ob_p2	= _in.read_octet();

		try
		{
			VLockExtendedObjectInfo	_result	= GetObjectsByUseCase( _ob_p0, _ob_p1, _ob_p2);
			_out	= _rh.createReply();
			// The result type carries lock information, written with
			// VLockExtendedObjectInfoHelper.
			VLockExtendedObjectInfoHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetPrefixes( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		LockMode _ob_p1 = LockModeHelper.read( _in);

		try
		{
			Member[][]	_result	= GetPrefixes( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetRootGroup( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		LockMode _ob_p1 = LockModeHelper.read( _in);

		try
		{
			Member[]	_result	= GetRootGroup( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
			VObjectDataHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetTextDefs( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		LockMode _ob_p1 = LockModeHelper.read( _in);

		try
		{
			Member[][]	_result	= GetTextDefs( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetUserGroups( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		LockMode _ob_p1 = LockModeHelper.read( _in);

		try
		{
			Member[][]	_result	= GetUserGroups( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_GetUsers( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		LockMode _ob_p1 = LockModeHelper.read( _in);

		try
		{
			Member[][]	_result	= GetUsers( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_LockObjects( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		VSOID[]	_ob_p1	= VSOIDList_tHelper.read( _in);
		LockMode _ob_p2 = LockModeHelper.read( _in);

		try
		{
			// Per-call outcomes come back as a VErrorInfo list inside a normal reply; only a
			// ServerException produces an exception reply.
			VErrorInfo[]	_result	= LockObjects( _ob_p0, _ob_p1, _ob_p2);
			_out	= _rh.createReply();
			ErrorInfoList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_SearchAccessRights( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		VSOID _ob_p1 = VSOIDHelper.read( _in);
		VSOID[]	_ob_p2	= VSOIDList_tHelper.read( _in);
		// A single VSOID, then a list of VSOIDs, then the lock mode.
		LockMode _ob_p3 = LockModeHelper.read( _in);

		try
		{
			Member[][]	_result	= SearchAccessRights( _ob_p0, _ob_p1, _ob_p2, _ob_p3);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_SearchAttrTextDefs( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		int	_ob_p1	= _in.read_long();
		VSOID _ob_p2 = VSOIDHelper.read( _in);
		// A wide string, unlike the narrow strings read by GetDbVariable and SetDbVariable.
		String	_ob_p3	= _in.read_wstring();
		byte	_ob_p4	= _in.read_octet();
		// read_short is signed, unlike the unsigned short written by ComputeAbsolutRight.
		short	_ob_p5	= _in.read_short();

		try
		{
			Member[][]	_result	= SearchAttrTextDefs( _ob_p0, _ob_p1, _ob_p2, _ob_p3, _ob_p4, _ob_p5);
			_out	= _rh.createReply();
			ObjectDataList_tHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_SearchDuplicateAttrTextDefs( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		int	_ob_p1	= _in.read_long();
		VSOID _ob_p2 = VSOIDHelper.read( _in);
		short	_ob_p3	= _in.read_short();

		try
		{
			// Results are returned as an iterator reference, like ExtendedSearch and
			// GetAllSetIterator.
			IObjectIterator	_result	= SearchDuplicateAttrTextDefs( _ob_p0, _ob_p1, _ob_p2, _ob_p3);
			_out	= _rh.createReply();
			IObjectIteratorHelper.write( _out, _result);
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_SetAccessRights( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		// The rights list type comes from the IPersistenceServicePackage nested package imported
		// above.
		VAccessRightInfo[]	_ob_p1	= AccessRightInfoList_tHelper.read( _in);

		try
		{
			SetAccessRights( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_SetDbVariable( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		String	_ob_p1	= _in.read_string();
		// Two narrow strings read in order; swapping the reads would swap the arguments.
		String	_ob_p2	= _in.read_string();

		try
		{
			SetDbVariable( _ob_p0, _ob_p1, _ob_p2);
			_out	= _rh.createReply();
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_UnlockObjects( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		VSOID[]	_ob_p1	= VSOIDList_tHelper.read( _in);
		// Mirrors LockObjects' arguments, but no result list is returned.
		LockMode _ob_p2 = LockModeHelper.read( _in);

		try
		{
			UnlockObjects( _ob_p0, _ob_p1, _ob_p2);
			_out	= _rh.createReply();
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	private OutputStream _OB_op_UpdateObjects( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		long _ob_p0 = DbSessionIdHelper.read( _in);
		// The objects arrive in the same Member[][] format the lookup operations return, so data
		// read from the server can be sent back unchanged.
		Member[][]	_ob_p1	= ObjectDataList_tHelper.read( _in);

		try
		{
			UpdateObjects( _ob_p0, _ob_p1);
			_out	= _rh.createReply();
		}
		catch( ServerException ex)
		{
			_out	= _rh.createExceptionReply();
			ServerExceptionHelper.write( _out, ex);
		}

		return	_out;
	}

	/**
	 * Reads nothing from _in and catches nothing. Any exception from getVersionNr leaves through
	 * _invoke instead of becoming a ServerException reply.
	 */
	private OutputStream _OB_op_getVersionNr( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;

		int	_result	= getVersionNr();
		_out	= _rh.createReply();
		// Written as a signed 32-bit IDL long.
		_out.write_long( _result);

		return	_out;
	}

	/**
	 * No session id is read. The second argument stays a raw byte array, with no conversion to
	 * String here.
	 */
	private OutputStream _OB_op_replacePlainText( InputStream _in, ResponseHandler _rh)
	{
		OutputStream	_out	= null;
		// read in arguments
		VStyledText _ob_p0	= VStyledTextHelper.read( _in);
		byte[]	_ob_p1	= UTF16StringHelper.read( _in);

		// No catch around the call, so any exception propagates to the ORB instead of producing a
		// ServerException reply.
		VStyledText	_result	= replacePlainText( _ob_p0, _ob_p1);
		_out	= _rh.createReply();
		// The returned styled text is written with the same helper that read the input.
		VStyledTextHelper.write( _out, _result);

		return	_out;
	}
}
