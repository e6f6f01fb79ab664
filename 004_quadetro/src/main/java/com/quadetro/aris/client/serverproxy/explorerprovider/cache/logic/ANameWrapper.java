package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.properties.AExplorerProxyResourceBundle;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

/**
 * This class is a wrapper for objects names.<br>
 * It keeps the name string together with the language it belongs to.<br>
 * 
 */
final class ANameWrapper {

  private String m_sName = "";
  private String m_sOriginalName = "";
  private INodeId m_idLang;
  private INodeId m_idLangMaintainDB;
  private IDatabaseContext m_dbContext;

  /**
   * Creates a new name object with appropriate functionality to keep the original object name, its
   * language and a attribute language specific string used for graphical display.<br>
   * <code>sName</code> cannot have the character CRLF.<br>
   * If there is the sequence CRLF in the name they should be replaced by a single space character.<br>
   * 
   * @param sName initial name value
   * @param idLang language the name belongs to
   */
  ANameWrapper(String sName, INodeId idLang, IDatabaseContext dbContext) {
    m_dbContext = dbContext;
    // Must run before setName, which falls back to this maintenance language when idLang is null.
    // It is read once from the login info here.
    m_idLangMaintainDB = createLangNodeId(((IArisLoginInfo)m_dbContext.getLoginInfo()).getDbLanguage().m_langId);
    setName(sName, idLang);
  }

  /**
   * Method with functionality to set the name for usage in UserInterfaces.<br>
   * <code>sName</code> cannot have the character CRLF.<br>
   * If the length of <code>sName</code> is 0 a default string is used.<br>
   * 
   * @param sName can have the attribute name or a default string in the language of the attached
   *          language
   */
  public void setName(String sName, INodeId idLang) {
    // A null language means the name is in the database maintenance language.
    m_idLang = (idLang != null) ? idLang : m_idLangMaintainDB;
    m_sOriginalName = (sName != null) ? sName : "";
    // setToUntitled re-enters setName with the resource text and a null language. So an empty or
    // null name leaves both the original name and the language changed, not just the display name.
    if (m_sOriginalName.length() == 0) {
      setToUntitled();
    }
    else {
      // Only the display form loses CR/LF; m_sOriginalName keeps the raw text.
      m_sName = ATextHelper.removeCrLf(m_sOriginalName);
    }

  }

  private INodeId createLangNodeId(VNodeId vNodeId) {
    return ANodeIdFactory.createNodeId(
      vNodeId, ANodeKind.LANGUAGE, m_dbContext);
  }

  /**
   * Method with functionality to get the name.
   * 
   * @return string with original name or the default value if an empty string was committed on
   *         creation.
   */
  public String getOriginalName() {
    return m_sOriginalName;
  }

  /**
   * Method with functionality to get the name.
   * 
   * @return string with the name.<br>
   *         if m_sName is of length zero then a string in the language of the DB interface language
   *         is returned
   */
  public String getName() {
    // Reading an empty display name replaces it with the untitled text. This also overwrites the
    // original name and sets the language to the maintenance language.
    if (m_sName.length() == 0) {
      setToUntitled();
    }
    return m_sName;
  }

  /**
   * See {@link #getName()}.
   */
  public String toString() {
    return getName();
  }

  /**
   * Method with functionality to get the node id of language of the name.
   * 
   * @return languageid of the given language at creation
   */
  public INodeId getLanguageId() {
    return m_idLang;
  }

  /**
   * Method with functionality to get the node id of the maintainance language of the database.
   * 
   * @return the maintainance languageid
   */
  public INodeId getDBMaintainanceLangID() {
    return m_idLangMaintainDB;
  }

  /**
   * Method with functionality to get the name string used for renaming.<br>
   * If the name is in a language that is different from the maintainance language an empty string
   * is returned (because renaming or editing of names is always done in maintainance language).
   * 
   * @return an empty string if the language of the name is not the maintainance language
   */
  public String getNameForRename() {
    String sOriginalName = getOriginalName();
    // Only names in the maintenance language can be edited. After setToUntitled the language is
    // the maintenance language, so the untitled text is returned here.
    if (!m_idLangMaintainDB.equals(m_idLang)) {
      return "";
    }

    return sOriginalName;
  }

  /**
   * Method with functionality to retrieve locale of the language
   * 
   * @return null if locale was not found
   */
  public Locale getLocaleForEditing() {
    return getLocaleForNodeId(m_idLangMaintainDB);
  }

  /**
   * Linear scan over the available languages. Each is turned into a node id and compared with
   * equals; returns null when none matches.
   */
  private Locale getLocaleForNodeId(INodeId langID) {
    VLangInfo[] vLangInfo = ((IArisLoginInfo)m_dbContext.getLoginInfo()).getAvailableLanguages();
    for (VLangInfo vlo : vLangInfo) {
      INodeId nodeId = createLangNodeId(vlo.m_langId);
      if (nodeId.equals(langID)) {
        return ALocaleConverter.getLocale(vlo.m_localeId);
      }
    }
    return null;
  }

  public void setToUntitled() {
    // The text comes from the user interface locale, not from the database maintenance language.
    setName(AExplorerProxyResourceBundle.getBundle(
      ALocale.getInterfaceLocale(null)).getString("ID_NAME.STR"), null); //$NON-NLS-1$
  }
}
