package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class manages AFontStyleSheet objects, db wide and for updates.
 * 
 */
public class AFontManager
{
	/** swcv for which no swc concerning action is started */
	private static final short UNDEFINED_SWCV = -2;

	/** designer context of this manager */
	private final ADesignerContext m_context;
	/** map of fontstylesheets per swcv that are in use */
	private Map<Short, Collection<AFontStyleSheet>> m_swcvToFSS = new HashMap<Short, Collection<AFontStyleSheet>>();
	/** default font stylesheet of current context */
	private AFontStyleSheet m_defaultFont = null;

	/**
	 * Construct a new font manager for the specified context.
	 * 
	 * @param context
	 *            the designer context to manage the fonts for
	 */
	public AFontManager(ADesignerContext context)
	{
		// The cache starts empty; fonts are loaded per swcv on first request.
		m_context = context;
		m_defaultFont = null;
	}

	/**
	 * Add the specified font to the given font collection.
	 * 
	 * @param fonts
	 *            the collection of fonts to add the font to
	 * @param aFont
	 *            the font to add
	 */
	private void addFont(Collection<AFontStyleSheet> fonts, AFontStyleSheet aFont)
	{
		fonts.add(aFont);
		// Only one default is kept across all swcvs, so the last default stylesheet added wins.
		if (aFont.isDefaultStyleSheet())
			m_defaultFont = aFont;
	}

	/**
	 * Returns the font specified by <code>guid</code> and <code>swcv</code>.
	 * 
	 * @param guid
	 *            the GUID of the font stylesheet
	 * @param swcv
	 *            the swcv the font can be used in
	 * @return the font specified by <code>guid</code> and <code>swcv</code>, null if no such font exists
	 */
	public AFontStyleSheet getFont(IGUID guid, short swcv)
	{
		Collection<AFontStyleSheet> fonts = getFonts(swcv);
		for (AFontStyleSheet aFont : fonts)
		{
			// This loads and caches the fonts of this swcv if they are not cached yet, so it may
			// query the server.
			if (aFont.getGUID().equals(guid))
				return aFont;
		}
		return null;
	}

	/**
	 * @param id
	 *            the action object id specifying the guid and swcv of the font stylesheet
	 * @return the font specified by guid and swcv of <code>id</code>, null if no such font exists
	 */
	public AFontStyleSheet getFont(VActionObjectId id)
	{
		// determine used swcv by getting swcv from aoid
		VNodeId nodeId = (VNodeId) id;
		// The swcv comes from the object id, so the id must be a VNodeId or the cast throws.
		IOID oid = AConvertor.toAOID(nodeId.m_OID, AClientRuntime.theInstance().getOIDFactory());
		Collection<AFontStyleSheet> swcFonts = this.getFonts(oid.getSwcv());
		for (AFontStyleSheet font : swcFonts)
		{
			if (font.getID().equals(id))
			{
				return font;
			}
		}
		return null;
	}

	/**
	 * Returns an array of fonts that may be used in the given swcv.
	 * 
	 * @param oid
	 *            define which swc will be used
	 * @return an array of fonts valid for <code>swcv</code>
	 */
	public AFontStyleSheet[] getFontStyleSheets(IOID oid)
	{
		// A null oid is treated as swcv 0.
		final short swcv = oid == null ? (short) 0 : oid.getSwcv();
		Collection<AFontStyleSheet> fonts = getFonts(swcv);
		AFontStyleSheet[] returnFonts = new AFontStyleSheet[fonts.size()];
		fonts.toArray(returnFonts);
		return returnFonts;
	}

	/**
	 * @return the default font style sheet of this font manager
	 */
	public AFontStyleSheet getDefaultFSS()
	{
		// The result is discarded. Loading the default swcv is what sets m_defaultFont through
		// addFont, and the assert only checks that one was found.
		getFonts(AXIHelper.getDefaultSWCV());
		ADebug.Assert(m_defaultFont != null);
		return m_defaultFont;
	}

	/**
	 * clear this font manager entirely
	 */
	public void clear()
	{
		// The next request reloads from the server, because both the local cache and the pool's
		// font information are gone.
		m_swcvToFSS.clear();
		m_defaultFont = null;
		//clear global reference
		ADesignerContext context = getContext();
		context.getDesignerComponent().getArisObjectPool().removeAllFontInformation(context);
	}

	/**
	 * @return all stylesheets of this manager
	 */
	public IGarbageCollectableObject[] getGCRootObjects()
	{
		Set<AFontStyleSheet> roots = new HashSet<AFontStyleSheet>();
		// A HashSet so that a stylesheet cached under several swcvs is reported only once.
		for (Map.Entry<Short, Collection<AFontStyleSheet>> me : m_swcvToFSS.entrySet())
		{
			roots.addAll(me.getValue());
		}
		IGarbageCollectableObject[] roots_back = new IGarbageCollectableObject[roots.size()];
		roots.toArray(roots_back);
		return roots_back;
	}

	/**
	 * @return the designer context of this manager
	 */
	public ADesignerContext getContext()
	{
		return m_context;
	}

	/**
	 * Reload and update fonts valid for the given <code>swcv</code>.
	 * 
	 * @param swcv
	 *            the swcv to load the fonts for
	 */
	public void updateFonts(short swcv)
	{
		// Normalize first so the key removed is the same one getFonts uses.
		swcv = normalizeSWVC(swcv);
		// remove cached fonts, they will be reloaded
		m_swcvToFSS.remove(swcv);
		getFonts(swcv);
	}

	/**
	 * Load fonts valid for swcv
	 * 
	 * @param swcv
	 *            the swcv to load the fonts for
	 * @return a collection of fonts valid for <code>swcv</code>
	 */
	private Collection<AFontStyleSheet> getFonts(short swcv)
	{
		final ADesignerContext context = getContext();
		final ADesignerComponent component = context.getDesignerComponent();
		// Outside XI every swcv maps to 0, so all requests share one cache entry.
		swcv = normalizeSWVC(swcv);
		Short swcv_l = new Short(swcv);
		Collection<AFontStyleSheet> fonts = m_swcvToFSS.get(swcv_l);
		if (fonts != null)
			return fonts;

		fonts = new HashSet<AFontStyleSheet>();
		// The set is cached before it is filled. A nested getFonts for the same swcv during
		// loading then gets this set instead of loading again.
		m_swcvToFSS.put(swcv_l, fonts);

		VActionObject[] ao;
		boolean loaded = false;
		try
		{
			ao = getFontInformation(swcv, context, component);
			loaded = true;
		}
		finally
		{
			// an unfilled set must not stay cached, so the next request loads again
			if (!loaded)
				m_swcvToFSS.remove(swcv_l);
		}
		// Model items must exist before getArisObject below can look them up by node id.
		AActionObjectConverter.createModelItems(ao, context);
		for (int i = 0; i < ao.length; ++i)
		{
			VActionObject obj = ao[i];
			if (obj instanceof VFontStyleSheetActionObject)
			{
				//retrieve object since it might already exist for this swv version
				AFontStyleSheet font = (AFontStyleSheet) component.getArisObject(context.createNodeId(obj));
				addFont(fonts, font);
			}
		}
		// The pool is told only after the set holds all fonts of this swcv.
		component.getArisObjectPool().updateFonts(this);
		AAttrDefObject[] attrDefObjects = fonts.toArray(new AAttrDefObject[fonts.size()]);
		// load attributes of fonts in the db language
		AAttrDefObject.loadAttributes(attrDefObjects, new IAELanguage[] { m_context.getDbLanguage() });
		return fonts;
	}

	/**
	 * @return 0 if not running under XI, otherwise <code>swcv</code>
	 */
	private short normalizeSWVC(short swcv)
	{
		final ADesignerContext context = getContext();
		if (!context.getDesignerComponent().runningUnderXI())
			swcv = 0;
		return swcv;
	}

	/**
	 * @param swcv
	 * @param context
	 * @param component
	 * @return font information for the given <code>swcv</code>
	 */
	private VActionObject[] getFontInformation(short swcv, final ADesignerContext context, final ADesignerComponent component)
	{
		VActionObject[] ao = new VActionObject[0];
		ICommandController commandController = component.getContainer().getCommandController();
		VSwcVersionInfo defaultSwc_vi = null;
		try
		{
			//works for xia
			if (swcv != AFontManager.UNDEFINED_SWCV)
				defaultSwc_vi = commandController.beginSWCConcerningAction(swcv);

			ao = context.getFontInformation();
		}
		finally
		{
			// The end call runs even if no begin was made or the fetch threw. The swc that was
			// active before, if begin returned one, is started again afterwards.
			commandController.endSWCConcerningAction();

			//restore swc
			if (defaultSwc_vi != null)
				commandController.beginSWCConcerningAction(defaultSwc_vi.m_VersionNr, defaultSwc_vi.m_Type, defaultSwc_vi.m_Edit);
		}
		return ao;
	}
}
