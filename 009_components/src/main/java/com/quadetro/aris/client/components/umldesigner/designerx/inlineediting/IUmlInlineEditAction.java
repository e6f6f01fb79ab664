package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;

import javax.swing.KeyStroke;

/**
 * Schnittstelle f√ºr Inline-Edit - Aktionen.
 *
 */

public interface IUmlInlineEditAction {


    /**
     * Liefert den Text der IUMLInlineEditAction.
     * 
     * @return Text.
     */
    public String getText();

    /**
     * Liefert die Config f√ºr die ActionPresentation der IUMLInlineEditAction.
     * 
     * @return Config
     */

    public APopupActionConfig getActionConfig();


    /**
     * Liefert den KeyStroke der IUMLInlineEditAction.
     * 
     * @return KeyStroke
     */
    public KeyStroke getAccelerator();


    /**
     * Liefert <code>true</code>, wenn die Action eine Checkbox besitzt.
     * 
     * @return <code>true</code>, falls die Action eine Checkbox besitzt, andernfalls <code>false</code>.
     */
    public boolean hasCheckbox();


    /**
     * Liefert <code>true</code>, wenn die Action gecheckt / aktiviert werden kann.
     * 
     * @return <code>true</code>, falls die die Action aktiv ist, andernfalls <code>false</code>.
     */
    public boolean isChecked();


    /**
     * Liefert <code>true</code>, wenn die Action ausgef√ºhrt werden kann.
     * 
     * @return <code>true</code>, falls die die Action ausgef√ºhrt werden kann, andernfalls <code>false</code>.
     */
    public boolean canExecute();


    /**
     * F√ºhrt die Action aus.
     */
    public void execute();
}
