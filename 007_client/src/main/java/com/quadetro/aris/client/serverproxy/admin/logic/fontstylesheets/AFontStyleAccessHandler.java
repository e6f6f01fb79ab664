/*
 * Translates between the server's web-administration font style sheet records and the client's
 * sheet and node objects, and keeps a per-database-context cache of sheets in step with the
 * server. Reads go through getAllFonts, which fills the cache once from the server and then serves
 * from it. Create, edit and remove call the server first and update the cache only after that call
 * returns. Each ServerException is wrapped in an AAdminException, and sheets and nodes hold this
 * handler so their setters can save changes through editFont.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.fontstylesheets;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleNode;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBaseArchitect;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo;
import com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;
import java.util.Locale;

public class AFontStyleAccessHandler extends AAdminAccessHandlerBaseArchitect implements IFontStyleAccessHandler {

	public AFontStyleAccessHandler(AAdminProxyArchitect proxy) {
		super(proxy);
	}
	
	/**
	 * Asks the server only while the cache getter still returns null, which it does until
	 * setFontStyleInfos is first called; later calls, including those from getDefaultFont, return
	 * the cached list with no round trip.
	 */
	public IFontStyleSheetInfo[] getAllFonts(IDatabaseContext dbc) throws AAdminException {
		final AFontStyleCache fontStyleCache = m_proxy.getFontStyleCache(dbc);
		IFontStyleSheetInfo[] fontStyleInfos = fontStyleCache.getFontStyleInfos();
		if(fontStyleInfos == null) {
			VFontStyleSheetInfo[] newInfos;
			try {
				newInfos = getWebAdmin().getAllFonts(getDbSessionID(dbc));
			} catch (ServerException e) {
				throw new AAdminException(e);
			}	
			fontStyleInfos = new IFontStyleSheetInfo[newInfos.length];
			for (int i = 0; i < fontStyleInfos.length; i++) {
				fontStyleInfos[i] = createFontStyleSheet(newInfos[i], dbc);
			}
			fontStyleCache.setFontStyleInfos(fontStyleInfos);
		}
		return fontStyleInfos;		
	}
	
	/**
	 * Always queries the server and neither reads nor updates the cache, so the result is a
	 * separate object from any cached sheet with the same id.
	 */
	public IFontStyleSheetInfo getFontByOid(IDatabaseContext dbc, INodeId oid) throws AAdminException {
		VFontStyleSheetInfo newInfo;
		try {
			newInfo = getWebAdmin().getFontByOid(getDbSessionID(dbc), ANodeIdFactory.createVNodeId(oid));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		return createFontStyleSheet(newInfo, dbc);	
	}
	
	/**
	 * The sheet is built with null nodes so each node can receive it as its parent; setNodes then
	 * completes it, and this has to happen before any getFontStyleNode call, which builds its
	 * lookup map once from the node array.
	 */
	private AFontStyleSheetInfo createFontStyleSheet(VFontStyleSheetInfo newInfo, IDatabaseContext dbc) throws AAdminException {
		VFontStyleNodeInfo[] vnodes = newInfo.m_FontStyleNodes;
		IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
		AFontStyleSheetInfo ret = new AFontStyleSheetInfo(this, AConvertor.toAGUID(newInfo.m_FontGUID, guidFactory),
				newInfo.m_FontStyleSheetIdentifier, newInfo.m_IsStandard, 
				ANodeIdFactory.createNodeId(newInfo.m_FontStyleSheetId, ANodeKind.FONTSTYLESHEET, dbc), null);
		IFontStyleNode[] nodes = new IFontStyleNode[vnodes.length];
		for (int i = 0; i < vnodes.length; i++) {
			nodes[i] = genFontStyleNode(ret, vnodes[i], dbc);
		}
		ret.setNodes(nodes);
		
		return ret;
	}
	
	/**
	 * The stored LogFont becomes an AGraphicsFont and the numeric language id becomes a Locale.
	 */
	private AFontStyleNode genFontStyleNode(AFontStyleSheetInfo styleSheet, VFontStyleNodeInfo node, IDatabaseContext dbc) throws AAdminException {
		return new AFontStyleNode(this, styleSheet, 
				AGraphicsConvertor.toAGraphicsFont(node.m_LogFont),
				ALocaleConverter.getLocale(node.m_LangId),
				node.m_FontStyleSheetName,
				ANodeIdFactory.createNodeId(node.m_FontStyleNodeId, ANodeKind.FONTSTYLENODE, dbc));
	}
	
	/**
	 * Returns the first sheet in cache order whose default flag is set, or null when no sheet has
	 * it.
	 */
	public IFontStyleSheetInfo getDefaultFont(IDatabaseContext dbc) throws AAdminException {
		IFontStyleSheetInfo[] infos = getAllFonts(dbc);
		for (int i = 0; i < infos.length; i++) {
			if(infos[i].isDefault()) {
				return infos[i];
			}
		}
		return null;
	}

	/**
	 * The server supplies the new sheet with its own set of nodes. Only the first node whose
	 * language id equals the id of locale gets name and font; the other nodes keep the server's
	 * values. If no node matches, the sheet is still saved, with only the default flag changed.
	 */
	public IFontStyleSheetInfo createFont(IDatabaseContext dbc, String name, boolean isDefault, AGraphicsFont font, Locale locale) throws AAdminException {
		long dbsessionid = getDbSessionID(dbc);
		VFontStyleSheetInfo vInfo;	
		try {
			vInfo =  getWebAdmin().createFont(dbsessionid);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		if(vInfo != null) {
			vInfo.m_IsStandard = isDefault;
			int langId = ALocaleConverter.getLocaleId(locale);
			VFontStyleNodeInfo[] nodeInfos = vInfo.m_FontStyleNodes;
			for (int i = 0; i < nodeInfos.length; i++) {
				VFontStyleNodeInfo nodeInfo = nodeInfos[i];
				if(nodeInfo.m_LangId == langId) {
					nodeInfo.m_FontStyleSheetName = name;
					nodeInfo.m_LogFont = AGraphicsConvertor.toLogFont(font);
					break;
				}
			}
			try {
				getWebAdmin().editFont(dbsessionid, vInfo);
			} catch (ServerException e) {
				throw new AAdminException(e);
			}
		}
		// A null reply from createFont means nothing was created, so the cache is left unchanged
		// and the caller gets null.
		if(vInfo == null) {
			return null;
		}
		AFontStyleSheetInfo ret = createFontStyleSheet(vInfo, dbc);
		getFontStyleCache(dbc).addFontStyleSheet(ret);
		return ret;		
	}
	
	/**
	 * Follows the same create-then-edit sequence, but copyI2V copies every node of info onto the
	 * server node that has the same Locale.
	 */
	public IFontStyleSheetInfo createFont(IDatabaseContext dbc, IFontStyleSheetInfo info) throws AAdminException {
		long dbsessionid = getDbSessionID(dbc);
		VFontStyleSheetInfo vInfo;	
		try {
			vInfo =  getWebAdmin().createFont(dbsessionid);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		if(vInfo == null) {
			return null;
		}
		copyI2V(info, vInfo);
		try {
			getWebAdmin().editFont(getDbSessionID(dbc), vInfo);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		AFontStyleSheetInfo ret = createFontStyleSheet(vInfo, dbc);
		AFontStyleCache fontStyleCache = getFontStyleCache(dbc);
		fontStyleCache.addFontStyleSheet(ret);
		return ret;
	}

	/**
	 * Nodes are matched by Locale, not by position. Server nodes are indexed by the Locale of
	 * their language id, and each client node's name and font overwrite the server node for its
	 * locale. Server nodes with no client counterpart keep their values.
	 */
	private void copyI2V(IFontStyleSheetInfo info, VFontStyleSheetInfo vInfo) {
		vInfo.m_IsStandard = info.isDefault();
		HashMap<Locale, VFontStyleNodeInfo> nodeInfos = new HashMap<Locale, VFontStyleNodeInfo>();
		VFontStyleNodeInfo[] m_FontStyleNodes = vInfo.m_FontStyleNodes;
		for (int i = 0; i < m_FontStyleNodes.length; i++) {
			nodeInfos.put(ALocaleConverter.getLocale(m_FontStyleNodes[i].m_LangId), m_FontStyleNodes[i]);
		}
		IFontStyleNode[] nodes = info.getAllFontStyleNodes();
		for (int i = 0; i < nodes.length; i++) {
			final VFontStyleNodeInfo val = nodeInfos.get(nodes[i].getLocale());
			val.m_FontStyleSheetName = nodes[i].getName();
			val.m_LogFont = AGraphicsConvertor.toLogFont(nodes[i].getGraphicsFont());
		}
	}

	/**
	 * Starts from the server's current list, not the cache, finds the record whose id equals
	 * info's id, overwrites it from info and saves it. The cached entry with that id is then
	 * replaced by info itself.
	 */
	public void editFont(IDatabaseContext dbc, IFontStyleSheetInfo info) throws AAdminException {
		VFontStyleSheetInfo[] allFonts;
		try {
			allFonts = getWebAdmin().getAllFonts(getDbSessionID(dbc));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		VNodeId nodeId = ANodeIdFactory.createVNodeId(info.getId());
		
		VFontStyleSheetInfo el = null;
		for (int i = 0; i < allFonts.length; i++) {
			if(allFonts[i].m_FontStyleSheetId.equals(nodeId)) {
				el = allFonts[i];
				break;
			}
		}
		
		copyI2V(info, el);
		try {
			getWebAdmin().editFont(getDbSessionID(dbc), el);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
    AFontStyleCache fontStyleCache = getFontStyleCache(dbc);
    fontStyleCache.editFontStyleInfo(info);
	}

	/**
	 * The cache is updated inside the try, after removeObject returns, so a server failure leaves
	 * the cached list unchanged.
	 */
	public void removeFont(IDatabaseContext dbc, IFontStyleSheetInfo info) throws AAdminException {
		try {
			getWebAdmin().removeObject(getDbSessionID(dbc), new VNodeId[] {ANodeIdFactory.createVNodeId(info.getId())});
	    AFontStyleCache fontStyleCache = getFontStyleCache(dbc);
	    fontStyleCache.removeFont(info);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}
}
