package com.quadetro.framework.balloonTip;

import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * A kind of balloon tip: its texts, the component it points at, and whether the user still wants
 * to see it.
 */
public interface IBalloonTipType {

	String getName();

	String getTitle();

	String getDescription();

	ABalloonTipKind getKind();

	/**
	 * @return true if the tip is to be shown now
	 */
	boolean mustShow();

	void setAlreadyShown(boolean shown);

	boolean isActivated();

	void setActivated(boolean activated);

	JComponent getComponent();

	void setComponent(JComponent component);

	ActionListener getBallonActionListener();

	void setBallonActionListener(ActionListener actionListener);

	AHorizontalAlignment getHorizontalAlignment();

	void setHorizontalAlignment(AHorizontalAlignment alignment);
}
