/*
 * Client-side proxy for a WSDL import progress object, using the same remote-or-local dispatch and
 * retry loop as the component stub. No method takes arguments, so each request carries only its
 * operation name, and each reply holds the return value, plus a status string for getProgress.
 * getImportedElements is the only method that copies its result on the local path, and hasFinished
 * is the only one that decodes a typed user exception.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;

/**
 * The id list below names this interface first, followed by the three progress interfaces it
 * builds on.
 */
public class _IWSDLImportResultProgressStub extends org.omg.CORBA.portable.ObjectImpl implements IWSDLImportResultProgress {

	/**
	 * Most derived id first, then the progress interfaces down to the plain action result.
	 */
	private static final String _ob_ids_[] = {
		"IDL:wsdlimport/IWSDLImportResultProgress:1.0", 
		"IDL:progress/IProgressResultsFileTransfer:1.0", 
		"IDL:progress/IProgress:1.0", 
		"IDL:progress/IActionResult:1.0"
	};

public String[] _ids() {
    return _ob_ids_;
}

/**
 * Operations type checked by _servant_preinvoke; each local branch casts the servant to this
 * interface.
 */
public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportResultProgressOperations.class;

/**
 * Decodes a VWSDLImportedElements struct from the reply. On the local path the servant's struct is
 * copied before it is returned.
 */
public  VWSDLImportedElements getImportedElements ()
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("getImportedElements",true);
            $in = this._invoke($out);
            VWSDLImportedElements $result = null;
            $result = VWSDLImportedElementsHelper.read($in);
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getImportedElements",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportResultProgressOperations _self = (IWSDLImportResultProgressOperations) _so.servant;
            try {
				final VWSDLImportedElements result = _self.getImportedElements();

				// copy the result to ensure
				// that it is an independent instance of the return value
				org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
				VWSDLImportedElementsHelper.write(out, result);
				return VWSDLImportedElementsHelper.read(out.create_input_stream());
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

            // No user exception is declared, so every ApplicationException id turns into UNKNOWN.
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
    } finally {
        // Released only on the remote path, because the local path never obtains a reply stream.
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}

/**
 * Reads an object reference from the reply. On the local path the servant's reference is returned
 * as it is, since references are not copied like structs.
 */
public  com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer ()
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("GetFileTransfer",true);
            $in = this._invoke($out);
            final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer $result = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read($in);
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("GetFileTransfer",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportResultProgressOperations _self = (IWSDLImportResultProgressOperations) _so.servant;
            try {
                return _self.GetFileTransfer();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}

/**
 * Returns one boolean. A processing failure on the server arrives as the eProcessingError user
 * exception and is rethrown as that type.
 */
public  boolean hasFinished () throws eProcessingError
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("hasFinished",true);
            $in = this._invoke($out);
            final boolean $result = $in.read_boolean();
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("hasFinished",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportResultProgressOperations _self = (IWSDLImportResultProgressOperations) _so.servant;
            try {
                return _self.hasFinished();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

        // The exception is matched by repository id; only this id is decoded, and every other id
        // becomes UNKNOWN.
        if ($id.equals(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read($in);
        } else {
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
        }
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}

/**
 * Returns the progress as an IDL octet and fills szStatus, an out parameter, with the status text.
 * Both paths use the holder, so the caller must pass a non-null one.
 */
public  byte getProgress (org.omg.CORBA.StringHolder szStatus)
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("getProgress",true);
            $in = this._invoke($out);
            // The octet is read before the wide string because the reply carries the return value
            // ahead of the out parameters. Java bytes are signed, so an octet of 200 arrives as
            // -56, and 200 is recovered only by masking with 0xFF.
            final byte $result = $in.read_octet();
            szStatus.value = $in.read_wstring();
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getProgress",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportResultProgressOperations _self = (IWSDLImportResultProgressOperations) _so.servant;
            try {
                // On the local path the servant writes the status into the same holder the caller
                // passed.
                return _self.getProgress(szStatus);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}

/**
 * Sends a request that expects a reply even though nothing is returned, so the call waits until
 * the server has handled the abort.
 */
public  void abort ()
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("abort",true);
            $in = this._invoke($out);
            // The reply body is empty, but the stream is kept in $in so the finally block releases
            // it.
            return;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("abort",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportResultProgressOperations _self = (IWSDLImportResultProgressOperations) _so.servant;
            try {
                _self.abort();
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}

/**
 * The text comes back as an IDL wstring, so it is read with read_wstring rather than read_string.
 */
public  java.lang.String getShortMessage ()
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("getShortMessage",true);
            $in = this._invoke($out);
            final java.lang.String $result = $in.read_wstring();
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getShortMessage",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportResultProgressOperations _self = (IWSDLImportResultProgressOperations) _so.servant;
            try {
                return _self.getShortMessage();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}

/**
 * The duration is a 64-bit IDL long long and is read into a Java long with no narrowing.
 */
public  long getDuration ()
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("getDuration",true);
            $in = this._invoke($out);
            final long $result = $in.read_longlong();
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getDuration",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportResultProgressOperations _self = (IWSDLImportResultProgressOperations) _so.servant;
            try {
                return _self.getDuration();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}

/**
 * Reads one boolean from the reply. On the local path the servant's answer is returned directly.
 */
public  boolean isActionSuccessful ()
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("isActionSuccessful",true);
            $in = this._invoke($out);
            final boolean $result = $in.read_boolean();
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("isActionSuccessful",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportResultProgressOperations _self = (IWSDLImportResultProgressOperations) _so.servant;
            try {
                return _self.isActionSuccessful();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}

/**
 * Decodes the message list through its sequence helper. On the local path the array is returned
 * exactly as the servant gave it, with no copy.
 */
public  com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages ()
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("getMessages",true);
            $in = this._invoke($out);
            final com.quadetro.aris.cltech.common.corba.progress.Message[] $result = com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.read($in);
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getMessages",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportResultProgressOperations _self = (IWSDLImportResultProgressOperations) _so.servant;
            try {
                return _self.getMessages();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
    } finally {
        // As in every method here, the reply stream exists only on the remote path, and only there
        // is it released.
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}



}
