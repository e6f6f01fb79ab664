/*
 * Lets any object implementing IWebAdministratorOperations serve as the servant without extending
 * the skeleton class. It does this by forwarding each operation to a delegate. The inherited
 * _invoke handles reading arguments and writing replies, then calls the forwarding methods here.
 * Those methods pass arguments, results and ServerExceptions through unchanged, so an exception
 * thrown by the delegate still becomes an exception reply. An optional POA given at construction
 * overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;


public class IWebAdministratorPOATie extends IWebAdministratorPOA
{

  /**
   * Target of every forwarded call, and it can be replaced at runtime through _delegate(...).
   * Nothing checks it for null, so a null delegate fails with a NullPointerException on the first
   * call. That exception is not a ServerException, so it escapes the reply handling.
   */
  private IWebAdministratorOperations delegate;
  /**
   * This field stays null when the one-argument constructor is used, and _default_POA then falls
   * back to the superclass.
   */
  private org.omg.PortableServer.POA poa;

  public IWebAdministratorPOATie (IWebAdministratorOperations delegate)
  {
    this.delegate = delegate;
  }

  public IWebAdministratorPOATie (IWebAdministratorOperations delegate, org.omg.PortableServer.POA poa)
  {
    this.delegate = delegate;
    this.poa = poa;
  }

  public IWebAdministratorOperations _delegate()
  {
    return delegate;
  }

  /**
   * Requests dispatched after this call go to the new delegate.
   */
  public void _delegate(IWebAdministratorOperations delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public org.omg.PortableServer.POA _default_POA()
  {
    // A POA given at construction takes precedence. Otherwise the Servant's own default is used.
    if (poa != null)
      return poa;
    else
      return super._default_POA();
  }


  public com.quadetro.aris.cltech.common.corba.web.VFilterInfo[] getAllFilters (long dbSessionId)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  // A ServerException from the delegate propagates unchanged to the skeleton helper, which turns
  // it into an exception reply.
  return delegate.getAllFilters (dbSessionId);
}

public void setDefaultFilter (long dbSessionId, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID filter)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  delegate.setDefaultFilter (dbSessionId, filter);
}

public VLangInfo[] getAllLanguages (long dbSessionId)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  return delegate.getAllLanguages (dbSessionId);
}

public VLangInfo createLanguage (long dbSessionId, int localeIdInt, com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont font, boolean useSrc)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  // The arguments are passed in the same order in which the skeleton read them from the request.
  return delegate.createLanguage (dbSessionId, localeIdInt, font, useSrc);
}

public void editLanguage (long dbSessionId, VLangInfo langInfo)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  delegate.editLanguage (dbSessionId, langInfo);
}

public VFontStyleSheetInfo[] getAllFonts (long dbSessionId)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  return delegate.getAllFonts (dbSessionId);
}

public VFontStyleSheetInfo getFontByOid (long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId node)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  return delegate.getFontByOid (dbSessionId, node);
}

public VFontStyleSheetInfo createFont (long dbSessionId)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  return delegate.createFont (dbSessionId);
}

public void editFont (long dbSessionId, VFontStyleSheetInfo fontInfo)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  delegate.editFont (dbSessionId, fontInfo);
}

public VPrefix[] getAllPrefixes (long dbSessionId)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  return delegate.getAllPrefixes (dbSessionId);
}

public VPrefix createPrefix (long dbSessionId, VPrefix prefix)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  return delegate.createPrefix (dbSessionId, prefix);
}

public void editPrefix (long dbSessionId, VPrefix prefix)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  delegate.editPrefix (dbSessionId, prefix);
}

public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] getPrefixesForUserBase (long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId node)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  return delegate.getPrefixesForUserBase (dbSessionId, node);
}

public void setPrefixesForUserBase (long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId node, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] prefixes)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  delegate.setPrefixesForUserBase (dbSessionId, node, prefixes);
}

public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] getFiltersForUserBase (long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId node)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  return delegate.getFiltersForUserBase (dbSessionId, node);
}

public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] getFiltersForUserBaseExt (long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] nodes)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  return delegate.getFiltersForUserBaseExt (dbSessionId, nodes);
}

public void setFiltersForUserBase (long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId node, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] assocFilters)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  delegate.setFiltersForUserBase (dbSessionId, node, assocFilters);
}

public void removeObject (long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] node)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  // The node array is forwarded as received, with no copying or checking.
  delegate.removeObject (dbSessionId, node);
}

public boolean getAutoId (long dbSessionId)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  return delegate.getAutoId (dbSessionId);
}

public void setAutoId (long dbSessionId, boolean autoId)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  delegate.setAutoId (dbSessionId, autoId);
}

public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent (java.lang.String classID)
	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  // This is the only forwarded operation keyed by a class id string instead of a session id.
  return delegate.getArisComponent (classID);
}

public int getVersionNr ()
{
  // It declares no ServerException, so any exception from the delegate here leaves the skeleton
  // without an exception reply.
  return delegate.getVersionNr ();
}

}
