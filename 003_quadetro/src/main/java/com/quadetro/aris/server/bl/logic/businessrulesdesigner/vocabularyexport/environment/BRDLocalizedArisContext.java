/*
 * Wraps an existing ARIS context so that a vocabulary export can use its own database maintenance
 * language while everything else stays with the session that created the wrapped context. Every
 * method passes its call and arguments to the wrapped context and returns what it returns, except
 * getDbMaintainanceLanguage. That method asks BRDesignerUtils for a language, using the wrapped
 * context and the locale string stored at construction. getDbMaintainanceLanguageLoggedIn still
 * gives callers the wrapped context's own language, which the override hides.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.environment;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IArisRoot;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.BRDesignerUtils;

/**
 * Localized ArisContext that assigns a specific database language to its
 * owning VocabularyExportEnvironment.<br>
 * 
 */
public class BRDLocalizedArisContext implements IArisContext
{
    /**
     * Context that receives all delegated calls; it is set once in the constructor and never
     * reassigned, so each caller shares its state through this wrapper.
     */
    private IArisContext       mRealArisContext;
    /**
     * This may be null. VocabularyExportEnvironment passes the locale given to initialize here, or
     * its own field when that is null.
     */
    private String mVocabularyCreatedLocale;

    /**
     * Neither argument is checked, so a null context fails only on the first delegated call, with
     * a NullPointerException.
     */
    public BRDLocalizedArisContext(IArisContext iArisContext, String vocabularyCreatedLocale) {
        this.mRealArisContext = iArisContext;
        this.mVocabularyCreatedLocale = vocabularyCreatedLocale;
    }
    
    /*
     * **************************************************************************
     * * Overwritten abstract methods * **************************************************************************
     */
    @Override
    public ILanguage getDbMaintainanceLanguage()
    {
        // Only this method adds behaviour: the language comes from BRDesignerUtils with the
        // wrapped context and the stored locale string, not from the wrapped context alone.
        return BRDesignerUtils.getDbMaintainanceLanguage(mRealArisContext, mVocabularyCreatedLocale);
    }

    /**
     * Bypasses the stored locale and returns the language the wrapped context reports for the
     * logged-in session.
     */
    public ILanguage getDbMaintainanceLanguageLoggedIn()
    {
        return mRealArisContext.getDbMaintainanceLanguage();
    }

    @Override
    public ILanguage getIndependentLanguage()
    {
        return mRealArisContext.getIndependentLanguage();
    }

    @Override
    public ILanguage getDefaultLanguage()
    {
        return mRealArisContext.getDefaultLanguage();
    }

    @Override
    public ILanguage[] getLanguages()
    {
        return mRealArisContext.getLanguages();
    }

    @Override
    public IArisRoot getArisRoot()
    {
        return mRealArisContext.getArisRoot();
    }

    @Override
    public IFontStyleSheet[] getAllFontStyleSheets()
    {
        return mRealArisContext.getAllFontStyleSheets();
    }

    @Override
    public IFontStyleSheet getDefaultFontStyleSheet()
    {
        return mRealArisContext.getDefaultFontStyleSheet();
    }

    @Override
    public void enableAutoTouch()
    {
        mRealArisContext.enableAutoTouch();
    }

    @Override
    public void disableAutoTouch()
    {
        mRealArisContext.disableAutoTouch();
    }

    @Override
    public void refreshAccessRights()
    {
        mRealArisContext.refreshAccessRights();
    }

    @Override
    public WriteAccessTestMode setWriteAccessTestMode(WriteAccessTestMode useMode)
    {
        // The mode is set on the wrapped context, and its return value is passed back unchanged.
        return mRealArisContext.setWriteAccessTestMode(useMode);
    }

    @Override
    public ISession getSession()
    {
        return mRealArisContext.getSession();
    }

    @Override
    public IUseCaseResult execUseCase(int useCaseID, AUCParam[] ucParams, IUseCaseOptions ucOptions) throws AAOMException
    {
        // Use cases run on the wrapped context, which has no reference to this wrapper, so this
        // call does not pass the localized language along to them.
        return mRealArisContext.execUseCase(useCaseID, ucParams, ucOptions);
    }

    @Override
    public IUseCaseResult execUseCase(String useCaseName, AUCParam[] ucParams, IUseCaseOptions ucOptions) throws AAOMException
    {
        return mRealArisContext.execUseCase(useCaseName, ucParams, ucOptions);
    }

    @Override
    public IArisObject lookupObject(IOID ioid)
    {
        // Lookups and the loaded-object lists below return exactly what the wrapped context
        // returns, so this wrapper and the wrapped context see the same objects.
        return mRealArisContext.lookupObject(ioid);
    }

    @Override
    public IArisObject[] getAllLoadedObjects()
    {
        return mRealArisContext.getAllLoadedObjects();
    }

    @Override
    public IArisObject[] getAllLoadedObjects(Class type)
    {
        return mRealArisContext.getAllLoadedObjects(type);
    }

    @Override
    public void setRelationReload(boolean enabled)
    {
        // Settings changed here and in setShouldReturnImplicitCxns are applied to the wrapped
        // context, so they also affect any other code holding that context.
        mRealArisContext.setRelationReload(enabled);
    }

    @Override
    public void refreshObjects(IArisObject[] objects)
    {
        mRealArisContext.refreshObjects(objects);
    }

    @Override
    public boolean shouldReturnImplicitCxns()
    {
        return mRealArisContext.shouldReturnImplicitCxns();
    }

    @Override
    public void setShouldReturnImplicitCxns(boolean enable)
    {
        mRealArisContext.setShouldReturnImplicitCxns(enable);
    }
}
