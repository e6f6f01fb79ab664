package com.quadetro.dl.logic.lidlbased;

import com.quadetro.dl.mapping.IMapping;

/**
 * The <code>ILIDLBasedMapping</code> interface describes a {@link IMapping}, which
 * is based on LIDL.
 */
public interface ILIDLBasedMapping extends IMapping {

}
