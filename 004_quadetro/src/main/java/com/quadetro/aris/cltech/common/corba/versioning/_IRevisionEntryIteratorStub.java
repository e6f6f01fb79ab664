/*
 * Client proxy for a remote revision-entry iterator. Each call either marshals a request to the
 * remote object or, when the object lives in the same ORB, calls the servant directly. Callers
 * page with GetNextResult and finish with destroy. Both methods loop until they get a result,
 * retrying after a remarshal request or when no colocated servant is available.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IRevisionEntryIteratorStub extends ObjectImpl implements IRevisionEntryIterator
{

  /**
   * Repository IDs returned by _ids(): this interface first, then its base interface, so is_a
   * checks match either type.
   */
  private static final String _ob_ids_[] = { "IDL:versioning/IRevisionEntryIterator:1.0", "IDL:destroyable/IDestroyable:1.0" };

  public String[] _ids()
  {
    return _ob_ids_;
  }

  /**
   * Expected servant type handed to _servant_preinvoke; the returned servant is cast to it below.
   */
  public static final Class _ob_opsClass = IRevisionEntryIteratorOperations.class;

  public VRevisionEntry[] GetNextResult()
  {
    do
    {
      if(!_is_local())
      {
        Object unused = null;
        InputStream input = null;
        try
        {
          // The true flag asks for a reply; GetNextResult takes no arguments, so nothing is
          // written before _invoke.
          org.omg.CORBA.portable.OutputStream output = _request("GetNextResult", true);
          input = _invoke(output);
          VRevisionEntry result[] = VRevisionEntryList_tHelper.read(input);
          return result;
        }
        catch(RemarshalException _exRm)
        {
          // Remarshal requests restart the loop, rebuilding the request from scratch.
          continue;
        }
        catch(ApplicationException _exEx)
        {
          String _exName = _exEx.getId();
          input = _exEx.getInputStream();
          // No user exceptions are declared here, so any that arrive become CORBA UNKNOWN carrying
          // the exception's repository id.
          throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_exName).toString());
        }
        finally
        {
          // Runs on every exit, including the path where input was switched to the exception's
          // stream.
          _releaseReply(input);
        }
      }
      ServantObject _so = _servant_preinvoke("GetNextResult", _ob_opsClass);
      // A null ServantObject sends the loop round again, and it may then take the remote path.
      if(_so != null)
      {
        IRevisionEntryIteratorOperations _self = (IRevisionEntryIteratorOperations)_so.servant;
        try
        {
          VRevisionEntry entries[] = _self.GetNextResult();
          // copy the servant's result through a marshal round trip
          InputStream _local_in = null;
          {
            // Writes the count as a ulong, then each entry, and reads them back into a new array.
            // For example, 2 entries become a count of 2 and two fresh objects, and an empty array
            // comes back as a new empty array. The servant's array must not be null, because its
            // length is read directly.
            org.omg.CORBA.portable.OutputStream _local_out = _orb().create_output_stream();
            int _size_1 = entries.length;
            _local_out.write_ulong(_size_1);
            for(int _i_1 = 0; _i_1 < _size_1; _i_1++)
              VRevisionEntryHelper.write(_local_out, entries[_i_1]);

            _local_in = _local_out.create_input_stream();
          }
          int _size_ = _local_in.read_ulong();
          VRevisionEntry _data_[] = new VRevisionEntry[_size_];
          for(int _i_ = 0; _i_ < _size_; _i_++)
            _data_[_i_] = VRevisionEntryHelper.read(_local_in);

          VRevisionEntry copy[] = _data_;
          return copy;
        }
        finally
        {
          // Pairs with the successful _servant_preinvoke whether the servant returns or throws.
          _servant_postinvoke(_so);
        }
      }
    } while(true);
  }

  public void destroy()
  {
    do
    {
      if(!_is_local())
      {
        Object unused = null;
        InputStream input = null;
        try
        {
          org.omg.CORBA.portable.OutputStream output = _request("destroy", true);
          input = _invoke(output);
          return;
        }
        catch(RemarshalException _exRm)
        {
          continue;
        }
        catch(ApplicationException _exEx)
        {
          String _exName = _exEx.getId();
          input = _exEx.getInputStream();
          throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_exName).toString());
        }
        finally
        {
          _releaseReply(input);
        }
      }
      ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
      if(_so != null)
      {
        IRevisionEntryIteratorOperations _self = (IRevisionEntryIteratorOperations)_so.servant;
        try
        {
          _self.destroy();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        return;
      }
    } while(true);
  }

}
