/*
 * Handles a database-language node in the admin explorer and builds its tooltip. Its handler-based
 * table cells are wired back to it, as in the font handler. The tooltip has four rows: the
 * language name, a "standard font" heading, and the family and style rows indented beneath it. A
 * tooltip already stored on the language info is returned directly, and a newly built one goes
 * through `setTooltipText`. Unlike the font handler, there are no null checks: the language info
 * and its graphics font must be non-null.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class ALanguageNodeHandler extends AAdministratorNodeHandler {

	IResourceBundle m_bundle;
	boolean isBO;
	IDbLanguageInfo m_langInfo;
	
	/**
	 * Two spaces are put before the family and style labels so they appear indented under the
	 * standard-font heading.
	 */
	static final String FILLER = "  ";
	
	String resFamily;
	String resStyle;
	String resStandardFont;
    String resBold;
    String resItalic;
    String resStrikeOut;
    String resUnderline;
    String resStandard;
	
	public ALanguageNodeHandler(boolean deletable, boolean moveable, boolean dragable,
			Icon icon, boolean copyable, boolean editable, boolean createAC, INodeId id,
			ITableCell[] tableCells, ADeleteExecutor deleter, IResourceBundle m_bundle, boolean isBO,
			IDbLanguageInfo m_langInfo) {
		super(deletable, moveable, dragable, icon, icon, copyable, editable, createAC, id, null,
				tableCells, deleter);
		
		this.m_langInfo = m_langInfo;
		this.m_bundle = m_bundle;
		this.isBO = isBO;
		
    	// Attaches this handler to each handler-based cell so the cell's tooltip comes from
    	// `getTooltipText`.
    	for (ITableCell langTableCell : tableCells) {
    		if ( langTableCell instanceof ANodeHandlerBasedTableCell ) {
    			( (ANodeHandlerBasedTableCell) langTableCell ).setHandler( this );
    		}
    	}
    	// Runs after `m_bundle` is set, because each label is read from it.
    	loadResourceStrings();
    }
	
	private void loadResourceStrings() {

		resStandardFont = getRes( "ID_TOOLTIP_LANGUAGE_STANDARDFONT.TTP" );
		resFamily = getRes( "ID_TOOLTIP_FONFTAMILY.TTP" ); 
		resStyle = getRes( "ID_TOOLTIP_FONTSTYLE.TTP" );
		resBold = getRes( "ID_TOOLTIP_FONTSTYLE_BOLD.TTP" );
		resItalic = getRes( "ID_TOOLTIP_FONTSTYLE_ITALIC.TTP" );
		resStrikeOut = getRes( "ID_TOOLTIP_FONTSTYLE_STRIKEOUT.TTP" );
		resUnderline = getRes( "ID_TOOLTIP_FONTSTYLE_UNDERLINE.TTP" );    		
		resStandard = getRes( "ID_TOOLTIP_FONTSTYLE_STANDARD.TTP" );
			
}
	
	
	public String getTooltipText() {
    	// A non-null stored tooltip is reused as is, so the build below runs only when none is
    	// stored.
    	String sToolTip = m_langInfo.getTooltipText();
    	if( sToolTip != null ) {
    		return sToolTip;
    	}

    	String sLangName = getLangName();
    	String sFamily = getFamily();
    	String sStyle = getStyle();
    	
		String[][] tooltipData =
			new String[][] { 
					    new String[] { sLangName }, 
					    new String[] { resStandardFont, "" }, 
					    new String[] { FILLER + resFamily, sFamily }, 
					    new String[] { FILLER + resStyle, sStyle } 
						};
		sToolTip = ATooltipHelper.createTooltip(tooltipData);
		// What is returned is the result of `setTooltipText`, not necessarily the string just
		// built.
		sToolTip = m_langInfo.setTooltipText(sToolTip);
		return sToolTip;
    }
    
    private String getRes( String key ) {
    	return m_bundle.getString( key );
    }
    
    private String getLangName(){
    	String lang = m_langInfo.getName();
    	
        return lang;
    }
    
    private String getFamily(){
    	AGraphicsFont font = m_langInfo.getGraphicsFont();
    	// Throws `NullPointerException` if the language info has no graphics font.
    	String fontName = font.getFontname();
    	return fontName;
    }

    private String getStyle() {
        StringBuffer sStyle = new StringBuffer();
        AGraphicsFont aGraphicsFont = m_langInfo.getGraphicsFont();
        
        // The flag labels are joined with no separator. For example, italic plus underline gives
        // resItalic then resUnderline; a font with no flags gets the standard label.
        if (aGraphicsFont.isBold()) {
            sStyle.append(resBold);
        }
        if (aGraphicsFont.isItalic()) {
            sStyle.append(resItalic);
        }
        if (aGraphicsFont.isStrikeOut()) {
            sStyle.append(resStrikeOut);
        }
        if (aGraphicsFont.isUnderline()) {
            sStyle.append(resUnderline);
        }
        if (sStyle.length() == 0) {
            sStyle.append(resStandard);
        }
        
        // Needs a non-empty buffer, which the standard-label fallback provides unless every label
        // string is empty.
        sStyle.setCharAt(0, Character.toUpperCase(sStyle.charAt(0)));
        return sStyle.toString();
    }
	
}
