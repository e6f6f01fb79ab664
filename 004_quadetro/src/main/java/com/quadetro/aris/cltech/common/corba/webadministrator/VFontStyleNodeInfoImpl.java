/*
 * A subclass of VFontStyleNodeInfo that also carries the ITLObject marker interface.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VFontStyleNodeInfoImpl extends VFontStyleNodeInfo
  implements ITLObject
{
}
