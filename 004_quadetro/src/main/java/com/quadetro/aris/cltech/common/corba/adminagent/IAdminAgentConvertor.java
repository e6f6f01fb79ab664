/*
 * Converts between the CORBA IAdminAgent stub and the business IAdminAgentBI. Conversion to the
 * business side wraps the stub in a new IAdminAgentAdapter, and conversion back takes the stub out
 * of the adapter through _getStub. The array overloads apply the single conversion to each element
 * and return empty arrays for null input.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IAdminAgentConvertor {

    public static IAdminAgentBI convert(IAdminAgent valueModel) {
        if (valueModel == null) {
            return null;
        }
        // A new adapter is created on every call, so converting the same stub twice gives two
        // distinct adapters.
        return new IAdminAgentAdapter(valueModel);
    }

    public static IAdminAgent convert(IAdminAgentBI valueBusiness) {
        if (valueBusiness == null) {
            return null;
        }
        // The business object must be an instance of the framework core AAdapter; any other
        // IAdminAgentBI implementation fails here with ClassCastException.
        return (IAdminAgent)((AAdapter)valueBusiness)._getStub();
    }

    public static IAdminAgent[] convert(IAdminAgentBI[] valueModels) {
        if (valueModels == null) {
            return new IAdminAgent[0];
        }

        IAdminAgent[] valueBusiness = new IAdminAgent[valueModels.length];
        for (int i = 0; i < valueModels.length; i++) {
            valueBusiness[i] = convert(valueModels[i]);
        }

        return valueBusiness;
    }

    public static IAdminAgent[][] convert(IAdminAgentBI[][] valueModels) {
        if (valueModels == null) {
            // Rows go through the one-dimensional overload, so a null row becomes an empty array
            // rather than null.
            return new IAdminAgent[0][];
        }

        IAdminAgent[][] valueBusiness = new IAdminAgent[valueModels.length][];
        for (int i = 0; i < valueModels.length; i++) {
            valueBusiness[i] = convert(valueModels[i]);
        }

        return valueBusiness;
    }

    public static IAdminAgentBI[] convert(IAdminAgent[] valueBusinesses) {
        if (valueBusinesses == null) {
            return new IAdminAgentBI[0];
        }

        IAdminAgentBI[] valueModel = new IAdminAgentBI[valueBusinesses.length];
        for (int i = 0; i < valueBusinesses.length; i++) {
            valueModel[i] = convert(valueBusinesses[i]);
        }

        return valueModel;
    }

    public static IAdminAgentBI[][] convert(IAdminAgent[][] valueBusinesses) {
        if (valueBusinesses == null) {
            return new IAdminAgentBI[0][];
        }

        IAdminAgentBI[][] valueModel = new IAdminAgentBI[valueBusinesses.length][];
        for (int i = 0; i < valueBusinesses.length; i++) {
            valueModel[i] = convert(valueBusinesses[i]);
        }

        return valueModel;
    }

}
