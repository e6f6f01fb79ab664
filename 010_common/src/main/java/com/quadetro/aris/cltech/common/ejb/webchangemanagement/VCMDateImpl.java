package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Implementation class for value type VCMDate
 */
public class VCMDateImpl
	extends VCMDate
	implements ITLObject
{
}
