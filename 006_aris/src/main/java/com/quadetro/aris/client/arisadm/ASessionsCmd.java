/*
 * Lists the current site admin's client sessions, grouped by the business server host each session
 * reports. It prints one fixed-width row per session and logged-in database. Groups are formed
 * first. Each group is then ordered by the optional first argument (byuser, bypid, bydatabase, or
 * the default comparator), printed and followed by its own total. An overall total follows when
 * there is more than one server. printSession writes each row to standard output and, semicolon
 * separated, to the globals' log. Process id and executable are cut out of the client text.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.AClientType;
import com.quadetro.aris.common.siteadmin.ALoginDbInfo;
import com.quadetro.aris.common.siteadmin.ISessionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class ASessionsCmd extends ACmdBase  {

  ASessionsCmd(String name, IGlobals globals, String[] args) {
    super(name, globals, args);
  }

  void checkCmdAuthorization() throws ACmdException {
    // everybody can - even a regular user
  }

  void doCmd() throws ACmdException {
    ISessionInfo[] sis = getGlobals().getCurrentSiteAdmin().getSessionManagement().getSessions();
    // With no sessions there is no group to take a host from, so the header uses the site admin's
    // display host instead.
    if (sis.length == 0) {
      getGlobals().outln("Sessions for ARIS Business Server: " + getGlobals().getSiteAdminDisplayHost());
      getGlobals().outln("Total: 0");
      return;
    }
    List<ISessionInfo[]> allSis = partitionSessionsByBusinessSrv(sis);
    for (ISessionInfo[] sArr : allSis) {
      StringBuffer sb = new StringBuffer(100);
      // Each group holds at least one session, so its first element supplies the host shown.
      sb.append("Sessions for ARIS Business Server: ").append(sArr[0].getBusinesServerInfo().getHostName());
      getGlobals().outln(sb.toString());
      showSessions(sArr);
      sb = new StringBuffer(20);
      sb.append("Total: ").append(sArr.length);
      getGlobals().outln(sb.toString());
    }
    if (allSis.size() > 1) {
      getGlobals().outln("Total sessions: " + sis.length);
    }
  }

  private void showSessions(ISessionInfo[] sis) {
    Comparator<ISessionInfo> c = new ASIDComparator();
    if (isArg(0, "byuser"))
      c = new AUserComparator();
    if (isArg(0, "bypid"))
      c = new APIDComparator();
    if (isArg(0, "bydatabase")) {
      // Maps database name to sessions, ordered by name ignoring case, so names that differ only
      // in case share one entry. Flattening keeps each session once, at the place of its
      // alphabetically first database.
      Map<String, List<ISessionInfo>> map = new TreeMap<String, List<ISessionInfo>>(new ADbNameComparator());
      for (ISessionInfo si : sis) {
        for (ALoginDbInfo li : si.getLoggedInDatabases()) {
          List<ISessionInfo> l = map.get(li.getDbInfo().getDbName());
          if (l == null) {
            l = new ArrayList<ISessionInfo>(5);
            map.put(li.getDbInfo().getDbName(), l);
          }
          l.add(si);
        }
      }
      List<ISessionInfo> tmp = new ArrayList<ISessionInfo>(map.size());
      Iterator<Map.Entry<String, List<ISessionInfo>>> i = map.entrySet().iterator();
      while (i.hasNext()) {
        Map.Entry<String, List<ISessionInfo>> e = i.next();
        for (ISessionInfo s : e.getValue())
          if (!tmp.contains(s))
            tmp.add(s);
      }
      // Sessions logged into no database never enter the map, so they are appended at the end in
      // their original order.
      for (ISessionInfo si : sis)
        if (si.getLoggedInDatabases().length == 0)
          tmp.add(si);
      sis = tmp.toArray(new ISessionInfo[tmp.size()]);
    } else
      Arrays.sort(sis, c);
    printSession("SID", "DATABASENAME", "USER", "HOST", "PID", "APPLICATION", "CLIENT", "CLIENTVERSION");
    for (ISessionInfo si : sis) {
      String info = si.getClientInfo().getClientText();
      ALoginDbInfo[] ln = si.getLoggedInDatabases();
      // A session logged into several databases prints one row per database. One logged into none
      // prints a single row with an empty database column.
      for (ALoginDbInfo n : ln) {
        String dbname = n.getDbInfo().getDbName();
        printSession(Long.toString(si.getID()), dbname, si.getClientInfo().getUser(), si.getClientInfo().getHostName(), getPIDStr(info), getExe(info), si
            .getClientInfo().getClientType() == AClientType.WIN_CLIENT ? "WIN" : "WEB", si.getClientInfo().getClientVersion());
      }
      if (ln.length == 0)
        printSession(Long.toString(si.getID()), "", si.getClientInfo().getUser(), si.getClientInfo().getHostName(), getPIDStr(info), getExe(info), si
            .getClientInfo().getClientType() == AClientType.WIN_CLIENT ? "WIN" : "WEB", si.getClientInfo().getClientVersion());
    }
  }

  /**
   * Groups by exact host name. HashMap iteration means the server groups come out in no defined
   * order.
   */
  private List<ISessionInfo[]> partitionSessionsByBusinessSrv(ISessionInfo[] infos) {
    Map<String, List<ISessionInfo>> tmp = new HashMap<String, List<ISessionInfo>>();
    for (ISessionInfo s : infos) {
      List<ISessionInfo> l = tmp.get(s.getBusinesServerInfo().getHostName());
      if (l == null) {
        l = new ArrayList<ISessionInfo>();
        tmp.put(s.getBusinesServerInfo().getHostName(), l);
      }
      l.add(s);
    }
    List<ISessionInfo[]> result = new ArrayList<ISessionInfo[]>(tmp.size());
    for (List<ISessionInfo> list : tmp.values())
      result.add(list.toArray(new ISessionInfo[list.size()]));
    return result;
  }

  private void printSession(String id, String dbname, String user, String host, String PID, String app, String client, String version) {
    // Widths align the columns. A longer value is not cut and pushes the following columns right.
    String result = String.format("%7s %-30s %-15s %-40s %7s %-11s %-6s %-15s", id, dbname, user, host, PID, app, client, version);
    System.out.println(result);
    getGlobals().log(id + " ; " + dbname + " ; " + user + " ; " + host + " ; " + PID + " ; " + app + " ; " + client + " ; " + version);
  }

  /**
   * The value runs from just after "pid=" to the next ';' after that key, e.g. "pid=42;exe=x.exe;"
   * gives "42", and getExe gives "x.exe" for the same text.
   */
  private static String getPIDStr(String s) {
    int start = s.indexOf("pid=");
    return s.substring(start + 4, s.indexOf(';', start));
  }

  private static String getExe(String s) {
    int start = s.indexOf("exe=");
    return s.substring(start + 4, s.indexOf(';', start));
  }

  private static class APIDComparator implements Comparator<ISessionInfo> {

    public int compare(ISessionInfo o1, ISessionInfo o2) {
      // Orders by the pid parsed as an integer, so 9 sorts before 10, unlike a text comparison.
      return getPID(o1.getClientInfo().getClientText()) - getPID(o2.getClientInfo().getClientText());
    }

    private static int getPID(String s) {
      return Integer.parseInt(getPIDStr(s));
    }
  }

  private static class AUserComparator implements Comparator<ISessionInfo> {
    public int compare(ISessionInfo o1, ISessionInfo o2) {
      return o1.getClientInfo().getUser().compareToIgnoreCase(o2.getClientInfo().getUser());
    }
  }

  private static class ADbNameComparator implements Comparator<String> {

    public int compare(String o1, String o2) {
      return o1.compareToIgnoreCase(o2);
    }

  }

}
