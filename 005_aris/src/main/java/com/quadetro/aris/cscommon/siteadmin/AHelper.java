/*
 * Searches every server in the site's system state for services whose type is in a given list, and
 * records the server ID, service ID and host of each match.
 */
package com.quadetro.aris.cscommon.siteadmin;

import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.VSystemState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;

import java.util.ArrayList;
import java.util.List;

final class AHelper {

  /**
   * The nested loop flattens servers and their services, so a server with two matching services
   * yields two entries that share its ServerID and HostName. An empty type list gives an empty
   * result. Matching uses List.contains, so equals decides.
   */
  public static List<AServiceSystemInfo> getServiceInfos(
          ISiteAdminBI iSiteAdmin, List<eServiceType> list) {

      VSystemState[] systemStates = iSiteAdmin.getSystemState();
      List<AServiceSystemInfo> result = new ArrayList<AServiceSystemInfo>();
      for (VSystemState state : systemStates) {
          for (VServiceState serviceState : state.ServiceStates) {
              if (list.contains(serviceState.Type)) {
                  result.add(new AServiceSystemInfo(state.ServerID, serviceState.ID, state.HostName));
              }
          }
      }
      return result;
  }
}
