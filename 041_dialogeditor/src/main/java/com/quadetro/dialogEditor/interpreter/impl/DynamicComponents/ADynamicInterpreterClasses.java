package com.quadetro.dialogEditor.interpreter.impl.DynamicComponents;

import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.interpreter.impl.AInterpreterException;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

/**
 * The base of the creators of components that the interpreter finds by name: a creator of the
 * node type "xy" is the class "xy_Interpreter" in one of the interpreter's component packages.
 */
public abstract class ADynamicInterpreterClasses implements IComponentCreater
{
    protected IHighlevelSwingComponentPropertyAccessor m_interpreterAccess;

    /**
     * The accessor of a node that reads and writes the dialog editor's own data model.
     */
    public static IHighlevelSwingComponentPropertyAccessor createInternalPropertyAccessor(IComponentNode node, Component parent)
    {
        return new AInternalPropertyAccessor(node, parent);
    }

    public void setPropertyAccessor(IHighlevelSwingComponentPropertyAccessor accessor)
    {
        m_interpreterAccess = accessor;
    }

    /**
     * Sets the attributes of the node on the created component; sets none here.
     */
    protected void setComponentAttributes(JComponent component)
    {
    }

    public abstract JComponent createComponent(Object... args) throws AInterpreterException;

    public abstract Object getClassConstant(Object name);

    /**
     * The items that a list component offers.
     */
    protected Object[] getAvailableListItems(IHighlevelSwingComponentPropertyAccessor access)
    {
        return access.getPossibleListItems();
    }

    /**
     * Adds the listeners to the component and to every component inside it.
     */
    public void addPreviewMouseListenersToComponent(JComponent component, MouseMotionListener motionListener, MouseListener listener)
    {
        addListeners(component, motionListener, listener);
    }

    private static void addListeners(Component component, MouseMotionListener motionListener, MouseListener listener)
    {
        component.addMouseMotionListener(motionListener);
        component.addMouseListener(listener);
        if (component instanceof Container)
        {
            for (Component child : ((Container) component).getComponents())
            {
                addListeners(child, motionListener, listener);
            }
        }
    }
}
