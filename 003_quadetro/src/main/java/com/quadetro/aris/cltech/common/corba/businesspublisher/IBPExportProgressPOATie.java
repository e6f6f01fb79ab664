/*
 * Serves IBPExportProgress requests for an object that implements the operations without extending
 * the skeleton: every operation forwards to the stored delegate, and the POA given at
 * construction, if any, becomes the default POA.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/** Tie implementation forwarding IBPExportProgress calls to a delegate.
*/
public class IBPExportProgressPOATie extends IBPExportProgressPOA
{
  /**
   * Target of every forwarded call; it can be replaced through _delegate(delegate), which affects
   * all calls made after the swap.
   */
  private IBPExportProgressOperations _ob_delegate;

  private POA _ob_poa;

  public IBPExportProgressPOATie (IBPExportProgressOperations delegate)
  {
     this._ob_delegate = delegate;
  }
  public IBPExportProgressPOATie (IBPExportProgressOperations delegate, POA poa)
  {
    this._ob_delegate = delegate;
    this._ob_poa = poa;
  }
  public IBPExportProgressOperations _delegate ()
  {
    return this._ob_delegate;
  }

  public void _delegate (IBPExportProgressOperations delegate)
  {
    this._ob_delegate = delegate;
  }

  @Override
  public POA _default_POA ()
  {
    // _ob_poa is null when the one-argument constructor was used, and then the inherited default
    // POA is returned.
    if (this._ob_poa != null)
        return this._ob_poa;
    else
        return super._default_POA ();
  }


  public VBPExportResult GetStatisticValues()
  {
    return _ob_delegate.GetStatisticValues();
  }


  public boolean hasFinished() throws eProcessingError
  {
    return _ob_delegate.hasFinished(
    );
  }


  public byte getProgress(StringHolder shortStatusTranslated)
  {
    return _ob_delegate.getProgress(shortStatusTranslated);
  }


  public void abort()
  {
    _ob_delegate.abort(
    );
  }


  public String getShortMessage()
  {
    return _ob_delegate.getShortMessage(
    );
  }


  public long getDuration()
  {
    return _ob_delegate.getDuration(
    );
  }


  public boolean isActionSuccessful()
  {
    return _ob_delegate.isActionSuccessful(
    );
  }


  public Message[] getMessages()
  {
    return _ob_delegate.getMessages(
    );
  }

}
