/*
 * Concrete VObjDefItemData instantiated by the default factory and the convertor, marked as
 * ITLObject.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VObjDefItemDataImpl extends VObjDefItemData implements ITLObject
{

   public VObjDefItemDataImpl ()
   {}

}
