/*
 * Server-side skeleton for the merge interface. The ORB hands each incoming request to _invoke,
 * which maps the operation name to an index. A private method for that operation then unmarshals
 * the arguments from the request stream, calls the abstract IMergeOperations method that a
 * subclass implements, and marshals the result into a reply. Operation names are found by binary
 * search over a sorted table whose positions must match the switch cases. A WinMergeException is
 * sent back as an exception reply; any other exception is not caught here.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo2;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo2Helper;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfoHelper;
import com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException;
import com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
* com/quadetro/aris/cltech/common/corba/merge/IMergePOA.java
*/

public abstract class IMergePOA extends Servant
 implements InvokeHandler, IMergeOperations
{

  /**
   * Repository IDs reported for this servant: the merge interface first, then the inherited base
   * interface.
   */
  static final String[] _ob_ids_ = {
    "IDL:merge/IMerge:1.0",
    "IDL:aris/IArisComponent:1.0"};

  /**
   * Gets this servant's object reference through Servant._this_object and narrows it to IMerge
   * with IMergeHelper. The overload below does the same using the given ORB.
   */
  public IMerge _this()
  {
    return IMergeHelper.narrow(super._this_object());
  }

  public IMerge _this(ORB orb)
  {
    return IMergeHelper.narrow(super._this_object(orb));
  }

  /**
   * Ignores both arguments and returns the same static array instance on every call.
   */
  @Override
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  /**
   * Dispatches one request: finds the operation's index in the sorted name table, then calls the
   * matching _OB_op_ method, which builds and returns the reply stream.
   */
  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
  {
    // The list of known methods
    String [] _ob_names = new String[] {
      "createDefCopy", 
      "createDefCopyWithConfiguredResultMap", 
      "createMaster", 
      "createOccCopy", 
      "createVariant", 
      "getVariantInfo", 
      "getVersionNr", 
      "prepareMergeFromXMLFile", 
      "startExtendedMerge", 
      "startExtendedMerge2", 
      "startExtendedMergeFromXMLFile", 
      "startMerge", 
      "startMerge2", 
      "startMergeFromXMLFile"
    };

    // Binary search over the half-open range from left to right. The table must stay in
    // String.compareTo order, and the case numbers below must follow its positions, so adding an
    // operation means inserting it in order and renumbering the later cases. For example, for
    // "startMerge": i=7 gives "prepareMergeFromXMLFile", which sorts before it, so left=8; then
    // i=11 matches, giving index 11.
    int _ob_left = 0;
    int _ob_right = _ob_names.length;
    int _ob_index = -1;
    while(_ob_left < _ob_right)
    {
      int _ob_i = (_ob_left + _ob_right) / 2;
      int _ob_res = _ob_names[_ob_i].compareTo(method);
      if (_ob_res == 0)
      {
        _ob_index = _ob_i;
        break;
      }
      else if(_ob_res > 0)
        _ob_right = _ob_i;
      else
        _ob_left = _ob_i + 1;
    }
    // Second pass for names with a leading underscore: the underscore is stripped and the search
    // repeated. For "_getVersionNr" the first pass fails. Then i=7 sets right to 7, i=3 sets left
    // to 4, i=5 ("getVariantInfo") sets left to 6, and i=6 matches, dispatching to case 6.
    if (_ob_index == -1 && method.charAt(0) == '_')
    {
      _ob_left = 0;
      _ob_right = _ob_names.length;
      String method2 = method.substring(1);
      while(_ob_left < _ob_right)
      {
        int _ob_i = (_ob_left + _ob_right) / 2;
        int _ob_res = _ob_names[_ob_i].compareTo(method2);
        if (_ob_res == 0)
        {
          _ob_index = _ob_i;
          break;
        }
        else if(_ob_res > 0)
          _ob_right = _ob_i;
        else
          _ob_left = _ob_i + 1;
      }
    }
    switch (_ob_index)
    {
      case 0:  // merge/IMerge/createDefCopy
      {
        return _OB_op_createDefCopy(_input, handler);
      }

      case 1:  // merge/IMerge/createDefCopyWithConfiguredResultMap
      {
        return _OB_op_createDefCopyWithConfiguredResultMap(_input, handler);
      }

      case 2:  // merge/IMerge/createMaster
      {
        return _OB_op_createMaster(_input, handler);
      }

      case 3:  // merge/IMerge/createOccCopy
      {
        return _OB_op_createOccCopy(_input, handler);
      }

      case 4:  // merge/IMerge/createVariant
      {
        return _OB_op_createVariant(_input, handler);
      }

      case 5:  // merge/IMerge/getVariantInfo
      {
        return _OB_op_getVariantInfo(_input, handler);
      }

      case 6:  // merge/IMerge/getVersionNr
      {
        return _OB_op_getVersionNr(_input, handler);
      }

      case 7:  // merge/IMerge/prepareMergeFromXMLFile
      {
        return _OB_op_prepareMergeFromXMLFile(_input, handler);
      }

      case 8:  // merge/IMerge/startExtendedMerge
      {
        return _OB_op_startExtendedMerge(_input, handler);
      }

      case 9:  // merge/IMerge/startExtendedMerge2
      {
        return _OB_op_startExtendedMerge2(_input, handler);
      }

      case 10:  // merge/IMerge/startExtendedMergeFromXMLFile
      {
        return _OB_op_startExtendedMergeFromXMLFile(_input, handler);
      }

      case 11:  // merge/IMerge/startMerge
      {
        return _OB_op_startMerge(_input, handler);
      }

      case 12:  // merge/IMerge/startMerge2
      {
        return _OB_op_startMerge2(_input, handler);
      }

      case 13:  // merge/IMerge/startMergeFromXMLFile
      {
        return _OB_op_startMergeFromXMLFile(_input, handler);
      }

      // Reached when neither pass finds the name; the BAD_OPERATION system exception goes back to
      // the ORB instead of a reply stream.
      default:
        throw new BAD_OPERATION();
    }
  }

  // Stream-based methods

  private OutputStream _OB_op_createDefCopy(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      // Arguments are read in declaration order. The read sequence must match what the client
      // wrote, because the stream carries no field names.
      VCopyInfo copyinfo = VCopyInfoHelper.read(in);
      IMergeProgressResult _result = createDefCopy(copyinfo);
      // The reply is created only after the operation returns, so a thrown WinMergeException
      // leaves no half-written normal reply.
      _output = handler.createReply();
      IMergeProgressResultHelper.write(_output, _result);
    }
    catch (WinMergeException ex1)
    {
      // The exception reply carries the user exception, marshalled by WinMergeExceptionHelper.
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex1);
    }
    return _output;
  }

  private OutputStream _OB_op_createDefCopyWithConfiguredResultMap(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      VCopyInfo copyinfo = VCopyInfoHelper.read(in);
      // The result-map ids follow the copy info in the stream and are read as an int array through
      // TableIdList_tHelper.
      int[] resultMapId = TableIdList_tHelper.read(in);
      IMergeProgressResult _result = createDefCopyWithConfiguredResultMap(copyinfo, resultMapId);
      _output = handler.createReply();
      IMergeProgressResultHelper.write(_output, _result);
    }
    catch (WinMergeException ex2)
    {
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex2);
    }
    return _output;
  }

  private OutputStream _OB_op_createMaster(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      VCopyInfo copyinfo = VCopyInfoHelper.read(in);
      IMergeProgressResult _result = createMaster(copyinfo);
      _output = handler.createReply();
      IMergeProgressResultHelper.write(_output, _result);
    }
    catch (WinMergeException ex3)
    {
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex3);
    }
    return _output;
  }

  private OutputStream _OB_op_createOccCopy(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      VCopyInfo copyinfo = VCopyInfoHelper.read(in);
      IMergeProgressResult _result = createOccCopy(copyinfo);
      _output = handler.createReply();
      IMergeProgressResultHelper.write(_output, _result);
    }
    catch (WinMergeException ex4)
    {
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex4);
    }
    return _output;
  }

  private OutputStream _OB_op_createVariant(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      VCopyInfo copyinfo = VCopyInfoHelper.read(in);
      // Three arguments, in this order: copy info, a list of VSOID pairs, then extended group
      // info.
      VSOIDPair[] attributes = VSOIDPairList_tHelper.read(in);
      VExtendedGroupInfo groupinfos = VExtendedGroupInfoHelper.read(in);
      IMergeProgressResult _result = createVariant(copyinfo, attributes, groupinfos);
      _output = handler.createReply();
      IMergeProgressResultHelper.write(_output, _result);
    }
    catch (WinMergeException ex5)
    {
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex5);
    }
    return _output;
  }

  private OutputStream _OB_op_getVariantInfo(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      // Reads the session id with DbSessionIdHelper, while the other operations here use
      // SessionIdHelper.
      long sessionId = DbSessionIdHelper.read(in);
      VSOID[] objDefIds = VSOIDList_tHelper.read(in);
      // groupinfos is an in-out argument: its incoming value is read into a holder, the operation
      // may replace holder.value, and the reply carries whatever value the holder ends with.
      VGroupInfoList_tHolder groupinfos = new VGroupInfoList_tHolder();
      groupinfos.value = VGroupInfoList_tHelper.read(in);
      VObjDefVariantInfo[] _result = getVariantInfo(sessionId, objDefIds, groupinfos);
      _output = handler.createReply();
      // The reply writes the return value first, then the in-out group list.
      VObjDefVariantInfoList_tHelper.write(_output, _result);
      VGroupInfoList_tHelper.write(_output, groupinfos.value);
    }
    catch (WinMergeException ex6)
    {
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex6);
    }
    return _output;
  }

  private OutputStream _OB_op_getVersionNr(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    // getVersionNr doesn't have any parameters
    int _result = getVersionNr();
    _output = handler.createReply();
    _output.write_long(_result);
    return _output;
  }

  private OutputStream _OB_op_prepareMergeFromXMLFile(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      long sessionId = SessionIdHelper.read(in);
      // The result is an IFileTransfer object reference, marshalled into the reply by
      // IFileTransferHelper.
      IFileTransfer _result = prepareMergeFromXMLFile(sessionId);
      _output = handler.createReply();
      IFileTransferHelper.write(_output, _result);
    }
    catch (WinMergeException ex7)
    {
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex7);
    }
    return _output;
  }

  private OutputStream _OB_op_startExtendedMerge(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      long sessionId = SessionIdHelper.read(in);
      VSOID[] targetObjDefs = VSOIDList_tHelper.read(in);
      // Reads the classic merge info as VMergeInfo; startExtendedMerge2 reads VMergeInfo2 at the
      // same position and otherwise has the same stream layout.
      VMergeInfo classicMergeInfos = VMergeInfoHelper.read(in);
      VExtendedGroupInfo extendedGroupPattern = VExtendedGroupInfoHelper.read(in);
      IMergeProgressResult _result = startExtendedMerge(sessionId, targetObjDefs, classicMergeInfos, extendedGroupPattern);
      _output = handler.createReply();
      IMergeProgressResultHelper.write(_output, _result);
    }
    catch (WinMergeException ex8)
    {
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex8);
    }
    return _output;
  }

  private OutputStream _OB_op_startExtendedMerge2(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      long sessionId = SessionIdHelper.read(in);
      VSOID[] targetObjDefs = VSOIDList_tHelper.read(in);
      VMergeInfo2 classicMergeInfos2 = VMergeInfo2Helper.read(in);
      VExtendedGroupInfo extendedGroupPattern = VExtendedGroupInfoHelper.read(in);
      IMergeProgressResult _result = startExtendedMerge2(sessionId, targetObjDefs, classicMergeInfos2, extendedGroupPattern);
      _output = handler.createReply();
      IMergeProgressResultHelper.write(_output, _result);
    }
    catch (WinMergeException ex9)
    {
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex9);
    }
    return _output;
  }

  private OutputStream _OB_op_startExtendedMergeFromXMLFile(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      long sessionId = SessionIdHelper.read(in);
      VMergeImportOptions mergeImportOptions = VMergeImportOptionsHelper.read(in);
      VExtendedGroupInfo groupInfos = VExtendedGroupInfoHelper.read(in);
      // The IFileTransfer reference comes last, after the options and group infos;
      // startMergeFromXMLFile reads the same layout without the group infos.
      IFileTransfer fileTransfer = IFileTransferHelper.read(in);
      IMergeProgressResult _result = startExtendedMergeFromXMLFile(sessionId, mergeImportOptions, groupInfos, fileTransfer);
      _output = handler.createReply();
      IMergeProgressResultHelper.write(_output, _result);
    }
    catch (WinMergeException ex10)
    {
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex10);
    }
    return _output;
  }

  private OutputStream _OB_op_startMerge(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      // Same layout as startExtendedMerge without the trailing extended group pattern.
      long sessionId = SessionIdHelper.read(in);
      VSOID[] targetObjDefs = VSOIDList_tHelper.read(in);
      VMergeInfo classicMergeInfos = VMergeInfoHelper.read(in);
      IMergeProgressResult _result = startMerge(sessionId, targetObjDefs, classicMergeInfos);
      _output = handler.createReply();
      IMergeProgressResultHelper.write(_output, _result);
    }
    catch (WinMergeException ex11)
    {
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex11);
    }
    return _output;
  }

  private OutputStream _OB_op_startMerge2(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      long sessionId = SessionIdHelper.read(in);
      VSOID[] targetObjDefs = VSOIDList_tHelper.read(in);
      // This is the only argument that differs from startMerge: it is read as VMergeInfo2 instead
      // of VMergeInfo.
      VMergeInfo2 classicMergeInfos2 = VMergeInfo2Helper.read(in);
      IMergeProgressResult _result = startMerge2(sessionId, targetObjDefs, classicMergeInfos2);
      _output = handler.createReply();
      IMergeProgressResultHelper.write(_output, _result);
    }
    catch (WinMergeException ex12)
    {
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex12);
    }
    return _output;
  }

  private OutputStream _OB_op_startMergeFromXMLFile(InputStream in, ResponseHandler handler)
  {
    InputStream _input = null;
    OutputStream _output = null;
    try
    {
      long sessionId = SessionIdHelper.read(in);
      VMergeImportOptions mergeImportOptions = VMergeImportOptionsHelper.read(in);
      IFileTransfer fileTransfer = IFileTransferHelper.read(in);
      // Passes the file transfer reference read from the request straight to the implementation.
      IMergeProgressResult _result = startMergeFromXMLFile(sessionId, mergeImportOptions, fileTransfer);
      _output = handler.createReply();
      IMergeProgressResultHelper.write(_output, _result);
    }
    catch (WinMergeException ex13)
    {
      _output = handler.createExceptionReply();
      WinMergeExceptionHelper.write(_output, ex13);
    }
    return _output;
  }

}
