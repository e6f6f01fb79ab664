/*
 * Server-icon variant of the report icon component that sets the inherited keep-ratio flag in all
 * three constructors. cloneInstance creates another instance of this class from the current name,
 * icon, width and height limits and action handler, then copies the preferred and current sizes.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.components;

import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AServerIconComponent;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.AServerIconComponentModel;
import com.quadetro.reportdesigner.common.components.AIconAndRawData;

/**
 * Aris Server-Icon Component, with keepRatio is true
 */
public class AArisServerIconComponent extends AServerIconComponent {


    public AArisServerIconComponent(AServerIconComponentModel model,
            IActionHandler actionHandler) {
        super(model, actionHandler);
        // Assigned after the parent constructor finishes, so any work done there sees the flag's
        // previous value.
        m_keepRatio = true;
    }

    public AArisServerIconComponent(String name, AIconAndRawData icon,
            int maxWidth, IActionHandler actionHandler) {
        super(name, icon, maxWidth, actionHandler);
        m_keepRatio = true;
    }

    public AArisServerIconComponent(String name, AIconAndRawData icon,
            int maxWidth, int maxHeight, IActionHandler actionHandler) {
        super(name, icon, maxWidth, maxHeight, actionHandler);
        m_keepRatio = true;
    }

    public Object cloneInstance() {
        // Both the maximum width and the maximum height carry over; the clone gets a name, not the
        // model object.
        AIconComponent iconComponent = new AArisServerIconComponent(getModel().getName(), getImageIcon(), m_MaxWidth, m_MaxHeight, m_ActionHandler);
        iconComponent.setPreferredSize(getPreferredSize());
        // Copied last, so the clone matches the current size rather than the size the constructor
        // derives.
        iconComponent.setSize(getSize());
        return iconComponent;
    }


}
