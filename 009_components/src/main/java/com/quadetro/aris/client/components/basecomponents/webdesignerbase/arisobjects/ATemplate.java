/*
 * Wraps a configuration template for the designer. The constructor indexes its symbol and
 * connection templates by type number, and each lookup returns a new wrapper. Font style sheets
 * are built lazily for each model version number: getFontStyle first calls createFonts, then
 * resolves the requested GUID and falls back to the default sheet. createFonts converts each
 * configured font that the font manager lacks into a VFontStyleSheetInfo, hands the batch to the
 * context and refreshes the manager. m_fontsCreated records which version numbers have been
 * processed, so this work runs at most once per version for this template.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFont;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplCxn;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Set;

public class ATemplate implements IDesignerTemplate
{
	private final ADesignerContext m_context;

	private VConfTemplate m_template;
	private IGUID m_guid;
	private Hashtable m_symbols;
	private Hashtable m_cxns;
	/**
	 * Configured fonts; they are converted only when a model version first asks for a style sheet.
	 */
	private final VConfFont[] m_Fonts;

	/**
	 * Model version numbers for which createFonts has already run on this template.
	 */
	private Set<Integer> m_fontsCreated = new HashSet<Integer>();

	public ATemplate(ADesignerContext context, VConfTemplate templ, VConfFont[] fonts)
	{
		m_context = context;
		m_Fonts = fonts;
		m_template = templ;
        IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
		m_guid = AConvertor.toAGUID(m_template.m_Guid, guidFactory);

		// Keyed by symbol type number. If two entries share a number, the later one in the array
		// replaces the earlier; connections below follow the same rule.
		m_symbols = new Hashtable(templ.m_lstSymbol.length);
		for (int i = 0; i < templ.m_lstSymbol.length; i++)
			m_symbols.put(new Integer(templ.m_lstSymbol[i].m_lSymTypeNum), templ.m_lstSymbol[i]);
		m_cxns = new Hashtable(templ.m_lstCxn.length);
		for (int i = 0; i < templ.m_lstCxn.length; i++)
			m_cxns.put(new Integer(templ.m_lstCxn[i].m_lCxnTypeNum), templ.m_lstCxn[i]);
	}

	/**
	 * True only when the template has no symbol templates and no connection templates and
	 * getModelBGColor is negative. A negative color includes the -1 returned when no model entry
	 * has type number 0.
	 */
	public boolean isSpecialResetTemplate()
	{
		return m_cxns.isEmpty() && m_symbols.isEmpty() && getModelBGColor() < 0;
	}


    // ------------------------------------------------------
    // IDesignerTemplate methods 
    // ------------------------------------------------------
	public IGUID getGUID()
    {
		return m_guid;
	}

	public int getModelBGColor()
    {
		// Returns the background color of the first model entry whose type number is 0, and -1
		// when there is none.
		for (VConfTemplModel m : m_template.m_lstModel)
			if (m.m_lModelTypeNum == 0)
				return m.m_lBackgroundColor;
		return -1;
	}

	public IDesignerConfTemplSymbol getSymbolTemplate(int symbolTypeNum)
    {
		VConfTemplSymbol symb = (VConfTemplSymbol)m_symbols.get(new Integer(symbolTypeNum));
		if (symb == null) return null;
		
		// A new wrapper is created on every call, so two lookups for the same type number return
		// distinct objects.
		return new AConfTemplSymbol(symb);
	}

	public IDesignerConfTemplCxn getCxnTemplate(int cxnTypeNum)
    {
		VConfTemplCxn cxn = (VConfTemplCxn)m_cxns.get(new Integer(cxnTypeNum));
		if (cxn == null) return null;

		return new AConfTemplCxn(cxn);
	}


	
	public IDesignerFontStyleSheet getFontStyle(IGUID fontGUID, IDesignerModel model)
    {
		// The cast requires an AModel; any other IDesignerModel implementation throws
		// ClassCastException here.
		AModel aModel = (AModel)model;
		// Fonts for this model's version must be registered in the font manager before the lookup
		// below can find them.
		createFonts(aModel.getContext(), aModel.getSWVC());

		AFontManager fontMgr = m_context.getFontManager();
		AFontStyleSheet fss = fontMgr.getFont(fontGUID, (short)aModel.getSWVC());
		// An unknown GUID yields the default style sheet instead of null.
		if (fss == null)
        {
			return fontMgr.getDefaultFSS();
		}

		return fss;
	}

	private void createFonts(ADesignerContext context, int swvc)
    {
		if (m_fontsCreated.contains(swvc))
        {
			// already created for this model version
			return;
		}
		// The version is marked before conversion runs, so any later call for the same version
		// returns at once.
		m_fontsCreated.add(swvc);
		
		boolean changed = false;

		int localeId = getLocaleId(context.getDbLanguageInfo());
	
		VLangInfo[] languages = context.getAvailableLanguages();

		IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
		Collection fontStyles = new ArrayList();

		for (int i=0; i< m_Fonts.length; i++)
        {
			// Convert from config data type to BO
			IGUID guid = AConvertor.toAGUID(m_Fonts[i].m_Guid, guidFactory);
			// This font object may already exist in the font manager
			AFontStyleSheet fss = context.getFontManager().getFont(guid, (short) swvc);
			// Only fonts the manager does not yet hold for this version are converted. If all are
			// present, nothing is sent to the context and the manager is not refreshed.
			if (null == fss)
            {
				changed = true;
				VFontStyleSheetInfo fssInfo = confFontToFSSInfo(m_Fonts[i], localeId, languages);
				fontStyles.add(fssInfo);
			}
		}
	
		if (changed)
        {
			// New sheets go to the context as one batch for this version, then the manager
			// refreshes its fonts for that same version.
			context.createFont(fontStyles, swvc);
			context.getFontManager().updateFonts((short)swvc);
		}
	}

	private int getLocaleId(VLangInfo languageInfo)
    {
		return languageInfo.m_localeId;
	}

	/**
	 * Builds a node id from a newly created OID. On AOIDCreationException the stack trace is
	 * printed and null is returned, so callers may receive null.
	 */
	private VNodeId newDummyId()
    {
		try
        {
            return new VNodeIdImpl(AConvertor.toVSOID(AClientRuntime.theInstance().getOIDFactory().createOID(0, 0, 0, ((short)-2))));
		}
		catch (AOIDCreationException e)
        {
			ADebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Each style whose locale matches an available language becomes a VFontStyleNodeInfo. Every
	 * node shares one mandant id, and each node gets its own separate id. The sheet name is then
	 * chosen from the styles.
	 */
	private VFontStyleSheetInfo confFontToFSSInfo(VConfFont font, int localeId, VLangInfo[] languages)
    {
		// dummy mandant NodeId
		VNodeId mandantId = newDummyId();
        
		ArrayList fontStyleNodeInfos = new ArrayList(font.m_Styles.length);

		for (int i=0; i<font.m_Styles.length; i++)
        {
			VNodeId languageId = findLangId(font.m_Styles[i].m_lLocaleId, languages);
			// Styles whose locale is not among the available languages are left out of the sheet.
			if (languageId != null)
            {
				VLogFont lf = font.m_Styles[i].m_LogFont;
				// The style color is written into the style's own VLogFont object, not a copy,
				// before that object is wrapped.
				lf.m_lColor = font.m_Styles[i].m_lColor;

				VFontStyleNodeInfo fontStyleNodeInfo = new VFontStyleNodeInfo(
					newDummyId(),		/* dummy nodeId, not needed */
					mandantId,
					languageId,
					lf);

				fontStyleNodeInfos.add(fontStyleNodeInfo);
			}
		}

		String sName = "";

		AClientRuntime clRuntime = AClientRuntime.theInstance();
		IGetLanguage getLanguagePlugin = AClientRuntime.getPlugin(IGetLanguage.class);
		IGUIDFactory guidFactory = clRuntime.getGUIDFactory();

		for (int i=0; i<font.m_Styles.length; i++)
        {
			int lId = font.m_Styles[i].m_lLocaleId;
			// A non-empty name in the database locale wins and ends the search.
			if (localeId == lId &&
				font.m_Styles[i].m_sName != null &&
				font.m_Styles[i].m_sName.length() > 0)
            {
				sName = font.m_Styles[i].m_sName;
				break;
			}
			AArisLanguage defLang = getLanguagePlugin
							.getOriginalLanguageForGUID(AConvertor.toAGUID(font.m_Guid, guidFactory),m_context);
			if (defLang != null)
			{
				Locale loc = defLang.getLocale();
				if (lId == ALocaleConverter.getLocaleId(loc))
				{
					// Example: a style named Title whose locale matches the original language,
					// with language code de, gives Title (DE). Later iterations may still
					// overwrite this name, and if nothing matches the name stays empty.
					sName = font.m_Styles[i].m_sName + " (" + loc.getLanguage().toUpperCase() + ")";
				}
			}
		}

        VFontStyleNodeInfo[] fsnInfos = new VFontStyleNodeInfo[fontStyleNodeInfos.size()];
        fontStyleNodeInfos.toArray(fsnInfos);
        VFontStyleSheetInfo fssInfo = new VFontStyleSheetInfo(
					mandantId,
					sName,
					false,
					fsnInfos,
                    font.m_Guid);

		return fssInfo;
	}

	/**
	 * Linear search that returns the language id of the first entry with the given locale id, or
	 * null when none matches.
	 */
	private VNodeId findLangId(int localeId, VLangInfo[] languages)
    {
		for (int i=0; i<languages.length; i++)
        {
			if (localeId == getLocaleId(languages[i]))
            {
				return languages[i].m_langId;
			}
		}
		return null;
	}

	public String getName(IDesignerLanguage lang)
    {
		// Casts lang to AArisLanguage and returns the name of the first info entry with that
		// locale id, or null when the template has no name in that language.
		int localeId = ((AArisLanguage)lang).getLocaleId();
		for (VConfInfo info : m_template.m_lstInfo)
			if(info.m_lLocaleId == localeId)
				return info.m_sName;

		return null;
	}
}
