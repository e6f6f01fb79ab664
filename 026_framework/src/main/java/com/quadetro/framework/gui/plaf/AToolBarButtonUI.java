/*
 * Toolbar button delegate shared by every button through one static instance. Installing it makes
 * the button transparent, borderless and rollover-enabled, and derives pressed, disabled and
 * rollover icons from its current icon. A shared property listener repeats that derivation
 * whenever the icon changes. On each update one rounded background is chosen, checking
 * pressed-and-armed first, then selected, then rollover, and paint then draws the content over it.
 * The only per-instance state is the border colour, recomputed from the look and feel on each
 * install.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalButtonUI;

public class AToolBarButtonUI extends MetalButtonUI
{
	private static final AToolBarButtonUI g_toolBarButtonUI = new AToolBarButtonUI();
	
	/**
	 * One stateless listener serves every button, because it reads the button from the event
	 * source.
	 */
	private static final PropertyChangeHandler g_propertyChangeHandler = new PropertyChangeHandler();
	
    /**
     * Rollover border colour shifted toward red, used as the outer frame of the pressed state.
     */
    private Color m_borderColor;

    public static ComponentUI createUI(JComponent c) {
    	return g_toolBarButtonUI;
	}

	public AToolBarButtonUI()
    {
        initColors();
    }

    private void initColors()
    {
        Color rolloverColor = ALookAndFeel.getButtonBorderRollover();

        // Red rises by 10 and blue falls by 20, clamped to 0..255: a rollover colour of (200, 220,
        // 240) gives (210, 220, 220), red 250 clamps to 255 and blue 10 clamps to 0.
        int red = Math.min(rolloverColor.getRed() + 10, 255);
        int green = rolloverColor.getGreen();
        int blue = Math.max(rolloverColor.getBlue() - 20, 0);

        m_borderColor = new Color(red, green, blue);
    }

    @Override
    public void installDefaults(AbstractButton b)
    {
        super.installDefaults(b);
        // Colours are derived again on each install, so a changed look-and-feel palette reaches
        // the shared instance.
        initColors();
        b.setBackground(ALookAndFeel.getToolbarBackgroundColor());
        b.setOpaque(false);
        b.setBorder(new EmptyBorder(3, 3, 3, 3));
        b.setBorderPainted(false);
        b.setContentAreaFilled(false);
        b.setRolloverEnabled(true);
        b.setFocusPainted(false);
        
        // Derived icons are only set when an icon already exists; later icon changes arrive
        // through the property listener.
        if(b.getIcon() != null)
        	createIcons(b, b.getIcon());
    }

    @Override
    protected void installListeners(AbstractButton b)
    {
        super.installListeners(b);
        b.addPropertyChangeListener(g_propertyChangeHandler);
    }

    @Override
    protected void uninstallListeners(AbstractButton b)
    {
        b.removePropertyChangeListener(g_propertyChangeHandler);
        super.uninstallListeners(b);
    }
    
    private static void createIcons(AbstractButton b, Icon base) {
    	
    	// A null icon, as from setIcon(null), returns without touching the derived icons.
    	if(base == null)
    		return;
    	
    	AIconHelper.AIconSet iconSet = AIconHelper.getIconSet(base);
    	b.setPressedIcon(iconSet.getPressed());
    	b.setDisabledIcon(iconSet.getDisabled());
    	b.setRolloverIcon(iconSet.getRollover());
    }
    
    private static class PropertyChangeHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			
			// Only the "icon" property triggers regeneration, with the new value as the base icon.
			if(evt.getPropertyName().equals("icon"))
				AToolBarButtonUI.createIcons((AbstractButton)evt.getSource(), (Icon)evt.getNewValue());
		}
    }

    @Override
    public void update(Graphics g, JComponent c)
    {
        AbstractButton button = (AbstractButton) c;
        ButtonModel model = button.getModel();

        // Pressed also needs armed, so dragging the pointer off a held button falls back to the
        // selected or rollover look.
        if (model.isPressed() && model.isArmed())
            paintPressedState(g, button);
        else if (model.isSelected())
            paintSelectedState(g, button);
         else if (model.isRollover())
            paintRolloverState(button, g);

        // super.update is not called, so no opaque fill happens; only the state background drawn
        // above lies under the content.
        paint(g, c);
    }

    protected void paintPressedState(Graphics g, AbstractButton button)
    {
        // An outer rounded fill in m_borderColor, then a fill one pixel smaller, leaves a
        // one-pixel frame; the three line pairs along the top and left edges give a stepped inner
        // shadow.
        paintBorder((Graphics2D) g, button);

        g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
        g.fillRoundRect(1, 1, button.getWidth() - 2, button.getHeight() - 2, 3, 3);

        g.setColor(ALookAndFeel.getInactiveControlTextColor());
        g.drawLine(2, 1, button.getWidth() - 3, 1);
        g.drawLine(1, 2, 1, button.getHeight() - 3);

        g.setColor(ALookAndFeel.getGroupBoxBorderColor());
        g.drawLine(2, 2, button.getWidth()  - 2, 2);
        g.drawLine(2, 2, 2, button.getHeight() - 2);
        
        g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
        g.drawLine(3, 3, button.getWidth()  - 2, 3);
        g.drawLine(3, 3, 3, button.getHeight() - 2);
    }
    
    private void paintBorder(Graphics2D g2d, JComponent component)
    {
        g2d.setColor(m_borderColor);
        g2d.fillRoundRect(0, 0, component.getWidth(), component.getHeight(), 3, 3);
    }

    /**
     * Two rounded fills, the second inset by one pixel, leave a one-pixel outline in the control
     * border colour around a white face.
     */
    protected void paintSelectedState(Graphics g, AbstractButton button)
    {
        g.setColor(ALookAndFeel.getControlBorderColor());
        g.fillRoundRect(0, 0, button.getWidth(), button.getHeight(), 3, 3);

        g.setColor(ALookAndFeel.getWhite());
        g.fillRoundRect(1, 1, button.getWidth() - 2, button.getHeight() - 2, 3, 3);
    }

    /**
     * Same outline-then-inset layout as the selected state, but the face is a vertical gradient
     * from white at y=1 to the tree selection colour at y=height-1.
     */
    protected void paintRolloverState(AbstractButton button, Graphics g)
    {
        g.setColor(ALookAndFeel.getInactiveControlTextColor());
        g.fillRoundRect(0, 0, button.getWidth(), button.getHeight(), 3, 3);

        GradientPaint backgroundPaint = createGradient(button.getWidth() / 2, 1, button.getWidth() / 2, button.getHeight() - 1, ALookAndFeel.getWhite(), ALookAndFeel.getTreeSelectionBackgroundNotFocus());
        ((Graphics2D) g).setPaint(backgroundPaint);
        g.fillRoundRect(1, 1, button.getWidth() - 2, button.getHeight() - 2, 3, 3);
    }

    private static GradientPaint createGradient(int x1, int y1, int x2, int y2, Color topColor, Color bottomColor) 
    {
        // Non-cyclic, so points beyond either end keep that end's colour.
        return new GradientPaint(x1, y1, topColor, x2, y2, bottomColor, false);
    }
    
}
