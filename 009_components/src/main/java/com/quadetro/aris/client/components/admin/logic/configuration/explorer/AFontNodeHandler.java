/*
 * Handles a font-style node in the admin explorer. It holds the style sheet info and the font
 * style node, and registers itself with every `ANodeHandlerBasedTableCell`, so those cells get
 * their tooltip from here. The tooltip has three rows: the font name, the family, and the style.
 * Each uses localized labels that are loaded once in the constructor, with a resource fallback
 * when the style node or font is missing. A tooltip text already stored on the style node is
 * returned as is. Otherwise the built text is handed to the node through `setTooltipText`.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleNode;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class AFontNodeHandler extends AAdministratorNodeHandler {

    IResourceBundle m_bundle;
    boolean isBO;

    IFontStyleSheetInfo m_fss;
    IFontStyleNode m_fsn;

    String resFamily;
    String resStyle;
    String resBold;
    String resItalic;
    String resStrikeOut;
    String resUnderline;
    String resStandard;
    
    public AFontNodeHandler(boolean deletable, boolean moveable, boolean dragable,
            Icon icon, boolean copyable, boolean editable, boolean createAC, INodeId id,
            ITableCell[] tableCells, ADeleteExecutor deleter, IResourceBundle m_bundle, boolean isBO
          , IFontStyleSheetInfo m_fss, IFontStyleNode m_fsn ) {
        // The same icon is passed for both icon slots, and null for the slot after the id.
        super(deletable, moveable, dragable, icon, icon, copyable, editable, createAC, id, null,
                tableCells, deleter);

        this.m_fss = m_fss;
        this.m_fsn = m_fsn;
        this.m_bundle = m_bundle;
        this.isBO = isBO;

        // Links each handler-based cell back to this handler; other cell types keep their own
        // fixed tooltip.
        for (ITableCell fontTableCell : tableCells) {
            if ( fontTableCell instanceof ANodeHandlerBasedTableCell ) {
                ( (ANodeHandlerBasedTableCell) fontTableCell ).setHandler( this );
            }
        }
        
        // Must run after `m_bundle` is assigned, since `getRes` reads from it.
        loadResourceStrings();
    }

    
    public IFontStyleSheetInfo getFss( ) {
        return m_fss;
    }
    
    protected IFontStyleNode getFontStyleNode( ) {
        return m_fsn;
    }
    
    private void loadResourceStrings() {

        
            resFamily = getRes( "ID_TOOLTIP_FONFTAMILY.TTP" ); 
            resStyle = getRes( "ID_TOOLTIP_FONTSTYLE.TTP" );
            resBold = getRes( "ID_TOOLTIP_FONTSTYLE_BOLD.TTP" );
            resItalic = getRes( "ID_TOOLTIP_FONTSTYLE_ITALIC.TTP" );
            resStrikeOut = getRes( "ID_TOOLTIP_FONTSTYLE_STRIKEOUT.TTP" );
            resUnderline = getRes( "ID_TOOLTIP_FONTSTYLE_UNDERLINE.TTP" );   
            resStandard = getRes( "ID_TOOLTIP_FONTSTYLE_STANDARD.TTP" );
                
    }
    
    
    public String getTooltipText() {
        // A non-null tooltip stored on the style node short-circuits the whole build below.
        String sToolTip = null != getFontStyleNode() ? getFontStyleNode().getTooltipText() : null;
        if( sToolTip != null ) {
            return sToolTip;
        }

        String sFontName = getFontName();
        String sFamily = getFamily();
        String sStyle = getStyle();
        
        // Row 1 holds only the name; rows 2 and 3 pair a localized label with its value.
        String[][] tooltipData =
            new String[][] {
                        new String[] { sFontName },
                        new String[] { resFamily, sFamily },
                        new String[] { resStyle, sStyle } 
                        };
        sToolTip = ATooltipHelper.createTooltip(tooltipData);
        // With a style node, the caller gets the value returned by setTooltipText, not the locally built string.
        if( null != getFontStyleNode() ) {
            sToolTip = getFontStyleNode().setTooltipText(sToolTip);
        }
        return sToolTip;
    }
    
    private String getRes( String key ) {
        return m_bundle.getString( key );
    }
    
    private String getFontName(){
        if( null != getFontStyleNode() ){
            return getFontStyleNode().getName();
        }
        // With no style node, the generic name resource stands in for the font name.
        return getRes("ID_NAME.STR");
    }  
    
    private String getFamily(){
        // The family comes from the font only when the node, its graphics font and the font name
        // are all non-null; otherwise the generic name resource is used.
        if( null != getFontStyleNode() && 
            null != getFontStyleNode().getGraphicsFont() &&
            null != getFontStyleNode().getGraphicsFont().getFontname() ) {
            return getFontStyleNode().getGraphicsFont().getFontname();
        }
        return getRes("ID_NAME.STR");
    }
    
    private String getStyle() {
        StringBuffer sStyle = new StringBuffer();
        if( null != getFontStyleNode() && 
                null != getFontStyleNode().getGraphicsFont() ){
            
            AGraphicsFont aGraphicsFont = getFontStyleNode().getGraphicsFont();
            
            // The labels are appended with no separator. For example, a bold italic font yields
            // resBold followed directly by resItalic.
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
            // A font with no flags set gets the "standard" label, so the buffer is normally
            // non-empty before its first character is capitalized.
            if (sStyle.length() == 0) {
                sStyle.append(resStandard);
            }
            
            // `setCharAt` needs at least one character, which holds as long as the appended label
            // strings are not empty.
            sStyle.setCharAt(0, Character.toUpperCase(sStyle.charAt(0)));
            return sStyle.toString();
        }
        return getRes("ID_NAME.STR");
    }
    
}
