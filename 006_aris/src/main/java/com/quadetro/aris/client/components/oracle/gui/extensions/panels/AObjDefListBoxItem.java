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
		// items hold equal object definitions, otherwise the object definitions' hash codes decide
		// the order. Objects that are not items always
		// give -1.
		if (o instanceof AObjDefListBoxItem) {
			int iCompRes = super.compareTo(o);
			
			if (0 != iCompRes) {
				return iCompRes;
			}

			IObjDef otherDef = ((AObjDefListBoxItem)o).getObjDef();
			if (this.getObjDef().equals(otherDef)) {
				return 0;
			}
			int iHashRes = Integer.compare(this.getObjDef().hashCode(), otherDef.hashCode());
			return 0 != iHashRes ? iHashRes
					: Integer.compare(System.identityHashCode(this.getObjDef()), System.identityHashCode(otherDef));
		}
		
		return -1;
	}
}
