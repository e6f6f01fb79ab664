/*
 * Receives remote requests for the variants interface and routes each one by name to one of four
 * handlers, using a binary search over a sorted name table. Three handlers unmarshal arguments in
 * a fixed order: a session id, a 32-bit locale value, a `VSOID`, and, for creation only, a `VSOID`
 * list. They then call the abstract operation and marshal any result. A `ServerVariantsException`
 * from those three becomes an exception reply. `getVersionNr` reads nothing and catches nothing.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException;
import com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHelper;
import com.quadetro.aris.cltech.common.corba.variantstypes.VariantsList_tHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IVariantsPOA extends Servant implements InvokeHandler, IVariantsOperations {

  public IVariants _this() {
    return IVariantsHelper.narrow(super._this_object());
  }

  public IVariants _this(ORB orb) {
    return IVariantsHelper.narrow(super._this_object(orb));
  }

  /**
   * Returned as is by `_all_interfaces`: this interface's own ID first, then the component ID.
   */
  static final String[] _ob_ids_ ={"IDL:variants/IVariants:1.0", "IDL:aris/IArisComponent:1.0"};

  @Override
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  public OutputStream _invoke (String method, InputStream _input, ResponseHandler handler) {
    // Stays -1 when neither search matches, which ends in `BAD_OPERATION`.
    int _método = -1;
    // sorted operation names, searched by binary search
    String [] ___method_names = new String [] {"createVariants","getVariants","getVersionNr","removeVariant"};
    // Half-open binary search. Example: "removeVariant" probes index 2, "getVersionNr", which
    // sorts lower, so _lower becomes 3; the next probe, (4+3)/2 = 3, matches. The names must stay
    // in `compareTo` order.
    int _upper        = ___method_names.length;
    int _lower        = 0;
    while (_upper != _lower)
    {
      int _index        = (_upper + _lower) / 2;
      int _result       = ___method_names[_index].compareTo(method);
      if (_result == 0) {_método = _index;break;}
      else if (_result > 0) {_upper = _index;}
      else {_lower = _index + 1;}
    }
    if (_método == -1)
    {
      // Retries with one leading underscore removed, so "_getVariants" resolves to index 1.
      if (method.charAt(0) == '_')
      {
        _lower = 0;
        _upper = ___method_names.length;
        method  = method.substring(1);
        while (_upper != _lower)
        {
          int _index        = (_upper + _lower) / 2;
          int _result       = ___method_names[_index].compareTo(method);
          if (_result == 0) {_método = _index;break;}
          else if (_result > 0) {_upper = _index;}
          else {_lower = _index + 1;}
        }
      }
    }

    // Case numbers are indexes into ___method_names and must follow any change to that table.
    switch (_método)
    {
      case 0:
        return this._OB_op_createVariants(_input, handler);
      case 1:
        return this._OB_op_getVariants(_input, handler);
      case 2:
        return this._OB_op_getVersionNr(_input, handler);
      case 3:
        return this._OB_op_removeVariant(_input, handler);
    }
    throw new BAD_OPERATION();
  }

  private OutputStream _OB_op_createVariants(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    try
    {
      // Arguments must be read in exactly the order the client wrote them; the session id goes
      // through its own helper as a long.
      long _arg0=DbSessionIdHelper.read(_input);
      // An IDL long, 32 bits, becomes a Java int.
      int _arg1=_input.read_long();
      VSOID _arg2=VSOIDHelper.read(_input);
      // The `VSOID` list comes last and is read as a whole sequence by its helper.
      VSOID[] _arg3=VSOIDList_tHelper.read(_input);
      this.createVariants(_arg0, _arg1, _arg2, _arg3);
      _output = handler.createReply();
    }
    catch (ServerVariantsException e)
    {
      // Only `ServerVariantsException` is caught. A system exception raised while reading
      // arguments is not caught here and leaves the handler.
      _output = handler.createExceptionReply();
      ServerVariantsExceptionHelper.write(_output,e);
    }
    return _output;
  }

  private OutputStream _OB_op_getVariants(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    try
    {
      long _arg0=DbSessionIdHelper.read(_input);
      int _arg1=_input.read_long();
      VSOID _arg2=VSOIDHelper.read(_input);
      SVariantInfo[] __result = null;
      __result=this.getVariants(_arg0, _arg1, _arg2);
      _output = handler.createReply();
      // The `SVariantInfo` array is written through the list helper after the call returns.
      VariantsList_tHelper.write(_output,__result);
    }
    catch (ServerVariantsException e)
    {
      _output = handler.createExceptionReply();
      ServerVariantsExceptionHelper.write(_output,e);
    }
    return _output;
  }

  private OutputStream _OB_op_getVersionNr(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    {
      int __result = 0;
      // No input and no declared exception, so this handler has no try block.
      __result=this.getVersionNr();
      _output = handler.createReply();
      _output.write_long(__result);
    }
    return _output;
  }

  private OutputStream _OB_op_removeVariant(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    try
    {
      // Reads the same three leading arguments as `getVariants`, in the same order.
      long _arg0=DbSessionIdHelper.read(_input);
      int _arg1=_input.read_long();
      VSOID _arg2=VSOIDHelper.read(_input);
      this.removeVariant(_arg0, _arg1, _arg2);
      _output = handler.createReply();
    }
    catch (ServerVariantsException e)
    {
      _output = handler.createExceptionReply();
      ServerVariantsExceptionHelper.write(_output,e);
    }
    return _output;
  }

}
