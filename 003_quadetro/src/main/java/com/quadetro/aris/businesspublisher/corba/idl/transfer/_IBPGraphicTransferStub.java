/*
 * Client-side CORBA proxy for IBPGraphicTransfer, with a single operation. transferGraphic either
 * encodes a VBPGraphicTransfer struct and sends it through the ORB, or calls a colocated servant
 * between preinvoke and postinvoke, retrying on remarshal. A CreateExportException from the server
 * is decoded by repository ID and rethrown; any other user exception becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.ObjectImpl;

public class _IBPGraphicTransferStub extends ObjectImpl implements IBPGraphicTransfer
{
	/**
	 * Repository IDs reported by _ids() for type checks.
	 */
	private static final String _ob_ids_[] = { "IDL:transfer/IBPGraphicTransfer:1.0"
	};
	/**
	 * Expected servant type for the colocated path; the servant is cast to it.
	 */
	public static final Class _ob_opsClass = IBPGraphicTransferOperations.class;

	public String[] _ids()
	{
		return _ob_ids_;
	}

	public void transferGraphic(VBPGraphicTransfer _arg0) throws CreateExportException
	{
		// retry until the call is served remotely or by a local servant
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request("transferGraphic", true);
					VBPGraphicTransferHelper.write(_os, _arg0);
					_is = _invoke(_os);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(CreateExportExceptionHelper.id()))
					{
						throw CreateExportExceptionHelper.read(_is);
					}
					else
					{
						throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
					}
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"transferGraphic", _ob_opsClass);
			if (_so != null)
			{
				IBPGraphicTransferOperations _local = (IBPGraphicTransferOperations) _so.servant;
				try
				{
					_local.transferGraphic(_arg0);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}
}
