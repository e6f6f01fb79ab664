/*
 * Numeric use-case identifiers for this layer, added to the ones inherited from IUsecaseBaseIDs.
 * The values run from 1001 to 1011 without gaps, so a new identifier must not reuse any number
 * already taken here.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface IUseCaseIDs extends IUsecaseBaseIDs {
    public static final int UCID_LOGIN = 1001;

    public static final int UCID_GET_IDNUMS_WITHLOCK = 1002;

    public static final int UCID_SEARCHOBJDEF = 1003;

    public static final int UCID_CACHE_ACCESS_PERMISSIONS = 1004;

    public static final int UCID_GETALLLANGUAGES = 1005;

    public static final int UCID_GETPREFIXES = 1006;

    public static final int UCID_GETSUBGROUP_ACCESSRIGHTS = 1007;

    public static final int UCID_CACHE_ACCESS_PERMISSIONS_RECURSIVELY = 1008;

    public static final int UCID_READ_OBJDEF_RECORD_FOR_VARIANT_CYCLE_CHECK = 1009;

    public static final int UCID_READ_MODEL_RECORD_FOR_VARIANT_CYCLE_CHECK = 1010;

    public static final int UCID_HAS_CXNDEF_OCCURENCES_IN_WRITABLE_MODEL = 1011;
}
