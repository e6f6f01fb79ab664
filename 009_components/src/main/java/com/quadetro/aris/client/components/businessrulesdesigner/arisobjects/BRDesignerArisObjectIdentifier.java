/*
 * Empty public class; it declares no fields or methods of its own.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects;

public class BRDesignerArisObjectIdentifier {

}
