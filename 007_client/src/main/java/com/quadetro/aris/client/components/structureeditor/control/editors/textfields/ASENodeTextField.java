/*
 * Node name field with spell checking, node key and mouse listeners, and a direct-editing caret;
 * it starts with write access.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors.textfields;

import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;

public class ASENodeTextField extends ASEBaseTextField
{
	public ASENodeTextField(ASEAbstractControlTable ct)
	{
		super(ct.getSpellCheckerControler());
		addKeyListener(new ASENodeKeyListener(ct, this));
		addMouseListener(new ASETextFieldMouseListener(this));
		// The key listener and selectAll cast the caret to ASEDirectEditingCaret, so it must be
		// installed here.
		this.setCaret(new ASEDirectEditingCaret());
		m_hasWriteAccess = true;
	}
}
