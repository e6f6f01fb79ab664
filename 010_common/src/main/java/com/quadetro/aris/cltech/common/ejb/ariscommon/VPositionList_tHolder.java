package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds an array of VPosition values.
 **/
public class VPositionList_tHolder  implements Serializable, ICLObject
{
		/**
		 * This value is fixed so that serialized holders stay readable. Changing it breaks
		 * deserializing older streams.
		 */
		static final long serialVersionUID = -2677984834804171793L;

    public VPosition[] value;

    /**
     * The default constructor for VPositionList_tHolder.
     */
    public VPositionList_tHolder()
    {
    }

    /**
     * Constructs a fully initialized VPositionList_tHolder.
     *
     * @param value the initial value of the new VPositionList_tHolder.
     */
    public VPositionList_tHolder(final VPosition[] value)
    {
        // The array is stored as given, not copied, so later changes made by the caller to its
        // elements show through this holder.
        this.value = value;
    }


}
