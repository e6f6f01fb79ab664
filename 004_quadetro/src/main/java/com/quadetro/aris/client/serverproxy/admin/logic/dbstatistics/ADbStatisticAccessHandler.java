/*
 * Reads the server's state for one database as key/value pairs and wraps each pair in an
 * AValuePair for the client. The database is named by the context's name plus the proxy's schema
 * name.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.dbstatistics;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IDbStatisticAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IValuePair;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair;
import com.quadetro.aris.common.ADebug;

public class ADbStatisticAccessHandler extends AAdminAccessHandlerBase implements IDbStatisticAccessHandler
{
  public ADbStatisticAccessHandler(AAdminProxy proxy)
  {
    super(proxy);
  }

  public IValuePair[] getStatistic(IDatabaseContext databasecontext)
  {
    ValuePair avaluepair[] = null;
    // Starting empty means the method never returns null.
    IValuePair aavaluepair[] = new IValuePair[0];
    String databaseName = databasecontext.getDatabaseName();
    try
    {
      avaluepair = getServerAdmin().getDatabaseState(getSessionId(), new DbInfo(databaseName, m_proxy.getDbSchemaName()));
    }
    catch (ServerException serverexception)
    {
      // A ServerException is only printed through ADebug and not thrown, so the caller receives
      // the same empty array as when the server reports no values.
      ADebug.printStackTrace(serverexception);
    }
    if (avaluepair != null && avaluepair.length > 0)
    {
      aavaluepair = new IValuePair[avaluepair.length];
      for (int i = 0; i < avaluepair.length; i++)
        aavaluepair[i] = new AValuePair(avaluepair[i]);

    }
    return aavaluepair;
  }
}
