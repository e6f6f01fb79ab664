/*
 * Holds the diagram view's per-user colors and show-icon flags for active, failed and selected
 * activities, backed by the AGE section of the client registry. getInstance reads the six
 * properties with defaults and builds a new object on each call, so it is not a singleton. The
 * setters change only that copy, and store writes all six values back. Callers therefore read,
 * change and store through the same instance, as the option page does.
 */
package com.quadetro.aris.client.components.age.processadministration.view.diagram;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

import java.awt.Color;

/**
 * User configuration items for the diagram view
 */
public class ADiagramUserCfg {

    /**
     * One registry instance serves both getInstance and store, so both read and write the same
     * keys.
     */
    private static final ARegistry g_registry = ARegistry.getInstance();

    private Color m_activeColor;
    private Color m_failedColor;
    private Color m_selectedColor;

    private boolean m_activeShowIcon;
    private boolean m_failedShowIcon;
    private boolean m_selectedShowIcon;

    /**
     * Values are taken as given; store calls getRGB on each color, so all three must be non-null
     * before store is called.
     */
    public ADiagramUserCfg(Color p_activeColor, Color p_failedColor, Color p_selectedColor,
                           boolean p_activeShowIcon, boolean p_failedShowIcon, boolean p_selectedShowIcon) {
        m_activeColor = p_activeColor;
        m_failedColor = p_failedColor;
        m_selectedColor = p_selectedColor;
        m_activeShowIcon = p_activeShowIcon;
        m_failedShowIcon = p_failedShowIcon;
        m_selectedShowIcon = p_selectedShowIcon;
    }

    public static ADiagramUserCfg getInstance() {
        // When a property is unset, the packed RGB int of green, red or black is used as the
        // default.
        int activeColorRgb = g_registry.getIntProperty(AUserSectionType.AGE, AUserPropertyType.AGE_PA_DIAGRAM_VIEW_ACTIVE_COLOR_RGB, Color.GREEN.getRGB());
        int failedColorRgb = g_registry.getIntProperty(AUserSectionType.AGE, AUserPropertyType.AGE_PA_DIAGRAM_VIEW_FAILED_COLOR_RGB, Color.RED.getRGB());
        int selectedColorRgb = g_registry.getIntProperty(AUserSectionType.AGE, AUserPropertyType.AGE_PA_DIAGRAM_VIEW_SELECTED_COLOR_RGB, Color.BLACK.getRGB());

        // Icons are shown by default for all three states when nothing is stored.
        boolean activeShowIcon = g_registry.getBooleanProperty(AUserSectionType.AGE, AUserPropertyType.AGE_PA_DIAGRAM_VIEW_ACTIVE_SHOWICON, true);
        boolean failedShowIcon = g_registry.getBooleanProperty(AUserSectionType.AGE, AUserPropertyType.AGE_PA_DIAGRAM_VIEW_FAILED_SHOWICON, true);
        boolean selectedShowIcon = g_registry.getBooleanProperty(AUserSectionType.AGE, AUserPropertyType.AGE_PA_DIAGRAM_VIEW_SELECTED_SHOWICON, true);

        // new Color(int) uses only the low 24 bits and makes the color opaque; a stored 0x80FF0000
        // comes back as fully opaque red.
        return new ADiagramUserCfg(new Color(activeColorRgb),
                                   new Color(failedColorRgb),
                                   new Color(selectedColorRgb),
                                   activeShowIcon,
                                   failedShowIcon,
                                   selectedShowIcon);
    }

    public Color getActiveColor() {
        return m_activeColor;
    }

    public boolean isActiveShowIcon() {
        return m_activeShowIcon;
    }

    public Color getFailedColor() {
        return m_failedColor;
    }

    public boolean isFailedShowIcon() {
        return m_failedShowIcon;
    }

    public Color getSelectedColor() {
        return m_selectedColor;
    }

    public boolean isSelectedShowIcon() {
        return m_selectedShowIcon;
    }

    public void setActiveColor(Color activeColor) {
        m_activeColor = activeColor;
    }

    public void setActiveShowIcon(boolean activeShowIcon) {
        m_activeShowIcon = activeShowIcon;
    }

    public void setFailedColor(Color failedColor) {
        m_failedColor = failedColor;
    }

    public void setFailedShowIcon(boolean failedShowIcon) {
        m_failedShowIcon = failedShowIcon;
    }

    public void setSelectedColor(Color selectedColor) {
        m_selectedColor = selectedColor;
    }

    public void setSelectedShowIcon(boolean selectedShowIcon) {
        m_selectedShowIcon = selectedShowIcon;
    }

    public void store() {
        // getRGB includes the alpha byte in the stored int, and that byte is dropped again on the
        // next getInstance.
        g_registry.setIntProperty(AUserSectionType.AGE, AUserPropertyType.AGE_PA_DIAGRAM_VIEW_ACTIVE_COLOR_RGB, m_activeColor.getRGB());
        g_registry.setIntProperty(AUserSectionType.AGE, AUserPropertyType.AGE_PA_DIAGRAM_VIEW_FAILED_COLOR_RGB, m_failedColor.getRGB());
        g_registry.setIntProperty(AUserSectionType.AGE, AUserPropertyType.AGE_PA_DIAGRAM_VIEW_SELECTED_COLOR_RGB, m_selectedColor.getRGB());

        // The flags are written even when unchanged, so a store always rewrites all six
        // properties.
        g_registry.setBooleanProperty(AUserSectionType.AGE, AUserPropertyType.AGE_PA_DIAGRAM_VIEW_ACTIVE_SHOWICON, m_activeShowIcon);
        g_registry.setBooleanProperty(AUserSectionType.AGE, AUserPropertyType.AGE_PA_DIAGRAM_VIEW_FAILED_SHOWICON, m_failedShowIcon);
        g_registry.setBooleanProperty(AUserSectionType.AGE, AUserPropertyType.AGE_PA_DIAGRAM_VIEW_SELECTED_SHOWICON, m_selectedShowIcon);
    }
}
