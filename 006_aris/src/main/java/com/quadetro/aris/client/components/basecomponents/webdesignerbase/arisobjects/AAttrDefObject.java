/*
 * Keeps a designer object's attribute definitions in a map from attribute type to a list of
 * per-language definitions, and loads them from the server one language at a time, only when first
 * needed. Reads go through getAttrDef: it calls loadAttributes for any language not yet in the
 * loaded-language set, then resolves the definition through getLoadedAttrDef and its (type,
 * language) cache. Writes go through createAttrDef, store, deleteAttrDef and undelete. Each of
 * these clears that cache, and pending deletions wait in a separate set until saveDone. Virtual
 * attribute types are built locally and never copied or saved, fake objects get placeholder
 * values, and edits can be guarded by a server lock transaction.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrBlobValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDateValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrGUIDAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrPeriodValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeStampValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ALanguageManager;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisobjects.AAttrDefHelper;
import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VAttrBlobDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrDateAndTimeDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrDateDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrDoubleAndLongDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrDoubleDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrGUIDandLongDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrLongDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrPeriodDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrTextAndLongDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrTextDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrTimeDefActionObjectImpl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.ASmallHashSet;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class AAttrDefObject extends AArisObject implements IArisAttrDefObject, IAEAttrDefObject, IDesignerAttrDefObject
{
	/**
	 * Adds a definition handed in from outside. A deleted one only joins the pending-deletion set.
	 * Any other is stored with keepFirst set, so a definition already held for the same type and
	 * language stays and the incoming one is dropped.
	 */
	void internalAddChild(final AAttrDef invisibleChild)
	{
		if(invisibleChild.isDeleted())
			m_deletedAttrDefs.add(invisibleChild);
		else
			store(invisibleChild, true);
	}

	/**
	 * The parent model argument is not used; this only makes sure the virtual attributes exist.
	 */
	protected void initFromActionObject(final AModel parentObjDef)
	{
		createVirtualAttributes();
	}

	public AAttrDefObject(final VActionObject toWrap, final ADesignerContext appContext)
	{
		super(toWrap, appContext);
	}

	protected AAttrDefObject(final VAttrDefObjectActionObject actionObject, final AArisObject parentObject)
	{
		this(null, actionObject, parentObject);
	}

	/**
	 * The template may be null. With a template, its ID is kept as the original ID unless the
	 * template is new. Its attributes are then loaded in all known languages and copied. A failed
	 * load is only printed, so the copy proceeds with whatever the template already held.
	 */
	AAttrDefObject(	final AAttrDefObject template,
					final VAttrDefObjectActionObject actionObject,
					final AArisObject parent)
	{
		super(actionObject, parent);
		// The original-language node ID is written into the action object here.
		// getOriginalLanguage later reads it lazily.
		actionObject.m_originalLanguage	= determineOriginalLanguage(parent);
		createVirtualAttributes();
		if(template != null)
		{
			if(!template.isNew())
				setOriginalID((VNodeId)template.getID());
			try
			{
				template.loadAttributes(getKnownLanguages());
			}
			catch(final Exception e)
			{
				ADebug.printStackTrace(e);
			}
			copyAttributes(template);
		}
		else if(isNew())
		{
			for(final AArisLanguage lang : getKnownLanguages())
				markAttrDefsLoaded(lang);
		}
	}

	/**
	 * Gets the IGetLanguage plugin from the runtime plugin manager and lets it choose the language
	 * node for the given parent.
	 */
	private VNodeId determineOriginalLanguage(final AArisObject parent)
	{
		final IGetLanguage getLang =
			(IGetLanguage)AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
		return getLang.determineOriginalForFallbackLanguage(parent);
	}

	private void setOriginalID(final VNodeId id)
	{
		getVAttrDefObjectActionObject().m_originalObject = id;
	}

	private AArisLanguage[] getKnownLanguages()
	{
		return getContext().getLanguageManager().getKnownLanguages();
	}

	/**
	 * Write access needs both a real (non-fake) object and a node that the container does not
	 * report as read-only. Read access is always granted.
	 */
	public boolean hasWriteAccess()
	{
		return !isFakeObject() && !AContainerHelper.isReadOnlyNode(getNodeId());
	}

	public boolean userHasWriteAccess()
	{
		return hasWriteAccess();
	}

	public boolean hasReadAccess()
	{
		return true;
	}

	public boolean isFakeObject()
	{
		return getVAttrDefObjectActionObject().m_isFakeObject;
	}

	public void markAsFakeObject()
	{
		markAsFakeObject(true);
	}

	/**
	 * Only the change from non-fake to fake rebuilds state. It forgets the loaded languages, drops
	 * every definition and cached lookup, and then rebuilds the virtual attributes and the fake
	 * placeholders. Passing false, or true on an object that is already fake, only writes the flag
	 * and leaves the attributes as they are.
	 */
	private void markAsFakeObject(boolean flag)
	{
		if(flag && !isFakeObject())
		{
			getVAttrDefObjectActionObject().m_isFakeObject = flag;
			resetAttributes();
			m_mapAttributes.clear();
			clearCachedAttributes();
			createVirtualAttributes();
			createFakeObjectAttributes();
		}
		else
			getVAttrDefObjectActionObject().m_isFakeObject = flag;
	}

	private void clearCachedAttributes()
	{
		m_cachedAttributes.clear();
	}

	/**
	 * Builds placeholder attributes in the database language for a fake object. Only item kinds
	 * 10008, 10021 and 10009 get any; every other kind gets none, because nameDef stays null.
	 */
	private void createFakeObjectAttributes()
	{
		AArisLanguage defaultLang = getContext().getDbLanguage();

		AAttrTextDef nameDef = null;
		String nameString = null;
		switch(getItemKindNum())
		{
			case 10008 :
			case 10021 :
				nameDef = (AAttrTextDef)createAttrDef(25, defaultLang);
				nameString = "NAME_FOR_FAKE_CXNDEF";//$NON-NLS-1$
				break;
			case 10009 :
				nameDef = (AAttrTextDef)createAttrDef(1, defaultLang);
				nameString = "NAME_FOR_FAKE_OBJDEF";//$NON-NLS-1$
				break;
			default :
				break;
		}
		if(nameDef != null)
		{
			// The name text is a bundle string formatted with the object's IOID, or with an empty
			// string when getID gives no IOID.
			final IOID oid = toIOID(getID());
			String name =
				ATextHelper.FormatString(getDesignerComponent().getBundle().getString(nameString),
						oid == null ? "":oid.toString());//$NON-NLS-1$
			nameDef.setValue(new AStyledDocument(name));
			// Each placeholder is marked unchanged-persistent so it is not treated as an edit.
			nameDef.setUnchangedPersistent();

			AAttrTextDef findNameDef = (AAttrTextDef)createAttrDef(1290, defaultLang);
			findNameDef.setValue(new AStyledDocument("nobody"));//$NON-NLS-1$
			findNameDef.setUnchangedPersistent();

			// One time-stamp value at 0 milliseconds is shared by both time-stamp definitions
			// below.
			AAEAttrTimeStampValue stamp = new AAEAttrTimeStampValue(new ATimeStamp(0L), false); 

			AAttrTimeStampDef changedDef = (AAttrTimeStampDef)createAttrDef(1175, defaultLang);
			changedDef.setAttrValue(stamp);
			changedDef.setUnchangedPersistent();

			changedDef = (AAttrTimeStampDef)createAttrDef(1008, defaultLang);
			changedDef.setAttrValue(stamp);
			changedDef.setUnchangedPersistent();
		}
	}

	/**
	 * After the base refresh, the fake flag is taken from the new action object. An object that
	 * has just become fake is rebuilt with placeholder attributes; one that stops being fake only
	 * has its flag cleared.
	 */
	public void refreshFromActionObject(VActionObject aActionObject)
	{
		super.refreshFromActionObject(aActionObject);
		markAsFakeObject(((VAttrDefObjectActionObject)aActionObject).m_isFakeObject);
	}

	private VAttrDefObjectActionObject getVAttrDefObjectActionObject()
	{
		return (VAttrDefObjectActionObject)getActionObject();
	}

	/**
	 * Loads this object's attributes in every known language first. The server values are then
	 * present before copyAttributes stores the template values over them, matched by type and
	 * language.
	 */
	public void copyAttributesInAllLanguages(AAttrDefObject template)
	{
		loadAttributes(getContext().getLanguageManager().getKnownLanguages());
		copyAttributes(template);
	}

	/**
	 * Marks every language the template had loaded as loaded here too, then recreates each of the
	 * template's definitions with the same type and language and copies its value.
	 */
	private void copyAttributes(final AAttrDefObject template)
	{
		for(final AArisLanguage lang : template.m_lstLoadedLanguages)
			markAttrDefsLoaded(lang);
		for(final Iterator it = template.m_mapAttributes.entrySet().iterator(); it.hasNext();)
		{
			final Map.Entry entry = (Map.Entry)it.next();
			for (final Object o : (List)entry.getValue())
			{
				final IAEAttrDef def = (IAEAttrDef)o;
				// Skipped: virtual types, the fixed list of types below, and types whose table
				// entry sets NoDefCopy.
				if(isVirtualAttribute(def.getAttrTypeNum()))
					continue;
				switch(def.getAttrTypeNum())
				{
					case 55 :
					case 1008 :
					case 1009 :
					case 1175 :
					case 1290 :
						continue;
				}
				try
				{
					AttrTypeTbl atte = getContext().getIAttributeMethod().getAttrTypeTblEntry(def.getAttrTypeNum());
					if(atte.NoDefCopy)
						continue;
				}
				catch(AMethodException amex)
				{
					//ignore
				}
				// Types listed as allowed children of 3173 are not copied either.
				if(isSpecialSAPEsiLinkAttribute(def.getAttrTypeNum()))
					continue;
				// createAttrDef may return null, for example when no language fits the type; such
				// a definition is simply not copied.
				IAEAttrDef newDef = createAttrDef(def.getAttrTypeNum(), (AArisLanguage)def.getIAELanguage());
				if(newDef != null)
					newDef.setAttrValue(def.getAttrValue());
			}
		}
	}

	/**
	 * Runs a linear search over the children list each time it is called. It runs once for every
	 * definition copied.
	 */
	private boolean isSpecialSAPEsiLinkAttribute(final int attrTypeNum)
	{
		final int[] children = getContext().getIAttributeMethod().getAllowedChildren(3173);
		for(int i = 0; i < children.length; ++i)
		{
			if(attrTypeNum == children[i])
				return true;
		}
		return false;
	}

	/**
	 * Adds this object and its changes to a save set. checkVirtualAttributesExist only raises soft
	 * assertions, so it runs before the visit guard.
	 */
	protected void addForSave(final ASaveSet helper)
	{
		checkVirtualAttributesExist();
		// The visited check ensures the object is handled once, even when the save walk reaches it
		// again through another object.
		if(helper.wasVisited(this))
			return;
		helper.addVisited(this);
		// An object that was created and deleted without being saved in between adds nothing to
		// the save set.
		if(newlyCreatedAndDeleted())
			return;

		super.addForSave(helper);
		if(!isDeleted())
		{
			// Loaded definitions decide for themselves, through their own addForSave, whether they
			// are saved. Pending deletions go straight into the set. Virtual types are left out in
			// both cases.
			for (final AAttrDef def : getLoadedAttrDefs())
			{
				if (!isVirtualAttribute(def.getAttrTypeNum()))
					def.addForSave(helper);
			}
			for (final AAttrDef def : m_deletedAttrDefs)
			{
				if(!isVirtualAttribute(def.getAttrTypeNum()))
					helper.add(def);
			}
		}
	}

	/**
	 * Builds a full save set only to test whether it is empty.
	 */
	public boolean attrDefObjectNeedsSave()
	{
		return getObjectsToSave().length > 0;
	}

	public AArisObject[] getObjectsToSave()
	{
		ASaveSet saveHelper = new ASaveSet();
		addForSave(saveHelper);
		return saveHelper.toArray();
	}

	/**
	 * Reachable objects include both the loaded definitions and the ones waiting to be deleted.
	 */
	public void collectReachableObjects(Collection objects)
	{
		super.collectReachableObjects(objects);

		final AAttrDef[] defs = getLoadedAttrDefs();
		ACollectionHelper.addAll(objects, defs);
		objects.addAll(m_deletedAttrDefs);
	}

	public void loadAttributes(IAELanguage[] languages)
	{
        AAttrDefObject.loadAttributes(new AAttrDefObject[] {this}, languages);
	}

	public void loadAttributes(IAELanguage language)
	{
        loadAttributes(new IAELanguage[] { language });
	}

	/**
	 * Loads attributes for a batch of objects in one server request. Null languages are removed
	 * first, and an empty language list ends the call.
	 */
	public static void loadAttributes(final AAttrDefObject[] defObjects, final IAELanguage[] languages)
	{
	    IAELanguage[] langs = removeNulls(languages);
	    if (langs.length == 0)
	        return;
	    
	    Set objects = null;
		for (final AAttrDefObject anAttrDefObject : defObjects)
		{
			// An object is skipped when it is garbage collected, already loaded in every requested
			// language, new, fake or deleted. With languages [de, null] the list becomes [de]; if
			// object A already has de, only B is fetched.
			if (anAttrDefObject.isGarbageCollected()|| anAttrDefObject.isAttrDefsLoaded(langs)
					|| anAttrDefObject.isNew() || anAttrDefObject.isFakeObject() || anAttrDefObject.isDeleted())
			{
				continue;
			}
			// An object whose ID is not a VNodeId cannot be fetched, so it is made fake instead.
			if(!(anAttrDefObject.getID() instanceof VNodeId))
			{
				anAttrDefObject.markAsFakeObject();
				continue;
			}

			if (objects == null)
				objects = new HashSet();
			objects.add(anAttrDefObject);
		}
		if(objects != null && !objects.isEmpty())
		{
	        VAttrDefActionObject[] actionObjects = null;
	        try {
	            VNodeId[] ids = new VNodeId[objects.size()];
	            int count = 0;
	            ADesignerContext context = null;
                
	            for (Iterator iter = objects.iterator(); iter.hasNext();) {
	                AAttrDefObject element = (AAttrDefObject) iter.next();
                    // All objects must share one context; the last one seen is used for the
                    // request.
                    ADebug.SoftAssert(context == null || context.equals(element.getContext()));
                    context = element.getContext();
                    ids[count++] = ((VNodeId)element.getID());
                }
                // A ServerException is printed and leaves actionObjects null. Nothing is then
                // marked loaded, so the next access tries again.
                actionObjects = context.getAttributes(ids, getAllRelevantLanguages(context, langs));
            }
            catch (ServerException e) {
                ADebug.printStackTrace(e);
            }
		    
            if (actionObjects != null) {
                //mark attr defs as loaded
                for (int j = 0; j < langs.length; ++j)
                    for (Iterator iter = objects.iterator(); iter.hasNext();)
                    {
                        AAttrDefObject element = (AAttrDefObject) iter.next();
                        // Unchanged definitions are dropped before the server values are converted
                        // in. Edited, unsaved definitions stay, and the requested languages count
                        // as loaded from here on.
                        element.removeAllUnchangedAttrDefs((AArisLanguage) langs[j]);
                        element.markAttrDefsLoaded((AArisLanguage) langs[j]);
                    }
		    
                // The conversion uses the context of the first object passed in defObjects.
                convertActionObjects(actionObjects, defObjects[0].getContext());
            }		    
	    }
	}

    /**
     * Copies the non-null languages into a new array, keeping their order.
     */
    private static IAELanguage[] removeNulls(final IAELanguage[] languages)
    {
        final List nonNullLanguages = new ArrayList();
        for (final IAELanguage language : languages)
		{
			if (language != null)
            {
                nonNullLanguages.add(language);
            }
		}
        return (IAELanguage[])nonNullLanguages.toArray(new IAELanguage[nonNullLanguages.size()]);
    }

    /**
     * Collects the language IDs to request. For each language it adds the language's own ID and
     * the ID the language manager maps it to with mode 2. The set removes duplicates: one language
     * whose mapped language differs yields two IDs, and one that maps to itself yields one.
     */
    private static VNodeId[] getAllRelevantLanguages(ADesignerContext context, IAELanguage[] langs)
    {
        Set toReturn = new HashSet();
        for (final IAELanguage language : langs)
		{
			final AArisLanguage language1 = (AArisLanguage)language;
			if (language1 != null)
            {
                toReturn.add(language1.getLangID());
                toReturn.add(context.getLanguageManager().getCorrectLanguage(language1, 2).getLangID());
            }
		}
        return (VNodeId[])toReturn.toArray(new VNodeId[toReturn.size()]);
    }
	/**
	 * The loaded-language set ignores duplicates, so marking a language twice does no harm.
	 */
	public void markAttrDefsLoaded(AArisLanguage language)
	{
		m_lstLoadedLanguages.add(language);
	}

	/**
	 * True only if every given language is loaded; an empty array counts as loaded.
	 */
	private boolean isAttrDefsLoaded(final IAELanguage[] languages)
	{
		for (final IAELanguage language : languages)
		{
			if (!isAttrDefsLoaded(language))
				return false;
		}
		return true;
	}

	/**
	 * Membership uses the languages' equals.
	 */
	boolean isAttrDefsLoaded(final IArisLanguage lang)
	{
		return m_lstLoadedLanguages.contains(lang);
	}

	/**
	 * Returns the language in which a definition of this type is kept, based on the LanguageIndep
	 * value in the type's table entry. If the lookup fails it returns null, and the create helpers
	 * then fail when they read the language ID.
	 */
	private static AArisLanguage getCorrectLanguage(ADesignerContext context, AArisLanguage lang, int attrType)
	{
		try {
			AttrTypeTbl entry = context.getIAttributeMethod().getAttrTypeTblEntry(attrType);
			return context.getLanguageManager().getCorrectLanguage(lang, entry.LanguageIndep);
		}
		catch (AMethodException e) {
			ADebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Creates a definition and stores it. If creation fails, null is returned and nothing is
	 * stored.
	 */
	public AAttrDef createAttrDef(int type, AArisLanguage lang)
	{
		AAttrDef attrDef = createAttrDefWithoutStore(type, lang);
		if(attrDef != null)
			store(attrDef);
		return attrDef;
	}

	/**
	 * Sets the parent without storing. The caller must either store the definition or discard it.
	 */
	public AAttrDef createAttrDefWithoutStore(int nType, IAELanguage ael)
	{
		AAttrDef toReturn = createAttrDefWithoutStoreInternal(nType, (AArisLanguage)ael);
		if(toReturn != null)
			toReturn.m_parent = this; // Mark short time parent
		return toReturn;
	}

	/**
	 * The kind of initial value for the type decides which definition class is built, and the
	 * first matching instanceof branch wins. The value is given to the matching helper, or, for
	 * text, its document.
	 */
	private AAttrDef createAttrDefWithoutStoreInternal(int nType, AArisLanguage lang)
	{
		try {
			AAEAttrValue value = createInitialAttrValue(nType);
			AArisLanguage correctLanguage = getCorrectLanguage(getContext(), lang, nType);

			if (value instanceof AAEAttrBlobValue) {
				return createAttrBlobDef(nType, (AAEAttrBlobValue)value, correctLanguage);
			} else if (value instanceof AAEAttrLongValue) {
				return createAttrLongDef(nType, (AAEAttrLongValue)value, correctLanguage);
			} else if (value instanceof AAEAttrDoubleAndLongValue) {
				return createAttrDoubleAndLongDef(nType, (AAEAttrDoubleAndLongValue)value, correctLanguage);
			} else if (value instanceof AAEAttrDateValue) {
				return createAttrDateDef(nType, (AAEAttrDateValue)value, correctLanguage);
			} else if (value instanceof AAEAttrDoubleValue) {
				return createAttrDoubleDef(nType, (AAEAttrDoubleValue)value, correctLanguage);
			} else if (value instanceof AAEAttrTextAndLongValue) {
				return createAttrTextAndLongDef(nType, (AAEAttrTextAndLongValue)value, correctLanguage);
			} else if (value instanceof AAEAttrGUIDAndLongValue) {
				return createAttrGUIDAndLongDef(nType, (AAEAttrGUIDAndLongValue)value, correctLanguage);
			} else if (value instanceof AAEAttrTextValue) {
				AStyledDocument doc = ((AAEAttrTextValue)value).getValue();
				return createAttrTextDef(nType, doc, correctLanguage);
            } else if (value instanceof AAEAttrTimeValue) {
                return createAttrTimeDef(nType, (AAEAttrTimeValue)value, correctLanguage);
            } else if (value instanceof AAEAttrPeriodValue) {
                return createAttrPeriodDef(nType, (AAEAttrPeriodValue)value, correctLanguage);
            } else if (value instanceof AAEAttrTimeStampValue) {
                return createAttrTimeStampDef(nType, (AAEAttrTimeStampValue)value, correctLanguage);
            }
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		// Reached when no branch matched or any step threw, including a null language from
		// getCorrectLanguage; the result is then null.
		ADebug.SoftAssert(false, "Unknown attribute value"); //$NON-NLS-1$
		return null;
	}

	/**
	 * The starting value for a type comes from the method definitions.
	 */
	public AAEAttrValue createInitialAttrValue(final int nType)
	{
		return AAEAttrValue.createInitialAttrValue(nType, getIMethod());
	}

	final private void store(final AAttrDef def)
	{
		store(def, false);
	}

	/**
	 * Inserts a definition into the type map. It always clears the lookup cache first, because
	 * cached entries, including cached nulls, could otherwise hide the change.
	 */
	private void store(final AAttrDef def, final boolean keepFirst)
	{
		clearCachedAttributes();
		final int attrTypeNum = def.getAttrTypeNum();
		try
		{
			// A language dependency of 0 together with a special language is an invalid pair; the
			// definition is silently not stored. Errors while looking up the dependency do not
			// stop the store.
			final int langdependent = getContext().getIMiscMethod().getLanguageDependency(attrTypeNum);
			if(langdependent == 0 && getContext().getLanguageManager().isSpecialLanguage(def.getIAELanguage()))
			{
				//invalid attr def: language-independent but special language
				//ignore this error
				return;
			}
		}
		catch (AMethodException e)
		{
			//ignore
		}
		catch(Exception e)
		{
			ADebug.printStackTrace(e);
		}
        List attributesOfType = getLoadedAttrDefs(attrTypeNum);
        if (attributesOfType != null)
        {
            boolean exists = false;
            for (final Object anAttributesOfType : attributesOfType)
            {
                final AAttrDef current = (AAttrDef)anAttributesOfType;
                // Within one type's list, a definition is replaced only when its language is
                // equal, not merely matching through languagesMatch.
                if(!current.getIAELanguage().equals(def.getIAELanguage()))
                    continue;
                exists = true;
                // Unless keepFirst is set, the new definition takes the old one's place at the end
                // of the list. The break right after this keeps the for-each from running on over
                // the changed list.
                if(!keepFirst)
                {
                    attributesOfType.remove(current);
                    attributesOfType.add(def);
                }
                break;
            }
            if(!exists)
                attributesOfType.add(def);
        }
        else
        {
            // The first definition of a type starts a new list with room for 3 entries.
            attributesOfType = new ArrayList(3);
            attributesOfType.add(def);
            m_mapAttributes.put(AIntegerFactory.create(attrTypeNum), attributesOfType);
        }
        //check were the new or changed attribute, will be deleted
        List sameAttrTMP = new ArrayList();
        // Cancels any pending deletion of the same type in a matching language. Re-creating an
        // attribute deleted before the save then does not also delete it.
        for (Iterator iter = m_deletedAttrDefs.iterator(); iter.hasNext();)
        {
            AAttrDef element = (AAttrDef) iter.next();
            if(sameAttrDef(def, element))
                sameAttrTMP.add(element);
        }
        //do removal
        m_deletedAttrDefs.removeAll(sameAttrTMP);
	}
    /**
     * The test is one-sided: a null language on def1 matches any language of def2, but not the
     * other way round.
     */
    private boolean sameAttrDef(IAEAttrDef def1, IAEAttrDef def2)
    {
        return def1.getAttrTypeNum() == def2.getAttrTypeNum()
            && languagesMatch(def1, def2.getIAELanguage());
    }

	/**
	 * A null blob is stored as an empty byte array, so the action object always has an array.
	 */
	private AAttrBlobDef createAttrBlobDef(int nType, AAEAttrBlobValue value, AArisLanguage lang)
	{
		byte[] blob = value.getBlob();
		if(blob == null)
			blob = new byte[0];
		VAttrBlobDefActionObjectImpl action = new VAttrBlobDefActionObjectImpl(null, lang.getLangID(), getID(), nType, blob);
		return new AAttrBlobDef(action, this);
	}
	/**
	 * The action object starts with a fresh VGUID. When the value brings its own GUID, it is
	 * applied afterwards through setAttrValue.
	 */
	private AAttrGUIDAndLongDef createAttrGUIDAndLongDef(int nType, AAEAttrGUIDAndLongValue value, AArisLanguage lang)
	{
		VGUID guid = new VGUID();
		VAttrGUIDandLongDefActionObjectImpl action =
			new VAttrGUIDandLongDefActionObjectImpl(null, lang.getLangID(), getID(),
				nType, value.getLong(), guid);
		AAttrGUIDAndLongDef def = new AAttrGUIDAndLongDef(action, this);
		if(value.getGUID() != null)
			def.setAttrValue(new AAEAttrGUIDAndLongValue(value.getGUID(), value.getLong()));
		return def;
	}

	/**
	 * A null time stamp becomes the current local date and time.
	 */
	private AAttrTimeStampDef createAttrTimeStampDef(int nType, AAEAttrTimeStampValue value, AArisLanguage lang) {
        final ATimeStamp timeStamp = value.getTimeStamp();
	    VDateAndTime date;

	    if (timeStamp == null) {
	        date = AConvertor.toVDateAndTime2(getDateNow());
	    } else {
	        date = AConvertor.toVDateAndTime(timeStamp);
	    }

	    final VAttrDateAndTimeDefActionObjectImpl action = new VAttrDateAndTimeDefActionObjectImpl(null, lang.getLangID(), getID(), nType, date);

	    return new AAttrTimeStampDef(action, this);
	}

	/**
	 * A null date becomes the current local date. This action constructor takes the object ID
	 * before the language ID.
	 */
	private AAttrDateDef createAttrDateDef(int nType, AAEAttrDateValue value, AArisLanguage lang)
	{
		Date date = value.getDate();
		if(date == null)
			date = getDateNow();
		VDate vdate = AConvertor.toVDate2(date);
		VAttrDateDefActionObjectImpl action = new VAttrDateDefActionObjectImpl(null, getID(), lang.getLangID(), nType, vdate);
		return new AAttrDateDef(action, this);
	}

	private AAttrTimeDef createAttrTimeDef(int nType, AAEAttrTimeValue value, AArisLanguage lang)
	{
		ATime date = value.getTime();
		// A null time becomes the current local time.
		VTime vdate = date == null ? AConvertor.toVTime2(getDateNow()) : AConvertor.toVTime(date);
		VAttrTimeDefActionObjectImpl action = new VAttrTimeDefActionObjectImpl(null, lang.getLangID(), getID(), nType, vdate);
		return new AAttrTimeDef(action, this);
	}

	private AAttrPeriodDef createAttrPeriodDef(int nType, AAEAttrPeriodValue value, AArisLanguage lang)
	{
		APeriod date = value.getPeriod();
		// A null period becomes VPeriod(0, null). Any period without a time is then given
		// 00:00:00.000, so the action object never holds a null time.
		VPeriod vperiod = date == null ? new VPeriod(0, null) : AConvertor.toVPeriod(date);

        //normalize a missing time
        if(vperiod.m_Time == null)
            vperiod.m_Time = new VTime((byte)0, (byte)0, (byte)0, (short)0);
            
		VAttrPeriodDefActionObjectImpl action = new VAttrPeriodDefActionObjectImpl(null, lang.getLangID(), getID(), nType, vperiod);
		return new AAttrPeriodDef(action, this);
	}
	private AAttrDoubleAndLongDef createAttrDoubleAndLongDef(int nType, AAEAttrDoubleAndLongValue value, AArisLanguage lang)
	{
		VAttrDoubleAndLongDefActionObjectImpl action = new VAttrDoubleAndLongDefActionObjectImpl(null, lang.getLangID(), getID(), value.getDouble(), nType, value.getLong());
		AAttrDef def = new AAttrDoubleAndLongDef(action, this);
		return (AAttrDoubleAndLongDef)def;
	}

	private AAttrDoubleDef createAttrDoubleDef(int nType, AAEAttrDoubleValue value, AArisLanguage lang)
	{
		VAttrDoubleDefActionObjectImpl action = new VAttrDoubleDefActionObjectImpl(	null, getID(),
																					lang.getLangID(),
																					value.getDouble(),
																					nType);
		AAttrDoubleDef def = new AAttrDoubleDef(action, this);
		return def;
	}

	private AAttrLongDef createAttrLongDef(int nType, AAEAttrLongValue value, AArisLanguage lang)
	{
		VAttrLongDefActionObjectImpl action = new VAttrLongDefActionObjectImpl(	null, lang.getLangID(), getID(),
																				nType, value.getValue());
		AAttrLongDef def = new AAttrLongDef(action, this);
		return def;
	}

	private AAttrTextAndLongDef createAttrTextAndLongDef(int nType,	AAEAttrTextAndLongValue value,	AArisLanguage lang)
	{
		VAttrTextAndLongDefActionObjectImpl action = new VAttrTextAndLongDefActionObjectImpl(	null,
																								lang.getLangID(),
																								getID(),
																								value.getText(),
																								nType,
																								value.getLong());
		AAttrTextAndLongDef def = new AAttrTextAndLongDef(action, this);
		return def;
	}

	private AAttrTextDef createAttrTextDef(int nType, final AStyledDocument doc, AArisLanguage lang)
	{
		// The styled text is handed to the action object in its binary format.
		VAttrTextDefActionObjectImpl action	= new VAttrTextDefActionObjectImpl(	null,	getID(), lang.getLangID(),
																				nType, doc.toBinaryFormat());
		AAttrTextDef def = new AAttrTextDef(action, this);
		return def;
	}

	/**
	 * Reverses deleteAttrDef. It clears the deleted state, removes the definition from the pending
	 * set and stores it again, replacing any definition of the same type and language.
	 */
	public void undelete(AAttrDef def)
	{
		def.undelete();
		m_deletedAttrDefs.remove(def);
		store(def);
	}

	/**
	 * Definitions deleted but not yet saved. addForSave hands them to the save set, store removes
	 * matching ones, and saveDone clears the set.
	 */
	private Set<AAttrDef> m_deletedAttrDefs = new ASmallHashSet();

	/**
	 * Takes the definition out of the map at once; it stays in the pending set until saveDone.
	 */
	public void deleteAttrDef(AAttrDef def)
	{
		removeAttrDef(def);
		def.delete();
		m_deletedAttrDefs.add(def);
	}

	/**
	 * Pending deletions and the original ID are cleared after every save, whatever the value of
	 * successful.
	 */
	public void saveDone(boolean successful)
	{
		super.saveDone(successful);
		m_deletedAttrDefs.clear();
		setOriginalID(null);
	}

	protected void removedFromDeletedAttrDefs(AAttrDef attrDef)
	{
		m_deletedAttrDefs.remove(attrDef);
	}

	/**
	 * A null language removes unchanged definitions in all languages. Otherwise only the
	 * definitions matching that language are removed.
	 */
	private void removeAllUnchangedAttrDefs(AArisLanguage lang)
	{
		AAttrDef[] defs = lang == null ? getLoadedAttrDefs() : getLoadedAttrDefs(lang);
		final AArisObjectPool pool = getDesignerComponent().getArisObjectPool();
		for (final AAttrDef anAttrDefs : defs)
		{
			if(anAttrDefs.isUnchangedPersistent())
			{
				//Remove from pool, so it won't retain a reference to this
				pool.remove(anAttrDefs);
				removeAttrDef(anAttrDefs);
			}
		}
	}

	/**
	 * A definition with no language matches every language, and equal languages match.
	 */
	public boolean languagesMatch(IAEAttrDef def, IAELanguage language)
	{
		boolean sameLanguage;
		final IAELanguage defLang = def.getIAELanguage();
		if(defLang == null || defLang.equals(language))
			sameLanguage = true;
		else
		{
			// Once the definition's language is known to differ, a null target language cannot
			// match.
			if(language == null)
				return false;
			//because we have no special language in the db now,
			//test, whether the DEF or the DEFLG is configured for special language
			try
			{
				// Both languages are mapped through the type's LanguageIndep setting. They match
				// only if they map to the same language and the definition's own language is a
				// special one. A definition held in an ordinary language therefore only matches an
				// equal language. A failed table lookup means no match.
				ADesignerContext context = ((AArisLanguage)language).getContext();
				AttrTypeTbl entry = context.getIAttributeMethod().getAttrTypeTblEntry(def.getAttrTypeNum());
				ALanguageManager lm = context.getLanguageManager();
				final IArisLanguage left = lm.getCorrectLanguage((AArisLanguage)defLang, entry.LanguageIndep);
				final IArisLanguage right =	lm.getCorrectLanguage((AArisLanguage)language, entry.LanguageIndep);
				sameLanguage = left.equals(right) && lm.isSpecialLanguage(defLang);
			}
			catch (AMethodException e) {
				sameLanguage = false;
			}
		}
		return sameLanguage;
	}

	/**
	 * Applies a server refresher to this object. The assertion checks the refresher belongs to
	 * this object.
	 */
	void refreshAttributes(AArisLanguage lang, VAttributeRefresher attrRefresher)
	{
		ADebug.Assert(attrRefresher.m_oAttrDefObjectId.equals(getID()));
		removeAllUnchangedAttrDefs(lang);
		// Forgets every loaded language, not only lang, so the next getAttrDef in any language
		// goes back to the server.
		resetAttributes();
		for (final VAttrMapper aAttrMapper : attrRefresher.m_aAttrMapper)
		{
			// Entries without a definition are skipped.
			if (aAttrMapper.m_oAttrDef == null)
				continue; // List with empty entries when no attributes were changed
			convertActionObjects(new VActionObject[] { aAttrMapper.m_oAttrDef }, getContext());
		}
	}

	/**
	 * Only forgets which languages are loaded. The definitions stay until the next load removes
	 * the unchanged ones.
	 */
	void resetAttributes()
	{
		m_lstLoadedLanguages.clear();
	}

	/**
	 * When set, refresh() without force does nothing.
	 */
	private boolean m_blockRefresh = false;

	public void setBlockRefresh(boolean block)
	{
		m_blockRefresh = block;
	}

	public void refresh()
	{
		refresh(false);
	}
	
	/**
	 * Makes the next read in any language reload from the server, unless refreshes are blocked and
	 * force is false.
	 */
	public void refresh(boolean force)
	{
		if(m_blockRefresh && !force)
			return;
		resetAttributes();
		checkVirtualAttributesExist();
	}

	/**
	 * The converter may change each action object's m_shActionType. The values are saved before
	 * and written back after, so callers see their action objects unchanged.
	 */
	private static void convertActionObjects(VActionObject[] actionObjects, ADesignerContext context)
	{
		// save original action types
		short[] actionTypes = new short[actionObjects.length];
		for(int i = 0; i < actionObjects.length; i++)
			actionTypes[i] = actionObjects[i].m_shActionType;
		AActionObjectConverter.createModelItems(actionObjects, context);
		// restore original action types
		for(int i = 0; i < actionObjects.length; i++)
			actionObjects[i].m_shActionType = actionTypes[i];
	}

	/**
	 * Removes the definition from its type's list by equals; an unknown type is ignored. The cache
	 * is cleared either way.
	 */
	void removeAttrDef(final IAEAttrDef def)
	{
		clearCachedAttributes();
		List loadedAttrDefs = getLoadedAttrDefs(def.getAttrTypeNum());
		if (loadedAttrDefs != null)
			loadedAttrDefs.remove(def);
	}

	public boolean rename(final AStyledDocument name)
	{
		return rename(name, getContext().getDbLanguage());
	}

	/**
	 * Uses type 1 if the object allows it, otherwise type 1000. An existing definition in the
	 * language is updated; a missing one is created with the name through the public
	 * createAttrTextDef. Returns false when neither type is allowed or nothing was created.
	 */
	public boolean rename(final AStyledDocument name, IArisLanguage lang)
	{
		IArisAttrDef attrDef = null;
		if(isAllowedAttr(1))
		{
			attrDef = getAttrDef(1, (AArisLanguage)lang);
			if (attrDef == null)
				attrDef = createAttrTextDef(1, name, lang);
		}
		else if(isAllowedAttr(1000))
		{
			attrDef = getAttrDef(1000, (AArisLanguage)lang);
			if (attrDef == null)
				attrDef = createAttrTextDef(1000, name, lang);
		}
		if(attrDef != null)
		{
			((AAttrTextDef)attrDef).setValue(name);
			return true;
		}
		return false;
	}

	protected boolean isAllowedAttr(int attrTypeNum)
	{
		return getContext().getIAttributeMethod().isAllowedAttr(getItemKind(), getTypeNum(), attrTypeNum);
	}

	/**
	 * Forgets the loaded languages so the following getNameAttrDef reloads from the server, then
	 * returns the name definition for lang.
	 */
	public AAttrDef updateName(String name, AArisLanguage lang)
	{
		refresh();
		return getNameAttrDef(lang);
	}

	public String getName(AArisLanguage lang)
	{
		return getName(lang, false);
	}

	/**
	 * Reads only a type 1 definition already loaded and never contacts the server. It returns an
	 * empty string when there is none.
	 */
	public String getLoadedName(AArisLanguage lang)
	{
		final AAttrDef nameDef = getLoadedAttrDef(1, lang);
		return nameDef == null ? "" : ((AAttrTextDef)nameDef).getValue().getPlainText(); //$NON-NLS-1$
	}

    public AStyledDocument getFormatedName(AArisLanguage lang)
    {
        return getNameInternal(lang);
    }

	/**
	 * May load lang from the server. It looks up type 1 first, then type 1000; singleline strips
	 * CR and LF.
	 */
	public String getName(AArisLanguage lang, boolean singleline)
	{
		final String plainText = getNameInternal(lang).getPlainText();
		return singleline ? ATextHelper.removeCrLf(plainText) : plainText;
	}

    /**
     * When the name in lang is empty and a different original language is known, it uses the name
     * in the original language with that locale's suffix. For example, an empty English name with
     * German as the original language shows the German name with the suffix for German.
     */
    public String getNiceName(AArisLanguage lang)
    {
        String result = getName(lang, true);
		AArisLanguage original = getOriginalLanguage();
        if (original != null && isEmpty(result) && !lang.equals(original))
        {
			result = getName(original, true);
			if(!isEmpty(result))
				result += AAttrOccDrawer.getLanguageSuffix(original.getLocale());
		}
        return makeNice(result);
    }
    
    /**
     * Same fallback as getNiceName, but without the locale suffix, keeping line breaks and
     * skipping makeNice.
     */
    public String getFallbackNameWithoutLocaleSuffix(AArisLanguage lang)
    {
        String result = getName(lang, false);
		AArisLanguage original = getOriginalLanguage();
        if (isEmpty(result) && !lang.equals(original))
			result = getName(original, false);
        return result;
    }
    
	/**
	 * Same fallback as getNiceName, for the database language. It uses only loaded definitions, so
	 * building the text never loads from the server.
	 */
	public String getLoadedNiceName()
	{
		AArisLanguage dbLanguage = getContext().getDbLanguage();
		AArisLanguage original = getOriginalLanguage();
		String result = getLoadedName(dbLanguage);
		if (isEmpty(result) && !dbLanguage.equals(original))
		{
			result = getLoadedName(original);
			if(!isEmpty(result))
				result += AAttrOccDrawer.getLanguageSuffix(original.getLocale());
		}
		return makeNice(result);
	}
	
	/**
	 * An empty name becomes the untitled text from the bundle. Outside a workspace version
	 * context, a space and the version context's display name are added. CR and LF are removed
	 * last, so appended parts are flattened too.
	 */
	public String makeNice(String nameLocalized)
    {
		if (isEmpty(nameLocalized))
			nameLocalized =
					getDesignerComponent().getBundle().getString("MAINWND.DESIGNER.UntitledAttrDefObject");//$NON-NLS-1$

		if (!getContext()
				.getIDatabaseContext()
				.getVersionContext()
				.isWorkspace())
			nameLocalized += " " + AContainerHelper.getVersionContextDisplayName(getContext().getIDatabaseContext()); //$NON-NLS-1$

		return ATextHelper.removeCrLf(nameLocalized);
    }

	private boolean isEmpty(String str)
    {
	    return str == null || str.equals(""); //$NON-NLS-1$
    }

	/**
	 * A missing name definition gives the shared empty document, not null.
	 */
	private AStyledDocument getNameInternal(AArisLanguage lang)
	{
		final AAttrDef nameDef = getNameAttrDef(lang);
		return (nameDef == null) ? AStyledDocumentHelper.getEmptyDocument() : ((AAttrTextDef)nameDef).getValue();
	}

	/**
	 * Type 1 is tried first and type 1000 is used only when no type 1 definition is found.
	 */
	public AAttrDef getNameAttrDef(AArisLanguage lang)
	{
		AAttrDef nameDef = getAttrDef(1, lang);
		if (nameDef == null)
			nameDef = getAttrDef(1000, lang);
		return nameDef;
	}

	// interface IDesignerAttrDefObject
	public IDesignerAttrDef getDesignerAttrDef(int attrTypeNum, IDesignerLanguage language)
	{
		return (IDesignerAttrDef)getAttrDef(attrTypeNum, (IAELanguage)language);
	}

	public IDesignerAttrDef[] getDesignerAttrDefs(IDesignerLanguage lang)
	{
		// Copies the definitions into an array of the interface type; getAttrDefs loads lang
		// first.
		final AAttrDef[] attrDefs = getAttrDefs((AArisLanguage)lang);
		final IDesignerAttrDef[] result = new IDesignerAttrDef[attrDefs.length];
        System.arraycopy(attrDefs, 0, result, 0, result.length); 
        return result;
	}
    
	public IDesignerAttrDef createDesignerAttrDef(int attrTypeNum, IDesignerLanguage lang)
	{
		return (IDesignerAttrDef)createAttrDef(attrTypeNum, (AArisLanguage)lang);
	}

	public void deleteDesignerAttrDef(int attrTypeNum, IDesignerLanguage language)
	{
		final AAttrDef attr = getAttrDef(attrTypeNum, (IAELanguage)language);
		if(attr != null)
			deleteAttrDef(attr);
	}

	// interface IAEAttrDefObject
	public AAttrDef getAttrDef(int attrTypeNum, IAELanguage lang)
	{
		// Loads lang when needed before the lookup. New, fake and deleted objects are skipped by
		// loadAttributes, so for them only definitions held locally are found.
		if(!isAttrDefsLoaded(lang))
			loadAttributes(lang);
		return getLoadedAttrDef(attrTypeNum, lang);
	}

	/**
	 * Looks up a definition among those already loaded. Results are cached per (type, language)
	 * pair, including null results. A miss is remembered until store, removeAttrDef, the fake
	 * rebuild or garbage collection clears the cache.
	 */
	public AAttrDef getLoadedAttrDef(int attrTypeNum, IAELanguage lang)
	{
		AAttrDef attr = null;
		final APair key = new APair(attrTypeNum, lang);
		if (m_cachedAttributes.containsKey(key))
		{
			attr = m_cachedAttributes.get(key);
		}
		else
		{
			final List attributes = getLoadedAttrDefs(attrTypeNum);
			// The first definition in the type's list that matches through languagesMatch wins.
			attr = attributes == null ? null : getInCorrectLanguage(attributes, lang);
			m_cachedAttributes.put(key, attr);
		}
		return attr;
	}

	/**
	 * Returns null when no definition of the type has ever been stored.
	 */
	private List<AAttrDef> getLoadedAttrDefs(int attrTypeNum)
	{
		return m_mapAttributes.get(new Integer(attrTypeNum));
	}

    /**
     * Flattens the definitions of every type and every language into one array.
     */
    private AAttrDef[] getLoadedAttrDefs()
    {
        List result = new ArrayList();
        for (Iterator iter = m_mapAttributes.values().iterator(); iter.hasNext();) {
            List element = (List) iter.next();
            result.addAll(element);
        }
        return (AAttrDef[])result.toArray(new AAttrDef[result.size()]);
    }

	private AAttrDef getInCorrectLanguage(List<AAttrDef> attributes, IAELanguage lang)
	{
		for (final AAttrDef attr : attributes)
		{
			if (languagesMatch(attr, lang))
				return attr;
		}
		return null;
	}

	public AAttrDef[] getAttrDefs(AArisLanguage lang)
	{
		// Loads lang first; the result holds at most one definition per type.
		loadAttributes(lang);
		return getLoadedAttrDefs(lang);
	}

	/**
	 * Goes through every type and keeps the first definition in each list that matches lang. Types
	 * without a match are left out.
	 */
	public AAttrDef[] getLoadedAttrDefs(AArisLanguage lang)
	{
		final Collection attributes = m_mapAttributes.values();
		List toReturn = new ArrayList(attributes.size());

		for (final Object attribute : attributes)
		{
			List list = (List)attribute;
			AAttrDef toAdd = getInCorrectLanguage(list, lang);
			if (toAdd != null)
				toReturn.add(toAdd);
		}
		return (AAttrDef[])toReturn.toArray(new AAttrDef[toReturn.size()]);
	}

	/**
	 * @return current date+time
	 */
	private static Date getDateNow()
	{
		return new Date(AConvertor.getCurrentLocalTimeMillies());
	}

	/**
	 * Both helpers only load attributes, in one language or in all known languages.
	 */
	private void loadAttributesForUMLDesigner(AArisLanguage language)
	{
		loadAttributes(language);
	}
	
	private void loadAttributesForUMLDesignerInAllLanguages()
	{
		loadAttributes(getKnownLanguages());
	}
	
	// interface IArisAttrDefObject
	public IArisAttrDef createAttrLongDef(int attrTypeNum, int value, IArisLanguage language)
	{
		// Loads the language first. When that load succeeds, a later getAttrDef for this language
		// does not go to the server again after the new definition exists locally.
		loadAttributesForUMLDesigner((AArisLanguage)language);
		AAttrDef attr = createAttrDef(attrTypeNum, (AArisLanguage)language);
		attr.setAttrValue(new AAEAttrLongValue(value));
		return attr;
	}

	public IArisAttrGuidDef createAttrGuidDef(int attrTypeNum, IGUID value, IArisLanguage language)
	{
		loadAttributesForUMLDesigner((AArisLanguage)language);
        AAttrDef attr = createAttrDef(attrTypeNum, (AArisLanguage)language);
		attr.setAttrValue(new AAEAttrGUIDAndLongValue(value, 0));
        return (IArisAttrGuidDef)attr;
	}

	public IArisAttrDef createAttrTextDef(int attrTypeNum, AStyledDocument value, IArisLanguage language)
	{
		loadAttributesForUMLDesigner((AArisLanguage)language);
		// The text is adjusted to the item kind and attribute type by AAttrDefHelper before it is
		// stored.
		value = AAttrDefHelper.fitTextAttribute(value, getItemKindNum(), attrTypeNum, getContext().getIAttributeMethod());
		AAttrDef attr = createAttrDef(attrTypeNum, (AArisLanguage)language);
		attr.setAttrValue(new AAEAttrTextValue(value));
		return (IArisAttrDef)attr;
	}

    public void deleteIArisAttrDef(IArisAttrDef attr)
	{
		deleteAttrDef((AAttrDef)attr);
	}

	public IArisAttrDef getIArisAttrDef(int attrTypeNum, IArisLanguage language)
	{
		return (IArisAttrDef)getAttrDef(attrTypeNum, (AArisLanguage)language);
	}

	/**
	 * Returns the default when no definition exists in the language. Otherwise the assertion
	 * expects a long definition.
	 */
	public int getIntAttrValue(int attr, IArisLanguage language, int defaultValue)
	{
		IArisAttrDef attrLongDef = getIArisAttrDef(attr, language);
		if(attrLongDef == null)
			return defaultValue;
		ADebug.Assert(attrLongDef instanceof IArisAttrLongDef);
		return ((IArisAttrLongDef)attrLongDef).getValue();
	}

	public IArisAttrDef createIArisAttrDef(int attrTypeNum, IAttributeMethod method, IArisLanguage lang)
	{
		return createAttrDef(attrTypeNum, (AArisLanguage)lang);
	}

	/**
	 * Loads every known language and returns the loaded definitions of all languages together.
	 */
	public IArisAttrDef[] getAllIArisAttrDefs()
	{
		loadAttributesForUMLDesignerInAllLanguages();
		return getLoadedAttrDefs();
	}

    public String getStringAttrValue(int attr, IArisLanguage language, String defaultValue)
    {
        // Returns the default when no definition exists. Otherwise the plain text of the text
        // definition is returned.
        IArisAttrDef attrTextDef = getIArisAttrDef(attr, language);
        if (attrTextDef == null)
            return defaultValue;
        ADebug.Assert(attrTextDef instanceof IArisAttrTextDef);
        AStyledDocument attrValue = ((IArisAttrTextDef)attrTextDef).getValue();
        return attrValue.getPlainText();
    }

    public String getItemTypeName(IMiscMethod miscMethod)
	{
		try
		{
			// Builds a type descriptor for this object and asks the misc method for its display
			// name. A method exception yields an empty string.
			return miscMethod.getItemTypeName(new IItemTypeInfo()
			{
				public int getItemKindNum()
				{
					// Item kind 10021 is looked up as 10008; kinds not listed map to 0.
					switch (AAttrDefObject.this.getItemKind())
					{
						case 10005:
							return 10005;
						case 10008:
							return 10008;
						case 10009:
							return 10009;
						case 10021:
							return 10008;
						default:
							return 0;
					}
				}

				public int getItemTypeNum()
				{
					return AAttrDefObject.this.getTypeNum();
				}

				public int getSymbolNum()
				{
					return AAttrDefObject.this.getSymbolNum();
				}

				public IDisplayFormat getFormat()
				{
					return AModelOption.getOptions().getItemTypeDisplayOption();
				}
			});
		}
		catch (AMethodException e)
		{
			return "";
		}
	}

	/**
	 * The symbol number is 0 here; the anonymous descriptor above passes on whatever this returns.
	 */
	public int getSymbolNum()
	{
		return 0;
	}

	// attribute mechanism
	public void garbageCollected()
	{
		// Releases any lock and drops all attribute state. loadAttributes skips garbage-collected
		// objects from then on.
		super.garbageCollected();
		releaseLock();
		m_mapAttributes.clear();
		clearCachedAttributes();
		m_deletedAttrDefs.clear();
		m_lstLoadedLanguages.clear();
	}

	boolean isLocked()
	{
		// The object counts as locked exactly while a locking transaction is held.
		return m_lockingTransaction != null;
	}

	/**
	 * The transaction is forgotten only when the server release succeeds. A failure is printed and
	 * the object stays locked.
	 */
	void releaseLock()
	{
		if(isLocked())
		{
			try
			{
				getContext().release(m_lockingTransaction);
				m_lockingTransaction = null;
			}
			catch (Exception ex)
			{
				ADebug.printStackTrace(ex);
			}
		}
	}

	/**
	 * Types built locally for each allowed language. They are excluded from copying and saving,
	 * and are checked for by checkVirtualAttributesExist.
	 */
	private static final int[] g_virtualAttributes
			= {
				389,
				1000
			};
    
    private static boolean isVirtualAttribute(final int attrDefNum)
    {
        for (final int g_virtualAttribute : g_virtualAttributes)
        {
            if (attrDefNum == g_virtualAttribute)
                return true;
        }
        return false;
    }

	/**
	 * Adds missing virtual attributes for every known language, after mapping each language to the
	 * one the type is kept in.
	 */
	private void createVirtualAttributes()
	{
		for(int attrTypeNum : g_virtualAttributes)
		{
			if(!isAllowedAttr(attrTypeNum))
				continue;
			// Type 1000 is only built on ADatabase objects.
			if(attrTypeNum == 1000 && !(this instanceof ADatabase))
				continue;
			switch(attrTypeNum)
			{
				case 389 :
				case 1000 :
					AArisLanguage[] langs = getKnownLanguages();
					for(AArisLanguage lang : langs)
					{
						AArisLanguage correctLanguage = getCorrectLanguage(getContext(), lang, attrTypeNum);
						// Languages that map to the same language share one definition, because
						// the second check finds the first. Three known languages mapping to one
						// give one definition.
						if(getLoadedAttrDef(attrTypeNum, correctLanguage) == null)
						{
							AAttrDef def = createAttrDef(attrTypeNum, correctLanguage);
							if(attrTypeNum == 1000)
								def.setAttrValue(new AAEAttrTextValue(new AStyledDocument(getNodeId().getDatabaseContext().getDatabaseName())));
							else
								def.setAttrValue(new AAEAttrDoubleAndLongValue(getItemKind(), getTypeNum()));
						}
					}
					break;
				default :
					ADebug.SoftAssert(false);
					break;
			}
		}
	}

	/**
	 * Checks that each allowed virtual type has a definition. It only raises soft assertions and
	 * repairs nothing.
	 */
	private void checkVirtualAttributesExist()
	{
		for(int attrTypeNum : g_virtualAttributes)
		{
			List list = getLoadedAttrDefs(attrTypeNum);
			ADebug.SoftAssert(isGarbageCollected() //we currently don't pool AAttrDefObjects completely
					|| !isAllowedAttr(attrTypeNum)
					|| !(list == null || list.isEmpty()));
		}
	}

	// interface IAEAttrDefObject
	public void deleteIAEAttrDef(IAEAttrDef attr)
	{
		deleteAttrDef((AAttrDef)attr);
	}

	public void undeleteIAEAttrDef(IAEAttrDef attr)
	{
		undelete((AAttrDef)attr);
	}

	public IAEAttrDef[] getIAEAttrDefs(IAELanguage language)
	{
		return getAttrDefs((AArisLanguage)language);
	}

	public IAEAttrDef getIAEAttrDef(int attrTypeNum, IAELanguage language)
	{
		return getAttrDef(attrTypeNum, language);
	}

	public IAEAttrDef createIAEAttrDef(int attrTypeNum, IAELanguage language)
	{
		return createAttrDef(attrTypeNum, (AArisLanguage)language);
	}

	public IMethod getIMethod()
	{
		// The method comes from the designer context.
		return getContext().getMethod();
	}

	public VNodeId getParentGroup()
	{
		return null;
	}

	public Locale getFormatLocale()
	{
        //TODO: access user options
		return getDesignerComponent().getContainer().getLocaleController().getSystemLocale();
	}

	// container-abstraction, used, when an ARISObject is referenced by abstractting components

	protected String getNameForNodeId()
	{
		// The node name is the loaded nice name, so naming a node never triggers a server load.
		return getLoadedNiceName();
	}

	/**
	 * Wraps the lock attempt and turns every failure into a warning dialog with a false result. A
	 * ServerException's message is put into a bundle text.
	 */
	public boolean lockBeforeChange()
	{
		try
		{
			return lockBeforeChangeUncatched();
		}
		catch(ServerException e)
		{
			String msg = getDesignerComponent().getBundle().getString("CANNOT_EDIT_OBJECT.Text.STR");//$NON-NLS-1$
			msg = ATextHelper.FormatString(msg, e.m_sErrorMessage);
			AMessageDialog.showWarningDialog(getDesignerComponent().getParentFrame(), msg);
			return false;
		}
		catch(Exception e)
		{
			AMessageDialog.showWarningDialog(getDesignerComponent().getParentFrame(), e.getMessage());
			return false;
		}
	}

	/**
	 * Locks only when the command controller requires it, the object is not already locked and the
	 * object is not new. In every other case it returns true without locking.
	 */
	public boolean lockBeforeChangeUncatched() throws Exception
	{
		if(needsLockingBeforeChange() && !isLocked() && !isNew())
		{
			m_lockingTransaction = getContext().lockAttrDefObject((VNodeId)getID());
			// reload to find out whether the object has become a fake object
			getContext().refreshAttrDefObjects(new AArisObject[] { this });
			if(isFakeObject())
			{
				releaseLock();
				throw new Exception(getDesignerComponent().getBundle().getString("CANNOT_EDIT_FAKEOBJECT.Text.STR"));//$NON-NLS-1$
			}
			return true;
		}
		return true;
	}

	public VTransaction getLockingTransaction()
	{
		return m_lockingTransaction;
	}

	private boolean needsLockingBeforeChange()
	{
		return getDesignerComponent().getContainer().getCommandController().needsLockingBeforeChange(getNodeId());
	}
	public boolean SWCIsOriginal()
	{
		return getDesignerComponent().getContainer().getCommandController().SWCIsOriginal(getNodeId());
	}

	/**
	 * The language is created once from the action object's node ID and kept. While that ID is
	 * null, the result stays null and is checked again on each call.
	 */
	private AArisLanguage m_cachedOriginalLanguage = null;
	public AArisLanguage getOriginalLanguage()
	{
		if (m_cachedOriginalLanguage == null)
		{
			VNodeId nodeId = getVAttrDefObjectActionObject().m_originalLanguage;
			m_cachedOriginalLanguage = (nodeId == null ? null : getContext().createLanguage(nodeId));
		}
		return m_cachedOriginalLanguage;
	}
	
	public IDesignerLanguage getDesignerOriginalLanguage()
	{
		return getOriginalLanguage();
	}

	/**
	 * Forgets the held transaction without releasing it on the server, then locks again through
	 * lockBeforeChange, which may show a dialog.
	 */
	public void forgetAndReallocateLock()
	{
		if(getLockingTransaction() != null)
		{
			m_lockingTransaction = null;
			lockBeforeChange();
		}
	}
	
	public IGUID getGUID()
	{
		// Converts the action object's GUID with the runtime's GUID factory.
		return AConvertor.toAGUID(getVAttrDefObjectActionObject().m_GUID, AClientRuntime.theInstance().getGUIDFactory());
	}

	// language-specific attributes
	private HashMap<Integer,List<AAttrDef>> m_mapAttributes = new HashMap<Integer,List<AAttrDef>>();
	/**
	 * Cache for getLoadedAttrDef keyed by (type, language). It also holds null results, so every
	 * path that changes the type map above must clear it.
	 */
	private Map<APair<Integer, IAELanguage>, AAttrDef> m_cachedAttributes =	new HashMap<APair<Integer, IAELanguage>, AAttrDef>();
	/**
	 * Non-null exactly while a lock is held; set by lockBeforeChangeUncatched and cleared by
	 * releaseLock or forgetAndReallocateLock.
	 */
	private VTransaction m_lockingTransaction;

	/**
	 * Languages whose attributes count as loaded. markAttrDefsLoaded fills it, while
	 * resetAttributes, the fake rebuild and garbage collection empty it.
	 */
	private Set<AArisLanguage> m_lstLoadedLanguages	= new ASmallHashSet();
}
