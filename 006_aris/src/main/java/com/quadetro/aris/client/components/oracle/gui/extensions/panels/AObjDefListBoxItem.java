package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

import javax.swing.Icon;

/**
 * List box item for an object definition.
 */
public class AObjDefListBoxItem extends ACheckableItem
{
    // ========================================
    private final IObjDef m_objDef;
    

    // ########################################
    /**
     * @param objDef the object definition
     * @param text   the display text
     * @param icon   the icon
     */
    public AObjDefListBoxItem(IObjDef objDef, String text, Icon icon)
    {
        super(text, icon);
        m_objDef = objDef;
    }
    
    // ****************************************
    public IObjDef getObjDef()
    {
        return m_objDef;
    }
    
    // ****************************************
    @Override
	public int compareTo(Object o)
	{
		// Items are ordered first by the base comparison. On a tie, the result is 0 only when both
		// items hold equal object definitions, otherwise -1. Objects that are not items always
		// give -1.
		if (o instanceof AObjDefListBoxItem) {
			int iCompRes = super.compareTo(o);
			
			if (0 != iCompRes) {
				return iCompRes;
			}

			return this.getObjDef().equals(((AObjDefListBoxItem)o).getObjDef()) ? 0 : -1;
		}
		
		return -1;
	}
}
