/*
 * Three fixed insert operations, each paired with a drag-and-drop action code, plus converters
 * from an action code and from a paste effect. The private constructor limits instances to these
 * three, so they are compared by identity.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.PasteEffect;

public final class InsertDataOperation
{

    public static final InsertDataOperation None = new InsertDataOperation("None", 0);
    public static final InsertDataOperation Copy = new InsertDataOperation("Copy", 1);
    public static final InsertDataOperation Move = new InsertDataOperation("Move", 2);
    private final String m_operation;
    private final int m_nDnDAction;

    private InsertDataOperation(String s, int i)
    {
        m_operation = s;
        m_nDnDAction = i;
    }

    public final String toString()
    {
        return m_operation;
    }

    public final int getDnDAction()
    {
        return m_nDnDAction;
    }

    /**
     * Code 1 maps to Copy, codes 2 and 3 map to Move, and any other code maps to None. So
     * fromDnDAction(3) gives Move, whose getDnDAction returns 2, not 3.
     */
    public static final InsertDataOperation fromDnDAction(int i)
    {
        switch(i)
        {
        case 1:
            return Copy;

        case 2:
        case 3:
            return Move;
        }
        return None;
    }

    /**
     * Any paste effect other than COPY or MOVE, including null, maps to None.
     */
    public static final InsertDataOperation fromPasteEffect(PasteEffect pasteeffect)
    {
        if(pasteeffect == PasteEffect.COPY)
            return Copy;
        if(pasteeffect == PasteEffect.MOVE)
            return Move;
        else
            return None;
    }

}
