package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.web.VFilterInfo;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

/**
 * Interface definition: webadministrator.
 */

public interface IWebAdministratorOperations
	extends IArisWebComponentOperations
{


	/**
	 * Get all the filters
	 *
	 * @param sSession  session id
	 * @return all the filters
	 */
	public VFilterInfo[] getAllFilters(
		long sSession
	) throws ServerException;


	/**
	 * Set the default filter. 
	 *
	 * @param sSession  session id
	 * @param guid unique id of the filter
	 */
	public void setDefaultFilter(
		long sSession,
		VGUID guid
	) throws ServerException;


	/**
	 * Get all the languages
	 *
	 * @param sSession  session id
	 * @return list of all languages.
	 */
	public VLangInfo[] getAllLanguages(
		long sSession
	) throws ServerException;


	/**
	 * Create a language in the database
	 *
	 * @param sSession  session id
	 * @param language language
	 * @param logFont font of the language
	 * @param bEditText true, if the language can be edited. false otherwise.
	 */
	public VLangInfo createLanguage(
		long sSession,
		int language,
		VLogFont logFont,
		boolean bEditText
	) throws ServerException;


	/**
	 * Edit a language
	 *
	 * @param sSession  session id
	 * @param langInfo language data
	 */
	public void editLanguage(
		long sSession,
		VLangInfo langInfo
	) throws ServerException;


	/**
	 * Read all fonts (font styles)
	 *
	 * @param sSession  session id
	 * @return list of font styles
	 */
	public VFontStyleSheetInfo[] getAllFonts(
		long sSession
	) throws ServerException;


	/**
	 * Read a font style. 
	 *
	 * @param sSession  session id
	 * @param fontOID ID of the font
	 */
	public VFontStyleSheetInfo getFontByOid(
		long sSession,
		VNodeId fontOID
	) throws ServerException;


	/**
	 * Create a new font.
	 *
	 * @param sSession  session id
	 */
	public VFontStyleSheetInfo createFont(
		long sSession
	) throws ServerException;


	/**
	 * Edit a font (font style)
	 *
	 * @param sSession  session id
	 * @param fontData
	 */
	public void editFont(
		long sSession,
		VFontStyleSheetInfo fontData
	) throws ServerException;


	/**
	 * Read all prefixes
	 *
	 * @param sSession  session id
	 * @return list of all prefixes
	 */
	public VPrefix[] getAllPrefixes(
		long sSession
	) throws ServerException;


	/**
	 * Create a prefix in the database 
	 *
	 * @param sSession  session id
	 */
	public VPrefix createPrefix(
		long sSession,
		VPrefix Prefix
	) throws ServerException;


	/**
	 * Edit a prefix in the database 
	 *
	 * @param sSession  session id
	 * @param checking_obj_params prefix
	 */
	public void editPrefix(
		long sSession,
		VPrefix checking_obj_params
	) throws ServerException;


	/**
	 * Return all the prefixes for a given user/user group 
	 *
	 * @param sSession  session id
	 * @param userBaseOID OID of the user/user group
	 * @return list of all prefixes
	 */
	public VNodeId[] getPrefixesForUserBase(
		long sSession,
		VNodeId userBaseOID
	) throws ServerException;


	/**
	 * Assign prefixes to a user/user group
	 *
	 * @param sSession  session id
	 * @param userBaseOID OID of the user/user group
	 * @param prefixOIDs list of all prefixes
	 */
	public void setPrefixesForUserBase(
		long sSession,
		VNodeId userBaseOID,
		VNodeId[] prefixOIDs
	) throws ServerException;


	/**
	 * Return all the filters for a user base
	 *
	 * @param sSession  session id
	 * @param userBaseOID user base oid
	 */
	public VGUID[] getFiltersForUserBase(
		long sSession,
		VNodeId userBaseOID
	) throws ServerException;


	/**
	 * Set the filters for a user base
	 *
	 * @param sSession  session id
	 * @param userBaseOID user base oid
	 * @param filterGuids a list of filter GUIDs
	 */
	public void setFiltersForUserBase(
		long sSession,
		VNodeId userBaseOID,
		VGUID[] filterGuids
	) throws ServerException;


	/**
	 * Remove these objects
	 *
	 * @param sSession  session id
	 * @param rgobjReqParams list of all objects that should be removed
	 */
	public void removeObject(
		long sSession,
		VNodeId[] rgobjReqParams
	) throws ServerException;


	/**
	 * Get information - is Auto Id enabled?
	 *
	 * @param sSession  session id
	 * @return true, if auto id is enabled
	 */
	public boolean getAutoId(
		long sSession
	) throws ServerException;


	/**
	 * Edit Auto ID
	 *
	 * @param sSession  session id
	 * @param bAutoId true, if auto id should be enabled
	 */
	public void setAutoId(
		long sSession,
		boolean bAutoId
	) throws ServerException;

    com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] getFiltersForUserBaseExt(long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] nodes) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
}
