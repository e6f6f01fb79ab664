/*
 * Converts eSessionType holders between the corba and core packages in both directions, singly and
 * as one- or two-dimensional arrays. Each array overload loops down to the single-holder overload.
 * That overload builds a fresh holder of the other package and passes its value through
 * eSessionTypeConvertor. Nulls are handled by level: a null holder becomes null, while a null
 * array or row becomes an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eSessionTypeHolderConvertor {
    /**
     * The input holder is not reused; the result is a new core holder whose value is the converted
     * enum.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder convert(com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder Holder) {
        if (Holder == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder result = new com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder();
            result.value = com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeConvertor.convert(Holder.value);
            return result;
        }
    }

    /**
     * Mirror of the overload above, going from core back to corba.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder convert(com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder Holder) {
        if (Holder == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder result = new com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder();
            result.value = com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeConvertor.convert(Holder.value);
            return result;
        }
    }

    /**
     * The result has the input's length, and null elements stay null through the single overload,
     * so [h, null] gives [converted h, null].
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder[] convert(com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder[] Holders) {
        if (Holders == null) {
            return new com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder[] result = new com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder[Holders.length];
            for (int i = 0; i < Holders.length; i++) {
                result[i] = convert(Holders[i]);
            }
            return result;
        }
    }

    /**
     * Only the outer array is sized here; each row is built by the one-dimensional overload, so a
     * null row becomes an empty row. Example: [[h1, null], null] gives [[c1, null], []].
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder[][] convert(com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder[][] Holders) {
        if (Holders == null) {
            // A null outer array yields a zero-length outer array, not null.
            return new com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder[0][0];
        } else {
            com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder[][] result = new com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder[Holders.length][];
            for (int i = 0; i < Holders.length; i++) {
                result[i] = convert(Holders[i]);
            }
            return result;
        }
    }

    /**
     * Same element rules as the corba-to-core array overload, in the other direction.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder[] Holders) {
        if (Holders == null) {
            return new com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder[0];
        } else {
            com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder[] result = new com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder[Holders.length];
            for (int i = 0; i < Holders.length; i++) {
                result[i] = convert(Holders[i]);
            }
            return result;
        }
    }

    /**
     * Like its counterpart, a null input becomes an empty array and null rows become empty rows.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.eSessionTypeHolder[][] Holders) {
        if (Holders == null) {
            return new com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder[0][0];
        } else {
            com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder[][] result = new com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHolder[Holders.length][];
            for (int i = 0; i < Holders.length; i++) {
                result[i] = convert(Holders[i]);
            }
            return result;
        }
    }

}
