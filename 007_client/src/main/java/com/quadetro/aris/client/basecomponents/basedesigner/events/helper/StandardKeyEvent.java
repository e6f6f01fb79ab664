/*
 * Holds a fixed set of keyboard shortcuts for the designer as constants. Each constant wraps one
 * KEY_PRESSED KeyEvent that KeyboardHelper.getKeyEvent builds from a modifier mask and a key code.
 * All constants are created in declaration order when the class is first loaded, so KeyboardHelper
 * and OperatingSystemHelper are called at that moment. An exception from them would fail class
 * initialisation with an ExceptionInInitializerError. Callers read the stored event through
 * getKeyEvent.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.events.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

/**
 * Hält Standard-KeyEvents, wie bspw. Einfügen oder Rückgängig machen.
 */
public final class StandardKeyEvent implements IEnumeration {
	
    /**
     * UNDO and REDO differ only in the key code, Z or Y. Both use the modifier mask returned by
     * OperatingSystemHelper.getInputEventCtrlMask rather than a fixed InputEvent constant.
     */
    public static final StandardKeyEvent UNDO = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_Z));
    public static final StandardKeyEvent REDO = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_Y));
    /**
     * A modifier value of 0 means the shortcut is the bare key with no modifier held.
     */
    public static final StandardKeyEvent DELETE = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_DELETE));
    
    public static final StandardKeyEvent DIRECT_EDIT = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_F2));

    public static final StandardKeyEvent SELECT_ALL = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_A));

    public static final StandardKeyEvent PRINT = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_P));
    /**
     * This uses the same F2 key as DIRECT_EDIT. The two shortcuts differ only in that this one
     * adds the ctrl mask.
     */
    public static final StandardKeyEvent PRINTPREVIEW = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_F2));

    /**
     * Two constants for the same action, one for the main keyboard row and one for the numeric
     * keypad, because these keys send different key codes.
     */
    public static final StandardKeyEvent ZOOMFACTOR_100 = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_0));
    public static final StandardKeyEvent ZOOMFACTOR_100_NUMPAD = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_NUMPAD0));
    
    /**
     * The plus key code is not fixed here but taken from KeyboardHelper.getKeyCodeForPlus.
     * ZOOMFACTOR_FIT reuses the same code with Shift added.
     */
    public static final StandardKeyEvent INC_ZOOMFACTOR = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyboardHelper.getKeyCodeForPlus()));
    public static final StandardKeyEvent INC_ZOOMFACTOR_NUMPAD = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_ADD));
    public static final StandardKeyEvent DEC_ZOOMFACTOR = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_MINUS));
    public static final StandardKeyEvent DEC_ZOOMFACTOR_NUMPAD = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_SUBTRACT));
    /**
     * The key code is the same as INC_ZOOMFACTOR, so the two shortcuts differ only in SHIFT_MASK.
     */
    public static final StandardKeyEvent ZOOMFACTOR_FIT = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.SHIFT_MASK, KeyboardHelper.getKeyCodeForPlus()));
    public static final StandardKeyEvent ZOOMFACTOR_FIT_NUMPAD = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_MULTIPLY));

    /**
     * Shift+F10 and the dedicated context-menu key are two separate constants that a handler can
     * check side by side.
     */
    public static final StandardKeyEvent CONTEXT_MENU = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.SHIFT_MASK, KeyEvent.VK_F10));
    
    public static final StandardKeyEvent CONTEXT_MENU_WIN = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_CONTEXT_MENU)); // Windows-Kontext-Menüs-Taste
    
    
    // rechter Pfeiltasten-Block
    
    public static final StandardKeyEvent MOVE_UP_SMALL  = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_UP));
    /**
     * In the MOVE group the step size in the name is tied to the modifier: the ctrl mask for
     * SMALL, SHIFT_MASK for MEDIUM and ALT_MASK for LARGE, over the same four arrow keys.
     */
    public static final StandardKeyEvent MOVE_DOWN_SMALL  = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_DOWN));
    public static final StandardKeyEvent MOVE_RIGHT_SMALL  = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_RIGHT));
    public static final StandardKeyEvent MOVE_LEFT_SMALL  = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_LEFT));
    
    public static final StandardKeyEvent MOVE_UP_MEDIUM  = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.SHIFT_MASK, KeyEvent.VK_UP));
    public static final StandardKeyEvent MOVE_DOWN_MEDIUM  = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.SHIFT_MASK, KeyEvent.VK_DOWN));
    public static final StandardKeyEvent MOVE_RIGHT_MEDIUM  = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.SHIFT_MASK, KeyEvent.VK_RIGHT));
    public static final StandardKeyEvent MOVE_LEFT_MEDIUM  = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.SHIFT_MASK, KeyEvent.VK_LEFT));

    public static final StandardKeyEvent MOVE_UP_LARGE  = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.ALT_MASK, KeyEvent.VK_UP));
    public static final StandardKeyEvent MOVE_DOWN_LARGE  = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.ALT_MASK, KeyEvent.VK_DOWN));
    public static final StandardKeyEvent MOVE_RIGHT_LARGE  = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.ALT_MASK, KeyEvent.VK_RIGHT));
    public static final StandardKeyEvent MOVE_LEFT_LARGE  = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.ALT_MASK, KeyEvent.VK_LEFT));

    /**
     * These three constants carry the same combination, Shift+F6. They remain distinct objects,
     * but a lookup by key code and modifiers matches all three.
     */
    public static final StandardKeyEvent OPEN_PRESENTATION = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.SHIFT_MASK, KeyEvent.VK_F6));
    public static final StandardKeyEvent OPEN_PRESENTATIONS = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.SHIFT_MASK, KeyEvent.VK_F6));
	public static final StandardKeyEvent OPEN_PANE = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, InputEvent.SHIFT_MASK, KeyEvent.VK_F6));
	
	/**
	 * The key codes D, C and V are all combined with the same ctrl mask.
	 */
	public static final StandardKeyEvent DUPLICATE_PRESENTATION = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_D));
	public static final StandardKeyEvent COPY_PRESENTATION = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_C));
	public static final StandardKeyEvent PASTE_PRESENTATION = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_V));
	
	public static final StandardKeyEvent SWITCH_FORWARDS = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask(), KeyEvent.VK_TAB));
    /**
     * The bitwise OR merges both modifiers into one mask. For example, if the ctrl mask is
     * CTRL_MASK (2), then OR-ing it with SHIFT_MASK (1) gives 3.
     */
    public static final StandardKeyEvent SWITCH_BACKWARDS = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, OperatingSystemHelper.getInputEventCtrlMask() | InputEvent.SHIFT_MASK, KeyEvent.VK_TAB));
	
    public static final StandardKeyEvent EASY_EDGE_DRAWING = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_F11));
    public static final StandardKeyEvent TOOLBAR_CUSTOMIZE = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_F12));
	/**
	 * This is plain F6 without a modifier, so it differs from the Shift+F6 constants above.
	 */
	public static final StandardKeyEvent PLACE_EDGE = new StandardKeyEvent(KeyboardHelper.getKeyEvent(KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_F6));

	
	/**
	 * The event is built once per constant and never replaced, because the field is final.
	 */
	private final KeyEvent m_keyEvent;

	/**
	 * Privater Konstruktor, damit nur die vordefinierten Konstanten existieren.
	 */
	private StandardKeyEvent(final KeyEvent keyEvent) {
		// The constructor is private, so no instances exist beyond the constants above. Since
		// equals is not overridden, constants compare by reference.
		m_keyEvent = keyEvent;
	}
	
	/**
	 * Liefert das zugehörige KeyEvent.
	 * 
	 * @return KeyEvent
	 */
	public final KeyEvent getKeyEvent() {
		// The same KeyEvent object is returned on every call, so all callers share one instance.
		return m_keyEvent;
	}
	
	/** {@inheritDoc} */
	@Override
	public final String toString() {
		// Delegates to the wrapped KeyEvent's own text representation.
		return getKeyEvent().toString();
	}
}
