package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import java.util.Collection;

/**
 * A button with a menu of actions; the chosen item is shown on the button.
 */
public interface IActionChooser extends ISwingComponent {

	void addItem(Object item);

	void insertItemAt(Object item, int index);

	Object getItemAt(int index);

	int getItemCount();

	Collection<Object> getItems();

	void setItems(Collection<?> items);

	void removeItem(Object item);

	void removeItemAt(int index);

	void removeAllItems();

	int getSelectedIndex();

	void setSelectedIndex(int index);

	Object getSelectedItem();

	void setSelectedItem(Object item);
}
