package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

import javax.swing.Icon;

/**
 * List box item that contains a {@link IObjDef} object.
 * compareTo is implemented to also make a difference between objDefinitions.
 */
public class AObjDefListBoxItem extends ACheckableItem
{
    /**
     * The IObjDef that is represented by this item
     */
    private final IObjDef m_objDef;

    /**
     * Constructor
     * 
     * @param objDef
     *            The IObjDef represented by this item
     * @param name
     *            The name that is displayed in the aItem
     * @param i
     *            The icon that is displayed in the aItem
     */
    public AObjDefListBoxItem(IObjDef objDef, String name, Icon i)
    {
        super(name, i);
        m_objDef = objDef;
    }


    /**
     * Getter for storedObject
     * 
     * @return The objDef represented by this item
     */
    public IObjDef getObjDef()
    {
        return m_objDef;
    }


    /**
     * Compares this item to another object.
     * Returns -1 if the object is no AObjDefListBoxItem, the base class'
     * result if that is not 0, the order of the objDefs' hash codes if
     * the objDefs are different, and 0 on equals
     * 
     * @param other
     *            The other object
     * @return 0 on equals, otherwise a non-zero value
     */
    @Override
    public int compareTo(Object other)
    {
        // no object or false object
        if (other instanceof AObjDefListBoxItem)
        {
            // The base class comparison decides first; only items equal there are told apart by
            // their objDefs.
            int ret = super.compareTo(other);
            if (0 != ret)
                return ret;

            // and compare the objdefs
            IObjDef otherDef = ((AObjDefListBoxItem) other).getObjDef();
            if (this.getObjDef().equals(otherDef))
                return 0;
            int hashRet = Integer.compare(this.getObjDef().hashCode(), otherDef.hashCode());
            if (0 != hashRet)
                return hashRet;
            return Integer.compare(System.identityHashCode(this.getObjDef()), System.identityHashCode(otherDef));
        }
        // A null or an object of another type is never equal to this item.
        return -1;
    }

}
