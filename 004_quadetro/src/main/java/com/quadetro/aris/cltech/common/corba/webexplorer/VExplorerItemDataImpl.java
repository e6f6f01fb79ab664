/*
 * Concrete VExplorerItemData that also implements ITLObject; the factory and convertor instantiate
 * it.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VExplorerItemDataImpl extends VExplorerItemData
  implements ITLObject
{
}
