package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * This class is a local value implementation.
 *
 */
@SuppressWarnings("serial")
public class VItemDataImpl extends VItemData implements ITLObject {

}
