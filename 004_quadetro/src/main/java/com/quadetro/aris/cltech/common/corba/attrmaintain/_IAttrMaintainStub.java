/*
 * Client-side CORBA stub for IAttrMaintain: each method either calls a servant in the same process
 * or marshals the call to a remote object and unmarshals the reply. Every method runs the same
 * retry loop. When _is_local() holds, it obtains the servant with _servant_preinvoke, calls it
 * through IAttrMaintainOperations and releases it in finally. Otherwise it builds a two-way
 * request, writes the arguments in parameter order (the session id first where there is one),
 * invokes it and reads the result. Declared user exceptions are rebuilt from the reply by their
 * helper, any other becomes UNKNOWN, and a RemarshalException starts the loop again.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResult;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.PrefixInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttrDatabaseOptionsHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptionsHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SGroupOptionsHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SModelOptionsHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SObjectOptionsHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.ServerAttrMaintainExceptionHelper;

public class _IAttrMaintainStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintain
{
  /**
   * Repository IDs reported by _ids(): the interface's own ID first, followed by the ID of its
   * base interface.
   */
  private static final String[] _ob_ids_ = {
    "IDL:attrmaintain/IAttrMaintain:1.0",
    "IDL:aris/IArisComponent:1.0"};

  /**
   * Returns the shared static array itself, not a copy, so callers must not modify it.
   */
  public String[] _ids()
{
  return _ob_ids_;
}

  // the operations class
  public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations.class;

  /**
   * Only the session id l is sent; the holder acts as an out parameter whose value is replaced on
   * both paths, and the remote path never transmits its incoming value.
   */
  public void getPrefixInfos(long l, com.quadetro.aris.cltech.common.corba.attrmaintaintypes.PrefixInfoList_tHolder prefixinfolist_tholder) throws com.quadetro.aris.cltech.common.corba.attrmaintaintypes.ServerAttrMaintainException
  {
    // Loops until a call returns or throws; a null servant or a RemarshalException simply starts
    // another pass.
    while (true) {
      if (_is_local()) {
        // Asks the ORB for the servant, passing the operation name and the expected operations
        // class; null means the call cannot be made locally at this moment.
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPrefixInfos", _ob_opsClass);
        if (so == null) {
          // Retries from the top, where _is_local() is tested again and may send the call down the
          // remote path instead.
          continue;
        }
        // The servant is called directly through the operations interface, with no request or
        // reply stream involved.
        com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations self = (com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations) so.servant;
        try {
          self.getPrefixInfos(l, prefixinfolist_tholder);
          // copy the result through a stream so the caller gets its own instance
          org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
          PrefixInfoList_tHelper.write(_os, prefixinfolist_tholder.value);
          org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
          prefixinfolist_tholder.value = PrefixInfoList_tHelper.read(_is);
          return;
        } finally {
          // Always paired with the preinvoke above, even when the servant throws, so the ORB can
          // release the servant.
          _servant_postinvoke(so);
        }
      }
      // A RemarshalException raised inside this block is caught and dropped, so the while loop
      // builds the whole request again, for example after the ORB learns the object has moved.
      try {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // Passing true asks for a reply, making this a two-way call whose result _invoke waits
          // for.
          _os = _request("getPrefixInfos", true);
          // The session id goes first, in the encoding defined by DbSessionIdHelper; the server
          // unmarshals the arguments in the same order as they are written.
          DbSessionIdHelper.write(_os, l);
          // Returns the reply stream, or throws ApplicationException for a user exception and
          // RemarshalException when the request has to be sent again.
          _is = _invoke(_os);
          prefixinfolist_tholder.value = PrefixInfoList_tHelper.read(_is);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
          // The repository id in the reply identifies which user exception the server raised, and
          // the exception body is read from that stream.
          String _id = _ae.getId();
          _is = _ae.getInputStream();
          if (_id.equals(ServerAttrMaintainExceptionHelper.id())) {
            throw ServerAttrMaintainExceptionHelper.read(_is);
          }
          // An id without a declared Java exception cannot be rebuilt, so it surfaces as the
          // system exception UNKNOWN carrying the id in its message.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          // Hands the reply stream back to the ORB once the result or exception has been read; _is
          // is still null here if the failure came before any reply.
          _releaseReply(_is);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
    } // while
  } // getPrefixInfos

  /**
   * Sends the session id, the database options and the attribute options, and reads the progress
   * result from the reply.
   */
  public IAttrMaintainProgressResult attrMaintainForDb(long l, SAttrDatabaseOptions sattrdatabaseoptions, SAttributeOptions sattributeoptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    while (true) {
      if (_is_local()) {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("attrMaintainForDb", _ob_opsClass);
        if (so == null) {
          continue;
        }
        com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations self = (com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations) so.servant;
        // On this path only sattributeoptions goes through the copy stream; sattrdatabaseoptions
        // reaches the servant as the caller's own object.
        try {
          // copy the argument through a stream so the servant gets its own instance
          org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
          SAttributeOptionsHelper.write(_os, sattributeoptions);
          org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
          // The servant's result is returned as is, without a stream copy.
          return self.attrMaintainForDb(l, sattrdatabaseoptions, SAttributeOptionsHelper.read(_is));
        } finally {
          _servant_postinvoke(so);
        }
      }
      try {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // The operation name must match the name the server dispatches on, since it is the only
          // thing that selects the remote method.
          _os = _request("attrMaintainForDb", true);
          DbSessionIdHelper.write(_os, l);
          SAttrDatabaseOptionsHelper.write(_os, sattrdatabaseoptions);
          SAttributeOptionsHelper.write(_os, sattributeoptions);
          _is = _invoke(_os);
          return IAttrMaintainProgressResultHelper.read(_is);
        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
          String _id = _ae.getId();
          _is = _ae.getInputStream();
          // ServerException is the only user exception mapped for this operation.
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_is);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
    } // while
  } // attrMaintainForDb

  /**
   * Sends the session id, the VSOID array as a VSOIDList_t and the attribute options; the local
   * path copies both the array and the options first.
   */
  public IAttrMaintainProgressResult attrMaintainForElements(long l, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] vsoid, SAttributeOptions sattributeoptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    while (true) {
      if (_is_local()) {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("attrMaintainForElements", _ob_opsClass);
        if (so == null) {
          continue;
        }
        com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations self = (com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations) so.servant;
        try {
          // copy the arguments through a stream so the servant gets its own instances
          org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
          VSOIDList_tHelper.write(_os, vsoid);
          SAttributeOptionsHelper.write(_os, sattributeoptions);
          org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
          // Java evaluates arguments left to right, so the id list is read before the options,
          // matching the order in which they were written to the stream.
          return self.attrMaintainForElements(l,VSOIDList_tHelper.read(_is),SAttributeOptionsHelper.read(_is));
        } finally {
          _servant_postinvoke(so);
        }
      }
      try {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          _os = _request("attrMaintainForElements", true);
          DbSessionIdHelper.write(_os, l);
          // The element ids sit between the session id and the options, the order in which the
          // server unmarshals them.
          VSOIDList_tHelper.write(_os, vsoid);
          SAttributeOptionsHelper.write(_os, sattributeoptions);
          _is = _invoke(_os);
          return IAttrMaintainProgressResultHelper.read(_is);
        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
          String _id = _ae.getId();
          _is = _ae.getInputStream();
          // As in the other attrMaintain methods, only ServerException is turned back into a typed
          // exception.
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_is);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
    } // while
  } // attrMaintainForElements

  /**
   * Works like attrMaintainForElements with an additional SGroupOptions placed between the id list
   * and the attribute options.
   */
  public IAttrMaintainProgressResult attrMaintainForGroups(long l, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] vsoid, SGroupOptions sgroupoptions, SAttributeOptions sattributeoptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    while (true) {
      if (_is_local()) {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("attrMaintainForGroups", _ob_opsClass);
        if (so == null) {
          continue;
        }
        com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations self = (com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations) so.servant;
        // sgroupoptions is handed to the local servant uncopied, while vsoid and sattributeoptions
        // go through the stream.
        try {
          // copy the arguments through a stream so the servant gets its own instances
          org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
          VSOIDList_tHelper.write(_os, vsoid);
          SAttributeOptionsHelper.write(_os, sattributeoptions);
          org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
          // The reads follow the write order, id list first and attribute options second, while
          // sgroupoptions sits between them in the argument list.
          return self.attrMaintainForGroups(l,VSOIDList_tHelper.read(_is), sgroupoptions, SAttributeOptionsHelper.read(_is));
        } finally {
          _servant_postinvoke(so);
        }
      }
      try {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          _os = _request("attrMaintainForGroups", true);
          DbSessionIdHelper.write(_os, l);
          VSOIDList_tHelper.write(_os, vsoid);
          // On the wire the group options come after the id list and before the attribute options,
          // matching the parameter order.
          SGroupOptionsHelper.write(_os, sgroupoptions);
          SAttributeOptionsHelper.write(_os, sattributeoptions);
          _is = _invoke(_os);
          return IAttrMaintainProgressResultHelper.read(_is);
        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
          String _id = _ae.getId();
          _is = _ae.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_is);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
    } // while
  } // attrMaintainForGroups

  /**
   * Same pattern as the group variant, with SModelOptions as the extra struct.
   */
  public IAttrMaintainProgressResult attrMaintainForModels(long l, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] vsoid, SModelOptions smodeloptions, SAttributeOptions sattributeoptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    while (true) {
      if (_is_local()) {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("attrMaintainForModels", _ob_opsClass);
        if (so == null) {
          continue;
        }
        com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations self = (com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations) so.servant;
        // smodeloptions reaches the local servant uncopied; only the id list and the attribute
        // options are passed through the stream.
        try {
          // copy the arguments through a stream so the servant gets its own instances
          org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
          VSOIDList_tHelper.write(_os, vsoid);
          SAttributeOptionsHelper.write(_os, sattributeoptions);
          org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
          return self.attrMaintainForModels(l,VSOIDList_tHelper.read(_is), smodeloptions, SAttributeOptionsHelper.read(_is));
        } finally {
          _servant_postinvoke(so);
        }
      }
      try {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          _os = _request("attrMaintainForModels", true);
          DbSessionIdHelper.write(_os, l);
          VSOIDList_tHelper.write(_os, vsoid);
          // The model options are written between the id list and the attribute options.
          SModelOptionsHelper.write(_os, smodeloptions);
          SAttributeOptionsHelper.write(_os, sattributeoptions);
          _is = _invoke(_os);
          return IAttrMaintainProgressResultHelper.read(_is);
        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
          String _id = _ae.getId();
          _is = _ae.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_is);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
    } // while
  } // attrMaintainForModels

  /**
   * Same pattern again, with SObjectOptions as the extra struct.
   */
  public IAttrMaintainProgressResult attrMaintainForObjects(long l, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] vsoid, SObjectOptions sobjectoptions, SAttributeOptions sattributeoptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    while (true) {
      if (_is_local()) {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("attrMaintainForObjects", _ob_opsClass);
        if (so == null) {
          continue;
        }
        com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations self = (com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations) so.servant;
        // sobjectoptions reaches the local servant uncopied; only the id list and the attribute
        // options are passed through the stream.
        try {
          // copy the arguments through a stream so the servant gets its own instances
          org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
          VSOIDList_tHelper.write(_os, vsoid);
          SAttributeOptionsHelper.write(_os, sattributeoptions);
          org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
          return self.attrMaintainForObjects(l,VSOIDList_tHelper.read(_is), sobjectoptions, SAttributeOptionsHelper.read(_is));
        } finally {
          _servant_postinvoke(so);
        }
      }
      try {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          _os = _request("attrMaintainForObjects", true);
          DbSessionIdHelper.write(_os, l);
          VSOIDList_tHelper.write(_os, vsoid);
          // The object options are written between the id list and the attribute options.
          SObjectOptionsHelper.write(_os, sobjectoptions);
          SAttributeOptionsHelper.write(_os, sattributeoptions);
          _is = _invoke(_os);
          return IAttrMaintainProgressResultHelper.read(_is);
        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
          String _id = _ae.getId();
          _is = _ae.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_is);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
    } // while
  } // attrMaintainForObjects

  /**
   * getVersionNr is not declared in IAttrMaintainOperations, so the cast servant must inherit it
   * from IArisComponentOperations. It takes no arguments, so the local path needs no copying.
   */
  public int getVersionNr()
  {
    while (true) {
      if (_is_local()) {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getVersionNr", _ob_opsClass);
        if (so == null) {
          continue;
        }
        com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations self = (com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations) so.servant;
        try {
          return self.getVersionNr();
        } finally {
          _servant_postinvoke(so);
        }
      }
      try {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // The request carries only the operation name; no session id or other argument is
          // written.
          _os = _request("getVersionNr", true);
          _is = _invoke(_os);
          // An IDL long is 32 bits, so read_long yields exactly the Java int result.
          return _is.read_long();
        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
          String _id = _ae.getId();
          // No user exception is declared here, so every ApplicationException is turned into
          // UNKNOWN.
          _is = _ae.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply(_is);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
    } // while
  } // getVersionNr

} // class _IAttrMaintainStub
