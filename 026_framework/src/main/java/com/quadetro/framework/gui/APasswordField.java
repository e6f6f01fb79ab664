package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPasswordField;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JPasswordField;

/**
 * Implementiert das AnzeigeField für PasswordFelder.
 */
@SuppressWarnings("serial")
public class APasswordField extends JPasswordField implements IPasswordField
{
    /**
     * Ctor.
     */
    public APasswordField(String text)
    {
        // The initial text is stored in the password field's document; the background starts as
        // the look and feel sets it until updateUI, setEditable or setEnabled runs.
        super(text);
    }

    /**
     * Editierbar/nicht editierbar, mit passender Hintergrundfarbe
     */
    @Override
    public void setEditable(boolean b)
    {
        super.setEditable(b);
        // Whichever of setEditable and setEnabled runs last decides the background. For example,
        // setEditable(false) followed by setEnabled(true) leaves the field white while it stays
        // read-only.
        setBackground(b ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());
    }

    @Override
    public Component getAWTComponent()
    {
        return this;
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        setBackground(enabled ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());
    }

    /*
     * Hintergrundfarbe wird bei aktiven Feldern immer auf weiss und bei inaktiven auf gesperrt gesetzt. Die bei JAVA
     * LAF eingetragene Feldhintergrundfarbe ist grau und Javakonform (analog JTextField)
     */
    @Override
    public void updateUI()
    {
        super.updateUI();
        // super.updateUI installs the look-and-feel background, so the colour for the enabled
        // state is applied again after every look-and-feel change.
        setBackground(super.isEnabled() ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());
    }

    @Override
    public Container getAWTContainer()
    {
        return this;
    }

    @Override
    public JComponent getJComponent()
    {
        return this;
    }
}
