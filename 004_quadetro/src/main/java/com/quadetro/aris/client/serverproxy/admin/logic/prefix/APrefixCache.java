package com.quadetro.aris.client.serverproxy.admin.logic.prefix;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.logic.ICache;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI;
import com.quadetro.aris.cltech.common.core.webadministrator.VPrefix;

import java.util.HashMap;

/**
 * Per-context list of all prefixes, plus a map from server node id to prefix used to resolve
 * userbase assignments.
 */
public class APrefixCache implements ICache {
	// aktueller Datenbankkontext
	private IDatabaseContext m_db;

	// Prefixhandler des daten Kontext
	private APrefixAccessHandler m_handler;

	// BI
	private IWebAdministratorBI m_BI;

	// gesamtliste aller Prefixe
	private IPrefix[] m_prefixes = null;

	// hilfsliste um verlinkungen zu prüfen wer welches Prefix verwendet.
	/* VNodeId, IPrefix */
	private HashMap m_prefixMap = new HashMap();

	public APrefixCache(IDatabaseContext db, APrefixAccessHandler handler) {
		super();
		// kontext setzen
		m_db = db;
		// accesshandler
		m_handler = handler;
		// BI des accesshandler zu der Auftragsabwicklung entnehmen
		m_BI = m_handler.getWebAdmin();
	}// konstruktor

	/** The context's current session, read at each call: a login to the open database renews it. */
	private long sessionId() throws AAdminException {
		return m_handler.getDbSessionID(m_db);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#createPrefix(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext,
	 *      com.quadetro.aris.client.serverproxy.admin.common.IPrefixInfo)
	 */
	public IPrefix createPrefix(IPrefixInfo prefixInfo) throws AAdminException
	{
		// Informationen EIntragen... zu dem server hin
		VPrefix localPref = convertInfo2VPrefix(prefixInfo);

		// Informationen werden zurückgegeben
		VPrefix serverVerPref = null;
		try {
			serverVerPref = m_BI.createPrefix(sessionId(), localPref);
		} catch (ServerException e) {
			// error
			throw new AAdminException(e);
		}

		// liste neu laden da sich ja etwas gebessert hat...
		reloadPrefixes();

		// Built from the server's answer. It equals the matching entry in m_prefixes by node id
		// but is not the same instance.
		return createPrefix(serverVerPref);
	}

	// eintragen der Information zum Prefix.
	private VPrefix convertInfo2VPrefix(IPrefixInfo prefixInfo) {
		// prefix mit den einzutragenen Informationen initialisieren
		VPrefix toReturn = initVPrefix(prefixInfo);
		// nodeid noch eintragen diese ist ein dummy, da ja eine neues Prefix ertellt wird.
		toReturn.m_Id = m_handler.createDummyVNodeId();

		// The server assigns the real node id, so a dummy one is enough for a new prefix.
		return toReturn;
	}

	// nur eine entsprechende Information zum Prefix eintragen
	private VPrefix convertInfo2VPrefix(IPrefix prefix) {
		// prefix mit den einzutragenen Informationen initialisieren
		VPrefix toReturn = initVPrefix(prefix);
		// nodeid noch eintragen
		toReturn.m_Id = m_handler.toVNodeId(prefix.getId());

		return toReturn;
	}

	// allgemeines eintragen der Informationen zum Prefix in das VPrefix
	private VPrefix initVPrefix(IPrefixInfo prefixInfo) {
		// object erstellen. vprefix und dessen inhalt wird an den server übergeben
		VPrefix toReturn = new VPrefix();
		// Namen des Prefix eintragen
		toReturn.m_PrefixValue = prefixInfo.getName();
		// Flag für default prefix
		toReturn.m_IsStandard = prefixInfo.isDefaultPrefix();

		return toReturn;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#getPrefixes(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
	 */
	public IPrefix[] getPrefixes() throws AAdminException
	{
		// Loaded on first use only. Changes made through this cache reload it.
		if (null == m_prefixes) {
			// ersteinmal eine liste der prefixe vom server holen
			reloadPrefixes();
		}
		return m_prefixes;
	}

	// hilfsmethode für das übersetzen der vom server empfang Prefixobjekte in richtige
	// prefixobjekte
	private void reloadPrefixes() throws AAdminException {
		// dummy liste
		VPrefix[] toReturnServerPref = new VPrefix[0];
		// und ran an den server
		try {
			// On a server error the exception is thrown before m_prefixes and m_prefixMap are
			// touched, so both keep their old contents. Otherwise both are rebuilt, and APrefix
			// objects handed out earlier are not updated.
			toReturnServerPref = m_BI.getAllPrefixes(sessionId());
		} catch (ServerException e) {
			// exception zusammenbasteln und nach oben geben
			throw new AAdminException(e);
		}
		// rückgabeliste initialisieren
		m_prefixes = new IPrefix[toReturnServerPref.length];
		// hashmap global initialisieren
		m_prefixMap.clear();
		// die Prefixe ablegen
		for (int i = 0; i < toReturnServerPref.length; i++) {
			// fü das speichern ist eine Map - nodeid - prefix
			m_prefixes[i] = createPrefix(toReturnServerPref[i]);
			// dict eintragen...
			m_prefixMap.put(toReturnServerPref[i].m_Id, m_prefixes[i]);
		}
	}

	// neue instanz des Guptklassenobjektes
	private APrefix createPrefix(VPrefix theVPrefix) {
		// The node id is bound to this cache's context with kind UNKNOWN.
		return new APrefix(theVPrefix.m_PrefixValue, theVPrefix.m_IsStandard, ANodeIdFactory
				.createNodeId(theVPrefix.m_Id, ANodeKind.UNKNOWN, m_db), m_handler);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#removePrefixes(com.quadetro.aris.client.serverproxy.admin.common.IPrefix[])
	 */
	public void removePrefix(IPrefix prefix) throws AAdminException {
		// do it.
		try {
			m_BI.removeObject(sessionId(), new VNodeId[] { m_handler.toVNodeId(prefix.getId()) });
		} catch (ServerException e) {
			// fehlermeldung ausgeben.
			throw new AAdminException(e);
		}
		// liste serverseitig geändert
		reloadPrefixes();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#renamePrefix(com.quadetro.aris.client.serverproxy.admin.common.IPrefix,
	 *      java.lang.String)
	 */
	public void renamePrefix(IPrefix prefix, String newName) throws AAdminException {
		// name ändern, dauselbe wie bei add = einfach kopieren vom server
		VPrefix localPref = convertInfo2VPrefix(prefix);
		// Only the name is replaced. The default flag is taken from the passed prefix.
		localPref.m_PrefixValue = newName;
		// server instruieren
		try {
			m_BI.editPrefix(sessionId(), localPref);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		// liste ist neu
		reloadPrefixes();
	}

	public void setAutoId(boolean autoId) throws AAdminException {
		try {
			m_BI.setAutoId(sessionId(), autoId);

		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}

	public boolean getAutoId() throws AAdminException {
		try {
			return m_BI.getAutoId(sessionId());

		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#setDefaultPrefix(com.quadetro.aris.client.serverproxy.admin.common.IPrefix)
	 */
	public void setDefaultPrefix(IPrefix prefix) throws AAdminException {
		// it´s default already...
		if (prefix.isDefaultPrefix()) {
			// stop
			return;
		}
		// dummy
		VPrefix localPref = convertInfo2VPrefix(prefix);
		// default wird gezetzt
		localPref.m_IsStandard = true;
		// to da server...
		try {
			// Only this prefix is sent. The reload afterwards picks up whatever flags the server
			// now holds for the other prefixes.
			m_BI.editPrefix(sessionId(), localPref);
		} catch (ServerException e) {
			// error
			throw new AAdminException(e);
		}
		// liste neu laden
		reloadPrefixes();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#setUserIdentifier(com.quadetro.aris.client.serverproxy.admin.common.IUserBase,
	 *      com.quadetro.aris.client.serverproxy.admin.common.IPrefix[])
	 */
	public void setUserIdentifier(IUserBase userBase, IPrefix[] prefixes) throws AAdminException {
		try {
			// A null array is sent as an empty list. Order is kept.
			m_BI.setPrefixesForUserBase(sessionId(), m_handler.toVNodeId(userBase.getId()),
					getVNodesFromPrefixes(prefixes));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#getUserIdentifier(com.quadetro.aris.client.serverproxy.admin.common.IUserBase)
	 */
	public IPrefix[] getUserIdentifier(IUserBase userBase) throws AAdminException {
		// dummy vnodeids
		VNodeId[] nodeids = new VNodeId[0];
		// nodeids vom server
		try {
			nodeids = m_BI.getPrefixesForUserBase(sessionId(), m_handler
					.toVNodeId(userBase.getId()));
		} catch (ServerException e) {
			// errohandling
			throw new AAdminException(e);
		}// request
		// m_prefixMap is filled only by reloadPrefixes, so it is loaded here if that has not
		// happened yet.
		getPrefixes();
		// liste der zurückgebenen prefixe
		IPrefix[] toReturn = new IPrefix[nodeids.length];
		// zu den nodeids die Prefixe finden, welche der User zu ziehen
		// hat...
		for (int i = 0; i < nodeids.length; i++) {
			// An id missing from the map gives null.
			toReturn[i] = (IPrefix) m_prefixMap.get(nodeids[i]);
		}
		return toReturn;
	}

	// hilfsmethode um aus einer liste von prefixen die vnodeids entnehmen und in der
	// selben reihenfolge halten...
	private VNodeId[] getVNodesFromPrefixes(IPrefix[] prefixes) {
		// keine liste, dann leere liste zum server
		if (null == prefixes) {
			return new VNodeId[0];
		}
		// liste
		VNodeId[] toReturn = new VNodeId[prefixes.length];
		// ableiten aus der nodeid des jeweiligen prefix
		for (int i = 0; i < toReturn.length; i++) {
			toReturn[i] = m_handler.toVNodeId(prefixes[i].getId());
		}
		return toReturn;
	}

	// cache neu laden
	public void refresh() {
		// Errors are dropped and the previous list stays in place.
		try {
			reloadPrefixes();
		} catch (AAdminException e) {
		}
	}
}
