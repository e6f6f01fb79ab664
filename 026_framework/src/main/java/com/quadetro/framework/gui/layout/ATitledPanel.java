package com.quadetro.framework.gui.layout;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITitledPanel;

import javax.swing.BorderFactory;

/**
 * Standard-Panel mit Rahmen und Titel.
 * <br>
 */
public class ATitledPanel extends ALayoutablePanel implements ITitledPanel
{

    /**
     * Bildet ein Panel mit Rahmen und Titel.
     *
     * @param title Container-Titel
     */
    public ATitledPanel( String title )
    {
        super();
        // Any border set by the superclass constructor is replaced by this titled border.
        setBorder( BorderFactory.createTitledBorder( title ) );
    }
}
