/*
 * Wraps a configuration template and answers lookups by symbol type, connection type, locale and
 * font GUID. The constructor indexes the template's symbol and connection entries by type number
 * and converts the template GUID once. Font style sheets are created lazily. getFontStyle first
 * makes sure the template's fonts exist in the font manager for the model's SWVC, turning each
 * missing configured font into a style sheet info named for the database locale. It then looks up
 * the requested GUID and falls back to the default style sheet.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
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

public class ATemplate implements IDesignerTemplate {
	private final ADesignerContext m_context;
	/**
	 * Configured fonts, turned into style sheets on demand by createFonts.
	 */
	private final VConfFont[] m_Fonts;

	private VConfTemplate m_template;

	private IGUID m_guid;

	/**
	 * Symbol entries keyed by symbol type number; a later entry with the same number replaces an
	 * earlier one, and the same holds for m_cxns.
	 */
	private Hashtable<Integer, VConfTemplSymbol> m_symbols;

	private Hashtable<Integer, VConfTemplCxn> m_cxns;

    /**
     * SWVC values for which createFonts has already run, so each value is handled at most once per
     * template.
     */
    private Set<Integer> m_fontsCreated = new HashSet();

	/**
	 * Use this to create a new instance of this template.
	 */
	public ATemplate(ADesignerContext context, VConfTemplate conftemplate,
					 VConfFont[] fonts) {
		m_context = context;
		m_Fonts = fonts;
		m_template = conftemplate;
		IGUIDFactory guidfactory = AClientRuntime.theInstance()
				.getGUIDFactory();
		m_guid = AConvertor.toAGUID(m_template.m_Guid, guidfactory);

		m_symbols = new Hashtable(m_template.m_lstSymbol.length);
		for (int i = 0; i < m_template.m_lstSymbol.length; i++) {
			m_symbols.put(new Integer(m_template.m_lstSymbol[i].m_lSymTypeNum),
					m_template.m_lstSymbol[i]);
		}

		m_cxns = new Hashtable(m_template.m_lstCxn.length);
		for (int i = 0; i < m_template.m_lstCxn.length; i++) {
			m_cxns.put(new Integer(m_template.m_lstCxn[i].m_lCxnTypeNum),
					m_template.m_lstCxn[i]);
		}
	}

	public boolean isSpecialResetTemplate() {
		// Counts as the reset template when it has no symbol or connection entries and
		// getModelBGColor is negative.
		return m_cxns.isEmpty() && m_symbols.isEmpty()
				&& getModelBGColor() < 0;
	}

	public IGUID getGUID() {
		return m_guid;
	}

	/**
	 * Returns the background color of this template for model type 0, or -1
	 * if there is none.
	 */
	public int getModelBGColor() {
		// Uses the first entry for model type 0 and ignores entries for other model types.
		for (VConfTemplModel vModel : m_template.m_lstModel) {
			if (vModel.m_lModelTypeNum == 0) {
				return vModel.m_lBackgroundColor;
			}
		}
		return -1;
	}

	/**
	 * Returns the ConfTemplSymbol for the given SymTypeNum or null if no such
	 * exists.
	 */
	public IDesignerConfTemplSymbol getSymbolTemplate(int symTypeNum) {
		VConfTemplSymbol v = m_symbols.get(new Integer(
				symTypeNum));
		if (v == null) {
			return null;
		}
		// Wraps the raw entry in a new object on every call, so repeated calls return distinct
		// wrappers.
		return new AConfTemplSymbol(v);
	}

	/**
	 * Returns the ConfTemplCxn for the given CxnTypeNum or null if no such
	 * exists.
	 */
	public IDesignerConfTemplCxn getCxnTemplate(int cxnTypeNum) {
		VConfTemplCxn v = m_cxns
				.get(new Integer(cxnTypeNum));
		if (v == null) {
			return null;
		}
		return new AConfTemplCxn(v);
	}

    public IDesignerFontStyleSheet getFontStyle(IGUID guid, IDesignerModel model) {
		AModel amodel = (AModel) model;
		
		// Fonts are created before the lookup so that the template's fonts are present for this
		// SWVC.
		createFonts(amodel.getContext(), amodel.getSWVC());
		AFontManager fontmgr = m_context.getFontManager();
		AFontStyleSheet stylesheet = fontmgr.getFont(guid, (short)amodel.getSWVC());
		if (stylesheet == null) {
			// An unknown GUID yields the default style sheet rather than null.
			return fontmgr.getDefaultFSS();
		}
		
		return stylesheet;
    }

    private void createFonts(ADesignerContext context, int SWVC) {
        // The SWVC is marked before the work starts, so a run that fails part-way is not retried
        // for that value.
        if (m_fontsCreated.contains(SWVC)) {
        	return;
        }
        m_fontsCreated.add(SWVC);
        
        boolean modified = false;
        int dbLocaleId = getLocaleId(context.getDbLanguageInfo());
        VLangInfo[] langInfo = context.getAvailableLanguages();
		IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
		
        Collection availableFonts = new ArrayList();
		for (int i = 0; i < m_Fonts.length; i++) {
			IGUID guid = AConvertor.toAGUID(m_Fonts[i].m_Guid, guidFactory);

			// Only fonts that the manager lacks for this SWVC are converted; when all of them
			// exist, nothing is created or updated.
			if (null == context.getFontManager().getFont(guid, (short) SWVC)) {
				modified = true;
				availableFonts.add(confFontToFSSInfo(m_Fonts[i], dbLocaleId,
						langInfo));
			}
		}
        
        if (modified) {
			context.createFont(availableFonts, SWVC);
		    context.getFontManager().updateFonts((short)SWVC);
	    }
    }

	private int getLocaleId(VLangInfo dbLangInfo) {	
		return dbLangInfo.m_localeId;
	}

    private VNodeId newDummyId() {
        try {
            return new VNodeIdImpl(AConvertor.toVSOID(AClientRuntime.theInstance().getOIDFactory()
                    .createOID(0, 0, 0, (short)-2)));
        }
        catch (AOIDCreationException ex) {
             ADebug.printStackTrace(ex);
             // Returns null after printing the stack trace when the OID factory throws.
             return null;
        }
    }

	/**
	 * Converts the confFont into a font style sheet info, named in the correct
	 * locale.
	 */
	private VFontStyleSheetInfo confFontToFSSInfo(VConfFont font, int dbLocaleId, VLangInfo[] langInfo) {		
        // One id serves as the style sheet's node id and as the parent id of every style node;
        // each style also gets a fresh id of its own.
        VNodeId dummynodeid = newDummyId();

        ArrayList styles = new ArrayList(font.m_Styles.length);
		for (int j = 0; j < font.m_Styles.length; j++) {
            VNodeId langNodeId = findLangId(font.m_Styles[j].m_lLocaleId, langInfo);
            // Styles whose locale matches no available language are dropped.
            if (langNodeId != null) {
            	styles.add(new VFontStyleNodeInfo(newDummyId(), dummynodeid, langNodeId, font.m_Styles[j].m_LogFont));
            }
		}

		String name = "";
		AClientRuntime rt = AClientRuntime.theInstance();
		IGetLanguage igl = (IGetLanguage)rt.getPluginManager().getPlugin(IGetLanguage.class);
		IGUIDFactory gf = rt.getGUIDFactory();
    
		// The first style in the database locale with a non-empty name sets the name and ends the
		// loop. Before that, a style in the font's original language sets the name with the
		// upper-case language code added, e.g. "Arial (DE)", which a later style may overwrite.
		// With no match the name stays empty.
		for (int j = 0; j < font.m_Styles.length; j++) {
			int ilocaleid = font.m_Styles[j].m_lLocaleId;
			if (dbLocaleId == ilocaleid
					&& font.m_Styles[j].m_sName != null
					&& font.m_Styles[j].m_sName.length() > 0) {
				name = font.m_Styles[j].m_sName;
				break;
			}
			
			// try to extract the original nice language
			AArisLanguage origLang = igl.getOriginalLanguageForGUID(
					AConvertor.toAGUID(font.m_Guid, gf), m_context);
			
			if (origLang != null) {
				Locale locale = origLang.getLocale();
				int originallocaleid = ALocaleConverter.getLocaleId(locale);
				
				if (ilocaleid == originallocaleid) {
					name = font.m_Styles[j].m_sName 
						+ " (" + locale.getLanguage().toUpperCase() + ")";
				}
			}
		}
		
        VFontStyleNodeInfo[] stylesArray = new VFontStyleNodeInfo[styles.size()];
        styles.toArray(stylesArray);
        
		return new VFontStyleSheetInfo(dummynodeid, name, false, stylesArray, font.m_Guid);
	}

    private VNodeId findLangId(int lLocaleId, VLangInfo[] langInfo) {
        // Returns the language node id of the first available language with that locale id, or
        // null.
        for (int i = 0; i < langInfo.length; i++) {
            int locale = getLocaleId(langInfo[i]);
            if (lLocaleId == locale) {
                return langInfo[i].m_langId;
            }
        }
        return null;
    }

	public String getName(IDesignerLanguage language) {
		AArisLanguage alang = (AArisLanguage) language;
		int lLocaleId = alang.getLocaleId();
		// Takes the name from the first info entry for the language's locale id; returns null when
		// none matches.
		for (VConfInfo conf : m_template.m_lstInfo) {
			if (conf.m_lLocaleId == lLocaleId) {
				return conf.m_sName;
			}
		}
		return null;
	}
}
