/*
 * Makes the current schema's IConstants available under the bo package and adds nothing of its
 * own.
 */
package com.quadetro.aris.server.dlcustom.schema.bo;

import com.quadetro.aris.server.dlcustom.schema.bo.current.IConstants;

public interface IBOConstants extends IConstants
{

}
