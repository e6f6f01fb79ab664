/*
 * Builds, from a database session ID, what a vocabulary export needs: login data, a localized ARIS
 * context with its session, a resource bundle, an ARIS object model environment and a UML runtime
 * environment. initialize must run first; until then the getters return null, and
 * getDefaultLanguage and the locale getters throw NullPointerException. Inside initialize the
 * order matters: createLoginInfo fills mLoginInfo and mArisContext, which the bundle lookup and
 * createArisEnvironment read, and the UML environment is built on the object model environment.
 * The vocabulary locale can be passed to initialize or set earlier with
 * setVocabularyCreatedLocale; a non-null argument wins.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.environment;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.IDatabase;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.properties.BRDesignerResourceBundle;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.exception.VocabularyExportException;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.BRDesignerUtils;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Runtime environment for vocabulary export.
 * 
 */
public final class VocabularyExportEnvironment
{
    /**
     * Filled by createLoginInfo; createArisEnvironment and the locale getters read it.
     */
    private VocabularyExportLoginInfo mLoginInfo = null;

    private IDatabase             mDatabase     = null;
    /**
     * Taken from the localized context, so it is the session of the wrapped context.
     */
    private ISession              mSession      = null;
    /**
     * Holds a BRDLocalizedArisContext, so its maintenance language follows the locale given when
     * it was created.
     */
    private IArisContext          mArisContext  = null;

    private ArisOmEnvironment     mArisOmEnvironment          = null;
    private UmlRuntimeEnvironment mUmlRuntimeEnvironment      = null;
    /**
     * Fallback locale string, used by createLoginInfo only when initialize receives null.
     */
    private String mVocabularyCreatedLocale = null;
    /**
     * Chosen for the user interface locale during initialize.
     */
    private BRDesignerResourceBundle mResourceBundle = null;

    /**
     * @param vocabularyCreatedLocale the vocabularyCreatedLocale
     */
    public void setVocabularyCreatedLocale(String vocabularyCreatedLocale)
    {
        // Call this before initialize if the localized ARIS context should see the locale.
        // createLoginInfo hands that context the argument passed to initialize, or this field if that argument is null.
        this.mVocabularyCreatedLocale = vocabularyCreatedLocale;
    }

    /*
     * ---------------------------------------------------------------------
     */

    public VocabularyExportLoginInfo getLoginInfo()
    {
        return mLoginInfo;
    }

    public IDatabase getDatabase()
    {
        return mDatabase;
    }

    public ISession getSession()
    {
        return mSession;
    }

    public IArisContext getArisContext()
    {
        return mArisContext;
    }

    public ArisOmEnvironment getArisOmEnvironment()
    {
        return mArisOmEnvironment;
    }

    public UmlRuntimeEnvironment getUmlEnvironment()
    {
        return mUmlRuntimeEnvironment;
    }

    public BRDesignerResourceBundle getBRDesignerResourceBundle()
    {
        return mResourceBundle;
    }

    public IResourceBundle getResourceBundle()
    {
        // Returns null before initialize, because the bundle is not yet set.
        return null != mResourceBundle ? mResourceBundle.getBundle() : null;
    }

    public ILanguage getDbMaintainanceLanguage()
    {
        // Uses this object's field and not the argument passed to initialize, so the result can
        // differ from mArisContext.getDbMaintainanceLanguage() when initialize received a non-null
        // locale and the field holds another value.
        return BRDesignerUtils.getDbMaintainanceLanguage(mArisContext, mVocabularyCreatedLocale);
    }
    
    public ILanguage getDefaultLanguage()
    {
        // Reads the language through the localized context, which passes this call to the
        // session's own context unchanged.
        return mArisContext.getDefaultLanguage();
    }
    
    public Locale getUserInterfaceLocale()
    {
        // The three locale getters return values fixed when createLoginInfo built the login data.
        return mLoginInfo.getUserInterfaceLocale();
    }
    
    public Locale getCurrentDatabaseLocale()
    {
        return mLoginInfo.getCurrentDatabaseLocale();
    }
    
    public Locale getDefaultDatabaseLocale()
    {
        return mLoginInfo.getDefaultDatabaseLocale();
    }
    
    /*
     * ---------------------------------------------------------------------
     */

    public void initialize(long lDbSessionID, String vocabularyCreatedLocale) throws VocabularyExportException
    {
        // Must come first: every later step reads mLoginInfo or mArisContext, which this call sets
        // or throws on failure.
        createLoginInfo(lDbSessionID, vocabularyCreatedLocale);
   
        // no other initialization necessary. Database and session
        // are only accessed via the aris context
        
        mResourceBundle = BRDesignerResourceBundle.getInstance(mLoginInfo.getUserInterfaceLocale());
        
        // Needs the login data and context from createLoginInfo; the next line then needs the
        // environment created here.
        createArisEnvironment();
        createUmlRuntimeEnvironment();
    }

    /*
     * ---------------------------------------------------------------------
     */

    /**
     * Retrieves login information to recreate a database login context of the executing user session.
     * @param vocabularyCreatedLocale 
     */
    private void createLoginInfo(long lDbSessionID, String vocabularyCreatedLocale) throws VocabularyExportException
    {
        // A null result, or a session that is not an AArisDbSession, leads to the
        // INVALID_DB_SESSION error in the else branch.
        ADbSession dbSession = ADbSession.getDbSession(lDbSessionID);
        if (dbSession != null && dbSession instanceof AArisDbSession)
        {
            try
            {
                // get user object manager
                AArisDbSession arisDbSession = (AArisDbSession)dbSession;

                IUserObjectManager userObjectManager = arisDbSession.getUserObjectManager();
                ILoginData loginData = arisDbSession.getLoginInfo();
                
                // The locale used to query the method falls back to Locale.US when the user object
                // manager gives none.
                Locale methodLocale = userObjectManager.getMethodLocale(); 
                if (null == methodLocale) {
                    methodLocale = Locale.US;
                }

                Locale currentDatabaseLocale;
                
                // A non-null vocabulary locale string takes precedence over the session's database
                // language; for example, initialize(id, "de") passes "de" to
                // BRDesignerUtils.getLocale, whatever language the session uses.
                if (null != vocabularyCreatedLocale) {
                    currentDatabaseLocale = BRDesignerUtils.getLocale(vocabularyCreatedLocale);
                }
                else {
                    // Without a vocabulary locale, the locale is converted from the session's
                    // database language ID.
                    currentDatabaseLocale = ALocaleConverter.getLocale(loginData.getDbLanguageID());
                }
                
                // create login data
                mLoginInfo = new VocabularyExportLoginInfo(dbSession.getDbServerName(), dbSession.getArisDbName(),
                        dbSession.getUserName(), currentDatabaseLocale,
                        ABLHelper.getLanguageForOID(userObjectManager, userObjectManager.getDefaultLanguage()), userObjectManager.getGUILocale(), methodLocale,
                        userObjectManager.getClientTimeZone(), loginData.getFilter(), loginData.getSystemFilters(),
                        userObjectManager.getLicenseKey(), userObjectManager.getOEMProfile());

                // get ARIS context
                mArisContext = new BRDLocalizedArisContext(arisDbSession.createArisContext(null),
                        null != vocabularyCreatedLocale ? vocabularyCreatedLocale : mVocabularyCreatedLocale);
                // get ISession
                mSession = mArisContext.getSession();
            }
            catch (Exception e)
            {
                // Any exception in the try block becomes a generic INTERNAL.ERR, with text in the
                // JVM default locale, since the user's locale may not be known yet. If the failure
                // came after the login data was built, mLoginInfo stays set while mArisContext and
                // mSession may remain null.
                IResourceBundle resourceBundle = BRDesignerResourceBundle.getInstance(Locale.getDefault()).getBundle();
                throw new VocabularyExportException(
                        resourceBundle.getString("INTERNAL.ERR"),
                        VocabularyExportMessageKind.ERROR);
            }
        }
        else
        {
            // Text again uses the JVM default locale, since no login data exists for this session.
            IResourceBundle resourceBundle = BRDesignerResourceBundle.getInstance(Locale.getDefault()).getBundle();
            throw new VocabularyExportException(
                    resourceBundle.getString("INVALID_DB_SESSION.ERR"),
                    VocabularyExportMessageKind.ERROR);
        }
    }

    /**
     * Creates the ARIS object model environment.
     */
    private void createArisEnvironment()
    {
        // The method instance depends on the OEM profile, filter, system filters, license key and
        // method locale, all read from the login data.
        IMethodInstance methodInstance = AMethodFactory.create(mLoginInfo.getOEMProfile()).queryMethod(
                mLoginInfo.getFilter(), mLoginInfo.getSystemFilters(),
                mLoginInfo.getLicenseKey(), mLoginInfo.getMethodLocale());
        // Combines the localized context with that method instance and the user interface locale.
        mArisOmEnvironment = new ArisOmEnvironment(mArisContext, methodInstance, mLoginInfo.getUserInterfaceLocale());
    }

    /**
     * Creates the Uml runtime environment.
     */
    private void createUmlRuntimeEnvironment()
    {
        // The UML environment reaches ARIS objects through a factory pool built on the object
        // model environment.
        mUmlRuntimeEnvironment = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(mArisOmEnvironment));
    }
}
