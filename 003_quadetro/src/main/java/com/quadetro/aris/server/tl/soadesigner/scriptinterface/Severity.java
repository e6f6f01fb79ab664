/*
 * The two levels a validation finding can carry.
 */
package com.quadetro.aris.server.tl.soadesigner.scriptinterface;

public enum Severity {
	ERROR, WARNING;
}
