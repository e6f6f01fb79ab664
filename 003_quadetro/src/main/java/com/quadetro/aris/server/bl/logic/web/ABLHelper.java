/*
 * Static helpers for the web business logic. They convert between client node ids and server
 * IOIDs, resolve display names and group paths, and log unexpected exceptions. Name lookup runs
 * from getName through getNameAttr, which falls back to the object's original language and then to
 * a localized "unnamed" string from the GUI locale's bundle. Group paths are built by walking
 * parent groups through getParentGroup, which ends the walk early when isSapIntegration is set and
 * a parent is missing from the net. The exception and message logging adds session details taken
 * from getUserInfo.
 */
package com.quadetro.aris.server.bl.logic.web;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.datatypes.ATypedPair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.language.IGetLanguage;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.Collection;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ABLHelper
{
	/**
	 * The private constructor keeps this a static-only class.
	 */
	private ABLHelper()
	{
	}

	public static IOID createOID(VNodeId oid)
	{
		// A null node id yields a null IOID, and the array converters pass that null through
		// element by element.
		if (null != oid)
		{
			IOID retOID = AConvertor.toAOID(oid.m_OID, AServerRuntime.theInstance().getOIDFactory());
			return retOID;
		}
		return null;
	}

	public static IOID[] createOIDs(VNodeId[] oids)
	{
		// The result has the input's length, null entries stay null, and a null array throws
		// NullPointerException.
		IOID[] oIDs = new IOID[oids.length];
		for(int i=0;i<oids.length;i++)
		{
			oIDs[i] = createOID(oids[i]);
		}
		return oIDs;
	}

	public static VNodeId createNodeId(IOID oid)
	{
		return new VNodeIdImpl(oid);
	}

	public static  VActionObjectId createActionObjectId( VNodeId oid)
	{
		// The same object is returned; this compiles because VNodeId is a subtype of
		// VActionObjectId.
		return oid;
	}

	public static VActionObjectId createActionObjectId(IOID oid)
	{
		return createNodeId(oid);
	}

	public static IOID[] copyListToParam(Collection<IOID> list)
	{
		// Because the array has exactly the collection's size, toArray fills it in place in the
		// collection's iteration order.
		IOID[] ret = new IOID[list.size()];
		list.toArray(ret);
		return ret;
	}

	public static IOID[] createOIDArray(VNodeId[] oids)
	{
		IOID[] ioids=new IOID[oids.length];
		for(int i=0;i<oids.length;i++)
		{
			ioids[i] = createOID(oids[i]);
		}
		return ioids;
	}

	public static IOID getOIDFromLockException(AULRecordLockedException ule)
	{
		return ule.getOID();
	}

	public static void printUnexpectedException(Exception e)
	{
		// Passing -1 makes getUserInfo return null, so no user info is appended to the log entry.
		printUnexpectedException(e, -1);
	}

	public static IOID getOriginalLanguage(IAttrDefObject ado)
	{
		return AServerRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class).getOriginalLanguage(ado);
	}

	public static com.quadetro.aris.server.arisom.aris.ILanguage getOriginalLanguage(IDefinition def)
	{
		return AServerRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class).getOriginalLanguage(def);
	}

	public static String getName(IRename ren, ILanguage language) throws AULException
	{
	    // Fallbacks go in this order: the object's own name in the language; for an
	    // IAttrDefObject, the attribute-based lookup, which may use the original language;
	    // otherwise the localized unnamed text.
	    String name = ren.getName(language);
	    if (isEmpty(name) && ren instanceof IAttrDefObject)
	    {
	        return getName((IAttrDefObject) ren, language);
	    }
	    else if (isEmpty(name))
	    {
	        return getUnnamedValue(language);
	    }
	    else
	    {
	        return name;
	    }
	}

	public static String getUnnamedValue(ILanguage language) throws AULException
	{
	    return AWebExceptionFactory.getBundle(language.getManager().getGUILocale())
	            .getString("DESIGNER.UnnamedModelOrObjDef.STR");
	}

	public static String getUnmaintainedValue(ILanguage language) throws AULException
	{
	    return AWebExceptionFactory.getBundle(language.getManager().getGUILocale())
	            .getString("DESIGNER.UnmaintainedAttribute.DBI");
	}

	/**
	 * Attribute type 1 is read in the requested language first. If that is null or has empty text,
	 * it is read again in the object's original language, looked up in the same net. When no
	 * original language is known, the first result is returned even though its text is empty.
	 */
	public static IAttrDef getNameAttr(IAttrDefObject ado, ILanguage language) throws AULException
	{
	    // attribute type 1 is the name attribute
	    IAttrTextDef text = (IAttrTextDef) ado.getAttrDef(1,
	                                                      language);
	    if (isEmpty(text))
	    {
	        IOID originalLanguage = getOriginalLanguage(ado);

	        if (originalLanguage != null)
	        {
	            ILanguage lang = (ILanguage) language.getNet().getArisObject(originalLanguage);
	            if (lang != null)
	            {
	                text = (IAttrTextDef) ado.getAttrDef(1, lang);
	            }
	        }
	    }
	    return text;
	}

	public static String getName(IAttrDefObject ado, ILanguage language) throws AULException
	{
	    IAttrDef text = getNameAttr(ado, language);
	    if (text != null)
	    {
            String sValue = ((IAttrTextDef)text).getText();
            ILanguage lang = ((IAttrTextDef)text).getLanguage();
            // When the text came from another language, that language's locale suffix is appended
            // to mark the name as a fallback.
            if (!lang.getOID().equals(language.getOID()))
            {
                sValue +=  getLanguageSuffix(lang);
            }
            return sValue;
        }
	    else
        {
            return getUnnamedValue(language);
        }
	}

	public static String getLanguageSuffix(ILanguage lang) throws AULException
	{
		return AAttrOccDrawer.getLanguageSuffix(lang.getLocaleId());
	}

	/**
	 * This matches getName, but it also returns the language the text actually came from. That is
	 * the requested language when the text matched it or when the unnamed value is used.
	 */
	public static ATypedPair<String, ILanguage> getNameWithLanguage(IAttrDefObject ado, ILanguage language) throws AULException
	{
        IAttrDef text = getNameAttr(ado, language);

	    if (text != null)
        {
            String sValue = ((IAttrTextDef)text).getText();
            ILanguage lang = ((IAttrTextDef)text).getLanguage();

            if (!lang.getOID().equals(language.getOID()))
            {
                sValue +=  getLanguageSuffix(lang);
                return new ATypedPair<String, ILanguage>(sValue, lang);
            }
            return new ATypedPair<String, ILanguage>(sValue, language);
        }
	    else
        {
            return new ATypedPair<String, ILanguage>(getUnnamedValue(language), language);
        }
    }

	public static Locale getLanguageForOID(IUserObjectManager manager, IOID oid)
	{
	    // This is a linear scan of the manager's languages; it returns null when no entry has the
	    // given OID.
	    for (ILanguageInfo info : manager.getLanguages())
        {
            if (info.getOID().equals(oid))
            {
                return info.getLocaleId();
            }
        }
	    return null;
	}

	public static boolean isEmpty(String value)
    {
        return (value == null || value.length() == 0);
    }

	public static boolean isEmpty(final IAttrTextDef text) throws AULException
    {
        // A missing attribute counts as empty, just as null or zero-length text does.
        if(text == null) return true;
        String sName = text.getText();
        return (sName == null || sName.length() == 0);
    }

	public static void printUnexpectedException(Exception e,
	                                            long dbsessionId)
	{
		String userInfo = getUserInfo(dbsessionId);
		String s;
		if (userInfo == null)
		{
			s = "";
		}
		else
		{
			s = ", userinfo: " + userInfo;
		}
        // For a ServerException, the log line also carries its error message in parentheses before
        // the user info.
        if (e instanceof ServerException)
        {
            ServerException se = (ServerException) e;
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ServerException("+se.m_sErrorMessage+")"+ s, e);
        }
        else
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception" + s, e);
        }
	}

	private static String getUserInfo(long dbsessionId)
    {
        // This returns null for a negative id, an unknown session, a session that is not an
        // AWebDbSession, or any Throwable, whose stack trace is printed. A result looks like "DB:
        // d, user: u, client: c".
        if (dbsessionId < 0)
        {
            return null;
        }

		try
		{
			ADbSession dbSession = ADbSession.getDbSession(dbsessionId);

			if (dbSession == null)
			{
				return null;
			}

			if (!(dbSession instanceof AWebDbSession))
			{
				return null;
			}

			String s = "";

			s += "DB: " + dbSession.getArisDbName();
			s += ", user: " + dbSession.getUserName();
			// If reading the client text throws, the ", client" part is left out instead of
			// dropping the whole info.
			try
			{
				s += ", client: " + dbSession.getSession().getClientText();
			}
			catch (Exception e)
			{
				// client info is optional
			}
            return s;
		}
		catch (Throwable t)
		{
			ADebug.printStackTrace(t);
            return null;
		}
	}

	public static void logMessage(String msg, long dbsessionId)
    {
        String userInfo = getUserInfo(dbsessionId);
        if (userInfo != null)
        {
            msg += ", userinfo: " + userInfo;
        }
        // The message is logged at SEVERE, with user info only when the session resolves.
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, msg);
    }

    public static String getGroupPathOptimized(IGroup group, ILanguage language) throws AULException, ServerException
    {
        return getGroupPathOptimizedExt(group, language).toString();
    }

	private static StringBuffer getGroupPathOptimizedExt(IGroup group, ILanguage language) throws AULException, ServerException
    {
       StringBuffer buf = new StringBuffer();
       // The recursion writes the parent path first, then "/" and the name, so a group A holding
       // group B gives "/A/B". A null group ends the recursion with an empty buffer, so the depth
       // equals the nesting depth.
       if (group != null)
       {
           buf.append(getGroupPathOptimizedExt(getParentGroup(group), language));
           buf.append("/");
           buf.append(ABLHelper.getName((IRename) group,language));
       }

       return buf;
    }

	public static IGroup getParentGroup(IHasParentGroup parent) throws AULException
    {
        try
        {
            return parent.getParentGroup();
        }
        catch (AULObjectNotInNetException e)
        {
            // With isSapIntegration set, a parent missing from the net counts as having no parent,
            // which ends path building. Otherwise the exception is rethrown.
            if (AArisServerCfgReader.theInstance().isSapIntegration())
            {
                return null;
            }
            throw e;
        }
    }

	public static IOID getParentGroupID(IHasParentGroup parent) throws AULException
	{
		// With isSapIntegration set, getParentGroup is called first so that a parent missing from
		// the net yields null instead of an id.
		if (AArisServerCfgReader.theInstance().isSapIntegration())
		{
			try
			{
				parent.getParentGroup();
			}
			catch (AULObjectNotInNetException e)
			{
				return null;
			}
		}
		return parent.getParentGroupID();
	}
}
