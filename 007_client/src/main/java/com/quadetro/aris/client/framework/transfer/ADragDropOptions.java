package com.quadetro.aris.client.framework.transfer;

import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.Point;

/**
 * Container for transfer handler options.
 */
public final class ADragDropOptions {
    private Component m_component;
    private Point m_location;
    private int m_modifiers;
    private boolean m_isConsumed = false;
    private boolean m_altDown = false;    
    private boolean m_metaDown = false;
    private boolean m_shiftDown = false;
    /* See ADragDropOptions#isMove, ADragDropOptions#isCopy, ADragDropOptions#isLink */
    private boolean m_dropActionIsCopyAction;
    
    
    private boolean m_bAvoidPopup = false;
    public Component getComponent() {
        return m_component;
    }

    public void setComponent(Component p_component) {
        m_component = p_component;
    }

    /**
     * Set the new position of the drop location.
     */
    public void setLocation(Point p_value) {
        m_location = p_value;
    }

    /**
     * Set the new set of the keys used during the drop operation.
     */
    public void setModifiers(int p_value) {
        m_modifiers = p_value;
    }

    /**
     * Get the position of the drop location.
     */
    public Point getLocation() {
        return m_location;
    }
    public boolean isAltDown() {
    	return m_altDown;
    }
    public void setAltDown(boolean p_value){
    	this.m_altDown = p_value;
    }
    public void setMetaDown(boolean p_value){
    	this.m_metaDown = p_value;
    }
    /**
     * Returns true if the "Command" key is held down.
     */
    public boolean isMetaDown() {
    	//4 is the value for the META modifier.
    	if(OperatingSystemHelper.isMacOS()){
    		return m_metaDown;
    	}
        // Outside Mac OS the flag from setMetaDown is ignored, and only the modifier bits count.
        return (m_modifiers & 4) != 0;
    }

    /**
     * Returns true if the "Control" key is held down.
     */
    public boolean isControlDown() {
    	//2 is the value for the CTRL modifier; on Mac OS the meta key is used instead.
    	if(OperatingSystemHelper.isMacOS()){
    		// On Mac OS control and command are treated as the same key, so copy and link are
    		// chosen with the command key.
    		return isMetaDown();
    	}
        return (m_modifiers & 2) != 0;
    }
    /**
     * Sets whether the "Shift" key is held down.
     */
    public void setShiftDown(boolean p_value){
    	this.m_shiftDown = p_value;
    }

    /**
     * Returns true if the "Shift" key is held down.
     */
    public boolean isShiftDown() {
    	// On Mac OS only the flag from setShiftDown decides; elsewhere only bit 1 of the modifiers
    	// decides.
    	if(OperatingSystemHelper.isMacOS()){
    		return m_shiftDown;
    	}
        return (m_modifiers & 1) != 0;
    }

    /**
     * Return true if the left mouse button is used.
     */
    private boolean isLeftMouseButton() {
        // Used only by isPopup on Windows.
        return (m_modifiers & 16) != 0;
    }

    /**
     * Return true if the drop should open a context menu: on windows when not dropped with the left mouse button,
     * otherwise when shift is held down without control.
     */
    public boolean isPopup() {
    	// setAvoidPopup(true) suppresses the menu on every platform.
    	if(m_bAvoidPopup){
    		return false;
    	}
        if (OperatingSystemHelper.isWindows()) {
            // On Windows, any drop whose modifiers lack the left-button bit opens the menu,
            // whatever keys are held.
            return !isLeftMouseButton();
        }

        return isShiftDown() && !isControlDown();
    }

    /**
     * Return true if the drop is a copy: control without shift, or explicitly set as copy action.
     */
    public boolean isCopy() {
        // The copy flag overrides the keys. With it set, isMove is false even with no keys held,
        // and with control and shift held both isCopy and isLink are true.
        return (isControlDown() && !isShiftDown()) || m_dropActionIsCopyAction;
    }

    /**
     * Return true if the drop is a link: control and shift held down.
     */
    public boolean isLink() {
        return isControlDown() && isShiftDown();
    }

    /**
     * Return true if the drop is neither a copy nor a link.
     */
    public boolean isMove() {
        // This is the default when no keys are held and the copy flag is unset.
        return !isCopy() && !isLink();
    }

    /**
     * Set explicitly if the drag'n'drop is a copy action.
     */
    public void setCopyAction(boolean dropActionIsCopyAction) {
        m_dropActionIsCopyAction = dropActionIsCopyAction;
    }

    /**
     * Set that this is no popup drop.
     */
    public void setAvoidPopup(boolean p_bValue) {
        m_bAvoidPopup = p_bValue;
    }
    public boolean isConsumed() {
        return m_isConsumed;
    }
    public void setConsumed(boolean p_isConsumed) {
        m_isConsumed = p_isConsumed;
    }
}
