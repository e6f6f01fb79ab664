/*
 * Caches font style sheets per software component version and loads a version's set the first time
 * getFonts is asked for it. Loading switches the command controller to that version, fetches the
 * action objects, creates model items, registers the sheets and loads their attributes in the
 * database language. When the component is not running under XI, every version is normalized to 0,
 * so all lookups share one cache entry. The default sheet is recorded while any version loads, so
 * getDefaultFSS first loads the default version. clear empties the cache and the pool's font
 * information, and updateFonts drops one version and reloads it.
 */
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

public class AFontManager {

    /**
     * With this version, getFontInformation fetches fonts without switching the controller to a
     * version.
     */
    private static final short UNDEFINED_SWCV = -2;

	private final ADesignerContext m_context;
	/**
	 * Keys are normalized versions, so outside XI there is only the key 0.
	 */
	private Map<Short, Collection<AFontStyleSheet>> m_swcvToFSS = new HashMap<Short, Collection<AFontStyleSheet>>();
		
	private AFontStyleSheet m_defaultFont = null;


	public AFontManager( ADesignerContext context )
	{
		m_context = context;
		m_defaultFont = null;
	}

	/**
	 * m_defaultFont is set as a side effect of loading any version; the last default sheet loaded
	 * wins.
	 */
	private void addFont(Collection<AFontStyleSheet> fonts, AFontStyleSheet font) { 
		fonts.add(font);
		if(font.isDefaultStyleSheet())
			m_defaultFont = font;
	}
	
	public AFontStyleSheet getFont(IGUID guid, short swcv)
	{
		for(AFontStyleSheet font : getFonts(swcv))
		{
			// Searches the given version's set by GUID, loading that set first if it is not
			// cached.
			if(((Object) font.getGUID()).equals(guid))
				return font;
		}
			
		return null;
	}

	public AFontStyleSheet getFont(VActionObjectId fssId)
	{
		if (fssId == null)
		{
			return null;
		}

		// fssId must be a VNodeId, because the version to search is taken from its OID.
		VNodeId nodeId = (VNodeId) fssId;
		IOID oid = AConvertor.toAOID(nodeId.m_OID, AClientRuntime.theInstance().getOIDFactory());
		
		for(AFontStyleSheet font : getFonts(oid.getSwcv()))
		{
			if(((Object) font.getID()).equals(fssId))
				return font;
		}
		return null;
	}

    public AFontStyleSheet[] getFontStyleSheets(IOID oid)
	{
	    // A null OID means version 0.
	    short swcv = oid == null ? 0 : oid.getSwcv() ;
	    Collection<AFontStyleSheet> list = getFonts(swcv);
		AFontStyleSheet[] fonts = new AFontStyleSheet[list.size()];
		list.toArray(fonts);
		return fonts;
	}

	public AFontStyleSheet getDefaultFSS() 
	{
		short swcv = AXIHelper.getDefaultSWCV();
		// Called only to ensure the default version is loaded, which sets m_defaultFont.
		getFonts(swcv);
		ADebug.Assert(m_defaultFont != null);
		return m_defaultFont;
	}

	public void clear()
	{
		m_swcvToFSS.clear();
		m_defaultFont = null;
		final ADesignerContext context = getContext();
		context.getDesignerComponent().getArisObjectPool().removeAllFontInformation(context);
	}

	public IGarbageCollectableObject[] getGCRootObjects()
	{
		final Set<AFontStyleSheet> rootObjects = new HashSet<AFontStyleSheet>();
		// Collects every cached sheet; the set removes duplicates across versions.
		for(Map.Entry<Short, Collection<AFontStyleSheet>> swcvToFonts : m_swcvToFSS.entrySet())
			rootObjects.addAll(swcvToFonts.getValue());
		
		final IGarbageCollectableObject[] results = new IGarbageCollectableObject[rootObjects.size()];
		rootObjects.toArray(results);
		return results;
	}

	public ADesignerContext getContext()
	{
		return m_context;
	}
	
	public void updateFonts(short swcv) 
	{
    	swcv = normalizeSWVC(swcv);

		// Normalizing first makes the removed key match the cached one, and removing it forces
		// getFonts to load again.
		m_swcvToFSS.remove(swcv);
		getFonts(swcv);
	}

	private Collection<AFontStyleSheet> getFonts(short swcv)
	{
		ADesignerContext context = getContext();
		ADesignerComponent designerComponent = context.getDesignerComponent();

		swcv = normalizeSWVC(swcv);

		// Boxed as Short so the lookup matches the map's Short keys.
		Short swcvShort = new Short(swcv);
        Collection<AFontStyleSheet> fonts = m_swcvToFSS.get(swcvShort);
		
        if(fonts != null)
			return fonts;
		
		// The set is stored before loading, so a nested lookup of the same version during loading
		// gets this set instead of loading twice. If loading throws, the empty set is removed
		// again, so the next lookup loads again.
		fonts = new HashSet<AFontStyleSheet>();
		m_swcvToFSS.put(swcvShort, fonts);
		
		VActionObject[] vFonts;
		boolean loaded = false;
		try
		{
			vFonts = getFontInformation(swcv, context, designerComponent);
			loaded = true;
		}
		finally
		{
			if (!loaded)
				m_swcvToFSS.remove(swcvShort);
		}
		
		// Model items must exist before they are looked up below by node ID.
		AActionObjectConverter.createModelItems(vFonts, context);
		
		for(int i = 0; i < vFonts.length; ++i)
		{
			VActionObject aObj = vFonts[i];
			if(aObj instanceof VFontStyleSheetActionObject)
				addFont(fonts, (AFontStyleSheet) designerComponent.getArisObject(context.createNodeId(aObj)));
		}
		
		// The pool is updated only after the set is filled.
		designerComponent.getArisObjectPool().updateFonts(this);
		
		// Font language und database language immer aufeinander abbilden
		AAttrDefObject.loadAttributes( fonts.toArray(new AAttrDefObject[fonts.size()]), new IAELanguage[] { m_context.getDbLanguage() } );
		
		return fonts;
	}

	private short normalizeSWVC(short swcv) {
		short normalizedSwcv = swcv;
		// When not under XI, every version maps to 0.
		if (!getContext().getDesignerComponent().runningUnderXI())
			normalizedSwcv = 0;
		return normalizedSwcv;
	}

	private VActionObject[] getFontInformation(short swcv, ADesignerContext context,
			ADesignerComponent designerComponent) {
        VActionObject[] vFonts = new VActionObject[0];
		ICommandController cmController = designerComponent.getContainer().getCommandController();
		VSwcVersionInfo oldSWCInfo = null;
		try
		{
            if (swcv != UNDEFINED_SWCV) {
                oldSWCInfo = cmController.beginSWCConcerningAction(swcv);
            }

            vFonts = context.getFontInformation();

		}
		finally
		{
			// The end call runs in every case, including the undefined version, where no begin
			// call was made.
			cmController.endSWCConcerningAction();
			// The previous version context, when one was replaced, is restored after ending this
			// one.
			if (oldSWCInfo != null)
				cmController.beginSWCConcerningAction(oldSWCInfo.m_VersionNr, oldSWCInfo.m_Type, oldSWCInfo.m_Edit);
		}
		return vFonts;
	}
}
