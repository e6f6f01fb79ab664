/*
 * Subclasses VSXIOID as an ITLObject and adds no members of its own.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VSXIOIDImpl extends VSXIOID implements ITLObject {
}
