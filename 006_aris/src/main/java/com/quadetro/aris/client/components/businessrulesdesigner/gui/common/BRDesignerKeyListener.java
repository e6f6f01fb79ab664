/*
 * Key listener that maps Ctrl+C, Ctrl+X and Ctrl+V to copy, cut and paste on one designer element,
 * each run only if the element reports that action enabled.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class BRDesignerKeyListener extends KeyAdapter {

	private ABRDesignerElement mElem;
	
	public BRDesignerKeyListener(ABRDesignerElement BRElement) {
		mElem = BRElement;
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		if (e.isControlDown()) {
			// Starts true so the C, X and V cases are consumed even when the action is disabled;
			// only the default case clears it, letting other Ctrl keys pass on.
			boolean keyConsumed = true;
			switch (e.getKeyCode()) {
			
			case KeyEvent.VK_C:
				if (mElem.isEnabledCopy()) {
					mElem.copy();
				}
				break;
				
			case KeyEvent.VK_X:
				if (mElem.isEnabledCut()) {
					mElem.cut();
				}
				break;
				
			case KeyEvent.VK_V:
				if (mElem.isEnabledPaste()) {
					mElem.paste();
				}
				break;
				
			default:
				keyConsumed = false;
			
			}
			
			// do not notify key listeners of managed components
			if (keyConsumed) {
				e.consume();
			}
			
		}		
	}	
	
}
