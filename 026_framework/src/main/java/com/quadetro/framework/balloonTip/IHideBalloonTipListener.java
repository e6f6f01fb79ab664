package com.quadetro.framework.balloonTip;

import java.awt.event.ActionListener;

/**
 * The action behind "hide this tip": it switches off the balloon tip of the given type.
 */
public interface IHideBalloonTipListener extends ActionListener {

	void setBalloonTipType(IBalloonTipType type);
}
