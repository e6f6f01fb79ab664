/*
 * Concrete CORBA-side KPI value class, also marked as an ITLObject.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOKPIImpl extends VBOKPI implements ITLObject {}
