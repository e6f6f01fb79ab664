package com.quadetro.aris.server.bl.logic.aris;

/**
 * Empty package-private class with no members and no behaviour.
 */
class ALoginFactory$1
{
}
