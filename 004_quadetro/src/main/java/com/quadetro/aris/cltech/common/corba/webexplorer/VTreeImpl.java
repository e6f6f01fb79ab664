/*
 * Concrete VTree subclass tagged as ITLObject; it adds no members.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VTreeImpl extends VTree implements
        ITLObject
{
}
