/*
 * Client proxy for a remote revision-info iterator, with the same shape as the entry iterator:
 * GetNextResult returns the next batch of VRevisionInfo values, and destroy ends the iterator.
 * Each method tries the remote path when the object is not colocated, otherwise it calls the
 * servant in process. The loop repeats until one path produces a result.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IRevisionInfoIteratorStub extends ObjectImpl implements IRevisionInfoIterator
{

  /**
   * The most specific interface ID comes first, followed by the inherited base interface ID.
   */
  private static final String _ob_ids_[] = { "IDL:versioning/IRevisionInfoIterator:1.0", "IDL:destroyable/IDestroyable:1.0" };

  public String[] _ids()
  {
    return _ob_ids_;
  }

  /**
   * Class token that _servant_preinvoke uses to match the local servant's operations interface.
   */
  public static final Class _ob_opsClass = IRevisionInfoIteratorOperations.class;

  public VRevisionInfo[] GetNextResult()
  {
    do
    {
      if(!_is_local())
      {
        Object unused = null;
        InputStream input = null;
        try
        {
          // Response expected; there are no arguments to marshal.
          org.omg.CORBA.portable.OutputStream output = _request("GetNextResult", true);
          input = _invoke(output);
          VRevisionInfo result[] = VRevisionInfoList_tHelper.read(input);
          return result;
        }
        catch(RemarshalException _exRm)
        {
          // Retry from the top with a freshly built request.
          continue;
        }
        catch(ApplicationException _exEx)
        {
          String _exName = _exEx.getId();
          input = _exEx.getInputStream();
          // Any user exception is unexpected for this operation and is reported as UNKNOWN with
          // its id.
          throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_exName).toString());
        }
        finally
        {
          // Releases whichever reply stream is current, normal or exception.
          _releaseReply(input);
        }
      }
      ServantObject _so = _servant_preinvoke("GetNextResult", _ob_opsClass);
      // If no servant can be pinned locally, loop again instead of returning.
      if(_so != null)
      {
        IRevisionInfoIteratorOperations _self = (IRevisionInfoIteratorOperations)_so.servant;
        try
        {
          VRevisionInfo infos[] = _self.GetNextResult();
          // copy the servant's result through a marshal round trip
          InputStream _local_in = null;
          {
            // Round-trips the servant's array through an ORB stream so the caller gets separate
            // VRevisionInfo objects. The count is written as a ulong, then each element. With 4
            // infos, the stream holds 4 and four encoded values, which are decoded into a fresh
            // 4-element array. A null array from the servant would fail at length.
            org.omg.CORBA.portable.OutputStream _local_out = _orb().create_output_stream();
            int _size_1 = infos.length;
            _local_out.write_ulong(_size_1);
            for(int _i_1 = 0; _i_1 < _size_1; _i_1++)
              VRevisionInfoHelper.write(_local_out, infos[_i_1]);

            _local_in = _local_out.create_input_stream();
          }
          int _size_ = _local_in.read_ulong();
          VRevisionInfo _data_[] = new VRevisionInfo[_size_];
          for(int _i_ = 0; _i_ < _size_; _i_++)
            _data_[_i_] = VRevisionInfoHelper.read(_local_in);

          VRevisionInfo copy[] = _data_;
          return copy;
        }
        finally
        {
          // Must follow every successful preinvoke so the ORB can release the servant.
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
        IRevisionInfoIteratorOperations _self = (IRevisionInfoIteratorOperations)_so.servant;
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
