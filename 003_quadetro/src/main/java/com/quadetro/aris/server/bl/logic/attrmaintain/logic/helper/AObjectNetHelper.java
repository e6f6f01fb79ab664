/*
 * Static, stateless helpers that read data from a user object net and its ARIS objects. They
 * filter attribute-definition objects by type through an IFilterHelper, resolve the session
 * language and GUI locale from the net's manager, collect OIDs and GUIDs from sets of objects, and
 * read names and parent groups. Several helpers first test for a capability interface such as
 * IHasTypeNum, IHasGUID, IHasCurrentName or IHasParentGroup. When the object lacks it, they fall
 * back to allowing the object, returning the null GUID, or returning null. Locale lookups fall
 * back to language "en" with country "EN" when no net is given or reading the net fails, so error
 * messages can still be localized.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker.IFilterHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IHasCurrentName;
import com.quadetro.aris.server.ul.aris.IHasGUID;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.IHasTypeNum;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class AObjectNetHelper
	implements IAttrTypeTblNum
{
    /**
     * Fallback locale parts shared by both getGUILocale overloads whenever no locale can be read
     * from a net.
     */
    private static final String DEFAULT_LANGUAGE = "en";
    private static final String DEFAULT_COUNTRY = "EN";

	public AObjectNetHelper()
	{
		//standard constructor
	}
	
	
	/**
	 * Determines the IAttrDefObject which are legal for the filter.
	 * @param setOfAttrDefObjects
	 * @param filter
	 * @return a set of IAttrDefObjects
	 * @throws AULException
	 */
	public static Set<IAttrDefObject> getAllowedAttrDefObjects(Set setOfAttrDefObjects, IFilterHelper filter) throws AULException
	{
		// Returns a new set, never null. A null or empty input gives an empty set; otherwise each
		// element is cast to IAttrDefObject and kept only when isAllowed accepts it.
		HashSet result = new HashSet();
		
		if (null == setOfAttrDefObjects || 0 == setOfAttrDefObjects.size())
			return result;
			
		Iterator iter = setOfAttrDefObjects.iterator();
		
		while (iter.hasNext())
		{
			IAttrDefObject object = (IAttrDefObject) iter.next();
			
			if (isAllowed(object, filter))
			{
				result.add(object);
			}
		}
		
		return result;
	}
	
	
	/**
	 * Objects without a type number pass unconditionally, and so does every object when filter is
	 * null. Otherwise the filter decides from the pair of item kind and type number.
	 */
	private static boolean isAllowed(IAttrDefObject object, IFilterHelper filter) throws AULException
	{
		if (!(object instanceof IHasTypeNum) || null == filter)
				return true;
		
		IHasTypeNum objectWithTypeNum = (IHasTypeNum) object;
		int typeNum = objectWithTypeNum.getTypeNum();
		int itemKind = object.getItemKind();
		return filter.isTypeAllowed(itemKind, typeNum);
	}
	
	
	public static ILanguage getCurrentILanguage(IUserObjectNet net) throws AAttrMaintainException
	{
		try
		{
			// The language OID comes from the net's manager and is resolved to an ILanguage
			// through getLanguage.
			IUserObjectManager userManager = net.getManager();
			IOID langOID = userManager.getLanguage();
			ILanguage language = getLanguage(net, langOID);
			return language;
		}
		catch (AException theExc)
		{
			// Any AException raised on the way is rewrapped as an attribute-maintenance exception
			// with code 3005, localized with this net's GUI locale.
			throw AAttrMaintainExceptionFactory.createException(3005, theExc, getGUILocale(net));
		}
	}
	
	
	/**
	 * A localization independent method to gather Locale information.
	 */
	public static Locale getGUILocale(IUserObjectNet net)
	{
		// A null net yields the default en/EN locale; otherwise the manager's GUI locale is
		// returned as is.
		Locale guiLocale = null;
		
		if (null != net)
		{			
			guiLocale = net.getManager().getGUILocale();
		}
		else
		{
			guiLocale = new Locale(DEFAULT_LANGUAGE, DEFAULT_COUNTRY);
		}
		
		return guiLocale;
	}
	
	
	public static ILanguage getLanguage(IUserObjectNet net, IOID langOID) throws AULException, AULObjectNotInNetException
	{
		// Looks the OID up in the net and casts the result, so an object of another type causes a
		// ClassCastException; lookup failures propagate as the declared UL exceptions.
		ILanguage language = (ILanguage) net.getArisObject(langOID);
		return language;
	}
	
	
	/**
	 * @param arisObject
	 * @return a localized locale instance
	 */
	public static Locale getGUILocale(IArisObject arisObject)
	{
		Locale guiLocale = null;
		
		// Delegates to the net-based overload. If reading the object's net throws AULException,
		// the stack trace is printed and en/EN is used, so this overload never passes that
		// exception on.
		try
		{
			IUserObjectNet uoNet = arisObject.getNet();
			guiLocale = AObjectNetHelper.getGUILocale(uoNet);
		}
		catch (AULException theExc)
		{
			AAttrMaintainExceptionHelper.printStackTrace(theExc);
			guiLocale = new Locale(DEFAULT_LANGUAGE, DEFAULT_COUNTRY);
		}		 

		return guiLocale;
	}
	
	
	public static IOID[] getOIDArrayFromArisObjects(Set setOfArisObjects) throws AULException
	{
		// The array is built from the deduplicated OID set. Its length is therefore the number of
		// distinct OIDs, and its order follows HashSet iteration rather than the input order.
		HashSet oidSet = getOIDsFromArisObjects(setOfArisObjects);
		IOID[] result = new IOID[oidSet.size()];
		oidSet.toArray(result);
		return result;
	}
	
	
	public static HashSet getOIDsFromArisObjects(Set setOfArisObjects) throws AULException
	{
		// A null or empty input gives an empty set; equal OIDs from different objects end up as a
		// single entry.
		HashSet result = new HashSet();
		
		if (null == setOfArisObjects || 0 == setOfArisObjects.size())
			return result;
			
		Iterator iter = setOfArisObjects.iterator();
		
		while (iter.hasNext())
		{
			IArisObject object = (IArisObject) iter.next();
			IOID oid = object.getOID();
			result.add(oid);
		}
		
		return result;
	}
	
	
	public static IOID[] getLangOIDArray(IUserObjectManager uom)
	{
		IOID langOID = uom.getLanguage();
		IOID indLangOID = uom.getIndependantLanguage();
		IOID langFamOID = uom.getLanguageFamily();
		
		// Always three entries in fixed positions: current language, independent language,
		// language family. Each entry is whatever the manager returned.
		IOID[] oidArray = new IOID[3];
		oidArray[0] = langOID;
		oidArray[1] = indLangOID;
		oidArray[2] = langFamOID;
		return oidArray;
		
	}
	
	
	public static AUCParam getItemParams(IOID[] oidArray)
	{
		// The whole array becomes a single AUCParamOIDArray; AAMItemInformation's OID constructor
		// relies on this to build its one-element parameter array.
		return getOIDItemParam(oidArray);
	}
	
	
	private static AUCParam getOIDItemParam(IOID[] oidArray)
	{
		return new AUCParamOIDArray(oidArray);
	}
	
	
	public static IGUID getObjectGUID(IArisObject ao) throws AULException
	{
		// A null object gives the runtime's null GUID instead of null, so callers receive a GUID
		// object in every case.
		if (null == ao)
		{
			IGUID nullGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
			return nullGUID;
		}
		
		// Objects that cannot carry a GUID also map to the null GUID.
		if (ao instanceof IHasGUID)
		{
			IHasGUID hasGUID = (IHasGUID) ao;
			IGUID result = hasGUID.getGUID();
			return result;
		}
		else
		{
			IGUID nullGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
			return nullGUID;
		}
		
	}
	
	
	public static IGUID[] getObjectGUIDs(Set setOfArisObjects ) throws AULException
	{
		// A null or empty input gives a zero-length array. Otherwise the GUIDs are gathered in a
		// HashSet, so equal GUIDs appear once and the input order is not preserved.
		if (null == setOfArisObjects || 0 == setOfArisObjects.size())
		{
			IGUID[] emptyResult = new IGUID[0];
			return emptyResult;
		}
		
		Set guidSet = new HashSet();
		Iterator iter = setOfArisObjects.iterator();
		
		while (iter.hasNext())
		{
			IArisObject ao = (IArisObject) iter.next();
			IGUID guid = getObjectGUID(ao);
			guidSet.add(guid);
		}
		
		IGUID[] result = new IGUID[guidSet.size()];
		guidSet.toArray(result);
		return result;
	}
	
	
	public static String getName(IAttrDefObject object) throws AULException
	{
		String result = null;
		
		// Returns null when the object does not implement IHasCurrentName;
		// getNameFromAttrDefObject uses that null to trigger its fallback.
		if (object instanceof IHasCurrentName)
		{
			IHasCurrentName hasCurrentName = (IHasCurrentName) object;
			result = hasCurrentName.getCurrentName();
		}
		
		return result;
	}
	
	
	public static String getNameFromAttrDefObject(IAttrDefObject ado, ILanguage lang) throws AULException
	{
		String result = getName(ado);
		
		// A current name, when present, takes precedence over the attribute text.
		if (null != result)
		{
			return result;
		}
		
		// Otherwise attribute type 1 is read in the given language as a text attribute; if it is
		// absent, the result stays null.
		IAttrTextDef namedef = (IAttrTextDef) ado.getAttrDef(1, lang);
		
		if (null != namedef)
		{
			result = namedef.getText();
		}
		
		return result;
	}
	
	
	public static IGroup getGroup(IAttrDefObject ado) throws AULException, AULObjectNotInNetException
	{
		// Objects that cannot have a parent group give null rather than an exception.
		if (!(ado instanceof IHasParentGroup))
		{
			return null;
		}
		
		IHasParentGroup hasGroup = (IHasParentGroup) ado;
		IGroup result = hasGroup.getParentGroup();
		return result;
	}
}
