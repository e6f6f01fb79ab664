/*
 * Declares a public class that has no fields or methods, so only its implicit no-argument
 * constructor exists.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest;

public class BRDesignerRuletestUtils {
}
