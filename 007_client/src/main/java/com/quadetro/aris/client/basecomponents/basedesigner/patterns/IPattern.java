package com.quadetro.aris.client.basecomponents.basedesigner.patterns;

import java.awt.Dimension;

import javax.swing.Icon;

/**
 * A named group of pattern elements that can be shown with an icon.
 */
public interface IPattern {
    
    /**
     * 
     * @return a array of all elements
     */
    public PatternPresentation[] getPatternPresentations();

    public Icon getIcon( Dimension p_size, boolean isEnabled );

    public String getName();
    
    /**
     * Sets the name of the pattern
     * @param p_name
     */
    public void setName( String p_name );
}
