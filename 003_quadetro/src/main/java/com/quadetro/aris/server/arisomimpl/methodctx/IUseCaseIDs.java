/*
 * Use-case IDs; each one is UC_BASE 6500 plus 1 or 2.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

public interface IUseCaseIDs
{
    static final int UC_BASE = 6500;
    static final int UCID_ALL_LANGUAGES = 6501;
    static final int UCID_GET_FONTSTYLES = 6502;
}
