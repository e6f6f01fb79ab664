/*
 * Converts exCannotKillOwnSession holders between the corba and core packages, singly and as one-
 * or two-dimensional arrays. The array overloads recurse down to the single-holder overloads.
 * Those wrap the result of exCannotKillOwnSessionConvertor in a new holder of the target package.
 * Null holders map to null, while null arrays and null rows map to zero-length arrays.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class exCannotKillOwnSessionHolderConvertor {
    /**
     * The held exception is not copied field by field; exCannotKillOwnSessionConvertor supplies a
     * new instance of the core type, or null when the held value is null.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder convert(com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder Holder) {
        if (Holder == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder result = new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder();
            result.value = com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionConvertor.convert(Holder.value);
            return result;
        }
    }

    /**
     * Same steps toward corba: a new holder gets its value from the exception convertor, so a
     * holder with a null value yields a holder with a null value.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder convert(com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder Holder) {
        if (Holder == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder result = new com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder();
            result.value = com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionConvertor.convert(Holder.value);
            return result;
        }
    }

    /**
     * Result length equals input length and null slots stay null, so [h, null] becomes [new core
     * holder, null].
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder[] convert(com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder[] Holders) {
        if (Holders == null) {
            // A null array gives an empty array, never null, so callers can iterate the result
            // directly.
            return new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder[] result = new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder[Holders.length];
            for (int i = 0; i < Holders.length; i++) {
                result[i] = convert(Holders[i]);
            }
            return result;
        }
    }

    /**
     * The outer new expression leaves the rows unallocated, and the one-dimensional overload fills
     * them, so a null row turns into an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder[][] convert(com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder[][] Holders) {
        if (Holders == null) {
            return new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder[0][0];
        } else {
            com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder[][] result = new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder[Holders.length][];
            for (int i = 0; i < Holders.length; i++) {
                result[i] = convert(Holders[i]);
            }
            return result;
        }
    }

    /**
     * Mirrors the corba-to-core array overload, with the same null rules.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder[] Holders) {
        if (Holders == null) {
            return new com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder[0];
        } else {
            com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder[] result = new com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder[Holders.length];
            for (int i = 0; i < Holders.length; i++) {
                result[i] = convert(Holders[i]);
            }
            return result;
        }
    }

    /**
     * Example: [[h], null] becomes [[new corba holder], []], while a null outer array becomes a
     * zero-length outer array.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSessionHolder[][] Holders) {
        if (Holders == null) {
            return new com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder[0][0];
        } else {
            com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder[][] result = new com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHolder[Holders.length][];
            for (int i = 0; i < Holders.length; i++) {
                result[i] = convert(Holders[i]);
            }
            return result;
        }
    }

}
