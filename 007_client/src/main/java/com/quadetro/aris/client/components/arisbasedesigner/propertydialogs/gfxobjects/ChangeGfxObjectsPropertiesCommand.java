/*
 * Applies one set of graphic properties to several IGfxObject targets as an undoable command. The
 * constructor snapshots each target by cloning it before anything changes. execute copies only the
 * non-null properties of the template onto every target and calls apply on each. undo writes all
 * seven snapshot properties back, nulls included, and applies again. Because the snapshot is taken
 * at construction, undo returns the targets to their state at that moment, not at execute time.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class ChangeGfxObjectsPropertiesCommand extends SingleCommand {

    /**
     * Index-aligned with m_ObjectsToChange, so undo restores target i from entry i.
     */
    private IGfxObject[] m_oldProperties;
    private IGfxObject m_newProperties;
    private IGfxObject[] m_ObjectsToChange;

    public ChangeGfxObjectsPropertiesCommand(IGfxObject[] ObjectsToChange, IGfxObject newProperties) {
        m_oldProperties = new IGfxObject[ObjectsToChange.length];
        for (int i = 0; i < ObjectsToChange.length; ++i) {
            // Each target's clone must return an IGfxObject; a DefaultGfxObject target would throw
            // UnsupportedOperationException here.
            m_oldProperties[i] = (IGfxObject) ObjectsToChange[i].clone();
        }

        m_ObjectsToChange = ObjectsToChange;
        m_newProperties = newProperties;
    }

    public boolean execute() throws Exception {
        for (int i = 0; i < m_ObjectsToChange.length; i++) {
            // A null template value means leave the property as it is, which keeps mixed values
            // intact. For example, if DefaultGfxObject merges thicknesses 1 and 2, the thickness
            // is null and each target keeps its own.
            if (m_newProperties.getFillBrush() != null) {
                m_ObjectsToChange[i].setFillBrush(m_newProperties.getFillBrush());
            }

            if (m_newProperties.getLineColor() != null) {
                m_ObjectsToChange[i].setLineColor(m_newProperties.getLineColor());
            }

            if (m_newProperties.getLineStyle() != null) {
                m_ObjectsToChange[i].setLineStyle(m_newProperties.getLineStyle());
            }

            if (m_newProperties.getLineThickness() != null) {
                m_ObjectsToChange[i].setLineThickness(m_newProperties.getLineThickness());
            }

            if (m_newProperties.getRoundness() != null) {
                m_ObjectsToChange[i].setRoundness(m_newProperties.getRoundness());
            }

            if (m_newProperties.getShaded() != null) {
                m_ObjectsToChange[i].setShaded(m_newProperties.getShaded());
            }

            if (m_newProperties.hasSymbolEffect() != null) {
                m_ObjectsToChange[i].setSymbolEffect(m_newProperties.hasSymbolEffect());
            }

            m_ObjectsToChange[i].apply();
        }

        // Always reports success; an exception from a setter or from apply stops the loop partway,
        // leaving earlier targets changed.
        return true;
    }

    public void undo() throws Exception {
        for (int i = 0; i < m_ObjectsToChange.length; i++) {
            m_ObjectsToChange[i].setFillBrush(m_oldProperties[i].getFillBrush());
            m_ObjectsToChange[i].setLineColor(m_oldProperties[i].getLineColor());
            m_ObjectsToChange[i].setLineStyle(m_oldProperties[i].getLineStyle());
            m_ObjectsToChange[i].setLineThickness(m_oldProperties[i].getLineThickness());
            m_ObjectsToChange[i].setRoundness(m_oldProperties[i].getRoundness());
            m_ObjectsToChange[i].setShaded(m_oldProperties[i].getShaded());
            m_ObjectsToChange[i].setSymbolEffect(m_oldProperties[i].hasSymbolEffect());
            m_ObjectsToChange[i].apply();
        }
    }
}
