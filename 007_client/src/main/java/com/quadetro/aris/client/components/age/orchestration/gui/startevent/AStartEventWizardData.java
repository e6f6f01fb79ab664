/*
 * Holds the screen and optional context object that a start event mapping is generated from. The
 * start event page fills it through the two-argument constructor with a null context, while the
 * no-argument constructor and setters let callers fill it step by step.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.startevent;

import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.IDFDiagramGeneratorData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public class AStartEventWizardData implements IDFDiagramGeneratorData {
    private IObjDef m_screen;
    private IObjDef m_context;

    public AStartEventWizardData(IObjDef _screen, IObjDef _context) {
        m_context = _context;
        m_screen = _screen;
    }

    public AStartEventWizardData() {
    }

    public void setContext(IObjDef _context) {
        m_context = _context;
    }

    public IObjDef getContext() {
        return m_context;
    }

    public IObjDef getScreen() {
        return m_screen;
    }

    public void setScreen(IObjDef _screen) {
        m_screen = _screen;
    }
}
