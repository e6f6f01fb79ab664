/*
 * Tags an action type with groups it belongs to.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element;

public enum EBRDActionGroupType {
    NO_MODIFICATION, NO_NOTIFICATION, NO_SYNCHRONIZATION
}
