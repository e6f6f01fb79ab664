/*
 * Server-side skeleton for IBPGraphicTransfer. The ORB hands _invoke an operation name and a
 * request stream. _invoke looks the name up in opsList and passes control to
 * _OB_op_transferGraphic, which unmarshals the argument, calls the abstract transferGraphic and
 * builds the reply. Subclasses or IBPGraphicTransferPOATie supply transferGraphic. _all_interfaces
 * and _this let the POA and callers treat the servant as an IBPGraphicTransfer.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public abstract class IBPGraphicTransferPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, IBPGraphicTransferOperations
{

  /**
   * Must match IBPGraphicTransferHelper.id(); the POA reports these ids for every object id,
   * whatever POA or objectId it passes in.
   */
  static final String[] _ob_ids_ = {
    "IDL:transfer/IBPGraphicTransfer:1.0"};

  @Override
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPGraphicTransfer _this() 
  {
    // Gets the servant's reference from Servant and turns it into a typed stub through the
    // helper's checked narrow.
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPGraphicTransferHelper.narrow(
    super._this_object());
  }

  public com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPGraphicTransfer _this(org.omg.CORBA.ORB orb) 
  {
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPGraphicTransferHelper.narrow(
    super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String opName,
                                org.omg.CORBA.portable.InputStream _input,
                                org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // Binary search over the sorted operation names.
    String opsList[] = { "transferGraphic"};
    org.omg.CORBA.portable.InputStream  in  = _input;

    // With one entry the search starts at l=0, r=1, m=0. A matching name dispatches to case 0. For
    // any other name, compareTo sets either r=0 or l=1, and the loop ends after one step. Case
    // numbers are indexes into opsList, so adding an operation means keeping the list sorted and
    // renumbering the cases.
    for (int l = 0, r = opsList.length, m = (l + r) / 2, res = 0;
      l < r;
      m = (l + r) / 2)
    {
      res = opsList[m].compareTo(opName);
      if (res == 0)
      {
        switch (m)
        {
        case 0: // transfer/IBPGraphicTransfer/transferGraphic
        {
          _out =  this._OB_op_transferGraphic(in, handler);
          break;
        } // case 0

        default: throw new org.omg.CORBA.BAD_OPERATION();
        }
        return _out;
      }
      else
      if (res > 0)
        r = m;
      else
        l = m + 1;
    }
    // A leading underscore is stripped and the same search is repeated, so "_transferGraphic"
    // dispatches exactly like "transferGraphic".
    if (opName.charAt(0) == '_')
    {
      int l = 0;
      int r = opsList.length;
      opName = opName.substring(1);
      for (int m = (l + r) / 2, res = 0;
        l < r;
        m = (l + r) / 2)
      {
        res = opsList[m].compareTo(opName);
        if (res == 0)
        {
          switch (m)
          {
          case 0: // transfer/IBPGraphicTransfer/transferGraphic
          {
            _out =  this._OB_op_transferGraphic(in, handler);
            break;
          } // case 0

          default: throw new org.omg.CORBA.BAD_OPERATION();
          }
          return _out;
        }
        else
        if (res > 0)
          r = m;
        else
          l = m + 1;
      }
    }

    // Reached only when neither search matched, since every match returns early. An unknown name
    // therefore raises BAD_OPERATION.
    if (_out == null)
      throw new org.omg.CORBA.BAD_OPERATION();
    return _out;
  } // _invoke

  // helper methods
  private org.omg.CORBA.portable.OutputStream _OB_op_transferGraphic(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPGraphicTransfer export = null;
    org.omg.CORBA.portable.OutputStream _out = null;
    // The argument is unmarshalled from the request before the upcall runs.
    export = com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPGraphicTransferHelper.read (in);
    try
    {
      this.transferGraphic (export);
      // The normal reply is created only after transferGraphic returns. It carries no values
      // because the operation is void.
      _out = handler.createReply();
    } 
    catch (com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException _exception) 
    {
      // A CreateExportException becomes a user-exception reply with the exception marshalled into
      // it. Any other exception is not caught here and propagates out of _invoke.
      _out = handler.createExceptionReply();

      com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportExceptionHelper.write (_out,_exception);

    } 
    return _out;
  }
} // class IBPGraphicTransferPOA
