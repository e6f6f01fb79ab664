package com.quadetro.aris.server.dlcustom.schema.aris;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IConstants;

/**
 * API of ARIS's database schema
 */
public interface IArisConstants extends IConstants
{
}
