/*
 * Models one host of a site. It holds the host's identity and OS data, the database servers and
 * services running on it, and its file listing, all reached through the site's admin interface.
 * refresh(int) reconciles the database server map and then the service map with the server's
 * current state. It reuses objects whose key is already present, creates new ones and drops
 * vanished ones, then notifies observers. The accessors for servers, services and the admin
 * interface need the site to be connected and throw IllegalStateException otherwise. Host ordering
 * rests on the ID held by the AHostInfo.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.gui.AGuiHelper;
import com.quadetro.aris.client.components.siteadmin.logic.services.AService;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.VSystemState;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cscommon.filetransfer.AFTP;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

public final class AHost extends AServerSubject implements Comparable {

	/**
	 * These are compared against ASite.getConnectionState(). Only STATE_CONNECTED lets the
	 * accessors below return.
	 */
	public static final int  STATE_CONNECTED = 0;
	public static final int  STATE_NOT_CONNECTED = 1;
	public static final int  STATE_NOT_AVAILABLE = 2;
	

	/**
	 * Keyed by server name and holding ADatabaseServer values, so iteration follows name order.
	 */
	private TreeMap m_databaseServerList;
	/**
	 * Keyed by AService.ServiceKey and holding AService values. A key that survives a refresh
	 * keeps its existing AService object.
	 */
	private TreeMap m_serviceList;
	private ASite m_Site = null;
	private AHostInfo m_HostInfo = null;

	/**
	 * Wraps a host ID for ordering. For example, 3 against 7 gives -1, 7 against 3 gives 1, and
	 * equal IDs give 0. A non-HostKey argument gives -1, and null throws.
	 */
	public static class HostKey implements Comparable {
		private long m_HostId;
		public HostKey (long p_HostId) {
			m_HostId = p_HostId;
		}
		public long getHostId() {
			return m_HostId;
		}
		public int compareTo(Object object) {
			if (object == null) {
				throw new IllegalArgumentException("The argument 'object' must not be null!");
			}
			int result = -1;
			if (object instanceof HostKey) {
				result = compareHostKey((HostKey)object);
			}
			return result;
		}
		private int compareHostKey(HostKey hostKey) {
			if (hostKey == null) {
				throw new IllegalArgumentException("The argument 'hostKey' must not be null!");
			}
			int result = -1;
			if (getHostId() == hostKey.getHostId()) {
				result = 0;
			} else if (getHostId() > hostKey.getHostId()) {
				result = 1;
			}
			return result;
		}
	}
		

	public AHost(ASite p_Site, AHostInfo p_HostInfo) {
		// The null parent makes this host the root of its subject chain. That is why getSiteAdmin
		// is overridden below to go to the site directly instead of delegating upward.
		super(null);
		m_serviceList = new TreeMap();
		m_databaseServerList = new TreeMap();
		m_Site = p_Site;
		m_HostInfo = p_HostInfo;
	}
	public ASite getSite() {
		return m_Site;
	}
	public AHostInfo getHostInfo(){
		return m_HostInfo;
	}
	public HostKey getHostKey() {
		// Builds a new key on each call from the host info's current ID, which createServiceInfo
		// may overwrite during a refresh.
		return new HostKey(getHostInfo().getID());
	}
	public String getName() {
		return m_HostInfo.getName();
	}
	// from java.lang.Comparable
	public int compareTo(Object object) {
		if (object == null) {
			throw new IllegalArgumentException("The argument 'object' must not be null!");
		}
		int result = -1;
		if (object instanceof AHost) {
			result = getHostKey().compareTo(((AHost)object).getHostKey());
		}
		return result;
	}
	public VFileInfo[] getFileInfos() {
		List allFileInfos = new ArrayList();
		// Throws when the site is not connected. Keeps only the entries whose ServerID equals this
		// host's ID.
		VFileInfo[] serverFileInfos = getSiteAdmin().getFileInfos();
		for (int i = 0; i < serverFileInfos.length; i++) {
			if (getServerId() == serverFileInfos[i].ServerID) {
				allFileInfos.add(serverFileInfos[i]);
			}
		}		
		return (VFileInfo[])allFileInfos.toArray(new VFileInfo[allFileInfos.size()]);
	}
	public long getServerId() {
		return getHostInfo().getID();
	}
	public int getConnectionState(){
		return m_Site.getConnectionState();
	}
	public Iterator getDatabaseServers() {
		if(getConnectionState() == STATE_CONNECTED)
			return m_databaseServerList.values().iterator();
		else
			throw new java.lang.IllegalStateException("This site is not connected!");
	}

	public Iterator getServices() {
		if(getConnectionState() == STATE_CONNECTED)
			return m_serviceList.values().iterator();
		else
			throw new java.lang.IllegalStateException("This site is not connected!");
	}
	/**
	 * Iterates the list stored on AHostInfo through setServiceList, not the m_serviceList map.
	 */
	public Iterator getServiceStates() {
		if(getConnectionState() == STATE_CONNECTED)
			return getHostInfo().getServiceList().iterator();
		else
			throw new java.lang.IllegalStateException("This site is not connected!");
	}
	public ISiteAdminBI getSiteAdmin() {
		if(getConnectionState() == STATE_CONNECTED)
			return m_Site.getSiteAdmin();
		else
			throw new java.lang.IllegalStateException("This method must not be called for disconnected sites!");
	}
	public void refresh() {
		// does nothing; refreshing is done by refresh(int)
		return;
	}
	/**
	 * Database servers are refreshed first, then services. Observers are notified after both, even
	 * when either step swallowed an exception.
	 */
	public void refresh(int serviceUsageInfoType) {
		refreshDatabaseServerList();
		refreshServiceList(serviceUsageInfoType);
		notifyObservers();
	}
	/**
	 * The name set holds one fixed entry. Each name is added to the map if absent and then
	 * refreshed. Any map key missing from the new set is removed through the key-set iterator,
	 * which also removes it from the map. A disconnected site empties the map. Exceptions are
	 * printed and swallowed.
	 */
	private void refreshDatabaseServerList() {
		if(getConnectionState() == STATE_CONNECTED) {
			try {
				String[] serverNameArray = new String[1];
				serverNameArray[0] = "ArisServer";
				TreeSet newServerNames = new TreeSet();
				for (int i = 0; i < serverNameArray.length; i++) {
					if (serverNameArray[i] != null && serverNameArray[i].length() > 0) {
						newServerNames.add(serverNameArray[i]);
						if (!m_databaseServerList.containsKey(serverNameArray[i])) {
							m_databaseServerList.put(serverNameArray[i], new ADatabaseServer(serverNameArray[i], m_Site));
						}
						((ADatabaseServer)m_databaseServerList.get(serverNameArray[i])).refresh();
					}
				}
				Iterator iter = m_databaseServerList.keySet().iterator();
				while (iter.hasNext()) {
					if (!newServerNames.contains(((String)iter.next()))) {
						iter.remove();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else
			m_databaseServerList.clear();
	}
	private AServiceInfo[] createServiceInfo(VSystemState[] systemStateArray, int serviceUsageInfoType) {
		ArrayList serviceInfoList = new ArrayList();
		int index;
		AServiceInfo serviceInfo;
		AHostInfo hostInfo = getHostInfo();
		// serviceUsageInfoType picks which system state entry describes this host, and an
		// out-of-range index throws. The shared AHostInfo is overwritten in place, so getName and
		// getHostKey reflect the latest refresh.
		hostInfo.setID(systemStateArray[serviceUsageInfoType].ServerID);
		hostInfo.setName(systemStateArray[serviceUsageInfoType].HostName);
		hostInfo.setIPAddress(systemStateArray[serviceUsageInfoType].IPAddress);
		hostInfo.setOSName(systemStateArray[serviceUsageInfoType].OSName);
		hostInfo.setOSVersion(systemStateArray[serviceUsageInfoType].OSVersion);
		
		VServiceState[] vServiceStates = systemStateArray[serviceUsageInfoType].ServiceStates;
		for (index = 0; index < vServiceStates.length; index++) {
			serviceInfo = new AServiceInfo();
			// Every created AServiceInfo points at this same AHostInfo instance.
			serviceInfo.setHost(hostInfo);
			serviceInfo.setID(vServiceStates[index].ID);
			serviceInfo.setName(vServiceStates[index].Name);
			serviceInfo.setType(vServiceStates[index].Type);
			serviceInfo.setState(vServiceStates[index].State);
			serviceInfo.setValuePairs(vServiceStates[index].ValuePairs);
			if (vServiceStates[index].ValuePairs.length > 0) {
			}
			serviceInfoList.add(serviceInfo);
		}
		return (AServiceInfo[])serviceInfoList.toArray(new AServiceInfo[serviceInfoList.size()]);
	}
	private void refreshServiceList(int serviceUsageInfoType) {
		if(getConnectionState() == STATE_CONNECTED) {
			try {
				AServiceInfo[] serviceInfos = createServiceInfo(m_Site.getSiteAdmin().getSystemState(), serviceUsageInfoType);
				int i;
				AService newService;
				TreeSet newServiceList = new TreeSet();
				AService.ServiceKey newServiceKey;
 				for(i =0; i < serviceInfos.length; i++) {
					// The key combines type, host ID and service ID. If the same key appears on
					// the next refresh, the existing AService gets refresh(state) instead of being
					// recreated.
					newServiceKey = new AService.ServiceKey(serviceInfos[i].getType(), serviceInfos[i].getHost().getID(), serviceInfos[i].getID());
					newServiceList.add(newServiceKey);
					if (!m_serviceList.containsKey(newServiceKey)) {
						newService = AService.createService(this, serviceInfos[i]);
						if (newService != null) {
							m_serviceList.put(newServiceKey, newService);
							newService.refresh();
						} else {
							// A null result means no AService is stored for this key. Dropping it
							// keeps the set equal to the keys the map should retain.
							newServiceList.remove(newServiceKey);
						}
					} else {
						((AService)m_serviceList.get(newServiceKey)).refresh(serviceInfos[i].getState());
					}
				} 
				// Services missing from the latest state are removed from the map through its
				// key-set iterator.
				Iterator keyIter = m_serviceList.keySet().iterator();
				while (keyIter.hasNext()) {
					if (!newServiceList.contains(((AService.ServiceKey)keyIter.next()))) {
						keyIter.remove();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// A failure anywhere, including getSystemState, skips the removal step. Entries
				// already updated stay as they are, and the loss is reported through
				// serverConnectionLost.
				serverConnectionLost();
			}
		} else
			m_serviceList.clear();
	}
	public void download(VFileInfo fileInfo, File p_DBFile, ASiteAdminComponent p_SiteAdminComponent) throws AAdminToolException{
			File dbFile = p_DBFile;
			// Checked before the cursor changes, so a null target leaves the UI untouched.
			if (dbFile == null) {
				throw new IllegalArgumentException("The argument 'dbFile' must not be null!");
			}
			
			try {
				// The wait cursor is set before the transfer. The finally block restores the
				// default cursor on both success and failure.
				p_SiteAdminComponent.getParentFrame().setCursor(AGuiHelper.getInstance().getWaitCursor());
				
				
				ISiteAdminBI siteAdminBI = getSiteAdmin();
				IFileTransferBI ftp = siteAdminBI.downloadSystemFile(fileInfo);
				AFTP aFtp = new AFTP(ftp);
				aFtp.getFile(p_DBFile);
			} catch (Exception e) {
				// On any transfer failure the user first sees an error dialog. The caller then
				// receives an AAdminToolException that wraps the cause with the formatted message.
				AMessageDialog.showErrorDialog(p_SiteAdminComponent.getParentFrame(),
														"DOWNLOAD.ERROR_DIALOG.UNKNOWN_ERROR_MESSAGE.ERR");
				throw new AAdminToolException(
							AAdminToolBundle.getBundle().formatString("DOWNLOAD.ERROR_DIALOG.UNKNOWN_ERROR_MESSAGE.ERR", new String[] {}),
							e
							);
			} finally {
				p_SiteAdminComponent.getParentFrame().setCursor(AGuiHelper.getInstance().getDefaultCursor());
			}
	}
	/**
	 * download does not call this. It only shows the completion message and title from the bundle.
	 */
	public void showDownloadInfo(ASiteAdminComponent p_SiteAdminComponent) {
			AMessageDialog.showInformation(p_SiteAdminComponent.getParentFrame(),
													 AAdminToolBundle.getBundle().getString("DOWNLOAD_DIALOG.DOWNLOAD_COMPLETE_DIALOG.MESSAGE.INF"),
													 AAdminToolBundle.getBundle().getString("DOWNLOAD_DIALOG.DOWNLOAD_COMPLETE_DIALOG.TITLE.DBT"));
	}
}
