/*
 * Server-side skeleton for the xmlimport IResultProgress interface. The ORB hands each incoming
 * request to _invoke, which finds the operation name by binary search over a sorted name table and
 * calls the matching _OB_op_ helper. Each helper calls the abstract operation from
 * IResultProgressOperations, asks the ResponseHandler for a reply stream and writes the result
 * into it. Subclasses supply the operations, either directly or through IResultProgressPOATie.
 * None of these operations take in-parameters, so no helper reads from the InputStream.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public abstract class IResultProgressPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IResultProgressOperations
{
	/**
	 * Repository IDs reported for every servant of this class: the most-derived interface comes
	 * first, followed by the interfaces it also answers for.
	 */
	static final String[] _ob_ids_ =
	{
		"IDL:xmlimport/IResultProgress:1.0",
		"IDL:progress/IProgressResultsFileTransfer:1.0",
		"IDL:progress/IProgress:1.0",
		"IDL:progress/IActionResult:1.0"
    };

	/**
	 * Narrows the servant's object reference, obtained through Servant._this_object, to the typed
	 * IResultProgress interface.
	 */
	public com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress _this()
	{
		return IResultProgressHelper.narrow(super._this_object());
	}

	/**
	 * Same as _this(), except that Servant._this_object(orb) first associates the servant with the
	 * given ORB, so this form also works before an ORB has been set.
	 */
	public com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress _this(org.omg.CORBA.ORB orb)
	{
		return IResultProgressHelper.narrow(super._this_object(orb));
	}

	/**
	 * Ignores both arguments and returns the shared static array itself, so a caller that changed
	 * it would change the answer for every servant of this class.
	 */
	@Override
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	/**
	 * Dispatches one request by operation name; a name matched by neither search ends in
	 * BAD_OPERATION, which the ORB sends back to the client as a system exception.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		// Check whether the method name is defined.
	        String[] methodNames =
          	{
          		"GetFileTransfer", "GetStatisticValues", "abort", "getDuration", "getMessages", "getProgress", "getShortMessage", "hasFinished", "isActionSuccessful",
          	};
        	
        	// Run a binary search to look for the method name.
        	int start = 0;
        	// end is exclusive, so the search range is [start, end) and begins as the whole table.
        	int end = methodNames.length;
        	int index = -1;
        	
        	// The search only works while methodNames stays sorted by String.compareTo, which puts
        	// upper-case names before lower-case ones, so "GetStatisticValues" sits before
        	// "abort". Example for "hasFinished": pos 4 gives "getMessages", which compares lower,
        	// so start becomes 5; pos (5+9)/2 = 7 then matches and index is 7.
        	while (start < end)
        	{
        		int pos = (start + end) / 2;
        		
        		int comp = methodNames[pos].compareTo(opName);
        		if (comp == 0)
        		{
        			index = pos;
        			break;
        		}
        		else if (comp > 0)
        		{
        			end = pos;
        		}
        		else
        		{
        			start = pos + 1;
        		}
        	}
        	
        	// If not found and the name starts with '_', look again without it.
        	if (index == -1)
        	{
        		// A leading underscore is retried as a prefix: "_abort" misses the first search,
        		// and "abort" is then found at index 2.
        		if (opName.charAt(0) == '_')
        		{
  		      		start = 0;
	   	    		end = methodNames.length;
    	        		String realName = opName.substring(1);
        	
		        	while (start < end)
        			{
                			int pos = (start + end) / 2;

                			int comp = methodNames[pos].compareTo(realName);
                			if (comp == 0)
                			{
                				index = pos;
                				break;
                			}
                			else if (comp > 0)
                			{
                				end = pos;
                			}
                			else
                			{
                				start = pos + 1;
                			}
        			}
        		}
        	}
        	
        	// Invoke the method if found.
        	switch (index)
        	{
        	// Each case number is a position in methodNames, so inserting a name shifts every
        	// later position, and these cases must be renumbered to match.
        	case 0:
        		return _OB_op_GetFileTransfer(_is, _rh);
        	case 1:
        		return _OB_op_GetStatisticValues(_is, _rh);
        	case 2:
        		return _OB_op_abort(_is, _rh);
        	case 3:
        		return _OB_op_getDuration(_is, _rh);
        	case 4:
        		return _OB_op_getMessages(_is, _rh);
        	case 5:
        		return _OB_op_getProgress(_is, _rh);
        	case 6:
        		return _OB_op_getShortMessage(_is, _rh);
        	case 7:
        		return _OB_op_hasFinished(_is, _rh);
        	case 8:
        		return _OB_op_isActionSuccessful(_is, _rh);
        	// Reached with index -1 when neither search matched.
        	default:
        		throw new org.omg.CORBA.BAD_OPERATION();
        	}

	}

	private org.omg.CORBA.portable.OutputStream _OB_op_GetFileTransfer(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer result = null;
		result = GetFileTransfer();
		// createReply runs only after the operation has returned, so an exception thrown by the
		// operation propagates to the ORB without a half-written reply.
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(out, result);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_GetStatisticValues(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult result = null;
		result = GetStatisticValues();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResultHelper.write(out, result);
		return out;
	}

	/**
	 * abort has no result, so the reply consists only of what createReply sets up.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_abort(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		abort();
      		out = rh.createReply();
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getDuration(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		long result = 0;
		result = getDuration();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		// write_longlong carries the full 64-bit Java long returned by getDuration.
		out.write_longlong(result);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getMessages(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		com.quadetro.aris.cltech.common.corba.progress.Message[] result = null;
		result = getMessages();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.write(out, result);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getProgress(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		byte result = 0;
		// A fresh holder receives the out parameter; whatever value getProgress leaves in it is
		// written to the reply.
		org.omg.CORBA.StringHolder pShortStatusMessage = new org.omg.CORBA.StringHolder();
		result = getProgress(pShortStatusMessage);
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		// The return value is marshalled before the out parameter, the order in which the client
		// reads them back.
		out.write_octet(result);
		out.write_wstring(pShortStatusMessage.value);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getShortMessage(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		java.lang.String result = null;
		result = getShortMessage();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_wstring(result);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_hasFinished(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;

		// hasFinished is the only operation in this skeleton that declares a user exception.
		// eProcessingError is caught and written into an exception reply, so the client receives
		// it as that typed exception rather than as a system error.
		try
		{
			boolean result = false;
			result = hasFinished();
			out = rh.createReply();
			out.write_boolean(result);
		}
		catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError auxEx)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.write(out, auxEx);

		}

		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_isActionSuccessful(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		boolean result = false;
		result = isActionSuccessful();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_boolean(result);
		return out;
	}


}
