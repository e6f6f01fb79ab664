/*
 * Loads method definitions through the server's method proxy and caches one full method so
 * repeated requests reuse it. getMethod wraps that cached full method, the locale, the language
 * handler and the extension data into a config method object. Passing bForceRefresh clears the
 * cache and refreshes the extension data first. The cache is a single field that ignores locale,
 * label and archive assignment, so the first loading call's arguments decide the cached method
 * until forceRefreshMethod runs.
 */
package com.quadetro.aris.client.serverproxy.configuration.configmethod;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.AMethExtensionProxyImplBase;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.language.IConfigLocaleAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IMethodExtensionDataHolder;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class AConfigMethodAccessHandler extends AMethExtensionProxyImplBase
    implements IConfigMethodAccessHandler
{
  /**
   * Cached full method; null means not loaded yet or cleared by forceRefreshMethod, and the next
   * getFullMethod call reloads it.
   */
  private IMethod m_fullMethod;
  private IConfigLocaleAccessHandler m_languageAccessHandler;

  public AConfigMethodAccessHandler(IServerAccessHandler serverAccessHandler,
      IMethodExtensionDataHolder extDataHolder, IConfigLocaleAccessHandler languageAccessHandler)
  {
    super(serverAccessHandler, extDataHolder);

    m_languageAccessHandler = languageAccessHandler;
  }

  private IConfigLocaleAccessHandler getLanguageAccessHandler()
  {
    return m_languageAccessHandler;
  }

  private IMethodProxy getMethodProxy()
  {
    // The proxy is looked up from the server access handler on every call and cast to
    // IMethodProxy.
    return (IMethodProxy) getServerAccessHandler().getProxy(AServerProxyType.METHOD);
  }

  public IMethod getFullMethod(Locale locale, String sLabel, IArchiveSequenceInfo archiveAssignment)
  {
    return getFullMethod(locale, sLabel, false, archiveAssignment);
  }

  private IMethod getFullMethod(Locale locale, String sLabel, boolean bForceRefresh,
      IArchiveSequenceInfo archiveAssignment)
  {
    // The refresh happens before the null check, so the reload below uses the refreshed extension
    // data.
    if (bForceRefresh)
    {
      forceRefreshMethod(archiveAssignment);
    }

    if (null == m_fullMethod)
    {
      // The full method is fetched by a GUID from the client runtime's factory; later calls with
      // other arguments get this same object back.
      m_fullMethod = getMethod(AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID(), locale,
          sLabel, archiveAssignment);
    }

    return m_fullMethod;
  }

  public IMethod getMethod(IGUID methodId, Locale locale, String sLabel, IArchiveSequenceInfo archiveAssignment)
  {
    // The extension for the archive assignment and the numeric locale id are resolved on every
    // call, and this path neither reads nor fills the cache.
    return getMethodProxy().getMethod(methodId, getMethodExtDataHolder().getMethodExtension(archiveAssignment),
        ALocaleConverter.getLocaleId(locale), sLabel);
  }

  public boolean forceRefreshMethod(IArchiveSequenceInfo archiveAssignment)
  {
    // The cache is dropped even when the extension refresh reports false; that boolean is passed
    // back unchanged.
    m_fullMethod = null;
    return getMethodExtDataHolder().refreshMethodExtension(archiveAssignment);
  }

  public IConfigMethod getMethod(Locale locale, String sLabel, IArchiveSequenceInfo archiveAssignment)
  {
    return getMethod(locale, sLabel, false, archiveAssignment);
  }

  public IConfigMethod getMethod(Locale locale, String sLabel, boolean bForceRefresh,
      IArchiveSequenceInfo archiveAssignment)
  {
    IMethod fullMethod = getFullMethod(locale, sLabel, bForceRefresh, archiveAssignment);

    // Each call creates a new wrapper, but every wrapper shares the cached full method and this
    // handler.
    return new AMethodExtensionWrapper(getMethodExtDataHolder(), locale,
        getLanguageAccessHandler(), fullMethod, this);
  }
}
