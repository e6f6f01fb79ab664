/*
 * Declares the remote web-administration operations, extending IArisWebComponent, for filters,
 * languages, font style sheets, prefixes, the prefix and filter assignments of a user base, object
 * removal and an auto-id flag. Every method takes a session ID and a language ID as its first two
 * arguments. Every method may throw ServerException or java.rmi.RemoteException. Fonts and
 * prefixes are addressed by VNodeId, while filters are addressed by VGUID.
 */
package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.web.VFilterInfo;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

import java.rmi.RemoteException;

public interface IWebAdministrator extends IArisWebComponent {

	VFilterInfo[] getAllFilters(String sessionID, long languageId) throws ServerException, RemoteException;
	void setDefaultFilter(String sessionID, long languageId, VGUID filterObjGUID) throws ServerException, RemoteException;
	
	VLangInfo[] getAllLanguages(String sessionID,long languageId) throws ServerException, RemoteException;
	/**
	 * Builds the language from a numeric language code, a VLogFont and a default flag, and returns
	 * the resulting VLangInfo.
	 */
	VLangInfo createLanguage(String sessionID, long languageId, int languageCode, VLogFont logFont, boolean isDefault) throws ServerException, RemoteException;
	void editLanguage(String sessionID, long languageId, VLangInfo languageInfo) throws ServerException, RemoteException;
	
	VFontStyleSheetInfo[] getAllFonts(String sessionID, long languageId) throws ServerException, RemoteException;
	VFontStyleSheetInfo getFontByOid(String sessionID, long languageId, VNodeId fontID) throws ServerException, RemoteException;
	/**
	 * Takes no description of the font and returns the VFontStyleSheetInfo it creates, which can
	 * then be passed to editFont.
	 */
	VFontStyleSheetInfo createFont(String sessionID, long languageId) throws ServerException, RemoteException;
	void editFont(String sessionID, long languageId, VFontStyleSheetInfo font) throws ServerException, RemoteException;
	
	VPrefix[] getAllPrefixes(String sessionID, long languageId) throws ServerException, RemoteException;
	VPrefix createPrefix(String sessionID, long languageId, VPrefix prefix) throws ServerException, RemoteException;
	void editPrefix(String sessionID, long languageId, VPrefix prefix) throws ServerException, RemoteException;
	
	VNodeId[] getPrefixesForUserBase(String sessionID, long languageId, VNodeId UserBaseID) throws ServerException, RemoteException;
	/**
	 * Assigns a set of prefix node IDs to one user base, matching the shape of the array that
	 * getPrefixesForUserBase returns.
	 */
	void setPrefixesForUserBase(String sessionID, long languageId, VNodeId UserBaseID, VNodeId[] PrefixID) throws ServerException, RemoteException;
	VGUID[] getFiltersForUserBase(String sessionID, long languageId, VNodeId UserBaseID) throws ServerException, RemoteException;
	/**
	 * Accepts several user-base IDs and returns one flat GUID array, so the result does not show
	 * which user base each filter came from.
	 */
	VGUID[] getFiltersForUserBaseExt(String sessionID, long languageId, VNodeId[] UserBaseID) throws ServerException, RemoteException;
	void setFiltersForUserBase(String sessionID, long languageId, VNodeId UserBaseID, VGUID[] filterObjGUID) throws ServerException, RemoteException;
	
	/**
	 * Takes an array of node IDs, so several objects can be removed in one call.
	 */
	void removeObject(String sessionID, long languageId, VNodeId[] objects) throws ServerException, RemoteException;
	
	/**
	 * Paired with setAutoId below, it reads and writes a single boolean setting.
	 */
	boolean getAutoId(String sessionID, long languageId)throws ServerException, RemoteException;
	void setAutoId(String sessionID, long languageId, boolean val)throws ServerException, RemoteException;
	
}
