/*
 * Client proxy for the remote versioning component. It queries archiving sequence numbers and
 * their descriptions, checks and lists an object's revisions, lists archived items and starts
 * archiving. Several calls return further remote references, such as the revision iterators, an
 * ASN description iterator and a progress result, which the caller then drives separately. Every
 * method follows one loop: if the object is remote, it writes the session id and other arguments
 * in declared order, invokes, and decodes the reply. If the object is colocated, it calls the
 * servant directly. Remarshal requests and an unavailable local servant both cause another round.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHelper;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IVersioningComponentStub extends ObjectImpl implements IVersioningComponent
{

  /**
   * Repository IDs: the versioning interface followed by the base component interface it extends.
   */
  private static final String _ob_ids_[] = { "IDL:versioning/IVersioningComponent:1.0", "IDL:aris/IArisComponent:1.0" };

  public String[] _ids()
  {
    return _ob_ids_;
  }

  /**
   * Expected servant type for _servant_preinvoke; every local branch casts the servant to it.
   */
  public static final Class _ob_opsClass = IVersioningComponentOperations.class;

  public int getLatestArchivingSequenceNumber(long dbSessionId)
    throws ServerException
  {
    do
    {
      if(!_is_local())
      {
        Object unused = null;
        InputStream input = null;
        try
        {
          org.omg.CORBA.portable.OutputStream output = _request("getLatestArchivingSequenceNumber", true);
          // The session id is always written first; the server reads arguments in the same order,
          // so reordering these writes would corrupt the request.
          DbSessionIdHelper.write(output, dbSessionId);
          input = _invoke(output);
          // The sequence number is read through the ASN_t alias helper as an int.
          int result = ASN_tHelper.read(input);
          return result;
        }
        catch(RemarshalException _exRm)
        {
          // Loop back so the request is rebuilt and sent again.
          continue;
        }
        catch(ApplicationException _exEx)
        {
          String _exName = _exEx.getId();
          input = _exEx.getInputStream();
          // ServerException is the one user exception this interface maps: its body is decoded and
          // thrown as is. Any other id becomes UNKNOWN.
          if(_exName.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(input);
          throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_exName).toString());
        }
        finally
        {
          // Frees the reply stream on return and on the exception path alike.
          _releaseReply(input);
        }
      }
      ServantObject _so = _servant_preinvoke("getLatestArchivingSequenceNumber", _ob_opsClass);
      // With no usable local servant, the loop repeats and rechecks _is_local.
      if(_so != null)
      {
        IVersioningComponentOperations _self = (IVersioningComponentOperations)_so.servant;
        try
        {
          // Both arguments are primitives, so they are passed straight through with no copy.
          int result = _self.getLatestArchivingSequenceNumber(dbSessionId);
          return result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    } while(true);
  }

  public IASNDescIterator getArchivingSequenceDescriptions(long dbSessionId, VArchivingSequenceFilter filter)
    throws ServerException
  {
    do
    {
      if(!_is_local())
      {
        Object unused = null;
        InputStream input = null;
        try
        {
          org.omg.CORBA.portable.OutputStream output = _request("getArchivingSequenceDescriptions", true);
          DbSessionIdHelper.write(output, dbSessionId);
          // The filter follows the session id on the wire, matching the parameter order.
          VArchivingSequenceFilterHelper.write(output, filter);
          input = _invoke(output);
          // Returns a reference to a remote iterator object, not the descriptions themselves; the
          // caller pages through it.
          IASNDescIterator result = IASNDescIteratorHelper.read(input);
          return result;
        }
        catch(RemarshalException _exRm)
        {
          continue;
        }
        catch(ApplicationException _exEx)
        {
          String _exName = _exEx.getId();
          input = _exEx.getInputStream();
          if(_exName.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(input);
          throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_exName).toString());
        }
        finally
        {
          _releaseReply(input);
        }
      }
      ServantObject _so = _servant_preinvoke("getArchivingSequenceDescriptions", _ob_opsClass);
      if(_so != null)
      {
        IVersioningComponentOperations _self = (IVersioningComponentOperations)_so.servant;
        try
        {
          // The colocated servant receives the filter object without a marshal copy.
          IASNDescIterator result = _self.getArchivingSequenceDescriptions(dbSessionId, filter);
          return result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    } while(true);
  }

  public IRevisionInfoIterator getRevisionInfos(long dbSessionId, VSOID vsoid)
    throws ServerException
  {
    do
    {
      if(!_is_local())
      {
        Object unused = null;
        InputStream input = null;
        try
        {
          org.omg.CORBA.portable.OutputStream output = _request("getRevisionInfos", true);
          DbSessionIdHelper.write(output, dbSessionId);
          // The VSOID is marshalled by its helper after the session id.
          VSOIDHelper.write(output, vsoid);
          input = _invoke(output);
          // Decodes an object reference to a revision-info iterator, typically served by a stub
          // like _IRevisionInfoIteratorStub.
          IRevisionInfoIterator result = IRevisionInfoIteratorHelper.read(input);
          return result;
        }
        catch(RemarshalException _exRm)
        {
          continue;
        }
        catch(ApplicationException _exEx)
        {
          String _exName = _exEx.getId();
          input = _exEx.getInputStream();
          // Only a ServerException reply is rethrown typed.
          if(_exName.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(input);
          throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_exName).toString());
        }
        finally
        {
          _releaseReply(input);
        }
      }
      ServantObject _so = _servant_preinvoke("getRevisionInfos", _ob_opsClass);
      if(_so != null)
      {
        IVersioningComponentOperations _self = (IVersioningComponentOperations)_so.servant;
        try
        {
          // pass the servant a marshalled copy of the argument
          InputStream _local_in = null;
          {
            // Copies the VSOID through an ORB stream before the servant sees it, so the servant
            // cannot share or change the caller's object.
            org.omg.CORBA.portable.OutputStream _local_out = _orb().create_output_stream();
            VSOIDHelper.write(_local_out, vsoid);
            _local_in = _local_out.create_input_stream();
          }
          VSOID vsoid_copy = VSOIDHelper.read(_local_in);
          IRevisionInfoIterator result = _self.getRevisionInfos(dbSessionId, vsoid_copy);
          return result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    } while(true);
  }

  public boolean hasRevisions(long dbSessionId, VSOID vsoid)
    throws ServerException
  {
    do
    {
      if(!_is_local())
      {
        Object unused = null;
        InputStream input = null;
        try
        {
          org.omg.CORBA.portable.OutputStream output = _request("hasRevisions", true);
          DbSessionIdHelper.write(output, dbSessionId);
          VSOIDHelper.write(output, vsoid);
          input = _invoke(output);
          // The answer comes back as a single CORBA boolean.
          boolean result = input.read_boolean();
          return result;
        }
        catch(RemarshalException _exRm)
        {
          continue;
        }
        catch(ApplicationException _exEx)
        {
          String _exName = _exEx.getId();
          input = _exEx.getInputStream();
          if(_exName.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(input);
          throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_exName).toString());
        }
        finally
        {
          _releaseReply(input);
        }
      }
      ServantObject _so = _servant_preinvoke("hasRevisions", _ob_opsClass);
      if(_so != null)
      {
        IVersioningComponentOperations _self = (IVersioningComponentOperations)_so.servant;
        try
        {
          // pass the servant a marshalled copy of the argument
          InputStream _local_in = null;
          {
            org.omg.CORBA.portable.OutputStream _local_out = _orb().create_output_stream();
            // Same VSOID copy as in getRevisionInfos: write, then read back a new instance.
            VSOIDHelper.write(_local_out, vsoid);
            _local_in = _local_out.create_input_stream();
          }
          VSOID vsoid_copy = VSOIDHelper.read(_local_in);
          boolean result = _self.hasRevisions(dbSessionId, vsoid_copy);
          return result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    } while(true);
  }

  public IRevisionEntryIterator getArchivedItems(long dbSessionId, int asn)
    throws ServerException
  {
    do
    {
      if(!_is_local())
      {
        Object unused = null;
        InputStream input = null;
        try
        {
          org.omg.CORBA.portable.OutputStream output = _request("getArchivedItems", true);
          DbSessionIdHelper.write(output, dbSessionId);
          // The archiving sequence number is written via the ASN_t helper, which matches how
          // getLatestArchivingSequenceNumber reads it.
          ASN_tHelper.write(output, asn);
          input = _invoke(output);
          // The result is an iterator reference; entries are fetched with its GetNextResult.
          IRevisionEntryIterator result = IRevisionEntryIteratorHelper.read(input);
          return result;
        }
        catch(RemarshalException _exRm)
        {
          continue;
        }
        catch(ApplicationException _exEx)
        {
          String _exName = _exEx.getId();
          input = _exEx.getInputStream();
          if(_exName.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(input);
          throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_exName).toString());
        }
        finally
        {
          _releaseReply(input);
        }
      }
      ServantObject _so = _servant_preinvoke("getArchivedItems", _ob_opsClass);
      if(_so != null)
      {
        IVersioningComponentOperations _self = (IVersioningComponentOperations)_so.servant;
        try
        {
          // The session id and ASN are primitives, so the servant gets them directly.
          IRevisionEntryIterator result = _self.getArchivedItems(dbSessionId, asn);
          return result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    } while(true);
  }

  public IVersioningProgressResult archive(long dbSessionId, VSOID vsoids[], String archivingComment, VVersioningOptions options)
    throws ServerException
  {
    do
    {
      if(!_is_local())
      {
        Object unused = null;
        InputStream input = null;
        try
        {
          // Four arguments in this order: session id, VSOID list, comment as a wide string, then
          // options.
          org.omg.CORBA.portable.OutputStream output = _request("archive", true);
          DbSessionIdHelper.write(output, dbSessionId);
          VSOIDList_tHelper.write(output, vsoids);
          // write_wstring sends the comment as a CORBA wide string rather than a narrow string.
          output.write_wstring(archivingComment);
          VVersioningOptionsHelper.write(output, options);
          input = _invoke(output);
          // Returns a progress result object reference, not a finished status.
          IVersioningProgressResult result = IVersioningProgressResultHelper.read(input);
          return result;
        }
        catch(RemarshalException _exRm)
        {
          continue;
        }
        catch(ApplicationException _exEx)
        {
          String _exName = _exEx.getId();
          input = _exEx.getInputStream();
          // A ServerException raised while archiving reaches the caller as the declared exception.
          if(_exName.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(input);
          throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_exName).toString());
        }
        finally
        {
          _releaseReply(input);
        }
      }
      ServantObject _so = _servant_preinvoke("archive", _ob_opsClass);
      if(_so != null)
      {
        IVersioningComponentOperations _self = (IVersioningComponentOperations)_so.servant;
        try
        {
          // pass the servant a marshalled copy of the id list
          InputStream _local_in = null;
          {
            // Only the VSOID array is copied: the list helper writes it and reads it back into a
            // new array. The comment String and the options are passed as they are.
            org.omg.CORBA.portable.OutputStream _local_out = _orb().create_output_stream();
            VSOIDList_tHelper.write(_local_out, vsoids);
            _local_in = _local_out.create_input_stream();
          }
          VSOID vsoids_copy[] = VSOIDList_tHelper.read(_local_in);
          IVersioningProgressResult result = _self.archive(dbSessionId, vsoids_copy, archivingComment, options);
          return result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    } while(true);
  }

  public int getVersionNr()
  {
    do
    {
      if(!_is_local())
      {
        Object unused = null;
        InputStream input = null;
        try
        {
          org.omg.CORBA.portable.OutputStream output = _request("getVersionNr", true);
          input = _invoke(output);
          // read_long decodes a 32-bit CORBA long, which fits Java int.
          int result = input.read_long();
          return result;
        }
        catch(RemarshalException _exRm)
        {
          continue;
        }
        catch(ApplicationException _exEx)
        {
          String _exName = _exEx.getId();
          input = _exEx.getInputStream();
          // This method declares no user exceptions, so even a ServerException id ends up as
          // UNKNOWN here.
          throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_exName).toString());
        }
        finally
        {
          _releaseReply(input);
        }
      }
      ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
      if(_so != null)
      {
        IVersioningComponentOperations _self = (IVersioningComponentOperations)_so.servant;
        try
        {
          // No arguments, so the servant is called with nothing to copy.
          int result = _self.getVersionNr();
          return result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    } while(true);
  }

}
