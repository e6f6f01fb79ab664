/*
 * Concrete VArisInfo marked as an ITLObject, which the convertor creates and matches exactly.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VArisInfoImpl extends VArisInfo implements ITLObject
{
}
