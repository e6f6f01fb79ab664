/*
 * Empty package-private class; declares no fields, methods or behavior.
 */
package com.quadetro.aris.client.container.controller;

class ADragDropController$1 {
}
