/*
 * Contract for getting method definitions: a full method, a config method view with an optional
 * forced refresh, a single method by GUID, and a refresh call that returns a success flag.
 */
package com.quadetro.aris.client.serverproxy.configuration.configmethod;

import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.Locale;

public interface IConfigMethodAccessHandler
{
  IMethod getFullMethod(Locale locale, String sLabel, IArchiveSequenceInfo archiveAssignment);

  IConfigMethod getMethod(Locale locale, String sLabel, IArchiveSequenceInfo archiveAssignment);

  /**
   * The bForceRefresh flag lets a caller request fresh data in the same call instead of calling
   * forceRefreshMethod first.
   */
  IConfigMethod getMethod(Locale locale, String sLabel, boolean bForceRefresh,
      IArchiveSequenceInfo archiveAssignment);

  IMethod getMethod(IGUID methodId, Locale locale, String sLabel, IArchiveSequenceInfo archiveAssignment);

  boolean forceRefreshMethod(IArchiveSequenceInfo archiveAssignment);
}
