package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * A banner with a title and a subtitle.
 */
public interface IBannerPanel {
}
