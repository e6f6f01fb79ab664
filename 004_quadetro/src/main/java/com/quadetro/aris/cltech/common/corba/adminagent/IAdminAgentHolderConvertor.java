/*
 * Converts IAdminAgent holders between the CORBA and core layers, one at a time or as one- and
 * two-dimensional arrays. Unlike the BLOB_t holder convertor, this one converts the held value
 * itself through IAdminAgentConvertor. A CORBA stub therefore becomes a new IAdminAgentAdapter in
 * one direction, and an adapter is unwrapped to its stub in the other. The array overloads
 * delegate each element to the single or one-dimensional versions.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class IAdminAgentHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder convert(IAdminAgentHolder valueModelHolder) {
        // A null holder maps to null; a holder whose value is null yields a new holder with a null
        // value, because IAdminAgentConvertor passes null through.
        if (valueModelHolder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder valueBusiness = new com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder();
        valueBusiness.value = IAdminAgentConvertor.convert(valueModelHolder.value);
        return valueBusiness;
    }

    public static IAdminAgentHolder convert(com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder valueBusinessHolder) {
        if (valueBusinessHolder == null) {
            return null;
        }
        IAdminAgentHolder valueModel = new IAdminAgentHolder();
        // The unwrapping in IAdminAgentConvertor succeeds only if the core value is a framework
        // core AAdapter.
        valueModel.value = IAdminAgentConvertor.convert(valueBusinessHolder.value);
        return valueModel;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[] convert(IAdminAgentHolder[] valueModelHolders) {
        if (valueModelHolders == null) {
            // Null arrays become empty arrays, while null elements inside a non-null array stay
            // null.
            return new com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[0];
        }

        com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[] valueBusiness = new com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[valueModelHolders.length];
        for (int i = 0; i < valueModelHolders.length; i++) {
            valueBusiness[i] = convert(valueModelHolders[i]);
        }

        return valueBusiness;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[][] convert(IAdminAgentHolder[][] valueModelHolders) {
        if (valueModelHolders == null) {
            // A null row goes through the one-dimensional overload and comes back as an empty
            // array; for example, {null, {h}} becomes {{}, {h'}}.
            return new com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[][] valueBusiness = new com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[valueModelHolders.length][];
        for (int i = 0; i < valueModelHolders.length; i++) {
            valueBusiness[i] = convert(valueModelHolders[i]);
        }

        return valueBusiness;
    }

    public static IAdminAgentHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[] valueBusinessHolders) {
        if (valueBusinessHolders == null) {
            return new IAdminAgentHolder[0];
        }

        IAdminAgentHolder[] valueModel = new IAdminAgentHolder[valueBusinessHolders.length];
        for (int i = 0; i < valueBusinessHolders.length; i++) {
            valueModel[i] = convert(valueBusinessHolders[i]);
        }

        return valueModel;
    }

    public static IAdminAgentHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[][] valueBusinessHolders) {
        if (valueBusinessHolders == null) {
            return new IAdminAgentHolder[0][];
        }

        IAdminAgentHolder[][] valueModel = new IAdminAgentHolder[valueBusinessHolders.length][];
        for (int i = 0; i < valueBusinessHolders.length; i++) {
            valueModel[i] = convert(valueBusinessHolders[i]);
        }

        return valueModel;
    }

}
