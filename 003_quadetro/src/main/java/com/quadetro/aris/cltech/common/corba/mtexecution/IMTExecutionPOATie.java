/*
 * Serves the interface in tie style: it inherits the request dispatch of IMTExecutionPOA and
 * forwards every operation unchanged to a separately supplied IMTExecutionOperations object, so an
 * implementation does not have to extend the POA base class. The delegate can be replaced at
 * runtime, and a POA given at construction overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class IMTExecutionPOATie extends IMTExecutionPOA
{
  /**
   * Target of every forwarded operation; it is set by either constructor and can be replaced
   * through _delegate(delegate).
   */
  private IMTExecutionOperations _ob_delegate_;

  /**
   * Stays null when the one-argument constructor is used, in which case _default_POA falls back to
   * the inherited behaviour.
   */
  private org.omg.PortableServer.POA _ob_poa_;

  /**
   * No POA is stored, so the servant uses the inherited default POA.
   */
  public IMTExecutionPOATie(IMTExecutionOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public IMTExecutionPOATie(IMTExecutionOperations delegate, org.omg.PortableServer.POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IMTExecutionOperations _delegate()
  {
    return _ob_delegate_;
  }

  /**
   * Later requests go to the new delegate. Nothing else is reset, so a stored POA remains in
   * effect.
   */
  public void _delegate(IMTExecutionOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  
  /**
   * Returns the POA passed to the constructor if there is one, and otherwise whatever the base
   * Servant reports as its default.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_ob_poa_ != null)
    {
      return _ob_poa_;
    }
    else
    {
      return super._default_POA();
    }
  }

  /**
   * Each operation passes its arguments straight through and returns the delegate's result. A
   * ServerException from the delegate reaches IMTExecutionPOA, which turns it into an exception
   * reply for the operations that declare it.
   */
  public com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress executeTransformation(long dbSessionId, long sessionId, com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptions options, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] selection, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID identifier)
    {
      return _ob_delegate_.executeTransformation(dbSessionId, sessionId, options, selection, identifier);
    }
    public com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[] getAvailableTransformations(long dbSessionId)
    {
      return _ob_delegate_.getAvailableTransformations(dbSessionId);
    }
    public com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress rebuildTransformationRules(com.quadetro.aris.cltech.common.corba.ariscommon.VGUID identifier, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] selection, long dbSessionId)
    {
      return _ob_delegate_.rebuildTransformationRules(identifier, selection, dbSessionId);
    }
    public com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress executeTransformationV2(long dbSessionId, long sessionId, com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsExt options, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] selection, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID identifier) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
      return _ob_delegate_.executeTransformationV2(dbSessionId, sessionId, options, selection, identifier);
    }
    public com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress executeTransformationWithId(long dbSessionId, com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsExt options, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] relevantModels, com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID mtID) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
      return _ob_delegate_.executeTransformationWithId(dbSessionId, options, relevantModels, mtID);
    }
    public com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo[] getReleasedTransformations(String applicationName) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
      return _ob_delegate_.getReleasedTransformations(applicationName);
    }
    public com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo getTransformation(long dbSessionId, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID identifier) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
      return _ob_delegate_.getTransformation(dbSessionId, identifier);
    }
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareXMLFileTransfer(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
      return _ob_delegate_.prepareXMLFileTransfer(sessionId);
    }
    public com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress executeTransformationWithSourceXML(long dbSessionId, long sessionId, com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsExt options, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer xmlFileTransfer, com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID mtID) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
      return _ob_delegate_.executeTransformationWithSourceXML(dbSessionId, sessionId, options, xmlFileTransfer, mtID);
    }
    public com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo[] getReleasedTransformationsIncludingKeyCheck(String applicationName, long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
      return _ob_delegate_.getReleasedTransformationsIncludingKeyCheck(applicationName, sessionId);
    }
    /**
     * Has no throws clause; the matching dispatcher in IMTExecutionPOA writes the int result with
     * no exception handling.
     */
    public int getVersionNr()
    {
      return _ob_delegate_.getVersionNr();
    }
  }
