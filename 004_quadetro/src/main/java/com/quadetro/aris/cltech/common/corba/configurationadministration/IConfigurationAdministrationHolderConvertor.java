/*
 * Copies holders between the CORBA IConfigurationAdministrationHolder and the client-side holder
 * of the same name, singly and in one- and two-dimensional arrays. Each conversion creates a new
 * holder and converts its value through IConfigurationAdministrationConvertor, so the stub gets
 * wrapped in an adapter or the adapter gets unwrapped to its stub. Because the result is a
 * separate holder, a value set on it later is not seen in the source holder and must be converted
 * back explicitly.
 */
package com.quadetro.aris.cltech.common.corba.configurationadministration;

public class IConfigurationAdministrationHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder convert(IConfigurationAdministrationHolder holder) {
        if (holder == null) {
            return null;
        }
        // Both holder classes share a simple name, so the client-side one is written fully
        // qualified here.
        com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder ret = new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder();
        // A null value stays null, since the convertor maps null to null.
        ret.value = IConfigurationAdministrationConvertor.convert(holder.value);
        return ret;
    }

    public static IConfigurationAdministrationHolder convert(com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder holder) {
        if (holder == null) {
            return null;
        }
        IConfigurationAdministrationHolder ret = new IConfigurationAdministrationHolder();
        ret.value = IConfigurationAdministrationConvertor.convert(holder.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[] convert(IConfigurationAdministrationHolder[] holders) {
        if (holders == null) {
            // A null array gives an empty array, not null; null holders inside an array stay null.
            return new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[0];
        }
        com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[] ret = new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[holders.length];
        for (int i = 0; i < holders.length; i ++) {
            ret[i] = convert(holders[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[][] convert(IConfigurationAdministrationHolder[][] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[][] ret = new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[holders.length][];
        for (int i = 0; i < holders.length; i ++) {
            // Rows use the one-dimensional form, so a null row becomes an empty row: {{h, null},
            // null} gives {{copyOfH, null}, {}}.
            ret[i] = convert(holders[i]);
        }
        return ret;
    }

    public static IConfigurationAdministrationHolder[] convert(com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[] holders) {
        if (holders == null) {
            return new IConfigurationAdministrationHolder[0];
        }
        IConfigurationAdministrationHolder[] ret = new IConfigurationAdministrationHolder[holders.length];
        for (int i = 0; i < holders.length; i ++) {
            // Each element is a new CORBA holder wrapping the unwrapped stub of the client-side
            // holder's value.
            ret[i] = convert(holders[i]);
        }
        return ret;
    }

    public static IConfigurationAdministrationHolder[][] convert(com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[][] holders) {
        if (holders == null) {
            return new IConfigurationAdministrationHolder[0][];
        }
        IConfigurationAdministrationHolder[][] ret = new IConfigurationAdministrationHolder[holders.length][];
        for (int i = 0; i < holders.length; i ++) {
            ret[i] = convert(holders[i]);
        }
        return ret;
    }
}
