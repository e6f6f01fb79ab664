/*
 * Client-side proxy for a remote iterator that hands out arrays of VBORatioNodeTree values and
 * also reports a buffer size, returns the full buffer and releases itself. Each operation runs in
 * a loop until it completes. When the reference is remote, it marshals a request, invokes it and
 * decodes the reply. When the servant is co-located, it asks the ORB for the servant and calls the
 * operations interface directly. Reply streams are released in finally blocks, and every
 * successful _servant_preinvoke is matched by a _servant_postinvoke, so that pairing must be kept
 * when editing.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.portable.ObjectImpl;

public class _IBORatioNodeTreeIteratorStub extends ObjectImpl
  implements IBORatioNodeTreeIterator
{
  /**
   * Reports the single repository id below; the shared static array is returned itself, not a
   * copy.
   */
  public String[] _ids() {
    return _ob_ids_;
  }

  private static final String _ob_ids_[] = {
    "IDL:bocube/IBORatioNodeTreeIterator:1.0"
  };

  /**
   * The ORB checks a co-located servant against this operations interface in _servant_preinvoke,
   * which makes the cast to IBORatioNodeTreeIteratorOperations further down valid.
   */
  public static final Class _ob_opsClass =
    com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIteratorOperations.
    class;

  /**
     * IBORatioNodeTreeIterator gibt ein Array von
     * VBORatioNodeTree Strukturen zurueck.
     */
  public com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] getNext()
  {
    // The loop lets a request the ORB asks to resend, or a servant that is briefly unavailable,
    // retry the whole call from the top.
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          org.omg.CORBA.portable.OutputStream _output =
            _request("getNext", true);
          _input = _invoke(_output);
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree _result[] =
            com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTreeListHelper
            .read(_input);
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          // Storing the exception's stream in _input lets the finally block release that reply
          // too.
          _input = _exception.getInputStream();
          throw new org.omg.CORBA.UNKNOWN(
            "Unexpected User Exception: " + _exception_id);
        } finally {
          // Runs on every exit path; _input is still null if _invoke itself threw.
          _releaseReply(_input);
        }
      }
      // Co-located path: a null result means the servant cannot be used right now, so the loop
      // retries and may take the remote branch instead.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
        "getNext", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IBORatioNodeTreeIteratorOperations _self = (IBORatioNodeTreeIteratorOperations) _so.
        servant;
      try {
        com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree _result[] = _self.
          getNext();
        // Writes the servant's array to an ORB stream and reads it back into a new array, so the
        // caller gets values read from a stream rather than the servant's own array. For example,
        // 2 trees are written as ulong 2 plus two structs and read back into a new array of length
        // 2.
        org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
        int _len0 = _result.length;
        _out.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; _i0++) {
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTreeHelper.
            write(_out, _result[_i0]);
        }
        org.omg.CORBA.portable.InputStream _in = _out.create_input_stream();
        int _len = _in.read_ulong();
        com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] _v = new com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[_len];
        for (int _i = 0; _i < _len; _i++) {
          _v[_i] = com.quadetro.aris.cltech.common.corba.bocube.
            VBORatioNodeTreeHelper.read(_in);
        }
        return _v;
      } finally {
        // Always hands the servant back, even if getNext or the copy throws.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
     * Gibt diesen IBORatioNodeTreeIterator frei.
     */
  public void release()
  {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          org.omg.CORBA.portable.OutputStream _output =
            _request("release", true);
          _input = _invoke(_output);
          // No result to decode, so a completed reply simply ends the call.
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();
          throw new org.omg.CORBA.UNKNOWN(
            "Unexpected User Exception: " + _exception_id);
        } finally {
          _releaseReply(_input);
        }
      }
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
        "release", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IBORatioNodeTreeIteratorOperations _self = (IBORatioNodeTreeIteratorOperations) _so.
        servant;
      try {
        // The local servant is released directly; no copy step is needed because nothing is
        // returned.
        _self.release();
        return;
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
     * Liefert die Groesse des Puffers.
     */
  public int getBufferSize()
  {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          org.omg.CORBA.portable.OutputStream _output =
            _request("getBufferSize", true);
          _input = _invoke(_output);
          // The IDL long in the reply maps to a Java int.
          int _result = _input.read_long();
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();
          throw new org.omg.CORBA.UNKNOWN(
            "Unexpected User Exception: " + _exception_id);
        } finally {
          _releaseReply(_input);
        }
      }
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
        "getBufferSize", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IBORatioNodeTreeIteratorOperations _self = (IBORatioNodeTreeIteratorOperations) _so.
        servant;
      try {
        // A primitive int needs no copy, unlike the array results.
        int _result = _self.getBufferSize();
        return _result;
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
     * Liefert den vollstaendigen Puffer als Array.
     */
  public com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] getFullBuffer()
  {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          org.omg.CORBA.portable.OutputStream _output =
            _request("getFullBuffer", true);
          _input = _invoke(_output);
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree _result[] =
            com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTreeListHelper
            .read(_input);
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();
          throw new org.omg.CORBA.UNKNOWN(
            "Unexpected User Exception: " + _exception_id);
        } finally {
          _releaseReply(_input);
        }
      }
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
        "getFullBuffer", _ob_opsClass);
      if (_so == null) {
        continue;
      }
      IBORatioNodeTreeIteratorOperations _self = (IBORatioNodeTreeIteratorOperations) _so.
        servant;
      try {
        com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree _result[] = _self.
          getFullBuffer();
        // Same write-then-read copy of the servant's array as in getNext.
        org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
        int _len0 = _result.length;
        _out.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; _i0++) {
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTreeHelper.
            write(_out, _result[_i0]);
        }
        org.omg.CORBA.portable.InputStream _in = _out.create_input_stream();
        int _len = _in.read_ulong();
        com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] _v = new com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[_len];
        for (int _i = 0; _i < _len; _i++) {
          _v[_i] = com.quadetro.aris.cltech.common.corba.bocube.
            VBORatioNodeTreeHelper.read(_in);
        }
        return _v;
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

}
