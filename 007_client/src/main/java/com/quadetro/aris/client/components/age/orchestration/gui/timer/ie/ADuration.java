/*
 * Declares an empty type that timer event data stores as its delay.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.timer.ie;

public class ADuration {
}
