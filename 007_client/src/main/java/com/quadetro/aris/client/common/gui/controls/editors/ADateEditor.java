/*
 * Table cell editor that leaves all editing to DefaultCellEditor around a date text field built
 * from the given frame and resource bundle.
 */
package com.quadetro.aris.client.common.gui.controls.editors;

import com.quadetro.framework.gui.controls.ADateTextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

import javax.swing.DefaultCellEditor;

public class ADateEditor extends DefaultCellEditor {

	public ADateEditor(Frame frame, IResourceBundle resourceBundle) {
		super(new ADateTextField(frame, resourceBundle));
	}
}
