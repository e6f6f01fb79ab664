package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Collection;

/**
 * A combo box of the GUI framework.
 */
public interface IComboBox extends ISwingComponent {

	void addItem(Object item);

	int getItemCount();

	Collection<Object> getItems();

	void setItems(Collection<?> items);

	int getSelectedIndex();

	void setSelectedIndex(int index);

	Object getSelectedItem();

	void setSelectedItem(Object item);

	void setEditable(boolean editable);

	void setEnableAutoCompletion(boolean enableAutoCompletion);

	void setEnableHistory(boolean enableHistory, int maxEntries);

	/**
	 * With the history enabled, moves the selected item to the head of the list.
	 */
	void addSelectedItemToHistory();

	void addActionListener(ActionListener l);

	void addItemListener(ItemListener l);
}
