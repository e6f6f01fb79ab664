package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

/** Valuetype implementation for webdesigner.VSuperiorConnectableDefInfo.
 */
public class VSuperiorConnectableDefInfoImpl
	extends	VSuperiorConnectableDefInfo
	implements ITLObject
{
}
