/*
 * Holds a font style sheet being edited as a sorted language array and a parallel array of nodes,
 * each keeping one language's font, locale and name. An AFSS wraps these same nodes so the sheet
 * can be passed on as an IFontStyleSheetInfo. One constructor builds a new sheet with one
 * blank-named node per language, another does the same and picks a start locale, and a third loads
 * an existing sheet limited to the languages it has nodes for. A selected index points into both
 * arrays, and the name and font accessors act on that node. isNameValid compares the selected name
 * against the other sheets in the selected locale.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.ATooltipHolder;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleNode;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Vector;

/**
 * Model of a font style sheet: one node per language with its font and name.
 */
public class AFontStyleSheetsModel {

    private AFSS m_afss;
	private AFSNode[] m_nodes;
	private IDbLanguageInfo[] m_languages;
	/**
	 * The same index is used for m_languages and m_nodes. It is never range-checked, so a bad
	 * value fails later as an ArrayIndexOutOfBoundsException.
	 */
	private int m_selectedLocaleIndex = 0;
	/**
	 * Read only by isNameValid.
	 */
	private IFontStyleSheetInfo[] m_allOtherFontStyleSheets;
	
	public AFontStyleSheetsModel(IDbLanguageInfo[] languages, IFontStyleSheetInfo[] allOtherFontStyleSheets, Locale defaultLocale){
		this(languages, allOtherFontStyleSheets);
		// The last language whose locale matches wins, and the index stays 0 if none matches.
		// defaultLocale must not be null because equals is called on it.
		for (int i=0; i<m_languages.length; ++i){
			if (defaultLocale.equals(m_languages[i].getLocale())){
				m_selectedLocaleIndex = i;
			}
		}		
	}

	public AFontStyleSheetsModel(IDbLanguageInfo[] languages, IFontStyleSheetInfo[] allOtherFontStyleSheets){
		
		// Arrays.sort reorders the caller's array in place and needs mutually comparable elements.
		// Sorting before the nodes are built keeps node i matched to language i.
		Arrays.sort(languages);
        
        m_languages = languages;
        
        m_allOtherFontStyleSheets = allOtherFontStyleSheets;
        
		m_nodes = new AFSNode[m_languages.length];
		for (int i =0; i<m_languages.length; ++i){
			// Each new node takes its language's font and locale, with an empty name and no id.
			m_nodes[i] = new AFSNode(m_languages[i]);
		}
		
		// A new sheet starts as not default and with a null id.
		m_afss = new AFSS(false, m_nodes, null);
		
	}
	
	/**
	 * Constructor for an existing font style sheet. Only the languages for which the
	 * font style sheet has nodes are taken from the given languages.
	 * 
	 * @param languages The languages to pick from
	 * @param aboutFontStyleSheet Information about the FontStyleSheet
	 * @param defaultLocale The Locale to start with in a dialog
	 * @param allOtherFontStyleSheets Used to determine whether a new name is valid
	 */
	public AFontStyleSheetsModel(IDbLanguageInfo[] languages, IFontStyleSheetInfo aboutFontStyleSheet, Locale defaultLocale, IFontStyleSheetInfo[] allOtherFontStyleSheets){
        // The sheet being edited is removed from the comparison set, so its own current names
        // never count as clashes.
        m_allOtherFontStyleSheets = removeActual(aboutFontStyleSheet, allOtherFontStyleSheets);

		IFontStyleNode[] fontStyleNodes = aboutFontStyleSheet.getAllFontStyleNodes();
		m_languages = getLanguagesFromFontStyleNodes(languages, fontStyleNodes);
		
		// The languages are sorted after filtering, so the nodes below are built in sorted order
		// too.
		Arrays.sort(m_languages);
		
        HashMap languageFSNodeMap = new HashMap();
        for (IFontStyleNode fontStyleNodeInfo : fontStyleNodes){
        	// Keyed by locale; if two nodes share a locale, the later one replaces the earlier.
        	languageFSNodeMap.put(fontStyleNodeInfo.getLocale(), new AFSNode(fontStyleNodeInfo));
        }
		
		m_nodes = new AFSNode[m_languages.length];
		for (int i=0; i<m_languages.length; ++i){
			Locale l = m_languages[i].getLocale();
            // Each lookup finds a node, because m_languages only holds languages whose locale
            // appears among the nodes.
            m_nodes[i] = (AFSNode)languageFSNodeMap.get(l);
            if (defaultLocale.equals(l)){
                m_selectedLocaleIndex = i;
            }
        }
		
		// Keeping the existing id lets AFSS.equals match this copy against the stored sheet.
		m_afss = new AFSS(aboutFontStyleSheet.isDefault(), m_nodes, aboutFontStyleSheet.getId());
	}

    /**
     * Keeps, in the order of allLanguages, each non-null language whose locale belongs to some
     * non-null node. Null entries in either array are skipped.
     */
    private static IDbLanguageInfo[] getLanguagesFromFontStyleNodes(IDbLanguageInfo[] allLanguages,
            IFontStyleNode[] fontStyleNodes) {
        Collection localesFromNodes = new ArrayList();
        for (IFontStyleNode fontStyleNode : fontStyleNodes) {
            if (null != fontStyleNode) {
                localesFromNodes.add(fontStyleNode.getLocale());
            }
        }
        Collection languagesFromLocales = new ArrayList();
        for (IDbLanguageInfo dbLang : allLanguages) {
            if (null != dbLang && localesFromNodes.contains(dbLang.getLocale())) {
                languagesFromLocales.add(dbLang);
            }
        }
        IDbLanguageInfo[] result = new IDbLanguageInfo[languagesFromLocales.size()];
        languagesFromLocales.toArray(result);
        return result;
    }
    
    private IFontStyleSheetInfo[] removeActual(IFontStyleSheetInfo aboutFontStyleSheet,
            IFontStyleSheetInfo[] allOtherFontStyleSheets) {
        // Removal relies on the infos' equals and hashCode. The returned order is whatever the
        // HashSet gives, and duplicate entries collapse to one.
        HashSet others = new HashSet(Arrays.asList(allOtherFontStyleSheets)); 
        others.remove(aboutFontStyleSheet);
        return (IFontStyleSheetInfo[]) others.toArray(new IFontStyleSheetInfo[others.size()]);
    }

	/**
	 * Checks whether the new name of a FontStyleSheet is valid, i.e. is not the name
     * of any other existing FontStyleSheet in the current locale.
     * The name must not be empty.
	 * @return Whether the new name if valid
	 */
	public boolean isNameValid(){
        String selectedName = getSelectedName();
        // For example, a name of three blanks trims to length 0 and is rejected.
        if (null == selectedName || selectedName.trim().length() == 0) {
            return false;
        } else {
            Locale l = m_nodes[m_selectedLocaleIndex].getLocale();
            for (IFontStyleSheetInfo other : m_allOtherFontStyleSheets) {
                IFontStyleNode fontStyle = other.getFontStyleNode(l);
                // An exact, case-sensitive match in the same locale makes the name invalid. Other
                // sheets without a node for that locale are skipped.
                if (null != fontStyle && fontStyle.getName().equals(selectedName)) {
                    return false;
                }
            }
            return true;
        }
	}
	
	
	/**
	 * Returns the live AFSS rather than a copy, so later edits through the model show up in it.
	 */
	public IFontStyleSheetInfo getAsFontStyleSheetInfo(){
		return m_afss;
	}

	public int getSelectedLocaleIndex(){
		return m_selectedLocaleIndex;
	}
	
	public void setSelectedLocaleIndex(int indx){
		m_selectedLocaleIndex = indx;
	}
	
	/**
	 * Returns the internal sorted array. The panel fills its combo from it, which keeps combo
	 * indices equal to node indices.
	 */
	public IDbLanguageInfo[] getLangNames(){
		return m_languages;
	}
	
	public boolean isDefault(){
	    return m_afss.isDefault();
	}
	
	public void setDefault(boolean isDefault){
		m_afss.setDefault(isDefault);
	}
	
	public AGraphicsFont getSelectedFont(){
		return m_nodes[m_selectedLocaleIndex].getGraphicsFont();
	}
	
	public void setSelectedFont(AGraphicsFont font){
		m_nodes[m_selectedLocaleIndex].setGraphicsFont(font);
	}
	
	/**
	 * Each Vector element must be an Integer within range of m_nodes, or the cast or array access
	 * throws.
	 */
	public void setSelectedFonts(Vector indices, AGraphicsFont font){
		for (int i=0; i<indices.size(); ++i){
			Integer indx = (Integer) indices.elementAt(i);
			m_nodes[indx.intValue()].setGraphicsFont(font);
		}
	}

	/**
	 * Resets the font of each node at the given indices to the font of its language.
	 */
	public void resetNodesToDefault(Vector indices){
		for (int i=0; i<indices.size(); ++i){
			Integer indx = (Integer) indices.elementAt(i);
			// Restores each listed node to its own language's font. This relies on m_languages[i]
			// and m_nodes[i] sharing a locale.
			m_nodes[indx.intValue()].setGraphicsFont(m_languages[indx.intValue()].getGraphicsFont());
		}
	}
	
	public String getSelectedName(){
		return m_nodes[m_selectedLocaleIndex].getName();
	}
    
    public String getSelectedNameAt(int i) {
        return m_nodes[i].getName();
    }
	
	public void setSelectedName(String name){
		m_nodes[m_selectedLocaleIndex].setName(name);
	}
	
	
	/**
	 * Implementation of interface IFontStyleNode, which stores basic information about a 
	 * font in a FontStyleSheet.
	 */
	private static class AFSNode extends ATooltipHolder implements IFontStyleNode{
		
		private AGraphicsFont m_graphicsFont;
		private Locale m_locale;
		private String m_name;
		private INodeId m_nodeId = null;
		
		/**
		 * Starts a node for a new sheet: the language's font and locale, an empty name and no id.
		 */
		public AFSNode(IDbLanguageInfo languageInfo){
			m_graphicsFont = languageInfo.getGraphicsFont();
			m_locale = languageInfo.getLocale();
			m_name = "";
		}
		
		/**
		 * Copies an existing node, including its id.
		 */
		public AFSNode(IFontStyleNode node){
			m_graphicsFont = node.getGraphicsFont();
			m_locale = node.getLocale();
			m_name = node.getName();
			m_nodeId = node.getFontStyleNodeId();
		}
		
		public INodeId getFontStyleNodeId(){
			return m_nodeId;
		}
		
		public AGraphicsFont getGraphicsFont() {
			return m_graphicsFont;
		}

		public Locale getLocale() {
			return m_locale;
		}

		public String getName() {
			return m_name;
		}

		public void setGraphicsFont(AGraphicsFont font) {
			m_graphicsFont = font;
		}

		public void setName(String name) {
			m_name = name;
		}
	}
	
	
	/**
	 * Exposes the model's own node array, so font and name changes made through the model are what
	 * callers of this info see.
	 */
	private static class AFSS implements IFontStyleSheetInfo{
		
		private AFSNode[] m_nodes;
		private boolean m_isDefault = false;
		private INodeId m_nodeId = null;
		
		public AFSS(boolean isDefault, AFSNode[] nodes, INodeId id){
			m_isDefault = isDefault; m_nodes = nodes; m_nodeId = id;
		}
		
		public IFontStyleNode[] getAllFontStyleNodes(){
			return m_nodes;
		}
		
        /**
         * A linear search that returns the first node with an equal locale, or null if there is
         * none.
         */
        public IFontStyleNode getFontStyleNode(Locale l) {
            for (AFSNode node : m_nodes) {
                if (node.getLocale().equals(l)) {
                    return node;
                }
            }
            return null;
        }

		public IGUID getGUID(){
			return null;
		}
		
		public INodeId getId(){
			return m_nodeId;
		}

        public String getIdentifier(){
            return "";
        }

		public boolean isDefault(){
			return m_isDefault;
		}

		public void setDefault(boolean isDefault) {
			m_isDefault = isDefault;
		}

		public void setDefaultLocale(Locale locale) {
			//do nothing here
		}
		
		@Override
		public boolean equals(Object other){
		    // Two sheets are equal when they are the same object or share a non-null id, so a new
		    // sheet with a null id equals only itself.
		    if (!(other instanceof AFSS)){
		        return false; 
		    }
			AFSS afss = (AFSS) other;
			return afss == this || (m_nodeId != null && m_nodeId.equals(afss.m_nodeId));
		}

		@Override
		public int hashCode(){
			// Matches equals: sheets with equal ids get the same hash, and every null-id sheet
			// hashes to 0.
			return m_nodeId == null ? 0 : m_nodeId.hashCode();
		}
		
	}
}
