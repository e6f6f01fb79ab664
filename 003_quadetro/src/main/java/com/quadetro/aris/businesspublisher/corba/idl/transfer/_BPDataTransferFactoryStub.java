/*
 * Client proxy for the factory interface and its one operation, createDataTransfer. For a remote
 * target it marshals the key and type, invokes, and unmarshals the returned IBPDataTransfer
 * reference or the declared exception; with a collocated servant it calls the operations interface
 * directly.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public class _BPDataTransferFactoryStub extends org.omg.CORBA.portable.ObjectImpl
	implements BPDataTransferFactory
{

	private static final String [] _ob_ids_ =
	{
		"IDL:transfer/BPDataTransferFactory:1.0"
	};

	public String[] _ids()
	{
		return _ob_ids_;
	}

	/**
	 * Passed to _servant_preinvoke so a collocated servant is obtained as this operations type.
	 */
	public static final Class _ob_opsClass =
		 com.quadetro.aris.businesspublisher.corba.idl.transfer.BPDataTransferFactoryOperations.class;


	// Constructs an BPDataTransferFactory for the IDL interface whose repository ID is
	// IDL:transfer/BPDataTransferFactory:1.0

	public _BPDataTransferFactoryStub()
	{
		super();
	}

	public com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer createDataTransfer (String key, com.quadetro.aris.businesspublisher.corba.idl.transfer.DataTransferType dataTransferType) throws com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException {

		// Retry remote calls on remarshal, and local calls until a servant is available
		while (true)
		{
			if (! _is_local ())
			{
				org.omg.CORBA.portable.InputStream in = null;

				try {
					// true asks for a reply, since the call returns a value.
					org.omg.CORBA.portable.OutputStream out = _request ("createDataTransfer", true);
					// The key is sent as an IDL wide string, before the transfer type.
					out.write_wstring ( key);
					com.quadetro.aris.businesspublisher.corba.idl.transfer.DataTransferTypeHelper.write (out, dataTransferType);
					in = _invoke (out);
					com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer $_result = com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransferHelper.read (in);
					return $_result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $_ex) {
					in = $_ex.getInputStream ();
					// Only the CreateExportException ID is decoded and rethrown as a checked
					// exception; any other user exception ID surfaces as CORBA UNKNOWN with that
					// ID in its message.
					String _id = $_ex.getId ();
					if (_id.equals (com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportExceptionHelper.id ()))
						throw com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportExceptionHelper.read (in);
					else
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $_rm) {
					// The ORB asked for the request to be resent, so the loop builds a new request
					// from the start.
					continue;
				}
				finally {
					_releaseReply  (in);
				}
			}
			else
			{

				org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke ("createDataTransfer", _ob_opsClass);
				// No servant came back, so the loop starts over and tests _is_local again.
				if (_so_ == null) continue;
				BPDataTransferFactoryOperations _self = (BPDataTransferFactoryOperations) _so_.servant;
				try
				{
					return _self.createDataTransfer ( key, dataTransferType);
				}

				finally
				{
					// Runs after each successful preinvoke, including when the servant throws.
					_servant_postinvoke (_so_);
				}
			}
		} // end while
	}

}
