/*
 * Builds toggle buttons for toolbar items. initButton sets the icon, disabled icon and tooltip for
 * the toolbar style, and, in the small-icons-with-text style with a document, an HTML caption
 * whose lines are shortened to fit. The enabled state is computed rather than taken as given: a
 * button is enabled only when asked to be, its item is present and enabled, the toolbar allows it
 * and it isn't forced off.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.framework.gui.AToggleToolBarButton;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.SwingConstants;

public class ToolBarButton extends AToggleToolBarButton implements IDisposable
{

    /**
     * Cleared by dispose, after which getEnabledValue keeps the button disabled.
     */
    private IToolBarItem        m_toolBarItem;
    
    private ToolBar             m_toolBar;
    
    private DesignerDocument    m_designerDocument;

    private static final int MAX_LINE_LEN = 50;
    
    private boolean m_forceDisabled;
    
    public ToolBarButton(ToolBar toolBar, DesignerDocument designerDocument, IToolBarItem toolBarItem, boolean isAnimation)
    {
        // Starts with the icon at its default size; initButton replaces it with one sized for the
        // toolbar style.
        super(toolBarItem.getMetaInfo().getIcon(null));

        ADebug.Assert(toolBar != null, "Parameter \"toolBar\" darf nicht null sein!");
        ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");

        m_toolBar       = toolBar;
        m_designerDocument      = designerDocument;
        m_toolBarItem = toolBarItem;
        m_forceDisabled = false;

        initButton(designerDocument, this, toolBarItem, toolBar.getToolBarHandler().getToolBarStyle(designerDocument, DefaultValues.TOOLBAR_STYLE));
        
        setEnabled(true);
    }
    
    public void dispose()
    {
        m_toolBarItem           = null;
        setText(null);
    }

    /**
     * Static so any AbstractButton can be set up the same way; a null document suppresses the
     * caption even in the text style.
     */
    static public final void initButton(DesignerDocument designerDocument, AbstractButton button, IToolBarItem aToolBarItem, ToolBarStyle toolBarStyle)
    {
        ADebug.Assert(button != null, "Parameter \"button\" darf nicht null sein!");
        ADebug.Assert(aToolBarItem != null, "Parameter \"toolBarItem\" darf nicht null sein!");
        
        Dimension dim = ToolBarButtonPanel.getIconDimension(toolBarStyle);
        button.setIcon(aToolBarItem.getMetaInfo().getIcon(dim));
        Icon disabledIcon = aToolBarItem.getMetaInfo().getDisabledIcon(dim);
        if(disabledIcon != null)
            button.setDisabledIcon(disabledIcon);


        button.setToolTipText(aToolBarItem.getMetaInfo().getTooltipText());
        adjustHorizontalAlignmentImpl(button, toolBarStyle);

        if (designerDocument != null && toolBarStyle == ToolBarStyle.SMALL_ICONS_WITH_TEXT)
            setText(button, aToolBarItem);

        button.setFocusPainted(false);
    }

    public final void adjustHorizontalAlignment(ToolBarStyle toolBarStyle)
    {
        adjustHorizontalAlignmentImpl(this, toolBarStyle);
    }
    
    private static void adjustHorizontalAlignmentImpl(AbstractButton button, ToolBarStyle toolBarStyle)
    {
       if(toolBarStyle == ToolBarStyle.SMALL_ICONS_WITH_TEXT)
         button.setHorizontalAlignment(SwingConstants.LEFT);
       else 
         button.setHorizontalAlignment(SwingConstants.CENTER);
    }
        
    /**
     * Does nothing for null or empty text. A line is shortened when it is wider in pixels than the
     * button for customize-dialog buttons, or longer than 50 characters otherwise. The lines are
     * then joined with paragraph tags into small, centered HTML.
     */
    public static final void setText(AbstractButton button, IToolBarItem toolBarItem)
    {
        final String text = toolBarItem.getMetaInfo().getText();

        if (text == null)
            return;

        if (text.equals(""))
            return;

        String[] lines;

        lines = ATextHelper.splitIntoLines(text);

        if (button instanceof ToolBar.IToolBarCustomizeDialogButton)
        {
           int buttWidth = button.getSize().width;
           
           for (int i = 0; i < lines.length; i++)
           {
              if (buttWidth  < ATextHelper.getBounds(lines[i],button.getFont()).width)
                  lines[i] = limitLine(lines[i]);
           }           
        }
        else {  
            for (int i = 0; i< lines.length; i++)
            {
                if (MAX_LINE_LEN < lines[i].length())
                   lines[i] = limitLine(lines[i]);
            }
        }

        String newTextToSet = lines[0];
        
        for (int i = 1; i < lines.length; i++)
        {
            newTextToSet += "<p>" + lines[i];
        }

        button.setText("<html><center><small><font face=SansSerif>" + newTextToSet + "</font></small></center></html>");

        button.setVerticalTextPosition(SwingConstants.BOTTOM);

        button.setHorizontalTextPosition(SwingConstants.RIGHT);
    }
    
    /**
     * A 60-character line becomes 46 characters plus an ellipsis, 49 in all. A line ending in » is
     * cut to 45 and keeps the mark after the ellipsis, also 49, within the 50-character limit.
     */
    private static String limitLine(String line)
    {
       if (line.endsWith("»"))
          return line.substring(0,Math.min(45, line.length())) + "...»";
       
       return line.substring(0,Math.min(46, line.length())) + "...";
        
    }

    public final IToolBarItem getToolBarItem()
    {
        return m_toolBarItem;
    }

    public final void setSelected(boolean selected)
    {
        if(isSelected() != selected)
            super.setSelected(selected);
    }

    public final void setEnabled(boolean aEnableButton)
    {
        super.setEnabled(getEnabledValue(aEnableButton));
    }

    /**
     * A requested true still yields false when the item was cleared by dispose, the item is
     * disabled, the toolbar refuses, or the force flag is set.
     */
    protected boolean getEnabledValue(boolean enabled)
    {
        boolean isButtonEnabled = false;
        if( enabled && getToolBarItem() != null)
        {
            boolean isActionEnabled = getToolBarItem().isEnabled();
            isButtonEnabled = isActionEnabled;
        }

        // the tool bar is only asked if the button itself would be enabled
        return isButtonEnabled && m_toolBar.canBeEnabled() && !m_forceDisabled;
    }

    public final boolean isRequestFocusEnabled()
    {
        return false;
    }

    /**
     * Re-runs the current state through getEnabledValue: setting the flag disables the button at
     * once, while clearing it leaves a disabled button disabled until the next setEnabled(true).
     */
    public void setForceDisabled(boolean forceDisabled)
    {
        m_forceDisabled = forceDisabled;
        setEnabled(isEnabled());
    }
    
}
