/*
 * Gives report code the user, database, filter and locale data of one database session and its
 * client session. Most getters read the session's login info afresh on each call rather than
 * caching it. The two cloneWithParams methods build login data for another database and log in
 * through the internal login, with or without an archive sequence. Each then wraps the new
 * database session in a fresh provider that keeps this one's client session and evaluation filter.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.bl.common.reportobjects.aris.IReportUserInfoProvider;
import com.quadetro.aris.server.bl.logic.aris.AArisLogin;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ICredential;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.aris.IPasswordCredential;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodManager;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.report.execution.exceptions.ArisObjectException;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

class AReportUserInfoProvider implements IReportUserInfoProvider {

  private IArisDbSession m_arisDbSession = null;
  /**
   * Evaluation filter given at construction; it is not taken from the login info and is carried
   * unchanged into every clone.
   */
  private IGUID m_guidEvaluationFilter;
  private ASession m_ClientSession;

  public AReportUserInfoProvider(ASession clientSession, final IArisDbSession arisDbSession, IGUID guidEvalFilter) {
    super();
    m_arisDbSession = arisDbSession;
    m_ClientSession = clientSession;
    m_guidEvaluationFilter = guidEvalFilter;
  }

  public IGUID[] getSystemFilter() {
    return m_arisDbSession.getLoginInfo().getSystemFilters();
  }

  public IGUID getEvaluationFilter() {
    return m_guidEvaluationFilter;
  }

  public IGUID getCurrentFilterGUID() {
    return m_arisDbSession.getLoginInfo().getFilter();
  }

  /**
   * Converts the database language ID from the login info into a Locale.
   */
  public Locale getCurrentLanguageLocaleId() {
    final int localeId = m_arisDbSession.getLoginInfo().getDbLanguageID();
    final Locale locale = ALocaleConverter.getLocale(localeId);
    return locale;
  }

  public String getDatabaseName() {
    return m_arisDbSession.getLoginInfo().getDatabaseName();
  }

  public Locale getGUILocale() {
    return getClientSession().getLocale();
  }

  /**
   * IDs of 0 or below skip the lookup and fall back to the GUI locale. Otherwise only the language
   * part is compared: a report locale with language code de matches the first available method
   * locale with that language, whatever its country. With no match, the GUI locale is returned.
   */
  public Locale getMethodLocale(int languageId) {
    if (languageId > 0) {

      Locale reportLocale = ALocaleConverter.getLocale(languageId);

      // lets check, if we have this Locale for the report methods
      IMethodManager reportMethodFactory = AMethodFactory.create(m_ClientSession.getClientOEMProfile());

      // match by language among the locales available for the client's OEM profile
      for (final Locale methodLocale : reportMethodFactory.getAvailableLocales()) {
        if (reportLocale.getLanguage().equals(methodLocale.getLanguage())) {
          return methodLocale;
        }
      }
    }
    return getGUILocale();
  }

  public String getLicenseKey() {
    return (getClientSession().getLicenseKey());
  }

  public IArisDbSession getArisDbSession() {
    return m_arisDbSession;
  }

  public String getUserName() {
    return m_arisDbSession.getLoginInfo().getUserName();
  }

  public IUserObjectManager getUserObjectManager() {
    return m_arisDbSession.getUserObjectManager();
  }

  public ASession getClientSession() {
    return m_ClientSession;
  }

  /**
   * Keeps the current user, filter, language, system filters and credential, and changes only the
   * database. The user name is copied once when the login data is built and can be replaced
   * through updateUserName. The other values are read from the current session on each call. Any
   * archive number other than -1, including 0, logs in with archive sequence info.
   */
  public IReportUserInfoProvider cloneWithParams(final String p_DatabaseName, int archiveSequenceNumber) {
    IArisDbSession dbSession;
    try {
      ILoginData ilogindata = new ILoginData() {

        private String m_userName = getArisDbSession().getLoginInfo().getUserName();

        public String getDatabaseName() {
          return p_DatabaseName;
        }

        public String getUserName() {
          return m_userName;
        }

        public IGUID getFilter() {
          return getArisDbSession().getLoginInfo().getFilter();
        }

        public int getDbLanguageID() {
          return getArisDbSession().getLoginInfo().getDbLanguageID();
        }

        public IGUID[] getSystemFilters() {
          return getArisDbSession().getLoginInfo().getSystemFilters();
        }

        public ICredential getUserCredantial() {
          return getArisDbSession().getLoginInfo().getUserCredantial();
        }

        public void updateUserName(String userName) {
          m_userName = userName;
        }
      };
      
      if (archiveSequenceNumber != -1)
        dbSession = AArisLogin.getInternalLogin().login(getClientSession(), ilogindata, new AArchiveSequenceInfo(archiveSequenceNumber));
      else 
        dbSession = AArisLogin.getInternalLogin().login(getClientSession(), ilogindata);
    } catch (ServerException e) {
      // Login failures surface as ArisObjectException carrying only the server's error message.
      throw new ArisObjectException(e.m_sErrorMessage);
    }
    
    return new AReportUserInfoProvider(m_ClientSession, dbSession, m_guidEvaluationFilter);
  }

  /**
   * Logs in with the caller-supplied values, except for the system filters, which come from the
   * current session. Here only numbers above 0 use the archive login, so 0 and -1 both give a
   * plain login. updateUserName ignores its argument, and each credential request builds a new
   * password credential around p_Password.
   */
  public IReportUserInfoProvider cloneWithParams(final String p_DatabaseName, final String p_UserName,
          final String p_Password, final IGUID p_CurrentFilterGUID, final Locale p_CurrentLanguageLocaleId, int archiveSequenceNumber) {
    IArisDbSession dbSession;
    try {
      ILoginData ilogindata = new ILoginData() {

        public String getDatabaseName() {
          return p_DatabaseName;
        }

        public String getUserName() {
          return p_UserName;
        }

        public IGUID getFilter() {
          return p_CurrentFilterGUID;
        }

        // Turns the requested locale into a database language ID on each call.
        public int getDbLanguageID() {
          return ALocaleConverter.getLocaleId(p_CurrentLanguageLocaleId);
        }

        public IGUID[] getSystemFilters() {
          return m_arisDbSession.getLoginInfo().getSystemFilters();
        }

        public ICredential getUserCredantial() {
          final ICredential password = new IPasswordCredential() {

            public String getPassword() {
              return p_Password;
            }

          };
          return password;
        }

		public void updateUserName(String userName) {
		}
      };

      if (archiveSequenceNumber > 0)
        dbSession = AArisLogin.getInternalLogin().login(getClientSession(), ilogindata, new AArchiveSequenceInfo(archiveSequenceNumber));
      else
        dbSession = AArisLogin.getInternalLogin().login(getClientSession(), ilogindata);
    } catch (ServerException e) {
      throw new ArisObjectException(e.m_sErrorMessage);
    }
    return new AReportUserInfoProvider(m_ClientSession, dbSession, m_guidEvaluationFilter);
  }
}
