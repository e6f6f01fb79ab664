package com.quadetro.dialogEditor.datastructure.impl;

import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IPageNode;

import java.util.HashSet;
import java.util.Set;

/**
 * Helpers of the dialog structure.
 */
public final class AUtils
{
    private AUtils()
    {
    }

    /**
     * A readable label of a camel case name: "layoutablePanel" gives "Layoutable panel".
     */
    public static String toLabel(String name)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            if (i == 0)
            {
                sb.append(Character.toUpperCase(c));
            }
            else if (Character.isUpperCase(c))
            {
                sb.append(' ').append(Character.toLowerCase(c));
            }
            else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * A name for the component that no other node of the dialog has: the type's XML name followed
     * by the first free number, e.g. "textField3".
     */
    public static String createComponentName(IComponentNode component, IDialogNode dialog)
    {
        Set<String> names = new HashSet<String>();
        collectNames(dialog, names);
        String prefix = component.getType().getInternalXmlName();
        int number = 1;
        while (names.contains(prefix + number))
        {
            number++;
        }
        return prefix + number;
    }

    private static void collectNames(IDialogNode dialog, Set<String> names)
    {
        for (IPageNode page : dialog.getPages())
        {
            collectNames(page, names);
        }
        if (dialog.getHandler() != null)
        {
            collectNames(dialog.getHandler(), names);
        }
    }

    private static void collectNames(IComponentNode node, Set<String> names)
    {
        if (node.getName() != null)
        {
            names.add(node.getName());
        }
        if (node instanceof AContainerNode)
        {
            for (IComponentNode child : ((AContainerNode) node).getChildren())
            {
                collectNames(child, names);
            }
        }
    }
}
