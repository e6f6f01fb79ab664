/*
 * Client-side proxy for the remote IBOImport interface: each method sends a request through the
 * ORB, or calls a servant in the same process, and gives back the same result either way. Every
 * method loops until it can complete. On a remote object it writes the arguments in order,
 * invokes, reads the reply, and maps a ServerException reply onto the Java exception. On a local
 * object it borrows the servant with _servant_preinvoke and copies struct arguments and results
 * through ORB streams, so caller and servant never share the same array or struct objects. Each
 * borrow is paired with _servant_postinvoke in a finally block.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public class _IBOImportStub
extends org.omg.CORBA.portable.ObjectImpl
implements com.quadetro.aris.cltech.common.corba.boimport.IBOImport
{
	/**
	 * Repository ids this stub answers to, starting with IBOImport and followed by the interfaces
	 * it extends; _ids returns this shared array itself rather than a copy.
	 */
	private static final String _ob_ids_[] = { "IDL:boimport/IBOImport:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0" };
	public String[] _ids()
	{
		return _ob_ids_;
	}
	/**
	 * Passed to _servant_preinvoke as the type a local servant must implement, which makes the
	 * cast to IBOImportOperations in each method valid.
	 */
	public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations.class;
	/**
	 * Asks for the dimension nodes of a database session. Remotely the reply is read as a
	 * VBONodeList; locally the servant's array is copied element by element.
	 */
	public VBONode[] getDimensionNodes(long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		// The loop lets a remarshal request, or a local servant that can't be obtained, start the
		// whole call again and re-check whether the object is local.
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					// True marks a two-way request, so _invoke waits for a reply stream or an
					// exception.
					org.omg.CORBA.portable.OutputStream _output = this._request("getDimensionNodes",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_output, dbSessionId);
					_input = this._invoke(_output);
					return com.quadetro.aris.cltech.common.corba.boimport.VBONodeListHelper.read(_input);
				} catch(final org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _exception) {
					// A declared user exception arrives as an ApplicationException carrying its
					// repository id and an input stream positioned at its body.
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					// Only ServerException is declared for this operation, so it is rebuilt from
					// the stream and thrown; any other id becomes CORBA UNKNOWN.
					if(_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_input);
					}

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {
					// Runs on success and on failure; _input is still null when the request failed
					// before a reply arrived.
					this._releaseReply(_input);
				}
			}
			// Local path: obtains the servant. A null result sends control back through the loop,
			// which tries the remote path again if the object is no longer local.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDimensionNodes",_ob_opsClass);
			if(_so == null)
				continue;
			final com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations _self = (com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations)_so.servant;
			try
			{
			   // method call
			   VBONode[] _result = _self.getDimensionNodes( dbSessionId);
			   // return value, copied through a stream
			   org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
			   // The result goes out as a ulong count followed by each node, then is read back
			   // into a new array; for example, two nodes produce a count of 2 and two freshly
			   // read VBONode objects.
			   int _len = _result.length;
			   _output.write_ulong(_len);
			   for (int _i = 0; _i < _len; _i++)
			     com.quadetro.aris.cltech.common.corba.boimport.VBONodeHelper.write(_output, _result[_i]);
			   org.omg.CORBA.portable.InputStream _input = _output.create_input_stream();
			   int _count = _input.read_ulong();
			   VBONode[] _result_copy = new VBONode[_count];
			   for (int _i = 0; _i < _count; _i++)
			     _result_copy[_i] = com.quadetro.aris.cltech.common.corba.boimport.VBONodeHelper.read(_input);
			   return _result_copy;
			}
			finally
			{
				// Must pair with the preinvoke call above so the ORB can release the servant even
				// if the call throws.
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * Sends the session id followed by the item list and returns the id of the locked sheet node.
	 */
	public VNodeId lockSheet(long dbSessionId, VBOItem[] boItems) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = this._request("lockSheet",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_output, dbSessionId);
					com.quadetro.aris.cltech.common.corba.boimport.VBOItemListHelper.write(_output,boItems);
					_input = this._invoke(_output);
					return com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_input);
				} catch(final org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if(_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_input);
					}

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {
					this._releaseReply(_input);
				}
			}
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lockSheet",_ob_opsClass);
			if(_so == null)
				continue;
			final com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations _self = (com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations)_so.servant;
			try
			{
			   // in arguments
			   VBOItem[] _boItems_copy;
			   {
			     // The items are round-tripped through a stream so the servant works on its own
			     // copy and can't change the caller's array.
			     org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
					 com.quadetro.aris.cltech.common.corba.boimport.VBOItemListHelper.write(_output,boItems);
					 _boItems_copy = com.quadetro.aris.cltech.common.corba.boimport.VBOItemListHelper.read(_output.create_input_stream());
			   }
			   // method call
			   VNodeId _result = _self.lockSheet( dbSessionId, _boItems_copy);
			   	// return value
			   	org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
			   	// The returned node id is also copied, so the caller doesn't hold the servant's
			   	// object.
			   	com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_output,_result);
			   	return com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_output.create_input_stream());
		}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * Sends the session id and the sheet node id; the operation has no result.
	 */
	public void releaseLock(long dbSessionId, VNodeId sheetNodeId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = this._request("releaseLock",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_output, dbSessionId);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_output,sheetNodeId);
					_input = this._invoke(_output);
					// Nothing is read from the reply, but the finally block still releases it.
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if(_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_input);
					}

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {
					this._releaseReply(_input);
				}
			}
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("releaseLock",_ob_opsClass);
			if(_so == null)
				continue;
			final com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations _self = (com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations)_so.servant;
			try
			{
			   // in arguments
			   VNodeId _sheetNodeId_copy;
			   {
			     // The sheet id is copied before the servant sees it, matching the remote call's
			     // value semantics.
			     org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
					 com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_output,sheetNodeId);
					 _sheetNodeId_copy = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_output.create_input_stream());
			   }
			   // method call
			   _self.releaseLock( dbSessionId, _sheetNodeId_copy);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
			// Reached only after postinvoke has run, since this operation has no result to return
			// from inside the try.
			return;
		}
	}
	/**
	 * Uses SessionIdHelper rather than DbSessionIdHelper to write the id, and returns an object
	 * reference read from the reply.
	 */
	public IFileTransfer createFileTransfer(long sessionId /* sessionid */) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = this._request("createFileTransfer",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_output, sessionId);
					_input = this._invoke(_output);
					return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_input);
				} catch(final org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if(_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_input);
					}

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {
					this._releaseReply(_input);
				}
			}
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createFileTransfer",_ob_opsClass);
			if(_so == null)
				continue;
			final com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations _self = (com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations)_so.servant;
			// Locally, the returned reference is passed through without any stream copy, unlike
			// the struct results of the other calls.
			try
			{
		   // method call
		   return _self.createFileTransfer( sessionId);
		}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * The holder is an in-out argument: its current value is sent, and after the call it holds the
	 * list from the reply.
	 */
	public void checkSheet(long dbSessionId, VNodeId sheetId, NodeIdListHolder parentNodeIds) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = this._request("checkSheet",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_output, dbSessionId);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_output,sheetId);
					// The holder's value is written after the sheet id; the order must match what
					// the server reads.
					com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.write(_output, parentNodeIds.value);
					_input = this._invoke(_output);
					// The reply body holds only the updated list, which replaces the holder's
					// value.
					parentNodeIds.value = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read(_input);
					return;
				} catch(final org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if(_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_input);
					}

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {
					this._releaseReply(_input);
				}
			}
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("checkSheet",_ob_opsClass);
			if(_so == null)
				continue;
			final com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations _self = (com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations)_so.servant;
			try
			{
			   // in arguments
			   VNodeId _sheetId_copy;
			   {
			     // Both inputs go into one stream and are read back in the same order, sheet id
			     // first, then the list; swapping the reads would decode the wrong type.
			     org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
					 com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_output,sheetId);
			     com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.write(_output,parentNodeIds.value);
			     org.omg.CORBA.portable.InputStream _input = _output.create_input_stream();
					 _sheetId_copy = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_input);
					 parentNodeIds.value = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read(_input);
			   }
				 // method call
				 _self.checkSheet( dbSessionId, _sheetId_copy, parentNodeIds);
			   // out arguments copy back
				 {
			 		 // Whatever the servant stored is copied once more before the caller sees it.
			 		 org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
					 com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.write(_output,parentNodeIds.value);
					 parentNodeIds.value = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read(_output.create_input_stream());
			   }
			}
			finally
			{
				_servant_postinvoke(_so);
			}
			return;
		}
	}
	/**
	 * Sends the session id and import settings and returns a progress object reference.
	 */
	public IProgress startImport(long dbSessionId, VImportInfo info) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = this._request("startImport",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_output, dbSessionId);
					com.quadetro.aris.cltech.common.corba.boimport.VImportInfoHelper.write(_output,info);
					_input = this._invoke(_output);
					return com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.read(_input);
				} catch(final org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if(_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_input);
					}

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {
					this._releaseReply(_input);
				}
			}
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startImport",_ob_opsClass);
			if(_so == null)
				continue;
			final com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations _self = (com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations)_so.servant;
			try
			{
			   // in arguments
			   VImportInfo _info_copy;
			   {
			     // The settings are copied for the local servant; the returned progress reference
			     // is not.
			     org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
					 com.quadetro.aris.cltech.common.corba.boimport.VImportInfoHelper.write(_output,info);
					 _info_copy = com.quadetro.aris.cltech.common.corba.boimport.VImportInfoHelper.read(_output.create_input_stream());
			   }
			   // method call
			   return _self.startImport( dbSessionId, _info_copy);
		}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * Sends the component name as a narrow string (write_string) and returns a component
	 * reference.
	 */
	public IArisComponent getArisComponent(String componentName) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = this._request("getArisComponent",true);
					_output.write_string(componentName);
					_input = this._invoke(_output);
					return com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(_input);
				} catch(final org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if(_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_input);
					}

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {
					this._releaseReply(_input);
				}
			}
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getArisComponent",_ob_opsClass);
			if(_so == null)
				continue;
			final com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations _self = (com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations)_so.servant;
			try
			{
				// method call
				return _self.getArisComponent( componentName);

		  }
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * Declares no user exceptions, so any ApplicationException becomes CORBA UNKNOWN.
	 */
	public int getVersionNr() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = this._request("getVersionNr",true);
					_input = this._invoke(_output);
					// read_long reads a 32-bit CORBA long, which fits the Java int result.
					return _input.read_long();
				} catch(final org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch(final org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {
					this._releaseReply(_input);
				}
			}
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr",_ob_opsClass);
			if(_so == null)
				continue;
			final com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations _self = (com.quadetro.aris.cltech.common.corba.boimport.IBOImportOperations)_so.servant;
			try
			{
				// method call
				return _self.getVersionNr();

		  }
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	}
}
