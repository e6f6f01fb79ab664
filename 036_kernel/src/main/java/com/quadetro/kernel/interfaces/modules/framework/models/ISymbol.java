package com.quadetro.kernel.interfaces.modules.framework.models;

import java.awt.event.ItemListener;

import javax.swing.Icon;
import javax.swing.event.ChangeListener;

/**
 * A symbol of a symbol bar.
 */
public interface ISymbol {

	String getText();

	Icon getIcon();

	Icon getSmallIcon();

	boolean isInUse();

	boolean isDeletable();

	boolean isEnabled();

	boolean isVisible();

	void setVisible(boolean visible);

	boolean isSelected();

	void setSelected(boolean selected);

	void addItemListener(ItemListener l);

	void removeItemListener(ItemListener l);

	void addChangeListener(ChangeListener l);

	void removeChangeListener(ChangeListener l);
}
