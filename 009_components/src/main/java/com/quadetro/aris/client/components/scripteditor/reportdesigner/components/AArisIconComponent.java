/*
 * Icon component that sets the inherited keep-ratio flag in each of its constructors.
 * cloneInstance returns a new instance of this same type, built with the current name, icon, size
 * limits and action handler, and with the sizes copied over.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.components;

import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.AIconComponentModel;
import com.quadetro.reportdesigner.common.components.AIconAndRawData;

/**
 * Aris Icon Component, with keepRatio is true
 */
public class AArisIconComponent extends AIconComponent {


    public AArisIconComponent(AIconComponentModel model,
            IActionHandler actionHandler) {
        super(model, actionHandler);
        // Set after super(...) returns, so the parent constructor runs with the flag's earlier
        // value.
        m_keepRatio = true;
    }

    public AArisIconComponent(String name, AIconAndRawData icon, int maxWidth,
            IActionHandler actionHandler) {
        super(name, icon, maxWidth, actionHandler);
        m_keepRatio = true;
    }

    public AArisIconComponent(String name, AIconAndRawData icon, int maxWidth,
            int maxHeight, IActionHandler actionHandler) {
        super(name, icon, maxWidth, maxHeight, actionHandler);
        m_keepRatio = true;
    }

    public Object cloneInstance() {
        // Rebuilt from the model's name rather than from the model object, using the constructor
        // that takes both limits.
        AIconComponent iconComponent = new AArisIconComponent(getModel().getName(), getImageIcon(), m_MaxWidth, m_MaxHeight, m_ActionHandler);
        // The sizes are copied separately because the constructor receives only the limits.
        iconComponent.setPreferredSize(getPreferredSize());
        iconComponent.setSize(getSize());
        return iconComponent;
    }

}
