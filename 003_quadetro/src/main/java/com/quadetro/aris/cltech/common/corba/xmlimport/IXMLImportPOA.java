/*
 * Server-side skeleton for the xmlimport IXMLImport interface. _invoke resolves the operation name
 * by binary search over a sorted name table and calls an _OB_op_ helper. The helper reads the
 * in-parameters from the request stream in IDL order, calls the abstract operation from
 * IXMLImportOperations and marshals the result. Each start operation returns an IResultProgress
 * reference, which the client then queries with the operations dispatched by IResultProgressPOA.
 * Every operation except getVersionNr turns a ServerException into a typed exception reply.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public abstract class IXMLImportPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IXMLImportOperations
{
	/**
	 * Repository IDs returned by _all_interfaces: IXMLImport first, then IArisComponent, which
	 * servants of this class also answer for.
	 */
	static final String[] _ob_ids_ =
	{
		"IDL:xmlimport/IXMLImport:1.0",
		"IDL:aris/IArisComponent:1.0"
	};

	/**
	 * Narrows the servant's object reference from Servant._this_object to the typed IXMLImport
	 * interface.
	 */
	public com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport _this()
	{
		return IXMLImportHelper.narrow(super._this_object());
	}

	/**
	 * Associates the servant with the given ORB before taking its reference, so this form also
	 * works before an ORB has been set.
	 */
	public com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport _this(org.omg.CORBA.ORB orb)
	{
		return IXMLImportHelper.narrow(super._this_object(orb));
	}

	@Override
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	/**
	 * Dispatches one request by operation name; a name matched by neither search ends in
	 * BAD_OPERATION.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		// Check whether the method name is defined.
	        String[] methodNames =
          	{
          		"getVersionNr", "prepareImport", "startARISAlignImport", "startESRImport", "startExpressImport",
          		"startImport",
          	};
        	
        	// Run a binary search to look for the method name.
        	int start = 0;
        	int end = methodNames.length;
        	int index = -1;
        	
        	// The table must stay sorted by String.compareTo. "startESRImport" precedes
        	// "startExpressImport" because 'S' compares below 'x', and both precede "startImport"
        	// because 'E' is below 'I'. Example for "startImport": pos 3 gives "startESRImport",
        	// which is lower, so start becomes 4; pos (4+6)/2 = 5 then matches and index is 5.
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
        		// Retries a name with a leading underscore without it, so "_getVersionNr" resolves
        		// to "getVersionNr" at index 0.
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
        	// Case numbers are positions in methodNames. A name inserted between "prepareImport"
        	// and "startARISAlignImport" would shift cases 2 to 5 by one.
        	case 0:
	        	return _OB_op_getVersionNr(_is, _rh);
        	case 1:
			return _OB_op_prepareImport(_is, _rh);
        	case 2:
			return _OB_op_startARISAlignImport(_is, _rh);
        	case 3:
			return _OB_op_startESRImport(_is, _rh);
        	case 4:
			return _OB_op_startExpressImport(_is, _rh);
        	case 5:
			return _OB_op_startImport(_is, _rh);
        	default:
        		throw new org.omg.CORBA.BAD_OPERATION();
        	}
	}

	/**
	 * write_long is the 32-bit CORBA long, which matches the Java int returned by getVersionNr.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		int result = 0;
		result = getVersionNr();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_long(result);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_prepareImport(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;

		try
		{
			// prepareImport takes only a session id, decoded by SessionIdHelper into a Java long.
			long d1 = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(in);
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer result = null;
			result = prepareImport(d1);
			out = rh.createReply();
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(out, result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException auxEx)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, auxEx);

		}

		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_startImport(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;

		try
		{
			// The reads must follow the IDL parameter order (session id, database session id,
			// options, then the file-transfer reference); reading them in another order would
			// decode the following bytes as the wrong types.
			long d1 = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(in);
			long d2 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
			com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptions d3 = com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHelper.read(in);
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer d4 = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(in);
			com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress result = null;
			result = startImport(d1, d2, d3, d4);
			// The normal reply is created only after startImport returns, so on ServerException no
			// normal reply exists and the exception reply below takes its place.
			out = rh.createReply();
			com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHelper.write(out, result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException auxEx)
		{
			// The exception reply carries the ServerException marshalled by its helper, so the
			// client can raise the same typed exception.
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, auxEx);

		}

		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_startESRImport(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;

		try
		{
			long d1 = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(in);
			long d2 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
			// Differs from startImport only in reading VImportOptionsESR with its own helper.
			com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsESR d3 = com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsESRHelper.read(in);
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer d4 = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(in);
			com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress result = null;
			result = startESRImport(d1, d2, d3, d4);
			out = rh.createReply();
			com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHelper.write(out, result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException auxEx)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, auxEx);

		}

		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_startExpressImport(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;

		try
		{
			long d1 = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(in);
			long d2 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
			// Differs from startImport only in reading VExpressImportOptions with its own helper.
			com.quadetro.aris.cltech.common.corba.xmlimport.VExpressImportOptions d3 = com.quadetro.aris.cltech.common.corba.xmlimport.VExpressImportOptionsHelper.read(in);
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer d4 = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(in);
			com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress result = null;
			result = startExpressImport(d1, d2, d3, d4);
			out = rh.createReply();
			com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHelper.write(out, result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException auxEx)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, auxEx);

		}

		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_startARISAlignImport(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;

		try
		{
			// The ARIS Align import has no session id, so the stream starts with the database
			// session id and carries three arguments, not four.
			long d1 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
			com.quadetro.aris.cltech.common.corba.xmlimport.VARISAlignImportOptions d2 = com.quadetro.aris.cltech.common.corba.xmlimport.VARISAlignImportOptionsHelper.read(in);
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer d3 = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(in);
			com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress result = null;
			result = startARISAlignImport(d1, d2, d3);
			out = rh.createReply();
			com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHelper.write(out, result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException auxEx)
		{
			out = rh.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, auxEx);

		}

		return out;
	}


}
