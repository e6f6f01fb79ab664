/*
 * Empty class whose only content is what ILicenseKeyConstants supplies.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.common.akm.ILicenseKeyConstants;

public class APackagePool implements ILicenseKeyConstants {

}
