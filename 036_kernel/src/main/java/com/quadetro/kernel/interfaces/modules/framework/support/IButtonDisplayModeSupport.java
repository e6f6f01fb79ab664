package com.quadetro.kernel.interfaces.modules.framework.support;

/**
 * An element whose buttons can be shown with large or small icons, with or without text.
 */
public interface IButtonDisplayModeSupport {

	/**
	 * How the buttons of an element are shown.
	 */
	enum EButtonDisplayMode {
		LARGE_ICONS,
		LARGE_ICONS_WITH_TEXT,
		SMALL_ICONS,
		SMALL_ICONS_WITH_TEXT
	}

	EButtonDisplayMode getButtonDisplayMode();

	void setButtonDisplayMode(EButtonDisplayMode buttonDisplayMode);
}
