/*
 * Shows a toolbar's name as a vertical button. The reported sizes swap width and height, and
 * painting rotates the graphics a quarter turn so the text runs top to bottom. The background uses
 * the look-and-feel select color while the toolbar is visible, otherwise white with a light gray
 * outline.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.swing.UIManager;

public final class ToolBarDisplayButton extends AButton
{
    private final Color     m_selectColor;

    private final ToolBar m_toolBar;

    /**
     * Built once as a 90-degree rotation; paintComponent adds a shift by the component width so
     * the rotated drawing lands inside the bounds.
     */
    private final AffineTransform   m_transformation;
    
    public ToolBarDisplayButton(final ToolBar toolBar)
    {
        super(toolBar.getToolBarHandler().getName());

        ADebug.Assert(toolBar != null, "Parameter \"toolBar\" darf nicht null sein.");

        m_toolBar = toolBar;

        m_transformation = new AffineTransform();
        m_transformation.setToIdentity();
        m_transformation.rotate(Math.toRadians(90));
           
        setMargin(new Insets(0,5,0,5));     
        
        m_selectColor = UIManager.getColor("Button.select");
    }
    
    public final ToolBar getToolBar()
    {
        return m_toolBar;
    }

    
    protected void paintComponent(Graphics g)
    {
        Graphics2D g2 = (Graphics2D) g;
        
        String text = getText();
        
        Rectangle2D textBound = g2.getFont().getStringBounds(text, g2.getFontRenderContext());
        
        AffineTransform oldTransformation = g2.getTransform();
        
        AffineTransform newTransformation = new AffineTransform();
        newTransformation.concatenate(m_transformation);
        newTransformation.translate(0,-getWidth());
        g2.transform(newTransformation);
        
        if(m_toolBar.getIsVisible())
        {
            g2.setColor(m_selectColor);
            // In rotated space the component's height is the drawing width and its width the
            // drawing height, hence the swapped arguments.
            g2.fillRoundRect(0,0, getHeight(),getWidth(), 2,2);
        }
        else
        {
            g2.setColor(Color.white);
            g2.fillRoundRect(0,0, getHeight(),getWidth(), 2,2);
            g2.setColor(Color.lightGray);
            g2.drawRoundRect(0,0, getHeight(),getWidth(), 2,2);
        }
        
        g2.setColor(new Color(0,0,0));
        // Centers the text along the length: a height of 100 and a text width of 40 start it at
        // 30; the text height serves as the baseline.
        g2.drawString(text, (int)((getHeight() - textBound.getWidth())/2), (int)textBound.getHeight());

        // Restoring the saved transform keeps later painting with this Graphics unrotated.
        g2.setTransform(oldTransformation);
    }

    public Dimension getPreferredSize()
    {
        Dimension orgSize = super.getPreferredSize();
        return new Dimension(orgSize.height, orgSize.width);
    }

    public Dimension getMinimumSize()
    {
        Dimension orgSize = super.getMinimumSize();
        return new Dimension(orgSize.height, orgSize.width);
    }
    
    
}
