/*
 * An empty subclass that marks VBOUserType as an ITLObject without adding state or behavior.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOUserTypeImpl
    extends VBOUserType
    implements ITLObject
{

}
