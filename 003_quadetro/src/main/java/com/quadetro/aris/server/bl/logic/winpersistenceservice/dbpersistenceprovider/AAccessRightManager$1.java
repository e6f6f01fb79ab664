/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

class AAccessRightManager$1 {}
