/*
 * Contract for an export entry that a table can display. It offers read-only display values and
 * the export time in two forms, locale-formatted text and a millisecond value. It also exposes the
 * database and server contexts the entry belongs to. The node id is its only settable property,
 * written and read through a matching method pair.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.export;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.util.Locale;

/**
 *  Interface für ein Objekt, das in Businesspublisher als Exportdatenobjekt angezeigt werden kann.
 */
public interface IBPExportTableObject
{
    public String getName();
    public String getDescription();
    public String getDBName();
    public String getARISServerName();
    public String getExportDT(Locale locale);
    public long getExportDTMillis();
    public boolean isActive();
    public String getWebAppServerAddress();
    public IDatabaseContext getDBContext();
    public IServerContext getServerContext();
    public void setNodeId(INodeId nodeId);
    public INodeId getNodeId();
}
