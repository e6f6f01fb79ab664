package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import javax.swing.SpinnerModel;
import javax.swing.event.ChangeListener;

/**
 * A spinner of the GUI framework, with the label that names it.
 */
public interface ISpinner extends ISwingComponent {

	ILabel getLabel();

	void setLabel(ILabel label);

	SpinnerModel getSpinnerModel();

	void setSpinnerModel(SpinnerModel model);

	Object getValue();

	void setValue(Object value);

	void addChangeListener(ChangeListener listener);
}
