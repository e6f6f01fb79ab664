package com.quadetro.framework.balloonTip;

import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * a balloontip class with a name, title, description, 
 * kind, mode and a component
 * 
 */
public final class ABalloonTipType implements IBalloonTipType {

    private boolean activated;
    private boolean alreadyShown;
    
    private String name;
    private String title;
    private String description;

    private ABalloonTipKind kind;
    private ABalloonTipMode mode;
    private JComponent component;
    private ActionListener ballonActionListener;
    private ActionListener startOptionPageActionListener;
    
    /**
     * Stays LEFT unless setHorizontalAlignment is called before the ABalloonTip is created.
     */
    private AHorizontalAlignment alignment = AHorizontalAlignment.LEFT;

    /**
     * creates a new balloontip with a given name, title, description, kind, mode
     * 
     * @param name        the name of the balloontip
     * @param title       the title of the balloontip       
     * @param description the description of the balloontip
     * @param kind        the kind of the balloontip e.g. information
     * @param mode        the mode of the balloontip
     */
    public ABalloonTipType(final String name, final String title, final String description, final ABalloonTipKind kind, final ABalloonTipMode mode) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.kind = kind;
        this.mode = mode;
        alreadyShown = false;
        activated = true;
    }
    
    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public ABalloonTipKind getKind() {
        return kind;
    }

    /**
     * Always false when deactivated. Otherwise, ALWAYS shows every time and ONCE shows until
     * setAlreadyShown(true). Any other mode instance never shows. This method does not mark the
     * tip as shown; the caller must.
     */
    public boolean mustShow() {
        return isActivated() && (showAlways() || showOnceAndNotYetShown());
    }

    private boolean showAlways() {
        return mode == ABalloonTipMode.ALWAYS;
    }

    private boolean showOnceAndNotYetShown() {
        return (mode == ABalloonTipMode.ONCE && !alreadyShown);
    }
    
    public void setAlreadyShown( boolean shown) {
        this.alreadyShown = shown;
        
    }

    public boolean isActivated() {
        return activated;        
    }

    public void setActivated( boolean isActivated) {
        this.activated = isActivated;      
    }

    /**
     * Stays null until set. ABalloonTip reads it only at construction, so it must be set before
     * then.
     */
    public void setComponent(JComponent component) {
        this.component = component;
        
    }

    public JComponent getComponent() {
        return component;
        
    }

    /**
     * Stays null until set. ABalloonContent attaches it to the title and description when the
     * content is built.
     */
    public void setBallonActionListener(ActionListener actionListener) {
        this.ballonActionListener = actionListener;
    }
    
    public ActionListener getBallonActionListener() {
        return ballonActionListener;
    }

    public void setHorizontalAlignment(AHorizontalAlignment alignment) {
        this.alignment = alignment;
    }
    
    public AHorizontalAlignment getHorizontalAlignment() {
        return alignment;
    }
}
