package com.quadetro.aris.client.components.businessrulesdesigner.gui.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * listener class to enable the use of with keys (STRG+C, STRG+V, STRG+X, DEL)
 */
public class BRDesignerKeyListener extends KeyAdapter {

	private ABRDesignerElement mElem;

	/**
	 * 
	 * @param elem : the element for which the listener is added
	 */
	public BRDesignerKeyListener(ABRDesignerElement elem) {
		mElem = elem;
	}

	public void keyPressed(KeyEvent e) {
		// A handled key is consumed even when its action is currently disabled; other keys pass on
		// to later listeners.
		boolean bConsumed = true;
		// Ctrl is checked first, so Ctrl+Delete falls into the default case: it neither deletes
		// nor is consumed.
		if (e.isControlDown()) {
			// strg or ctrl + ...
			switch (e.getKeyCode()) {
			// Copy, paste and cut run only if the element reports them enabled.
			case KeyEvent.VK_C:
				//copy
				if (mElem.isEnabledCopy()) {
					mElem.copy();
				}
				break;
			case KeyEvent.VK_V:
				//paste
				if (mElem.isEnabledPaste()) {
					mElem.paste();
				}				
				break;
			case KeyEvent.VK_X:
				//cut
				if (mElem.isEnabledCut()) {
					mElem.cut();
				}				
				break;
			default:
				bConsumed = false;
				break;
			}
		} else if (mElem instanceof BRDesignerRulesheet
				&& KeyEvent.VK_DELETE == e.getKeyCode()) {
			// delete
			mElem.delete();
		} else {
			bConsumed = false;
		}

		if (bConsumed) {			
			e.consume();
		}
	}

}
