package com.quadetro.dialogEditor.interpreter.impl.DynamicComponents;

import com.quadetro.dialogEditor.interpreter.impl.AInterpreterException;

import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

/**
 * Creates the Swing component of a dialog node through the node's property accessor.
 */
public interface IComponentCreater
{
    void setPropertyAccessor(IHighlevelSwingComponentPropertyAccessor accessor);

    /**
     * The component; the arguments are those that the interpreter hands to every creator.
     */
    JComponent createComponent(Object... args) throws AInterpreterException;

    /**
     * A constant of the component's class that the creator names, e.g. a layout orientation;
     * null when it names none.
     */
    Object getClassConstant(Object name);

    /**
     * Adds the listeners of the dialog editor's preview to the component and its parts.
     */
    void addPreviewMouseListenersToComponent(JComponent component, MouseMotionListener motionListener, MouseListener listener);
}
