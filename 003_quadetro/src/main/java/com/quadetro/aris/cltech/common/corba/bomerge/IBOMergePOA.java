/*
 * Dispatches incoming CORBA requests for the IBOMerge interface to the abstract IBOMergeOperations
 * methods, which a subclass must implement. _invoke turns the operation name into an index by
 * binary search over a sorted name table, and a switch on that index picks one private handler.
 * Each handler reads its arguments from the request stream in signature order and calls the
 * operation. It then writes either the result into a normal reply or a ServerException into an
 * exception reply. _this and _all_interfaces give the ORB the typed reference and the repository
 * IDs this servant supports.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public abstract class IBOMergePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IBOMergeOperations
{

	// Konstruktor
	public IBOMergePOA()
	{
	}

	/**
	 * Repository IDs reported by _all_interfaces, with IBOMerge's own ID first followed by two
	 * further interface IDs; the ORB's type checks such as _is_a consult this list, so a request
	 * for any of the three IDs matches this servant.
	 */
	static final String[] _ob_ids_ = { "IDL:bomerge/IBOMerge:1.0",
		"IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0", };

	/**
	 * super._this_object() resolves this servant's object reference, and IBOMergeHelper.narrow
	 * types it as IBOMerge so callers get the operations without a cast.
	 */
	public IBOMerge _this()
	{
		return IBOMergeHelper.narrow(super._this_object());
	}

	/**
	 * Same as _this(), except that the servant is first associated with the given ORB before its
	 * reference is resolved.
	 */
	public IBOMerge _this(org.omg.CORBA.ORB orb)
	{
		return IBOMergeHelper.narrow(super._this_object(orb));
	}

	/**
	 * Ignores both arguments and returns the same static array for every POA and object ID.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa,
		byte[] objectId)
	{
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String opName,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		// Names must stay in ascending String.compareTo order because the binary search below
		// depends on it, and each name's index must equal its case label in the switch; adding an
		// operation means inserting it in sorted position and renumbering the cases that follow.
		final String[] methods =
		{ "checkRules", "checkRulesForIds", "copyRules", "createSetInstance",
			"createSheet", "getArisComponent", "getDimensions", "getSheetsAndSetsForDB",
			"getSheetsForSet", "getVersionNr", "mergeSheets", };

		// Stays -1 when neither search finds the name, which leads to the default BAD_OPERATION
		// case.
		int mid = -1;
		{
		int lo = 0;
		int hi = methods.length;
		// Half-open binary search over lo..hi-1. For getDimensions: m=5 is getArisComponent, which
		// sorts before it, so lo=6; m=8 is getSheetsForSet, which sorts after it, so hi=8; m=7 is
		// getSheetsAndSetsForDB, also after, so hi=7; m=6 matches and mid becomes 6.
		while (lo < hi)
		{
		    int m = (lo + hi) / 2;
		    int res = methods[m].compareTo(opName);
		    if (res == 0)
		    {
		        mid = m;
		        break;
		    }
		    else if (res > 0)
		        hi = m;
		    else
		        lo = m + 1;
		}
		}

		if (mid == -1) // nicht gefunden
		{
		    // Strip leading underscore and search again
		    if (opName.charAt(0) == '_')
		    {
		        // Example: _checkRules becomes checkRules and resolves to index 0. Only one
		        // underscore is removed, so __checkRules becomes _checkRules and still fails.
		        opName = opName.substring(1);

		        // Same search as above, now run on the shortened name.
		        int lo = 0;
		        int hi = methods.length;
		        while (lo < hi)
		        {
		            int m = (lo + hi) / 2;
		            int res = methods[m].compareTo(opName);
		            if (res == 0)
		            {
		                mid = m;
		                break;
		            }
		            else if (res > 0)
		                hi = m;
		            else
		                lo = m + 1;
		        }
		    }
		}

		// Case numbers are indices into methods; the trailing comments name the operation each
		// index must keep pointing to.
		switch (mid)
		{
		case 0: // checkRules
			return _OB_op_checkRules(in, rh);
		case 1: // checkRulesForIds
			return _OB_op_checkRulesForIds(in, rh);
		case 2: // copyRules
			return _OB_op_copyRules(in, rh);
		case 3: // createSetInstance
			return _OB_op_createSetInstance(in, rh);
		case 4: // createSheet
			return _OB_op_createSheet(in, rh);
		case 5: // getArisComponent
			return _OB_op_getArisComponent(in, rh);
		case 6: // getDimensions
			return _OB_op_getDimensions(in, rh);
		case 7: // getSheetsAndSetsForDB
			return _OB_op_getSheetsAndSetsForDB(in, rh);
		case 8: // getSheetsForSet
			return _OB_op_getSheetsForSet(in, rh);
		case 9: // getVersionNr
			return _OB_op_getVersionNr(in, rh);
		case 10: // mergeSheets
			return _OB_op_mergeSheets(in, rh);

		default:
			// An unknown name reaches the client as a CORBA system exception, not as an exception
			// reply written by a handler.
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	// Operationen
	private org.omg.CORBA.portable.OutputStream _OB_op_checkRules(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		// All arguments are read before the try, so an error while unmarshalling is not turned
		// into a ServerException reply and instead propagates to the ORB.
		org.omg.CORBA.portable.OutputStream out = null;
		boolean _ob_r;
		VBOMergeMatrix boMergeMatrix;
		boMergeMatrix = com.quadetro.aris.cltech.common.corba.bomerge.VBOMergeMatrixHelper.read(in);
		try
		{
			_ob_r = checkRules(boMergeMatrix);
			// The reply stream is created only after the operation returns, so a ServerException
			// leaves no partly written normal reply and the catch can start an exception reply
			// instead.
			out = rh.createReply();
			out.write_boolean(_ob_r);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			// ServerException is the only exception mapped to an exception reply here; any other
			// exception thrown by the operation propagates out of _invoke to the ORB.
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_checkRulesForIds(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		boolean _ob_r;
		long referenceDBSessionId;
		// The two session IDs are read in the order the client wrote them; swapping these reads
		// would exchange the reference and compare sessions.
		referenceDBSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
		long compareDBSessionId;
		compareDBSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
		try
		{
			_ob_r = checkRulesForIds(referenceDBSessionId,compareDBSessionId);
			out = rh.createReply();
			out.write_boolean(_ob_r);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_copyRules(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		VBOSheetIdRulesId[] _ob_r;
		long referenceDBSessionId;
		referenceDBSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
		long compareDBSessionId;
		compareDBSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
		VNodeId[] boSheetIds;
		// The sheet ID sequence follows the two session IDs on the wire and is read as one list.
		boSheetIds = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read(in);
		try
		{
			_ob_r = copyRules(referenceDBSessionId,compareDBSessionId, boSheetIds);
			out = rh.createReply();
			com.quadetro.aris.cltech.common.corba.bomerge.VBOSheetIdRulesIdListHelper.write(out, _ob_r);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_createSetInstance(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		VNodeId _ob_r;
		long dbId;
		dbId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
		VNodeId nodeIdDefinition;
		nodeIdDefinition = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
		String objDefName;
		// Here the string sits between the two node IDs, whereas createSheet reads it last; each
		// handler's read order must match its own operation signature.
		objDefName = in.read_string();
		VNodeId rootNode;
		rootNode = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
		try
		{
			_ob_r = createSetInstance(dbId, nodeIdDefinition, objDefName, rootNode);
			out = rh.createReply();
			com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, _ob_r);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_createSheet(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		VNodeId _ob_r;
		long dbId;
		dbId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
		VNodeId nodeId;
		nodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
		VNodeId parentNode;
		parentNode = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
		String objDefName;
		objDefName = in.read_string();
		try
		{
			_ob_r = createSheet(dbId, nodeId, parentNode, objDefName);
			out = rh.createReply();
			com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, _ob_r);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getArisComponent(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		com.quadetro.aris.cltech.common.corba.aris.IArisComponent _ob_r;
		String s;
		// The one string argument is passed on unchanged as the session ticket of
		// getArisComponent.
		s = in.read_string();
		try
		{
			_ob_r = getArisComponent(s);
			out = rh.createReply();
			com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.write(out, _ob_r);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getDimensions(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		VBODimensions _ob_r;
		long dbId;
		dbId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
		try
		{
			_ob_r = getDimensions(dbId);
			out = rh.createReply();
			com.quadetro.aris.cltech.common.corba.bomerge.VBODimensionsHelper.write(out, _ob_r);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getSheetsAndSetsForDB(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		VBOSetDefData[] _ob_r;
		long referenceDBSessionId;
		referenceDBSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
		try
		{
			_ob_r = getSheetsAndSetsForDB(referenceDBSessionId);
			out = rh.createReply();
			// The list helper writes the array as a CORBA sequence, its length followed by each
			// element.
			com.quadetro.aris.cltech.common.corba.bomerge.VBOSetDefDataListHelper.write(out, _ob_r);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getSheetsForSet(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		VBOSetDefData[] _ob_r;
		long dbId;
		dbId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
		VNodeId nodeIdDefinition;
		nodeIdDefinition = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
		try
		{
			_ob_r = getSheetsForSet(dbId, nodeIdDefinition);
			out = rh.createReply();
			com.quadetro.aris.cltech.common.corba.bomerge.VBOSetDefDataListHelper.write(out, _ob_r);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// getVersionNr declares no ServerException, so this handler has no try and no exception
		// reply path; write_long writes a 32-bit CORBA long, matching the Java int.
		int _ob_r = getVersionNr();
		out = rh.createReply();
		out.write_long(_ob_r);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_mergeSheets(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// The result is an IProgress object reference, and IProgressHelper.write sends it as a
		// reference rather than as a copied value.
		com.quadetro.aris.cltech.common.corba.progress.IProgress _ob_r;
		VBOMergeMatrix simMatrix;
		simMatrix = com.quadetro.aris.cltech.common.corba.bomerge.VBOMergeMatrixHelper.read(in);
		VBOMergeParam mergeParam;
		mergeParam = com.quadetro.aris.cltech.common.corba.bomerge.VBOMergeParamHelper.read(in);
		try
		{
			_ob_r = mergeSheets(simMatrix, mergeParam);
			out = rh.createReply();
			com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.write(out, _ob_r);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, ex);
		}
		return out;
	}
}
