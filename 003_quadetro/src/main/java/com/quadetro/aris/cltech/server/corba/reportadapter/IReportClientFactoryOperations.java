/*
 * Declares the report client factory operations offered over CORBA, on top of those inherited from
 * IBaseServiceOperations; IReportClientFactoryAdapter reaches them through its stub.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceOperations;

public interface IReportClientFactoryOperations extends IBaseServiceOperations {

   IReportClient createIReportClient(String scriptIdentity, String version);

   boolean isWordAvailable();

   boolean isExcelAvailable();

   boolean needsUpdatedScripts(String scriptArchiveName, String scriptChecksum);

   boolean updateScripts(String scriptArchiveName, byte[] scriptsAsZip, String scriptChecksum, boolean applyChanges);
}
