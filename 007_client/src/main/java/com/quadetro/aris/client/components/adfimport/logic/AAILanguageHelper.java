/*
 * Static helpers that list and remove the languages of the database a node belongs to, through the
 * admin proxy of the node's server. Each call looks up the language handler again, using the
 * server name from the node's server context. It then works on the node's database context. Admin
 * errors are logged as severe rather than thrown, so callers get null or no effect instead of an
 * exception.
 */
package com.quadetro.aris.client.components.adfimport.logic;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.express.AExpressDBHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.utils.locale.ALocaleConverter;

/**
 * This class helps to manipulate languages of the linked database.
 * 
 */
public class AAILanguageHelper
{
  /**
   * Compares locale ids, not Locale objects, using ALocaleConverter for each entry; an empty array
   * gives false.
   */
  public static boolean doesLanguageExist(int localeId, IDbLanguageInfo[] languages)
  {
    for (IDbLanguageInfo languageInfo : languages)
      if (ALocaleConverter.getLocaleId(languageInfo.getLocale())==localeId)
        return true;
    return false;
  }
  
  public static IDbLanguageInfo[] getAllDbLanguages(IClientContainer container, INodeId nodeId)
  {
    IDbLanguageAccessHandler dbLanguageAccessHandler = getDbLanguageAccessHandler(container, nodeId);
    try
    {
      // On an AAdminException this returns null after logging, so callers must check for null
      // before iterating.
      return dbLanguageAccessHandler.getAllDbLanguages(nodeId.getDatabaseContext());
    } catch (AAdminException e)
    {
      IClientLogger.Logger.severe(e, "Error during ADF import");
    }
    return null;
  }
  
  public static void removeDbLanguage(IClientContainer container, INodeId nodeId, IDbLanguageInfo languageInfo)
  {
    IDbLanguageAccessHandler dbLanguageAccessHandler = getDbLanguageAccessHandler(container, nodeId);
    try
    {
      // A failed removal is only logged, and the caller cannot tell that it failed.
      dbLanguageAccessHandler.removeDbLanguage(nodeId.getDatabaseContext(), languageInfo);
    } catch (AAdminException e)
    {
      IClientLogger.Logger.severe(e, "Error during ADF import");
    }
  }

  private static IDbLanguageAccessHandler getDbLanguageAccessHandler(IClientContainer container, INodeId nodeId)
  {
    return AExpressDBHelper.getAdminProxy(AExpressDBHelper.getServerHandler(container,
        nodeId.getServerContext().getServerName())).getDbLanguageAccessHandler();
  }
}
