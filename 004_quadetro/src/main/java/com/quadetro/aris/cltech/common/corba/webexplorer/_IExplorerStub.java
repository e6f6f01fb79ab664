/*
 * Acts as the client-side proxy for the explorer service: each method either sends its arguments
 * through the ORB and reads the reply, or, when the target object lives in the same process, calls
 * the servant directly. Every method runs the same loop. While the reference is remote, it writes
 * arguments in declaration order into a _request stream, reads the result from _invoke, maps user
 * exceptions by repository id and releases the reply. While the reference is local, it brackets a
 * direct call with _servant_preinvoke and _servant_postinvoke, and copies structured arguments and
 * results through ORB streams so caller and servant do not share them.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IExplorerStub
   extends ObjectImpl
   implements IExplorer
{

	/**
	 * Repository ids this reference answers to, most derived first: the explorer interface, then
	 * the web component and component interfaces it inherits from.
	 */
	private static final String[] _ob_ids_ = {"IDL:webexplorer/IExplorer:1.0",
											  "IDL:web/IArisWebComponent:1.0",
											  "IDL:aris/IArisComponent:1.0"};

	/**
	 * Hands out the shared static array itself rather than a copy, so callers must not modify it
	 * or every stub would see the change.
	 */
	public String[] _ids()
	{
		return _ob_ids_;
	}

	/**
	 * Names the type a collocated servant is expected to implement; every local branch passes it
	 * to _servant_preinvoke and then casts the servant to it.
	 */
	public final static Class _ob_opsClass = IExplorerOperations.class;

	/**
	 * Fetches the root explorer data for a session; it is the plainest instance of the pattern all
	 * later methods repeat, taking only the session id and returning one structured value.
	 */
	public VExplorerItemData getRootObject(long dbSessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// Loops only to retry: each pass either returns, throws, or continues after a remarshal
		// request or a missing servant, and every restart re-checks whether the object is local.
		while (true)
		{
		// Asked on every pass, so a reference whose location changes between retries switches to
		// the matching branch.
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				// The true flag requests a reply; the operation name must match the name the
				// server dispatches on.
				OutputStream _out = _request("getRootObject", true);
				// Arguments must be written in exactly the order the server reads them; for
				// session-bound operations the session id always comes first.
				DbSessionIdHelper.write(_out, dbSessionId);
				// Sends the request and waits for the reply; a declared user exception arrives as
				// ApplicationException instead of a return value.
				_in = _invoke(_out);
				VExplorerItemData _result = VExplorerItemDataHelper.read(_in);
				return _result;
			}
			catch (RemarshalException _exception)
			{
				// RemarshalException tells the stub to build the request again from scratch, for
				// example after the ORB has been forwarded elsewhere, so nothing from this attempt
				// is kept.
				continue;
			}
			catch (ApplicationException _exception)
			{
				// The id names which IDL exception the server raised; the stream holds its
				// marshaled body, and storing it in _in lets the finally block release it.
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				// Only ServerException is declared for this operation, so any other user exception
				// id is reported as the system exception UNKNOWN with that id in its message.
				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				// Runs on every exit, including a return, a throw and a continue; when _invoke
				// never returned, _in is still null and that null is what gets passed.
				_releaseReply(_in);
			}
		}

		else
		{
			// Asks the ORB for a usable collocated servant; a null answer means none can serve
			// this call, and the loop goes round to decide again between the two branches.
			ServantObject _so = _servant_preinvoke("getRootObject", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				// The session id is a primitive, so it is passed as is; only structured values are
				// copied through streams.
				VExplorerItemData _result = _self.getRootObject(dbSessionId);
				// Writing the result to a fresh ORB stream and reading it back gives the caller
				// its own copy, so neither side sees later changes the other makes, just as if the
				// value had crossed the wire.
				OutputStream _output = this._orb().create_output_stream();
				VExplorerItemDataHelper.write(_output, _result);
				_result = VExplorerItemDataHelper.read(_output.create_input_stream());
				return _result;
			}

			finally
			{
				// Pairs with the successful preinvoke above and runs even if the servant throws;
				// it is never reached when preinvoke returned null, because that continue comes
				// before the try.
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Lists the children of parentId filtered by the patterns; immediateChilds goes on the wire as
	 * a 32-bit IDL long after the pattern list.
	 */
	public VExplorerItemData getChildNodes(long dbSessionId, VNodeId parentId, VPattern patterns[], int immediateChilds)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("getChildNodes", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				VNodeIdHelper.write(_out, parentId);
				patternListHelper.write(_out, patterns);
				_out.write_long(immediateChilds);
				_in = _invoke(_out);
				VExplorerItemData _result = VExplorerItemDataHelper.read(_in);
				return _result;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("getChildNodes", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				// parentId and patterns share one stream and are read back in write order, so the
				// servant receives copies instead of the caller's objects.
				OutputStream _stream = this._orb().create_output_stream();
				VNodeIdHelper.write(_stream, parentId);
				patternListHelper.write(_stream, patterns);
				InputStream _input = _stream.create_input_stream();
				// Java evaluates these arguments left to right, so the node id is read before the
				// pattern list, matching the write order above; reordering the writes would hand
				// the servant misread data.
				VExplorerItemData _result = _self.getChildNodes(dbSessionId, VNodeIdHelper.read(_input), patternListHelper.read(_input), immediateChilds);
				OutputStream _output = this._orb().create_output_stream();
				VExplorerItemDataHelper.write(_output, _result);
				_result = VExplorerItemDataHelper.read(_output.create_input_stream());
				return _result;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * A void operation: the reply carries no value, so after _invoke the method only has to
	 * release the reply.
	 */
	public void rename(long dbSessionId, VNodeId itemId, String newName, boolean pwcheck)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("rename", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				VNodeIdHelper.write(_out, itemId);
				// The new name goes as a wide string, unlike the narrow strings that changePasswd
				// and getArisComponent write.
				_out.write_wstring(newName);
				_out.write_boolean(pwcheck);
				_in = _invoke(_out);
				// _in is assigned only so the finally block can release the empty reply.
				return;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("rename", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				OutputStream _stream = this._orb().create_output_stream();
				VNodeIdHelper.write(_stream, itemId);
				InputStream _input = _stream.create_input_stream();
				// Only the node id is copied; newName is an immutable String and pwcheck a
				// primitive, so both are passed as given.
				_self.rename(dbSessionId, VNodeIdHelper.read(_input), newName, pwcheck);
				return;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Creates a group under parentGroupId and returns its item data; the flow matches
	 * getRootObject with one extra copied argument.
	 */
	public VItemData createGroup(long dbSessionId, String groupName, VNodeId parentGroupId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("createGroup", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				// Here the name precedes the parent id, whereas createObjDefs writes the parent
				// first; each operation's order must follow its own server-side signature.
				_out.write_wstring(groupName);
				VNodeIdHelper.write(_out, parentGroupId);
				_in = _invoke(_out);
				VItemData _result = VItemDataHelper.read(_in);
				return _result;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("createGroup", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				OutputStream _stream = this._orb().create_output_stream();
				VNodeIdHelper.write(_stream, parentGroupId);
				InputStream _input = _stream.create_input_stream();
				// The parent id is read back from the copy stream inside the argument list, so the
				// servant never holds the caller's instance.
				VItemData _result = _self.createGroup(dbSessionId, groupName, VNodeIdHelper.read(_input));
				OutputStream _output = this._orb().create_output_stream();
				VItemDataHelper.write(_output, _result);
				_result = VItemDataHelper.read(_output.create_input_stream());
				return _result;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Creates a model of the given type number under a parent group, with initial attribute
	 * values; five values are sent in signature order.
	 */
	public VItemData createModel(long dbSessionId, int modelTypeNo, String modelName, VNodeId parentGroupId, ModelInitialValues attributes)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("createModel", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				_out.write_long(modelTypeNo);
				_out.write_wstring(modelName);
				VNodeIdHelper.write(_out, parentGroupId);
				ModelInitialValuesHelper.write(_out, attributes);
				_in = _invoke(_out);
				VItemData _result = VItemDataHelper.read(_in);
				return _result;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("createModel", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				// Both structured arguments share one stream; the call below reads them back in
				// the same order: parent id, then initial values.
				OutputStream _stream = this._orb().create_output_stream();
				VNodeIdHelper.write(_stream, parentGroupId);
				ModelInitialValuesHelper.write(_stream, attributes);
				InputStream _input = _stream.create_input_stream();
				VItemData _result = _self.createModel(dbSessionId, modelTypeNo, modelName, VNodeIdHelper.read(_input), ModelInitialValuesHelper.read(_input));
				OutputStream _output = this._orb().create_output_stream();
				VItemDataHelper.write(_output, _result);
				_result = VItemDataHelper.read(_output.create_input_stream());
				return _result;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Creates amount object definitions of typeNo under a parent group, sending the names as a
	 * narrow string list; it adds NameCollisionException to the exceptions matched by id.
	 */
	public VItemData[] createObjDefs(long dbSessionId, VNodeId parentGroupId, int typeNo, int amount, String names[], boolean pwcheck)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, NameCollisionException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("createObjDefs", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				VNodeIdHelper.write(_out, parentGroupId);
				_out.write_long(typeNo);
				_out.write_long(amount);
				stringlistHelper.write(_out, names);
				_out.write_boolean(pwcheck);
				_in = _invoke(_out);
				VItemData _result[] = VItemDataListHelper.read(_in);
				return _result;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else if (_id.equals(NameCollisionExceptionHelper.id()))
				{
					throw NameCollisionExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("createObjDefs", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				OutputStream _stream = this._orb().create_output_stream();
				VNodeIdHelper.write(_stream, parentGroupId);
				InputStream _input = _stream.create_input_stream();
				// names is passed to the servant as given, without a stream round trip; only the
				// parent id is copied.
				VItemData _result[] = _self.createObjDefs(dbSessionId, VNodeIdHelper.read(_input), typeNo, amount, names, pwcheck);
				OutputStream _output = this._orb().create_output_stream();
				// Copies the result array element by element: the count first as an unsigned long,
				// then each item. For three items the stream holds 3 followed by three VItemData
				// records; reading back allocates a new array of 3 and fills it in order. An empty
				// result writes only 0 and yields a new empty array.
				int len = _result.length;
				_output.write_ulong(len);
				for (int i = 0; i < len; i++)
				{
					VItemDataHelper.write(_output, _result[i]);
				}
				_input = _output.create_input_stream();
				len = _input.read_ulong();
				_result = new VItemData[len];
				for (int i = 0; i < len; i++)
				{
					_result[i] = VItemDataHelper.read(_input);
				}
				return _result;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Same flow as createObjDefs, except that names are written as a wide string list and
	 * collisions arrive as WNameCollisionException.
	 */
	public VItemData[] createObjDefsEx(long dbSessionId, VNodeId parentGroupId, int typeNo, int amount, String names[], boolean pwcheck)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, WNameCollisionException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("createObjDefsEx", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				VNodeIdHelper.write(_out, parentGroupId);
				_out.write_long(typeNo);
				_out.write_long(amount);
				wstringlistHelper.write(_out, names);
				_out.write_boolean(pwcheck);
				_in = _invoke(_out);
				VItemData _result[] = VItemDataListHelper.read(_in);
				return _result;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else if (_id.equals(WNameCollisionExceptionHelper.id()))
				{
					throw WNameCollisionExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("createObjDefsEx", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				OutputStream _stream = this._orb().create_output_stream();
				VNodeIdHelper.write(_stream, parentGroupId);
				InputStream _input = _stream.create_input_stream();
				// The servant's array is replaced below by a freshly read one, so the caller never
				// gets the array the servant built.
				VItemData _result[] = _self.createObjDefsEx(dbSessionId, VNodeIdHelper.read(_input), typeNo, amount, names, pwcheck);
				OutputStream _output = this._orb().create_output_stream();
				int len = _result.length;
				_output.write_ulong(len);
				for (int i = 0; i < len; i++)
				{
					VItemDataHelper.write(_output, _result[i]);
				}
				_input = _output.create_input_stream();
				len = _input.read_ulong();
				_result = new VItemData[len];
				for (int i = 0; i < len; i++)
				{
					_result[i] = VItemDataHelper.read(_input);
				}
				return _result;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Creates a shortcut of the given folder type under a parent group, pointing at targetId, and
	 * returns the shortcut's data.
	 */
	public VShortcutItemData createShortcut(long dbSessionId, int folderTypeNo, String shortcutName, VNodeId parentGroupId, VNodeId targetId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("createShortcut", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				_out.write_long(folderTypeNo);
				_out.write_wstring(shortcutName);
				VNodeIdHelper.write(_out, parentGroupId);
				VNodeIdHelper.write(_out, targetId);
				_in = _invoke(_out);
				VShortcutItemData _result = VShortcutItemDataHelper.read(_in);
				return _result;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("createShortcut", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				// The parent group is written and therefore read first, then the target; swapping
				// either the writes or the reads would swap the two ids the servant sees.
				OutputStream _stream = this._orb().create_output_stream();
				VNodeIdHelper.write(_stream, parentGroupId);
				VNodeIdHelper.write(_stream, targetId);
				InputStream _input = _stream.create_input_stream();
				VShortcutItemData _result = _self.createShortcut(dbSessionId, folderTypeNo, shortcutName, VNodeIdHelper.read(_input), VNodeIdHelper.read(_input));
				OutputStream _output = this._orb().create_output_stream();
				VShortcutItemDataHelper.write(_output, _result);
				_result = VShortcutItemDataHelper.read(_output.create_input_stream());
				return _result;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Copies the listed items to CopyPos and returns the resulting explorer data;
	 * RemoveQuestionException is declared alongside ServerException.
	 */
	public VExplorerItemData copy(long dbSessionId, VNodeId itemIds[], VNodeId CopyPos)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, RemoveQuestionException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("copy", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				NodeIdListHelper.write(_out, itemIds);
				VNodeIdHelper.write(_out, CopyPos);
				_in = _invoke(_out);
				VExplorerItemData _result = VExplorerItemDataHelper.read(_in);
				return _result;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else if (_id.equals(RemoveQuestionExceptionHelper.id()))
				{
					throw RemoveQuestionExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("copy", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				OutputStream _stream = this._orb().create_output_stream();
				// NodeIdListHelper writes and reads the whole id array, count included, so no
				// explicit loop is needed here.
				NodeIdListHelper.write(_stream, itemIds);
				VNodeIdHelper.write(_stream, CopyPos);
				InputStream _input = _stream.create_input_stream();
				VExplorerItemData _result = _self.copy(dbSessionId, NodeIdListHelper.read(_input), VNodeIdHelper.read(_input));
				OutputStream _output = this._orb().create_output_stream();
				VExplorerItemDataHelper.write(_output, _result);
				_result = VExplorerItemDataHelper.read(_output.create_input_stream());
				return _result;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Moves the listed items under moveTargetId; a void operation with the same exception set as
	 * copy.
	 */
	public void move(long dbSessionId, VNodeId itemIds[], VNodeId moveTargetId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, RemoveQuestionException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("move", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				NodeIdListHelper.write(_out, itemIds);
				VNodeIdHelper.write(_out, moveTargetId);
				_in = _invoke(_out);
				return;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else if (_id.equals(RemoveQuestionExceptionHelper.id()))
				{
					throw RemoveQuestionExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("move", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				OutputStream _stream = this._orb().create_output_stream();
				NodeIdListHelper.write(_stream, itemIds);
				VNodeIdHelper.write(_stream, moveTargetId);
				InputStream _input = _stream.create_input_stream();
				// Both the id list and the target are fresh copies read from the stream in write
				// order.
				_self.move(dbSessionId, NodeIdListHelper.read(_input), VNodeIdHelper.read(_input));
				return;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * modelsNotMoved is an out parameter: none of its value is sent, and the reply fills
	 * holder.value with the ids the server reports as not moved.
	 */
	public void moveModels(long dbSessionId, VNodeId items[], VNodeId targetFolder, boolean overwrite, NodeIdListHolder modelsNotMoved)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, RemoveQuestionException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("moveModels", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				NodeIdListHelper.write(_out, items);
				VNodeIdHelper.write(_out, targetFolder);
				_out.write_boolean(overwrite);
				_in = _invoke(_out);
				// The holder is set only after a normal reply; when an exception is thrown its
				// value stays as it was.
				modelsNotMoved.value = NodeIdListHelper.read(_in);
				return;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else if (_id.equals(RemoveQuestionExceptionHelper.id()))
				{
					throw RemoveQuestionExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("moveModels", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				OutputStream _stream = this._orb().create_output_stream();
				NodeIdListHelper.write(_stream, items);
				VNodeIdHelper.write(_stream, targetFolder);
				InputStream _input = _stream.create_input_stream();
				// The servant fills the same holder object the caller passed in.
				_self.moveModels(dbSessionId, NodeIdListHelper.read(_input), VNodeIdHelper.read(_input), overwrite, modelsNotMoved);
				// The servant's value is round-tripped and stored back into the holder, so the
				// caller ends up with a copy rather than the array the servant built.
				OutputStream _output = this._orb().create_output_stream();
				NodeIdListHelper.write(_output, modelsNotMoved.value);
				_input = _output.create_input_stream();
				modelsNotMoved.value = NodeIdListHelper.read(_input);
				return;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Removes the listed items; flags is sent as a 32-bit long after the id list, and three user
	 * exceptions are matched in the order ServerException, RemovePermissionException,
	 * RemoveQuestionException.
	 */
	public void remove(long dbSessionId, VNodeId itemIds[], int flags)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, RemovePermissionException, RemoveQuestionException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("remove", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				NodeIdListHelper.write(_out, itemIds);
				_out.write_long(flags);
				_in = _invoke(_out);
				return;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else if (_id.equals(RemovePermissionExceptionHelper.id()))
				{
					throw RemovePermissionExceptionHelper.read(_in);
				}
				else if (_id.equals(RemoveQuestionExceptionHelper.id()))
				{
					throw RemoveQuestionExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("remove", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				OutputStream _stream = this._orb().create_output_stream();
				NodeIdListHelper.write(_stream, itemIds);
				InputStream _input = _stream.create_input_stream();
				// flags is a primitive and goes to the servant unchanged.
				_self.remove(dbSessionId, NodeIdListHelper.read(_input), flags);
				return;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Removes models and reports through the holder the ids not removed; overwrite is sent after
	 * the id list, and the holder follows the same out rules as moveModels.
	 */
	public void removeModels(long dbSessionId, VNodeId items[], boolean overwrite, NodeIdListHolder modelsNotRemoved)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, RemovePermissionException, RemoveQuestionException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("removeModels", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				NodeIdListHelper.write(_out, items);
				_out.write_boolean(overwrite);
				_in = _invoke(_out);
				modelsNotRemoved.value = NodeIdListHelper.read(_in);
				return;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else if (_id.equals(RemovePermissionExceptionHelper.id()))
				{
					throw RemovePermissionExceptionHelper.read(_in);
				}
				else if (_id.equals(RemoveQuestionExceptionHelper.id()))
				{
					throw RemoveQuestionExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("removeModels", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				OutputStream _stream = this._orb().create_output_stream();
				NodeIdListHelper.write(_stream, items);
				InputStream _input = _stream.create_input_stream();
				// The holder is handed to the servant directly, then its value is replaced below
				// by a stream copy.
				_self.removeModels(dbSessionId, NodeIdListHelper.read(_input), overwrite, modelsNotRemoved);
				OutputStream _output = this._orb().create_output_stream();
				NodeIdListHelper.write(_output, modelsNotRemoved.value);
				_input = _output.create_input_stream();
				modelsNotRemoved.value = NodeIdListHelper.read(_input);
				return;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Sends the client's current tree, the filter patterns and the predefined-types pattern, and
	 * returns fresh explorer data; the local branch copies all three through one stream and reads
	 * them back in that order.
	 */
	public VExplorerItemData refresh(long dbSessionId, VTree currentTree, VPattern patterns[], VPattern predefTypesPattern)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("refresh", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				VTreeHelper.write(_out, currentTree);
				patternListHelper.write(_out, patterns);
				VPatternHelper.write(_out, predefTypesPattern);
				_in = _invoke(_out);
				VExplorerItemData _result = VExplorerItemDataHelper.read(_in);
				return _result;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("refresh", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				OutputStream _stream = this._orb().create_output_stream();
				VTreeHelper.write(_stream, currentTree);
				patternListHelper.write(_stream, patterns);
				VPatternHelper.write(_stream, predefTypesPattern);
				InputStream _input = _stream.create_input_stream();
				VExplorerItemData _result = _self.refresh(dbSessionId, VTreeHelper.read(_input), patternListHelper.read(_input), VPatternHelper.read(_input));
				OutputStream _output = this._orb().create_output_stream();
				VExplorerItemDataHelper.write(_output, _result);
				_result = VExplorerItemDataHelper.read(_output.create_input_stream());
				return _result;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Both passwords are written as narrow strings after the session id.
	 */
	public void changePasswd(long dbSessionId, String oldPassword, String newPassword)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("changePasswd", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				_out.write_string(oldPassword);
				_out.write_string(newPassword);
				_in = _invoke(_out);
				return;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("changePasswd", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				// No structured value is involved, so the local branch passes everything straight
				// to the servant without streams.
				_self.changePasswd(dbSessionId, oldPassword, newPassword);
				return;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Returns one group path per requested item as an array of GroupEntry arrays; remote ids go
	 * out through VNodeIdListHelper, and the reply is read with GroupPathListHelper.
	 */
	public GroupEntry[][] getPathToRoot(long dbSessionId, VNodeId itemIds[], boolean createIfNotExist)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("getPathToRoot", true);
				DbSessionIdHelper.write(_out, dbSessionId);
				VNodeIdListHelper.write(_out, itemIds);
				_out.write_boolean(createIfNotExist);
				_in = _invoke(_out);
				GroupEntry _result[][] = GroupPathListHelper.read(_in);
				return _result;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("getPathToRoot", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				OutputStream _stream = this._orb().create_output_stream();
				VNodeIdListHelper.write(_stream, itemIds);
				InputStream _input = _stream.create_input_stream();
				GroupEntry[][] _result = _self.getPathToRoot(dbSessionId, VNodeIdListHelper.read(_input), createIfNotExist);
				OutputStream _output = this._orb().create_output_stream();
				// Mirrors the list helper by hand: the outer count, then each path through
				// GroupPathHelper. For two items it writes 2 and two paths, then reads them into a
				// new outer array of 2.
				int len = _result.length;
				_output.write_ulong(len);
				for (int i = 0; i < len; i++)
				{
					GroupPathHelper.write(_output, _result[i]);
				}
				_input = _output.create_input_stream();
				len = _input.read_ulong();
				// Only the outer dimension is allocated here; each inner array is created by
				// GroupPathHelper.read.
				_result = new GroupEntry[len][];
				for (int i = 0; i < len; i++)
				{
					_result[i] = GroupPathHelper.read(_input);
				}
				return _result;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Looks up a component by name; it takes no session id, and the result is an object reference
	 * read with IArisComponentHelper.
	 */
	public IArisComponent getArisComponent(String componentName)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("getArisComponent", true);
				_out.write_string(componentName);
				_in = _invoke(_out);
				IArisComponent _result = IArisComponentHelper.read(_in);
				return _result;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				if (_id.equals(ServerExceptionHelper.id()))
				{
					throw ServerExceptionHelper.read(_in);
				}
				else
				{
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("getArisComponent", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				// The local branch returns the servant's reference as is; unlike data results,
				// object references are not copied through a stream.
				IArisComponent _result = _self.getArisComponent(componentName);
				return _result;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}

	/**
	 * Declares no user exceptions, so every ApplicationException becomes UNKNOWN carrying its id;
	 * the request has no arguments.
	 */
	public int getVersionNr()
	{
		while (true)
		{
		if (!_is_local())
		{
			InputStream _in = null;
			try
			{
				OutputStream _out = _request("getVersionNr", true);
				_in = _invoke(_out);
				// The version arrives as a 32-bit IDL long read straight from the reply.
				int _result = _in.read_long();
				return _result;
			}
			catch (RemarshalException _exception)
			{
				continue;
			}
			catch (ApplicationException _exception)
			{
				String _id = _exception.getId();
				_in = _exception.getInputStream();

				throw new UNKNOWN("Unexpected User Exception: " + _id);
			}
			finally
			{
				_releaseReply(_in);
			}
		}

		else
		{
			ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
			if (_so == null)
			{
				continue;
			}
			IExplorerOperations _self = (IExplorerOperations)_so.servant;
			try
			{
				int _result = _self.getVersionNr();
				return _result;
			}

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		} // End of while(true)
	}
}
