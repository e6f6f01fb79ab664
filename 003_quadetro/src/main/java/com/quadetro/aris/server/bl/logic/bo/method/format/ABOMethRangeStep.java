/*
 * Base for one step of a colour range. Its constructor reads the name, RGB colour, cockpit state
 * and message flag from the step element. Subclasses add their own threshold attributes and write
 * their own tags from these getters.
 */
package com.quadetro.aris.server.bl.logic.bo.method.format;

import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodElement;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.awt.Color;

import org.w3c.dom.Node;

public abstract class ABOMethRangeStep extends ABOMethodElement
{
    private Color m_Color;

    private String m_Name;

    private boolean m_IsMsg;

    private int m_CockpitColorState;

    /**
     * Indexed by m_CockpitColorState, so state 0 maps to null and states 1 to 3 map to Red, Yellow
     * and Green.
     */
    private static final String[] m_StateText =
    { null, "Red", "Yellow", "Green"};

    /**
     * Package-private, so only classes in this package can construct steps.
     */
    ABOMethRangeStep(Node classNode)
    {
        setName(ABODom.getAttrValue(classNode, "Name")); //$NON-NLS-1$
        m_Color = createColor(classNode);
        setCockpitState(classNode);
        setMsg(classNode);
    }

    private void setMsg(Node classNode)
    {
        // Only the exact text "Yes" sets the flag; an absent attribute or any other value leaves
        // it false.
        m_IsMsg = false;
        String msg = ABODom.getAttrValue(classNode, "Msg");
        if (msg != null)
        {
            m_IsMsg = msg.equals("Yes");
        }

    }

    private void setCockpitState(Node classNode)
    {
        // Default Value == Non cockpit Value
        String cockpitStringValue = ABODom.getAttrValue(classNode, "Cockpit");
        // Only exact, case-sensitive matches count: "Red" gives 1, "Yellow" 2 and "Green" 3. A
        // missing attribute or any other text, such as "red", gives 0.
        if (cockpitStringValue == null)
        {
            m_CockpitColorState = 0;
            return;
        }
        if (cockpitStringValue.equals("Red"))
        {
            m_CockpitColorState = 1;
            return;
        }
        if (cockpitStringValue.equals("Yellow"))
        {
            m_CockpitColorState = 2;
            return;
        }
        if (cockpitStringValue.equals("Green"))
        {
            m_CockpitColorState = 3;
            return;
        }
        // default = non cockpit Value
        m_CockpitColorState = 0;
    }

    private Color createColor(Node classNode)
    {
        // java.awt.Color requires each of R, G and B to be between 0 and 255 and throws
        // IllegalArgumentException otherwise.
        return new Color(ABODom.getAttrValueAsInt(classNode, "R"),
                ABODom.getAttrValueAsInt(classNode, "G"), ABODom.getAttrValueAsInt(classNode,"B"));
    }
    /**
     * @return Returns the color.
     */
    public Color getColor()
    {
        return m_Color;
    }

    /**
     * @return Returns the name.
     */
    public String getName()
    {
        return m_Name;
    }

    /**
     * @return Returns the isMsg.
     */
    public boolean isMsg()
    {
        return m_IsMsg;
    }

    /**
     * @return Returns the cockpitColorState.
     */
    public String getCockpitStateStr()
    {
        return m_StateText[m_CockpitColorState];
    }

    /**
     * @return Returns the cockpitColorState.
     */
    public int getCockpitColorState()
    {
        return m_CockpitColorState;
    }

    public String getMsgStr()
    {
        // Returns null, not "No", when the flag is off.
        return (isMsg())?"Yes":null;
    } 
    
    /**
     * @param name The name to set.
     */
    private void setName(String name)
    {
        m_Name = name;
    }

}
