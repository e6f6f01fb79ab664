/*
 * Concrete VPattern that the convertor and the default factory instantiate.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VPatternImpl extends VPattern implements ITLObject {}
